/*
 * Drives the publish-order form through each picker it opens. A test clicks a form field and
 * checks which picker activity the form asked for. It then builds that picker from the recorded
 * request, acts in it, and hands the picker's result code and intent back to the form through
 * receiveResult before reading the form's text views. The field request carries the intent from
 * open to back, so each back must follow the open that set it. Setup signs in, stores the profile
 * and waits until the form has filled itself from the last order.
 */
package com.bralevel.shipper;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.shipper.model.Own;
import com.bralevel.shipper.ui.activity.AgreementActivity;
import com.bralevel.shipper.ui.activity.ChangYongXianLuActivity;
import com.bralevel.shipper.ui.activity.CheXingCheChangActivity;
import com.bralevel.shipper.ui.activity.CitySelectActivity;
import com.bralevel.shipper.ui.activity.ClassificationActivity;
import com.bralevel.shipper.ui.activity.PublishOrderActivity;
import com.bralevel.shipper.ui.activity.SelectAddressActivity;
import com.bralevel.shipper.ui.activity.SelectCompanyActivity;
import com.bralevel.shipper.ui.activity.SelectOrderAgentUserActivity;
import com.bralevel.shipper.utils.UserUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The order form's pickers, each opened from the publish screen and fed back to it. */
public class PickersTest extends ServerTest {
    /**
     * Text views read before and after the cancelled picks in the last test; their texts are
     * joined with '|' and the two joined strings must match.
     */
    private static final int[] FORM = {R.id.address_start, R.id.street_start, R.id.address_end, R.id.street_end,
            R.id.huowumingcheng, R.id.chengxingchechang, R.id.tv_agent, R.id.tv_platform,
            R.id.et_start_nickname, R.id.et_start_phone, R.id.et_end_nickname, R.id.et_end_phone};
    /**
     * A fresh form is built by openForm for each test.
     */
    private PublishOrderActivity form;
    /**
     * Intent of the latest picker request, set by open and by the cancellation loop and read by
     * back to address the result to the form.
     */
    private Intent request;

    @Before
    public void openForm() throws Exception {
        // Stores the login in the app before the form is built, so the form's requests go out as
        // the seeded shipper.
        signIn();
        String user = new Gson().toJson(user());
        // Wraps the server's seeded user as the result of a code-200 reply and parses it as Own,
        // so the stored profile matches the server's user without visiting the profile screen.
        new UserUtil(RuntimeEnvironment.getApplication()).putOwn(new Gson().fromJson("{\"code\":200,\"result\":" + user + "}", Own.class));
        form = Robolectric.buildActivity(PublishOrderActivity.class).setup().get();
        waitFor(() -> !text(form, R.id.et_start_nickname).isEmpty()); // the last order has been filled in
    }

