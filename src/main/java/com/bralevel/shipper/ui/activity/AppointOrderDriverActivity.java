/*
 * Lets the user pick drivers or fleets to carry an order and submit them. A paged list of
 * candidates comes from the presenter into `adapter`. Tapping a candidate either adds it straight
 * to `selectedDriverAdapter` or, for fleets, opens `AppointDriverPop` to choose a trip count.
 * `currentNum` keeps the running total of chosen trips against `demandTrainNumber`; every add,
 * edit and remove updates it and rewrites `tvSelected`. The last `getData` argument is 0 for the
 * first load, 1 for load-more and 2 for pull-to-refresh, and `publishClick` sends the order id
 * with the selected list.
 */
package com.bralevel.shipper.ui.activity;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lxj.xpopup.XPopup;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.AppointDriverListBean;
import com.bralevel.shipper.bean.DriverInfoBean;
import com.bralevel.shipper.bean.TabEntity;
import com.bralevel.shipper.myInterface.OnAppointDriverConfirmListener;
import com.bralevel.shipper.presenter.AppointDriverPresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.adapter.AppointDriverAdapter;
import com.bralevel.shipper.ui.adapter.AppointSelectedDriverAdapter;
import com.bralevel.shipper.ui.view.AppointDriverView;
import com.bralevel.shipper.utils.UserUtil;
import com.bralevel.shipper.widget.AppointDriverPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 指定车辆
 */
