/*
 * A list picker built on XuanZeActivity. initThings requests ORDER_AGENT_USER_LIST with no
 * parameters, the base class's adapter shows the rows, and a tap returns the chosen row and
 * finishes.
 */
package com.bralevel.shipper.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.bralevel.shipper.bean.OrderAgentUserBean;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.XuanZePresenter;
import com.bralevel.shipper.ui.activity.base.XuanZeActivity;

/**
 * Picks the order's agent user: a tap returns result 10205 with id and name.
 */
public class SelectOrderAgentUserActivity extends XuanZeActivity<OrderAgentUserBean, OrderAgentUserBean.ResultBean> {
    @Override
    protected CharSequence provideTitle() {
        return "选择代理人";
    }

    @Override
    public XuanZePresenter<OrderAgentUserBean> createPresenter() {
        return new XuanZePresenter<>(OrderAgentUserBean.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        presenter.getData(Const.ORDER_AGENT_USER_LIST);
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, v, position) -> {
            OrderAgentUserBean.ResultBean item = adapter.getItem(position);
            // The caller tests for result code 10205 and then reads the extras "id" and "name".
            setResult(10205, new Intent().putExtra("id", item.id).putExtra("name", item.name));
            finish();
        });
    }
}
