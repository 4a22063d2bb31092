/*
 * Drives the shop tab of the main screen and the part detail screen under Robolectric, and every
 * test first calls openShop, which signs in and waits for a ten-item first page. The tests then
 * act through views and fragment fields, such as the sort headers, the search box, load-more
 * scrolling and the add-to-cart buttons. They check both what is displayed and the cart count
 * recorded in server.state, which they read through inCart. Outcomes that depend on a server reply
 * are checked through waitFor rather than asserted at once.
 */
package com.bralevel.shipper.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.shipper.R;
import com.bralevel.shipper.ServerTest;
import com.bralevel.shipper.ui.activity.MainActivity;
import com.bralevel.shipper.ui.activity.ShopDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 商城 tab and a part's detail, against the stand-in server. */
public class ShopTest extends ServerTest {
    /**
     * Set by openShop; the tests use it afterwards for activity-level views such as tv_search and
     * for the intent the detail screen was started with.
     */
    private MainActivity main;

    /** Signs in, starts the main screen and taps the 商城 tab; waits for the first page. */
    private ShopFragment openShop() throws Exception {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(2).performClick();
        // The fragment is looked up by the tag "商城", so the tag MainActivity gives it must match
        // exactly.
        ShopFragment shop = (ShopFragment) main.getSupportFragmentManager().findFragmentByTag("商城");
        // Ten items make a full first page, and load-more in shortLastPageEndsLoadMoreUntilRefresh
        // is reached by scrolling to position 9.
        waitFor(() -> shop.adapter.getData().size() == 10);
        return shop;
    }

