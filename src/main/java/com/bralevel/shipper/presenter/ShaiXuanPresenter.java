package com.bralevel.shipper.presenter;

import com.bralevel.shipper.model.ShaiXuan;
import com.bralevel.shipper.network.Net;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.ShaiXuanView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Queries the order hall filtered by a creation start time.
 */
public class ShaiXuanPresenter extends BasePresenterImp<ShaiXuanView> {

    public void QueryOrderHall(String createStartTime){


        // The request runs on the io scheduler, and results come back on the main thread so the
        // view can be updated. The subscription is registered through addSubscription.
        addSubscription(Net.getService().QueryOrderHallParams(createStartTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ShaiXuan>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing error shows the same fixed "server busy"
                        // message.
                        view.errorCxCc("服务器繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(ShaiXuan OrderHall) {
                        if (OrderHall.getCode() == 200) {
                            view.sxsuccess(OrderHall);
                        } else {
                            view.errorCxCc(OrderHall.getMessage());
                        }
                    }
                }));

    }

}
