/*
 * Reads the shipper's coupons from the back end: one page filtered by status, and a count for each
 * status. Both GETs carry the stored user's token, read through the view's context, so the view
 * must be attached when they are called. Answers with code Const.OK go to the view's success
 * callbacks, and others go to failed or getCountFailed with the server's message. Network errors
 * send a fixed server-busy message, and nothing happens once the view is null.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.shipper.bean.CouponListBean;
import com.bralevel.shipper.bean.MyCouponCountBean;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.CouponView;
import com.bralevel.shipper.utils.UserUtil;

/**
 * Coupons: one page of the coupons of a status, and the number of coupons of each status.
 */
public class CouponPresenter extends BasePresenterImp<CouponView> {

    /**
     * type picks the view callback: 1 initial load, 2 refresh, 3 load more.
     */
    public void getData(int pageNo, int pageSize, int status, int type) {
        // status is sent as given to filter the list. The path also serves as the OkGo tag, so the
        // request can be cancelled by it.
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/ntocc/tmsUserCoupon/queryUsercouList")
                .headers("X-Access-Token", new UserUtil(view.getContext()).getUser().getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("status", status)
                .tag("ntocc/tmsUserCoupon/queryUsercouList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CouponListBean bean = GsonUtils.fromJson(response.body(), CouponListBean.class);
                        if (view == null) return;
                        if (bean.code == Const.OK) {
                            // 1: initial load, 2: refresh, 3: load more
                            if (type == 1) {
                                view.success(bean);
                            } else if (type == 2) {
                                view.refresh(bean);
                            } else if (type == 3) {
                                view.loadMore(bean);
                            }
                        } else {
                            // A non-OK code reports the server's message whatever the type, so a
                            // refresh or load more also ends in failed.
                            view.failed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null) view.failed("服务器繁忙，请稍后重试");
                    }
                });
    }

    /**
     * Sends no parameters besides the token; the counts for all statuses come back in one bean.
     */
    public void getCouponCount() {
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/ntocc/tmsUserCoupon/selectUserCouS")
                .headers("X-Access-Token", new UserUtil(view.getContext()).getUser().getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyCouponCountBean bean = GsonUtils.fromJson(response.body(), MyCouponCountBean.class);
                        if (view == null) return;
                        if (bean.code == Const.OK) {
                            view.getCountSuccess(bean);
                        } else {
                            view.getCountFailed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null) view.getCountFailed("服务器繁忙，请稍后重试");
                    }
                });
    }
}
