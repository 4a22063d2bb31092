/*
 * Holds a parsed balance answer: a status code and message wrapping a result whose list has one
 * entry per company.
 */
package com.bralevel.shipper.bean;

import java.util.List;

/**
 * Answer of sys/user/findUserAccountAll: the shipper's balance at each company.
 */
public class AccountBalanceBean {
    public int code;
    public String message;
    public ResultDTO result;

    public static class ResultDTO {
        public List<AccountAmountVOListDTO> accountAmountVOList;

        public static class AccountAmountVOListDTO {
            public String companyName;
            /**
             * The amount is text, so any sum or comparison needs it parsed first.
             */
            public String amount;
            public String sysOrgCode;
        }
    }
}
