/*
 * Robolectric tests of video downloads for the bought classroom 102: starting one, pausing and
 * resuming into the same file, pausing before any byte arrives, pausing and resuming from the
 * offline screen's downloading list, and deleting a finished download. Each test reaches the
 * download page through the course player, taps a row's status icon and waits on the OkGo
 * DownloadManager records. A finished file is compared with served(), the bytes the test rebuilds
 * for that video. tearDown removes every record, so the next test starts with none.
 */
package com.app.shikeweilai.course;

import static com.app.shikeweilai.course.Screens.open;
import static com.app.shikeweilai.course.Screens.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.ui.activity.DownloadVideoActivity;
import com.app.shikeweilai.ui.activity.MyVideoPlayActivity;
import com.app.shikeweilai.ui.activity.OffLineVideoActivity;
import com.app.shikeweilai.ui.fragment.OffLineVideoListDownloadFragment;
import com.app.wkzx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class DownloadTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.server();
        Screens.logIn(server, true);
        // Downloads write to external storage, so both storage permissions are granted before any
        // screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        // Each recorded Progress is restored as a task and removed, so the size checks on getAll
        // and getFinished in the next test count only its own downloads.
        for (Progress p : DownloadManager.getInstance().getAll()) com.lzy.okserver.OkDownload.restore(java.util.Collections.singletonList(p)).get(0).remove(true);
    }

    /** The bought classroom 102's download page, from the player's "离线视频". */
    private Activity downloads() throws Exception {
        // The course page starts the player by itself; the wait holds until that start is
        // recorded.
        Activity page = open(server, com.app.shikeweilai.ui.activity.CurriculumVideoPlaying.class, new Intent().putExtra("classroom_id", "102"));
        Ui.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Activity player = Screens.next(server, page);
        assertTrue(shows(player, "离线视频"));
        // Waiting for a chapter title means the player's data has arrived before it leaves for the
        // download page.
        Ui.waitFor(() -> Ui.find(player, "1.2 管理目标") != null);
        Ui.click(player, "离线视频");
        Activity a = Screens.next(server, player);
        assertTrue(a instanceof DownloadVideoActivity);
        return a;
    }

    private static View row(Activity a, String video) {
        // A chapter title's grandparent is its list row, which holds the status icon and progress
        // text that the tests look up.
        return (View) Ui.find(a, video).getParent().getParent();
    }

    /** What the server serves for the video: its own bytes, the seed's size. */
    private byte[] served(int id) {
        // The length comes from the seed's videos table and the content from java.util.Random
        // seeded with the video id, e.g. served(2) is size bytes of new Random(2); the comparisons
        // expect the server to send that same sequence.
        byte[] b = new byte[server.find("videos", "id", id).get("size").getAsInt()];
        new Random(id).nextBytes(b);
        return b;
    }

    private Activity downloadVideo2() throws Exception {
        Activity a = downloads();
        assertTrue(shows(a, "1.2 管理目标"));
        row(a, "1.2 管理目标").findViewById(R.id.img_Download_Status_Icon).performClick();
        assertTrue(Ui.waitFor(() -> DownloadManager.getInstance().getFinished().size() == 1));
        assertTrue(Ui.waitFor(() -> Ui.find(a, "下载完成") != null));
        return a;
    }

    @Test
    public void aPickedVideoDownloadsToAFileAndShowsAsDownloaded() throws Exception {
        downloadVideo2();
        Progress done = DownloadManager.getInstance().getFinished().get(0);
        // extra1 holds the chapter item that the download was made for; video 2 is 1.2 管理目标.
        assertEquals("2", ((CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) done.extra1).getId());
        assertArrayEquals(served(2), Files.readAllBytes(new File(done.filePath).toPath()));

        Activity offline = open(server, OffLineVideoActivity.class, new Intent());
        ((ViewPager) offline.findViewById(R.id.vp_Video_List)).setCurrentItem(1, false);
        assertTrue(shows(offline, "1.2 管理目标"));
        row(offline, "1.2 管理目标").findViewById(R.id.img_Download_Status_Icon).performClick();
        Intent play = shadowOf(offline).getNextStartedActivity();
        assertEquals(MyVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("离线视频", play.getStringExtra("tag"));
        // The player gets the finished download's local file path instead of fetching the video
        // from the server.
        assertEquals(done.filePath, ((CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) play.getSerializableExtra("localVideoBean")).getLocalVideo());
    }

    @Test
    public void pauseAndResumeFinishTheSameFile() throws Exception {
        Activity a = downloads();
        assertTrue(shows(a, "2.1 组织结构"));
        // The rows are bound again as tasks change: the icon is looked up each time.
        row(a, "2.1 组织结构").findViewById(R.id.img_Download_Status_Icon).performClick();
        // The server sends a file in parts; pause once some have come.
        assertTrue(Ui.waitFor(() -> Ui.find(a, "下载中") != null && DownloadManager.getInstance().getDownloading().get(0).currentSize > 0));
        SystemClock.sleep(1000); // the icon takes one tap a second
        row(a, "2.1 组织结构").findViewById(R.id.img_Download_Status_Icon).performClick();
        assertTrue(Ui.waitFor(() -> Ui.find(a, "暂停") != null));
        Progress paused = DownloadManager.getInstance().getDownloading().get(0);
        assertEquals(Progress.PAUSE, paused.status);
        long part = new File(paused.filePath).length();
        // A length strictly between 0 and the full size shows the pause came part-way, so the
        // resume below has to continue a partial file.
        assertTrue(part > 0 && part < served(3).length);
        SystemClock.sleep(1000);
        row(a, "2.1 组织结构").findViewById(R.id.img_Download_Status_Icon).performClick();
        assertTrue(Ui.waitFor(() -> DownloadManager.getInstance().getFinished().size() == 1));
        // The whole file must match byte for byte, so a resume that restarted badly or skipped a
        // part fails here.
        assertArrayEquals(served(3), Files.readAllBytes(new File(DownloadManager.getInstance().getFinished().get(0).filePath).toPath()));
    }

    @Test
    public void aDownloadPausedBeforeItsFirstByteIsKept() throws Exception {
        Activity a = downloads();
        assertTrue(shows(a, "2.1 组织结构"));
        row(a, "2.1 组织结构").findViewById(R.id.img_Download_Status_Icon).performClick();
        // The download is queued while the server is held, so the editor opens before any byte comes.
        boolean queued = false;
        // Polls for up to 600 rounds of 20 ms, about 12 s, until DownloadManager records the task.
        for (int i = 0; i < 600 && !queued; i++) {
            Thread.sleep(20);
            // Holding the server's monitor, as Ui.next does, keeps it from answering, so the
            // editor opens and closes while the task has no bytes.
            synchronized (server) {
                shadowOf(Looper.getMainLooper()).idle();
                queued = !DownloadManager.getInstance().getAll().isEmpty();
                if (queued) {
                    Ui.click(a, "编辑");
                    Ui.click(a, "完成");
                }
            }
        }
        assertTrue(queued);
        // Opening and closing the editor is expected to leave the task paused rather than dropped.
        assertEquals(Progress.PAUSE, DownloadManager.getInstance().getAll().get(0).status);
        Activity offline = open(server, OffLineVideoActivity.class, new Intent());
        assertTrue(shows(offline, "2.1 组织结构"));
        // Still one record: the paused task was neither removed nor added twice.
        assertEquals(1, DownloadManager.getInstance().getAll().size());
    }

    @Test
    public void theDownloadingListPausesAndResumes() throws Exception {
        Activity a = downloads();
        assertTrue(shows(a, "2.1 组织结构"));
        row(a, "2.1 组织结构").findViewById(R.id.img_Download_Status_Icon).performClick();
        assertTrue(Ui.waitFor(() -> !DownloadManager.getInstance().getDownloading().isEmpty() && DownloadManager.getInstance().getDownloading().get(0).currentSize > 0));

        // No page is set, so the ViewPager stays on page 0, the downloading list.
        Activity offline = open(server, OffLineVideoActivity.class, new Intent());
        assertTrue(shows(offline, "2.1 组织结构"));
        // Its progress shows as the parts come.
        assertTrue(Ui.waitFor(() -> ((android.widget.TextView) row(offline, "2.1 组织结构").findViewById(R.id.tv_Progress))
                .getText().toString().matches("[1-9][0-9.]*%")));
        SystemClock.sleep(1000);
        row(offline, "2.1 组织结构").findViewById(R.id.img_Download_Status_Icon).performClick();
        assertTrue(Ui.waitFor(() -> DownloadManager.getInstance().getDownloading().get(0).status == Progress.PAUSE));
        SystemClock.sleep(1000);
        // The row shows the pause before it is tapped again.
        Ui.settle();
        row(offline, "2.1 组织结构").findViewById(R.id.img_Download_Status_Icon).performClick();
        // Finished, it leaves this list for the downloaded one.
        assertTrue(Ui.waitFor(() -> DownloadManager.getInstance().getFinished().size() == 1));
        assertArrayEquals(served(3), Files.readAllBytes(new File(DownloadManager.getInstance().getFinished().get(0).filePath).toPath()));
    }

    @Test
    public void deletingSelectedDownloadsRemovesTheirFiles() throws Exception {
        downloadVideo2();
        File file = new File(DownloadManager.getInstance().getFinished().get(0).filePath);
        assertTrue(file.exists());
        Screens.closeAll();

        Activity offline = open(server, OffLineVideoActivity.class, new Intent());
        ((ViewPager) offline.findViewById(R.id.vp_Video_List)).setCurrentItem(1, false);
        assertTrue(shows(offline, "1.2 管理目标"));
        Ui.click(offline, "管理");
        // After 管理, tapping the row marks it for the delete below.
        row(offline, "1.2 管理目标").performClick();
        // The downloaded tab's own "删除".
        Ui.find(OffLineVideoListDownloadFragment.getInstance().getView(), "删除").performClick();
        assertTrue(Ui.waitFor(() -> Ui.find(offline, "1.2 管理目标") == null));
        assertFalse(file.exists());
        // Deleting removes the DownloadManager record as well as the row and the file.
        assertTrue(DownloadManager.getInstance().getAll().isEmpty());
    }
}
