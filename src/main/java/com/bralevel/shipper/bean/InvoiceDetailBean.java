package com.bralevel.shipper.bean;

import java.util.List;

/**
 * One invoice (ntocc/tmsInvoiceList/details): its title, amount, the two kinds, state, the
 * receiving address, the transport notes it covers and the invoices issued for it. The invoice
 * list (FaPiaoBean) pages the same invoice shape.
 */
public class InvoiceDetailBean extends Res<InvoiceDetailBean.ResultBean> {
    public static class ResultBean {
        public String id;
        public String invoiceTitle;
        public String invoiceValue;
        //0 增值税专用发票 1 增值税普通发票
        public int invoiceType;
        //0 纸质发票 1 电子发票
        public int invoiceNature;
        //0 待审核 1 已开票 2 已撤回
        public int invoiceState;
        public String invoiceApplyTime;
        public String receivingName;
        public String phone;
        public String location;
        public List<TmsTransportNoteListBean> tmsTransportNoteList;
        public List<OutInvoicesBean> outInvoices;

        /** A transport note (waybill) as invoices list them; InVoiceBean pages the same shape. */
        public static class TmsTransportNoteListBean {
            public String id;
            public String transportationNumber;
            public String loadingName;
            public String unloadName;
            public String freight;
            public String createTime;
        }

        /** An invoice the tax company issued. */
        public static class OutInvoicesBean {
            public String invoiceNumber;
            public String invoiceAmount;
            public String invoiceDate;
        }
    }
}
