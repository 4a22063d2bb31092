package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.bean.HuoYuanListBean;

/**
 * The 货源 tab as HuoYuanPresenter reports to it: a page of orders (first load, refresh, load more).
 */
public interface HuoYuanView {
    Context getContext();

    void success(HuoYuanListBean bean);

    void refresh(HuoYuanListBean bean);

    void loadMore(HuoYuanListBean bean);

    void failed(String error);
}
