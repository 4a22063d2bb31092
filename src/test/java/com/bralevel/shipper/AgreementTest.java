/*
 * Robolectric tests that drive the supplementary-agreement and initiate-agreement screens against
 * ServerTest's `server` and check three things. First, the amounts each screen derives as fields
 * are typed. Second, the validation toasts and the calculation dialog's breakdown. Third, what
 * signing leaves in the server's waybill state. The helpers first sign in and store the shipper
 * profile, then open a screen and wait for its special-fee list adapter. They type into fields
 * with focus first, and press 下一步 until the dialog shows. Server state is read inside
 * `synchronized (server)` once a request has completed.
 */
package com.bralevel.shipper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.shipper.bean.YingShou;
import com.bralevel.shipper.model.Own;
import com.bralevel.shipper.server.ShipperServer;
import com.bralevel.shipper.ui.activity.BuChongXieYiActivity;
import com.bralevel.shipper.ui.activity.FaQiXieYiActivity;
import com.bralevel.shipper.ui.activity.MainActivity;
import com.bralevel.shipper.ui.activity.WebActivity;
import com.bralevel.shipper.ui.activity.ZhiFuActivity;
import com.bralevel.shipper.ui.adapter.BuChongXieYiAdapter;
import com.bralevel.shipper.utils.Bun;
import com.bralevel.shipper.utils.UserUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The supplementary agreement (BuChongXieYiActivity) and initiating one (FaQiXieYiActivity). */
public class AgreementTest extends ServerTest {
    /**
     * Toast shown when prepaid cash, receipt freight and oil card together exceed the total
     * freight.
     */
    private static final String OVER = "价格有误，请确保预付运费+回单付运费+加油宝的总和不能超过应付总运费";

    /**
     * n is appended to a fixed id prefix, so waybill(5) is the waybill whose id ends in 5.
     */
    private JsonObject waybill(int n) {
        return ShipperServer.find(server.table("waybills"), "id", "160000000000000000" + n);
    }

    private JsonObject note(int n) {
        // The transport-note detail inside the waybill, where signed amounts such as cash advance
        // and freight are checked.
        return waybill(n).getAsJsonObject("tmsTransportNoteDetailVO");
    }

    private void signInWithOwn() throws Exception {
        signIn();
        // Stores the signed-in user as the Own profile through UserUtil, wrapped in the
        // code/result envelope that Own is parsed from.
        new UserUtil(RuntimeEnvironment.getApplication()).putOwn(new Gson().fromJson("{\"code\":200,\"result\":" + user() + "}", Own.class));
    }

    /** The screen as started by intent, once the waybill and the special-fee rows are shown. */
    private <A extends BuChongXieYiActivity> A open(Class<A> cls, Intent intent) {
        A a = Robolectric.buildActivity(cls, intent).setup().get();
        // Loading is asynchronous. The adapter is only set once the waybill has arrived, so its
        // presence marks a usable screen.
        waitFor(() -> rv(a).getAdapter() != null);
        return a;
    }

    private BuChongXieYiActivity open(int n) {
        return open(BuChongXieYiActivity.class, new Intent(RuntimeEnvironment.getApplication(), BuChongXieYiActivity.class)
                .putExtra("data", new Bun().putString("orderId", waybill(n).get("id").getAsString()).ok()));
    }

    private static RecyclerView rv(Activity a) {
        return a.findViewById(R.id.rv_data);
    }

    /**
     * Reads the adapter's model list directly, so assertions see stored values rather than the
     * bound views.
     */
    private static List<YingShou> rows(Activity a) {
        return ((BuChongXieYiAdapter) rv(a).getAdapter()).data;
    }

