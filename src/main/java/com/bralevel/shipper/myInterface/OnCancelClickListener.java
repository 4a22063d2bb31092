/*
 * Callback with no arguments, invoked when a cancel action happens.
 */
package com.bralevel.shipper.myInterface;

public interface OnCancelClickListener {
    void onCancel();
}
