/*
 * Builds a shipping order form and sends it on. The form collects loading and unloading places and
 * contacts, goods, vehicle, pricing, road-loss, bidding and special-fee choices, then either
 * submits the order through FaHuoPresenter or passes the same field map to a driver-appointment
 * screen. initThings runs at startup: it shows or hides sections from the user's feature flags and
 * requests the dictionary. getFaHuoDictSuccess then fills the spinners and either loads the last
 * order for prefilling in getOrderInfoSuccess or starts blank. Text watchers on weight, trips,
 * unit price and deductions call calculateTotalPrice, singleWeight and calculateAgreementFee,
 * which share the singleFee field. Sub-screens report back through onActivityResult, which pairs
 * request and result codes.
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
 * 发货
 */
public class PublishOrderActivity extends ToolBarActivity<FaHuoPresenter> implements FaHuoView {
    /**
     * Measurement unit selector. getFaHuoDictSuccess fills it from the dictionary's goodsUntis
     * list, and getOrderInfoSuccess selects the unit whose name matches the last order. On submit,
     * the selected item's label goes out as goodsUntisId.
     */
    @BindView(R.id.spinner)
    Spinner spinner;
    /**
     * Order type selector. Its listener maps position 0 to waybillType "1" and position 1 to "2"
     * and swaps the agreement link text. getOrderInfoSuccess selects position waybillType minus
     * one.
     */
    @BindView(R.id.goods_type_spinner)
    Spinner goodsTypeSpinner;
    /**
     * Shows the loading area name from a picker, a saved route or the last order. The submit
     * checks test this text for blank, while the area code actually sent is addressCodeStart.
     */
    @BindView(R.id.address_start)
    TextView address_start;
    @BindView(R.id.zhuanghuodizhi)
    TextView zhuanghuodizhi;
    @BindView(R.id.street_start)
    EditText street_start;
    @BindView(R.id.et_start_nickname)
    EditText etStartNickname;
    @BindView(R.id.et_start_phone)
    EditText etStartPhone;
    @BindView(R.id.start_timer)
    TextView start_timer;
    @BindView(R.id.address_end)
    TextView address_end;
    @BindView(R.id.xiehuodizhi)
    TextView xiehuodizhi;
    @BindView(R.id.street_end)
    EditText street_end;
    @BindView(R.id.et_end_nickname)
    EditText etEndNickname;
    @BindView(R.id.et_end_phone)
    EditText etEndPhone;
    @BindView(R.id.end_timer)
    TextView end_timer;


