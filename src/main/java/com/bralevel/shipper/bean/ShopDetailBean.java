/*
 * Holds one part's detail answer. Price stays text, while salesVolume and stock are ints, so stock
 * can be compared directly.
 */
package com.bralevel.shipper.bean;

/**
 * One part's detail (sysPartsInfo/queryDetailsById1).
 */
public class ShopDetailBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String partsName;
        public String price;
        public String brand;
        public String specificationModel;
        public int salesVolume;
        public int stock;
        public String merchantName;
        public String details;
    }
}
