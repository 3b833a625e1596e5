package com.app.shikeweilai.bean;

import java.util.List;

/** The years a subject's papers come from: /mv1/exam/years. */
public class YearBean {
    private List<String> data;

    public List<String> getData() { return data; }
}
