/*
 * Robolectric tests for the 货源 tab and the publish, edit and again order forms, all against the
 * inherited test server. The server keeps orders in server.state "orders", whose first entry is
 * the seeded order SEEDED. signIn(int) overwrites the cached profile with fixed flags; its
 * isHistoryOrder value decides whether a new publish form starts blank (0) or prefilled from the
 * last order (1). form opens a screen with an orderId in the "data" bundle and returns it once the
 * spinner has its adapter. The tests then fill fields with set, press submit with check and read
 * back either toasts or the stored order JSON through fields.
 */
package com.bralevel.shipper;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.shipper.model.Own;
import com.bralevel.shipper.ui.activity.AgainOrderActivity;
import com.bralevel.shipper.ui.activity.AppointOrderDriverActivity;
import com.bralevel.shipper.ui.activity.CitySelectActivity;
import com.bralevel.shipper.ui.activity.ClassificationActivity;
import com.bralevel.shipper.ui.activity.EditOrderActivity;
import com.bralevel.shipper.ui.activity.MainActivity;
import com.bralevel.shipper.ui.activity.PublishOrderActivity;
import com.bralevel.shipper.ui.activity.SelectAddressActivity;
import com.bralevel.shipper.ui.fragment.HuoYuanFragment;
import com.bralevel.shipper.utils.UserUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rey.material.widget.Spinner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import static com.bralevel.shipper.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The 货源 tab, publishing, editing and re-publishing an order. */
public class OrderTest extends ServerTest {
    /**
     * The id of the order the server starts with, found at orders() index 0.
     */
    private static final String SEEDED = "1610000000000000001";

    private void signIn(int historyOrder) throws Exception {
        signIn();
        // Gson parses the unquoted keys leniently; only the fields named here are set on the
        // cached profile.
        new UserUtil(RuntimeEnvironment.getApplication()).putOwn(new Gson().fromJson("{result:{isPayDeposit:1,isUseBiddingMode:1,"
                + "isAutoGenerateProtocol:1,isShippingGeneratesSpecialCharges:1,isHistoryOrder:" + historyOrder + "}}", Own.class));
    }

    /**
     * A null orderId opens a blank publish form, while an id makes edit and again load that order.
     */
    private <T extends Activity> T form(Class<T> cls, String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        Bundle data = new Bundle();
        data.putString("orderId", orderId);
        T a = Robolectric.buildActivity(cls, intent.putExtra("data", data)).setup().get();
        waitFor(() -> ((Spinner) a.findViewById(spinner)).getAdapter() != null);
        return a;
    }

