package com.app.shikeweilai.bean;

import java.util.List;

/**
 * A chat message the user sends: "speak" with the text in values, the room and the socket's sid.
 */
public class UserSendBean {
    private String event, channelId, sid;
    private List<String> values;

    public void setEvent(String event) {
        this.event = event;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
