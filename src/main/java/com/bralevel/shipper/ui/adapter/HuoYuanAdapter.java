/*
 * Fills each row of the goods-source list from one record. The three buttons are registered as
 * child clicks, so the hosting screen tells them apart by view id.
 */
package com.bralevel.shipper.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.HuoYuanListBean;

/**
 * Rows of the 货源 tab: route, goods, trucks, and the 编辑 / 再来一单 / 指派 buttons (child clicks).
 */
public class HuoYuanAdapter extends BaseQuickAdapter<HuoYuanListBean.ResultBean.RecordsBean, BaseViewHolder> {
    public HuoYuanAdapter() {
        super(R.layout.item_huoyuan);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuoYuanListBean.ResultBean.RecordsBean item) {
        // For example, type A, name B, weight 30 and unit t give "A  B  30t". When the type is
        // null or empty, the type and its two spaces are left out.
        helper.setText(R.id.tv_route, item.loadingName + " → " + item.unloadName)
                .setText(R.id.tv_goods, (item.goodsType == null || item.goodsType.isEmpty() ? "" : item.goodsType + "  ") + item.goodsName
                        + "  " + item.goodsWeight + item.goodsUntis)
                .setText(R.id.tv_trucks, item.carTypeName + "  需求" + item.demandTrainNumber + "车，待指派"
                        + item.remainingDemandTrainNumber + "车")
                .setText(R.id.tv_date, "装货日期 " + item.loadingDate)
                .addOnClickListener(R.id.tv_edit, R.id.tv_again, R.id.tv_appoint);
    }
}
