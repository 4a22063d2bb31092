package com.bralevel.shipper.bean;

import java.util.List;

/**
 * One page of the transport notes that may still be invoiced
 * (ntocc/tmsTransportNote/invoiceTransportNoteList).
 */
public class InVoiceBean extends Res<InVoiceBean.ResultBean> {
    public static class ResultBean {
        public List<InvoiceDetailBean.ResultBean.TmsTransportNoteListBean> records;
    }
}
