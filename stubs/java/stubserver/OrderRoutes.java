// Stand-in backend routes for orders, payment and the cart: the user's orders by status, one
// order, delete, revoke, pay data for Alipay or WeChat, the app's payment reports, and the cart.
// Table "orders": {id, user_id, out_trade_no, status ("0" open, "1" closed), paid_status
// ("waitpay"/"paid"), pay_type, name, mobile, address, created_at, paid_at, total_agio,
// goods_list:[{classroom_id, name, img, price, num, class_hour, valid_day, gift_list?}]}; the goods'
// prices are what the order charges (total_fee), total_agio the discount from the list prices. An order is marked paid only when the app reports a payment
// (order/app-return, order/wx-return) for pay data this server issued, and WeChat's only when the WeChat stand-in says it was paid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Req;

class OrderRoutes {
    /** How long an unpaid order waits for its payment. */
    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;
    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    /** WeChat Pay's word that the next reported payment went through: only WeChat.answerPaid() gives it. */
    static final java.util.concurrent.atomic.AtomicBoolean WX_PAID = new java.util.concurrent.atomic.AtomicBoolean();

    static void register(BackendServer s) {
        s.seed("seed-order.json");
        s.auth("user/order", r -> {
            String status = r.param("status") == null ? "all" : r.param("status");
            List<Object> list = new ArrayList<>();
            JsonArray orders = s.table("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i).getAsJsonObject();
                if (!mine(o, r) || !hasStatus(o, status)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", o.get("id").getAsString());
                row.put("out_trade_no", o.get("out_trade_no").getAsString());
                row.put("status", o.get("status").getAsString());
                row.put("paid_status", o.get("paid_status").getAsString());
                row.put("total_fee", totalFee(o));
                row.put("remaining_time", remainingSeconds(o));
                List<Object> goods = new ArrayList<>();
                for (JsonElement g : o.getAsJsonArray("goods_list")) {
                    Map<String, Object> good = new LinkedHashMap<>();
                    good.put("name", g.getAsJsonObject().get("name").getAsString());
                    good.put("gift_list", g.getAsJsonObject().get("gift_list"));
                    goods.add(good);
                }
                row.put("goodList", goods);
                list.add(row);
            }
            return BackendServer.page(r, list);
        });
        s.auth("order", r -> details(order(s, r, r.need("order_id"))));
        s.auth("order/del", r -> {
            JsonObject o = order(s, r, r.need("order_id"));
            if (isOpenUnpaid(o)) throw new Fail(BackendServer.BAD_REQUEST, "待支付的订单请先取消");
            s.table("orders").remove(o);
            r.msg = "订单已删除";
            return null;
        });
        s.auth("order/revoke", r -> {
            JsonObject o = order(s, r, r.need("order_id"));
            if (!isOpenUnpaid(o)) throw new Fail(BackendServer.BAD_REQUEST, "该订单不能取消");
            o.addProperty("status", "1");
            r.msg = "订单已取消";
            return null;
        });
        s.auth("order/pay-data", r -> {
            JsonObject o = order(s, r, r.need("order_id"));
            if (!isOpenUnpaid(o)) throw new Fail(BackendServer.BAD_REQUEST, "订单已关闭或已支付");
            String type = r.param("pay_type") == null ? "" : r.param("pay_type");
            o.addProperty("pay_type", type);
            if (type.equals("ALI_PAY")) {
                JsonObject biz = new JsonObject();
                biz.addProperty("out_trade_no", o.get("out_trade_no").getAsString());
                biz.addProperty("total_amount", totalFee(o));
                biz.addProperty("subject", o.getAsJsonArray("goods_list").get(0).getAsJsonObject().get("name").getAsString());
                // The pay string carries no sign or sign_type field and uses a fixed app_id,
                // unlike a real order string for Alipay's app payment, which the merchant side
                // signs before the app hands it to the payment SDK.
                return "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&timestamp="
                        + URLEncoder.encode(now(), StandardCharsets.UTF_8)
                        + "&biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8);
            }
            if (type.equals("WECHAT_PAY")) {
                String prepay = "wx" + UUID.randomUUID().toString().replace("-", "");
                o.addProperty("prepay_id", prepay);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("appid", "wx-stub");
                data.put("partnerid", "1900000109");
                data.put("prepayid", prepay);
                data.put("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.put("package", "Sign=WXPay");
                // The sign here is just the hex of a Java String hashCode of the prepay id
                // followed by the total fee, unlike WeChat Pay, whose app payment sign is a digest
                // keyed with the merchant's API key over appid, partnerid, prepayid, package,
                // noncestr and timestamp.
                data.put("sign", Integer.toHexString((prepay + totalFee(o)).hashCode()));
                return data;
            }
            throw new Fail(BackendServer.BAD_REQUEST, "不支持的支付方式");
        });
        // Alipay's signed answer, as the app got it from PayTask.
        s.auth("order/app-return", r -> {
            JsonObject answer;
            try {
                answer = JsonParser.parseString(r.body).getAsJsonObject().getAsJsonObject("alipay_trade_app_pay_response");
            } catch (RuntimeException e) {
                throw new Fail(BackendServer.BAD_REQUEST, "支付结果有误");
            }
            if (answer == null || !"10000".equals(text(answer, "code"))) throw new Fail(BackendServer.BAD_REQUEST, "支付结果有误");
            JsonObject o = byTradeNo(s, r, text(answer, "out_trade_no"));
            if (!"ALI_PAY".equals(text(o, "pay_type")) || !totalFee(o).equals(text(answer, "total_amount"))) {
                throw new Fail(BackendServer.BAD_REQUEST, "支付结果与订单不符");
            }
            return paid(s, o);
        });
        // WeChat's pay answer hands the app the prepay id of the payment, sent as out_trade_no.
        s.auth("order/wx-return", r -> {
            JsonObject o = order(s, r, r.need("order_id"));
            if (!isOpenUnpaid(o)) throw new Fail(BackendServer.BAD_REQUEST, "订单已关闭或已支付");
            if (!r.need("out_trade_no").equals(text(o, "prepay_id"))) throw new Fail(BackendServer.BAD_REQUEST, "支付结果与订单不符");
            if (!WX_PAID.getAndSet(false)) throw new Fail(BackendServer.BAD_REQUEST, "订单未支付");
            return paid(s, o);
        });
        s.auth("cart", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : s.table("carts")) {
                if (mine(e.getAsJsonObject(), r)) list.add(e);
            }
            return BackendServer.page(r, list);
        });
        s.auth("cart/add-cart", r -> {
            String classroomId = r.need("classroom_id");
            JsonObject course = s.find("classrooms", "id", classroomId);
            if (course == null) throw new Fail(BackendServer.NOT_FOUND, "课程不存在");
            for (JsonElement e : s.table("carts")) {
                if (mine(e.getAsJsonObject(), r) && text(e.getAsJsonObject(), "classroom_id").equals(classroomId)) {
                    // Held once: 立即购买 goes on to the order all the same.
                    r.msg = "已在购物车中";
                    return null;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId("carts"));
            row.addProperty("user_id", r.user.get("id").getAsInt());
            row.addProperty("classroom_id", Integer.parseInt(classroomId));
            row.addProperty("name", text(course, "name"));
            row.addProperty("img", text(course, "img"));
            row.addProperty("price", text(course, "now_price"));
            s.table("carts").add(row);
            r.msg = "已加入购物车";
            return null;
        });
        // cart_id_list: the ids, comma-separated.
        s.auth("cart/del", r -> {
            int removed = 0;
            for (String id : r.need("cart_id_list").split(",")) {
                JsonObject row = s.find("carts", "id", id.trim());
                if (row != null && mine(row, r)) {
                    s.table("carts").remove(row);
                    removed++;
                }
            }
            if (removed == 0) throw new Fail(BackendServer.NOT_FOUND, "购物车中没有这些课程");
            return null;
        });
    }

    /** A new unpaid order of the user for these goods (each {classroom_id, name, img, price, num}). */
    static JsonObject newOrder(BackendServer s, JsonObject user, JsonArray goods, JsonObject address) {
        JsonObject o = new JsonObject();
        int id = s.nextId("orders");
        o.addProperty("id", id);
        o.addProperty("user_id", user.get("id").getAsInt());
        o.addProperty("out_trade_no", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + String.format("%04d", id));
        o.addProperty("status", "0");
        o.addProperty("paid_status", "waitpay");
        o.addProperty("name", address == null ? "" : text(address, "receiver"));
        o.addProperty("mobile", address == null ? "" : text(address, "mobile"));
        o.addProperty("address", address == null ? "" : text(address, "province_name") + text(address, "city_name")
                + text(address, "region_name") + text(address, "name"));
        o.addProperty("created_at", now());
        o.addProperty("paid_at", "");
        o.addProperty("total_agio", "0");
        o.add("goods_list", goods);
        s.table("orders").add(o);
        return o;
    }

    /** Marks the order paid; its classrooms become the user's: bought ("purchases") and among 我的课程 for a year ("userClassRooms"). */
    private static Map<String, Object> paid(BackendServer s, JsonObject o) {
        o.addProperty("paid_status", "paid");
        o.addProperty("paid_at", now());
        for (JsonElement e : o.getAsJsonArray("goods_list")) {
            JsonObject purchase = new JsonObject();
            purchase.addProperty("user_id", o.get("user_id").getAsInt());
            purchase.addProperty("classroom_id", e.getAsJsonObject().get("classroom_id").getAsInt());
            s.table("purchases").add(purchase);
            JsonObject mine = new JsonObject();
            mine.addProperty("user_id", o.get("user_id").getAsInt());
            mine.addProperty("classroom_id", e.getAsJsonObject().get("classroom_id").getAsInt());
            mine.addProperty("expire_at", java.time.LocalDate.now().plusYears(1).toString());
            s.table("userClassRooms").add(mine);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("out_trade_no", o.get("out_trade_no").getAsString());
        data.put("total_amount", totalFee(o));
        return data;
    }

    private static Map<String, Object> details(JsonObject o) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", o.get("id").getAsString());
        d.put("user_id", o.get("user_id").getAsString());
        for (String f : new String[]{"name", "mobile", "address", "status", "paid_status", "created_at", "out_trade_no", "paid_at"}) {
            d.put(f, text(o, f));
        }
        d.put("total_price", totalPrice(o).toPlainString());
        d.put("total_now_price", totalFee(o));
        d.put("total_agio", text(o, "total_agio"));
        d.put("total_fee", totalFee(o));
        d.put("goods_list", o.get("goods_list"));
        return d;
    }

    private static boolean hasStatus(JsonObject o, String status) {
        switch (status) {
            case "paid":
                return o.get("paid_status").getAsString().equals("paid");
            case "waitpay":
                return isOpenUnpaid(o);
            case "cancelled":
                return o.get("status").getAsString().equals("1");
            default:
                return true;
        }
    }

    private static boolean isOpenUnpaid(JsonObject o) {
        return o.get("status").getAsString().equals("0") && o.get("paid_status").getAsString().equals("waitpay");
    }

    private static long remainingSeconds(JsonObject o) {
        if (!isOpenUnpaid(o)) return 0;
        try {
            long created = new SimpleDateFormat(TIME, Locale.CHINA).parse(o.get("created_at").getAsString()).getTime();
            return Math.max(0, (created + PAY_WINDOW_MS - System.currentTimeMillis()) / 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    /** What the user pays: the goods at the prices the order took them (price x num). */
    private static BigDecimal paidTotal(JsonObject o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : o.getAsJsonArray("goods_list")) {
            JsonObject g = e.getAsJsonObject();
            int num = g.has("num") ? g.get("num").getAsInt() : 1;
            sum = sum.add(new BigDecimal(g.get("price").getAsString()).multiply(BigDecimal.valueOf(num)));
        }
        return sum;
    }

    static String totalFee(JsonObject o) {
        return paidTotal(o).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** The goods' list prices: what the user pays plus the discount (total_agio). */
    private static BigDecimal totalPrice(JsonObject o) {
        return paidTotal(o).add(new BigDecimal(text(o, "total_agio").isEmpty() ? "0" : text(o, "total_agio")));
    }

    private static JsonObject order(BackendServer s, Req r, String id) throws Fail {
        JsonObject o = s.find("orders", "id", id);
        if (o == null || !mine(o, r)) throw new Fail(BackendServer.NOT_FOUND, "订单不存在");
        return o;
    }

    private static JsonObject byTradeNo(BackendServer s, Req r, String tradeNo) throws Fail {
        JsonObject o = s.find("orders", "out_trade_no", tradeNo);
        if (o == null || !mine(o, r)) throw new Fail(BackendServer.NOT_FOUND, "订单不存在");
        if (!isOpenUnpaid(o)) throw new Fail(BackendServer.BAD_REQUEST, "订单已关闭或已支付");
        return o;
    }

    private static boolean mine(JsonObject row, Req r) {
        return row.get("user_id").getAsInt() == r.user.get("id").getAsInt();
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date());
    }
}
