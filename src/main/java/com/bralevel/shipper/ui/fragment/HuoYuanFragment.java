/*
 * Shows the shipper's source orders in a load-more list inside a pull-to-refresh layout, with the
 * presenter fetching pages of 10 under the current filter map. Every request passes a kind as its
 * last argument: 1 for a fresh load, 2 for pull-to-refresh and 3 for the next page. The field page
 * holds the number last asked for. The HuoYuanView callbacks success, refresh and loadMore put
 * rows into the adapter and end load-more on a short page, and failed stops both indicators.
 */
package com.bralevel.shipper.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.HuoYuanListBean;
import com.bralevel.shipper.presenter.HuoYuanPresenter;
import com.bralevel.shipper.ui.activity.AgainOrderActivity;
import com.bralevel.shipper.ui.activity.AppointOrderDriverActivity;
import com.bralevel.shipper.ui.activity.EditOrderActivity;
import com.bralevel.shipper.ui.activity.HuoYuanXiangQingActivity;
import com.bralevel.shipper.ui.activity.PublishOrderActivity;
import com.bralevel.shipper.ui.activity.ShaiXuanActivity;
import com.bralevel.shipper.ui.adapter.HuoYuanAdapter;
import com.bralevel.shipper.ui.fragment.base.BaseFragment;
import com.bralevel.shipper.ui.view.HuoYuanView;
import com.bralevel.shipper.utils.Bun;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The 货源 tab: the shipper's orders, 10 per page, newest first, reloaded whenever the tab shows.
 * 发货 publishes a new order; a row's buttons edit it, publish it again or appoint drivers.
 */
public class HuoYuanFragment extends BaseFragment<HuoYuanPresenter> implements HuoYuanView {
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    HuoYuanAdapter adapter;
    /**
     * The page last requested; every fresh load or refresh resets it to 1, and each load-more
     * raises it by one before asking.
     */
    int page = 1;
    //筛选条件, sent with every page
    Map<String, String> filter = new HashMap<>();

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_huoyuan;
    }

    @Override
    public HuoYuanPresenter createPresenter() {
        return new HuoYuanPresenter();
    }

    @Override
    protected void initThings(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HuoYuanAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_huoyuan, recyclerView);
        //筛选
        view.findViewById(R.id.tv_shaixuan).setOnClickListener(v -> startActivityForResult(new Intent(getContext(), ShaiXuanActivity.class), 30202));
        //货源详情
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(getContext(), HuoYuanXiangQingActivity.class)
                .putExtra("data", new Bun().putString("orderId", adapter.getItem(position).id).ok())));
    }

    // The filter's picks as the list's query parameters.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the filter as it was.
        if (resultCode != 30202) return;
        Map<String, String> picks = new HashMap<>();
        // Pairs of extra name and query parameter; for example, the extra "zuixiao" is sent as
        // minWeight. An extra that is absent still enters the map, with a null value.
        String[][] names = {{"hdlx", "waybillType"}, {"zhsj", "loadingDate"}, {"carTypeNameList", "carTypeNameList"},
                {"carLengthList", "carLengthList"}, {"zuixiao", "minWeight"}, {"zuida", "maxWeight"}};
        for (String[] n : names) picks.put(n[1], data.getStringExtra(n[0]));
        setFilter(picks);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Refresh starts again from page 1 with kind 2, so that refresh() can stop the
                // spinner.
                presenter.getData(page, 10, filter, 2);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, so the response belongs to the new page
                // number.
                page = page + 1;
                presenter.getData(page, 10, filter, 3);
            }
        }, recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // The edit and again buttons open those screens for the order; any other child
                // click appoints drivers and also passes the demanded and remaining train numbers.
                HuoYuanListBean.ResultBean.RecordsBean item = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", item.id);
                Class<?> target;
                if (view.getId() == R.id.tv_edit) {
                    target = EditOrderActivity.class;
                } else if (view.getId() == R.id.tv_again) {
                    target = AgainOrderActivity.class;
                } else {
                    target = AppointOrderDriverActivity.class;
                    bundle.putString("demandTrainNumber", item.demandTrainNumber);
                    bundle.putString("remainingDemandTrainNumber", item.remainingDemandTrainNumber);
                }
                startActivity(new Intent(getContext(), target).putExtra("data", bundle));
            }
        });
    }

    @OnClick(R.id.tv_fahuo)
    public void fahuoclick() {
        startActivity(PublishOrderActivity.class);
    }

    /**
     * The filter's query parameters (replacing any earlier ones); the list reloads from page 1.
     */
    public void setFilter(Map<String, String> filter) {
        // Copied, so later changes to the caller's map do not reach the requests.
        this.filter = new HashMap<>(filter);
        load();
    }

    /**
     * A fresh load with kind 1 from page 1; tab show, resume and setFilter all come here.
     */
    void load() {
        page = 1;
        presenter.getData(page, 10, filter, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden; onHiddenChanged loads when the tab comes back.
        if (!isHidden()) load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) load();
    }

    @Override
    public void success(HuoYuanListBean bean) {
        // A fresh load or a refresh replaces all rows.
        adapter.setNewData(bean.result.records);
        // A page shorter than the 10 asked for is the last one.
        if (bean.result.records.size() < 10) adapter.loadMoreEnd();
    }

    @Override
    public void refresh(HuoYuanListBean bean) {
        refreshLayout.finishRefresh();
        success(bean);
    }

    @Override
    public void loadMore(HuoYuanListBean bean) {
        adapter.addData(bean.result.records);
        adapter.loadMoreComplete();
        // The list is extended first; load-more then ends for good when fewer than 10 rows came
        // back.
        if (bean.result.records.size() < 10) adapter.loadMoreEnd();
    }

    @Override
    public void failed(String error) {
        // Both the refresh indicator and the load-more indicator are stopped, whichever request
        // failed.
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        toast(error);
    }
}
