/*
 * Part of the stand-in for the shipper back end (jeecg-boot API): the lists the order form's
 * pickers read — regions by level (state "regions" {code, name, parentCode}, provinces with
 * parentCode ""), goods categories with their names (state "goodsTypes" {id, name, children}),
 * vehicle types and lengths ("carTypes", "carLengths" {code, name}), order agent users
 * ("orderAgentUsers" {id, name}), the tax companies of a shipper ("companies" {companyId,
 * companyName, shipperId}) and the signed-in shipper's common routes ("commonLines").
 */
package com.bralevel.shipper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.bralevel.shipper.server.ShipperServer.find;
import static com.bralevel.shipper.server.ShipperServer.ok;
import static com.bralevel.shipper.server.ShipperServer.where;

class DictRoutes {
    static void register(ShipperServer s) {
        s.route("GET", "sys/combo/list", req -> ok(where(s.table("regions"), "parentCode", "")));
        s.route("GET", "sys/combo/getCityList", req -> ok(where(s.table("regions"), "parentCode", req.param("provinceCode"))));
        s.route("GET", "sys/combo/getCountyList", req -> ok(where(s.table("regions"), "parentCode", req.param("cityCode"))));

        s.route("GET", "sys/category/queryCargoTypeList", req -> ok(s.table("goodsTypes")));

        s.route("GET", "ntocc/tmsOrder/queryCarTypeLength", req -> {
            JsonObject result = new JsonObject();
            result.add("carType", s.table("carTypes"));
            result.add("carLength", s.table("carLengths"));
            return ok(result);
        });

        s.route("GET", "sys/user/queryAllUserList", req -> ok(s.table("orderAgentUsers")));

        s.route("GET", "ntocc/sysTaxcompanyInterest/queryByShipperId",
                req -> ok(where(s.table("companies"), "shipperId", req.param("shipperId"))));

        // Each route is named from its area codes as the region picker names them.
        s.route("GET", "ntocc/tmsCommonLine/queryList", req -> {
            JsonArray lines = new JsonArray();
            for (JsonElement e : where(s.table("commonLines"), "shipperId", req.user.get("shipperId").getAsString())) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.addProperty("loadingName", regionName(s, line.get("loadingAreaId").getAsString()));
                line.addProperty("unloadName", regionName(s, line.get("unloadAreaId").getAsString()));
                lines.add(line);
            }
            return ok(lines);
        });
    }

    /** A region's name after its parents' names, e.g. 山东省济南市历城区; "" for an unknown code. */
    static String regionName(ShipperServer s, String code) {
        JsonObject region = find(s.table("regions"), "code", code);
        return region == null ? "" : regionName(s, region.get("parentCode").getAsString()) + region.get("name").getAsString();
    }
}
