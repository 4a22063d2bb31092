/*
 * Looks up the views of an EditOrderActivity layout by resource id, stores each one in a field of
 * the activity, and attaches click handlers that call back into the activity. The constructor does
 * all lookups and wiring in one pass, and unbind later reverses it by nulling the activity's view
 * fields and detaching every click listener. Each clickable view is also kept in a private field
 * of this class, so unbind can still reach it after the activity's own fields are cleared. A
 * binding must be built after the activity's layout is in place, and unbind may be called only
 * once.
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

public class EditOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills; unbind sets it to null, and a null value marks the
   * binding as already released.
   */
  private EditOrderActivity target;

  /**
   * This field and the other ...ClickView fields hold the same View objects written into the
   * activity. unbind clears the activity's fields first and then uses these to remove the
   * listeners. There are 25 such fields, one for each view that gets a click listener.
   */
  private View tvAppointDriverClickView;

  private View rlZhClickView;

  private View rlXhClickView;

  private View llHwmcClickView;

  private View llCxccClickView;

  private View tvXiadanClickView;

  /**
   * start_timer and end_timer both route to the shared onViewClicked handler instead of getting
   * handlers of their own.
   */
  private View startTimerClickView;

  private View endTimerClickView;

  private View zhuanghuodizhiClickView;

  private View xiehuodizhiClickView;

  private View tvHwysxyClickView;

  private View rlAgentClickView;

  /**
   * llAmount, llTimes and the other views bound to onViewClicked rely on that one handler telling
   * them apart by the View it receives.
   */
  private View llAmountClickView;

  private View llTimesClickView;

  private View tvBidEndTimeClickView;

  private View llModeNormalClickView;

  private View llModeBidClickView;

  private View llRoadFalseClickView;

  private View llRoadTrueClickView;

  private View llAllowRoadRateClickView;

  private View llAllowRoadAmountClickView;

  private View llSpecialClickView;

  private View llIsLongOrderNoClickView;

  private View llIsLongOrderYesClickView;

  /**
   * Last clickable view wired in the constructor, and also the last listener removed in unbind.
   */
  private View rlPlatformClickView;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched.
   * setContentView must already have run, or the required lookups below find nothing and throw.
   */
  public EditOrderActivity_ViewBinding(EditOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each step either reads a view only, or reads it, casts it, records it in a ClickView field and
   * attaches a debouncing listener. Lookups run in file order, so the first missing id or wrong
   * view type aborts the constructor. Fields assigned and listeners attached before that point
   * stay in place, and no binding object is returned to unbind them.
   */
  public EditOrderActivity_ViewBinding(final EditOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the type check in one call. It is used
    // wherever the view needs no click handler.
    target.goodsTypeSpinner = Utils.findRequiredViewAsType(source, R.id.goods_type_spinner, "field 'goodsTypeSpinner'", Spinner.class);
    View view;
    // The description string is used only in the error message when the id is absent from source.
    // It names both the field and the handler, so the failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_appoint_driver, "field 'tvAppointDriver' and method 'zdsjclick'");
    // castView checks the found view against TextView and fails with the same kind of descriptive
    // message if the layout declares another type for this id.
    target.tvAppointDriver = Utils.castView(view, R.id.tv_appoint_driver, "field 'tvAppointDriver'", TextView.class);
    tvAppointDriverClickView = view;
    // The anonymous listener captures the final target parameter, so this view keeps the activity
    // reachable until unbind replaces the listener with null. DebouncingOnClickListener forwards
    // to doClick only when it is not suppressing a repeated click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zdsjclick();
      }
    });
    // rl_zh and rl_xh follow the same pattern as above, each with its own no-argument handler on
    // the activity.
    view = Utils.findRequiredView(source, R.id.rl_zh, "field 'rl_zh' and method 'zhclick'");
    target.rl_zh = Utils.castView(view, R.id.rl_zh, "field 'rl_zh'", RelativeLayout.class);
    rlZhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xh, "field 'rl_xh' and method 'xhclick'");
    target.rl_xh = Utils.castView(view, R.id.rl_xh, "field 'rl_xh'", RelativeLayout.class);
    rlXhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xhclick();
      }
    });
    // The field and the handler method are both named ll_hwmc; Java keeps fields and methods in
    // separate namespaces, so target.ll_hwmc and target.ll_hwmc() do not clash.
    view = Utils.findRequiredView(source, R.id.ll_hwmc, "field 'll_hwmc' and method 'll_hwmc'");
    target.ll_hwmc = Utils.castView(view, R.id.ll_hwmc, "field 'll_hwmc'", LinearLayout.class);
    llHwmcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_hwmc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cxcc, "field 'll_cxcc' and method 'cxccclick'");
    target.ll_cxcc = Utils.castView(view, R.id.ll_cxcc, "field 'll_cxcc'", LinearLayout.class);
    llCxccClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cxccclick();
      }
    });
    // tv_xiadan is bound like the others; its handler xdclick takes no View, so the click itself
    // gives the activity no detail beyond the fact that it happened.
    view = Utils.findRequiredView(source, R.id.tv_xiadan, "field 'tv_xiadan' and method 'xdclick'");
    target.tv_xiadan = Utils.castView(view, R.id.tv_xiadan, "field 'tv_xiadan'", TextView.class);
    tvXiadanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xdclick();
      }
    });
    // spinner gets no listener here, so unbind only nulls its field; any selection listener it has
    // must be managed elsewhere.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.start_timer, "field 'start_timer' and method 'onViewClicked'");
    target.start_timer = Utils.castView(view, R.id.start_timer, "field 'start_timer'", TextView.class);
    startTimerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onViewClicked branch on which of its 13 bound views was tapped. All 12
        // other handlers in this class take no arguments.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_timer, "field 'end_timer' and method 'onViewClicked'");
    target.end_timer = Utils.castView(view, R.id.end_timer, "field 'end_timer'", TextView.class);
    endTimerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // zhuanghuodizhi and xiehuodizhi below also reuse one name for both the field and the method,
    // just as ll_hwmc does.
    view = Utils.findRequiredView(source, R.id.zhuanghuodizhi, "field 'zhuanghuodizhi' and method 'zhuanghuodizhi'");
    target.zhuanghuodizhi = Utils.castView(view, R.id.zhuanghuodizhi, "field 'zhuanghuodizhi'", TextView.class);
    zhuanghuodizhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhuanghuodizhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehuodizhi, "field 'xiehuodizhi' and method 'xiehuodizhi'");
    target.xiehuodizhi = Utils.castView(view, R.id.xiehuodizhi, "field 'xiehuodizhi'", TextView.class);
    xiehuodizhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xiehuodizhi();
      }
    });
    // This run of plain lookups binds display and input fields that have no click handler. The
    // activity reads and writes them directly.
    target.address_start = Utils.findRequiredViewAsType(source, R.id.address_start, "field 'address_start'", TextView.class);
    target.address_end = Utils.findRequiredViewAsType(source, R.id.address_end, "field 'address_end'", TextView.class);
    target.huowumingcheng = Utils.findRequiredViewAsType(source, R.id.huowumingcheng, "field 'huowumingcheng'", TextView.class);
    target.chengxingchechang = Utils.findRequiredViewAsType(source, R.id.chengxingchechang, "field 'chengxingchechang'", TextView.class);
    target.street_start = Utils.findRequiredViewAsType(source, R.id.street_start, "field 'street_start'", EditText.class);
    target.street_end = Utils.findRequiredViewAsType(source, R.id.street_end, "field 'street_end'", EditText.class);
    target.qiwangyunfei = Utils.findRequiredViewAsType(source, R.id.qiwangyunfei, "field 'qiwangyunfei'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hwysxy, "field 'tv_hwysxy' and method 'hwysxyclick'");
    target.tv_hwysxy = Utils.castView(view, R.id.tv_hwysxy, "field 'tv_hwysxy'", TextView.class);
    tvHwysxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hwysxyclick();
      }
    });
    target.etStartNickname = Utils.findRequiredViewAsType(source, R.id.et_start_nickname, "field 'etStartNickname'", EditText.class);
    target.etStartPhone = Utils.findRequiredViewAsType(source, R.id.et_start_phone, "field 'etStartPhone'", EditText.class);
    target.etEndNickname = Utils.findRequiredViewAsType(source, R.id.et_end_nickname, "field 'etEndNickname'", EditText.class);
    target.etEndPhone = Utils.findRequiredViewAsType(source, R.id.et_end_phone, "field 'etEndPhone'", EditText.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", EditText.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The description names the handler llAgentclick, and the field is rlAgent. A missing id
    // reports both names exactly as written.
    view = Utils.findRequiredView(source, R.id.rl_agent, "field 'rlAgent' and method 'llAgentclick'");
    target.rlAgent = Utils.castView(view, R.id.rl_agent, "field 'rlAgent'", RelativeLayout.class);
    rlAgentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llAgentclick();
      }
    });
    // requireRecyclerView is only bound here; its adapter and layout manager are not set by this
    // class.
    target.requireRecyclerView = Utils.findRequiredViewAsType(source, R.id.require_recyclerView, "field 'requireRecyclerView'", RecyclerView.class);
    target.llStartSelect = Utils.findRequiredViewAsType(source, R.id.ll_start_select, "field 'llStartSelect'", LinearLayout.class);
    target.llEndSelect = Utils.findRequiredViewAsType(source, R.id.ll_end_select, "field 'llEndSelect'", LinearLayout.class);
    target.etGoodsWeight = Utils.findRequiredViewAsType(source, R.id.et_goods_weight, "field 'etGoodsWeight'", EditText.class);
    target.etRequireTimes = Utils.findRequiredViewAsType(source, R.id.et_require_times, "field 'etRequireTimes'", EditText.class);
    target.etCarWeight = Utils.findRequiredViewAsType(source, R.id.et_car_weight, "field 'etCarWeight'", EditText.class);
    // llAmount and llTimes each have a separate ImageView bound right after them, ivAmount and
    // ivTimes. Only the layouts receive clicks.
    view = Utils.findRequiredView(source, R.id.ll_amount, "field 'llAmount' and method 'onViewClicked'");
    target.llAmount = Utils.castView(view, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    llAmountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAmount = Utils.findRequiredViewAsType(source, R.id.iv_amount, "field 'ivAmount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_times, "field 'llTimes' and method 'onViewClicked'");
    target.llTimes = Utils.castView(view, R.id.ll_times, "field 'llTimes'", LinearLayout.class);
    llTimesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTimes = Utils.findRequiredViewAsType(source, R.id.iv_times, "field 'ivTimes'", ImageView.class);
    target.llBid = Utils.findRequiredViewAsType(source, R.id.ll_bid, "field 'llBid'", LinearLayout.class);
    target.etBidPrice = Utils.findRequiredViewAsType(source, R.id.et_bid_price, "field 'etBidPrice'", EditText.class);
    // tvBidEndTime joins the shared onViewClicked handler, like start_timer and end_timer.
    view = Utils.findRequiredView(source, R.id.tv_bid_end_time, "field 'tvBidEndTime' and method 'onViewClicked'");
    target.tvBidEndTime = Utils.castView(view, R.id.tv_bid_end_time, "field 'tvBidEndTime'", TextView.class);
    tvBidEndTimeClickView = view;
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
    // llModeNormal and llModeBid are a clickable pair, each paired with an image, ivSelect and
    // ivSelect1. Both route to onViewClicked, so the activity decides how their states relate.
    view = Utils.findRequiredView(source, R.id.ll_mode_normal, "field 'llModeNormal' and method 'onViewClicked'");
    target.llModeNormal = Utils.castView(view, R.id.ll_mode_normal, "field 'llModeNormal'", LinearLayout.class);
    llModeNormalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select1, "field 'ivSelect1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mode_bid, "field 'llModeBid' and method 'onViewClicked'");
    target.llModeBid = Utils.castView(view, R.id.ll_mode_bid, "field 'llModeBid'", LinearLayout.class);
    llModeBidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBidType = Utils.findRequiredViewAsType(source, R.id.rl_bid_type, "field 'rlBidType'", RelativeLayout.class);
    target.llBidInfo = Utils.findRequiredViewAsType(source, R.id.ll_bid_info, "field 'llBidInfo'", LinearLayout.class);
    // llRoadFalse and llRoadTrue, with ivRoadFalse and ivRoadTrue, form the same
    // clickable-layout-plus-image pattern.
    view = Utils.findRequiredView(source, R.id.ll_road_false, "field 'llRoadFalse' and method 'onViewClicked'");
    target.llRoadFalse = Utils.castView(view, R.id.ll_road_false, "field 'llRoadFalse'", LinearLayout.class);
    llRoadFalseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRoadFalse = Utils.findRequiredViewAsType(source, R.id.iv_road_false, "field 'ivRoadFalse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_road_true, "field 'llRoadTrue' and method 'onViewClicked'");
    target.llRoadTrue = Utils.castView(view, R.id.ll_road_true, "field 'llRoadTrue'", LinearLayout.class);
    llRoadTrueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRoadTrue = Utils.findRequiredViewAsType(source, R.id.iv_road_true, "field 'ivRoadTrue'", ImageView.class);
    target.llRoadInfo = Utils.findRequiredViewAsType(source, R.id.ll_road_info, "field 'llRoadInfo'", LinearLayout.class);
    // llAllowRoadRate and llAllowRoadAmount repeat that pattern again, and both feed
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_allow_road_rate, "field 'llAllowRoadRate' and method 'onViewClicked'");
    target.llAllowRoadRate = Utils.castView(view, R.id.ll_allow_road_rate, "field 'llAllowRoadRate'", LinearLayout.class);
    llAllowRoadRateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAllowRoadRate = Utils.findRequiredViewAsType(source, R.id.iv_allow_road_rate, "field 'ivAllowRoadRate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_allow_road_amount, "field 'llAllowRoadAmount' and method 'onViewClicked'");
    target.llAllowRoadAmount = Utils.castView(view, R.id.ll_allow_road_amount, "field 'llAllowRoadAmount'", LinearLayout.class);
    llAllowRoadAmountClickView = view;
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
    // llSpecial is the only view that calls llSpecialClick. Its image ivSpecial and the list
    // rvSpecialData are bound only, with no listeners.
    view = Utils.findRequiredView(source, R.id.ll_special, "field 'llSpecial' and method 'llSpecialClick'");
    target.llSpecial = Utils.castView(view, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
    llSpecialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llSpecialClick();
      }
    });
    target.ivSpecial = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'ivSpecial'", ImageView.class);
    target.rvSpecialData = Utils.findRequiredViewAsType(source, R.id.rv_special_data, "field 'rvSpecialData'", RecyclerView.class);
    target.isFreightNullificationSpinner = Utils.findRequiredViewAsType(source, R.id.isFreightNullificationSpinner, "field 'isFreightNullificationSpinner'", Spinner.class);
    target.rlStartTimer = Utils.findRequiredViewAsType(source, R.id.rl_start_timer, "field 'rlStartTimer'", RelativeLayout.class);
    target.ivIsLongOrderNo = Utils.findRequiredViewAsType(source, R.id.iv_isLongOrder_no, "field 'ivIsLongOrderNo'", ImageView.class);
    // ivIsLongOrderNo is looked up on the line above, before its clickable layout. That order
    // makes no difference, since every lookup is independent.
    view = Utils.findRequiredView(source, R.id.ll_isLongOrder_no, "field 'llIsLongOrderNo' and method 'onViewClicked'");
    target.llIsLongOrderNo = Utils.castView(view, R.id.ll_isLongOrder_no, "field 'llIsLongOrderNo'", LinearLayout.class);
    llIsLongOrderNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIsLongOrderYes = Utils.findRequiredViewAsType(source, R.id.iv_isLongOrder_yes, "field 'ivIsLongOrderYes'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_isLongOrder_yes, "field 'llIsLongOrderYes' and method 'onViewClicked'");
    target.llIsLongOrderYes = Utils.castView(view, R.id.ll_isLongOrder_yes, "field 'llIsLongOrderYes'", LinearLayout.class);
    llIsLongOrderYesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlPlatform is the last clickable view and has its own handler, rlPlatformclick.
    view = Utils.findRequiredView(source, R.id.rl_platform, "field 'rlPlatform' and method 'rlPlatformclick'");
    target.rlPlatform = Utils.castView(view, R.id.rl_platform, "field 'rlPlatform'", RelativeLayout.class);
    rlPlatformClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlPlatformclick();
      }
    });
    // The last three lookups add no listeners. If any of them throws, the 25 listeners above stay
    // attached.
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.rlPayDeposit = Utils.findRequiredViewAsType(source, R.id.rl_pay_deposit, "field 'rlPayDeposit'", RelativeLayout.class);
    target.etPayDeposit = Utils.findRequiredViewAsType(source, R.id.et_pay_deposit, "field 'etPayDeposit'", EditText.class);
  }

  /**
   * Releases the binding in three phases: claim and clear target, null the activity's view fields,
   * then detach and drop each stored click view.
   */
  @Override
  public void unbind() {
    // target is copied to a local so the field can be cleared at once while the rest of the method
    // still writes through the local.
    EditOrderActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so unbind is a
    // one-shot operation. No other state is checked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a re-entrant or repeated call hits the check
    // above even if a later step fails.
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree. Code in the activity
    // that touches them after unbind will hit null.
    target.goodsTypeSpinner = null;
    target.tvAppointDriver = null;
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
    target.etRemark = null;
    target.rlAgent = null;
    target.requireRecyclerView = null;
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
    // Every field the constructor assigned is nulled in this block. Views bound without listeners
    // are cleared only here.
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

    // Setting the listener to null detaches the anonymous DebouncingOnClickListener, which holds
    // target. The stored view is then nulled so this binding no longer holds it either.
    tvAppointDriverClickView.setOnClickListener(null);
    tvAppointDriverClickView = null;
    // These calls assume every ClickView field is non-null. That holds because unbind can only be
    // reached on a binding whose constructor completed.
    rlZhClickView.setOnClickListener(null);
    rlZhClickView = null;
    rlXhClickView.setOnClickListener(null);
    rlXhClickView = null;
    llHwmcClickView.setOnClickListener(null);
    llHwmcClickView = null;
    llCxccClickView.setOnClickListener(null);
    llCxccClickView = null;
    tvXiadanClickView.setOnClickListener(null);
    tvXiadanClickView = null;
    // The start and end timer views shared a handler, but each still had its own listener
    // instance, so each is detached separately.
    startTimerClickView.setOnClickListener(null);
    startTimerClickView = null;
    endTimerClickView.setOnClickListener(null);
    endTimerClickView = null;
    zhuanghuodizhiClickView.setOnClickListener(null);
    zhuanghuodizhiClickView = null;
    xiehuodizhiClickView.setOnClickListener(null);
    xiehuodizhiClickView = null;
    tvHwysxyClickView.setOnClickListener(null);
    tvHwysxyClickView = null;
    rlAgentClickView.setOnClickListener(null);
    rlAgentClickView = null;
    // Each view routed to onViewClicked is detached one by one in the same order it was wired.
    llAmountClickView.setOnClickListener(null);
    llAmountClickView = null;
    llTimesClickView.setOnClickListener(null);
    llTimesClickView = null;
    tvBidEndTimeClickView.setOnClickListener(null);
    tvBidEndTimeClickView = null;
    llModeNormalClickView.setOnClickListener(null);
    llModeNormalClickView = null;
    llModeBidClickView.setOnClickListener(null);
    llModeBidClickView = null;
    llRoadFalseClickView.setOnClickListener(null);
    llRoadFalseClickView = null;
    llRoadTrueClickView.setOnClickListener(null);
    llRoadTrueClickView = null;
    llAllowRoadRateClickView.setOnClickListener(null);
    llAllowRoadRateClickView = null;
    llAllowRoadAmountClickView.setOnClickListener(null);
    llAllowRoadAmountClickView = null;
    // llSpecialClickView and the views below are the last stored click views; the order of removal
    // does not matter, because no listener depends on another.
    llSpecialClickView.setOnClickListener(null);
    llSpecialClickView = null;
    llIsLongOrderNoClickView.setOnClickListener(null);
    llIsLongOrderNoClickView = null;
    llIsLongOrderYesClickView.setOnClickListener(null);
    llIsLongOrderYesClickView = null;
    // After this line every field of this object is null, so the binding keeps no reference to the
    // activity or its views.
    rlPlatformClickView.setOnClickListener(null);
    rlPlatformClickView = null;
  }
}
