/*
 * Manages the shipper's receiving addresses through a paged list load plus add and edit
 * operations. getData sends the token and paging parameters, then routes a successful page to the
 * view's initial, refresh or load-more callback according to the type flag. add and edit send
 * caller-built JSON by POST and PUT respectively and show the loading dialog around the request.
 * Both report either the server message or a fixed busy-server message through operateSuccess or
 * operateError, so the view handles both operations with one pair of callbacks.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.bean.ShippingAddressBean;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.ShippingAddressView;
import com.bralevel.shipper.utils.UserUtil;

/**
 * Keeps no fields. Each method reads the stored user afresh from the view's context, so a changed
 * token takes effect on the next call.
 */
public class ShippingAddressPresenter extends BasePresenterImp<ShippingAddressView> {
    /**
     * Sends only pageNo, pageSize and the token. type is never sent; the callback keeps it to
     * choose which view method receives the page.
     */
    public void getData(int pageNo, int pageSize, int type) {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/ntocc/tmsReceivingAddress/queryListByShipperId")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .tag("ntocc/tmsReceivingAddress/queryListByShipperId")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShippingAddressBean shippingAddressBean = GsonUtils.fromJson(response.body(), ShippingAddressBean.class);
                        // With a matching code, a type outside 1 to 3 leaves the parsed page
                        // unused. A non-matching code passes the server's message to failed when a
                        // view is attached.
                        if (shippingAddressBean.code == Const.OK) {
                            // 1: initial load, 2: refresh, 3: load more
                            if (type == 1) {
                                if (view != null)
                                    view.success(shippingAddressBean);
                            } else if (type == 2) {
                                if (view != null)
                                    view.refresh(shippingAddressBean);
                            } else if (type == 3) {
                                if (view != null)
                                    view.loadMore(shippingAddressBean);
                            }
                        } else if (view != null) {
                            view.failed(shippingAddressBean.message);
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
     * json is posted as the request body without changes. The loading dialog opens
     * before the request is sent.
     */
    public void add(String json) {
        // The dialog opens first, so each callback closes it. onSuccess does so before parsing,
        // and onError does so after its null check.
        view.showDialog();
        UserUtil userUtil = new UserUtil(view.getContext());
        OkGo.<String>post("https://api.shipper.example/jeecg-boot/ntocc/tmsReceivingAddress/add")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Dismissed before parsing so the dialog also closes when the code is not
                        // OK.
                        view.dismissDialog();
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == Const.OK) {
                            view.operateSuccess(res.message);
                        } else {
                            view.operateError(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // With no view attached, the callback returns without dismissing the
                        // dialog or reporting the error.
                        if (view == null) return;
                        view.dismissDialog();
                        view.operateError("服务器繁忙，请稍后重试");
                    }
                });
    }

    /**
     * Follows the same flow as add but sends an HTTP PUT to the edit endpoint. Results share
     * operateSuccess and operateError with add, so a callback alone does not tell the view which
     * operation finished.
     */
    public void edit(String json) {
        view.showDialog();
        UserUtil userUtil = new UserUtil(view.getContext());
        OkGo.<String>put("https://api.shipper.example/jeecg-boot/ntocc/tmsReceivingAddress/edit")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Closes the dialog opened at the start of edit before the code is
                        // checked.
                        view.dismissDialog();
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == Const.OK) {
                            view.operateSuccess(res.message);
                        } else {
                            view.operateError(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view == null) return;
                        view.dismissDialog();
                        view.operateError("服务器繁忙，请稍后重试");
                    }
                });
    }
}
