package com.bralevel.shipper.ui.view;

import com.bralevel.shipper.model.ShaiXuan;

/**
 * The 货源 filter as ShaiXuanPresenter reports to it: the choices, or the error's message.
 */
public interface ShaiXuanView {
    void sxsuccess(ShaiXuan shaiXuan);

    void errorCxCc(String msg);
}
