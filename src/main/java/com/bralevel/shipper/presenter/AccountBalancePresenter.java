/*
 * Fetches the shipper's account balances and the shipper's profile through OkGo and reports each
 * answer to the attached view. Each method sends a GET and parses the body with Gson. When code
 * equals Const.OK it calls the view's success method; otherwise it calls the error method with the
 * server's message. A network failure passes a fixed server-busy message instead, and the
 * callbacks do nothing once the view is null.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.shipper.bean.AccountBalanceBean;
import com.bralevel.shipper.model.Own;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.AccountBalanceView;
import com.bralevel.shipper.utils.UserUtil;

/**
 * Balance screen: the shipper's balance at each company and the shipper's profile.
 */
public class AccountBalancePresenter extends BasePresenterImp<AccountBalanceView> {

    public void getData(String userId) {
        // The view must be attached when this is called, because the token comes from the stored
        // user through view.getContext(). The tag lets OkGo cancel this request by that key.
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/sys/user/findUserAccountAll")
                .headers("X-Access-Token", new UserUtil(view.getContext()).getUser().getResult().getToken())
                .params("userId", userId)
                .tag("sys/user/findUserAccountAll")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AccountBalanceBean bean = GsonUtils.fromJson(response.body(), AccountBalanceBean.class);
                        // The view may have been detached before the answer arrives; the bean is
                        // parsed first and then dropped.
                        if (view == null) return;
                        if (bean.code == Const.OK) {
                            view.getAccountBalanceSuccess(bean);
                        } else {
                            view.getAccountBalanceerror(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null) view.getAccountBalanceerror("服务器繁忙，请稍后重试");
                    }
                });
    }

    /**
     * Unlike getData, this method takes the token as an argument instead of reading it from the
     * stored user, so it never touches the view's context before sending.
     */
    public void QueryShipperInfo(String token) {
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/sys/user/queryShipperInfo")
                .headers("X-Access-Token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Own own = GsonUtils.fromJson(response.body(), Own.class);
                        if (view == null) return;
                        if (own.getCode() == Const.OK) {
                            view.successown(own);
                        } else {
                            view.errorown(own.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null) view.errorown("服务器繁忙，请稍后重试");
                    }
                });
    }
}
