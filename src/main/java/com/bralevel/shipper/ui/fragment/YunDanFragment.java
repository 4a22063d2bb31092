/*
 * Loads the shipper's waybills page by page through SelectYunDanPresenter and shows them in
 * YunDanAdapter. ZhuangHuoPresenter is shared with the adapter, so a row's load actions report
 * back here. A tab switch, onResume, becoming visible, showTab and a successful action all go
 * through refresh, which restarts at page 1; reaching the bottom of the list goes through
 * loadMore. The loading and stale flags keep only one request out at a time. A refresh asked for
 * during a request is remembered and sent once the reply arrives, and that reply is dropped.
 */
package com.bralevel.shipper.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.TabEntity;
import com.bralevel.shipper.bean.YunDan;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.SelectYunDanPresenter;
import com.bralevel.shipper.presenter.ZhuangHuoPresenter;
import com.bralevel.shipper.ui.adapter.YunDanAdapter;
import com.bralevel.shipper.ui.fragment.base.BaseFragment;
import com.bralevel.shipper.ui.view.SelectYunDanView;
import com.bralevel.shipper.ui.view.ZhuangHuoView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The 运单 tab: the shipper's waybills, 10 per page, by sub-tab 0 待处理, 1 待签收, 2 运输中,
 * 3 待支付 (sent as waybillType). A row's buttons pay or view its fees, load or confirm the
 * loading (ZhuangHuoPresenter); after a loading the list is loaded again.
 */
public class YunDanFragment extends BaseFragment<SelectYunDanPresenter> implements SelectYunDanView, ZhuangHuoView {
    @BindView(R.id.tablayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    YunDanAdapter adapter;
    ZhuangHuoPresenter zhuangHuoPresenter;
    private final String[] titles = {"待处理", "待签收", "运输中", "待支付"};
    int index = 0;//子标签，即 waybillType
    /**
     * The page last asked for, counting from 1.
     */
    int page = 1;
    /**
     * Page size; a reply shorter than this ends paging.
     */
    int count = 10;
    // A request is out; a list asked for meanwhile (stale) is requested when it comes back.
    boolean loading, stale;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_yundan;
    }

    @Override
    public SelectYunDanPresenter createPresenter() {
        return new SelectYunDanPresenter();
    }

    @Override
    protected void initThings(View view) {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : titles) {
            tabs.add(new TabEntity(title, 0, 0));
        }
        tabLayout.setTabData(tabs);
        tabLayout.setCurrentTab(index);
        // BaseFragment only wires the main presenter, so this one's view is set by hand; the
        // adapter gets the same instance so that its row buttons report to this fragment.
        zhuangHuoPresenter = new ZhuangHuoPresenter();
        zhuangHuoPresenter.view = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YunDanAdapter(getContext(), zhuangHuoPresenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                index = position;
                refresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom of the list; onScrolled fires on
                // every scroll step, so loadMore's guard keeps repeats from requesting more.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden tabs skip loading; onHiddenChanged loads them when they are shown.
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Shows sub-tab index (0 待处理, 1 待签收, 2 运输中, 3 待支付); a hidden tab loads it when shown.
     */
    public void showTab(int index) {
        this.index = index;
        // Before the views are bound, tabLayout is null and only index is stored; initThings then
        // selects that tab, and onResume loads it.
        if (tabLayout != null) {
            tabLayout.setCurrentTab(index);
            if (!isHidden()) refresh();
        }
    }

    void refresh() {
        page = 1;
        // Resets the adapter's footer status so that loadMore works again after a list that had
        // ended.
        hasMore();
        // A reply is still coming, so instead of running two requests the list is marked stale and
        // getYunDanListSuccess sends the new request.
        if (loading) {
            stale = true;
        } else {
            request();
        }
    }

    void request() {
        loading = true;
        Map<String, Object> data = new HashMap<>();
        // The sub-tab index is sent as text; for example, 待签收 is sent as "1".
        data.put("waybillType", String.valueOf(index));
        presenter.getData(page, count, data);
    }

    @Override
    public void loadMore() {
        // Runs only when no request is out and the adapter says more pages exist. page is advanced
        // before the request, and getYunDanListError takes it back on failure.
        if (!loading && adapter.status == Const.STATUS_HASMORE) {
            page++;
            request();
        }
    }

    @Override
    public void hasMore() {
        adapter.hasMore();
    }

    @Override
    public void noMore() {
        adapter.noMore();
    }

    @Override
    public void getYunDanListSuccess(YunDan yunDan) {
        loading = false;
        // This reply answers a list asked for before the latest refresh, so it is dropped and page
        // 1 of the current tab is requested.
        if (stale) {
            stale = false;
            page = 1;
            request();
            return;
        }
        List<YunDan.ResultBean.RecordsBean> list = yunDan.result.records;
        // Page 1 is handed to addDatas, and later pages to addMore.
        if (page == 1) {
            adapter.addDatas(list);
        } else {
            adapter.addMore(list);
        }
        // With count 10, a page of 7 rows ends paging. A full page of 10 leaves loadMore open, so
        // a total that is an exact multiple of 10 ends after one more request that returns an
        // empty page.
        if (list.size() < count) {
            noMore();
        }
    }

    @Override
    public void getYunDanListError(String error) {
        loading = false;
        stale = false;
        // Takes back loadMore's increment so that the next scroll asks for the same page again;
        // for example, a failure on page 3 leaves page at 2.
        if (page > 1) {
            page--;
        }
        toast(error);
    }

    @Override
    public void success() {
        toast("操作成功");
        // A row's load or confirmation succeeded; the list is reloaded from page 1 so that it
        // shows the new states.
        refresh();
    }

    @Override
    public void error(String error) {
        toast(error);
    }
}
