/*
 * Robolectric tests of the course details screen against the test backend. They cover buying
 * through the order and payment screens into a new unpaid order row, the study buttons of bought
 * courses, a package course, and a guest tapping buy. Each test starts on the reset backend,
 * logged in, and opens the screen with an int "id" extra. Launches are tracked through the
 * recorded next started intents: peek leaves an intent in place, while get consumes it.
 */
package com.app.shikeweilai.course;

import static com.app.shikeweilai.course.Screens.open;
import static com.app.shikeweilai.course.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.ui.activity.CourseDetailsActivity;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.activity.EditOrderActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailsTest {
    private BackendServer server;

    @org.junit.After
    public void tearDown() {
        Screens.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        // Ui.server restores the seed tables and the static guest state before Screens.logIn is
        // called with true; the guest test later calls it again with false.
        server = Ui.server();
        Screens.logIn(server, true);
    }

    private Activity details(int id) {
        return open(server, CourseDetailsActivity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void courseNotBoughtOffersBuyingThroughTheOrder() throws Exception {
        Activity a = details(101);
        assertTrue(shows(a, "立即购买"));
        assertTrue(shows(a, "￥499"));
        assertTrue(shows(a, "有效期：365天"));
        Ui.click(a, "立即购买");
        // peek leaves the intent recorded, so Screens.next can still start the order screen.
        Ui.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Activity order = Screens.next(server, a);
        assertTrue(order instanceof EditOrderActivity);
        // The cart holds the course now, at the price the order charges; the order sums what it holds.
        assertTrue(shows(order, "一建工程经济精讲班"));
        assertTrue(shows(order, "合计：￥499.00"));
        // Tapping 立即购买 while the course already sits in the cart must still open an order.
        buyAgain(a);
        Ui.click(order, "提交订单");
        Intent pay = shadowOf(order).peekNextStartedActivity();
        // The payment intent carries a JSON object whose goods_list array holds the order's items;
        // its first item must be classroom 101.
        assertEquals(101, JsonParser.parseString(pay.getStringExtra("goods_list")).getAsJsonObject()
                .getAsJsonArray("goods_list").get(0).getAsJsonObject().get("classroom_id").getAsInt());
        // The payment screen previews the order (order/submit-preview), then places it unpaid.
        Activity payment = Screens.next(server, order);
        assertEquals("com.app.shikeweilai.ui.activity.OrderPayActivity", payment.getClass().getName());
        assertTrue(shows(payment, "一建工程经济精讲班"));
        // The rows are counted before the tap, so the wait below detects exactly one new row,
        // which is then the last one in the table.
        int orders = server.table("orders").size();
        Ui.click(payment, "去支付");
        assertTrue(Ui.waitFor(() -> server.table("orders").size() == orders + 1));
        JsonObject placed = server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject();
        assertEquals(101, placed.getAsJsonArray("goods_list").get(0).getAsJsonObject().get("classroom_id").getAsInt());
        assertEquals("waitpay", placed.get("paid_status").getAsString());
        // The order took the course out of the cart: buying it again opens the order anew.
        buyAgain(a);
    }

    /** 立即购买 opens the order, whether or not the course is in the cart already. */
    private static void buyAgain(Activity a) {
        // Robolectric's SystemClock.sleep advances the simulated clock, so the next tap comes a
        // second after the previous one.
        SystemClock.sleep(1000);
        while (shadowOf(a).getNextStartedActivity() != null) ;
        Ui.click(a, "立即购买");
        assertTrue(Ui.waitFor(() -> shadowOf(a).getNextStartedActivity() != null));
    }

    @Test
    public void boughtCourseContinuesWithTheLastVideo() throws Exception {
        Activity a = details(102);
        assertTrue(shows(a, "继续学习"));
        assertNull(Ui.find(a, "立即购买"));
        assertNull(Ui.find(a, "￥999"));
        Ui.click(a, "继续学习");
        Ui.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(CurriculumVideoPlaying.class.getName(), play.getComponent().getClassName());
        assertEquals("102", play.getStringExtra("classroom_id"));
        // Continuing is expected to resume at item 4 of the seed with QuickPlay set, while
        // classroom_id travels as a string rather than an int.
        assertEquals(4, play.getIntExtra("item_id", 0));
        assertTrue(play.getBooleanExtra("QuickPlay", false));
    }

    @Test
    public void aCourseOfTheListOpensItsVideos() throws Exception {
        Activity a = details(103);
        assertTrue(shows(a, "进度控制"));
        // No wait is needed: the click idles the main looper, and Ui.find returns the first 去学习 in
        // depth-first order.
        Ui.click(a, "去学习");
        // Two courses, the first one's button is the first "去学习".
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(CurriculumVideoPlaying.class.getName(), play.getComponent().getClassName());
        assertEquals("103", play.getStringExtra("classroom_id"));
        assertEquals("管理基础", play.getStringExtra("name"));
    }

    @Test
    public void packageCourseShowsItsName() throws Exception {
        Activity a = details(130);
        assertTrue(shows(a, "一建全程无忧套餐"));
        assertNull(Ui.find(a, "去学习"));
    }

    @Test
    public void guestBuyingIsAskedToLogIn() throws Exception {
        Screens.logIn(server, false);
        Activity a = details(101);
        assertTrue(shows(a, "￥499"));
        Ui.click(a, "立即购买");
        Ui.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("com.app.shikeweilai.ui.activity.LoGoSignInActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Besides opening the login screen, the guest's tap must leave the carts table empty.
        assertEquals(0, server.table("carts").size());
    }
}
