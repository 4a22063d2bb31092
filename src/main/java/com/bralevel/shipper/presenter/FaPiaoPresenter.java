/*
 * Loads the shipper's invoices one page at a time, for three list states. The GET carries the
 * stored user's token, read through view.getContext(), so the view must be attached when getData
 * is called. A good page goes to success, refresh or loadMore by type. Any other code goes to
 * failed with the server's message, and network errors go to failed with a fixed server-busy
 * message.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.shipper.bean.FaPiaoBean;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.FaPiaoView;
import com.bralevel.shipper.utils.UserUtil;

/**
 * Lists the shipper's invoices, a page at a time.
 */
public class FaPiaoPresenter extends BasePresenterImp<FaPiaoView> {
    /**
     * type picks the view callback: 1 initial load, 2 refresh, 3 load more.
     */
    public void getData(int pageNo, int pageSize, int type) {
        // The path constant is joined to a fixed base here instead of Const.BASE, and it also
        // names the request's OkGo tag.
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/" + Const.INVOICELISTQUERYLIST)
                .headers("X-Access-Token", new UserUtil(view.getContext()).getUser().getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .tag(Const.INVOICELISTQUERYLIST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FaPiaoBean bean = GsonUtils.fromJson(response.body(), FaPiaoBean.class);
                        if (view == null) return;
                        if (bean.code == Const.OK) {
                            // A type outside 1 to 3, for example 0, gets no callback even on
                            // success.
                            if (type == 1) {
                                view.success(bean);
                            } else if (type == 2) {
                                view.refresh(bean);
                            } else if (type == 3) {
                                view.loadMore(bean);
                            }
                        } else {
                            view.failed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null) view.failed("服务器繁忙，请稍后重试");
                    }
                });
    }
}
