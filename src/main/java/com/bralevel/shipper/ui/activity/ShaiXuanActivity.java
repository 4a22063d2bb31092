/*
 * Filter screen: it fetches the option lists through ShaiXuanPresenter with the saved user's token
 * and fills four label lists when sxsuccess is called back. Two weight fields accept at most two
 * decimal places, enforced after each edit. A typed car length and the car-length list exclude
 * each other, because each clears the other when used. On confirm, the selections are joined into
 * strings and returned to the caller through setResult(30202, …) before the screen finishes.
 */
package com.bralevel.shipper.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralevel.shipper.R;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.model.ShaiXuan;
import com.bralevel.shipper.presenter.ShaiXuanPresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.view.ShaiXuanView;
import com.bralevel.shipper.utils.StringUtil;
import com.bralevel.shipper.utils.UserUtil;
import com.bralevel.shipper.widget.LabelsColView;

import java.util.List;
import java.util.regex.Pattern;

public class ShaiXuanActivity extends ToolBarActivity<ShaiXuanPresenter> implements ShaiXuanView {

    /**
     * The five label lists are filled only by sxsuccess; until then they show nothing.
     */
    @BindView(R.id.lbv_huodanleixing)
    LabelsColView lbv_huodanleixing;
    @BindView(R.id.lbv_zhuanghuoshijian)
    LabelsColView lbv_zhuanghuoshijian;
    @BindView(R.id.lbv_chexing)
    LabelsColView lbv_chexing;
    @BindView(R.id.lbv_chechang)
    LabelsColView lbv_chechang;
    @BindView(R.id.lbv_zhongliang)
    LabelsColView lbv_zhongliang;
    /**
     * Minimum and maximum weight inputs, both kept to the pattern in isOnlyPointNumber by the
     * watchers in initListeners.
     */
    @BindView(R.id.et_zuixiaodunwei)
    EditText et_zuixiaodunwei;
    @BindView(R.id.et_zuidadunwei)
    EditText et_zuidadunwei;
    @BindView(R.id.et_chechang)
    EditText et_chechang;

    @BindView(R.id.img_qbback)
    ImageView img_qbback;
    @BindView(R.id.tv_queding)
    TextView tv_queding;


