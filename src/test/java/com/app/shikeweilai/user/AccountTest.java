/*
 * Drives the account screens under Robolectric against the stub backend: password and SMS login,
 * registration, password reset, a WeChat answer that ends in phone binding, and the agreement
 * page. Each test starts from LoGoSignInActivity or LoginActivity, fills EditTexts with type and
 * presses buttons by their text through Ui.click. It then checks the toast, the next started
 * activity and the static login state in ScreenUtils. SMS codes are read from the backend's "sms"
 * table through smsCode rather than from the UI. logInStudent and loginScreen are static so other
 * tests can reach a logged-in state the same way.
 */
package com.app.shikeweilai.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.BindPhoneActivity;
import com.app.shikeweilai.ui.activity.LoGoSignInActivity;
import com.app.shikeweilai.ui.activity.LoginActivity;
import com.app.shikeweilai.ui.activity.RegisteredAccountActivity;
import com.app.shikeweilai.ui.activity.ResetPasswordActivity;
import com.app.shikeweilai.ui.activity.ServiceAgreementActivity;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.app.wkzx.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.BackendServer;
import stubserver.WeChat;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The backend taken in setUp before each test; smsCode locks on and queries this instance.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.server();
        // Glide keeps the previous test's application in a static.
        com.bumptech.glide.Glide.tearDown();
    }

    /**
     * Sets the text of the EditText with this id; the cast throws if the id names another kind of
     * view.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks, then waits until a toast shows or an activity is asked for. */
    static void clickAndWait(Activity a, String text) {
        // Clearing the last toast first means the wait below only ends on a toast raised by this
        // click. Without it, the second click in passwordLoginAndWrongPasswordRefused would stop
        // at once on the earlier error toast.
        ShadowToast.reset();
        // Advances the main looper two seconds of simulated time before clicking, so tasks posted
        // by an earlier click run first, such as ButterKnife re-arming its click guard; two clicks
        // in a row on one button are then both taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Ui.click(a, text);
        // The wait ends on either outcome: a toast for refused or invalid input, or a started
        // activity on success. Peek, rather than get, leaves the started intent queued for a later
        // check.
        Ui.waitFor(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(a).peekNextStartedActivity() != null);
    }

    /**
     * Holds the server's monitor, as every read of the backend in these tests does. Callers first
     * wait for the "60s" countdown, so the code request has been handled before this read.
     */
    String smsCode(String phone) {
        synchronized (server) {
            return server.find("sms", "phone", phone).get("code").getAsString();
        }
    }

    /** From the sign-in choice to the login screen. */
    static Activity loginScreen() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist and take
        // clicks.
        Activity choice = Robolectric.buildActivity(LoGoSignInActivity.class).setup().get();
        Ui.click(choice, "登录");
        Activity login = Ui.next(choice);
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    /** Logs the seed student in through the login screen, as the app does. */
    public static void logInStudent() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.edt_user, "student");
        type(login, R.id.edt_password, "123456");
        clickAndWait(login, "登录");
        // Only checks that the login cleared the static notLoggedIn flag; it does not check which
        // screen opened next.
        assertFalse(ScreenUtils.notLoggedIn);
    }

    @Test
    public void passwordLoginAndWrongPasswordRefused() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.edt_user, "student");
        type(login, R.id.edt_password, "999999");
        // A wrong password keeps the user on the same login screen with the error toast, and the
        // flag stays set.
        clickAndWait(login, "登录");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(ScreenUtils.notLoggedIn);

        // Only the password is replaced on the same activity; the new clickAndWait ignores the
        // earlier error toast.
        type(login, R.id.edt_password, "123456");
        clickAndWait(login, "登录");
        assertTrue(Ui.next(login) instanceof MainActivity);
        assertFalse(ScreenUtils.notLoggedIn);
        assertFalse(ScreenUtils.getToken().isEmpty());
        // The nickname comes from the seeded student record on the backend, proving the user info
        // was fetched after login.
        assertEquals("学员小李", ScreenUtils.userInfo.getNickname());
    }

    @Test
    public void emptyFieldsShowTheirToasts() throws Exception {
        Activity login = loginScreen();
        // With both fields empty the user-name check fires first; filling only the user then gives
        // the password toast, so the checks run in that order.
        clickAndWait(login, "登录");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edt_user, "student");
        clickAndWait(login, "登录");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsLogin() throws Exception {
        Activity login = loginScreen();
        // Switches the same LoginActivity into its SMS mode; the later lookups of edt_phone and
        // edt_sms are still made on login.
        Ui.click(login, "手机验证码登录");
        type(login, R.id.edt_phone, "13800000001");
        Ui.click(login, "获取验证码");
        // The "60s" countdown shows the code request went through; asserting the wait makes a
        // request that never returns fail here rather than in smsCode.
        assertTrue(Ui.waitFor(() -> Ui.find(login, "60s") != null));
        type(login, R.id.edt_sms, smsCode("13800000001"));
        clickAndWait(login, "登录");
        assertTrue(Ui.next(login) instanceof MainActivity);
        assertFalse(ScreenUtils.notLoggedIn);
    }

    @Test
    public void registerThenLogIn() throws Exception {
        Activity choice = Robolectric.buildActivity(LoGoSignInActivity.class).setup().get();
        Ui.click(choice, "注册");
        Activity reg = Ui.next(choice);
        assertTrue(reg instanceof RegisteredAccountActivity);
        type(reg, R.id.edt_phone, "13900000009");
        Ui.click(reg, "获取验证码");
        assertTrue(Ui.waitFor(() -> Ui.find(reg, "60s") != null));
        type(reg, R.id.edt_sms, smsCode("13900000009"));
        type(reg, R.id.edt_password, "abcdef");
        clickAndWait(reg, "注册");
        // Registration finishes its own activity instead of opening another. The new phone and
        // password are then proved by an ordinary password login on a fresh screen.
        assertTrue(reg.isFinishing());

        Activity login = loginScreen();
        type(login, R.id.edt_user, "13900000009");
        type(login, R.id.edt_password, "abcdef");
        clickAndWait(login, "登录");
        assertTrue(Ui.next(login) instanceof MainActivity);
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() throws Exception {
        Activity login = loginScreen();
        Ui.click(login, "忘记密码");
        Activity reset = Ui.next(login);
        assertTrue(reset instanceof ResetPasswordActivity);
        type(reset, R.id.edt_phone, "13800000001");
        Ui.click(reset, "获取验证码");
        assertTrue(Ui.waitFor(() -> Ui.find(reset, "60s") != null));
        type(reset, R.id.edt_sms, smsCode("13800000001"));
        type(reset, R.id.edt_password_a, "newpass");
        type(reset, R.id.edt_password_b, "newpass");
        clickAndWait(reset, "确定");
        // The reset starts a LoginActivity; the test keeps typing into the first login screen,
        // which is still alive.
        assertTrue(Ui.next(reset) instanceof LoginActivity);

        type(login, R.id.edt_user, "13800000001");
        type(login, R.id.edt_password, "123456");
        clickAndWait(login, "登录");
        // The phone's old password 123456 is now refused.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edt_password, "newpass");
        clickAndWait(login, "登录");
        assertTrue(Ui.next(login) instanceof MainActivity);
    }

    @Test
    public void weChatWithoutTheAppSaysSoAndAnUnknownCodeBindsAPhone() throws Exception {
        // Built with its controller so the WeChat answer can later be delivered through newIntent.
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity login = c.get();
        clickAndWait(login, "微信登录");
        // Under Robolectric the WeChat app is not installed, so the app shows its not-installed
        // toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您未安装最新版本微信"));
        // WeChat answers anyway: its login answer reaches LoginActivity through WXEntryActivity.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, WeChat.login(login, "wx-code-new")).setup().get();
        // WXEntryActivity finishes as soon as it has forwarded the login answer.
        assertTrue(entry.isFinishing());
        Intent answer = shadowOf(entry).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), answer.getComponent().getClassName());
        // CLEAR_TOP together with SINGLE_TOP means an existing LoginActivity takes the answer
        // through onNewIntent rather than a new one being made; c.newIntent performs that delivery
        // by hand.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, answer.getFlags());
        c.newIntent(answer);
        // The code wx-code-new matches no account, so handling the answer ends in starting the
        // phone binding screen.
        assertTrue(Ui.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        Activity bind = Ui.next(login);
        assertTrue(bind instanceof BindPhoneActivity);
        type(bind, R.id.edt_phone, "13800000001");
        Ui.click(bind, "获取验证码");
        assertTrue(Ui.waitFor(() -> Ui.find(bind, "60s") != null));
        type(bind, R.id.edt_sms, smsCode("13800000001"));
        clickAndWait(bind, "绑定");
        assertTrue(Ui.next(bind) instanceof MainActivity);
        assertFalse(ScreenUtils.notLoggedIn);
    }

    @Test
    public void agreementsOpen() throws Exception {
        Activity login = loginScreen();
        // The privacy link opens ServiceAgreementActivity, which must show the agreement's title.
        Ui.click(login, "《隐私协议》");
        Activity agreement = Ui.next(login);
        assertTrue(agreement instanceof ServiceAgreementActivity);
        assertTrue(Ui.find(agreement, "隐私协议") != null);
    }
}
