// Stand-in backend routes for live classes: a live classroom's page with its lives, a live's play
// address (for those who may watch it), and the chat server that the live pages join. Lives are
// home's "lives" rows; a teacher's chat room (frequency_no) is "room-" + teacher id.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Fail;

class LiveRoutes {
    static void register(BackendServer s) {
        try {
            ChatServer.launch();
        } catch (Exception e) {
            throw new IllegalStateException("chat server", e);
        }
        s.on("class-room/live-detail", r -> {
            JsonObject room = s.find("classrooms", "id", r.need("id"));
            if (room == null) throw new Fail(BackendServer.NOT_FOUND, "课程不存在");
            List<Object> lives = new ArrayList<>();
            List<Object> rooms = new ArrayList<>();
            List<String> teachers = new ArrayList<>();
            String min = null, max = null;
            boolean free = false;
            for (JsonElement e : s.table("lives")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("classroom_id").getAsInt() != room.get("id").getAsInt()) continue;
                Map<String, Object> times = HomeRoutes.live(s, l);
                Map<String, Object> live = new LinkedHashMap<>();
                live.put("live_id", times.get("live_id"));
                live.put("live_name", times.get("live_name"));
                live.put("teacher_id", l.get("teacher_id").getAsString());
                live.put("teacher_name", times.get("teacher_name"));
                live.put("start_time", times.get("min_time"));
                live.put("end_time", times.get("max_time"));
                live.put("current_time", times.get("current_time"));
                lives.add(live);
                if (min == null || times.get("min_time").toString().compareTo(min) < 0) min = times.get("min_time").toString();
                if (max == null || times.get("max_time").toString().compareTo(max) > 0) max = times.get("max_time").toString();
                free |= "1".equals(l.get("is_free").getAsString());
                if (!teachers.contains(l.get("teacher_id").getAsString())) {
                    teachers.add(l.get("teacher_id").getAsString());
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("id", l.get("teacher_id").getAsString());
                    t.put("frequency_no", "room-" + l.get("teacher_id").getAsString());
                    rooms.add(t);
                }
            }
            if (lives.isEmpty()) throw new Fail(BackendServer.NOT_FOUND, "该课程没有直播");
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[]{"id", "name", "img", "desc", "price", "now_price", "number"}) out.put(k, room.get(k).getAsString());
            out.put("tag", room.get("tag"));
            out.put("is_free", free ? "1" : "0");
            out.put("min_time", min.substring(0, 16));
            out.put("max_time", max.substring(0, 16));
            out.put("live", lives);
            out.put("teacherLive", rooms);
            return out;
        });
        // The classrooms with lives that the user bought, by subject, each with its first and last live.
        s.auth("user/class-room-live", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : s.table("classrooms")) {
                JsonObject room = e.getAsJsonObject();
                if (!bought(s, r.user, room.get("id").getAsInt()) || !HomeRoutes.inSubject(s, room, r.param("subject_id"))) continue;
                String min = null, max = null;
                for (JsonElement le : s.table("lives")) {
                    if (le.getAsJsonObject().get("classroom_id").getAsInt() != room.get("id").getAsInt()) continue;
                    Map<String, Object> times = HomeRoutes.live(s, le.getAsJsonObject());
                    if (min == null || times.get("min_time").toString().compareTo(min) < 0) min = times.get("min_time").toString();
                    if (max == null || times.get("max_time").toString().compareTo(max) > 0) max = times.get("max_time").toString();
                }
                if (min == null) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("classroom_id", room.get("id").getAsString());
                row.put("name", room.get("name").getAsString());
                row.put("img", room.get("img").getAsString());
                row.put("number", room.get("number").getAsString());
                row.put("min_time", min.substring(0, 16));
                row.put("max_time", max.substring(0, 16));
                out.add(row);
            }
            return BackendServer.page(r, out);
        });
        // A live's stream and chat room; the stream only for a free live or a bought classroom,
        // the replay once the live (or its stream) is over.
        s.auth("live-course/play-url", r -> {
            JsonObject live = s.find("lives", "id", r.need("live_id"));
            if (live == null || !live.get("classroom_id").getAsString().equals(r.need("classroom_id"))) {
                throw new Fail(BackendServer.NOT_FOUND, "直播不存在");
            }
            Map<String, Object> times = HomeRoutes.live(s, live);
            String now = times.get("current_time").toString();
            // A stream that ended before the live's end time ("stream_end", HH:mm) is over: its replay is ready.
            String end = live.has("stream_end") ? times.get("min_time").toString().substring(0, 11) + live.get("stream_end").getAsString() + ":00" : times.get("max_time").toString();
            boolean over = now.compareTo(end) > 0;
            boolean on = now.compareTo(times.get("min_time").toString()) >= 0 && !over;
            boolean may = "1".equals(live.get("is_free").getAsString()) || bought(s, r.user, live.get("classroom_id").getAsInt());
            String id = live.get("id").getAsString();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("frequency_no", "room-" + live.get("teacher_id").getAsString());
            out.put("live_status", on ? 1 : 0);
            out.put("is_buy", may ? 1 : 0);
            out.put("play_flv_url", may ? "https://live.example/live/" + id + ".flv" : "");
            out.put("play_back_url", may && over ? "https://live.example/replay/" + id + ".mp4" : "");
            return out;
        });
    }

    static boolean bought(BackendServer s, JsonObject user, int classroomId) {
        for (JsonElement e : s.table("purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("user_id").getAsInt() == user.get("id").getAsInt() && p.get("classroom_id").getAsInt() == classroomId) return true;
        }
        return false;
    }
}
