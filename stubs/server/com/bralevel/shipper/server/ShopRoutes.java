/*
 * Part of the stand-in for the shipper back end (jeecg-boot API): the parts shop — parts paged
 * with sort and search, a part's detail, the signed-in user's cart, settlement (amounts from
 * price × number) and merchants by distance from a position. State: "parts", "merchants", "carts".
 */
package com.bralevel.shipper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.bralevel.shipper.server.ShipperServer.fail;
import static com.bralevel.shipper.server.ShipperServer.find;
import static com.bralevel.shipper.server.ShipperServer.ok;

class ShopRoutes {
    static void register(ShipperServer s) {
        // sortField 1 price, 2 sales volume, else as stored; sortord 2 descending, else ascending.
        s.route("GET", "sysPartsInfo/sysPartsInfo/queryAppList", req -> {
            String q = req.param("searchCriteria");
            List<JsonObject> parts = new ArrayList<>();
            for (JsonElement e : s.table("parts")) {
                JsonObject p = e.getAsJsonObject();
                if (q == null || q.isEmpty() || (p.get("partsName").getAsString() + " " + p.get("brand").getAsString()
                        + " " + p.get("specificationModel").getAsString()).contains(q)) parts.add(p);
            }
            int field = req.intParam("sortField", 0);
            if (field == 1 || field == 2) {
                String key = field == 1 ? "price" : "salesVolume";
                Comparator<JsonObject> c = Comparator.comparing(p -> p.get(key).getAsBigDecimal());
                parts.sort(req.intParam("sortord", 1) == 2 ? c.reversed() : c);
            }
            JsonArray items = new JsonArray();
            parts.forEach(items::add);
            return ok(ShipperServer.page(items, req));
        });

        s.route("GET", "sysPartsInfo/sysPartsInfo/queryDetailsById1", req -> ok(part(s, req.param("id"))));

        s.route("POST", "sysShoppingCart/sysShoppingCart/add", req -> {
            JsonObject p = part(s, req.param("partsId"));
            int number = number(req.param("number"));
            String userId = req.user.get("id").getAsString();
            for (JsonElement e : s.table("carts")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsString().equals(userId) && c.get("partsId").equals(p.get("id"))) {
                    c.addProperty("number", c.get("number").getAsInt() + number);
                    return ok("加入购物车成功", null);
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.newId());
            c.addProperty("userId", userId);
            c.add("partsId", p.get("id"));
            c.addProperty("number", number);
            c.addProperty("createTime", ShipperServer.now());
            s.table("carts").add(c);
            return ok("加入购物车成功", null);
        });

        // type 1: buy one part now, number and partsId as given.
        s.route("GET", "sysShoppingCart/sysShoppingCart/settlement", req -> {
            if (req.intParam("type", 0) != 1) return fail("不支持的结算类型");
            JsonObject p = part(s, req.param("partsId"));
            int number = number(req.param("number"));
            BigDecimal amount = p.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(number)).setScale(2, RoundingMode.HALF_UP);
            JsonObject line = new JsonObject();
            line.add("partsId", p.get("id"));
            line.add("partsName", p.get("partsName"));
            line.add("price", p.get("price"));
            line.addProperty("number", number);
            line.addProperty("amount", amount);
            JsonArray lines = new JsonArray();
            lines.add(line);
            JsonObject result = new JsonObject();
            result.addProperty("totalNumber", number);
            result.addProperty("totalPrice", amount);
            result.add("partsList", lines);
            return ok(result);
        });

        // Great-circle distance in km from the request's position, nearest first.
        s.route("GET", "sysMerchant/mapQueryList", req -> {
            double lat = Double.parseDouble(req.param("latitude")), lng = Double.parseDouble(req.param("longitude"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.table("merchants")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                double km = km(lat, lng, m.get("latitude").getAsDouble(), m.get("longitude").getAsDouble());
                m.addProperty("distance", BigDecimal.valueOf(km).setScale(2, RoundingMode.HALF_UP));
                list.add(m);
            }
            list.sort(Comparator.comparing(m -> m.get("distance").getAsBigDecimal()));
            JsonArray result = new JsonArray();
            list.forEach(result::add);
            return ok(result);
        });
    }

    private static JsonObject part(ShipperServer s, String id) {
        JsonObject p = find(s.table("parts"), "id", id);
        if (p == null) throw new ShipperServer.Fail("未找到对应数据");
        return p;
    }

    private static int number(String value) {
        int n;
        try {
            n = Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            n = 0;
        }
        if (n < 1) throw new ShipperServer.Fail("数量必须大于0");
        return n;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371.0088 * 2 * Math.asin(Math.sqrt(a));
    }
}
