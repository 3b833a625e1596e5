/*
 * Robolectric tests of the teacher features reached from a course: following and unfollowing on
 * the course page's teachers tab, the teacher's own page with its course, audition and live tabs,
 * and the ranking and collection lists of followed teachers. setUp takes a server from Ui.server
 * and logs the seed student in. Screens opened through Screens.open are destroyed by closeAll in
 * tearDown. Server answers arrive asynchronously, so checks poll with Ui.waitFor. Views are found
 * by their shown text; subscribeOf climbs from a teacher's name to its row to reach that row's
 * follow button.
 */
package com.app.shikeweilai.course;

import static com.app.shikeweilai.course.Screens.open;
import static com.app.shikeweilai.course.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.app.shikeweilai.ui.activity.MyCollectionActivity;
import com.app.shikeweilai.ui.activity.RankingTeacherActivity;
import com.app.shikeweilai.ui.activity.TeacherIntroduceActivity;
import com.app.shikeweilai.ui.fragment.TeacherIntroduceCurriculumFragment;
import com.app.shikeweilai.ui.fragment.TeacherIntroduceListenFragment;
import com.app.shikeweilai.ui.fragment.TeacherIntroduceLiveFragment;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class TeacherTest {
    /**
     * Set in setUp, so each test works on the server that Ui.server returns for it.
     */
    private BackendServer server;

    @org.junit.After
    public void tearDown() {
        // Only screens opened through Screens.open are closed here; pages built with Robolectric
        // directly must be destroyed by the test itself.
        Screens.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        server = Ui.server();
        Screens.logIn(server, true);
    }

    /** The course page of classroom 103 (teachers 王老师, 李老师) on its teachers tab. */
    private Activity teachersTab() {
        // Opens classroom 103 with the server held. The next line jumps the pager to index 2, the
        // teachers tab, without smooth scrolling, so no scroll animation has to run.
        Activity a = open(server, CurriculumVideoPlaying.class, new Intent().putExtra("classroom_id", "103"));
        ((ViewPager) a.findViewById(R.id.vp_Course_Details)).setCurrentItem(2, false);
        // The second teacher's name showing is taken as proof that the teacher rows have loaded.
        assertTrue(shows(a, "李老师"));
        return a;
    }

    /** The view of the page's tab of this fragment class. */
    private static View tab(Activity page, Class<?> c) {
        // The first fragment of the class wins. The result is null if none is attached, or if that
        // fragment has not created its view yet.
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return f.getView();
        }
        return null;
    }

    private static TextView subscribeOf(Activity a, String teacher) {
        // Assumes the name TextView sits exactly two levels below the row that holds tv_Subscribe.
        // If the name is not shown, Ui.find gives null and this throws.
        return ((android.view.View) Ui.find(a, teacher).getParent().getParent()).findViewById(R.id.tv_Subscribe);
    }

    @Test
    public void followAndUnfollowATeacherOfTheCourse() throws Exception {
        Activity a = teachersTab();
        // Not asserted: it only lets the row's first follow state arrive before the tap, so a late
        // answer does not overwrite the result of the tap.
        Ui.waitFor(() -> "+关注".contentEquals(subscribeOf(a, "王老师").getText()));
        subscribeOf(a, "王老师").performClick();
        assertTrue(Ui.waitFor(() -> "取消关注".contentEquals(subscribeOf(a, "王老师").getText())));
        // Only the tapped row changes; the other teacher stays unfollowed.
        assertEquals("+关注", subscribeOf(a, "李老师").getText().toString());

        // After the guide the page takes each row's own flag from the classroom's teachers.
        Screens.closeAll();
        // With the guide taken as shown, follow-status is not asked. The row's flag comes from the
        // classroom's teacher data, which must now carry the follow stored above.
        ScreenUtils.guideShown = true;
        Activity shown = teachersTab();
        assertTrue(Ui.waitFor(() -> "取消关注".contentEquals(subscribeOf(shown, "王老师").getText())));
        assertEquals("+关注", subscribeOf(shown, "李老师").getText().toString());

        // Opened again, the page learns the follow from follow-status.
        Screens.closeAll();
        // Back to not shown, so this third opening asks follow-status again.
        ScreenUtils.guideShown = false;
        Activity again = teachersTab();
        assertTrue(Ui.waitFor(() -> "取消关注".contentEquals(subscribeOf(again, "王老师").getText())));
        subscribeOf(again, "王老师").performClick();
        assertTrue(Ui.waitFor(() -> "+关注".contentEquals(subscribeOf(again, "王老师").getText())));
        // Zero rows: the seed holds no follows for this server, and unfollowing deleted the one
        // row made in this test.
        assertEquals(0, server.table("follows").size());
    }

    @Test
    public void followingTwoTeachersBeforeTheAnswersMarksBoth() throws Exception {
        Activity a = teachersTab();
        // Waits for the second teacher's state so that neither tap meets a row still loading.
        Ui.waitFor(() -> "+关注".contentEquals(subscribeOf(a, "李老师").getText()));
        // The second tap goes out before the first answer comes back.
        subscribeOf(a, "王老师").performClick();
        // Both rows must end as 取消关注, so each answer has to update the row it belongs to rather
        // than the last one tapped.
        subscribeOf(a, "李老师").performClick();
        assertTrue(Ui.waitFor(() -> "取消关注".contentEquals(subscribeOf(a, "王老师").getText())
                && "取消关注".contentEquals(subscribeOf(a, "李老师").getText())));
    }

    @Test
    public void teacherPageFromTheCourseShowsCoursesAuditionsLivesAndFollows() throws Exception {
        Activity a = teachersTab();
        ((android.view.View) Ui.find(a, "王老师").getParent().getParent()).performClick();
        // The row click above started the teacher page; next builds it from that intent, with the
        // server held while it lays out.
        Activity page = Screens.next(server, a);
        assertTrue(page instanceof TeacherIntroduceActivity);
        // 120 is the seed's follower count; following below must raise it to 121.
        assertTrue(shows(page, "120人关注"));
        assertTrue(shows(page, "十年教龄，主讲建筑工程管理。"));
        // Each tab lists what the server has for this teacher.
        View courses = tab(page, TeacherIntroduceCurriculumFragment.class);
        // Each tab is reached through its fragment class, so a title shown in the wrong tab does
        // not pass.
        assertTrue(Ui.waitFor(() -> Ui.find(courses, "一建全科通关套餐") != null));
        View auditions = tab(page, TeacherIntroduceListenFragment.class);
        assertTrue(Ui.waitFor(() -> Ui.find(auditions, "一建冲刺套餐") != null));
        View lives = tab(page, TeacherIntroduceLiveFragment.class);
        assertTrue(Ui.waitFor(() -> Ui.find(lives, "试听") != null));
        Ui.find(lives, "试听").performClick();
        // The live row's 试听 button must start LiveActivity with the live's classroom id, 102, as a
        // String extra.
        Intent live = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("102", live.getStringExtra("classroom_id"));

        Ui.click(page, "+关注");
        assertTrue(shows(page, "已关注"));
        assertTrue(shows(page, "121人关注"));
    }

    @Test
    public void aTeacherPageOpenedOverAnotherShowsItsOwnTeachersLists() throws Exception {
        // Opened through Screens, so tearDown destroys it. The pages built in the loop are
        // destroyed by the loop itself.
        Activity first = open(server, TeacherIntroduceActivity.class, new Intent().putExtra("teacher_id", "1"));
        // 王老师 (1) teaches 一建全科通关套餐; 张老师 (3) teaches 一建押题套餐 and has the live 初级会计实务精讲班.
        for (String[] own : new String[][]{{"1", "一建全科通关套餐", "一建全科通关套餐"}, {"3", "一建押题套餐", "初级会计实务精讲班"}}) {
            // Built without holding the server, and destroyed at the end of its own iteration, so
            // only the first page is left afterwards.
            ActivityController<TeacherIntroduceActivity> over = Robolectric.buildActivity(TeacherIntroduceActivity.class,
                    new Intent().putExtra("teacher_id", own[0])).setup();
            Activity page = over.get();
            // The teacher id is the failure message. The course and audition tabs must both show
            // own[1], and the live tab must show own[2].
            assertTrue(own[0], Ui.waitFor(() -> Ui.find(tab(page, TeacherIntroduceCurriculumFragment.class), own[1]) != null
                    && Ui.find(tab(page, TeacherIntroduceListenFragment.class), own[1]) != null
                    && Ui.find(tab(page, TeacherIntroduceLiveFragment.class), own[2]) != null));
            over.pause().stop().destroy();
        }
        // Back on the first page, its tabs still hold its own lists.
        assertNotNull(Ui.find(tab(first, TeacherIntroduceCurriculumFragment.class), "一建全科通关套餐"));
        assertNotNull(Ui.find(tab(first, TeacherIntroduceListenFragment.class), "一建全科通关套餐"));
        assertNotNull(Ui.find(tab(first, TeacherIntroduceLiveFragment.class), "一建全科通关套餐"));
    }

    @Test
    public void rankingByFansAndFollowedTeachers() throws Exception {
        // 名师 shows the chosen subject's teachers: subject 1 holds 王老师 and 李老师, 张老师 teaches subject 2.
        ScreenUtils.putString("defaultSubjectId", "1");
        // The subject id is stored before the screen opens, so its first request already filters
        // by subject 1.
        Activity ranking = open(server, RankingTeacherActivity.class, new Intent());
        assertTrue(shows(ranking, "王老师"));
        assertNotNull(Ui.find(ranking, "李老师"));
        assertNull(Ui.find(ranking, "张老师"));

        // Follows for teachers 2 and 3 are written into the server's table directly, without the
        // UI; the tab opened next must fetch them.
        for (int teacher : new int[]{2, 3}) {
            JsonObject follow = new JsonObject();
            follow.addProperty("user_id", 1);
            follow.addProperty("followed_id", teacher);
            server.table("follows").add(follow);
        }
        // Of the two followed teachers, only teacher 2 is in subject 1. Teacher 3 teaches subject
        // 2, and teacher 1 is not followed.
        Ui.click(ranking, "关注的老师");
        assertTrue(shows(ranking, "李老师"));
        assertNull(Ui.find(ranking, "王老师"));
        assertNull(Ui.find(ranking, "张老师"));
        // 我的收藏's 老师 tab holds the followed teachers of every subject.
        Activity followed = open(server, MyCollectionActivity.class, new Intent());
        Ui.click(followed, "老师");
        assertTrue(shows(followed, "张老师"));
        assertNotNull(Ui.find(followed, "李老师"));
        assertNull(Ui.find(followed, "王老师"));
    }
}
