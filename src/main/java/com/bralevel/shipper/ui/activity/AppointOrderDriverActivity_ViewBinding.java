/*
 * Connects AppointOrderDriverActivity's bound fields and click methods to the views of its layout.
 * The constructor finds each required view by id and stores it, cast to its declared type, on the
 * activity. The search and publish views get debouncing click listeners that call tvSearchClick
 * and publishClick, and those views are also kept in the two `view7f…` fields. unbind nulls every
 * field and detaches both listeners, and it may run only once.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.bralevel.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppointOrderDriverActivity_ViewBinding implements Unbinder {
    private AppointOrderDriverActivity target;

    private View view7f0805c5;
    private View view7f0805d5;

    public AppointOrderDriverActivity_ViewBinding(AppointOrderDriverActivity target) {
        // Uses the window's decor view as the search root, so it must run after the content view
        // is set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AppointOrderDriverActivity_ViewBinding(final AppointOrderDriverActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'tvSearchClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // Kept only so unbind can detach this listener later.
        view7f0805d5 = view;
        // The debouncing listener ignores repeated taps that come in quickly, so a double tap
        // doesn't start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvSearchClick();
            }
        });
        target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
        target.selectRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_recyclerView, "field 'selectRecyclerView'", RecyclerView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'publishClick'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        view7f0805c5 = view;
        // Debouncing here keeps a double tap from sending the assignment request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.publishClick();
            }
        });
    }

    @Override
    public void unbind() {
        AppointOrderDriverActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.refreshLayout = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.tvSelected = null;
        target.selectRecyclerView = null;
        target.tvContent = null;
        target.recyclerView = null;
        target.tvPublish = null;

        // Removing the listeners stops the views from calling back into the activity once it is
        // unbound.
        view7f0805d5.setOnClickListener(null);
        view7f0805d5 = null;
        view7f0805c5.setOnClickListener(null);
        view7f0805c5 = null;
    }
}