    /**
     * Set from the addressCode extra when request 10201 returns 20201, from zhuanghuodiqu for a
     * saved route, or from the last order, and sent as loadingAreaId. addressCodeEnd follows the
     * same paths under 10202 and goes out as unloadAreaId.
     */
    String addressCodeStart = "";//装货地省市县code
    String addressCodeEnd = "";//卸货地省市县code
    /**
     * Shows the goods category and goods name joined by two spaces. Both submit paths require this
     * text to be non-empty, in addition to goodsName or goodsNameDa.
     */
    @BindView(R.id.huowumingcheng)
    TextView huowumingcheng;
    @BindView(R.id.et_goods_weight)
    EditText etGoodsWeight;
    @BindView(R.id.et_require_times)
    EditText etRequireTimes;
    @BindView(R.id.et_car_weight)
    EditText etCarWeight;
    @BindView(R.id.chengxingchechang)
    TextView chengxingchechang;
    /**
     * Four-column grid for the chosen service requirements, created in initThings together with
     * the footer cell that opens the requirement popup.
     */
    GridLayoutManager gridLayoutManager;
    @BindView(R.id.require_recyclerView)
    RecyclerView requireRecyclerView;
    /**
     * Loading date as yyyy-MM-dd, set by selectTimer or reset to today when a last order is
     * prefilled. An empty value blocks submission unless isLongOrder is 1. unloadingData is filled
     * by selectTimerEnd in the same format.
     */
    String loadingDate = "";
    String unloadingData = "";
    /**
     * Goods name chosen in ClassificationActivity or copied from the last order, sent as
     * goodsNameId and goodsName. The Da pair below holds the category, whose id goes out as
     * goodsTypeId.
     */
    String goodsNameId = "";
    String goodsName = "";
    String goodsNameIdDa = "";
    String goodsNameDa = "";
    @BindView(R.id.ll_start_select)
    LinearLayout llStartSelect;
    @BindView(R.id.ll_end_select)
    LinearLayout llEndSelect;
    @BindView(R.id.ll_hwmc)
    LinearLayout ll_hwmc;
    @BindView(R.id.ll_cxcc)
    LinearLayout ll_cxcc;
    @BindView(R.id.iv_special)
    ImageView ivSpecial;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.ll_special_fee)
    LinearLayout llSecialFee;

    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;
    /**
     * Total freight. calculateTotalPrice overwrites it whenever weight, trips or unit price
     * change, but the user can still edit it. Submission needs it non-blank and non-zero, and it
     * is sent as deliveryFreight.
     */
    @BindView(R.id.qiwangyunfei)
    EditText qiwangyunfei;
    @BindView(R.id.ll_agreement_fee)
    LinearLayout llAgreementFee;
    @BindView(R.id.iv_times)
    ImageView ivTimes;
    @BindView(R.id.ll_times)
    LinearLayout llTimes;
    @BindView(R.id.iv_amount)
    ImageView ivAmount;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    /**
     * Displays singleFee, the per-vehicle fee after prepay, receipt and fuel-card deductions. Its
     * text, not the field, is what goes out as freightAmount.
     */
    @BindView(R.id.tv_arrival_fee)
    TextView tvArrivalFee;
    /**
     * The three deduction fields accept two decimals. Their watchers recompute the arrival fee,
     * and clearAgreementFee detaches those watchers while it blanks them.
     */
    @BindView(R.id.et_prepay_fee)
    EditText etPrepayFee;
    @BindView(R.id.et_receipt_fee)
    EditText etReceiptFee;
    @BindView(R.id.et_gas_fee)
    EditText etGasFee;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.rl_agent)
    RelativeLayout rlAgent;
    @BindView(R.id.tv_appoint_driver)
    TextView tvAppointDriver;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Comma-joined labels of the chosen service requirements. It is kept in the same order as the
     * rows of serviceRequireAdapter, because the row click handler drops the token at the tapped
     * row's index.
     */
    String serviceRequireId = "";
    /**
     * The type spinner assigns "1" or "2". getOrderInfoSuccess copies the last order's number as
     * text. hwysxyclick picks the agreement title and page from it, and it is sent as waybillType.
     */
    String waybillType = "1";//订单类型
    @BindView(R.id.ll_mode_normal)
    LinearLayout llModeNormal;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ll_mode_bid)
    LinearLayout llModeBid;
    @BindView(R.id.rl_bid_type)
    RelativeLayout rlBidType;
    @BindView(R.id.ll_bid)
    LinearLayout llBid;
    @BindView(R.id.ll_bid_info)
    LinearLayout llBidInfo;
    @BindView(R.id.iv_select1)
    ImageView ivSelect1;
    @BindView(R.id.et_bid_price)
    EditText etBidPrice;
    @BindView(R.id.tv_bid_end_time)
    TextView tvBidEndTime;
    @BindView(R.id.tv_xiadan)
    TextView tv_xiadan;
    @BindView(R.id.tv_hwysxy)
    TextView tv_hwysxy;
    @BindView(R.id.rl_xh)
    RelativeLayout rl_xh;
    @BindView(R.id.rl_zh)
    RelativeLayout rl_zh;
    @BindView(R.id.rv_special_data)
    RecyclerView rvSpecialData;

    /**
     * Vehicle length occupancy returned by CheXingCheChangActivity or copied from the last order.
     * It is shown instead of the length name when no carLength comes back, and it is sent as
     * occupyConductor.
     */
    String occupyConductor = "";
    /**
     * Last order kept after getOrderInfoSuccess receives a non-null result. Its result fields are
     * read once while the form is prefilled.
     */
    QueryById orderInfo;
    /**
     * Id of the order agent chosen under request 10205 or taken from the last order. It stays
     * empty when none is chosen and is sent as is.
     */
    String orderAgentUserId = "";

    /**
     * Platform company id from SelectCompanyActivity under request 10300. Its row is visible only
     * when the user's insurance-type flag is non-zero.
     */
    String appointCompanyId = "";
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.rl_platform)
    RelativeLayout rlPlatform;

    @BindView(R.id.iv_isLongOrder_yes)
    ImageView ivIsLongOrderYes;
    @BindView(R.id.ll_isLongOrder_yes)
    LinearLayout llIsLongOrderYes;
    @BindView(R.id.iv_isLongOrder_no)
    ImageView ivIsLongOrderNo;
    @BindView(R.id.ll_isLongOrder_no)
    LinearLayout llIsLongOrderNo;
    @BindView(R.id.rl_start_timer)
    RelativeLayout rlStartTimer;

    @BindView(R.id.ll_erase)
    LinearLayout llErase;
    ImageView ivEraseYes;

    /**
     * Billing mode. 1 bills per trip (unit price times trips) and 2 bills by tonnage (goods weight
     * times unit price). calculateTotalPrice and calculateAgreementFee branch on it, and it is
     * sent as radioValue.
     */
    int radioValue = 1;
    int waybillMode = 0;//0:普通、1竞价

    /**
     * Handles the radio-style rows and date pickers. Each pair of rows sets one int flag, swaps
     * the selected and unselected drawables, and shows or hides the section that depends on it.
     * The flags are read later, when the order map is built.
     */
    @OnClick({R.id.start_timer, R.id.end_timer, R.id.tv_bid_end_time, R.id.ll_times, R.id.ll_amount,
            R.id.ll_mode_normal, R.id.ll_mode_bid, R.id.ll_road_false, R.id.ll_road_true,
            R.id.ll_allow_road_rate, R.id.ll_allow_road_amount, R.id.ll_isLongOrder_no, R.id.ll_isLongOrder_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.end_timer:
                selectTimerEnd();
                break;
            case R.id.ll_allow_road_amount:
                // Allowable loss is given in tons. The upper limit of 1000 checked on submit
                // applies only to mode 0 (per mille).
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
            case R.id.ll_amount:
                // Switching to tonnage recomputes the totals first and then blanks the deductions.
                // clearAgreementFee detaches their watchers, so tvArrivalFee keeps the gross
                // per-vehicle fee just written by calculateTotalPrice.
                radioValue = 2;
                ivTimes.setImageResource(R.drawable.radio_button_unselect);
                ivAmount.setImageResource(R.drawable.radio_button_selected);
                calculateTotalPrice();
                clearAgreementFee();
                break;
            case R.id.ll_isLongOrder_no:
                // Not a long order: the loading date row shows again, and a date is required on
                // submit.
                isLongOrder = 0;
                ivIsLongOrderNo.setImageResource(R.drawable.radio_button_selected);
                ivIsLongOrderYes.setImageResource(R.drawable.radio_button_unselect);
                rlStartTimer.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_isLongOrder_yes:
                // Long order: the date row is hidden and its text cleared, and submit no longer
                // requires loadingDate.
                isLongOrder = 1;
                ivIsLongOrderNo.setImageResource(R.drawable.radio_button_unselect);
                ivIsLongOrderYes.setImageResource(R.drawable.radio_button_selected);
                rlStartTimer.setVisibility(View.GONE);
                start_timer.setText("");
                break;
            case R.id.ll_mode_bid:
                // Bidding mode reveals the highest price and bid end time, sent as highestPrice
                // and latestBiddingTime. In normal mode both keys are still sent with whatever
                // text the views hold.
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
            case R.id.ll_road_false:
                // Road loss off hides the allowance, goods value and settlement inputs and skips
                // their checks on submit. Their current text and spinner position are still put in
                // the map.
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
            case R.id.ll_times:
                radioValue = 1;
                ivTimes.setImageResource(R.drawable.radio_button_selected);
                ivAmount.setImageResource(R.drawable.radio_button_unselect);
                calculateTotalPrice();
                clearAgreementFee();
                break;
            case R.id.start_timer:
                selectTimer();
                break;
            case R.id.tv_bid_end_time: {
                // The picker allows times from now up to one year ahead, with all six columns from
                // year to second enabled. The choice is shown as yyyy-MM-dd HH:mm:ss, and only the
                // text view keeps it.
                Calendar selectedDate = Calendar.getInstance();//系统当前时间
                Calendar endDate = Calendar.getInstance();
                //设置终点时间
                endDate.add(Calendar.YEAR, 1);
                KeyboardUtils.hideSoftInput(this);
                TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String nowString = format.format(date);
                        tvBidEndTime.setText(nowString);
                    }
                });
                pvTime.setRangDate(selectedDate, endDate).setType(new boolean[]{true, true, true, true, true, true});
                pvTime.build().show();
                break;
            }
            default:
                break;
        }
    }


    int isRoadLoss = 0;//是否执行路耗:1是、0否
    int roadLossMode = 0;//路耗模式:0千分比、1吨
    @BindView(R.id.iv_road_true)
    ImageView ivRoadTrue;
    @BindView(R.id.ll_road_true)
    LinearLayout llRoadTrue;
    @BindView(R.id.iv_road_false)
    ImageView ivRoadFalse;
    @BindView(R.id.ll_road_false)
    LinearLayout llRoadFalse;
    @BindView(R.id.ll_road_info)
    LinearLayout llRoadInfo;
    @BindView(R.id.ll_allow_road_amount)
    LinearLayout llAllowRoadAmount;
    @BindView(R.id.ll_allow_road_rate)
    LinearLayout llAllowRoadRate;
    @BindView(R.id.iv_allow_road_rate)
    ImageView ivAllowRoadRate;
    @BindView(R.id.iv_allow_road_amount)
    ImageView ivAllowRoadAmount;
    @BindView(R.id.tv_allow_road)
    TextView tvAllowRoad;
    @BindView(R.id.et_allow_road_amount)
    EditText etAllowRoadAmount;
    @BindView(R.id.et_goods_value)
    EditText etGoodsValue;
    @BindView(R.id.road_loss_spinner)
    com.rey.material.widget.Spinner roadLossSpinner;

    /**
     * Unit spinner adapter. getOrderInfoSuccess scans its data to match the last order's unit
     * name, so it must exist before prefilling starts.
     */
    SpinnerAdapter adapter;
    /**
     * Dictionary stored by getFaHuoDictSuccess. The service requirement popup, both special fee
     * popups and prefilling read its lists, so they depend on the dictionary having arrived.
     */
    FaHuoDictBean dictBean;

    /**
     * Picks the unloading date with only year, month and day columns and no range limit, storing
     * it in unloadingData and end_timer. The keyboard is hidden first so it does not stay over the
     * picker.
     */
    public void selectTimerEnd() {

        KeyboardUtils.hideSoftInput(this);
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                unloadingData = format.format(date);
                end_timer.setText(unloadingData);
            }
        });

        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.build().show();
    }

    SpinnerAdapter goodsTypeAdapter;
    SpinnerAdapter roadLossAdapter;

    SpinnerAdapter isFreightNullificationAdapter;

    ServiceRequireAdapter serviceRequireAdapter;
    SpecialFeeAdapter specialFeeAdapter;

    @BindView(R.id.isFreightNullificationSpinner)
    com.rey.material.widget.Spinner isFreightNullificationSpinner;

    @BindView(R.id.et_pay_deposit)
    EditText etPayDeposit;
    @BindView(R.id.rl_pay_deposit)
    RelativeLayout rlPayDeposit;

    /**
     * Rounding choices, appended in getFaHuoDictSuccess. The chosen position, 0 to 3, becomes the
     * isFreightNullification value that is sent.
     */
    private List<String> isFreightNullificationList = new ArrayList<>();

    int isSpecial = 0;//是否执行特殊费用:1是、0否
    int isFreightNullification = 0;//抹零方式:0不抹零、1抹零小数位、2抹零个位、3抹零十位

    int isLongOrder = 0;//是否长单, 0:否,1:是

    @OnClick(R.id.ll_hwmc)
    public void ll_hwmc() {
        // Goods classification. onActivityResult reads the four goods extras only when result
        // 30201 comes back for request 10203.
        startActivityForResult(new Intent(getContext(), ClassificationActivity.class), 10203);
    }

    @OnClick(R.id.tv_hwysxy)
    public void hwysxyclick() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getContext(), AgreementActivity.class);
        // Order type "2" selects the matchmaking agreement title and page; any other value selects
        // the goods transport agreement. AgreementActivity receives both inside a bundle under the
        // Message extra.
        bundle.putString("title", waybillType.equals("2") ? "撮合协议" : "货物运输协议");
        bundle.putString("urlname", waybillType.equals("2") ? "https://platform.example/jeecg-boot/big/screen/agreement?agreementCode=ordinaryAgreement" : "https://platform.example/jeecg-boot//big/screen/agreement?agreementCode=goodsTransport");
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }

    @OnClick(R.id.ll_start_select)
    public void zhuanghuodizhi() {
        // Request 10201 is shared with the city picker in zhclick. Both return through the same
        // branch and need result 20201 with addressCode, addressName and streetName extras.
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class), 10201);
    }

    @OnClick(R.id.ll_end_select)
    public void xiehuodizhi() {
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class), 10202);
    }

    /**
     * Vehicle type and length ids and names from CheXingCheChangActivity under request 10204. The
     * ids are sent, while the names only build the chengxingchechang text.
     */
    String carType = "";
    String carLength = "";
    String carTypeName = "";
    String carLengthName = "";

    /**
     * Runs the form checks used for submitting, then packs the fields into a map and opens
     * AppointDriverActivity with it instead of sending the order. Each check shows one toast and
     * returns at the first failure, so later fields are not examined.
     */
    @OnClick(R.id.tv_appoint_driver)
    public void zdsjclick() {
        // Area text and street text are checked separately, because a picker result can fill the
        // area and leave the street blank.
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
        // Either the goods name or its category must be set. The huowumingcheng check further down
        // also requires the displayed label to be non-empty.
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

        // parseDouble runs only after the blank check above, and a typed zero counts as missing.
        if (Double.parseDouble(etUnitPrice.getText().toString()) == 0) {
            toast("请输入运费单价");
            return;
        }

        // A deposit amount is required only when the user's deposit flag is non-zero, the same
        // flag that shows rlPayDeposit in initThings.
        if (userUtil.getOwn().getResult().getIsPayDeposit() != 0) {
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


        // Road loss checks, in order: a non-blank, non-zero allowance; at most 1000 when given in
        // per mille (mode 0); and a settlement method other than position 0, the "none" entry of
        // roadLossList.
        if (isRoadLoss == 1) {
            if (StringUtils.isTrimEmpty(etAllowRoadAmount.getText().toString())) {
                toast("请输入允许路耗值");
                return;
            }
            if (Double.parseDouble(etAllowRoadAmount.getText().toString()) == 0) {
                toast("请输入允许路耗值");
                return;
            }
            if (roadLossMode == 0) {
                if (Double.parseDouble(etAllowRoadAmount.getText().toString()) > 1000) {
                    toast("请输入正确允许路耗值(‰)");
                    return;
                }
            }
            if (roadLossSpinner.getSelectedItemPosition() == 0) {
                toast("请选择路耗结算方式");
                return;
            }
        }

        // A long order may go without a date; otherwise loadingDate must have been chosen or
        // prefilled.
        if (loadingDate.isEmpty() && isLongOrder == 0) {
            toast("请选择货源有效期限");
            return;
        }
        if (isSpecial == 1) {
            // Typed costs live only in the row views, so they are copied into the beans before the
            // list is sent. An empty price stops the order with a toast.
            for (int i = 0; i < specialFeeAdapter.getData().size(); i++) {
                EditText amount = (EditText) specialFeeAdapter.getViewByPosition(i, R.id.price);
                if (StringUtils.isTrimEmpty(amount.getText().toString())) {
                    toast("请输入特殊费用金额");
                    return;
                }
                specialFeeAdapter.getData().get(i).cost = Double.parseDouble(amount.getText().toString());
            }
        }
        // Builds the request as a raw HashMap from Pair entries via MapUtils.newHashMap. Values
        // mix strings (field text and ids), ints (flags and spinner positions) and, when isSpecial
        // is 1, the adapter's own SpecialExpensesBean list with costs filled above; otherwise that
        // entry is null. Field text is sent as typed, so unused optional fields go out as empty
        // strings.
        HashMap map = MapUtils.newHashMap(new Pair("loadingAddress", street_start.getText().toString()),
                new Pair("loadingAreaId", addressCodeStart),
                new Pair("loadingDate", loadingDate),
                new Pair("loadingPhone", etStartPhone.getText().toString()),
                new Pair("freighterName", etStartNickname.getText().toString()),
                new Pair("unloadAddress", street_end.getText().toString()),
                new Pair("unloadAreaId", addressCodeEnd),
                new Pair("dischargerName", etEndNickname.getText().toString()),
                new Pair("unloadPhone", etEndPhone.getText().toString()),
                new Pair("goodsNameId", goodsNameId),
                new Pair("goodsName", goodsName),
                new Pair("goodsTypeId", goodsNameIdDa),
                new Pair("goodsUntisId", ((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).label),//计量单位
                new Pair("goodsWeight", etGoodsWeight.getText().toString()),
                new Pair("singleVehicleWeight", etCarWeight.getText().toString()),
                new Pair("demandTrainNumber", etRequireTimes.getText().toString()),
                new Pair("carType", carType),
                new Pair("carLength", carLength),
                new Pair("occupyConductor", occupyConductor),
                new Pair("radioValue", String.valueOf(radioValue)),//计费方式
                new Pair("transportationUnitPrice", etUnitPrice.getText().toString()),
                new Pair("deliveryFreight", qiwangyunfei.getText().toString()),
                new Pair("serviceRequireId", serviceRequireId),
                new Pair("remarks", etRemark.getText().toString()),
                new Pair("highestPrice", etBidPrice.getText().toString()),//最高价
                new Pair("latestBiddingTime", tvBidEndTime.getText().toString()),//最新竞价时间
                new Pair("orderAgentUserId", orderAgentUserId),
                new Pair("waybillFrom", "2"),
                new Pair("cashAdvance", etPrepayFee.getText().toString()),
                new Pair("freightAmount", tvArrivalFee.getText().toString()),
                new Pair("oilCardOnline", etGasFee.getText().toString()),
                new Pair("receiptPaymentAmount", etReceiptFee.getText().toString()),
                new Pair("waybillMode", waybillMode),//0:普通、1竞价
                new Pair("isRoadLoss", isRoadLoss),
                new Pair("goodsValue", etGoodsValue.getText().toString()),
                new Pair("roadLossMode", roadLossMode),
                new Pair("roadLossSettlementMethod", roadLossSpinner.getSelectedItemPosition()),
                new Pair("allowableLoss", etAllowRoadAmount.getText().toString()),
                new Pair("isFreightNullification", isFreightNullification),
                new Pair("waybillType", waybillType),
                new Pair("tmsSpecialExpensesList", isSpecial == 1 ? specialFeeAdapter.getData() : null),
                new Pair("isSpecial", isSpecial),
                new Pair("isLongOrder", isLongOrder),
                new Pair("appointCompanyId", appointCompanyId),
                new Pair("depositAmount", etPayDeposit.getText().toString())

        );
        // The map goes into a Bundle under "data", and that Bundle goes into the Intent under the
        // same key. AppointDriverActivity is opened with request code 12012.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", map);
        startActivityForResult(new Intent(getContext(), AppointDriverActivity.class).putExtra("data", bundle), 12012);
    }

    @OnClick(R.id.rl_zh)
    public void zhclick() {
        // Uses the same request code, 10201, as the address picker, so the city picker's result
        // lands in the loading-address branch of onActivityResult. The bundle marks the loading
        // side with fahuodi.
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "fahuodi");
        bundle.putString("xx", "xx");
        startActivityForResult(new Intent(getContext(), CitySelectActivity.class).putExtra("data", bundle), 10201);
    }

    @OnClick(R.id.rl_xh)
    public void xhclick() {
        // Unloading counterpart of zhclick: it passes mudidi and returns through request 10202.
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "mudidi");
        bundle.putString("xx", "xx");
        startActivityForResult(new Intent(getContext(), CitySelectActivity.class).putExtra("data", bundle), 10202);
    }

    @OnClick(R.id.ll_special)
    public void llSpecialClick() {
        // Toggles the special fee flag between 0 and 1. Hiding the list keeps its rows, but submit
        // sends them only while the flag is 1.
        isSpecial = (isSpecial == 0 ? 1 : 0);
        ivSpecial.setImageResource((isSpecial == 1 ? R.drawable.checkbox_selected : R.drawable.checkbox_unselect));
        if (isSpecial == 0) {
            rvSpecialData.setVisibility(View.GONE);
        } else {
            rvSpecialData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the loading date as yyyy-MM-dd with day precision and no range limit. The stored
     * loadingDate, not start_timer's text, is what submit checks and sends.
     */
    public void selectTimer() {

        KeyboardUtils.hideSoftInput(this);
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                loadingDate = format.format(date);
                start_timer.setText(loadingDate);
            }
        });

        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.build().show();
    }

    @OnClick(R.id.ll_cxcc)
    public void cxccclick() {
        // Vehicle type and length. Result 30202 brings back the ids, the names and
        // occupyConductor.
        startActivityForResult(new Intent(getContext(), CheXingCheChangActivity.class), 10204);
    }

    @OnClick(R.id.rl_agent)
    public void llAgentclick() {
        // Order agent. The id and name are read only when result 10205 comes back for request
        // 10205.
        startActivityForResult(new Intent(getContext(), SelectOrderAgentUserActivity.class), 10205);
    }

    @OnClick(R.id.rl_platform)
    public void rlPlatformclick() {
        // Platform company. Result 10300 under request 10300 fills appointCompanyId and
        // tvPlatform.
        startActivityForResult(new Intent(getContext(), SelectCompanyActivity.class), 10300);
    }

    /**
     * Validates the form and, if every check passes, sends the order map with the login token
     * through presenter.TmsorderAdd. Checks stop at the first failure, with one toast each.
     */
    @OnClick(R.id.tv_xiadan)
    public void xdclick() {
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
        // A trip count of zero is refused as well as a blank one. parseInt runs only after the
        // blank check, and trips are read as an integer throughout this class.
        if (Integer.parseInt(etRequireTimes.getText().toString()) == 0) {
            toast("请输入需求车次");
            return;
        }
        if (StringUtils.isTrimEmpty(etCarWeight.getText().toString())) {
            toast("请输入单车重量");
            return;
        }
        // A single-vehicle weight of zero is refused too, after the blank check above.
        if (Double.parseDouble(etCarWeight.getText().toString()) == 0) {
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

        if (userUtil.getOwn().getResult().getIsPayDeposit() != 0) {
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
            if (roadLossMode == 0) {
                if (Double.parseDouble(etAllowRoadAmount.getText().toString()) > 1000) {
                    toast("请输入正确允许路耗值(‰)");
                    return;
                }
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
                EditText amount = (EditText) specialFeeAdapter.getViewByPosition(i, R.id.price);
                if (StringUtils.isTrimEmpty(amount.getText().toString())) {
                    toast("请输入特殊费用金额");
                    return;
                }
                specialFeeAdapter.getData().get(i).cost = Double.parseDouble(amount.getText().toString());
            }
        }
        // Same keys and values as the map in zdsjclick, with waybillFrom fixed to "2". A key added
        // to one map has to be added to the other for both paths to send the same order.
        HashMap map = MapUtils.newHashMap(new Pair("loadingAddress", street_start.getText().toString()),
                new Pair("loadingAreaId", addressCodeStart),
                new Pair("loadingDate", loadingDate),
                new Pair("loadingPhone", etStartPhone.getText().toString()),
                new Pair("freighterName", etStartNickname.getText().toString()),
                new Pair("unloadAddress", street_end.getText().toString()),
                new Pair("unloadAreaId", addressCodeEnd),
                new Pair("dischargerName", etEndNickname.getText().toString()),
                new Pair("unloadPhone", etEndPhone.getText().toString()),
                new Pair("goodsNameId", goodsNameId),
                new Pair("goodsName", goodsName),
                new Pair("goodsTypeId", goodsNameIdDa),
                new Pair("goodsUntisId", ((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).label),//计量单位
                new Pair("goodsWeight", etGoodsWeight.getText().toString()),
                new Pair("singleVehicleWeight", etCarWeight.getText().toString()),
                new Pair("demandTrainNumber", etRequireTimes.getText().toString()),
                new Pair("carType", carType),
                new Pair("carLength", carLength),
                new Pair("occupyConductor", occupyConductor),
                new Pair("radioValue", String.valueOf(radioValue)),//计费方式
                new Pair("transportationUnitPrice", etUnitPrice.getText().toString()),
                new Pair("deliveryFreight", qiwangyunfei.getText().toString()),
                new Pair("serviceRequireId", serviceRequireId),
                new Pair("remarks", etRemark.getText().toString()),
                new Pair("highestPrice", etBidPrice.getText().toString()),//最高价
                new Pair("latestBiddingTime", tvBidEndTime.getText().toString()),//最新竞价时间
                new Pair("orderAgentUserId", orderAgentUserId),
                new Pair("cashAdvance", etPrepayFee.getText().toString()),
                new Pair("freightAmount", tvArrivalFee.getText().toString()),
                new Pair("oilCardOnline", etGasFee.getText().toString()),
                new Pair("receiptPaymentAmount", etReceiptFee.getText().toString()),
                new Pair("waybillFrom", "2"),
                new Pair("waybillMode", waybillMode),//0:普通、1竞价
                new Pair("isRoadLoss", isRoadLoss),
                new Pair("goodsValue", etGoodsValue.getText().toString()),
                new Pair("roadLossMode", roadLossMode),
                new Pair("roadLossSettlementMethod", roadLossSpinner.getSelectedItemPosition()),
                new Pair("allowableLoss", etAllowRoadAmount.getText().toString()),
                new Pair("isFreightNullification", isFreightNullification),
                new Pair("waybillType", waybillType),
                new Pair("tmsSpecialExpensesList", isSpecial == 1 ? specialFeeAdapter.getData() : null),
                new Pair("isSpecial", isSpecial),
                new Pair("isLongOrder", isLongOrder),
                new Pair("appointCompanyId", appointCompanyId),
                new Pair("depositAmount", etPayDeposit.getText().toString())

        );
        // login is set in initThings. When success is called it shows the message and finishes the
        // activity; error only shows the message.
        presenter.TmsorderAdd(login.getResult().getToken(), map);
    }

    @Override
    protected void action() {
        // Toolbar action, labelled in initThings. It opens the common routes screen with jsonStr
        // ksfh, and a result of 30301 under request 10209 fills both addresses, both contacts and
        // both area codes.
        super.action();
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "ksfh");
        startActivityForResult(new Intent(getContext(), ChangYongXianLuActivity.class).putExtra("data", bundle), 10209);
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_publish_order;
    }

    @Override
    protected String provideTitle() {
        return "发货";
    }

    @Override
    public FaHuoPresenter createPresenter() {
        return new FaHuoPresenter();
    }

    @Override
    public void success(String s) {
        toast(s);
        finish();
    }

    @Override
    public void error(String s) {
        toast(s);
    }

    @Override
    public void getOrderInfoSuccess(QueryById data) {
        dismissDialog();
        // No last order: the form starts empty, with watchers attached and one blank special fee
        // row, the same as when history orders are off.
        if (data.result == null) {
            startBlank();
            return;
        }
        orderInfo = data;

        // Order type and mode are copied first. The type spinner is then set to waybillType minus
        // one, so type 1 selects position 0 and type 2 selects position 1.
        waybillType = String.valueOf(orderInfo.result.waybillType);

        waybillMode = orderInfo.result.waybillMode;

        goodsTypeSpinner.setSelection(data.result.waybillType - 1);
        etUnitPrice.setText(data.result.transportationUnitPrice);


        address_start.setText(data.result.loadingName);
        address_end.setText(data.result.unloadName);
        street_start.setText(data.result.loadingAddress);
        street_end.setText(data.result.unloadAddress);

        // The loading date is reset to today rather than copied from the last order, and it is
        // shown in start_timer.
        loadingDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        start_timer.setText(loadingDate);

        addressCodeStart = data.result.loadingAreaId;
        addressCodeEnd = data.result.unloadAreaId;

        etStartNickname.setText(data.result.freighterName);
        etEndNickname.setText(data.result.dischargerName);
        etStartPhone.setText(data.result.loadingPhone);
        etEndPhone.setText(data.result.unloadPhone);

        goodsNameId = data.result.goodsNameId;
        goodsName = data.result.goodsName;
        goodsNameIdDa = data.result.goodsTypeId;
        goodsNameDa = data.result.goodsType;

        // Scans every unit and keeps the last one whose name equals the order's unit name, falling
        // back to position 0 when none match.
        int unitPosition = 0;
        for (int i = 0; i < adapter.data.size(); i++) {
            if (((FaHuoDictBean.ResultBean.GoodsUntisBean) adapter.data.get(i)).name.equals(data.result.goodsUntis)) {
                unitPosition = i;
            }
        }

        spinner.setSelection(unitPosition);
        // The goods label is left blank only when both the category and the name are empty;
        // otherwise they are joined with two spaces as in onActivityResult.
        if (StringUtils.isEmpty(goodsNameDa) && StringUtils.isEmpty(goodsName)) {
            huowumingcheng.setText("");
        } else {
            huowumingcheng.setText(goodsNameDa + "  " + goodsName);
        }
        etGoodsWeight.setText(data.result.goodsWeight);
        etRequireTimes.setText(data.result.demandTrainNumber);
        etCarWeight.setText(data.result.singleVehicleWeight);

        carType = data.result.carType;
        carLength = data.result.carLength;
        occupyConductor = data.result.occupyConductor;
        chengxingchechang.setText(data.result.carTypeName);
        // Billing mode is restored from the order. Only the drawables change here; totals are
        // recomputed when a watched field changes later.
        radioValue = data.result.radioValue;
        if (radioValue == 1) {
            ivTimes.setImageResource(R.drawable.radio_button_selected);
            ivAmount.setImageResource(R.drawable.radio_button_unselect);
        } else {
            ivTimes.setImageResource(R.drawable.radio_button_unselect);
            ivAmount.setImageResource(R.drawable.radio_button_selected);
        }

        if (data.result.isSpecial == 1) {
            ivSpecial.setImageResource(R.drawable.checkbox_selected);
            rvSpecialData.setVisibility(View.VISIBLE);
            isSpecial = data.result.isSpecial;
        } else {
            ivSpecial.setImageResource(R.drawable.checkbox_unselect);
            rvSpecialData.setVisibility(View.GONE);
            isSpecial = data.result.isSpecial;
        }


        etUnitPrice.setText(data.result.transportationUnitPrice);
        qiwangyunfei.setText(data.result.deliveryFreight);

        tvAgent.setText(data.result.orderAgentUserName);
        orderAgentUserId = data.result.orderAgentUserId;

        // Rebuilds the chosen requirement rows by keeping the dictionary entries whose label
        // occurs among the comma-split ids, added in dictionary order.
        serviceRequireId = data.result.serviceRequireId;
        List<FaHuoDictBean.ResultBean.ServiceRequireBean> serviceRequiredata = new ArrayList();
        for (int i = 0; i < dictBean.result.serviceRequire.size(); i++) {
            if (Arrays.asList(serviceRequireId.split(",")).contains(dictBean.result.serviceRequire.get(i).label)) {
                serviceRequiredata.add(dictBean.result.serviceRequire.get(i));
            }
        }
        serviceRequireAdapter.addData(serviceRequiredata);

        etRemark.setText(data.result.remarks);

        // Bidding fields are restored only for users with bidding mode on; otherwise the section
        // stays hidden as initThings left it.
        if (userUtil.getOwn().getResult().getIsUseBiddingMode() == 1) {
            if (waybillMode == 0) {
                llBidInfo.setVisibility(View.GONE);
                ivSelect.setImageResource(R.drawable.radio_button_selected);
                ivSelect1.setImageResource(R.drawable.radio_button_unselect);
            } else {
                llBidInfo.setVisibility(View.VISIBLE);
                ivSelect.setImageResource(R.drawable.radio_button_unselect);
                ivSelect1.setImageResource(R.drawable.radio_button_selected);
                etBidPrice.setText(data.result.highestPrice);
                tvBidEndTime.setText(data.result.latestBiddingTime);
            }
        }

        // The watchers are attached only after the fields are filled, so prefilling triggers no
        // recalculation.
        attachWatchers();
        //生成协议
        if (userUtil.getOwn().getResult().getIsAutoGenerateProtocol() == 1) {
            // The deduction watchers are removed while the saved values are written, so each
            // setText does not run the fee check on partly restored values. calculateAgreementFee
            // then runs once with all three values in place.
            etPrepayFee.removeTextChangedListener(prepayFeeWatcher);
            etReceiptFee.removeTextChangedListener(receiptFeeWatcher);
            etGasFee.removeTextChangedListener(gasFeeWatcher);
            etPrepayFee.setText(data.result.cashAdvance);
            etReceiptFee.setText(data.result.receiptPaymentAmount);
            etGasFee.setText(data.result.oilCardOnline);
            calculateAgreementFee();
            etPrepayFee.addTextChangedListener(prepayFeeWatcher);
            etReceiptFee.addTextChangedListener(receiptFeeWatcher);
            etGasFee.addTextChangedListener(gasFeeWatcher);
        }

        // The deposit is restored only when the deposit row is visible for this user.
        if (userUtil.getOwn().getResult().getIsPayDeposit() != 0) {
            etPayDeposit.setText(data.result.depositAmount);
        }

        // The road loss flag and mode are always copied. The allowance, goods value and settlement
        // position are restored only when road loss was on.
        isRoadLoss = data.result.isRoadLoss;
        roadLossMode = data.result.roadLossMode;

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
            etAllowRoadAmount.setText(data.result.allowableLoss);
            etGoodsValue.setText(data.result.goodsValue);
            // The stored settlement method is used directly as a roadLossList position.
            roadLossSpinner.setSelection(data.result.roadLossSettlementMethod);
        }


        // Special fees are not restored: the list restarts with one blank row, while isSpecial
        // keeps the order's value and its checkbox drawable.
        List<SpecialExpensesBean> specialExpensesBeans = new ArrayList();
        specialExpensesBeans.add(new SpecialExpensesBean());
        specialFeeAdapter.setNewData(specialExpensesBeans);

        // The rounding position equals the stored isFreightNullification value, 0 to 3.
        isFreightNullificationSpinner.setSelection(data.result.isFreightNullification);

        // performClick runs onViewClicked, so the long-order flag, drawables and date row
        // visibility are set by the same code as a user tap. The yes branch also clears
        // start_timer's text.
        if (data.result.isLongOrder == 0) {
            llIsLongOrderNo.performClick();
        } else {
            llIsLongOrderYes.performClick();
        }

    }

    @Override
    public void getOrderInfoError(String err) {
        // A failure to load the last order is shown, and the form falls back to the blank start.
        dismissDialog();
        toast(err);
        startBlank();
    }

    @Override
    public void initListeners() {
        // Two-decimal filters go on goods weight, total freight, unit price and the three
        // deductions. Car weight, trips and the remaining inputs get no filter here.
        etGoodsWeight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        qiwangyunfei.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etUnitPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etPrepayFee.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etReceiptFee.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etGasFee.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        serviceRequireAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped requirement row and the id at the same index, then rejoins
                // the rest with commas. For example, "a,b,c" with position 1 becomes "a,c", and
                // removing the only id leaves an empty string.
                adapter.remove(position);
                List<String> list = new ArrayList(Arrays.asList(serviceRequireId.split(",")));
                list.remove(position);
                serviceRequireId = "";
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        serviceRequireId += list.get(i);
                    } else {
                        serviceRequireId += "," + list.get(i);
                    }
                }
            }
        });

        specialFeeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row buttons act on the adapter's own list. On the last row, the add button
                // appends a blank row; on any other row, the same button deletes that row. The
                // list therefore cannot drop below one row through this button.
                List<SpecialExpensesBean> listAll = adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_add:
                        // 最后一行添加新行，其他行删除本行
                        if (position == listAll.size() - 1) {
                            adapter.addData(new SpecialExpensesBean());
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.remove(position);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.tv_money_type:
                        new XPopup.Builder(PublishOrderActivity.this)
                                .watchView(view)
                                .atView(view)
                                .popupWidth(view.getWidth())
                                .asCustom(new SpecialFeeSpinnerPopup(PublishOrderActivity.this, new OnDictItemClickListener() {
                                    @Override
                                    public void onDictItemClick(String typeId, String typeName) {
                                        // Only the 扣 and 补 entries change incomeExpenses, to 0 and
                                        // 1 respectively. Any other name leaves the value as it
                                        // was.
                                        if (typeName.equals("扣")) {
                                            listAll.get(position).incomeExpenses = 0;
                                        } else if (typeName.equals("补")) {
                                            listAll.get(position).incomeExpenses = 1;
                                        }
                                        String amount = ((EditText) adapter.getViewByPosition(position, R.id.price)).getText().toString();
                                        adapter.notifyDataSetChanged();
                                    }
                                }, dictBean.result.budgetState))
                                .show();
                        break;
                    case R.id.tv_type:
                        // The cost type popup offers only the first three entries of the
                        // dictionary's costType list, so that list needs at least three items. The
                        // chosen id and name are stored on the row's bean.
                        new XPopup.Builder(PublishOrderActivity.this)
                                .watchView(view)
                                .atView(view)
                                .popupWidth(view.getWidth())
                                .asCustom(new SpecialFeeSpinnerPopup(PublishOrderActivity.this, new OnDictItemClickListener() {
                                    @Override
                                    public void onDictItemClick(String costTypeId, String costType) {
                                        listAll.get(position).costTypeId = costTypeId;
                                        listAll.get(position).costType = costType;
                                        adapter.notifyDataSetChanged();
                                    }
                                }, dictBean.result.costType.subList(0, 3)))
                                .show();
                        break;
                }
            }
        });
    }

    /**
     * Per-vehicle fee shared by calculateTotalPrice and calculateAgreementFee. It first holds the
     * gross fee (unit price per trip, or car weight times unit price) and is then replaced by the
     * net fee after deductions when that net is not negative.
     */
    double singleFee;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Labels the toolbar action that action() handles.
        tvAction.setText("快速发货");

        gridLayoutManager = new GridLayoutManager(this, 4);
        requireRecyclerView.setLayoutManager(gridLayoutManager);
        serviceRequireAdapter = new ServiceRequireAdapter();
        serviceRequireAdapter.bindToRecyclerView(requireRecyclerView);
        // The footer is laid out as a grid cell after the chosen requirements; tapping its text
        // opens the requirement popup built in addServiceRequireFooter.
        serviceRequireAdapter.setFooterViewAsFlow(true);
        serviceRequireAdapter.setFooterView(addServiceRequireFooter());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvSpecialData.setLayoutManager(linearLayoutManager);
        specialFeeAdapter = new SpecialFeeAdapter();
        specialFeeAdapter.bindToRecyclerView(rvSpecialData);

        // userUtil and login must be set here, before any click handler or dictionary callback reads them.
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        // Each flag from getOwn shows or hides one section: 0 hides it and any other value shows
        // it. The deposit check on submit follows the same deposit flag.
        if (userUtil.getOwn().getResult().getIsAutoGenerateProtocol() == 0) {
            llAgreementFee.setVisibility(View.GONE);
        } else {
            llAgreementFee.setVisibility(View.VISIBLE);
        }

        if (userUtil.getOwn().getResult().getIsUseBiddingMode() == 0) {
            llBid.setVisibility(View.GONE);
        } else {
            llBid.setVisibility(View.VISIBLE);
        }

        if (userUtil.getOwn().getResult().getIsFreightNullification() == 0) {
            llErase.setVisibility(View.GONE);
        } else {
            llErase.setVisibility(View.VISIBLE);
        }

        if (userUtil.getOwn().getResult().getIsShippingGeneratesSpecialCharges() == 0) {
            llSecialFee.setVisibility(View.GONE);
        } else {
            llSecialFee.setVisibility(View.VISIBLE);
        }


        if (userUtil.getOwn().getResult().getIsTypeInsuranceUse() == 0) {
            rlPlatform.setVisibility(View.GONE);
        } else {
            rlPlatform.setVisibility(View.VISIBLE);
        }

        if (userUtil.getOwn().getResult().getIsPayDeposit() == 0) {
            rlPayDeposit.setVisibility(View.GONE);
        } else {
            rlPayDeposit.setVisibility(View.VISIBLE);
        }

        // Besides blanking the deductions, this attaches their three watchers for the first time,
        // because clearAgreementFee removes and then adds them.
        clearAgreementFee();

        // The loading dialog is dismissed by getFaHuoDictSuccess or getFaHuoDictError, and
        // everything that needs dictionary lists waits for the former.
        showDialog();
        presenter.getDictData();
    }

    UserUtil userUtil;
    Login login;

    @Override
    public void getFaHuoDictSuccess(FaHuoDictBean data) {
        dismissDialog();
        // dictBean and the unit adapter are set first, because getOrderInfoSuccess, reached after
        // the last-order request at the end of this method, reads both.
        dictBean = data;
        adapter = new SpinnerAdapter(getContext(), R.layout.row_spn_dropdown, data.result.goodsUntis);
        spinner.setAdapter(adapter);
        goodsTypeAdapter = new SpinnerAdapter(getContext(), R.layout.row_spn_dropdown, data.result.waybillType);
        goodsTypeSpinner.setAdapter(goodsTypeAdapter);

        // Only positions 0 and 1 are mapped; any other position leaves waybillType and the
        // agreement text unchanged.
        goodsTypeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {//订单类型
            @Override
            public void onItemSelected(com.rey.material.widget.Spinner spinner, View view, int position, long id) {
                if (position == 0) {
                    waybillType = "1";

                    tv_hwysxy.setText("《货物运输协议》");
                } else if (position == 1) {
                    waybillType = "2";

                    tv_hwysxy.setText("《撮合协议》");
                }
            }
        });

        //路耗结算方式
        List<String> roadLossList = new ArrayList<>();
        // Settlement method list. Its position is sent as roadLossSettlementMethod, and position 0
        // fails the road loss check on submit.
        roadLossList.add("无");
        roadLossList.add("取装货重量");
        roadLossList.add("取卸货重量");
        roadLossList.add("装卸货取大");
        roadLossList.add("装卸货取小");

        isFreightNullificationList.add("不抹零");
        isFreightNullificationList.add("抹零小数位");
        isFreightNullificationList.add("抹零个位");
        isFreightNullificationList.add("抹零十位");


        roadLossAdapter = new SpinnerAdapter(getContext(), R.layout.row_spn_dropdown, roadLossList);
        roadLossSpinner.setAdapter(roadLossAdapter);

        isFreightNullificationAdapter = new SpinnerAdapter(getContext(), R.layout.row_spn_dropdown, isFreightNullificationList);
        isFreightNullificationSpinner.setAdapter(isFreightNullificationAdapter);


        // Copies the chosen position into isFreightNullification; a position beyond 3 leaves the
        // value unchanged.
        isFreightNullificationSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {//抹零方式

            @Override
            public void onItemSelected(Spinner spinner, View view, int position, long id) {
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

        // With history orders on, the text watchers are attached later in getOrderInfoSuccess
        // (or by startBlank when there is no last order). Otherwise startBlank attaches them here.
        if (userUtil.getOwn().getResult().getIsHistoryOrder() == 1) {
            // The dialog shown here is dismissed in getOrderInfoSuccess or getOrderInfoError.
            showDialog();
            presenter.getLastOrderData(0);
        } else {
            startBlank();
        }
    }

    /**
     * Attaches the text watchers and starts the special fee list with one blank row.
     */
    private void startBlank() {
        attachWatchers();
        specialFeeAdapter.addData(new SpecialExpensesBean());
    }

    /** Attaches the four watchers that recompute the fees and the single-vehicle weight. */
    private void attachWatchers() {
        etGoodsWeight.addTextChangedListener(goodsWeightTextWatcher);
        etRequireTimes.addTextChangedListener(requireTimesTextWatcher);
        etUnitPrice.addTextChangedListener(unitPriceTextWatcher);
        etCarWeight.addTextChangedListener(singleWeightTextWatcher);
    }

    @Override
    public void getFaHuoDictError(String err) {
        dismissDialog();
        toast(err);
    }

    /**
     * A goods weight change recomputes the total, the net arrival fee and then the per-vehicle
     * weight. singleWeight writes etCarWeight, whose own watcher runs calculateAgreementFee again
     * with the new weight.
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
     * A car weight change, whether typed or written by singleWeight, only recomputes the arrival
     * fee; the total freight is left alone.
     */
    TextWatcher singleWeightTextWatcher = new TextWatcher() {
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
     * A trip count change follows the same three steps as a goods weight change, since trips enter
     * both the per-trip total and the weight split.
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
     * A unit price change recomputes the total and the arrival fee but not the per-vehicle weight.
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
     * Each deduction watcher recomputes the net arrival fee. Deductions above the gross fee bring
     * up the toast and blank all three fields.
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
     * Each branch checks its request code and the matching result code before reading extras, so a
     * cancelled sub-screen changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10201) {
            if (resultCode == 20201) {
                addressCodeStart = data.getStringExtra("addressCode");
                address_start.setText(data.getStringExtra("addressName"));
                // A missing streetName blanks the street field rather than keeping the old text;
                // the same applies to the unloading side.
                street_start.setText(data.getStringExtra("streetName") == null ? "" : data.getStringExtra("streetName"));
            }
        } else if (requestCode == 10202) {
            if (resultCode == 20201) {
                addressCodeEnd = data.getStringExtra("addressCode");
                address_end.setText(data.getStringExtra("addressName"));
                street_end.setText(data.getStringExtra("streetName") == null ? "" : data.getStringExtra("streetName"));
            }
        } else if (requestCode == 10205) {//选择接单人
            if (resultCode == 10205) {
                orderAgentUserId = data.getStringExtra("id");
                tvAgent.setText(data.getStringExtra("name"));
            }
        } else if (requestCode == 10300) {//选择平台公司
            if (resultCode == 10300) {
                appointCompanyId = data.getStringExtra("appointCompanyId");
                tvPlatform.setText(data.getStringExtra("platformCompanyName"));
            }
        }


        // Goods: updates both ids, both names and the label, joining category and name with two
        // spaces.
        if (requestCode == 10203 && resultCode == 30201) {
            goodsNameId = data.getStringExtra("goodsNameId");
            goodsName = data.getStringExtra("goodsName");
            goodsNameIdDa = data.getStringExtra("goodsNameIdDa");
            goodsNameDa = data.getStringExtra("goodsNameDa");
            huowumingcheng.setText(goodsNameDa + "  " + goodsName);
        }

        if (requestCode == 10204 && resultCode == 30202) {
            carType = data.getStringExtra("carType");
            carLength = data.getStringExtra("carLength");
            carTypeName = data.getStringExtra("carTypeName");
            carLengthName = data.getStringExtra("carLengthName");
            occupyConductor = data.getStringExtra("occupyConductor");
            // With no carLength, the vehicle text shows the type and occupyConductor; otherwise it
            // shows the type and the length name.
            if (StringUtils.isTrimEmpty(carLength)) {
                chengxingchechang.setText(carTypeName + "," + occupyConductor);
            } else {
                chengxingchechang.setText(carTypeName + "," + carLengthName);
            }
        }

        // Saved route: fills both area names, streets, contacts and area codes. Goods, vehicle and
        // pricing are left as they were.
        if (requestCode == 10209 && resultCode == 30301) {
            address_start.setText(data.getStringExtra("zhuanghuodiqu1"));
            address_end.setText(data.getStringExtra("xiehuodiqu1"));
            street_start.setText(data.getStringExtra("zhuanghuodi"));
            street_end.setText(data.getStringExtra("xiehuodi"));
            etStartNickname.setText(data.getStringExtra("zhuanghuoren"));
            etStartPhone.setText(data.getStringExtra("zhuanghuodianhua"));
            etEndNickname.setText(data.getStringExtra("xiehuoren"));
            etEndPhone.setText(data.getStringExtra("xiehuodianhua"));
            addressCodeStart = data.getStringExtra("zhuanghuodiqu");
            addressCodeEnd = data.getStringExtra("xiehuodiqu");
        }
    }

    /**
     * 添加服务需求的底部
     *
     * @return
     */
    private View addServiceRequireFooter() {
        // Inflated with the RecyclerView's parent for layout params but not attached; the adapter
        // adds it as the footer.
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_service_require, (ViewGroup) requireRecyclerView.getParent(), false);
        TextView tvContent = footerView.findViewById(R.id.tv_content);
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(PublishOrderActivity.this)
                        .asCustom(new ServiceRequirePop(PublishOrderActivity.this, serviceRequireId, dictBean.result.serviceRequire, new OnConfirmListener() {
                            @Override
                            public void onDictItemClick(List<FaHuoDictBean.ResultBean.ServiceRequireBean> data) {
                                serviceRequireId = "";
                                for (int i = 0; i < data.size(); i++) {
                                    if (i == 0) {
                                        serviceRequireId += data.get(i).label;
                                    } else {
                                        serviceRequireId += "," + data.get(i).label;
                                    }
                                }
                                serviceRequireAdapter.setNewData(data);
                            }
                        }))
                        .show();
            }
        });
        return footerView;
    }

    /**
     * 大数值加减乘除四则运算
     *
     * @param symbol 运算符,可自行扩展更多功能
     * @param arrays 任意个数值组
     * @return
     */
    public static Double BigDecimalCalSum(String symbol, Double... arrays) {
        //默认给一个初值0
        BigDecimal result = new BigDecimal("0");
        // Starts from the first value, or 0 when it is null. At least one value must be passed,
        // since index 0 is read unconditionally.
        if (arrays[0] != null) {
            // String.valueOf gives the double's short decimal text, so 0.1 becomes exactly 0.1
            // rather than its binary expansion.
            result = new BigDecimal(String.valueOf(arrays[0]));
        }
        // Later values fold into the result from left to right with the one symbol. Null values
        // are skipped, and an unknown symbol leaves the first value unchanged.
        for (int i = 1; i < arrays.length; i++) {
            if (arrays[i] != null) {
                BigDecimal operand = new BigDecimal(String.valueOf(arrays[i]));
                if ("+".equals(symbol)) {
                    result = result.add(operand);
                } else if ("-".equals(symbol)) {
                    result = result.subtract(operand);
                } else if ("*".equals(symbol)) {
                    // Multiplication rounds half up to two places after each factor: 33.33 times
                    // 50 gives 1666.50, which is returned as 1666.5.
                    result = result.multiply(operand).setScale(2, RoundingMode.HALF_UP); //默认四舍五入
                } else if ("/".equals(symbol)) {
                    // Division keeps two places, rounding half up, so 100 divided by 3 gives
                    // 33.33. A zero divisor throws ArithmeticException; singleWeight returns early
                    // on zero trips before dividing.
                    result = result.divide(operand, 2, RoundingMode.HALF_UP);//默认四舍五入
                }
            }
        }
        // Addition and subtraction keep full scale. The result comes back as a double, so trailing
        // zeros are dropped, for example 1500.00 becomes 1500.0.
        return result.doubleValue();
    }

    /**
     * 自动计算单车重量
     */
    private void singleWeight() {
        // Splits the goods weight evenly over the trips and writes the share to etCarWeight. It
        // returns quietly on a blank or zero weight or trip count, leaving the previous car weight
        // in place.
        if (StringUtils.isTrimEmpty(etGoodsWeight.getText().toString())) {
            return;
        }
        if (Double.parseDouble(etGoodsWeight.getText().toString()) == 0) {
            return;
        }
        if (StringUtils.isTrimEmpty(etRequireTimes.getText().toString())) {
            return;
        }
        if (Integer.parseInt(etRequireTimes.getText().toString()) == 0) {
            return;
        }

        double requireTimes = Integer.parseInt(etRequireTimes.getText().toString());
        double goodsWeight = Double.parseDouble(etGoodsWeight.getText().toString());

        // For example, 100 t over 3 trips gives 33.33, and writing it runs
        // singleWeightTextWatcher.
        Double res = BigDecimalCalSum("/", goodsWeight, requireTimes);
        etCarWeight.setText(String.valueOf(res));
    }

    private void calculateTotalPrice() {

        // Per-trip billing: the gross per-vehicle fee is the unit price itself, and the total is
        // unit price times trips, for example 500 times 3 gives 1500.0. Blank inputs count as 0.
        if (radioValue == 1) {
            // 按车次
            if (StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
                singleFee = 0.0;
            } else {
                singleFee = Double.parseDouble(etUnitPrice.getText().toString());
            }
            tvArrivalFee.setText(String.valueOf(singleFee));
            double unitPrice = 0.0;
            double requireTimes = 0.0;

            if (!StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
                unitPrice = Double.parseDouble(etUnitPrice.getText().toString());
            }

            if (!StringUtils.isTrimEmpty(etRequireTimes.getText().toString())) {
                requireTimes = Integer.parseInt(etRequireTimes.getText().toString());
            }

            qiwangyunfei.setText(String.valueOf(BigDecimalCalSum("*", unitPrice, requireTimes)));

        } else {
            // Tonnage billing: the total is goods weight times unit price, and the per-vehicle fee
            // is car weight times unit price. For example, 100 t and 33.33 t at 50 give 5000.0 and
            // 1666.5.
            double unitPrice = 0.0;
            double carWeight = 0.0;
            double goodsWeight = 0.0;
            // 按吨数
            if (!StringUtils.isTrimEmpty(etCarWeight.getText().toString())) {
                carWeight = Double.parseDouble(etCarWeight.getText().toString());
            }

            if (!StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
                unitPrice = Double.parseDouble(etUnitPrice.getText().toString());
            }

            if (!StringUtils.isTrimEmpty(etGoodsWeight.getText().toString())) {
                goodsWeight = Double.parseDouble(etGoodsWeight.getText().toString());
            }

            qiwangyunfei.setText(String.valueOf(BigDecimalCalSum("*", goodsWeight, unitPrice)));
            singleFee = BigDecimalCalSum("*", carWeight, unitPrice);
            tvArrivalFee.setText(String.valueOf(singleFee));
        }
    }

    /**
     * Recomputes singleFee from scratch as the gross per-vehicle fee for the current billing mode,
     * then subtracts the prepay, receipt and fuel-card amounts and shows the result. Because
     * singleFee is rebuilt first, repeated calls do not subtract twice.
     */
    private void calculateAgreementFee() {
        if (radioValue == 1) {
            // 按车次
            if (StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
                singleFee = 0.0;
            } else {
                singleFee = Double.parseDouble(etUnitPrice.getText().toString());
            }
            tvArrivalFee.setText(String.valueOf(singleFee));

        } else {
            double carWeight = 0.0;
            double unitPrice = 0.0;
            if (!StringUtils.isTrimEmpty(etCarWeight.getText().toString())) {
                carWeight = Double.parseDouble(etCarWeight.getText().toString());
            }

            if (!StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
                unitPrice = Double.parseDouble(etUnitPrice.getText().toString());
            }

            // In tonnage mode tvArrivalFee is not written before the deductions; the final text or
            // the fallback below sets it.
            singleFee = BigDecimalCalSum("*", carWeight, unitPrice);
        }

        double prepayFee = 0.0;
        double receiptFee = 0.0;
        double gasFee = 0.0;

        if (!StringUtils.isTrimEmpty(etPrepayFee.getText().toString())) {
            prepayFee = Double.parseDouble(etPrepayFee.getText().toString());
        }

        if (!StringUtils.isTrimEmpty(etReceiptFee.getText().toString())) {
            receiptFee = Double.parseDouble(etReceiptFee.getText().toString());
        }

        if (!StringUtils.isTrimEmpty(etGasFee.getText().toString())) {
            gasFee = Double.parseDouble(etGasFee.getText().toString());
        }

        // For example, a gross fee of 1500 minus 500, 200 and 300 leaves 500. A prepay of 2000
        // gives -500 and takes the branch below.
        Double arrivalFee = BigDecimalCalSum("-", singleFee, prepayFee, receiptFee, gasFee);
        // A negative result is rejected: all three deduction fields are blanked, and singleFee
        // keeps the value from before the deductions, which tvArrivalFee then shows.
        if (arrivalFee < 0) {
            toast("到付运费不能小于0");
            clearAgreementFee();
            tvArrivalFee.setText(String.valueOf(singleFee));
            return;
        }
        singleFee = arrivalFee;
        tvArrivalFee.setText(String.valueOf(arrivalFee));
    }

    /**
     * Blanks the three deductions without triggering calculateAgreementFee, then reattaches the
     * watchers. Removing before adding also keeps one watcher per field when this runs repeatedly.
     */
    private void clearAgreementFee() {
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

    @Override
    public void getQueryByIdFailed(String s) {
    }

    @Override
    public void getQueryByIdSuccess(QueryById id) {
    }
}
