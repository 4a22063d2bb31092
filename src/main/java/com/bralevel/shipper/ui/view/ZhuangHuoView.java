package com.bralevel.shipper.ui.view;

/**
 * Where a loading (装货) or its confirmation is sent from, as ZhuangHuoPresenter reports to it.
 */
public interface ZhuangHuoView {
    void success();

    void error(String error);
}
