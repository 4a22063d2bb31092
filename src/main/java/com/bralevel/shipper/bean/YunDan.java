package com.bralevel.shipper.bean;

import java.util.List;

/**
 * One page of the waybill list (ntocc/tmsTransportNote/queryList): the rows the 运单 tab shows.
 */
public class YunDan {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String transportationNumber;
            public String lineTitleLeft;
            public String lineTitleRight;
            public String goodsName;
            public String goodsWeight;
            public String goodsUntis;
            public String driverName;
            public String vehicleLicenseNumber;
            public int isLongOrder;
            // 0 待装货, 1 已装货待确认, 2 运输中, 3 待签收, 4 已签收
            public int transportStatus;
            // 0 未发起协议, 1 已发起
            public int agreementStatus;
            // 未支付的费用项数
            public int unpaidFee;
        }
    }
}
