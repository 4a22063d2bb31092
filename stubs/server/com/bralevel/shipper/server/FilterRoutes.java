/*
 * Part of the stand-in for the shipper back end (jeecg-boot API): the 货源 filter's choices
 * (ntocc/tmsOrder/queryOrderHallParams), each {name shown, label sent back}, in the values that
 * ntocc/tmsOrder/queryMyList filters on: vehicle types by name and lengths by code (state
 * "carTypes", "carLengths"), waybill types (state "orderDict" waybillType) and the next three
 * loading dates (yyyy-MM-dd).
 */
package com.bralevel.shipper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static com.bralevel.shipper.server.ShipperServer.ok;

class FilterRoutes {
    static void register(ShipperServer s) {
        s.route("GET", "ntocc/tmsOrder/queryOrderHallParams", req -> {
            JsonObject result = new JsonObject();
            result.add("carTypes", choices(s.table("carTypes"), "name"));
            result.add("carLength", choices(s.table("carLengths"), "code"));
            result.add("waybillTypes", s.state.getAsJsonObject("orderDict").get("waybillType"));
            JsonArray dates = new JsonArray();
            Calendar day = Calendar.getInstance();
            for (String name : new String[]{"今天", "明天", "后天"}) {
                dates.add(choice(name, new SimpleDateFormat("yyyy-MM-dd").format(day.getTime())));
                day.add(Calendar.DATE, 1);
            }
            result.add("loadingDates", dates);
            return ok(result);
        });
    }

    /** Each row's name, with its field labelField as the label. */
    private static JsonArray choices(JsonArray rows, String labelField) {
        JsonArray list = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            list.add(choice(o.get("name").getAsString(), o.get(labelField).getAsString()));
        }
        return list;
    }

    private static JsonObject choice(String name, String label) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("label", label);
        return o;
    }
}
