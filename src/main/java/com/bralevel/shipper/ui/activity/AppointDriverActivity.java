/*
 * Lets a shipper choose which drivers or fleets take an order's trucks, then submits that choice.
 * The order's fields arrive as a serialized map in the launching intent. The presenter fetches a
 * paged list of drivers (tab 0) or fleets (tab 1), filtered by the search text, and reports back
 * through getDataSuccess, getDataRefresh, getDataLoadMore or getDataError. Tapping a row adds a
 * selection to the upper flex-wrapped list, and currentNum tracks the trucks chosen against
 * demandTrainNumber. Publishing puts the selections into the order map and sends it as a new order
 * or as an edit, depending on whether the map carries an id.
 */
package com.bralevel.shipper.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointDriverActivity extends ToolBarActivity<AppointDriverPresenter> implements AppointDriverView {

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
    AppointSelectedDriverAdapter selectedDriverAdapter;
    AppointDriverAdapter adapter;
    /**
     * Tab position, used as the list type: 0 is the driver tab and 1 the fleet tab. Every fetch
     * sends it.
     */
    int driverType = 0;
    LinearLayoutManager linearLayoutManager;
    FlexboxLayoutManager flexboxLayoutManager;
    /**
     * Next page to fetch, counted from 1 with 10 rows per page. A refresh resets it to 1, and a
     * failed load-more steps it back.
     */
    int page = 1;
    /**
     * Trucks the order asks for, read from the intent's map. Selecting stops once currentNum
     * reaches it.
     */
    int demandTrainNumber = 0;
    /**
     * Sum of trainNum over the entries in selectedDriverAdapter. Each add, edit and remove changes
     * it by that entry's count, which keeps the summary line in step.
     */
    int currentNum = 0;
    /**
     * Order fields from the launching intent; publishClick adds the selections to this map and
     * sends the whole of it.
     */
    Map<String,Object>mMap=new HashMap<>();
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_appoint_driver;
    }

    /**
     * Needs initThings to have created selectedDriverAdapter first, or registering its listeners
     * fails.
     */
    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to the first page makes the refreshed list replace the rows rather
                // than extend them. The last argument 2 marks a refresh; the first load passes 0
                // and load-more passes 1.
                page = 1;
                presenter.getData(page, 10, driverType, etSearch.getText().toString(), 2);
            }
        });
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs changes the list type. autoRefresh runs the refresh listener
                // above, so the list reloads from page 1 for the new type.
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
                List<DriverInfoBean> data=adapter.getData();
                // Entries with no fleet name, such as those the driver tab adds, ignore the tap.
                // Other entries reopen the popup so their truck count can change.
                if(!StringUtils.isEmpty(data.get(position).motorcadeName)) {
                    // The popup is given the count without this entry. With demand 5, 3 trucks
                    // chosen and this entry holding 2, it sees 1; confirming 3 trucks then sets
                    // currentNum to 3 - 2 + 3 = 4.
                    new XPopup.Builder(AppointDriverActivity.this)
                    .dismissOnTouchOutside(false)
                    .asCustom(new AppointDriverPop(AppointDriverActivity.this,
                            data.get(position).driverId,
                            data.get(position).driverName,
                            data.get(position).motorcadeName,data.get(position).phone,demandTrainNumber,currentNum-data.get(position).trainNum, new OnAppointDriverConfirmListener() {
                        @Override
                        public void onAppointDriverConfirm(DriverInfoBean bean) {
                            // Replaces the entry in place instead of adding a second one; its old
                            // trains are given back before the new count is added.
                            currentNum=currentNum-data.get(position).trainNum+bean.trainNum;
                            adapter.setData(position, bean);
                            tvSelected.setText("货源："+demandTrainNumber+"车  已选："+currentNum+"车");

                        }
                    })).show();
                }
            }
        });
        selectedDriverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<DriverInfoBean> data=adapter.getData();
                // The removed entry's trucks are given back before it leaves the list, while
                // data.get(position) still points at it.
                currentNum=currentNum-data.get(position).trainNum;
                adapter.remove(position);
                tvSelected.setText("货源："+demandTrainNumber+"车  已选："+currentNum+"车");
            }
        });
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Labels the toolbar action as a reset; action() clears the search and reloads.
        tvAction.setText("重置");
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        String[] mTitles=new String[]{"指定司机","指定车队"};
        // Two tabs whose positions become driverType: the driver tab first, the fleet tab second.
        for(int i=0;i<2;i++){
            tabEntities.add(new TabEntity(mTitles[i], 0,0));
        }
        tablayout.setTabData(tabEntities);
        // The intent must carry a Bundle under "data" holding a serializable map.
        // demandTrainNumber must be a numeric string, because a missing or non-numeric value makes
        // parseInt throw.
        Bundle bundle = getIntent().getBundleExtra("data");
        mMap = (Map<String, Object>) bundle.getSerializable("data");
        demandTrainNumber = Integer.parseInt((String) mMap.get("demandTrainNumber"));
        tvSelected.setText("货源："+demandTrainNumber+"车  已选："+currentNum+"车");
        // Selections wrap left to right across rows like tags, while the result list below scrolls
        // vertically.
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
        // First load, marked by last argument 0, using whatever search text the field starts with.
        presenter.getData(page, 10, driverType, etSearch.getText().toString(), 0);
    }

    @Override
    protected void action() {
        super.action();
        // Clearing the search before refreshing makes the reload fetch the unfiltered list.
        etSearch.setText("");
        refreshLayout.autoRefresh();
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择车辆";
    }

    /**
     * Replaces the rows with the fetched page and registers the row listeners again on every call;
     * each refresh also comes through here.
     */
    @Override
    public void getDataSuccess(AppointDriverListBean bean) {
        adapter.setNewData(bean.result.records);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AppointDriverListBean.ResultDTO.RecordsDTO> data = adapter.getData();
                // Once the chosen trucks equal the demand, no selection is added on either tab.
                if(demandTrainNumber==currentNum){
                    toast("已满最大需求车次");
                }else {
                    if (driverType == 0) {
                        // A driver drives one truck: tapping a chosen driver again adds nothing.
                        for (DriverInfoBean chosen : selectedDriverAdapter.getData()) {
                            if (chosen.driverId.equals(data.get(position).driverId)) return;
                        }
                        DriverInfoBean bean=new DriverInfoBean();
                        bean.driverId=data.get(position).driverId;
                        // A driver selection always counts as one truck.
                        bean.trainNum=1;
                        bean.driverName=data.get(position).driverName;
                        currentNum++;
                        selectedDriverAdapter.addData(bean);
                        tvSelected.setText("货源："+demandTrainNumber+"车  已选："+currentNum+"车");
                    }else{
                        // A fleet can supply several trucks, so the popup asks how many, given the
                        // count already chosen. The confirmed entry's trainNum is then added.
                        new XPopup.Builder(AppointDriverActivity.this)
                                .dismissOnTouchOutside(false)
                                .asCustom(new AppointDriverPop(AppointDriverActivity.this,
                                        data.get(position).driverId,
                                        data.get(position).driverName,
                                        data.get(position).motorcadeName,data.get(position).phone,demandTrainNumber,currentNum, new OnAppointDriverConfirmListener() {
                                    @Override
                                    public void onAppointDriverConfirm(DriverInfoBean bean) {
                                        selectedDriverAdapter.addData(bean);
                                        currentNum=currentNum+bean.trainNum;
                                        tvSelected.setText("货源："+demandTrainNumber+"车  已选："+currentNum+"车");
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
                // The phone control on a row dials that row's number.
                PhoneUtils.dial(data.get(position).phone);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request, so a failure must step it back (see
                // getDataError).
                page++;
                presenter.getData(page, 10, driverType, etSearch.getText().toString(), 1);
            }
        }, recyclerView);
    }

    @Override
    public void getDataLoadMore(AppointDriverListBean bean) {
        adapter.addData(bean.result.records);
        adapter.loadMoreComplete();
        // A page shorter than 10 rows means there are no more, so load-more stops. A full page
        // leaves it open.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void getDataRefresh(AppointDriverListBean bean) {
        // Stops the pull-down spinner and keeps load-more from firing when the fresh page does not
        // fill the screen.
        refreshLayout.finishRefresh();
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        // Sets the rows and their listeners, which a failed first load never attached.
        getDataSuccess(bean);
    }

    @Override
    public void getDataError(String message) {
        // Ends the spinner whichever request failed.
        refreshLayout.finishRefresh();
        // A failed load-more gives its page back, so the next one asks for it again.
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
        // Runs after an add or edit succeeds. It closes the progress dialog and finishes the
        // activities above MainActivity, leaving MainActivity open.
        toast("操作成功");
        dismissDialog();
        ActivityUtils.finishToActivity(MainActivity.class,false);

    }

    @Override
    public void error(String message) {
        dismissDialog();
        toast(message);
    }
    @OnClick(R.id.tv_search)
    public void tvSearchClick() {
        // A blank query is refused; the reset action clears the search instead.
        if(StringUtils.isTrimEmpty(etSearch.getText().toString())){
            toast("请输入要搜索的内容");
        }else {
            refreshLayout.autoRefresh();
        }

    }
    @OnClick(R.id.tv_publish)
    public void publishClick(){
        // Nothing is sent without at least one selection, though fewer trucks than demanded may
        // still be sent.
        if(selectedDriverAdapter.getData().size()==0){
            toast("请选择要指派的司机或车队");
        }else{
            showDialog();
            UserUtil userUtil=new UserUtil(this);
            // The selected entries go into the order map under driverInfoDTOS, alongside the
            // fields the map arrived with.
            mMap.put("driverInfoDTOS",selectedDriverAdapter.getData());
            // A missing or empty id means a new order, which is added; otherwise the existing
            // order is edited. Both calls send the logged-in user's token.
            if(StringUtils.isEmpty((String) mMap.get("id"))) {
                presenter.TmsorderAdd(userUtil.getUser().getResult().getToken(),mMap);
            }else{
                presenter.TmsOrderEdit(userUtil.getUser().getResult().getToken(),mMap);

            }
        }
    }
}
