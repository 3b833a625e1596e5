/*
 * Holds one page of invitations. Each ListBean nests the invited user (nickname and avatar) with
 * the invite time and type, and PaginationBean gives the page count.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The people the user invited, latest first, paged: /mv1/user/invite-code. */
public class InvitationBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() { return list; }
        public PaginationBean getPagination() { return pagination; }

        public static class PaginationBean {
            private int pageCount;

            public int getPageCount() { return pageCount; }
        }

        public static class ListBean {
            /**
             * The invitee is a nested object, so getInviteeUser() may be null if it is never
             * filled; check before reading its nickname.
             */
            private InviteeUserBean inviteeUser;
            /**
             * Both stay raw strings; nothing here parses the time or maps the type.
             */
            private String created_at, invite_type;

            public InviteeUserBean getInviteeUser() { return inviteeUser; }
            public String getCreated_at() { return created_at; }
            public String getInvite_type() { return invite_type; }

            public static class InviteeUserBean {
                private String nickname, avatar;

                public String getNickname() { return nickname; }
                public String getAvatar() { return avatar; }
            }
        }
    }
}
