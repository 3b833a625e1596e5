/*
 * Holds a heartbeat's two fields through setters only, so it is built to be sent, not read.
 */
package com.app.shikeweilai.bean;

/**
 * The live chat's heartbeat: {"code":"ping","event":"heartbeat"}.
 */
public class HeartBeatBean {
    private String code, event;

    public void setCode(String code) {
        this.code = code;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
