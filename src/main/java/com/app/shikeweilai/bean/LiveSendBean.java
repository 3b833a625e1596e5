/*
 * Builds the chat login message. Set the authorization, event, channelId and type on the outer
 * bean, and the user's nick, avatar and id on a ValuesBean passed to setValues. It has setters
 * only, so it is built to be sent.
 */
package com.app.shikeweilai.bean;

/**
 * The live chat's login message: the room (channelId), the user's role and who the user is.
 */
public class LiveSendBean {
    private String authorization, event, channelId, type;
    /**
     * Stays null until setValues is called.
     */
    private ValuesBean values;

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    public static class ValuesBean {
        private String nick, avatar, userId;

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
