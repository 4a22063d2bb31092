/*
 * Fetches the shipper's profile and hands the parsed Own, or an error message, to the OwnView. The
 * caller passes the token, unlike the list presenters, which read it from UserUtil. The view is
 * used without a null check, so it must stay attached until the response arrives.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.shipper.model.Own;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.OwnView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class OwnPresenter extends BasePresenterImp<OwnView> {

    /**
     * Fetches the signed-in shipper's profile; code 200 hands the Own to the view, any other code
     * the server's message.
     */
    public void QueryShipperInfo(String token) {
        OkGo.<String>get(Const.BASE + Const.QUERYSHIPPERINFO)
                .headers("X-Access-Token", token)
                .tag(Const.QUERYSHIPPERINFO)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Own own = GsonUtils.fromJson(response.body(), Own.class);
                        // Success depends on the code field of the parsed body, not on the HTTP
                        // status alone.
                        if (own.getCode() == Const.OK) {
                            view.successown(own);
                        } else {
                            view.errorown(own.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a failed request the body is not parsed, and errorown receives a
                        // fixed busy-server message.
                        view.errorown("服务器繁忙，请稍后重试");
                    }
                });
    }
}
