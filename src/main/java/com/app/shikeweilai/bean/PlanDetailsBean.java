/*
 * Holds one plan's date, time, remark and extra name as text, read-only and null until filled;
 * unlike a PlanBean row it has a date but no id.
 */
package com.app.shikeweilai.bean;

/** One study plan: /mv1/user-plan/{id}. */
public class PlanDetailsBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String exec_date, exec_time, remark, extra_name;

        public String getExec_date() { return exec_date; }
        public String getExec_time() { return exec_time; }
        public String getRemark() { return remark; }
        public String getExtra_name() { return extra_name; }
    }
}
