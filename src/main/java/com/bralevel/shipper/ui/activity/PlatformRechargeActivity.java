package com.bralevel.shipper.ui.activity;

import com.bralevel.shipper.R;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;

/**
 * 充值: opened from AccountBalanceActivity; nothing in the app says more of it, so it shows its title.
 */
public class PlatformRechargeActivity extends ToolBarActivity {
    @Override
    protected CharSequence provideTitle() {
        return "充值";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_title_only;
    }

    @Override
    public Object createPresenter() {
        return null;
    }
}
