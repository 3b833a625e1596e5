/*
 * Maps the user info answer. data holds the ids, names, avatar, phone and virtual coin balance,
 * all as strings, plus the chosen subject nested as an id and a name.
 */
package com.app.shikeweilai.bean;

/** The logged-in user: /mv1/user/info. */
public class UserBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String user_id, nickname, realname, avatar, phone, virtual_coin;
        /**
         * This is the nested SubjectBean below, not the subject tree class of the same simple
         * name. ClassRoomView2.showSubject takes this nested type.
         */
        private SubjectBean subject;

        public String getUser_id() { return user_id; }
        public String getNickname() { return nickname; }
        public String getRealname() { return realname; }
        public String getAvatar() { return avatar; }
        public String getPhone() { return phone; }
        public String getVirtual_coin() { return virtual_coin; }
        public SubjectBean getSubject() { return subject; }

        /** The subject the user chose. */
        public static class SubjectBean {
            private String id, name;

            public String getId() { return id; }
            public String getName() { return name; }
        }
    }
}
