/*
 * Binds waybill records into item_yundan rows through VHolder and turns the row buttons into
 * presenter calls or screen launches. Rows come from the inherited data list. Each bind sets fresh
 * click listeners that capture that row's record, so a recycled row acts on the waybill it now
 * shows. The loading calls read the stored user's token at click time, and each launched screen
 * gets its arguments in a Bundle under the extra "data".
 */
package com.bralevel.shipper.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.YunDan;
import com.bralevel.shipper.model.Own;
import com.bralevel.shipper.presenter.ZhuangHuoPresenter;
import com.bralevel.shipper.ui.activity.FaQiXieYiActivity;
import com.bralevel.shipper.ui.activity.ZhiFuActivity;
import com.bralevel.shipper.ui.adapter.base.BaseAdapter;
import com.bralevel.shipper.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Waybill rows of the 运单 tab. 装货 and 确认装货 go to the presenter; 支付 (a fee still unpaid) or
 * 查看 opens ZhiFuActivity for the waybill; 发起协议 (no agreement yet) opens FaQiXieYiActivity.
 */
public class YunDanAdapter extends BaseAdapter<YunDanAdapter.VHolder, YunDan.ResultBean.RecordsBean,
        ZhuangHuoPresenter> {
    /**
     * Status labels indexed by transportStatus, from 0 to 4.
     */
    private static final String[] STATUS = {"待装货", "待确认装货", "运输中", "待签收", "已签收"};

    public YunDanAdapter(Context context, ZhuangHuoPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        YunDan.ResultBean.RecordsBean yundan = data.get(position);
        holder.tv_number.setText("运单号：" + yundan.transportationNumber);
        // A status outside 0 to 4 shows no label instead of throwing; for example, 2 shows 运输中 and
        // 7 shows nothing.
        holder.tv_status.setText(yundan.transportStatus >= 0 && yundan.transportStatus < STATUS.length ? STATUS[yundan.transportStatus] : "");
        holder.tv_line.setText(yundan.lineTitleLeft + " → " + yundan.lineTitleRight);
        holder.tv_goods.setText(yundan.goodsName + "  " + yundan.goodsWeight + yundan.goodsUntis);
        holder.tv_driver.setText(yundan.driverName + "  " + yundan.vehicleLicenseNumber);
        // The load button shows only for status 0 (装货) and 1 (确认装货); for status 1 the click below
        // confirms loading instead of starting it.
        holder.tv_zhuanghuo.setVisibility(yundan.transportStatus == 0 || yundan.transportStatus == 1 ? View.VISIBLE : View.GONE);
        holder.tv_zhuanghuo.setText(yundan.transportStatus == 0 ? "装货" : "确认装货");
        holder.tv_zhuanghuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                params.put("id", yundan.id);
                // Read on each click, so the request uses the token of whoever is logged in at
                // that moment.
                String token = new UserUtil(context).getUser().getResult().getToken();
                if (yundan.transportStatus == 0) {
                    presenter.loadOrder(token, params);
                } else {
                    presenter.confirmLoadOrder(token, params);
                }
            }
        });
        // Shown only while agreementStatus is 0; its launch passes the waybill id as orderId.
        holder.tv_xieyi.setVisibility(yundan.agreementStatus == 0 ? View.VISIBLE : View.GONE);
        holder.tv_xieyi.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", yundan.id);
            context.startActivity(new Intent(context, FaQiXieYiActivity.class).putExtra("data", bundle));
        });
        // Both labels open the same payment screen; only the text tells whether a fee is still
        // unpaid.
        holder.tv_zhifu.setText(yundan.unpaidFee > 0 ? "支付" : "查看");
        holder.tv_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Own own = new UserUtil(context).getOwn();
                Bundle bundle = new Bundle();
                bundle.putString("orderId", yundan.id);
                bundle.putInt("isLongOrder", yundan.isLongOrder);
                // Without a stored owner profile, the shipper type is sent as "0".
                bundle.putString("loginShipperType", own == null ? "0" : own.getResult().getShipperType());
                context.startActivity(new Intent(context, ZhiFuActivity.class).putExtra("data", bundle));
            }
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_yundan;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_line)
        TextView tv_line;
        @BindView(R.id.tv_goods)
        TextView tv_goods;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_zhuanghuo)
        TextView tv_zhuanghuo;
        @BindView(R.id.tv_zhifu)
        TextView tv_zhifu;
        @BindView(R.id.tv_xieyi)
        TextView tv_xieyi;

        public VHolder(View view) {
            super(view);
            // Fills the fields above through YunDanAdapter$VHolder_ViewBinding, so every one of
            // these views must be present in item_yundan.
            ButterKnife.bind(this, view);
        }
    }
}
