/*
 * Robolectric tests for the two screens that appoint drivers and fleets. One does so while
 * publishing a new order, from a form map; the other adds to a published order, from its id and
 * truck counts. The helpers wait for list rows, switch to the fleet tab, and drive the fleet
 * popup. They also read the selected chips and search `server.state` for the orders and waybills
 * created. Each test checks the "货源：N车  已选：M车" header as selections change, along with the toasts
 * and server state after publishing.
 */
package com.bralevel.shipper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.shipper.ui.activity.AppointDriverActivity;
import com.bralevel.shipper.ui.activity.AppointOrderDriverActivity;
import com.bralevel.shipper.ui.activity.MainActivity;
import com.bralevel.shipper.utils.UserUtil;
import com.bralevel.shipper.utils.Bun;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Appointing drivers and fleets while publishing an order and to a published order. */
public class AppointDriverTest extends ServerTest {
    /**
     * A published order present in the server state; `existing` opens the order screen on it.
     */
    private static final String ORDER = "1610000000000000001";

    /** The order form's map as PublishOrderActivity hands it over, asking for `trucks` trucks. */
    private static Intent publishing(String trucks) {
        // Values go in as key/value pairs, all strings. The three entries put afterwards are an
        // int 0, an int 0 and a null list.
        HashMap<String, Object> form = new HashMap<>();
        String[] kv = {"loadingAddress", "工业北路88号", "loadingAreaId", "370112", "unloadAddress", "前湾港路1号",
                "unloadAreaId", "370211", "goodsNameId", "11", "goodsName", "螺纹钢", "goodsTypeId", "1", "goodsUntisId", "1",
                "goodsWeight", "90", "singleVehicleWeight", "30", "demandTrainNumber", trucks, "radioValue", "2",
                "transportationUnitPrice", "200", "cashAdvance", "1000", "freightAmount", "5000", "waybillFrom", "2",
                "waybillType", "1", "loadingDate", "2024-07-01", "depositAmount", ""};
        // Steps by two, so kv must hold an even number of entries.
        for (int i = 0; i < kv.length; i += 2) form.put(kv[i], kv[i + 1]);
        form.put("roadLossSettlementMethod", 0);
        form.put("isSpecial", 0);
        form.put("tmsSpecialExpensesList", null);
        Bundle b = new Bundle();
        // The map is stored as a Serializable under "data", and that Bundle is again put under
        // "data" in the Intent.
        b.putSerializable("data", form);
        return new Intent().putExtra("data", b);
    }

    /**
     * The screen receives demand and remaining as strings; it starts with demand − remaining
     * trucks already counted as chosen.
     */
    private static Intent existing(String demand, String remaining) {
        return new Intent().putExtra("data", new Bun().putString("orderId", ORDER)
                .putString("demandTrainNumber", demand).putString("remainingDemandTrainNumber", remaining).ok());
    }

    private View row(RecyclerView list, int i) {
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Waits for the list to show `first` in its first row. */
    private RecyclerView listShowing(Activity a, String first) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // startsWith allows row text that continues past the name.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString().startsWith(first));
        return list;
    }

    private RecyclerView fleets(Activity a) {
        // The driver list must show before the fleet tab is opened, so the second wait can only
        // pass on the fleet list.
        listShowing(a, "李师傅");
        // The tab's view holds its title in an inner box (ll_tap).
        ((View) ((CommonTabLayout) a.findViewById(R.id.tablayout)).getTitleView(1).getParent().getParent()).performClick();
        return listShowing(a, "孙队长");
    }

    /** In the open fleet popup: checks what it offers, taps + (or − when negative) and confirms. */
    private static void choose(Activity a, int left, int steps) {
        // steps 0 just confirms. After confirming, the popup is gone, so its confirm view can no
        // longer be found.
        assertEquals("可指派：" + left + "车", text(a, R.id.tv_left));
        for (int i = 0; i < Math.abs(steps); i++) a.findViewById(steps > 0 ? R.id.tv_add : R.id.tv_sub).performClick();
        a.findViewById(R.id.tv_confirm).performClick();
        assertNull(a.findViewById(R.id.tv_confirm));
    }

