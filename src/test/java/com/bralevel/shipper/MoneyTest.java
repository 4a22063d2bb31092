/*
 * Robolectric tests that drive the balance, wallet, coupon, insurance-policy and web-page screens
 * against the inherited test server. Each test signs in, builds an activity, and waits with
 * waitFor for its asynchronous replies. It then clicks views and checks the shown text, the toasts
 * and the next started intent. Several tests change the server's data partway through, such as the
 * user profile or the coupons table, so that later requests return something new; settle is called
 * first wherever replies still in flight could overwrite that change.
 */
package com.bralevel.shipper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.shipper.ui.activity.AccountBalanceActivity;
import com.bralevel.shipper.ui.activity.AuthorizationWebViewActivity;
import com.bralevel.shipper.ui.activity.BaoDanActivity;
import com.bralevel.shipper.ui.activity.MainActivity;
import com.bralevel.shipper.ui.activity.MyCouponActivity;
import com.bralevel.shipper.ui.activity.PlatformRechargeActivity;
import com.bralevel.shipper.ui.activity.WalletActivity;
import com.bralevel.shipper.utils.Bun;
import com.bralevel.shipper.utils.UserUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Balances, wallet, coupons, insurance policies and the web page screen. */
public class MoneyTest extends ServerTest {

    /** Clicks tab i of a CommonTabLayout as a user does. */
    private static void clickTab(CommonTabLayout tabs, int i) {
        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
    }

    /**
     * The balance list is seeded with five companies and starts cut to three; the signed-in
     * account's total is 50000.00.
     */
    @Test
    public void balancesCutToThreeRowsRechargeAndWallet() throws Exception {
        signIn();
        AccountBalanceActivity a = Robolectric.buildActivity(AccountBalanceActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Setup only starts the requests, so both the three-row list and the formatted total are
        // awaited before anything is clicked.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && text(a.getWindow().getDecorView(), R.id.tv_zhanghuyue).equals("￥50000.00"));

        // 展示全部 shows all five companies, 收起全部 cuts back to three.
        a.findViewById(R.id.ll_show_all).performClick();
        // The toggle changes the adapter's count and its own label, so both are checked after each
        // click.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("收起全部", text(a.getWindow().getDecorView(), R.id.tv_show_all));
        a.findViewById(R.id.ll_show_all).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("展示全部", text(a.getWindow().getDecorView(), R.id.tv_show_all));

        // A row opens the wallet with that company's name, amount and org code.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The holder for row 1, the second company, is awaited first because layout is deferred
        // until the list is measured.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // next takes the next started intent off the queue, so each call sees a later start or
        // null.
        Intent wallet = next(a);
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        // The chosen row's details travel in the "data" bundle, and the wallet shows them instead
        // of the signed-in account's.
        assertEquals("A02", wallet.getBundleExtra("data").getString("sysOrgCode"));
        // Robolectric records started intents but does not launch them, so the wallet is built by
        // hand from the captured intent.
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class, wallet).setup().get();
        assertEquals("青岛港联物流有限公司", text(w.getWindow().getDecorView(), R.id.tv_company_name));
        assertEquals("￥8500.50", text(w.getWindow().getDecorView(), R.id.tv_amount));

        // 充值: shipper type "1" may recharge; after a refresh shows type "2" it is refused.
        // Earlier profile replies still on their way would overwrite the refreshed one: let them land first.
        settle();
        // The profile currently has shipper type "1", so the recharge screen is started.
        a.findViewById(R.id.ll_chongzhi).performClick();
        assertEquals(PlatformRechargeActivity.class.getName(), next(a).getComponent().getClassName());
        // This changes only the server's copy of the profile; the pull-to-refresh is what fetches
        // it again.
        user().addProperty("shipperType", "2");
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        // The wait is on the locally cached profile, which the recharge click reads, not on the
        // server.
        waitFor(() -> "2".equals(new UserUtil(a).getOwn().getResult().getShipperType()));
        a.findViewById(R.id.ll_chongzhi).performClick();
        // Type "2" is refused with a toast, and nothing is started.
        assertEquals("请使用企业总账号进行充值", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
    }

    @Test
    public void walletFromMy() throws Exception {
        signIn();
        // The payment type is set on the server before MainActivity is built, so the first profile
        // load already carries it.
        user().addProperty("paymentType", 1);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = m.findViewById(R.id.tab_layout);
        // Index 3 is the tab holding ll_wallet.
        clickTab(tabs, 3);
        // The wallet click is only made once a profile is cached.
        waitFor(() -> new UserUtil(m).getOwn() != null);
        m.findViewById(R.id.ll_wallet).performClick();
        Intent wallet = next(m);
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class, wallet).setup().get();
        // From this tab the wallet shows the signed-in company and the same 50000.00 total as the
        // balance screen.
        assertEquals("山东鲁通物流有限公司", text(w.getWindow().getDecorView(), R.id.tv_company_name));
        assertEquals("￥50000.00", text(w.getWindow().getDecorView(), R.id.tv_amount));
    }

