/*
 * Looks up the shared list view of the picker screens, stores it in XuanZeActivity.recycler_view
 * and clears it on unbind. The lookup is required, so a picker layout without recycler_view fails
 * at bind time, before initThings uses the field.
 */
package com.bralevel.shipper.ui.activity.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;

/**
 * Binds the list of XuanZeActivity (and of its subclasses, which have no binding of their own).
 */
public class XuanZeActivity_ViewBinding implements Unbinder {
    private XuanZeActivity target;

    public XuanZeActivity_ViewBinding(XuanZeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public XuanZeActivity_ViewBinding(XuanZeActivity target, View source) {
        this.target = target;

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        XuanZeActivity target = this.target;
        // A second unbind throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
    }
}
