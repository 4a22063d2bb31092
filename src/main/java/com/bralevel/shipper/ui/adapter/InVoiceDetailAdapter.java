/*
 * Lists the transport notes of one invoice, one per row, each filled from its note in convert.
 */
package com.bralevel.shipper.ui.adapter;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.InvoiceDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One transport note a row: its number, the route, the freight and the date.
 */
public class InVoiceDetailAdapter extends BaseQuickAdapter<InvoiceDetailBean.ResultBean.TmsTransportNoteListBean, BaseViewHolder> {
    public InVoiceDetailAdapter(List<InvoiceDetailBean.ResultBean.TmsTransportNoteListBean> data) {
        // The rows come from the list given here, so no later setNewData call is needed to show
        // them.
        super(R.layout.item_invoice_note, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceDetailBean.ResultBean.TmsTransportNoteListBean item) {
        helper.setText(R.id.tv_transportation_number, item.transportationNumber);
        helper.setText(R.id.tv_line, item.loadingName + " → " + item.unloadName);
        helper.setText(R.id.tv_freight, "￥" + item.freight);
        helper.setText(R.id.tv_create_time, item.createTime);
    }
}
