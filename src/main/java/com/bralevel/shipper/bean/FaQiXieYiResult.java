package com.bralevel.shipper.bean;

import java.util.List;

/**
 * The calculated agreement: one text line per item of the breakdown, the freight left to pay, the
 * driver's and the shipper's totals, the amount rounded off and the service fee.
 */
public class FaQiXieYiResult {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<String> transportCalculateList;
        public String freightAmount;
        public String freightGross;
        public String freightGrossShipper;
        public double nullifyFreightAmount;
        public double serviceFee;
    }
}
