/*
 * Robolectric tests for the invoice list and detail, for withdrawing an invoice, and for the list
 * of waybills that can be invoiced. They run against ServerTest's `server`, using three invoices
 * in its state that are pending, issued and withdrawn. The helpers open the list the way a user
 * would, from 我的. They open a detail by id, read row text once a row is laid out, and scroll until
 * a given count is loaded. The tests cover display, paging by ten, filters, refusals from the
 * server, and requests that fail while the server is down.
 */
package com.bralevel.shipper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.shipper.server.ShipperServer;
import com.bralevel.shipper.ui.activity.FaPiaoActivity;
import com.bralevel.shipper.ui.activity.InVoiceDetailActivity;
import com.bralevel.shipper.ui.activity.MainActivity;
import com.bralevel.shipper.ui.activity.ShenQingKaiPiaoActivity;
import com.bralevel.shipper.utils.Bun;
import com.bralevel.shipper.utils.UserUtil;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The invoice list, its detail and withdrawal, and the invoiceable waybills. */
public class InvoiceTest extends ServerTest {
    /**
     * Invoices in the server state: one awaiting review, one issued and one withdrawn.
     */
    private static final String PENDING = "1650000000000000001", ISSUED = "1650000000000000002", WITHDRAWN = "1650000000000000003";

    /** Text of view id in row i of the list, once that row is laid out. */
    private String row(RecyclerView list, int i, int id) {
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return text(list.findViewHolderForAdapterPosition(i).itemView, id);
    }

