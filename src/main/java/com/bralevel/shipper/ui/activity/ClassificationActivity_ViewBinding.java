/*
 * Looks up ClassificationActivity's two lists under a root view, by default the window's decor
 * view, and clears them in unbind(). With no click handlers, there is nothing else to detach.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;

/**
 * Binds the category and name lists of ClassificationActivity.
 */
public class ClassificationActivity_ViewBinding implements Unbinder {
    private ClassificationActivity target;

    public ClassificationActivity_ViewBinding(ClassificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClassificationActivity_ViewBinding(ClassificationActivity target, View source) {
        this.target = target;

        // A missing or wrongly typed view makes the lookup fail at once, not later as a null
        // field.
        target.rv_dalei = Utils.findRequiredViewAsType(source, R.id.rv_dalei, "field 'rv_dalei'", RecyclerView.class);
        target.rv_xiaolei = Utils.findRequiredViewAsType(source, R.id.rv_xiaolei, "field 'rv_xiaolei'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassificationActivity target = this.target;
        // unbind() works once; a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_dalei = null;
        target.rv_xiaolei = null;
    }
}
