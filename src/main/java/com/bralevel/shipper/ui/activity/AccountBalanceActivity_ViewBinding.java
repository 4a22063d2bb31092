/*
 * Connects AccountBalanceActivity's annotated fields and click methods to views under a root, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. Each required view is looked up by id and cast. The three clickable ones also get a
 * DebouncingOnClickListener that forwards to the activity's handler, and they are kept in fields
 * so unbind can detach those listeners.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountBalanceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it so a second call can be detected.
     */
    private AccountBalanceActivity target;

    /**
     * These three hold the clickable views only so unbind can remove their listeners.
     */
    private View view7f0802bb;
    private View view7f0802b1;
    private View view7f08030d;

    public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountBalanceActivity_ViewBinding(final AccountBalanceActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent under source, findRequiredView fails with an error that quotes this
        // field-and-method description.
        view = Utils.findRequiredView(source, R.id.ll_chongzhi, "field 'll_chongzhi' and method 'clickchongzhi'");
        target.ll_chongzhi = Utils.castView(view, R.id.ll_chongzhi, "field 'll_chongzhi'", LinearLayout.class);
        view7f0802bb = view;
        // The debouncing listener lets one click through and drops further clicks until it
        // re-enables, so a double tap runs clickchongzhi once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickchongzhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bangka, "field 'll_bangka' and method 'bangkaclick'");
        target.ll_bangka = Utils.castView(view, R.id.ll_bangka, "field 'll_bangka'", LinearLayout.class);
        view7f0802b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bangkaclick();
            }
        });
        // Display-only views are found and cast in one step, with no listener attached.
        target.tv_zhanghuyue = Utils.findRequiredViewAsType(source, R.id.tv_zhanghuyue, "field 'tv_zhanghuyue'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_show_all, "field 'llShowAll' and method 'shouAllclick'");
        target.llShowAll = Utils.castView(view, R.id.ll_show_all, "field 'llShowAll'", LinearLayout.class);
        view7f08030d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shouAllclick();
            }
        });
        target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
        target.ivShowAll = Utils.findRequiredViewAsType(source, R.id.iv_show_all, "field 'ivShowAll'", ImageView.class);
    }

    @Override
    public void unbind() {
        AccountBalanceActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_chongzhi = null;
        target.ll_bangka = null;
        target.tv_zhanghuyue = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.llShowAll = null;
        target.tvShowAll = null;
        target.ivShowAll = null;

        // The listeners capture target, so removing them stops them from holding the activity
        // after unbinding.
        view7f0802bb.setOnClickListener(null);
        view7f0802bb = null;
        view7f0802b1.setOnClickListener(null);
        view7f0802b1 = null;
        view7f08030d.setOnClickListener(null);
        view7f08030d = null;
    }
}
