/*
 * Pages through the shipper's insurance policies and fetches the agreement link of one policy, for
 * a view that also shows a loading dialog. Both calls show the dialog before sending, and either
 * callback dismisses it, but only while the view is still attached. A good answer goes to the
 * success method. Anything else goes to the error method, with the server's message or a fixed
 * server-busy message.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.model.BaoDan;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.ui.view.BaoDanView;
import com.bralevel.shipper.utils.UserUtil;

import java.util.Map;

/**
 * Insurance policies: one page of the shipper's policies, and the agreement page of one policy.
 */
public class BaoDanPresenter extends RecyclerViewNewPresenter<BaoDanView> {

    @Override
    public void getData(int pageNo, int pageSize, Map<String, Object> data) {
        // The dialog is shown before the request, and each callback dismisses it once it finds the
        // view still attached.
        view.showDialog();
        // Only pageNo and pageSize are sent. The token is read via view.getContext(), so the view
        // must be attached at call time.
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/ntocc/tmsInsurancePolicyRecords/queryList")
                .headers("X-Access-Token", new UserUtil(view.getContext()).getUser().getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .tag("ntocc/tmsInsurancePolicyRecords/queryList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaoDan bean = GsonUtils.fromJson(response.body(), BaoDan.class);
                        if (view == null) return;
                        view.dismissDialog();
                        if (bean.code == Const.OK) {
                            view.success(bean);
                        } else {
                            view.error(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Returns before dismissing when the view is gone, since there is nothing
                        // left to update.
                        if (view == null) return;
                        view.dismissDialog();
                        view.error("服务器繁忙，请稍后重试");
                    }
                });
    }

    public void GetTouBaoUrl(String id) {
        view.showDialog();
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/ntocc/tmsInsurancePolicyRecords/selectById")
                .headers("X-Access-Token", new UserUtil(view.getContext()).getUser().getResult().getToken())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The TypeToken keeps the String type argument, which Res.class alone
                        // would lose to erasure, so result is read as a String.
                        Res<String> res = GsonUtils.fromJson(response.body(), new TypeToken<Res<String>>() {
                        }.getType());
                        if (view == null) return;
                        view.dismissDialog();
                        if (res.code == Const.OK) {
                            // result is passed on as is; Gson leaves it null if the answer carried
                            // none.
                            view.getTouBaoUrlSuccess(res.result);
                        } else {
                            view.getTouBaoUrlError(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view == null) return;
                        view.dismissDialog();
                        view.getTouBaoUrlError("服务器繁忙，请稍后重试");
                    }
                });
    }
}
