/*
 * Loads the order hall's filter options from the service returned by Net.getService() as an RxJava
 * Observable. The result is forwarded to ShaiXuanView as either the parsed options or an error
 * message.
 */
package com.bralevel.shipper.presenter;

import com.bralevel.shipper.model.ShaiXuan;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.network.Net;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.view.ShaiXuanView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Queries the order hall's filter choices for the signed-in shipper.
 */
public class ShaiXuanPresenter extends BasePresenterImp<ShaiXuanView> {

    public void QueryOrderHall(String token){


        // The work runs on the io scheduler and results arrive on the Android main thread, so view
        // callbacks run on the UI thread. The subscription is handed to addSubscription from the
        // base class.
        addSubscription(Net.getService().QueryOrderHallParams(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ShaiXuan>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, whatever its cause, becomes the same fixed busy-server
                        // message.
                        view.errorCxCc("服务器繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(ShaiXuan shaiXuan) {
                        // A delivered response still counts as a failure unless getCode() equals
                        // Const.OK, in which case the server's message is shown.
                        if (shaiXuan.getCode() == Const.OK) {
                            view.sxsuccess(shaiXuan);
                        } else {
                            view.errorCxCc(shaiXuan.getMessage());
                        }
                    }
                }));

    }

}
