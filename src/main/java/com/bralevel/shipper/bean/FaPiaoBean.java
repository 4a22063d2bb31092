package com.bralevel.shipper.bean;

import java.util.List;

/**
 * One page of the shipper's invoices (ntocc/tmsInvoiceList/queryList).
 */
public class FaPiaoBean extends Res<FaPiaoBean.ResultBean> {
    public static class ResultBean {
        public List<InvoiceDetailBean.ResultBean> records;
    }
}
