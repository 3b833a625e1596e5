/*
 * Checks the article, exam calendar and web screens against the stub backend, each built by open()
 * with a single string extra. page() runs pending main-looper work and returns the HTML last
 * passed to the WebView through loadDataWithBaseURL, or null if nothing was loaded. The tests read
 * rendered content through it. The article test also reads the stub's articles table to confirm
 * the visit was counted, and checks that the back button finishes the screen only after the looper
 * has run.
 */
package com.app.shikeweilai.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.ui.activity.ExamCalendarActivity;
import com.app.shikeweilai.ui.activity.NewDetailsActivity;
import com.app.shikeweilai.ui.activity.NewsDetailsActivity;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.wkzx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleScreensTest {
    /**
     * Kept so tests can read back on the stub what the screens changed.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.server();
    }

    private static <T extends Activity> T open(Class<T> c, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, value);
        // setup() brings the activity up to resumed, with the extra already in its intent.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static String page(Activity a, int webId) {
        // Idles first so that any load posted to the main looper has run before the WebView is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        WebView web = a.findViewById(webId);
        // Null means the screen never passed HTML to the WebView, not that it passed an empty
        // page.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void anArticleShowsItsTitleDateAndContentAndCountsTheView() {
        NewDetailsActivity a = open(NewDetailsActivity.class, "article_id", "13");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "建设工程经济三遍复习法") != null));
        assertNotNull(Ui.find(a, "2026-10-20 10:00:00"));
        // The like-count label is expected to read 1.
        assertTrue(Ui.waitFor(() -> "1".contentEquals(((android.widget.TextView) a.findViewById(R.id.tv_Like_Number)).getText())));
        assertTrue(page(a, R.id.web_Content).contains("<p>建设工程经济三遍复习法的要点。</p>"));
        // A view_count of 31 on the stub's row shows that opening the article was counted.
        assertEquals(31, server.find("articles", "id", 13).get("view_count").getAsInt());
        Ui.click(a, "查看全部");
        // The "view all" link must leave the screen open.
        assertTrue(!a.isFinishing());
        a.findViewById(R.id.img_Back).performClick();
        // ButterKnife lets the next click through only once the main looper has run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void anUnknownArticleShowsNothing() {
        NewDetailsActivity a = open(NewDetailsActivity.class, "article_id", "999");
        Ui.settle();
        // For the unknown id 999, no HTML ever reaches the WebView.
        assertNull(page(a, R.id.web_Content));
    }

    @Test
    public void newsDetailsShowsTheArticleByItsNumber() {
        NewsDetailsActivity a = open(NewsDetailsActivity.class, "article_id", "1");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "2027年一级建造师考试报名时间公布") != null));
        assertNotNull(Ui.find(a, "2027年一级建造师"));
        assertTrue(page(a, R.id.web_Content).contains("正文内容"));
    }

    @Test
    public void theExamCalendarListsOnlyTheSubjectsComingExamsNearestFirst() {
        ExamCalendarActivity a = open(ExamCalendarActivity.class, "subject_id", "1");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一级建造师考试") != null));
        String texts = Ui.texts(a.getWindow().getDecorView());
        // Text order stands for list order, so the nearer exam's name must come first.
        assertTrue(texts, texts.indexOf("一级建造师补考") < texts.indexOf("一级建造师考试"));
        assertTrue(texts, texts.contains("2099-06-01") && texts.contains("还有"));
        // Past exams and other subjects' exams must be left out.
        assertTrue(texts, !texts.contains("上次考试") && !texts.contains("会计"));
    }

    @Test
    public void aWebPageOpensWithItsTitleAndUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://example.org/page").putExtra("title", "客服");
        WebActivity a = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertNotNull(Ui.find(a, "客服"));
        // With a url extra, the page loads that address; the next test shows that content and tag
        // extras load HTML instead.
        assertEquals("https://example.org/page", shadowOf((WebView) a.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void aGuidePageShowsItsContent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("tag", "报考指南").putExtra("title", "报考指南").putExtra("content", "<p>指南</p>");
        WebActivity a = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertNotNull(Ui.find(a, "报考指南"));
        assertTrue(page(a, R.id.web).contains("<p>指南</p>"));
    }
}
