package com.bralevel.shipper.bean;

import java.util.List;

/**
 * The items of one dictionary (sys/dictItem/queryList by dictId), here the kinds of special fee.
 */
public class MoneyType {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String itemText;
        }
    }
}
