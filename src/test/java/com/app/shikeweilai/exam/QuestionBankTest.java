/*
 * Robolectric tests of the question-bank screens against the stub backend. They cover the bank tab
 * of the main screen, a bank's paper pager with keyword search, and the question list with its
 * year, type and subject pop-ups. They also cover the VIP bank list, the section-list fragment and
 * package buying. Each test builds a screen with string extras and drives clicks. It then checks
 * the Intent the screen asked for, and where the flow continues, it builds the next screen from
 * that same Intent.
 */
package com.app.shikeweilai.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.ui.activity.BuyPackageActivity;
import com.app.shikeweilai.ui.activity.ExamTopicsActivity;
import com.app.shikeweilai.ui.activity.OrderPayActivity;
import com.app.shikeweilai.ui.activity.QuestionBankDetailsActivity;
import com.app.shikeweilai.ui.activity.QuestionListActivity;
import com.app.shikeweilai.ui.fragment.InformationFragment;
import com.app.shikeweilai.ui.fragment.MyQuestionBankFragment;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {
    /**
     * Set before each test and used to issue login tokens for the seeded user whose id is 1.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.server();
        // Most tests start with subject 1 as the stored default; the first test removes it to take
        // the first-start path.
        ScreenUtils.putString("defaultSubjectId", "1");
    }

    private static Activity open(Class<? extends Activity> c, String... extras) {
        Intent intent = new Intent();
        // Extras come as key, value pairs and are all put as strings; an odd count throws
        // ArrayIndexOutOfBoundsException on the unpaired key.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The list row that holds this view (rows take the clicks, not their texts). */
    static View row(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Callers must pass a view that sits inside a row with a click listener; otherwise the
        // walk climbs past the window's root.
        return v;
    }

    /** The activity asked for last (the home tab may have asked for one of its own before). */
    static Intent lastStarted(Activity a) {
        Intent last = null;
        // Drains the started-activity queue one entry at a time and keeps only the last. It
        // returns null if nothing was started and leaves the queue empty, so a later call sees
        // only newer starts.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) last = i;
        return last;
    }

    @Test
    public void theTabShowsTypesAndBanksOfTheSubjectAndABankOpensItsPapers() throws Exception {
        // With no stored subject the app must choose one itself; the wait below expects that
        // choice to become "1".
        ScreenUtils.remove("defaultSubjectId");
        // The seeded user 1 is logged in before launch.
        ScreenUtils.saveToken(server.issueToken(server.find("users", "id", 1)));
        Activity guide = Ui.launch();
        ((ViewPager) guide.findViewById(R.id.vp_Guide)).setCurrentItem(2, false);
        // The guide was moved straight to index 2, its third page, where 立即体验 is then searched
        // for.
        Ui.waitFor(() -> Ui.find(guide, "立即体验") != null);
        Ui.click(guide, "立即体验");
        Activity main = Ui.next(guide);
        // The first start takes the server's first subject as the default.
        assertTrue(Ui.waitFor(() -> "1".equals(ScreenUtils.getString("defaultSubjectId"))));
        // rb_Information is the same button that 做题 checks in HomeTest, so this switches the main
        // screen to the bank tab.
        main.findViewById(R.id.rb_Information).performClick();
        assertTrue(Ui.waitFor(() -> Ui.find(main, "一建全科通关套餐") != null && Ui.find(main, "章节练习") != null));
        String texts = Ui.texts(main.getWindow().getDecorView());
        // The four type names must appear in this order, one per line of the collected texts; the
        // message prints those texts when the check fails.
        assertTrue(texts, texts.contains("一级建造师") && texts.contains("历年真题\n模拟试题\n每日一练\n章节练习"));
        assertNull("another subject's bank", Ui.find(main, "初级会计实务精讲班"));
        assertNull("a VIP type", Ui.find(main, "押题密卷"));

        // The title text has no listener of its own, so the click is sent to its row.
        row(Ui.find(main, "一建全科通关套餐")).performClick();
        // lastStarted skips any activity the home tab asked for earlier and returns only the
        // latest.
        Intent toBank = lastStarted(main);
        assertEquals(QuestionBankDetailsActivity.class.getName(), toBank.getComponent().getClassName());
        // The bank screen is built from the exact Intent the tab produced, so it sees the extras
        // the tab sent.
        Activity bank = Robolectric.buildActivity(QuestionBankDetailsActivity.class, toBank).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.find(bank, "2025年一建工程经济真题") != null));
        Ui.click(bank, "开始做题");
        assertTrue(Ui.next(bank) instanceof ExamTopicsActivity);

        // The banner is looked up inside the attached MyQuestionBankFragment. If none is attached,
        // banner stays null and binding the method reference below throws.
        View banner = null;
        for (Fragment f : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyQuestionBankFragment) banner = f.getView().findViewById(R.id.img_Banner);
        }
        // banner is assigned inside the loop, so it is not effectively final; this copy lets the
        // method reference use it.
        View tabBanner = banner;
        // The click is made only after a listener is present on the banner.
        assertTrue(Ui.waitFor(tabBanner::hasOnClickListeners));
        tabBanner.performClick();
        Intent web = lastStarted(main);
        assertEquals("https://m.learning.example/question-bank", web.getStringExtra("url"));

        row(Ui.find(main, "模拟试题")).performClick();
        Intent list = lastStarted(main);
        assertEquals(QuestionListActivity.class.getName(), list.getComponent().getClassName());
        // The second type row must hand the list topic_id "2" and the default subject "1", both as
        // strings.
        assertEquals("2", list.getStringExtra("topic_id"));
        assertEquals("1", list.getStringExtra("subject_id"));
    }

    @Test
    public void aBankShowsItsPapersByTypeAndKeywordAndOpensOne() throws Exception {
        // Bank 201 of subject 2 opens with both its 2024 and 2025 papers; the buy bar must show
        // because this bank is not bought.
        Activity a = open(QuestionBankDetailsActivity.class, "classroom_id", "201", "subject_id", "2");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "2024年初级会计实务真题") != null));
        String texts = Ui.texts(a.getWindow().getDecorView());
        assertTrue(texts, texts.contains("历年真题\n模拟试题\n每日一练\n章节练习"));
        assertTrue(texts.contains("2025年初级会计实务真题"));
        assertTrue("not bought: the buy bar shows", Ui.find(a, "购买题库") != null);

        ((EditText) a.findViewById(R.id.et_Search)).setText("2025");
        // After the keyword 2025 is searched, both conditions are checked in one wait: the 2024
        // paper is gone and the 2025 paper is still listed.
        Ui.click(a, "搜索");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "2024年初级会计实务真题") == null && Ui.find(a, "2025年初级会计实务真题") != null));

        Ui.click(a, "开始做题");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ExamTopicsActivity.class.getName(), next.getComponent().getClassName());
        // The first 开始做题 left after the search must open the paper with exam_id "1".
        assertEquals("1", next.getStringExtra("exam_id"));

        // The last tab, then the first again: the pages left keep their lists.
        ViewPager pager = a.findViewById(R.id.vp_Papers);
        // Index 3 is the fourth tab, matching the four type names asserted above; each move is
        // followed by a settle before the next.
        pager.setCurrentItem(3);
        Ui.settle();
        pager.setCurrentItem(0);
        Ui.settle();
        assertNotNull(Ui.find(a, "2025年初级会计实务真题"));
    }

    @Test
    public void theQuestionListFiltersByYearAndType() throws Exception {
        // Subject 2, topic 1: the list opens with the 2025 year label and the 历年真题 type label
        // shown.
        Activity a = open(QuestionListActivity.class, "subject_id", "2", "topic_id", "1");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "2024年初级会计实务真题") != null && Ui.find(a, "2025") != null));
        assertNull("another subject's paper", Ui.find(a, "2025年二建管理真题"));
        assertNotNull(Ui.find(a, "历年真题"));
        Ui.click(a, "开始做题");
        assertEquals(ExamTopicsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        Ui.click(a, "2025");
        // The year label opens a popup, and its content is read from the latest popup the
        // application shadow recorded.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The wait result is not asserted; a missing 2024 entry fails on the next line as a
        // NullPointerException.
        Ui.waitFor(() -> Ui.find(popup, "2024") != null);
        Ui.find(popup, "2024").performClick();
        assertTrue(Ui.waitFor(() -> Ui.find(a, "2024年初级会计实务真题") != null && Ui.find(a, "2025年初级会计实务真题") == null));

        // Changing the type to 章节练习 replaces papers with sections, and clicking a section row
        // lists only that section's papers.
        Ui.click(a, "历年真题");
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Ui.waitFor(() -> Ui.find(types, "章节练习") != null);
        Ui.find(types, "章节练习").performClick();
        assertTrue(Ui.waitFor(() -> Ui.find(a, "第一章 总论") != null));
        assertNull(Ui.find(a, "2024年初级会计实务真题"));
        row(Ui.find(a, "第一章 总论")).performClick();
        assertTrue(Ui.waitFor(() -> Ui.find(a, "第一章 会计要素 练习") != null));
        assertNull("another section's paper", Ui.find(a, "第二章 资产 练习"));
    }

    @Test
    public void anotherSubjectListsAllItsYearsAgain() throws Exception {
        Activity a = open(QuestionListActivity.class, "subject_id", "2", "topic_id", "1");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "2025") != null && Ui.find(a, "切换科目") != null));
        // The year is first narrowed to 2024, so only the subject switch below can bring the 2025
        // paper back.
        Ui.click(a, "2025");
        View years = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Ui.waitFor(() -> Ui.find(years, "2024") != null);
        Ui.find(years, "2024").performClick();
        assertTrue(Ui.waitFor(() -> Ui.find(a, "2025年初级会计实务真题") == null));
        Ui.click(a, "切换科目");
        View subjects = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Ui.waitFor(() -> Ui.find(subjects, "初级会计实务") != null);
        Ui.find(subjects, "初级会计实务").performClick();
        // Choosing 初级会计实务 again must list papers of both years, so picking a subject drops the
        // year filter.
        assertTrue(Ui.waitFor(() -> Ui.find(a, "2025年初级会计实务真题") != null && Ui.find(a, "2024年初级会计实务真题") != null));
    }

    @Test
    public void theVipChoiceListsTheSubjectsBanksAndOpensOne() throws Exception {
        // With topic_id "666" the list shows banks of subject 1 instead of papers, as the VIP套餐
        // label and bank name checked below show.
        Activity a = open(QuestionListActivity.class, "subject_id", "1", "topic_id", "666");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建押题套餐") != null && Ui.find(a, "VIP套餐") != null));
        assertNull("another subject's bank", Ui.find(a, "初级会计实务精讲班"));
        row(Ui.find(a, "一建押题套餐")).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionBankDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The bank row passes its id to the details screen as classroom_id "104", a string.
        assertEquals("104", next.getStringExtra("classroom_id"));
    }

    @Test
    public void informationListsShowPapersOrSectionsByTheirArguments() throws Exception {
        // A bare AppCompatActivity hosts the fragment, so only the fragment's own arguments decide
        // what it lists; commitNow attaches it before anything is searched.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("subject_id", "2");
        // With type_id "4" the fragment lists sections, as the section title checked next shows.
        args.putString("type_id", "4");
        InformationFragment sections = new InformationFragment();
        sections.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sections).commitNow();
        assertTrue(Ui.waitFor(() -> Ui.find(host, "第二章 资产") != null));
        row(Ui.find(host, "第二章 资产")).performClick();
        assertTrue(Ui.waitFor(() -> Ui.find(host, "第二章 资产 练习") != null));
        Ui.click(host, "开始做题");
        // Opening the paper of section 第二章 资产 passes exam_id "8".
        assertEquals("8", shadowOf(host).getNextStartedActivity().getStringExtra("exam_id"));
    }

    @Test
    public void packagesAreListedAndBuyingOpensTheOrder() throws Exception {
        Activity a = open(BuyPackageActivity.class);
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建冲刺套餐") != null));
        String texts = Ui.texts(a.getWindow().getDecorView());
        // Row texts must appear in exactly this order: name, two tag labels, buyer count and
        // price.
        assertTrue(texts, texts.contains("一建冲刺套餐\n套餐\n题库\n27人已购\n￥1099元"));
        assertNull("a course, not a package", Ui.find(a, "一建工程经济精讲班"));
        // The token is saved only after the list has been shown without one, just before the click
        // that opens the order.
        ScreenUtils.saveToken(server.issueToken(server.find("users", "id", 1)));
        row(Ui.find(a, "一建冲刺套餐")).performClick();
        Activity order = Ui.next(a);
        assertTrue(order instanceof OrderPayActivity);
        // The order shows the total as 1099.0, the same price the list showed as ￥1099元.
        assertTrue(Ui.waitFor(() -> Ui.find(order, "一建冲刺套餐") != null && Ui.find(order, "合计: ￥1099.0") != null));
    }
}
