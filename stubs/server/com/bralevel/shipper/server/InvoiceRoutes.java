/*
 * Part of the stand-in for the shipper back end (jeecg-boot API): invoices, state "invoices"
 * {id, shipperId, invoiceTitle, invoiceValue, invoiceType (0 增值税专用 1 增值税普通), invoiceNature
 * (0 纸质 1 电子), invoiceState (0 待审核 1 已开票 2 已撤回), invoiceApplyTime, receivingName, phone,
 * location, outInvoices[{invoiceNumber, invoiceAmount, invoiceDate}]}, and the transport notes they
 * cover, state "invoiceNotes" {id, shipperId, companyId, invoiceId (null until invoiced),
 * transportationNumber, loadingName, unloadName, freight, createTime}. A note may be invoiced while
 * it is on no invoice or only on a withdrawn one.
 */
package com.bralevel.shipper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;

import static com.bralevel.shipper.server.ShipperServer.find;
import static com.bralevel.shipper.server.ShipperServer.ok;
import static com.bralevel.shipper.server.ShipperServer.page;
import static com.bralevel.shipper.server.ShipperServer.text;
import static com.bralevel.shipper.server.ShipperServer.where;

class InvoiceRoutes {
    static final int PENDING = 0, WITHDRAWN = 2;

    static void register(ShipperServer s) {
        // The signed-in shipper's invoices, newest application first.
        s.route("GET", "ntocc/tmsInvoiceList/queryList", req -> {
            JsonArray mine = where(s.table("invoices"), "shipperId", shipperId(req));
            mine.asList().sort(Comparator.comparing((JsonElement inv) -> inv.getAsJsonObject().get("invoiceApplyTime").getAsString()).reversed());
            return ok(page(mine, req));
        });

        s.route("POST", "ntocc/tmsInvoiceList/details", req -> {
            JsonObject detail = invoice(s, req).deepCopy();
            detail.add("tmsTransportNoteList", where(s.table("invoiceNotes"), "invoiceId", detail.get("id").getAsString()));
            return ok(detail);
        });

        // operateType 0: the shipper withdraws an invoice that is still waiting for review.
        s.route("PUT", "ntocc/tmsInvoiceList/reject", req -> {
            JsonObject inv = invoice(s, req);
            if (req.intParam("operateType", -1) != 0) throw new ShipperServer.Fail("操作类型错误");
            if (inv.get("invoiceState").getAsInt() != PENDING) throw new ShipperServer.Fail("当前发票状态不可撤回");
            inv.addProperty("invoiceState", WITHDRAWN);
            return ok("撤回成功", null);
        });

        // The shipper's notes that may be invoiced, of one tax company (all when companyId is
        // empty), created within createStartTime..createEndTime (yyyy-MM-dd, each end optional).
        s.route("GET", "ntocc/tmsTransportNote/invoiceTransportNoteList", req -> {
            String company = req.param("companyId"), from = req.param("createStartTime"), to = req.param("createEndTime");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("invoiceNotes")) {
                JsonObject note = e.getAsJsonObject();
                String day = note.get("createTime").getAsString().substring(0, 10);
                JsonObject on = find(s.table("invoices"), "id", text(note, "invoiceId"));
                if (note.get("shipperId").getAsString().equals(req.param("shipperId"))
                        && (on == null || on.get("invoiceState").getAsInt() == WITHDRAWN)
                        && (empty(company) || company.equals(note.get("companyId").getAsString()))
                        && (empty(from) || day.compareTo(from) >= 0) && (empty(to) || day.compareTo(to) <= 0)) {
                    rows.add(note);
                }
            }
            return ok(page(rows, req));
        });
    }

    private static String shipperId(Request req) {
        return req.user.get("shipperId").getAsString();
    }

    /** The signed-in shipper's invoice named by the parameter id. */
    private static JsonObject invoice(ShipperServer s, Request req) {
        JsonObject inv = find(s.table("invoices"), "id", req.param("id"));
        if (inv == null || !inv.get("shipperId").getAsString().equals(shipperId(req))) throw new ShipperServer.Fail("未找到对应发票");
        return inv;
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
