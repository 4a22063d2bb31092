/*
 * Fills an attached drop-down with one padded text row per dictionary item. Each row's click
 * handler captures its own item, reports the item's label and then its name to the listener, and
 * closes the popup.
 */
package com.bralevel.shipper.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.FaHuoDictBean;
import com.bralevel.shipper.myInterface.OnDictItemClickListener;

import java.util.List;

/**
 * A drop-down under a special-fee row's field listing dictionary items. A tap passes the item's
 * code (label) first and its text (name) second, as the order forms read them, and closes it.
 */
public class SpecialFeeSpinnerPopup extends AttachPopupView {
    private final OnDictItemClickListener listener;
    /**
     * The wildcard lets any list of a DictItemBean subtype be passed in.
     */
    private final List<? extends FaHuoDictBean.ResultBean.DictItemBean> items;

    public SpecialFeeSpinnerPopup(Context context, OnDictItemClickListener listener,
                                  List<? extends FaHuoDictBean.ResultBean.DictItemBean> items) {
        super(context);
        this.listener = listener;
        this.items = items;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_special_fee;
    }

    @Override
    protected void onCreate() {
        LinearLayout content = findViewById(R.id.ll_content);
        // Converts 10 dp to pixels. At density 3.0 this gives 30 px, and the int cast truncates
        // fractions.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (final FaHuoDictBean.ResultBean.DictItemBean item : items) {
            TextView row = new TextView(getContext());
            row.setText(item.name);
            // Without a unit, this size is taken as 14 sp.
            row.setTextSize(14);
            // Opaque dark grey, in ARGB.
            row.setTextColor(0xFF333333);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Arguments are passed in the order code then text; the listener must read
                    // them in that order.
                    listener.onDictItemClick(item.label, item.name);
                    dismiss();
                }
            });
            content.addView(row);
        }
    }
}
