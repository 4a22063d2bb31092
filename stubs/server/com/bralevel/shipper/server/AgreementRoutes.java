/*
 * Part of the stand-in for the shipper back end (jeecg-boot API): the agreement of a waybill —
 * dictionary items (state "dictItems" {id, dictId, itemText, itemValue}; dictId 1245308980971114497
 * holds the kinds of special fee), the calculation of an agreement's terms, and the initiated and
 * supplementary agreements, each stored on its waybill (state "waybills", WaybillRoutes' shape):
 * its terms in tmsTransportNoteDetailVO and tmsSpecialExpensesList, the whole request with the url
 * of its page in "agreements".
 */
package com.bralevel.shipper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static com.bralevel.shipper.server.ShipperServer.num;
import static com.bralevel.shipper.server.ShipperServer.ok;
import static com.bralevel.shipper.server.ShipperServer.text;
import static com.bralevel.shipper.server.ShipperServer.where;

class AgreementRoutes {
    /** The platform's service fee: this share of the freight, paid by the shipper on top. */
    static final double SERVICE_RATE = 0.01;
    /** Rounding the freight left to pay down, by the order's isFreightNullification: 0 none, 1 yuan, 2 tens, 3 hundreds. */
    private static final double[] NULLIFY_UNIT = {0, 1, 10, 100};
    private static final String[] TERMS = {"agreementWeight", "univalentShould", "radioValue", "cashAdvance", "oilCardOnline",
            "receiptPaymentAmount", "freightAmount", "freightGross", "latestPayment", "expectedLoadingTime", "latestUnloading"};

    static void register(ShipperServer s) {
        s.route("GET", "sys/dictItem/queryList", req -> {
            return ok(ShipperServer.page(where(s.table("dictItems"), "dictId", req.param("dictId")), req));
        });

        s.route("POST", "ntocc/tmsTransportNote/transportCalculate", req -> ok(calculate(s, waybill(s, req), req.json)));

        s.route("POST", "ntocc/tmsTransportNote/supplementalAgreement", req -> {
            JsonObject w = waybill(s, req);
            if (w.get("agreementStatus").getAsInt() == 0) throw new ShipperServer.Fail("该运单尚未发起协议");
            return sign(s, w, req.json, "补充协议");
        });

        s.route("POST", "ntocc/tmsTransportNote/initiateProtocol", req -> {
            JsonObject w = waybill(s, req);
            if (w.get("agreementStatus").getAsInt() != 0) throw new ShipperServer.Fail("该运单已发起协议");
            JsonObject reply = sign(s, w, req.json, "发起协议");
            w.addProperty("agreementStatus", 1);
            return reply;
        });
    }

