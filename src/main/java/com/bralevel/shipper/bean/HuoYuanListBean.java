/*
 * Wraps one page of orders in the same code, message and result shape the other answers use. Each
 * record keeps its route, goods, vehicle, train and freight values as text.
 */
package com.bralevel.shipper.bean;

import java.util.List;

/**
 * Answer of ntocc/tmsOrder/queryMyList: one page of the shipper's orders.
 */
public class HuoYuanListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;
        public int total;

        public static class RecordsBean {
            public String id;
            public String loadingName;
            public String unloadName;
            public String goodsType;
            public String goodsName;
            public String goodsWeight;
            public String goodsUntis;
            public String carTypeName;
            //需求车次、未指派车次
            public String demandTrainNumber;
            /**
             * Both train counts are strings, so compare them only after parsing, because text
             * order differs from number order ("10" sorts before "9").
             */
            public String remainingDemandTrainNumber;
            public String loadingDate;
            public String deliveryFreight;
        }
    }
}
