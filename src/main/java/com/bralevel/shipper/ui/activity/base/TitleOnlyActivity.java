package com.bralevel.shipper.ui.activity.base;

import com.bralevel.shipper.R;

/**
 * A screen that the app opens but says nothing more of: the tool bar with its title over an
 * empty page. Subclasses give the title.
 */
public abstract class TitleOnlyActivity extends ToolBarActivity {
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_title_only;
    }

    @Override
    public Object createPresenter() {
        return null;
    }
}