    /** Scrolls to the end of the list (as a user asking for more) until it holds n rows. */
    private void scrollUntil(RecyclerView list, int n) {
        // Each poll shows the last row, which asks for the next page. It ends only on exactly n
        // rows, so loading more than n never matches.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == n;
        });
    }

    private JsonObject invoice(String id) {
        // Returns the live JsonObject, so callers that change it take the server's lock
        // themselves.
        synchronized (server) {
            return ShipperServer.find(server.state.getAsJsonArray("invoices"), "id", id);
        }
    }

    /** Signs in, opens 我的 (which stores the shipper's profile) and taps 发票管理. */
    private ActivityController<FaPiaoActivity> openFromMy() throws Exception {
        signIn();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) m.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(3).performClick();
        // Waits for the profile before tapping 发票管理.
        waitFor(() -> new UserUtil(m).getOwn() != null);
        m.findViewById(R.id.ll_fapiao).performClick();
        // Returns the controller rather than the activity, so a test can pause and resume the
        // list.
        return Robolectric.buildActivity(FaPiaoActivity.class, shadowOf(m).getNextStartedActivity()).setup();
    }

    private InVoiceDetailActivity detail(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InVoiceDetailActivity.class).putExtra("data", new Bun().putString("id", id).ok());
        InVoiceDetailActivity a = Robolectric.buildActivity(InVoiceDetailActivity.class, i).setup().get();
        // A missing invoice finishes the screen instead of filling the price, so either outcome
        // ends the wait.
        waitFor(() -> !text(a, R.id.tv_price).isEmpty() || a.isFinishing());
        return a;
    }

    @Test
    public void listShowsMyInvoicesNewestFirstAndOpensTheDetail() throws Exception {
        FaPiaoActivity a = openFromMy().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Newest first: pending, then withdrawn, then issued.
        assertEquals("待审核", row(list, 0, R.id.tv_state));
        assertEquals("￥14000.00", row(list, 0, R.id.tv_price));
        assertEquals("2024-06-10 09:30:00", row(list, 0, R.id.tv_time));
        assertEquals("已撤回", row(list, 1, R.id.tv_state));
        assertEquals("已开票", row(list, 2, R.id.tv_state));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(InVoiceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row hands its invoice id to the detail screen.
        assertEquals(ISSUED, next.getBundleExtra("data").getString("id"));
    }

    @Test
    public void detailShowsEachFieldInItsPlace() throws Exception {
        signIn();
        InVoiceDetailActivity a = detail(PENDING);
        assertEquals("开票金额：￥14000.00", text(a, R.id.tv_price));
        assertEquals("共2笔订单", text(a, R.id.tv_num));
        assertEquals("山东鲁通物流有限公司", text(a, R.id.tv_fapiaotaitou));
        assertEquals("增值税专用发票", text(a, R.id.tv_invoice_type));
        assertEquals("电子发票", text(a, R.id.tv_invoice_header_type));
        assertEquals("2024-06-10 09:30:00", text(a, R.id.tv_time));
        assertEquals("王建国 13800000001", text(a, R.id.tv_address_name));
        assertEquals("山东省济南市历下区经十路100号", text(a, R.id.tv_address));
        RecyclerView notes = a.findViewById(R.id.recyclerView), issued = a.findViewById(R.id.recyclerView1);
        assertEquals(2, notes.getAdapter().getItemCount());
        assertEquals("YD20240510001", row(notes, 0, R.id.tv_transportation_number));
        // A pending invoice has no issued invoices listed, and it offers withdrawal.
        assertEquals(0, issued.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void withdrawToastsClosesAndTheListShowsTheNewState() throws Exception {
        ActivityController<FaPiaoActivity> c = openFromMy();
        RecyclerView list = c.get().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        InVoiceDetailActivity d = Robolectric.buildActivity(InVoiceDetailActivity.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
        waitFor(() -> d.findViewById(R.id.tv_cancel).getVisibility() == View.VISIBLE);
        d.findViewById(R.id.tv_cancel).performClick();
        waitFor(d::isFinishing);
        assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
        // invoiceState 2 is shown as 已撤回.
        assertEquals(2, invoice(PENDING).get("invoiceState").getAsInt());
        // Pausing and resuming the list brings the new state in.
        c.pause().resume();
        waitFor(() -> "已撤回".equals(row(list, 0, R.id.tv_state)));
    }

    @Test
    public void applyListsInvoiceableWaybillsByCompanyAndDatesPaged() throws Exception {
        FaPiaoActivity f = openFromMy().get();
        f.findViewById(R.id.tv_action).performClick();
        ShenQingKaiPiaoActivity a = Robolectric.buildActivity(ShenQingKaiPiaoActivity.class, shadowOf(f).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The first tax company at first: its 12 free notes, the one freed by a withdrawn invoice, one from April.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("山东鲁通供应链管理有限公司", text(a, R.id.tv_company));
        // 12 + 1 + 1 = 14 across two pages.
        scrollUntil(list, 14);

        // DatePicker months are zero-based, so month 5 is shown as the sixth month.
        pickDate(a, R.id.tv_start_time, 2024, 5, 1);
        pickDate(a, R.id.tv_end_time, 2024, 5, 30);
        assertEquals("2024-06-01", text(a, R.id.tv_start_time));
        assertEquals("2024-06-30", text(a, R.id.tv_end_time));
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The month filter drops the note from the earlier month: 13.
        scrollUntil(list, 13);

        a.findViewById(R.id.tv_company).performClick();
        AlertDialog companies = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, companies.getListView().getAdapter().getCount());
        // Choosing the second company reloads with its two notes.
        shadowOf(companies).clickOnItem(1);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("青岛港联物流有限公司", text(a, R.id.tv_company));
        assertEquals("YD20240616019", row(list, 1, R.id.tv_transportation_number));

        // Changing the filter while the server is down shows the failure.
        serverDown();
        pickDate(a, R.id.tv_start_time, 2024, 4, 1);
        busy();
    }

    /**
     * Sets the date and presses OK, then runs the looper so the reload the pick triggers is
     * started.
     */
    private void pickDate(Activity a, int id, int y, int m, int d) {
        a.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(y, m, d);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void kindLabelsAndCancelFollowTheInvoice() throws Exception {
        signIn();
        InVoiceDetailActivity issued = detail(ISSUED);
        assertEquals("增值税普通发票", text(issued, R.id.tv_invoice_type));
        assertEquals("纸质发票", text(issued, R.id.tv_invoice_header_type));
        // An issued invoice lists its two issued invoices and no longer offers withdrawal.
        assertEquals(2, ((RecyclerView) issued.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());
        assertEquals(View.GONE, issued.findViewById(R.id.tv_cancel).getVisibility());
        InVoiceDetailActivity withdrawn = detail(WITHDRAWN);
        assertEquals("增值税专用发票", text(withdrawn, R.id.tv_invoice_type));
        assertEquals("纸质发票", text(withdrawn, R.id.tv_invoice_header_type));
        // A withdrawn invoice cannot be withdrawn again.
        assertEquals(View.GONE, withdrawn.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void refusalsToastAndOnlyAMissingInvoiceCloses() throws Exception {
        signIn();
        // No such invoice: the screen closes with a toast.
        InVoiceDetailActivity missing = detail("1650000000000000099");
        assertTrue(missing.isFinishing());
        assertEquals("未找到对应发票", ShadowToast.getTextOfLatestToast());

        // Reviewed meanwhile: the server refuses the withdrawal and the screen stays.
        InVoiceDetailActivity a = detail(PENDING);
        synchronized (server) {
            // The change is made under the server's lock, since requests are handled against the
            // same state.
            invoice(PENDING).addProperty("invoiceState", 1);
        }
        a.findViewById(R.id.tv_cancel).performClick();
        waitFor(() -> "当前发票状态不可撤回".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void failedRequestsCloseTheLoadingDialogAndSaySo() throws Exception {
        signIn();
        InVoiceDetailActivity a = detail(PENDING);
        serverDown();
        a.findViewById(R.id.tv_cancel).performClick();
        busy();
        // The loading dialog is dismissed on failure as well as on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InVoiceDetailActivity.class).putExtra("data", new Bun().putString("id", ISSUED).ok());
        // Opening a detail while the server is down fails its first load in the same way.
        Robolectric.buildActivity(InVoiceDetailActivity.class, i).setup();
        busy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void listPagesByTenAndRefreshStartsOver() throws Exception {
        synchronized (server) {
            // Ten copies of the issued invoice, with ids and apply times differing by i, give 13
            // invoices in all.
            for (int i = 0; i < 10; i++) {
                JsonObject copy = invoice(ISSUED).deepCopy();
                copy.addProperty("id", "16500000000000001" + i);
                copy.addProperty("invoiceApplyTime", "2024-04-1" + i + " 08:00:00");
                server.state.getAsJsonArray("invoices").add(copy);
            }
        }
        FaPiaoActivity a = openFromMy().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        scrollUntil(list, 13);
        // Pulled down at the top: the first page alone again, then the rest as before.
        list.scrollToPosition(0);
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // After the refresh, paging starts again at page one: 10, then 13.
        scrollUntil(list, 13);
        // The copy with i = 0 has the oldest apply time, so it sorts last, at row 12.
        assertEquals("2024-04-10 08:00:00", row(list, 12, R.id.tv_time));
    }
}
