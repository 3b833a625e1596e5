/*
 * Exercises the mine tab as a user reaches it. start() moves the guide to its last page, taps its
 * start button and builds MainActivity from the intent the guide started. It returns the
 * controller, so tests can pause, resume, stop and restart the tab host. Tests change backend rows
 * under the server's lock and log in by saving a token through MineTest.logIn. They then check the
 * tab's points, name and sign-in label, the screens its rows open, log-out, and how a guest is
 * sent to sign in.
 */
package com.app.shikeweilai.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.IntegralActivity;
import com.app.shikeweilai.ui.activity.LoGoSignInActivity;
import com.app.shikeweilai.ui.activity.LoginActivity;
import com.app.shikeweilai.ui.activity.SettingActivity;
import com.app.shikeweilai.ui.activity.StewardActivity;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;

/** The mine tab from the app's start: the guide, MainActivity, then "我的". */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /** The tab host the guide opens, with its controller (Android's part: pause, resume...). */
    public static ActivityController<MainActivity> start() throws Exception {
        // ButterKnife's click guard is static; a test that ended between a click and its re-arm leaves it shut.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is static, so null is the target object; setting it true reopens the guard for
        // every listener.
        enabled.setAccessible(true);
        enabled.set(null, true);
        Activity guide = Ui.launch();
        ((ViewPager) guide.findViewById(R.id.vp_Guide)).setCurrentItem(2, false);
        // The pager jumped without animation to page index 2, the page that carries 立即体验; the wait
        // lets that page's views appear before the click.
        Ui.waitFor(() -> Ui.find(guide, "立即体验") != null);
        Ui.click(guide, "立即体验");
        // Setup runs while holding the monitor of the object BackendServer.start() returns, so any
        // code synchronized on that object waits until MainActivity has been created and resumed.
        synchronized (BackendServer.start()) {
            return Robolectric.buildActivity(MainActivity.class, shadowOf(guide).getNextStartedActivity()).setup();
        }
    }

    @Test
    public void aLoggedInUserSeesPointsSignsInOnceAndOpensTheEntries() throws Exception {
        BackendServer server = Ui.server();
        synchronized (server) {
            // Giving user 1 a subject keeps the home tab from asking for one; the end of the first
            // test relies on the teacher account lacking it.
            server.find("users", "id", 1).addProperty("subject_id", 1);
        }
        MineTest.logIn(server, 1);
        ActivityController<MainActivity> host = start();
        MainActivity main = host.get();
        Ui.click(main, "我的");
        // 120 is user 1's seeded balance; after the 5-coin sign-in below it must read 125.
        assertTrue(Ui.waitFor(() -> Ui.find(main, "当前积分：120") != null));
        assertNotNull(Ui.find(main, "学员小李"));
        // Back from a screen that changed the profile, the tab shows it.
        synchronized (server) {
            server.find("users", "id", 1).addProperty("realname", "学员老李");
        }
        // Pause then resume is how returning from another screen looks to the host; the tab must
        // refetch and show the changed realname.
        host.pause().resume();
        assertTrue(Ui.waitFor(() -> Ui.find(main, "学员老李") != null));
        assertTrue(Ui.waitFor(() -> Ui.find(main, "签到") != null));

        MineTest.clickRow(main, "签到");
        assertTrue(MineTest.toast("签到成功,增加5个时刻币"));
        assertNotNull(Ui.find(main, "已签到"));
        // 120 plus the 5 from the toast gives the 125 now shown.
        assertTrue(Ui.waitFor(() -> Ui.find(main, "当前积分：125") != null));

        MineTest.clickRow(main, "我的积分");
        Activity points = Ui.next(main);
        assertTrue(points instanceof IntegralActivity);
        assertNotNull(Ui.find(points, "125"));
        assertTrue(Ui.waitFor(() -> Ui.find(points, "每日签到") != null));

        MineTest.clickRow(main, "学习管家");
        assertTrue(Ui.next(main) instanceof StewardActivity);

        MineTest.clickRow(main, "我的课程");
        assertTrue(Ui.next(main) instanceof com.app.shikeweilai.ui.activity.MineCourseActivity);

        MineTest.clickRow(main, "离线视频");
        assertTrue(Ui.next(main) instanceof com.app.shikeweilai.ui.activity.OffLineVideoActivity);

        MineTest.clickRow(main, "推荐有礼");
        assertTrue(Ui.next(main) instanceof com.app.shikeweilai.ui.activity.InvitationActivity);

        MineTest.clickRow(main, "我的消息");
        assertTrue(Ui.next(main) instanceof com.app.shikeweilai.ui.activity.MessageActivity);

        MineTest.clickRow(main, "设置");
        Activity settings = Ui.next(main);
        assertTrue(settings instanceof SettingActivity);
        Ui.click(settings, "退出登录");
        assertTrue(Ui.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null));
        Activity choice = Ui.next(settings);
        assertTrue(choice instanceof LoGoSignInActivity);
        assertTrue(ScreenUtils.notLoggedIn);
        // A user with no subject logs in: back on the home tab, the subject is asked for once.
        host.pause().stop();
        Ui.click(choice, "登录");
        Activity login = Ui.next(choice);
        ((EditText) login.findViewById(R.id.edt_user)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_password)).setText("654321");
        Ui.click(login, "登录");
        assertTrue(Ui.waitFor(login::isFinishing));
        // Login finishes itself; the intent it started is handed to the stopped host instead of
        // building a new MainActivity.
        host.newIntent(shadowOf(login).getNextStartedActivity()).restart().resume();
        // A condition that never holds makes Ui.waitFor a pause, letting the loopers run so every
        // dialog that was going to show has shown.
        Ui.waitFor(() -> false);
        // Counts shown dialogs whose text contains 选择科目; exactly 1 means the subject is asked for
        // once, not once per resume.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> Ui.texts(d.getWindow().getDecorView()).contains("选择科目")).count());
    }

    @Test
    public void theNextDayTheSignInLabelLooksUnsignedAgain() throws Exception {
        BackendServer server = Ui.server();
        synchronized (server) {
            server.find("users", "id", 1).addProperty("subject_id", 1);
        }
        MineTest.logIn(server, 1);
        MainActivity main = start().get();
        Ui.click(main, "我的");
        assertTrue(Ui.waitFor(() -> Ui.find(main, "签到") != null));
        TextView label = main.findViewById(R.id.tv_Sign_In_Type);
        // The label's colour before signing in is the reference for the unsigned look.
        int unsigned = label.getCurrentTextColor();
        MineTest.clickRow(main, "签到");
        assertTrue(Ui.waitFor(() -> Ui.find(main, "已签到") != null));
        // Rewinding every sign row by one day leaves the backend with no sign-in for today.
        synchronized (server) {
            // The next day: today's sign-in is yesterday's.
            for (com.google.gson.JsonElement e : server.table("signs")) e.getAsJsonObject().addProperty("date", java.time.LocalDate.now().minusDays(1).toString());
        }
        // Leaving and reopening the tab makes it fetch the sign-in state again.
        Ui.click(main, "首页");
        Ui.click(main, "我的");
        assertTrue(Ui.waitFor(() -> Ui.find(main, "签到") != null));
        assertEquals(unsigned, label.getCurrentTextColor());
    }

    @Test
    public void aGuestIsSentToSignInAndLogsInFromThere() throws Exception {
        Ui.server();
        ScreenUtils.saveToken("");
        ActivityController<MainActivity> host = start();
        MainActivity main = host.get();
        Ui.click(main, "我的");
        // Opening the mine tab as a guest makes the host start the sign-in choice.
        assertTrue(Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Activity choice = Ui.next(main);
        // Stopped as the host would be beneath the sign-in screen.
        host.pause().stop();
        assertTrue(choice instanceof LoGoSignInActivity);
        // Both the user info and the sign-in state were refused: each asked for the sign-in screen.
        Ui.waitFor(() -> false);
        // Drains every start request queued on main, so no leftover from the refused requests is
        // mistaken for a later one.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        Ui.click(choice, "登录");
        Activity login = Ui.next(choice);
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.edt_user)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_password)).setText("123456");
        Ui.click(login, "登录");
        // After a refused token the login only closes, back to the tab that asked.
        assertTrue(Ui.waitFor(login::isFinishing));
        assertFalse(ScreenUtils.notLoggedIn);
        // Shown again, the tab host makes its 我的 tab afresh for the user.
        host.restart().resume();
        assertTrue(Ui.waitFor(() -> Ui.find(main, "学员小李") != null));
        assertNotNull(Ui.find(main, "当前积分：120"));
    }
}
