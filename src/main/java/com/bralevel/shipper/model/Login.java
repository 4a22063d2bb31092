package com.bralevel.shipper.model;

/**
 * The signed-in user (answer of sys/moblieLogin), stored by UserUtil: the token every request
 * sends, and the user's id.
 */
public class Login {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String token;
        private SysUserVOBean sysUserVO;

        public String getToken() {
            return token;
        }

        public SysUserVOBean getSysUserVO() {
            return sysUserVO;
        }

        public static class SysUserVOBean {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
