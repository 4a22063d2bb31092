/*
 * Drives an agreement screen for one waybill. getOrderInfo and getMoneyType fill the form, and
 * transportCalculate posts the fee model and gets back calculated terms for getPaySuccess.
 * supplementalAgreement then posts the signed request to the path chosen at construction. Every
 * call takes the token as an argument and uses its path as the OkGo tag. Good answers go to the
 * matching success callback, and any other code or a network failure goes to an error callback.
 * The callbacks call the view without a null check, so the view must stay attached until each
 * answer arrives.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.shipper.bean.BuChongXieYiRequest;
import com.bralevel.shipper.bean.FaQiXieYiPay;
import com.bralevel.shipper.bean.FaQiXieYiResult;
import com.bralevel.shipper.bean.MoneyType;
import com.bralevel.shipper.bean.OrderInfo;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.FaQiXieYiView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * An agreement of one waybill: loads the waybill and the kinds of special fee, has the terms
 * calculated, then signs them at agreementPath — the supplementary agreement, or
 * Const.INITIATEPROTOCOL for the waybill's first one.
 */
public class FaQiXieYiPresenter extends BasePresenterImp<FaQiXieYiView> {
    /**
     * The fixed base that all four paths are joined to, used in place of Const.BASE.
     */
    private static final String BASE = "https://api.shipper.example/jeecg-boot/";
    /**
     * Set once at construction; both the URL and the tag of supplementalAgreement come from it.
     */
    private final String agreementPath;

    public FaQiXieYiPresenter() {
        this(Const.SUPPLEMENTALAGREEMENT);
    }

    public FaQiXieYiPresenter(String agreementPath) {
        this.agreementPath = agreementPath;
    }

    public void getOrderInfo(String token, String orderId) {
        OkGo.<String>get(BASE + Const.QUERYDETAILSBYID)
                .headers("X-Access-Token", token)
                .params("id", orderId)
                .tag(Const.QUERYDETAILSBYID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderInfo bean = GsonUtils.fromJson(response.body(), OrderInfo.class);
                        if (bean.code == Const.OK) {
                            view.getOrderInfoSuccess(bean);
                        } else {
                            // Only an order failure reports through getOrderInfoError; the other
                            // three calls share view.error.
                            view.getOrderInfoError(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.getOrderInfoError("服务器繁忙，请稍后重试");
                    }
                });
    }

    /**
     * dictId selects which dictionary's special fee kinds come back.
     */
    public void getMoneyType(String token, String dictId) {
        OkGo.<String>get(BASE + Const.QUERYLIST)
                .headers("X-Access-Token", token)
                .params("dictId", dictId)
                .tag(Const.QUERYLIST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MoneyType bean = GsonUtils.fromJson(response.body(), MoneyType.class);
                        if (bean.code == Const.OK) {
                            view.moneyTypeSuccess(bean);
                        } else {
                            view.error(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.error("服务器繁忙，请稍后重试");
                    }
                });
    }

    public void transportCalculate(String token, FaQiXieYiPay payModel) {
        // Gson serializes payModel whole, so its field names form the JSON body.
        OkGo.<String>post(BASE + Const.TRANSPORTCALCULATE)
                .headers("X-Access-Token", token)
                .upJson(GsonUtils.toJson(payModel))
                .tag(Const.TRANSPORTCALCULATE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FaQiXieYiResult bean = GsonUtils.fromJson(response.body(), FaQiXieYiResult.class);
                        // The calculated terms go back as the whole bean, and the view reads the
                        // figures from it.
                        if (bean.code == Const.OK) {
                            view.getPaySuccess(bean);
                        } else {
                            view.error(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.error("服务器繁忙，请稍后重试");
                    }
                });
    }

    public void supplementalAgreement(String token, BuChongXieYiRequest request) {
        // Posts to whichever path the constructor was given, so one presenter instance always
        // signs the same kind of agreement.
        OkGo.<String>post(BASE + agreementPath)
                .headers("X-Access-Token", token)
                .upJson(GsonUtils.toJson(request))
                .tag(agreementPath)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The TypeToken keeps Res's String argument through erasure. The whole
                        // Res, not just its result, goes to view.success.
                        Res<String> bean = GsonUtils.fromJson(response.body(), new TypeToken<Res<String>>() {
                        }.getType());
                        if (bean.code == Const.OK) {
                            view.success(bean);
                        } else {
                            view.error(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.error("服务器繁忙，请稍后重试");
                    }
                });
    }
}
