/*
 * Robolectric tests of the steward screens for learning time, reading records and daily plans, run
 * against the stubserver backend with user 1 signed in. The first test seeds a course log for
 * today straight into the server's courseLogs table. It then checks the figures on the steward
 * screen and on the breakdown screen it opens. The plan test drives StewardActivity and
 * AddPlanActivity through controllers it keeps, which lets it hand the pick back as a new intent
 * and pause and resume the steward screen to see the saved plan. It then deletes the plan and
 * checks that the plans table is empty.
 */
package com.app.shikeweilai.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.ui.activity.AddPlanActivity;
import com.app.shikeweilai.ui.activity.LearningTimeActivity;
import com.app.shikeweilai.ui.activity.ReadingRecordActivity;
import com.app.shikeweilai.ui.activity.StewardActivity;
import com.app.wkzx.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StewardTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.server();
        MineTest.logIn(server, 1);
    }

    @Test
    public void learningTimeTodayAndInTotalFromTheLogs() throws Exception {
        // 30 minutes watched today, as the course logs keep them.
        synchronized (server) {
            // The row is built and added while holding the server's monitor, with the next
            // courseLogs id and today's date so that it counts as today's study.
            JsonObject log = new JsonObject();
            log.addProperty("id", server.nextId("courseLogs"));
            log.addProperty("user_id", 1);
            log.addProperty("classroom_id", 101);
            log.addProperty("course_id", 3);
            log.addProperty("course_name", "第三章 会计凭证");
            log.addProperty("minutes", 30);
            log.addProperty("date", LocalDate.now().toString());
            server.table("courseLogs").add(log);
        }
        Activity steward = MineTest.open(StewardActivity.class);
        assertTrue(Ui.waitFor(() -> Ui.find(steward, "今日学习 30 分钟") != null));
        // The total of 165 equals both 85 + 40 + 40 for course, bank and live, and the four days
        // listed below, 30 + 25 + 60 + 50, where the 30 is the log seeded above.
        assertNotNull(Ui.find(steward, "累计学习 165 分钟"));
        Ui.click(steward, "学习时长");
        Activity time = Ui.next(steward);
        assertTrue(time instanceof LearningTimeActivity);
        assertTrue(Ui.waitFor(() -> Ui.find(time, "课程 85 分钟") != null));
        assertNotNull(Ui.find(time, "题库 40 分钟"));
        assertNotNull(Ui.find(time, "直播 40 分钟"));
        // Waits for the 2026-11-21 row before reading the list; the days run latest first, today's
        // 30 minutes ahead of 2026-11-22, and the message argument prints the actual text on
        // failure.
        assertTrue(Ui.waitFor(() -> Ui.find(time, "2026-11-21") != null));
        String days = Ui.texts(time.findViewById(R.id.rv_Study_Record));
        assertTrue(days, days.startsWith(LocalDate.now() + "\n30分钟\n2026-11-22\n25分钟\n2026-11-21\n60分钟\n2026-11-20\n50分钟"));
    }

    @Test
    public void readingRecordsLatestFirst() throws Exception {
        Activity steward = MineTest.open(StewardActivity.class);
        Ui.click(steward, "学习记录");
        Activity records = Ui.next(steward);
        assertTrue(records instanceof ReadingRecordActivity);
        assertTrue(Ui.waitFor(() -> Ui.find(records, "管理基础") != null));
        // 进度控制 must come before 管理基础, latest first.
        assertTrue(Ui.texts(records.findViewById(R.id.rv_Record)).startsWith("进度控制\n管理基础\n"));
    }

    @Test
    public void aPlanAddedThenDeletedIsGone() throws Exception {
        // Built with a kept controller rather than MineTest.open, so that the steward screen can
        // be paused and resumed after the plan is saved.
        ActivityController<StewardActivity> sc = Robolectric.buildActivity(StewardActivity.class).setup();
        StewardActivity steward = sc.get();
        assertTrue(Ui.waitFor(() -> Ui.find(steward, "今天还没有学习计划") != null));
        Ui.click(steward, "添加计划");
        Intent open = shadowOf(steward).getNextStartedActivity();
        // The add screen is built from the exact intent the steward started, so any extras it
        // carries reach AddPlanActivity.
        ActivityController<AddPlanActivity> ac = Robolectric.buildActivity(AddPlanActivity.class, open).setup();
        AddPlanActivity add = ac.get();
        // Saving before anything is picked is refused with a toast.
        Ui.click(add, "保存计划");
        assertTrue(MineTest.toast("请选择课程或题库"));

        // Pick a question bank in its tab: the pick comes back to this screen.
        Ui.click(add, "我的题库");
        assertTrue(Ui.waitFor(() -> Ui.find(add, "经济法基础题库") != null));
        // The name's parent is taken as the row, so the cb_Select clicked is the one beside
        // 经济法基础题库; this relies on the name and the checkbox sharing a direct parent.
        android.view.View row = (android.view.View) Ui.find(add, "经济法基础题库").getParent();
        row.findViewById(R.id.cb_Select).performClick();
        // The pick starts AddPlanActivity again, and ac.newIntent hands that intent to the same
        // instance, which must then show the bank.
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(AddPlanActivity.class.getName(), pick.getComponent().getClassName());
        ac.newIntent(pick);
        assertNotNull(Ui.find(add, "经济法基础题库"));
        ((EditText) add.findViewById(R.id.edt_Time)).setText("20:30");
        ((EditText) add.findViewById(R.id.edt_Remark)).setText("做一套真题");
        Ui.click(add, "保存计划");
        assertTrue(MineTest.toast("添加成功"));
        assertTrue(add.isFinishing());

        // The steward screen is paused and resumed before the new plan and its 20:30 time are
        // expected on it.
        sc.pause().resume();
        assertTrue(Ui.waitFor(() -> Ui.find(steward, "做一套真题") != null));
        assertNotNull(Ui.find(steward, "20:30"));
        MineTest.clickRow(steward, "做一套真题");
        // Clicking the plan opens an AlertDialog whose text joins today's date, the time and the
        // remark into one string.
        assertTrue(Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(Ui.find(details.getWindow().getDecorView(), LocalDate.now() + " 20:30\n做一套真题"));
        details.dismiss();

        // Deleting brings back the empty-day text, and the server's plans table must hold no rows
        // afterwards.
        Ui.click(steward, "删除");
        assertTrue(Ui.waitFor(() -> Ui.find(steward, "今天还没有学习计划") != null));
        synchronized (server) {
            assertEquals(0, server.table("plans").size());
        }
    }
}
