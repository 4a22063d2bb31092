/*
 * Connects BuChongXieYiActivity to its views. The constructor finds each view by id, casts it to
 * the field's type, stores it on the activity and attaches debounced click listeners that call the
 * activity's handler methods. unbind undoes all of this by nulling every field and removing each
 * listener. It may run only once, because a second call finds target cleared and throws. The
 * id-named View fields are kept only so unbind can reach the clicked views again.
 */
package com.bralevel.shipper.ui.activity;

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
 * Binds the views and click listeners of BuChongXieYiActivity (layout activity_faqixieyi).
 */
public class BuChongXieYiActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which sets it to null; that null is how a repeated unbind
     * is detected.
     */
    private BuChongXieYiActivity target;

    /**
     * Views that got a click listener, kept so unbind() can detach it.
     */
    private View view7f0800b8;
    private View view7f08011f;
    private View view7f080494;
    private View view7f0804e1;
    private View view7f080411;
    private View view7f08030f;
    private View view7f080570;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public BuChongXieYiActivity_ViewBinding(BuChongXieYiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any view that contains the layout; each required lookup below throws if its id
     * is missing.
     */
    public BuChongXieYiActivity_ViewBinding(final BuChongXieYiActivity target, View source) {
        // Stored before any lookup, because unbind reads it to find the views to clear.
        this.target = target;

        // Reused for each clickable view: it is first found as a plain View so a listener can be
        // attached, then cast for the field.
        View view;
        // AutoRightEditText fields are cast to that widget class, so the layout must declare that
        // class for these ids.
        target.huowushuliang = Utils.findRequiredViewAsType(source, R.id.huowushuliang, "field 'huowushuliang'", AutoRightEditText.class);
        target.startaddress = Utils.findRequiredViewAsType(source, R.id.startaddress, "field 'startaddress'", TextView.class);
        target.endaddress = Utils.findRequiredViewAsType(source, R.id.endaddress, "field 'endaddress'", TextView.class);
        target.startstreet = Utils.findRequiredViewAsType(source, R.id.startstreet, "field 'startstreet'", TextView.class);
        target.endstreet = Utils.findRequiredViewAsType(source, R.id.endstreet, "field 'endstreet'", TextView.class);
        target.dingjin = Utils.findRequiredViewAsType(source, R.id.dingjin, "field 'dingjin'", AutoRightEditText.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.dfjtype = Utils.findRequiredViewAsType(source, R.id.dfjtype, "field 'dfjtype'", TextView.class);
        target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
        target.yingfudanjia = Utils.findRequiredViewAsType(source, R.id.yingfudanjia, "field 'yingfudanjia'", AutoRightEditText.class);
        target.xianjin = Utils.findRequiredViewAsType(source, R.id.xianjin, "field 'xianjin'", AutoRightEditText.class);
        target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", EditText.class);
        // The description names both the field and the handler method, so a failed lookup says
        // which binding broke.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'btn_next'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        // Saved so unbind can remove this listener later.
        view7f0800b8 = view;
        // The debouncing listener ignores a second click that arrives right after one it has
        // handled, so a quick double tap calls btn_next once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_next();
            }
        });
        // Plain lookups like this one only store the view; they register no listener and have no
        // saved view to clear in unbind.
        target.rlDingjin = Utils.findRequiredViewAsType(source, R.id.rl_dingjin, "field 'rlDingjin'", RelativeLayout.class);
        target.selectdriver = Utils.findRequiredViewAsType(source, R.id.selectdriver, "field 'selectdriver'", LinearLayout.class);
        target.dheader = Utils.findRequiredViewAsType(source, R.id.dheader, "field 'dheader'", ImageView.class);
        target.dname = Utils.findRequiredViewAsType(source, R.id.dname, "field 'dname'", TextView.class);
        target.dphone = Utils.findRequiredViewAsType(source, R.id.dphone, "field 'dphone'", TextView.class);
        // Same pattern as btn_next: dcall is both a field and a click source, and its clicks run
        // phone_back.
        view = Utils.findRequiredView(source, R.id.dcall, "field 'dcall' and method 'phone_back'");
        target.dcall = Utils.castView(view, R.id.dcall, "field 'dcall'", ImageView.class);
        view7f08011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phone_back();
            }
        });
        // The driver fields (dheader, dname, dphone, dcarnum) are only stored here; the activity
        // fills them.
        target.dcarnum = Utils.findRequiredViewAsType(source, R.id.dcarnum, "field 'dcarnum'", TextView.class);
        target.zuiwan = Utils.findRequiredViewAsType(source, R.id.zuiwan, "field 'zuiwan'", EditText.class);
        target.pingtaiyouka = Utils.findRequiredViewAsType(source, R.id.pingtaiyouka, "field 'pingtaiyouka'", AutoRightEditText.class);
        // shuview and tangview are bound as plain View, with no cast or type check.
        target.shuview = Utils.findRequiredView(source, R.id.shuview, "field 'shuview'");
        target.tangview = Utils.findRequiredView(source, R.id.tangview, "field 'tangview'");
        // The two settlement modes share one handler, which tells them apart by the view passed.
        view = Utils.findRequiredView(source, R.id.shuliangjiesuan, "field 'shuliangjiesuan' and method 'tangshuType'");
        target.shuliangjiesuan = Utils.castView(view, R.id.shuliangjiesuan, "field 'shuliangjiesuan'", TextView.class);
        // Each clickable view gets its own saved field, even though two of them call the same
        // handler.
        view7f080494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is shuliangjiesuan here and tangjiesuan in the next listener, which is the
                // only thing tangshuType gets to tell them apart.
                target.tangshuType(p0);
            }
        });
        // Same lookup, cast and saved-view steps as for shuliangjiesuan, with a separate listener
        // object.
        view = Utils.findRequiredView(source, R.id.tangjiesuan, "field 'tangjiesuan' and method 'tangshuType'");
        target.tangjiesuan = Utils.castView(view, R.id.tangjiesuan, "field 'tangjiesuan'", TextView.class);
        view7f0804e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tangshuType(p0);
            }
        });
        // These fee and total fields are stored for the activity to read and write; none of them
        // gets a listener.
        target.tv_yfdj = Utils.findRequiredViewAsType(source, R.id.tv_yfdj, "field 'tv_yfdj'", TextView.class);
        target.huidan = Utils.findRequiredViewAsType(source, R.id.huidan, "field 'huidan'", AutoRightEditText.class);
        target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
        target.tvHuidan = Utils.findRequiredViewAsType(source, R.id.tv_huidan, "field 'tvHuidan'", TextView.class);
        target.tvXianshangyouka = Utils.findRequiredViewAsType(source, R.id.tv_xianshangyouka, "field 'tvXianshangyouka'", TextView.class);
        // The qiandingxieyi text acts as a button, and its clicks go to qdxy.
        view = Utils.findRequiredView(source, R.id.qiandingxieyi, "field 'qiandingxieyi' and method 'qdxy'");
        target.qiandingxieyi = Utils.castView(view, R.id.qiandingxieyi, "field 'qiandingxieyi'", TextView.class);
        view7f080411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qdxy();
            }
        });
        // Only the RecyclerView itself is bound here; its adapter and layout manager are left to
        // the activity.
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        // The field is llSpecial while the id is ll_special; the description strings use the field
        // name so error messages match the activity's code.
        view = Utils.findRequiredView(source, R.id.ll_special, "field 'llSpecial' and method 'llSpecialClick'");
        target.llSpecial = Utils.castView(view, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
        view7f08030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llSpecialClick();
            }
        });
        // ivSpecial is found by its own id, separately from the clickable row llSpecial.
        target.ivSpecial = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'ivSpecial'", ImageView.class);
        // The expected loading time is a clickable TextView that runs tvExpectLoadTimeClick, while
        // the unloading time below is a plain EditText.
        view = Utils.findRequiredView(source, R.id.tv_expect_load_time, "field 'tvExpectLoadTime' and method 'tvExpectLoadTimeClick'");
        target.tvExpectLoadTime = Utils.castView(view, R.id.tv_expect_load_time, "field 'tvExpectLoadTime'", TextView.class);
        view7f080570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvExpectLoadTimeClick();
            }
        });
        target.etUnloadTime = Utils.findRequiredViewAsType(source, R.id.et_unload_time, "field 'etUnloadTime'", EditText.class);
        // Last binding; after this line every field listed in unbind has been assigned.
        target.llSpecialFee = Utils.findRequiredViewAsType(source, R.id.ll_special_fee, "field 'llSpecialFee'", LinearLayout.class);
    }

    /**
     * Must run once, after the views are no longer needed, so the activity stops holding them.
     */
    @Override
    public void unbind() {
        // Copied to a local variable so the field can be cleared first while the views are still
        // reachable.
        BuChongXieYiActivity target = this.target;
        // A second unbind finds target already null and throws at once instead of touching the
        // nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding stops holding the activity even if a later line throws.
        this.target = null;

        // Each view field is nulled so the activity no longer keeps the view tree alive after
        // unbind.
        target.huowushuliang = null;
        target.startaddress = null;
        target.endaddress = null;
        target.startstreet = null;
        target.endstreet = null;
        target.dingjin = null;
        target.time = null;
        target.type = null;
        target.dfjtype = null;
        target.heji = null;
        target.yingfudanjia = null;
        target.xianjin = null;
        target.yunfei = null;
        target.btn_next = null;
        target.rlDingjin = null;
        target.selectdriver = null;
        target.dheader = null;
        target.dname = null;
        target.dphone = null;
        target.dcall = null;
        target.dcarnum = null;
        target.zuiwan = null;
        target.pingtaiyouka = null;
        target.shuview = null;
        target.tangview = null;
        target.shuliangjiesuan = null;
        target.tangjiesuan = null;
        target.tv_yfdj = null;
        target.huidan = null;
        target.tvHeji = null;
        target.tvHuidan = null;
        target.tvXianshangyouka = null;
        target.qiandingxieyi = null;
        target.rv_data = null;
        target.llSpecial = null;
        target.ivSpecial = null;
        target.tvExpectLoadTime = null;
        target.etUnloadTime = null;
        target.llSpecialFee = null;

        // The listeners are removed from the saved views, because nulling the activity's fields
        // alone would leave each view's listener still referring to target.
        view7f0800b8.setOnClickListener(null);
        view7f0800b8 = null;
        view7f08011f.setOnClickListener(null);
        view7f08011f = null;
        view7f080494.setOnClickListener(null);
        view7f080494 = null;
        view7f0804e1.setOnClickListener(null);
        view7f0804e1 = null;
        view7f080411.setOnClickListener(null);
        view7f080411 = null;
        view7f08030f.setOnClickListener(null);
        view7f08030f = null;
        view7f080570.setOnClickListener(null);
        // The last saved view is cleared, so after unbind this object holds no views and no
        // activity.
        view7f080570 = null;
    }
}
