/*
 * Callback that receives the clicked View for a protocol link or control.
 */
package com.bralevel.shipper.myInterface;

import android.view.View;

public interface OnProtocolClickListener {
    void onClick(View v);
}
