package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CourseView;

/**
 * page selects which page of invitations is loaded into courseView.
 */
public interface CourseService {
    void loadInviteTotal(CourseView courseView, Context context);

    void loadInvitations(CourseView courseView, int page, Context context);

}
