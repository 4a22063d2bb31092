/*
 * Shows one part and runs two actions on it through ShopDetailPresenter, whose results come back
 * through the ShopDetailView callbacks here. Every request uses the part id read from the intent
 * in initThings, so that id must be set before any click. Adding to the cart posts a JSON body.
 * Buying asks the presenter to confirm, and the returned order lines and totals are rendered into
 * tvJiesuan, which is then made visible. A failure of any request only shows a toast.
 */
package com.bralevel.shipper.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.ShopDetailBean;
import com.bralevel.shipper.bean.ShoppingOrderConfirmBean;
import com.bralevel.shipper.presenter.ShopDetailPresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.view.ShopDetailView;

import java.util.HashMap;
import java.util.Map;

/**
 * One part ("data" bundle "id"): its detail, adding the number typed to the cart, and settling
 * that number now (立即购买), which shows the order the server makes of it.
 */
public class ShopDetailActivity extends ToolBarActivity<ShopDetailPresenter> implements ShopDetailView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;

    String id;

    @Override
    protected CharSequence provideTitle() {
        return "商品详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    public ShopDetailPresenter createPresenter() {
        return new ShopDetailPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Reads the "data" bundle put there by BaseActivity.startActivity(Class, Bundle). The
        // detail request goes out as soon as the id is known.
        id = getIntent().getBundleExtra("data").getString("id");
        presenter.getData(id);
    }

    @OnClick(R.id.tv_add_cart)
    void addCartClick() {
        // Body for the cart request: with id 42 and 2 typed it is {"partsId":"42","number":"2"}.
        // The number is the trimmed text of the field, sent as a string.
        Map<String, Object> map = new HashMap<>();
        map.put("partsId", id);
        map.put("number", etNumber.getText().toString().trim());
        presenter.addShoppingCart(GsonUtils.toJson(map));
    }

    @OnClick(R.id.tv_buy)
    void buyClick() {
        // Confirm takes the same trimmed number text and the part id as two separate arguments,
        // not as a JSON body.
        presenter.confirm(etNumber.getText().toString().trim(), id);
    }

    @Override
    public void getDataSuccess(ShopDetailBean bean) {
        ShopDetailBean.ResultBean part = bean.result;
        tvName.setText(part.partsName);
        tvPrice.setText("¥" + part.price);
        // Labels are built from the server fields as they come. For example, brand X and model Y
        // show as "X  Y", and sales 5 with stock 20 show as "已售5  库存20".
        tvGuige.setText(part.brand + "  " + part.specificationModel);
        tvXiaoliang.setText("已售" + part.salesVolume + "  库存" + part.stock);
        tvMerchant.setText(part.merchantName);
        tvDetails.setText(part.details);
    }

    @Override
    public void getDataError(String error) {
        toast(error);
    }

    @Override
    public void addSuccess(String msg) {
        toast(msg);
    }

    @Override
    public void addError(String error) {
        toast(error);
    }

    @Override
    public void confirmSuccess(ShoppingOrderConfirmBean bean) {
        // No totals are computed here: each line and both sums are printed from the server's
        // fields. For example, part A at price 5, number 2, amount 10, with total number 2 and
        // total price 10, gives "A  ¥5 × 2 = ¥10" and then "共2件  合计：¥10".
        StringBuilder text = new StringBuilder();
        for (ShoppingOrderConfirmBean.ResultBean.PartsBean parts : bean.result.partsList) {
            text.append(parts.partsName).append("  ¥").append(parts.price).append(" × ").append(parts.number)
                    .append(" = ¥").append(parts.amount).append("\n");
        }
        text.append("共").append(bean.result.totalNumber).append("件  合计：¥").append(bean.result.totalPrice);
        tvJiesuan.setText(text);
        // Shown only once an order has been confirmed and its text set.
        tvJiesuan.setVisibility(View.VISIBLE);
    }

    @Override
    public void confirmError(String error) {
        toast(error);
    }
}
