/*
 * Checks the order list, order details and unpaid-order screens against the server's orders table.
 * setUp logs in as user 1 by saving a token that the server issues. openOrders builds
 * MyOrderActivity directly, tab finds a status tab's fragment view by its status argument, and
 * clickRow clicks the RecyclerView row that holds a given text. The paging test adds rows inside
 * synchronized (server) before opening the list, and the delete and cancel tests read the tables
 * back afterwards. The last test instead starts from the app's launch and reaches the unpaid tab
 * through the 我的 screen.
 */
package com.app.shikeweilai.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.ui.activity.MyOrderActivity;
import com.app.shikeweilai.ui.activity.OrderDetailsActivity;
import com.app.shikeweilai.ui.activity.UnpaidOrderActivity;
import com.app.shikeweilai.ui.fragment.MyOrderListFragment;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.BackendServer;

/**
 * The w360dp-h1400dp qualifier gives a tall screen, so lists lay out more rows at once for Ui.find
 * to search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class OrderTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.server();
        // Locks the server while reading its users table and issuing a token, the same lock the
        // tests take when they edit tables.
        synchronized (server) {
            // The saved token makes every screen built afterwards run as user 1.
            ScreenUtils.saveToken(server.issueToken(server.find("users", "id", 1)));
        }
    }

    static MyOrderActivity openOrders() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class);
        // setup() moves the activity through create, start, resume and visible before returning
        // it.
        return Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
    }

    /** The list of the tab whose status is given (all, paid, waitpay, cancelled). */
    static View tab(FragmentActivity a, String status) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their status argument, not by position, so the tab order
            // does not matter.
            if (f instanceof MyOrderListFragment && status.equals(f.getArguments().getString("status"))) return f.getView();
        }
        // Fails the test and names the status when no fragment with that status exists.
        throw new AssertionError("no tab " + status);
    }

    /** Clicks the list row that shows this text. */
    static void clickRow(View list, String text) {
        View v = Ui.find(list, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTabShowsTheUsersOrdersOfItsStatus() {
        MyOrderActivity a = openOrders();
        // Waiting for one known order number means the all tab has bound its rows.
        assertTrue(Ui.waitFor(() -> Ui.find(tab(a, "all"), "订单号：202612110720050003") != null));
        String all = Ui.texts(tab(a, "all"));
        assertTrue(all, all.contains("交易成功") && all.contains("待付款") && all.contains("交易关闭"));
        assertTrue(all, all.contains("￥179.00元") && all.contains("￥199.00元"));
        // This order number is not one of user 1's orders, so the list must leave it out.
        assertFalse(all.contains("202612120900000004"));
        String unpaid = Ui.texts(tab(a, "waitpay"));
        assertTrue(unpaid.contains("一级建造师冲刺班"));
        // The waitpay tab holds only unpaid orders, so the paid and cancelled course names must be
        // absent.
        assertFalse(unpaid.contains("消防工程师精讲班") || unpaid.contains("造价工程师基础班"));
        assertTrue(Ui.texts(tab(a, "cancelled")).contains("造价工程师基础班"));
        assertTrue(Ui.texts(tab(a, "paid")).contains("消防工程师精讲班"));
    }

    @Test
    public void theListLoadsTheNextPageAtItsEnd() {
        synchronized (server) {
            // Eleven copies of order 1 with new ids and trade numbers give 12 paid orders, more
            // than the first 10 rows the list loads.
            for (int i = 0; i < 11; i++) {
                // The order is copied through a JSON round trip, so each added object is separate
                // from the stored order's object.
                JsonObject o = JsonParser.parseString(server.find("orders", "id", 1).toString()).getAsJsonObject();
                o.addProperty("id", 100 + i);
                o.addProperty("out_trade_no", "T" + (100 + i));
                server.table("orders").add(o);
            }
        }
        MyOrderActivity a = openOrders();
        RecyclerView rv = tab(a, "paid").findViewById(R.id.rv_Order);
        assertTrue(Ui.waitFor(() -> rv.getAdapter().getItemCount() >= 10));
        // Scrolls to the last item up to 20 times, settling after each scroll, until order 1's
        // number shows; reaching the end of the list loads the next page.
        for (int i = 0; i < 20 && Ui.find(rv, "订单号：202612010930150001") == null; i++) {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            Ui.settle();
        }
        assertNotNull(Ui.find(rv, "订单号：202612010930150001"));
    }

    @Test
    public void aPaidOrderShowsItsDetailsAndCanBeDeleted() throws Exception {
        MyOrderActivity a = openOrders();
        assertTrue(Ui.waitFor(() -> Ui.find(tab(a, "paid"), "消防工程师精讲班") != null));
        clickRow(tab(a, "paid"), "消防工程师精讲班");
        Activity d = Ui.next(a);
        assertTrue(d instanceof OrderDetailsActivity);
        assertTrue(Ui.waitFor(() -> Ui.find(d, "订单编号：202612010930150001") != null));
        assertNotNull(Ui.find(d, "交易成功"));
        assertNotNull(Ui.find(d, "支付时间：2026-12-01 09:31:02"));
        assertNotNull(Ui.find(d, "-￥20元"));
        assertNotNull(Ui.find(d, "北京市北京市海淀区中关村大街1号"));
        Ui.click(d, "删除订单");
        // Deleting finishes the details screen; the asserts below check that order 1 is gone from
        // the server and that MyOrderActivity was started again.
        assertTrue(Ui.waitFor(d::isFinishing));
        assertNull(server.find("orders", "id", 1));
        assertEquals(MyOrderActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRevokedOrderLeavesTheUnpaidList() throws Exception {
        MyOrderActivity a = openOrders();
        assertTrue(Ui.waitFor(() -> Ui.find(tab(a, "waitpay"), "一级建造师冲刺班") != null));
        clickRow(tab(a, "waitpay"), "一级建造师冲刺班");
        Activity u = Ui.next(a);
        assertTrue(u instanceof UnpaidOrderActivity);
        assertTrue(Ui.waitFor(() -> Ui.find(u, "订单编号：202612100815400002") != null));
        assertNotNull(Ui.find(u, "￥299.00元"));
        Ui.click(u, "取消订单");
        assertTrue(Ui.waitFor(u::isFinishing));
        // Cancelling sets the order's status to "1" on the server; the list is then reopened to
        // see the order move from waitpay to cancelled.
        assertEquals("1", server.find("orders", "id", 2).get("status").getAsString());
        MyOrderActivity again = openOrders();
        assertTrue(Ui.waitFor(() -> Ui.find(tab(again, "cancelled"), "一级建造师冲刺班") != null));
        assertNull(Ui.find(tab(again, "waitpay"), "一级建造师冲刺班"));
    }

    @Test
    public void anotherUsersOrderIsNotShown() {
        // Order 4 is not one of user 1's orders, so the details screen must leave the order number
        // empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_id", "4");
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // Lets the details request finish before the number view is read.
        Ui.settle();
        assertEquals("", ((TextView) d.findViewById(R.id.tv_Order_Number)).getText().toString());
    }

    @Test
    public void fromTheAppsStartTheMineTabOpensTheUnpaidOrders() throws Exception {
        Activity guide = Ui.launch();
        ((androidx.viewpager.widget.ViewPager) guide.findViewById(R.id.vp_Guide)).setCurrentItem(2, false);
        Ui.waitFor(() -> Ui.find(guide, "立即体验") != null);
        Ui.click(guide, "立即体验");
        Activity main = Ui.next(guide);
        Ui.click(main, "我的");
        assertTrue(Ui.waitFor(() -> Ui.find(main, "待支付") != null));
        Ui.click(main, "待支付");
        MyOrderActivity orders = (MyOrderActivity) Ui.next(main);
        androidx.viewpager.widget.ViewPager pages = orders.findViewById(R.id.vp_Order);
        // The 待支付 entry opens the orders pager at page 2, the waitpay tab.
        assertEquals(2, pages.getCurrentItem());
        assertTrue(Ui.waitFor(() -> Ui.find(tab(orders, "waitpay"), "一级建造师冲刺班") != null));
    }
}
