package com.bralevel.shipper.ui.activity;

import com.bralevel.shipper.ui.activity.base.TitleOnlyActivity;

/**
 * 充值: opened from AccountBalanceActivity; nothing in the app says more of it, so it shows its title.
 */
public class PlatformRechargeActivity extends TitleOnlyActivity {
    @Override
    protected CharSequence provideTitle() {
        return "充值";
    }
}
