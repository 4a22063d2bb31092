/*
 * Sends the two load-order requests through the base presenter's requestInterface and turns each
 * Res reply into a view callback. The view gets success when bean.code equals Const.OK, and
 * otherwise error with the server's message. A transport failure reaches onError instead, which
 * checks view for null and shows a fixed busy-server message. onCompleted does nothing.
 */
package com.bralevel.shipper.presenter;

import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.ZhuangHuoView;

import java.util.Map;

import rx.Subscriber;

public class ZhuangHuoPresenter extends BasePresenterImp<ZhuangHuoView> {
    /**
     * token and the raw map are passed unchanged to api.loadOrder, so the caller chooses the map's
     * keys and values.
     */
    public void loadOrder(String token,Map map) {
        requestInterface(api.loadOrder(token,map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) view.error("服务器繁忙，请稍后重试");
            }

            @Override
            public void onNext(Res bean) {
                if (bean.code == Const.OK) {
                    view.success();
                } else {
                    view.error(bean.message);
                }
            }
        });
    }

    /**
     * The reply handling matches loadOrder and only the endpoint differs, so a change to one set
     * of callbacks usually belongs in both.
     */
    public void confirmLoadOrder(String token,Map map) {
        requestInterface(api.confirmLoadOrder(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) view.error("服务器繁忙，请稍后重试");
            }

            @Override
            public void onNext(Res bean) {
                if (bean.code == Const.OK) {
                    view.success();
                } else {
                    view.error(bean.message);
                }
            }
        });
    }

}
