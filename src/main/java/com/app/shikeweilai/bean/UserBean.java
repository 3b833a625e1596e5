package com.app.shikeweilai.bean;

/** The logged-in user: /mv1/user/info. */
public class UserBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String phone;
        private SubjectBean subject;

        public String getPhone() { return phone; }
        public SubjectBean getSubject() { return subject; }

        public static class SubjectBean {
            private String id, name;

            public String getId() { return id; }
            public String getName() { return name; }
        }
    }
}
