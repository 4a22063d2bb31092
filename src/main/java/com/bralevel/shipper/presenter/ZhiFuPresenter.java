/*
 * Sends the fee requests of one waybill. A detail query delivers its OrderInfo to
 * getOrderInfoSuccess, and three POST actions share one private post helper. The helper sends the
 * caller's map as a JSON body, tags the request with its path and maps the reply to one of three
 * callbacks: error for a non-OK code or a failed request, paySuccess for the payment-password
 * call, and success for the rest. Every call takes the token explicitly, and view is used without
 * a null check.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.shipper.bean.OrderInfo;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.ZhiFuView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Map;

/**
 * Fee payment of one waybill: loads its fees, applies for a fee, approves or rejects it, and pays
 * it with the payment password. buttonState tells which fee (and, for waybillOperation, which
 * answer) the request is about.
 */
public class ZhiFuPresenter extends BasePresenterImp<ZhiFuView> {

    public void getOrderInfo(String token, String orderId) {
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/ntocc/tmsTransportNote/queryTransportNoteDetailMapById")
                .headers("X-Access-Token", token)
                .params("id", orderId)
                .tag("ntocc/tmsTransportNote/queryTransportNoteDetailMapById")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderInfo bean = GsonUtils.fromJson(response.body(), OrderInfo.class);
                        if (bean.code == Const.OK) {
                            view.getOrderInfoSuccess(bean);
                        } else {
                            view.getOrderInfoError();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A non-OK code and a network failure both call the same no-argument
                        // callback, so the screen cannot tell them apart.
                        view.getOrderInfoError();
                    }
                });
    }

    public void applyPayment(String token, Map<String, String> m, String buttonState) {
        // Passing null as paiedFee makes post report the result through view.success, not
        // paySuccess.
        post(token, "ntocc/tmsTransportNote/applyPayment", m, null);
    }

    public void waybillOperation(String token, Map<String, String> m, String buttonState) {
        post(token, "ntocc/tmsTransportNote/waybillOperation", m, null);
    }

    public void pay(String token, Map<String, String> m, String buttonState) {
        // buttonState is forwarded as paiedFee, so paySuccess tells the screen which fee was just
        // paid.
        post(token, "ntocc/tmsTransportNote/paymentPassword", m, buttonState);
    }

    // paiedFee: the fee a payment was for (its buttonState); null for the other requests.
    private void post(String token, String path, Map<String, String> m, String paiedFee) {
        OkGo.<String>post("https://api.shipper.example/jeecg-boot/" + path)
                .headers("X-Access-Token", token)
                .upJson(GsonUtils.toJson(m))
                .tag(path)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res bean = GsonUtils.fromJson(response.body(), Res.class);
                        // The code is checked first, so a rejected payment reaches error even
                        // though paiedFee is set.
                        if (bean.code != Const.OK) {
                            view.error(bean.message);
                        } else if (paiedFee != null) {
                            // The server message comes back with the fee; for example, pay(...,
                            // "x") ends in paySuccess(message, "x").
                            view.paySuccess(bean.message, paiedFee);
                        } else {
                            view.success(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.error("服务器繁忙，请稍后重试");
                    }
                });
    }
}
