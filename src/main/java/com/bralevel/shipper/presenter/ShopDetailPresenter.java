/*
 * Backs the product detail screen with three token-carrying calls. They load the detail for one
 * item id, add an item to the shopping cart from caller-built JSON, and request a settlement for a
 * given number and partsId. Each method shows the loading dialog before sending, closes it first
 * in onSuccess, parses the body with GsonUtils and branches on whether the code equals Const.OK.
 * Transport failures go to the matching error callback with a fixed busy-server message.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.bean.ShopDetailBean;
import com.bralevel.shipper.bean.ShoppingOrderConfirmBean;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.ShopDetailView;
import com.bralevel.shipper.utils.UserUtil;

/**
 * Holds no state; each method reads the token from a new UserUtil.
 */
public class ShopDetailPresenter extends BasePresenterImp<ShopDetailView> {
    /**
     * The loading dialog opens before the request and closes at the start of onSuccess or onError.
     */
    public void getData(String id) {
        // UserUtil is built from the view before the dialog opens, so the view must be attached
        // when getData is called.
        UserUtil userUtil = new UserUtil(view.getContext());
        view.showDialog();
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/sysPartsInfo/sysPartsInfo/queryDetailsById1")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Closing the dialog before parsing means it closes on both the success
                        // branch and the non-OK branch.
                        view.dismissDialog();
                        ShopDetailBean bean = GsonUtils.fromJson(response.body(), ShopDetailBean.class);
                        if (bean.code == Const.OK) {
                            view.getDataSuccess(bean);
                        } else {
                            view.getDataError(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The null check also covers dismissDialog, so with no view both the
                        // dialog call and the error report are skipped.
                        if (view == null) return;
                        view.dismissDialog();
                        view.getDataError("服务器繁忙，请稍后重试");
                    }
                });
    }

    /**
     * Posts json unchanged as the body and reports the server message through addSuccess or
     * addError.
     */
    public void addShoppingCart(String json) {
        UserUtil userUtil = new UserUtil(view.getContext());
        view.showDialog();
        OkGo.<String>post("https://api.shipper.example/jeecg-boot/sysShoppingCart/sysShoppingCart/add")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        view.dismissDialog();
                        Res bean = GsonUtils.fromJson(response.body(), Res.class);
                        if (bean.code == Const.OK) {
                            view.addSuccess(bean.message);
                        } else {
                            view.addError(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view == null) return;
                        view.dismissDialog();
                        view.addError("服务器繁忙，请稍后重试");
                    }
                });
    }

    /**
     * Sends number and partsId as query parameters with a fixed type of 1. When the code matches,
     * the parsed ShoppingOrderConfirmBean goes to confirmSuccess.
     */
    public void confirm(String number,String partsId) {
        UserUtil userUtil = new UserUtil(view.getContext());
        view.showDialog();
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/sysShoppingCart/sysShoppingCart/settlement")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .params("number", number)
                .params("partsId", partsId)
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        view.dismissDialog();
                        // Parsed as ShoppingOrderConfirmBean rather than Res because the success
                        // callback receives the whole bean, not just a message.
                        ShoppingOrderConfirmBean bean = GsonUtils.fromJson(response.body(), ShoppingOrderConfirmBean.class);
                        if (bean.code == Const.OK) {
                            view.confirmSuccess(bean);
                        } else {
                            view.confirmError(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view == null) return;
                        view.dismissDialog();
                        view.confirmError("服务器繁忙，请稍后重试");
                    }
                });
    }
}
