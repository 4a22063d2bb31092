/*
 * Shows the shipper's common routes in the shared picker screen, fetched once through
 * XuanZePresenter with no query parameters. When the screen is opened for quick publishing,
 * tapping a row returns result 30301 and closes. The result carries the route's loading and
 * unloading names, addresses, contacts, phones and area ids. Otherwise this screen adds no tap
 * listener.
 */
package com.bralevel.shipper.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.bralevel.shipper.bean.ChangYongXianLuBean;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.XuanZePresenter;
import com.bralevel.shipper.ui.activity.base.XuanZeActivity;

/**
 * The shipper's common routes. Opened for quick publishing ("data" bundle with jsonStr "ksfh"), a
 * tap returns result 30301 with both ends of the route as the order screens read them.
 */
public class ChangYongXianLuActivity extends XuanZeActivity<ChangYongXianLuBean, ChangYongXianLuBean.ResultBean> {
    @Override
    protected CharSequence provideTitle() {
        return "常用线路";
    }

    @Override
    public XuanZePresenter<ChangYongXianLuBean> createPresenter() {
        // Passing the bean class lets the generic presenter parse the list into
        // ChangYongXianLuBean.
        return new XuanZePresenter<>(ChangYongXianLuBean.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The endpoint path is the only argument, so the request carries just the token header.
        presenter.getData(Const.COMMONLINEQUERYLIST);
    }

    @Override
    public void initListeners() {
        Bundle data = getIntent().getBundleExtra("data");
        // A missing bundle or any other jsonStr leaves the rows without a tap handler from this
        // screen.
        if (data == null || !"ksfh".equals(data.getString("jsonStr"))) return;
        adapter.setOnItemClickListener((a, v, position) -> {
            ChangYongXianLuBean.ResultBean line = adapter.getItem(position);
            // zhuanghuodiqu1 and xiehuodiqu1 carry the area names, while zhuanghuodiqu and
            // xiehuodiqu carry the area ids of the same ends.
            setResult(30301, new Intent()
                    .putExtra("zhuanghuodiqu1", line.loadingName)
                    .putExtra("xiehuodiqu1", line.unloadName)
                    .putExtra("zhuanghuodi", line.loadingAddress)
                    .putExtra("xiehuodi", line.unloadAddress)
                    .putExtra("zhuanghuoren", line.freighterName)
                    .putExtra("zhuanghuodianhua", line.loadingPhone)
                    .putExtra("xiehuoren", line.dischargerName)
                    .putExtra("xiehuodianhua", line.unloadPhone)
                    .putExtra("zhuanghuodiqu", line.loadingAreaId)
                    .putExtra("xiehuodiqu", line.unloadAreaId));
            // finish follows setResult, so the caller receives 30301 with these extras.
            finish();
        });
    }
}
