package com.bralevel.shipper.bean;

import java.util.List;

/**
 * Answer of sys/combo/list (provinces), sys/combo/getCityList (a province's cities) and
 * sys/combo/getCountyList (a city's counties): one level of regions.
 */
public class ShengShiXianBean extends Res<List<ShengShiXianBean.ResultBean>> {
    public static class ResultBean {
        public String code;
        public String name;

        // The picker rows show an item by its toString().
        @Override
        public String toString() {
            return name;
        }
    }
}
