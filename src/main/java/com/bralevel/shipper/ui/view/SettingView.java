package com.bralevel.shipper.ui.view;

import android.content.Context;

import com.bralevel.shipper.model.BanBenHao;

/**
 * The settings screen: the latest version, and the account cancellation's answer.
 */
public interface SettingView {
    Context getContext();

    void getUpdateInfoSuccess(BanBenHao banBenHao);

    void getUpdateInfoFailed(String error);

    void cancelLoginSuccess(String message);

    void cancelLoginFailed(String message);
}
