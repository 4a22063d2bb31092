package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.bean.FaHuoDictBean;
import com.bralevel.shipper.model.QueryById;

/**
 * The order form (publish, edit, publish again) as FaHuoPresenter reports to it.
 */
public interface FaHuoView {
    Context getContext();

    void showDialog();

    void dismissDialog();

    //下单/修改
    void success(String message);

    void error(String error);

    //最近一条订单
    void getOrderInfoSuccess(QueryById data);

    void getOrderInfoError(String error);

    //字典
    void getFaHuoDictSuccess(FaHuoDictBean data);

    void getFaHuoDictError(String error);

    //订单详情
    void getQueryByIdSuccess(QueryById data);

    void getQueryByIdFailed(String error);
}