    @Test
    public void couponTabsCountsPagingRemarkAndEmpty() throws Exception {
        signIn();
        MyCouponActivity a = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        CommonTabLayout tabs = a.findViewById(R.id.tablayout);
        // The tab titles take their counts from a separate count request, so the test waits on the
        // last title.
        waitFor(() -> tabs.getTitleView(2).getText().toString().equals("已过期(0)"));
        assertEquals("未使用(13)", tabs.getTitleView(0).getText().toString());
        assertEquals("已使用(2)", tabs.getTitleView(1).getText().toString());

        // Fragments are listed in tab order: 0 is 未使用 and 2 is 已过期.
        List<Fragment> fragments = a.getSupportFragmentManager().getFragments();
        RecyclerView unused = fragments.get(0).getView().findViewById(R.id.recycler_view);
        // The first page holds 10 of the 13 unused coupons.
        waitFor(() -> unused.getAdapter() != null && unused.getAdapter().getItemCount() == 10);
        // Reaching the end loads page 2, which is short (3): then no more pages are asked for.
        unused.scrollToPosition(9);
        // 10 + 3 = 13 once page 2 has arrived.
        waitFor(() -> unused.getAdapter().getItemCount() == 13);
        // More coupons at the server now: the short page was the last, so the end asks for no page 3
        // (the count request after it is the barrier).
        for (int i = 0; i < 8; i++) server.table("coupons").add(server.table("coupons").get(0).deepCopy());
        unused.scrollToPosition(12);
        waitFor(() -> unused.findViewHolderForAdapterPosition(12) != null);
        // The count now reads 21 (13 + 8), proving the server holds the extra coupons while the
        // list stays at 13.
        a.presenter.getCouponCount();
        waitFor(() -> tabs.getTitleView(0).getText().toString().equals("未使用(21)"));
        assertEquals(13, unused.getAdapter().getItemCount());
        assertEquals("运费抵扣券13", text(unused.findViewHolderForAdapterPosition(12).itemView, R.id.tv_coupon_name));

        // The arrow opens and closes the row's remark.
        View row = unused.findViewHolderForAdapterPosition(12).itemView;
        row.findViewById(R.id.iv_more).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_remark).getVisibility());
        // The arrow turns 180 degrees while the remark is open.
        assertEquals(180f, row.findViewById(R.id.iv_more).getRotation(), 0f);
        row.findViewById(R.id.iv_more).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.ll_remark).getVisibility());

        // 已过期 has none: its tab shows the empty view.
        clickTab(tabs, 2);
        RecyclerView expired = fragments.get(2).getView().findViewById(R.id.recycler_view);
        // With no data, the adapter's only child is the empty view, while its data list is empty.
        waitFor(() -> expired.getAdapter() != null && expired.getChildCount() == 1);
        assertTrue(fragments.get(2).isVisible());
        assertEquals("暂无优惠券", ((TextView) expired.getChildAt(0)).getText().toString());
        assertTrue(((BaseQuickAdapter) expired.getAdapter()).getData().isEmpty());
    }

    /** A refused first load, then a pull, builds the list; a refused next page is asked again. */
    @Test
    public void failedCouponLoadsAreAskedAgain() throws Exception {
        // server.tokens maps the token to its user; the user is kept so it can be restored.
        String token = signIn(), me = server.tokens.get(token);
        // refuse with null makes the server stop accepting this token; refuse with the user
        // accepts it again, as the later successful loads show.
        refuse(token, null);
        MyCouponActivity a = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        View tab = a.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView unused = tab.findViewById(R.id.recycler_view);
        // The refused first load must finish before the token works again, or it could succeed
        // late.
        settle();
        refuse(token, me);
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        // After the failed start, a pull builds the first page of 10.
        waitFor(() -> unused.getAdapter() != null && unused.getAdapter().getItemCount() == 10);

        refuse(token, null);
        int toasts = ShadowToast.shownToastCount();
        unused.setItemViewCacheSize(0); // rows shown again are bound again
        unused.scrollToPosition(9);
        // Earlier toasts exist, so the failure of page 2 is detected as a rise in the toast count.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        refuse(token, me);
        // Once the token works again, the page-2 request must be repeated until the list holds 10
        // + 3 rows.
        showAgainUntil(unused, 9, 13);
    }

    @Test
    public void policiesOpenTheirAgreementPage() throws Exception {
        signIn();
        BaoDanActivity a = Robolectric.buildActivity(BaoDanActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Three policies are seeded, and row 0 must be bound before its views are read.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("保单编号 ：PICC2024050001", text(row, R.id.tv_danganbianhao));
        assertEquals("被保人:发货方", text(row, R.id.tv_qiyeming));

        row.findViewById(R.id.tv_chakanxieyi).performClick();
        // The agreement page starts only after a reply, so the started activity is awaited.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent web = next(a);
        assertEquals(AuthorizationWebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = "https://insurance.example/policy/PICC2024050001.html";
        // The policy's page url is passed in the "data" bundle and is what the WebView loads.
        assertEquals(url, web.getBundleExtra("data").getString("url"));
        AuthorizationWebViewActivity w = Robolectric.buildActivity(AuthorizationWebViewActivity.class, web).setup().get();
        assertEquals(url, shadowOf((WebView) w.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void webPageHandsAlipaysLinksToTheSystemAndCloses() {
        // No sign-in is needed: the page only reads the url from the "data" bundle.
        Intent in = new Intent().putExtra("data", new Bun().putString("url", "https://pay.example/order").ok());
        AuthorizationWebViewActivity w = Robolectric.buildActivity(AuthorizationWebViewActivity.class, in).setup().get();
        WebView webview = w.findViewById(R.id.webview);
        android.webkit.WebViewClient client = shadowOf(webview).getWebViewClient();

        // An ordinary https link stays in the WebView: it is not overridden, nothing is started
        // and the page stays open.
        assertFalse(client.shouldOverrideUrlLoading(webview, "https://pay.example/next"));
        assertFalse(w.isFinishing());
        assertNull(next(w));

        String alipay = "alipays://platformapi/startapp?appId=20000067";
        // An alipays link is handed to the system as ACTION_VIEW with the same uri, and the page
        // finishes.
        assertTrue(client.shouldOverrideUrlLoading(webview, alipay));
        Intent sys = next(w);
        assertEquals(Intent.ACTION_VIEW, sys.getAction());
        assertEquals(Uri.parse(alipay), sys.getData());
        assertTrue(w.isFinishing());
    }
}
