/*
 * Loads pages of drivers or fleets the shipper can appoint, and sends appointments to the back
 * end. getData reads the token from the stored user and routes a good page to one of three view
 * callbacks by mode. The three sending methods differ only in HTTP verb and path. They share send,
 * which posts the map as JSON and reports the server's message to view.success or view.error.
 * Network failures report a fixed server-busy message, and callbacks do nothing once the view is
 * null.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.bralevel.shipper.bean.AppointDriverListBean;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.AppointDriverView;
import com.bralevel.shipper.utils.UserUtil;

import java.util.Map;

/**
 * Drivers and fleets to appoint, and sending the chosen ones: with a new or edited order, or to an
 * order already published.
 */
public class AppointDriverPresenter extends BasePresenterImp<AppointDriverView> {
    /**
     * driverType 0 drivers, 1 fleets; mode picks the view callback: 0 first load, 1 load more,
     * 2 refresh.
     */
    public void getData(int pageNo, int pageSize, int driverType, String keyword, int mode) {
        // The view must be attached here, because the token is read through view.getContext().
        // keyword is sent as given, and the path also serves as the tag by which OkGo can cancel
        // the request.
        OkGo.<String>get(Const.BASE + Const.QUERY_APPOINT_DRIVER_LIST)
                .headers("X-Access-Token", new UserUtil(view.getContext()).getUser().getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("driverType", driverType)
                .params("keyword", keyword)
                .tag(Const.QUERY_APPOINT_DRIVER_LIST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AppointDriverListBean bean = GsonUtils.fromJson(response.body(), AppointDriverListBean.class);
                        if (view == null) return;
                        if (bean.code == Const.OK) {
                            // Any mode other than 0 or 1 takes the refresh branch, so mode 2 and,
                            // say, mode 5 both call getDataRefresh.
                            if (mode == 0) {
                                view.getDataSuccess(bean);
                            } else if (mode == 1) {
                                view.getDataLoadMore(bean);
                            } else {
                                view.getDataRefresh(bean);
                            }
                        } else {
                            view.getDataError(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null) view.getDataError("服务器繁忙，请稍后重试");
                    }
                });
    }

    //发布货源并指派
    public void TmsorderAdd(String token, Map<String, Object> map) {
        // One POST creates the order together with its appointments.
        send(OkGo.<String>post(Const.BASE + Const.TMSORDERADD), token, map);
    }

    //编辑货源并指派; the map carries the order's "id"
    public void TmsOrderEdit(String token, Map<String, Object> map) {
        // Uses PUT on the edit path; the same send handles the answer.
        send(OkGo.<String>put(Const.BASE + Const.BIANJIHUOYUAN), token, map);
    }

    //货主指派司机: {id, driverInfoDTOS}
    public void appointDriver(String token, Map<String, Object> map) {
        send(OkGo.<String>post(Const.BASE + Const.APPOINT_DRIVER), token, map);
    }

    /**
     * Sends the map as JSON; success and error get the server's message.
     */
    private void send(Request<String> request, String token, Map<String, Object> map) {
        // The caller picks the verb and URL, and the header and JSON body are added here. The
        // answer is read as a plain Res, and only its code and message are used.
        request.headers("X-Access-Token", token)
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (view == null) return;
                        if (res.code == Const.OK) {
                            view.success(res.message);
                        } else {
                            view.error(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null) view.error("服务器繁忙，请稍后重试");
                    }
                });
    }
}
