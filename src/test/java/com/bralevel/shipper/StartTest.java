/*
 * Drives sign-in and the main screen through Robolectric, using the server, `signIn`, `waitFor`
 * and `user()` inherited from `ServerTest`. `launch` starts whatever activity the manifest names
 * as launcher, and `signInAs` fills and submits its form. `openMy` signs in, builds `MainActivity`
 * into `main` and switches to tab 3 (我的), waiting until the nickname shows. The tests then change
 * the `user()` JSON that the server answers with and make the tab fetch it again, either with
 * `reloadAfter` or by pausing and resuming. They check the views, the profile kept by `UserUtil`,
 * and the intents recorded by the application's shadow. `clickTab`, `tab`, `reloadAfter` and
 * `click` all read `main`, so `openMy` or an explicit build must come first.
 */
package com.bralevel.shipper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bralevel.shipper.ui.activity.AccountBalanceActivity;
import com.bralevel.shipper.ui.activity.BaoDanActivity;
import com.bralevel.shipper.ui.activity.ChangYongSiJiActivity;
import com.bralevel.shipper.ui.activity.ChangYongXianLuActivity;
import com.bralevel.shipper.ui.activity.DangAnActivity;
import com.bralevel.shipper.ui.activity.FaPiaoActivity;
import com.bralevel.shipper.ui.activity.FeedbackActivity;
import com.bralevel.shipper.ui.activity.GeRenRenZhengActivity;
import com.bralevel.shipper.ui.activity.MainActivity;
import com.bralevel.shipper.ui.activity.MyCouponActivity;
import com.bralevel.shipper.ui.activity.MyShoppingOrderActivity;
import com.bralevel.shipper.ui.activity.NoticeActivity;
import com.bralevel.shipper.ui.activity.PingJiaGuanLiActivity;
import com.bralevel.shipper.ui.activity.QiYeRenZhengActivity;
import com.bralevel.shipper.ui.activity.SettingActivity;
import com.bralevel.shipper.ui.activity.WalletActivity;
import com.bralevel.shipper.utils.UserUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in, the main screen's tabs and the 我的 tab, against the stand-in server. */
public class StartTest extends ServerTest {
    /**
     * Controller rather than activity so tests can call `pause().resume()` on it; null until
     * `openMy` or `storedLoginGoesStraightToMain` builds it.
     */
    private ActivityController<MainActivity> main;

