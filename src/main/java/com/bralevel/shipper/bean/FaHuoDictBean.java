package com.bralevel.shipper.bean;

import java.util.List;

/**
 * Answer of ntocc/tmsOrder/queryDictItem: the dictionaries of the order form. In every item,
 * label is the code the server keeps and name the text shown.
 */
public class FaHuoDictBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        //货源量单位
        public List<GoodsUntisBean> goodsUntis;
        //运单类型: position 0 is type 1, position 1 type 2
        public List<DictItemBean> waybillType;
        //服务要求
        public List<ServiceRequireBean> serviceRequire;
        //特殊费用类型
        public List<DictItemBean> costType;
        //补扣
        public List<DictItemBean> budgetState;

        public static class DictItemBean {
            public String label;
            public String name;

            // The spinners show an item by its toString().
            @Override
            public String toString() {
                return name;
            }
        }

        public static class GoodsUntisBean extends DictItemBean {
        }

        public static class ServiceRequireBean extends DictItemBean {
        }
    }
}
