/*
 * Connects the activity's layout to the activity: views are looked up under a root view and stored
 * in the target's fields. Five number fields get text watchers that pass each onTextChanged call
 * to a method on the target, and seven views get debounced click listeners that call target
 * methods. All wiring happens in the two-argument constructor, and unbind undoes it once. Every
 * view that gets a listener is also kept in a view7f… field, and each watcher in a matching field,
 * so unbind can detach them without looking the views up again.
 */
package com.bralevel.shipper.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;
import com.bralevel.shipper.widget.AutoRightEditText;
import com.rey.material.widget.Button;

/**
 * Binds the views, text watchers and click listeners of FaQiXieYiActivity.
 */
public class FaQiXieYiActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
     */
    private FaQiXieYiActivity target;

    /**
     * Each view7f… field holds a view that was given a listener; the paired TextWatcher fields
     * hold the exact watcher instances, because removeTextChangedListener only removes the same
     * object that was added.
     */
    private View view7f0801f4;
    private TextWatcher view7f0801f4TextWatcher;
    private View view7f080692;
    private TextWatcher view7f080692TextWatcher;
    private View view7f080677;
    private TextWatcher view7f080677TextWatcher;
    private View view7f0803cf;
    private TextWatcher view7f0803cfTextWatcher;
    private View view7f080411;
    private View view7f0804e1;
    private View view7f080494;
    private View view7f0800b8;
    private View view7f0801e7;
    private TextWatcher view7f0801e7TextWatcher;
    private View view7f08030f;
    private View view7f080570;
    private View view7f08011f;

    /**
     * Uses the activity window's decor view as the lookup root, so the activity's content view
     * must already be set; otherwise every required lookup fails.
     */
    public FaQiXieYiActivity_ViewBinding(FaQiXieYiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required and runs in order, so a missing id or a view of the wrong
     * class throws and stops construction partway through, with the fields bound before it still
     * set on the target.
     */
    public FaQiXieYiActivity_ViewBinding(final FaQiXieYiActivity target, View source) {
        this.target = target;

        View view;
        // Plain field bindings: the view is found and cast in one call, and no listener is
        // attached.
        target.startaddress = Utils.findRequiredViewAsType(source, R.id.startaddress, "field 'startaddress'", TextView.class);
        target.endaddress = Utils.findRequiredViewAsType(source, R.id.endaddress, "field 'endaddress'", TextView.class);
        target.startstreet = Utils.findRequiredViewAsType(source, R.id.startstreet, "field 'startstreet'", TextView.class);
        target.endstreet = Utils.findRequiredViewAsType(source, R.id.endstreet, "field 'endstreet'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.dheader = Utils.findRequiredViewAsType(source, R.id.dheader, "field 'dheader'", ImageView.class);
        target.dname = Utils.findRequiredViewAsType(source, R.id.dname, "field 'dname'", TextView.class);
        target.dphone = Utils.findRequiredViewAsType(source, R.id.dphone, "field 'dphone'", TextView.class);
        target.dcarnum = Utils.findRequiredViewAsType(source, R.id.dcarnum, "field 'dcarnum'", TextView.class);
        target.dingjin = Utils.findRequiredViewAsType(source, R.id.dingjin, "field 'dingjin'", AutoRightEditText.class);
        // Listener-bearing views are found first, then cast, so the same instance fills the target
        // field, is kept in view7f0801f4, and receives the watcher; the description string names
        // both the field and the method so a failure message points at both.
        view = Utils.findRequiredView(source, R.id.huowushuliang, "field 'huowushuliang' and method 'hwsl'");
        target.huowushuliang = Utils.castView(view, R.id.huowushuliang, "field 'huowushuliang'", AutoRightEditText.class);
        view7f0801f4 = view;
        // Only onTextChanged forwards, passing its arguments unchanged; typing "3" after "12"
        // calls hwsl with s="123", start=2, before=0, count=1, while the before and after
        // callbacks do nothing.
        view7f0801f4TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                target.hwsl(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0801f4TextWatcher);
        // Same pattern as above, with each text change in yingfudanjia forwarded to yfdj.
        view = Utils.findRequiredView(source, R.id.yingfudanjia, "field 'yingfudanjia' and method 'yfdj'");
        target.yingfudanjia = Utils.castView(view, R.id.yingfudanjia, "field 'yingfudanjia'", AutoRightEditText.class);
        view7f080692 = view;
        view7f080692TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                target.yfdj(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f080692TextWatcher);
        // Here the field and the handler method share the name xianjin.
        view = Utils.findRequiredView(source, R.id.xianjin, "field 'xianjin' and method 'xianjin'");
        target.xianjin = Utils.castView(view, R.id.xianjin, "field 'xianjin'", AutoRightEditText.class);
        view7f080677 = view;
        view7f080677TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                target.xianjin(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f080677TextWatcher);
        // The fourth watched field, forwarding to pingtaiyouka with the same arguments.
        view = Utils.findRequiredView(source, R.id.pingtaiyouka, "field 'pingtaiyouka' and method 'pingtaiyouka'");
        target.pingtaiyouka = Utils.castView(view, R.id.pingtaiyouka, "field 'pingtaiyouka'", AutoRightEditText.class);
        view7f0803cf = view;
        view7f0803cfTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                target.pingtaiyouka(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0803cfTextWatcher);
        // yunfei, zuiwan and the other plain EditText fields get no watcher, so edits in them call
        // nothing on the target.
        target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", EditText.class);
        target.zuiwan = Utils.findRequiredViewAsType(source, R.id.zuiwan, "field 'zuiwan'", EditText.class);
        target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
        // DebouncingOnClickListener drops extra clicks that arrive before the previous one has
        // been released, so a quick double tap calls qdxy once.
        view = Utils.findRequiredView(source, R.id.qiandingxieyi, "field 'qiandingxieyi' and method 'qdxy'");
        target.qiandingxieyi = Utils.castView(view, R.id.qiandingxieyi, "field 'qiandingxieyi'", TextView.class);
        view7f080411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on; qdxy takes no arguments.
                target.qdxy();
            }
        });
        // tangjiesuan and shuliangjiesuan both call tangshuType and pass the clicked view p0, so
        // the target must tell the two apart by that view.
        view = Utils.findRequiredView(source, R.id.tangjiesuan, "field 'tangjiesuan' and method 'tangshuType'");
        target.tangjiesuan = Utils.castView(view, R.id.tangjiesuan, "field 'tangjiesuan'", TextView.class);
        view7f0804e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tangshuType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shuliangjiesuan, "field 'shuliangjiesuan' and method 'tangshuType'");
        target.shuliangjiesuan = Utils.castView(view, R.id.shuliangjiesuan, "field 'shuliangjiesuan'", TextView.class);
        view7f080494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tangshuType(p0);
            }
        });
        // tangview and shuview are bound as plain Views with no cast and no listener.
        target.tangview = Utils.findRequiredView(source, R.id.tangview, "field 'tangview'");
        target.shuview = Utils.findRequiredView(source, R.id.shuview, "field 'shuview'");
        target.selectdriver = Utils.findRequiredViewAsType(source, R.id.selectdriver, "field 'selectdriver'", LinearLayout.class);
        // This Button is the com.rey.material widget, not the platform one, so the layout must use
        // that class or the cast throws.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'btn_next'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        view7f0800b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_next();
            }
        });
        target.tv_yfdj = Utils.findRequiredViewAsType(source, R.id.tv_yfdj, "field 'tv_yfdj'", TextView.class);
        target.rlDingjin = Utils.findRequiredViewAsType(source, R.id.rl_dingjin, "field 'rlDingjin'", RelativeLayout.class);
        target.dfjtype = Utils.findRequiredViewAsType(source, R.id.dfjtype, "field 'dfjtype'", TextView.class);
        target.tvXianjin = Utils.findRequiredViewAsType(source, R.id.tv_xianjin, "field 'tvXianjin'", TextView.class);
        target.tvHuidan = Utils.findRequiredViewAsType(source, R.id.tv_huidan, "field 'tvHuidan'", TextView.class);
        // The fifth and last watched field; its view and watcher are stored in the view7f0801e7
        // pair for removal in unbind.
        view = Utils.findRequiredView(source, R.id.huidan, "field 'huidan' and method 'huidan'");
        target.huidan = Utils.castView(view, R.id.huidan, "field 'huidan'", AutoRightEditText.class);
        view7f0801e7 = view;
        view7f0801e7TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                target.huidan(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0801e7TextWatcher);
        target.tvXianshangyouka = Utils.findRequiredViewAsType(source, R.id.tv_xianshangyouka, "field 'tvXianshangyouka'", TextView.class);
        target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
        target.llSpecialFee = Utils.findRequiredViewAsType(source, R.id.ll_special_fee, "field 'llSpecialFee'", LinearLayout.class);
        // A click on llSpecial calls llSpecialClick with no arguments, while llSpecialFee and
        // ivSpecial are bound without listeners.
        view = Utils.findRequiredView(source, R.id.ll_special, "field 'llSpecial' and method 'llSpecialClick'");
        target.llSpecial = Utils.castView(view, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
        view7f08030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llSpecialClick();
            }
        });
        target.ivSpecial = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'ivSpecial'", ImageView.class);
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        // tvExpectLoadTime is both a bound field and a click source handled by
        // tvExpectLoadTimeClick.
        view = Utils.findRequiredView(source, R.id.tv_expect_load_time, "field 'tvExpectLoadTime' and method 'tvExpectLoadTimeClick'");
        target.tvExpectLoadTime = Utils.castView(view, R.id.tv_expect_load_time, "field 'tvExpectLoadTime'", TextView.class);
        view7f080570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvExpectLoadTimeClick();
            }
        });
        // etUnloadTime is an EditText bound without a watcher.
        target.etUnloadTime = Utils.findRequiredViewAsType(source, R.id.et_unload_time, "field 'etUnloadTime'", EditText.class);
        // dcall has no target field; it is found only to attach phone_back, so view7f08011f is its
        // one reference here.
        view = Utils.findRequiredView(source, R.id.dcall, "method 'phone_back'");
        view7f08011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phone_back();
            }
        });
    }

    /**
     * Clears the target's view fields and detaches every listener; it may run only once per
     * binding.
     */
    @Override
    public void unbind() {
        FaQiXieYiActivity target = this.target;
        // A second call finds target already null and throws instead of touching views that were
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before any other step, so this binding no longer holds
        // the activity once the call begins.
        this.target = null;

        // Fields are nulled so the activity keeps no view references after unbind; code on the
        // target that reads these fields later gets null.
        target.startaddress = null;
        target.endaddress = null;
        target.startstreet = null;
        target.endstreet = null;
        target.time = null;
        target.type = null;
        target.dheader = null;
        target.dname = null;
        target.dphone = null;
        target.dcarnum = null;
        target.dingjin = null;
        target.huowushuliang = null;
        target.yingfudanjia = null;
        target.xianjin = null;
        target.pingtaiyouka = null;
        target.yunfei = null;
        target.zuiwan = null;
        target.heji = null;
        target.qiandingxieyi = null;
        target.tangjiesuan = null;
        target.shuliangjiesuan = null;
        target.tangview = null;
        target.shuview = null;
        target.selectdriver = null;
        target.btn_next = null;
        target.tv_yfdj = null;
        target.rlDingjin = null;
        target.dfjtype = null;
        target.tvXianjin = null;
        target.tvHuidan = null;
        target.huidan = null;
        target.tvXianshangyouka = null;
        target.tvHeji = null;
        target.llSpecialFee = null;
        target.llSpecial = null;
        target.ivSpecial = null;
        target.rv_data = null;
        target.tvExpectLoadTime = null;
        target.etUnloadTime = null;

        ((TextView) view7f0801f4).removeTextChangedListener(view7f0801f4TextWatcher);
        // The watcher is removed just above using the stored instance before this field is nulled;
        // reversing the order would leave the watcher attached with no way to remove it.
        view7f0801f4TextWatcher = null;
        view7f0801f4 = null;
        ((TextView) view7f080692).removeTextChangedListener(view7f080692TextWatcher);
        view7f080692TextWatcher = null;
        view7f080692 = null;
        ((TextView) view7f080677).removeTextChangedListener(view7f080677TextWatcher);
        view7f080677TextWatcher = null;
        view7f080677 = null;
        ((TextView) view7f0803cf).removeTextChangedListener(view7f0803cfTextWatcher);
        view7f0803cfTextWatcher = null;
        view7f0803cf = null;
        // Click listeners are removed by setting null, which needs no stored listener instance, so
        // only the view itself is kept for them.
        view7f080411.setOnClickListener(null);
        view7f080411 = null;
        view7f0804e1.setOnClickListener(null);
        view7f0804e1 = null;
        view7f080494.setOnClickListener(null);
        view7f080494 = null;
        view7f0800b8.setOnClickListener(null);
        view7f0800b8 = null;
        ((TextView) view7f0801e7).removeTextChangedListener(view7f0801e7TextWatcher);
        // Watcher removal for huidan follows the same order as the other four: remove first, then
        // null the watcher and the view.
        view7f0801e7TextWatcher = null;
        view7f0801e7 = null;
        view7f08030f.setOnClickListener(null);
        view7f08030f = null;
        view7f080570.setOnClickListener(null);
        view7f080570 = null;
        // The listener on dcall is detached here as well, even though the target has no field for
        // that view.
        view7f08011f.setOnClickListener(null);
        view7f08011f = null;
    }
}
