/*
 * Drives the shop list screen with three requests: a paged, sortable and searchable product query,
 * adding items to the cart, and a merchant lookup around a map position. The list and cart calls
 * use OkGo string callbacks parsed by GsonUtils. getMapData goes through the base presenter's
 * requestInterface with an RxJava Subscriber on the api service. Each result handler compares the
 * response code with Const.OK to choose the success or error callback.
 */
package com.bralevel.shipper.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.shipper.bean.MapMerchantListBean;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.bean.ShopListBean;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.ShopView;
import com.bralevel.shipper.utils.UserUtil;

import rx.Subscriber;

public class ShopPresenter extends BasePresenterImp<ShopView> {
    /**
     * sortField, sortord and searchCriteria are passed through unchanged along with the paging
     * values. type is not sent; it only chooses which view method gets the page.
     */
    public void getData(int pageNo, int pageSize, int sortField, int sortord, String searchCriteria, int type) {
        // The token is read from a fresh UserUtil on each call, so no user state is kept in the
        // presenter.
        Login login = new UserUtil(view.getContext()).getUser();
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/sysPartsInfo/sysPartsInfo/queryAppList")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("sortField", sortField)
                .params("sortord", sortord)
                .params("searchCriteria", searchCriteria)
                .tag("sysPartsInfo/sysPartsInfo/queryAppList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShopListBean shopListBean = GsonUtils.fromJson(response.body(), ShopListBean.class);
                        // With an OK code, a type other than 1, 2 or 3 leaves the page unused. A
                        // non-OK code sends the server's message to failed when a view is
                        // attached.
                        if (shopListBean.code == Const.OK) {
                            // 1: initial load, 2: refresh, 3: load more
                            if (type == 1) {
                                if (view != null)
                                    view.success(shopListBean);
                            } else if (type == 2) {
                                if (view != null)
                                    view.refresh(shopListBean);
                            } else if (type == 3) {
                                if (view != null)
                                    view.loadMore(shopListBean);
                            }
                        } else if (view != null) {
                            view.failed(shopListBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null) view.failed("服务器繁忙，请稍后重试");
                    }
                });
    }

    /**
     * No loading dialog is shown and onError is not overridden, so a transport failure reaches
     * neither addSuccess nor addError.
     */
    public void addShoppingCart(String json) {
        UserUtil userUtil = new UserUtil(view.getContext());
        OkGo.<String>post("https://api.shipper.example/jeecg-boot/sysShoppingCart/sysShoppingCart/add")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The server's message goes to addSuccess or addError, so the view shows
                        // server text in both cases.
                        Res bean = GsonUtils.fromJson(response.body(), Res.class);
                        if (bean.code == Const.OK) {
                            view.addSuccess(bean.message);
                        } else {
                            view.addError(bean.message);
                        }
                    }
                });
    }

    /**
     * latitude and longitude are passed unchanged as strings with the token to
     * mapMerchantQueryList. The call and the Subscriber are handed to requestInterface from the
     * base class.
     */
    public void getMapData(String latitude, String longitude) {
        UserUtil userUtil = new UserUtil(view.getContext());
        requestInterface(api.mapMerchantQueryList(userUtil.getUser().getResult().getToken(), latitude, longitude), new Subscriber<MapMerchantListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The throwable's own message is passed through instead of a fixed busy-server
                // text, so it is null for exceptions created without a message.
                view.getMapDataError(e.getMessage());
            }

            @Override
            public void onNext(MapMerchantListBean bean) {
                // A delivered bean with a non-OK code is reported through the same getMapDataError
                // callback as a thrown error.
                if (bean.code == Const.OK) {
                    view.getMapDataSuccess(bean);
                } else {
                    view.getMapDataError(bean.message);
                }
            }
        });
    }

}
