package com.bralevel.shipper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/**
 * An amount field of a form row: its text keeps to the right, beside the row's label.
 */
public class AutoRightEditText extends EditText {
    public AutoRightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }
}
