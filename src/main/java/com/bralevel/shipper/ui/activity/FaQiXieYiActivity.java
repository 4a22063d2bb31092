package com.bralevel.shipper.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.bralevel.shipper.R;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.FaQiXieYiPresenter;

/**
 * 发起协议: the first agreement of a waybill ("data" bundle "orderId", opened from a 运单 row). The
 * same form, calculation and signing as BuChongXieYiActivity; the agreement goes to
 * Const.INITIATEPROTOCOL.
 */
public class FaQiXieYiActivity extends BuChongXieYiActivity {
    @BindView(R.id.tv_xianjin)
    TextView tvXianjin;

    // The totals follow these fields through the watchers BuChongXieYiActivity attaches once the
    // waybill is shown, so the bound handlers have nothing to add.
    @OnTextChanged(R.id.huowushuliang)
    void hwsl(CharSequence s, int start, int before, int count) {
    }

    @OnTextChanged(R.id.yingfudanjia)
    void yfdj(CharSequence s, int start, int before, int count) {
    }

    @OnTextChanged(R.id.xianjin)
    void xianjin(CharSequence s, int start, int before, int count) {
    }

    @OnTextChanged(R.id.pingtaiyouka)
    void pingtaiyouka(CharSequence s, int start, int before, int count) {
    }

    @OnTextChanged(R.id.huidan)
    void huidan(CharSequence s, int start, int before, int count) {
    }

    @Override
    protected CharSequence provideTitle() {
        return "发起协议";
    }

    @Override
    public FaQiXieYiPresenter createPresenter() {
        return new FaQiXieYiPresenter(Const.INITIATEPROTOCOL);
    }
}
