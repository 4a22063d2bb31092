/*
 * Wires up the filter screen. The constructor finds each required view under source, which is the
 * decor view by default, and assigns it to the activity's field. For the two clickable views it
 * also keeps the view privately and sets a debouncing listener that calls the activity's handler.
 * unbind() nulls the activity's fields, then detaches both listeners and drops the kept views. It
 * works once; a second call throws.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;
import com.bralevel.shipper.widget.LabelsColView;

/**
 * Binds the filter's label lists, weight and length fields of ShaiXuanActivity and sends the
 * back and 确定 clicks to backclick and qudinngclick; unbind() undoes both.
 */
public class ShaiXuanActivity_ViewBinding implements Unbinder {
    private ShaiXuanActivity target;

    /**
     * Kept so unbind can remove the listener even after the activity's field has been nulled.
     */
    private View viewImgQbback;

    private View viewTvQueding;

    public ShaiXuanActivity_ViewBinding(ShaiXuanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShaiXuanActivity_ViewBinding(final ShaiXuanActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found, cast into the field, saved, and then
        // given its listener.
        View view;
        target.lbv_huodanleixing = Utils.findRequiredViewAsType(source, R.id.lbv_huodanleixing, "field 'lbv_huodanleixing'", LabelsColView.class);
        target.lbv_zhuanghuoshijian = Utils.findRequiredViewAsType(source, R.id.lbv_zhuanghuoshijian, "field 'lbv_zhuanghuoshijian'", LabelsColView.class);
        target.lbv_chexing = Utils.findRequiredViewAsType(source, R.id.lbv_chexing, "field 'lbv_chexing'", LabelsColView.class);
        target.lbv_chechang = Utils.findRequiredViewAsType(source, R.id.lbv_chechang, "field 'lbv_chechang'", LabelsColView.class);
        target.lbv_zhongliang = Utils.findRequiredViewAsType(source, R.id.lbv_zhongliang, "field 'lbv_zhongliang'", LabelsColView.class);
        target.et_zuixiaodunwei = Utils.findRequiredViewAsType(source, R.id.et_zuixiaodunwei, "field 'et_zuixiaodunwei'", EditText.class);
        target.et_zuidadunwei = Utils.findRequiredViewAsType(source, R.id.et_zuidadunwei, "field 'et_zuidadunwei'", EditText.class);
        target.et_chechang = Utils.findRequiredViewAsType(source, R.id.et_chechang, "field 'et_chechang'", EditText.class);
        // The description names both the field and the method, so the error for a missing view
        // says what needed it.
        view = Utils.findRequiredView(source, R.id.img_qbback, "field 'img_qbback' and method 'backclick'");
        target.img_qbback = Utils.castView(view, R.id.img_qbback, "field 'img_qbback'", ImageView.class);
        viewImgQbback = view;
        // The debouncing listener swallows rapid repeat clicks, so a double tap doesn't call
        // backclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured by the listener, not
                // this.target, so the call doesn't depend on the binder's own field.
                target.backclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tv_queding' and method 'qudinngclick'");
        target.tv_queding = Utils.castView(view, R.id.tv_queding, "field 'tv_queding'", TextView.class);
        viewTvQueding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qudinngclick();
            }
        });
    }

    @Override
    public void unbind() {
        ShaiXuanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later unbind() hits the exception
        // above.
        this.target = null;

        target.lbv_huodanleixing = null;
        target.lbv_zhuanghuoshijian = null;
        target.lbv_chexing = null;
        target.lbv_chechang = null;
        target.lbv_zhongliang = null;
        target.et_zuixiaodunwei = null;
        target.et_zuidadunwei = null;
        target.et_chechang = null;
        target.img_qbback = null;
        target.tv_queding = null;

        // The listeners capture the activity, so detaching them stops the views from keeping it
        // reachable after unbind.
        viewImgQbback.setOnClickListener(null);
        viewImgQbback = null;
        viewTvQueding.setOnClickListener(null);
        viewTvQueding = null;
    }
}
