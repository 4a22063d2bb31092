package com.bralevel.shipper.ui.activity;

import com.bralevel.shipper.ui.activity.base.TitleOnlyActivity;

/**
 * 银行卡: opened from AccountBalanceActivity; nothing in the app says more of it, so it shows its title.
 */
public class YinHangKaLieBiaoActivity extends TitleOnlyActivity {
    @Override
    protected CharSequence provideTitle() {
        return "银行卡";
    }
}
