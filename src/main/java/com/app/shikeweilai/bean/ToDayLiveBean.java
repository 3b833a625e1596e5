/*
 * Maps a list of today's lives. Each item has live and classroom ids, a live name, a teacher name,
 * a free flag and three time strings (current, min and max). Every field is a String.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** Today's lives of a subject: /mv1/live-course. */
public class ToDayLiveBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String live_id, classroom_id, live_name, teacher_name, is_free, current_time, min_time, max_time;

            public String getLive_id() { return live_id; }
            public String getClassroom_id() { return classroom_id; }
            public String getLive_name() { return live_name; }
            public String getTeacher_name() { return teacher_name; }
            public String getIs_free() { return is_free; }
            public String getCurrent_time() { return current_time; }
            /**
             * current_time is the only field with a setter, so it is the one value a caller can
             * replace after parsing.
             */
            public void setCurrent_time(String current_time) { this.current_time = current_time; }
            public String getMin_time() { return min_time; }
            public String getMax_time() { return max_time; }
        }
    }
}
