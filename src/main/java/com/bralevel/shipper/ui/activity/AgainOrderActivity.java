/*
 * Prefills a shipment form from an earlier order so it can be published again, keeps its freight
 * figures in step as fields change, and then either submits the form or hands it to driver
 * selection. Loading runs as a fixed chain: initThings requests dictionary data,
 * getFaHuoDictSuccess builds the spinners and only then requests the old order, and
 * getQueryByIdSuccess fills the form, which needs the dictionary adapters already in place. Text
 * watchers on weight, trip count, price and the deduction fields call calculateTotalPrice,
 * calculateAgreementFee and singleWeight, which share the singleFee field. Pickers are started for
 * a result and their answers come back through onActivityResult, while xdclick and zdsjclick
 * validate the same fields and build the same parameter map.
 */
package com.bralevel.shipper.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.FaHuoDictBean;
import com.bralevel.shipper.bean.SpecialExpensesBean;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.model.QueryById;
import com.bralevel.shipper.myInterface.OnConfirmListener;
import com.bralevel.shipper.myInterface.OnDictItemClickListener;
import com.bralevel.shipper.presenter.FaHuoPresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.adapter.ServiceRequireAdapter;
import com.bralevel.shipper.ui.adapter.SpecialFeeAdapter;
import com.bralevel.shipper.ui.adapter.SpinnerAdapter;
import com.bralevel.shipper.ui.view.FaHuoView;
import com.bralevel.shipper.utils.DecimalDigitsInputFilter;
import com.bralevel.shipper.utils.UserUtil;
import com.bralevel.shipper.widget.ServiceRequirePop;
import com.bralevel.shipper.widget.SpecialFeeSpinnerPopup;
import com.rey.material.widget.Spinner;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the view for FaHuoPresenter. The presenter's callbacks for dictionary data, the order
 * query and the submit result drive the loading chain, and a successful submit closes the screen.
 */
public class AgainOrderActivity extends ToolBarActivity<FaHuoPresenter> implements FaHuoView {
    /**
     * Read from the launch intent in initThings and used only as the id passed to
     * presenter.QueryById once the dictionary has loaded.
     */
    String orderId =""; // 货源id
    /**
     * Set from the old order, from either region picker (request code 50201), or from a saved
     * route (50209), and sent as loadingAreaId. addressCodeEnd follows the same paths with 50202
     * and is sent as unloadAreaId.
     */
    String addressCodeStart = "";//装货地区code
    String addressCodeEnd = "";//卸货地区code
    /**
     * Set to today's date when the old order is copied, and replaced by selectTimer. An empty
     * value blocks both submit paths unless isLongOrder is 1.
     */
    String loadingDate = "";//货源开始发货日期
    String unloadingData = "";//卸货日期
    String goodsNameId = "";//货物明细ID
    String goodsName = "";//货物明细
    String goodsNameIdDa = "";//货物大类ID
    String goodsNameDa = "";//货物大类
    String carType = "";//车型
    String carLength = "";//车长
    String carTypeName = "";
    String carLengthName = "";
    /**
     * Holds the chosen requirement labels joined by commas, for example "A,B". The item-click
     * removal in initListeners drops the nth entry when the nth adapter row is clicked, so the
     * string and the adapter list must stay in the same order.
     */
    String serviceRequireId = "";//运营服务要求
    /**
     * Kept as the string "1" or "2". It is set from the old order and from the waybill-type
     * spinner (position + 1), and it picks the agreement title in hwysxyclick.
     */
    String waybillType = "1";//运单类型
    /**
     * Comes from the old order or the car picker. When the car picker returns a blank car length,
     * this value takes its place in the car label.
     */
    String occupyConductor = "";
    String orderAgentUserId = "";//货源代理人ID
    String appointCompanyId = "";//所属平台id
    int radioValue = 1;// 发货方式（1.按次报价，2.按量报价）默认1按次报价
    int waybillMode = 0;//货源模式(0:普通货源 1:竞价货源) 默认0

    int isRoadLoss = 0; //是否路耗 0:否 1:是

    int roadLossMode = 0;//路耗特征(0:率 1:量) 默认0
    @BindView(R.id.ll_road_info)
    LinearLayout llRoadInfo;//路耗信息
    @BindView(R.id.tv_allow_road)
    TextView tvAllowRoad;//允许路耗值标题
    @BindView(R.id.et_goods_value)
    EditText etGoodsValue;//货物价值

    boolean isUseErase = false;//是否使用抹零
    @BindView(R.id.iv_special)
    ImageView ivSpecial;
    @BindView(R.id.rv_special_data)
    RecyclerView rvSpecialData;
    /**
     * Toggled by llSpecialClick and set from the old order. When it is 1, submission requires a
     * price on every special-fee row and sends the row list; when it is 0, the list is sent as
     * null.
     */
    int isSpecial = 0;//是否特殊费用（1:是 0:否）

    /**
     * adapter holds the goods-unit dictionary entries. getQueryByIdSuccess searches its data and
     * both submit paths cast its selected item, so it must be built in getFaHuoDictSuccess before
     * either runs.
     */
    SpinnerAdapter adapter, goodsTypeAdapter;
    /**
     * Null until getFaHuoDictSuccess runs. The service-requirement popup, the special-fee popups
     * and the requirement matching in getQueryByIdSuccess all read from it.
     */
    FaHuoDictBean dictBean;
    QueryById orderInfo;

    ServiceRequireAdapter serviceRequireAdapter;
    SpecialFeeAdapter specialFeeAdapter;

    GridLayoutManager gridLayoutManager;

    /**
     * Mirrors the rounding spinner's position, 0 through 3, and is sent unchanged as
     * isFreightNullification.
     */
    int isFreightNullification = 0;
    /**
     * Filled with four entries in getFaHuoDictSuccess. Their order fixes the position numbers that
     * isFreightNullification stores.
     */
    private List<String> isFreightNullificationList = new ArrayList<>();
    SpinnerAdapter roadLossAdapter, isFreightNullificationAdapter;

