/*
 * Holds an attempt's report: the paper id, name and time as text, whole-number totals for time,
 * accuracy, score and right, wrong and unanswered counts, and one TypeBean for each of single,
 * multiple and judge questions. All values are read-only; the ints are 0 and the type objects null
 * until filled.
 */
package com.app.shikeweilai.bean;

/** The report of one handed-in attempt: /mv1/exam/total. */
public class PracticeReportBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String exam_id, name, created_at;
        /**
         * Whole numbers only; as ints they default to 0, so an absent value reads the same as a
         * real zero.
         */
        private int cost_time, accuracy, score, correct, error, not_answer;
        /**
         * Null if that type was not filled, so check before calling getCount() on it.
         */
        private TypeBean single, multiple, judge;

        public String getExam_id() { return exam_id; }
        public String getName() { return name; }
        public String getCreated_at() { return created_at; }
        public int getCost_time() { return cost_time; }
        public int getAccuracy() { return accuracy; }
        public int getScore() { return score; }
        public int getCorrect() { return correct; }
        public int getError() { return error; }
        public int getNot_answer() { return not_answer; }
        public TypeBean getSingle() { return single; }
        public TypeBean getMultiple() { return multiple; }
        public TypeBean getJudge() { return judge; }

        /** Counts of one question type: questions, right, wrong (unanswered ones count as wrong). */
        public static class TypeBean {
            private int count, correct, wrong;

            public int getCount() { return count; }
            public int getCorrect() { return correct; }
            public int getWrong() { return wrong; }
        }
    }
}
