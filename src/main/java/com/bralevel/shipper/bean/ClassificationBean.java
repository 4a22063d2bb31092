package com.bralevel.shipper.bean;

import java.util.List;

/**
 * Answer of sys/category/queryCargoTypeList: the goods categories, each with its goods names in
 * children.
 */
public class ClassificationBean extends Res<List<ClassificationBean.ResultBean>> {
    public static class ResultBean {
        public String id;
        public String name;
        public List<ResultBean> children;

        @Override
        public String toString() {
            return name;
        }
    }
}
