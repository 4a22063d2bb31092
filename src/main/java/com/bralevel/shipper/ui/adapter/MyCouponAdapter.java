package com.bralevel.shipper.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.CouponListBean;

import java.util.List;

/**
 * One coupon a row; the arrow (iv_more) opens and closes the row's remark (ll_remark), which the
 * hosting fragment does in its item-child click.
 */
public class MyCouponAdapter extends BaseQuickAdapter<CouponListBean.ResultBean.RecordsBean, BaseViewHolder> {
    public MyCouponAdapter(List<CouponListBean.ResultBean.RecordsBean> data) {
        super(R.layout.item_my_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_amount, "￥" + item.amount);
        helper.setText(R.id.tv_full_amount, "满" + item.fullAmount + "元可用");
        helper.setText(R.id.tv_coupon_name, item.couponName);
        helper.setText(R.id.tv_time, item.startTime + "至" + item.endTime);
        helper.setText(R.id.tv_remark, item.remark);
        // A reused row starts closed.
        helper.getView(R.id.ll_remark).setVisibility(View.GONE);
        helper.getView(R.id.iv_more).setRotation(0);
        helper.addOnClickListener(R.id.iv_more);
    }
}
