package com.bralevel.shipper.bean;

import java.util.List;

/**
 * The order to confirm (sysShoppingCart/settlement): each part with its number and amount, and
 * the totals.
 */
public class ShoppingOrderConfirmBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public int totalNumber;
        public String totalPrice;
        public List<PartsBean> partsList;

        public static class PartsBean {
            public String partsName;
            public String price;
            public int number;
            public String amount;
        }
    }
}
