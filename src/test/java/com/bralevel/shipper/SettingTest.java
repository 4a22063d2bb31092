/*
 * Exercises the settings screen, reached the way a user does through the main tabs, and the
 * receiving-address list and form, against the per-test server. Each test acts in the activities
 * and then checks views, toasts and started intents, or the server's JSON state. Reads and changes
 * of that state lock on the server. Dialog input goes through fill, which finds the latest alert
 * dialog's edit texts in order. The address form's region step is answered by delivering a fixed
 * result to the form instead of running the city picker. The last test checks the static version
 * comparison alone.
 */
package com.bralevel.shipper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.shipper.ui.activity.AddAddressActivity;
import com.bralevel.shipper.ui.activity.CitySelectActivity;
import com.bralevel.shipper.ui.activity.LoginActivity;
import com.bralevel.shipper.ui.activity.MainActivity;
import com.bralevel.shipper.ui.activity.SettingActivity;
import com.bralevel.shipper.ui.activity.ShippingAddressActivity;
import com.bralevel.shipper.utils.Bun;
import com.bralevel.shipper.utils.UserUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.bralevel.shipper.ui.activity.SettingActivity.isNewer;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Settings, and the receiving addresses with their form. */
public class SettingTest extends ServerTest {

    /**
     * Depth-first and parent before children, so views are collected in layout order; fill relies
     * on that order to match values to fields.
     */
    private static void views(View v, Class<?> type, List<View> into) {
        if (type.isInstance(v)) into.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), type, into);
    }

    /** Fills the latest dialog and presses 确定. */
    private static void fill(String... values) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        List<View> fields = new ArrayList<>();
        views(d.getWindow().getDecorView(), EditText.class, fields);
        // The number of values must equal the number of fields, so a dialog with another field
        // count fails here.
        assertEquals(values.length, fields.size());
        for (int i = 0; i < values.length; i++) ((EditText) fields.get(i)).setText(values[i]);
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private String field(String name) {
        // Locks the server while reading its user; returns null when the user has no such
        // property.
        synchronized (server) {
            return user().has(name) ? user().get(name).getAsString() : null;
        }
    }

    /**
     * The toast follows a reply, so this polls for it instead of reading it once.
     */
    private void toasted(String message) {
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Signed in, 我的 (stores the profile), then its settings icon. */
    private SettingActivity openSetting() throws Exception {
        signIn();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) m.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(3).performClick();
        // Waits until the profile has been stored, which the tab does from its reply.
        waitFor(() -> new UserUtil(m).getOwn() != null);
        click(m.findViewById(R.id.iv_setting));
        // Settings is built from the intent the icon started, so any extras it passes are kept.
        return Robolectric.buildActivity(SettingActivity.class, next(m)).setup().get();
    }

    @Test
    public void versionCheckOffersALaterVersion() throws Exception {
        SettingActivity a = openSetting();
        View panel = a.findViewById(R.id.rl_shengji);
        // The installed version as the app shows it, before any check.
        assertEquals("v1.0.0", text(a, R.id.tv_version));

        click(a.findViewById(R.id.ll_banbengengxin));
        // The panel appears only after the version reply arrives.
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("当前版本：v1.0.0", text(a, R.id.tv_dangqian));
        assertEquals("最新版本：v1.2.0", text(a, R.id.tv_zuixin));
        // The update button opens the download URL with ACTION_VIEW and hides the panel.
        click(a.findViewById(R.id.tv_gengxin));
        Intent download = next(a);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("https://download.example/shipper/shipper-1.2.0.apk"), download.getData());
        assertEquals(View.GONE, panel.getVisibility());

        synchronized (server) {
            // The server's version now equals the app's, so the next check must report no newer
            // version.
            server.state.getAsJsonObject("appVersion").addProperty("version", "1.0.0");
        }
        click(a.findViewById(R.id.ll_banbengengxin));
        toasted("已是最新版本");
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void logOutClearsTheLoginAndOpensLogin() throws Exception {
        SettingActivity a = openSetting();
        // Log-out runs without a request, so the stored login is gone as soon as the click
        // returns.
        click(a.findViewById(R.id.tv_tuichu));
        assertNull(new UserUtil(a).getUser());
        Intent login = next(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is opened with the task cleared, so no earlier screen stays behind it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancellationEndsTheAccount() throws Exception {
        SettingActivity a = openSetting();
        // The confirm is not an AlertDialog, so its 确定 is found by text among the content's
        // TextViews.
        click(a.findViewById(R.id.ll_cancellation));
        List<View> texts = new ArrayList<>();
        views(a.findViewById(android.R.id.content), TextView.class, texts);
        for (View t : texts) if ("确定".equals(((TextView) t).getText().toString())) t.performClick();
        waitFor(() -> new UserUtil(a).getUser() == null);
        // The server marks the account cancelled with "1".
        assertEquals("1", field("cancelled"));
        Intent in = next(a);
        assertEquals(LoginActivity.class.getName(), in.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, in).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login.findViewById(R.id.btn_login));
        // Signing in again with the same phone and password is refused with this toast.
        toasted("该账号已注销");
    }

    @Test
    public void failedCancellationAndAddressListAreReported() throws Exception {
        SettingActivity a = openSetting();
        // Server stopped before any action, so both requests below fail.
        serverDown();
        click(a.findViewById(R.id.ll_cancellation));
        List<View> texts = new ArrayList<>();
        views(a.findViewById(android.R.id.content), TextView.class, texts);
        for (View t : texts) if ("确定".equals(((TextView) t).getText().toString())) t.performClick();
        busy();
        // A failed cancellation keeps the stored login.
        assertNotNull(new UserUtil(a).getUser());
        // The address list's load fails with the same toast; busy resets toasts, so each wait sees
        // its own.
        Robolectric.buildActivity(ShippingAddressActivity.class).setup();
        busy();
    }

    @Test
    public void payPasswordSetThenChangedAndPhoneChangedByCode() throws Exception {
        synchronized (server) {
            // Without a pay password the setting shows the set state and its dialog asks for one
            // field.
            user().remove("payPassword");
        }
        SettingActivity a = openSetting();
        TextView state = a.findViewById(R.id.tv_zhifumima);
        assertEquals("设置", state.getText().toString());
        click(a.findViewById(R.id.ll_setzhifumima));
        fill("654321");
        waitFor(() -> "修改".equals(state.getText().toString()));
        assertEquals("654321", field("payPassword"));

        click(a.findViewById(R.id.ll_setzhifumima));
        // Once a password exists the dialog asks for two fields: the old one, then the new one.
        fill("000000", "112233");
        toasted("原支付密码错误");
        // A wrong old password leaves the server's value unchanged.
        assertEquals("654321", field("payPassword"));
        click(a.findViewById(R.id.ll_setzhifumima));
        fill("654321", "112233");
        waitFor(() -> "112233".equals(field("payPassword")));

        click(a.findViewById(R.id.ll_xiugaishoujihao));
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // The phone change uses two dialogs: the new number first, then a code.
        fill("13912345678");
        // Waits for a newer dialog that is not the progress dialog, which is the code dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != first && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        String code;
        synchronized (server) {
            // The code is read from the server's state for that number.
            code = server.state.getAsJsonObject("verifyCodes").get("13912345678").getAsString();
        }
        fill(code);
        waitFor(() -> "13912345678".equals(field("phone")));
    }

    @Test
    public void addressListPagesRefreshesAndOpensTheForm() throws Exception {
        SettingActivity s = openSetting();
        synchronized (server) {
            JsonArray t = server.table("receivingAddresses");
            // Ten copies of the second row with ids x0 to x9 give 12 rows at the server.
            for (int i = 0; i < 10; i++) {
                JsonObject o = t.get(1).getAsJsonObject().deepCopy();
                o.addProperty("id", "x" + i);
                t.add(o);
            }
        }
        click(s.findViewById(R.id.ll_shoujiandizhi));
        ShippingAddressActivity a = Robolectric.buildActivity(ShippingAddressActivity.class, next(s)).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The first page holds 10 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null);
        // The first row carries the default marker.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_moren).getVisibility());
        list.scrollToPosition(9);
        // Showing the last row asks for the next page, which brings the remaining 2.
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_bianji));
        Intent edit = next(a);
        assertEquals(AddAddressActivity.class.getName(), edit.getComponent().getClassName());
        // The edit button passes that row's id in the data bundle; adding below passes no bundle.
        assertEquals("1640000000000000001", edit.getBundleExtra("data").getString("id"));
        click(a.findViewById(R.id.tv_action));
        Intent add = next(a);
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());
        assertNull(add.getBundleExtra("data"));

        // Trims the server back to two rows; a pull-to-refresh must replace the list, not add to
        // it.
        synchronized (server) {
            while (server.table("receivingAddresses").size() > 2) server.table("receivingAddresses").remove(2);
        }
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    private static AddAddressActivity form(Intent in) {
        return Robolectric.buildActivity(AddAddressActivity.class, in).setup().get();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static void region(AddAddressActivity f) {
        click(f.findViewById(R.id.ll_dizhixuanze));
        Intent city = next(f);
        assertEquals(CitySelectActivity.class.getName(), city.getComponent().getClassName());
        // Delivers the picker's result directly with result code 20201 and the extras the form
        // reads: code and name.
        shadowOf(f).receiveResult(city, 20201, new Intent().putExtra("addressCode", "370211").putExtra("addressName", "山东省青岛市黄岛区"));
    }

    private static int image(AddAddressActivity f) {
        // The resource id the switch drawable was made from tells whether the default switch is on
        // or off.
        return shadowOf(((ImageView) f.findViewById(R.id.im_moren)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void addedAddressShowsInTheList() throws Exception {
        signIn();
        ActivityController<ShippingAddressActivity> list = Robolectric.buildActivity(ShippingAddressActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        click(list.get().findViewById(R.id.tv_action));
        AddAddressActivity f = form(next(list.get()));
        // Pausing the list lets resume trigger its reload after the form closes.
        list.pause();

        assertEquals("新增收件地址", text(f, R.id.tv_title));
        type(f, R.id.et_shoujianren, "赵收货");
        region(f);
        assertEquals("山东省青岛市黄岛区", text(f, R.id.tv_suozaidiqu));
        type(f, R.id.et_xiangxidizhi, "长江路1号");
        type(f, R.id.et_youbian, "266500");
        type(f, R.id.et_shoujihao, "13912345678");
        click(f.findViewById(R.id.im_moren));
        assertEquals(R.drawable.switch_btn_on, image(f));
        click(f.findViewById(R.id.tv_tijiaorenzheng));
        waitFor(f::isFinishing);
        // Success is shown as a long toast.
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        list.resume();
        // The new address comes back first in the list, with name and phone joined by two spaces.
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(0) != null
                && ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString().equals("赵收货  13912345678"));
        assertEquals("山东省青岛市黄岛区长江路1号", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_address)).getText().toString());
        synchronized (server) {
            JsonObject added = server.table("receivingAddresses").get(0).getAsJsonObject();
            // The server stores the picked county code, makes the new row the default and clears
            // the old default.
            assertEquals("370211", added.get("countyCode").getAsString());
            assertEquals(1, added.get("isDefault").getAsInt());
            assertEquals(0, server.table("receivingAddresses").get(1).getAsJsonObject().get("isDefault").getAsInt());
        }
    }

    private static void check(View submit, String toast) {
        // Validation runs without a request, so the toast is there as soon as the click returns.
        click(submit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressChecksRunInOrder() throws Exception {
        signIn();
        AddAddressActivity f = form(new Intent());
        View submit = f.findViewById(R.id.tv_tijiaorenzheng);
        // Each check fails on the first empty field, in form order, and filling that field moves
        // the failure to the next.
        check(submit, "请填写收件人信息");
        type(f, R.id.et_shoujianren, "赵收货");
        check(submit, "请选择所在地");
        region(f);
        check(submit, "请填写详细地址");
        type(f, R.id.et_xiangxidizhi, "长江路1号");
        check(submit, "请填写邮编");
        type(f, R.id.et_youbian, "266500");
        check(submit, "请填写手机号");
        // Ten digits fill the field but fail the format check.
        type(f, R.id.et_shoujihao, "1391234567");
        check(submit, "手机号码格式不正确");
        assertFalse(f.isFinishing());
        synchronized (server) {
            // No check passed, so nothing was sent and the server still has its two rows.
            assertEquals(2, server.table("receivingAddresses").size());
        }
    }

    @Test
    public void editModeFromTheBundleSavesTheSameAddress() throws Exception {
        signIn();
        // Every value travels as a string in the data bundle, isDefault too; an id in the bundle
        // puts the form in edit mode.
        AddAddressActivity f = form(new Intent().putExtra("data", new Bun().putString("id", "1640000000000000002")
                .putString("countyCode", "370202").putString("location", "山东省青岛市市南区").putString("receivingName", "李会计")
                .putString("streetAddress", "香港中路8号").putString("postalCode", "266000").putString("phone", "13800000002")
                .putString("isDefault", "0").ok()));
        assertEquals("修改收件地址", text(f, R.id.tv_title));
        assertEquals("山东省青岛市市南区", text(f, R.id.tv_suozaidiqu));
        assertEquals("266000", text(f, R.id.et_youbian));
        // isDefault "0" shows the switch off.
        assertEquals(R.drawable.switch_btn_off, image(f));

        type(f, R.id.et_xiangxidizhi, "香港中路10号");
        click(f.findViewById(R.id.im_moren));
        click(f.findViewById(R.id.tv_tijiaorenzheng));
        waitFor(f::isFinishing);
        synchronized (server) {
            JsonArray t = server.table("receivingAddresses");
            // Same row count: the address was updated in place, not added.
            assertEquals(2, t.size());
            JsonObject edited = t.get(1).getAsJsonObject();
            assertEquals("香港中路10号", edited.get("streetAddress").getAsString());
            // Turning the edited row into the default clears the other row's default.
            assertEquals(1, edited.get("isDefault").getAsInt());
            assertEquals(0, t.get(0).getAsJsonObject().get("isDefault").getAsInt());
        }
    }

    @Test
    public void versionComparison() {
        // Parts compare as numbers: 10 beats 9, although "1.10" sorts before "1.9" as text.
        assertTrue(isNewer("1.10.0", "1.9.0"));
        assertTrue(isNewer("2.0", "1.9.9"));
        assertTrue(isNewer("1.0.1", "1.0"));
        // Missing trailing parts count as zero, so "1.2" and "1.2.0" are equal and neither is
        // newer.
        assertFalse(isNewer("1.2", "1.2.0"));
        assertFalse(isNewer("1.2.0", "1.2"));
        // The first differing part decides: 9 is less than 10, so 1.9.9 is not newer than 1.10.
        assertFalse(isNewer("1.9.9", "1.10"));
    }
}
