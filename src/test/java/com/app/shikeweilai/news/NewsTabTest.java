/*
 * Drives the news tab of MainActivity end to end under Robolectric. setUp walks from the launch
 * screen through the guide pager into the main screen and selects the 资讯 tab; each test then reads
 * the news ViewPager and its fragments' RecyclerView adapters, taps views, and checks the Intents
 * or activities that result. The helpers tap, pager and titles all read the main field that setUp
 * fills, so every test depends on setUp having reached the tab. The expected tabs, titles and
 * counts are the data the server from Ui.server() holds for the subject 一级建造师.
 */
package com.app.shikeweilai.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.bean.NewsListBean;
import com.app.shikeweilai.ui.activity.CourseCenterActivity;
import com.app.shikeweilai.ui.activity.ExamCalendarActivity;
import com.app.shikeweilai.ui.activity.NewDetailsActivity;
import com.app.shikeweilai.ui.activity.QuestionListActivity;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    /**
     * Set once per test by setUp; tap, pager and titles all read from it.
     */
    private MainActivity main;

    /** From the app's start: through the guide to the main screen, then the 资讯 tab. */
    @Before
    public void setUp() throws Exception {
        // Called before the launch so the server exists when the first screens load.
        Ui.server();
        Activity guide = Ui.launch();
        ((ViewPager) guide.findViewById(R.id.vp_Guide)).setCurrentItem(2, false);
        Ui.waitFor(() -> Ui.find(guide, "立即体验") != null);
        Ui.click(guide, "立即体验");
        main = (MainActivity) Ui.next(guide);
        // Waits until the main screen reports 一级建造师 as its subject, since the tab and title
        // assertions below are written for that subject.
        assertTrue(Ui.waitFor(() -> "一级建造师".equals(main.getSubjectName())));
        Ui.click(main, "资讯");
        // 政策解读 is the last news type tab of that subject, so seeing it means the tab titles have
        // arrived.
        assertTrue(Ui.waitFor(() -> Ui.find(main, "政策解读") != null));
    }

    /** Taps the shown text as a finger would: the nearest clickable view under it takes the click. */
    static void tap(Activity a, String text) {
        View v = Ui.find(a, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // Runs the work posted to the main looper, so the click's effects, such as a started
        // activity, are visible when tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewPager pager() {
        return main.findViewById(R.id.viewpager_news);
    }

    /** The titles in the list of the tab at this index, once the server's pages have come. */
    private List<String> titles(int tab) {
        // Gets the fragment for the given position from the pager adapter and reads its list from
        // the fragment's view.
        Fragment page = (Fragment) pager().getAdapter().instantiateItem(pager(), tab);
        RecyclerView list = page.getView().findViewById(R.id.news_type_recycle);
        List<String> out = new ArrayList<>();
        // Titles come from the adapter's data, not from drawn rows, so items scrolled off screen
        // still count.
        for (Object item : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            // Each item is cast to NewsListBean.DataBean.ListBean; an item of another type would
            // throw ClassCastException here.
            out.add(((NewsListBean.DataBean.ListBean) item).getName());
        }
        return out;
    }

    @Test
    public void theSubjectsNewsTypesAreTabsAfterRecommended() {
        assertNotNull(Ui.find(main, "一级建造师"));
        // Four pages: 推荐 at index 0, followed by the subject's three news types in the order the
        // next checks give.
        assertEquals(4, pager().getAdapter().getCount());
        assertEquals("推荐", pager().getAdapter().getPageTitle(0));
        assertEquals("考试动态", pager().getAdapter().getPageTitle(1));
        assertEquals("备考技巧", pager().getAdapter().getPageTitle(2));
        assertEquals("政策解读", pager().getAdapter().getPageTitle(3));
        // 会计资讯 belongs to another subject (see the next test), so it must not appear while 一级建造师
        // is chosen.
        assertTrue(Ui.find(main, "会计资讯") == null);
    }

    @Test
    public void pickingAnotherSubjectShowsItsTypesAndArticles() {
        // Tapping the subject name opens an AlertDialog that lists the subjects.
        tap(main, "一级建造师");
        assertTrue(Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView subjects = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int i = 0;
        while (!"初级会计".equals(subjects.getItemAtPosition(i))) i++;
        // performItemClick takes the row view, its position and an id; the position is passed as
        // the id too.
        subjects.performItemClick(subjects.getChildAt(i), i, i);
        // The new subject has two tabs, 推荐 and one type, and one recommended article; waiting on
        // both conditions avoids reading titles before all of the new data has landed.
        assertTrue(Ui.waitFor(() -> pager().getAdapter().getCount() == 2 && titles(0).size() == 1));
        assertEquals("会计资讯", pager().getAdapter().getPageTitle(1));
        assertEquals(List.of("初级会计考试时间确定"), titles(0));
        assertNotNull(Ui.find(main, "初级会计"));
    }

    @Test
    public void recommendedShowsTheChosenArticlesAndEveryArticlePageByPage() throws Exception {
        // 4 chosen (status 0) articles make two carousel pages; the 16 articles come in pages of 10.
        assertTrue(Ui.waitFor(() -> Ui.find(main, "/2") != null));
        // Waiting for 16 titles means the second page has been appended to the same adapter after
        // the first.
        assertTrue(Ui.waitFor(() -> titles(0).size() == 16));
        assertEquals("2027年一级建造师考试报名时间公布", titles(0).get(0));
        assertEquals("建造师注册管理办法解读", titles(0).get(15));
        // Articles of another subject must not appear in this subject's recommended list.
        assertTrue(!titles(0).contains("初级会计考试时间确定"));
        // A chosen article in the carousel (its short name) opens the article.
        tap(main, "2027年一级建造师");
        // getNextStartedActivity returns the Intent that the tap started without launching it, so
        // only its class and extras are checked.
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(NewDetailsActivity.class.getName(), article.getComponent().getClassName());
        // article_id is passed as a String extra; the carousel entry tapped is article 1.
        assertEquals("1", article.getStringExtra("article_id"));
    }

    @Test
    public void aCategorysListHoldsOnlyItsArticles() {
        Ui.click(main, "备考技巧");
        // Clicking the tab text selects page 2 at once, but the list content arrives later, hence
        // the wait below.
        assertEquals(2, pager().getCurrentItem());
        assertTrue(Ui.waitFor(() -> titles(2).size() == 3));
        assertEquals(List.of("建设工程经济三遍复习法", "建设工程法规记忆口诀", "工程经济计算题技巧"), titles(2));
        // Page 1 is 考试动态; its twelve articles each carry the subject name, which the allMatch
        // checks.
        assertTrue(Ui.waitFor(() -> titles(1).size() == 12));
        assertTrue(titles(1).stream().allMatch(t -> t.contains("一级建造师")));
    }

    @Test
    public void anArticleInTheListOpensWithItsContent() throws Exception {
        Ui.click(main, "政策解读");
        assertTrue(Ui.waitFor(() -> Ui.find(main, "建造师注册管理办法解读") != null));
        tap(main, "建造师注册管理办法解读");
        // Here the article activity is really running, unlike the Intent-only checks above, so its
        // own loads can be awaited.
        Activity article = Ui.next(main);
        assertTrue(article instanceof NewDetailsActivity);
        // The publish time appears once the article details have loaded; the looper is then idled
        // so the WebView content has been set as well.
        assertTrue(Ui.waitFor(() -> Ui.find(article, "2026-09-15 08:00:00") != null));
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = article.findViewById(R.id.web_Content);
        // Reads the HTML last passed to loadDataWithBaseURL and checks that the article body
        // paragraph is in it.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>管理办法。</p>"));
    }

    @Test
    public void theHeadMenuOpensTheExamCalendarCoursesAndPapersOfTheSubject() throws Exception {
        // The head menu entries come with the page data, so the test waits for 考试日历 before tapping
        // it.
        assertTrue(Ui.waitFor(() -> Ui.find(main, "考试日历") != null));
        tap(main, "考试日历");
        Activity calendar = Ui.next(main);
        assertTrue(calendar instanceof ExamCalendarActivity);
        assertTrue(Ui.waitFor(() -> Ui.find(calendar, "一级建造师补考") != null));
        // The next taps go back to main's views; they only produce Intents, which are read through
        // shadowOf(main).
        tap(main, "精选课程");
        Intent courses = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseCenterActivity.class.getName(), courses.getComponent().getClassName());
        // The courses screen is given the chosen subject's id as a String extra.
        assertEquals("1", courses.getStringExtra("subject_id"));
        tap(main, "历年真题");
        Intent papers = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), papers.getComponent().getClassName());
        assertEquals("666", papers.getStringExtra("topic_id"));
    }

    @Test
    public void serviceOpensTheChatPageInWebActivity() throws Exception {
        Ui.click(main, "客服");
        Activity web = Ui.next(main);
        assertTrue(web instanceof WebActivity);
        assertNotNull(Ui.find(web, "客服"));
        // Only the start of the loaded URL is checked, so any path or query after it does not
        // matter.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl().startsWith("https://yzf.qq.com/"));
    }
}
