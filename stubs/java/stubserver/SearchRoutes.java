// Stand-in backend route for search: default/search finds the articles, courses, papers, teachers
// or goods whose name (a teacher's also by intro) holds the keyword, within the subject when one
// is given, one page at a time.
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
                    for (JsonObject c : NewsRoutes.rows(s, "searchCourses")) {
                        if (!holds(c, "name", keyword) || !NewsRoutes.matches(r, "subject_id", c)) continue;
                        Map<String, Object> m = fields(c, "id", "name", "now_price", "tag");
                        JsonObject subject = s.find("subjects", "id", c.get("subject_id").getAsString());
                        m.put("subject", one("name", subject == null ? "" : subject.get("name").getAsString()));
                        List<Map<String, Object>> teachers = new ArrayList<>();
                        for (JsonElement id : c.getAsJsonArray("teacher_ids")) {
                            teachers.add(fields(s.find("searchTeachers", "id", id.getAsString()), "name", "img"));
                        }
                        m.put("teacher", teachers);
                        items.add(m);
                    }
                    return one("course_list", BackendServer.page(r, items));
                case "exam":
                    for (JsonObject p : NewsRoutes.rows(s, "searchPapers")) {
                        if (holds(p, "name", keyword) && NewsRoutes.matches(r, "subject_id", p)) {
                            items.add(fields(p, "id", "subject_id", "name", "now_price", "tag"));
                        }
                    }
                    return one("exam_list", BackendServer.page(r, items));
                case "teacher":
                    for (JsonObject t : NewsRoutes.rows(s, "searchTeachers")) {
                        if (holds(t, "name", keyword) || holds(t, "desc", keyword)) items.add(fields(t, "id", "name", "desc", "img"));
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
