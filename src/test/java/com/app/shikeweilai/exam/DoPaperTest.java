/*
 * Exercises exam paper 1 in ExamTopicsActivity: answering, moving by buttons, by swipes and
 * through the answer sheet, handing in, the result and report screens, a guest's trip to sign in,
 * collecting and analysis. Answers reach the server as they are given, so tests wait until
 * answersKept counts them before tapping 交卷. openPaper, answersKept and waitNext are static so
 * that MyQuestionsTest reuses them with the same seed.
 */
package com.app.shikeweilai.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.ui.activity.ExamTopicsActivity;
import com.app.shikeweilai.ui.activity.PracticeReportActivity;
import com.app.shikeweilai.ui.activity.SheetActivity;
import com.app.shikeweilai.ui.activity.TestResultActivity;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.BackendServer;

/** Paper 1 of the seed: a single (A), a multiple (ABD) and a judgement (B, 错误) question. */
@RunWith(RobolectricTestRunner.class)
public class DoPaperTest {
    /**
     * Set in setUp, and read by answersKept.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.server();
        // Logs the seed user 1 in; the guest test overwrites this with an empty token.
        ScreenUtils.saveToken(server.issueToken(server.find("users", "id", 1)));
    }

    static Activity openPaper(String examId) {
        Intent intent = new Intent().putExtra("exam_id", examId).putExtra("title", "历年真题");
        Activity a = Robolectric.buildActivity(ExamTopicsActivity.class, intent).setup().get();
        // The first question's text showing means the paper has loaded.
        assertTrue(Ui.waitFor(() -> Ui.find(a, "1. 下列各项中，属于资产的是？") != null));
        return a;
    }

    static String page(Activity a) {
        // The 1-based page number of the question shown.
        return ((TextView) a.findViewById(R.id.tv_Page)).getText().toString();
    }

    @Test
    public void twoOfThreeRightScoresTwoAndTheReportShowsIt() throws Exception {
        Activity a = openPaper("1");
        assertEquals("单选题", ((TextView) a.findViewById(R.id.tv_Title)).getText().toString());
        Ui.click(a, "A. 应收账款");
        Ui.click(a, "下一题");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "2. 下列各项中，属于流动负债的有？") != null));
        assertEquals("2", page(a));
        Ui.click(a, "A. 应付账款");
        // A and B of the right ABD makes question 2 wrong. Question 3 is answered right with B, so
        // 2 of 3 are right.
        Ui.click(a, "B. 短期借款");
        Ui.click(a, "下一题");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "B. 错误") != null));
        Ui.click(a, "B. 错误");
        // 上一题 goes back from page 3 to page 2.
        Ui.click(a, "上一题");
        assertEquals("2", page(a));
        // Swiped to the first page and back.
        ((RecyclerView) a.findViewById(R.id.rv_ViewPager)).smoothScrollToPosition(0);
        // Smooth scrolling the pager RecyclerView to position 0 must also update the page label to
        // "1".
        assertTrue(Ui.waitFor(() -> "1".equals(page(a))));
        ((RecyclerView) a.findViewById(R.id.rv_ViewPager)).smoothScrollToPosition(1);
        assertTrue(Ui.waitFor(() -> "2".equals(page(a))));
        // All three answers must be on the server before handing in, or the score would miss some.
        assertTrue(Ui.waitFor(() -> answersKept(server) == 3));
        Ui.click(a, "交卷");

        Activity result = waitNext(a);
        assertTrue(result instanceof TestResultActivity);
        // Two right answers give 2分 here.
        assertTrue(Ui.waitFor(() -> Ui.find(result, "2分") != null));
        assertNotNull(Ui.find(result, "答对2题，答错1题，未答0题"));
        Ui.click(result, "查看报告");
        Activity report = Ui.next(result);
        assertTrue(report instanceof PracticeReportActivity);
        // 2 of 3 is 66.6%, shown as 66%, so the rate is cut off rather than rounded; 1 of 3 gives
        // 33% in MyQuestionsTest.
        assertTrue(Ui.waitFor(() -> Ui.find(report, "66%") != null));
        String texts = Ui.texts(report.getWindow().getDecorView());
        // Ui.texts joins the texts with newlines; the multiple-choice block holds 1 question, 0
        // right and 1 wrong.
        assertTrue(texts, texts.contains("2025年初级会计实务真题") && texts.contains("多选题\n共1题\n答对0题\n答错1题"));
        Ui.click(report, "错题解析");
        Intent analysis = shadowOf(report).getNextStartedActivity();
        // The analysis screen gets the paper id as a String, with the tag 错题解析.
        assertEquals("1", analysis.getStringExtra("exam_id"));
        assertEquals("错题解析", analysis.getStringExtra("tag"));
    }

    @Test
    public void anUnansweredQuestionCountsAsWrong() throws Exception {
        Activity a = openPaper("1");
        Ui.click(a, "A. 应收账款");
        assertTrue(Ui.waitFor(() -> answersKept(server) == 1));
        Ui.click(a, "交卷");
        Activity result = waitNext(a);
        assertTrue(Ui.waitFor(() -> Ui.find(result, "1分") != null));
        // One answered right gives 1分, with the other two counted as unanswered.
        assertNotNull(Ui.find(result, "答对1题，答错0题，未答2题"));
    }

    @Test
    public void aGuestIsSentToLogInAndCannotHandInUntilLoggedIn() throws Exception {
        // An empty token means no one is logged in.
        ScreenUtils.saveToken("");
        // Rows before the test; handing in as a guest must not add one.
        int seeded = server.table("logExams").size();
        ActivityController<ExamTopicsActivity> c = Robolectric.buildActivity(ExamTopicsActivity.class, new Intent().putExtra("exam_id", "1")).setup();
        Activity a = c.get();
        assertTrue(Ui.waitFor(() -> Ui.find(a, "A. 应收账款") != null));
        assertTrue(Ui.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        // A guest is sent to the sign-in activity as soon as the paper loads.
        assertEquals("com.app.shikeweilai.ui.activity.LoGoSignInActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Ui.click(a, "A. 应收账款");
        Ui.click(a, "交卷");
        assertEquals(seeded, server.table("logExams").size());
        assertTrue(!a.isFinishing());
        // Logged in there, back to the paper: the answer given goes to a new attempt, which hands in.
        ScreenUtils.saveToken(server.issueToken(server.find("users", "id", 1)));
        // Stop and restart mimic coming back from the sign-in screen; the answer given earlier
        // must then be kept on a new attempt.
        c.pause().stop().restart().resume();
        assertTrue(Ui.waitFor(() -> answersKept(server) == 1));
        Ui.click(a, "交卷");
        assertTrue(waitNext(a) instanceof TestResultActivity);
    }

    @Test
    public void theSheetMarksAnsweredQuestionsAndJumps() throws Exception {
        Activity a = openPaper("1");
        Ui.click(a, "A. 应收账款");
        Ui.click(a, "答题卡");
        Intent sheetIntent = shadowOf(a).getNextStartedActivity();
        // One flag per question, in order: only the first is answered.
        assertTrue(java.util.Arrays.equals(new boolean[]{true, false, false}, sheetIntent.getBooleanArrayExtra("answered")));
        Activity sheet = Robolectric.buildActivity(SheetActivity.class, sheetIntent).setup().get();
        // Tapping sheet row 3 finishes the sheet with its result.
        QuestionBankTest.row(Ui.find(sheet, "3")).performClick();
        assertTrue(sheet.isFinishing());
        // Robolectric does not pass the result between these activities, so receiveResult hands
        // the sheet's result to the paper directly.
        shadowOf(a).receiveResult(sheetIntent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        // The jump lands on page 3, the judgement question.
        assertEquals("3", page(a));
        assertEquals("判断题", ((TextView) a.findViewById(R.id.tv_Title)).getText().toString());
    }

    @Test
    public void collectAndParsing() throws Exception {
        Activity a = openPaper("1");
        Ui.settle();
        Ui.click(a, "收藏");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "已收藏") != null));
        // Collecting stores exactly one row in the server's favorites.
        assertEquals(1, server.table("favorites").size());
        Ui.click(a, "解析");
        assertTrue(Ui.waitFor(() -> Ui.find(a, "正确答案：A\n解析：应收账款是企业拥有的债权，属于资产。") != null));
    }

    /** How many answers the server keeps for the open attempt (the seed's are handed in). */
    static int answersKept(BackendServer server) {
        // Reads under the server's monitor, the same lock Screens.open holds while screens lay
        // out.
        synchronized (server) {
            // The first attempt not yet submitted is the open one; its answers object has one
            // entry per answer given. With no open attempt the count is 0.
            for (com.google.gson.JsonElement e : server.table("logExams")) {
                if (!e.getAsJsonObject().get("submitted").getAsBoolean()) return e.getAsJsonObject().getAsJsonObject("answers").size();
            }
            return 0;
        }
    }

    /** The activity the paper started, once the server's answer to handing in has come. */
    static Activity waitNext(Activity a) throws Exception {
        // The paper finishes only once handing in has been answered; Ui.next then builds the
        // screen it started.
        assertTrue(Ui.waitFor(a::isFinishing));
        return Ui.next(a);
    }
}
