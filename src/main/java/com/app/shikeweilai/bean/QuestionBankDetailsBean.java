/*
 * Holds one paper: its id, name, time and classroom id as text, plus its questions. Each question
 * has its id, title, answer and parsing as text, an int type and its options as key and value
 * pairs. All fields are read-only; a question's option list is null if not filled.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A paper with its questions: /mv1/class-room/exam-detail. */
public class QuestionBankDetailsBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String id, name, time, classroom_id;
        private List<QuestionBean> list;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getTime() { return time; }
        public String getClassroom_id() { return classroom_id; }
        public List<QuestionBean> getList() { return list; }

        public static class QuestionBean {
            private String id, title, answer, parsing;
            /**
             * An int code; 0 if not filled.
             */
            private int type;
            /**
             * Options in the order they were filled; null when absent, so a question without
             * options must be handled before iterating.
             */
            private List<OptionBean> option;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getAnswer() { return answer; }
            public String getParsing() { return parsing; }
            public int getType() { return type; }
            public List<OptionBean> getOption() { return option; }

            public static class OptionBean {
                private String key, value;

                public String getKey() { return key; }
                public String getValue() { return value; }
            }
        }
    }
}
