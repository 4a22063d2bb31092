/*
 * Asks the presenter for one order by id, using the stored user's token, and fills the screen from
 * the returned QueryById result in getQueryByIdSuccess. That result is kept in order, which the
 * call, map and agreement handlers read, so those handlers do nothing until it has loaded. The
 * handlers build intents for the dialer, a map route, the clipboard and AgreementActivity. Of
 * FaHuoView's callbacks, only the QueryById pair does anything here.
 */
package com.bralevel.shipper.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.PhoneUtils;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.FaHuoDictBean;
import com.bralevel.shipper.model.Own;
import com.bralevel.shipper.model.QueryById;
import com.bralevel.shipper.presenter.FaHuoPresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.view.FaHuoView;
import com.bralevel.shipper.utils.StringUtil;
import com.bralevel.shipper.utils.UserUtil;
import com.google.android.material.appbar.AppBarLayout;

/**
 * One order's detail (货源详情), "data" bundle "orderId": route, addresses, goods, dates, freight,
 * trucks, remarks, publisher and order number, loaded through QueryById.
 */
public class HuoYuanXiangQingActivity extends ToolBarActivity<FaHuoPresenter> implements FaHuoView {
    ImageView img_back;
    TextView tv_shifadi;
    TextView tv_mudidi;
    TextView tv_huowu;
    TextView tvCompanyName;
    TextView tv_jiaoyijipingjialiang;
    TextView tv_zhuanghuoshijian;
    TextView tv_xiehuoshijian;
    TextView tv_huowuxinxi;
    TextView tv_qiwangyunfei;
    TextView tv_xuqiucheliang;
    TextView tv_beizhu;
    ImageView im_dianhua;
    ImageView im_tou;
    TextView tvAction;
    Toolbar toolbar;
    AppBarLayout appWhitebarLayout;
    TextView tvDistance;
    LinearLayout llDistance;
    TextView tvDistanceFromStart;
    LinearLayout llDistanceFromStart;
    LinearLayout llQiwangyunfei;
    TextView tvTime;
    TextView tvStartAddressDetail;
    TextView tvEndAddressDetail;
    TextView tvHuowushuliang;
    TextView tvOrderNum;
    ImageView ivCopy;
    TextView tvBaozhangguize;
    LinearLayout llXieyi;
    TextView tvFudingjin;
    LinearLayout llBangzhu;

    /**
     * Null until the detail has loaded.
     */
    QueryById.ResultBean order;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_huoyuan_xiangqing;
    }

    @Override
    protected CharSequence provideTitle() {
        return "货源详情";
    }

    @Override
    public FaHuoPresenter createPresenter() {
        return new FaHuoPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The token comes from the stored login, and the id from the "data" bundle that opened the
        // screen.
        presenter.QueryById(new UserUtil(this).getUser().getResult().getToken(),
                getIntent().getBundleExtra("data").getString("orderId"));
    }

    @Override
    public void getQueryByIdSuccess(QueryById data) {
        // Stored first so the click handlers below can use it.
        order = data.result;
        tv_shifadi.setText(order.loadingName);
        tv_mudidi.setText(order.unloadName);
        tvStartAddressDetail.setText("装：" + order.loadingAddress);
        tvEndAddressDetail.setText("卸：" + order.unloadAddress);
        tv_huowu.setText(order.goodsName);
        tv_huowuxinxi.setText(order.goodsType + " " + order.goodsName);
        // Weight and unit are joined with no space, so "30" and "吨" give "30吨".
        tvHuowushuliang.setText(order.goodsWeight + order.goodsUntis);
        tv_zhuanghuoshijian.setText(order.loadingDate);
        tv_qiwangyunfei.setText(order.deliveryFreight + "元");
        // An empty carLength falls back to occupyConductor. For example, type 高栏, no length, 6.8
        // occupied and 2 trucks give "高栏 6.8米 2车".
        tv_xuqiucheliang.setText(order.carTypeName + " " + (StringUtil.isEmpty(order.carLength) ? order.occupyConductor : order.carLength) + "米 " + order.demandTrainNumber + "车");
        // An empty deposit reads 无; otherwise the amount gets 元, so "500" gives "500元".
        tvFudingjin.setText(StringUtil.isEmpty(order.depositAmount) ? "无" : order.depositAmount + "元");
        tv_beizhu.setText(order.remarks);
        tvCompanyName.setText(order.shipperName);
        tvOrderNum.setText(order.id);
        tvTime.setText(order.createTime);
        // waybillType 2 picks 撮合协议, and any other value the transport agreement; rl_xieyi makes
        // the same test.
        tvBaozhangguize.setText(order.waybillType == 2 ? "撮合协议" : "货物运输协议");
    }

    @Override
    public void getQueryByIdFailed(String s) {
        toast(s);
    }

    //拨打发布人电话
    public void dianhuaclick() {
        // PhoneUtils.dial opens the dialer with the number filled in; it does not place the call
        // itself.
        if (order != null) PhoneUtils.dial(order.shipperPhone);
    }

    //全程路线：装货地到卸货地
    public void onLlDistanceClicked() {
        // Place name and address are joined so the map gets the full location.
        if (order != null) map(order.loadingName + order.loadingAddress, order.unloadName + order.unloadAddress);
    }

    //从当前位置到装货地
    public void onLlDistanceFromStartClicked() {
        if (order != null) map(null, order.loadingName + order.loadingAddress);
    }

    // The map's driving route; with no origin it starts where the device is.
    private void map(String from, String to) {
        // The base address fixes driving mode, and appendQueryParameter encodes the place text.
        Uri.Builder uri = Uri.parse("https://www.google.com/maps/dir/?api=1&travelmode=driving").buildUpon();
        if (from != null) uri.appendQueryParameter("origin", from);
        startActivity(new Intent(Intent.ACTION_VIEW, uri.appendQueryParameter("destination", to).build()));
    }

    //复制订单号
    public void onViewClicked() {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("订单号", tvOrderNum.getText()));
        // The copied text is whatever tvOrderNum shows, which is order.id only once the detail has
        // loaded.
        toast("订单号已复制");
    }

    //协议: type 2 is the match agreement, any other the goods transport agreement
    public void rl_xieyi() {
        if (order == null) return;
        Bundle bundle = new Bundle();
        // The title is the label set from waybillType, so the page's title matches its agreement.
        bundle.putString("title", tvBaozhangguize.getText().toString());
        // The agreement code comes from the same waybillType test as the title.
        bundle.putString("urlname", "https://platform.example/jeecg-boot/big/screen/agreement?agreementCode="
                + (order.waybillType == 2 ? "ordinaryAgreement" : "goodsTransport"));
        startActivity(new Intent(this, AgreementActivity.class).putExtra("Message", bundle));
    }

    //帮助：拨打平台客服电话
    public void bangzhuclick() {
        Own own = new UserUtil(this).getOwn();
        // With no stored Own there is no number, and nothing is dialed.
        if (own != null) PhoneUtils.dial(own.getResult().getPlatformPhone());
    }

    /**
     * The remaining FaHuoView callbacks have nothing to do here, since this screen only makes the
     * QueryById request.
     */
    @Override
    public void success(String s) {
    }

    @Override
    public void error(String s) {
    }

    @Override
    public void getOrderInfoSuccess(QueryById data) {
    }

    @Override
    public void getOrderInfoError(String s) {
    }

    @Override
    public void getFaHuoDictSuccess(FaHuoDictBean data) {
    }

    @Override
    public void getFaHuoDictError(String s) {
    }
}
