/*
 * Part of the stand-in for the shipper back end (jeecg-boot API): the user domain — phone and
 * password login (sys/moblieLogin) and the signed-in shipper's profile (sys/user/queryShipperInfo),
 * both read from state "users".
 */
package com.bralevel.shipper.server;

import com.google.gson.JsonObject;

import static com.bralevel.shipper.server.ShipperServer.fail;
import static com.bralevel.shipper.server.ShipperServer.ok;

class UserRoutes {
    /** The profile fields queryShipperInfo returns, as stored on the user. */
    private static final String[] PROFILE = {"shipperId", "shipperName", "shipperPhone", "shipperType", "avatar",
            "accountBalance", "oilCardBalance", "paymentType", "platformPhone", "auditStatus", "enterpriseStatus",
            "unreadNumber", "isPayDeposit", "isUseBiddingMode", "isAutoGenerateProtocol", "isFreightNullification",
            "isShippingGeneratesSpecialCharges", "isTypeInsuranceUse", "isSpecialExpenses", "isHistoryOrder"};

    static void register(ShipperServer s) {
        s.openRoute("POST", "sys/moblieLogin", req -> {
            JsonObject u = ShipperServer.find(s.table("users"), "phone", req.param("mobile"));
            if (u == null || !u.get("password").getAsString().equals(req.param("password"))) return fail("手机号或密码错误");
            if (u.has("cancelled")) return fail("该账号已注销");
            JsonObject vo = new JsonObject();
            for (String k : new String[]{"id", "username", "realname", "phone"}) vo.add(k, u.get(k));
            JsonObject result = new JsonObject();
            result.addProperty("token", s.issueToken(u.get("id").getAsString()));
            result.add("sysUserVO", vo);
            return ok("登录成功", result);
        });

        s.route("GET", "sys/user/queryShipperInfo", req -> {
            JsonObject own = new JsonObject();
            for (String k : PROFILE) own.add(k, req.user.get(k));
            // Whether the payment / login password is set (SettingRoutes sets and changes them).
            own.addProperty("isSetPayPassword", req.user.has("payPassword") && !req.user.get("payPassword").isJsonNull() ? 1 : 0);
            own.addProperty("isSetLogPassword", req.user.has("password") && !req.user.get("password").isJsonNull() ? 1 : 0);
            return ok(own);
        });
    }
}
