package com.bralevel.shipper.ui.activity;

import com.bralevel.shipper.ui.activity.base.TitleOnlyActivity;

/**
 * 我的订单: opened from the 我的 tab; nothing in the app says more of it, so it shows its title.
 */
public class MyShoppingOrderActivity extends TitleOnlyActivity {
    @Override
    protected CharSequence provideTitle() {
        return "我的订单";
    }
}
