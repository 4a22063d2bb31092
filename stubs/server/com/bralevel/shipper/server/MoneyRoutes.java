/*
 * Part of the stand-in for the shipper back end (jeecg-boot API): balances, coupons and insurance
 * policies — the signed-in user's balance per company (state "accountAmounts"), coupons by status
 * (state "coupons") and insurance policies with their agreement page (state "policies").
 */
package com.bralevel.shipper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.bralevel.shipper.server.ShipperServer.fail;
import static com.bralevel.shipper.server.ShipperServer.find;
import static com.bralevel.shipper.server.ShipperServer.ok;
import static com.bralevel.shipper.server.ShipperServer.page;
import static com.bralevel.shipper.server.ShipperServer.where;

class MoneyRoutes {
    /** Coupon status (0 未使用, 1 已使用, 2 已过期) → the count's name in selectUserCouS. */
    private static final String[] COUNTS = {"unusedCount", "usedCount", "expiredCount"};

    static void register(ShipperServer s) {
        // The balance at each company of the user with this id.
        s.route("GET", "sys/user/findUserAccountAll", req -> {
            JsonObject result = new JsonObject();
            result.add("accountAmountVOList", where(s.table("accountAmounts"), "userId", req.param("userId")));
            return ok(result);
        });

        // One page of the signed-in shipper's coupons of one status.
        s.route("GET", "ntocc/tmsUserCoupon/queryUsercouList", req -> {
            JsonArray mine = where(s.table("coupons"), "shipperId", req.user.get("shipperId").getAsString());
            return ok(page(where(mine, "status", req.param("status")), req));
        });

        // How many coupons of each status the signed-in shipper holds.
        s.route("GET", "ntocc/tmsUserCoupon/selectUserCouS", req -> {
            JsonObject result = new JsonObject();
            for (String k : COUNTS) result.addProperty(k, 0);
            for (JsonElement e : where(s.table("coupons"), "shipperId", req.user.get("shipperId").getAsString())) {
                String k = COUNTS[e.getAsJsonObject().get("status").getAsInt()];
                result.addProperty(k, result.get(k).getAsInt() + 1);
            }
            return ok(result);
        });

        // One page of the signed-in shipper's insurance policies.
        s.route("GET", "ntocc/tmsInsurancePolicyRecords/queryList", req ->
                ok(page(where(s.table("policies"), "shipperId", req.user.get("shipperId").getAsString()), req)));

        // The agreement page address of one of the shipper's policies.
        s.route("GET", "ntocc/tmsInsurancePolicyRecords/selectById", req -> {
            JsonObject p = find(s.table("policies"), "id", req.param("id"));
            if (p == null || !p.get("shipperId").getAsString().equals(req.user.get("shipperId").getAsString())) return fail("保单不存在");
            return ok(p.get("policyUrl"));
        });
    }
}
