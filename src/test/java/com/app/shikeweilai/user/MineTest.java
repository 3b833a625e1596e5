/*
 * Tests the screens behind the mine tab one at a time. Each opens its activity directly with
 * open() after logIn() has stored a token the stub backend issued for a seeded user, then drives
 * it and checks both the UI and the backend tables. One test calls MinePresenterImpl with a
 * recording MineView to check that a second sign-in on one day adds no coins. logIn, open,
 * clickRow and toast are public static so MineTabTest reuses them. Every backend read or write in
 * these tests is made while holding the server's lock.
 */
package com.app.shikeweilai.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.presenter.MinePresenterImpl;
import com.app.shikeweilai.ui.activity.AddressActivity;
import com.app.shikeweilai.ui.activity.ApplyTeacherActivity;
import com.app.shikeweilai.ui.activity.LoGoSignInActivity;
import com.app.shikeweilai.ui.activity.MyClassesActivity;
import com.app.shikeweilai.ui.activity.MyCollectionActivity;
import com.app.shikeweilai.ui.activity.PersonaInfoActivity;
import com.app.shikeweilai.ui.activity.SettingActivity;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.view.MineView;
import com.app.wkzx.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A backend is taken before each test; the tests seed and inspect its tables under its
        // lock.
        server = Ui.server();
    }

    /** Logs the user with this id in, as a login would. */
    public static void logIn(BackendServer server, int id) {
        synchronized (server) {
            // issueToken makes a token for the user row found by id, and saveToken stores it, so
            // the app sees that user as logged in without any login screen.
            ScreenUtils.saveToken(server.issueToken(server.find("users", "id", id)));
        }
    }

    public static <T extends Activity> T open(Class<T> c) {
        // Passing an explicit Intent gives the activity a getIntent() that names its class;
        // setup() runs create, start and resume.
        return Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    /** Clicks the row (the view, or its nearest parent, that listens to clicks) that shows this text. */
    public static void clickRow(Activity a, String text) {
        // Ui.find gives the view showing the text, or null, on which hasOnClickListeners throws.
        // The loop climbs to the first ancestor with a click listener, e.g. from a label to the
        // row layout around it.
        android.view.View v = Ui.find(a, text);
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        v.performClick();
        // Runs the work the click posted, so its effects show before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean toast(String text) {
        // True once the latest toast has exactly this text, false if the wait gives up first.
        return Ui.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signingInTwiceOnOneDayAddsPointsOnce() {
        logIn(server, 1);
        List<String> shown = new ArrayList<>();
        // The recording view turns each callback into a string in shown, so the test can wait for
        // specific results.
        MinePresenterImpl presenter = new MinePresenterImpl(new MineView() {
            public void showUserInfo(UserBean userBean) { shown.add("coin " + userBean.getData().getVirtual_coin()); }
            public void showSignInSuccess(int coins) { shown.add("signed +" + coins); }
            public void showSignInState(int isSignIn) { shown.add("state " + isSignIn); }
        });
        android.content.Context c = RuntimeEnvironment.getApplication();
        presenter.getSignInState(c);
        // State 0 is reported before any sign-in today.
        assertTrue(Ui.waitFor(() -> shown.contains("state 0")));
        presenter.signIn(c);
        assertTrue(Ui.waitFor(() -> shown.contains("signed +5")));
        // A second sign-in on the same day. Afterwards the state must be 1 and the balance 125,
        // that is 120 seeded plus one 5-coin sign-in, not 130.
        presenter.signIn(c);
        presenter.getSignInState(c);
        presenter.getUserInfo(c);
        assertTrue(Ui.waitFor(() -> shown.contains("state 1") && shown.contains("coin 125")));
    }

    @Test
    public void versionCheckComparesTheServersVersionWithTheApps() {
        logIn(server, 1);
        SettingActivity settings = open(SettingActivity.class);
        clickRow(settings, "检查更新");
        assertTrue(Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The backend lists version 1.1.0 as newer than the app, so the check shows the update
        // dialog.
        assertNotNull(Ui.find(dialog.getWindow().getDecorView(), "发现新版本1.1.0"));
        dialog.dismiss();

        synchronized (server) {
            // Removing the row at index 1 of versions changes the server's answer, so the next
            // check toasts that the app is up to date.
            server.table("versions").remove(1);
        }
        clickRow(settings, "检查更新");
        assertTrue(toast("已是最新版本"));
    }

    @Test
    public void wifiOnlyPlayIsKept() {
        SettingActivity settings = open(SettingActivity.class);
        // Each click toggles the WIFIPlay preference between "1" and "0"; no login is needed for
        // this setting.
        Ui.click(settings, "仅在WiFi下播放视频");
        assertEquals("1", ScreenUtils.getString("WIFIPlay"));
        Ui.click(settings, "仅在WiFi下播放视频");
        assertEquals("0", ScreenUtils.getString("WIFIPlay"));
    }

    @Test
    public void logOutDropsTheTokenAndOpensTheSignInChoice() throws Exception {
        logIn(server, 1);
        String token = ScreenUtils.getToken();
        SettingActivity settings = open(SettingActivity.class);
        Ui.click(settings, "退出登录");
        assertTrue(Ui.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null));
        Activity choice = Ui.next(settings);
        assertTrue(choice instanceof LoGoSignInActivity);
        assertTrue(ScreenUtils.notLoggedIn);
        // Log-out clears both the static flag and the stored token.
        assertEquals("", ScreenUtils.getToken());
        // The server refuses the old token now: the next screen that asks sends the user to log in.
        ScreenUtils.saveToken(token);
        PersonaInfoActivity profile = open(PersonaInfoActivity.class);
        // tokenExpired is the static flag raised when a request with the old token is refused; the
        // profile screen then starts the sign-in choice.
        assertTrue(Ui.waitFor(() -> ScreenUtils.tokenExpired));
        assertTrue(Ui.next(profile) instanceof LoGoSignInActivity);
    }

    @Test
    public void editProfileNicknameAndAvatar() {
        logIn(server, 1);
        PersonaInfoActivity profile = open(PersonaInfoActivity.class);
        EditText nickname = profile.findViewById(R.id.edt_Nickname);
        // The nickname field is filled once the backend answers, hence the wait.
        assertTrue(Ui.waitFor(() -> "学员小李".equals(nickname.getText().toString())));
        assertNotNull(Ui.find(profile, "13800000001"));
        nickname.setText("小李同学");
        Ui.click(profile, "保存");
        // Saving must reach the backend row, which the next lines read.
        assertTrue(toast("保存成功"));
        synchronized (server) {
            assertEquals("小李同学", server.find("users", "id", 1).get("nickname").getAsString());
        }

        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Uri uri = Uri.parse("content://pictures/1");
        // The shadow ContentResolver serves these bytes for uri, so the app reads exactly them
        // when it opens the picked content.
        shadowOf(profile.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        clickRow(profile, "头像");
        // The avatar row starts a GET_CONTENT request for a result; receiveResult answers it with
        // uri as if the user had picked it.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // The user's avatar changes once the upload is done; its URL must contain /uploads/.
        assertTrue(Ui.waitFor(() -> {
            synchronized (server) {
                return server.find("users", "id", 1).get("avatar").getAsString().contains("/uploads/");
            }
        }));
        synchronized (server) {
            JsonObject file = server.table("files").get(0).getAsJsonObject();
            assertEquals(file.get("url").getAsString(), server.find("users", "id", 1).get("avatar").getAsString());
            // The backend keeps uploaded bytes Base64-encoded, so matching the encoded picture
            // proves the bytes arrived unchanged and that the avatar points at that file.
            assertEquals(java.util.Base64.getEncoder().encodeToString(picture), file.get("data").getAsString());
        }
    }

    @Test
    public void changePhoneAfterACodeToTheNewOne() {
        logIn(server, 1);
        PersonaInfoActivity profile = open(PersonaInfoActivity.class);
        ((EditText) profile.findViewById(R.id.edt_phone)).setText("13700000007");
        Ui.click(profile, "获取验证码");
        assertTrue(Ui.waitFor(() -> Ui.find(profile, "60s") != null));
        ((EditText) profile.findViewById(R.id.edt_sms)).setText("000000");
        Ui.click(profile, "更换手机号");
        // Lets the refused request finish before the shown phone is checked.
        Ui.settle();
        TextView phone = profile.findViewById(R.id.tv_Phone);
        assertEquals("13800000001", phone.getText().toString());
        String code;
        synchronized (server) {
            // The real code is read from the sms row for the new phone.
            code = server.find("sms", "phone", "13700000007").get("code").getAsString();
        }
        ((EditText) profile.findViewById(R.id.edt_sms)).setText(code);
        Ui.click(profile, "更换手机号");
        assertTrue(toast("手机号已更换"));
        assertTrue(Ui.waitFor(() -> "13700000007".equals(phone.getText().toString())));
    }

    @Test
    public void applyAsATeacherOnce() {
        logIn(server, 1);
        ApplyTeacherActivity apply = open(ApplyTeacherActivity.class);
        Spinner subject = apply.findViewById(R.id.sp_Subject);
        // The subject spinner fills from the backend, so the test waits for items before choosing
        // one.
        assertTrue(Ui.waitFor(() -> subject.getCount() > 0));
        Ui.click(apply, "提交申请");
        // Submitting with the fields empty is refused with a toast.
        assertTrue(toast("请填写完整信息"));
        int[] ids = {R.id.edt_Name, R.id.edt_phone, R.id.edt_Education, R.id.edt_School, R.id.edt_Major, R.id.edt_Work_Unit};
        String[] values = {"李明", "13800000001", "硕士", "北京大学", "会计学", "某会计师事务所"};
        for (int i = 0; i < ids.length; i++) ((EditText) apply.findViewById(ids[i])).setText(values[i]);
        // Item 1 is chosen; the saved row's subject_id must resolve to the same name the spinner
        // shows.
        subject.setSelection(1);
        Ui.click(apply, "提交申请");
        assertTrue(toast("申请已提交，请等待审核"));
        assertTrue(apply.isFinishing());
        synchronized (server) {
            JsonObject row = server.table("teacherApplies").get(0).getAsJsonObject();
            assertEquals(subject.getSelectedItem(), server.find("subjects", "id", row.get("subject_id").getAsInt()).get("name").getAsString());
        }
        // A second application by the same user: the screen stays open and no second row is
        // stored.
        ApplyTeacherActivity again = open(ApplyTeacherActivity.class);
        assertTrue(Ui.waitFor(() -> ((Spinner) again.findViewById(R.id.sp_Subject)).getCount() > 0));
        for (int i = 0; i < ids.length; i++) ((EditText) again.findViewById(ids[i])).setText(values[i]);
        Ui.click(again, "提交申请");
        Ui.settle();
        assertTrue(!again.isFinishing());
        synchronized (server) {
            assertEquals(1, server.table("teacherApplies").size());
        }
    }

    @Test
    public void addressesAddedChosenDeleted() {
        logIn(server, 1);
        AddressActivity addresses = open(AddressActivity.class);
        RecyclerView rv = addresses.findViewById(R.id.rv_Address);
        // The seeded address of user 1 must load first.
        assertTrue(Ui.waitFor(() -> Ui.find(addresses, "北京市北京市海淀区中关村大街1号") != null));
        Ui.click(addresses, "新增收货地址");
        Spinner province = addresses.findViewById(R.id.sp_Province);
        // Two province entries are awaited. Index 1 is chosen with an idle after each choice, so
        // the city and region spinners load for the chosen parent before their own selection.
        assertTrue(Ui.waitFor(() -> province.getCount() == 2));
        province.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) addresses.findViewById(R.id.sp_City)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) addresses.findViewById(R.id.sp_Region)).setSelection(1);
        ((EditText) addresses.findViewById(R.id.edt_Receiver)).setText("王芳");
        ((EditText) addresses.findViewById(R.id.edt_phone)).setText("13600000006");
        ((EditText) addresses.findViewById(R.id.edt_Street)).setText("科技园路8号");
        // Marked as default, the new address must be listed first.
        Ui.click(addresses, "设为默认地址");
        Ui.click(addresses, "保存");
        assertTrue(Ui.waitFor(() -> Ui.find(addresses, "广东省深圳市南山区科技园路8号") != null));
        // The new default comes first.
        assertTrue(Ui.texts(rv).startsWith("王芳  13600000006\n默认\n"));

        // Deletes the new address, leaving user 1 with only the seeded one, as the count below
        // checks.
        Ui.click(addresses, "删除");
        assertTrue(Ui.waitFor(() -> Ui.find(addresses, "广东省深圳市南山区科技园路8号") == null));
        synchronized (server) {
            int mine = 0;
            for (JsonElement e : server.table("addresses")) if (e.getAsJsonObject().get("user_id").getAsInt() == 1) mine++;
            assertEquals(1, mine);
        }
    }

    @Test
    public void anAddressChosenForAnOrderGoesBackToIt() {
        logIn(server, 1);
        // The 订单结算 tag puts the list in order mode, where a row tap sends the address back to
        // OrderPayActivity and finishes the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("tag", "订单结算");
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.find(addresses, "北京市北京市海淀区中关村大街1号") != null));
        clickRow(addresses, "北京市北京市海淀区中关村大街1号");
        Intent back = shadowOf(addresses).getNextStartedActivity();
        assertEquals("com.app.shikeweilai.ui.activity.OrderPayActivity", back.getComponent().getClassName());
        // The seeded address has id 1 and receiver 李明, and both travel back as extras.
        assertEquals(1, back.getIntExtra("address_id", -1));
        assertEquals("李明", back.getStringExtra("receiver"));
        assertTrue(addresses.isFinishing());
    }

    @Test
    public void myClassesValidOrExpiredOpenTheirDetails() {
        logIn(server, 1);
        String valid, expired, subject;
        // Names and subject come from the backend, so the test follows the seeded classrooms: 102
        // valid, 101 expired.
        synchronized (server) {
            valid = server.find("classrooms", "id", 102).get("name").getAsString();
            expired = server.find("classrooms", "id", 101).get("name").getAsString();
            subject = server.find("classrooms", "id", 102).get("subject_id").getAsString();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyClassesActivity.class).putExtra("subject_id", subject);
        MyClassesActivity classes = Robolectric.buildActivity(MyClassesActivity.class, intent).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.find(classes, valid) != null));
        // The valid class shows the last lesson studied, and the expired one is hidden on this
        // tab.
        assertNotNull(Ui.find(classes, "上次学到：进度控制"));
        assertTrue(Ui.find(classes, expired) == null);
        // The 已过期 tab switches the list to expired classes only.
        Ui.click(classes, "已过期");
        assertTrue(Ui.waitFor(() -> Ui.find(classes, expired) != null));
        assertTrue(Ui.find(classes, valid) == null);
        clickRow(classes, expired);
        Intent details = shadowOf(classes).getNextStartedActivity();
        assertEquals("com.app.shikeweilai.ui.activity.CourseDetailsActivity", details.getComponent().getClassName());
        // An expired class still opens its course details, with id 101 as an int extra.
        assertEquals(101, details.getIntExtra("id", 0));
    }

    @Test
    public void myCollectionsShowPapersWithCollectedQuestions() {
        logIn(server, 1);
        MyCollectionActivity empty = open(MyCollectionActivity.class);
        // With no favourites the empty message shows.
        assertTrue(Ui.waitFor(() -> Ui.find(empty, "还没有相关收藏哦，快去看看吧~") != null));
        // Two questions of a paper collected, as ExamTopicsActivity's collect leaves them.
        synchronized (server) {
            // Paper 901 has three questions; 9011 and 9013 are favourited as exam items for user
            // 1, so the paper is listed with a count of 2.
            server.table("papers").add(com.google.gson.JsonParser.parseString("{\"id\":901,\"name\":\"会计基础模拟卷\","
                    + "\"questions\":[{\"id\":\"9011\"},{\"id\":\"9012\"},{\"id\":\"9013\"}]}"));
            for (String q : new String[]{"9011", "9013"}) {
                JsonObject f = new JsonObject();
                f.addProperty("user_id", 1);
                f.addProperty("item_id", q);
                f.addProperty("item_type", "exam");
                server.table("favorites").add(f);
            }
        }
        MyCollectionActivity collections = open(MyCollectionActivity.class);
        assertTrue(Ui.waitFor(() -> Ui.find(collections, "会计基础模拟卷") != null));
        assertNotNull(Ui.find(collections, "收藏 2 题"));
        Ui.click(collections, "复习");
        Intent review = shadowOf(collections).getNextStartedActivity();
        assertEquals("com.app.shikeweilai.ui.activity.ExamTopicsActivity", review.getComponent().getClassName());
        // Review opens ExamTopicsActivity with the paper id passed as the string "901".
        assertEquals("901", review.getStringExtra("exam_id"));
        Ui.click(collections, "直播");
        // The live tab has no favourites, so it shows its empty message.
        assertTrue(Ui.waitFor(() -> Ui.find(collections, "暂无数据") != null));
    }
}
