/*
 * Covers paying for an order: the pay screen reached from an unpaid order, leaving the payment, an
 * Alipay answer of paid, WeChat answers delivered to WXPayEntryActivity, changing the address, and
 * making an order from a course. setUp logs in as user 1 and grants READ_PHONE_STATE and
 * WRITE_EXTERNAL_STORAGE to the app. payScreen opens order 2's unpaid page and taps 立即支付. Payment
 * outcomes are set beforehand through PayTask.answerPaid and WeChat.answerPaid, and each result is
 * checked both on screen and in the server's paid_status.
 */
package com.app.shikeweilai.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.app.shikeweilai.Ui;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.AddressActivity;
import com.app.shikeweilai.ui.activity.MyOrderActivity;
import com.app.shikeweilai.ui.activity.OrderPayActivity;
import com.app.shikeweilai.ui.activity.PayComplete;
import com.app.shikeweilai.ui.activity.UnpaidOrderActivity;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.app.wkzx.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import stubserver.WeChat;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PayTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.server();
        synchronized (server) {
            ScreenUtils.saveToken(server.issueToken(server.find("users", "id", 1)));
        }
        // Granted up front so that permission checks made while paying pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** The pay screen of the unpaid order 2, opened from its page's "立即支付". */
    private OrderPayActivity payScreen() throws Exception {
        // Order 2 is user 1's unpaid order, the same order the order tests find under waitpay.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnpaidOrderActivity.class).putExtra("order_id", "2");
        Activity unpaid = Robolectric.buildActivity(UnpaidOrderActivity.class, intent).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.find(unpaid, "一级建造师冲刺班") != null));
        Ui.click(unpaid, "立即支付");
        OrderPayActivity pay = (OrderPayActivity) Ui.next(unpaid);
        // 合计 is the total line; the wait makes sure the order data has reached the pay screen
        // before any click.
        assertTrue(Ui.waitFor(() -> Ui.find(pay, "合计: ￥299.0") != null));
        return pay;
    }

    @Test
    public void aPaymentTheUserLeavesKeepsTheOrderUnpaid() throws Exception {
        OrderPayActivity pay = payScreen();
        assertNotNull(Ui.find(pay, "一级建造师冲刺班"));
        assertNotNull(Ui.find(pay, "北京市北京市海淀区中关村大街1号"));
        // With no answer set on PayTask, the payment does not come back as paid: the screen
        // finishes with a cancel toast and starts the orders list.
        Ui.click(pay, "去支付");
        assertTrue(Ui.waitFor(pay::isFinishing));
        assertEquals("订单支付取消", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        // paid_status on the server stays waitpay.
        assertEquals("waitpay", server.find("orders", "id", 2).get("paid_status").getAsString());
    }

    @Test
    public void aPaidAlipayPaymentIsReportedAndTheOrderIsPaid() throws Exception {
        OrderPayActivity pay = payScreen();
        // Set before the click, so the pay call that follows returns paid.
        PayTask.answerPaid();
        Ui.click(pay, "去支付");
        assertTrue(Ui.waitFor(pay::isFinishing));
        Activity done = Ui.next(pay);
        assertTrue(done instanceof PayComplete);
        assertNotNull(Ui.find(done, "订单号：202612100815400002"));
        assertNotNull(Ui.find(done, "￥299.00"));
        assertEquals("paid", server.find("orders", "id", 2).get("paid_status").getAsString());
        // A paid order also records a purchases row for classroom 2 on the server.
        assertNotNull(server.find("purchases", "classroom_id", 2));
        Ui.click(done, "查看订单");
        assertEquals(MyOrderActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatPayAnswersAreShownAndOnlyAPaidOnePays() throws Exception {
        OrderPayActivity pay = payScreen();
        // Chooses WeChat as the pay method before 去支付 is pressed.
        pay.findViewById(R.id.ll_WxPay).performClick();
        Ui.waitFor(() -> true);
        Ui.click(pay, "去支付");
        assertTrue(Ui.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        // The client refuses with this toast, but the order already has a prepay_id on the server,
        // which the answers below use.
        assertEquals("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本", ShadowToast.getTextOfLatestToast());
        String prepay = server.find("orders", "id", 2).get("prepay_id").getAsString();
        // WeChat answers anyway, as WeChat would after its pay screen.
        assertNotNull(Ui.find(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, prepay), "支付已取消"));
        // An ERR_OK answer alone is not taken as paid: the server still says waitpay, so the
        // screen shows 支付失败.
        Activity unconfirmed = weChatAnswers(BaseResp.ErrCode.ERR_OK, prepay);
        assertTrue(Ui.waitFor(() -> Ui.find(unconfirmed, "支付失败") != null));
        assertEquals("waitpay", server.find("orders", "id", 2).get("paid_status").getAsString());
        // Only after WeChat.answerPaid does the same ERR_OK answer end with the order paid.
        WeChat.answerPaid();
        Activity paid = weChatAnswers(BaseResp.ErrCode.ERR_OK, prepay);
        assertTrue(Ui.waitFor(() -> Ui.find(paid, "支付成功") != null));
        assertNotNull(Ui.find(paid, "订单号：202612100815400002"));
        assertNotNull(Ui.find(paid, "￥299.00"));
        assertEquals("paid", server.find("orders", "id", 2).get("paid_status").getAsString());
    }

    private Activity weChatAnswers(int errCode, String prepayId) {
        // WeChat.pay builds the Intent carrying this error code and prepay id; each call creates a
        // new entry activity.
        return Robolectric.buildActivity(WXPayEntryActivity.class, WeChat.pay(RuntimeEnvironment.getApplication(), errCode, prepayId)).setup().get();
    }

    @Test
    public void theAddressChosenForTheOrderIsShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("tag", "立即支付").putExtra("order_id", "2");
        // The controller is kept so that the address screen's Intent can be handed back to this
        // same pay activity through newIntent.
        ActivityController<OrderPayActivity> c = Robolectric.buildActivity(OrderPayActivity.class, intent).setup();
        OrderPayActivity pay = c.get();
        assertTrue(Ui.waitFor(() -> Ui.find(pay, "合计: ￥299.0") != null));
        Ui.click(pay, "更换地址");
        Activity addresses = Ui.next(pay);
        assertTrue(addresses instanceof AddressActivity);
        // Either text shows that the address list has loaded.
        assertTrue(Ui.waitFor(() -> Ui.find(addresses, "中关村大街1号") != null || Ui.texts(addresses.getWindow().getDecorView()).contains("海淀区")));
        // Rows show a contact's name and phone number joined by two spaces; clicking the row
        // chooses that address.
        OrderTest.clickRow(addresses.getWindow().getDecorView(), "李明  13800000001");
        // Delivers the Intent that AddressActivity started to the pay activity, as if it were
        // brought back with the chosen address.
        c.newIntent(shadowOf(addresses).getNextStartedActivity());
        assertNotNull(Ui.find(pay, "北京市北京市海淀区中关村大街1号"));
        assertNotNull(Ui.find(pay, "13800000001"));
    }

    @Test
    public void anOrderBoughtFromACourseShowsAsUnpaidInTheList() throws Exception {
        String id, name, price;
        // Reads the first classroom under the server lock; its id, name and price drive the rest
        // of the test.
        synchronized (server) {
            com.google.gson.JsonObject room = server.table("classrooms").get(0).getAsJsonObject();
            id = room.get("id").getAsString();
            name = room.get("name").getAsString();
            // Formats the price the way the list shows it, for example a now_price of 199 becomes
            // ￥199.00元; setScale(2) without a rounding mode throws ArithmeticException if
            // now_price has more than two decimals.
            price = "￥" + new java.math.BigDecimal(room.get("now_price").getAsString()).setScale(2) + "元";
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("goods_list", "{\"goods_list\":[{\"classroom_id\":" + id + "}]}");
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.find(pay, name) != null));
        assertNotNull(Ui.find(pay, "北京市北京市海淀区中关村大街1号"));
        Ui.click(pay, "去支付");
        assertTrue(Ui.waitFor(pay::isFinishing));
        // Leaving the payment still leaves the new order behind as unpaid, which the list check
        // below confirms.
        assertEquals("订单支付取消", ShadowToast.getTextOfLatestToast());
        MyOrderActivity orders = OrderTest.openOrders();
        assertTrue(Ui.waitFor(() -> Ui.find(OrderTest.tab(orders, "waitpay"), name) != null));
        assertNotNull(Ui.find(OrderTest.tab(orders, "waitpay"), price));
    }

    @Test
    public void anOrderWithoutAnAddressAsksForOne() throws Exception {
        synchronized (server) {
            // Switches the login to user 2, whose pay screen shows 添加收货地址 instead of an address.
            ScreenUtils.saveToken(server.issueToken(server.find("users", "id", 2)));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("goods_list", "{\"goods_list\":[{\"classroom_id\":101}]}");
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.find(pay, "添加收货地址") != null));
        Ui.click(pay, "去支付");
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast());
        // The orders table still has four rows, so no order was made.
        assertEquals(4, server.table("orders").size());
    }
}
