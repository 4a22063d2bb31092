/*
 * Builds one check box per service-requirement item and ticks it if the item's label appears in
 * the comma-separated `selected` string. The `boxes` list is filled in the same order as `all`, so
 * the confirm handler can map box i back to item i. The ticked items are then passed to the
 * listener before the popup closes.
 */
package com.bralevel.shipper.widget;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.FaHuoDictBean;
import com.bralevel.shipper.myInterface.OnConfirmListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks service requirements: every dictionary item with a check box, those whose label is in the
 * comma list given already checked. 确定 hands the checked items, in dictionary order, to the
 * listener; both buttons close it.
 */
public class ServiceRequirePop extends CenterPopupView {
    /**
     * Comma-separated labels to pre-tick; null ticks nothing.
     */
    private final String selected;
    private final List<FaHuoDictBean.ResultBean.ServiceRequireBean> all;
    private final OnConfirmListener listener;

    public ServiceRequirePop(Context context, String selected, List<FaHuoDictBean.ResultBean.ServiceRequireBean> all,
                             OnConfirmListener listener) {
        super(context);
        this.selected = selected;
        this.all = all;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_service_require;
    }

    @Override
    protected void onCreate() {
        LinearLayout content = findViewById(R.id.ll_content);
        // Split on "," with no trimming, so "A, B" yields "A" and " B", and " B" matches no label
        // "B". An empty string yields one empty entry.
        List<String> chosen = Arrays.asList(selected == null ? new String[0] : selected.split(","));
        // Index-aligned with `all`: boxes.get(i) is the box for all.get(i).
        final List<CheckBox> boxes = new ArrayList<>();
        for (FaHuoDictBean.ResultBean.ServiceRequireBean item : all) {
            CheckBox box = new CheckBox(getContext());
            box.setText(item.name);
            // The box shows the item's name but is matched on its label.
            box.setChecked(chosen.contains(item.label));
            content.addView(box);
            boxes.add(box);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                List<FaHuoDictBean.ResultBean.ServiceRequireBean> result = new ArrayList<>();
                // Relies on `all` keeping the size and order it had when the boxes were built. The
                // result therefore follows dictionary order, not tick order.
                for (int i = 0; i < all.size(); i++) {
                    if (boxes.get(i).isChecked()) result.add(all.get(i));
                }
                // The listener gets the list, possibly empty, before the popup is dismissed.
                listener.onDictItemClick(result);
                dismiss();
            }
        });
    }
}
