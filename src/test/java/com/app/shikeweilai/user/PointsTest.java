/*
 * Robolectric tests of the screens for points, invitations, messages, help and feedback. They run
 * against the stubserver backend that setUp fetches and signs user 1 into. Most tests open a
 * screen, wait for the backend's answer to show as text, check the content and order of list rows,
 * then click on and check which activity starts. The feedback tests also read the backend's files,
 * feedbacks and examFeedbacks tables to see what the app sent. They hold the server's monitor
 * while reading.
 */
package com.app.shikeweilai.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.api.FeedbackRequest2;
import com.app.shikeweilai.bean.ExamTypeBean;
import com.app.shikeweilai.presenter.FeedbackView;
import com.app.shikeweilai.ui.activity.ExplainActivity;
import com.app.shikeweilai.ui.activity.HelpFeedbackActivity;
import com.app.shikeweilai.ui.activity.IntegralActivity;
import com.app.shikeweilai.ui.activity.InvitationActivity;
import com.app.shikeweilai.ui.activity.MessageActivity;
import com.app.shikeweilai.ui.activity.OpinionActivity;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.wkzx.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Every test starts signed in as user 1 on the server Ui hands out; the picture feedback
        // test checks that id against the stored user_id.
        server = Ui.server();
        MineTest.logIn(server, 1);
    }

    @Test
    public void pointRecordsLatestFirstAndTheRules() throws Exception {
        // The balance comes from the coin extra, which is why it is found straight after setup
        // without waiting, unlike the records below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralActivity.class).putExtra("coin", "120");
        Activity points = Robolectric.buildActivity(IntegralActivity.class, intent).setup().get();
        assertNotNull(Ui.find(points, "120"));
        assertTrue(Ui.waitFor(() -> Ui.find(points, "注册奖励") != null));
        // Rows flatten to their texts, one per line, so latest first means the 完善资料 award of +20
        // on 2026-11-03 20:12:00 must come before the 注册奖励 row.
        assertTrue(Ui.texts(points.findViewById(R.id.rv_Record)).startsWith("完善资料\n2026-11-03 20:12:00\n+20\n注册奖励\n"));
        Ui.click(points, "积分规则");
        assertTrue(Ui.next(points) instanceof ExplainActivity);
    }

    @Test
    public void inviteCodeTotalsAndInvitees() {
        Activity invites = MineTest.open(InvitationActivity.class);
        // Waits until both the invitation code and an invitee are shown; the checks after it then
        // run without waiting.
        assertTrue(Ui.waitFor(() -> Ui.find(invites, "我的邀请码：WK0001") != null && Ui.find(invites, "小张") != null));
        // The summary's count of 2 registered must equal the two rows in the adapter, 小张 and 小王,
        // while purchases stay at 0.
        assertNotNull(Ui.find(invites, "已邀请注册 2 人，购课 0 人"));
        assertNotNull(Ui.find(invites, "小王"));
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) invites.findViewById(R.id.rv_Invitation)).getAdapter()).getData().size());
    }

    @Test
    public void messagesAsTheFirstCommitHasThem() {
        Activity messages = MineTest.open(MessageActivity.class);
        // Exactly five messages are expected in the list's adapter.
        assertEquals(5, ((androidx.recyclerview.widget.RecyclerView) messages.findViewById(R.id.rlv)).getAdapter().getItemCount());
    }

    @Test
    public void helpQuestionsByTypeAndTheWayToFeedback() throws Exception {
        Activity help = MineTest.open(HelpFeedbackActivity.class);
        // Waits on 支付失败, the last of the three menu entries, and then requires the menu to hold
        // exactly these three in this order.
        assertTrue(Ui.waitFor(() -> Ui.find(help, "支付失败") != null));
        assertEquals("忘记密码\n课程有效期\n支付失败\n", Ui.texts(help.findViewById(R.id.rv_Issue_Menu)));
        // The question list is awaited on its own after the menu has filled.
        assertTrue(Ui.waitFor(() -> Ui.find(help, "如何更换手机号") != null));
        assertNotNull(Ui.find(help, "课程问题"));
        // Opening a question starts WebActivity with the answer's HTML in the content extra,
        // checked on the started intent rather than on a launched screen.
        MineTest.clickRow(help, "课程有效期");
        Intent web = shadowOf(help).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("<p>自购买之日起一年内有效。</p>", web.getStringExtra("content"));
        MineTest.clickRow(help, "意见反馈");
        assertTrue(Ui.next(help) instanceof OpinionActivity);
    }

    @Test
    public void feedbackWithAPicture() throws Exception {
        Activity opinion = MineTest.open(OpinionActivity.class);
        // The two refusals come in order, an empty description first and then one of only two
        // characters, each with its own toast.
        Ui.click(opinion, "提交");
        assertTrue(MineTest.toast("请输入问题描述"));
        ((EditText) opinion.findViewById(R.id.et_Describe)).setText("太短");
        Ui.click(opinion, "提交");
        assertTrue(MineTest.toast("请输入5个字以上的描述"));

        // Six bytes are registered under a content URI so that the picker result below can be read
        // through the activity's content resolver.
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 9, 8, 7, 6};
        Uri uri = Uri.parse("content://pictures/shot");
        shadowOf(opinion.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        // The add-picture row starts an activity for result; the test answers that same intent
        // with RESULT_OK and the URI as its data, as a picker would.
        MineTest.clickRow(opinion, "添加图片");
        Intent pick = shadowOf(opinion).getNextStartedActivityForResult().intent;
        shadowOf(opinion).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // The counter reads 1/5 once the picked picture has been added.
        assertTrue(Ui.waitFor(() -> Ui.find(opinion, "1/5") != null));
        String url;
        synchronized (server) {
            // The first row of the files table must hold exactly those bytes in Base64; its url is
            // kept so it can be matched against the feedback's image below.
            JsonObject file = server.table("files").get(0).getAsJsonObject();
            assertEquals(Base64.getEncoder().encodeToString(picture), file.get("data").getAsString());
            url = file.get("url").getAsString();
        }
        ((EditText) opinion.findViewById(R.id.et_Describe)).setText("视频播放到一半会卡住");
        Ui.click(opinion, "提交");
        assertTrue(MineTest.toast("反馈提交成功"));
        // A successful submit shows its toast and closes the screen.
        assertTrue(opinion.isFinishing());
        synchronized (server) {
            // The stored feedback carries the text, the uploaded file's url as the img of its
            // first feedback_img_url entry, and user 1 from setUp.
            JsonObject fb = server.table("feedbacks").get(0).getAsJsonObject();
            assertEquals("视频播放到一半会卡住", fb.get("feedback_content").getAsString());
            assertEquals(url, fb.getAsJsonArray("feedback_img_url").get(0).getAsJsonObject().get("img").getAsString());
            assertEquals(1, fb.get("user_id").getAsInt());
        }
    }

    @Test
    public void feedbackOnAnExamQuestion() {
        List<String> shown = new ArrayList<>();
        // The anonymous view turns each callback into a string in shown: the exam type names, a
        // token flag that is true when the key starts with img/, and sent on success. It ignores
        // the live URL callback.
        FeedbackView view = new FeedbackView() {
            public void showExamTypes(List<ExamTypeBean.DataBean> list) { for (ExamTypeBean.DataBean t : list) shown.add(t.getName()); }
            public void showQiniuToken(String key, String token) { shown.add("token " + key.startsWith("img/")); }
            public void showSubmitSuccess() { shown.add("sent"); }
            public void showLiveUrl(com.app.shikeweilai.bean.LiveUrlBean.DataBean data) { }
        };
        Context c = RuntimeEnvironment.getApplication();
        FeedbackRequest2 api = new FeedbackRequest2();
        api.loadExamTypes(view, c);
        // 解析有误 must be one of the loaded exam type names.
        assertTrue(Ui.waitFor(() -> shown.contains("解析有误")));
        api.loadQiniuToken(view, c);
        assertTrue(Ui.waitFor(() -> shown.contains("token true")));
        // A feedback with type_id 9 must bring no success callback; its absence is checked after
        // Ui.settle() rather than through waitFor.
        api.addExamFeedback(view, "{\"exam_id\":\"12\",\"type_id\":\"9\",\"content\":\"答案应为B\"}", c);
        Ui.settle();
        assertFalse(shown.contains("sent"));
        // The same feedback with type_id 2 succeeds, and the table then holds a single row, so the
        // type 9 attempt stored nothing.
        api.addExamFeedback(view, "{\"exam_id\":\"12\",\"type_id\":\"2\",\"content\":\"答案应为B\"}", c);
        assertTrue(Ui.waitFor(() -> shown.contains("sent")));
        synchronized (server) {
            assertEquals(1, server.table("examFeedbacks").size());
            assertEquals("答案应为B", server.table("examFeedbacks").get(0).getAsJsonObject().get("content").getAsString());
        }
    }
}
