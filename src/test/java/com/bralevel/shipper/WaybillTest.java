/*
 * Exercises the 运单 tab of `MainActivity` and the fee screen `ZhiFuActivity`, then checks the
 * server's "waybills" table after each UI action. `waybill(n)` finds a row by an id built from n,
 * and `isPay` reads the `isPay` code of one fee in that row, selected by its `buttonState`. The
 * tests show these codes: 1 is shown as 待审核, 2 as 待支付, 3 as 已拒绝 and 4 as 已支付. `signInWithOwn` must
 * run first, because both screens read the kept `Own` profile instead of fetching it. `tab(index)`
 * builds a fresh `MainActivity` and sets `yundan` and `list`, which `rows` and `rowView` read.
 */
package com.bralevel.shipper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.shipper.bean.YunDan;
import com.bralevel.shipper.model.Own;
import com.bralevel.shipper.server.ShipperServer;
import com.bralevel.shipper.ui.activity.BuChongXieYiActivity;
import com.bralevel.shipper.ui.activity.MainActivity;
import com.bralevel.shipper.ui.activity.ZhiFuActivity;
import com.bralevel.shipper.ui.adapter.YunDanAdapter;
import com.bralevel.shipper.utils.Bun;
import com.bralevel.shipper.utils.UserUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The 运单 tab (sub-tabs, paging, loading) and paying fees in ZhiFuActivity. */
public class WaybillTest extends ServerTest {
    /**
     * Set by `tab`; `rows` and `rowView` fail with a null pointer if `tab` has not run.
     */
    private MainActivity main;
    private View yundan;
    private RecyclerView list;

    private JsonObject waybill(int n) {
        // The id is the fixed prefix followed by n padded to two digits, so `waybill(5)` looks up
        // the prefix plus "05".
        return ShipperServer.find(server.table("waybills"), "id", String.format("16000000000000000%02d", n));
    }

    private int isPay(int n, int buttonState) {
        // `buttonState` is passed as a string because `find` takes a string. The tests use 1 for
        // the 预付 fee, 2 for 运费, 3 for 平台 and 6 for 回单.
        return ShipperServer.find(waybill(n).getAsJsonArray("feeStatus"), "buttonState", "" + buttonState).get("isPay").getAsInt();
    }

    /** Signs in and stores the shipper's profile as the 我的 tab does. */
    private void signInWithOwn() throws Exception {
        signIn();
        // Wraps the user JSON as a response with code 200, the shape `Own` is parsed from. The
        // kept copy is a snapshot, so later edits to `user()` reach the screens only after this
        // runs again.
        new UserUtil(RuntimeEnvironment.getApplication()).putOwn(new Gson().fromJson("{\"code\":200,\"result\":" + user() + "}", Own.class));
    }

