package com.bralevel.shipper.ui.view;

import android.content.Context;

/**
 * A picker screen as XuanZePresenter reports to it: the list's answer, or the message of a failure.
 */
public interface XuanZeView<B> {
    Context getContext();

    void getDataSuccess(B bean);

    void getDataFailed(String msg);
}
