/*
 * Callbacks for loading a part's detail, adding the part and confirming an order from it, each
 * paired with its error, plus a progress dialog to show and dismiss.
 */
package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.bean.ShopDetailBean;
import com.bralevel.shipper.bean.ShoppingOrderConfirmBean;

/**
 * A part's detail screen as ShopDetailPresenter reports to it.
 */
public interface ShopDetailView {
    Context getContext();

    void showDialog();

    void dismissDialog();

    void getDataSuccess(ShopDetailBean bean);

    void getDataError(String error);

    void addSuccess(String msg);

    void addError(String error);

    void confirmSuccess(ShoppingOrderConfirmBean bean);

    void confirmError(String error);
}