    /** The 运单 tab on sub-tab index, opened as the 我的 tab's rows do. */
    private void tab(int index) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 is 运单 and `index` picks its sub-tab; sub-tab 3 lists the payable waybills and
        // sub-tab 0 the ones awaiting loading.
        main.clickEvent(1, index);
        yundan = main.getSupportFragmentManager().findFragmentByTag("运单").getView();
        list = yundan.findViewById(R.id.recycler_view);
    }

    private List<String> rows() {
        List<String> numbers = new ArrayList<>();
        // Reads the adapter's data, not the views, so it reflects everything loaded, including
        // rows not yet laid out.
        for (YunDan.ResultBean.RecordsBean r : ((YunDanAdapter) list.getAdapter()).data) numbers.add(r.transportationNumber);
        return numbers;
    }

    private TextView rowView(int position, int id) {
        // A view holder exists only once the row has been laid out; before that,
        // `findViewHolderForAdapterPosition` returns null.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** ZhiFuActivity for waybill n, started as a row's 支付/查看 starts it, once its fees show. */
    private ZhiFuActivity zhifu(int n) {
        // Builds the same "data" bundle a row's button sends, holding only `orderId`; the screen
        // loads the fees itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhiFuActivity.class)
                .putExtra("data", new Bun().putString("orderId", waybill(n).get("id").getAsString()).ok());
        ZhiFuActivity z = Robolectric.buildActivity(ZhiFuActivity.class, intent).setup().get();
        // The 预付 section turning visible is the sign that the fee response has been bound.
        waitFor(() -> z.findViewById(R.id.yufu).getVisibility() == View.VISIBLE);
        return z;
    }

    private static boolean shown(android.app.Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * `GridPasswordView`'s first child is its input field; setting all six digits is enough for
     * the screen to submit the password.
     */
    private static void type(ZhiFuActivity z, String psw) {
        ((EditText) ((ViewGroup) z.findViewById(R.id.pswView)).getChildAt(0)).setText(psw);
    }

    /** The view showing text under root (a popup's button), or null. */
    private static View find(View root, String text) {
        // Searches depth first, so the first match in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void tabListsBySubTabAndPages() throws Exception {
        signInWithOwn();
        tab(3);
        waitFor(() -> rows().equals(Arrays.asList("YD20240605005", "YD20240603003", "YD20240602002", "YD20240601001")));
        // Row 0 of this sub-tab carries a 支付 button, while the next sub-tab's row shows 查看.
        assertEquals("支付", rowView(0, R.id.tv_zhifu).getText().toString());

        CommonTabLayout tabs = yundan.findViewById(R.id.tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> rows().equals(Arrays.asList("YD20240604004")));
        assertEquals("查看", rowView(0, R.id.tv_zhifu).getText().toString());

        // 运输中 with 13 waybills: ten, then the last three when the list is scrolled to its end.
        for (int i = 10; i < 22; i++) {
            // Twelve copies of waybill 3 get ids ending 10 to 21 and numbers YD10 to YD21;
            // together with the original they make 13.
            JsonObject copy = waybill(3).deepCopy();
            copy.addProperty("id", "17000000000000000" + i);
            copy.getAsJsonObject("tmsTransportNoteDetailVO").addProperty("transportationNumber", "YD" + i);
            server.table("waybills").add(copy);
        }
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        // Page size is 10, with YD21 first. Row 0 must also be laid out, or `scrollBy` would have
        // nothing to scroll.
        waitFor(() -> rows().size() == 10 && rows().get(0).equals("YD21") && list.findViewHolderForAdapterPosition(0) != null);
        list.scrollBy(0, 100000);
        // Scrolling to the end must load the second page of three.
        waitFor(() -> rows().size() == 13);
        // The set size catches a page being appended twice, which would still reach 13 rows with
        // duplicates.
        assertEquals(13, new HashSet<>(rows()).size());
        assertEquals("YD20240603003", rows().get(12));
    }

    @Test
    public void loadingAndItsConfirmationMoveTheWaybillOn() throws Exception {
        signInWithOwn();
        tab(0);
        waitFor(() -> rows().equals(Arrays.asList("YD20240602002", "YD20240601001")));
        assertEquals("装货", rowView(1, R.id.tv_zhuanghuo).getText().toString());
        rowView(1, R.id.tv_zhuanghuo).performClick();
        // The first 装货 click sets the server's `transportStatus` to 1 and relabels the button
        // 确认装货.
        waitFor(() -> waybill(1).get("transportStatus").getAsInt() == 1 && rowView(1, R.id.tv_zhuanghuo).getText().toString().equals("确认装货"));

        rowView(1, R.id.tv_zhuanghuo).performClick();
        // Confirming sets status 2, which moves the waybill out of this sub-tab.
        waitFor(() -> rows().equals(Arrays.asList("YD20240602002")));
        assertEquals(2, waybill(1).get("transportStatus").getAsInt());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLoadingAndListAreReported() throws Exception {
        signInWithOwn();
        tab(0);
        waitFor(() -> rows().size() == 2);
        // From here on, requests fail, so both the row action and the sub-tab list load meet a
        // failure.
        serverDown();
        rowView(1, R.id.tv_zhuanghuo).performClick();
        // `busy()` runs after each failing action so that both are checked the same way.
        busy();
        ((ViewGroup) ((CommonTabLayout) yundan.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(1).performClick();
        busy();
    }

    @Test
    public void payAFeeWithThePaymentPassword() throws Exception {
        signInWithOwn();
        tab(3);
        waitFor(() -> rows().size() == 4);
        rowView(0, R.id.tv_zhifu).performClick();
        // Row 0 of sub-tab 3 is waybill 5, which has the highest number.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ZhiFuActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(waybill(5).get("id").getAsString(), started.getBundleExtra("data").getString("orderId"));
        // The row adds `loginShipperType` "1" beside the order id; the test does not build that
        // value itself.
        assertEquals("1", started.getBundleExtra("data").getString("loginShipperType"));

        ZhiFuActivity z = Robolectric.buildActivity(ZhiFuActivity.class, started).setup().get();
        waitFor(() -> text(z, R.id.yunfeistatus).equals("待支付"));
        assertEquals("运单号：YD20240605005", text(z, R.id.oid));
        click(z.findViewById(R.id.yunfeizhifu));
        assertTrue(shown(z, R.id.rl_zhifu));
        // The amount shows with two spaces after the sign and one decimal place.
        assertEquals("¥  6180.0", text(z, R.id.tv_jaige));
        type(z, "123456");
        waitFor(() -> text(z, R.id.yunfeistatus).equals("已支付"));
        assertFalse(shown(z, R.id.rl_zhifu) || shown(z, R.id.yunfeizhifu));
        // Paying moves the 运费 fee (`buttonState` 2) from 2 to 4.
        assertEquals(4, isPay(5, 2));
        // The balance drops by the fee: 50000 − 6180 = 43820.
        assertEquals(50000 - 6180, user().get("accountBalance").getAsDouble(), 0.001);
    }

    @Test
    public void wrongPasswordClearsTheFieldAndPaysNothing() throws Exception {
        signInWithOwn();
        ZhiFuActivity z = zhifu(5);
        click(z.findViewById(R.id.yunfeizhifu));
        type(z, "654321");
        waitFor(() -> "支付密码错误,请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password empties the input, keeps the popup open, and leaves the fee at 2 and
        // the balance at 50000.
        assertEquals("", ((GridPasswordView) z.findViewById(R.id.pswView)).getPassWord());
        assertTrue(shown(z, R.id.rl_zhifu));
        assertEquals(2, isPay(5, 2));
        assertEquals(50000, user().get("accountBalance").getAsDouble(), 0.001);
    }

    @Test
    public void sectionsFollowFeeStateAndPaymentType() throws Exception {
        signInWithOwn();
        ZhiFuActivity z = zhifu(5);
        // For waybill 5: 预付 is paid, so all of its buttons hide; 运费 offers only payment; 平台 is
        // refused, so it offers a new application, the 补充协议 link and the refusal message; 回单
        // awaits review, so it shows 同意 and 拒绝.
        assertEquals("已支付", text(z, R.id.yufustatus));
        assertFalse(shown(z, R.id.yufushenqing) || shown(z, R.id.yufuzhifu) || shown(z, R.id.yufutongyi));
        assertTrue(shown(z, R.id.yunfeizhifu) && !shown(z, R.id.yunfeishenqing));
        assertEquals("已拒绝", text(z, R.id.pingtaistatus));
        assertTrue(shown(z, R.id.pingtaishenqing) && shown(z, R.id.buchongxieyi2) && text(z, R.id.pingtaimsg).contains("金额有误"));
        assertEquals("待审核", text(z, R.id.huidanstatus));
        assertTrue(shown(z, R.id.huidantongyi) && shown(z, R.id.huidanjujue));
        // The offline card and oil sections stay hidden for the payment type in the seeded
        // profile.
        assertFalse(shown(z, R.id.xianxiaka) || shown(z, R.id.xianxiayou));

        click(z.findViewById(R.id.buchongxieyi2));
        Intent next = shadowOf(z).getNextStartedActivity();
        assertEquals(BuChongXieYiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(waybill(5).get("id").getAsString(), next.getBundleExtra("data").getString("orderId"));
        click(z.findViewById(R.id.dcall));
        // The call button dials with a `tel:` URI rather than opening another screen.
        assertEquals("tel:13900000005", shadowOf(z).getNextStartedActivity().getDataString());

        // Payment type 7: the driver's authorization (tonglianAuditStatus) decides first.
        user().addProperty("paymentType", 7);
        // Needed again because the kept profile still holds the old `paymentType`.
        signInWithOwn();
        // With type 7, `tonglianAuditStatus` 1 on the 平台 fee shows 司机未授权 and hides its actions,
        // while 0 on the 回单 fee leaves its status text empty and hides approval.
        ShipperServer.find(waybill(5).getAsJsonArray("feeStatus"), "buttonState", "3").addProperty("tonglianAuditStatus", 1);
        ShipperServer.find(waybill(5).getAsJsonArray("feeStatus"), "buttonState", "6").addProperty("tonglianAuditStatus", 0);
        ZhiFuActivity z7 = zhifu(5);
        assertTrue(shown(z7, R.id.yunfeizhifu));
        assertEquals("司机未授权", text(z7, R.id.pingtaistatus));
        assertFalse(shown(z7, R.id.pingtaishenqing) || shown(z7, R.id.buchongxieyi2));
        assertTrue(shown(z7, R.id.huidan) && text(z7, R.id.huidanstatus).isEmpty());
        assertFalse(shown(z7, R.id.huidantongyi) || shown(z7, R.id.huidanjujue));
    }

    @Test
    public void rejectApplyAndApproveSendTheirCodes() throws Exception {
        signInWithOwn();
        ZhiFuActivity z = zhifu(5);
        click(z.findViewById(R.id.huidanjujue));
        waitFor(() -> text(z, R.id.huidanstatus).equals("已拒绝"));
        // Refusing the 回单 fee sets it to 3 and offers 补充协议 and a new application.
        assertEquals(3, isPay(5, 6));
        assertTrue(shown(z, R.id.buchongxieyi5) && shown(z, R.id.huidanshenqing));

        // Waybill 5 has a road loss: applying asks first, and 是 sends it.
        click(z.findViewById(R.id.huidanshenqing));
        // The click only opens a confirmation popup, so the code must still be 3 until 是 is
        // pressed.
        assertEquals(3, isPay(5, 6));
        click(find(z.getWindow().getDecorView(), "是"));
        waitFor(() -> text(z, R.id.huidanstatus).equals("待审核"));
        // The new application sets 1, and the 补充协议 link hides again.
        assertEquals(1, isPay(5, 6));
        assertFalse(shown(z, R.id.buchongxieyi5));

        click(z.findViewById(R.id.huidantongyi));
        waitFor(() -> text(z, R.id.huidanstatus).equals("待支付") && shown(z, R.id.huidanzhifu));
        // Approval sets 2 and shows the pay button.
        assertEquals(2, isPay(5, 6));

        // Waybill 1 has none: applying goes straight out.
        ZhiFuActivity z1 = zhifu(1);
        click(z1.findViewById(R.id.yufushenqing));
        waitFor(() -> text(z1, R.id.yufustatus).equals("待审核"));
        // The 预付 fee (`buttonState` 1) goes straight to 1.
        assertEquals(1, isPay(1, 1));
    }
}