public class AppointOrderDriverActivity extends ToolBarActivity<AppointDriverPresenter> implements AppointDriverView {

    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.select_recyclerView)
    RecyclerView selectRecyclerView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    AppointDriverAdapter adapter;
    AppointSelectedDriverAdapter selectedDriverAdapter;
    LinearLayoutManager linearLayoutManager;
    FlexboxLayoutManager flexboxLayoutManager;
    /**
     * Equals the selected tab position. It is sent with every list request and also decides
     * whether tapping a candidate adds it directly (0) or opens the trip-count popup (1).
     */
    int driverType = 0;//0司机 1车队
    /**
     * One-based page index. Refresh resets it to 1, load-more increments it first, and a failed
     * load-more takes it back.
     */
    int page = 1;
    int demandTrainNumber = 0;//需求车次
    /**
     * Starts at the trips already assigned before this screen opened, so that the cap check in the
     * list click counts them too.
     */
    int currentNum = 0; //已选车次
    String id;//订单id

    @Override
    protected CharSequence provideTitle() {
        return "选择车辆";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_appoint_driver;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("重置");
        tvPublish.setText("指定承运人");
        String[] titles = {"指定司机", "指定车队"};

        Bundle bundle = getIntent().getBundleExtra("data");
        id = bundle.getString("orderId");
        // The intent must carry the "data" bundle. A missing key falls back to "0", but a
        // non-numeric string makes parseInt throw.
        demandTrainNumber = Integer.parseInt(bundle.getString("demandTrainNumber", "0"));
        // Example: demand "5" and remaining "3" give currentNum = 5 - 3 = 2 trips already taken.
        currentNum = demandTrainNumber - Integer.parseInt(bundle.getString("remainingDemandTrainNumber", "0"));
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], 0, 0));
        }
        tablayout.setTabData(tabEntities);
        tvSelected.setText("货源：" + demandTrainNumber + "车" + "  已选：" + currentNum + "车");
        // Selected entries are laid out as chips that wrap onto new rows instead of scrolling
        // sideways.
        flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        selectRecyclerView.setLayoutManager(flexboxLayoutManager);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AppointDriverAdapter();
        adapter.bindToRecyclerView(recyclerView);
        selectedDriverAdapter = new AppointSelectedDriverAdapter();
        selectedDriverAdapter.bindToRecyclerView(selectRecyclerView);
        // Initial request: page 1, 10 per page, the driver tab, and whatever is in the search box
        // (normally empty).
        presenter.getData(page, 10, driverType, etSearch.getText().toString(), 0);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes refresh restart the list from its first page,
                // whatever load-more had reached.
                page = 1;
                presenter.getData(page, 10, driverType, etSearch.getText().toString(), 2);
            }
        });
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // autoRefresh fires the listener above, so switching tabs reloads page 1 of the
                // other type. Entries already selected are kept.
                driverType = position;
                refreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        selectedDriverAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<DriverInfoBean> data = adapter.getData();
                // Only fleet entries (those with a fleet name) can be edited; tapping a plain
                // driver entry does nothing. The popup gets currentNum minus this entry's trips so
                // its limit ignores the entry being edited. Example: total 4, entry 3 gives 1.
                if (!StringUtils.isEmpty(data.get(position).motorcadeName)) {
                    new XPopup.Builder(AppointOrderDriverActivity.this).dismissOnTouchOutside(false).asCustom(new AppointDriverPop(AppointOrderDriverActivity.this, data.get(position).driverId, data.get(position).driverName, data.get(position).motorcadeName, data.get(position).phone, demandTrainNumber, currentNum - data.get(position).trainNum, new OnAppointDriverConfirmListener() {
                        @Override
                        public void onAppointDriverConfirm(DriverInfoBean bean) {
                            // The confirmed bean replaces the entry at the same position rather
                            // than adding a new one, and its count replaces the entry's old one.
                            currentNum = currentNum - data.get(position).trainNum + bean.trainNum;
                            adapter.setData(position, bean);
                            tvSelected.setText("货源：" + demandTrainNumber + "车" + "  已选：" + currentNum + "车");

                        }
                    })).show();
                }

            }
        });
        selectedDriverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<DriverInfoBean> data = adapter.getData();
                // The count is taken from the entry before it is removed; after remove, this
                // position would point at a different entry.
                currentNum = currentNum - data.get(position).trainNum;
                adapter.remove(position);
                tvSelected.setText("货源：" + demandTrainNumber + "车" + "  已选：" + currentNum + "车");
            }
        });

    }

    @Override
    public void getDataSuccess(AppointDriverListBean bean) {
        // Click, call and load-more listeners are attached here, when the first page arrives (or,
        // after a failed first load, a refreshed one).
        adapter.setNewData(bean.result.records);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AppointDriverListBean.ResultDTO.RecordsDTO> data = adapter.getData();
                // Only exact equality blocks new picks. When demand is 5 and 5 trips are chosen,
                // any further tap only shows the toast.
                if (demandTrainNumber == currentNum) {
                    toast("已满最大需求车次");
                } else {
                    if (driverType == 0) {
                        // A driver drives one truck: tapping a chosen driver again adds nothing.
                        for (DriverInfoBean chosen : selectedDriverAdapter.getData()) {
                            // The match uses driverId, and returning here skips the counter and
                            // label update as well.
                            if (chosen.driverId.equals(data.get(position).driverId)) return;
                        }
                        DriverInfoBean infoBean = new DriverInfoBean();
                        infoBean.driverId = data.get(position).driverId;
                        infoBean.trainNum = 1;
                        infoBean.driverName = data.get(position).driverName;
                        // Each directly added driver counts as exactly one trip, matching trainNum
                        // = 1 above.
                        currentNum++;
                        selectedDriverAdapter.addData(infoBean);
                        tvSelected.setText("货源：" + demandTrainNumber + "车" + "  已选：" + currentNum + "车");
                    } else {
                        // The popup receives the current total so it can bound the fleet's trip
                        // count by what demand still allows. Its confirmed bean is appended as a
                        // new selection entry.
                        new XPopup.Builder(AppointOrderDriverActivity.this).dismissOnTouchOutside(false).asCustom(new AppointDriverPop(AppointOrderDriverActivity.this, data.get(position).driverId, data.get(position).driverName, data.get(position).motorcadeName, data.get(position).phone, demandTrainNumber, currentNum, new OnAppointDriverConfirmListener() {
                            @Override
                            public void onAppointDriverConfirm(DriverInfoBean bean) {
                                selectedDriverAdapter.addData(bean);
                                currentNum = currentNum + bean.trainNum;
                                tvSelected.setText("货源：" + demandTrainNumber + "车" + "  已选：" + currentNum + "车");

                            }
                        })).show();
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<AppointDriverListBean.ResultDTO.RecordsDTO> data = adapter.getData();
                // The child-view click on a candidate row dials that candidate's phone number.
                PhoneUtils.dial(data.get(position).phone);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; getDataError undoes it if the request
                // fails.
                page++;
                presenter.getData(page, 10, driverType, etSearch.getText().toString(), 1);
            }
        }, recyclerView);
    }

    @Override
    public void getDataLoadMore(AppointDriverListBean bean) {
        adapter.addData(bean.result.records);
        adapter.loadMoreComplete();
        // A short page marks the end. Example: 7 records come back, fewer than 10, so load-more
        // stops and shows its end state.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void getDataRefresh(AppointDriverListBean bean) {
        refreshLayout.finishRefresh();
        // If the first page does not fill the screen, load-more is turned off so it doesn't fire
        // at once. getDataSuccess then replaces the list and re-attaches the listeners.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        getDataSuccess(bean);
    }

    @Override
    public void getDataError(String message) {
        // Also stops the refresh header, so a failed request doesn't leave it spinning. A failed
        // load-more gives its page back, so the next one asks for it again.
        refreshLayout.finishRefresh();
        // page is only above 1 after a load-more, since first load and refresh use page 1.
        // Example: page 3 fails, page goes back to 2, and the footer shows its retry state.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        toast(message);
    }

    @Override
    public AppointDriverPresenter createPresenter() {
        return new AppointDriverPresenter();
    }

    @Override
    public void success(String message) {
        // Closes the progress dialog opened by publishClick and leaves the screen once the
        // assignment is accepted.
        toast("操作成功");
        dismissDialog();
        finish();
    }

    @Override
    public void error(String message) {
        dismissDialog();
        toast(message);
    }

    @Override
    protected void action() {
        super.action();
        etSearch.setText("");
        refreshLayout.autoRefresh();
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @OnClick(R.id.tv_search)
    public void tvSearchClick() {
        // Text made only of spaces counts as empty, so a blank search is refused rather than sent.
        if (StringUtils.isTrimEmpty(etSearch.getText().toString())) {
            toast("请输入要搜索的内容");
            return;
        }
        // Searching goes through the refresh path, which reads etSearch and resets page to 1.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.tv_publish)
    public void publishClick() {
        // An empty selection is refused before the dialog is shown, so no request goes out.
        if (selectedDriverAdapter.getData().size() == 0) {
            toast("请选择要指派的司机或车队");
            return;
        }
        showDialog();
        UserUtil userUtil = new UserUtil(this);
        // The request body holds the order id and the selected DriverInfoBean list, with both
        // direct drivers and fleet entries and their trip counts.
        Map<String, Object> params = MapUtils.newHashMap(new Pair<String, Object>("id", id),
                new Pair<String, Object>("driverInfoDTOS", selectedDriverAdapter.getData()
                ));
        // The token comes from the stored user; the result arrives in success or error, and both
        // close the dialog.
        presenter.appointDriver(userUtil.getUser().getResult().getToken(), params);
    }
}
