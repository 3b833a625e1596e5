package com.app.shikeweilai.bean;

import java.util.List;

/**
 * A chat message the room relays ("speak"): who said it and what.
 */
public class LiveChatBean {
    private UserBean user;
    private List<String> values;

    public UserBean getUser() {
        return user;
    }

    public List<String> getValues() {
        return values;
    }

    public static class UserBean {
        private String nick, avatar;

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
