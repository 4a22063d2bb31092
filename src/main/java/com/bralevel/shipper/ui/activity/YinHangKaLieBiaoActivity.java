package com.bralevel.shipper.ui.activity;

import com.bralevel.shipper.R;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;

/**
 * 银行卡: opened from AccountBalanceActivity; nothing in the app says more of it, so it shows its title.
 */
public class YinHangKaLieBiaoActivity extends ToolBarActivity {
    @Override
    protected CharSequence provideTitle() {
        return "银行卡";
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
