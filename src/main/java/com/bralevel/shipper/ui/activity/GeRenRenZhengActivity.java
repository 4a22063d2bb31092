package com.bralevel.shipper.ui.activity;

import com.bralevel.shipper.R;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;

/**
 * 个人认证: opened from the 我的 tab; nothing in the app says more of it, so it shows its title.
 */
public class GeRenRenZhengActivity extends ToolBarActivity {
    @Override
    protected CharSequence provideTitle() {
        return "个人认证";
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