    /**
     * The breakdown of terms t: freight gross = price × weight (radioValue other than 1) or the price
     * as the total; less cash advance, oil card and receipt payment, plus 补 and less 扣 special fees,
     * is the freight left to pay, rounded down as the order says (the rest is nullified); the
     * shipper pays the freight with the special fees, less the nullified part, plus the service fee.
     */
    static JsonObject calculate(ShipperServer s, JsonObject w, JsonObject t) {
        double price = num(t, "univalentShould"), cash = num(t, "cashAdvance"), oil = num(t, "oilCardOnline"),
                receipt = num(t, "receiptPaymentAmount");
        if (price <= 0) throw new ShipperServer.Fail("请填写应付单价（应付总价）");
        double gross = round(num(t, "radioValue") == 1 ? price : num(t, "agreementWeight") * price);
        if (cash + oil + receipt > gross) throw new ShipperServer.Fail("预付现金、平台油卡与回单付运费之和不能超过应付总运费");
        JsonArray fees = t.has("specialExpensesDTOList") && t.get("specialExpensesDTOList").isJsonArray()
                ? t.getAsJsonArray("specialExpensesDTOList") : null;
        double special = 0;
        if (fees != null) {
            for (JsonElement e : fees) {
                special += (num(e.getAsJsonObject(), "incomeExpenses") == 0 ? -1 : 1) * num(e.getAsJsonObject(), "cost");
            }
        }
        double left = round(gross - cash - oil - receipt + special);
        if (left < 0) throw new ShipperServer.Fail("特殊费用扣款超过剩余运费");
        JsonObject order = w.has("orderId") ? ShipperServer.find(s.table("orders"), "id", w.get("orderId").getAsString()) : null;
        double unit = NULLIFY_UNIT[order == null ? 0 : (int) num(order, "isFreightNullification")];
        double freight = unit == 0 ? left : Math.floor(left / unit) * unit, nullify = round(left - freight);
        double serviceFee = round((gross + special - nullify) * SERVICE_RATE), shipper = round(gross + special - nullify + serviceFee);

        JsonArray lines = new JsonArray();
        lines.add("应付总运费：" + money(gross));
        lines.add("预付现金：" + money(cash));
        lines.add("平台油卡：" + money(oil));
        lines.add("回单付运费：" + money(receipt));
        if (fees != null) lines.add("特殊费用：" + money(special));
        if (unit != 0) lines.add("抹零：" + money(nullify));
        lines.add("到付运费：" + money(freight));
        lines.add("服务费：" + money(serviceFee));
        lines.add("货主应付总额：" + money(shipper));
        JsonObject r = new JsonObject();
        r.add("transportCalculateList", lines);
        r.addProperty("freightAmount", money(freight));
        r.addProperty("freightGross", money(gross));
        r.addProperty("freightGrossShipper", money(shipper));
        r.addProperty("nullifyFreightAmount", nullify);
        r.addProperty("serviceFee", serviceFee);
        return r;
    }

    /** Stores agreement t (kind 补充协议 or 发起协议) on waybill w; the reply's result is the url of its page. */
    private static JsonObject sign(ShipperServer s, JsonObject w, JsonObject t, String kind) {
        JsonObject note = w.getAsJsonObject("tmsTransportNoteDetailVO");
        for (String k : TERMS) {
            if (t.has(k) && !t.get(k).isJsonNull()) note.add(k, t.get(k));
        }
        JsonArray special = new JsonArray();
        if ("1".equals(text(t, "isSpecial")) && t.has("tmsSpecialExpensesList") && t.get("tmsSpecialExpensesList").isJsonArray()) {
            for (JsonElement e : t.getAsJsonArray("tmsSpecialExpensesList")) {
                JsonObject fee = new JsonObject(), f = e.getAsJsonObject();
                fee.addProperty("cost", num(f, "cost"));
                fee.addProperty("costType", text(f, "costType"));
                fee.addProperty("costTypeId", text(f, "costTypeId"));
                fee.addProperty("incomeExpenses", (int) num(f, "incomeExpenses"));
                special.add(fee);
            }
        }
        w.add("tmsSpecialExpensesList", special);
        JsonObject a = t.deepCopy();
        a.addProperty("id", s.newId());
        a.add("waybillId", w.get("id"));
        a.addProperty("kind", kind);
        a.addProperty("createTime", ShipperServer.now());
        a.addProperty("url", "https://esign.example/agreement/" + a.get("id").getAsString());
        if (!w.has("agreements")) w.add("agreements", new JsonArray());
        w.getAsJsonArray("agreements").add(a);
        return ok(kind + "成功", a.get("url").getAsString());
    }

    /** The signed-in shipper's waybill named by the request's id. */
    private static JsonObject waybill(ShipperServer s, Request req) {
        JsonObject w = ShipperServer.find(s.table("waybills"), "id", req.param("id"));
        if (w == null || !w.get("shipperId").getAsString().equals(req.user.get("shipperId").getAsString())) {
            throw new ShipperServer.Fail("运单不存在");
        }
        return w;
    }

    private static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
