// Stand-in backend routes for the news jobs: article categories of a subject, paged article lists,
// one article (each view counted), an article's up/down votes, and a subject's coming exams.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Req;

class NewsRoutes {
    static void register(BackendServer s) {
        s.seed("seed-news.json");
        s.on("article-category/column", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : rows(s, "articleCategories")) {
                if (!matches(r, "subject_id", c)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.get("id").getAsString());
                m.put("name", c.get("name").getAsString());
                out.add(m);
            }
            return out;
        });
        s.on("article", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : rows(s, "articles")) {
                if (matches(r, "subject_id", a) && matches(r, "category_id", a) && matches(r, "status", a)) list.add(a);
            }
            list.sort(Comparator.comparing((JsonObject a) -> a.get("created_at").getAsString()).reversed());
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonObject a : list) items.add(item(a));
            return BackendServer.page(r, items);
        });
        s.on("article/view", r -> {
            JsonObject a = article(s, r.need("id"));
            a.addProperty("view_count", a.get("view_count").getAsInt() + 1);
            Map<String, Object> m = item(a);
            m.put("content", a.get("content").getAsString());
            return m;
        });
        s.on("article/status", r -> {
            JsonObject a = article(s, r.need("article_id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("up", a.get("up"));
            m.put("down", a.get("down"));
            return m;
        });
        s.on("calendar/recent", r -> {
            LocalDate today = LocalDate.now();
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : rows(s, "calendar")) {
                LocalDate date = LocalDate.parse(c.get("exam_date").getAsString());
                if (!matches(r, "subject_id", c) || date.isBefore(today)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", c.get("name").getAsString());
                m.put("exam_date", c.get("exam_date").getAsString());
                m.put("days", ChronoUnit.DAYS.between(today, date));
                out.add(m);
            }
            out.sort(Comparator.comparing(m -> (Long) m.get("days")));
            return out;
        });
    }

    static List<JsonObject> rows(BackendServer s, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(table)) out.add(e.getAsJsonObject());
        return out;
    }

    /** True when the request does not filter on field, or the row holds the same value. */
    static boolean matches(Req r, String field, JsonObject row) {
        String want = r.param(field);
        return want == null || want.isEmpty() || row.get(field).getAsString().equals(want);
    }

    static JsonObject article(BackendServer s, String id) throws Fail {
        JsonObject a = s.find("articles", "id", id);
        if (a == null) throw new Fail(BackendServer.NOT_FOUND, "文章不存在");
        return a;
    }

    /** An article as the lists show it. */
    static Map<String, Object> item(JsonObject a) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : new String[]{"id", "name", "short_name", "category_id", "img", "created_at", "view_count"}) {
            m.put(f, a.get(f).getAsString());
        }
        return m;
    }
}
