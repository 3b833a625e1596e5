// Stand-in backend routes for course details, teachers and buying a course: class-room/view,
// buy-status, last-record, teachers, teacher follow, ranking and details, order/submit-preview
// and order/submit (an unpaid order made by OrderRoutes.newOrder).
// Tables: courses, chapters, videos, teachers, purchases (user_id, classroom_id), follows,
// playRecords; classrooms come from seed-home.json (plus a package classroom here).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Req;

class CourseRoutes {
    static void register(BackendServer s) {
        s.seed("seed-course.json");
        s.on("class-room/view", r -> classroomView(s, classroom(s, r.need("id"))));
        s.on("class-room/buy-status", r -> {
            JsonObject room = classroom(s, r.need("classroom_id"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("buy_status", bought(s, r.user, room.get("id").getAsInt()) ? 1 : 0);
            return out;
        });
        s.auth("class-room/last-record", r -> {
            int room = classroom(s, r.need("classroom_id")).get("id").getAsInt();
            JsonObject last = null;
            for (JsonObject rec : rows(s, "playRecords")) {
                if (rec.get("user_id").getAsInt() == r.user.get("id").getAsInt() && rec.get("classroom_id").getAsInt() == room
                        && rec.get("time").getAsLong() > 0 && (last == null || rec.get("time").getAsLong() >= last.get("time").getAsLong())) last = rec;
            }
            if (last == null) throw new Fail(BackendServer.NOT_FOUND, "暂无学习记录");
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[]{"classroom_id", "course_id", "chapter_id", "item_id"}) out.put(k, last.get(k).getAsString());
            return out;
        });
        s.on("class-room/teachers", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : classroom(s, r.need("classroom_id")).getAsJsonArray("teacher_ids")) {
                JsonObject t = teacher(s, id.getAsString());
                // Whether the signed-in user follows the teacher (a guest follows no one).
                t.addProperty("subscibe", r.user != null && follow(s, r.user, t.get("id").getAsInt()) != null);
                out.add(t);
            }
            return out;
        });
        s.auth("teacher/follow", r -> {
            JsonObject t = teacher(s, r.need("followed_id"));
            JsonObject f = follow(s, r.user, t.get("id").getAsInt());
            if (r.intParam("handle", 1) == 1) {
                if (f == null) {
                    f = new JsonObject();
                    f.addProperty("user_id", r.user.get("id").getAsInt());
                    f.addProperty("followed_id", t.get("id").getAsInt());
                    s.table("follows").add(f);
                }
                r.msg = "关注成功";
            } else {
                if (f != null) s.table("follows").remove(f);
                r.msg = "已取消关注";
            }
            return null;
        });
        s.auth("teacher/follow-status", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : r.need("followed_id").split(",")) {
                if (id.trim().isEmpty()) continue;
                if (follow(s, r.user, Integer.parseInt(id.trim())) != null) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("followed_id", id.trim());
                    out.add(m);
                }
            }
            return out;
        });
        s.on("teacher/new-list", r -> {
            int subject = r.intParam("subject_id", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : rows(s, "teachers")) {
                if (subject == 0 || t.get("subject_id").getAsInt() == subject) out.add(teacherOut(s, t));
            }
            out.sort(Comparator.comparingInt((JsonObject t) -> -t.get("fans").getAsInt()));
            return BackendServer.page(r, out);
        });
        s.auth("user/favorite-teacher", r -> {
            int subject = r.intParam("subject_id", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : rows(s, "teachers")) {
                if ((subject == 0 || t.get("subject_id").getAsInt() == subject) && follow(s, r.user, t.get("id").getAsInt()) != null) out.add(teacherOut(s, t));
            }
            return BackendServer.page(r, out);
        });
        s.on("teacher/new-view", r -> teacher(s, r.need("teacher_id")));
        // One video's address; free ones for anyone, others for buyers. A logged-in user's opening
        // becomes the classroom's last record.
        s.on("course/chapter", r -> {
            JsonObject room = classroom(s, r.need("classroom_id"));
            JsonObject v = video(s, room, r.need("item_id"));
            if (v.get("is_free").getAsInt() != 1 && !bought(s, r.user, room.get("id").getAsInt())) {
                throw new Fail(BackendServer.BAD_REQUEST, "请先购买课程");
            }
            if (r.user != null) record(s, r, room, v).addProperty("time", System.nanoTime());
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", v.get("id").getAsString());
            out.put("name", v.get("name").getAsString());
            out.put("video", "https://api.courses.example/mv1/video/file?id=" + v.get("id").getAsString());
            return out;
        });
        // GET: where the user left the video (seconds); POST duration: keep it.
        s.auth("course/record", r -> {
            JsonObject room = classroom(s, r.need("classroom_id"));
            JsonObject rec = record(s, r, room, video(s, room, r.need("item_id")));
            if (r.method.equals("POST")) {
                double from = Double.parseDouble(rec.get("chapter_time").getAsString()), to = Double.parseDouble(r.need("duration"));
                rec.addProperty("chapter_time", String.valueOf(to));
                // What is watched forward goes into the learning logs, in whole minutes.
                double watched = (rec.has("watched") ? rec.get("watched").getAsDouble() : 0) + Math.max(0, to - from);
                int minutes = (int) (watched / 60);
                rec.addProperty("watched", watched - minutes * 60);
                if (minutes > 0) {
                    JsonObject log = new JsonObject();
                    log.addProperty("id", s.nextId("courseLogs"));
                    log.addProperty("user_id", r.user.get("id").getAsInt());
                    log.addProperty("classroom_id", room.get("id").getAsInt());
                    log.addProperty("course_id", rec.get("course_id").getAsInt());
                    log.addProperty("course_name", s.find("courses", "id", rec.get("course_id").getAsInt()).get("name").getAsString());
                    log.addProperty("minutes", minutes);
                    log.addProperty("date", java.time.LocalDate.now().toString());
                    s.table("courseLogs").add(log);
                }
                return null;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("chapter_time", rec.get("chapter_time").getAsString());
            return out;
        });
        s.auth("course/record-list", r -> {
            int room = classroom(s, r.need("classroom_id")).get("id").getAsInt();
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject rec : rows(s, "playRecords")) {
                if (rec.get("user_id").getAsInt() != r.user.get("id").getAsInt() || rec.get("classroom_id").getAsInt() != room) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("item_id", rec.get("item_id").getAsString());
                m.put("chapter_time", rec.get("chapter_time").getAsString());
                out.add(m);
            }
            return out;
        });
        // The video's bytes: its own making, the same for the same video, of the seed's size.
        s.on("video/file", r -> {
            JsonObject v = s.find("videos", "id", r.need("id"));
            if (v == null) throw new Fail(BackendServer.NOT_FOUND, "视频不存在");
            byte[] bytes = new byte[v.get("size").getAsInt()];
            new java.util.Random(v.get("id").getAsLong()).nextBytes(bytes);
            return bytes;
        });
        s.auth("order/submit-preview", r -> preview(s, r));
        s.auth("order/submit", r -> {
            Map<String, Object> p = preview(s, r);
            JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
            JsonObject address = body.has("address_id") ? s.find("addresses", "id", body.get("address_id").getAsString()) : null;
            if (address == null || address.get("user_id").getAsInt() != r.user.get("id").getAsInt()) {
                throw new Fail(BackendServer.BAD_REQUEST, "请先添加收货地址");
            }
            JsonObject order = OrderRoutes.newOrder(s, r.user, BackendServer.GSON.toJsonTree(p.get("goods_list")).getAsJsonArray(), address);
            order.addProperty("total_agio", p.get("total_agio").toString());
            if (body.has("pay_type")) order.add("pay_type", body.get("pay_type"));
            // The ordered courses leave the user's cart, so buying one again puts it back.
            List<Integer> ordered = new ArrayList<>();
            for (JsonElement g : order.getAsJsonArray("goods_list")) ordered.add(g.getAsJsonObject().get("classroom_id").getAsInt());
            s.table("carts").asList().removeIf(c -> c.getAsJsonObject().get("user_id").getAsInt() == r.user.get("id").getAsInt()
                    && ordered.contains(c.getAsJsonObject().get("classroom_id").getAsInt()));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("order_id", order.get("id").getAsInt());
            r.msg = "订单已提交";
            return out;
        });
    }

    /** The goods of a JSON body {goods_list:[{classroom_id, num}]}, priced from the classrooms; totals from the goods. */
    private static Map<String, Object> preview(BackendServer s, Req r) throws Fail {
        JsonObject body;
        try {
            body = JsonParser.parseString(r.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(BackendServer.BAD_REQUEST, "订单数据有误");
        }
        if (!body.has("goods_list") || body.getAsJsonArray("goods_list").size() == 0) throw new Fail(BackendServer.BAD_REQUEST, "请选择商品");
        List<Map<String, Object>> goods = new ArrayList<>();
        BigDecimal price = BigDecimal.ZERO, now = BigDecimal.ZERO;
        for (JsonElement e : body.getAsJsonArray("goods_list")) {
            JsonObject room = classroom(s, e.getAsJsonObject().get("classroom_id").getAsString());
            if (bought(s, r.user, room.get("id").getAsInt())) throw new Fail(BackendServer.BAD_REQUEST, "已购买：" + room.get("name").getAsString());
            int num = e.getAsJsonObject().has("num") ? Math.max(1, e.getAsJsonObject().get("num").getAsInt()) : 1;
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("classroom_id", room.get("id").getAsInt());
            g.put("name", room.get("name").getAsString());
            g.put("img", room.get("img").getAsString());
            g.put("price", room.get("now_price").getAsString());
            g.put("class_hour", room.get("class_hour").getAsString());
            g.put("valid_day", room.get("valid_day").getAsString());
            g.put("num", num);
            goods.add(g);
            price = price.add(new BigDecimal(room.get("price").getAsString()).multiply(BigDecimal.valueOf(num)));
            now = now.add(new BigDecimal(room.get("now_price").getAsString()).multiply(BigDecimal.valueOf(num)));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("goods_list", goods);
        out.put("total_price", price.setScale(2).toPlainString());
        out.put("total_now_price", now.setScale(2).toPlainString());
        out.put("total_agio", price.subtract(now).setScale(2).toPlainString());
        out.put("total_fee", now.setScale(2).toPlainString());
        for (JsonObject a : rows(s, "addresses")) {
            if (a.has("user_id") && a.get("user_id").getAsInt() == r.user.get("id").getAsInt()) {
                out.put("address", a);
                break;
            }
        }
        return out;
    }

    static JsonObject classroom(BackendServer s, String id) throws Fail {
        JsonObject room = s.find("classrooms", "id", id);
        if (room == null) throw new Fail(BackendServer.NOT_FOUND, "课程不存在");
        return room;
    }

    /** Details of a classroom with its courses, chapters and videos (no course: a package). */
    static Map<String, Object> classroomView(BackendServer s, JsonObject room) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"id", "name", "img", "intro", "desc", "price", "now_price", "valid_day", "class_hour", "number"}) {
            out.put(k, room.get(k).getAsString());
        }
        out.put("tag", room.get("tag"));
        List<Map<String, Object>> courses = new ArrayList<>();
        for (JsonElement cid : room.getAsJsonArray("course_ids")) {
            JsonObject course = s.find("courses", "id", cid.getAsInt());
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", course.get("id").getAsString());
            c.put("name", course.get("name").getAsString());
            List<Map<String, Object>> chapters = new ArrayList<>();
            for (JsonObject ch : rows(s, "chapters")) {
                if (ch.get("course_id").getAsInt() != course.get("id").getAsInt()) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", ch.get("id").getAsString());
                m.put("name", ch.get("name").getAsString());
                m.put("course_id", course.get("id").getAsString());
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonObject v : rows(s, "videos")) {
                    if (v.get("chapter_id").getAsInt() != ch.get("id").getAsInt()) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", v.get("id").getAsString());
                    item.put("name", v.get("name").getAsString());
                    item.put("classroom_id", room.get("id").getAsString());
                    item.put("course_id", course.get("id").getAsString());
                    item.put("parent_id", ch.get("id").getAsString());
                    item.put("is_free", v.get("is_free").getAsString());
                    item.put("duration", v.get("duration").getAsString());
                    item.put("sort", v.get("sort").getAsString());
                    list.add(item);
                }
                m.put("list", list);
                chapters.add(m);
            }
            c.put("chapter", chapters);
            courses.add(c);
        }
        out.put("course", courses);
        return out;
    }

    /** A video of one of the classroom's courses. */
    private static JsonObject video(BackendServer s, JsonObject room, String id) throws Fail {
        JsonObject v = s.find("videos", "id", id);
        if (v != null) {
            JsonObject ch = s.find("chapters", "id", v.get("chapter_id").getAsInt());
            for (JsonElement c : room.getAsJsonArray("course_ids")) if (c.getAsInt() == ch.get("course_id").getAsInt()) return v;
        }
        throw new Fail(BackendServer.NOT_FOUND, "视频不存在");
    }

    /** The user's play record of this video (made on first use). */
    private static JsonObject record(BackendServer s, Req r, JsonObject room, JsonObject v) {
        for (JsonObject rec : rows(s, "playRecords")) {
            if (rec.get("user_id").getAsInt() == r.user.get("id").getAsInt() && rec.get("classroom_id").getAsInt() == room.get("id").getAsInt()
                    && rec.get("item_id").getAsInt() == v.get("id").getAsInt()) return rec;
        }
        JsonObject ch = s.find("chapters", "id", v.get("chapter_id").getAsInt());
        JsonObject rec = new JsonObject();
        rec.addProperty("user_id", r.user.get("id").getAsInt());
        rec.addProperty("classroom_id", room.get("id").getAsInt());
        rec.addProperty("course_id", ch.get("course_id").getAsInt());
        rec.addProperty("chapter_id", ch.get("id").getAsInt());
        rec.addProperty("item_id", v.get("id").getAsInt());
        rec.addProperty("chapter_time", "0");
        rec.addProperty("time", 0L);
        s.table("playRecords").add(rec);
        return rec;
    }

    static boolean bought(BackendServer s, JsonObject user, int classroomId) {
        if (user == null) return false;
        for (JsonObject p : rows(s, "purchases")) {
            if (p.get("user_id").getAsInt() == user.get("id").getAsInt() && p.get("classroom_id").getAsInt() == classroomId) return true;
        }
        return false;
    }

    private static JsonObject teacher(BackendServer s, String id) throws Fail {
        JsonObject t = s.find("teachers", "id", id);
        if (t == null) throw new Fail(BackendServer.NOT_FOUND, "老师不存在");
        return teacherOut(s, t);
    }

    /** A teacher with fans counted from the seed plus the users following now. */
    private static JsonObject teacherOut(BackendServer s, JsonObject t) {
        JsonObject out = t.deepCopy();
        int fans = t.get("fans").getAsInt();
        for (JsonObject f : rows(s, "follows")) if (f.get("followed_id").getAsInt() == t.get("id").getAsInt()) fans++;
        out.addProperty("fans", fans);
        return out;
    }

    private static JsonObject follow(BackendServer s, JsonObject user, int teacherId) {
        for (JsonObject f : rows(s, "follows")) {
            if (f.get("user_id").getAsInt() == user.get("id").getAsInt() && f.get("followed_id").getAsInt() == teacherId) return f;
        }
        return null;
    }

    static List<JsonObject> rows(BackendServer s, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(table)) out.add(e.getAsJsonObject());
        return out;
    }
}
