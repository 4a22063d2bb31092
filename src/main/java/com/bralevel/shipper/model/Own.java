/*
 * Holds the profile answer behind read-only getters. The private fields have no setters or
 * constructor, so only a reflective reader can fill them, and any field it leaves out keeps Java's
 * default of null or 0. Switches are ints, not booleans; the only value the code names is 1, for
 * the two password flags.
 */
package com.bralevel.shipper.model;

/**
 * The shipper's own profile and settings (answer of sys/user/queryShipperInfo), stored by
 * UserUtil.
 */
public class Own {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null when the answer carried no result, so callers check it before reading any
     * field.
     */
    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String shipperId;
        private String shipperName;
        private String shipperPhone;
        private String shipperType;
        private String avatar;
        /**
         * Both balances are strings. Showing them needs no parsing, but any arithmetic does.
         */
        private String accountBalance;
        private String oilCardBalance;
        private int paymentType;
        private String platformPhone;
        private int auditStatus;
        private int enterpriseStatus;
        private int unreadNumber;
        /**
         * Each switch is an int, so a check such as == 1 treats every other value as off,
         * including the default 0 of a field the answer left out.
         */
        private int isPayDeposit;
        private int isUseBiddingMode;
        private int isAutoGenerateProtocol;
        private int isFreightNullification;
        private int isShippingGeneratesSpecialCharges;
        private int isTypeInsuranceUse;
        private int isSpecialExpenses;
        private int isHistoryOrder;
        // 1 when the payment / login password is set (设置 shows 修改 then)
        private int isSetPayPassword;
        private int isSetLogPassword;

        public String getShipperId() {
            return shipperId;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getShipperPhone() {
            return shipperPhone;
        }

        public String getShipperType() {
            return shipperType;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAccountBalance() {
            return accountBalance;
        }

        public String getOilCardBalance() {
            return oilCardBalance;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public String getPlatformPhone() {
            return platformPhone;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getEnterpriseStatus() {
            return enterpriseStatus;
        }

        public int getUnreadNumber() {
            return unreadNumber;
        }

        public int getIsPayDeposit() {
            return isPayDeposit;
        }

        public int getIsUseBiddingMode() {
            return isUseBiddingMode;
        }

        public int getIsAutoGenerateProtocol() {
            return isAutoGenerateProtocol;
        }

        public int getIsFreightNullification() {
            return isFreightNullification;
        }

        public int getIsShippingGeneratesSpecialCharges() {
            return isShippingGeneratesSpecialCharges;
        }

        public int getIsTypeInsuranceUse() {
            return isTypeInsuranceUse;
        }

        public int getIsSpecialExpenses() {
            return isSpecialExpenses;
        }

        public int getIsHistoryOrder() {
            return isHistoryOrder;
        }

        /**
         * Gives the flag as stored. With the field missing from the answer it returns 0, which
         * differs from the documented 1.
         */
        public int getIsSetPayPassword() {
            return isSetPayPassword;
        }

        public int getIsSetLogPassword() {
            return isSetLogPassword;
        }
    }
}
