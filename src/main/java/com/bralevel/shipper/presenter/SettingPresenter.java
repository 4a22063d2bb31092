/*
 * Handles two settings-screen requests: fetching the app version record and cancelling the
 * signed-in user's account. Each method sends one OkGo request and parses the body with GsonUtils.
 * It then routes to a success or failure callback on SettingView, depending on whether the
 * response code equals Const.OK.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.model.BanBenHao;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.SettingView;
import com.bralevel.shipper.utils.UserUtil;

public class SettingPresenter extends BasePresenterImp<SettingView> {

    /**
     * Sends a GET with no token and no parameters. The parsed BanBenHao goes to
     * getUpdateInfoSuccess when its code matches Const.OK; otherwise its message goes to
     * getUpdateInfoFailed.
     */
    public void getUpdateInfo() {
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/sysAppVersion/queryAppVersion")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BanBenHao banBenHao = GsonUtils.fromJson(response.body(), BanBenHao.class);
                        if (banBenHao.code == Const.OK) {
                            view.getUpdateInfoSuccess(banBenHao);
                        } else {
                            view.getUpdateInfoFailed(banBenHao.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On transport failure, the raw response body is passed as the failure
                        // text rather than a fixed message.
                        view.getUpdateInfoFailed(response.body());
                    }
                });
    }

    /**
     * Sends a DELETE carrying the stored user's token. The server's message goes to
     * cancelLoginSuccess or cancelLoginFailed, depending on the code.
     */
    public void cancelLogin() {
        UserUtil userUtil = new UserUtil(view.getContext());
        OkGo.<String>delete("https://api.shipper.example/jeecg-boot/sys/user/cancellationUser")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .tag("sys/user/cancellationUser")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == Const.OK) {
                            view.cancelLoginSuccess(res.message);
                        } else {
                            view.cancelLoginFailed(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null) view.cancelLoginFailed("服务器繁忙，请稍后重试");
                    }
                });
    }
}
