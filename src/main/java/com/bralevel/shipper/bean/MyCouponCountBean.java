package com.bralevel.shipper.bean;

/**
 * Answer of ntocc/tmsUserCoupon/selectUserCouS: how many coupons the shipper has of each status.
 */
public class MyCouponCountBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        //未使用
        public int unusedCount;
        //已使用
        public int usedCount;
        //已过期
        public int expiredCount;
    }
}
