package com.bralevel.shipper.bean;

import java.util.List;

/**
 * Merchants around a position (sysMerchant/mapQueryList), nearest first; distance in km.
 */
public class MapMerchantListBean {
    public int code;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {
        public String merchantName;
        public String address;
        public String distance;
    }
}
