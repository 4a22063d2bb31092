package com.bralevel.shipper.ui.view;

/**
 * The address form: the server's message after an add or edit.
 */
public interface XinZengChangYongDiZhiView {
    void successDiZhi(String message);

    void errorDiZhi(String message);
}
