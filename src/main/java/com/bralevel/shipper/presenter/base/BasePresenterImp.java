package com.bralevel.shipper.presenter.base;

import com.bralevel.shipper.network.Api;
import com.bralevel.shipper.network.Net;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every presenter: the screen it reports to (view, set by the screen), the Rx service (api)
 * and the Rx requests still running, which the screen drops when it is destroyed.
 */
public class BasePresenterImp<V> {
    public V view;
    public Api api = Net.getService();
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    // Runs the request off the main thread and delivers the result on it.
    public <T> void requestInterface(Observable<T> observable, Subscriber<T> subscriber) {
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void unsubscribe() {
        subscriptions.clear();
    }
}
