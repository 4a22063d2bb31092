package com.bralevel.shipper.bean;

import java.util.List;

/**
 * Answer of ntocc/sysTaxcompanyInterest/queryByShipperId: the tax (platform) companies linked to
 * the shipper.
 */
public class SelectCompanyBean extends Res<List<SelectCompanyBean.ResultBean>> {
    public static class ResultBean {
        public String companyId;
        public String companyName;

        @Override
        public String toString() {
            return companyName;
        }
    }
}
