package com.bralevel.shipper.bean;

import java.util.List;

/**
 * Answer of sys/user/queryAllUserList: the users who can take an order as its agent.
 */
public class OrderAgentUserBean extends Res<List<OrderAgentUserBean.ResultBean>> {
    public static class ResultBean {
        public String id;
        public String name;

        @Override
        public String toString() {
            return name;
        }
    }
}
