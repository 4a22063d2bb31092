/*
 * Lists receiving addresses page by page through ShippingAddressPresenter, which answers through
 * the ShippingAddressView callbacks implemented here. The presenter is always asked for 10 rows,
 * with a third argument that depends on what started the request. The callbacks either replace the
 * adapter's rows (success, refresh) or append to them (loadMore), and a page shorter than 10 ends
 * load-more. The page field is the state shared by the listeners and onResume, and every path that
 * starts over sets it to 1 before calling the presenter.
 */
package com.bralevel.shipper.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.ShippingAddressBean;
import com.bralevel.shipper.presenter.ShippingAddressPresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.adapter.ShippingAddressAdapter;
import com.bralevel.shipper.ui.view.ShippingAddressView;
import com.bralevel.shipper.utils.Bun;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 收件地址: the shipper's receiving addresses, 10 a page, with pull-to-refresh and load-more. 新增
 * opens an empty AddAddressActivity, a row's 编辑 opens it with the row in its "data" bundle; the
 * list reloads when the screen shows again.
 */
public class ShippingAddressActivity extends ToolBarActivity<ShippingAddressPresenter> implements ShippingAddressView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    ShippingAddressAdapter adapter;
    /**
     * Page last requested, counting from 1. Load-more adds 1 before asking, so after two
     * load-mores it is 3.
     */
    int page = 1;

    @Override
    protected CharSequence provideTitle() {
        return "收件地址";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    public ShippingAddressPresenter createPresenter() {
        return new ShippingAddressPresenter();
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        // Bound to the 新增 text, this opens AddAddressActivity with no "data" bundle, so the form
        // starts empty.
        startActivity(AddAddressActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Must run first: ToolBarActivity.initThings finds tvAction, so tvAction is null before
        // it.
        super.initThings(savedInstanceState);
        tvAction.setText("新增");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShippingAddressAdapter();
        // The adapter is created here because BaseActivity.onCreate calls initThings before
        // initListeners, and the listeners below are set on this adapter and on recyclerView.
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh starts over from page 1. The third argument is 2 here, 1 for a plain
            // reload and 3 for load-more.
            page = 1;
            presenter.getData(page, 10, 2);
        });
        adapter.setOnLoadMoreListener(() -> {
            // The page is raised before the request, so from page 1 this asks for page 2.
            page = page + 1;
            presenter.getData(page, 10, 3);
        }, recyclerView);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // ShippingAddressAdapter registers only the 编辑 view as a clickable child, so any child
            // click here is an edit. Every field of the row goes into the bundle that reaches
            // AddAddressActivity as "data".
            ShippingAddressBean.ResultBean.RecordsBean item = adapter.getItem(position);
            startActivity(AddAddressActivity.class, new Bun().putString("id", item.id)
                    .putString("countyCode", item.countyCode).putString("location", item.location)
                    .putString("receivingName", item.receivingName).putString("streetAddress", item.streetAddress)
                    .putString("postalCode", item.postalCode).putString("phone", item.phone)
                    .putString("isDefault", item.isDefault).ok());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate and on every return to the screen, so it does both the first
        // load and the reload after an add or edit.
        page = 1;
        presenter.getData(page, 10, 1);
    }

    private void show(List<ShippingAddressBean.ResultBean.RecordsBean> records) {
        // Replaces all rows. For example, if 7 records come back, that is fewer than 10, so
        // load-more is ended and no further page is asked for.
        adapter.setNewData(records);
        // A page shorter than the 10 asked for is the last one.
        if (records.size() < 10) adapter.loadMoreEnd();
    }

    @Override
    public void success(ShippingAddressBean bean) {
        show(bean.result.records);
    }

    @Override
    public void refresh(ShippingAddressBean bean) {
        // Stops the pull-to-refresh spinner before the rows are replaced.
        refreshLayout.finishRefresh();
        show(bean.result.records);
    }

    @Override
    public void loadMore(ShippingAddressBean bean) {
        // Appends after the rows already shown, then clears the loading footer. A page of, say, 3
        // rows then ends load-more.
        adapter.addData(bean.result.records);
        adapter.loadMoreComplete();
        if (bean.result.records.size() < 10) adapter.loadMoreEnd();
    }

    @Override
    public void failed(String error) {
        // Any failed load lands here, so the refresh spinner is stopped whichever request it was,
        // then the message is shown.
        refreshLayout.finishRefresh();
        toast(error);
    }

    @Override
    public void operateSuccess(String message) {
        toast(message);
        // After an operation succeeds, the list is reloaded from page 1 with the same arguments as
        // onResume.
        page = 1;
        presenter.getData(page, 10, 1);
    }

    @Override
    public void operateError(String message) {
        toast(message);
    }
}
