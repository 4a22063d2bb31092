/*
 * Binds insurance policy records to activity_baodan_item rows, filling the createVH, bindData and
 * provideItemLayoutId hooks declared by BaseAdapter, which supplies data, context and presenter.
 * Each row shows a round logo, policy number, time, goods name, policyholder, insured party,
 * linked waybill number and premium. Tapping tv_chakanxieyi passes the record's id to the
 * presenter's GetTouBaoUrl.
 */
package com.bralevel.shipper.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bralevel.shipper.R;
import com.bralevel.shipper.model.BaoDan;
import com.bralevel.shipper.presenter.BaoDanPresenter;
import com.bralevel.shipper.ui.adapter.base.BaseAdapter;
import com.bralevel.shipper.utils.StringUtil;

public class BaoDanAdapter extends BaseAdapter<BaoDanAdapter.VHolder, BaoDan.ResultBean.RecordsBean,
        BaoDanPresenter> {
    public BaoDanAdapter(Context context, BaoDanPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        BaoDan.ResultBean.RecordsBean baodan = data.get(position);

        // Any exception while starting the logo load is swallowed, so the text fields below still
        // get filled; the placeholder drawable shows while the image loads.
        try{
            Glide.with(context)
                    .load(baodan.insuranceLogo)
                    .placeholder(R.drawable.xieyi)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.im_tou);
        }catch (Exception e){
        }
                holder.tv_danganbianhao.setText("保单编号 ："+baodan.policyNo);
                holder.tv_shijian.setText(baodan.createTime);
                holder.tv_huoming.setText("货名："+baodan.goodsName);
                // Both parties start at a fixed "none" text, and that default remains if reading
                // the fields below throws.
                String touBaoRen="暂无";
                String beiBaoRen="暂无";
                try {
                    // An insuredParty of 1 shows the shipper side as insured; any other value,
                    // e.g. 0 or 2, shows the carrier side.
                    if (baodan.insuredParty==1){
                        beiBaoRen="发货方";
                    }else {
                        beiBaoRen="承运方";
                    }
                    // An empty policyHolderInfo keeps the default, so the row never shows a blank
                    // policyholder.
                    if(!StringUtil.isEmpty(baodan.policyHolderInfo)){
                        touBaoRen=baodan.policyHolderInfo;
                    }
                }catch (Exception e){
                }

                holder.tv_siji.setText("投保人:"+touBaoRen);
                holder.tv_qiyeming.setText("被保人:"+beiBaoRen);
                holder.tv_guanlianyundan.setText("关联运单 "+baodan.transportationNumber);
                holder.tv_jine.setText("¥ "+baodan.premium);
                // setOnClickListener replaces the previous listener on each bind, so a recycled
                // holder always requests the URL for the record it now shows.
                holder.tv_chakanxieyi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       presenter.GetTouBaoUrl(baodan.id);
                    }
                });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_baodan_item;
    }

    /**
     * ButterKnife.bind fills the holder's fields in the constructor, so they are ready before
     * bindData first runs.
     */
    class VHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_danganbianhao)
        TextView tv_danganbianhao;//保单编号
        @BindView(R.id.tv_shijian)
        TextView tv_shijian;
        @BindView(R.id.tv_huoming)
        TextView tv_huoming;
        @BindView(R.id.tv_siji)
        TextView tv_siji;
        @BindView(R.id.tv_qiyeming)
        TextView tv_qiyeming;
        @BindView(R.id.tv_guanlianyundan)
        TextView tv_guanlianyundan;
        @BindView(R.id.tv_jine)
        TextView tv_jine;
        @BindView(R.id.tv_chakanxieyi)
        TextView tv_chakanxieyi;
        @BindView(R.id.im_tou)
        ImageView im_tou;
        public VHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
