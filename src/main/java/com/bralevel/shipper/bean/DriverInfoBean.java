package com.bralevel.shipper.bean;

import java.io.Serializable;

/**
 * One chosen carrier of an order: a driver (one truck, no motorcadeName) or a fleet with the
 * trucks chosen for it. Also an element of driverInfoDTOS, the JSON sent with the order.
 */
public class DriverInfoBean implements Serializable {
    public String driverId;
    public String driverName;
    //车队名称, empty for a single driver
    public String motorcadeName;
    public String phone;
    //车次
    public int trainNum;
}
