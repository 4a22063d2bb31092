/*
 * Callbacks through which FaQiXieYiPresenter reports to the agreement screens: the order info, the
 * money types and statuses, the pay result, and a plain success answer or an error message.
 */
package com.bralevel.shipper.ui.view;

import com.bralevel.shipper.bean.FaQiXieYiResult;
import com.bralevel.shipper.bean.MoneyType;
import com.bralevel.shipper.bean.OrderInfo;
import com.bralevel.shipper.bean.Res;

/**
 * The agreement screens (BuChongXieYiActivity, FaQiXieYiActivity) as FaQiXieYiPresenter reports to
 * them.
 */
public interface FaQiXieYiView {
    void getOrderInfoSuccess(OrderInfo orderInfo);

    void getOrderInfoError(String error);

    void moneyTypeSuccess(MoneyType moneyType);

    void moneyStatusSuccess(MoneyType moneyType);

    void getPaySuccess(FaQiXieYiResult payModel);

    void success(Res<String> data);

    void error(String error);
}
