package com.bralevel.shipper.bean;

import java.util.List;

/**
 * Answer of ntocc/tmsUserCoupon/queryUsercouList: one page of the shipper's coupons of one status.
 */
public class CouponListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String couponName;
            //面额
            public String amount;
            //满多少可用
            public String fullAmount;
            public String startTime;
            public String endTime;
            public String remark;
        }
    }
}
