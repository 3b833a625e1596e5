/*
 * Declares classroom-page operations: add to cart, load details, last watched video and buy
 * status, all reporting to a CourseView4.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CourseView4;

public interface CourseService3 {

    void addToCart(CourseView4 view, int classroomId, Context context);

    void loadCourseDetails(CourseView4 view, int courseId, Context context);

    void loadLastWatch(CourseView4 view, int classroomId, Context context);

    void loadBuyStatus(CourseView4 view,int classroomId,Context context);
}
