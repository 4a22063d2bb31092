/*
 * Connects AddAddressActivity's annotated fields and click methods to views under a root, and
 * undoes this in unbind. The one-argument constructor uses the window's decor view as the root.
 * Each required view is looked up by id and cast. The switch, the region row and the submit text
 * also get a DebouncingOnClickListener that calls morenclick, dzxzclick or tv_tijiaorenzhengclick,
 * and they are kept in fields so unbind can remove those listeners.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses null to reject a second call.
     */
    private AddAddressActivity target;

    /**
     * These three hold the clickable views only so unbind can clear their listeners.
     */
    private View view7f080209;
    private View view7f0802c6;
    private View view7f0805fb;

    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here with an error quoting this description, before any field is set.
        view = Utils.findRequiredView(source, R.id.im_moren, "field 'im_moren' and method 'morenclick'");
        target.im_moren = Utils.castView(view, R.id.im_moren, "field 'im_moren'", ImageView.class);
        view7f080209 = view;
        // The debouncing listener drops repeated taps until it re-enables, so a quick double tap
        // flips the default switch once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.morenclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dizhixuanze, "field 'll_dizhixuanze' and method 'dzxzclick'");
        target.ll_dizhixuanze = Utils.castView(view, R.id.ll_dizhixuanze, "field 'll_dizhixuanze'", LinearLayout.class);
        view7f0802c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dzxzclick();
            }
        });
        target.tv_suozaidiqu = Utils.findRequiredViewAsType(source, R.id.tv_suozaidiqu, "field 'tv_suozaidiqu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng' and method 'tv_tijiaorenzhengclick'");
        target.tv_tijiaorenzheng = Utils.castView(view, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng'", TextView.class);
        view7f0805fb = view;
        // The same debouncing keeps a double tap on submit from sending the add or edit request
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_tijiaorenzhengclick();
            }
        });
        // The four input fields only need lookup and cast, because no click method is tied to
        // them.
        target.et_shoujianren = Utils.findRequiredViewAsType(source, R.id.et_shoujianren, "field 'et_shoujianren'", EditText.class);
        target.et_xiangxidizhi = Utils.findRequiredViewAsType(source, R.id.et_xiangxidizhi, "field 'et_xiangxidizhi'", EditText.class);
        target.et_youbian = Utils.findRequiredViewAsType(source, R.id.et_youbian, "field 'et_youbian'", EditText.class);
        target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.im_moren = null;
        target.ll_dizhixuanze = null;
        target.tv_suozaidiqu = null;
        target.tv_tijiaorenzheng = null;
        target.et_shoujianren = null;
        target.et_xiangxidizhi = null;
        target.et_youbian = null;
        target.et_shoujihao = null;

        // Clearing the listeners drops their captured reference to the activity.
        view7f080209.setOnClickListener(null);
        view7f080209 = null;
        view7f0802c6.setOnClickListener(null);
        view7f0802c6 = null;
        view7f0805fb.setOnClickListener(null);
        view7f0805fb = null;
    }
}
