package com.bralevel.shipper.bean;

import java.util.List;

/**
 * One page of the shipper's receiving addresses (ntocc/tmsReceivingAddress/queryListByShipperId).
 * Every field is text, as AddAddressActivity reads them from its "data" bundle.
 */
public class ShippingAddressBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String countyCode;
            public String location;
            public String receivingName;
            public String streetAddress;
            public String postalCode;
            public String phone;
            //1 默认地址
            public String isDefault;
        }
    }
}
