/*
 * Tests of the question menu, MyQuestionActivity, and the screens it opens: wrong questions and
 * redoing them, the records and reports of done papers, restarting a paper, collections and the
 * packages. setUp logs the seed student in and chooses subject 2. doPaperOneWithOneAnswer uses
 * DoPaperTest's helpers to hand in paper 1 with only its first question answered. This adds one
 * attempt that scores 1, which the lists must then show. Each menu or list is built fresh, so it
 * loads its data after the step before it.
 */
package com.app.shikeweilai.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.ui.activity.BuyPackageActivity;
import com.app.shikeweilai.ui.activity.ExamTopicsActivity;
import com.app.shikeweilai.ui.activity.MyQuestionActivity;
import com.app.shikeweilai.ui.activity.MyQuestionItemActivity;
import com.app.shikeweilai.ui.activity.PracticeReportActivity;
import com.app.shikeweilai.ui.activity.TopicRecordActivity;
import com.app.shikeweilai.ui.activity.WrongTopicActivity;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyQuestionsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.server();
        ScreenUtils.saveToken(server.issueToken(server.find("users", "id", 1)));
        // Stored before any menu opens, so every list loads for subject 2.
        ScreenUtils.putString("defaultSubjectId", "2");
    }

    /** Does paper 1 with only its first question answered (right), and hands it in. */
    private void doPaperOneWithOneAnswer() throws Exception {
        Activity a = DoPaperTest.openPaper("1");
        Ui.click(a, "A. 应收账款");
        assertTrue(Ui.waitFor(() -> DoPaperTest.answersKept(server) == 1));
        Ui.click(a, "交卷");
        assertTrue(Ui.waitFor(a::isFinishing));
        // Takes the result screen's intent off the queue of started activities, so a later lookup
        // of the next screen does not find it.
        shadowOf(a).getNextStartedActivity();
    }

    private Activity menu() {
        return Robolectric.buildActivity(MyQuestionActivity.class).setup().get();
    }

    @Test
    public void questionsAnsweredWrongShowAmongWrongQuestionsAndCanBeRedone() throws Exception {
        Activity m = menu();
        Ui.click(m, "我的错题");
        Activity seeded = Ui.next(m);
        // The seed already has 3 wrong questions, none of them from the paper with this title.
        assertTrue(Ui.waitFor(() -> Ui.find(seeded, "错题3道") != null));
        assertNull(Ui.find(seeded, "2025年初级会计实务真题"));

        doPaperOneWithOneAnswer();
        Ui.click(m, "我的错题");
        Activity wrong = Ui.next(m);
        assertTrue(wrong instanceof WrongTopicActivity);
        assertTrue(Ui.waitFor(() -> Ui.find(wrong, "2025年初级会计实务真题") != null));
        // After the attempt, the list holds the paper, with 错题2道.
        assertNotNull(Ui.find(wrong, "错题2道"));

        QuestionBankTest.row(Ui.find(wrong, "2025年初级会计实务真题")).performClick();
        Intent redo = shadowOf(wrong).getNextStartedActivity();
        assertEquals("1", redo.getStringExtra("exam_id"));
        // The tag 错题解析 opens the paper for review: the analysis box is checked and there is no 交卷
        // button.
        assertEquals("错题解析", redo.getStringExtra("tag"));
        Activity topics = Robolectric.buildActivity(ExamTopicsActivity.class, redo).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.find(topics, "正确答案：A\n解析：应收账款是企业拥有的债权，属于资产。") != null));
        assertTrue(((CheckBox) topics.findViewById(R.id.ck_Analysis)).isChecked());
        assertNull("no handing in while reviewing", Ui.find(topics, "交卷"));
    }

    @Test
    public void theRecordListsDonePapersAndOpensTheirReport() throws Exception {
        doPaperOneWithOneAnswer();
        Activity m = menu();
        Ui.click(m, "练习报告");
        Activity record = Ui.next(m);
        assertTrue(record instanceof TopicRecordActivity);
        assertTrue(Ui.waitFor(() -> Ui.find(record, "2025年初级会计实务真题") != null));
        // One right answer scores 1, and the report shows 1 of 3 as 33%.
        assertNotNull(Ui.find(record, "得分：1"));
        QuestionBankTest.row(Ui.find(record, "2025年初级会计实务真题")).performClick();
        Activity report = Ui.next(record);
        assertTrue(report instanceof PracticeReportActivity);
        assertTrue(Ui.waitFor(() -> Ui.find(report, "33%") != null));
    }

    /** MyQuestionItemActivity's list, from the menu's row for it. */
    private Activity items(String row) throws Exception {
        Activity m = menu();
        Ui.click(m, row);
        Activity items = Ui.next(m);
        assertTrue(items instanceof MyQuestionItemActivity);
        return items;
    }

    @Test
    public void doneRecordsRestartAPaperAndWrongQuestionsAreListed() throws Exception {
        doPaperOneWithOneAnswer();
        Activity records = items("做题记录");
        assertTrue(Ui.waitFor(() -> Ui.find(records, "2025年初级会计实务真题") != null));
        Ui.click(records, "重新做题");
        assertTrue(Ui.waitFor(() -> shadowOf(records).peekNextStartedActivity() != null));
        // The restart opens a page by URL; the query names paper 1 and the new attempt.
        String url = shadowOf(records).getNextStartedActivity().getStringExtra("url");
        // A new attempt (4, after the seed's two and the one handed in) of paper 1.
        assertTrue(url, url.contains("Select?q=1&c=4&"));

        Activity wrong = items("错题重做");
        // The 错题重做 list shows the same 2 wrong questions as the wrong-question screen.
        assertTrue(Ui.waitFor(() -> Ui.find(wrong, "错题2道") != null));
    }

    @Test
    public void collectingThenUncollectingLeavesTheCollectionsAsBefore() throws Exception {
        Activity before = items("我的收藏");
        assertTrue(Ui.waitFor(() -> Ui.find(before, "暂无数据") != null));
        // A snapshot of every text on the empty collection screen, compared after collecting and
        // uncollecting.
        String was = Ui.texts(before.getWindow().getDecorView());

        Activity paper = DoPaperTest.openPaper("1");
        Ui.settle();
        Ui.click(paper, "收藏");
        // The button turns to 已收藏 once the server has stored the favorite.
        assertTrue(Ui.waitFor(() -> Ui.find(paper, "已收藏") != null));
        Activity collected = items("我的收藏");
        assertTrue(Ui.waitFor(() -> Ui.find(collected, "收藏1题") != null));
        assertNotNull(Ui.find(collected, "2025年初级会计实务真题"));

        Ui.click(paper, "已收藏");
        // The button turns back to 收藏 after uncollecting, before the list is checked again.
        assertTrue(Ui.waitFor(() -> Ui.find(paper, "收藏") != null));
        Activity after = items("我的收藏");
        // The screen must read exactly as before, with no leftover count or row.
        assertTrue(Ui.waitFor(() -> Ui.texts(after.getWindow().getDecorView()).equals(was)));
    }

    @Test
    public void theMenuOpensThePackages() throws Exception {
        Activity m = menu();
        Ui.click(m, "VIP套餐");
        // The VIP套餐 row starts the package purchase screen.
        assertTrue(Ui.next(m) instanceof BuyPackageActivity);
    }
}
