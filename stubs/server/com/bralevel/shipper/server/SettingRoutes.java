/*
 * Part of the stand-in for the shipper back end (jeecg-boot API): settings and receiving
 * addresses — the latest app version (state "appVersion"), account cancellation, the signed-in
 * user's payment and login passwords ("payPassword", "password"), the phone change with an SMS code
 * (state "verifyCodes": phone → code; the code is printed, standing in for the SMS), and the
 * shipper's receiving addresses (state "receivingAddresses").
 */
package com.bralevel.shipper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import static com.bralevel.shipper.server.ShipperServer.find;
import static com.bralevel.shipper.server.ShipperServer.ok;
import static com.bralevel.shipper.server.ShipperServer.page;
import static com.bralevel.shipper.server.ShipperServer.where;

class SettingRoutes {
    /** The address fields the app sends and reads. */
    private static final String[] ADDRESS = {"countyCode", "location", "receivingName", "streetAddress", "postalCode", "phone", "isDefault"};
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ShipperServer s) {
        s.openRoute("GET", "sysAppVersion/queryAppVersion", req -> ok(s.state.get("appVersion")));

        // Cancels the signed-in account: its tokens end and it can no longer sign in.
        s.route("DELETE", "sys/user/cancellationUser", req -> {
            String id = req.user.get("id").getAsString();
            req.user.addProperty("cancelled", 1);
            s.tokens.values().removeIf(id::equals);
            return ok("注销成功", null);
        });

        s.route("POST", "ntocc/tmsShipper/setPayPassword", req -> {
            if (isSet(req.user, "payPassword")) throw new ShipperServer.Fail("支付密码已设置");
            return password(req, "payPassword", "\\d{6}", "支付密码须为6位数字", "设置成功");
        });
        s.route("POST", "ntocc/tmsShipper/changePayPassword", req -> {
            if (!isSet(req.user, "payPassword") || !req.user.get("payPassword").getAsString().equals(req.param("oldPayPassword"))) throw new ShipperServer.Fail("原支付密码错误");
            return password(req, "payPassword", "\\d{6}", "支付密码须为6位数字", "修改成功");
        });
        s.route("POST", "ntocc/tmsShipper/setLogPassword", req -> {
            if (isSet(req.user, "password")) throw new ShipperServer.Fail("登录密码已设置");
            return password(req, "password", "\\S{6,}", "登录密码至少6位", "设置成功");
        });
        s.route("POST", "ntocc/tmsShipper/changeLogPassword", req -> {
            if (!isSet(req.user, "password") || !req.user.get("password").getAsString().equals(req.param("oldPassword"))) throw new ShipperServer.Fail("原登录密码错误");
            return password(req, "password", "\\S{6,}", "登录密码至少6位", "修改成功");
        });

        // A new 6-digit code for the phone, kept until the phone is changed with it.
        s.route("POST", "sms/send/verifyCode", req -> {
            String phone = req.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new ShipperServer.Fail("手机号码格式不正确");
            if (find(s.table("users"), "phone", phone) != null) throw new ShipperServer.Fail("该手机号已注册");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            if (!s.state.has("verifyCodes")) s.state.add("verifyCodes", new JsonObject());
            s.state.getAsJsonObject("verifyCodes").addProperty(phone, code);
            System.out.println("[sms] " + phone + ": " + code);
            return ok("验证码已发送", null);
        });
        s.route("POST", "ntocc/tmsShipper/changePhone", req -> {
            String phone = req.param("phone");
            JsonObject codes = s.state.getAsJsonObject("verifyCodes");
            if (phone == null || codes == null || !codes.has(phone) || !codes.get(phone).getAsString().equals(req.param("code"))) {
                throw new ShipperServer.Fail("验证码错误");
            }
            codes.remove(phone);
            for (String k : new String[]{"phone", "username", "shipperPhone"}) req.user.addProperty(k, phone);
            return ok("修改成功", null);
        });

        // One page of the signed-in shipper's addresses, the default one first, then newest first.
        s.route("GET", "ntocc/tmsReceivingAddress/queryListByShipperId", req -> {
            JsonArray mine = where(s.table("receivingAddresses"), "shipperId", req.user.get("shipperId").getAsString());
            mine.asList().sort((a, b) -> b.getAsJsonObject().get("isDefault").getAsInt() - a.getAsJsonObject().get("isDefault").getAsInt());
            return ok(page(mine, req));
        });
        s.route("POST", "ntocc/tmsReceivingAddress/add", req -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", s.newId());
            a.add("shipperId", req.user.get("shipperId"));
            address(s, req, a);
            s.table("receivingAddresses").asList().add(0, a);
            return ok("添加成功！", null);
        });
        s.route("PUT", "ntocc/tmsReceivingAddress/edit", req -> {
            JsonObject a = find(s.table("receivingAddresses"), "id", req.param("id"));
            if (a == null || !a.get("shipperId").equals(req.user.get("shipperId"))) throw new ShipperServer.Fail("未找到对应数据");
            address(s, req, a);
            return ok("编辑成功!", null);
        });
    }

    private static boolean isSet(JsonObject user, String field) {
        return user.has(field) && !user.get(field).isJsonNull();
    }

    /** Stores the request's field as the user's field when it matches rule. */
    private static JsonObject password(Request req, String field, String rule, String wrong, String done) {
        String value = req.param(field);
        if (value == null || !value.matches(rule)) throw new ShipperServer.Fail(wrong);
        req.user.addProperty(field, value);
        return ok(done, null);
    }

    /** Copies the address fields of the request into a; a new default address unsets the others. */
    private static void address(ShipperServer s, Request req, JsonObject a) {
        for (String k : ADDRESS) a.addProperty(k, req.param(k));
        a.addProperty("isDefault", req.intParam("isDefault", 0));
        if (a.get("isDefault").getAsInt() != 1) return;
        for (JsonElement e : s.table("receivingAddresses")) {
            JsonObject o = e.getAsJsonObject();
            if (o != a && o.get("shipperId").equals(a.get("shipperId"))) o.addProperty("isDefault", 0);
        }
    }
}
