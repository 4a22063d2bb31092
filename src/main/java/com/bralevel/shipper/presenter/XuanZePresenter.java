/*
 * Sends one authenticated GET for a picker screen and parses the body into the bean class the
 * presenter was built with, so one presenter type serves every picker. The bean must extend Res,
 * which supplies the code and message checked here. The token is read from UserUtil through the
 * view's context when getData runs. Results are delivered only while the view is still set.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.XuanZeView;
import com.bralevel.shipper.utils.UserUtil;

/**
 * Reads one list for a picker screen (regions, goods, vehicles, agents, companies, common routes)
 * into that picker's bean.
 */
public class XuanZePresenter<B extends Res<?>> extends BasePresenterImp<XuanZeView<B>> {
    /**
     * Kept because the type argument B is erased at runtime, and Gson needs the concrete class to
     * parse the body.
     */
    private final Class<B> beanClass;

    public XuanZePresenter(Class<B> beanClass) {
        this.beanClass = beanClass;
    }

    /**
     * path is a Const path; params are query parameters as name, value, name, value...
     */
    public void getData(String path, String... params) {
        Request<String> request = OkGo.<String>get(Const.BASE + path)
                .headers("X-Access-Token", new UserUtil(view.getContext()).getUser().getResult().getToken());
        // Pairs are read two at a time and an odd trailing name is dropped: ("a", "1", "b") sends
        // only a=1, and no params sends none.
        for (int i = 0; i + 1 < params.length; i += 2) {
            request.params(params[i], params[i + 1]);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                B bean = GsonUtils.fromJson(response.body(), beanClass);
                // A reply that arrives after the screen has let go of view is discarded.
                if (view == null) return;
                if (bean.code == Const.OK) {
                    view.getDataSuccess(bean);
                } else {
                    view.getDataFailed(bean.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport failures show a fixed busy-server text through the same callback as a
                // non-OK code.
                if (view != null) view.getDataFailed("服务器繁忙，请稍后重试");
            }
        });
    }
}