    /**
     * A value of 1 hides the start-date row and removes the loading-date requirement at submit. It
     * is set by the two long-order radio rows and, through performClick, from the old order.
     */
    int isLongOrder = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_publish_order;
    }

    @Override
    protected String provideTitle() {
        return "发货";
    }

    //货源量单位
    @BindView(R.id.spinner)
    Spinner spinner;
    //运营服务要求
    @BindView(R.id.require_recyclerView)
    RecyclerView requireRecyclerView;
    //是否使用抹零
    @BindView(R.id.ll_erase)
    LinearLayout llErase;
    //协议费用布局
    @BindView(R.id.ll_agreement_fee)
    LinearLayout llAgreementFee;
    //货源模式布局
    @BindView(R.id.ll_bid)
    LinearLayout llBid;
    //普通货源选择框
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    //竞价货源选择框
    @BindView(R.id.iv_select1)
    ImageView ivSelect1;
    ImageView ivEraseYes;
    //普通货源
    @BindView(R.id.ll_mode_normal)
    LinearLayout llModeNormal;
    //竞价货源
    @BindView(R.id.ll_mode_bid)
    LinearLayout llModeBid;
    //竞价信息
    @BindView(R.id.ll_bid_info)
    LinearLayout llBidInfo;
    //按次报价
    @BindView(R.id.ll_times)
    LinearLayout llTimes;
    @BindView(R.id.iv_times)
    ImageView ivTimes;
    //按量报价
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.iv_amount)
    ImageView ivAmount;
    //所属平台
    @BindView(R.id.rl_platform)
    RelativeLayout rlPlatform;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    //指定代理人
    @BindView(R.id.rl_agent)
    RelativeLayout rlAgent;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    //指定司机
    @BindView(R.id.tv_appoint_driver)
    TextView tvAppointDriver;
    //到付运费
    @BindView(R.id.tv_arrival_fee)
    TextView tvArrivalFee;
    //运费总价/运费单价
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    //定金
    @BindView(R.id.rl_pay_deposit)
    RelativeLayout rlPayDeposit;
    //竞价类型
    @BindView(R.id.rl_bid_type)
    RelativeLayout rlBidType;

    @BindView(R.id.et_car_weight)
    EditText etCarWeight;
    //预付费用
    @BindView(R.id.et_prepay_fee)
    EditText etPrepayFee;
    //回单付款
    @BindView(R.id.et_receipt_fee)
    EditText etReceiptFee;
    //油卡在线
    @BindView(R.id.et_gas_fee)
    EditText etGasFee;
    //特殊费用布局
    @BindView(R.id.ll_special_fee)
    LinearLayout llSecialFee;
    //特殊费用开关
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    //货源有效期限一次性或长期布局
    @BindView(R.id.ll_isLongOrder_yes)
    LinearLayout llIsLongOrderYes;
    @BindView(R.id.ll_isLongOrder_no)
    LinearLayout llIsLongOrderNo;
    @BindView(R.id.iv_isLongOrder_yes)
    ImageView ivIsLongOrderYes;
    @BindView(R.id.iv_isLongOrder_no)
    ImageView ivIsLongOrderNo;
    //货源有效期限日期布局
    @BindView(R.id.rl_start_timer)
    RelativeLayout rlStartTimer;

    //卸货地选择
    @BindView(R.id.ll_end_select)
    LinearLayout llEndSelect;
    //装货地选择
    @BindView(R.id.ll_start_select)
    LinearLayout llStartSelect;

    //竞价截止时间
    @BindView(R.id.tv_bid_end_time)
    TextView tvBidEndTime;

    //协议文字
    @BindView(R.id.tv_hwysxy)
    TextView tv_hwysxy;

    //是否路耗
    @BindView(R.id.iv_road_false)
    ImageView ivRoadFalse;
    @BindView(R.id.iv_road_true)
    ImageView ivRoadTrue;

    //路耗特征
    @BindView(R.id.iv_allow_road_rate)
    ImageView ivAllowRoadRate;
    @BindView(R.id.iv_allow_road_amount)
    ImageView ivAllowRoadAmount;


    @BindView(R.id.ll_road_false)
    LinearLayout llRoadFalse;
    @BindView(R.id.ll_road_true)
    LinearLayout llRoadTrue;

    @BindView(R.id.ll_allow_road_rate)
    LinearLayout llAllowRoadRate;
    @BindView(R.id.ll_allow_road_amount)
    LinearLayout llAllowRoadAmount;

    //装货地址
    @BindView(R.id.address_start)
    TextView address_start;
    //装货详细地址
    @BindView(R.id.street_start)
    EditText street_start;
    //卸货地址
    @BindView(R.id.address_end)
    TextView address_end;
    //卸货详细地址
    @BindView(R.id.street_end)
    EditText street_end;

    @BindView(R.id.zhuanghuodizhi)
    TextView zhuanghuodizhi;
    @BindView(R.id.xiehuodizhi)
    TextView xiehuodizhi;
    @BindView(R.id.chengxingchechang)
    TextView chengxingchechang;
    @BindView(R.id.huowumingcheng)
    TextView huowumingcheng;
    @BindView(R.id.ll_cxcc)
    LinearLayout ll_cxcc;
    @BindView(R.id.rl_zh)
    RelativeLayout rl_zh;
    @BindView(R.id.rl_xh)
    RelativeLayout rl_xh;
    @BindView(R.id.ll_hwmc)
    LinearLayout ll_hwmc;

    //装货人/卸货人姓名
    @BindView(R.id.et_start_nickname)
    EditText etStartNickname;
    @BindView(R.id.et_end_nickname)
    EditText etEndNickname;
    //装货人/卸货人电话
    @BindView(R.id.et_start_phone)
    EditText etStartPhone;
    @BindView(R.id.et_end_phone)
    EditText etEndPhone;
    @BindView(R.id.goods_type_spinner)
    Spinner goodsTypeSpinner;//运单类型
    @BindView(R.id.et_goods_weight)
    EditText etGoodsWeight;
    @BindView(R.id.et_require_times)
    EditText etRequireTimes;
    //下单
    @BindView(R.id.tv_xiadan)
    TextView tv_xiadan;
    @BindView(R.id.qiwangyunfei)
    EditText qiwangyunfei;
    //运费单价
    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;
    //备注
    @BindView(R.id.et_remark)
    EditText etRemark;
    //竞价价格
    @BindView(R.id.et_bid_price)
    EditText etBidPrice;
    //定金金额
    @BindView(R.id.et_pay_deposit)
    EditText etPayDeposit;
    @BindView(R.id.start_timer)
    TextView start_timer;

    @BindView(R.id.end_timer)
    TextView end_timer;
    //允许路耗值
    @BindView(R.id.et_allow_road_amount)
    EditText etAllowRoadAmount;
    @BindView(R.id.isFreightNullificationSpinner)
    Spinner isFreightNullificationSpinner;//抹零方式
    @BindView(R.id.road_loss_spinner)
    Spinner roadLossSpinner;//路耗计算方式

    /**
     * Goods weight feeds both formulas and the per-vehicle weight. calculateAgreementFee runs
     * after calculateTotalPrice, so tvArrivalFee ends up holding the net fee after deductions
     * rather than the base fee written first.
     */
    TextWatcher goodsWeightTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            calculateTotalPrice();
            calculateAgreementFee();
            singleWeight();
        }
    };
    /**
     * Trip count changes the mode-1 total and the per-vehicle weight, so this watcher runs the
     * same three steps as the goods-weight watcher.
     */
    TextWatcher requireTimesTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            calculateTotalPrice();
            calculateAgreementFee();
            singleWeight();
        }
    };
    /**
     * Price does not enter the per-vehicle weight, so singleWeight is left out here.
     */
    TextWatcher unitPriceTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            calculateTotalPrice();
            calculateAgreementFee();
        }
    };
    /**
     * A deduction change only moves the arrival fee. The delivery freight in qiwangyunfei is not
     * recalculated. The receipt and gas watchers below behave the same way.
     */
    TextWatcher prepayFeeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            calculateAgreementFee();
        }
    };
    TextWatcher receiptFeeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            calculateAgreementFee();
        }
    };
    TextWatcher gasFeeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            calculateAgreementFee();
        }
    };

    /**
     * Shared scratch value. calculateTotalPrice writes the base fee, and calculateAgreementFee
     * rebuilds the base from the fields and then stores the net. Because the base is rebuilt each
     * time, repeated calls do not subtract deductions twice.
     */
    double singleFee;
    UserUtil userUtil;

    Login login;

    /**
     * 按货物重量和需求车次计算单车重量
     */
    private void singleWeight() {
        // Recalculates only when the per-vehicle field already holds a non-zero value and the trip
        // count is non-empty and non-zero. The zero trip-count check also keeps BigDecimalCalSum
        // from dividing by zero.
        if (StringUtils.isTrimEmpty(etCarWeight.getText().toString())) return;
        if (Double.parseDouble(etCarWeight.getText().toString()) == 0) return;
        if (StringUtils.isTrimEmpty(etRequireTimes.getText().toString())) return;
        if (Integer.parseInt(etRequireTimes.getText().toString()) == 0) return;
        if (StringUtils.isTrimEmpty(etGoodsWeight.getText().toString())) return;
        double requireTimes = Integer.parseInt(etRequireTimes.getText().toString());
        double goodsWeight = Double.parseDouble(etGoodsWeight.getText().toString());
        // Goods weight divided by trips, rounded to two places; for example 30.5 / 2 = 15.25.
        // etCarWeight has no watcher attached, so this setText does not start another round of
        // calculations.
        etCarWeight.setText(String.valueOf(BigDecimalCalSum("/", goodsWeight, requireTimes)));
    }
    /**
     * 计算发货运费
     */
    private void calculateTotalPrice() {
        // Delivery freight by pricing mode. Mode 1 is unit price × trip count, e.g. 200 × 2 =
        // 400.0. Mode 2 is goods weight × unit price, e.g. 30.5 × 120 = 3660.0. Empty fields count
        // as 0, and tvArrivalFee receives the base fee before any deductions.
        double unitPrice;
        double amount;
        if (radioValue == 1) {
            if (StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
                singleFee = 0;
            } else {
                singleFee = Double.parseDouble(etUnitPrice.getText().toString());
            }
            tvArrivalFee.setText(String.valueOf(singleFee));
            //运费单价*需求车次
            unitPrice = StringUtils.isTrimEmpty(etUnitPrice.getText().toString()) ? 0 : Double.parseDouble(etUnitPrice.getText().toString());
            amount = StringUtils.isTrimEmpty(etRequireTimes.getText().toString()) ? 0 : Integer.parseInt(etRequireTimes.getText().toString());
            // In this branch `amount` holds the trip count.
            qiwangyunfei.setText(String.valueOf(BigDecimalCalSum("*", unitPrice, amount)));
        } else {
            //先算出总价  货物重量*运费单价
            amount = StringUtils.isTrimEmpty(etGoodsWeight.getText().toString()) ? 0 : Double.parseDouble(etGoodsWeight.getText().toString());
            unitPrice = StringUtils.isTrimEmpty(etUnitPrice.getText().toString()) ? 0 : Double.parseDouble(etUnitPrice.getText().toString());
            qiwangyunfei.setText(String.valueOf(BigDecimalCalSum("*", amount, unitPrice)));
            // In mode 2 the base fee is the same product as the delivery freight. A watcher that
            // calls calculateAgreementFee next then replaces singleFee with the net figure.
            singleFee = BigDecimalCalSum("*", amount, unitPrice);
            tvArrivalFee.setText(String.valueOf(singleFee));
        }
    }
    /**
     * 计算到付运费
     */
    private void calculateAgreementFee() {
        // The base is the price itself in mode 1 and weight × price in mode 2. Either way it is
        // read from the fields again, not taken from the previous singleFee.
        if (radioValue == 1) {
            if (StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
                singleFee = 0;
            } else {
                singleFee = Double.parseDouble(etUnitPrice.getText().toString());
            }
            tvArrivalFee.setText(String.valueOf(singleFee));

        } else {
            double amount = StringUtils.isTrimEmpty(etGoodsWeight.getText().toString()) ? 0 : Double.parseDouble(etGoodsWeight.getText().toString());
            double unitPrice = StringUtils.isTrimEmpty(etUnitPrice.getText().toString()) ? 0 : Double.parseDouble(etUnitPrice.getText().toString());
            singleFee = BigDecimalCalSum("*", amount, unitPrice);
        }

        double prepayFee = StringUtils.isTrimEmpty(etPrepayFee.getText().toString()) ? 0 : Double.parseDouble(etPrepayFee.getText().toString());
        double receiptFee = StringUtils.isTrimEmpty(etReceiptFee.getText().toString()) ? 0 : Double.parseDouble(etReceiptFee.getText().toString());
        double gasFee = StringUtils.isTrimEmpty(etGasFee.getText().toString()) ? 0 : Double.parseDouble(etGasFee.getText().toString());
        // Subtracts the three deductions in turn, treating empty fields as 0. For example, in mode
        // 2 with 30.5 × 120 = 3660.0 and deductions of 1000, 500 and 200, the result is 1960.0.
        double arrivalFee = BigDecimalCalSum("-", singleFee, prepayFee, receiptFee, gasFee);
        // A negative result is refused. All three deduction fields are emptied, and tvArrivalFee
        // shows the base fee, not the negative value.
        if (arrivalFee < 0) {
            toast("到付运费不能小于0");
            clearAgreementFee();
            tvArrivalFee.setText(String.valueOf(singleFee));
            return;
        }
        // Only a non-negative result is stored and shown. In the refused case, with a base of 400
        // and a prepay of 500, the field shows 400.0 again and all deductions are empty.
        singleFee = arrivalFee;
        tvArrivalFee.setText(String.valueOf(arrivalFee));
    }
    /**
     * Empties the three deduction fields without letting their watchers run, so no arrival-fee
     * calculation fires while they are cleared. The watchers are attached again afterwards. The
     * first call, from initThings, is what attaches them at all, since the remove calls find
     * nothing to remove.
     */
    private void clearAgreementFee() {
        // Without these removals each setText("") below would call calculateAgreementFee, which
        // can itself call this method when the result is negative.
        etPrepayFee.removeTextChangedListener(prepayFeeWatcher);
        etReceiptFee.removeTextChangedListener(receiptFeeWatcher);
        etGasFee.removeTextChangedListener(gasFeeWatcher);
        etPrepayFee.setText("");
        etReceiptFee.setText("");
        etGasFee.setText("");
        etPrepayFee.addTextChangedListener(prepayFeeWatcher);
        etReceiptFee.addTextChangedListener(receiptFeeWatcher);
        etGasFee.addTextChangedListener(gasFeeWatcher);
    }


    /**
     * Folds the values from left to right with one operator and returns a double. At least one
     * value is required, because values[0] is read unconditionally. Null entries after the first
     * are skipped, and a null first value starts the result from 0.
     */
    public static Double BigDecimalCalSum(String flag, Double... values) {
        BigDecimal result = new BigDecimal("0");
        BigDecimal operand = new BigDecimal("0");
        if (values[0] != null) {
            // Going through String.valueOf builds the BigDecimal from the double's shortest
            // decimal text, so 0.1 becomes exactly 0.1 rather than its binary expansion.
            result = new BigDecimal(String.valueOf(values[0]));
        }
        for (int i = 1; i < values.length; i++) {
            if (values[i] != null) {
                operand = new BigDecimal(String.valueOf(values[i]));
                if ("+".equals(flag)) {
                    result = result.add(operand);
                } else if ("-".equals(flag)) {
                    result = result.subtract(operand);
                } else if ("*".equals(flag)) {
                    // Rounding happens after each multiplication, to two places, half up. For
                    // example 1.005 × 1 gives 1.01, and 30.5 × 120 gives 3660.00, which is
                    // returned as 3660.0.
                    result = result.multiply(operand).setScale(2, RoundingMode.HALF_UP);
                } else if ("/".equals(flag)) {
                    // Division keeps two places, half up, so 100 / 3 gives 33.33. A zero divisor
                    // throws ArithmeticException; "+" and "-" never round.
                    result = result.divide(operand, 2, RoundingMode.HALF_UP);
                }
            }
        }
        // An unrecognised flag leaves the result at the first value, since no branch changes it.
        return result.doubleValue();
    }

    /**
     * 服务要求布局
     */
    private View addServiceRequireFooter() {
        // Inflating with the list's parent but without attaching gives the footer proper layout
        // parameters, and the adapter adds it itself.
        View footer = LayoutInflater.from(this).inflate(R.layout.footer_service_require, (ViewGroup) requireRecyclerView.getParent(), false);
        TextView tvContent = footer.findViewById(R.id.tv_content);
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup receives the current id string and the full requirement dictionary, so
                // dictBean must already be loaded when the footer is tapped.
                new XPopup.Builder(AgainOrderActivity.this).asCustom(new ServiceRequirePop(AgainOrderActivity.this
                        ,serviceRequireId, dictBean.result.serviceRequire, new OnConfirmListener() {
                    @Override
                    public void onDictItemClick(List<FaHuoDictBean.ResultBean.ServiceRequireBean> result) {
                        // Rebuilds the id string from the confirmed selection in its returned
                        // order. For example, labels A and B give "A,B", and an empty selection
                        // gives "". The adapter is then replaced with that same list, which keeps
                        // the string and the rows in the same order.
                        serviceRequireId = "";
                        for (int i = 0; i < result.size(); i++) {
                            if (i == 0) {
                                serviceRequireId += result.get(i).label;
                            } else {
                                serviceRequireId += "," + result.get(i).label;
                            }
                        }
                        serviceRequireAdapter.setNewData(result);
                    }
                })).show();
            }
        });
        return footer;

    }
    /**
     * 输入限制、服务要求和特殊费用点击事件
     */
    @Override
    public void initListeners() {
        // The weight and money fields share DecimalDigitsInputFilter(2). etRequireTimes,
        // etCarWeight, the deposit and the bid price get no filter here.
        etGoodsWeight.setFilters(new InputFilter[]{
                new DecimalDigitsInputFilter(2)});
        qiwangyunfei.setFilters(new InputFilter[]{
                new DecimalDigitsInputFilter(2)});
        etUnitPrice.setFilters(new InputFilter[]{
                new DecimalDigitsInputFilter(2)});
        etPrepayFee.setFilters(new InputFilter[]{
                new DecimalDigitsInputFilter(2)});
        etReceiptFee.setFilters(new InputFilter[]{
                new DecimalDigitsInputFilter(2)});
        etGasFee.setFilters(new InputFilter[]{
                new DecimalDigitsInputFilter(2)});
        // Removes the clicked chip and the id at the same index. For example, with "A,B,C",
        // clicking position 1 leaves "A,C".
        serviceRequireAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
                // Copied into an ArrayList because the list from Arrays.asList cannot shrink, and
                // remove would throw.
                List<String> list = new ArrayList<>(Arrays.asList(serviceRequireId.split(",")));
                list.remove(position);
                serviceRequireId = "";
                for (int j = 0; j < list.size(); j++) {
                    if (j == 0) {
                        serviceRequireId += list.get(j);
                    } else {
                        serviceRequireId += "," + list.get(j);
                    }
                }
            }



        });
        // Each special-fee row has a cost-type picker, an add/subtract picker and an add-or-remove
        // button. The first two popups write into the row's bean and refresh the list.
        specialFeeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<SpecialExpensesBean> list =  adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_type:
                        //选择费用类型
                        new XPopup.Builder(AgainOrderActivity.this).watchView(view).atView(view).popupWidth(view.getWidth()).asCustom(new SpecialFeeSpinnerPopup(AgainOrderActivity.this, new OnDictItemClickListener() {
                            @Override
                            public void onDictItemClick(String costTypeId, String costType) {
                                list.get(position).costTypeId = costTypeId;
                                list.get(position).costType = costType;
                                adapter.notifyDataSetChanged();
                            }
                        },dictBean.result.costType.subList(0,3))).show();
                        break;
                    case R.id.tv_money_type:
                        //选择补扣
                        new XPopup.Builder(AgainOrderActivity.this).watchView(view).atView(view).popupWidth(view.getWidth()).asCustom(new SpecialFeeSpinnerPopup(AgainOrderActivity.this, new OnDictItemClickListener() {
                            @Override
                            public void onDictItemClick(String typeId, String typeName) {
                                // The popup's display names set incomeExpenses: "扣" gives 0, "补"
                                // gives 1, and any other name leaves the value unchanged.
                                if (typeName.equals("扣")) {
                                    list.get(position).incomeExpenses = 0;
                                } else if (typeName.equals("补")) {
                                    list.get(position).incomeExpenses = 1;
                                }
                                ((EditText) adapter.getViewByPosition(position, R.id.price)).getText().toString();
                                adapter.notifyDataSetChanged();
                            }

                        },dictBean.result.budgetState)).show();
                        break;
                    // The last row's button appends a blank row. The button on every other row
                    // removes that row, so the list never becomes empty through this path.
                    case R.id.iv_add:
                        if (position == list.size() - 1) {
                            adapter.addData(new SpecialExpensesBean());
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.remove(position);
                        }
                        break;
                }
            }
        });
    }
    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Runs once on creation. It sets up both lists, reads the user's feature flags and then
        // starts the dictionary load that the rest of the loading chain waits on.
        super.initThings(savedInstanceState);
        tvAction.setText("快速发货");
        // The launch intent must carry a bundle under "data" with "orderId"; without the bundle,
        // getString is called on null.
        orderId=getIntent().getBundleExtra("data").getString("orderId");
        gridLayoutManager = new GridLayoutManager(this, 4);
        requireRecyclerView.setLayoutManager(gridLayoutManager);
        serviceRequireAdapter = new ServiceRequireAdapter();
        serviceRequireAdapter.bindToRecyclerView(requireRecyclerView);
        // Flow mode places the add footer in the grid after the chosen requirements instead of on
        // a separate row below them.
        serviceRequireAdapter.setFooterViewAsFlow(true);
        serviceRequireAdapter.setFooterView(addServiceRequireFooter());

        rvSpecialData.setLayoutManager(new LinearLayoutManager(this));
        specialFeeAdapter = new SpecialFeeAdapter();
        specialFeeAdapter.bindToRecyclerView(rvSpecialData);

        userUtil = new UserUtil(getContext());
        // The stored login supplies the token for the order query and for TmsorderAdd.
        login = userUtil.getUser(); // 获取每次登录携带的token


        //是否开启自动生成协议
        if (userUtil.getOwn().getResult().getIsAutoGenerateProtocol() == 0) {
            llAgreementFee.setVisibility(View.GONE);
        } else {
            llAgreementFee.setVisibility(View.VISIBLE);
        }
        //是否开启普通模式与竞价模式 1表示开启，0表示没有开启
        if (userUtil.getOwn().getResult().getIsUseBiddingMode() == 0) {
            llBid.setVisibility(View.GONE);
        } else {
            llBid.setVisibility(View.VISIBLE);
        }
        //是否开启抹零 1表示开启，0表示没有开启
        if (userUtil.getOwn().getResult().getIsFreightNullification() == 0) {
            llErase.setVisibility(View.GONE);
        } else {
            llErase.setVisibility(View.VISIBLE);
        }
        //是否特殊费用 1表示开启，0表示没有开启
        if (userUtil.getOwn().getResult().getIsShippingGeneratesSpecialCharges() == 0) {
            llSecialFee.setVisibility(View.GONE);
        } else {
            llSecialFee.setVisibility(View.VISIBLE);
        }
        //所属平台  0表示不显示，1显示
        if (userUtil.getOwn().getResult().getIsTypeInsuranceUse() == 0) {
            rlPlatform.setVisibility(View.GONE);
        } else {
            rlPlatform.setVisibility(View.VISIBLE);
        }
        //是否缴纳定金（0：否 1：是）
        if (userUtil.getOwn().getResult().getIsPayDeposit() == 0) {
            rlPayDeposit.setVisibility(View.GONE);
        } else {
            rlPayDeposit.setVisibility(View.VISIBLE);
        }

        // Leaves the deduction fields empty with their watchers attached before any data arrives,
        // so later user edits update the arrival fee.
        clearAgreementFee();
        // The loading dialog stays up through the dictionary request and is dismissed by either
        // dictionary callback. getFaHuoDictSuccess then shows it again for the order query.
        showDialog();//dialog显示
        presenter.getDictData();//获取字典表数据
    }

    @Override
    protected void action() {
        // The toolbar action opens the saved-route list. Its result comes back under request code
        // 50209 and fills both addresses and both contacts.
        super.action();
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "ksfh");
        startActivityForResult(new Intent(getContext(), ChangYongXianLuActivity.class).putExtra("data", bundle), 50209);
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    public FaHuoPresenter createPresenter() {
        return new FaHuoPresenter();
    }

    @Override
    public void success(String msg) {
        toast(msg);
        finish();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }

    /**
     * Copies the old order into the form. Not everything is carried over: the loading date becomes
     * today and the special-fee list restarts with one blank row.
     */
    @Override
    public void getQueryByIdSuccess(QueryById queryById) {
        dismissDialog();
        orderInfo=queryById;
        waybillType  =String.valueOf(orderInfo.result.waybillType);
        waybillMode = orderInfo.result.waybillMode;
        // Maps waybillType 1 or 2 to spinner position 0 or 1, which is the reverse of the spinner
        // listener set in getFaHuoDictSuccess.
        goodsTypeSpinner.setSelection(orderInfo.result.waybillType-1);
        etUnitPrice.setText(orderInfo.result.transportationUnitPrice);
        address_start.setText(orderInfo.result.loadingName);
        address_end.setText(orderInfo.result.unloadName);
        street_start.setText(orderInfo.result.loadingAddress);
        street_end.setText(orderInfo.result.unloadAddress);

        //装货日期（进入后的即是当前时间）
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The loading date is not copied from the old order. It starts at today, formatted as
        // yyyy-MM-dd.
        String date = TimeUtils.getNowString(simpleDateFormat);
        loadingDate = date;
        start_timer.setText(date);

        addressCodeStart = orderInfo.result.loadingAreaId;//装货地区code
        addressCodeEnd =  orderInfo.result.unloadAreaId;//卸货地区code
        etStartNickname.setText(orderInfo.result.freighterName);
        etEndNickname.setText(orderInfo.result.dischargerName);
        etStartPhone.setText(orderInfo.result.loadingPhone);
        etEndPhone.setText(orderInfo.result.unloadPhone);
        goodsNameId = orderInfo.result.goodsNameId;//货物明细ID
        goodsName = orderInfo.result.goodsName;//货物明细
        goodsNameIdDa = orderInfo.result.goodsTypeId;//货物大类ID
        goodsNameDa = orderInfo.result.goodsType;//货物大类

        // Picks the unit whose name equals the old order's unit. If several match, the last one
        // wins; if none matches, the first entry stays selected.
        int select = 0;
        for (int i = 0; i < adapter.data.size(); i++) {
            FaHuoDictBean.ResultBean.GoodsUntisBean goodsUntisBean = (FaHuoDictBean.ResultBean.GoodsUntisBean) adapter.data.get(i);
            if (goodsUntisBean.name.equals(orderInfo.result.goodsUntis)) {
                select = i;
            }
        }

        spinner.setSelection(select);
        // The label stays blank only when both names are empty. Otherwise it shows the category,
        // two spaces, then the detail, as the goods picker result does.
        if (StringUtils.isEmpty(goodsNameDa) && StringUtils.isEmpty(goodsName)) {
            huowumingcheng.setText("");
        } else {
            huowumingcheng.setText(goodsNameDa+"  "+goodsName);
        }
        etGoodsWeight.setText(orderInfo.result.goodsWeight);
        etRequireTimes.setText(orderInfo.result.demandTrainNumber);
        etCarWeight.setText(orderInfo.result.singleVehicleWeight);

        carType  = orderInfo.result.carType;//车型
        carLength=orderInfo.result.carLength;//车长
        occupyConductor = orderInfo.result.occupyConductor;
        chengxingchechang.setText(orderInfo.result.carTypeName);

        //发货规则
        radioValue= orderInfo.result.radioValue;
        // Sets the pricing mode and its label directly, without calling calculateTotalPrice, so
        // the copied freight values are kept as they are.
        if (radioValue==1){
            ivTimes.setImageResource(R.drawable.radio_button_selected);
            ivAmount.setImageResource(R.drawable.radio_button_unselect);
            tvUnitPrice.setText("运费总价");
        }else{
            ivTimes.setImageResource(R.drawable.radio_button_unselect);
            ivAmount.setImageResource(R.drawable.radio_button_selected);
            tvUnitPrice.setText("运费单价");
        }

        //特殊费用开关状态
        if (orderInfo.result.isSpecial == 1){
            ivSpecial.setImageResource(R.drawable.checkbox_selected);
            //特殊费用列表显示
            rvSpecialData.setVisibility(View.VISIBLE);
            //记录是否特殊费用
            isSpecial = orderInfo.result.isSpecial;
            List<SpecialExpensesBean> specialExpensesBeans = new ArrayList<>();
            specialExpensesBeans.add(new SpecialExpensesBean());
            specialFeeAdapter.setNewData(specialExpensesBeans);
        }else{
            ivSpecial.setImageResource(R.drawable.checkbox_unselect);
            //特殊费用列表不显示
            rvSpecialData.setVisibility(View.GONE);
            //记录是否特殊费用
            isSpecial = orderInfo.result.isSpecial;
        }

        //运费
        etUnitPrice.setText(orderInfo.result.transportationUnitPrice);
        qiwangyunfei.setText(orderInfo.result.deliveryFreight);
        // 指定代理人id 名字
        tvAgent.setText(orderInfo.result.orderAgentUserName);
        // The agent's id and name are copied together so that submission sends the id for the name
        // shown.
        orderAgentUserId = orderInfo.result.orderAgentUserId;
        //运营服务要求
        serviceRequireId = orderInfo.result.serviceRequireId;
        //已选的服务要求
        List<FaHuoDictBean.ResultBean.ServiceRequireBean> reqList = new ArrayList<>();
        // A dictionary entry counts as selected when its label is one of the ids in
        // serviceRequireId. The adapter receives the matches in dictionary order.
        for (int i = 0; i < dictBean.result.serviceRequire.size(); i++) {
            if (Arrays.asList(serviceRequireId.split(",")).contains(dictBean.result.serviceRequire.get(i).label)) {
                reqList.add(dictBean.result.serviceRequire.get(i));
            }
        }
        serviceRequireAdapter.addData(reqList);
        //备注

        etRemark.setText(orderInfo.result.remarks);
        // Bid fields are filled only when the user has bidding enabled. Otherwise waybillMode is
        // still copied and sent, but the mode rows stay hidden.
        if (userUtil.getOwn().getResult().getIsUseBiddingMode() == 1) {
            //货源模式(0:普通货源 1:竞价货源)
            if (waybillMode ==0 ) {
                llBidInfo.setVisibility(View.GONE);
                ivSelect.setImageResource(R.drawable.radio_button_selected);
                ivSelect1.setImageResource(R.drawable.radio_button_unselect);

            } else {
                llBidInfo.setVisibility(View.VISIBLE);
                ivSelect.setImageResource(R.drawable.radio_button_unselect);
                ivSelect1.setImageResource(R.drawable.radio_button_selected);
                //竞价价格
                etBidPrice.setText(orderInfo.result.highestPrice);
                //竞价截止时间
                tvBidEndTime.setText(orderInfo.result.latestBiddingTime);
            }
        }
        // Watchers are attached only after the copied values are in place. The setText calls above
        // therefore ran no calculations and could not overwrite the copied delivery freight or
        // per-vehicle weight.
        etGoodsWeight.addTextChangedListener(goodsWeightTextWatcher);
        etRequireTimes.addTextChangedListener(requireTimesTextWatcher);
        etUnitPrice.addTextChangedListener(unitPriceTextWatcher);


        if (userUtil.getOwn().getResult().getIsAutoGenerateProtocol() == 1) {
            // The fee watchers have been attached since initThings, so they are removed here to
            // stop each copied fee from running its own calculation part-way through.
            etPrepayFee.removeTextChangedListener(prepayFeeWatcher);
            etReceiptFee.removeTextChangedListener(receiptFeeWatcher);
            etGasFee.removeTextChangedListener(gasFeeWatcher);
            etPrepayFee.setText(orderInfo.result.cashAdvance);
            etReceiptFee.setText(orderInfo.result.receiptPaymentAmount);
            etGasFee.setText(orderInfo.result.oilCardOnline);
            // After the fee fields are filled, this sets tvArrivalFee to the base fee less the
            // copied deductions, and leaves the copied delivery freight as it is.
            calculateAgreementFee();
            etPrepayFee.addTextChangedListener(prepayFeeWatcher);
            etReceiptFee.addTextChangedListener(receiptFeeWatcher);
            etGasFee.addTextChangedListener(gasFeeWatcher);
        }
        //是否缴纳定金（0：否 1：是）

        if (userUtil.getOwn().getResult().getIsPayDeposit() !=0) {
            etPayDeposit.setText(orderInfo.result.depositAmount);

        }

        //路耗信息
        isRoadLoss =orderInfo.result.isRoadLoss;
        roadLossMode=orderInfo.result.roadLossMode;
        //是否路耗
        if (isRoadLoss == 0) {
            ivRoadFalse.setImageResource(R.drawable.radio_button_selected);
            ivRoadTrue.setImageResource(R.drawable.radio_button_unselect);
            llRoadInfo.setVisibility(View.GONE);
        } else {
            ivRoadFalse.setImageResource(R.drawable.radio_button_unselect);
            ivRoadTrue.setImageResource(R.drawable.radio_button_selected);
            llRoadInfo.setVisibility(View.VISIBLE);
            if (roadLossMode == 0) {
                ivAllowRoadRate.setImageResource(R.drawable.radio_button_selected);
                ivAllowRoadAmount.setImageResource(R.drawable.radio_button_unselect);
                tvAllowRoad.setText("允许路耗值（‰）");
                etAllowRoadAmount.setHint("请输入允许路耗值（‰）");
            } else {
                ivAllowRoadRate.setImageResource(R.drawable.radio_button_unselect);
                ivAllowRoadAmount.setImageResource(R.drawable.radio_button_selected);
                tvAllowRoad.setText("允许路耗值（吨）");
                etAllowRoadAmount.setHint("请输入允许路耗值（吨）");
            }
            etAllowRoadAmount.setText(orderInfo.result.allowableLoss);
            etGoodsValue.setText(orderInfo.result.goodsValue);
            // The settlement position is sent back unchanged on submit, so the copied index and
            // the submitted index use the same five-entry list built in getFaHuoDictSuccess.
            roadLossSpinner.setSelection(orderInfo.result.roadLossSettlementMethod);
        }
        isFreightNullificationSpinner.setSelection(orderInfo.result.isFreightNullification);//抹零方式
        //货源有效期限
        if (orderInfo.result.isLongOrder == 0) {
            llIsLongOrderNo.performClick();
        } else {
            llIsLongOrderYes.performClick();
        }
    }

    @Override
    public void getQueryByIdFailed(String msg) {
        // Without the old order there is nothing to prefill, so the screen closes after showing
        // the message.
        dismissDialog();
        toast(msg);
        finish();
    }
    @Override
    public void getOrderInfoSuccess(QueryById orderInformation) {

    }

    @Override
    public void getOrderInfoError(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void getFaHuoDictSuccess(FaHuoDictBean data) {
        // Builds every spinner from the response and only then requests the old order, because the
        // prefill reads these adapters and dictBean.
        dismissDialog();
        dictBean = data;//服务器返回数据

        //货源量单位
        adapter = new SpinnerAdapter(getContext(), R.layout.row_spn_dropdown, data.result.goodsUntis);
        spinner.setAdapter(adapter);

        //运单类型
        goodsTypeAdapter = new SpinnerAdapter(getContext(), R.layout.row_spn_dropdown, data.result.waybillType);
        goodsTypeSpinner.setAdapter(goodsTypeAdapter);
        goodsTypeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                // Position 0 selects waybill type "1" and the freight agreement title; position 1
                // selects "2" and the matching agreement title. Any other position leaves both
                // unchanged.
                switch (position) {
                    case 0:
                        waybillType = "1";
                        tv_hwysxy.setText("《货物运输协议》");
                        break;
                    case 1:
                        waybillType = "2";
                        tv_hwysxy.setText("《撮合协议》");
                        break;
                }
            }
        });



        // List order is significant. The selected position is what gets submitted as
        // roadLossSettlementMethod, and position 0 is refused at submit while road loss is on.
        List<String> roadLoss = new ArrayList<>();
        roadLoss.add("无");
        roadLoss.add("取装货重量");
        roadLoss.add("取卸货重量");
        roadLoss.add("装卸货取大");
        roadLoss.add("装卸货取小");
        isFreightNullificationList.add("不抹零");
        isFreightNullificationList.add("抹零小数位");
        isFreightNullificationList.add("抹零个位");
        isFreightNullificationList.add("抹零十位");

        //路耗方式
        roadLossAdapter = new SpinnerAdapter(getContext(), R.layout.row_spn_dropdown, roadLoss);
        roadLossSpinner.setAdapter(roadLossAdapter);
        //抹零方式
        isFreightNullificationAdapter = new SpinnerAdapter(getContext(), R.layout.row_spn_dropdown, isFreightNullificationList);
        isFreightNullificationSpinner.setAdapter(isFreightNullificationAdapter);
        isFreightNullificationSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                // Positions 0 to 3 map to the same numbers. Any other position leaves the previous
                // value.
                if (position == 0) {
                    isFreightNullification = 0;
                } else if (position == 1) {
                    isFreightNullification = 1;
                } else if (position == 2) {
                    isFreightNullification = 2;
                } else if (position == 3) {
                    isFreightNullification = 3;
                }
            }
        });
        // Starts the special-fee list with one blank row, so the add button is always available.
        // The prefill replaces the list when the old order has special fees.
        specialFeeAdapter.addData(new SpecialExpensesBean());


        showDialog();
        userUtil = new UserUtil(getContext());
        // The user is loaded again here to get the token for the order query, which runs only
        // after the dictionary is ready.
        login = userUtil.getUser(); // 获取每次登录携带的token
        presenter.QueryById(login.getResult().getToken(), orderId);
    }

    @Override
    public void getFaHuoDictError(String msg) {
        dismissDialog();
        toast(msg);
    }

    @OnClick(R.id.ll_hwmc)
    public void ll_hwmc() {//货物名称
        // The result comes back under 50203 with result code 30201 and sets the goods ids, names
        // and label.
        startActivityForResult(new Intent(getContext(), ClassificationActivity.class),50203);
    }

    @OnClick(R.id.tv_hwysxy)
    public void hwysxyclick() {
        // The title and page both follow waybillType: "2" opens the matching agreement, and any
        // other value opens the freight agreement.
        Bundle bundle =new Bundle();
        Intent intent =new Intent(getContext(),AgreementActivity.class);
        bundle.putString("title",waybillType.equals("2") ? "撮合协议" : "货物运输协议");
        bundle.putString("urlname",waybillType.equals("2") ? "https://agreement.example/jeecg-boot/big/screen/agreement?agreementCode=ordinaryAgreement" :
                "https://agreement.example/jeecg-boot//big/screen/agreement?agreementCode=goodsTransport");
        intent.putExtra("Message",bundle);
        startActivity(intent);
    }

    @OnClick(R.id.zhuanghuodizhi)
    public void zhuanghuodizhi() {//装货地址
        // Shares request code 50201 with the region picker in zhclick, so both return through the
        // same branch in onActivityResult.
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class),50201);
    }

    @OnClick(R.id.xiehuodizhi)
    public void xiehuodizhi() {//卸货地址
        // Shares request code 50202 with xhclick, so both results update the unloading code, name
        // and street.
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class),50202);
    }

    /**
     * Runs the same checks in the same order as xdclick, stopping at the first failure with a
     * toast. Instead of submitting, it hands the finished parameter map to the driver-selection
     * screen.
     */
    @OnClick(R.id.tv_appoint_driver)
    public void zdsjclick() {//指定司机
        if (StringUtils.isTrimEmpty(address_start.getText().toString())) {
            toast("请补全装货地址");
            return;
        }
        if (StringUtils.isTrimEmpty(address_end.getText().toString())) {
            toast("请补全卸货地址");
            return;
        }
        if (StringUtils.isTrimEmpty(street_start.getText().toString())) {
            toast("请补全装货地址");
            return;
        }
        if (StringUtils.isTrimEmpty(street_end.getText().toString())) {
            toast("请补全卸货地址");
            return;
        }
        // Only both names being empty fails here. The label check further down catches a label
        // that is still blank.
        if (goodsName.isEmpty() && goodsNameDa.isEmpty()) {
            toast("请选择货物名称");
            return;
        }
        if (StringUtils.isEmpty(etStartNickname.getText().toString().trim())) {
            toast("请输入装货人姓名");
            return;
        }
        if (StringUtils.isEmpty(etEndNickname.getText().toString().trim())) {
            toast("请输入卸货人姓名");
            return;
        }
        if (StringUtils.isEmpty(etStartPhone.getText().toString().trim())) {
            toast("请输入装货人电话");
            return;
        }
        if (StringUtils.isEmpty(etEndPhone.getText().toString().trim())) {
            toast("请输入卸货人电话");
            return;
        }
        if (StringUtils.isEmpty(huowumingcheng.getText().toString())) {
            toast("请选择货物名称");
            return;
        }
        if (StringUtils.isTrimEmpty(etGoodsWeight.getText().toString())) {
            toast("请输入货物重量");
            return;
        }
        if (StringUtils.isTrimEmpty(etRequireTimes.getText().toString())) {
            toast("请输入需求车次");
            return;
        }
        if (StringUtils.isTrimEmpty(etCarWeight.getText().toString())) {
            toast("请输入单车重量");
            return;
        }
        if (StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
            toast("请输入运费单价");
            return;
        }
        // A price of 0 is treated as missing. The same rule applies to the delivery freight below.
        if (Double.parseDouble(etUnitPrice.getText().toString()) == 0) {
            toast("请输入运费单价");
            return;
        }

        //当定金开关为开启状态时，定金输入框不能为空
        if (userUtil.getOwn().getResult().getIsPayDeposit() != 0 ) {
            if (StringUtils.isTrimEmpty(etPayDeposit.getText().toString())) {
                toast("请输入定金金额");
                return;
            }
        }



        if (StringUtils.isTrimEmpty(qiwangyunfei.getText().toString())) {
            toast("请输入发货运费");
            return;
        }
        if (Double.parseDouble(qiwangyunfei.getText().toString()) == 0) {
            toast("请输入发货运费");
            return;
        }
        // With road loss on, the loss value must be non-zero, at most 1000 in rate mode (so 1200
        // is refused), and a settlement method other than position 0 must be chosen. Amount mode
        // has no upper limit.
        if (isRoadLoss == 1) {
            if (StringUtils.isTrimEmpty(etAllowRoadAmount.getText().toString())) {
                toast("请输入允许路耗值");
                return;
            }
            if (Double.parseDouble(etAllowRoadAmount.getText().toString()) == 0) {
                toast("请输入允许路耗值");
                return;
            }
            if (roadLossMode == 0 && Double.parseDouble(etAllowRoadAmount.getText().toString()) > 1000) {
                toast("请输入正确允许路耗值(‰)");
                return;
            }
            if (roadLossSpinner.getSelectedItemPosition() == 0) {
                toast("请选择路耗结算方式");
                return;
            }
        }

        // A one-time order needs a loading date, while a long-term order skips this check.
        if (loadingDate.isEmpty() && isLongOrder == 0) {
            toast("请选择货源有效期限");
            return;

        }
        // Copies each row's price text into its bean's cost before the list goes into the map. The
        // first empty price stops the whole submission.
        if (isSpecial == 1) {
            for (int i = 0; i < specialFeeAdapter.getData().size(); i++) {
                EditText editText = (EditText) specialFeeAdapter.getViewByPosition(i,R.id.price);
                if (StringUtils.isTrimEmpty(editText.getText().toString())) {
                    toast("请输入特殊费用金额");
                    return;
                }
                specialFeeAdapter.getData().get(i).cost = Double.parseDouble(editText.getText().toString());
            }
        }
        // The map goes into the bundle as a Serializable, so every value placed in it, including
        // the special-fee beans, has to be serializable for the next screen to receive it.
        Bundle bundle = new Bundle();
        //Map封装参数  发布货源
        bundle.putSerializable("data", MapUtils
                .newHashMap(
                    new Pair<>("loadingAddress", street_start.getText().toString()), // 装货详细地址
                    new Pair<>("loadingAreaId", addressCodeStart),//装货地址编码
                    new Pair<>("loadingDate", loadingDate),//装货日期
                    new Pair<>("loadingPhone", etStartPhone.getText().toString()),//装货人电话
                    new Pair<>("freighterName", etStartNickname.getText().toString()),//装货人姓名
                    new Pair<>("unloadAddress", street_end.getText().toString()), // 卸货详细地址
                    new Pair<>("unloadAreaId", addressCodeEnd),//卸货地址编码
                    new Pair<>("dischargerName", etEndNickname.getText().toString()),//卸货人姓名
                    new Pair<>("unloadPhone", etEndPhone.getText().toString()),//卸货人电话
                    new Pair<>("goodsNameId", goodsNameId),//货物明细ID
                    new Pair<>("goodsName", goodsName),//货物明细
                    new Pair<>("goodsTypeId", goodsNameIdDa),//货物大类ID
                    new Pair<>("goodsUntisId", ((FaHuoDictBean.ResultBean.GoodsUntisBean)spinner.getSelectedItem()).label),//货源量单位
                    new Pair<>("goodsWeight", etGoodsWeight.getText().toString()),//货物重量
                    new Pair<>("singleVehicleWeight",etCarWeight.getText().toString()),//单车重量
                    new Pair<>("demandTrainNumber", etRequireTimes.getText().toString()),//车次
                    new Pair<>("carType", carType),
                    new Pair<>("carLength",carLength),//车长
                    new Pair<>("occupyConductor", occupyConductor),
                    new Pair<>("radioValue", String.valueOf(radioValue)),//发货方式（1.按次报价，2.按量报价）
                    new Pair<>("transportationUnitPrice", etUnitPrice.getText().toString()),//运费单价
                    new Pair<>("deliveryFreight", qiwangyunfei.getText().toString()),//运输费用
                    new Pair<>("serviceRequireId", serviceRequireId),//服务要求
                    new Pair<>("remarks", etRemark.getText().toString()),//备注
                    new Pair<>("highestPrice", etBidPrice.getText().toString()),//竞价时获取最高价
                    new Pair<>("latestBiddingTime", tvBidEndTime.getText().toString()),//最晚竞价时间
                    new Pair<>("orderAgentUserId", orderAgentUserId),//代理人ID
                    new Pair<>("waybillFrom", "2"),//运单来源
                    new Pair<>("cashAdvance", etPrepayFee.getText().toString()),//预付款
                    new Pair<>("freightAmount", tvArrivalFee.getText().toString()),//到付运费
                    new Pair<>("oilCardOnline", etGasFee.getText().toString()),//油卡在线
                    new Pair<>("receiptPaymentAmount", etReceiptFee.getText().toString()),//回单付款
                    new Pair<>("waybillMode", waybillMode),//货源模式
                    new Pair<>("isRoadLoss", isRoadLoss),//是否路耗
                    new Pair<>("goodsValue", etGoodsValue.getText().toString()),//货物价值
                    new Pair<>("roadLossMode", roadLossMode),//路耗方式
                    new Pair<>("roadLossSettlementMethod", roadLossSpinner.getSelectedItemPosition()),//路耗结算方式
                    new Pair<>("allowableLoss", etAllowRoadAmount.getText().toString()),//允许路耗量
                    new Pair<>("isFreightNullification", isFreightNullification),//抹零方式
                    new Pair<>("waybillType", waybillType),//运单类型
                    new Pair<>("tmsSpecialExpensesList", isSpecial == 1 ? specialFeeAdapter.getData() : null), // 特殊费用列表
                    new Pair<>("isSpecial", isSpecial),//是否特殊费用
                    new Pair<>("isLongOrder", isLongOrder),//是否长期有效  0：否 1：是
                    new Pair<>("appointCompanyId", appointCompanyId),//所属平台
                    new Pair<>("depositAmount",etPayDeposit.getText().toString())//定金金额
                ));
        startActivityForResult(new Intent(getContext(), AppointDriverActivity.class).putExtra("data", bundle), 52012);

    }

    @OnClick(R.id.rl_zh)
    public void zhclick() {//装货地区
        // Both region pickers use the same screen and differ only in the jsonStr value and the
        // request code they return under.
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "fahuodi");
        bundle.putString("xx", "xx");
        startActivityForResult(new Intent(getContext(), CitySelectActivity.class).putExtra("data", bundle), 50201);
    }

    @OnClick(R.id.rl_xh)
    public void xhclick() {//卸货地区
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "mudidi");
        bundle.putString("xx", "xx");
        startActivityForResult(new Intent(getContext(), CitySelectActivity.class).putExtra("data", bundle), 50202);
    }

    @OnClick(R.id.ll_special)
    public void llSpecialClick() {
        // Toggling only flips the flag and the list's visibility. Rows already entered are kept,
        // and are validated and sent again if the toggle is turned back on.
        isSpecial = isSpecial == 0 ? 1 : 0;
        ivSpecial.setImageResource(isSpecial == 1 ? R.drawable.checkbox_selected : R.drawable.checkbox_unselect);
        if (isSpecial == 0) {
            rvSpecialData.setVisibility(View.GONE);
        } else {
            rvSpecialData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.start_timer, R.id.end_timer, R.id.tv_bid_end_time, R.id.ll_times, R.id.ll_amount, R.id.ll_mode_normal, R.id.ll_mode_bid, R.id.ll_road_false, R.id.ll_road_true, R.id.ll_allow_road_rate, R.id.ll_allow_road_amount, R.id.ll_isLongOrder_no, R.id.ll_isLongOrder_yes})
    public void onViewClicked(View view) {
        // Each radio pair writes its state field, swaps the two icons and shows or hides the
        // related section.
        switch (view.getId()) {
            case R.id.start_timer:
                selectTimer();
                break;

            case R.id.end_timer:
                selectTimerEnd();
                break;

            case R.id.ll_times:
                radioValue = 1;
                ivTimes.setImageResource(R.drawable.radio_button_selected);
                ivAmount.setImageResource(R.drawable.radio_button_unselect);
                tvUnitPrice.setText("运费总价");
                // A pricing-mode switch recomputes the delivery freight and base fee, then empties
                // the deductions without running their watchers, so tvArrivalFee is left showing
                // the new base fee.
                calculateTotalPrice();
                clearAgreementFee();
                break;
            case R.id.ll_amount:
                radioValue = 2;
                ivTimes.setImageResource(R.drawable.radio_button_unselect);
                ivAmount.setImageResource(R.drawable.radio_button_selected);
                tvUnitPrice.setText("运费单价");
                calculateTotalPrice();
                clearAgreementFee();
                break;

            case R.id.ll_isLongOrder_yes:
                // Hides the date row and blanks the shown date; loadingDate itself keeps whatever
                // value it held.
                isLongOrder = 1;
                ivIsLongOrderNo.setImageResource(R.drawable.radio_button_unselect);
                ivIsLongOrderYes.setImageResource(R.drawable.radio_button_selected);
                rlStartTimer.setVisibility(View.GONE);
                start_timer.setText("");
                break;
            case R.id.ll_isLongOrder_no:
                isLongOrder = 0;
                ivIsLongOrderNo.setImageResource(R.drawable.radio_button_selected);
                ivIsLongOrderYes.setImageResource(R.drawable.radio_button_unselect);
                rlStartTimer.setVisibility(View.VISIBLE);
                break;

            case R.id.ll_mode_bid:
                waybillMode = 1;
                ivSelect.setImageResource(R.drawable.radio_button_unselect);
                ivSelect1.setImageResource(R.drawable.radio_button_selected);
                llBidInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_mode_normal:
                waybillMode = 0;
                ivSelect.setImageResource(R.drawable.radio_button_selected);
                ivSelect1.setImageResource(R.drawable.radio_button_unselect);
                llBidInfo.setVisibility(View.GONE);
                break;
            case R.id.tv_bid_end_time:
                // The bid deadline can be chosen from now up to one year ahead, to the second, and
                // is shown as yyyy-MM-dd HH:mm:ss.
                Calendar startSelectDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, 1);

                //避免弹出键盘导致弹出框被挤压
                KeyboardUtils.hideSoftInput(this);
                // The chosen time is written only to tvBidEndTime, whose text is sent as
                // latestBiddingTime.
                TimePickerBuilder endDateBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String endDateString = format.format(date);
                        tvBidEndTime.setText(endDateString);
                    }
                });
               endDateBuilder
                        .setRangDate(startSelectDate, endDate)
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .build().show();

                break;
            case R.id.ll_road_false:
                isRoadLoss = 0;
                ivRoadFalse.setImageResource(R.drawable.radio_button_selected);
                ivRoadTrue.setImageResource(R.drawable.radio_button_unselect);
                llRoadInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_road_true:
                isRoadLoss = 1;
                ivRoadFalse.setImageResource(R.drawable.radio_button_unselect);
                ivRoadTrue.setImageResource(R.drawable.radio_button_selected);
                llRoadInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_allow_road_amount:
                roadLossMode = 1;
                ivAllowRoadRate.setImageResource(R.drawable.radio_button_unselect);
                ivAllowRoadAmount.setImageResource(R.drawable.radio_button_selected);
                tvAllowRoad.setText("允许路耗值（吨）");
                etAllowRoadAmount.setHint("请输入允许路耗值（吨）");
                break;
            case R.id.ll_allow_road_rate:
                roadLossMode = 0;
                ivAllowRoadRate.setImageResource(R.drawable.radio_button_selected);
                ivAllowRoadAmount.setImageResource(R.drawable.radio_button_unselect);
                tvAllowRoad.setText("允许路耗值（‰）");
                etAllowRoadAmount.setHint("请输入允许路耗值（‰）");
                break;
        }
    }

    //选择装货日期
    public void selectTimer() {
        //避免弹出键盘导致弹出框被挤压
        KeyboardUtils.hideSoftInput(this);
        // A date-only picker with no range set. Its choice becomes loadingDate and the shown start
        // date.
        TimePickerBuilder timePickerBuilder =  new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                  loadingDate = format.format(date);
                start_timer.setText(loadingDate);
            }
        });
        timePickerBuilder .setType(new boolean[]{true, true, true, false, false, false}).build()
                .show();
    }

    //选择卸货日期
    public void selectTimerEnd() {
        KeyboardUtils.hideSoftInput(this);
        // Stores the chosen unloading date in unloadingData and shows it in end_timer.
        TimePickerBuilder timePickerBuilder =   new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                unloadingData = format.format(date);
            end_timer.setText(unloadingData);
            }
        });
        timePickerBuilder .setType(new boolean[]{true, true, true, false, false, false}).build()
                .show();

    }

    @OnClick(R.id.ll_cxcc)
    public void cxccclick() {//车型车长
        // The result comes back under 50204 with result code 30202 and sets the car ids and the
        // car label.
        startActivityForResult(new Intent(getContext(), CheXingCheChangActivity.class), 50204);
    }

    @OnClick(R.id.rl_agent)
    public void llAgentclick() {//指定代理人
        // The agent picker and the platform picker below each use the same number as request code
        // and expected result code.
        startActivityForResult(new Intent(getContext(), SelectOrderAgentUserActivity.class), 10205);
    }

    @OnClick(R.id.rl_platform)
    public void rlPlatformclick() {//所属平台
        startActivityForResult(new Intent(getContext(), SelectCompanyActivity.class), 10300);
    }

    @OnClick(R.id.tv_xiadan)
    public void xdclick() {//下单
        // Checks run top to bottom and stop at the first failure with a toast, so the user sees
        // one message at a time.
        if (StringUtils.isTrimEmpty(address_start.getText().toString())) {
            toast("请补全装货地址");
            return;
        }
        if (StringUtils.isTrimEmpty(address_end.getText().toString())) {
            toast("请补全卸货地址");
            return;
        }
        if (StringUtils.isTrimEmpty(street_start.getText().toString())) {
            toast("请补全装货地址");
            return;
        }
        if (StringUtils.isTrimEmpty(street_end.getText().toString())) {
            toast("请补全卸货地址");
            return;
        }
        if (goodsName.isEmpty() && goodsNameDa.isEmpty()) {
            toast("请选择货物名称");
            return;
        }
        if (StringUtils.isEmpty(etStartNickname.getText().toString().trim())) {
            toast("请输入装货人姓名");
            return;
        }
        if (StringUtils.isEmpty(etEndNickname.getText().toString().trim())) {
            toast("请输入卸货人姓名");
            return;
        }
        if (StringUtils.isEmpty(etStartPhone.getText().toString().trim())) {
            toast("请输入装货人电话");
            return;
        }
        if (StringUtils.isEmpty(etEndPhone.getText().toString().trim())) {
            toast("请输入卸货人电话");
            return;
        }
        if (StringUtils.isEmpty(huowumingcheng.getText().toString())) {
            toast("请选择货物名称");
            return;
        }
        if (StringUtils.isTrimEmpty(etGoodsWeight.getText().toString())) {
            toast("请输入货物重量");
            return;
        }
        if (StringUtils.isTrimEmpty(etRequireTimes.getText().toString())) {
            toast("请输入需求车次");
            return;
        }
        if (StringUtils.isTrimEmpty(etCarWeight.getText().toString())) {
            toast("请输入单车重量");
            return;
        }
        if (StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
            toast("请输入运费单价");
            return;
        }
        if (Double.parseDouble(etUnitPrice.getText().toString()) == 0) {
            toast("请输入运费单价");
            return;
        }

        //当定金开关为开启状态时，定金输入框不能为空
        if (userUtil.getOwn().getResult().getIsPayDeposit() != 0 ) {
            if (StringUtils.isTrimEmpty(etPayDeposit.getText().toString())) {
                toast("请输入定金金额");
                return;
            }
        }

        if (StringUtils.isTrimEmpty(qiwangyunfei.getText().toString())) {
            toast("请输入发货运费");
            return;
        }
        if (Double.parseDouble(qiwangyunfei.getText().toString()) == 0) {
            toast("请输入发货运费");
            return;
        }
        if (isRoadLoss == 1) {
            if (StringUtils.isTrimEmpty(etAllowRoadAmount.getText().toString())) {
                toast("请输入允许路耗值");
                return;
            }
            if (Double.parseDouble(etAllowRoadAmount.getText().toString()) == 0) {
                toast("请输入允许路耗值");
                return;
            }
            if (roadLossMode == 0 && Double.parseDouble(etAllowRoadAmount.getText().toString()) > 1000) {
                toast("请输入正确允许路耗值(‰)");
                return;
            }
            if (roadLossSpinner.getSelectedItemPosition() == 0) {
                toast("请选择路耗结算方式");
                return;
            }
        }

        if (loadingDate.isEmpty() && isLongOrder == 0) {
            toast("请选择货源有效期限");
            return;
        }
        if (isSpecial == 1) {
            for (int i = 0; i < specialFeeAdapter.getData().size(); i++) {
                EditText editText = (EditText) specialFeeAdapter.getViewByPosition(i,R.id.price);
                if (StringUtils.isTrimEmpty(editText.getText().toString())) {
                    toast("请输入特殊费用金额");
                    return;
                }
                specialFeeAdapter.getData().get(i).cost = Double.parseDouble(editText.getText().toString());
            }
        }
        //Map封装参数  发布货源
        HashMap map = MapUtils
                .newHashMap(
                    new Pair<>("loadingAddress", street_start.getText().toString()), // 装货详细地址
                    new Pair<>("loadingAreaId", addressCodeStart),//装货地址编码
                    new Pair<>("loadingDate", loadingDate),//装货日期
                    new Pair<>("loadingPhone", etStartPhone.getText().toString()),//装货人电话
                    new Pair<>("freighterName", etStartNickname.getText().toString()),//装货人姓名
                    new Pair<>("unloadAddress", street_end.getText().toString()), // 卸货详细地址
                    new Pair<>("unloadAreaId", addressCodeEnd),//卸货地址编码
                    new Pair<>("dischargerName", etEndNickname.getText().toString()),//卸货人姓名
                    new Pair<>("unloadPhone", etEndPhone.getText().toString()),//卸货人电话
                    new Pair<>("goodsNameId", goodsNameId),//货物明细ID
                    new Pair<>("goodsName", goodsName),//货物明细
                    new Pair<>("goodsTypeId", goodsNameIdDa),//货物大类ID
                    new Pair<>("goodsUntisId", ((FaHuoDictBean.ResultBean.GoodsUntisBean)spinner.getSelectedItem()).label),//货源量单位
                    new Pair<>("goodsWeight", etGoodsWeight.getText().toString()),//货物重量
                    new Pair<>("singleVehicleWeight",etCarWeight.getText().toString()),//单车重量
                    new Pair<>("demandTrainNumber", etRequireTimes.getText().toString()),//车次
                    new Pair<>("carType", carType),
                    new Pair<>("carLength",carLength),//车长
                    new Pair<>("occupyConductor", occupyConductor),
                    new Pair<>("radioValue", String.valueOf(radioValue)),//发货方式（1.按次报价，2.按量报价）
                    new Pair<>("transportationUnitPrice", etUnitPrice.getText().toString()),//运费单价
                    new Pair<>("deliveryFreight", qiwangyunfei.getText().toString()),//运输费用
                    new Pair<>("serviceRequireId", serviceRequireId),//服务要求
                    new Pair<>("remarks", etRemark.getText().toString()),//备注
                    new Pair<>("highestPrice", etBidPrice.getText().toString()),//竞价时获取最高价
                    new Pair<>("latestBiddingTime", tvBidEndTime.getText().toString()),//最晚竞价时间
                    new Pair<>("orderAgentUserId", orderAgentUserId),//代理人ID
                    new Pair<>("waybillFrom", "2"),//运单来源
                    new Pair<>("cashAdvance", etPrepayFee.getText().toString()),//预付款
                    new Pair<>("freightAmount", tvArrivalFee.getText().toString()),//到付运费
                    new Pair<>("oilCardOnline", etGasFee.getText().toString()),//油卡在线
                    new Pair<>("receiptPaymentAmount", etReceiptFee.getText().toString()),//回单付款
                    new Pair<>("waybillMode", waybillMode),//货源模式
                    new Pair<>("isRoadLoss", isRoadLoss),//是否路耗
                    new Pair<>("goodsValue", etGoodsValue.getText().toString()),//货物价值
                    new Pair<>("roadLossMode", roadLossMode),//路耗方式
                    new Pair<>("roadLossSettlementMethod", roadLossSpinner.getSelectedItemPosition()),//路耗结算方式
                    new Pair<>("allowableLoss", etAllowRoadAmount.getText().toString()),//允许路耗量
                    new Pair<>("isFreightNullification", isFreightNullification),//抹零方式
                    new Pair<>("waybillType", waybillType),//运单类型
                    new Pair<>("tmsSpecialExpensesList", isSpecial == 1 ? specialFeeAdapter.getData() : null), // 特殊费用列表
                    new Pair<>("isSpecial", isSpecial),//是否特殊费用
                    new Pair<>("isLongOrder", isLongOrder),//是否长期有效  0：否 1：是
                    new Pair<>("appointCompanyId", appointCompanyId),//所属平台
                    new Pair<>("depositAmount",etPayDeposit.getText().toString())//定金金额
                );
        // Sends the map with the login token. The result arrives through success, which closes the
        // screen, or error, which only shows the message.
        presenter.TmsorderAdd(login.getResult().getToken(), map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only when its expected result code matches, so a cancelled picker
        // leaves the form unchanged and data is never read.
        super.onActivityResult(requestCode, resultCode, data);
        //装货地区code
        if (requestCode == 50201) {
            // A null street comes back as an empty field, but the code and area name are set as
            // returned.
            if (resultCode == 20201) {
                addressCodeStart = data.getStringExtra("addressCode");
                address_start.setText(data.getStringExtra("addressName"));
                street_start.setText(data.getStringExtra("streetName") == null ? "" : data.getStringExtra("streetName"));
            }
        } else {
            //卸货地区code
            if (requestCode == 50202) {
                if (resultCode == 20201) {
                    addressCodeEnd = data.getStringExtra("addressCode");
                    address_end.setText(data.getStringExtra("addressName"));
                    street_end.setText(data.getStringExtra("streetName") == null ? "" : data.getStringExtra("streetName"));
                }
            }
        }

        // The agent's id and display name are replaced together.
        if (requestCode == 10205) {
            //指定代理人
            if (resultCode == 10205) {
                orderAgentUserId = data.getStringExtra("id");
                tvAgent.setText(data.getStringExtra("name"));
            }
        }
        if (requestCode == 10300) {
            //所属平台
            if (resultCode == 10300) {
                appointCompanyId = data.getStringExtra("appointCompanyId");
                tvPlatform.setText(data.getStringExtra("platformCompanyName"));
            }
        }
        // The goods label is rebuilt from the returned names in the same category-then-detail form
        // the prefill uses.
        if (requestCode == 50203) {
            if (resultCode == 30201) {
                goodsNameId = data.getStringExtra("goodsNameId");//货物明细ID
                goodsName = data.getStringExtra("goodsName");//货物明细
                goodsNameIdDa = data.getStringExtra("goodsNameIdDa");//货物大类ID
                goodsNameDa = data.getStringExtra("goodsNameDa");//货物大类
                huowumingcheng.setText(goodsNameDa+"  "+goodsName);
            }
        }
        if (requestCode == 50204) {
            if (resultCode == 30202) {
                carType = data.getStringExtra("carType");//车型
                carLength = data.getStringExtra("carLength");//车长
                carTypeName = data.getStringExtra("carTypeName");
                carLengthName = data.getStringExtra("carLengthName");
                occupyConductor = data.getStringExtra("occupyConductor");
                // When no car length is returned the label shows the car type with
                // occupyConductor; otherwise it shows the car type with the length name. The ids
                // are stored for submission in both cases.
                if (StringUtils.isTrimEmpty(carLength)) {
                    chengxingchechang.setText(carTypeName + "," + occupyConductor);
                } else {
                    chengxingchechang.setText(carTypeName + "," + carLengthName);
                }
            }
        }
        // A saved route fills the addresses, both contacts and both region codes in one step. It
        // does not touch goods, pricing or dates.
        if (requestCode==50209){
            if (resultCode==30301){
                address_start.setText(data.getStringExtra("zhuanghuodiqu1"));
                address_end.setText(data.getStringExtra("xiehuodiqu1"));
                street_start.setText(data.getStringExtra("zhuanghuodi"));
                street_end.setText(data.getStringExtra("xiehuodi"));
                etStartNickname.setText(data.getStringExtra("zhuanghuoren"));
                etStartPhone.setText(data.getStringExtra("zhuanghuodianhua"));
                etEndNickname.setText(data.getStringExtra("xiehuoren"));
                etEndPhone.setText(data.getStringExtra("xiehuodianhua"));
                addressCodeStart = data.getStringExtra("zhuanghuodiqu");//装货地区code
                addressCodeEnd = data.getStringExtra("xiehuodiqu");//卸货地区code
            }
        }
    }
}
