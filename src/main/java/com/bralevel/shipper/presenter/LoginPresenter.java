/*
 * Posts the phone number and password as a JSON body to the mobile-login endpoint. It then passes
 * either the parsed Login or an error string to the LoginView. Neither callback checks view, so
 * the screen must stay attached until the reply arrives.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.LoginView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenterImp<LoginView> {

    /**
     * Signs in with phone and password (JSON body {"mobile","password"}); code 200 hands the Login
     * to the screen, any other code the server's message.
     */
    public void login(String mobile, String password) {
        // Gson serializes this two-entry map into the request body, so the map keys are the JSON
        // field names the server receives.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        OkGo.<String>post(Const.BASE + Const.MOBLIELOGIN)
                .upJson(GsonUtils.toJson(map))
                .tag(Const.MOBLIELOGIN)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Login login = GsonUtils.fromJson(response.body(), Login.class);
                        // Only the parsed code decides the outcome, so a reply with an HTTP
                        // success but another code still goes to errorlogin.
                        if (login.getCode() == Const.OK) {
                            view.successlogin(login);
                        } else {
                            view.errorlogin(login.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request never reaches the parsed code, so the screen gets a
                        // fixed busy-server text.
                        view.errorlogin("服务器繁忙，请稍后重试");
                    }
                });
    }
}
