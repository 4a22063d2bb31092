package com.bralevel.shipper.ui.activity;

import com.bralevel.shipper.ui.activity.base.TitleOnlyActivity;

/**
 * 个人认证: opened from the 我的 tab; nothing in the app says more of it, so it shows its title.
 */
public class GeRenRenZhengActivity extends TitleOnlyActivity {
    @Override
    protected CharSequence provideTitle() {
        return "个人认证";
    }
}