    private static String name(ShopFragment shop, int position) {
        // Reads the laid-out row, not the adapter data; a row that is not laid out gives "" so
        // that waitFor conditions return false instead of throwing.
        RecyclerView.ViewHolder row = shop.recyclerView.findViewHolderForAdapterPosition(position);
        return row == null ? "" : ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    private static List<String> names(ShopFragment shop) {
        List<String> names = new ArrayList<>();
        // Unlike name, this reads the adapter data, so it includes rows that are off screen.
        shop.adapter.getData().forEach(p -> names.add(p.partsName));
        return names;
    }

    /** The number of partsId in the signed-in shipper's cart at the server, 0 if absent. */
    private int inCart(String partsId) {
        for (JsonElement e : server.state.getAsJsonArray("carts")) {
            JsonObject c = e.getAsJsonObject();
            // The first entry whose partsId matches gives the count; any later duplicate entry is
            // not added in.
            if (c.get("partsId").getAsString().equals(partsId)) return c.get("number").getAsInt();
        }
        return 0;
    }

    @Test
    public void partsSortSearchAndAddToCart() throws Exception {
        ShopFragment shop = openShop();
        assertEquals("刹车片", name(shop, 0));
        // The second click on the price header reverses the first click's order, so the bottom
        // pair of one order becomes the top pair of the other.
        shop.tvJiage.performClick();
        waitFor(() -> name(shop, 0).equals("雨刮片") && name(shop, 1).equals("机油滤清器"));
        shop.tvJiage.performClick();
        waitFor(() -> name(shop, 0).equals("轮胎") && name(shop, 1).equals("蓄电池"));
        shop.tvXiaoliang.performClick();
        waitFor(() -> names(shop).subList(0, 3).equals(Arrays.asList("雨刮片", "机油滤清器", "发动机机油")));

        shop.etSearch.setText("刹车");
        main.findViewById(R.id.tv_search).performClick();
        waitFor(() -> names(shop).equals(Arrays.asList("刹车片", "刹车鼓")));

        // After the search, row 1 is 刹车鼓; one tap on its add-to-cart button must give partsId 2010
        // a count of 1 at the server.
        shop.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_add_cart).performClick();
        waitFor(() -> inCart("2010") == 1);
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void merchantsNearestTheLastKnownPositionFirst() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Granted before openShop so that the fragment can read the last known location when it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.6512);
        here.setLongitude(117.1201);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ShopFragment shop = openShop();
        waitFor(() -> shop.llMerchant.getChildCount() == 4);
        // Each label must begin with the merchant name, two spaces and the distance in km to two
        // decimals, nearest first; startsWith allows trailing text.
        String[] expected = {"历城重卡配件中心  5.50km", "济南天桥汽配城  11.80km", "长清卡友之家  34.63km", "章丘汽配商行  37.72km"};
        for (int i = 0; i < 4; i++) {
            assertTrue(((TextView) shop.llMerchant.getChildAt(i)).getText().toString().startsWith(expected[i]));
        }
    }

    @Test
    public void detailAddsTheNumberToTheCartAndSettles() throws Exception {
        ShopFragment shop = openShop();
        shop.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records the started intent instead of launching it, so the detail screen is
        // built from that intent by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        TextView tvName = detail.findViewById(R.id.tv_name);
        waitFor(() -> tvName.getText().toString().equals("刹车片"));
        assertEquals("¥186.00", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());

        ((TextView) detail.findViewById(R.id.et_number)).setText("3");
        // With 3 in the number field, the cart count for partsId 2001 must become exactly 3.
        detail.findViewById(R.id.tv_add_cart).performClick();
        waitFor(() -> inCart("2001") == 3);

        detail.findViewById(R.id.tv_buy).performClick();
        TextView tvJiesuan = detail.findViewById(R.id.tv_jiesuan);
        waitFor(() -> tvJiesuan.getVisibility() == View.VISIBLE);
        // Worked total: 186.00 × 3 = 558.00, and the count line shows the three units.
        assertEquals("刹车片  ¥186.00 × 3 = ¥558.00\n共3件  合计：¥558.00", tvJiesuan.getText().toString());
    }

    @Test
    public void failedRequestsCloseTheDialogAndAreReported() throws Exception {
        ShopFragment shop = openShop();
        shop.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_name)).getText().toString().equals("刹车片"));
        // The server goes down only after the detail has loaded; each button press must then leave
        // no dialog showing.
        serverDown();
        for (int id : new int[]{R.id.tv_add_cart, R.id.tv_buy}) {
            detail.findViewById(id).performClick();
            busy();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // Rebuilding the screen from the same intent repeats its first load while the server is
        // down, and that dialog must close too.
        Robolectric.buildActivity(ShopDetailActivity.class, detail.getIntent()).setup();
        busy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No assertion follows; the refresh must only run through without throwing.
        shop.refreshLayout.autoRefresh();
        busy();
    }

    /** Load-more keeps the sort; the short last page ends it until a pull-to-refresh starts over. */
    @Test
    public void shortLastPageEndsLoadMoreUntilRefresh() throws Exception {
        ShopFragment shop = openShop();
        shop.tvJiage.performClick();
        waitFor(() -> name(shop, 0).equals("雨刮片"));
        shop.recyclerView.scrollToPosition(9);
        // Binding the last of the ten rows requests page 2, whose two items give 12 and keep the
        // price order.
        waitFor(() -> shop.adapter.getData().size() == 12);
        assertEquals(Arrays.asList("蓄电池", "轮胎"), names(shop).subList(10, 12));
        shop.recyclerView.scrollToPosition(11);
        waitFor(() -> shop.recyclerView.findViewHolderForAdapterPosition(11) != null);
        // Showing the last row of the short page must not request a third page.
        assertEquals(2, shop.page);

        shop.refreshLayout.autoRefresh();
        // Refresh starts over with ten items and page 1, and the following scroll must load more
        // again, so the end of load-more is cleared.
        waitFor(() -> shop.adapter.getData().size() == 10 && shop.page == 1);
        shop.recyclerView.scrollToPosition(9);
        waitFor(() -> shop.adapter.getData().size() == 12);
    }
}
