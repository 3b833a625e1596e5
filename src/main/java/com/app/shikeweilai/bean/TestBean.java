package com.app.shikeweilai.bean;

/** A row of MessageActivity's list, which the first commit fills with five empty ones. */
public class TestBean {
}
