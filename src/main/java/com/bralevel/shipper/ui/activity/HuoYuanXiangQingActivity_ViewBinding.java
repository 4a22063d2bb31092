/*
 * Connects HuoYuanXiangQingActivity's view fields to the views of its window and routes taps on
 * six of them to the activity's handler methods. The constructor looks up each view by resource id
 * and stores it in the matching field of target. For each clickable view it also keeps a second
 * reference in a private field and attaches a DebouncingOnClickListener that calls the handler.
 * unbind() reverses this: it nulls every field of target, removes the six listeners and drops the
 * kept references. Each instance supports one unbind() call.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevel.shipper.R;

/**
 * Implements Unbinder so whoever holds this object can release every binding it made through a
 * single unbind() call.
 */
public class HuoYuanXiangQingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set in the constructor and cleared by unbind(), which treats null
     * here as the sign that the bindings are already gone.
     */
    private HuoYuanXiangQingActivity target;

    /**
     * One kept reference per clickable view, so unbind() can reach the view to remove its listener
     * without another lookup; all six are set in the constructor and nulled in unbind().
     */
    private View view7f080203;

    private View view7f0802c4;

    private View view7f0802c5;

    private View view7f080253;

    private View view7f080322;

    private View view7f0802b2;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the window,
     * including the toolbar; if the content view has not been set yet, the first required lookup
     * fails.
     */
    public HuoYuanXiangQingActivity_ViewBinding(HuoYuanXiangQingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call finds the view by id under source and casts it. If the id
     * is absent or the view has another type, it throws IllegalStateException quoting the
     * description string. A layout without R.id.tv_beizhu therefore fails here, not later with a
     * null field.
     */
    public HuoYuanXiangQingActivity_ViewBinding(final HuoYuanXiangQingActivity target, View source) {
        this.target = target;

        // Holder reused for each clickable view through its lookup, cast, storage and listener
        // setup.
        View view;
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_shifadi = Utils.findRequiredViewAsType(source, R.id.tv_shifadi, "field 'tv_shifadi'", TextView.class);
        target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
        target.tv_huowu = Utils.findRequiredViewAsType(source, R.id.tv_huowu, "field 'tv_huowu'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tv_jiaoyijipingjialiang = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyijipingjialiang, "field 'tv_jiaoyijipingjialiang'", TextView.class);
        target.tv_zhuanghuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuoshijian, "field 'tv_zhuanghuoshijian'", TextView.class);
        target.tv_xiehuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_xiehuoshijian, "field 'tv_xiehuoshijian'", TextView.class);
        target.tv_huowuxinxi = Utils.findRequiredViewAsType(source, R.id.tv_huowuxinxi, "field 'tv_huowuxinxi'", TextView.class);
        target.tv_qiwangyunfei = Utils.findRequiredViewAsType(source, R.id.tv_qiwangyunfei, "field 'tv_qiwangyunfei'", TextView.class);
        target.tv_xuqiucheliang = Utils.findRequiredViewAsType(source, R.id.tv_xuqiucheliang, "field 'tv_xuqiucheliang'", TextView.class);
        target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
        // The view is looked up once and used three times: it is cast into the field, kept for
        // unbind(), and given the listener. The description names both the field and dianhuaclick()
        // so that a failure points to both.
        view = Utils.findRequiredView(source, R.id.im_dianhua, "field 'im_dianhua' and method 'dianhuaclick'");
        target.im_dianhua = Utils.castView(view, R.id.im_dianhua, "field 'im_dianhua'", ImageView.class);
        view7f080203 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one has
        // been handled. A quick double tap therefore calls dianhuaclick() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the final constructor parameter that the anonymous class captures;
                // the view holds this listener and the listener holds target, which is why
                // unbind() detaches it.
                target.dianhuaclick();
            }
        });
        target.im_tou = Utils.findRequiredViewAsType(source, R.id.im_tou, "field 'im_tou'", ImageView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        // Same four steps as im_dianhua: look up, cast into llDistance, keep for unbind(), then
        // route taps to onLlDistanceClicked().
        view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'onLlDistanceClicked'");
        target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
        view7f0802c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlDistanceClicked();
            }
        });
        target.tvDistanceFromStart = Utils.findRequiredViewAsType(source, R.id.tv_distance_from_start, "field 'tvDistanceFromStart'", TextView.class);
        // Same pattern, routing taps on ll_distance_from_start to onLlDistanceFromStartClicked().
        view = Utils.findRequiredView(source, R.id.ll_distance_from_start, "field 'llDistanceFromStart' and method 'onLlDistanceFromStartClicked'");
        target.llDistanceFromStart = Utils.castView(view, R.id.ll_distance_from_start, "field 'llDistanceFromStart'", LinearLayout.class);
        view7f0802c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlDistanceFromStartClicked();
            }
        });
        // Field-only bindings like this one get no listener, so they need no kept reference and
        // unbind() only nulls the field.
        target.llQiwangyunfei = Utils.findRequiredViewAsType(source, R.id.ll_qiwangyunfei, "field 'llQiwangyunfei'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStartAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_start_address_detail, "field 'tvStartAddressDetail'", TextView.class);
        target.tvEndAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_end_address_detail, "field 'tvEndAddressDetail'", TextView.class);
        target.tvHuowushuliang = Utils.findRequiredViewAsType(source, R.id.tv_huowushuliang, "field 'tvHuowushuliang'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        // Taps on iv_copy go to the activity's onViewClicked().
        view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
        target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
        view7f080253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvBaozhangguize = Utils.findRequiredViewAsType(source, R.id.tv_baozhangguize, "field 'tvBaozhangguize'", TextView.class);
        // Taps on ll_xieyi go to rl_xieyi(); the field and the method carry different names, and
        // both appear in the failure description.
        view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'rl_xieyi'");
        target.llXieyi = Utils.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
        view7f080322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_xieyi();
            }
        });
        target.tvFudingjin = Utils.findRequiredViewAsType(source, R.id.tv_fudingjin, "field 'tvFudingjin'", TextView.class);
        // Last clickable binding; taps on ll_bangzhu go to bangzhuclick().
        view = Utils.findRequiredView(source, R.id.ll_bangzhu, "field 'llBangzhu' and method 'bangzhuclick'");
        target.llBangzhu = Utils.castView(view, R.id.ll_bangzhu, "field 'llBangzhu'", LinearLayout.class);
        view7f0802b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bangzhuclick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the fields below can still be
        // nulled; a second call finds null and throws IllegalStateException.
        HuoYuanXiangQingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the activity stops referencing its views; code
        // in the activity that reads these fields afterwards sees null.
        target.img_back = null;
        target.tv_shifadi = null;
        target.tv_mudidi = null;
        target.tv_huowu = null;
        target.tvCompanyName = null;
        target.tv_jiaoyijipingjialiang = null;
        target.tv_zhuanghuoshijian = null;
        target.tv_xiehuoshijian = null;
        target.tv_huowuxinxi = null;
        target.tv_qiwangyunfei = null;
        target.tv_xuqiucheliang = null;
        target.tv_beizhu = null;
        target.im_dianhua = null;
        target.im_tou = null;
        target.tvAction = null;
        target.toolbar = null;
        target.appWhitebarLayout = null;
        target.tvDistance = null;
        target.llDistance = null;
        target.tvDistanceFromStart = null;
        target.llDistanceFromStart = null;
        target.llQiwangyunfei = null;
        target.tvTime = null;
        target.tvStartAddressDetail = null;
        target.tvEndAddressDetail = null;
        target.tvHuowushuliang = null;
        target.tvOrderNum = null;
        target.ivCopy = null;
        target.tvBaozhangguize = null;
        target.llXieyi = null;
        target.tvFudingjin = null;
        target.llBangzhu = null;

        // Removes each listener before dropping its kept view reference, because that reference is
        // the only way left to reach the view.
        view7f080203.setOnClickListener(null);
        view7f080203 = null;
        view7f0802c4.setOnClickListener(null);
        view7f0802c4 = null;
        view7f0802c5.setOnClickListener(null);
        view7f0802c5 = null;
        view7f080253.setOnClickListener(null);
        view7f080253 = null;
        view7f080322.setOnClickListener(null);
        view7f080322 = null;
        view7f0802b2.setOnClickListener(null);
        view7f0802b2 = null;
    }
}