    private View row(Activity a, int position, int id) {
        // Rows are laid out lazily; this waits until the holder for `position` exists before
        // looking inside it.
        waitFor(() -> rv(a).findViewHolderForAdapterPosition(position) != null);
        return rv(a).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Types into a field as a user does: focus, then text. */
    private static void type(View field, String text) {
        field.requestFocus();
        ((EditText) field).setText(text);
    }

    private static void type(Activity a, int id, String text) {
        type(a.findViewById(id), text);
    }

    /** 下一步 until the calculation's dialog shows; its breakdown. */
    private String calculate(Activity a) {
        // The calculation may finish after the click. Waiting for a showing dialog avoids reading
        // a stale or dismissed one.
        click(a.findViewById(R.id.btn_next));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The breakdown is a single multi-line text, one "label：amount" line per item.
        return text(ShadowDialog.getLatestDialog(), R.id.tvyufuxianjin);
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void supplementaryAgreementFromZhiFuIsCalculatedSignedAndShown() throws Exception {
        signInWithOwn();
        ZhiFuActivity z = Robolectric.buildActivity(ZhiFuActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZhiFuActivity.class)
                .putExtra("data", new Bun().putString("orderId", waybill(5).get("id").getAsString()).ok())).setup().get();
        // The supplementary-agreement entry only becomes visible after ZhiFuActivity has loaded
        // waybill 5.
        waitFor(() -> z.findViewById(R.id.buchongxieyi2).getVisibility() == View.VISIBLE);
        click(z.findViewById(R.id.buchongxieyi2));
        BuChongXieYiActivity a = open(BuChongXieYiActivity.class, shadowOf(z).getNextStartedActivity());
        assertEquals("补充协议", text(a, R.id.qiandingxieyi));
        // Quantity is prefilled from waybill 5.
        assertEquals("31.0", text(a, R.id.huowushuliang));

        type(a, R.id.xianjin, "1000");
        type(a, R.id.yingfudanjia, "200");
        // 31 × 200 = 6200.
        assertEquals("￥6200.0", text(a, R.id.heji));
        type(a, R.id.zuiwan, "5");
        // Ticking special fees shows the list with one row. Its default type and direction are
        // checked at the server as 装卸费 with incomeExpenses 0, a deduction.
        click(a.findViewById(R.id.ll_special));
        type(row(a, 0, R.id.price), "100");
        // 6200 − 1000 = 5200. The 100 deduction does not change this field; it only appears in the
        // breakdown.
        assertEquals("5200.0", text(a, R.id.yunfei));
        // To-pay freight is 6200 − 1000 − 100 = 5100, and the amount payable is 1000 + 5100 + 61 =
        // 6161.
        assertEquals("应付总运费：6200.00\n预付现金：1000.00\n平台油卡：0.00\n回单付运费：0.00\n特殊费用：-100.00\n"
                + "到付运费：5100.00\n服务费：61.00\n货主应付总额：6161.00\n", calculate(a));

        // Signing is accepted once the success toast appears, and the screen then finishes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvqianding));
        waitFor(() -> "补充协议成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        JsonObject stored;
        synchronized (server) {
            assertEquals(1000, note(5).get("cashAdvance").getAsDouble(), 0);
            assertEquals(5100, note(5).get("freightAmount").getAsDouble(), 0);
            assertEquals(5, note(5).get("latestPayment").getAsInt());
            JsonObject fee = waybill(5).getAsJsonArray("tmsSpecialExpensesList").get(0).getAsJsonObject();
            assertEquals("装卸费 100.0 0", fee.get("costType").getAsString() + " " + fee.get("cost") + " " + fee.get("incomeExpenses"));
            stored = waybill(5).getAsJsonArray("agreements").get(0).getAsJsonObject();
        }
        assertEquals("补充协议", stored.get("kind").getAsString());
        assertEquals(61, stored.get("serviceCharge").getAsDouble(), 0);

        // After signing, the screen opens WebActivity on the URL saved with the new agreement.
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getBundleExtra("data").getString("url");
        assertEquals(stored.get("url").getAsString(), url);
        assertTrue(url.matches("https://[a-z]+\\.example/.+"));
        WebActivity w = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals(url, shadowOf((WebView) w.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aWaybillRowInitiatesItsAgreement() throws Exception {
        signInWithOwn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Brings up the fragment tagged 运单, whose list is read next.
        main.clickEvent(1, 0);
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("运单").getView().findViewById(R.id.recycler_view);
        // Waits for both rows and for row 1's holder, since row 1 is clicked next.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // Waybill 2 has an agreement already, waybill 1 none.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_xieyi).getVisibility());
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_xieyi));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(waybill(1).get("id").getAsString(), started.getBundleExtra("data").getString("orderId"));

        FaQiXieYiActivity f = open(FaQiXieYiActivity.class, started);
        assertEquals("发起协议", text(f, R.id.tv_title));
        // Switches pricing from by-quantity to by-total, which relabels the price field.
        click(f.findViewById(R.id.tangjiesuan));
        assertEquals("应付总价", text(f, R.id.tv_yfdj));
        type(f, R.id.yingfudanjia, "7000");
        type(f, R.id.huidan, "500");
        type(f, R.id.zuiwan, "3");
        // The price is now the total: 7000 − 500 receipt = 4500.
        assertEquals("4500.0", text(f, R.id.yunfei));
        assertTrue(calculate(f).contains("到付运费：4500.00\n"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvqianding));
        waitFor(() -> "发起协议成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server) {
            // Initiating sets agreementStatus to 1. The stored agreement keeps the price as
            // univalentShould, and the total is also written to freightGross.
            assertEquals(1, waybill(1).get("agreementStatus").getAsInt());
            JsonObject stored = waybill(1).getAsJsonArray("agreements").get(0).getAsJsonObject();
            assertEquals("发起协议 1 7000.0 500.0", stored.get("kind").getAsString() + " " + stored.get("radioValue") + " "
                    + stored.get("univalentShould") + " " + stored.get("receiptPaymentAmount"));
            assertEquals(7000, note(1).get("freightGross").getAsDouble(), 0);
        }
    }

    @Test
    public void remainingFreightFollowsTheFieldsAndOverTotalIsRefused() throws Exception {
        signInWithOwn();
        BuChongXieYiActivity a = open(5);
        // By quantity: 12.5 × 200 less cash 2000, oil card 300.5, receipt 199.5.
        type(a, R.id.huowushuliang, "12.5");
        assertEquals("￥2500.0", text(a, R.id.heji));
        // 2500 − 2000 prefilled cash = 500.
        assertEquals("500.0", text(a, R.id.yunfei));
        type(a, R.id.pingtaiyouka, "300.5");
        type(a, R.id.huidan, "199.5");
        // 2500 − 2000 − 300.5 − 199.5 = 0.
        assertEquals("0.0", text(a, R.id.yunfei));
        type(a, R.id.xianjin, "2000.01");
        // A negative remainder leaves the field blank instead of showing it.
        assertEquals("", text(a, R.id.yunfei));
        click(a.findViewById(R.id.btn_next));
        assertEquals(OVER, ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // By total: the price typed is the total; switching clears it.
        click(a.findViewById(R.id.tangjiesuan));
        assertEquals("", text(a, R.id.yingfudanjia));
        type(a, R.id.yingfudanjia, "3000");
        // By total, the total echoes the typed text unformatted ("￥3000"), unlike by quantity
        // ("￥2500.0").
        assertEquals("￥3000", text(a, R.id.heji));
        // 3000 − 2000.01 − 300.5 − 199.5 = 499.99.
        assertEquals("499.99", text(a, R.id.yunfei));
        assertTrue(calculate(a).startsWith("应付总运费：3000.00\n预付现金：2000.01\n平台油卡：300.50\n回单付运费：199.50\n到付运费：499.99\n"));
    }

    @Test
    public void fieldsAreCheckedInOrder() throws Exception {
        signInWithOwn();
        // With the weight set to 0, the quantity field opens empty, so the first check has
        // something to refuse.
        note(5).addProperty("agreementWeight", 0);
        BuChongXieYiActivity a = open(5);
        assertEquals("", text(a, R.id.huowushuliang));
        type(a, R.id.yingfudanjia, "");
        type(a, R.id.zuiwan, "");
        // 签订协议 before any calculation checks the form as 下一步 does.
        click(a.findViewById(R.id.qiandingxieyi));
        assertEquals("货物数量不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.huowushuliang, "10");
        click(a.findViewById(R.id.btn_next));
        assertEquals("应付价格不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.yingfudanjia, "0");
        click(a.findViewById(R.id.btn_next));
        assertEquals("卸货后最晚付运费天数不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.zuiwan, "3");
        click(a.findViewById(R.id.btn_next));
        // A price of 0 makes the total 0, so the prefilled prepayments exceed it.
        assertEquals(OVER, ShadowToast.getTextOfLatestToast());
        type(a, R.id.xianjin, "");
        click(a.findViewById(R.id.btn_next));
        // With no prepayment left, a zero price is refused on its own terms, and no dialog is
        // shown.
        assertEquals("请填写应付单价（应付总价）", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(a, R.id.yingfudanjia, "150");
        // 10 × 150 = 1500.
        assertTrue(calculate(a).startsWith("应付总运费：1500.00\n"));
    }

    @Test
    public void specialFeeRowsAreAddedRemovedAndSent() throws Exception {
        signInWithOwn();
        JsonArray fees = JsonParser.parseString("[{\"cost\":100,\"costType\":\"信息费\",\"incomeExpenses\":1},"
                + "{\"cost\":50,\"costType\":\"压车费\",\"incomeExpenses\":0}]").getAsJsonArray();
        waybill(5).add("tmsSpecialExpensesList", fees);
        BuChongXieYiActivity a = open(5);
        assertEquals(View.VISIBLE, rv(a).getVisibility());
        assertEquals(2, rows(a).size());
        // incomeExpenses 1 shows as 补 (an addition) and 0 as 扣 (a deduction).
        assertEquals("补 扣", rows(a).get(0).shouzhistr + " " + rows(a).get(1).shouzhistr);

        // Seven rows, more than the list keeps for reuse: rebinding moves holders between rows.
        for (int i = 1; i < 6; i++) click(row(a, i, R.id.addorsub));
        assertEquals(7, rows(a).size());
        assertEquals("装卸费 扣", rows(a).get(6).typestr + " " + rows(a).get(6).shouzhistr);
        // Row 2 is not the last row in any of these clicks, and each click removes a row: 7 − 4 =
        // 3.
        for (int i = 0; i < 4; i++) click(row(a, 2, R.id.addorsub));
        assertEquals(3, rows(a).size());
        type(row(a, 2, R.id.price), "30");
        type(row(a, 0, R.id.price), "60");
        // The price from the server reads "50.0", while typed prices keep the text as typed.
        assertEquals("信息费 60 压车费 50.0 装卸费 30", rows(a).get(0).typestr + " " + rows(a).get(0).price + " "
                + rows(a).get(1).typestr + " " + rows(a).get(1).price + " " + rows(a).get(2).typestr + " " + rows(a).get(2).price);
        // +60 − 50 − 30 = −20.
        assertTrue(calculate(a).contains("特殊费用：-20.00\n"));

        // Unticked, no rows are sent; a deduction over the freight left is refused by the server.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvquxiao));
        // Unticking hides the list, and the breakdown then drops the special-fee line.
        click(a.findViewById(R.id.ll_special));
        assertEquals(View.GONE, rv(a).getVisibility());
        assertFalse(calculate(a).contains("特殊费用"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvquxiao));
        click(a.findViewById(R.id.ll_special));
        // The rows are still there after re-ticking. A 4500 deduction is then refused by the
        // server on 下一步 rather than by the screen.
        type(row(a, 1, R.id.price), "4500");
        click(a.findViewById(R.id.btn_next));
        waitFor(() -> "特殊费用扣款超过剩余运费".equals(ShadowToast.getTextOfLatestToast()));
    }
}
