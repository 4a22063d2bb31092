/*
 * Both address calls share one callback. The server's message goes to successDiZhi when code
 * equals Const.OK, and to errorDiZhi otherwise. A network failure gives errorDiZhi a fixed
 * server-busy message.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.XinZengChangYongDiZhiView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Map;

/**
 * Adds (POST) or edits (PUT) a receiving address; the map is sent as the JSON body.
 */
public class AddAddressPresenter extends BasePresenterImp<XinZengChangYongDiZhiView> {

    public void ShouJianDiZhiAdd(String token, Map map) {
        OkGo.<String>post(Const.BASE + Const.SHOUJIANDIZHIADD)
                .headers("X-Access-Token", token)
                .upJson(GsonUtils.toJson(map))
                .execute(callback());
    }

    public void ShouJianDiZhiEdit(String token, Map map) {
        OkGo.<String>put(Const.BASE + Const.SHOUJIANDIZHIEDIT)
                .headers("X-Access-Token", token)
                .upJson(GsonUtils.toJson(map))
                .execute(callback());
    }

    /**
     * A new callback instance is built for each request. It checks the view only after parsing, so
     * an answer that arrives after detach is parsed and then ignored.
     */
    private StringCallback callback() {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Res res = GsonUtils.fromJson(response.body(), Res.class);
                if (view == null) return;
                if (res.code == Const.OK) {
                    // On success the view gets the server's message text, not a bean, so the
                    // screen decides what to show from that string alone.
                    view.successDiZhi(res.message);
                } else {
                    view.errorDiZhi(res.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (view != null) view.errorDiZhi("服务器繁忙，请稍后重试");
            }
        };
    }
}
