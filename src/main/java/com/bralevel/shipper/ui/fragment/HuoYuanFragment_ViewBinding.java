/*
 * Runs once per inflated fragment view: the constructor looks up three required views by id and
 * routes the 发货 clicks, and unbind, which may be called once, drops the fields and the listener.
 */
package com.bralevel.shipper.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the 发货 button, the refresh layout and the list of HuoYuanFragment and sends the button's
 * clicks to fahuoclick; unbind() undoes both.
 */
public class HuoYuanFragment_ViewBinding implements Unbinder {
    private HuoYuanFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View fahuoClickView;

    public HuoYuanFragment_ViewBinding(final HuoYuanFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding; a missing id throws, naming both
        // of them.
        view = Utils.findRequiredView(source, R.id.tv_fahuo, "field 'tvFahuo' and method 'fahuoclick'");
        target.tvFahuo = Utils.castView(view, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
        fahuoClickView = view;
        // The debouncing listener drops further clicks until the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fahuoclick();
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HuoYuanFragment target = this.target;
        // A second unbind throws because the first one dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFahuo = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        fahuoClickView.setOnClickListener(null);
        fahuoClickView = null;
    }
}
