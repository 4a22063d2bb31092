package com.bralevel.shipper;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.bralevel.shipper.network.Net;
import com.lzy.okgo.OkGo;

/**
 * The app: starts utilcode and OkGo; OkGo sends through Net's one client, which carries the
 * setting SHIPPER_SERVER.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        OkGo.getInstance().init(this).setOkHttpClient(Net.client());
    }
}
