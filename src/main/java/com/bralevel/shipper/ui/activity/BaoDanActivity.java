/*
 * Lists the shipper's insurance policies one page at a time through BaoDanPresenter. A loading
 * flag lets only one page request run at a time. initThings requests the first page, and loadMore
 * moves to the next page only when the adapter reports more rows. success decides from the page
 * size whether more remain. The adapter is built with the presenter, and a URL reported through
 * getTouBaoUrlSuccess opens in AuthorizationWebViewActivity.
 */
package com.bralevel.shipper.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.shipper.R;
import com.bralevel.shipper.model.BaoDan;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.BaoDanPresenter;
import com.bralevel.shipper.ui.activity.base.RecyclerViewNewActivity;
import com.bralevel.shipper.ui.adapter.BaoDanAdapter;
import com.bralevel.shipper.ui.view.BaoDanView;
import com.bralevel.shipper.utils.Bun;

import java.util.List;

/**
 * 我的保单: the shipper's insurance policies, count a page, the next page when the list reaches
 * its end; 查看协议 on a row opens the policy's agreement page.
 */
public class BaoDanActivity extends RecyclerViewNewActivity<BaoDanPresenter, BaoDanAdapter, BaoDan.ResultBean.RecordsBean> implements BaoDanView {
    //请求中，不再重复请求
    boolean loading = false;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        loading = true;
        // The filter argument is null because this screen sends no filters.
        presenter.getData(page, count, null);
    }

    @Override
    public void loadMore() {
        // Both guards matter: loading stops a second scroll event from sending a duplicate page,
        // and the status check stops paging after noMore.
        if (loading || adapter.status != Const.STATUS_HASMORE) return;
        loading = true;
        // page is raised before the request so that error can roll it back.
        page++;
        presenter.getData(page, count, null);
    }

    @Override
    public void success(BaoDan baoDan) {
        loading = false;
        List<BaoDan.ResultBean.RecordsBean> records = baoDan.result.records;
        bd(records);
        // A short page marks the end. With count 10, 7 records call noMore and exactly 10 call
        // hasMore, so when the total is a multiple of count one extra request returns an empty
        // page.
        if (records.size() < count) {
            noMore();
        } else {
            hasMore();
        }
    }

    @Override
    public void error(String error) {
        loading = false;
        // After a failed page 3, page returns to 2, so the next loadMore asks for page 3 again;
        // page 1 is never decremented.
        if (page > 1) page--;
        toast(error);
    }

    @Override
    public void getTouBaoUrlSuccess(String url) {
        startActivity(AuthorizationWebViewActivity.class, new Bun().putString("url", url).ok());
    }

    @Override
    public void getTouBaoUrlError(String error) {
        toast(error);
    }

    @Override
    public void onItemClick(int position, BaoDan.ResultBean.RecordsBean item) {
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaoDanAdapter provideAdapter() {
        return new BaoDanAdapter(this, presenter);
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的保单";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_baodan;
    }

    @Override
    public BaoDanPresenter createPresenter() {
        return new BaoDanPresenter();
    }
}
