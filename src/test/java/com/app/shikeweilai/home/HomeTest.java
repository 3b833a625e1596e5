/*
 * Robolectric tests of the home tab, plus the shared start-up the other home tests call.
 * start(subject) re-enables ButterKnife clicks and, for a non-zero subject, logs in the seeded
 * user 1 with that subject on the server. It then passes the guide and returns the MainActivity.
 * classrooms counts seeded subject-1 classrooms so tests can compute expected list sizes, and pull
 * calls the pull-to-refresh handler directly. The tests check the home lists, where each button
 * leads, subject switches, live entries and refresh.
 */
package com.app.shikeweilai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.CourseCenterActivity;
import com.app.shikeweilai.ui.activity.CourseListActivity;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.app.shikeweilai.ui.activity.LivePlayActivity;
import com.app.shikeweilai.ui.activity.LiveListActivity;
import com.app.shikeweilai.ui.activity.PublicClassActivity;
import com.app.shikeweilai.ui.activity.RankingTeacherActivity;
import com.app.shikeweilai.ui.activity.SearchCriteriaActivity;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** From the app's start: the guide, then the home tab for the server's first subject. */
    static MainActivity start() throws Exception {
        // Passing 0 skips the login step in start(int).
        return start(0);
    }

    /** As start(), logged in as the seed's student whose subject on the server is subject (0: none). */
    static MainActivity start(int subject) throws Exception {
        // ButterKnife drops clicks until its main-thread handler re-enables them; a test that ended
        // before that handler ran would leave every bound click of the next test dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is static, so set receives null as its object; it is reset before anything is
        // launched.
        enabled.setAccessible(true);
        enabled.set(null, true);
        stubserver.BackendServer s = Ui.server();
        if (subject != 0) {
            // The seeded user's subject is changed before a token is issued for that record and
            // saved.
            com.google.gson.JsonObject student = s.find("users", "id", 1);
            student.addProperty("subject_id", subject);
            ScreenUtils.saveToken(s.issueToken(student));
        }
        Activity guide = Ui.launch();
        ((ViewPager) guide.findViewById(R.id.vp_Guide)).setCurrentItem(2, false);
        // The guide pager was moved straight to index 2, where 立即体验 is then searched for.
        Ui.waitFor(() -> Ui.find(guide, "立即体验") != null);
        Ui.click(guide, "立即体验");
        // The next activity is cast to MainActivity, so any other screen fails here with
        // ClassCastException.
        return (MainActivity) Ui.next(guide);
    }

    /** How many of the server's classrooms of subject 1 have this field at this value (null: any). */
    static int classrooms(String field, int value) throws Exception {
        int n = 0;
        for (com.google.gson.JsonElement e : stubserver.BackendServer.start().db.getAsJsonArray("classrooms")) {
            com.google.gson.JsonObject c = e.getAsJsonObject();
            // A classroom counts when its subject_id is 1 and either no field is given or the
            // field exists with that int value. For example, classroom_type with 2 counts
            // subject-1 packages. A classroom lacking the named field never counts.
            if (c.get("subject_id").getAsInt() == 1 && (field == null || c.has(field) && c.get(field).getAsInt() == value)) n++;
        }
        return n;
    }

    /** What a finished pull does: the layout's handler begins the refresh (the drag itself animates forever here). */
    static void pull(in.srain.cube.views.ptr.PtrFrameLayout layout) throws Exception {
        // Reads the private mPtrHandler by reflection and calls onRefreshBegin on it, the call a
        // finished pull would lead to.
        Field handler = in.srain.cube.views.ptr.PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((in.srain.cube.views.ptr.PtrHandler) handler.get(layout)).onRefreshBegin(layout);
    }

    static BaseQuickAdapter<?, ?> adapter(Activity a, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    @Test
    public void homeShowsTheDefaultSubjectsBannersLivesPublicClassesAndPagedCourses() throws Exception {
        MainActivity main = start();
        // Five conditions share one wait: a promoted package, a live, a public class, a visible
        // single banner, and exactly two banner dots.
        assertTrue(Ui.waitFor(() -> Ui.find(main, "一建VIP套餐") != null && Ui.find(main, "一建直播：进度控制") != null
                && Ui.find(main, "一建公开课：网络计划") != null && main.findViewById(R.id.img_Single_Banner).getVisibility() == View.VISIBLE
                && ((android.view.ViewGroup) main.findViewById(R.id.ll_Dot)).getChildCount() == 2));
        assertNotNull(Ui.find(main, "一级建造师"));
        assertNotNull(Ui.find(main, "直播中"));
        // 一建公开直播：网络图 ran from 00:00 to 00:01 today.
        assertTrue(Ui.find(main, "已结束") != null || java.time.LocalTime.now().isBefore(java.time.LocalTime.of(0, 2)));
        assertNotNull(Ui.find(main, "一建公开课：管理导学"));
        assertNull(Ui.find(main, "初级会计实务精讲班"));
        // 11 promoted packages: page 1 holds 10, load-more adds the 11th and stops
        assertEquals(11, adapter(main, R.id.rv_Recommended).getData().size());
        // Checking again after a settle shows that load-more stopped and no twelfth item was
        // added.
        Ui.settle();
        assertEquals(11, adapter(main, R.id.rv_Recommended).getData().size());
    }

    @Test
    public void pickingAnotherSubjectReloadsTheHomeLists() throws Exception {
        MainActivity main = start();
        Ui.waitFor(() -> Ui.find(main, "一建VIP套餐") != null);
        main.findViewById(R.id.ll_Subject_Name).performClick();
        assertTrue(Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The third entry of the subject dialog picks the 初级会计 subject, whose lists must replace
        // the 一建 ones.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertTrue(Ui.waitFor(() -> Ui.find(main, "初级会计全科套餐") != null && Ui.find(main, "初级会计直播：资产") != null
                && Ui.find(main, "初级会计公开课：资产") != null));
        assertNull(Ui.find(main, "一建VIP套餐"));
        // The choice is stored as the default subject id "2".
        assertEquals("2", ScreenUtils.getString("defaultSubjectId"));
    }

    @Test
    public void aSubjectWithoutClassesHidesTheSections() throws Exception {
        MainActivity main = start();
        Ui.waitFor(() -> Ui.find(main, "一建VIP套餐") != null);
        main.findViewById(R.id.ll_Subject_Name).performClick();
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The fourth entry's subject has no classes: the class and live sections go GONE and the
        // promoted list is empty.
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertTrue(Ui.waitFor(() -> main.findViewById(R.id.ll_Class).getVisibility() == View.GONE
                && main.findViewById(R.id.ll_Live).getVisibility() == View.GONE));
        assertEquals(0, adapter(main, R.id.rv_Recommended).getData().size());
    }

    @Test
    public void homeButtonsLeadWhereTheCodeSays() throws Exception {
        MainActivity main = start();
        Ui.waitFor(() -> Ui.find(main, "一建VIP套餐") != null);
        // Each pair holds a shown text and the activity its click must start; a failed check names
        // the text in its message.
        String[][] clicks = {{"更多课程", CourseCenterActivity.class.getName()}, {"更多公开课", PublicClassActivity.class.getName()},
                {"试听", PublicClassActivity.class.getName()}, {"更多直播", LiveListActivity.class.getName()},
                {"直播", LiveListActivity.class.getName()}, {"搜索课程", SearchCriteriaActivity.class.getName()},
                {"客服", WebActivity.class.getName()}, {"选课", CourseListActivity.class.getName()},
                {"名师", RankingTeacherActivity.class.getName()},
                {"一建VIP套餐", CurriculumVideoPlaying.class.getName()}, {"一建公开课：网络计划", CurriculumVideoPlaying.class.getName()}};
        for (String[] c : clicks) {
            View v = Ui.find(main, c[0]);
            while (!(v.getParent() instanceof RecyclerView) && !v.isClickable()) v = (View) v.getParent();
            // The click lands on the first clickable ancestor or on a RecyclerView row, whichever
            // the walk reaches first.
            v.performClick();
            Ui.waitFor(() -> true);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(c[0], c[1], next.getComponent().getClassName());
            // Any screen that receives subject_id must get the default, "1".
            if (next.hasExtra("subject_id")) assertEquals("1", next.getStringExtra("subject_id"));
        }
        Ui.click(main, "个人中心");
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_My)).isChecked());
        // showTab(0) returns to home so that 做题 can be found and must check rb_Information.
        main.showTab(0);
        Ui.waitFor(() -> Ui.find(main, "做题") != null);
        Ui.click(main, "做题");
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_Information)).isChecked());
    }

    @Test
    public void aLoggedInUserSeesTheSubjectKeptOnTheServer() throws Exception {
        // User 1 is logged in with subject 2 on the server, so home must show subject 2's lists
        // and not the 一建 package.
        MainActivity main = start(2);
        assertTrue(Ui.waitFor(() -> Ui.find(main, "初级会计全科套餐") != null && Ui.find(main, "初级会计") != null));
        assertNull(Ui.find(main, "一建VIP套餐"));
    }

    @Test
    public void aPaidLiveIsCheckedForSignUpThenOpensTheLivePage() throws Exception {
        MainActivity main = start();
        assertTrue(Ui.waitFor(() -> Ui.find(main, "一建直播：进度控制") != null));
        View v = Ui.find(main, "一建直播：进度控制");
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Without a login the paid live is checked for sign-up first. peek waits for the start
        // without taking it off the queue, and the read that follows then takes it.
        v.performClick();
        assertTrue(Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("live_id"));
        // The live page receives live_id "501" and the owning classroom_id "102", both as strings.
        assertEquals("102", next.getStringExtra("classroom_id"));
    }

    @Test
    public void aBoughtLiveOnAirPlaysWithItsName() throws Exception {
        // start(1) logs in user 1 with subject 1, and for that user the live on air must open
        // LivePlayActivity with its name as the title.
        MainActivity main = start(1);
        assertTrue(Ui.waitFor(() -> Ui.find(main, "一建直播：进度控制") != null));
        View v = Ui.find(main, "一建直播：进度控制");
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        assertTrue(Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("一建直播：进度控制", next.getStringExtra("title"));
    }

    @Test
    public void pullToRefreshShowsWhatTheServerHoldsNow() throws Exception {
        MainActivity main = start();
        assertTrue(Ui.waitFor(() -> Ui.find(main, "一建VIP套餐") != null));
        // A copy of classroom 102 with id 199 and a new name is added after the first load.
        com.google.gson.JsonObject added = stubserver.BackendServer.start().find("classrooms", "id", 102).deepCopy();
        added.addProperty("id", 199);
        added.addProperty("name", "一建新开套餐");
        stubserver.BackendServer.start().table("classrooms").add(added);
        pull(main.findViewById(R.id.pull_Down_RefreshLayout));
        assertTrue(Ui.waitFor(() -> Ui.find(main, "一建新开套餐") != null));
        // The refresh is started directly, and it must bring the promoted list from 11 items to
        // 12.
        assertEquals(12, adapter(main, R.id.rv_Recommended).getData().size());
    }
}
