// Stand-in backend routes for the mine tab: user info and profile, avatar, daily sign-in and points,
// version check and the version's file, placeholder pictures, log out, teacher applications,
// addresses and regions.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Req;

class MineRoutes {
    static final int SIGN_COINS = 5;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer s) {
        s.seed("seed-mine.json");
        s.auth("user/info", r -> {
            // POST with fields changes them; the answer is always the user as stored.
            for (String f : new String[]{"nickname", "realname", "sex", "email", "signature", "introduce", "avatar"}) {
                if (r.param(f) != null && !r.param(f).trim().isEmpty()) r.user.addProperty(f, r.param(f).trim());
            }
            if (r.param("subject_id") != null) r.user.addProperty("subject_id", r.intParam("subject_id", 0));
            return userInfo(s, r.user);
        });
        s.auth("user/avatar", r -> {
            byte[] bytes = r.files.get("file");
            if (bytes == null || bytes.length == 0) throw new Fail(BackendServer.BAD_REQUEST, "请选择图片");
            // Kept only; the app then saves the address as its avatar through user/info.
            String url = storeFile(s, r.user, bytes);
            r.msg = "上传成功";
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("image", url);
            return data;
        });
        s.auth("user-sign/status", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sign_status", signedToday(s, r.user) ? 1 : 0);
            return data;
        });
        s.auth("user-sign", r -> {
            if (signedToday(s, r.user)) throw new Fail(BackendServer.BAD_REQUEST, "今天已经签到过了");
            JsonObject sign = new JsonObject();
            sign.addProperty("user_id", r.user.get("id").getAsInt());
            sign.addProperty("date", LocalDate.now().toString());
            s.table("signs").add(sign);
            addCoins(s, r.user, SIGN_COINS, "每日签到");
            r.msg = "签到成功";
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("coin_num", SIGN_COINS);
            return data;
        });
        s.on("default/android", r -> {
            JsonObject latest = null;
            for (JsonElement e : s.table("versions")) {
                if (latest == null || e.getAsJsonObject().get("version_code").getAsInt() > latest.get("version_code").getAsInt()) {
                    latest = e.getAsJsonObject();
                }
            }
            if (latest == null) throw new Fail(BackendServer.NOT_FOUND, "暂无版本信息");
            return latest;
        });
        // The version's file: bytes of the stand-in's own making (no app's signature), the same for the same version.
        s.on("default/android/file", r -> {
            JsonObject v = null;
            for (JsonElement e : s.table("versions")) if (e.getAsJsonObject().get("version_code").getAsString().equals(r.need("version_code"))) v = e.getAsJsonObject();
            if (v == null) throw new Fail(BackendServer.NOT_FOUND, "版本不存在");
            byte[] bytes = new byte[v.get("size").getAsInt()];
            new java.util.Random(v.get("version_code").getAsLong()).nextBytes(bytes);
            return bytes;
        });
        // An uploaded file's bytes, at the address storeFile answers.
        s.on("uploads/file", r -> {
            for (JsonElement e : s.table("files")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.need("id"))) return Base64.getDecoder().decode(e.getAsJsonObject().get("data").getAsString());
            }
            throw new Fail(BackendServer.NOT_FOUND, "文件不存在");
        });
        // A plain placeholder picture: a PNG of one colour (color, hex RGB) and the asked size (w x h).
        s.on("image", r -> {
            int w = Math.min(1000, Math.max(1, r.intParam("w", 100))), h = Math.min(1000, Math.max(1, r.intParam("h", 100)));
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
            try {
                java.awt.Graphics2D g = img.createGraphics();
                g.setColor(new java.awt.Color(Integer.parseInt(r.need("color"), 16)));
                g.fillRect(0, 0, w, h);
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(img, "png", out);
                return out.toByteArray();
            } catch (NumberFormatException | java.io.IOException e) {
                throw new Fail(BackendServer.BAD_REQUEST, "颜色有误");
            }
        });
        s.auth("user/logout", r -> {
            s.dropToken(r.header("Authorization"));
            r.msg = "已退出登录";
            return null;
        });
        s.auth("teacher/apply", r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw new Fail(BackendServer.BAD_REQUEST, "手机号格式错误");
            int uid = r.user.get("id").getAsInt();
            for (JsonElement e : s.table("teacherApplies")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == uid) throw new Fail(BackendServer.BAD_REQUEST, "您已提交过申请，请等待审核");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("id", s.nextId("teacherApplies"));
            apply.addProperty("user_id", uid);
            apply.addProperty("phone", phone);
            apply.addProperty("name", r.need("name"));
            apply.addProperty("subject_id", r.intParam("subject_id", 0));
            for (String f : new String[]{"education", "graduate_school", "graduation_major", "work_unit"}) apply.addProperty(f, r.need(f));
            apply.addProperty("status", 0);
            s.table("teacherApplies").add(apply);
            r.msg = "申请已提交，请等待审核";
            return null;
        });
        s.auth("user-address", r -> {
            int uid = r.user.get("id").getAsInt();
            if (r.method.equals("GET")) {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonElement e : s.table("addresses")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("user_id").getAsInt() != uid) continue;
                    if (a.get("is_default").getAsInt() == 1) mine.add(0, a);
                    else mine.add(a);
                }
                return BackendServer.page(r, mine);
            }
            JsonObject a;
            if (r.param("id") != null) {
                a = ownAddress(s, r);
            } else {
                a = new JsonObject();
                a.addProperty("id", s.nextId("addresses"));
                a.addProperty("user_id", uid);
                s.table("addresses").add(a);
            }
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw new Fail(BackendServer.BAD_REQUEST, "手机号格式错误");
            a.addProperty("receiver", r.need("receiver"));
            a.addProperty("mobile", mobile);
            a.addProperty("name", r.need("name"));
            for (String level : new String[]{"province", "city", "region"}) {
                a.addProperty(level + "_id", r.intParam(level + "_id", 0));
                a.addProperty(level + "_name", r.param(level + "_name") == null ? "" : r.param(level + "_name"));
            }
            boolean dflt = r.intParam("is_default", 0) == 1 || countAddresses(s, uid) == 1;
            if (dflt) {
                for (JsonElement e : s.table("addresses")) {
                    if (e.getAsJsonObject().get("user_id").getAsInt() == uid) e.getAsJsonObject().addProperty("is_default", 0);
                }
            }
            a.addProperty("is_default", dflt ? 1 : 0);
            r.msg = "保存成功";
            return a;
        });
        s.auth("user-address/del", r -> {
            JsonObject a = ownAddress(s, r);
            s.table("addresses").remove(a);
            r.msg = "删除成功";
            return null;
        });
        s.on("user-address/region", r -> s.table("regions"));
        s.auth("user/class-room", r -> {
            boolean expired = "expired".equals(r.param("status"));
            String today = LocalDate.now().toString();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : s.table("userClassRooms")) {
                JsonObject mine = e.getAsJsonObject();
                if (mine.get("user_id").getAsInt() != r.user.get("id").getAsInt()) continue;
                JsonObject c = s.find("classrooms", "id", mine.get("classroom_id").getAsInt());
                if (c == null || (mine.get("expire_at").getAsString().compareTo(today) < 0) != expired) continue;
                if (!inSubject(s, c.get("subject_id").getAsInt(), r.param("subject_id"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("classroom_id", c.get("id").getAsString());
                row.put("classroom_name", c.get("name").getAsString());
                row.put("img", c.has("img") ? c.get("img").getAsString() : "");
                row.put("first_course_id", c.has("course_ids") && c.getAsJsonArray("course_ids").size() > 0 ? c.getAsJsonArray("course_ids").get(0).getAsString() : "0");
                row.put("expire_at", mine.get("expire_at").getAsString());
                List<JsonObject> logs = new ArrayList<>();
                for (JsonElement l : s.table("courseLogs")) {
                    JsonObject log = l.getAsJsonObject();
                    if (log.get("user_id").getAsInt() == r.user.get("id").getAsInt() && log.get("classroom_id").getAsInt() == c.get("id").getAsInt()) logs.add(0, log);
                }
                row.put("logCourse", logs);
                out.add(row);
            }
            return BackendServer.page(r, out);
        });
    }

    /** Whether the subject is the wanted one or under it (no wanted subject: all are). */
    static boolean inSubject(BackendServer s, int subjectId, String wanted) {
        if (wanted == null || wanted.isEmpty()) return true;
        for (JsonObject sub = s.find("subjects", "id", subjectId); sub != null; sub = s.find("subjects", "id", sub.get("parent_id").getAsInt())) {
            if (sub.get("id").getAsString().equals(wanted)) return true;
            if (sub.get("parent_id").getAsInt() == 0) break;
        }
        return false;
    }

    /** The user as user/info answers it; points are the sum of the user's point records. */
    static Map<String, Object> userInfo(BackendServer s, JsonObject u) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", u.get("id").getAsString());
        data.put("nickname", u.get("nickname").getAsString());
        data.put("realname", u.has("realname") ? u.get("realname").getAsString() : u.get("nickname").getAsString());
        data.put("avatar", u.get("avatar").getAsString());
        data.put("phone", u.get("phone").getAsString());
        data.put("virtual_coin", String.valueOf(coins(s, u)));
        if (u.has("subject_id")) {
            JsonObject subject = s.find("subjects", "id", u.get("subject_id").getAsInt());
            if (subject != null) data.put("subject", subject);
        }
        return data;
    }

    static int coins(BackendServer s, JsonObject u) {
        int sum = 0;
        for (JsonElement e : s.table("coinLogs")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() == u.get("id").getAsInt()) sum += c.get("num").getAsInt();
        }
        return sum;
    }

    static void addCoins(BackendServer s, JsonObject u, int num, String remark) {
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId("coinLogs"));
        c.addProperty("user_id", u.get("id").getAsInt());
        c.addProperty("num", num);
        c.addProperty("remark", remark);
        c.addProperty("created_at", LocalDateTime.now().format(TIME));
        s.table("coinLogs").add(c);
    }

    /** Keeps uploaded bytes (base64) and answers the address they are kept under. */
    static String storeFile(BackendServer s, JsonObject u, byte[] bytes) {
        JsonObject f = new JsonObject();
        int id = s.nextId("files");
        f.addProperty("id", id);
        f.addProperty("user_id", u == null ? 0 : u.get("id").getAsInt());
        f.addProperty("size", bytes.length);
        f.addProperty("data", Base64.getEncoder().encodeToString(bytes));
        f.addProperty("url", "https://api.learning.example/mv1/uploads/file?id=" + id);
        s.table("files").add(f);
        return f.get("url").getAsString();
    }

    private static boolean signedToday(BackendServer s, JsonObject u) {
        String today = LocalDate.now().toString();
        for (JsonElement e : s.table("signs")) {
            JsonObject sign = e.getAsJsonObject();
            if (sign.get("user_id").getAsInt() == u.get("id").getAsInt() && sign.get("date").getAsString().equals(today)) return true;
        }
        return false;
    }

    private static JsonObject ownAddress(BackendServer s, Req r) throws Fail {
        JsonObject a = s.find("addresses", "id", r.intParam("id", 0));
        if (a == null || a.get("user_id").getAsInt() != r.user.get("id").getAsInt()) throw new Fail(BackendServer.NOT_FOUND, "地址不存在");
        return a;
    }

    private static int countAddresses(BackendServer s, int uid) {
        int n = 0;
        for (JsonElement e : s.table("addresses")) if (e.getAsJsonObject().get("user_id").getAsInt() == uid) n++;
        return n;
    }
}
