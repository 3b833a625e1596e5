// Stand-in backend routes for live classes: a live's play address (for those who may watch it),
// and the chat server that the live pages join.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.BackendServer.Fail;

class LiveRoutes {
    static void register(BackendServer s) {
        try {
            ChatServer.launch();
        } catch (Exception e) {
            throw new IllegalStateException("chat server", e);
        }
        // A free live, or one of a classroom the user bought: its stream and its chat room.
        s.auth("live-course/play-url", r -> {
            JsonObject live = s.find("lives", "id", r.need("live_id"));
            if (live == null || !live.get("classroom_id").getAsString().equals(r.need("classroom_id"))) {
                throw new Fail(BackendServer.NOT_FOUND, "直播不存在");
            }
            if (!"1".equals(live.get("is_free").getAsString()) && !bought(s, r.user, live.get("classroom_id").getAsInt())) {
                throw new Fail(BackendServer.BAD_REQUEST, "请先购买课程");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("frequency_no", "live-" + live.get("id").getAsString());
            out.put("play_flv_url", "https://live.example/live/live-" + live.get("id").getAsString() + ".flv");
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
