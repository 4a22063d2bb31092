package com.bralevel.shipper.bean;

import java.util.List;

/**
 * Answer of ntocc/tmsCommonLine/queryList: the shipper's common routes, with the order's own
 * field names for both ends (region name and code, street, contact and phone).
 */
public class ChangYongXianLuBean extends Res<List<ChangYongXianLuBean.ResultBean>> {
    public static class ResultBean {
        public String id;
        public String loadingName;
        public String loadingAreaId;
        public String loadingAddress;
        public String freighterName;
        public String loadingPhone;
        public String unloadName;
        public String unloadAreaId;
        public String unloadAddress;
        public String dischargerName;
        public String unloadPhone;

        @Override
        public String toString() {
            return loadingName + loadingAddress + " → " + unloadName + unloadAddress
                    + "\n" + freighterName + " " + loadingPhone + " / " + dischargerName + " " + unloadPhone;
        }
    }
}
