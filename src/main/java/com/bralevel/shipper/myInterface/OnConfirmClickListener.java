/*
 * Callback with no arguments, invoked when a confirm action happens.
 */
package com.bralevel.shipper.myInterface;

public interface OnConfirmClickListener {
    void onConfirm();
}
