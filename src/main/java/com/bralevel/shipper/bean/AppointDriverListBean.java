package com.bralevel.shipper.bean;

import java.util.List;

/**
 * Answer of ntocc/tmsOftenDriver/queryAppointsDriverOrTeamList: one page of drivers or fleets.
 */
public class AppointDriverListBean {
    public int code;
    public String message;
    public ResultDTO result;

    public static class ResultDTO {
        public List<RecordsDTO> records;

        public static class RecordsDTO {
            public String driverId;
            public String driverName;
            //车队名称, empty for a driver
            public String motorcadeName;
            public String phone;
            public String vehicleLicenseNumber;
        }
    }
}
