/*
 * Fills in and submits a supplemental agreement for one order. Startup reads the order id from the
 * intent, loads the order through the presenter and fills the form from it, then loads the money
 * types used by the special-expense rows. Text watchers keep the total (heji) and the remaining
 * freight (yunfei) in step with the quantity, price, cash, oil-card and receipt fields, and a
 * negative remainder sets isCanNext to false, which blocks the next step. Pressing next validates
 * the form and requests a freight calculation, whose lines appear in a non-cancelable dialog. The
 * dialog's sign button submits the form together with that calculation, and on success any
 * returned URL is opened before the screen closes.
 */
package com.bralevel.shipper.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.BuChongXieYiRequest;
import com.bralevel.shipper.bean.FaQiXieYiPay;
import com.bralevel.shipper.bean.FaQiXieYiResult;
import com.bralevel.shipper.bean.MoneyType;
import com.bralevel.shipper.bean.OrderInfo;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.bean.YingShou;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.presenter.FaQiXieYiPresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.adapter.BuChongXieYiAdapter;
import com.bralevel.shipper.ui.view.FaQiXieYiView;
import com.bralevel.shipper.utils.Bun;
import com.bralevel.shipper.utils.DecimalDigitsInputFilter;
import com.bralevel.shipper.utils.StringUtil;
import com.bralevel.shipper.utils.UserUtil;
import com.bralevel.shipper.widget.AutoRightEditText;
import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * ButterKnife binds the form views; the plain fields hold the loaded order, the latest calculation
 * result (fqxyresult) and the flags that the watchers and click handlers share.
 */
