package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.model.BaoDan;
import com.bralevel.shipper.ui.view.base.LoadMoreView;

/**
 * Policy list: a page of policies and the agreement page address of one policy.
 */
public interface BaoDanView extends LoadMoreView {
    Context getContext();

    void showDialog();

    void dismissDialog();

    void success(BaoDan baoDan);

    void error(String error);

    void getTouBaoUrlSuccess(String url);

    void getTouBaoUrlError(String error);
}
