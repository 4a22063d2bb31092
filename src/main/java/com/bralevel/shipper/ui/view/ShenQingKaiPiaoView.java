package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.bean.InVoiceBean;
import com.bralevel.shipper.bean.SelectCompanyBean;

/**
 * 申请开票: a page of the transport notes that may be invoiced (first load, refresh, load more),
 * and the shipper's tax companies.
 */
public interface ShenQingKaiPiaoView {
    Context getContext();

    void success(InVoiceBean bean);

    void refresh(InVoiceBean bean);

    void loadMore(InVoiceBean bean);

    void failed(String error);

    void getDataSuccess(SelectCompanyBean bean);

    void getDataFailed(String error);
}
