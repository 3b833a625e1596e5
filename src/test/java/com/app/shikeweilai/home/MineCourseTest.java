/*
 * Drives the my-courses screen under Robolectric against the stub backend. open() saves a token
 * issued for user 2 before building the activity. row() climbs from a matched text view to the
 * RecyclerView item that holds it, so that the row's own buttons can be clicked. The first test
 * checks paging and the two click targets on a course row: the start button opens the video page
 * with the chapter outline, and the row itself opens course details. The second test builds the
 * screen without saving any token and expects an empty list and a redirect to sign-in.
 */
package com.app.shikeweilai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.ui.activity.CourseDetailsActivity;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.activity.MineCourseActivity;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MineCourseTest {
    static MineCourseActivity open() throws Exception {
        BackendServer s = Ui.server();
        // Saved before the activity is built, so every request the screen makes during setup()
        // already carries user 2's token.
        ScreenUtils.saveToken(s.issueToken(s.find("users", "id", 2)));
        return Robolectric.buildActivity(MineCourseActivity.class).setup().get();
    }

    static View row(MineCourseActivity a, String text) {
        // The text must sit inside a RecyclerView item; otherwise the climb below runs past the
        // root view and fails.
        View v = Ui.find(a, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void myCoursesArePagedAndStartLearningOpensTheVideoPage() throws Exception {
        MineCourseActivity a = open();
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建工程经济精讲班") != null));
        RecyclerView rv = a.findViewById(R.id.recycle_view);
        BaseQuickAdapter<?, ?> courses = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first page holds 10 courses, and scrolling to the last item is expected to load the
        // rest, bringing the total to 12.
        assertEquals(10, courses.getData().size());
        rv.scrollToPosition(courses.getItemCount() - 1);
        assertTrue(Ui.waitFor(() -> courses.getData().size() == 12));
        // Scrolls back so that the first course's row is laid out again before it is looked up and
        // clicked.
        rv.scrollToPosition(0);
        Ui.waitFor(() -> Ui.find(a, "一建工程经济精讲班") != null);
        assertNotNull(Ui.find(a, "还未开始学习"));
        row(a, "一建工程经济精讲班").findViewById(R.id.tv_Start_Learning).performClick();
        assertTrue(Ui.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CurriculumVideoPlaying.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<CourseDetailsBean.DataBean.CourseBean.ChapterBean> chapters =
                (ArrayList<CourseDetailsBean.DataBean.CourseBean.ChapterBean>) next.getSerializableExtra("chapter");
        assertEquals(2, chapters.size());
        assertEquals("第一章 概论", chapters.get(0).getName());
        assertEquals("1.1 课程导学", chapters.get(0).getList().get(0).getName());
        assertEquals(1, next.getIntExtra("buyStatus", 0));
        assertEquals("101", next.getStringExtra("classroom_id"));
        // Clicking the row itself, rather than its start button, opens course details with the
        // numeric id 101, while the video page received the same classroom as the string "101".
        row(a, "一建工程经济精讲班").performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("id", 0));
    }

    @Test
    public void withoutALoginTheListStaysEmptyAndSignInOpens() throws Exception {
        // The server is reset but no token is saved, so the screen runs as a guest.
        Ui.server();
        MineCourseActivity a = Robolectric.buildActivity(MineCourseActivity.class).setup().get();
        Ui.settle();
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recycle_view)).getAdapter()).getData().size());
        assertNotNull(Ui.find(a, "暂无数据"));
        assertEquals("com.app.shikeweilai.ui.activity.LoGoSignInActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
