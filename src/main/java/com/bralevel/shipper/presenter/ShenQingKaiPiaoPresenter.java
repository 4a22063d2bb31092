/*
 * Supports the invoice-application screen. It pages through transport notes from the invoice list
 * endpoint and loads the tax companies linked to the current shipper. Both methods take the token
 * from the stored user and the shipperId from getOwn(), send a GET, parse the body with GsonUtils
 * and compare the code with Const.OK. getData also takes a type flag that tells the view whether
 * to show, refresh or append the page.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.shipper.bean.InVoiceBean;
import com.bralevel.shipper.bean.SelectCompanyBean;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.ShenQingKaiPiaoView;
import com.bralevel.shipper.utils.UserUtil;

public class ShenQingKaiPiaoPresenter extends BasePresenterImp<ShenQingKaiPiaoView> {
    /**
     * Shared by both methods and overwritten from the view's context at the start of each call.
     */
    UserUtil userUtil;
    Login login;

    /**
     * createStartTime, createEndTime and companyId are passed through unchanged as query
     * parameters. shipperId comes from the stored own-info record, not from the arguments.
     */
    public void getData(int pageNo, int pageSize, String createStartTime, String createEndTime, int type, String companyId) {
        userUtil = new UserUtil(view.getContext());
        login = userUtil.getUser();
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/ntocc/tmsTransportNote/invoiceTransportNoteList")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("createStartTime", createStartTime)
                .params("createEndTime", createEndTime)
                .params("companyId", companyId)
                .params("shipperId", userUtil.getOwn().getResult().getShipperId())
                .tag("ntocc/tmsTransportNote/invoiceTransportNoteList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        InVoiceBean invoiceBean = GsonUtils.fromJson(response.body(), InVoiceBean.class);
                        // type is captured when the request is sent, so each response goes to the
                        // callback chosen at that moment. A type other than 1, 2 or 3 means a
                        // successful response reaches no view method.
                        if (invoiceBean.code == Const.OK) {
                            // 1: initial load, 2: refresh, 3: load more
                            if (type == 1) {
                                if (view != null)
                                    view.success(invoiceBean);
                            } else if (type == 2) {
                                if (view != null)
                                    view.refresh(invoiceBean);
                            } else if (type == 3) {
                                if (view != null)
                                    view.loadMore(invoiceBean);
                            }
                        } else if (view != null) {
                            view.failed(invoiceBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure goes through failed with a fixed busy-server
                        // message, the same callback a non-OK code uses.
                        if (view != null) view.failed("服务器繁忙，请稍后重试");
                    }
                });
    }

    /**
     * Loads the companies for the current shipperId. The parsed SelectCompanyBean goes to
     * getDataSuccess when its code matches; otherwise its message goes to getDataFailed.
     */
    public void getCompanyData() {
        userUtil = new UserUtil(view.getContext());
        login = userUtil.getUser();
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/ntocc/sysTaxcompanyInterest/queryByShipperId")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("shipperId", userUtil.getOwn().getResult().getShipperId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SelectCompanyBean companyBean = GsonUtils.fromJson(response.body(), SelectCompanyBean.class);
                        if (companyBean.code == Const.OK) {
                            view.getDataSuccess(companyBean);
                        } else {
                            view.getDataFailed(companyBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Here the raw response body, not a fixed message, is passed as the
                        // failure text.
                        view.getDataFailed(response.body());
                    }
                });
    }
}
