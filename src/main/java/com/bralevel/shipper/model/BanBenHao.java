package com.bralevel.shipper.model;

/**
 * The latest app version (answer of sysAppVersion/queryAppVersion): its version name and where to
 * download it.
 */
public class BanBenHao {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String version;
        public String downloadUrl;
    }
}
