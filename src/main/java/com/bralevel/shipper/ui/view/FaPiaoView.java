package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.bean.FaPiaoBean;

/**
 * The invoice list: a page of invoices (first load, refresh, load more).
 */
public interface FaPiaoView {
    Context getContext();

    void success(FaPiaoBean bean);

    void refresh(FaPiaoBean bean);

    void loadMore(FaPiaoBean bean);

    void failed(String error);
}