    private static List<String> chips(Activity a) {
        RecyclerView chips = a.findViewById(R.id.select_recyclerView);
        // Runs pending main-looper work, so the chip list reflects the latest change before its
        // children are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        // Only attached child views are read, so the result lists the chips that are laid out.
        for (int i = 0; i < chips.getChildCount(); i++) out.add(((TextView) chips.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        return out;
    }

    private List<JsonObject> waybillsOf(String orderId) {
        List<JsonObject> out = new ArrayList<>();
        // Waybills without an orderId are skipped, not failed on.
        for (JsonElement e : server.state.getAsJsonArray("waybills")) {
            JsonObject w = e.getAsJsonObject();
            if (w.has("orderId") && w.get("orderId").getAsString().equals(orderId)) out.add(w);
        }
        return out;
    }

    private static String driver(JsonObject waybill) {
        return waybill.getAsJsonObject("driverVehicleVO").get("driverName").getAsString();
    }

    private JsonObject order(String id) {
        // Linear search; returns null when no order has that id.
        for (JsonElement e : server.state.getAsJsonArray("orders")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void appointWhilePublishingSendsTheOrderAndMakesItsWaybills() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The profile is loaded by MainActivity; publishing is only started once it is stored.
        waitFor(() -> new UserUtil(main).getOwn() != null);
        AppointDriverActivity a = Robolectric.buildActivity(AppointDriverActivity.class, publishing("3")).setup().get();
        assertEquals("货源：3车  已选：0车", text(a, R.id.tv_selected));
        row(listShowing(a, "李师傅"), 0).performClick();
        assertEquals("货源：3车  已选：1车", text(a, R.id.tv_selected));

        row(fleets(a), 0).performClick();
        // The popup offers 3 − 1 = 2 and starts at 1, so one + makes 2, and the total becomes 1 +
        // 2 = 3.
        choose(a, 2, 1);
        assertEquals("货源：3车  已选：3车", text(a, R.id.tv_selected));
        assertEquals(Arrays.asList("李师傅", "鲁通车队  2车"), chips(a));

        int orders = server.state.getAsJsonArray("orders").size();
        a.findViewById(R.id.tv_publish).performClick();
        waitFor(a::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertEquals(orders + 1, server.state.getAsJsonArray("orders").size());
        // The new order is appended, so it sits at the former size's index.
        JsonObject o = server.state.getAsJsonArray("orders").get(orders).getAsJsonObject();
        assertEquals("螺纹钢", o.get("goodsName").getAsString());
        assertEquals(0, o.get("remainingDemandTrainNumber").getAsInt());
        List<JsonObject> made = waybillsOf(o.get("id").getAsString());
        assertEquals(3, made.size());
        // The fleet's two trucks become two waybills under the fleet row's person, alongside the
        // single driver.
        assertEquals(Arrays.asList("李师傅", "孙队长", "孙队长"), Arrays.asList(driver(made.get(0)), driver(made.get(1)), driver(made.get(2))));
        JsonObject line = made.get(0).getAsJsonObject("tmsOrderDetailVO");
        assertEquals("济南市→青岛市", line.get("lineTitleLeft").getAsString() + "→" + line.get("lineTitleRight").getAsString());
        assertEquals(2, made.get(0).getAsJsonArray("feeStatus").size());
    }

    @Test
    public void appointToAPublishedOrderLowersItsRemainingTrucks() throws Exception {
        signIn();
        order(ORDER).addProperty("remainingDemandTrainNumber", 1);
        AppointOrderDriverActivity a = Robolectric.buildActivity(AppointOrderDriverActivity.class, existing("2", "1")).setup().get();
        assertEquals("指定承运人", text(a, R.id.tv_publish));
        // 2 − 1 remaining = 1 already chosen.
        assertEquals("货源：2车  已选：1车", text(a, R.id.tv_selected));
        row(listShowing(a, "李师傅"), 1).performClick();
        assertEquals("货源：2车  已选：2车", text(a, R.id.tv_selected));

        // Someone else took the last truck meanwhile: the server's refusal is shown, the screen stays.
        order(ORDER).addProperty("remainingDemandTrainNumber", 0);
        a.findViewById(R.id.tv_publish).performClick();
        waitFor(() -> "已满最大需求车次".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The refused request created no waybills.
        assertTrue(waybillsOf(ORDER).isEmpty());

        order(ORDER).addProperty("remainingDemandTrainNumber", 1);
        a.findViewById(R.id.tv_publish).performClick();
        waitFor(a::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order(ORDER).get("remainingDemandTrainNumber").getAsInt());
        List<JsonObject> made = waybillsOf(ORDER);
        assertEquals(1, made.size());
        assertEquals("王师傅", driver(made.get(0)));
        // The one new waybill goes to the row-1 driver, with transportStatus 0; the remaining
        // count drops to 0.
        assertEquals(0, made.get(0).get("transportStatus").getAsInt());
    }

    @Test
    public void phoneIconDialsTheDriver() throws Exception {
        signIn();
        AppointDriverActivity a = Robolectric.buildActivity(AppointDriverActivity.class, publishing("1")).setup().get();
        // Only the phone icon is tapped, and the selection count stays at 0.
        row(listShowing(a, "李师傅"), 1).findViewById(R.id.iv_phone).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13900000002"), dial.getData());
        assertEquals("货源：1车  已选：0车", text(a, R.id.tv_selected));
    }

    /** Both screens: the popup offers what is left, the limit, re-editing a fleet chip, removal. */
    @Test
    public void truckLimitFleetCountsTheirEditAndRemoval() throws Exception {
        signIn();
        for (Activity a : new Activity[]{
                Robolectric.buildActivity(AppointDriverActivity.class, publishing("4")).setup().get(),
                Robolectric.buildActivity(AppointOrderDriverActivity.class, existing("5", "4")).setup().get()}) {
            String head = a instanceof AppointDriverActivity ? "货源：4车  已选：" : "货源：5车  已选：";
            RecyclerView list = fleets(a);
            row(list, 0).performClick();
            // Publishing 4: the popup offers 4 and + stops there, so 4 are chosen. Order screen
            // (5, 4 left): 1 + 4 = 5.
            choose(a, 4, 5); // + stops at what is left
            assertEquals(head + (a instanceof AppointDriverActivity ? 4 : 5) + "车", text(a, R.id.tv_selected));
            // With nothing left, tapping another fleet shows a toast instead of a popup.
            row(list, 1).performClick();
            assertEquals("已满最大需求车次", ShadowToast.getTextOfLatestToast());
            assertNull(a.findViewById(R.id.tv_confirm));

            // Editing the chip gives its 4 trucks back first: it may keep up to 4 and the count is replaced.
            ((RecyclerView) a.findViewById(R.id.select_recyclerView)).getChildAt(0).performClick();
            // The popup restarts at 1 rather than at the chip's 4, so one + replaces 4 with 2.
            choose(a, 4, 1);
            assertEquals(Arrays.asList("鲁通车队  2车"), chips(a));
            // Publishing: 2. Order screen: 1 + 2 = 3.
            assertEquals(head + (a instanceof AppointDriverActivity ? 2 : 3) + "车", text(a, R.id.tv_selected));
            row(list, 1).performClick();
            // 4 − 2 = 2 are offered, and the default of 1 is confirmed.
            choose(a, 2, 0);
            assertEquals(Arrays.asList("鲁通车队  2车", "港联车队  1车"), chips(a));

            ((RecyclerView) a.findViewById(R.id.select_recyclerView)).getChildAt(0).findViewById(R.id.iv_close).performClick();
            assertEquals(Arrays.asList("港联车队  1车"), chips(a));
            // Removing the 2-truck chip leaves 1 (publishing) or 1 + 1 = 2 (order screen).
            assertEquals(head + (a instanceof AppointDriverActivity ? 1 : 2) + "车", text(a, R.id.tv_selected));
        }
    }

    /** Both screens: a failed first load and a failed next page are asked again; a driver counts once. */
    @Test
    public void failedLoadsAreAskedAgainAndADriverCountsOnce() throws Exception {
        // `me` is the user the token maps to; handing it back to `refuse` lets the token through
        // again, as the load that follows shows.
        String token = signIn(), me = server.tokens.get(token);
        // Pass 0 runs the publishing screen; pass 1 runs the order screen.
        for (int i = 0; i < 2; i++) {
            // Clears the toast count, so the counts awaited below belong to this pass.
            ShadowToast.reset();
            refuse(token, null);
            Activity a = i == 0 ? Robolectric.buildActivity(AppointDriverActivity.class, publishing("3")).setup().get()
                    : Robolectric.buildActivity(AppointOrderDriverActivity.class, existing("3", "3")).setup().get();
            // The failed first load shows exactly one toast.
            waitFor(() -> ShadowToast.shownToastCount() == 1);
            refuse(token, me);
            ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
            RecyclerView list = listShowing(a, "李师傅");
            row(list, 0).performClick();
            // A second tap on the same driver does not add a second chip or count.
            row(list, 0).performClick();
            assertEquals(Arrays.asList("李师傅"), chips(a));
            assertEquals("货源：3车  已选：1车", text(a, R.id.tv_selected));

            // Page 2 (the 11th driver) fails once; showing the end again asks for it again.
            refuse(token, null);
            list.setItemViewCacheSize(0); // rows shown again are bound again
            // Showing row 9, the tenth and last of page one, asks for page two, whose failure is
            // the second toast.
            list.scrollToPosition(9);
            waitFor(() -> ShadowToast.shownToastCount() == 2);
            refuse(token, me);
            showAgainUntil(list, 9, 11);
        }
    }

    @Test
    public void emptySelectionAndEmptySearchAreRefused() throws Exception {
        signIn();
        AppointDriverActivity a = Robolectric.buildActivity(AppointDriverActivity.class, publishing("2")).setup().get();
        RecyclerView list = listShowing(a, "李师傅");
        int orders = server.state.getAsJsonArray("orders").size();
        a.findViewById(R.id.tv_publish).performClick();
        assertEquals("请选择要指派的司机或车队", ShadowToast.getTextOfLatestToast());
        // Runs posted work first, so a finish queued by the click would already show in
        // isFinishing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertEquals(orders, server.state.getAsJsonArray("orders").size());

        EditText search = a.findViewById(R.id.et_search);
        // Spaces alone count as empty.
        search.setText("  ");
        a.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's debouncing takes one click per loop
        search.setText("吴师傅");
        a.findViewById(R.id.tv_search).performClick();
        listShowing(a, "吴师傅");
        // The search narrows the list to a single driver.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        a.findViewById(R.id.tv_action).performClick(); // 重置
        assertEquals("", search.getText().toString());
        listShowing(a, "李师傅");
    }
}
