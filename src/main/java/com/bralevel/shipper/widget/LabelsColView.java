/*
 * A wrapping flexbox of TextView labels built from a list of items. setLabels replaces all
 * children with one label per item, keeps the item as the view's tag, and lets the provider supply
 * the text. Each view's selected state is the only record of what is picked. Taps flip it,
 * getSelectLabelDatas reads the picks back through the tags, and clearAllSelect resets them.
 */
package com.bralevel.shipper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bralevel.shipper.R;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels that wrap onto new lines, any number of them picked at once: a tap toggles a label
 * (blue when picked) and tells the click listener.
 */
public class LabelsColView extends FlexboxLayout {
    /**
     * Supplies a label's text from its item; it also receives the TextView and its index, so it
     * can style the label.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        /**
         * data is the item stored in the label's tag.
         */
        void onLabelClick(TextView label, Object data, int position);
    }

    private OnLabelClickListener listener;

    public LabelsColView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    /** Shows one label per item, none picked. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        // 8 dp is converted to pixels for the screen's density. Labels get twice that as
        // horizontal padding, and one pad as their right and bottom margin.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setTag(labels.get(i));
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            label.setBackgroundResource(R.drawable.bg_label);
            // A color state list, so the text color follows the selected state.
            label.setTextColor(getResources().getColorStateList(R.color.label_text, null));
            label.setPadding(2 * pad, pad, 2 * pad, pad);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, pad, pad);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    label.setSelected(!label.isSelected());
                    // Called after the toggle, so label.isSelected() already gives the new state.
                    if (listener != null) listener.onLabelClick(label, label.getTag(), position);
                }
            });
            addView(label, params);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    /** The items of the picked labels, in the labels' order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> picked = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            // The cast is unchecked: T must match the item type given to setLabels, or the caller
            // gets a ClassCastException when it uses an element.
            if (getChildAt(i).isSelected()) picked.add((T) getChildAt(i).getTag());
        }
        return picked;
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(false);
    }
}
