/*
 * Binds the views of the fragment's inflated layout to fields on a MyFragment and sends clicks on
 * twenty of those views to the fragment's single onViewClicked method, using ButterKnife's helper
 * calls. The constructor finds each view by resource id under the given root, casts it where a
 * typed field exists and stores it on the target. For clickable views it also keeps the view in a
 * private field of this binder and attaches a debouncing listener. unbind undoes all of this once:
 * it nulls the target's fields, detaches every listener and throws if called a second time.
 */
package com.bralevel.shipper.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;

/**
 * Returned to the owning fragment as an Unbinder, so the fragment can release its view references
 * when its view goes away. Every binding is made in the constructor, and the matching release is
 * in unbind.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private MyFragment target;

    /**
     * Each of these twenty fields holds a view that received a click listener, so that unbind can
     * detach that listener later. The binder keeps its own copy because the target's fields are
     * cleared first, and two of these views have no field on the target at all.
     */
    private View messageClickView;
    private View settingClickView;
    private View walletClickView;
    private View unsignClickView;
    private View transportingClickView;
    private View unpayClickView;
    private View unhandleClickView;
    private View myYundanClickView;
    private View danganClickView;
    private View fapiaoClickView;
    private View baoxianClickView;
    private View kongcheClickView;
    private View collectClickView;
    private View pingjiaClickView;
    private View feedbackClickView;
    private View serviceClickView;
    private View certificationStatusClickView;
    private View enterpriseStatusClickView;
    private View shoppingOrderClickView;
    private View myCouponClickView;

    /**
     * The source argument is the root of the fragment's layout, and every id below must resolve
     * under it. The description string passed to each lookup appears in the exception ButterKnife
     * throws when a required view is missing. Because of that, a layout that lacks any of these
     * ids makes construction fail, and no later binding is made.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // Scratch variable reused for every clickable view, so each lookup is done once and the
        // same instance goes to the typed field, the click-view field and the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView. A layout that uses another widget
        // type for this id fails here, instead of failing later inside the fragment.
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        messageClickView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // click on any debounced view is still pending. This stops a rapid double tap from running
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener in this constructor forwards to this one method with the view
                // that was tapped, so onViewClicked must branch on the view's id to tell the
                // twenty targets apart. The anonymous class captures the final target parameter,
                // so the listener keeps the fragment reachable until unbind removes it.
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. It is used for views
        // that only display data and get no listener, such as this message counter.
        target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        settingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These four views show profile and balance values only. They are bound as typed fields,
        // and no click handling is set on them.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvYouka = Utils.findRequiredViewAsType(source, R.id.tv_youka, "field 'tvYouka'", TextView.class);
        // Here the clickable view is a LinearLayout row rather than its icon. A tap anywhere in
        // the row reaches onViewClicked with the row as the argument, not the icon bound just
        // before it.
        view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
        target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
        walletClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivUnsign = Utils.findRequiredViewAsType(source, R.id.iv_unsign, "field 'ivUnsign'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_unsign, "field 'llUnsign' and method 'onViewClicked'");
        target.llUnsign = Utils.castView(view, R.id.ll_unsign, "field 'llUnsign'", LinearLayout.class);
        unsignClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivTransporting = Utils.findRequiredViewAsType(source, R.id.iv_transporting, "field 'ivTransporting'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_transporting, "field 'llTransporting' and method 'onViewClicked'");
        target.llTransporting = Utils.castView(view, R.id.ll_transporting, "field 'llTransporting'", LinearLayout.class);
        transportingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivUnpay = Utils.findRequiredViewAsType(source, R.id.iv_unpay, "field 'ivUnpay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_unpay, "field 'llUnpay' and method 'onViewClicked'");
        target.llUnpay = Utils.castView(view, R.id.ll_unpay, "field 'llUnpay'", LinearLayout.class);
        unpayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivUnhandle = Utils.findRequiredViewAsType(source, R.id.iv_unhandle, "field 'ivUnhandle'", ImageView.class);
        // This counter sits beside its row's icon, but it is bound separately and has no listener,
        // so taps on it are handled only if the enclosing row receives them.
        target.tvUnhandleCount = Utils.findRequiredViewAsType(source, R.id.tv_unhandle_count, "field 'tvUnhandleCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_unhandle, "field 'llUnhandle' and method 'onViewClicked'");
        target.llUnhandle = Utils.castView(view, R.id.ll_unhandle, "field 'llUnhandle'", LinearLayout.class);
        unhandleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Unlike the rows around it, this row has no separate icon field; only the row itself is
        // bound and made clickable.
        view = Utils.findRequiredView(source, R.id.ll_my_yundan, "field 'llMyYundan' and method 'onViewClicked'");
        target.llMyYundan = Utils.castView(view, R.id.ll_my_yundan, "field 'llMyYundan'", LinearLayout.class);
        myYundanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivDangan = Utils.findRequiredViewAsType(source, R.id.iv_dangan, "field 'ivDangan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_dangan, "field 'llDangan' and method 'onViewClicked'");
        target.llDangan = Utils.castView(view, R.id.ll_dangan, "field 'llDangan'", LinearLayout.class);
        danganClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivFapiao = Utils.findRequiredViewAsType(source, R.id.iv_fapiao, "field 'ivFapiao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_fapiao, "field 'llFapiao' and method 'onViewClicked'");
        target.llFapiao = Utils.castView(view, R.id.ll_fapiao, "field 'llFapiao'", LinearLayout.class);
        fapiaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivBaoxian = Utils.findRequiredViewAsType(source, R.id.iv_baoxian, "field 'ivBaoxian'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_baoxian, "field 'llBaoxian' and method 'onViewClicked'");
        target.llBaoxian = Utils.castView(view, R.id.ll_baoxian, "field 'llBaoxian'", LinearLayout.class);
        baoxianClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivKongche = Utils.findRequiredViewAsType(source, R.id.iv_kongche, "field 'ivKongche'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_kongche, "field 'llKongche' and method 'onViewClicked'");
        target.llKongche = Utils.castView(view, R.id.ll_kongche, "field 'llKongche'", LinearLayout.class);
        kongcheClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
        target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        collectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivPingjia = Utils.findRequiredViewAsType(source, R.id.iv_pingjia, "field 'ivPingjia'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_pingjia, "field 'llPingjia' and method 'onViewClicked'");
        target.llPingjia = Utils.castView(view, R.id.ll_pingjia, "field 'llPingjia'", LinearLayout.class);
        pingjiaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
        target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
        feedbackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
        target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
        serviceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Both status images are clickable themselves, so the handler receives the ImageView
        // itself rather than a surrounding row.
        view = Utils.findRequiredView(source, R.id.iv_certification_status, "field 'ivCertificationStatus' and method 'onViewClicked'");
        target.ivCertificationStatus = Utils.castView(view, R.id.iv_certification_status, "field 'ivCertificationStatus'", ImageView.class);
        certificationStatusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_enterprise_status, "field 'ivEnterpriseStatus' and method 'onViewClicked'");
        target.ivEnterpriseStatus = Utils.castView(view, R.id.iv_enterprise_status, "field 'ivEnterpriseStatus'", ImageView.class);
        enterpriseStatusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Display-only text field with no listener, bound between the status images and the two
        // method-only rows.
        target.tvShipperPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipper_phone, "field 'tvShipperPhone'", TextView.class);
        // This row is bound for its click alone: the description names only the method, and no
        // field on the target receives it. The click-view field is therefore the only reference
        // through which unbind can reach it.
        view = Utils.findRequiredView(source, R.id.ll_shopping_order, "method 'onViewClicked'");
        shoppingOrderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same pattern as the shopping-order row: method binding only, with the view kept solely
        // in this binder.
        view = Utils.findRequiredView(source, R.id.ll_my_coupon, "method 'onViewClicked'");
        myCouponClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Must be called at most once per binder, after construction. It clears the target's view
     * fields first and then the listeners on the clickable views.
     */
    @Override
    public void unbind() {
        // Copied into a local because the field is nulled before the target's fields are cleared.
        MyFragment target = this.target;
        // A second call finds the field already null and throws, so callers must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining work, so any later call fails at the check above even
        // though the rest of this method runs on the local copy.
        this.target = null;

        // Nulling these fields lets the fragment drop its references to the old view hierarchy so
        // it can be garbage collected. After unbind, fragment code that touches these fields sees
        // null, and those reads need a guard.
        target.ivMessage = null;
        target.tvMessageCount = null;
        target.ivSetting = null;
        target.ivHead = null;
        target.tvNickname = null;
        target.tvMoney = null;
        target.tvYouka = null;
        target.llWallet = null;
        target.ivUnsign = null;
        target.llUnsign = null;
        target.ivTransporting = null;
        target.llTransporting = null;
        target.ivUnpay = null;
        target.llUnpay = null;
        target.ivUnhandle = null;
        target.tvUnhandleCount = null;
        target.llUnhandle = null;
        target.llMyYundan = null;
        target.ivDangan = null;
        target.llDangan = null;
        target.ivFapiao = null;
        target.llFapiao = null;
        target.ivBaoxian = null;
        target.llBaoxian = null;
        target.ivKongche = null;
        target.llKongche = null;
        target.ivCollect = null;
        target.llCollect = null;
        target.ivPingjia = null;
        target.llPingjia = null;
        target.ivFeedback = null;
        target.llFeedback = null;
        target.ivService = null;
        target.llService = null;
        target.ivCertificationStatus = null;
        target.ivEnterpriseStatus = null;
        target.tvShipperPhone = null;

        // Removing each listener breaks the link from the view back to the fragment, because every
        // listener holds the target it captured. Nulling the field afterwards stops this binder
        // from keeping the view alive as well.
        messageClickView.setOnClickListener(null);
        messageClickView = null;
        settingClickView.setOnClickListener(null);
        settingClickView = null;
        walletClickView.setOnClickListener(null);
        walletClickView = null;
        unsignClickView.setOnClickListener(null);
        unsignClickView = null;
        transportingClickView.setOnClickListener(null);
        transportingClickView = null;
        unpayClickView.setOnClickListener(null);
        unpayClickView = null;
        unhandleClickView.setOnClickListener(null);
        unhandleClickView = null;
        myYundanClickView.setOnClickListener(null);
        myYundanClickView = null;
        danganClickView.setOnClickListener(null);
        danganClickView = null;
        fapiaoClickView.setOnClickListener(null);
        fapiaoClickView = null;
        baoxianClickView.setOnClickListener(null);
        baoxianClickView = null;
        kongcheClickView.setOnClickListener(null);
        kongcheClickView = null;
        collectClickView.setOnClickListener(null);
        collectClickView = null;
        pingjiaClickView.setOnClickListener(null);
        pingjiaClickView = null;
        feedbackClickView.setOnClickListener(null);
        feedbackClickView = null;
        serviceClickView.setOnClickListener(null);
        serviceClickView = null;
        // The two status images are both the typed target field and the click view; the field was
        // nulled above, so only this copy still reaches the view for detaching.
        certificationStatusClickView.setOnClickListener(null);
        certificationStatusClickView = null;
        enterpriseStatusClickView.setOnClickListener(null);
        enterpriseStatusClickView = null;
        // The last two rows had no target field, so these are the only places their listeners are
        // removed; skipping them would leave the fragment referenced from those views.
        shoppingOrderClickView.setOnClickListener(null);
        shoppingOrderClickView = null;
        myCouponClickView.setOnClickListener(null);
        myCouponClickView = null;
    }
}
