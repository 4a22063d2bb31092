/*
 * Part of the stand-in for the shipper back end (jeecg-boot API): the drivers and fleets a shipper
 * appoints to an order, state "drivers" {driverId, driverType (0 driver, 1 fleet), driverName,
 * motorcadeName ("" for a driver), phone, vehicleLicenseNumber, nuclearLoadWeight}, and appointing
 * them, which lowers the order's remainingDemandTrainNumber and makes one waybill (state
 * "waybills", in WaybillRoutes' shape) per appointed truck.
 */
package com.bralevel.shipper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.bralevel.shipper.server.ShipperServer.find;
import static com.bralevel.shipper.server.ShipperServer.num;
import static com.bralevel.shipper.server.ShipperServer.ok;
import static com.bralevel.shipper.server.ShipperServer.text;

class AppointRoutes {
    static void register(ShipperServer s) {
        // driverType 0 drivers, 1 fleets; keyword matches a name, phone, fleet name or plate.
        s.route("GET", "ntocc/tmsOftenDriver/queryAppointsDriverOrTeamList", req -> {
            String type = String.valueOf(req.intParam("driverType", 0)), key = req.param("keyword");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("drivers")) {
                JsonObject d = e.getAsJsonObject();
                if (!type.equals(text(d, "driverType"))) continue;
                if (key == null || key.trim().isEmpty() || (text(d, "driverName") + " " + text(d, "phone") + " "
                        + text(d, "motorcadeName") + " " + text(d, "vehicleLicenseNumber")).contains(key.trim())) rows.add(d);
            }
            return ok(ShipperServer.page(rows, req));
        });

