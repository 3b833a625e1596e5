/*
 * Tests searching from the home page's search box. setUp opens SearchCriteriaActivity from
 * MainActivity with subject 1 kept locally, and search ticks a kind, types a keyword and presses
 * the keyboard's search key. With no kind ticked, the result is SearchResultActivity with one
 * ViewPager tab per kind; with a kind, it is SingleSearchResultActivity with one list. names, size
 * and tab read a list's adapter data, and open lays a list out and clicks a row to get the Intent
 * it starts.
 */
package com.app.shikeweilai.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.activity.NewDetailsActivity;
import com.app.shikeweilai.ui.activity.QuestionBankDetailsActivity;
import com.app.shikeweilai.ui.activity.SearchCriteriaActivity;
import com.app.shikeweilai.ui.activity.SearchResultActivity;
import com.app.shikeweilai.ui.activity.SingleSearchResultActivity;
import com.app.shikeweilai.ui.activity.TeacherIntroduceActivity;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The search criteria screen: search types into it, and the last test checks its check boxes.
     */
    private Activity criteria;

    /** The home page's search box opens the search screen for the chosen subject (一级建造师, id 1). */
    @Before
    public void setUp() throws Exception {
        Ui.server();
        ScreenUtils.putString("defaultSubjectId", "1");
        ScreenUtils.putString("defaultSubjectName", "一级建造师");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main, "搜索课程");
        criteria = Ui.next(main);
        assertTrue(criteria instanceof SearchCriteriaActivity);
    }

    /** Types the keyword, ticks the kind (or none) and presses the keyboard's search key. */
    private Activity search(String kind, String keyword) throws Exception {
        // A null kind leaves every box unticked, which leads to the multi-tab results.
        if (kind != null) Ui.click(criteria, kind);
        EditText box = criteria.findViewById(R.id.et_Search_Content);
        box.setText(keyword);
        // IME_ACTION_SEARCH is the action that the keyboard's search key sends.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return Ui.next(criteria);
    }

    /** The names the list holds (each item's getName), after the server's pages have come. */
    private static List<String> names(RecyclerView list) throws Exception {
        List<String> out = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            // The items can be different bean types, so getName is looked up by reflection on each
            // item; a type without a public getName throws NoSuchMethodException.
            Method name = item.getClass().getMethod("getName");
            out.add((String) name.invoke(item));
        }
        return out;
    }

    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    private static RecyclerView tab(Activity results, int i) {
        ViewPager pager = results.findViewById(R.id.vp_Search_Result);
        // Gets the fragment for tab i from the pager adapter and returns its rv_Result list.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView().findViewById(R.id.rv_Result);
    }

    /** Taps the row at this position and returns the screen it asked for. */
    private static Intent open(Activity a, RecyclerView list, int position) {
        // A RecyclerView binds no view holders until it is measured and laid out; a height of 4000
        // gives room for the rows being opened.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so the
        // position must fit within that height.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void searchingEveryKindFindsOnlyWhatHoldsTheKeyword() throws Exception {
        // The courses and question banks the home page shows are found by the short name.
        Activity results = search(null, "一建");
        assertTrue(results instanceof SearchResultActivity);
        // names throws checked reflection exceptions, so the wait treats any exception as not yet
        // ready.
        assertTrue(Ui.waitFor(() -> {
            try {
                return names(tab(results, 2)).size() == 2;
            } catch (Exception e) {
                return false;
            }
        }));
        assertEquals(List.of("一建全科通关套餐", "一建押题套餐"), names(tab(results, 2)));
        // Tab 1 stops at 10 items, its first page, and every name starts with the short keyword.
        assertTrue(Ui.waitFor(() -> size(tab(results, 1)) == 10));
        assertTrue(names(tab(results, 1)).stream().allMatch(n -> n.startsWith("一建")));
        // Tabs 0 and 3 find nothing for 一建.
        assertTrue(names(tab(results, 0)).isEmpty() && names(tab(results, 3)).isEmpty());
        // A new keyword searches every tab again, still within the subject.
        EditText box = results.findViewById(R.id.et_Search_Content);
        box.setText("工程经济");
        // The results screen has its own search box, and searching from it refreshes every tab.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Ui.waitFor(() -> {
            try {
                // Waits on three tabs at once, because each tab fills from its own request.
                return names(tab(results, 3)).equals(List.of("李老师")) && names(tab(results, 0)).size() == 2 && size(tab(results, 1)) == 1;
            } catch (Exception e) {
                return false;
            }
        }));
        assertEquals(List.of("一建工程经济精讲班"), names(tab(results, 1)));
        assertTrue(names(tab(results, 2)).isEmpty());
    }

    @Test
    public void articlesComePageByPageAndOpenTheArticle() throws Exception {
        Activity results = search("资讯", "一级建造师");
        assertTrue(results instanceof SingleSearchResultActivity);
        RecyclerView list = results.findViewById(R.id.rv_Search_Result);
        // 12 articles hold the keyword: a first page of 10, then, scrolled to its end, the last 2.
        assertTrue(Ui.waitFor(() -> size(list) == 10));
        // Scrolling to position 10, just past the first page, makes the list ask for the next
        // page.
        list.scrollToPosition(10);
        assertTrue(Ui.waitFor(() -> size(list) == 12));
        assertTrue(names(list).stream().allMatch(n -> n.contains("一级建造师")));
        Intent article = open(results, list, 0);
        assertEquals(NewDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("article_id"));
    }

    @Test
    public void aCourseOpensItsPlayer() throws Exception {
        Activity results = search("课程", "精讲班");
        RecyclerView list = results.findViewById(R.id.rv_Search_Result);
        assertTrue(Ui.waitFor(() -> Ui.find(results, "一建工程经济精讲班") != null));
        assertNotNull(Ui.find(results, "李老师"));
        assertNotNull(Ui.find(results, "￥499元"));
        // Another subject's course that has the same keyword stays out of the results.
        assertTrue(Ui.find(results, "初级会计实务精讲班") == null);
        Intent player = open(results, list, 0);
        assertEquals(CurriculumVideoPlaying.class.getName(), player.getComponent().getClassName());
        assertEquals("101", player.getStringExtra("classroom_id"));
    }

    @Test
    public void aPaperOpensItsQuestionBank() throws Exception {
        Activity results = search("题库", "押题");
        RecyclerView list = results.findViewById(R.id.rv_Search_Result);
        assertTrue(Ui.waitFor(() -> Ui.find(results, "一建押题套餐") != null));
        Intent bank = open(results, list, 0);
        assertEquals(QuestionBankDetailsActivity.class.getName(), bank.getComponent().getClassName());
        // The question bank is given both its classroom id and the chosen subject id.
        assertEquals("104", bank.getStringExtra("classroom_id"));
        assertEquals("1", bank.getStringExtra("subject_id"));
    }

    @Test
    public void aTeacherOpensTheTeachersPage() throws Exception {
        Activity results = search("老师", "工程");
        RecyclerView list = results.findViewById(R.id.rv_Search_Result);
        assertTrue(Ui.waitFor(() -> Ui.find(results, "李老师") != null));
        assertNotNull(Ui.find(results, "王老师"));
        // Position 1 is the second teacher row, whose teacher_id is 2.
        Intent teacher = open(results, list, 1);
        assertEquals(TeacherIntroduceActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("2", teacher.getStringExtra("teacher_id"));
    }

    @Test
    public void goodsShowTheirBuyersAndPrice() throws Exception {
        Activity results = search("教材", "习题");
        assertTrue(Ui.waitFor(() -> Ui.find(results, "建设工程法规习题册") != null));
        // Goods rows show the buyer count followed by 人已购.
        assertNotNull(Ui.find(results, "45人已购"));
        // A goods item whose name lacks 习题 is not listed.
        assertTrue(Ui.find(results, "一级建造师实务教材") == null);
    }

    @Test
    public void anEmptyKeywordIsRefusedAndNothingShows() throws Exception {
        Activity results = search("资讯", "");
        RecyclerView list = results.findViewById(R.id.rv_Search_Result);
        // A condition that is never true makes waitFor run until it gives up, which gives any
        // request time to answer.
        Ui.waitFor(() -> false);
        assertTrue(names(list).isEmpty());
        // 暂无数据 is the text the screen shows when the list is empty.
        assertNotNull(Ui.find(results, "暂无数据"));
    }

    @Test
    public void onlyOneKindIsTickedAtATime() {
        Ui.click(criteria, "课程");
        Ui.click(criteria, "老师");
        // Ticking 老师 unticks 课程, so only one kind can be chosen at a time.
        assertTrue(((android.widget.CheckBox) criteria.findViewById(R.id.cb_Teacher)).isChecked());
        assertTrue(!((android.widget.CheckBox) criteria.findViewById(R.id.cb_Curriculum)).isChecked());
        Ui.click(criteria, "取消");
        // 取消 finishes the search screen.
        assertTrue(criteria.isFinishing());
    }
}
