/*
 * Loads the companies first, then the notes. initThings requests the company list; getDataSuccess
 * stores it and auto-selects the first entry. Each change of company or date resets page to 1 and
 * fetches passing 1, and the reply comes back through success. Pull-to-refresh fetches page 1
 * passing 2, and load-more fetches the next page passing 3; those replies arrive at refresh and
 * loadMore. The three filter strings are sent unchanged with every request.
 */
package com.bralevel.shipper.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.InVoiceBean;
import com.bralevel.shipper.bean.InvoiceDetailBean;
import com.bralevel.shipper.bean.SelectCompanyBean;
import com.bralevel.shipper.myInterface.OnCompanyClickListener;
import com.bralevel.shipper.presenter.ShenQingKaiPiaoPresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.adapter.InVoiceDetailAdapter;
import com.bralevel.shipper.ui.view.ShenQingKaiPiaoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 申请开票: the transport notes that may still be invoiced, for one of the shipper's tax companies
 * (the first one until another is picked) and an optional date range, 10 a page, with
 * pull-to-refresh and load-more.
 */
public class ShenQingKaiPiaoActivity extends ToolBarActivity<ShenQingKaiPiaoPresenter> implements ShenQingKaiPiaoView, OnCompanyClickListener {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    InVoiceDetailAdapter adapter;
    /**
     * Empty until getDataSuccess; tapping tv_company before then shows a dialog with no items.
     */
    List<SelectCompanyBean.ResultBean> companies = new ArrayList<>();
    /**
     * Filters sent with every getData; the dates are yyyy-MM-dd strings from the picker. All three
     * start empty.
     */
    String createStartTime = "", createEndTime = "", companyId = "";
    /**
     * The page of the last request: load and refresh reset it to 1, and load-more increments it,
     * so it becomes 2 after the first page.
     */
    int page = 1;

    @Override
    protected CharSequence provideTitle() {
        return "申请开票";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shenqing_kaipiao;
    }

    @Override
    public ShenQingKaiPiaoPresenter createPresenter() {
        return new ShenQingKaiPiaoPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data. Binding it to the list lets the load-more listener
        // attach to that RecyclerView.
        adapter = new InVoiceDetailAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        presenter.getCompanyData();
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getData(page, 10, createStartTime, createEndTime, 2, companyId);
        });
        // Every load-more request uses the current filters and a page size of 10.
        adapter.setOnLoadMoreListener(() -> {
            page = page + 1;
            presenter.getData(page, 10, createStartTime, createEndTime, 3, companyId);
        }, recyclerView);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // Both date rows share one picker; start decides which field the chosen day goes
                // into.
                boolean start = view.getId() == R.id.tv_start_time;
                new TimePickerBuilder(this, (date, v) -> {
                    // Formats the day as year-month-day with zero-padded month and day, matching
                    // what is sent to the server.
                    String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                    if (start) createStartTime = day;
                    else createEndTime = day;
                    ((TextView) view).setText(day);
                    // A date change reloads from page 1 with the current company.
                    load();
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
            case R.id.tv_company:
                String[] names = new String[companies.size()];
                for (int i = 0; i < names.length; i++) names[i] = companies.get(i).companyName;
                // The dialog index maps back to the same company because names was built in list
                // order.
                new AlertDialog.Builder(this).setItems(names, (d, which) -> onClick(companies.get(which))).show();
                break;
        }
    }

    @Override
    public void onClick(SelectCompanyBean.ResultBean bean) {
        companyId = bean.companyId;
        tvCompany.setText(bean.companyName);
        // Picking a company, by hand or by the auto-select in getDataSuccess, reloads from page 1.
        load();
    }

    private void load() {
        page = 1;
        presenter.getData(page, 10, createStartTime, createEndTime, 1, companyId);
    }

    private void show(List<InvoiceDetailBean.ResultBean.TmsTransportNoteListBean> records) {
        // setNewData replaces the list, so earlier pages disappear on a reload or refresh.
        adapter.setNewData(records);
        // A page shorter than the 10 asked for is the last one.
        if (records.size() < 10) adapter.loadMoreEnd();
    }

    @Override
    public void success(InVoiceBean bean) {
        show(bean.result.records);
    }

    @Override
    public void refresh(InVoiceBean bean) {
        refreshLayout.finishRefresh();
        show(bean.result.records);
    }

    @Override
    public void loadMore(InVoiceBean bean) {
        // Appends the page and ends the loading indicator; a page of 7 records, fewer than 10,
        // then ends load-more.
        adapter.addData(bean.result.records);
        adapter.loadMoreComplete();
        if (bean.result.records.size() < 10) adapter.loadMoreEnd();
    }

    @Override
    public void failed(String error) {
        // The refresh spinner is ended whichever request failed.
        refreshLayout.finishRefresh();
        toast(error);
    }

    @Override
    public void getDataSuccess(SelectCompanyBean bean) {
        companies = bean.result;
        // With no companies there is no auto-select, so no notes request is made.
        if (!companies.isEmpty()) onClick(companies.get(0));
    }

    @Override
    public void getDataFailed(String error) {
        toast(error);
    }
}
