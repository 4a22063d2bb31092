package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.bean.AccountBalanceBean;
import com.bralevel.shipper.model.Own;
import com.bralevel.shipper.ui.view.base.LoadMoreView;

/**
 * Balance screen: the per-company balances and the shipper's profile (total balance).
 */
public interface AccountBalanceView extends LoadMoreView {
    Context getContext();

    void getAccountBalanceSuccess(AccountBalanceBean accountBalanceBean);

    void getAccountBalanceerror(String error);

    void successown(Own own);

    void errorown(String error);
}
