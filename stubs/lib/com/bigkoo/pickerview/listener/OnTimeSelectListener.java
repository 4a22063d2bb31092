// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener, which no
// registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is null here (no picker view of its own is shown). */
    void onTimeSelect(Date date, View v);
}
