/*
 * Wraps one page of parts. Each record repeats the detail answer's name, price, brand, model and
 * sales fields, and it adds an id that the detail answer lacks.
 */
package com.bralevel.shipper.bean;

import java.util.List;

/**
 * One page of shop parts (sysPartsInfo/queryAppList): result.records, 10 a page.
 */
public class ShopListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String partsName;
            public String price;
            public String brand;
            public String specificationModel;
            public int salesVolume;
        }
    }
}
