/*
 * Fetches one page of transport notes for a list screen, filtered by values the caller puts in a
 * map, and reports the result back to the view. getData reads the signed-in user's token, builds a
 * GET with paging and filter query parameters, and parses the body into YunDan. The response's
 * code field picks between the list-success and list-error callbacks. A transport failure sends a
 * fixed busy-server message instead.
 */
package com.bralevel.shipper.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.shipper.bean.YunDan;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.ui.view.SelectYunDanView;
import com.bralevel.shipper.utils.UserUtil;

import java.util.Map;

/**
 * The base RecyclerViewNewPresenter supplies the view field and the getData signature that this
 * class overrides.
 */
public class SelectYunDanPresenter extends RecyclerViewNewPresenter<SelectYunDanView> {

    /**
     * Both fields are reassigned from the view's context on each getData call, so they hold the
     * user of the most recent request.
     */
    UserUtil userUtil;
    Login login;

    @Override
    public void getData(int pageNo, int pageSize, Map<String, Object> data) {
        // The context comes from view, so the view must be attached when getData is called.
        userUtil = new UserUtil(view.getContext());
        login = userUtil.getUser();
        // Each filter value is cast to String, so a non-String entry throws ClassCastException
        // here, while an absent key gives null. The map key consignNumber is sent under the
        // parameter name transportationNumber.
        OkGo.<String>get("https://api.shipper.example/jeecg-boot/ntocc/tmsTransportNote/queryList")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("waybillType", (String) data.get("waybillType"))
                .params("daysToToday", (String) data.get("daysToToday"))
                .params("createStartTime", (String) data.get("createStartTime"))
                .params("createEndTime", (String) data.get("createEndTime"))
                .params("loadingName", (String) data.get("loadingName"))
                .params("unloadName", (String) data.get("unloadName"))
                .params("transportationDriver", (String) data.get("transportationDriver"))
                .params("transportationPhone", (String) data.get("transportationPhone"))
                .params("companyName", (String) data.get("companyName"))
                .params("transportationNumber", (String) data.get("consignNumber"))
                .params("isUpReceipt", (String) data.get("isUpReceipt"))
                .params("isPaper", (String) data.get("isPaper"))
                .params("totalFreightStatus", (String) data.get("totalFreightStatus"))
                .params("isUrge", (String) data.get("isUrge"))
                .params("depositStatus", (String) data.get("depositStatus"))
                .params("isInsurance", (String) data.get("isInsurance"))
                .params("transportationPlate", (String) data.get("transportationPlate"))
                .params("motorcadeName", (String) data.get("motorcadeName"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A new Gson instance parses the whole body, and the code field, compared
                        // with Const.OK, selects the branch.
                        YunDan yunDan = new Gson().fromJson(response.body(), YunDan.class);
                        if (yunDan.code == Const.OK) {
                            view.getYunDanListSuccess(yunDan);
                        } else {
                            view.getYunDanListError(yunDan.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // view is checked for null before the fixed busy-server message is
                        // reported.
                        if (view != null) view.getYunDanListError("服务器繁忙，请稍后重试");
                    }
                });
    }
}
