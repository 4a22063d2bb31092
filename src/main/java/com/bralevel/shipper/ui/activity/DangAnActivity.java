package com.bralevel.shipper.ui.activity;

import com.bralevel.shipper.ui.activity.base.TitleOnlyActivity;

/**
 * 档案: opened from the 我的 tab; nothing in the app says more of it, so it shows its title.
 */
public class DangAnActivity extends TitleOnlyActivity {
    @Override
    protected CharSequence provideTitle() {
        return "档案";
    }
}
