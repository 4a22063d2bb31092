/*
 * Connects PublishOrderActivity's view fields and click handlers to the widgets of its inflated
 * layout, and later disconnects them. A constructor walks the layout once. For each id it finds
 * the view under a root view, casts it to the field's declared widget type and assigns it onto the
 * activity. For 25 of those views it also installs a debouncing click listener that forwards to a
 * method on the activity. It keeps references to those clickable views so that unbind can later
 * null every activity field and remove every listener, and unbind may run at most once.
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
 * Implements ButterKnife's Unbinder, so the activity can keep the instance returned at bind time
 * and call unbind when its views should be released.
 */
public class PublishOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind reads and clears it first, which is
   * what makes a second unbind throw instead of touching already cleared fields.
   */
  private PublishOrderActivity target;

  /**
   * Each of these 25 fields keeps the exact View that received a click listener, apart from the
   * activity's own field. This lets unbind detach the listener even after it has nulled the
   * activity's references.
   */
  private View rlZhView;
  private View rlXhView;
  private View llHwmcView;
  private View llCxccView;
  private View tvXiadanView;
  private View startTimerView;
  private View endTimerView;
  private View tvHwysxyView;
  private View rlAgentView;
  private View tvAppointDriverView;
  private View llStartSelectView;
  private View llEndSelectView;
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
   * Uses the window's decor view as the search root, so every required id must already be in the
   * view tree. Calling this before the activity has set its content view makes the first lookup
   * throw.
   */
  public PublishOrderActivity_ViewBinding(PublishOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it, so those listeners hold the
   * activity until unbind removes them. Lookups run in the written order, and the first id that is
   * missing or has the wrong widget type throws. Earlier fields and listeners stay applied, and no
   * binder is returned to undo them.
   */
  public PublishOrderActivity_ViewBinding(final PublishOrderActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is first found untyped, then cast for the
    // field, then stored and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and cast in one step. The quoted description only
    // feeds the exception message when the id is absent or the widget is not a rey material
    // Spinner, so a platform Spinner at this id would throw here.
    target.goodsTypeSpinner = Utils.findRequiredViewAsType(source, R.id.goods_type_spinner, "field 'goodsTypeSpinner'", Spinner.class);
    // The description names both the field and the handler, so the error for a missing id points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.rl_zh, "field 'rl_zh' and method 'zhclick'");
    // castView checks the already found view against RelativeLayout. A mismatch raises an
    // IllegalStateException carrying the field description rather than a bare ClassCastException.
    target.rl_zh = Utils.castView(view, R.id.rl_zh, "field 'rl_zh'", RelativeLayout.class);
    // Kept untyped for unbind, which needs only setOnClickListener.
    rlZhView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click is
    // re-enabled on the main thread, so a double tap calls zhclick once. The guard is shared by
    // every such listener here, so a quick tap on a second bound view can also be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xh, "field 'rl_xh' and method 'xhclick'");
    target.rl_xh = Utils.castView(view, R.id.rl_xh, "field 'rl_xh'", RelativeLayout.class);
    rlXhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xhclick();
      }
    });
    // The click handler shares its name with the field ll_hwmc. Java keeps fields and methods in
    // separate namespaces, so target.ll_hwmc() calls the method while the line above assigns the
    // field.
    view = Utils.findRequiredView(source, R.id.ll_hwmc, "field 'll_hwmc' and method 'll_hwmc'");
    target.ll_hwmc = Utils.castView(view, R.id.ll_hwmc, "field 'll_hwmc'", LinearLayout.class);
    llHwmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_hwmc();
      }
    });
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
    // Not clickable here: only the field is assigned, so any selection handling on this Spinner is
    // wired by the activity itself.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // start_timer is the first of 13 views whose clicks all go to onViewClicked(v). The activity
    // receives the clicked view and must tell the sources apart, for example by v.getId() matching
    // R.id.start_timer or R.id.end_timer. Adding another view to that shared handler means
    // handling its id there too.
    view = Utils.findRequiredView(source, R.id.start_timer, "field 'start_timer' and method 'onViewClicked'");
    target.start_timer = Utils.castView(view, R.id.start_timer, "field 'start_timer'", TextView.class);
    startTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_timer, "field 'end_timer' and method 'onViewClicked'");
    target.end_timer = Utils.castView(view, R.id.end_timer, "field 'end_timer'", TextView.class);
    endTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This run binds display and input fields only, and none of them gets a listener.
    // zhuanghuodizhi and xiehuodizhi are TextView fields here, while methods with the same names
    // are invoked later by the llStartSelect and llEndSelect clicks.
    target.zhuanghuodizhi = Utils.findRequiredViewAsType(source, R.id.zhuanghuodizhi, "field 'zhuanghuodizhi'", TextView.class);
    target.xiehuodizhi = Utils.findRequiredViewAsType(source, R.id.xiehuodizhi, "field 'xiehuodizhi'", TextView.class);
    target.address_start = Utils.findRequiredViewAsType(source, R.id.address_start, "field 'address_start'", TextView.class);
    target.address_end = Utils.findRequiredViewAsType(source, R.id.address_end, "field 'address_end'", TextView.class);
    target.huowumingcheng = Utils.findRequiredViewAsType(source, R.id.huowumingcheng, "field 'huowumingcheng'", TextView.class);
    target.chengxingchechang = Utils.findRequiredViewAsType(source, R.id.chengxingchechang, "field 'chengxingchechang'", TextView.class);
    // street_start, street_end and qiwangyunfei are cast to EditText, so a plain TextView at these
    // ids would throw. The reverse passes: an EditText at one of the TextView ids above satisfies
    // its cast because EditText extends TextView.
    target.street_start = Utils.findRequiredViewAsType(source, R.id.street_start, "field 'street_start'", EditText.class);
    target.street_end = Utils.findRequiredViewAsType(source, R.id.street_end, "field 'street_end'", EditText.class);
    target.qiwangyunfei = Utils.findRequiredViewAsType(source, R.id.qiwangyunfei, "field 'qiwangyunfei'", EditText.class);
    // tv_hwysxy is a TextView that also takes clicks. No layout attribute is needed for that,
    // since setOnClickListener marks a non-clickable view clickable.
    view = Utils.findRequiredView(source, R.id.tv_hwysxy, "field 'tv_hwysxy' and method 'hwysxyclick'");
    target.tv_hwysxy = Utils.castView(view, R.id.tv_hwysxy, "field 'tv_hwysxy'", TextView.class);
    tvHwysxyView = view;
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
    // The field is rlAgent but the handler is llAgentclick. The binding uses both names as
    // written, so renaming either on the activity requires changing this call too.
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
    // Binding does not configure the RecyclerView: no adapter or layout manager is set here, only
    // the reference.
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
    // A click on llStartSelect runs the zhuanghuodizhi method, not anything on the zhuanghuodizhi
    // TextView field bound earlier. The same split applies to llEndSelect and xiehuodizhi below.
    view = Utils.findRequiredView(source, R.id.ll_start_select, "field 'llStartSelect' and method 'zhuanghuodizhi'");
    target.llStartSelect = Utils.castView(view, R.id.ll_start_select, "field 'llStartSelect'", LinearLayout.class);
    llStartSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhuanghuodizhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_select, "field 'llEndSelect' and method 'xiehuodizhi'");
    target.llEndSelect = Utils.castView(view, R.id.ll_end_select, "field 'llEndSelect'", LinearLayout.class);
    llEndSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xiehuodizhi();
      }
    });
    // Three EditText inputs with no listeners. No text watchers are attached, so reading or
    // validating their values is left to the activity.
    target.etGoodsWeight = Utils.findRequiredViewAsType(source, R.id.et_goods_weight, "field 'etGoodsWeight'", EditText.class);
    target.etRequireTimes = Utils.findRequiredViewAsType(source, R.id.et_require_times, "field 'etRequireTimes'", EditText.class);
    target.etCarWeight = Utils.findRequiredViewAsType(source, R.id.et_car_weight, "field 'etCarWeight'", EditText.class);
    // llAmount and llTimes each route to onViewClicked and are bound just before ivAmount and
    // ivTimes. The binding never changes those images, so any change to them is left to the
    // activity.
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
    // llBid and etBidPrice are bound without listeners, while tvBidEndTime right after them is
    // another onViewClicked source.
    target.llBid = Utils.findRequiredViewAsType(source, R.id.ll_bid, "field 'llBid'", LinearLayout.class);
    target.etBidPrice = Utils.findRequiredViewAsType(source, R.id.et_bid_price, "field 'etBidPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bid_end_time, "field 'tvBidEndTime' and method 'onViewClicked'");
    target.tvBidEndTime = Utils.castView(view, R.id.tv_bid_end_time, "field 'tvBidEndTime'", TextView.class);
    tvBidEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fee rows from llAgreementFee through etGasFee are plain references. tvArrivalFee is a
    // TextView while its neighbours are EditText, so the layout must match each declared type one
    // by one.
    target.llAgreementFee = Utils.findRequiredViewAsType(source, R.id.ll_agreement_fee, "field 'llAgreementFee'", LinearLayout.class);
    target.etPrepayFee = Utils.findRequiredViewAsType(source, R.id.et_prepay_fee, "field 'etPrepayFee'", EditText.class);
    target.tvArrivalFee = Utils.findRequiredViewAsType(source, R.id.tv_arrival_fee, "field 'tvArrivalFee'", TextView.class);
    target.etReceiptFee = Utils.findRequiredViewAsType(source, R.id.et_receipt_fee, "field 'etReceiptFee'", EditText.class);
    target.etGasFee = Utils.findRequiredViewAsType(source, R.id.et_gas_fee, "field 'etGasFee'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // llModeNormal sits next to ivSelect, and llModeBid next to ivSelect1. Both rows share
    // onViewClicked, so the activity learns which row was tapped only through the passed view.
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
    // rlBidType and llBidInfo are bound between the mode rows and the road rows but get no
    // listener.
    target.rlBidType = Utils.findRequiredViewAsType(source, R.id.rl_bid_type, "field 'rlBidType'", RelativeLayout.class);
    target.llBidInfo = Utils.findRequiredViewAsType(source, R.id.ll_bid_info, "field 'llBidInfo'", LinearLayout.class);
    // The two road rows and the two allow-road rows that follow each add one id to onViewClicked.
    // Together with the others, that handler serves 13 views.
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
    // roadLossSpinner is the second rey material Spinner and isFreightNullificationSpinner further
    // down is the third. Each is bound as a field only.
    target.roadLossSpinner = Utils.findRequiredViewAsType(source, R.id.road_loss_spinner, "field 'roadLossSpinner'", Spinner.class);
    target.llErase = Utils.findRequiredViewAsType(source, R.id.ll_erase, "field 'llErase'", LinearLayout.class);
    target.llSecialFee = Utils.findRequiredViewAsType(source, R.id.ll_special_fee, "field 'llSecialFee'", LinearLayout.class);
    // llSpecial has its own no-argument handler, llSpecialClick, rather than joining
    // onViewClicked. ivSpecial and rvSpecialData are bound right after it without listeners.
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
    target.isFreightNullificationSpinner = Utils.findRequiredViewAsType(source, R.id.isFreightNullificationSpinner, "field 'isFreightNullificationSpinner'", Spinner.class);
    target.rlStartTimer = Utils.findRequiredViewAsType(source, R.id.rl_start_timer, "field 'rlStartTimer'", RelativeLayout.class);
    // Here the ImageView ivIsLongOrderNo is looked up before its row, and ivIsLongOrderYes
    // likewise precedes its row. The order matters only when an id is missing, where it decides
    // which fields were set before the throw.
    target.ivIsLongOrderNo = Utils.findRequiredViewAsType(source, R.id.iv_isLongOrder_no, "field 'ivIsLongOrderNo'", ImageView.class);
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
    // rlPlatform is the last clickable view bound, and also the last entry in the listener cleanup
    // in unbind.
    view = Utils.findRequiredView(source, R.id.rl_platform, "field 'rlPlatform' and method 'rlPlatformclick'");
    target.rlPlatform = Utils.castView(view, R.id.rl_platform, "field 'rlPlatform'", RelativeLayout.class);
    rlPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlPlatformclick();
      }
    });
    // These last three bindings complete the set. Any view field added to the activity needs a
    // line here and a matching null in unbind, or it stays null or keeps its reference after
    // unbind.
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.rlPayDeposit = Utils.findRequiredViewAsType(source, R.id.rl_pay_deposit, "field 'rlPayDeposit'", RelativeLayout.class);
    target.etPayDeposit = Utils.findRequiredViewAsType(source, R.id.et_pay_deposit, "field 'etPayDeposit'", EditText.class);
  }

  /**
   * Reverses the constructor: it clears the activity's view fields, then detaches every listener
   * so no later click can reach the activity.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity can still be written to after the field is cleared two
    // lines down.
    PublishOrderActivity target = this.target;
    // A null field means unbind already ran, so a second call throws here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, which also drops this binder's own hold on the activity.
    this.target = null;

    // After these assignments, any activity code that reads a bound view field gets null. Such
    // code, for example a late callback, must not run after unbind.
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

    // The saved views were all set in the constructor, so these calls make no null checks. Setting
    // the listener to null drops the anonymous listener and the activity it captured, and then the
    // binder's own reference is cleared.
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
    tvHwysxyView.setOnClickListener(null);
    tvHwysxyView = null;
    rlAgentView.setOnClickListener(null);
    rlAgentView = null;
    tvAppointDriverView.setOnClickListener(null);
    tvAppointDriverView = null;
    llStartSelectView.setOnClickListener(null);
    llStartSelectView = null;
    llEndSelectView.setOnClickListener(null);
    llEndSelectView = null;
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
    // Removing a listener does not reset the clickable flag that setOnClickListener turned on. The
    // view may still show touch feedback, but no handler runs.
    rlPlatformView.setOnClickListener(null);
    rlPlatformView = null;
  }
}
