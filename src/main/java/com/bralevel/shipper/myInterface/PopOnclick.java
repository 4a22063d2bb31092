/*
 * Click callback that passes the clicked View together with a path string.
 */
package com.bralevel.shipper.myInterface;

import android.view.View;

public interface PopOnclick {
    void onClick(View v, String path);
}
