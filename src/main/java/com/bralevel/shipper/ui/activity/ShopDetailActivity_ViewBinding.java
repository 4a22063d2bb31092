/*
 * Connects ShopDetailActivity to its layout. The constructor finds eight views, stores them in the
 * activity's fields and attaches the cart and buy click handlers. It keeps those two clickable
 * views so unbind can detach their listeners. Every lookup is required, so a missing view fails at
 * bind time with a message naming the field or method. unbind reverses all of this once and throws
 * if called again.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
    private ShopDetailActivity target;

    /**
     * Held only so unbind can remove the add-to-cart listener. view7f0805a2 does the same for the
     * buy view.
     */
    private View view7f0805a1;
    private View view7f0805a2;

    public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
        target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
        target.tvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        target.tvJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'addCartClick'");
        view7f0805a1 = view;
        // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled
        // after the previous one, which suppresses rapid repeated taps on the cart button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target here is the final constructor parameter, not the field, so the call does
                // not depend on this.target, which unbind clears.
                target.addCartClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'buyClick'");
        view7f0805a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShopDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPrice = null;
        target.tvGuige = null;
        target.tvXiaoliang = null;
        target.tvMerchant = null;
        target.tvDetails = null;
        target.etNumber = null;
        target.tvJiesuan = null;

        // Removing the listeners drops the views' references to the anonymous handlers that hold
        // the activity.
        view7f0805a1.setOnClickListener(null);
        view7f0805a1 = null;
        view7f0805a2.setOnClickListener(null);
        view7f0805a2 = null;
    }
}
