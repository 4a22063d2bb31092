/*
 * Part of the stand-in for the shipper back end (jeecg-boot API): waybills, state "waybills" — the
 * list by waybillType, loading and its confirmation, the detail in the app's OrderInfo shape, and
 * each fee's way from apply through audit to payment with the user's payPassword.
 *
 * A waybill: {id, shipperId (its shipper), isLongOrder, transportStatus (0 待装货, 1 已装货待确认,
 * 2 运输中, 3 待签收, 4 已签收), agreementStatus (0 no agreement yet, 1 initiated),
 * tmsOrderDetailVO{lineTitleLeft, lineTitleRight, goodsName, goodsWeight, goodsUntis, ...},
 * tmsTransportNoteDetailVO{transportationNumber, roadLossState, ...}, driverVehicleVO{driverName,
 * phone, vehicleLicenseNumber, isNeedAuthorize, ...}, tmsSpecialExpensesList[], feeStatus[{buttonState
 * 1 预付 .. 6 回单, isPay 0 待申请 1 待审核 2 待支付 3 已拒绝 4 已支付, auditStatus, tonglianAuditStatus,
 * amount, totalFee, notPaidFee, remark, refusalReasons}]}.
 */
package com.bralevel.shipper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.bralevel.shipper.server.ShipperServer.ok;

class WaybillRoutes {
    static final String WRONG_PASSWORD = "支付密码错误,请重新输入";
    /** waybillOperation's buttonState: approve codes and reject codes, by fee 1..6. */
    private static final int[] APPROVE = {1, 3, 5, 7, 9, 16}, REJECT = {2, 4, 6, 8, 10, 17};

    static void register(ShipperServer s) {
        // waybillType is the 运单 tab's sub-tab: 0 待处理, 1 待签收, 2 运输中, 3 待支付; newest first.
        s.route("GET", "ntocc/tmsTransportNote/queryList", req -> {
            String type = req.param("waybillType");
            JsonArray rows = new JsonArray();
            JsonArray all = s.table("waybills");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject w = all.get(i).getAsJsonObject();
                if (mine(w, req) && (type == null || type.isEmpty() || inTab(w, type))) rows.add(row(w));
            }
            return ok(ShipperServer.page(rows, req));
        });

        s.route("POST", "ntocc/tmsTransportNote/loadOrder", req -> move(waybill(s, req, "id"), 0, "装货成功"));
        s.route("POST", "ntocc/tmsTransportNote/confirmLoadOrder", req -> move(waybill(s, req, "id"), 1, "确认装货成功"));

        s.route("GET", "ntocc/tmsTransportNote/queryTransportNoteDetailMapById", req -> {
            JsonObject w = waybill(s, req, "id"), r = new JsonObject();
            for (String k : new String[]{"tmsOrderDetailVO", "tmsTransportNoteDetailVO", "driverVehicleVO",
                    "tmsSpecialExpensesList", "feeStatus"}) r.add(k, w.get(k));
            return ok(r);
        });

        s.route("POST", "ntocc/tmsTransportNote/applyPayment", req -> {
            JsonObject w = waybill(s, req, "id"), fee = fee(w, req.intParam("buttonState", 0));
            int isPay = fee.get("isPay").getAsInt();
            if (isPay != 0 && isPay != 3) throw new ShipperServer.Fail("该费用当前不能申请");
            if (req.user.get("paymentType").getAsInt() == 7 && fee.get("tonglianAuditStatus").getAsInt() != 2) throw new ShipperServer.Fail("司机未授权");
            fee.addProperty("isPay", 1);
            fee.addProperty("auditStatus", 1);
            fee.addProperty("refusalReasons", "");
            return ok("申请成功", null);
        });

        s.route("POST", "ntocc/tmsTransportNote/waybillOperation", req -> {
            JsonObject w = waybill(s, req, "id");
            int code = req.intParam("buttonState", 0), n = indexOf(APPROVE, code), r = indexOf(REJECT, code);
            if (n < 0 && r < 0) throw new ShipperServer.Fail("未知操作");
            JsonObject fee = fee(w, (n >= 0 ? n : r) + 1);
            if (fee.get("isPay").getAsInt() != 1 || fee.get("auditStatus").getAsInt() != 1) throw new ShipperServer.Fail("该费用当前不能审核");
            fee.addProperty("isPay", n >= 0 ? 2 : 3);
            fee.addProperty("auditStatus", 2);
            if (r >= 0) fee.addProperty("refusalReasons", req.param("reasons") == null ? "" : req.param("reasons"));
            return ok(n >= 0 ? "已同意" : "已拒绝", null);
        });

