/*
 * Callbacks for the shop list's first page, refresh and next page, for an add's message, and for
 * the merchants on the map, each with an error callback.
 */
package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.bean.MapMerchantListBean;
import com.bralevel.shipper.bean.ShopListBean;

/**
 * The shop tab as ShopPresenter reports to it.
 */
public interface ShopView {
    Context getContext();

    void success(ShopListBean bean);

    void refresh(ShopListBean bean);

    void loadMore(ShopListBean bean);

    void failed(String error);

    void addSuccess(String msg);

    void addError(String error);

    void getMapDataSuccess(MapMerchantListBean bean);

    void getMapDataError(String error);
}
