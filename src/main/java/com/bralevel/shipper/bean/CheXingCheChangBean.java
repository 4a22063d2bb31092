package com.bralevel.shipper.bean;

import java.util.List;

/**
 * Answer of ntocc/tmsOrder/queryCarTypeLength: the vehicle types and the vehicle lengths. In every
 * item, code is what the server keeps and name the text shown.
 */
public class CheXingCheChangBean extends Res<CheXingCheChangBean.ResultBean> {
    public static class ResultBean {
        public List<ItemBean> carType;
        public List<ItemBean> carLength;

        public static class ItemBean {
            public String code;
            public String name;

            @Override
            public String toString() {
                return name;
            }
        }
    }
}