public class BuChongXieYiActivity extends ToolBarActivity<FaQiXieYiPresenter> implements FaQiXieYiView {
    @BindView(R.id.huowushuliang)
    AutoRightEditText huowushuliang;
    int isUpperClient = 0;
    @BindView(R.id.startaddress)
    TextView startaddress;
    @BindView(R.id.endaddress)
    TextView endaddress;
    @BindView(R.id.startstreet)
    TextView startstreet;
    @BindView(R.id.endstreet)
    TextView endstreet;
    @BindView(R.id.dingjin)
    AutoRightEditText dingjin;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.dfjtype)
    TextView dfjtype;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.yingfudanjia)
    AutoRightEditText yingfudanjia;
    @BindView(R.id.xianjin)
    AutoRightEditText xianjin;
    @BindView(R.id.yunfei)
    EditText yunfei;
    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.rl_dingjin)
    RelativeLayout rlDingjin;
    @BindView(R.id.selectdriver)
    LinearLayout selectdriver;
    @BindView(R.id.dheader)
    ImageView dheader;
    @BindView(R.id.dname)
    TextView dname;
    @BindView(R.id.dphone)
    TextView dphone;
    @BindView(R.id.dcall)
    ImageView dcall;
    @BindView(R.id.dcarnum)
    TextView dcarnum;
    @BindView(R.id.zuiwan)
    EditText zuiwan;
    @BindView(R.id.pingtaiyouka)
    AutoRightEditText pingtaiyouka;
    @BindView(R.id.shuview)
    View shuview;
    @BindView(R.id.tangview)
    View tangview;
    @BindView(R.id.shuliangjiesuan)
    TextView shuliangjiesuan;
    @BindView(R.id.tangjiesuan)
    TextView tangjiesuan;
    @BindView(R.id.tv_yfdj)
    TextView tv_yfdj;
    @BindView(R.id.huidan)
    AutoRightEditText huidan;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_huidan)
    TextView tvHuidan;
    @BindView(R.id.tv_xianshangyouka)
    TextView tvXianshangyouka;
    String addressNameStart = "";
    String addressNameEnd = "";
    String loadingDate = "";
    String unloadingData = "";
    String loadingTime = "";
    String unloadingTime = "";
    String goodsType = "";
    String goodsName = "";
    String goodsUntisName = "";
    /**
     * True for settlement by quantity, where heji is quantity times unit price; false for lump-sum
     * settlement, where the price field already holds the total.
     */
    boolean isNumber = false;
    /**
     * dingjinPrice through pingtaiPrice are written only by qdxy; each is parsed and turned back
     * into text, so "12" becomes "12.0" and an empty field becomes "0".
     */
    String dingjinPrice = "";
    String danjiaPrice = "";
    String xianjinPrice = "";
    String yunfeiPrice = "";
    String shuliangNumber = "";
    String yunfeiNumber = "";
    String pingtaiPrice = "";
    String orderId = "";
    /**
     * tangshuType sets 2 for quantity (shuliangjiesuan) and 1 for lump-sum (tangjiesuan); the
     * loaded order may supply another value, and isNumber treats anything but 1 as quantity.
     */
    int radioValue = 1;
    /**
     * Built once in initThings and shows the calculation lines; because it is not cancelable, only
     * its cancel button, success or error closes it.
     */
    private Dialog dialog;
    TextView tvyufuxianjin, tvquxiao, tvqianding;
    Login login;
    UserUtil userUtil;
    /**
     * Set only by getPaySuccess; qdxy reads the server's freight figures from it.
     */
    FaQiXieYiResult fqxyresult;
    String agreementWeight = "";
    @BindView(R.id.qiandingxieyi)
    TextView qiandingxieyi;


    @OnClick(R.id.dcall)
    public void phone_back() {
        // A number shorter than five characters, including an empty field, is treated as no phone
        // number.
        if (dphone.getText().toString().length() < 5) {
            toast("暂无手机号");
        } else {
            PhoneUtils.dial(dphone.getText().toString());
        }
    }

    @OnClick(R.id.ll_special)
    public void llSpecialClick() {
        // "0" becomes "1" and any other value becomes "0"; the checkbox image and the row list
        // follow the new value, and buchongxieyi sends rows only while it is not "0".
        isSpecial = isSpecial.equals("0") ? "1" : "0";
        ivSpecial.setImageResource(isSpecial.equals("1") ? R.drawable.checkbox_selected_orange : R.drawable.checkbox_unselect_orange);
        if (isSpecial.equals("0")) {
            //这里是隐藏
            rv_data.setVisibility(View.GONE);
        } else {
            //这里会显示
            rv_data.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_expect_load_time)
    public void tvExpectLoadTimeClick() {
        // The picker opens on tomorrow and allows dates from tomorrow up to one year from today.
        // selectedDate is the range start and endDate the range end.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        selectedDate.add(Calendar.DAY_OF_YEAR, 1);
        endDate.add(Calendar.YEAR, 1);
        KeyboardUtils.hideSoftInput(BuChongXieYiActivity.this);
        new TimePickerBuilder(BuChongXieYiActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The date text set here is sent unchanged as expectedLoadingTime by qdxy.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                tvExpectLoadTime.setText(dateFormat.format(date));
            }
        }).setRangDate(selectedDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})// 只选年月日
                .build()
                .show();
    }

    /**
     * In quantity mode a quantity change recomputes heji as quantity times unit price, so 20 and
     * 35.5 give "￥710.0". In lump-sum mode the quantity does not affect the totals, so nothing is
     * recalculated.
     */
    TextWatcher goodsWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isNumber) {
                double quantity = StringUtil.isEmpty(huowushuliang.getText().toString()) ? 0 : Double.parseDouble(huowushuliang.getText().toString());
                double ying = !StringUtil.isEmpty(yingfudanjia.getText().toString()) ? Double.parseDouble(yingfudanjia.getText().toString()) : 0;
                heji.setText("￥" + quantity * ying);
                changeYunFei();
            }
        }
    };

    /**
     * Cash here, and the oil card and receipt fields in the next two watchers, only change the
     * remainder, so each calls changeYunFei directly.
     */
    TextWatcher xianjinWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            changeYunFei();
        }
    };

    TextWatcher youkaWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            changeYunFei();
        }
    };

    TextWatcher huidanWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            changeYunFei();
        }
    };

    /**
     * Unlike goodsWatcher this also handles lump-sum mode, where the entered price is the total
     * itself and is copied into heji with the ￥ prefix ("1200" gives "￥1200"); the remainder is
     * recomputed in both modes.
     */
    TextWatcher yingfuWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isNumber) {
                double quantity = StringUtil.isEmpty(huowushuliang.getText().toString()) ? 0 : Double.parseDouble(huowushuliang.getText().toString());
                double ying = !StringUtil.isEmpty(yingfudanjia.getText().toString()) ? Double.parseDouble(yingfudanjia.getText().toString()) : 0;
                heji.setText("￥" + quantity * ying);

            } else {
                heji.setText("￥" + yingfudanjia.getText().toString());
            }
            changeYunFei();
        }
    };

    /**
     * Remainder = total − cash advance − oil card − receipt payment, computed by BigDecimalCalSum
     * and rounded to two places, with empty fields counted as 0 through getPrice. substring(1)
     * drops the one-character ￥ prefix, so heji must carry it whenever this runs. Example:
     * ￥1000.0, 300, 200, 100 gives 400.0 in yunfei and isCanNext true; with cash 800 the result is
     * −100, so yunfei is cleared and isCanNext becomes false.
     */
    public void changeYunFei() {
        double remaining = BigDecimalCalSum("-", getPrice(heji.getText().toString().substring(1)), getPrice(xianjin.getText().toString()), getPrice(pingtaiyouka.getText().toString()), getPrice(huidan.getText().toString()));
        if (remaining < 0) {
            yunfei.setText("");
            isCanNext = false;
        } else {
            yunfei.setText(remaining + "");
            isCanNext = true;
        }
    }

    /**
     * Written only by changeYunFei and read by btn_next; it stays true until some remainder comes
     * out negative.
     */
    boolean isCanNext = true;

    /**
     * The checks run in order and stop at the first failure with its toast: quantity, price and
     * payment days must be non-empty (StringUtils.isEmpty does not trim, so spaces count as text),
     * and then the remainder must not be negative.
     */
    @OnClick(R.id.btn_next)
    public void btn_next() {
        if (StringUtils.isEmpty(huowushuliang.getText().toString())) {
            toast("货物数量不能为空");
            return;
        }
        if (StringUtils.isEmpty(yingfudanjia.getText().toString())) {
            toast("应付价格不能为空");
            return;
        }
        if (StringUtils.isEmpty(zuiwan.getText().toString())) {
            toast("卸货后最晚付运费天数不能为空");
            return;
        }
        if (!isCanNext) {
            toast("价格有误，请确保预付运费+回单付运费+加油宝的总和不能超过应付总运费");
            return;
        }
        buchongxieyi();
    }

    /**
     * Builds the calculation request from the form and sends it; the answer arrives in
     * getPaySuccess or error. Any exception while building, such as unparsable text, a
     * special-expense row with an empty price, or a checked box before moneyTypeSuccess has
     * created the adapter, lands in the catch and only shows a toast.
     */
    public void buchongxieyi() {
        try {
            FaQiXieYiPay payModel = new FaQiXieYiPay();
            payModel.agreementWeight = StringUtil.isEmpty(huowushuliang.getText().toString()) ? 0.0 : Double.parseDouble(huowushuliang.getText().toString());
            payModel.cashAdvance = Double.parseDouble(StringUtils.isEmpty(xianjin.getText().toString()) ? "0.0" : xianjin.getText().toString());
            payModel.id = orderId;
            payModel.oilCardOnline = Double.parseDouble(StringUtils.isEmpty(pingtaiyouka.getText().toString()) ? "0.0" : pingtaiyouka.getText().toString());
            payModel.receiptPaymentAmount = Double.parseDouble(StringUtils.isEmpty(huidan.getText().toString()) ? "0.0" : huidan.getText().toString());
            payModel.radioValue = radioValue;
            if (StringUtils.isEmpty(yingfudanjia.getText().toString())) {
                toast("请填写应付单价（应付总价）");
                return;
            }
            // This check also rejects a zero price such as "0" or "0.00", which btn_next lets
            // through.
            if (Double.parseDouble(yingfudanjia.getText().toString()) == 0) {
                toast("请填写应付单价（应付总价）");
                return;
            }
            payModel.univalentShould = StringUtil.isEmpty(yingfudanjia.getText().toString()) ? 0.0 : Double.parseDouble(yingfudanjia.getText().toString());
            // Reset on each calculation and left null while the special-fee box is unchecked; qdxy
            // sends this same list, so signing submits the rows as they were at the latest
            // calculation.
            specialExpensesList = null;
            if (!isSpecial.equals("0")) {
                specialExpensesList = new ArrayList<>();
                for (int i = 0; i < adapter.data.size(); i++) {
                    FaQiXieYiPay.SpecialExpensesDTOListBean bean = new FaQiXieYiPay.SpecialExpensesDTOListBean();
                    bean.cost = Double.parseDouble(adapter.data.get(i).price);
                    bean.costType = adapter.data.get(i).typestr;
                    String typeId = "";
                    // Finds the money type whose itemText equals the row's chosen type; with
                    // duplicate names the last match wins, and with no match costTypeId stays "".
                    for (int j = 0; j < moneyType.result.records.size(); j++) {//获取id
                        if (moneyType.result.records.get(j).itemText.equals(adapter.data.get(i).typestr)) {
                            typeId = moneyType.result.records.get(j).id;
                        }
                    }
                    bean.costTypeId = typeId;
                    // "扣" maps to 0.0 and any other choice to 1.0, matching the reverse mapping in
                    // moneyTypeSuccess.
                    bean.incomeExpenses = adapter.data.get(i).shouzhistr.equals("扣") ? 0.0 : 1.0;
                    specialExpensesList.add(bean);
                }
            }
            payModel.specialExpensesDTOList = specialExpensesList;
            userUtil = new UserUtil(getContext());
            login = userUtil.getUser();
            presenter.transportCalculate(login.getResult().getToken(), payModel);
        } catch (Exception e) {
            toast("请确保没有遗漏选项在进行下一步");
        }
    }

    /**
     * Stores the result for qdxy and joins the calculation lines, each followed by a newline, so
     * two lines a and b become "a\nb\n" in the dialog.
     */
    @Override
    public void getPaySuccess(FaQiXieYiResult payModel) {
        fqxyresult = payModel;
        String text = "";
        for (int i = 0; i < payModel.result.transportCalculateList.size(); i++) {
            text += payModel.result.transportCalculateList.get(i) + "\n";
        }
        tvyufuxianjin.setText(text);
        dialog.show();
    }

    @OnClick(R.id.qiandingxieyi)
    public void qdxy() {
        // fqxyresult is set only in getPaySuccess. Signing from the form (qiandingxieyi) before a
        // calculation has succeeded calculates first: the dialog then offers 签订.
        if (fqxyresult == null) {
            btn_next();
            return;
        }
        dingjinPrice = dingjin.getText().toString().isEmpty() ? "0" : Double.parseDouble(dingjin.getText().toString()) + "";//定金
        danjiaPrice = yingfudanjia.getText().toString().isEmpty() ? "0" : Double.parseDouble(yingfudanjia.getText().toString()) + "";//单价
        xianjinPrice = xianjin.getText().toString().isEmpty() ? "0" : Double.parseDouble(xianjin.getText().toString()) + "";//现金
        yunfeiPrice = yunfei.getText().toString().isEmpty() ? "0" : Double.parseDouble(yunfei.getText().toString()) + "";//运费
        shuliangNumber = huowushuliang.getText().toString().isEmpty() ? "0" : Double.parseDouble(huowushuliang.getText().toString()) + "";//数量
        // Parsed with Integer.parseInt, so the payment-days field must hold a whole number.
        yunfeiNumber = zuiwan.getText().toString().isEmpty() ? "0" : Integer.parseInt(zuiwan.getText().toString()) + "";//最晚运费数量
        pingtaiPrice = pingtaiyouka.getText().toString().isEmpty() ? "0" : Double.parseDouble(pingtaiyouka.getText().toString()) + "";//平台油卡
        BuChongXieYiRequest qdxyModel = new BuChongXieYiRequest();
        qdxyModel.advanceTime = "";
        qdxyModel.agreementWeight = Double.parseDouble(shuliangNumber);
        qdxyModel.cashAdvance = Double.parseDouble(xianjinPrice);
        // Freight, gross and shipper gross come back from the calculation as text and are parsed
        // here; nullifyFreightAmount and serviceFee are passed through as received.
        qdxyModel.freightAmount = Double.parseDouble(fqxyresult.result.freightAmount);//运费
        qdxyModel.freightGross = Double.parseDouble(fqxyresult.result.freightGross);//货款
        qdxyModel.freightGrossShipper = Double.parseDouble(fqxyresult.result.freightGrossShipper);//货款
        qdxyModel.nullifyFreightAmount = fqxyresult.result.nullifyFreightAmount;
        qdxyModel.isSpecial = isSpecial;
        qdxyModel.latestPayment = Integer.parseInt(yunfeiNumber);
        qdxyModel.oilCardOnline = Double.parseDouble(pingtaiPrice);
        qdxyModel.id = orderId;
        qdxyModel.serviceCharge = fqxyresult.result.serviceFee;
        qdxyModel.receiptPaymentAmount = Double.parseDouble(!huidan.getText().toString().isEmpty() ? Double.parseDouble(huidan.getText().toString()) + "" : "0");
        // Only a calculation line containing "特殊费用" supplies this value, and if several match, the
        // last one wins. The number is read from the sixth character on, so the line needs a
        // five-character label before it.
        double specialExpenses = 0;
        for (int i = 0; i < fqxyresult.result.transportCalculateList.size(); i++) {
            if (fqxyresult.result.transportCalculateList.get(i).contains("特殊费用")) {
                specialExpenses = Double.parseDouble(fqxyresult.result.transportCalculateList.get(i).substring(5));
            }
        }
        qdxyModel.specialExpenses = specialExpenses;
        qdxyModel.univalentShould = Double.parseDouble(danjiaPrice);//单价
        qdxyModel.radioValue = radioValue;
        qdxyModel.tmsSpecialExpensesList = specialExpensesList;
        // The unload time and expected loading date are sent as plain text from their fields.
        qdxyModel.latestUnloading = etUnloadTime.getText().toString();
        qdxyModel.expectedLoadingTime = tvExpectLoadTime.getText().toString();
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        // The presenter answers through success or error, and both of them close the dialog.
        presenter.supplementalAgreement(login.getResult().getToken(), qdxyModel);
    }

    /**
     * Switches between quantity settlement (isNumber true, radioValue 2, label 应付单价) and lump-sum
     * settlement (false, 1, 应付总价) and moves the highlight colours to the chosen tab.
     */
    @OnClick({R.id.shuliangjiesuan, R.id.tangjiesuan})
    public void tangshuType(View view) {
        isNumber = view.getId() == R.id.shuliangjiesuan;
        radioValue = view.getId() == R.id.shuliangjiesuan ? 2 : 1;
        tangjiesuan.setTextColor(view.getId() == R.id.shuliangjiesuan ? getResources().getColor(R.color.sixfive) : getResources().getColor(R.color.theme_color));
        shuliangjiesuan.setTextColor(view.getId() == R.id.shuliangjiesuan ? getResources().getColor(R.color.theme_color) : getResources().getColor(R.color.sixfive));
        tangview.setBackgroundResource(view.getId() == R.id.shuliangjiesuan ? R.color.grey : R.color.theme_color);
        shuview.setBackgroundResource(view.getId() == R.id.shuliangjiesuan ? R.color.theme_color : R.color.grey);
        tv_yfdj.setText(view.getId() == R.id.shuliangjiesuan ? "应付单价" : "应付总价");
        // Clearing the price resets the totals. Once the watchers are attached, yingfuWatcher
        // fires and recomputes yunfei from a zero total, so any cash entered makes the remainder
        // negative and blocks next. The block below then sets heji to "￥0.0" in either mode,
        // because the price is now 0.
        yingfudanjia.setText("");
        try {
            double quantity = StringUtil.isEmpty(huowushuliang.getText().toString()) ? 0 : Double.parseDouble(huowushuliang.getText().toString());
            double ying = !StringUtil.isEmpty(yingfudanjia.getText().toString()) ? Double.parseDouble(yingfudanjia.getText().toString()) : 0;
            double total = isNumber ? quantity * ying : ying;
            heji.setText("￥" + total);
        } catch (Exception e) {
        }
    }

    List<FaQiXieYiPay.SpecialExpensesDTOListBean> specialExpensesList;
    MoneyType moneyType;

    OrderInfo orderInfo;

    /**
     * An empty string counts as 0; any other text goes to Double.parseDouble, which throws
     * NumberFormatException on non-numeric input.
     */
    public double getPrice(String price) {
        return Double.parseDouble(price.isEmpty() ? "0" : price);
    }

    @Override
    public void moneyStatusSuccess(MoneyType moneyType) {
    }

    /**
     * Runs after getOrderInfoSuccess has stored orderInfo and requested the types. It creates the
     * adapter and its rows, and every row offers all money-type names plus 扣/补. When the order
     * already has special expenses, each one becomes a row with its price, type and direction
     * filled in.
     */
    @Override
    public void moneyTypeSuccess(MoneyType moneyType) {
        this.moneyType = moneyType;
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        rv_data.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BuChongXieYiAdapter(getContext(), presenter);
        rv_data.setAdapter(adapter);
        List<YingShou> dlist = new ArrayList<>();
        // An order without special expenses gets one blank row that defaults to the first money
        // type and "扣". This needs at least one money-type record, or types.get(0) throws.
        if (orderInfo.result.tmsSpecialExpensesList.size() == 0) {//如果没有数据给个空的
            YingShou yingShou = new YingShou();
            List<String> types = new ArrayList<>();
            for (int i = 0; i < moneyType.result.records.size(); i++) {
                types.add(moneyType.result.records.get(i).itemText);
            }
            yingShou.type = types;
            yingShou.typestr = types.get(0);
            List<String> shouzhi = new ArrayList<>();
            shouzhi.add("扣");
            shouzhi.add("补");
            yingShou.shouzhi = shouzhi;
            yingShou.shouzhistr = "扣";
            dlist.add(yingShou);
        } else {
            for (int i = 0; i < orderInfo.result.tmsSpecialExpensesList.size(); i++) {
                YingShou yingShou = new YingShou();
                yingShou.price = orderInfo.result.tmsSpecialExpensesList.get(i).cost + "";
                List<String> types = new ArrayList<>();
                for (int k = 0; k < moneyType.result.records.size(); k++) {
                    types.add(moneyType.result.records.get(k).itemText);
                }
                yingShou.type = types;
                yingShou.typestr = orderInfo.result.tmsSpecialExpensesList.get(i).costType;
                List<String> shouzhi = new ArrayList<>();
                shouzhi.add("扣");
                shouzhi.add("补");
                yingShou.shouzhi = shouzhi;
                // An incomeExpenses value of 0 shows as "扣", and any other value shows as "补".
                yingShou.shouzhistr = orderInfo.result.tmsSpecialExpensesList.get(i).incomeExpenses == 0 ? "扣" : "补";
                dlist.add(yingShou);
            }
        }
        adapter.data.addAll(dlist);
    }

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    BuChongXieYiAdapter adapter;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.iv_special)
    ImageView ivSpecial;
    /**
     * A "0"/"1" flag that qdxy sends as it stands; while it is "1" the rows are visible and
     * included in the calculation.
     */
    String isSpecial = "0";
    @BindView(R.id.tv_expect_load_time)
    TextView tvExpectLoadTime;
    @BindView(R.id.et_unload_time)
    EditText etUnloadTime;
    @BindView(R.id.ll_special_fee)
    LinearLayout llSpecialFee;

    /**
     * Fills the form from the order, applies the owner's display settings, then attaches the
     * watchers and requests the money types. The watchers are attached last so that the setText
     * calls here trigger no recalculation, and the server's freightAmount stays in yunfei until a
     * field is edited.
     */
    @Override
    public void getOrderInfoSuccess(OrderInfo orderInfo) {
        dismissDialog();
        this.orderInfo = orderInfo;
        addressNameStart = orderInfo.result.tmsOrderDetailVO.lineTitleLeft;
        addressNameEnd = orderInfo.result.tmsOrderDetailVO.lineTitleRight;
        loadingDate = orderInfo.result.tmsOrderDetailVO.loadingDate;
        unloadingData = orderInfo.result.tmsOrderDetailVO.unloadingData;
        loadingTime = orderInfo.result.tmsOrderDetailVO.loadingTime;
        unloadingTime = orderInfo.result.tmsOrderDetailVO.unloadingTime;
        goodsType = orderInfo.result.tmsOrderDetailVO.goodsType;
        goodsName = orderInfo.result.tmsOrderDetailVO.goodsName;
        goodsUntisName = orderInfo.result.tmsOrderDetailVO.goodsUntis;
        qiandingxieyi.setText(provideTitle());
        startaddress.setText(addressNameStart);
        endaddress.setText(addressNameEnd);
        startstreet.setText(addressNameStart + orderInfo.result.tmsOrderDetailVO.loadingAddress);
        endstreet.setText(addressNameEnd + orderInfo.result.tmsOrderDetailVO.unloadAddress);
        dingjin.setText("" + orderInfo.result.tmsTransportNoteDetailVO.earnestMoney);
        time.setText(orderInfo.result.tmsOrderDetailVO.loadingDate);
        // The goods line shows the agreed weight, or the order's goods weight when the agreed
        // weight is 0.
        String goodsNumber = orderInfo.result.tmsTransportNoteDetailVO.agreementWeight == 0 ? orderInfo.result.tmsOrderDetailVO.goodsWeight : "" + orderInfo.result.tmsTransportNoteDetailVO.agreementWeight;
        type.setText(goodsType + "  " + goodsName + "  " + goodsNumber + goodsUntisName);
        dfjtype.setText(goodsUntisName);

        heji.setText(orderInfo.result.tmsTransportNoteDetailVO.freightGross + "");
        yingfudanjia.setText("" + orderInfo.result.tmsTransportNoteDetailVO.univalentShould);
        //根据货主设定展示
        if (userUtil.getOwn().getResult().getIsPayDeposit() == 0) {
            rlDingjin.setVisibility(View.GONE);
        } else {
            rlDingjin.setVisibility(View.VISIBLE);
        }
        if (userUtil.getOwn().getResult().getIsSpecialExpenses() == 0) {
            llSpecialFee.setVisibility(View.GONE);
        } else {
            llSpecialFee.setVisibility(View.VISIBLE);
            //如果当前页面有数据，特殊费用处默认选中
            if (orderInfo.result.tmsSpecialExpensesList.size() != 0) {
                isSpecial = "1";
                ivSpecial.setImageResource(isSpecial.equals("1") ? R.drawable.checkbox_selected_orange : R.drawable.checkbox_unselect_orange);
                rv_data.setVisibility(View.VISIBLE);
            }
        }
        radioValue = orderInfo.result.tmsTransportNoteDetailVO.radioValue;
        // Any radioValue other than 1 counts as quantity settlement; the styling below mirrors
        // tangshuType but leaves the price field as loaded.
        isNumber = orderInfo.result.tmsTransportNoteDetailVO.radioValue != 1;
        tangjiesuan.setTextColor(isNumber ? getResources().getColor(R.color.sixfive) : getResources().getColor(R.color.theme_color));
        shuliangjiesuan.setTextColor(isNumber ? getResources().getColor(R.color.theme_color) : getResources().getColor(R.color.sixfive));
        tangview.setBackgroundResource(isNumber ? R.color.grey : R.color.theme_color);
        shuview.setBackgroundResource(isNumber ? R.color.theme_color : R.color.grey);
        tv_yfdj.setText(isNumber ? "应付单价" : "应付总价");
        // The ￥ prefix is needed because changeYunFei strips the first character before parsing;
        // this line overwrites the unprefixed value set earlier.
        heji.setText("￥" + orderInfo.result.tmsTransportNoteDetailVO.freightGross);

        xianjin.setText(orderInfo.result.tmsTransportNoteDetailVO.cashAdvance + "");
        pingtaiyouka.setText(orderInfo.result.tmsTransportNoteDetailVO.oilCardOnline + "");
        yunfei.setText("" + orderInfo.result.tmsTransportNoteDetailVO.freightAmount);
        huidan.setText(orderInfo.result.tmsTransportNoteDetailVO.receiptPaymentAmount + "");
        zuiwan.setText(orderInfo.result.tmsTransportNoteDetailVO.latestPayment + "");

        tvExpectLoadTime.setText(orderInfo.result.tmsTransportNoteDetailVO.expectedLoadingTime);
        etUnloadTime.setText(orderInfo.result.tmsTransportNoteDetailVO.latestUnloading);

        // A zero weight means none agreed yet (as for the goods line above): the quantity field is
        // left empty for the shipper to fill, rather than "0.0" passing the empty check.
        String weight = orderInfo.result.tmsTransportNoteDetailVO.agreementWeight == 0 ? "" : orderInfo.result.tmsTransportNoteDetailVO.agreementWeight + "";
        agreementWeight = weight;
        if (!StringUtil.isEmpty(weight) && weight != null) {
            huowushuliang.setText(weight);
        } else {
            huowushuliang.setText("");
        }
        isUpperClient = orderInfo.result.tmsTransportNoteDetailVO.isUpperClient;

        // The driver panel is shown only when the order has a driver avatar.
        if (StringUtils.isEmpty(orderInfo.result.driverVehicleVO.driverAvatar)) {
            selectdriver.setVisibility(View.GONE);
        } else {
            selectdriver.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(orderInfo.result.driverVehicleVO.driverAvatar)
                    .placeholder(R.drawable.mrtouxiang)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(dheader);
            dname.setText(orderInfo.result.driverVehicleVO.driverName);
            dphone.setText(orderInfo.result.driverVehicleVO.phone);
            // An empty plate shows as "暂无车牌", and the rated load is appended in tonnes ("吨").
            dcarnum.setText((orderInfo.result.driverVehicleVO.vehicleLicenseNumber.equals("") ? "暂无车牌" : orderInfo.result.driverVehicleVO.vehicleLicenseNumber) + "  核定载质量：" + orderInfo.result.driverVehicleVO.nuclearLoadWeight + "吨");
        }

        //监听货物数量
        huowushuliang.addTextChangedListener(goodsWatcher);
        //监听现金
        xianjin.addTextChangedListener(xianjinWatcher);
        //监听回单
        huidan.addTextChangedListener(huidanWatcher);
        //监听油卡
        pingtaiyouka.addTextChangedListener(youkaWatcher);
        //监听应付单价
        yingfudanjia.addTextChangedListener(yingfuWatcher);
        // Requests the money types with a fixed identifier; the answer arrives in
        // moneyTypeSuccess.
        presenter.getMoneyType(login.getResult().getToken(), "1245308980971114497");
    }

    @Override
    public void getOrderInfoError(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_faqixieyi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "补充协议";
    }

    /**
     * Builds the dialog and looks up its three views; initListeners uses tvquxiao and tvqianding,
     * so it has to run after this.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        dialog = new Dialog(getContext());
        dialog.contentView(R.layout.dialog_faqixieyi);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.cancelable(false);
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        tvyufuxianjin = dialog.findViewById(R.id.tvyufuxianjin);
        tvquxiao = dialog.findViewById(R.id.tvquxiao);
        tvqianding = dialog.findViewById(R.id.tvqianding);
        // The order id comes from the "data" bundle extra under "orderId"; the loading indicator
        // stays up until getOrderInfoSuccess or getOrderInfoError closes it.
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        showDialog();
        presenter.getOrderInfo(login.getResult().getToken(), orderId);
    }

    @Override
    public void initListeners() {
        tvquxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissImmediately();
            }
        });
        // Signing uses the fqxyresult stored by getPaySuccess, which is what opened this dialog.
        tvqianding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qdxy();
            }
        });
        // Every amount and quantity field except zuiwan gets DecimalDigitsInputFilter(2);
        // setFilters replaces any filters already on the view.
        yunfei.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        dingjin.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        huowushuliang.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        xianjin.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        yingfudanjia.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        pingtaiyouka.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        huidan.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
    }

    @Override
    public FaQiXieYiPresenter createPresenter() {
        return new FaQiXieYiPresenter();
    }

    /**
     * Closes the dialog, shows "补充协议成功", opens WebActivity when a URL comes back, and closes the
     * screen either way.
     */
    @Override
    public void success(Res<String> data) {
        dialog.dismissImmediately();
        toast(provideTitle() + "成功");
        if (!StringUtils.isEmpty(data.result)) {
            startActivity(WebActivity.class, new Bun().putString("url", data.result).ok());
        }
        finish();
    }

    /**
     * Only the dialog closes, so the user can correct the form and calculate again.
     */
    @Override
    public void error(String error) {
        dialog.dismissImmediately();
        toast(error);
    }

    /**
     * 按运算符（+ - * /）从第一个数起依次计算，结果四舍五入保留两位小数
     *
     * @param operator 运算符
     * @param numbers  参与计算的数，null 会被跳过
     * @return 计算结果
     */
    public static Double BigDecimalCalSum(String operator, Double... numbers) {
        // numbers[0] is read without a length check, so at least one argument is required; when
        // the first number is null the sum starts from 0.
        BigDecimal result = new BigDecimal("0");
        BigDecimal operand = new BigDecimal("0");
        if (numbers[0] != null) {
            result = new BigDecimal(String.valueOf(numbers[0]));
        }
        // Each later non-null number is applied with the same operator, and an unrecognised
        // operator leaves the result unchanged. String.valueOf hands BigDecimal the double's
        // decimal text, so 0.1 stays exactly 0.1 rather than its binary expansion.
        for (int i = 1; i < numbers.length; i++) {
            if (numbers[i] != null) {
                operand = new BigDecimal(String.valueOf(numbers[i]));
                if ("+".equals(operator)) {
                    result = result.add(operand);
                } else if ("-".equals(operator)) {
                    result = result.subtract(operand);
                } else if ("*".equals(operator)) {
                    result = result.multiply(operand);
                } else if ("/".equals(operator)) {
                    // divide without a MathContext throws ArithmeticException when the quotient
                    // does not terminate, as with 1 / 3.
                    result = result.divide(operand);
                }
            }
        }
        // Rounds half-up to two places: 1000 − 300 − 0.005 = 699.995, which becomes 700.0.
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
