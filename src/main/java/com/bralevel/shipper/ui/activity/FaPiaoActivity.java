/*
 * Loads page 1 on each resume and on pull-to-refresh, and the next page on load-more, all through
 * one presenter call. That call takes the page, a page size of 10 and a mode: 1 on resume, 2 on
 * refresh and 3 on load-more. page is the shared cursor these paths move. success() and refresh()
 * replace the list through show(), and loadMore() appends to it; both end load-more when a page
 * comes back short.
 */
package com.bralevel.shipper.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.FaPiaoBean;
import com.bralevel.shipper.bean.InvoiceDetailBean;
import com.bralevel.shipper.presenter.FaPiaoPresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.adapter.FaPiaoAdapter;
import com.bralevel.shipper.ui.view.FaPiaoView;
import com.bralevel.shipper.utils.Bun;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 发票管理: the shipper's invoices, 10 a page, with pull-to-refresh and load-more. A row opens
 * InVoiceDetailActivity with its id, 申请开票 opens ShenQingKaiPiaoActivity; the list reloads when
 * the screen shows again, so a withdrawn invoice shows its new state.
 */
public class FaPiaoActivity extends ToolBarActivity<FaPiaoPresenter> implements FaPiaoView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    FaPiaoAdapter adapter;
    /**
     * The last page asked for; it is reset to 1 whenever the list reloads from the start.
     */
    int page = 1;

    @Override
    protected CharSequence provideTitle() {
        return "发票管理";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_fapiao;
    }

    @Override
    public FaPiaoPresenter createPresenter() {
        return new FaPiaoPresenter();
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(ShenQingKaiPiaoActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("申请开票");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FaPiaoAdapter();
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh starts again from page 1, so the next load-more asks for page 2.
            page = 1;
            presenter.getData(page, 10, 2);
        });
        adapter.setOnLoadMoreListener(() -> {
            // The page advances before the request, so with page 2 loaded the next request is for
            // page 3.
            page = page + 1;
            presenter.getData(page, 10, 3);
        }, recyclerView);
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(InVoiceDetailActivity.class, new Bun().putString("id", adapter.getItem(position).id).ok()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting again from page 1 keeps page in step with the reloaded list.
        page = 1;
        presenter.getData(page, 10, 1);
    }

    private void show(List<InvoiceDetailBean.ResultBean> records) {
        adapter.setNewData(records);
        // A page shorter than the 10 asked for is the last one.
        if (records.size() < 10) adapter.loadMoreEnd();
    }

    @Override
    public void success(FaPiaoBean bean) {
        show(bean.result.records);
    }

    @Override
    public void refresh(FaPiaoBean bean) {
        refreshLayout.finishRefresh();
        show(bean.result.records);
    }

    @Override
    public void loadMore(FaPiaoBean bean) {
        // Appending keeps the rows already shown. loadMoreComplete lets the next scroll ask again
        // unless the short-page check ends it; for example, a page of 4 rows ends loading.
        adapter.addData(bean.result.records);
        adapter.loadMoreComplete();
        if (bean.result.records.size() < 10) adapter.loadMoreEnd();
    }

    @Override
    public void failed(String error) {
        // Without this, a failed refresh would leave the spinner running.
        refreshLayout.finishRefresh();
        toast(error);
    }
}
