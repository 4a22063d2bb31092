/*
 * Shows invoice summaries, one per row; BaseQuickAdapter fills each row from its item in convert.
 */
package com.bralevel.shipper.ui.adapter;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.InvoiceDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One invoice a row: title, state, amount and the time it was applied for.
 */
public class FaPiaoAdapter extends BaseQuickAdapter<InvoiceDetailBean.ResultBean, BaseViewHolder> {
    private static final String[] STATES = {"待审核", "已开票", "已撤回"};

    public FaPiaoAdapter() {
        super(R.layout.item_fapiao);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceDetailBean.ResultBean item) {
        helper.setText(R.id.tv_fapiaotaitou, item.invoiceTitle);
        // invoiceState indexes STATES: 0 shows 待审核, 1 shows 已开票 and 2 shows 已撤回.
        helper.setText(R.id.tv_state, STATES[item.invoiceState]);
        helper.setText(R.id.tv_price, "￥" + item.invoiceValue);
        helper.setText(R.id.tv_time, item.invoiceApplyTime);
    }
}
