package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.bean.CouponListBean;
import com.bralevel.shipper.bean.MyCouponCountBean;

/**
 * Coupon screens: a page of coupons (first load, refresh, load more) and the counts per status.
 */
public interface CouponView {
    Context getContext();

    void success(CouponListBean bean);

    void loadMore(CouponListBean bean);

    void refresh(CouponListBean bean);

    void failed(String error);

    void getCountSuccess(MyCouponCountBean bean);

    void getCountFailed(String error);
}
