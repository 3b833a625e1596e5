package com.app.shikeweilai.bean;

/** A row of MessageActivity's list, which MessageActivity fills with five empty ones. */
public class TestBean {
}
