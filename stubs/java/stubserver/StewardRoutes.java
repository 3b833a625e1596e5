// Stand-in backend routes for the learning steward: learning time from the user's logs, watched
// courses, the question banks the user has, and study plans.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Req;

class StewardRoutes {
    /** The log tables, each row {user_id, date, minutes}: watching courses, doing papers, live classes. */
    static final String[] LOGS = {"courseLogs", "examLogs", "liveLogs"};

    static void register(BackendServer s) {
        s.seed("seed-steward.json");
        s.auth("user/learn-total", r -> {
            String today = LocalDate.now().toString();
            int[] byKind = new int[3];
            int todayTime = 0;
            for (int k = 0; k < LOGS.length; k++) {
                for (JsonObject log : mine(s, LOGS[k], r)) {
                    byKind[k] += log.get("minutes").getAsInt();
                    if (log.get("date").getAsString().equals(today)) todayTime += log.get("minutes").getAsInt();
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("today_time", todayTime);
            data.put("total_time", byKind[0] + byKind[1] + byKind[2]);
            data.put("course_time", byKind[0]);
            data.put("exam_time", byKind[1]);
            data.put("live_time", byKind[2]);
            return data;
        });
        s.auth("user/learn-list", r -> {
            TreeMap<String, Integer> days = new TreeMap<>((a, b) -> b.compareTo(a));
            for (String table : LOGS) {
                for (JsonObject log : mine(s, table, r)) days.merge(log.get("date").getAsString(), log.get("minutes").getAsInt(), Integer::sum);
            }
            List<Object> out = new ArrayList<>();
            days.forEach((date, minutes) -> {
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("learn_date", date);
                day.put("learn_time", minutes);
                out.add(day);
            });
            return BackendServer.page(r, out);
        });
        s.auth("user/course-log", r -> {
            String date = r.param("learn_date");
            List<Object> out = new ArrayList<>();
            for (JsonObject log : mine(s, "courseLogs", r)) {
                if (date != null && !date.isEmpty() && !log.get("date").getAsString().equals(date)) continue;
                JsonObject room = s.find("classrooms", "id", log.get("classroom_id").getAsInt());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", log.get("course_name").getAsString());
                row.put("img", room != null && room.has("img") ? room.get("img").getAsString() : "");
                row.put("learn_date", log.get("date").getAsString());
                out.add(0, row);
            }
            return BackendServer.page(r, out);
        });
        s.auth("user/class-room-exam", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject bank : mine(s, "userExamRooms", r)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("classroom_id", bank.get("classroom_id").getAsString());
                row.put("classroom_name", bank.get("name").getAsString());
                out.add(row);
            }
            return BackendServer.page(r, out);
        });
        s.auth("user-plan", r -> {
            if (r.method.equals("GET")) {
                String date = r.param("date") == null || r.param("date").isEmpty() ? LocalDate.now().toString() : r.param("date");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject plan : mine(s, "plans", r)) if (plan.get("exec_date").getAsString().equals(date)) out.add(plan);
                out.sort((a, b) -> a.get("exec_time").getAsString().compareTo(b.get("exec_time").getAsString()));
                return BackendServer.page(r, out);
            }
            JsonObject plan = new JsonObject();
            try {
                plan.addProperty("exec_date", LocalDate.parse(r.need("exec_date")).toString());
                plan.addProperty("exec_time", LocalTime.parse(r.need("exec_time")).toString());
            } catch (java.time.format.DateTimeParseException e) {
                throw new Fail(BackendServer.BAD_REQUEST, "日期或时间格式错误");
            }
            int type = r.intParam("extra_type", -1);
            JsonObject extra = type == 0 ? s.find("classrooms", "id", r.need("extra_id"))
                    : type == 1 ? s.find("userExamRooms", "classroom_id", r.need("extra_id")) : null;
            if (extra == null) throw new Fail(BackendServer.BAD_REQUEST, "请选择课程或题库");
            plan.addProperty("id", String.valueOf(s.nextId("plans")));
            plan.addProperty("user_id", r.user.get("id").getAsInt());
            plan.addProperty("remark", r.param("remark") == null ? "" : r.param("remark"));
            plan.addProperty("extra_type", type);
            plan.addProperty("extra_id", r.need("extra_id"));
            plan.addProperty("extra_name", extra.get("name").getAsString());
            s.table("plans").add(plan);
            r.msg = "添加成功";
            return plan;
        });
        s.auth("user-plan/batch-delete", r -> {
            List<String> ids = Arrays.asList(r.need("plan_ids").split(","));
            List<JsonObject> gone = new ArrayList<>();
            for (JsonObject plan : mine(s, "plans", r)) if (ids.contains(plan.get("id").getAsString())) gone.add(plan);
            if (gone.isEmpty()) throw new Fail(BackendServer.NOT_FOUND, "计划不存在");
            for (JsonObject plan : gone) s.table("plans").remove(plan);
            r.msg = "删除成功";
            return null;
        });
        s.auth("user-plan/*", r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            for (JsonObject plan : mine(s, "plans", r)) if (plan.get("id").getAsString().equals(id)) return plan;
            throw new Fail(BackendServer.NOT_FOUND, "计划不存在");
        });
    }

    /** The table's rows of the logged-in user. */
    static List<JsonObject> mine(BackendServer s, String table, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == r.user.get("id").getAsInt()) out.add(e.getAsJsonObject());
        }
        return out;
    }
}
