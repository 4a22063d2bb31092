/*
 * Callback that hands back the chosen DriverInfoBean when a driver appointment is confirmed.
 */
package com.bralevel.shipper.myInterface;

import com.bralevel.shipper.bean.DriverInfoBean;

public interface OnAppointDriverConfirmListener {
    void onAppointDriverConfirm(DriverInfoBean bean);
}
