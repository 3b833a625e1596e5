package com.app.shikeweilai.bean;

/** The answer to a teacher application: /mv1/teacher/apply. */
public class ApplyTeacherBean {
    private String msg;

    public String getMsg() { return msg; }
}
