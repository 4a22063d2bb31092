/*
 * Extends the base list binding with this screen's region label, street field and 确定 button. The
 * superclass constructor binds first, and super.unbind() runs last, after this class has cleared
 * its own fields and listeners. The label serves both as a field and as the trigger that resets
 * the choice.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;
import com.bralevel.shipper.ui.activity.base.XuanZeActivity_ViewBinding;

/**
 * Binds the region path, the street and 确定 of CitySelectActivity (and of SelectAddressActivity),
 * over the list bound by XuanZeActivity_ViewBinding.
 */
public class CitySelectActivity_ViewBinding extends XuanZeActivity_ViewBinding {
    private CitySelectActivity target;

    /**
     * Both clickable views are kept so unbind() can detach their listeners.
     */
    private View chongxuanView;
    private View quedingView;

    public CitySelectActivity_ViewBinding(CitySelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler. castView then checks the type
        // and fails if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_diqu, "field 'tv_diqu' and method 'chongxuan'");
        target.tv_diqu = Utils.castView(view, R.id.tv_diqu, "field 'tv_diqu'", TextView.class);
        chongxuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chongxuan();
            }
        });
        target.et_jiedao = Utils.findRequiredViewAsType(source, R.id.et_jiedao, "field 'et_jiedao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_queding, "method 'queding'");
        quedingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.queding();
            }
        });
    }

    @Override
    public void unbind() {
        CitySelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind() fail at the check above.
        this.target = null;

        target.tv_diqu = null;
        target.et_jiedao = null;

        chongxuanView.setOnClickListener(null);
        chongxuanView = null;
        quedingView.setOnClickListener(null);
        quedingView = null;

        // The base binding is released after this one's fields, in the reverse order of the
        // constructor.
        super.unbind();
    }
}
