package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.bean.ShippingAddressBean;

/**
 * The receiving-address list: a page of addresses (first load, refresh, load more), and the
 * answer of an add or edit.
 */
public interface ShippingAddressView {
    Context getContext();

    void showDialog();

    void dismissDialog();

    void success(ShippingAddressBean bean);

    void refresh(ShippingAddressBean bean);

    void loadMore(ShippingAddressBean bean);

    void failed(String error);

    void operateSuccess(String message);

    void operateError(String message);
}
