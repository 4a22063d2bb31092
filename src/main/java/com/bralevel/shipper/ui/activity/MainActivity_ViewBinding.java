/*
 * Butter Knife style binder for MainActivity. The constructor finds the required tab bar under the
 * given root, which is the activity's decor view by default, and stores it on the activity.
 * unbind() nulls that field and forgets the target, so it works once.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds the bottom tab bar of MainActivity and clears it again in unbind().
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind() lands here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
