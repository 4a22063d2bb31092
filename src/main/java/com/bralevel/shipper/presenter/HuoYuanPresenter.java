/*
 * Loads one page of the signed-in shipper's own orders and hands the parsed HuoYuanListBean to one
 * of three view callbacks, chosen by the caller's type. The token header comes from UserUtil
 * through the view's context, so view must be set when getData is called. Filter entries are added
 * as query parameters after pageNo and pageSize. The request is tagged with the endpoint path, the
 * tag by which OkGo can cancel it.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.bralevel.shipper.bean.HuoYuanListBean;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.HuoYuanView;
import com.bralevel.shipper.utils.UserUtil;

import java.util.Map;

/**
 * The shipper's own orders (货源), one page at a time, with the filter's query parameters.
 */
public class HuoYuanPresenter extends BasePresenterImp<HuoYuanView> {
    /**
     * type picks the view callback: 1 initial load, 2 refresh, 3 load more.
     */
    public void getData(int pageNo, int pageSize, Map<String, String> filter, int type) {
        Request<String> request = OkGo.<String>get(Const.BASE + Const.ORDERQUERYMYLIST)
                .headers("X-Access-Token", new UserUtil(view.getContext()).getUser().getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .tag(Const.ORDERQUERYMYLIST);
        // Each filter entry becomes one more query parameter, so a map {k: v} adds k=v; an empty
        // map sends only pageNo and pageSize.
        for (Map.Entry<String, String> e : filter.entrySet()) {
            request.params(e.getKey(), e.getValue());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                HuoYuanListBean bean = GsonUtils.fromJson(response.body(), HuoYuanListBean.class);
                // The screen may have gone while the request ran, so a result that arrives after
                // view is cleared is dropped.
                if (view == null) return;
                if (bean.code == Const.OK) {
                    // 1: initial load, 2: refresh, 3: load more
                    if (type == 1) {
                        view.success(bean);
                    } else if (type == 2) {
                        view.refresh(bean);
                    } else if (type == 3) {
                        view.loadMore(bean);
                    }
                } else {
                    // Any non-OK code shows the server's message, whatever the type.
                    view.failed(bean.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network or HTTP failures are not parsed; the screen gets a fixed busy-server
                // message instead of server text.
                if (view != null) view.failed("服务器繁忙，请稍后重试");
            }
        });
    }
}
