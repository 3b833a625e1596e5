/*
 * Playback tests on the course page and on the player a bought course opens: a guest's free
 * videos, switching videos, the download rule, speed, the offline button, resuming from saved
 * positions and the time learned. plays polls until the player's source URI is FILES followed by
 * the video id. boughtPlayer logs in, opens classroom 102 and waits for the course page to start
 * the next activity and finish, then builds MyVideoPlayActivity from its intent. Login is left to
 * each test, and tearDown closes what Screens opened.
 */
package com.app.shikeweilai.course;

import static com.app.shikeweilai.course.Screens.open;
import static com.app.shikeweilai.course.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.activity.DownloadVideoActivity;
import com.app.shikeweilai.ui.activity.MyVideoPlayActivity;
import com.app.shikeweilai.video.AliyunVodPlayerView;
import com.app.shikeweilai.video.SpeedType;
import com.app.wkzx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class VideoPlayTest {
    /**
     * Prefix of every video address; video 4 is expected at this prefix followed by "4".
     */
    private static final String FILES = "https://api.courses.example/mv1/video/file?id=";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // No login here: guest tests log out, and boughtPlayer logs in.
        server = Ui.server();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    private static AliyunVodPlayerView player(Activity a) {
        return a.findViewById(R.id.ali_PlayVideo);
    }

    private static boolean plays(Activity a, int video) {
        // getSource is null until a video is set, so it is checked before its URI is read.
        return Ui.waitFor(() -> player(a).getSource() != null && (FILES + video).equals(player(a).getSource().getUri()));
    }

    private Activity boughtPlayer() throws Exception {
        return boughtPlayer(false);
    }

    /**
     * The student opens classroom 102 (bought): the course page hands over to the player with the
     * chapter list. quick: as "继续学习" opens it, with the last watched video.
     */
    private Activity boughtPlayer(boolean quick) throws Exception {
        Screens.logIn(server, true);
        Activity page = open(server, CurriculumVideoPlaying.class, new Intent().putExtra("classroom_id", "102").putExtra("QuickPlay", quick));
        // Not asserted itself; the assertion on the next line checks that the course page finished
        // after starting the player.
        Ui.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertTrue(page.isFinishing());
        Activity player = Screens.next(server, page);
        assertTrue(player instanceof MyVideoPlayActivity);
        return player;
    }

    @Test
    public void fromTheAppStartACourseOfTheCourseCentrePlays() throws Exception {
        Screens.logIn(server, false);
        // Starts from the launcher with no one logged in. The guide pager is then set to index 2,
        // the page that holds 立即体验.
        Activity guide = Ui.launch();
        ((ViewPager) guide.findViewById(R.id.vp_Guide)).setCurrentItem(2, false);
        assertTrue(shows(guide, "立即体验"));
        Ui.click(guide, "立即体验");
        Activity main = Ui.next(guide);
        Ui.click(main, "资讯");
        assertTrue(shows(main, "精选课程"));
        Ui.click(main, "精选课程");
        Activity centre = Ui.next(main);
        assertTrue(shows(centre, "一建冲刺套餐"));
        Ui.click(centre, "一建冲刺套餐");
        Activity page = Ui.next(centre);
        assertTrue(page instanceof CurriculumVideoPlaying);
        // The package 一建冲刺套餐 opens on video 1, and 27 is the seed's count of learners.
        assertTrue(plays(page, 1));
        assertTrue(shows(page, "27人已学习"));
    }

    @Test
    public void guestPlaysTheFirstFreeVideoFromTheServersAddress() throws Exception {
        Screens.logIn(server, false);
        Activity a = open(server, CurriculumVideoPlaying.class, new Intent().putExtra("classroom_id", "101"));
        assertTrue(plays(a, 1));
        assertTrue(shows(a, "1.1 课程导学"));
        // Under Robolectric this advances the clock by 3 s rather than waiting, so a position of
        // at least 3000 ms shows that playback moved with it.
        SystemClock.sleep(3000);
        assertTrue(player(a).getCurrentPosition() >= 3000);
    }

    @Test
    public void anotherCourseOpenedOnThePageShowsOnlyItsTags() throws Exception {
        Screens.logIn(server, false);
        // Classroom 121 carries the tag 免费, which must disappear once classroom 101 is shown.
        Activity a = open(server, CurriculumVideoPlaying.class, new Intent().putExtra("classroom_id", "121"));
        assertTrue(Ui.waitFor(() -> Ui.find(a, "免费") != null));
        // A course row of the teacher's page or the search brings this page back (CLEAR_TOP, SINGLE_TOP).
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(a, "onNewIntent",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().putExtra("classroom_id", "101")));
        // 101's tag 精讲 appears, and 免费 must be gone: the tags of the new course replace the old
        // ones instead of being added to them.
        assertTrue(Ui.waitFor(() -> Ui.find(a, "精讲") != null));
        assertTrue(Ui.find(a, "免费") == null);
    }

    @Test
    public void guestPlaysAnotherFreeVideoByItsListen() throws Exception {
        Screens.logIn(server, false);
        Activity a = open(server, CurriculumVideoPlaying.class, new Intent().putExtra("classroom_id", "102"));
        assertTrue(plays(a, 1));
        // The section, then the chapter, must be expanded before the row 1.1 and its listen button
        // exist.
        Ui.click(a, "进度控制");
        Ui.click(a, "第一章 网络计划");
        ((android.view.View) Ui.find(a, "1.1 双代号网络图").getParent()).findViewById(R.id.tv_Listen).performClick();
        assertTrue(plays(a, 4));
    }

    @Test
    public void downloadNeedsTheCourseBought() throws Exception {
        Screens.logIn(server, false);
        Activity a = open(server, CurriculumVideoPlaying.class, new Intent().putExtra("classroom_id", "101"));
        assertTrue(plays(a, 1));
        Ui.click(a, "下载");
        // A guest gets a toast asking to buy the package first; the download screen is not opened.
        assertEquals("请先购买课程套餐", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lastVideoResumesAtItsSavedPlaceAndTheNewPlaceIsSaved() throws Exception {
        Activity a = boughtPlayer();
        // The course page opened the first video, so it is the last one watched.
        assertTrue(plays(a, 1));
        // Video 4 was left at 30 s (seed).
        ((android.view.View) Ui.find(a, "1.1 双代号网络图").getParent()).findViewById(R.id.tv_Play).performClick();
        // Seed video 4 was left at 30 s. Waiting for 29000 ms leaves a margin just below that
        // point.
        assertTrue(plays(a, 4));
        player(a).findViewById(R.id.img_Play_State).performClick();
        assertTrue(Ui.waitFor(() -> player(a).getCurrentPosition() >= 29000));
        // 70 s more of playback: 30 + 70 = 100 s. Closing the screens makes the player save it,
        // and the check below allows 1 s of slack with 99.
        SystemClock.sleep(70000);
        Screens.closeAll();
        assertTrue(Ui.waitFor(() -> server.find("playRecords", "item_id", 4).get("chapter_time").getAsDouble() >= 99));
        // The minute watched shows in the learning time.
        Activity steward = Robolectric.buildActivity(com.app.shikeweilai.ui.activity.StewardActivity.class).setup().get();
        // The 70 s watched shows on the steward screen as 1 minute of today's learning.
        assertTrue(Ui.waitFor(() -> Ui.find(steward, "今日学习 1 分钟") != null));

        // quick=true takes the 继续学习 path, which must open video 4, the one watched last.
        Activity again = boughtPlayer(true);
        assertTrue(plays(again, 4));
        player(again).findViewById(R.id.img_Play_State).performClick();
        // The threshold lies above the seeded 30 s, so the resume point must come from the newly
        // saved record.
        assertTrue(Ui.waitFor(() -> player(again).getCurrentPosition() >= 38000));
    }

    @Test
    public void anotherVideoOfTheListPlays() throws Exception {
        Activity a = boughtPlayer();
        assertTrue(plays(a, 1));
        ((android.view.View) Ui.find(a, "1.2 管理目标").getParent()).findViewById(R.id.tv_Play).performClick();
        assertTrue(plays(a, 2));
        assertTrue(shows(a, "1.2 管理目标"));
    }

    @Test
    public void speedFromTheSettings() throws Exception {
        Activity a = boughtPlayer();
        assertTrue(plays(a, 1));
        Ui.click(a, "更多");
        android.app.Dialog settings = ShadowDialog.getLatestDialog();
        // The panel is wide enough to show each speed, the last too.
        assertTrue(Ui.find(settings.getWindow().getDecorView(), "2.0X").getWidth() > 0);
        // The label 1.5X maps to SpeedType.OneHalf.
        Ui.find(settings.getWindow().getDecorView(), "1.5X").performClick();
        assertEquals(SpeedType.OneHalf, player(a).getCurrentSpeed());
    }

    @Test
    public void offlineButtonOpensTheDownloads() throws Exception {
        Activity a = boughtPlayer();
        assertTrue(plays(a, 1));
        Ui.click(a, "离线视频");
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(DownloadVideoActivity.class.getName(), intent.getComponent().getClassName());
        // The classroom id travels as an int here. getIntExtra falls back to 0 if it is missing or
        // stored as a String.
        assertEquals(102, intent.getIntExtra("classroom_id", 0));
    }
}
