// Stand-in backend route for search: default/search finds the articles, courses (classrooms),
// question banks (classrooms holding papers), teachers or goods whose name (a teacher's also by
// intro) holds the keyword, within the subject when one is given, one page at a time.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Req;

class SearchRoutes {
    static void register(BackendServer s) {
        s.seed("seed-search.json");
        s.on("default/search", r -> {
            String keyword = r.need("keyword").trim();
            if (keyword.isEmpty()) throw new Fail(BackendServer.BAD_REQUEST, "请输入搜索内容");
            String type = r.need("type");
            List<Map<String, Object>> items = new ArrayList<>();
            switch (type) {
                case "article":
                    for (JsonObject a : NewsRoutes.rows(s, "articles")) {
                        if (holds(a, "name", keyword) && NewsRoutes.matches(r, "subject_id", a)) items.add(NewsRoutes.item(a));
                    }
                    return one("article_list", BackendServer.page(r, items));
                case "course":
                    // The classrooms (courses and packages) that the other screens show and open.
                    for (JsonObject c : HomeRoutes.rows(s, "classrooms")) {
                        if (!holds(c, "name", keyword) || !HomeRoutes.inSubject(s, c, r.param("subject_id"))) continue;
                        Map<String, Object> m = fields(c, "id", "name", "now_price");
                        m.put("tag", tags(c));
                        JsonObject subject = s.find("subjects", "id", c.get("subject_id").getAsString());
                        m.put("subject", one("name", subject == null ? "" : subject.get("name").getAsString()));
                        List<Map<String, Object>> teachers = new ArrayList<>();
                        for (int id : HomeRoutes.ids(c, "teacher_ids")) teachers.add(fields(s.find("teachers", "id", id), "name", "img"));
                        m.put("teacher", teachers);
                        items.add(m);
                    }
                    return one("course_list", BackendServer.page(r, items));
                case "exam":
                    // Question banks: the classrooms that hold papers, as class-room/exam lists them.
                    for (JsonObject c : HomeRoutes.rows(s, "classrooms")) {
                        if (!holds(c, "name", keyword) || !HomeRoutes.inSubject(s, c, r.param("subject_id"))) continue;
                        if (ExamRoutes.papers(s, null, c.get("id").getAsString(), null, 0).isEmpty()) continue;
                        Map<String, Object> m = fields(c, "id", "subject_id", "name", "now_price");
                        m.put("tag", tags(c));
                        items.add(m);
                    }
                    return one("exam_list", BackendServer.page(r, items));
                case "teacher":
                    for (JsonObject t : HomeRoutes.rows(s, "teachers")) {
                        if ((holds(t, "name", keyword) || holds(t, "desc", keyword)) && HomeRoutes.inSubject(s, t, r.param("subject_id"))) {
                            items.add(fields(t, "id", "name", "desc", "img"));
                        }
                    }
                    return one("teacher_list", BackendServer.page(r, items));
                case "goods":
                    for (JsonObject g : NewsRoutes.rows(s, "searchGoods")) {
                        if (!holds(g, "name", keyword) || !NewsRoutes.matches(r, "subject_id", g)) continue;
                        Map<String, Object> m = fields(g, "id", "img", "name", "now_price", "number");
                        List<Map<String, Object>> tags = new ArrayList<>();
                        for (JsonElement tag : g.getAsJsonArray("tag")) tags.add(one("tag_name", tag.getAsString()));
                        m.put("tag", tags);
                        items.add(m);
                    }
                    return BackendServer.page(r, items);
                default:
                    throw new Fail(BackendServer.BAD_REQUEST, "未知的搜索类型");
            }
        });
    }

    static boolean holds(JsonObject row, String field, String keyword) {
        return row.get(field).getAsString().contains(keyword);
    }

    /** A classroom's tags ({"tag_name": ...}) as the plain names a search row shows. */
    static List<String> tags(JsonObject c) {
        List<String> out = new ArrayList<>();
        for (JsonElement tag : c.getAsJsonArray("tag")) out.add(tag.getAsJsonObject().get("tag_name").getAsString());
        return out;
    }

    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    static Map<String, Object> fields(JsonObject row, String... names) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String n : names) m.put(n, row.get(n).isJsonPrimitive() ? row.get(n).getAsString() : row.get(n));
        return m;
    }
}