    /**
     * Returns the first attached child whose text contains text, or null. Only children currently
     * laid out are searched, and each child is cast to TextView.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** ButterKnife takes one click per frame, so the frame of the last click is run first. */
    private static void click(Activity a, int id) {
        // Running pending frames first lets the previous click's block lift, so this click is not
        // ignored.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    @After
    public void lastFrame() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lists load from the server asynchronously, so this waits for the row to appear before
     * clicking it; row is looked up again for the click.
     */
    private void tap(Activity a, int listId, String text) {
        RecyclerView list = a.findViewById(listId);
        waitFor(() -> row(list, text) != null);
        row(list, text).performClick();
    }

    /** Clicks clickId on the form and starts the picker it asks for. */
    private <A extends Activity> A open(int clickId, Class<A> picker) {
        click(form, clickId);
        // This consumes the recorded start, so each open reads only the start its own click made.
        request = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), request.getComponent().getClassName());
        // The picker is built with the form's own intent so it receives whatever extras the form
        // sent.
        return Robolectric.buildActivity(picker, request).setup().get();
    }

    /** The picker has closed; its result goes back to the form. */
    private void back(Activity picker) {
        // The picker must have finished itself; only then are its result code and intent taken
        // from its shadow and delivered to the form.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Each tap waits for its level to load before picking it, so the three taps go province, city,
     * county in turn.
     */
    private void region(CitySelectActivity p, String province, String city, String county, String street) {
        tap(p, R.id.recycler_view, province);
        tap(p, R.id.recycler_view, city);
        tap(p, R.id.recycler_view, county);
        ((TextView) p.findViewById(R.id.et_jiedao)).setText(street);
        click(p, R.id.tv_queding);
        back(p);
    }

    @Test
    public void regionAndAddressFillTheirEnds() {
        CitySelectActivity p = open(R.id.rl_zh, CitySelectActivity.class);
        tap(p, R.id.recycler_view, "江苏省");
        tap(p, R.id.recycler_view, "南京市");
        // Waits for the county level to load, so the confirm below meets a missing county rather
        // than a list still loading.
        waitFor(() -> row(p.findViewById(R.id.recycler_view), "玄武区") != null);
        click(p, R.id.tv_queding); // no county yet
        assertEquals("请选择省市县", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());
        click(p, R.id.tv_diqu); // starts again from the provinces
        region(p, "山东省", "青岛市", "市南区", "香港中路10号");
        // Province, city and county are joined with no separator, and the street goes to its own
        // field.
        assertEquals("山东省青岛市市南区", text(form, R.id.address_start));
        assertEquals("香港中路10号", text(form, R.id.street_start));

        // SelectAddressActivity is accepted as a CitySelectActivity here, so region drives it with
        // the same lists and buttons. An empty street leaves street_end empty.
        region(open(R.id.ll_end_select, SelectAddressActivity.class), "江苏省", "苏州市", "虎丘区", "");
        assertEquals("江苏省苏州市虎丘区", text(form, R.id.address_end));
        assertEquals("", text(form, R.id.street_end));
    }

    @Test
    public void goodsNameFromItsCategory() {
        ClassificationActivity p = open(R.id.ll_hwmc, ClassificationActivity.class);
        tap(p, R.id.rv_dalei, "钢材");
        // The second category tap replaces the first, so only 煤炭 reaches the result.
        tap(p, R.id.rv_dalei, "煤炭");
        tap(p, R.id.rv_xiaolei, "焦煤");
        back(p);
        // Category and subcategory are joined with two spaces.
        assertEquals("煤炭  焦煤", text(form, R.id.huowumingcheng));
    }

    @Test
    public void vehicleTypeWithLengthOrOccupiedLength() {
        CheXingCheChangActivity p = open(R.id.ll_cxcc, CheXingCheChangActivity.class);
        // Confirm checks the vehicle type first, then a length or an occupied length, and stays
        // open on either failure.
        click(p, R.id.tv_queding);
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        tap(p, R.id.rv_chexing, "高栏");
        click(p, R.id.tv_queding);
        assertEquals("请选择车长或填写占用车长", ShadowToast.getTextOfLatestToast());
        tap(p, R.id.rv_chechang, "9.6米");
        click(p, R.id.tv_queding);
        back(p);
        // Type and length are joined with a comma.
        assertEquals("高栏,9.6米", text(form, R.id.chengxingchechang));

        p = open(R.id.ll_cxcc, CheXingCheChangActivity.class);
        tap(p, R.id.rv_chexing, "厢式");
        ((TextView) p.findViewById(R.id.et_zhanyongchechang)).setText("3.5");
        click(p, R.id.tv_queding);
        back(p);
        assertEquals("厢式,3.5", text(form, R.id.chengxingchechang));
    }

    @Test
    public void agentAndTheShippersOwnCompanies() {
        SelectOrderAgentUserActivity agent = open(R.id.rl_agent, SelectOrderAgentUserActivity.class);
        tap(agent, R.id.recycler_view, "钱调度");
        back(agent);
        assertEquals("钱调度", text(form, R.id.tv_agent));

        SelectCompanyActivity company = open(R.id.rl_platform, SelectCompanyActivity.class);
        RecyclerView list = company.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2); // not the other shipper's company
        tap(company, R.id.recycler_view, "青岛港联物流有限公司");
        back(company);
        assertEquals("青岛港联物流有限公司", text(form, R.id.tv_platform));
        // The company id travels only as an extra of the picker's result intent, so it is read
        // from the picker's shadow.
        assertEquals("1600000000000000002", shadowOf(company).getResultIntent().getStringExtra("appointCompanyId"));
    }

    @Test
    public void commonRouteFillsBothEnds() {
        // Built directly, not for a result, as when opened from 我的.
        ChangYongXianLuActivity mine = Robolectric.buildActivity(ChangYongXianLuActivity.class).setup().get();
        tap(mine, R.id.recycler_view, "泉城路1号"); // opened from 我的 it only lists
        // A tap in list-only mode does not close the picker.
        assertFalse(mine.isFinishing());

        // The same activity opened from the form's tv_action returns the picked route.
        ChangYongXianLuActivity p = open(R.id.tv_action, ChangYongXianLuActivity.class);
        tap(p, R.id.recycler_view, "泉城路1号");
        back(p);
        assertEquals("山东省济南市历下区", text(form, R.id.address_start));
        assertEquals("江苏省苏州市吴中区", text(form, R.id.address_end));
        // Six fields are compared as one concatenated string: street, nickname and phone for the
        // start, then the same for the end.
        assertEquals("泉城路1号王五13700000003吴中大道100号赵六13700000004", text(form, R.id.street_start)
                + text(form, R.id.et_start_nickname) + text(form, R.id.et_start_phone) + text(form, R.id.street_end)
                + text(form, R.id.et_end_nickname) + text(form, R.id.et_end_phone));
        // The start region's code goes back as an extra beside the texts.
        assertEquals("370102", shadowOf(p).getResultIntent().getStringExtra("zhuanghuodiqu"));
    }

    @Test
    public void agreementShowsItsPage() {
        click(form, R.id.tv_hwysxy);
        // The agreement is started without asking for a result, so getNextStartedActivity is used
        // here instead.
        Intent in = shadowOf(form).getNextStartedActivity();
        AgreementActivity a = Robolectric.buildActivity(AgreementActivity.class, in).setup().get();
        // The page the WebView loads must be the URL the form put under urlname in the Message
        // bundle.
        assertEquals(in.getBundleExtra("Message").getString("urlname"), shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("货物运输协议", a.getTitle().toString());
    }

    @Test
    public void cancelledPicksLeaveTheFormUnchanged() throws Exception {
        StringBuilder before = new StringBuilder();
        for (int id : FORM) before.append(text(form, id)).append('|');
        // Every control that opens a picker for a result, including the two start-side ones the
        // other tests do not use.
        int[] opens = {R.id.rl_zh, R.id.rl_xh, R.id.ll_start_select, R.id.ll_hwmc, R.id.ll_cxcc, R.id.rl_agent, R.id.rl_platform, R.id.tv_action};
        for (int id : opens) {
            click(form, id);
            request = shadowOf(form).getNextStartedActivityForResult().intent;
            // The pickers are of different classes, so each is built from the class name its
            // request names.
            Activity p = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup().get();
            // Leaving through img_back must still finish the picker, and back then delivers
            // whatever result it set.
            click(p, R.id.img_back);
            back(p);
        }
        StringBuilder after = new StringBuilder();
        for (int id : FORM) after.append(text(form, id)).append('|');
        // No form field changed across all eight cancelled picks.
        assertEquals(before.toString(), after.toString());
    }
}
