package com.bralevel.shipper.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.bralevel.shipper.R;
import com.bralevel.shipper.model.Own;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.utils.UserUtil;

/**
 * 我的钱包. Opened from a balance row ("data" bundle: companyName, AccountAmount, sysOrgCode) it
 * shows that company and amount; opened from 我的 (no extras) it shows the shipper and the balance
 * of the stored profile.
 */
public class WalletActivity extends ToolBarActivity<BasePresenterImp> {
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            tvCompanyName.setText(bundle.getString("companyName"));
            tvAmount.setText("￥" + bundle.getString("AccountAmount"));
        } else {
            Own own = new UserUtil(this).getOwn();
            tvCompanyName.setText(own.getResult().getShipperName());
            tvAmount.setText("￥" + own.getResult().getAccountBalance());
        }
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的钱包";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wallet;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }
}
