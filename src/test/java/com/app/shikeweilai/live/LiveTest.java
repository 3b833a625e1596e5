/*
 * Walks the live-course screens against the stub backend on a 360×1400dp screen, so more of each
 * page is laid out at once. The screens covered are the list filtered by price and subject, a
 * classroom's live page, playing or replaying a session, the pay path for an unbought classroom,
 * the mine tab's bought lives, guest redirects, and a start from the guide screens. setUp logs in
 * user 1, and login() swaps in another user's token while holding the server's lock, as every
 * direct server access here does. open() records each controller so tearDown can destroy every
 * screen, and livePage() waits until the page's data field is filled.
 */
package com.app.shikeweilai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.app.shikeweilai.ui.activity.LiveListActivity;
import com.app.shikeweilai.ui.activity.LivePlayActivity;
import com.app.shikeweilai.ui.activity.MyLiveActivity;
import com.app.shikeweilai.ui.activity.OrderPayActivity;
import com.app.shikeweilai.user.MineTabTest;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class LiveTest {
    /**
     * Kept so tests can issue tokens and add rows to the stub's tables.
     */
    private BackendServer server;
    /** Screens built here, destroyed after each test: the live page's fragments are shared instances. */
    private final java.util.List<ActivityController<?>> screens = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        // Every controller added by open() or directly by a test goes through pause, stop and
        // destroy in turn.
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
    }

    @Before
    public void setUp() throws Exception {
        server = Ui.server();
        login(1);
    }

    private void login(int userId) {
        synchronized (server) {
            ScreenUtils.saveToken(server.issueToken(server.find("users", "id", userId)));
        }
    }

    private <T extends Activity> T open(Class<T> c, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        // Recorded so that tearDown destroys this screen even when an assertion fails later.
        screens.add(controller);
        return controller.get();
    }

    /** The outline row that shows this text. */
    private static View row(Activity a, String text) {
        View v = Ui.find(a, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private LiveListActivity list(int isFree) {
        return open(LiveListActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class).putExtra("is_free", isFree));
    }

    private LiveActivity livePage(String classroomId) {
        LiveActivity a = open(LiveActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("classroom_id", classroomId));
        // The page's data field is set once the classroom has loaded; tests that use livePage()
        // rely on it being non-null.
        assertTrue(Ui.waitFor(() -> a.data != null));
        return a;
    }

    @Test
    public void theListShowsLivesOfThePriceTypeChosen() {
        LiveListActivity a = list(1);
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建公开课：网络计划") != null));
        // With is_free set to 1, only free lives are listed, so the paid package must be absent.
        assertNull(Ui.find(a, "一建全科通关套餐"));
        Ui.click(a, "免费");
        // Tapping the price label opens a popup, found as the application's latest popup window,
        // that holds the choices.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.find(popup.getContentView(), "付费").performClick();
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建全科通关套餐") != null));
        assertNull(Ui.find(a, "一建公开课：网络计划"));
        // The label must now show the paid choice that was picked.
        assertNotNull(Ui.find(a, "付费"));
    }

    @Test
    public void theListShowsTheSubjectsLivesOnly() {
        // With subject_id 1, only that subject's lives are listed. Picking another subject from
        // the popup reloads the list for that subject.
        LiveListActivity a = open(LiveListActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class)
                .putExtra("is_free", 0).putExtra("subject_id", "1"));
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建全科通关套餐") != null && Ui.find(a, "一级建造师") != null));
        Ui.click(a, "一级建造师");
        Ui.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "初级会计").performClick();
        assertTrue(Ui.waitFor(() -> Ui.find(a, "初级会计实务精讲班") != null));
        assertNull(Ui.find(a, "一建全科通关套餐"));
    }

    @Test
    public void aLiveOpensItsPageWithItsLivesAndBuyStatus() throws Exception {
        LiveListActivity a = list(0);
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建全科通关套餐") != null));
        // The button starts the live page. Its intent is replayed through open() so that the page
        // is also destroyed after the test.
        Ui.click(a, "立即预约");
        Intent intent = shadowOf(a).getNextStartedActivity();
        Activity page = open(LiveActivity.class, intent);
        assertTrue(page instanceof LiveActivity);
        assertTrue(Ui.waitFor(() -> Ui.find(page, "一建直播：进度控制") != null));
        assertNotNull(Ui.find(page, "直播中"));
        // user 1 bought classroom 102: no buy bar
        assertTrue(Ui.waitFor(() -> page.findViewById(R.id.ll_Buy).getVisibility() == View.GONE));
    }

    @Test
    public void aBoughtLiveOnAirPlaysWithItsChatRoom() throws Exception {
        LiveActivity page = livePage("102");
        assertTrue(Ui.waitFor(() -> Ui.find(page, "直播中") != null));
        Ui.click(page, "直播中");
        assertTrue(Ui.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LivePlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://live.example/live/501.flv", next.getStringExtra("play_url"));
        // Opening the player also writes the session's chat room into ScreenUtils.userInfo.
        assertEquals("room-1", ScreenUtils.userInfo.getChannelId());
    }

    @Test
    public void aLiveWhoseStreamEndedPlaysItsReplay() throws Exception {
        // Classroom 121's session has ended, so the same button starts the player in replay mode,
        // with the replay url instead of the stream.
        LiveActivity page = livePage("121");
        Ui.click(page, "直播中");
        assertTrue(Ui.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("回放", next.getStringExtra("tag"));
        assertEquals("https://live.example/replay/505.mp4", next.getStringExtra("play_url"));
    }

    @Test
    public void aLiveNotBoughtLeadsToPaying() throws Exception {
        // User 2 has not bought classroom 102, so the page offers sign-up and the button leads to
        // payment, with the classroom id inside goods_list.
        login(2);
        LiveActivity page = livePage("102");
        assertTrue(Ui.waitFor(() -> Ui.find(page, "立即报名") != null));
        Ui.click(page, "直播中");
        assertTrue(Ui.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("goods_list").contains("102"));
    }

    @Test
    public void myLivesFromTheMineTabAreTheBoughtOnesOfTheSubjectAndOpenTheirPage() throws Exception {
        synchronized (server) {
            // Gives user 1 a second purchase, classroom 201, before the mine tab loads; the list
            // must still show only the bought lives of the chosen subject.
            server.table("purchases").add(com.google.gson.JsonParser.parseString("{\"user_id\":1,\"classroom_id\":201}"));
        }
        ActivityController<MainActivity> host = MineTabTest.start();
        screens.add(host);
        Ui.click(host.get(), "我的");
        // The my-lives list is filtered by subject, so the test waits until subject 1 is set
        // before opening it.
        assertTrue(Ui.waitFor(() -> "1".equals(host.get().getSubjectId())));
        Ui.click(host.get(), "我的直播");
        MyLiveActivity a = open(MyLiveActivity.class, shadowOf(host.get()).getNextStartedActivity());
        assertTrue(Ui.waitFor(() -> Ui.find(a, "一建全科通关套餐") != null));
        // not bought; bought but of another subject (初级会计)
        assertNull(Ui.find(a, "一建公开课：网络计划"));
        assertNull(Ui.find(a, "初级会计实务精讲班"));
        Ui.click(a, "进入学习");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("classroom_id"));
    }

    @Test
    public void aGuestIsSentToLogInAndServiceOpensTheChatPage() throws Exception {
        ScreenUtils.saveToken("");
        LiveActivity page = livePage("102");
        assertTrue(Ui.waitFor(() -> Ui.find(page, "客服") != null));
        Ui.click(page, "客服");
        assertEquals("com.app.shikeweilai.ui.activity.WebActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // As a guest, the first tap on a session opens sign-in, and a second tap on the same row
        // opens the login screen.
        row(page, "一建直播：进度控制").performClick();
        assertTrue(Ui.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null));
        assertEquals("com.app.shikeweilai.ui.activity.LoGoSignInActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        row(page, "一建直播：进度控制").performClick();
        assertEquals("com.app.shikeweilai.ui.activity.LoginActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromTheAppsStartToALivePage() throws Exception {
        ScreenUtils.saveToken("");
        Activity guide = Ui.launch();
        ((androidx.viewpager.widget.ViewPager) guide.findViewById(R.id.vp_Guide)).setCurrentItem(2, false);
        // The view pager jumps straight to the third guide page without animation; the start
        // button is looked for there.
        Ui.waitFor(() -> Ui.find(guide, "立即体验") != null);
        Ui.click(guide, "立即体验");
        Activity main = Ui.next(guide);
        assertTrue(Ui.waitFor(() -> Ui.find(main, "更多直播") != null));
        View more = Ui.find(main, "更多直播");
        while (!more.isClickable()) more = (View) more.getParent();
        // The label itself is not clickable, so the loop above climbed to its nearest clickable
        // ancestor.
        more.performClick();
        Ui.waitFor(() -> true);
        LiveListActivity list = open(LiveListActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(Ui.waitFor(() -> Ui.find(list, "一建全科通关套餐") != null));
        // The study button inside the package's row opens that package's live page.
        row(list, "一建全科通关套餐").findViewById(R.id.tv_Study).performClick();
        LiveActivity page = open(LiveActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(Ui.waitFor(() -> Ui.find(page, "一建直播：进度控制") != null));
    }
}
