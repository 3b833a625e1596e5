// Stand-in backend routes for the home and course tabs: the subject tree, classroom lists
// (filtered by subject, type, promotion, teacher, year), public classes, today's lives, live
// classrooms, advertisements, and a course's chapters to start learning one of my classrooms.
// Data: seed-home.json (subjects, classrooms, lives, advertises, the teacher's userClassRooms);
// teachers, courses, chapters and videos come from seed-course.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.BackendServer.Req;

class HomeRoutes {
    static void register(BackendServer s) {
        s.seed("seed-home.json");
        s.on("subject", r -> subjectTree(s, 0));
        s.on("class-room", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : rows(s, "classrooms")) {
                if (!inSubject(s, c, r.param("subject_id"))) continue;
                if (!matches(c, "classroom_type", r.param("classroom_type"))) continue;
                if (!matches(c, "is_promote", r.param("is_promote"))) continue;
                if (!matches(c, "year", r.param("year"))) continue;
                if (!hasTeacher(c, r.param("teacher_id"))) continue;
                out.add(classroom(s, c));
            }
            return BackendServer.page(r, out);
        });
        s.on("class-room/audition", r -> {
            // Classrooms with free (audition) videos, each with those videos as list.
            List<Object> out = new ArrayList<>();
            for (JsonObject c : rows(s, "classrooms")) {
                if (!inSubject(s, c, r.param("subject_id")) || !matches(c, "is_public", r.param("is_public"))) continue;
                if (!hasTeacher(c, r.param("teacher_id"))) continue;
                List<Object> videos = new ArrayList<>();
                for (JsonObject v : rows(s, "videos")) {
                    JsonObject chapter = s.find("chapters", "id", v.get("chapter_id").getAsInt());
                    if (v.get("is_free").getAsInt() == 1 && chapter != null && ids(c, "course_ids").contains(chapter.get("course_id").getAsInt())) videos.add(v);
                }
                if (videos.isEmpty()) continue;
                Map<String, Object> row = classroom(s, c);
                row.put("list", videos);
                out.add(row);
            }
            return BackendServer.page(r, out);
        });
        s.on("advertise", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject a : rows(s, "advertises")) {
                if (matches(a, "category_id", r.param("category_id")) && matches(a, "advertise_type", r.param("advertise_type"))) out.add(a);
            }
            return BackendServer.page(r, out);
        });
        s.on("advertise/view", r -> {
            List<String> wanted = Arrays.asList(r.need("advertise_ids").split(","));
            List<Object> out = new ArrayList<>();
            for (JsonObject a : rows(s, "advertises")) {
                if (wanted.contains(a.get("id").getAsString())) out.add(a);
            }
            return out;
        });
        s.on("live-course", r -> {
            String today = day(0);
            List<Object> out = new ArrayList<>();
            for (JsonObject l : rows(s, "lives")) {
                JsonObject c = s.find("classrooms", "id", l.get("classroom_id").getAsInt());
                if (!inSubject(s, c, r.param("subject_id"))) continue;
                Map<String, Object> live = live(s, l);
                if ("today".equals(r.param("date_type")) && !live.get("min_time").toString().startsWith(today)) continue;
                out.add(live);
            }
            return BackendServer.page(r, out);
        });
        s.auth("course", r -> courseChapters(s, r));
        s.on("class-room/live", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : rows(s, "classrooms")) {
                if (!inSubject(s, c, r.param("subject_id"))) continue;
                if (!hasTeacher(c, r.param("teacher_id"))) continue;
                String min = null, max = null;
                boolean free = false;
                for (JsonObject l : rows(s, "lives")) {
                    if (l.get("classroom_id").getAsInt() != c.get("id").getAsInt()) continue;
                    Map<String, Object> live = live(s, l);
                    if (min == null || live.get("min_time").toString().compareTo(min) < 0) min = live.get("min_time").toString();
                    if (max == null || live.get("max_time").toString().compareTo(max) > 0) max = live.get("max_time").toString();
                    free |= "1".equals(l.get("is_free").getAsString());
                }
                if (min == null) continue;
                // is_free: 1 free, 0 paid, absent all
                String isFree = r.param("is_free");
                if (isFree != null && !isFree.isEmpty() && !isFree.equals("-1") && free != isFree.equals("1")) continue;
                Map<String, Object> row = classroom(s, c);
                row.put("min_time", min.substring(0, 16));
                row.put("max_time", max.substring(0, 16));
                out.add(row);
            }
            return BackendServer.page(r, out);
        });
    }

    /** A course of one of the user's classrooms, with its chapters and their videos, to start learning. */
    static Object courseChapters(BackendServer s, Req r) throws BackendServer.Fail {
        int courseId = Integer.parseInt(r.need("course_id"));
        int classroomId = Integer.parseInt(r.need("classroom_id"));
        boolean mine = false;
        for (JsonObject m : rows(s, "userClassRooms")) {
            mine |= m.get("user_id").getAsInt() == r.user.get("id").getAsInt() && m.get("classroom_id").getAsInt() == classroomId;
        }
        JsonObject room = s.find("classrooms", "id", classroomId);
        if (!mine || room == null || !ids(room, "course_ids").contains(courseId)) throw new BackendServer.Fail(BackendServer.NOT_FOUND, "课程不存在");
        JsonObject course = s.find("courses", "id", courseId);
        List<Object> chapters = new ArrayList<>();
        for (JsonObject ch : rows(s, "chapters")) {
            if (ch.get("course_id").getAsInt() != courseId) continue;
            List<Object> videos = new ArrayList<>();
            for (JsonObject v : rows(s, "videos")) {
                if (v.get("chapter_id").getAsInt() != ch.get("id").getAsInt()) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", v.get("id").getAsInt());
                item.put("name", v.get("name").getAsString());
                item.put("course_id", courseId);
                item.put("parent_id", ch.get("id").getAsInt());
                item.put("is_free", v.get("is_free").getAsInt());
                item.put("course_name", course.get("name").getAsString());
                videos.add(item);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", ch.get("id").getAsInt());
            m.put("name", ch.get("name").getAsString());
            m.put("course_id", String.valueOf(courseId));
            m.put("course_name", course.get("name").getAsString());
            m.put("parent_id", "0");
            m.put("list", videos);
            chapters.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("chapter", chapters);
        return out;
    }

    static List<JsonObject> rows(BackendServer s, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(table)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The subjects under parent, each with its own children as list. */
    static List<Object> subjectTree(BackendServer s, int parent) {
        List<Object> out = new ArrayList<>();
        for (JsonObject sub : rows(s, "subjects")) {
            if (sub.get("parent_id").getAsInt() != parent) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", sub.get("id").getAsInt());
            m.put("name", sub.get("name").getAsString());
            m.put("parent_id", parent);
            m.put("list", subjectTree(s, sub.get("id").getAsInt()));
            out.add(m);
        }
        return out;
    }

    /** True when no subject is asked for, or the classroom's subject is it or lies under it. */
    static boolean inSubject(BackendServer s, JsonObject c, String subjectId) {
        if (subjectId == null || subjectId.isEmpty() || subjectId.equals("0")) return true;
        if (c == null) return false;
        JsonObject sub = s.find("subjects", "id", c.get("subject_id").getAsInt());
        while (sub != null) {
            if (sub.get("id").getAsString().equals(subjectId)) return true;
            sub = s.find("subjects", "id", sub.get("parent_id").getAsInt());
        }
        return false;
    }

    /** True when nothing is asked for, or the row's field holds it (a row without the field matches nothing). */
    static boolean matches(JsonObject row, String field, String want) {
        return want == null || want.isEmpty() || row.has(field) && row.get(field).getAsString().equals(want);
    }

    static boolean hasTeacher(JsonObject c, String teacherId) {
        return teacherId == null || teacherId.isEmpty() || ids(c, "teacher_ids").contains(Integer.parseInt(teacherId));
    }

    static List<Integer> ids(JsonObject row, String field) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : row.getAsJsonArray(field)) out.add(e.getAsInt());
        return out;
    }

    /** A classroom as the lists show it: subject, tags and teachers filled in. */
    static Map<String, Object> classroom(BackendServer s, JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : new String[]{"id", "name", "img", "subject_id", "classroom_type", "year", "now_price", "number"}) {
            if (c.has(f)) m.put(f, c.get(f));
        }
        m.put("subject", s.find("subjects", "id", c.get("subject_id").getAsInt()));
        m.put("tag", c.get("tag"));
        JsonArray teachers = new JsonArray();
        for (int id : ids(c, "teacher_ids")) teachers.add(s.find("teachers", "id", id));
        m.put("teacher", teachers);
        return m;
    }

    /** A live with today's date plus its day offset, and the server's current time. */
    static Map<String, Object> live(BackendServer s, JsonObject l) {
        JsonObject teacher = s.find("teachers", "id", l.get("teacher_id").getAsInt());
        String date = day(l.get("day").getAsInt());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("live_id", l.get("id").getAsString());
        m.put("classroom_id", l.get("classroom_id").getAsString());
        m.put("live_name", l.get("live_name").getAsString());
        m.put("teacher_name", teacher == null ? "" : teacher.get("name").getAsString());
        m.put("is_free", l.get("is_free").getAsString());
        m.put("min_time", date + " " + l.get("start").getAsString() + ":00");
        m.put("max_time", date + " " + l.get("end").getAsString() + ":00");
        m.put("current_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return m;
    }

    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }
}
