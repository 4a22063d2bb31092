/*
 * Wraps one page of insurance policies in the code, message and result shape. Each record keeps
 * its fields as text except the int insuredParty.
 */
package com.bralevel.shipper.model;

import java.util.List;

/**
 * Answer of ntocc/tmsInsurancePolicyRecords/queryList: one page of the shipper's insurance policies.
 */
public class BaoDan {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String insuranceLogo;
            public String policyNo;
            public String createTime;
            public String goodsName;
            //1 发货方，其他 承运方
            public int insuredParty;
            public String policyHolderInfo;
            public String transportationNumber;
            /**
             * The premium is text, so a total over a page needs each value parsed.
             */
            public String premium;
        }
    }
}
