package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.bean.OrderInfo;

/**
 * The fee payment screen as ZhiFuPresenter reports to it.
 */
public interface ZhiFuView {
    Context getContext();

    void getOrderInfoSuccess(OrderInfo orderInfo);

    void getOrderInfoError();

    void success(String msg);

    void paySuccess(String msg, String paiedFeeStr);

    void error(String msg);
}