        s.route("POST", "ntocc/tmsTransportNote/paymentPassword", req -> {
            if (!req.user.has("payPassword") || req.user.get("payPassword").isJsonNull()) throw new ShipperServer.Fail("请先设置支付密码");
            if (!req.user.get("payPassword").getAsString().equals(req.param("payPassword"))) throw new ShipperServer.Fail(WRONG_PASSWORD);
            int bs = req.intParam("buttonState", 0);
            double total = 0;
            JsonArray fees = new JsonArray();
            for (String id : String.valueOf(req.param("ids")).split(",")) {
                JsonObject fee = fee(waybill(s, id.trim(), req), bs);
                if (fee.get("isPay").getAsInt() != 2) throw new ShipperServer.Fail("该费用当前不能支付");
                total += fee.get("totalFee").getAsDouble();
                fees.add(fee);
            }
            double balance = req.user.get("accountBalance").getAsDouble();
            if (balance < total) throw new ShipperServer.Fail("账户余额不足");
            req.user.addProperty("accountBalance", balance - total);
            for (JsonElement f : fees) {
                f.getAsJsonObject().addProperty("isPay", 4);
                f.getAsJsonObject().addProperty("notPaidFee", 0);
            }
            return ok("支付成功", null);
        });
    }

    private static boolean mine(JsonObject w, Request req) {
        return w.get("shipperId").getAsString().equals(req.user.get("shipperId").getAsString());
    }

    private static boolean inTab(JsonObject w, String type) {
        int st = w.get("transportStatus").getAsInt();
        switch (type) {
            case "0": return st == 0 || st == 1;
            case "1": return st == 3;
            case "2": return st == 2;
            case "3": return unpaid(w) > 0;
            default: return true;
        }
    }

    private static int unpaid(JsonObject w) {
        int n = 0;
        for (JsonElement f : w.getAsJsonArray("feeStatus")) if (f.getAsJsonObject().get("isPay").getAsInt() != 4) n++;
        return n;
    }

    /** A list row: the fields YunDan.ResultBean.RecordsBean reads. */
    private static JsonObject row(JsonObject w) {
        JsonObject r = new JsonObject(), o = w.getAsJsonObject("tmsOrderDetailVO"), d = w.getAsJsonObject("driverVehicleVO");
        for (String k : new String[]{"id", "isLongOrder", "transportStatus", "agreementStatus"}) r.add(k, w.get(k));
        r.add("transportationNumber", w.getAsJsonObject("tmsTransportNoteDetailVO").get("transportationNumber"));
        for (String k : new String[]{"lineTitleLeft", "lineTitleRight", "goodsName", "goodsWeight", "goodsUntis"}) r.add(k, o.get(k));
        for (String k : new String[]{"driverName", "vehicleLicenseNumber"}) r.add(k, d.get(k));
        r.addProperty("unpaidFee", unpaid(w));
        return r;
    }

    /** Loading (from 0) and its confirmation (from 1) each move the waybill one state on. */
    private static JsonObject move(JsonObject w, int from, String message) {
        if (w.get("transportStatus").getAsInt() != from) throw new ShipperServer.Fail("运单当前状态不能" + (from == 0 ? "装货" : "确认装货"));
        w.addProperty("transportStatus", from + 1);
        return ok(message, null);
    }

    private static JsonObject waybill(ShipperServer s, Request req, String param) {
        return waybill(s, req.param(param), req);
    }

    /** The signed-in shipper's waybill with this id. */
    private static JsonObject waybill(ShipperServer s, String id, Request req) {
        JsonObject w = ShipperServer.find(s.table("waybills"), "id", id);
        if (w == null || !mine(w, req)) throw new ShipperServer.Fail("运单不存在");
        return w;
    }

    private static JsonObject fee(JsonObject w, int buttonState) {
        JsonObject f = ShipperServer.find(w.getAsJsonArray("feeStatus"), "buttonState", String.valueOf(buttonState));
        if (f == null) throw new ShipperServer.Fail("该运单没有这项费用");
        return f;
    }

    private static int indexOf(int[] codes, int code) {
        for (int i = 0; i < codes.length; i++) if (codes[i] == code) return i;
        return -1;
    }
}
