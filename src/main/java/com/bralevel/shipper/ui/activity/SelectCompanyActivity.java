/*
 * A list picker built on XuanZeActivity. The presenter is typed to SelectCompanyBean, initThings
 * asks it for COMPANY_LIST filtered by the stored shipper id, and the base class's adapter shows
 * the rows. A row tap is routed through onClick, which puts the company on the result and closes
 * the screen.
 */
package com.bralevel.shipper.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.bralevel.shipper.bean.SelectCompanyBean;
import com.bralevel.shipper.myInterface.OnCompanyClickListener;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.XuanZePresenter;
import com.bralevel.shipper.ui.activity.base.XuanZeActivity;
import com.bralevel.shipper.utils.UserUtil;

/**
 * Picks the platform company among the shipper's tax companies: a tap returns result 10300 with
 * appointCompanyId and platformCompanyName.
 */
public class SelectCompanyActivity extends XuanZeActivity<SelectCompanyBean, SelectCompanyBean.ResultBean> implements OnCompanyClickListener {
    @Override
    protected CharSequence provideTitle() {
        return "选择平台公司";
    }

    @Override
    public XuanZePresenter<SelectCompanyBean> createPresenter() {
        return new XuanZePresenter<>(SelectCompanyBean.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Needs the stored own-user record; its shipperId is sent as the shipperId parameter.
        presenter.getData(Const.COMPANY_LIST, "shipperId", new UserUtil(this).getOwn().getResult().getShipperId());
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, v, position) -> onClick(adapter.getItem(position)));
    }

    @Override
    public void onClick(SelectCompanyBean.ResultBean bean) {
        // The caller must test for result code 10300, not RESULT_OK, before it reads these extras.
        setResult(10300, new Intent().putExtra("appointCompanyId", bean.companyId).putExtra("platformCompanyName", bean.companyName));
        finish();
    }
}
