/*
 * Part of the stand-in for the shipper back end (jeecg-boot API): the shipper's orders (货源),
 * state "orders", and the order form's dictionary, state "orderDict" {goodsUntis, waybillType,
 * serviceRequire, costType, budgetState: [{label (the code), name}]}.
 *
 * An order is the form's map as the app sends it (loadingAreaId, goodsUntisId, demandTrainNumber,
 * ...) plus id, shipperId, createTime, remainingDemandTrainNumber (trucks not yet appointed) and
 * the names shown for its codes: loadingName/unloadName (as the region picker names them),
 * goodsUntis, goodsType, carTypeName, orderAgentUserName, from state "goodsTypes", "carTypes",
 * "orderAgentUsers" ({id or code, name}) when that table knows the code, else the code itself.
 */
package com.bralevel.shipper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import static com.bralevel.shipper.server.ShipperServer.find;
import static com.bralevel.shipper.server.ShipperServer.ok;
import static com.bralevel.shipper.server.ShipperServer.text;

class OrderRoutes {
    static void register(ShipperServer s) {
        s.route("GET", "ntocc/tmsOrder/queryDictItem", req -> ok(s.state.get("orderDict")));

        // The signed-in shipper's newest order, or no result when there is none.
        s.route("GET", "ntocc/tmsOrder/echoTransportNote", req -> {
            JsonArray all = s.table("orders");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (mine(all.get(i).getAsJsonObject(), req)) return ok(all.get(i));
            }
            return ok(null);
        });

        // With its publisher: the shipper's name and phone.
        s.route("GET", "ntocc/tmsOrder/queryById", req -> {
            JsonObject o = order(s, req, req.param("id")).deepCopy();
            o.add("shipperName", req.user.get("shipperName"));
            o.add("shipperPhone", req.user.get("shipperPhone"));
            return ok(o);
        });

        s.route("POST", "ntocc/tmsOrder/add", req -> {
            JsonObject o = req.json.deepCopy();
            o.remove("id");
            o.addProperty("id", s.newId());
            o.add("shipperId", req.user.get("shipperId"));
            o.addProperty("createTime", ShipperServer.now());
            o.addProperty("remainingDemandTrainNumber", trucks(o));
            name(s, o);
            AppointRoutes.appoint(s, o, req.json.get("driverInfoDTOS"));
            s.table("orders").add(o);
            return ok("添加成功！", null);
        });

        // The edited fields replace the stored ones; trucks already appointed stay appointed.
        ShipperServer.Handler edit = req -> {
            JsonObject o = order(s, req, req.param("id"));
            int appointed = trucks(o) - o.get("remainingDemandTrainNumber").getAsInt();
            for (String k : req.json.keySet()) o.add(k, req.json.get(k));
            if (trucks(o) < appointed) throw new ShipperServer.Fail("需求车次不能少于已指派车次");
            o.addProperty("remainingDemandTrainNumber", trucks(o) - appointed);
            AppointRoutes.appoint(s, o, req.json.get("driverInfoDTOS"));
            name(s, o);
            return ok("编辑成功!", null);
        };
        s.route("PUT", "ntocc/tmsOrder/edit", edit);
        s.route("POST", "ntocc/tmsOrder/edit", edit);

        // Newest first. Optional filters: waybillType, loadingDate / carTypeNameList / carLengthList
        // (comma lists, any match), minWeight and maxWeight (goods weight range).
        s.route("GET", "ntocc/tmsOrder/queryMyList", req -> {
            JsonArray rows = new JsonArray(), all = s.table("orders");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (mine(o, req) && matches(o, req)) rows.add(o);
            }
            return ok(ShipperServer.page(rows, req));
        });
    }

    private static boolean mine(JsonObject o, Request req) {
        return o.get("shipperId").equals(req.user.get("shipperId"));
    }

    private static JsonObject order(ShipperServer s, Request req, String id) {
        JsonObject o = find(s.table("orders"), "id", id);
        if (o == null || !mine(o, req)) throw new ShipperServer.Fail("未找到对应数据");
        return o;
    }

    private static int trucks(JsonObject o) {
        try {
            return Integer.parseInt(text(o, "demandTrainNumber").trim());
        } catch (NumberFormatException e) {
            throw new ShipperServer.Fail("请输入需求车次");
        }
    }

    /** Sets the names shown for the order's codes. */
    private static void name(ShipperServer s, JsonObject o) {
        o.addProperty("loadingName", DictRoutes.regionName(s, text(o, "loadingAreaId")));
        o.addProperty("unloadName", DictRoutes.regionName(s, text(o, "unloadAreaId")));
        o.addProperty("goodsType", lookup(s, "goodsTypes", text(o, "goodsTypeId")));
        o.addProperty("carTypeName", lookup(s, "carTypes", text(o, "carType")));
        o.addProperty("orderAgentUserName", lookup(s, "orderAgentUsers", text(o, "orderAgentUserId")));
        JsonObject unit = find(s.state.getAsJsonObject("orderDict").getAsJsonArray("goodsUntis"), "label", text(o, "goodsUntisId"));
        o.addProperty("goodsUntis", unit == null ? "" : unit.get("name").getAsString());
    }

    private static String lookup(ShipperServer s, String table, String code) {
        JsonObject row = find(s.table(table), "id", code);
        if (row == null) row = find(s.table(table), "code", code);
        return row == null ? code : row.get("name").getAsString();
    }

    private static boolean matches(JsonObject o, Request req) {
        String type = req.param("waybillType"), min = req.param("minWeight"), max = req.param("maxWeight");
        if (type != null && !type.isEmpty() && !type.equals(text(o, "waybillType"))) return false;
        if (!anyOf(req.param("loadingDate"), text(o, "loadingDate"))) return false;
        if (!anyOf(req.param("carTypeNameList"), text(o, "carTypeName"))) return false;
        if (!anyOf(req.param("carLengthList"), text(o, "carLength"))) return false;
        BigDecimal weight = new BigDecimal(text(o, "goodsWeight").isEmpty() ? "0" : text(o, "goodsWeight"));
        if (min != null && !min.isEmpty() && weight.compareTo(new BigDecimal(min)) < 0) return false;
        return max == null || max.isEmpty() || weight.compareTo(new BigDecimal(max)) <= 0;
    }

    /** True when the comma list is absent or empty, or holds value. */
    private static boolean anyOf(String list, String value) {
        if (list == null || list.isEmpty()) return true;
        List<String> items = Arrays.asList(list.split(","));
        return items.contains(value);
    }
}
