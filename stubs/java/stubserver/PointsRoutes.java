// Stand-in backend routes for points, invitations, help questions and feedback (with uploaded
// pictures, and reports on exam questions).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Req;

class PointsRoutes {
    static void register(BackendServer s) {
        s.seed("seed-points.json");
        s.auth("user/virtual-coin", r -> {
            List<JsonObject> out = StewardRoutes.mine(s, "coinLogs", r);
            out.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
            return BackendServer.page(r, out);
        });
        s.auth("user/invite-code", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject u : invited(s, r.user)) {
                Map<String, Object> invitee = new LinkedHashMap<>();
                invitee.put("nickname", u.get("nickname").getAsString());
                invitee.put("avatar", u.get("avatar").getAsString());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("inviteeUser", invitee);
                row.put("created_at", u.has("created_at") ? u.get("created_at").getAsString() : "");
                row.put("invite_type", bought(s, u) ? "1" : "0");
                out.add(row);
            }
            return BackendServer.page(r, out);
        });
        s.auth("user/invite-total", r -> {
            int buy = 0;
            List<JsonObject> invited = invited(s, r.user);
            for (JsonObject u : invited) if (bought(s, u)) buy++;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("invite_code", inviteCode(r.user));
            data.put("register_num", invited.size());
            data.put("buy_num", buy);
            return data;
        });
        s.on("problem/question-type", r -> s.table("problemTypes"));
        s.on("problem/frequently-asked-question", r -> {
            String type = r.param("problem_type_id");
            boolean quick = r.intParam("is_quick_access", 0) == 1;
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.table("problems")) {
                JsonObject p = e.getAsJsonObject();
                if (quick && p.get("is_quick_access").getAsInt() != 1) continue;
                if (type != null && !type.isEmpty() && !p.get("problem_type_id").getAsString().equals(type)) continue;
                out.add(p);
            }
            return BackendServer.page(r, out);
        });
        s.on("file/upload", r -> {
            byte[] bytes = r.files.get("file");
            if (bytes == null || bytes.length == 0) throw new Fail(BackendServer.BAD_REQUEST, "请选择文件");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", MineRoutes.storeFile(s, r.user, bytes));
            return data;
        });
        s.on("feed-back/add", r -> {
            JsonObject body = json(r);
            String content = body.has("feedback_content") ? body.get("feedback_content").getAsString().trim() : "";
            if (content.length() < 5) throw new Fail(BackendServer.BAD_REQUEST, "请输入5个字以上的描述");
            body.addProperty("id", s.nextId("feedbacks"));
            body.addProperty("user_id", r.user == null ? 0 : r.user.get("id").getAsInt());
            s.table("feedbacks").add(body);
            r.msg = "反馈提交成功";
            return null;
        });
        s.on("default/qiniu-token", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("key", r.param("upload_type") + "/" + UUID.randomUUID() + ".jpg");
            // The upload token is only a random hex string, unlike a Qiniu upload token, which
            // joins the access key, a signature and the encoded put policy with colons; the key is
            // built here as the upload_type, a random UUID and ".jpg".
            data.put("upload_token", UUID.randomUUID().toString().replace("-", ""));
            return data;
        });
        // Papers holding questions the user collected (favorites of item_type "exam": a question id).
        s.auth("user/favorite-exam", r -> {
            String word = r.param("key_word");
            List<Object> out = new ArrayList<>();
            for (JsonElement e : s.table("papers")) {
                JsonObject paper = e.getAsJsonObject();
                if (word != null && !word.isEmpty() && !paper.get("name").getAsString().contains(word)) continue;
                int num = 0;
                for (JsonElement q : paper.getAsJsonArray("questions")) {
                    String id = q.getAsJsonObject().get("id").getAsString();
                    for (JsonObject f : StewardRoutes.mine(s, "favorites", r)) {
                        if (f.get("item_type").getAsString().equals("exam") && f.get("item_id").getAsString().equals(id)) num++;
                    }
                }
                if (num == 0) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("exam_id", paper.get("id").getAsString());
                row.put("name", paper.get("name").getAsString());
                row.put("num", num);
                out.add(row);
            }
            return BackendServer.page(r, out);
        });
        s.on("feed-back/exam-type", r -> s.table("examFeedbackTypes"));
        s.auth("feed-back/add-exam", r -> {
            JsonObject body = json(r);
            if (!body.has("type_id") || s.find("examFeedbackTypes", "id", body.get("type_id").getAsString()) == null) {
                throw new Fail(BackendServer.BAD_REQUEST, "请选择纠错类型");
            }
            body.addProperty("id", s.nextId("examFeedbacks"));
            body.addProperty("user_id", r.user.get("id").getAsInt());
            body.addProperty("created_at", LocalDateTime.now().format(MineRoutes.TIME));
            s.table("examFeedbacks").add(body);
            r.msg = "提交成功";
            return null;
        });
    }

    static String inviteCode(JsonObject user) {
        return String.format("WK%04d", user.get("id").getAsInt());
    }

    private static List<JsonObject> invited(BackendServer s, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("invited_by") && u.get("invited_by").getAsString().equals(inviteCode(user))) out.add(0, u);
        }
        return out;
    }

    private static boolean bought(BackendServer s, JsonObject user) {
        return s.find("purchases", "user_id", user.get("id").getAsInt()) != null;
    }

    private static JsonObject json(Req r) throws Fail {
        try {
            return JsonParser.parseString(r.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(BackendServer.BAD_REQUEST, "数据格式错误");
        }
    }
}
