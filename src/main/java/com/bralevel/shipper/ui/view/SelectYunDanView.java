package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.bean.YunDan;
import com.bralevel.shipper.ui.view.base.LoadMoreView;

/**
 * A waybill list as SelectYunDanPresenter reports to it, one page at a time.
 */
public interface SelectYunDanView extends LoadMoreView {
    Context getContext();

    void getYunDanListSuccess(YunDan yunDan);

    void getYunDanListError(String error);
}
