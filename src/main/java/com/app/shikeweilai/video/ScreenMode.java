package com.app.shikeweilai.video;

/** The player's size: in the page (Small) or the whole screen (Full). */
public enum ScreenMode {
    Small, Full
}
