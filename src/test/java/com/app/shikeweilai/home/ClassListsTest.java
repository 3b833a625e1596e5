/*
 * Robolectric tests of the class lists reached from the home page: public classes, the course
 * centre and the course list by type. fromHome starts the app through HomeTest.start, clicks a
 * home link and returns what Ui.next gives. pick chooses an entry from the latest popup, and
 * adapter reads a RecyclerView's BaseQuickAdapter so the tests can count loaded rows and check
 * paging and filter resets.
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

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.CourseCenterActivity;
import com.app.shikeweilai.ui.activity.CourseDetailsActivity;
import com.app.shikeweilai.ui.activity.CourseListActivity;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.activity.PublicClassActivity;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClassListsTest {
    /** Opens the screen that a home-page link leads to. */
    static Activity fromHome(String link) throws Exception {
        MainActivity main = HomeTest.start();
        // The wait result is not asserted; if the link never shows, the test fails at the click
        // that follows.
        Ui.waitFor(() -> Ui.find(main, link) != null && Ui.find(main, "一建VIP套餐") != null);
        Ui.click(main, link);
        return Ui.next(main);
    }

    /** Picks an entry of the drop-down list that the last click opened. */
    static void pick(String name) {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup content is measured and laid out by hand, 600 px wide and at most 2000 px
        // tall, so its list has rows to search.
        content.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 600, content.getMeasuredHeight());
        View v = Ui.find(content, name);
        // The failure message lists every text the popup holds.
        if (v == null) throw new AssertionError(name + " not in " + Ui.texts(content));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The click goes to the RecyclerView's direct child, the row, not to the text inside it.
        v.performClick();
        Ui.waitFor(() -> true);
    }

    static BaseQuickAdapter<?, ?> adapter(Activity a, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    @Test
    public void publicClassesOfTheSubjectOpenTheVideoPage() throws Exception {
        Activity a = fromHome("更多公开课");
        assertTrue(a instanceof PublicClassActivity);
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建公开课：网络计划") != null));
        assertNotNull(Ui.find(a, "工程类"));
        assertNotNull(Ui.find(a, "一级建造师"));
        // Exactly two public classes belong to the default subject.
        assertEquals(2, adapter(a, R.id.rv_Public_Class).getData().size());
        // The title's grandparent is the row; the click is sent to its tv_Entrance view rather
        // than to the row.
        View row = (View) Ui.find(a, "一建公开课：网络计划").getParent().getParent();
        row.findViewById(R.id.tv_Entrance).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CurriculumVideoPlaying.class.getName(), next.getComponent().getClassName());
        // The video page receives the class id as the string "121".
        assertEquals("121", next.getStringExtra("classroom_id"));
    }

    @Test
    public void publicClassFiltersRestartTheListAndShowTheEmptyView() throws Exception {
        Activity a = fromHome("更多公开课");
        Ui.waitFor(() -> Ui.find(a, "一建公开课：网络计划") != null);
        Ui.click(a, "工程类");
        // Choosing 会计类 replaces the list, so the 一建 class must disappear.
        pick("会计类");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "初级会计公开课：资产") != null));
        assertNull(Ui.find(a, "一建公开课：网络计划"));
        Ui.click(a, "全部");
        // 中级会计 has no public classes: the 暂无数据 view shows and the adapter holds zero items.
        pick("中级会计");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "暂无数据") != null));
        assertEquals(0, adapter(a, R.id.rv_Public_Class).getData().size());
    }

    @Test
    public void courseCentrePagesAndFilters() throws Exception {
        Activity a = fromHome("更多课程");
        assertTrue(a instanceof CourseCenterActivity);
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建全科通关套餐") != null));
        assertNotNull(Ui.find(a, "套餐"));
        RecyclerView rv = a.findViewById(R.id.rv_Courses);
        BaseQuickAdapter<?, ?> courses = adapter(a, R.id.rv_Courses);
        // Page 1 holds 10 classes.
        assertEquals(10, courses.getData().size());
        // scrolling to the end asks for page 2, the last
        rv.scrollToPosition(courses.getItemCount() - 1);
        // The expected total is computed from the server's subject-1 classrooms with
        // classroom_type 2. It must need exactly two pages, for example 11 gives 10 on page 1 and
        // 1 on page 2.
        int packages = HomeTest.classrooms("classroom_type", 2);
        assertTrue(packages > 10 && packages <= 20);
        assertTrue(Ui.waitFor(() -> courses.getData().size() == packages));
        // 单科: the list restarts at page 1 with single-subject classes only
        Ui.click(a, "套餐");
        pick("单科");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建工程经济精讲班") != null));
        // Three single-subject classes of subject 1 fit on one page.
        assertEquals(3, courses.getData().size());
        assertNull(Ui.find(a, "一建全科通关套餐"));
        Ui.click(a, "一级建造师");
        // 二级建造师 narrows the single-subject list to one class.
        pick("二级建造师");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "二建管理精讲班") != null));
        assertEquals(1, courses.getData().size());
        Ui.click(a, "单科");
        pick("套餐");
        // Switching back to 套餐 for that subject leaves the list empty and shows its empty text.
        assertTrue(Ui.waitFor(() -> Ui.find(a, "还没有相关课程哦~") != null));
    }

    /** A subject that no second-level entry matches (a first-level one) lists its classes and their filters. */
    @Test
    public void bothListsOpenForAFirstLevelSubject() throws Exception {
        Ui.server();
        // Each pair holds a screen class name and a class title that subject 100 must list.
        String[][] screens = {{CourseCenterActivity.class.getName(), "一建全科通关套餐"}, {PublicClassActivity.class.getName(), "一建公开课：网络计划"}};
        for (String[] screen : screens) {
            // The Intent names its class explicitly and carries subject_id "100" as a string.
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), screen[0]).putExtra("subject_id", "100");
            Activity a = Robolectric.buildActivity(Class.forName(screen[0]).asSubclass(Activity.class), intent).setup().get();
            assertTrue(Ui.waitFor(() -> Ui.find(a, screen[1]) != null));
            // Opening the subject filter and picking 全部 must not throw; nothing is asserted after
            // it.
            a.findViewById(R.id.tv_Subject_Item_Name).performClick();
            pick("全部");
        }
    }

    @Test
    public void coursesByTypeInTabsOpenTheirDetails() throws Exception {
        // Expected sizes are counted from the server's subject-1 classrooms, split by
        // classroom_type 1 and 2.
        int singles = HomeTest.classrooms("classroom_type", 1), packages = HomeTest.classrooms("classroom_type", 2);
        Activity a = fromHome("选课");
        assertTrue(a instanceof CourseListActivity);
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建工程经济精讲班") != null));
        // The first tab shows every type-1 classroom, and no package.
        assertEquals(singles, adapter(a, R.id.recycle_view).getData().size());
        assertNull(Ui.find(a, "一建全科通关套餐"));
        // 套餐: a list of packages only, from page 1; scrolling to the end adds page 2, the last
        Ui.click(a, "套餐");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建全科通关套餐") != null));
        BaseQuickAdapter<?, ?> courses = adapter(a, R.id.recycle_view);
        // The 套餐 tab starts from page 1, so it holds 10 items before any scrolling.
        assertEquals(10, courses.getData().size());
        ((RecyclerView) a.findViewById(R.id.recycle_view)).scrollToPosition(courses.getItemCount() - 1);
        assertTrue(Ui.waitFor(() -> courses.getData().size() == packages));
        assertNull(Ui.find(a, "一建工程经济精讲班"));
        ((RecyclerView) a.findViewById(R.id.recycle_view)).scrollToPosition(0);
        // Scrolling back to the top puts the first package row on screen again so its view can be
        // found.
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建全科通关套餐") != null));
        View row = Ui.find(a, "一建全科通关套餐");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen receives the id as the int 102, unlike the string ids the other
        // screens take.
        assertEquals(102, next.getIntExtra("id", 0));
    }
}
