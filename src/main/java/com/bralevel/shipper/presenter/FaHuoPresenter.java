/*
 * Backs the order form. It fetches the form's dictionaries, the shipper's last order for
 * prefilling, and one order by id, then creates or edits an order from the form's map. Each lookup
 * reports to its own pair of view callbacks. Add and edit share send, which wraps the request in
 * the view's loading dialog and reports the server's message. token() reads the stored user
 * through the view's context, so the methods that use it need an attached view. QueryById and the
 * send methods take the token as an argument instead.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.bralevel.shipper.bean.FaHuoDictBean;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.model.QueryById;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.FaHuoView;
import com.bralevel.shipper.utils.UserUtil;

import java.util.Map;

/**
 * The order form: its dictionaries, the shipper's last order, one order by id, and adding or
 * editing an order from the form's map.
 */
public class FaHuoPresenter extends BasePresenterImp<FaHuoView> {

    /**
     * Builds a new UserUtil on each call. It needs view.getContext(), so calling it with a null
     * view throws.
     */
    private String token() {
        return new UserUtil(view.getContext()).getUser().getResult().getToken();
    }

    public void getDictData() {
        // All dictionaries come back in one bean; no parameter is sent besides the token.
        OkGo.<String>get(Const.BASE + Const.FAHUO_DICT)
                .headers("X-Access-Token", token())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FaHuoDictBean bean = GsonUtils.fromJson(response.body(), FaHuoDictBean.class);
                        if (view == null) return;
                        if (bean.code == Const.OK) {
                            view.getFaHuoDictSuccess(bean);
                        } else {
                            view.getFaHuoDictError(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null) view.getFaHuoDictError("服务器繁忙，请稍后重试");
                    }
                });
    }

    /**
     * type is sent as given; the answer's result is null when the shipper has no order yet.
     */
    public void getLastOrderData(int type) {
        // The answer is parsed into the same bean as QueryById. Here a null result still counts as
        // success, so getOrderInfoSuccess must cope with it.
        OkGo.<String>get(Const.BASE + Const.GET_LAST_ORDER_INFO)
                .headers("X-Access-Token", token())
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        QueryById bean = GsonUtils.fromJson(response.body(), QueryById.class);
                        if (view == null) return;
                        if (bean.code == Const.OK) {
                            view.getOrderInfoSuccess(bean);
                        } else {
                            view.getOrderInfoError(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null) view.getOrderInfoError("服务器繁忙，请稍后重试");
                    }
                });
    }

    public void QueryById(String token, String id) {
        OkGo.<String>get(Const.BASE + Const.QUERYBYID)
                .headers("X-Access-Token", token)
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        QueryById bean = GsonUtils.fromJson(response.body(), QueryById.class);
                        if (view == null) return;
                        // Unlike getLastOrderData, a missing result counts as failure: code OK
                        // with a null result goes to getQueryByIdFailed with the server's message.
                        if (bean.code == Const.OK && bean.result != null) {
                            view.getQueryByIdSuccess(bean);
                        } else {
                            view.getQueryByIdFailed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null) view.getQueryByIdFailed("服务器繁忙，请稍后重试");
                    }
                });
    }

    //发布货源
    public void TmsorderAdd(String token, Map map) {
        send(OkGo.<String>post(Const.BASE + Const.TMSORDERADD), token, map);
    }

    //编辑货源; the map carries the order's "id"
    public void BIANJIHUOYUAN(String token, Map map) {
        // Sends the same JSON body as TmsorderAdd, but with PUT to the edit path.
        send(OkGo.<String>put(Const.BASE + Const.BIANJIHUOYUAN), token, map);
    }

    /**
     * Posts the map as JSON with a loading dialog; success and error get the server's message.
     */
    private void send(Request<String> request, String token, Map map) {
        // The dialog is shown before sending and dismissed in both callbacks, but only if the view
        // is still attached by then.
        view.showDialog();
        // Gson serializes the raw Map as is, so its keys become the JSON field names unchanged.
        request.headers("X-Access-Token", token)
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (view == null) return;
                        view.dismissDialog();
                        if (res.code == Const.OK) {
                            view.success(res.message);
                        } else {
                            view.error(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Returns before dismissing, because with no view there is no dialog to
                        // close and no message to show.
                        if (view == null) return;
                        view.dismissDialog();
                        view.error("服务器繁忙，请稍后重试");
                    }
                });
    }
}
