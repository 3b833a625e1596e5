/*
 * Robolectric tests of the course tab in the main activity: the paged course list with
 * pull-to-refresh, the subject picker dialog, and the live list. Before each test the static
 * instance fields of CurriculumFragment and LiveFragment are cleared by reflection. courseTab then
 * starts the app through HomeTest.start and clicks 课程. rows and clickRow climb from a shown text
 * to its RecyclerView or to its row.
 */
package com.app.shikeweilai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.CourseCenterActivity;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.app.shikeweilai.ui.fragment.CurriculumFragment;
import com.app.shikeweilai.ui.fragment.LiveFragment;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {
    /** The course tab's lists are app-wide singletons; each test starts a new app. */
    @Before
    public void forgetSingletons() throws Exception {
        for (Class<?> c : new Class<?>[]{CurriculumFragment.class, LiveFragment.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            // The field is static, so set takes null as its object; without this reset a fragment
            // kept from an earlier test could be reused with its old lists.
            f.set(null, null);
        }
    }

    static MainActivity courseTab() throws Exception {
        MainActivity main = HomeTest.start();
        // The wait result is not asserted; the tab click is made either way.
        Ui.waitFor(() -> Ui.find(main, "一建VIP套餐") != null);
        Ui.click(main, "课程");
        return main;
    }

    /** The rows of the list that shows this text. */
    static int rows(MainActivity main, String text) {
        View v = Ui.find(main, text);
        while (!(v instanceof RecyclerView)) v = (View) v.getParent();
        // Counts the adapter's data rather than the laid-out children, so rows that are loaded but
        // off screen count too.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData().size();
    }

    static void clickRow(MainActivity main, String text) {
        View v = Ui.find(main, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The click goes to the RecyclerView's direct child, the row.
        v.performClick();
        Ui.waitFor(() -> true);
    }

    @Test
    public void courseListOfTheSubjectIsPagedAndOpensTheVideoPage() throws Exception {
        MainActivity main = courseTab();
        assertTrue(Ui.waitFor(() -> Ui.find(main, "一建法规考点班") != null));
        // all of subject 1's classes: two pages, loaded as the list scrolls, then no more
        int all = HomeTest.classrooms(null, 0);
        assertTrue(all > 10 && all <= 20);
        assertTrue(Ui.waitFor(() -> rows(main, "一建法规考点班") == all));
        assertNull(Ui.find(main, "初级会计全科套餐"));
        // pulling down reloads the list from page 1 with what the server holds now
        com.google.gson.JsonObject added = stubserver.BackendServer.start().find("classrooms", "id", 101).deepCopy();
        added.addProperty("id", 198);
        added.addProperty("name", "一建新开精讲班");
        stubserver.BackendServer.start().table("classrooms").add(added);
        View v = Ui.find(main, "一建法规考点班");
        while (!(v instanceof in.srain.cube.views.ptr.PtrFrameLayout)) v = (View) v.getParent();
        // The refresh layout is found by climbing up from a row, and pull starts its refresh
        // directly.
        HomeTest.pull((in.srain.cube.views.ptr.PtrFrameLayout) v);
        // After the reload the new class shows and the list holds one row more than before.
        assertTrue(Ui.waitFor(() -> Ui.find(main, "一建新开精讲班") != null && rows(main, "一建法规考点班") == all + 1));
        clickRow(main, "一建法规考点班");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CurriculumVideoPlaying.class.getName(), next.getComponent().getClassName());
        assertEquals("120", next.getStringExtra("classroom_id"));
        // The single-subject header opens the course centre with classroom_type given as the int
        // 1.
        main.findViewById(R.id.rl_Single_Subject).performClick();
        Ui.waitFor(() -> true);
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("classroom_type", 0));
    }

    @Test
    public void anotherSubjectBeforeTheLivesWereShownReloadsTheCourses() throws Exception {
        MainActivity main = courseTab();
        assertTrue(Ui.waitFor(() -> Ui.find(main, "一建工程经济精讲班") != null));
        main.findViewById(R.id.ll_Subject_Name).performClick();
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position and id 2 pick the third entry of the subject dialog; its courses must replace
        // the 一建 ones.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertTrue(Ui.waitFor(() -> Ui.find(main, "初级会计实务精讲班") != null));
    }

    @Test
    public void liveListOfTheSubjectAndAnotherSubject() throws Exception {
        MainActivity main = courseTab();
        Ui.waitFor(() -> Ui.find(main, "直播") != null);
        Ui.click(main, "直播");
        assertTrue(Ui.waitFor(() -> Ui.find(main, "一建全科通关套餐") != null && Ui.find(main, "一建公开课：网络计划") != null && Ui.find(main, "立即预约") != null));
        assertNotNull(Ui.find(main, "一建冲刺套餐"));
        // Three lives belong to the default subject.
        assertEquals(3, rows(main, "一建全科通关套餐"));
        View row = Ui.find(main, "一建全科通关套餐");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The row's tv_Study view, not the row itself, opens the live page with classroom_id
        // "102".
        row.findViewById(R.id.tv_Study).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("classroom_id"));
        // another subject: both lists reload for it
        main.findViewById(R.id.ll_Subject_Name).performClick();
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The fourth dialog entry has no lives: the empty text shows, the adapter holds no rows
        // and the subject label reads 中级会计.
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertTrue(Ui.waitFor(() -> Ui.find(main, "暂无直播，敬请关注！") != null));
        assertEquals(0, rows(main, "暂无直播，敬请关注！"));
        assertNotNull(Ui.find(main, "中级会计"));
    }
}
