package com.app.shikeweilai.video;

/** The settings panel's opening values, by the name MyVideoPlayActivity uses. */
public class PlaySettings extends ShowMoreValue {
}
