/*
 * Loads an existing freight order by the id passed in the launching intent, fills the shipping
 * form with it, keeps the derived freight amounts in step with the user's edits, and sends the
 * edited form back through the presenter. initThings shows or hides form sections from the account
 * flags and asks the presenter for dictionary data. getFaHuoDictSuccess builds the spinner
 * adapters and only then requests the order, because getQueryByIdSuccess looks up units and
 * service requirements in dictBean. Text watchers on weight, trips, unit price and the three
 * deduction fields drive calculateTotalPrice, calculateAgreementFee and singleWeight, which share
 * singleFee. Child screens started for a result return addresses, goods, vehicle, agent and
 * company values, and xdclick validates everything before building the request map.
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
import com.bigkoo.pickerview.view.TimePickerView;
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
 * Acts as the FaHuoView for FaHuoPresenter: the presenter answers getDictData, QueryById and
 * BIANJIHUOYUAN through the success and error callbacks below, and each of those dismisses the
 * progress dialog or ends the screen.
 */
public class EditOrderActivity extends ToolBarActivity<FaHuoPresenter> implements FaHuoView{
    @BindView(R.id.zhuanghuodizhi)
    TextView zhuanghuodizhi;//装货地址
    @BindView(R.id.xiehuodizhi)
    TextView xiehuodizhi;//卸货地址
    @BindView(R.id.end_timer)
    TextView end_timer;
    @BindView(R.id.start_timer)
    TextView start_timer;
    @BindView(R.id.address_start)
    TextView address_start;
    @BindView(R.id.address_end)
    TextView address_end;
    @BindView(R.id.street_start)
    EditText street_start;
    @BindView(R.id.street_end)
    EditText street_end;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.rl_agent)
    RelativeLayout rlAgent;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ll_mode_normal)
    LinearLayout llModeNormal;
    @BindView(R.id.iv_select1)
    ImageView ivSelect1;
    @BindView(R.id.ll_mode_bid)
    LinearLayout llModeBid;
    @BindView(R.id.ll_bid_info)
    LinearLayout llBidInfo;
    @BindView(R.id.ll_bid)
    LinearLayout llBid;
    @BindView(R.id.tv_appoint_driver)
    TextView tvAppointDriver;

    @BindView(R.id.spinner)
    Spinner spinner;//单位spinner
    @BindView(R.id.huowumingcheng)
    TextView huowumingcheng;//货物名称
    @BindView(R.id.et_goods_weight)
    EditText etGoodsWeight;//货物重量
    @BindView(R.id.et_goods_value)
    EditText etGoodsValue;//货物价值
    @BindView(R.id.et_require_times)
    EditText etRequireTimes;//需求车次
    @BindView(R.id.et_car_weight)
    EditText etCarWeight;//单车重量
    @BindView(R.id.chengxingchechang)
    TextView chengxingchechang;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_start_nickname)
    EditText etStartNickname;
    @BindView(R.id.et_end_nickname)
    EditText etEndNickname;
    @BindView(R.id.et_start_phone)
    EditText etStartPhone;
    @BindView(R.id.et_end_phone)
    EditText etEndPhone;
    @BindView(R.id.require_recyclerView)
    RecyclerView requireRecyclerView;
    GridLayoutManager gridLayoutManager;
    ServiceRequireAdapter serviceRequireAdapter;

    @BindView(R.id.ll_times)
    LinearLayout llTimes;
    @BindView(R.id.iv_times)
    ImageView ivTimes;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.iv_amount)
    ImageView ivAmount;

    @BindView(R.id.ll_special_fee)
    LinearLayout llSecialFee;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.iv_special)
    ImageView ivSpecial;
    @BindView(R.id.rv_special_data)
    RecyclerView rvSpecialData;
    SpecialFeeAdapter specialFeeAdapter;

    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;//发货单价
    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;//单价

    @BindView(R.id.qiwangyunfei)
    EditText qiwangyunfei;//期望运费

    @BindView(R.id.ll_road_false)
    LinearLayout llRoadFalse;
    @BindView(R.id.iv_road_false)
    ImageView ivRoadFalse;
    @BindView(R.id.ll_road_true)
    LinearLayout llRoadTrue;
    @BindView(R.id.iv_road_true)
    ImageView ivRoadTrue;

    @BindView(R.id.goods_type_spinner)
    Spinner goodsTypeSpinner;

    @BindView(R.id.ll_road_info)
    LinearLayout llRoadInfo;

    @BindView(R.id.rl_xh)
    RelativeLayout rl_xh;//发货卸货

    @BindView(R.id.rl_zh)
    RelativeLayout rl_zh;//发货装货

    @BindView(R.id.ll_allow_road_rate)
    LinearLayout llAllowRoadRate;

    @BindView(R.id.iv_allow_road_rate)
    ImageView ivAllowRoadRate;

    @BindView(R.id.ll_allow_road_amount)
    LinearLayout llAllowRoadAmount;

    @BindView(R.id.iv_allow_road_amount)
    ImageView ivAllowRoadAmount;

    @BindView(R.id.tv_allow_road)
    TextView tvAllowRoad;

    @BindView(R.id.et_allow_road_amount)
    EditText etAllowRoadAmount;

    @BindView(R.id.road_loss_spinner)
    Spinner roadLossSpinner;

    @BindView(R.id.ll_start_select)
    LinearLayout llStartSelect;//选择装货常用线路

    @BindView(R.id.ll_end_select)
    LinearLayout llEndSelect;//选择卸货常用线路

    @BindView(R.id.ll_isLongOrder_yes)
    LinearLayout  llIsLongOrderYes;

    @BindView(R.id.iv_isLongOrder_yes)
    ImageView ivIsLongOrderYes;

    @BindView(R.id.ll_isLongOrder_no)
    LinearLayout  llIsLongOrderNo;

    @BindView(R.id.rl_pay_deposit)
    RelativeLayout rlPayDeposit;
    @BindView(R.id.iv_isLongOrder_no)
    ImageView ivIsLongOrderNo;

    @BindView(R.id.et_pay_deposit)
    EditText etPayDeposit;

    @BindView(R.id.rl_bid_type)
    RelativeLayout rlBidType;

    @BindView(R.id.rl_platform)
    RelativeLayout rlPlatform;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.rl_start_timer)
    RelativeLayout rlStartTimer;

    @BindView(R.id.ll_erase)
    LinearLayout llErase;
    ImageView ivEraseYes;
    @BindView(R.id.isFreightNullificationSpinner)
    Spinner isFreightNullificationSpinner;
    SpinnerAdapter isFreightNullificationAdapter;

    @BindView(R.id.ll_cxcc)
    LinearLayout ll_cxcc;
    @BindView(R.id.ll_hwmc)
    LinearLayout ll_hwmc;

    //结算信息
    @BindView(R.id.et_prepay_fee)
    EditText etPrepayFee;

    @BindView(R.id.tv_arrival_fee)
    TextView tvArrivalFee;

    @BindView(R.id.et_receipt_fee)
    EditText etReceiptFee;

    @BindView(R.id.et_gas_fee)
    EditText etGasFee;

    @BindView(R.id.et_bid_price)
    EditText etBidPrice;

    @BindView(R.id.tv_bid_end_time)
    TextView tvBidEndTime;

    @BindView(R.id.ll_agreement_fee)
    LinearLayout llAgreementFee;

    @BindView(R.id.tv_hwysxy)
    TextView tv_hwysxy;
    @BindView(R.id.tv_xiadan)
    TextView tv_xiadan;

    //页面隐藏的内容或者延迟存储的数据
    FaHuoDictBean dictBean;
    /**
     * orderId comes from the "data" bundle of the launching intent and is sent back as "id" on
     * save. The two area codes are set either from the loaded order or from the address pickers,
     * and are sent as loadingAreaId and unloadAreaId.
     */
    String orderId = "", addressCodeStart = "", addressCodeEnd = "";
    /**
     * loadingDate is what the save validation checks. It is preset to today when the order loads
     * and is replaced by selectTimer. unloadingData is only written by selectTimerEnd.
     */
    String loadingDate = "", unloadingData = "";
    /**
     * The goods id and name pairs are filled from the loaded order or from the result of request
     * 50203. The validation rejects the form only when both goodsName and goodsNameDa are empty.
     */
    String goodsNameId = "", goodsName = "", goodsNameIdDa = "", goodsNameDa = "";
    /**
     * The vehicle values come from the order or from request 50204. carLength being blank decides
     * whether the label shows occupyConductor or carLengthName.
     */
    String carType = "", carLength = "", carTypeName = "", carLengthName = "";
    /**
     * Comma-separated list of the selected service requirement labels. The removal handler in
     * initListeners and the footer popup rebuild it, and it is sent as-is on save.
     */
    String serviceRequireId = "";
    /**
     * Kept as a string so that it can go straight into the request map. The goods type spinner
     * sets "1" for position 0 and "2" for position 1, and hwysxyclick picks the agreement page
     * from it.
     */
    String waybillType = "1";
    String occupyConductor = "";
    String orderAgentUserId = "";
    String appointCompanyId = "";
    /**
     * Pricing basis: 1 means unit price times the number of trips, and 2 means goods weight times
     * unit price. Both calculation methods branch on it.
     */
    int radioValue = 1;
    /**
     * 0 means the normal mode and 1 means the bidding mode. It is set by the two mode rows and
     * restored from the order.
     */
    int waybillMode = 0;
    int isRoadLoss = 0; //是否执行路损 1:是 0:否
    int roadLossMode = 0; //路损计算方式 0:固定路损率 1:允许损耗额

    boolean isUseErase = false; // 是否使用抹零
    int isSpecial = 0;//货源是否需要特殊费用 0不需要 1需要
    int isFreightNullification = 0;// 是否抹零  0 为不抹零  1为抹零小数位 2 为抹零到个位  3 为抹零到十位
    int isLongOrder = 0;// 是否长期有效单  0 为否  1 为是
    SpinnerAdapter goodsTypeAdapter;
    SpinnerAdapter adapter;//单位adapter
    SpinnerAdapter roadLossAdapter;//路损结算方式adapter
    private List<String> isFreightNullificationList =new ArrayList<>();
    /**
     * Running freight base that calculateTotalPrice and calculateAgreementFee share. After a
     * successful deduction it holds the balance shown in tvArrivalFee.
     */
    double singleFee;
    /**
     * Holds the last order delivered by getQueryByIdSuccess.
     */
    QueryById orderInfo;

    UserUtil userUtil;
    Login login;

    /**
     * Weight changes affect the total, the arrival balance and the per-vehicle weight, so all
     * three calculations run after every edit. The watcher is attached only in
     * getQueryByIdSuccess, after the loaded weight has been written.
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
            //计算总运费
            calculateTotalPrice();
            //计算协议费用
            calculateAgreementFee();
            //计算单车重量
            singleWeight();
        }
    };
    /**
     * Same three recalculations as for weight, because the number of trips is a factor in both the
     * per-trip total and the per-vehicle weight.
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
            //计算总运费
            calculateTotalPrice();
            //计算协议费用
            calculateAgreementFee();
            //计算单车重量
            singleWeight();
        }
    };

    /**
     * The unit price enters both the total and the arrival balance. It does not enter
     * singleWeight, so that method is not called here.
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
            //计算总运费
            calculateTotalPrice();
            //计算协议费用
            calculateAgreementFee();
        }
    };


    /**
     * This watcher and the two below only rebalance the arrival fee when a deduction changes.
     * clearAgreementFee and getQueryByIdSuccess detach all three before writing these fields, so a
     * programmatic write does not trigger a recalculation.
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
            //计算协议费用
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
            //计算协议费用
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
            //计算协议费用
            calculateAgreementFee();
        }
    };

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_publish_order;
    }

    @Override
    protected String provideTitle() {
        return "发货";
    }

    /**
     * Uses serviceRequireAdapter and specialFeeAdapter, so both must already have been created by
     * initThings when this runs.
     */
    @Override
    public void initListeners() {
        // DecimalDigitsInputFilter(2) is given to every money or weight field that the
        // calculations parse with Double.parseDouble.
        etGoodsWeight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        qiwangyunfei.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etUnitPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etPrepayFee.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etReceiptFee.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etGasFee.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        // Tapping a requirement chip removes it from the list and drops the id at the same index
        // from serviceRequireId. For example, "a,b,c" with position 1 becomes "a,c".
        serviceRequireAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
                // The loop below re-joins the remaining ids with commas and no trailing comma. If
                // the list becomes empty, serviceRequireId ends as "".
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
        // Each special-fee row has an add or remove button, a fee type picker and an income or
        // expense picker. The row objects are edited in place and the adapter is then refreshed.
        specialFeeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<SpecialExpensesBean> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_add:
                        // Only the button in the last row appends a new blank row. In any other
                        // row the same button deletes that row, so the list never shrinks below
                        // the row that holds the add action.
                        if (position == list.size() - 1) {
                            adapter.addData(new SpecialExpensesBean());
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.remove(position);
                        }
                        break;
                    case R.id.tv_type:
                        // Offers only the first three dictionary cost types. The chosen id and
                        // name are written into the row at the tapped position.
                        new XPopup.Builder(EditOrderActivity.this)
                                .watchView(view)
                                .atView(view)
                                .popupWidth(view.getWidth())
                                .asCustom(new SpecialFeeSpinnerPopup(EditOrderActivity.this, new OnDictItemClickListener() {
                                    @Override
                                    public void onDictItemClick(String costTypeId, String costType) {
                                        list.get(position).costTypeId = costTypeId;
                                        list.get(position).costType = costType;
                                        adapter.notifyDataSetChanged();
                                    }
                                }, dictBean.result.costType.subList(0, 3)))
                                .show();
                        break;
                    case R.id.tv_money_type:
                        // The choices come from dictBean.result.budgetState. A picked name equal
                        // to "扣" stores incomeExpenses 0, "补" stores 1, and any other name leaves
                        // the value unchanged.
                        new XPopup.Builder(EditOrderActivity.this)
                                .watchView(view)
                                .atView(view)
                                .popupWidth(view.getWidth())
                                .asCustom(new SpecialFeeSpinnerPopup(EditOrderActivity.this, new OnDictItemClickListener() {
                                    @Override
                                    public void onDictItemClick(String dictId, String dictName) {
                                        if (dictName.equals("扣")) {
                                            list.get(position).incomeExpenses = 0;
                                        } else if (dictName.equals("补")) {
                                            list.get(position).incomeExpenses = 1;
                                        }
                                        EditText et_money = (EditText) adapter.getViewByPosition(position, R.id.price);
                                        String s = et_money.getText().toString();
                                        adapter.notifyDataSetChanged();
                                    }
                                }, dictBean.result.budgetState))
                                .show();
                        break;
                }
            }
        });
    }

    /**
     * Runs the startup order: bind the lists and adapters, read the account flags, attach the
     * deduction watchers through clearAgreementFee, then start the dictionary load that leads to
     * loading the order.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("快速发货");
        tvAppointDriver.setVisibility(View.GONE);
        tv_xiadan.setText("确认修改");
        // Assumes the caller put a bundle named "data" carrying "orderId". Every later request
        // uses this id.
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        // The service requirements are shown as a four-column grid. The footer added below is the
        // entry point for choosing more requirements.
        gridLayoutManager = new GridLayoutManager(this, 4);
        requireRecyclerView.setLayoutManager(gridLayoutManager);
        serviceRequireAdapter = new ServiceRequireAdapter();
        serviceRequireAdapter.bindToRecyclerView(requireRecyclerView);
        // Lets the footer flow into the grid as another cell rather than taking a full row.
        serviceRequireAdapter.setFooterViewAsFlow(true);
        serviceRequireAdapter.setFooterView(addServiceRequireFooter());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvSpecialData.setLayoutManager(linearLayoutManager);
        specialFeeAdapter = new SpecialFeeAdapter();
        specialFeeAdapter.bindToRecyclerView(rvSpecialData);
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        // Each account flag from userUtil.getOwn() shows its section when non-zero and hides it
        // when 0: agreement fees, bidding, rounding, special fees, platform company and deposit.
        if(userUtil.getOwn().getResult().getIsAutoGenerateProtocol() == 0){
            llAgreementFee.setVisibility(View.GONE);
        }else{
            llAgreementFee.setVisibility(View.VISIBLE);
        }
        if(userUtil.getOwn().getResult().getIsUseBiddingMode() == 0){
            llBid.setVisibility(View.GONE);
        }else{
            llBid.setVisibility(View.VISIBLE);
        }
        if(userUtil.getOwn().getResult().getIsFreightNullification() == 0){
            llErase.setVisibility(View.GONE);
        }else{
            llErase.setVisibility(View.VISIBLE);
        }
        if(userUtil.getOwn().getResult().getIsShippingGeneratesSpecialCharges() == 0){
            llSecialFee.setVisibility(View.GONE);
        }else{
            llSecialFee.setVisibility(View.VISIBLE);
        }
        if(userUtil.getOwn().getResult().getIsTypeInsuranceUse() == 0){
            rlPlatform.setVisibility(View.GONE);
        }else{
            rlPlatform.setVisibility(View.VISIBLE);
        }
        if (userUtil.getOwn().getResult().getIsPayDeposit() == 0){
            rlPayDeposit.setVisibility(View.GONE);
        }else  {
            rlPayDeposit.setVisibility(View.VISIBLE);

        }
        // Clears the three deduction fields and attaches their watchers for the first time. The
        // removals inside it do nothing on this first call.
        clearAgreementFee();
        showDialog();
        // The order is requested only from getFaHuoDictSuccess, so the spinners and dictBean exist
        // before any order data is applied.
        presenter.getDictData();
    }

    /**
     * The toolbar action opens the saved-route list. A result with code 30301 fills both ends of
     * the trip in onActivityResult.
     */
    @Override
    protected void action() {
        super.action();
        Bundle bundle=new Bundle();
        bundle.putString("jsonStr","ksfh");
        startActivityForResult(new Intent(getContext(), ChangYongXianLuActivity.class).putExtra("data", bundle),50209);
    }

    @Override
    public FaHuoPresenter createPresenter() {
        return new FaHuoPresenter();
    }


    /**
     * Each request code is accepted only together with its expected result code, so a cancelled or
     * unexpected return leaves the form as it is. Requests 50201 and 50202 come either from the
     * address screen or from the city screen and share one handler per end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing streetName falls back to "" so that the street field is never set from null.
        if (requestCode == 50201) {
            if (resultCode == 20201) {
                addressCodeStart = data.getStringExtra("addressCode");
                address_start.setText(data.getStringExtra("addressName"));
                street_start.setText(data.getStringExtra("streetName") != null ? data.getStringExtra("streetName") : "");
            }
        } else if (requestCode == 50202) {
            if (resultCode == 20201) {
                addressCodeEnd = data.getStringExtra("addressCode");
                address_end.setText(data.getStringExtra("addressName"));
                street_end.setText(data.getStringExtra("streetName") != null ? data.getStringExtra("streetName") : "");

            }
        } else if (requestCode == 10205) {
            if (resultCode == 10205) {
                orderAgentUserId = data.getStringExtra("id");
                tvAgent.setText(data.getStringExtra("name"));
            }
        } else if (requestCode == 10300) {
            if (resultCode == 10300) {
                appointCompanyId = data.getStringExtra("appointCompanyId");
                tvPlatform.setText(data.getStringExtra("platformCompanyName"));
            }
        }
        // Shows the goods as "category  name", with two spaces between them.
        if (requestCode == 50203) {
            if (resultCode == 30201) {
                goodsNameId = data.getStringExtra("goodsNameId");
                goodsName = data.getStringExtra("goodsName");
                goodsNameIdDa = data.getStringExtra("goodsNameIdDa");
                goodsNameDa = data.getStringExtra("goodsNameDa");
                huowumingcheng.setText(goodsNameDa + "  " + goodsName);
            }
        }
        // The vehicle label joins the type name with the length name, or with occupyConductor when
        // no length was chosen.
        if (requestCode == 50204) {
            if (resultCode == 30202) {
                carType = data.getStringExtra("carType");
                carLength = data.getStringExtra("carLength");
                carTypeName = data.getStringExtra("carTypeName");
                carLengthName = data.getStringExtra("carLengthName");
                occupyConductor = data.getStringExtra("occupyConductor");
                if (StringUtils.isTrimEmpty(carLength)) {
                    chengxingchechang.setText(carTypeName + "," + occupyConductor);
                } else {
                    chengxingchechang.setText(carTypeName + "," + carLengthName);
                }
            }
        }

        // A saved route fills addresses, contacts and area codes for both ends in a single step.
        if(requestCode==50209){
            if(resultCode==30301){
                address_start.setText(data.getStringExtra("zhuanghuodiqu1"));
                address_end.setText(data.getStringExtra("xiehuodiqu1"));
                street_start.setText(data.getStringExtra("zhuanghuodi"));
                street_end.setText(data.getStringExtra("xiehuodi"));
                etStartNickname.setText(data.getStringExtra("zhuanghuoren"));
                etStartPhone.setText(data.getStringExtra("zhuanghuodianhua"));

                etEndNickname.setText(data.getStringExtra("xiehuoren"));
                etEndPhone.setText(data.getStringExtra("xiehuodianhua"));
                addressCodeStart=data.getStringExtra("zhuanghuodiqu");
                addressCodeEnd=data.getStringExtra("xiehuodiqu");
            }
        }
    }

    @Override
    public void getOrderInfoSuccess(QueryById orderInfoById) {

    }

    @Override
    public void getOrderInfoError(String message) {

    }

    /**
     * Applies the loaded order to the form. Derived fields are written before the recalculation
     * watchers are attached, so loading does not overwrite the stored totals.
     */
    @Override
    public void getQueryByIdSuccess(QueryById queryById) {
        dismissDialog();
        this.orderInfo=queryById;
        waybillType = String.valueOf(queryById.result.waybillType);
        waybillMode = queryById.result.waybillMode;
        // waybillType is 1-based while the spinner is 0-based: type 2 selects position 1.
        goodsTypeSpinner.setSelection(queryById.result.waybillType - 1);
        etUnitPrice.setText(queryById.result.transportationUnitPrice);
        address_start.setText(queryById.result.loadingName);
        address_end.setText(queryById.result.unloadName);
        street_start.setText(queryById.result.loadingAddress);
        street_end.setText(queryById.result.unloadAddress);
        // The loading date is reset to today, formatted as yyyy-MM-dd, rather than taken from the
        // order.
        loadingDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        start_timer.setText(loadingDate);
        addressCodeStart = queryById.result.loadingAreaId;
        addressCodeEnd = queryById.result.unloadAreaId;
        etStartNickname.setText(queryById.result.freighterName);
        etEndNickname.setText(queryById.result.dischargerName);
        etStartPhone.setText(queryById.result.loadingPhone);
        etEndPhone.setText(queryById.result.unloadPhone);
        goodsNameId = queryById.result.goodsNameId;
        goodsName = queryById.result.goodsName;
        goodsNameIdDa = queryById.result.goodsTypeId;
        goodsNameDa = queryById.result.goodsType;
        // Linear search for the unit whose name equals the stored unit. The last match wins, and
        // position 0 is used when nothing matches.
        int unitPosition = 0;
        for (int j = 0; j < adapter.data.size(); j++) {
            if (((FaHuoDictBean.ResultBean.GoodsUntisBean) adapter.data.get(j)).name.equals(queryById.result.goodsUntis)) {
                unitPosition = j;
            }
        }


        spinner.setSelection(unitPosition);
        if(StringUtils.isEmpty(goodsNameDa)&&StringUtils.isEmpty(goodsName)){
            huowumingcheng.setText("");
        }else{
            huowumingcheng.setText(goodsNameDa + "  " + goodsName);
        }
        etGoodsWeight.setText(queryById.result.goodsWeight);
        etRequireTimes.setText(queryById.result.demandTrainNumber);
        etCarWeight.setText(queryById.result.singleVehicleWeight);
        carType = queryById.result.carType;
        carLength = queryById.result.carLength;
        occupyConductor = queryById.result.occupyConductor;
        chengxingchechang.setText(queryById.result.carTypeName);
        // Only 1 selects the per-trip radio. Any other value shows the by-amount choice.
        radioValue = queryById.result.radioValue;
        if (radioValue == 1) {
            ivTimes.setImageResource(R.drawable.radio_button_selected);
            ivAmount.setImageResource(R.drawable.radio_button_unselect);
        } else {
            ivTimes.setImageResource(R.drawable.radio_button_unselect);
            ivAmount.setImageResource(R.drawable.radio_button_selected);
        }
        // When the order has special fees, the list restarts with one blank row. Otherwise the
        // list is hidden and isSpecial keeps its current value.
        if(queryById.result.isSpecial==1){
            ivSpecial.setImageResource(R.drawable.checkbox_selected);
            rvSpecialData.setVisibility(View.VISIBLE);
            isSpecial= queryById.result.isSpecial;
            List<SpecialExpensesBean> specialExpensesBeans = new ArrayList<>();
            specialExpensesBeans.add(new SpecialExpensesBean());
            specialFeeAdapter.setNewData(specialExpensesBeans);
        }else{
            ivSpecial.setImageResource(R.drawable.checkbox_unselect);
            rvSpecialData.setVisibility(View.GONE);
        }

        etUnitPrice.setText(queryById.result.transportationUnitPrice);
        qiwangyunfei.setText(queryById.result.deliveryFreight);
        tvAgent.setText(queryById.result.orderAgentUserName);
        orderAgentUserId = queryById.result.orderAgentUserId;
        serviceRequireId = queryById.result.serviceRequireId;
        List<FaHuoDictBean.ResultBean.ServiceRequireBean> tempList = new ArrayList<>();
        for (int j = 0; j < dictBean.result.serviceRequire.size(); j++) {
            // A requirement chip is shown when its label is one of the stored ids.
            if (Arrays.asList(serviceRequireId.split(",")).contains(dictBean.result.serviceRequire.get(j).label)) {
                tempList.add(dictBean.result.serviceRequire.get(j));
            }
        }
        serviceRequireAdapter.addData(tempList);
        etRemark.setText(queryById.result.remarks);

        // Bid fields are restored only for accounts that use bidding mode.
        if (userUtil.getOwn().getResult().getIsUseBiddingMode() == 1) {
            // waybillMode 0 hides the bid block. Any other value shows it and restores the highest
            // price and the bidding deadline.
            if (waybillMode == 0) {
                llBidInfo.setVisibility(View.GONE);
                ivSelect.setImageResource(R.drawable.radio_button_selected);
                ivSelect1.setImageResource(R.drawable.radio_button_unselect);
            } else {
                llBidInfo.setVisibility(View.VISIBLE);
                ivSelect.setImageResource(R.drawable.radio_button_unselect);
                ivSelect1.setImageResource(R.drawable.radio_button_selected);
                etBidPrice.setText(queryById.result.highestPrice);
                tvBidEndTime.setText(queryById.result.latestBiddingTime);
            }
        }


        // Attached only now, after weight, trips and unit price have been written, so the values
        // loaded from the order are not recomputed.
        etGoodsWeight.addTextChangedListener(goodsWeightTextWatcher);
        etRequireTimes.addTextChangedListener(requireTimesTextWatcher);
        etUnitPrice.addTextChangedListener(unitPriceTextWatcher);


        // The deduction watchers are taken off while the stored amounts are written, and
        // calculateAgreementFee then runs once with all three present. Firing once per field could
        // clear them early if a partial balance went negative.
        if (userUtil.getOwn().getResult().getIsAutoGenerateProtocol() == 1) {
            etPrepayFee.removeTextChangedListener(prepayFeeWatcher);
            etReceiptFee.removeTextChangedListener(receiptFeeWatcher);
            etGasFee.removeTextChangedListener(gasFeeWatcher);
            etPrepayFee.setText(queryById.result.cashAdvance);
            etReceiptFee.setText(queryById.result.receiptPaymentAmount);
            etGasFee.setText(queryById.result.oilCardOnline);
            calculateAgreementFee();
            etPrepayFee.addTextChangedListener(prepayFeeWatcher);
            etReceiptFee.addTextChangedListener(receiptFeeWatcher);
            etGasFee.addTextChangedListener(gasFeeWatcher);
        }

        // The deposit amount is restored only when the account uses deposits, which matches the
        // visibility set in initThings.
        if (userUtil.getOwn().getResult().getIsPayDeposit() != 0){//定金金额赋值
            etPayDeposit.setText(queryById.result.depositAmount);
        }

        // The road-loss details are restored only when isRoadLoss is non-zero. Mode 0 is labelled
        // as a per-mille rate and mode 1 as a tonnage.
        isRoadLoss = queryById.result.isRoadLoss;
        roadLossMode = queryById.result.roadLossMode;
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
            etAllowRoadAmount.setText(queryById.result.allowableLoss);
            etGoodsValue.setText(queryById.result.goodsValue);
            roadLossSpinner.setSelection(queryById.result.roadLossSettlementMethod);
        }
        // The stored rounding value is used directly as the spinner position, because the position
        // listener maps 0..3 one-to-one.
        isFreightNullificationSpinner.setSelection(queryById.result.isFreightNullification);
        // performClick goes through onViewClicked, so the radio images, isLongOrder and the
        // visibility of the start date are set as if the user had tapped. The yes branch also
        // empties start_timer.
        if(queryById.result.isLongOrder==0){
            llIsLongOrderNo.performClick();
        }else{
            llIsLongOrderYes.performClick();
        }

    }

    /**
     * Must finish before the order is applied: it creates the unit adapter that
     * getQueryByIdSuccess searches and that the save reads back through getSelectedItem.
     */
    @Override
    public void getFaHuoDictSuccess(FaHuoDictBean dictBean) {
        dismissDialog();
        this.dictBean = dictBean;
        adapter = new SpinnerAdapter<>(getContext(), R.layout.row_spn_dropdown, dictBean.result.goodsUntis);
        spinner.setAdapter(adapter);
        goodsTypeAdapter = new SpinnerAdapter<>(getContext(), R.layout.row_spn_dropdown, dictBean.result.waybillType);
        goodsTypeSpinner.setAdapter(goodsTypeAdapter);
        // Switching the goods type changes both the waybillType sent on save and the agreement
        // link text.
        goodsTypeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner v, View view, int position, long id) {


                if (position == 0) {
                    waybillType = "1";
                    tv_hwysxy.setText("《货物运输协议》");
                } else if (position == 1) {
                    waybillType = "2";
                    tv_hwysxy.setText("《撮合协议》");
                }
            }
        });
        // The five entries map to positions 0..4, which are sent as roadLossSettlementMethod.
        // Position 0 is the empty choice that validation rejects when road loss is on.
        List<String> roadLossList = new ArrayList<>();
        roadLossList.add("无");
        roadLossList.add("取装货重量");
        roadLossList.add("取卸货重量");
        roadLossList.add("装卸货取大");
        roadLossList.add("装卸货取小");


        // Appended to a field list, so the four entries line up with isFreightNullification values
        // 0..3.
        isFreightNullificationList.add("不抹零");
        isFreightNullificationList.add("抹零小数位");
        isFreightNullificationList.add("抹零个位");
        isFreightNullificationList.add("抹零十位");

        roadLossAdapter = new SpinnerAdapter<>(getContext(), R.layout.row_spn_dropdown, roadLossList);
        roadLossSpinner.setAdapter(roadLossAdapter);
        isFreightNullificationAdapter = new SpinnerAdapter<>(getContext(), R.layout.row_spn_dropdown, isFreightNullificationList);
        isFreightNullificationSpinner.setAdapter(isFreightNullificationAdapter);
        // Copies the selected position into isFreightNullification. Positions beyond 3 leave the
        // value unchanged.
        isFreightNullificationSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner v, View view, int position, long id) {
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

        // Seeds the special-fee list with one blank row, so the last-row add button exists before
        // the user enables special fees.
        specialFeeAdapter.addData(new SpecialExpensesBean());
        showDialog();
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        // The order request needs the session token of the logged-in user, which is read again
        // from userUtil just before the call.
        presenter.QueryById(login.getResult().getToken(),orderId);
    }

    @Override
    public void getFaHuoDictError(String message) {
        dismissDialog();
        toast(message);
    }

    /**
     * Called after a successful save: shows the message and closes the screen.
     */
    @Override
    public void success(String sucmessage) {
        toast(sucmessage);
        finish();
    }

    /**
     * A failed save only shows the message, so the form stays open for another try.
     */
    @Override
    public void error(String errmessage) {
        toast(errmessage);
    }
    /**
     * Without the order the form cannot be edited, so a failed load closes the screen.
     */
    @Override
    public void getQueryByIdFailed(String message) {
        dismissDialog();
        toast(message);
        finish();
    }
    /**
     * Builds the grid footer whose tap opens ServiceRequirePop, primed with the current
     * serviceRequireId and the full dictionary list.
     */
    private View addServiceRequireFooter() {
        View footer = LayoutInflater.from(this).inflate(R.layout.footer_service_require, (ViewGroup) requireRecyclerView.getParent(), false);
        footer.findViewById(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceRequirePop pop=new ServiceRequirePop(EditOrderActivity.this, serviceRequireId, dictBean.result.serviceRequire, new OnConfirmListener() {
                    @Override
                    public void onDictItemClick(List<FaHuoDictBean.ResultBean.ServiceRequireBean> list) {
                        // The confirmed list replaces the previous selection completely. Labels
                        // are joined with commas, so serviceRequireId and the chips stay in the
                        // same order.
                        serviceRequireId = "";
                        for (int j = 0; j < list.size(); j++) {
                            if (j == 0) {
                                serviceRequireId += list.get(j).label;
                            } else {
                                serviceRequireId += "," + list.get(j).label;
                            }
                        }
                        serviceRequireAdapter.setNewData(list);
                    }
                });
                new XPopup.Builder(EditOrderActivity.this)
                        .asCustom(pop)
                        .show();
            }
        });
        return footer;
    }

    /**
     * Folds the arguments left to right with one operator, using BigDecimal built from the string
     * form of each double. A null first argument starts from 0, and null later arguments are
     * skipped. Example with "-": 650.0, 200.0, 100.0, 50.0 gives 300.0.
     */
    public static Double BigDecimalCalSum(String rule, Double... args) {
        BigDecimal runResult = new BigDecimal("0");
        BigDecimal operand = new BigDecimal("0");
        // 循环传参数组列表，动态运算
        if (args[0] != null) {
            runResult = new BigDecimal(String.valueOf(args[0]));
        }
        for (int i = 1; i < args.length; i++) {
            if (args[i] != null) {
                operand = new BigDecimal(String.valueOf(args[i]));
                if ("+".equals(rule)) {
                    runResult = runResult.add(operand);
                } else if ("-".equals(rule)) {
                    runResult = runResult.subtract(operand);
                } else if ("*".equals(rule)) {
                    // Multiplication is rounded to two places after each step, with ties going
                    // down: 2.5 × 0.25 = 0.625 becomes 0.62.
                    runResult = runResult.multiply(operand).setScale(2, RoundingMode.HALF_DOWN);
                } else if ("/".equals(rule)) {
                    // Division keeps two places, with ties going up: 100 / 3 gives 33.33. Dividing
                    // by a zero operand throws.
                    runResult = runResult.divide(operand, 2, BigDecimal.ROUND_HALF_UP);
                }
            }
        }
        // An unknown rule leaves runResult as the first argument. The result goes back to double,
        // so 37.50 is returned as 37.5.
        return runResult.doubleValue();
    }

    /**
     * Toggles the special-fee flag and shows the fee list only while the flag is 1. The rows are
     * kept when the list is hidden.
     */
    @OnClick(R.id.ll_special)
    public void llSpecialClick() {
        isSpecial = isSpecial == 0 ? 1 : 0;
        ivSpecial.setImageResource(isSpecial == 1 ? R.drawable.checkbox_selected : R.drawable.checkbox_unselect);
        if (isSpecial == 0) {
            rvSpecialData.setVisibility(View.GONE);
        } else {
            rvSpecialData.setVisibility(View.VISIBLE);
        }
    }




    /**
     * One handler for all the radio-style rows and date fields. Each case sets its state field and
     * then flips the paired selected and unselected images.
     */
    @OnClick({R.id.ll_isLongOrder_yes, R.id.ll_isLongOrder_no,
            R.id.start_timer,
            R.id.end_timer,
            R.id.ll_times,
            R.id.ll_amount,
            R.id.ll_mode_normal,
            R.id.ll_mode_bid,
            R.id.tv_bid_end_time,
            R.id.ll_road_true,
            R.id.ll_road_false,
            R.id.ll_allow_road_rate,
            R.id.ll_allow_road_amount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_timer:
                selectTimer();
                break;
            // A long-term order needs no start date, so the date row is hidden and its text
            // cleared. The date validation is skipped while isLongOrder is 1.
            case R.id.ll_isLongOrder_yes:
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
            case R.id.end_timer:
                selectTimerEnd();
                break;
            // Changing the pricing basis recomputes the total and then clears the deductions,
            // because they were entered against the previous base.
            case R.id.ll_times:
                radioValue = 1;
                ivTimes.setImageResource(R.drawable.radio_button_selected);
                ivAmount.setImageResource(R.drawable.radio_button_unselect);
                calculateTotalPrice();
                clearAgreementFee();
                break;
            case R.id.ll_amount:
                radioValue = 2;
                ivTimes.setImageResource(R.drawable.radio_button_unselect);
                ivAmount.setImageResource(R.drawable.radio_button_selected);
                calculateTotalPrice();
                clearAgreementFee();
                break;
            case R.id.ll_mode_normal:
                waybillMode = 0;
                ivSelect.setImageResource(R.drawable.radio_button_selected);
                ivSelect1.setImageResource(R.drawable.radio_button_unselect);

                llBidInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_mode_bid:
                waybillMode = 1;
                ivSelect.setImageResource(R.drawable.radio_button_unselect);
                ivSelect1.setImageResource(R.drawable.radio_button_selected);

                llBidInfo.setVisibility(View.VISIBLE);
                break;
            // Bid deadline picker limited to the period from now to one year ahead, with date and
            // time down to seconds.
            case R.id.tv_bid_end_time:
                Calendar bidStartCalendar = Calendar.getInstance();
                Calendar bidEndCalendar = Calendar.getInstance();
                bidEndCalendar.add(Calendar.YEAR, 1);
                KeyboardUtils.hideSoftInput(EditOrderActivity.this);
                TimePickerView bidPv = new TimePickerBuilder(EditOrderActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String text = simpleDateFormat.format(date);
                        tvBidEndTime.setText(text);
                    }
                })
                        .setRangDate(bidStartCalendar, bidEndCalendar)
                        .setType(new boolean[]{true, true, true, true, true, true}) // 默认全部显示
                        .build();
                bidPv.show();
                break;
            case R.id.ll_road_true:
                isRoadLoss = 1;
                ivRoadFalse.setImageResource(R.drawable.radio_button_unselect);
                ivRoadTrue.setImageResource(R.drawable.radio_button_selected);
                llRoadInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_road_false:
                isRoadLoss = 0;
                ivRoadFalse.setImageResource(R.drawable.radio_button_selected);
                ivRoadTrue.setImageResource(R.drawable.radio_button_unselect);
                llRoadInfo.setVisibility(View.GONE);
                break;
            // Only the label and the hint change. A typed value stays, and the save validation
            // then applies the limit of 1000 only for mode 0.
            case R.id.ll_allow_road_rate:
                roadLossMode = 0;
                ivAllowRoadRate.setImageResource(R.drawable.radio_button_selected);
                ivAllowRoadAmount.setImageResource(R.drawable.radio_button_unselect);
                tvAllowRoad.setText("允许路耗值（‰）");
                etAllowRoadAmount.setHint("请输入允许路耗值（‰）");
                break;
            case R.id.ll_allow_road_amount:
                roadLossMode = 1;
                ivAllowRoadRate.setImageResource(R.drawable.radio_button_unselect);
                ivAllowRoadAmount.setImageResource(R.drawable.radio_button_selected);
                tvAllowRoad.setText("允许路耗值（吨）");
                etAllowRoadAmount.setHint("请输入允许路耗值（吨）");
                break;
        }
    }
    /**
     * Date-only picker. The chosen day becomes loadingDate, which the save validation and the
     * request map use.
     */
    public void selectTimer() {
        KeyboardUtils.hideSoftInput(EditOrderActivity.this);
        TimePickerView pv = new TimePickerBuilder(EditOrderActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                loadingDate = simpleDateFormat.format(date);
                start_timer.setText(loadingDate);


            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pv.show();
    }
    /**
     * Date-only picker for the unloading date, stored in unloadingData and in end_timer.
     */
    public void selectTimerEnd() {
        KeyboardUtils.hideSoftInput(EditOrderActivity.this);
        TimePickerView pvend = new TimePickerBuilder(EditOrderActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                unloadingData = simpleDateFormat.format(date);
                end_timer.setText(unloadingData);

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvend.show();
    }

    // 单车重量没输入就不计算
    private void singleWeight() {
        // Any blank or zero guard returns early, so the per-vehicle weight is recomputed only when
        // a non-zero value already exists and trips and weight are both filled in.
        if (StringUtils.isTrimEmpty(etCarWeight.getText().toString())) {
            return;
        }
        if(Double.parseDouble(etCarWeight.getText().toString())==0){
            return;
        }
        if (StringUtils.isTrimEmpty(etRequireTimes.getText().toString()))
            return;
        if(Integer.parseInt(etRequireTimes.getText().toString())==0){
            return;
        }
        if (StringUtils.isTrimEmpty(etGoodsWeight.getText().toString()))
            return;
        double requireTimes = Integer.parseInt(etRequireTimes.getText().toString());
        double goodsWeight = Double.parseDouble(etGoodsWeight.getText().toString());
        // Per-vehicle weight = goods weight ÷ trips, to two places: 100 t over 3 trips gives
        // "33.33". No watcher is attached to etCarWeight, so writing it triggers nothing.
        etCarWeight.setText(String.valueOf(BigDecimalCalSum("/", goodsWeight, requireTimes)));
    }

    /**
     * Recomputes the total freight into qiwangyunfei and sets singleFee and tvArrivalFee to the
     * base before deductions. Blank inputs count as 0.
     */
    private void calculateTotalPrice() {
        double qiWangYunFei = 0;
        // Per-trip basis: the arrival base is one trip's price, and the total is price × trips.
        // For example, 150 × 4 = 600.0.
        if (radioValue == 1) {//按车次计算
            double etUnitPriceValue = 0;
            double etRequireTimesValue = 0;
            if (StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
                etUnitPriceValue = 0;
            } else {
                etUnitPriceValue = Double.parseDouble(etUnitPrice.getText().toString());
            }

            singleFee = etUnitPriceValue;
            tvArrivalFee.setText(String.valueOf(singleFee));
            if (StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
                etUnitPriceValue = 0;
            } else {
                etUnitPriceValue = Double.parseDouble(etUnitPrice.getText().toString());
            }

            if (StringUtils.isTrimEmpty(etRequireTimes.getText().toString())) {
                etRequireTimesValue = 0;
            } else {
                etRequireTimesValue = Integer.parseInt(etRequireTimes.getText().toString());
            }

            qiWangYunFei = BigDecimalCalSum("*", etUnitPriceValue, etRequireTimesValue);
            qiwangyunfei.setText(String.valueOf(qiWangYunFei));

        } else {
            // By-amount basis: the total and the arrival base are both weight × price. For
            // example, 32.5 × 20 = 650.0.
            double etWeightValue = 0;
            double etUnitPriceValue = 0;
            if (StringUtils.isTrimEmpty(etGoodsWeight.getText().toString())) {
                etWeightValue = 0;
            } else {
                etWeightValue = Double.parseDouble(etGoodsWeight.getText().toString());
            }
            if (StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
                etUnitPriceValue = 0;
            } else {
                etUnitPriceValue = Double.parseDouble(etUnitPrice.getText().toString());
            }


            qiWangYunFei = BigDecimalCalSum("*", etWeightValue, etUnitPriceValue);
            qiwangyunfei.setText(String.valueOf(qiWangYunFei));
            singleFee= BigDecimalCalSum("*", etWeightValue, etUnitPriceValue);
            tvArrivalFee.setText(String.valueOf(singleFee));
        }
    }

    /**
     * Recomputes the same base as calculateTotalPrice without touching the total, then subtracts
     * prepay, receipt and gas amounts, with blanks counted as 0, to get the balance shown in
     * tvArrivalFee.
     */
    private void calculateAgreementFee() {
        if (radioValue == 1) {//按车次计算
            double etUnitPriceValue = 0;
            if (StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
                etUnitPriceValue = 0;
            } else {
                etUnitPriceValue = Double.parseDouble(etUnitPrice.getText().toString());
            }

            // In per-trip mode the base is one trip's unit price, not the trip total.
            singleFee = etUnitPriceValue;
            tvArrivalFee.setText(String.valueOf(singleFee));
        } else {
            double etWeightValue = 0;
            double etUnitPriceValue = 0;
            if (StringUtils.isTrimEmpty(etGoodsWeight.getText().toString())) {
                etWeightValue = 0;
            } else {
                etWeightValue = Double.parseDouble(etGoodsWeight.getText().toString());
            }
            if (StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
                etUnitPriceValue = 0;
            } else {
                etUnitPriceValue = Double.parseDouble(etUnitPrice.getText().toString());
            }


            // In this mode tvArrivalFee is written only after the deductions.
            singleFee = BigDecimalCalSum("*", etWeightValue, etUnitPriceValue);
        }


        double etPrepayFeeValue = 0;
        double etReceiptFeeValue = 0;
        double etGasFeeValue = 0;
        if (StringUtils.isTrimEmpty(etPrepayFee.getText().toString())) {
            etPrepayFeeValue = 0;
        } else {
            etPrepayFeeValue = Double.parseDouble(etPrepayFee.getText().toString());
        }
        if (StringUtils.isTrimEmpty(etReceiptFee.getText().toString())) {
            etReceiptFeeValue = 0;
        } else {
            etReceiptFeeValue = Double.parseDouble(etReceiptFee.getText().toString());
        }
        if (StringUtils.isTrimEmpty(etGasFee.getText().toString())) {
            etGasFeeValue = 0;
        } else {
            etGasFeeValue = Double.parseDouble(etGasFee.getText().toString());
        }
        // Example: base 650, prepay 200, receipt 100, gas 50 gives 300.0, which becomes the new
        // singleFee. Base 100 with prepay 150 gives -50 and takes the branch below.
        double amount = BigDecimalCalSum("-", singleFee, etPrepayFeeValue, etReceiptFeeValue, etGasFeeValue);
        // A negative balance is refused: the user is warned and all three deduction fields are
        // cleared, while singleFee keeps the base value, which tvArrivalFee then shows.
        if (amount < 0) {
            toast("到付运费不能小于0");
            clearAgreementFee();
            tvArrivalFee.setText(String.valueOf(singleFee));
        } else {
            singleFee = amount;
            tvArrivalFee.setText(String.valueOf(amount));
        }
    }

    /**
     * The watchers are detached while the fields are emptied, so that emptying them does not call
     * calculateAgreementFee, which itself calls this method on a negative balance. tvArrivalFee is
     * not changed here.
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

    /**
     * Always keeps the toolbar action enabled, so the saved-route picker from action() is
     * reachable.
     */
    @Override
    public boolean canAction() {
        return true;
    }


    /**
     * The returned vehicle type and length are handled under request 50204.
     */
    @OnClick(R.id.ll_cxcc)
    public void cxccclick() {
        startActivityForResult(new Intent(getContext(), CheXingCheChangActivity.class), 50204);
    }

    /**
     * The returned agent id and name are handled under request 10205.
     */
    @OnClick(R.id.rl_agent)
    public void llAgentclick() {
        startActivityForResult(new Intent(getContext(), SelectOrderAgentUserActivity.class), 10205);
    }

    /**
     * The returned company id and name are handled under request 10300.
     */
    @OnClick(R.id.rl_platform)
    public void rlPlatformclick() {
        startActivityForResult(new Intent(getContext(), SelectCompanyActivity.class), 10300);
    }

    /**
     * Runs the same checks and builds the same map as xdclick, but hands the map to
     * AppointDriverActivity in a "data" bundle instead of sending it through the presenter.
     */
    @OnClick(R.id.tv_appoint_driver)
    public void zdsjclick() {



        if (StringUtils.isTrimEmpty(address_start.getText().toString())) {
            toast("请补全装货地址");
            return;
        } else if (StringUtils.isTrimEmpty(address_end.getText().toString())) {
            toast("请补全卸货地址");
            return;
        } else if (StringUtils.isTrimEmpty(street_start.getText().toString())) {
            toast("请补全装货地址");
            return;
        } else if (StringUtils.isTrimEmpty(street_end.getText().toString())) {
            toast("请补全卸货地址");
            return;
        } else if (goodsName.isEmpty() && goodsNameDa.isEmpty()) {
            toast("请选择货物名称");
            return;
        } else if (StringUtils.isEmpty(etStartNickname.getText().toString().trim()))  {
            toast("请输入装货人姓名");
            return;
        } else if (StringUtils.isEmpty(etEndNickname.getText().toString().trim()))  {
            toast("请输入卸货人姓名");
            return;
        } else if (StringUtils.isEmpty(etStartPhone.getText().toString().trim()))  {
            toast("请输入装货人电话");
            return;
        } else if (StringUtils.isEmpty(etEndPhone.getText().toString().trim()))  {
            toast("请输入卸货人电话");
            return;
        } else if (StringUtils.isEmpty(huowumingcheng.getText().toString())) {
            toast("请选择货物名称");
            return;
        }

        else if (StringUtils.isTrimEmpty(etGoodsWeight.getText().toString())) {
            toast("请输入货物重量");
            return;
        } else if (StringUtils.isTrimEmpty(etRequireTimes.getText().toString())) {
            toast("请输入需求车次");
            return;
        } else if (StringUtils.isTrimEmpty(etCarWeight.getText().toString())) {
            toast("请输入单车重量");
            return;
        } else if (StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
            toast("请输入运费单价");
            return;
        } else if (!StringUtils.isTrimEmpty(etUnitPrice.getText().toString()) && Double.parseDouble(etUnitPrice.getText().toString()) == 0) {
            toast("请输入运费单价");
            return;
        }else if (userUtil.getOwn().getResult().getIsPayDeposit() != 0 && StringUtils.isTrimEmpty(etPayDeposit.getText().toString())) {
            toast("请输入定金金额");
            return;
        }else if (StringUtils.isTrimEmpty(qiwangyunfei.getText().toString())) {
            toast("请输入发货运费");
            return;
        } else if (!StringUtils.isTrimEmpty(qiwangyunfei.getText().toString()) && Double.parseDouble(qiwangyunfei.getText().toString()) == 0) {
            toast("请输入发货运费");
            return;
        } else if (isRoadLoss == 1) {
            if (StringUtils.isTrimEmpty(etAllowRoadAmount.getText().toString())) {
                toast("请输入允许路耗值");
                return;
            } else if (!StringUtils.isTrimEmpty(etAllowRoadAmount.getText().toString()) && Double.parseDouble(etAllowRoadAmount.getText().toString()) == 0) {
                toast("请输入允许路耗值");
                return;
            } else if (roadLossMode == 0 && Double.parseDouble(etAllowRoadAmount.getText().toString()) > 1000) {
                toast("请输入正确允许路耗值(‰)");
                return;
            } else if (roadLossSpinner.getSelectedItemPosition() == 0) {
                toast("请选择路耗结算方式");
                return;
            }
        }
        // A start date is required only when the order is not long-term.
        if (loadingDate.isEmpty()&&(isLongOrder==0)) {
            toast("请选择货源有效期限");
            return;
        }

        if(isSpecial==1){
            for (int i=0;i<specialFeeAdapter.getData().size();i++){
                EditText et_money = (EditText) specialFeeAdapter.getViewByPosition(i, R.id.price);
                if (StringUtils.isTrimEmpty(et_money.getText().toString())) {
                    toast("请输入特殊费用金额");
                    return;
                }
                specialFeeAdapter.getData().get(i).cost = Double.parseDouble(et_money.getText().toString());
            }
        }
        // Same keys and sources as the map in xdclick; a change to one map needs the same change
        // in the other.
        HashMap<String, Object> data = MapUtils.newHashMap(
                new Pair<>("id", orderId),
                new Pair<>("loadingAddress", street_start.getText().toString()),
                new Pair<>("loadingAreaId", addressCodeStart),
                new Pair<>("loadingDate", loadingDate),
                new Pair<>("loadingPhone", etStartPhone.getText().toString()),
                new Pair<>("freighterName", etStartNickname.getText().toString()),


                new Pair<>("unloadAddress", street_end.getText().toString()),
                new Pair<>("unloadAreaId", addressCodeEnd),

                new Pair<>("dischargerName", etEndNickname.getText().toString()),
                new Pair<>("unloadPhone", etEndPhone.getText().toString()),
                new Pair<>("goodsNameId", goodsNameId),
                new Pair<>("goodsName", goodsName),


                new Pair<>("goodsTypeId", goodsNameIdDa),
                new Pair<>("goodsUntisId", ((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).label),

                new Pair<>("goodsWeight", etGoodsWeight.getText().toString()),
                new Pair<>("singleVehicleWeight", etCarWeight.getText().toString()),
                new Pair<>("demandTrainNumber", etRequireTimes.getText().toString()),

                new Pair<>("carType", carType),
                new Pair<>("carLength", carLength),
                new Pair<>("occupyConductor", occupyConductor),

                new Pair<>("radioValue", String.valueOf(radioValue)),
                new Pair<>("transportationUnitPrice", etUnitPrice.getText().toString()),
                new Pair<>("deliveryFreight", qiwangyunfei.getText().toString()),

                new Pair<>("serviceRequireId", serviceRequireId),
                new Pair<>("remarks", etRemark.getText().toString()),
                new Pair<>("highestPrice", etBidPrice.getText().toString()),
                new Pair<>("latestBiddingTime", tvBidEndTime.getText().toString()),

                new Pair<>("orderAgentUserId", orderAgentUserId),
                new Pair<>("waybillFrom", "2"),
                new Pair<>("cashAdvance", etPrepayFee.getText().toString()),
                new Pair<>("freightAmount", tvArrivalFee.getText().toString()),
                new Pair<>("oilCardOnline", etGasFee.getText().toString()),
                new Pair<>("receiptPaymentAmount", etReceiptFee.getText().toString()),
                new Pair<>("waybillMode", waybillMode),
                new Pair<>("isRoadLoss", isRoadLoss),
                new Pair<>("goodsValue", etGoodsValue.getText().toString()),
                new Pair<>("roadLossMode", roadLossMode),
                new Pair<>("roadLossSettlementMethod", roadLossSpinner.getSelectedItemPosition()),
                new Pair<>("allowableLoss", etAllowRoadAmount.getText().toString()),

                new Pair<>("isFreightNullification", isFreightNullification),
                new Pair<>("waybillType", waybillType),//货物运输协议
                new Pair<>("tmsSpecialExpensesList", isSpecial == 1 ? specialFeeAdapter.getData() : null),
                new Pair<>("isSpecial", isSpecial),//是否选择了特殊费用
                new Pair<>("isLongOrder", isLongOrder),//是否长期有效单
                new Pair<>("appointCompanyId", appointCompanyId),
                new Pair<>("depositAmount", etPayDeposit.getText().toString())//定金金额

        );
        // HashMap is Serializable, so the whole map fits into the bundle. This includes the
        // special-fee beans when isSpecial is 1.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        startActivityForResult(new Intent(getContext(),
                         AppointDriverActivity.class).putExtra("data", bundle), 52012);



    }

    /**
     * Saves the edit. The checks run in order and the first one that fails shows its toast and
     * stops. The request map is then built from the current views and state fields.
     */
    @OnClick(R.id.tv_xiadan)
    public void xdclick() {



        // The area text and the street text are checked separately for each end, with the same
        // message for both.
        if (StringUtils.isTrimEmpty(address_start.getText().toString())) {
            toast("请补全装货地址");
            return;
        } else if (StringUtils.isTrimEmpty(address_end.getText().toString())) {
            toast("请补全卸货地址");
            return;
        } else if (StringUtils.isTrimEmpty(street_start.getText().toString())) {
            toast("请补全装货地址");
            return;
        } else if (StringUtils.isTrimEmpty(street_end.getText().toString())) {
            toast("请补全卸货地址");
            return;
        } else if (goodsName.isEmpty() && goodsNameDa.isEmpty()) {
            toast("请选择货物名称");
            return;
        } else if (StringUtils.isEmpty(etStartNickname.getText().toString().trim()))  {
            toast("请输入装货人姓名");
            return;
        } else if (StringUtils.isEmpty(etEndNickname.getText().toString().trim()))  {
            toast("请输入卸货人姓名");
            return;
        } else if (StringUtils.isEmpty(etStartPhone.getText().toString().trim()))  {
            toast("请输入装货人电话");
            return;
        } else if (StringUtils.isEmpty(etEndPhone.getText().toString().trim()))  {
            toast("请输入卸货人电话");
            return;
        } else if (StringUtils.isEmpty(huowumingcheng.getText().toString())) {
            toast("请选择货物名称");
            return;
        }

        else if (StringUtils.isTrimEmpty(etGoodsWeight.getText().toString())) {
            toast("请输入货物重量");
            return;
        } else if (StringUtils.isTrimEmpty(etRequireTimes.getText().toString())) {
            toast("请输入需求车次");
            return;
        } else if (StringUtils.isTrimEmpty(etCarWeight.getText().toString())) {
            toast("请输入单车重量");
            return;
        } else if (StringUtils.isTrimEmpty(etUnitPrice.getText().toString())) {
            toast("请输入运费单价");
            return;
        } else if (!StringUtils.isTrimEmpty(etUnitPrice.getText().toString()) && Double.parseDouble(etUnitPrice.getText().toString()) == 0) {
            toast("请输入运费单价");
            return;
        }else if (userUtil.getOwn().getResult().getIsPayDeposit() != 0 && StringUtils.isTrimEmpty(etPayDeposit.getText().toString())) {
            toast("请输入定金金额");
            return;
        }else if (StringUtils.isTrimEmpty(qiwangyunfei.getText().toString())) {
            toast("请输入发货运费");
            return;
        } else if (!StringUtils.isTrimEmpty(qiwangyunfei.getText().toString()) && Double.parseDouble(qiwangyunfei.getText().toString()) == 0) {
            toast("请输入发货运费");
            return;
        } else if (isRoadLoss == 1) {
            if (StringUtils.isTrimEmpty(etAllowRoadAmount.getText().toString())) {
                toast("请输入允许路耗值");
                return;
            } else if (!StringUtils.isTrimEmpty(etAllowRoadAmount.getText().toString()) && Double.parseDouble(etAllowRoadAmount.getText().toString()) == 0) {
                toast("请输入允许路耗值");
                return;
            } else if (roadLossMode == 0 && Double.parseDouble(etAllowRoadAmount.getText().toString()) > 1000) {
                toast("请输入正确允许路耗值(‰)");
                return;
            } else if (roadLossSpinner.getSelectedItemPosition() == 0) {
                toast("请选择路耗结算方式");
                return;
            }
        }
        // This check comes after the else-if chain, so it also runs after the road-loss branch has
        // passed.
        if (loadingDate.isEmpty()&&(isLongOrder==0)) {
            toast("请选择货源有效期限");
            return;
        }

        // Each row's amount is read from its on-screen price field; an empty one stops the save
        // with a toast.
        if(isSpecial==1){
            for (int i=0;i<specialFeeAdapter.getData().size();i++){
                EditText et_money = (EditText) specialFeeAdapter.getViewByPosition(i, R.id.price);
                if (StringUtils.isTrimEmpty(et_money.getText().toString())) {
                    toast("请输入特殊费用金额");
                    return;
                }
                specialFeeAdapter.getData().get(i).cost = Double.parseDouble(et_money.getText().toString());
            }
        }
        // Values are read from the views at this moment. freightAmount is the tvArrivalFee text,
        // tmsSpecialExpensesList is null unless special fees are on, and the goods unit is the
        // label of the selected GoodsUntisBean.
        HashMap<String, Object> data = MapUtils.newHashMap(
                new Pair<>("id", orderId),
                new Pair<>("loadingAddress", street_start.getText().toString()),
                new Pair<>("loadingAreaId", addressCodeStart),
                new Pair<>("loadingDate", loadingDate),
                new Pair<>("loadingPhone", etStartPhone.getText().toString()),
                new Pair<>("freighterName", etStartNickname.getText().toString()),


                new Pair<>("unloadAddress", street_end.getText().toString()),
                new Pair<>("unloadAreaId", addressCodeEnd),

                new Pair<>("dischargerName", etEndNickname.getText().toString()),
                new Pair<>("unloadPhone", etEndPhone.getText().toString()),
                new Pair<>("goodsNameId", goodsNameId),
                new Pair<>("goodsName", goodsName),


                new Pair<>("goodsTypeId", goodsNameIdDa),
                new Pair<>("goodsUntisId", ((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).label),

                new Pair<>("goodsWeight", etGoodsWeight.getText().toString()),
                new Pair<>("singleVehicleWeight", etCarWeight.getText().toString()),
                new Pair<>("demandTrainNumber", etRequireTimes.getText().toString()),

                new Pair<>("carType", carType),
                new Pair<>("carLength", carLength),
                new Pair<>("occupyConductor", occupyConductor),

                new Pair<>("radioValue", String.valueOf(radioValue)),
                new Pair<>("transportationUnitPrice", etUnitPrice.getText().toString()),
                new Pair<>("deliveryFreight", qiwangyunfei.getText().toString()),

                new Pair<>("serviceRequireId", serviceRequireId),
                new Pair<>("remarks", etRemark.getText().toString()),
                new Pair<>("highestPrice", etBidPrice.getText().toString()),
                new Pair<>("latestBiddingTime", tvBidEndTime.getText().toString()),

                new Pair<>("orderAgentUserId", orderAgentUserId),
                new Pair<>("waybillFrom", "2"),
                new Pair<>("cashAdvance", etPrepayFee.getText().toString()),
                new Pair<>("freightAmount", tvArrivalFee.getText().toString()),
                new Pair<>("oilCardOnline", etGasFee.getText().toString()),
                new Pair<>("receiptPaymentAmount", etReceiptFee.getText().toString()),
                new Pair<>("waybillMode", waybillMode),
                new Pair<>("isRoadLoss", isRoadLoss),
                new Pair<>("goodsValue", etGoodsValue.getText().toString()),
                new Pair<>("roadLossMode", roadLossMode),
                new Pair<>("roadLossSettlementMethod", roadLossSpinner.getSelectedItemPosition()),
                new Pair<>("allowableLoss", etAllowRoadAmount.getText().toString()),

                new Pair<>("isFreightNullification", isFreightNullification),
                new Pair<>("waybillType", waybillType),//货物运输协议
                new Pair<>("tmsSpecialExpensesList", isSpecial == 1 ? specialFeeAdapter.getData() : null),
                new Pair<>("isSpecial", isSpecial),//是否选择了特殊费用
                new Pair<>("isLongOrder", isLongOrder),//是否长期有效单
                new Pair<>("appointCompanyId", appointCompanyId),
                new Pair<>("depositAmount", etPayDeposit.getText().toString())//定金金额

        );
        // The result comes back through success or error.
        presenter.BIANJIHUOYUAN(login.getResult().getToken(), data);
    }

    /**
     * Both this method and zhclick use request 50201, so their results share one handler.
     */
    @OnClick(R.id.zhuanghuodizhi)
    public void zhuanghuodizhi() {
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class), 50201);
    }

    /**
     * Both this method and xhclick use request 50202.
     */
    @OnClick(R.id.xiehuodizhi)
    public void xiehuodizhi() {
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class), 50202);
    }

    /**
     * The chosen goods come back under request 50203 with result code 30201.
     */
    @OnClick(R.id.ll_hwmc)
    public void ll_hwmc() {
        startActivityForResult(new Intent(getContext(), ClassificationActivity.class), 50203);
    }

    /**
     * Opens the city picker for the loading end. The bundle keys are passed as they stand, and the
     * result is handled under 50201.
     */
    @OnClick({R.id.rl_zh})
    public void zhclick() {
        Bundle bundle=new Bundle();
        bundle.putString("jsonStr","fahuodi");
        bundle.putString("xx","xx");
        startActivityForResult(new Intent(getContext(), CitySelectActivity.class).putExtra("data",bundle),50201);
    }

    /**
     * Same city picker for the unloading end, handled under 50202.
     */
    @OnClick({R.id.rl_xh})
    public void xhclick() {
        Bundle bundle=new Bundle();
        bundle.putString("jsonStr","mudidi");
        bundle.putString("xx","xx");
        startActivityForResult(new Intent(getContext(), CitySelectActivity.class).putExtra("data",bundle),50202);
    }

    /**
     * Opens the agreement page that matches the current goods type.
     */
    @OnClick(R.id.tv_hwysxy)
    public void hwysxyclick() {
        Bundle bundle=new Bundle();
        Intent intent = new Intent(getContext(), AgreementActivity.class);

        // waybillType "2" selects the matchmaking agreement, and any other value selects the goods
        // transport agreement, for both the title and the page address.
        bundle.putString("title",(waybillType.equals("2")?"撮合协议":"货物运输协议"));
        bundle.putString("urlname",(waybillType.equals("2")
                ?"https://freight.example/jeecg-boot/big/screen/agreement?agreementCode=ordinaryAgreement"
                :"https://freight.example/jeecg-boot//big/screen/agreement?agreementCode=goodsTransport"));
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }

}