        // {id, driverInfoDTOS}: appoints to one of the shipper's published orders.
        s.route("POST", "ntocc/tmsOrder/shipperAppointDriver", req -> {
            JsonObject o = find(s.table("orders"), "id", req.param("id"));
            if (o == null || !o.get("shipperId").equals(req.user.get("shipperId"))) throw new ShipperServer.Fail("未找到对应数据");
            JsonElement chosen = req.json.get("driverInfoDTOS");
            if (chosen == null || !chosen.isJsonArray() || chosen.getAsJsonArray().size() == 0) throw new ShipperServer.Fail("请选择要指派的司机或车队");
            appoint(s, o, chosen);
            return ok("指派成功", null);
        });
    }

    /**
     * Appoints driverInfoDTOS (absent or null: nothing) to order o: lowers its
     * remainingDemandTrainNumber by their trainNum and adds one waybill per truck.
     */
    static void appoint(ShipperServer s, JsonObject o, JsonElement driverInfoDTOS) {
        if (driverInfoDTOS == null || !driverInfoDTOS.isJsonArray()) return;
        int trucks = 0, left = o.get("remainingDemandTrainNumber").getAsInt();
        for (JsonElement e : driverInfoDTOS.getAsJsonArray()) {
            int n = e.getAsJsonObject().get("trainNum").getAsInt();
            if (n < 1) throw new ShipperServer.Fail("指派车次不能小于1");
            trucks += n;
        }
        if (trucks > left) throw new ShipperServer.Fail("已满最大需求车次");
        o.addProperty("remainingDemandTrainNumber", left - trucks);
        for (JsonElement e : driverInfoDTOS.getAsJsonArray()) {
            JsonObject chosen = e.getAsJsonObject(), d = find(s.table("drivers"), "driverId", text(chosen, "driverId"));
            if (d == null) throw new ShipperServer.Fail("司机不存在");
            for (int i = 0; i < chosen.get("trainNum").getAsInt(); i++) s.table("waybills").add(waybill(s, o, d));
        }
    }

    /** A new waybill (待装货, fees to apply for) of order o carried by driver or fleet d. */
    private static JsonObject waybill(ShipperServer s, JsonObject o, JsonObject d) {
        JsonObject w = new JsonObject(), order = new JsonObject(), note = new JsonObject(), driver = new JsonObject();
        w.addProperty("id", s.newId());
        w.add("shipperId", o.get("shipperId"));
        w.add("orderId", o.get("id"));
        w.addProperty("isLongOrder", (int) num(o, "isLongOrder"));
        w.addProperty("transportStatus", 0);
        w.addProperty("agreementStatus", 0);
        order.addProperty("lineTitleLeft", city(s, text(o, "loadingAreaId")));
        order.addProperty("lineTitleRight", city(s, text(o, "unloadAreaId")));
        order.addProperty("loadingDate", text(o, "loadingDate"));
        for (String k : new String[]{"goodsType", "goodsName", "goodsUntis", "goodsWeight", "loadingAddress", "unloadAddress"}) {
            order.addProperty(k, text(o, k));
        }
        w.add("tmsOrderDetailVO", order);
        double cash = num(o, "cashAdvance"), freight = num(o, "freightAmount"), oil = num(o, "oilCardOnline"), receipt = num(o, "receiptPaymentAmount");
        note.addProperty("transportationNumber", "YD" + w.get("id").getAsString());
        note.addProperty("roadLossState", (int) num(o, "isRoadLoss"));
        note.addProperty("earnestMoney", num(o, "depositAmount"));
        note.addProperty("agreementWeight", num(o, "singleVehicleWeight"));
        note.addProperty("freightGross", cash + freight + oil + receipt);
        note.addProperty("univalentShould", num(o, "transportationUnitPrice"));
        note.addProperty("radioValue", (int) num(o, "radioValue"));
        note.addProperty("cashAdvance", cash);
        note.addProperty("oilCardOnline", oil);
        note.addProperty("freightAmount", freight);
        note.addProperty("receiptPaymentAmount", receipt);
        note.addProperty("latestPayment", 0);
        note.addProperty("expectedLoadingTime", text(o, "loadingDate"));
        note.addProperty("latestUnloading", "");
        note.addProperty("isUpperClient", 0);
        w.add("tmsTransportNoteDetailVO", note);
        driver.addProperty("driverAvatar", "");
        for (String k : new String[]{"driverName", "phone", "vehicleLicenseNumber", "nuclearLoadWeight"}) driver.add(k, d.get(k));
        driver.addProperty("isNeedAuthorize", 0);
        w.add("driverVehicleVO", driver);
        w.add("tmsSpecialExpensesList", o.has("tmsSpecialExpensesList") && o.get("tmsSpecialExpensesList").isJsonArray()
                ? o.get("tmsSpecialExpensesList").deepCopy() : new JsonArray());
        JsonArray fees = new JsonArray();
        double[] amounts = {cash, freight, oil, receipt};
        int[] buttonStates = {1, 2, 3, 6};
        for (int i = 0; i < amounts.length; i++) {
            if (amounts[i] <= 0) continue;
            JsonObject f = new JsonObject();
            f.addProperty("buttonState", buttonStates[i]);
            f.addProperty("isPay", 0);
            f.addProperty("auditStatus", 0);
            f.addProperty("tonglianAuditStatus", 2);
            f.addProperty("amount", amounts[i]);
            f.addProperty("totalFee", amounts[i]);
            f.addProperty("notPaidFee", amounts[i]);
            f.addProperty("remark", "");
            f.addProperty("refusalReasons", "");
            fees.add(f);
        }
        w.add("feeStatus", fees);
        return w;
    }

    /** The city of an area code (the area itself when it is a city), "" when unknown. */
    private static String city(ShipperServer s, String code) {
        JsonObject r = find(s.table("regions"), "code", code);
        if (r == null) return "";
        JsonObject parent = find(s.table("regions"), "code", r.get("parentCode").getAsString());
        return parent != null && !text(parent, "parentCode").isEmpty() ? parent.get("name").getAsString() : r.get("name").getAsString();
    }
}
