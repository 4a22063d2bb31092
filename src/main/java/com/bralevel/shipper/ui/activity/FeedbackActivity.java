package com.bralevel.shipper.ui.activity;

import com.bralevel.shipper.R;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;

/**
 * 意见反馈: opened from the 我的 tab; nothing in the app says more of it, so it shows its title.
 */
public class FeedbackActivity extends ToolBarActivity {
    @Override
    protected CharSequence provideTitle() {
        return "意见反馈";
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