    /** Starts the manifest's launcher activity, as the device does. */
    private Activity launch() throws Exception {
        // Asking the package manager for the launch intent makes the test follow the manifest's
        // launcher entry instead of a fixed class; `asSubclass` rejects a component that is not an
        // `Activity`, and `setup()` runs the create/start/resume lifecycle.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * The phone number is fixed; in these tests the password "123456" signs in and "654321" is
     * refused by the server.
     */
    private void signInAs(Activity login, String password) {
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /**
     * The layout's first child holds one view per tab in order, so the child index is the tab
     * position: 0 is 货源, 1 is 运单 and 3 is 我的.
     */
    private void clickTab(int tab) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.get().findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(tab).performClick();
        // `waitFor` with a condition that already holds serves only as a pause after the click,
        // not as a wait for any state.
        waitFor(() -> true);
    }

    /**
     * Fragments are registered under their tab titles, so these lookups depend on the titles
     * staying the same.
     */
    private Fragment tab(String title) {
        return main.get().getSupportFragmentManager().findFragmentByTag(title);
    }

    /** Signs in, opens MainActivity and its 我的 tab, and waits for the profile to show. */
    private View openMy() throws Exception {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        clickTab(3);
        View my = tab("我的").getView();
        // A non-empty nickname is taken as the sign that the profile response has arrived and been
        // bound.
        waitFor(() -> ((TextView) my.findViewById(R.id.tv_nickname)).length() > 0);
        settle();
        return my;
    }

    /** Shows 我的 again after another tab, which reloads the profile; waits until it is stored. */
    private void reloadAfter(String field, int value) {
        // The tab is left and shown again because showing 我的 requests the profile anew.
        user().addProperty(field, value);
        clickTab(0);
        clickTab(3);
        // The stored profile is turned back into JSON so any integer field can be compared by
        // name. For example, `reloadAfter("paymentType", 8)` returns once the kept `Own` result
        // holds 8.
        waitFor(() -> new Gson().toJsonTree(new UserUtil(main.get()).getOwn().getResult()).getAsJsonObject().get(field).getAsInt() == value);
    }

    private Intent click(View my, int id) {
        my.findViewById(id).performClick();
        waitFor(() -> true);
        // Returns null when the click started nothing. `getNextStartedActivity` removes the intent
        // it returns, so each call sees only the activity its own click started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void signInOpensMainAndStoresLogin() throws Exception {
        Activity login = launch();
        signInAs(login, "123456");
        waitFor(login::isFinishing);
        // The login screen must finish itself and hand over to `MainActivity`.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The token kept on the device must be one the server issued, which shows the login
        // response was stored as received.
        assertTrue(server.tokens.containsKey(new UserUtil(login).getUser().getResult().getToken()));
    }

    @Test
    public void wrongPasswordStaysWithServerMessage() throws Exception {
        Activity login = launch();
        signInAs(login, "654321");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the server's own message text, not a message built on the device.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused sign-in must leave no login stored, or the next launch would skip the login
        // screen.
        assertNull(new UserUtil(login).getUser());
    }

    @Test
    public void storedLoginGoesStraightToMain() throws Exception {
        signIn();
        Activity login = launch();
        // With a login already kept, the launcher finishes during `setup()` itself, so no wait is
        // needed before checking.
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The main screen stores the profile that the order and payment screens read, before 我的 is opened.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the kept profile is no longer null, which shows `MainActivity` stored it
        // without the 我的 tab being opened.
        waitFor(() -> new UserUtil(main.get()).getOwn() != null);
    }

    @Test
    public void tabsAndClickEventSwitchFragments() throws Exception {
        View my = openMy();
        assertTrue(tab("货源").isHidden());
        assertFalse(tab("我的").isHidden());
        // The 待付 row on 我的 must select tab 1 of the bottom bar and show the 运单 fragment, not just
        // start a screen.
        my.findViewById(R.id.ll_unpay).performClick();
        waitFor(() -> !tab("运单").isHidden());
        assertTrue(tab("我的").isHidden());
        assertEquals(1, ((com.flyco.tablayout.CommonTabLayout) main.get().findViewById(R.id.tab_layout)).getCurrentTab());
    }

    @Test
    public void myTabShowsProfileFromServer() throws Exception {
        View my = openMy();
        // Each profile value must appear unchanged as text, so any formatting added to these views
        // breaks the comparison.
        assertEquals(user().get("shipperName").getAsString(), ((TextView) my.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(user().get("shipperPhone").getAsString(), ((TextView) my.findViewById(R.id.tv_shipper_phone)).getText().toString());
        assertEquals(user().get("accountBalance").getAsString(), ((TextView) my.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(user().get("oilCardBalance").getAsString(), ((TextView) my.findViewById(R.id.tv_youka)).getText().toString());
        assertEquals(user().get("shipperName").getAsString(), new UserUtil(main.get()).getOwn().getResult().getShipperName());
    }

    @Test
    public void everyEntryOpensItsScreen() throws Exception {
        View my = openMy();
        // Each pair holds a view id on 我的 and the activity its click must start.
        Object[][] entries = {{R.id.ll_my_coupon, MyCouponActivity.class}, {R.id.ll_shopping_order, MyShoppingOrderActivity.class},
                {R.id.ll_fapiao, FaPiaoActivity.class}, {R.id.ll_dangan, DangAnActivity.class}, {R.id.ll_feedback, FeedbackActivity.class},
                {R.id.iv_setting, SettingActivity.class}, {R.id.iv_message, NoticeActivity.class}, {R.id.ll_baoxian, BaoDanActivity.class},
                {R.id.ll_kongche, ChangYongSiJiActivity.class}, {R.id.ll_collect, ChangYongXianLuActivity.class},
                {R.id.ll_pingjia, PingJiaGuanLiActivity.class}, {R.id.iv_certification_status, GeRenRenZhengActivity.class}};
        for (Object[] e : entries) {
            Intent next = click(my, (Integer) e[0]);
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            // Robolectric records a started intent even when no activity can receive it, so
            // `resolveActivity` is what checks that each target is declared in the manifest.
            assertNotNull(((Class<?>) e[1]).getSimpleName() + " in the manifest", main.get().getPackageManager().resolveActivity(next, 0));
        }
        Intent dial = click(my, R.id.ll_service);
        // `ACTION_DIAL` only opens the dialer with the number, unlike a direct call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + user().get("platformPhone").getAsString()), dial.getData());
    }

    @Test
    public void badgeIsCappedAndHiddenAtZeroAndReloadsOnResume() throws Exception {
        View my = openMy();
        TextView badge = my.findViewById(R.id.tv_message_count);
        assertEquals(user().get("unreadNumber").getAsString(), badge.getText().toString());
        // 100 is above the cap, so the badge must read "99+"; the pause and resume make the tab
        // load the profile again.
        user().addProperty("unreadNumber", 100);
        main.pause().resume();
        waitFor(() -> "99+".equals(badge.getText().toString()));
        // 99 is the largest count shown as is; switching tabs is a second path that must also
        // refresh the badge.
        user().addProperty("unreadNumber", 99);
        clickTab(0);
        clickTab(3);
        waitFor(() -> "99".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // A count of zero hides the badge rather than showing "0".
        user().addProperty("unreadNumber", 0);
        main.pause().resume();
        waitFor(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void certificationIconsFollowStatus() throws Exception {
        View my = openMy();
        // Each row gives `auditStatus`, `enterpriseStatus`, the expected personal icon and the
        // expected enterprise icon: 0 and 1 show not certified and certifying, while 3 and 2 show
        // failed and certified.
        int[][] cases = {{0, 1, R.drawable.icon_my_not_certified, R.drawable.icon_enterprise_certifying},
                {3, 2, R.drawable.icon_my_failed_certified, R.drawable.icon_enterprise_certified}};
        for (int[] c : cases) {
            // Set without its own wait because the same profile response brings it along with
            // `enterpriseStatus`, which `reloadAfter` waits for.
            user().addProperty("auditStatus", c[0]);
            reloadAfter("enterpriseStatus", c[1]);
            // `getCreatedFromResId` tells which drawable resource was set, which the `Drawable`
            // object itself does not expose.
            assertEquals(c[2], shadowOf(((ImageView) my.findViewById(R.id.iv_certification_status)).getDrawable()).getCreatedFromResId());
            assertEquals(c[3], shadowOf(((ImageView) my.findViewById(R.id.iv_enterprise_status)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void walletOpensByPaymentType() throws Exception {
        View my = openMy();
        // `paymentType` 8 opens `AccountBalanceActivity`; 9 and 0 open `WalletActivity`; 10 must
        // start nothing, hence the null.
        Object[][] cases = {{8, AccountBalanceActivity.class}, {9, WalletActivity.class}, {0, WalletActivity.class}, {10, null}};
        for (Object[] c : cases) {
            reloadAfter("paymentType", (Integer) c[0]);
            Intent next = click(my, R.id.ll_wallet);
            // Both sides are mapped to class names or null, so a missing intent compares equal
            // only where null is expected.
            assertEquals(c[1] == null ? null : ((Class<?>) c[1]).getName(), next == null ? null : next.getComponent().getClassName());
        }
    }

    @Test
    public void enterpriseCertificationNeedsPersonalFirst() throws Exception {
        View my = openMy();
        reloadAfter("auditStatus", 0);
        // With `auditStatus` 0 the enterprise icon starts nothing and only shows a toast; with 1
        // it opens `QiYeRenZhengActivity`.
        assertNull(click(my, R.id.iv_enterprise_status));
        assertTrue(ShadowToast.showedToast("请先进行个人实名认证！"));
        reloadAfter("auditStatus", 1);
        assertEquals(QiYeRenZhengActivity.class.getName(), click(my, R.id.iv_enterprise_status).getComponent().getClassName());
    }
}
