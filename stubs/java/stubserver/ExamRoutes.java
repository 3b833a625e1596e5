// Backend stand-in: the question bank (paper types, question banks, packages, papers, sections,
// years), doing a paper (attempts, answers, scoring, reports, wrong questions) and collections.
package stubserver;

import static stubserver.HomeRoutes.inSubject;
import static stubserver.HomeRoutes.rows;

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
import java.util.TreeSet;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Req;

class ExamRoutes {
    static void register(BackendServer s) {
        s.seed("seed-exam.json");
        s.on("exam/types", r -> {
            String room = r.param("classroom_id");
            List<Object> out = new ArrayList<>();
            for (JsonObject t : rows(s, "examTypes")) {
                if (room != null) {
                    // A bank's tabs: the types its papers have.
                    if (papers(s, null, room, t.get("id").getAsString(), 0).isEmpty()) continue;
                } else if (t.get("is_vip").getAsInt() != r.intParam("is_vip", 0)) continue;
                out.add(t);
            }
            return out;
        });
        s.on("exam/years", r -> {
            TreeSet<Integer> years = new TreeSet<>();
            for (JsonObject p : papers(s, r.param("subject_id"), null, null, 0)) years.add(p.get("year").getAsInt());
            List<String> out = new ArrayList<>();
            for (Integer y : years.descendingSet()) out.add(String.valueOf(y));
            return out;
        });
        s.on("exam", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject p : papers(s, r.param("subject_id"), r.param("classroom_id"), r.param("type_id"), r.intParam("year", 0))) out.add(paper(p));
            return BackendServer.page(r, out);
        });
        s.on("class-room/exam", r -> {
            // Question banks: the subject's classrooms that hold papers (of the year, if asked).
            List<Object> out = new ArrayList<>();
            for (JsonObject c : rows(s, "classrooms")) {
                if (!inSubject(s, c, r.param("subject_id"))) continue;
                int count = papers(s, null, c.get("id").getAsString(), null, r.intParam("year", 0)).size();
                if (count == 0) continue;
                Map<String, Object> m = room(c);
                m.put("count_exam", count);
                out.add(m);
            }
            return BackendServer.page(r, out);
        });
        s.on("class-room/goods", r -> {
            // Packages (classroom_type 2) on sale for the subject, with their tags.
            List<Object> out = new ArrayList<>();
            for (JsonObject c : rows(s, "classrooms")) {
                if (c.get("classroom_type").getAsInt() != 2 || !inSubject(s, c, r.param("subject_id"))) continue;
                Map<String, Object> m = room(c);
                m.put("tag", c.get("tag"));
                out.add(m);
            }
            return BackendServer.page(r, out);
        });
        s.on("section", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject sec : rows(s, "sections")) {
                if (!inSubject(s, sec, r.param("subject_id"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", sec.get("id").getAsInt());
                m.put("name", sec.get("name").getAsString());
                m.put("count_exam", sectionPapers(s, sec.get("id").getAsInt()).size());
                out.add(m);
            }
            return BackendServer.page(r, out);
        });
        s.on("section/view", r -> {
            int id = r.intParam("section_id", -1);
            if (s.find("sections", "id", id) == null) throw new Fail(BackendServer.NOT_FOUND, "章节不存在");
            List<Object> out = new ArrayList<>();
            for (JsonObject p : sectionPapers(s, id)) {
                Map<String, Object> m = paper(p);
                m.put("id", p.get("id").getAsInt());
                out.add(m);
            }
            return out;
        });
        s.on("class-room/exam-detail", r -> {
            JsonObject p = paperById(s, r.need("id"));
            Map<String, Object> m = paper(p);
            m.put("classroom_id", p.get("classroom_id").getAsString());
            m.put("list", p.getAsJsonArray("questions"));
            return m;
        });
        s.auth("exam/answer", r -> {
            if (r.method.equals("POST")) {
                // One answer of an open attempt; an empty answer takes it back.
                JsonObject log = attempt(s, r, r.need("log_exam_id"));
                if (log.get("submitted").getAsBoolean()) throw new Fail(BackendServer.BAD_REQUEST, "试卷已提交");
                String qid = r.need("question_id");
                if (question(paperById(s, log.get("exam_id").getAsString()), qid) == null) throw new Fail(BackendServer.BAD_REQUEST, "题目不在试卷中");
                String answer = r.param("answer");
                if (answer == null || answer.isEmpty()) log.getAsJsonObject("answers").remove(qid);
                else log.getAsJsonObject("answers").addProperty(qid, answer);
                return null;
            }
            // The user's open attempt of the paper, or a new one.
            JsonObject p = paperById(s, r.need("exam_id"));
            JsonObject open = null;
            for (JsonObject log : rows(s, "logExams")) {
                if (mine(log, r) && log.get("exam_id").getAsString().equals(p.get("id").getAsString()) && !log.get("submitted").getAsBoolean()) open = log;
            }
            if (open == null) {
                open = new JsonObject();
                open.addProperty("id", s.nextId("logExams"));
                open.addProperty("user_id", r.user.get("id").getAsInt());
                open.addProperty("exam_id", p.get("id").getAsString());
                open.addProperty("submitted", false);
                open.add("answers", new JsonObject());
                s.table("logExams").add(open);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", open.get("id").getAsString());
            out.put("exam_id", open.get("exam_id").getAsString());
            return out;
        });
        s.auth("exam/submit", r -> {
            JsonObject log = attempt(s, r, r.need("log_exam_id"));
            if (!log.get("exam_id").getAsString().equals(r.need("exam_id"))) throw new Fail(BackendServer.BAD_REQUEST, "试卷不符");
            if (log.get("submitted").getAsBoolean()) throw new Fail(BackendServer.BAD_REQUEST, "试卷已提交");
            score(s, r, log, paperById(s, log.get("exam_id").getAsString()));
            // The time spent goes into the learning logs: the user's paper time of today, in whole minutes.
            JsonObject day = null;
            for (JsonObject l : rows(s, "examLogs")) if (mine(l, r) && l.get("date").getAsString().equals(java.time.LocalDate.now().toString())) day = l;
            if (day == null) {
                day = new JsonObject();
                day.addProperty("user_id", r.user.get("id").getAsInt());
                day.addProperty("date", java.time.LocalDate.now().toString());
                day.addProperty("minutes", 0);
                s.table("examLogs").add(day);
            }
            int seconds = (day.has("seconds") ? day.get("seconds").getAsInt() : day.get("minutes").getAsInt() * 60) + Math.max(0, log.get("cost_time").getAsInt());
            day.addProperty("seconds", seconds);
            day.addProperty("minutes", seconds / 60);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("log_exam_id", log.get("id").getAsString());
            return out;
        });
        s.auth("exam/total", r -> {
            JsonObject log = attempt(s, r, r.need("log_exam_id"));
            if (!log.get("submitted").getAsBoolean()) throw new Fail(BackendServer.BAD_REQUEST, "试卷未提交");
            JsonObject out = log.getAsJsonObject("report").deepCopy();
            out.addProperty("exam_id", log.get("exam_id").getAsString());
            out.addProperty("name", paperById(s, log.get("exam_id").getAsString()).get("name").getAsString());
            out.addProperty("cost_time", log.get("cost_time").getAsInt());
            out.addProperty("created_at", log.get("created_at").getAsString());
            return out;
        });
        s.auth("user/log-exam", r -> {
            // The user's handed-in papers, newest first, by subject, type and a word of the name.
            List<Object> out = new ArrayList<>();
            List<JsonObject> logs = rows(s, "logExams");
            for (int i = logs.size() - 1; i >= 0; i--) {
                JsonObject log = logs.get(i);
                if (!mine(log, r) || !log.get("submitted").getAsBoolean()) continue;
                JsonObject p = paperById(s, log.get("exam_id").getAsString());
                if (!inSubject(s, p, r.param("subject_id")) || !named(p, r.param("key_word"))) continue;
                String type = r.param("type_id");
                if (type != null && !type.isEmpty() && !p.get("type_id").getAsString().equals(type)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", log.get("id").getAsInt());
                m.put("exam_id", p.get("id").getAsInt());
                m.put("exam", paper(p));
                m.put("score", log.getAsJsonObject("report").get("score").getAsInt());
                m.put("created_at", log.get("created_at").getAsString());
                out.add(m);
            }
            return BackendServer.page(r, out);
        });
        s.auth("user/wrong-exam", r -> {
            // Attempts with wrong questions kept for the user, newest first, by a word of the name.
            Map<String, Map<String, Object>> byLog = new LinkedHashMap<>();
            List<JsonObject> wrong = rows(s, "wrongQuestions");
            for (int i = wrong.size() - 1; i >= 0; i--) {
                JsonObject w = wrong.get(i);
                if (!mine(w, r)) continue;
                JsonObject p = paperById(s, w.get("exam_id").getAsString());
                if (!named(p, r.param("key_word"))) continue;
                Map<String, Object> m = byLog.get(w.get("log_exam_id").getAsString());
                if (m == null) {
                    JsonObject log = s.find("logExams", "id", w.get("log_exam_id").getAsString());
                    m = new LinkedHashMap<>();
                    m.put("id", log.get("id").getAsString());
                    m.put("exam_id", p.get("id").getAsString());
                    m.put("name", p.get("name").getAsString());
                    m.put("created_at", log.get("created_at").getAsString());
                    m.put("count", 0);
                    byLog.put(log.get("id").getAsString(), m);
                }
                m.put("count", (Integer) m.get("count") + 1);
            }
            return BackendServer.page(r, new ArrayList<>(byLog.values()));
        });
        s.auth("favorite", r -> {
            String type = r.need("item_type");
            if (r.method.equals("POST")) {
                String item = r.need("item_id");
                JsonObject found = favorite(s, r, item, type);
                if (r.intParam("handle", 1) == 1) {
                    if (found == null) {
                        JsonObject f = new JsonObject();
                        f.addProperty("id", s.nextId("favorites"));
                        f.addProperty("user_id", r.user.get("id").getAsInt());
                        f.addProperty("item_id", item);
                        f.addProperty("item_type", type);
                        s.table("favorites").add(f);
                    }
                    r.msg = "收藏成功";
                } else {
                    if (found != null) s.table("favorites").remove(found);
                    r.msg = "已取消收藏";
                }
                return null;
            }
            List<Object> out = new ArrayList<>();
            for (String item : r.need("item_ids").split(",")) {
                if (favorite(s, r, item.trim(), type) == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("item_id", item.trim());
                out.add(m);
            }
            return out;
        });
    }

    /** Papers by subject (its id; any other word is looked for in the name: a bank's search sends it there), classroom, type and year. */
    static List<JsonObject> papers(BackendServer s, String subject, String room, String type, int year) {
        List<JsonObject> out = new ArrayList<>();
        boolean keyword = subject != null && !subject.isEmpty() && s.find("subjects", "id", subject) == null;
        for (JsonObject p : rows(s, "papers")) {
            if (keyword ? !p.get("name").getAsString().contains(subject) : !inSubject(s, p, subject)) continue;
            if (room != null && !room.isEmpty() && !p.get("classroom_id").getAsString().equals(room)) continue;
            if (type != null && !type.isEmpty() && !p.get("type_id").getAsString().equals(type)) continue;
            if (year != 0 && p.get("year").getAsInt() != year) continue;
            out.add(p);
        }
        return out;
    }

    static boolean named(JsonObject paper, String word) {
        return word == null || word.isEmpty() || paper.get("name").getAsString().contains(word);
    }

    static List<JsonObject> sectionPapers(BackendServer s, int section) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows(s, "papers")) {
            if (p.has("section_id") && p.get("section_id").getAsInt() == section) out.add(p);
        }
        return out;
    }

    static JsonObject paperById(BackendServer s, String id) throws Fail {
        JsonObject p = s.find("papers", "id", id);
        if (p == null) throw new Fail(BackendServer.NOT_FOUND, "试卷不存在");
        return p;
    }

    static JsonObject question(JsonObject paper, String id) {
        for (JsonElement q : paper.getAsJsonArray("questions")) {
            if (q.getAsJsonObject().get("id").getAsString().equals(id)) return q.getAsJsonObject();
        }
        return null;
    }

    static Map<String, Object> paper(JsonObject p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.get("id").getAsString());
        m.put("name", p.get("name").getAsString());
        m.put("time", p.get("time").getAsString());
        m.put("year", p.get("year").getAsInt());
        m.put("count_questions", p.getAsJsonArray("questions").size());
        return m;
    }

    static Map<String, Object> room(JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : new String[]{"id", "subject_id", "name", "img", "now_price", "number"}) m.put(f, c.get(f).getAsString());
        return m;
    }

    static boolean mine(JsonObject row, Req r) {
        return row.get("user_id").getAsInt() == r.user.get("id").getAsInt();
    }

    /** The user's own attempt by id. */
    static JsonObject attempt(BackendServer s, Req r, String id) throws Fail {
        JsonObject log = s.find("logExams", "id", id);
        if (log == null || !mine(log, r)) throw new Fail(BackendServer.NOT_FOUND, "答题记录不存在");
        return log;
    }

    static JsonObject favorite(BackendServer s, Req r, String item, String type) {
        for (JsonObject f : rows(s, "favorites")) {
            if (mine(f, r) && f.get("item_id").getAsString().equals(item) && f.get("item_type").getAsString().equals(type)) return f;
        }
        return null;
    }

    /**
     * Scores an attempt against the paper's answers: one point a right answer; an unanswered
     * question counts as wrong. Wrong questions are kept for the user (the latest attempt's).
     */
    static void score(BackendServer s, Req r, JsonObject log, JsonObject paper) {
        String[] names = {"", "single", "multiple", "judge"};
        int[][] byType = new int[4][3];
        int correct = 0, error = 0, none = 0;
        JsonObject answers = log.getAsJsonObject("answers");
        JsonArray wrong = s.table("wrongQuestions");
        for (JsonElement e : paper.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            String qid = q.get("id").getAsString();
            int type = q.get("type").getAsInt();
            String given = answers.has(qid) ? answers.get(qid).getAsString() : null;
            byType[type][0]++;
            for (JsonObject w : rows(s, "wrongQuestions")) {
                if (mine(w, r) && w.get("question_id").getAsString().equals(qid)) wrong.remove(w);
            }
            if (given != null && sorted(given).equals(sorted(q.get("answer").getAsString()))) {
                correct++;
                byType[type][1]++;
                continue;
            }
            if (given == null) none++;
            else error++;
            byType[type][2]++;
            JsonObject w = new JsonObject();
            w.addProperty("id", s.nextId("wrongQuestions"));
            w.addProperty("user_id", r.user.get("id").getAsInt());
            w.addProperty("exam_id", paper.get("id").getAsString());
            w.addProperty("log_exam_id", log.get("id").getAsString());
            w.addProperty("question_id", qid);
            w.addProperty("answer", given == null ? "" : given);
            wrong.add(w);
        }
        int total = correct + error + none;
        JsonObject report = new JsonObject();
        report.addProperty("score", correct);
        report.addProperty("correct", correct);
        report.addProperty("error", error);
        report.addProperty("not_answer", none);
        report.addProperty("accuracy", total == 0 ? 0 : correct * 100 / total);
        for (int t = 1; t <= 3; t++) {
            JsonObject o = new JsonObject();
            o.addProperty("count", byType[t][0]);
            o.addProperty("correct", byType[t][1]);
            o.addProperty("wrong", byType[t][2]);
            report.add(names[t], o);
        }
        log.add("report", report);
        log.addProperty("submitted", true);
        log.addProperty("cost_time", r.intParam("cost_time", 0));
        log.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
    }

    static String sorted(String answer) {
        char[] c = answer.toUpperCase(Locale.ROOT).toCharArray();
        Arrays.sort(c);
        return new String(c);
    }
}
