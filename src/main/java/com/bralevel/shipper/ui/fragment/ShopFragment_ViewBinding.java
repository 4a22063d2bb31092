/*
 * Wires ShopFragment's layout to its fields and click handlers. The constructor looks up each
 * required view in the inflated source and stores it on the fragment. The search button and the
 * three sort tabs get debouncing click listeners that forward to searchClick or sortClick. Those
 * four views are also kept here so that unbind can detach their listeners. unbind must run once:
 * afterwards the fragment's view fields are null, and a second call throws.
 */
package com.bralevel.shipper.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopFragment_ViewBinding implements Unbinder {
    private ShopFragment target;

    /**
     * Kept only so that unbind can clear the click listeners of these views.
     */
    private View view7f0805b1;
    private View view7f0805b2;
    private View view7f0805b3;
    private View view7f0805b4;

    public ShopFragment_ViewBinding(final ShopFragment target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted description if the layout lacks the id or if the view is not an
        // EditText.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The search button is not stored on the fragment; only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'searchClick'");
        view7f0805b1 = view;
        // DebouncingOnClickListener ignores a click that follows another before the first has been
        // handled, so a double tap runs searchClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick();
            }
        });
        // The three sort tabs share sortClick, which receives the clicked view so that it can tell
        // them apart.
        view = Utils.findRequiredView(source, R.id.tv_zonghe, "field 'tvZonghe' and method 'sortClick'");
        target.tvZonghe = Utils.castView(view, R.id.tv_zonghe, "field 'tvZonghe'", TextView.class);
        view7f0805b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xiaoliang, "field 'tvXiaoliang' and method 'sortClick'");
        target.tvXiaoliang = Utils.castView(view, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
        view7f0805b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jiage, "field 'tvJiage' and method 'sortClick'");
        target.tvJiage = Utils.castView(view, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
        view7f0805b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortClick(p0);
            }
        });
        target.tvFujin = Utils.findRequiredViewAsType(source, R.id.tv_fujin, "field 'tvFujin'", TextView.class);
        target.llMerchant = Utils.findRequiredViewAsType(source, R.id.ll_merchant, "field 'llMerchant'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShopFragment target = this.target;
        // Guards against a second unbind; target is nulled first so that any later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvZonghe = null;
        target.tvXiaoliang = null;
        target.tvJiage = null;
        target.tvFujin = null;
        target.llMerchant = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Clearing the listeners drops the anonymous classes that still reference the fragment.
        view7f0805b1.setOnClickListener(null);
        view7f0805b1 = null;
        view7f0805b2.setOnClickListener(null);
        view7f0805b2 = null;
        view7f0805b3.setOnClickListener(null);
        view7f0805b3 = null;
        view7f0805b4.setOnClickListener(null);
        view7f0805b4 = null;
    }
}
