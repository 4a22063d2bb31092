/*
 * Looks up each widget of the order screen by resource id, stores it in a field of the given
 * AgainOrderActivity, and attaches click listeners that forward taps to the activity's handler
 * methods. The constructor does every lookup and all listener wiring at once, so the layout must
 * already be in place. Any id missing from the hierarchy, or bound to a view of another type,
 * makes the constructor throw. Each clickable view is also kept in a private field here so that
 * unbind can later detach its listener. unbind then nulls the activity's view fields and these
 * references, and it may be called only once per binding.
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
import com.rey.material.widget.Spinner;

/**
 * Holds the activity being bound plus one reference per view that was given a click listener; the
 * view fields themselves are written onto the target, not stored here.
 */
public class AgainOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  private AgainOrderActivity target;

  /**
   * Each View field of this kind keeps the exact view whose listener was set, so unbind can clear
   * that listener without a fresh lookup; all of them are nulled at the end of unbind.
   */
  private View rlZhView;

  private View rlXhView;

  private View llHwmcView;

  private View llCxccView;

  private View tvXiadanView;

  private View startTimerView;

  private View endTimerView;

  private View zhuanghuodizhiView;

  private View xiehuodizhiView;

  private View tvHwysxyView;

  private View rlAgentView;

  private View tvAppointDriverView;

  private View llAmountView;

  private View llTimesView;

  private View tvBidEndTimeView;

  private View llModeNormalView;

  private View llModeBidView;

  private View llRoadFalseView;

  private View llRoadTrueView;

  private View llAllowRoadRateView;

  private View llAllowRoadAmountView;

  private View llSpecialView;

  private View llIsLongOrderNoView;

  private View llIsLongOrderYesView;

  private View rlPlatformView;

  /**
   * Searches the activity window's decor view, so every bound id must already be present in the
   * window's content, for example after the layout has been set as the content view.
   */
  public AgainOrderActivity_ViewBinding(AgainOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every listener below captures it; each listener therefore keeps the
   * activity reachable until unbind detaches it.
   */
  public AgainOrderActivity_ViewBinding(final AgainOrderActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, cast into the activity field,
    // remembered in its own field here and then given its listener.
    View view;
    // Finds and casts in one step; the quoted description only feeds the exception message thrown
    // when the id is missing or the view is not this Spinner class.
    target.goodsTypeSpinner = Utils.findRequiredViewAsType(source, R.id.goods_type_spinner, "field 'goodsTypeSpinner'", Spinner.class);
    // Throws IllegalStateException naming this field and method if R.id.rl_zh is absent, so a
    // layout lacking any bound id fails at construction rather than on first use.
    view = Utils.findRequiredView(source, R.id.rl_zh, "field 'rl_zh' and method 'zhclick'");
    // castView checks the type separately; a view with this id that is not a RelativeLayout also
    // throws here.
    target.rl_zh = Utils.castView(view, R.id.rl_zh, "field 'rl_zh'", RelativeLayout.class);
    rlZhView = view;
    // The debouncing listener passes a click on only while a flag shared by all such listeners is
    // set. It clears the flag, posts a message to the view that sets it again, and then calls
    // doClick. A second tap on any bound view before that message runs is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the activity's no-argument handler; the clicked view is not passed, so a handler
        // of this kind cannot tell which view fired.
        target.zhclick();
      }
    });
    // rl_xh follows the same find, cast, remember and listen sequence as rl_zh, forwarding to
    // xhclick.
    view = Utils.findRequiredView(source, R.id.rl_xh, "field 'rl_xh' and method 'xhclick'");
    target.rl_xh = Utils.castView(view, R.id.rl_xh, "field 'rl_xh'", RelativeLayout.class);
    rlXhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xhclick();
      }
    });
    // The field and the handler method are both named ll_hwmc; Java keeps fields and methods in
    // separate namespaces, so target.ll_hwmc and target.ll_hwmc() name different members.
    view = Utils.findRequiredView(source, R.id.ll_hwmc, "field 'll_hwmc' and method 'll_hwmc'");
    target.ll_hwmc = Utils.castView(view, R.id.ll_hwmc, "field 'll_hwmc'", LinearLayout.class);
    llHwmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_hwmc();
      }
    });
    // ll_cxcc forwards to cxccclick; like the other no-argument handlers, it receives no view.
    view = Utils.findRequiredView(source, R.id.ll_cxcc, "field 'll_cxcc' and method 'cxccclick'");
    target.ll_cxcc = Utils.castView(view, R.id.ll_cxcc, "field 'll_cxcc'", LinearLayout.class);
    llCxccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cxccclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiadan, "field 'tv_xiadan' and method 'xdclick'");
    target.tv_xiadan = Utils.castView(view, R.id.tv_xiadan, "field 'tv_xiadan'", TextView.class);
    tvXiadanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xdclick();
      }
    });
    // Views bound with findRequiredViewAsType and given no listener are only handed to the
    // activity; this class keeps no reference of its own to them.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // start_timer is the first of the views that all route to onViewClicked(v); the clicked view
    // is the only argument, and it is what lets that one handler tell its sources apart.
    view = Utils.findRequiredView(source, R.id.start_timer, "field 'start_timer' and method 'onViewClicked'");
    target.start_timer = Utils.castView(view, R.id.start_timer, "field 'start_timer'", TextView.class);
    startTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same handler as start_timer; only the View argument differs between the two calls.
    view = Utils.findRequiredView(source, R.id.end_timer, "field 'end_timer' and method 'onViewClicked'");
    target.end_timer = Utils.castView(view, R.id.end_timer, "field 'end_timer'", TextView.class);
    endTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field and method are both named zhuanghuodizhi and are resolved separately, as with ll_hwmc;
    // xiehuodizhi below is wired the same way.
    view = Utils.findRequiredView(source, R.id.zhuanghuodizhi, "field 'zhuanghuodizhi' and method 'zhuanghuodizhi'");
    target.zhuanghuodizhi = Utils.castView(view, R.id.zhuanghuodizhi, "field 'zhuanghuodizhi'", TextView.class);
    zhuanghuodizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhuanghuodizhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehuodizhi, "field 'xiehuodizhi' and method 'xiehuodizhi'");
    target.xiehuodizhi = Utils.castView(view, R.id.xiehuodizhi, "field 'xiehuodizhi'", TextView.class);
    xiehuodizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xiehuodizhi();
      }
    });
    // This run of fields has no listeners, so none of them needs a matching reference for unbind.
    target.address_start = Utils.findRequiredViewAsType(source, R.id.address_start, "field 'address_start'", TextView.class);
    target.address_end = Utils.findRequiredViewAsType(source, R.id.address_end, "field 'address_end'", TextView.class);
    target.huowumingcheng = Utils.findRequiredViewAsType(source, R.id.huowumingcheng, "field 'huowumingcheng'", TextView.class);
    target.chengxingchechang = Utils.findRequiredViewAsType(source, R.id.chengxingchechang, "field 'chengxingchechang'", TextView.class);
    target.street_start = Utils.findRequiredViewAsType(source, R.id.street_start, "field 'street_start'", EditText.class);
    target.street_end = Utils.findRequiredViewAsType(source, R.id.street_end, "field 'street_end'", EditText.class);
    target.qiwangyunfei = Utils.findRequiredViewAsType(source, R.id.qiwangyunfei, "field 'qiwangyunfei'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hwysxy, "field 'tv_hwysxy' and method 'hwysxyclick'");
    target.tv_hwysxy = Utils.castView(view, R.id.tv_hwysxy, "field 'tv_hwysxy'", TextView.class);
    tvHwysxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hwysxyclick();
      }
    });
    // Contact text inputs for both ends are bound as plain EditText fields; reading or validating
    // their text is left to the activity.
    target.etStartNickname = Utils.findRequiredViewAsType(source, R.id.et_start_nickname, "field 'etStartNickname'", EditText.class);
    target.etStartPhone = Utils.findRequiredViewAsType(source, R.id.et_start_phone, "field 'etStartPhone'", EditText.class);
    target.etEndNickname = Utils.findRequiredViewAsType(source, R.id.et_end_nickname, "field 'etEndNickname'", EditText.class);
    target.etEndPhone = Utils.findRequiredViewAsType(source, R.id.et_end_phone, "field 'etEndPhone'", EditText.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", EditText.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    // A click on rl_agent is forwarded to llAgentclick; the link between view and handler is fixed
    // here, not derived from the names.
    view = Utils.findRequiredView(source, R.id.rl_agent, "field 'rlAgent' and method 'llAgentclick'");
    target.rlAgent = Utils.castView(view, R.id.rl_agent, "field 'rlAgent'", RelativeLayout.class);
    rlAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llAgentclick();
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
    target.requireRecyclerView = Utils.findRequiredViewAsType(source, R.id.require_recyclerView, "field 'requireRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_appoint_driver, "field 'tvAppointDriver' and method 'zdsjclick'");
    target.tvAppointDriver = Utils.castView(view, R.id.tv_appoint_driver, "field 'tvAppointDriver'", TextView.class);
    tvAppointDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zdsjclick();
      }
    });
    target.llStartSelect = Utils.findRequiredViewAsType(source, R.id.ll_start_select, "field 'llStartSelect'", LinearLayout.class);
    target.llEndSelect = Utils.findRequiredViewAsType(source, R.id.ll_end_select, "field 'llEndSelect'", LinearLayout.class);
    target.etGoodsWeight = Utils.findRequiredViewAsType(source, R.id.et_goods_weight, "field 'etGoodsWeight'", EditText.class);
    target.etRequireTimes = Utils.findRequiredViewAsType(source, R.id.et_require_times, "field 'etRequireTimes'", EditText.class);
    target.etCarWeight = Utils.findRequiredViewAsType(source, R.id.et_car_weight, "field 'etCarWeight'", EditText.class);
    // ll_amount and ll_times each pair a clickable row with an ImageView bound right after it;
    // both rows send the row view, not the image, to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_amount, "field 'llAmount' and method 'onViewClicked'");
    target.llAmount = Utils.castView(view, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    llAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAmount = Utils.findRequiredViewAsType(source, R.id.iv_amount, "field 'ivAmount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_times, "field 'llTimes' and method 'onViewClicked'");
    target.llTimes = Utils.castView(view, R.id.ll_times, "field 'llTimes'", LinearLayout.class);
    llTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTimes = Utils.findRequiredViewAsType(source, R.id.iv_times, "field 'ivTimes'", ImageView.class);
    target.llBid = Utils.findRequiredViewAsType(source, R.id.ll_bid, "field 'llBid'", LinearLayout.class);
    target.etBidPrice = Utils.findRequiredViewAsType(source, R.id.et_bid_price, "field 'etBidPrice'", EditText.class);
    // tv_bid_end_time also joins the onViewClicked group, so the handler receives this TextView as
    // its argument.
    view = Utils.findRequiredView(source, R.id.tv_bid_end_time, "field 'tvBidEndTime' and method 'onViewClicked'");
    target.tvBidEndTime = Utils.castView(view, R.id.tv_bid_end_time, "field 'tvBidEndTime'", TextView.class);
    tvBidEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAgreementFee = Utils.findRequiredViewAsType(source, R.id.ll_agreement_fee, "field 'llAgreementFee'", LinearLayout.class);
    target.etPrepayFee = Utils.findRequiredViewAsType(source, R.id.et_prepay_fee, "field 'etPrepayFee'", EditText.class);
    target.tvArrivalFee = Utils.findRequiredViewAsType(source, R.id.tv_arrival_fee, "field 'tvArrivalFee'", TextView.class);
    target.etReceiptFee = Utils.findRequiredViewAsType(source, R.id.et_receipt_fee, "field 'etReceiptFee'", EditText.class);
    target.etGasFee = Utils.findRequiredViewAsType(source, R.id.et_gas_fee, "field 'etGasFee'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // ll_mode_normal and ll_mode_bid both go to onViewClicked; their images ivSelect and ivSelect1
    // are bound as plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.ll_mode_normal, "field 'llModeNormal' and method 'onViewClicked'");
    target.llModeNormal = Utils.castView(view, R.id.ll_mode_normal, "field 'llModeNormal'", LinearLayout.class);
    llModeNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select1, "field 'ivSelect1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mode_bid, "field 'llModeBid' and method 'onViewClicked'");
    target.llModeBid = Utils.castView(view, R.id.ll_mode_bid, "field 'llModeBid'", LinearLayout.class);
    llModeBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBidType = Utils.findRequiredViewAsType(source, R.id.rl_bid_type, "field 'rlBidType'", RelativeLayout.class);
    target.llBidInfo = Utils.findRequiredViewAsType(source, R.id.ll_bid_info, "field 'llBidInfo'", LinearLayout.class);
    // The road false and true rows, and after them the allow-road rate and amount rows, are bound
    // the same way, each with an ImageView field alongside and all sharing onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_road_false, "field 'llRoadFalse' and method 'onViewClicked'");
    target.llRoadFalse = Utils.castView(view, R.id.ll_road_false, "field 'llRoadFalse'", LinearLayout.class);
    llRoadFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRoadFalse = Utils.findRequiredViewAsType(source, R.id.iv_road_false, "field 'ivRoadFalse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_road_true, "field 'llRoadTrue' and method 'onViewClicked'");
    target.llRoadTrue = Utils.castView(view, R.id.ll_road_true, "field 'llRoadTrue'", LinearLayout.class);
    llRoadTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRoadTrue = Utils.findRequiredViewAsType(source, R.id.iv_road_true, "field 'ivRoadTrue'", ImageView.class);
    target.llRoadInfo = Utils.findRequiredViewAsType(source, R.id.ll_road_info, "field 'llRoadInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_allow_road_rate, "field 'llAllowRoadRate' and method 'onViewClicked'");
    target.llAllowRoadRate = Utils.castView(view, R.id.ll_allow_road_rate, "field 'llAllowRoadRate'", LinearLayout.class);
    llAllowRoadRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAllowRoadRate = Utils.findRequiredViewAsType(source, R.id.iv_allow_road_rate, "field 'ivAllowRoadRate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_allow_road_amount, "field 'llAllowRoadAmount' and method 'onViewClicked'");
    target.llAllowRoadAmount = Utils.castView(view, R.id.ll_allow_road_amount, "field 'llAllowRoadAmount'", LinearLayout.class);
    llAllowRoadAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAllowRoadAmount = Utils.findRequiredViewAsType(source, R.id.iv_allow_road_amount, "field 'ivAllowRoadAmount'", ImageView.class);
    target.tvAllowRoad = Utils.findRequiredViewAsType(source, R.id.tv_allow_road, "field 'tvAllowRoad'", TextView.class);
    target.etAllowRoadAmount = Utils.findRequiredViewAsType(source, R.id.et_allow_road_amount, "field 'etAllowRoadAmount'", EditText.class);
    target.etGoodsValue = Utils.findRequiredViewAsType(source, R.id.et_goods_value, "field 'etGoodsValue'", EditText.class);
    target.roadLossSpinner = Utils.findRequiredViewAsType(source, R.id.road_loss_spinner, "field 'roadLossSpinner'", Spinner.class);
    target.llErase = Utils.findRequiredViewAsType(source, R.id.ll_erase, "field 'llErase'", LinearLayout.class);
    target.llSecialFee = Utils.findRequiredViewAsType(source, R.id.ll_special_fee, "field 'llSecialFee'", LinearLayout.class);
    // ll_special has its own handler, llSpecialClick, rather than joining the onViewClicked group.
    view = Utils.findRequiredView(source, R.id.ll_special, "field 'llSpecial' and method 'llSpecialClick'");
    target.llSpecial = Utils.castView(view, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
    llSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llSpecialClick();
      }
    });
    target.ivSpecial = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'ivSpecial'", ImageView.class);
    target.rvSpecialData = Utils.findRequiredViewAsType(source, R.id.rv_special_data, "field 'rvSpecialData'", RecyclerView.class);
    // Third bound Spinner of the same class after goodsTypeSpinner and roadLossSpinner; the
    // spinner field is bound the same way.
    target.isFreightNullificationSpinner = Utils.findRequiredViewAsType(source, R.id.isFreightNullificationSpinner, "field 'isFreightNullificationSpinner'", Spinner.class);
    target.rlStartTimer = Utils.findRequiredViewAsType(source, R.id.rl_start_timer, "field 'rlStartTimer'", RelativeLayout.class);
    target.ivIsLongOrderNo = Utils.findRequiredViewAsType(source, R.id.iv_isLongOrder_no, "field 'ivIsLongOrderNo'", ImageView.class);
    // The two long-order rows, no and yes, join the onViewClicked group; each row's ImageView is
    // bound just before it.
    view = Utils.findRequiredView(source, R.id.ll_isLongOrder_no, "field 'llIsLongOrderNo' and method 'onViewClicked'");
    target.llIsLongOrderNo = Utils.castView(view, R.id.ll_isLongOrder_no, "field 'llIsLongOrderNo'", LinearLayout.class);
    llIsLongOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIsLongOrderYes = Utils.findRequiredViewAsType(source, R.id.iv_isLongOrder_yes, "field 'ivIsLongOrderYes'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_isLongOrder_yes, "field 'llIsLongOrderYes' and method 'onViewClicked'");
    target.llIsLongOrderYes = Utils.castView(view, R.id.ll_isLongOrder_yes, "field 'llIsLongOrderYes'", LinearLayout.class);
    llIsLongOrderYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener set up; rl_platform calls rlPlatformclick with no argument.
    view = Utils.findRequiredView(source, R.id.rl_platform, "field 'rlPlatform' and method 'rlPlatformclick'");
    target.rlPlatform = Utils.castView(view, R.id.rl_platform, "field 'rlPlatform'", RelativeLayout.class);
    rlPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlPlatformclick();
      }
    });
    // Remaining lookups are plain fields; once the constructor returns, every bound field on the
    // activity is non-null, since any failed lookup would already have thrown.
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.rlPayDeposit = Utils.findRequiredViewAsType(source, R.id.rl_pay_deposit, "field 'rlPayDeposit'", RelativeLayout.class);
    target.etPayDeposit = Utils.findRequiredViewAsType(source, R.id.et_pay_deposit, "field 'etPayDeposit'", EditText.class);
  }

  /**
   * Undoes the constructor in two passes: first the activity's view fields, then the listeners of
   * the remembered views.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared before the rest of the work runs.
    AgainOrderActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step throws, a repeat call still fails here
    // rather than redoing part of the work.
    this.target = null;

    // Nulling each view field releases the activity's references to the view hierarchy; activity
    // code that reads these fields after unbind sees null.
    target.goodsTypeSpinner = null;
    target.rl_zh = null;
    target.rl_xh = null;
    target.ll_hwmc = null;
    target.ll_cxcc = null;
    target.tv_xiadan = null;
    target.spinner = null;
    target.start_timer = null;
    target.end_timer = null;
    target.zhuanghuodizhi = null;
    target.xiehuodizhi = null;
    target.address_start = null;
    target.address_end = null;
    target.huowumingcheng = null;
    target.chengxingchechang = null;
    target.street_start = null;
    target.street_end = null;
    target.qiwangyunfei = null;
    target.tv_hwysxy = null;
    target.etStartNickname = null;
    target.etStartPhone = null;
    target.etEndNickname = null;
    target.etEndPhone = null;
    target.tvUnitPrice = null;
    target.etUnitPrice = null;
    target.tvAgent = null;
    target.rlAgent = null;
    target.etRemark = null;
    target.requireRecyclerView = null;
    target.tvAppointDriver = null;
    target.llStartSelect = null;
    target.llEndSelect = null;
    target.etGoodsWeight = null;
    target.etRequireTimes = null;
    target.etCarWeight = null;
    target.llAmount = null;
    target.ivAmount = null;
    target.llTimes = null;
    target.ivTimes = null;
    target.llBid = null;
    target.etBidPrice = null;
    target.tvBidEndTime = null;
    target.llAgreementFee = null;
    target.etPrepayFee = null;
    target.tvArrivalFee = null;
    target.etReceiptFee = null;
    target.etGasFee = null;
    target.ivSelect = null;
    target.llModeNormal = null;
    target.ivSelect1 = null;
    target.llModeBid = null;
    target.rlBidType = null;
    target.llBidInfo = null;
    target.llRoadFalse = null;
    target.ivRoadFalse = null;
    target.llRoadTrue = null;
    target.ivRoadTrue = null;
    target.llRoadInfo = null;
    target.llAllowRoadRate = null;
    target.ivAllowRoadRate = null;
    target.llAllowRoadAmount = null;
    target.ivAllowRoadAmount = null;
    target.tvAllowRoad = null;
    target.etAllowRoadAmount = null;
    target.etGoodsValue = null;
    target.roadLossSpinner = null;
    target.llErase = null;
    target.llSecialFee = null;
    target.llSpecial = null;
    target.ivSpecial = null;
    target.rvSpecialData = null;
    target.isFreightNullificationSpinner = null;
    target.rlStartTimer = null;
    target.ivIsLongOrderNo = null;
    target.llIsLongOrderNo = null;
    target.ivIsLongOrderYes = null;
    target.llIsLongOrderYes = null;
    target.rlPlatform = null;
    target.tvPlatform = null;
    target.rlPayDeposit = null;
    target.etPayDeposit = null;

    // Setting a null listener removes the listener that captured the activity, so the view no
    // longer reaches it through this binding; the stored view reference is dropped right after.
    rlZhView.setOnClickListener(null);
    rlZhView = null;
    rlXhView.setOnClickListener(null);
    rlXhView = null;
    llHwmcView.setOnClickListener(null);
    llHwmcView = null;
    llCxccView.setOnClickListener(null);
    llCxccView = null;
    tvXiadanView.setOnClickListener(null);
    tvXiadanView = null;
    startTimerView.setOnClickListener(null);
    startTimerView = null;
    endTimerView.setOnClickListener(null);
    endTimerView = null;
    zhuanghuodizhiView.setOnClickListener(null);
    zhuanghuodizhiView = null;
    xiehuodizhiView.setOnClickListener(null);
    xiehuodizhiView = null;
    tvHwysxyView.setOnClickListener(null);
    tvHwysxyView = null;
    rlAgentView.setOnClickListener(null);
    rlAgentView = null;
    tvAppointDriverView.setOnClickListener(null);
    tvAppointDriverView = null;
    llAmountView.setOnClickListener(null);
    llAmountView = null;
    llTimesView.setOnClickListener(null);
    llTimesView = null;
    tvBidEndTimeView.setOnClickListener(null);
    tvBidEndTimeView = null;
    llModeNormalView.setOnClickListener(null);
    llModeNormalView = null;
    llModeBidView.setOnClickListener(null);
    llModeBidView = null;
    llRoadFalseView.setOnClickListener(null);
    llRoadFalseView = null;
    llRoadTrueView.setOnClickListener(null);
    llRoadTrueView = null;
    llAllowRoadRateView.setOnClickListener(null);
    llAllowRoadRateView = null;
    llAllowRoadAmountView.setOnClickListener(null);
    llAllowRoadAmountView = null;
    llSpecialView.setOnClickListener(null);
    llSpecialView = null;
    llIsLongOrderNoView.setOnClickListener(null);
    llIsLongOrderNoView = null;
    llIsLongOrderYesView.setOnClickListener(null);
    llIsLongOrderYesView = null;
    // rl_platform is the last listener view; after its reference is dropped, the binding holds no
    // views and no target.
    rlPlatformView.setOnClickListener(null);
    rlPlatformView = null;
  }
}
