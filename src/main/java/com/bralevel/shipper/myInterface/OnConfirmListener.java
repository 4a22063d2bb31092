/*
 * Callback that receives a list of FaHuoDictBean service-requirement items when they are
 * confirmed.
 */
package com.bralevel.shipper.myInterface;

import com.bralevel.shipper.bean.FaHuoDictBean;

import java.util.List;

public interface OnConfirmListener {
    void onDictItemClick(List<FaHuoDictBean.ResultBean.ServiceRequireBean> data);
}