    /**
     * Finishes without calling setResult, so the caller gets the default cancelled result and no
     * filter extras.
     */
    @OnClick(R.id.img_qbback)
    public void backclick() {
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shaixuan;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    public void initListeners() {
        //文本框监听
        et_zuixiaodunwei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor range is saved before the check because the delete below uses it to
                // remove the character just typed.
                selectionStart = et_zuixiaodunwei.getSelectionStart();
                selectionEnd = et_zuixiaodunwei.getSelectionEnd();
                // An empty field is left as it is, so the user can clear the input completely.
                if (!et_zuixiaodunwei.getText().toString().equals("")) {
                    if (!isOnlyPointNumber(et_zuixiaodunwei.getText().toString())) {
                        ToastUtils.showLong("最大只能输入小数点后两位");
                        // A cursor at 0 has no preceding character to remove, so the delete is
                        // skipped. Otherwise the character before the cursor goes: "1.234" with
                        // the cursor at 5 gives delete(4,5), leaving "1.23".
                        if (selectionStart != 0 || selectionEnd != 0) {
                            s.delete(selectionStart - 1, selectionEnd);
                        }
                        // The "0" prefix makes an emptied field parse. Typing "." into an empty
                        // box fails the pattern, delete(0,1) leaves "", and "0" parses to 0.0, so
                        // the field shows "0.0". setText runs this watcher again, and that pass
                        // ends because the new text matches.
                        et_zuixiaodunwei.setText(Double.parseDouble("0" + s) + "");
                        // setText puts the cursor at the start, so it is moved back to the end.
                        et_zuixiaodunwei.setSelection(et_zuixiaodunwei.length());
                    }
                }
            }
        });
        //文本框监听
        et_zuidadunwei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same correction as the minimum-weight watcher, applied to the maximum-weight
                // field.
                selectionStart = et_zuidadunwei.getSelectionStart();
                selectionEnd = et_zuidadunwei.getSelectionEnd();
                if (!et_zuidadunwei.getText().toString().equals("")) {
                    if (!isOnlyPointNumber(et_zuidadunwei.getText().toString())) {
                        ToastUtils.showLong("最大只能输入小数点后两位");
                        if (selectionStart != 0 || selectionEnd != 0) {
                            s.delete(selectionStart - 1, selectionEnd);
                        }
                        et_zuidadunwei.setText(Double.parseDouble("0" + s) + "");
                        et_zuidadunwei.setSelection(et_zuidadunwei.length());
                    }
                }
            }
        });
        //自定义车长获得焦点时清空车长列表选中
        et_chechang.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    lbv_chechang.clearAllSelect();    //清空车长列表全部选中状态
                }
            }
        });
    }

    //正则 保留两位小数
    public static boolean isOnlyPointNumber(String value) {
        // Accepts one or more digits, an optional point, then zero to two digits: "12." and "3.45"
        // pass; "3.456", ".5" and "" fail. The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        return pattern.matcher(value).matches();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        //获取用户保存注册到的信息
        UserUtil userUtil = new UserUtil(getContext());
        Login login = userUtil.getUser();
        try {
            //获取车型车长的数据
            presenter.QueryOrderHall(login.getResult().getToken());
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public ShaiXuanPresenter createPresenter() {
        return new ShaiXuanPresenter();
    }

    /**
     * Both weight watchers share these fields. Each one writes them and reads them within the same
     * callback, so neither depends on the other's values.
     */
    public int selectionStart, selectionEnd;

    //车型车长列表的赋值
    @Override
    public void sxsuccess(final ShaiXuan shaiXuan) {
        lbv_chexing.setLabels(shaiXuan.getResult().getCarTypes(), new LabelsColView.LabelTextProvider<ShaiXuan.ResultBean.CarTypesBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ShaiXuan.ResultBean.CarTypesBean data) {
                return data.getName();
            }
        });
        lbv_chechang.setLabels(shaiXuan.getResult().getCarLength(), new LabelsColView.LabelTextProvider<ShaiXuan.ResultBean.CarLengthBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ShaiXuan.ResultBean.CarLengthBean data) {
                return data.getName();
            }
        });
        // Picking a length from the list wipes the typed length, drops its focus and closes the
        // keyboard.
        lbv_chechang.setOnLabelClickListener(new LabelsColView.OnLabelClickListener() {//清空自定义车长
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                et_chechang.setText("");                //清空自定义车长文本框输入
                et_chechang.clearFocus();               //清空自定义车长文本框焦点
                KeyboardUtils.hideSoftInput(ShaiXuanActivity.this);  //强制收起软键盘
            }
        });
        lbv_huodanleixing.setLabels(shaiXuan.getResult().getWaybillTypes(), new LabelsColView.LabelTextProvider<ShaiXuan.ResultBean.WaybillTypesBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ShaiXuan.ResultBean.WaybillTypesBean data) {
                return data.getName();
            }
        });
        lbv_zhuanghuoshijian.setLabels(shaiXuan.getResult().getLoadingDates(), new LabelsColView.LabelTextProvider<ShaiXuan.ResultBean.LoadingDatesBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ShaiXuan.ResultBean.LoadingDatesBean data) {
                return data.getName();
            }
        });
    }

    @Override
    public void errorCxCc(String msg) {
        toast(msg);
    }

    /**
     * True only for null or zero length, so " " counts as non-empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 确定按钮监听
     */
    @OnClick(R.id.tv_queding)
    public void qudinngclick() {
        //获取各筛选列表的选中项
        List<ShaiXuan.ResultBean.WaybillTypesBean> waybillTypesBeans = lbv_huodanleixing.getSelectLabelDatas();        //货单类型
        List<ShaiXuan.ResultBean.LoadingDatesBean> loadingDatesBeans = lbv_zhuanghuoshijian.getSelectLabelDatas();      //装货时间
        List<ShaiXuan.ResultBean.CarTypesBean> carTypesBeans = lbv_chexing.getSelectLabelDatas();                       //车型类型
        List<ShaiXuan.ResultBean.CarLengthBean> carLengthBeans = lbv_chechang.getSelectLabelDatas();                    //车长
        String hdlx = "", zhsj = "", chexing = "", chechang = "", zuidadunwei = "", zuixiaodunwei = "";
        // Only the first selected waybill type is returned, even if more than one is picked.
        if (waybillTypesBeans.size() != 0) {                        //获取货单类型选中项
            hdlx = waybillTypesBeans.get(0).getLabel();
        }
        // Several picks are joined by commas in the list's selection order, so labels "a" and "b"
        // give "a,b". No pick gives "", except the car length, which then takes the typed length.
        if (loadingDatesBeans.size() != 0) {                        //获取装货时间选中项
            for (int i = 0; i < loadingDatesBeans.size(); i++) {
                if (i == 0) {
                    zhsj += loadingDatesBeans.get(i).getLabel();
                } else {
                    zhsj += "," + loadingDatesBeans.get(i).getLabel();
                }
            }
        }
        if (carTypesBeans.size() != 0) {                            //获取车型类型选中项
            for (int i = 0; i < carTypesBeans.size(); i++) {
                if (i == 0) {
                    chexing += carTypesBeans.get(i).getLabel();
                } else {
                    chexing += "," + carTypesBeans.get(i).getLabel();
                }
            }
        }
        if (carLengthBeans.size() != 0) {                           //获取车长选中项
            for (int i = 0; i < carLengthBeans.size(); i++) {
                if (i == 0) {
                    chechang += carLengthBeans.get(i).getLabel();
                } else {
                    chechang += "," + carLengthBeans.get(i).getLabel();
                }
            }
        } else {                                                    //自定义车长
            chechang = et_chechang.getText().toString().trim();
        }
        //获取重量编辑框的内容
        if (StringUtil.isEmpty(et_zuixiaodunwei.getText().toString().trim())) {     //获取最小重量文本框的输入
            zuixiaodunwei = "";
        } else {
            zuixiaodunwei = et_zuixiaodunwei.getText().toString();
        }
        if (StringUtil.isEmpty(et_zuidadunwei.getText().toString().trim())) {       //获取最大重量文本框的输入
            zuidadunwei = "";
        } else {
            zuidadunwei = et_zuidadunwei.getText().toString();
        }
        //返回筛选数据
        Intent data = new Intent();
        data.putExtra("hdlx", hdlx);                    //货单类型
        data.putExtra("zhsj", zhsj);                    //装货时间
        data.putExtra("carTypeNameList", chexing);        //车型
        data.putExtra("carLengthList", chechang);            //车长
        data.putExtra("zuixiao", zuixiaodunwei);        //最小重量
        data.putExtra("zuida", zuidadunwei);            //最大重量
        setResult(30202, data);
        finish();
    }
}