    /** The values of these keys of a stored order or bundle, joined by spaces. */
    private static String fields(Object o, String... keys) {
        StringBuilder b = new StringBuilder();
        // A Bundle prints a missing key as "null", but a missing JsonObject key fails with a
        // NullPointerException from get(k).getAsString(). For example, fields(bundle, "orderId",
        // "demandTrainNumber") gives "order10 2".
        for (String k : keys) b.append(o instanceof Bundle ? ((Bundle) o).getString(k) : ((JsonObject) o).get(k).getAsString()).append(' ');
        // trim drops the space left after the last value.
        return b.toString().trim();
    }

    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * The latest toast after submitting names the first rule the form still breaks.
     */
    private void check(Activity a, String toast) {
        click(a.findViewById(tv_xiadan));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private Bundle opened(Activity a, View v, Class<?> cls) {
        return started(a, v, cls).getBundleExtra("data");
    }

    private Intent started(Activity a, View v, Class<?> cls) {
        click(v);
        // getNextStartedActivity removes the intent it returns, so each started call checks a
        // fresh start.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * extras are alternating key/value pairs; an odd count throws ArrayIndexOutOfBoundsException.
     */
    private void pick(Activity a, int id, Class<?> picker, int resultCode, String... extras) {
        Intent started = started(a, a.findViewById(id), picker);
        Intent data = new Intent();
        for (int i = 0; i < extras.length; i += 2) data.putExtra(extras[i], extras[i + 1]);
        // The result reaches the form's onActivityResult as if the picker had returned.
        shadowOf(a).receiveResult(started, resultCode, data);
    }

    /** The last view showing text: in a popup, which lies over the form. */
    private static View byText(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // An empty match list throws here, so a text that is not shown fails fast.
        return found.get(found.size() - 1);
    }

    private View row(RecyclerView list, int position, int id) {
        // The holder exists only after layout, so it is awaited before the view is looked up.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private JsonArray orders() {
        return server.state.getAsJsonArray("orders");
    }

    /**
     * Computed once when the class loads and compared with form dates in the same pattern.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Test
    public void publishChecksInOrderThenAddsTheOrderToTheList() throws Exception {
        signIn(0);
        PublishOrderActivity a = form(PublishOrderActivity.class, null);
        // A blank form asks for the loading address first.
        check(a, "请补全装货地址");
        pick(a, ll_start_select, SelectAddressActivity.class, 20201, "addressCode", "370102", "addressName", "山东省济南市历下区");
        check(a, "请补全卸货地址");
        pick(a, rl_xh, CitySelectActivity.class, 20201, "addressCode", "370211", "addressName", "山东省青岛市黄岛区", "streetName", "前湾港路1号");
        // The unloading street came with the city pick, but the loading address still lacks its
        // street, so the same toast returns.
        check(a, "请补全装货地址");
        set(a, street_start, "经十路1号");
        check(a, "请选择货物名称");
        pick(a, ll_hwmc, ClassificationActivity.class, 30201, "goodsNameId", "21", "goodsName", "动力煤", "goodsNameIdDa", "2", "goodsNameDa", "煤炭");
        // ids, values and toasts are walked in step: the toast at i is checked before value i is
        // typed. A repeated id first gets "0", which is still refused: for example, i=5 types 0
        // trucks, and i=6 sees "请输入需求车次" again before typing 2. A null toast skips the check.
        int[] ids = {et_start_nickname, et_end_nickname, et_start_phone, et_end_phone, et_goods_weight,
                et_require_times, et_require_times, et_car_weight, et_car_weight, et_unit_price, et_unit_price,
                et_pay_deposit, qiwangyunfei, qiwangyunfei, et_allow_road_amount, et_allow_road_amount};
        String[] values = {"张三", "李四", "13700000001", "13700000002", "60", "0", "2", "0", "30", "0", "200", "500", "0", "400", "0", "1500"};
        String[] toasts = {"请输入装货人姓名", "请输入卸货人姓名", "请输入装货人电话", "请输入卸货人电话", "请输入货物重量", "请输入需求车次",
                "请输入需求车次", null, "请输入单车重量", "请输入运费单价", "请输入运费单价", "请输入定金金额", null, "请输入发货运费",
                "请输入允许路耗值", "请输入允许路耗值"};
        for (int i = 0; i < ids.length; i++) {
            // Road loss is switched on at i=14, just before its amount is typed.
            if (i == 14) click(a.findViewById(ll_road_true));
            if (toasts[i] != null) check(a, toasts[i]);
            set(a, ids[i], values[i]);
        }
        // 1500 is refused under the ‰ unit; clicking ll_allow_road_amount switches to tonnes,
        // after which the check moves on to the settlement method.
        check(a, "请输入正确允许路耗值(‰)");
        click(a.findViewById(ll_allow_road_amount));
        check(a, "请选择路耗结算方式");
        ((Spinner) a.findViewById(road_loss_spinner)).setSelection(1);
        check(a, "请选择货源有效期限");
        click(a.findViewById(start_timer));
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so this stores loadingDate 2030-01-15.
        d.updateDate(2030, 0, 15);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("允许路耗值（吨）", text(a, tv_allow_road));

        // A service requirement and two special fees (the second row added by the first's button).
        waitFor(() -> a.findViewById(tv_content) != null);
        // The requirement popup lies over the form, which is why byText takes the last match.
        click(a.findViewById(tv_content));
        click(byText(a, "禁止超载"));
        click(a.findViewById(tv_confirm));
        click(a.findViewById(ll_special));
        RecyclerView rows = a.findViewById(rv_special_data);
        click(row(rows, 0, tv_type));
        click(byText(a, "信息费"));
        click(row(rows, 0, tv_money_type));
        click(byText(a, "补"));
        ((TextView) row(rows, 0, price)).setText("50");
        // The add button on row 0 creates row 1.
        click(row(rows, 0, iv_add));
        ((TextView) row(rows, 1, price)).setText("20");

        click(a.findViewById(tv_xiadan));
        waitFor(a::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // Index 1, because the seeded order stays at index 0.
        JsonObject o = orders().get(1).getAsJsonObject();
        // remainingDemandTrainNumber starts at the 2 trucks demanded, and allowableLoss keeps the
        // 1500 typed.
        assertEquals("370102 经十路1号 1 400 2030-01-15 1 1500 1 3 2", fields(o, "loadingAreaId", "loadingAddress", "goodsUntisId",
                "deliveryFreight", "loadingDate", "roadLossMode", "allowableLoss", "roadLossSettlementMethod", "serviceRequireId", "remainingDemandTrainNumber"));
        JsonArray fees = o.getAsJsonArray("tmsSpecialExpensesList");
        // The cost is stored as a number (50.0), with the chosen type's id and name.
        assertEquals("50.0 1 2 信息费", fields(fees.get(0), "cost", "incomeExpenses", "costTypeId", "costType"));
        assertEquals(2, fees.size());

        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = m.getSupportFragmentManager().findFragmentByTag("货源").getView().findViewById(recycler_view);
        // The seeded order plus the new one; the new order is listed first.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("山东省济南市历下区 → 山东省青岛市黄岛区", ((TextView) row(list, 0, tv_route)).getText().toString());
        assertEquals("煤炭  动力煤  60吨", ((TextView) row(list, 0, tv_goods)).getText().toString());
    }

    @Test
    public void tabPagesRefreshesFiltersAndOpensTheForms() throws Exception {
        signIn(0);
        // 11 copies plus the seeded order make 12; only order0 to order2 weigh 100.
        for (int i = 0; i < 11; i++) {
            JsonObject o = orders().get(0).getAsJsonObject().deepCopy();
            o.addProperty("id", "order" + i);
            o.addProperty("goodsWeight", i < 3 ? "100" : "60");
            orders().add(o);
        }
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        HuoYuanFragment tab = (HuoYuanFragment) m.getSupportFragmentManager().findFragmentByTag("货源");
        RecyclerView list = tab.getView().findViewById(recycler_view);
        // Pages hold 10 orders, and scrolling to the end loads the last 2.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(0);
        // Row 0 is order10, the newest, so rows run from the most recently added.
        assertEquals("平板  需求2车，待指派2车", ((TextView) row(list, 0, tv_trucks)).getText().toString());

        assertEquals("order10", opened(m, row(list, 0, tv_edit), EditOrderActivity.class).getString("orderId"));
        assertEquals("order9", opened(m, row(list, 1, tv_again), AgainOrderActivity.class).getString("orderId"));
        // The appoint screen gets the order's demand and the trucks still to be appointed.
        assertEquals("order10 2 2", fields(opened(m, row(list, 0, tv_appoint), AppointOrderDriverActivity.class),
                "orderId", "demandTrainNumber", "remainingDemandTrainNumber"));
        opened(m, m.findViewById(tv_fahuo), PublishOrderActivity.class);

        // With the seeded order gone, 11 remain, and a refresh shows only the first page of 10.
        orders().remove(0);
        ((SmartRefreshLayout) tab.getView().findViewById(refreshLayout)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        tab.setFilter(Collections.singletonMap("minWeight", "80"));
        // A minimum weight of 80 leaves the three 100-ton copies.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("钢材  螺纹钢  100吨", ((TextView) row(list, 0, tv_goods)).getText().toString());
    }

    @Test
    public void editFillsTheFormAndSavesTheChange() throws Exception {
        signIn(0);
        JsonObject seeded = orders().get(0).getAsJsonObject();
        seeded.addProperty("waybillMode", 1);
        seeded.addProperty("highestPrice", "230");
        // Stored ids "2,10" show two chips: "10" holds the id "1", but is not it.
        seeded.addProperty("serviceRequireId", "2,10");
        // The dictionary gains label "10", so both stored ids resolve to a chip.
        server.state.getAsJsonObject("orderDict").getAsJsonArray("serviceRequire").add(new Gson().fromJson("{label:'10',name:'押车'}", JsonObject.class));
        EditOrderActivity a = form(EditOrderActivity.class, SEEDED);
        waitFor(() -> text(a, street_start).equals("工业北路88号"));
        // The loading dialog is dismissed once the order has filled the form.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(require_recyclerView)).getAdapter()).getData().size());
        assertEquals("230", text(a, et_bid_price));

        set(a, et_unit_price, "210");
        // Priced by the ton: 210 × 60 t = 12600.0.
        assertEquals("12600.0", text(a, qiwangyunfei));
        set(a, et_remark, "加急");
        click(a.findViewById(tv_xiadan));
        waitFor(a::isFinishing);
        assertEquals("编辑成功!", ShadowToast.getTextOfLatestToast());
        // The save keeps the seeded waybillMode of 1.
        assertEquals("加急 12600.0 1", fields(seeded, "remarks", "deliveryFreight", "waybillMode"));
    }

    @Test
    public void againPublishesACopyAsANewOrder() throws Exception {
        signIn(0);
        orders().get(0).getAsJsonObject().addProperty("waybillMode", 1);
        AgainOrderActivity a = form(AgainOrderActivity.class, SEEDED);
        waitFor(() -> text(a, street_start).equals("工业北路88号"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, a.findViewById(tv_action).getVisibility());
        // ll_times switches to pricing per truck: 300 × 2 trucks = 600.0.
        click(a.findViewById(ll_times));
        set(a, et_unit_price, "300");
        assertEquals("600.0", text(a, qiwangyunfei));
        click(a.findViewById(ll_road_true));
        set(a, et_allow_road_amount, "500");
        ((Spinner) a.findViewById(road_loss_spinner)).setSelection(2);

        click(a.findViewById(tv_xiadan));
        waitFor(a::isFinishing);
        // The copy is added as a new order with its own id; the seeded order remains.
        assertEquals(2, orders().size());
        JsonObject copy = orders().get(1).getAsJsonObject();
        assertNotEquals(SEEDED, copy.get("id").getAsString());
        // The copy's loading date is reset to today, and its freight is the new 600.0.
        assertEquals("370112 " + TODAY + " 600.0 500 1,2 1", fields(copy, "loadingAreaId", "loadingDate", "deliveryFreight",
                "allowableLoss", "serviceRequireId", "waybillMode"));
    }

    @Test
    public void lastOrderPrefillThenFreightAndArrivalFee() throws Exception {
        signIn(1);
        PublishOrderActivity last = form(PublishOrderActivity.class, null);
        waitFor(() -> text(last, street_start).equals("工业北路88号"));
        // The last order is priced by the ton: 60 t × 200 = 12000.0.
        assertEquals("山东省济南市历城区 " + TODAY + " 钢材  螺纹钢 12000.0", text(last, address_start) + " "
                + text(last, start_timer) + " " + text(last, huowumingcheng) + " " + text(last, qiwangyunfei));
        // 按吨数, 60 t at 200: a change of trucks moves the single-vehicle weight and, with it, 到付运费.
        set(last, et_require_times, "3");
        // 60 t / 3 trucks = 20.0 t each, and 20 × 200 = 4000.0.
        assertEquals("20.0 4000.0", text(last, et_car_weight) + " " + text(last, tv_arrival_fee));
        // With no last order the form starts blank, with its watchers and one special-fee row.
        orders().remove(0);
        PublishOrderActivity a = form(PublishOrderActivity.class, null);
        RecyclerView fees = a.findViewById(rv_special_data);
        waitFor(() -> fees.getAdapter().getItemCount() == 1);
        // 按车次: freight = price × trips; arrival = price − prepay − receipt − gas, never below 0.
        set(a, et_unit_price, "350");
        set(a, et_require_times, "4");
        assertEquals("1400.0", text(a, qiwangyunfei));
        // With no deductions, the arrival fee equals the price per truck.
        assertEquals("350.0", text(a, tv_arrival_fee));
        set(a, et_prepay_fee, "100");
        set(a, et_receipt_fee, "50");
        set(a, et_gas_fee, "25");
        // 350 − 100 − 50 − 25 = 175.0.
        assertEquals("175.0", text(a, tv_arrival_fee));
        set(a, et_gas_fee, "300");
        // 350 − 100 − 50 − 300 is below 0, so a toast is shown and all three deductions are
        // cleared.
        assertEquals("到付运费不能小于0", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, et_prepay_fee) + text(a, et_receipt_fee) + text(a, et_gas_fee));
        set(a, et_require_times, "3");
        set(a, et_goods_weight, "100");
        // 100 / 3 is shown to two decimals.
        assertEquals("33.33", text(a, et_car_weight));
        // 按吨数: freight = goods weight × price, arrival = single-vehicle weight (weight / trips) × price.
        click(a.findViewById(ll_amount));
        set(a, et_require_times, "4");
        set(a, et_unit_price, "12.5");
        // 100 t × 12.5 = 1250.0; for each truck, 100 / 4 = 25 t, and 25 × 12.5 = 312.5.
        assertEquals("1250.0", text(a, qiwangyunfei));
        assertEquals("312.5", text(a, tv_arrival_fee));
        // Deductions past the fee are cleared, and 到付运费 goes back to the whole fee.
        set(a, et_prepay_fee, "100");
        set(a, et_gas_fee, "300");
        // 312.5 − 100 − 300 is below 0, so the deductions are cleared and the whole fee shows
        // again.
        assertEquals("312.5", text(a, tv_arrival_fee));
    }

    @Test
    public void formsFromAnOrderKeepItsAmountsAndAskForEachSpecialFee() throws Exception {
        signIn(1);
        JsonObject seeded = orders().get(0).getAsJsonObject();
        seeded.addProperty("cashAdvance", "100");
        seeded.addProperty("receiptPaymentAmount", "50");
        seeded.addProperty("oilCardOnline", "25");
        // The stored freight of 11500 is kept on every form instead of being recomputed as 12000.
        seeded.addProperty("deliveryFreight", "11500");
        // 按吨数 at 200, less 175: 到付运费 is for 30 t (one vehicle) on the new form, for 60 t on the others.
        String[] arrival = {"5825.0", "11825.0", "11825.0"};
        // signIn(1) makes the blank publish form prefill from the seeded order too.
        Activity[] forms = {form(PublishOrderActivity.class, null), form(EditOrderActivity.class, SEEDED), form(AgainOrderActivity.class, SEEDED)};
        for (int i = 0; i < forms.length; i++) {
            Activity a = forms[i];
            waitFor(() -> text(a, street_start).equals("工业北路88号"));
            assertEquals("11500 " + arrival[i] + " 100 50 25", text(a, qiwangyunfei) + " " + text(a, tv_arrival_fee) + " "
                    + text(a, et_prepay_fee) + " " + text(a, et_receipt_fee) + " " + text(a, et_gas_fee));
            // With special fees on, a row left without an amount stops the order (or the appointing) with a toast.
            click(a.findViewById(ll_special));
            // Row 0 of the special fees must be bound before the buttons are pressed.
            row(a.findViewById(rv_special_data), 0, price);
            for (int button : new int[]{tv_xiadan, tv_appoint_driver}) {
                // Only buttons that are shown are pressed, so tv_appoint_driver is skipped where
                // it is hidden.
                if (a.findViewById(button).getVisibility() != View.VISIBLE) continue;
                // The reset makes sure the toast checked comes from this click.
                ShadowToast.reset();
                click(a.findViewById(button));
                assertEquals("请输入特殊费用金额", ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
