/*
 * Lists the out-invoices of one invoice detail, one per row, each filled from its entry in
 * convert.
 */
package com.bralevel.shipper.ui.adapter;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.InvoiceDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One issued invoice a row: its number, amount and date.
 */
public class InVoiceDetailInVoiceAdapter extends BaseQuickAdapter<InvoiceDetailBean.ResultBean.OutInvoicesBean, BaseViewHolder> {
    /**
     * The rows come from the list passed in here rather than from a later setNewData call.
     */
    public InVoiceDetailInVoiceAdapter(List<InvoiceDetailBean.ResultBean.OutInvoicesBean> data) {
        super(R.layout.item_invoice_out, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceDetailBean.ResultBean.OutInvoicesBean item) {
        helper.setText(R.id.tv_invoice_number, "发票号码：" + item.invoiceNumber);
        helper.setText(R.id.tv_invoice_amount, "￥" + item.invoiceAmount);
        helper.setText(R.id.tv_invoice_date, item.invoiceDate);
    }
}
