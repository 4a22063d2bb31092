package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.bean.AppointDriverListBean;

/**
 * The appoint-driver screens as AppointDriverPresenter reports to them: a page of drivers or fleets
 * (first load, load more, refresh) and the answer of sending the chosen ones.
 */
public interface AppointDriverView {
    Context getContext();

    void getDataSuccess(AppointDriverListBean bean);

    void getDataLoadMore(AppointDriverListBean bean);

    void getDataRefresh(AppointDriverListBean bean);

    void getDataError(String message);

    void success(String message);

    void error(String message);
}
