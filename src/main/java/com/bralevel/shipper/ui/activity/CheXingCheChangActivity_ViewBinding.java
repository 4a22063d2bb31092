/*
 * Connects CheXingCheChangActivity's three view fields and its 确定 handler to the views under a
 * root view, and undoes both in unbind(). The one-argument constructor uses the window's decor
 * view as that root, so it has to run after the activity's layout is set, or the required lookups
 * fail. unbind() may run only once.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;

/**
 * Binds the type and length lists and the occupied length of CheXingCheChangActivity and sends
 * 确定 to queding; unbind() undoes both.
 */
public class CheXingCheChangActivity_ViewBinding implements Unbinder {
    private CheXingCheChangActivity target;

    /**
     * Kept so unbind() can remove the click listener this binding set.
     */
    private View quedingView;

    public CheXingCheChangActivity_ViewBinding(CheXingCheChangActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheXingCheChangActivity_ViewBinding(final CheXingCheChangActivity target, View source) {
        this.target = target;

        View view;
        target.rv_chexing = Utils.findRequiredViewAsType(source, R.id.rv_chexing, "field 'rv_chexing'", RecyclerView.class);
        target.rv_chechang = Utils.findRequiredViewAsType(source, R.id.rv_chechang, "field 'rv_chechang'", RecyclerView.class);
        target.et_zhanyongchechang = Utils.findRequiredViewAsType(source, R.id.et_zhanyongchechang, "field 'et_zhanyongchechang'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_queding, "method 'queding'");
        quedingView = view;
        // The debouncing listener turns a quick double tap on 确定 into a single queding call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.queding();
            }
        });
    }

    @Override
    public void unbind() {
        CheXingCheChangActivity target = this.target;
        // A second unbind() fails here instead of touching the fields of an activity that is
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_chexing = null;
        target.rv_chechang = null;
        target.et_zhanyongchechang = null;

        // Detaching the listener stops the view from keeping the activity reachable after unbind.
        quedingView.setOnClickListener(null);
        quedingView = null;
    }
}
