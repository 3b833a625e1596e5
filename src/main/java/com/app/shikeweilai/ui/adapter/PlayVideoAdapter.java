package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.CourseDetailsBean;

import java.util.List;

/**
 * The videos of one chapter: ChapterAdapter's rows (listen, lock or play by mode); setType is the
 * mode by the name the player's chapter list uses.
 */
public class PlayVideoAdapter extends ChapterAdapter {
    public PlayVideoAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        setMode(type);
    }
}
