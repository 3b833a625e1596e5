/*
 * Checks where MainActivity keeps a subject pick. For a logged-in user the pick is written to the
 * server's users row and read back on the home; for a guest, only the activity's own subject id
 * changes. Both tests seed the local defaultSubjectId through ScreenUtils, build MainActivity
 * directly, answer the subject AlertDialog by clicking its item at index 2, and then read server
 * state or the activity.
 */
package com.app.shikeweilai.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SubjectKeptTest {
    /** A logged-in user's subject pick is kept on the server, so the home shows it next time without asking. */
    @Test
    public void loggedInPickIsKeptOnTheServer() throws Exception {
        BackendServer server = Ui.server();
        ScreenUtils.saveToken(server.issueToken(server.find("users", "id", 1)));
        // A local default is set, yet the dialog still appears, because the server holds no
        // subject for this user.
        ScreenUtils.putString("defaultSubjectId", "1");
        ScreenUtils.putString("defaultSubjectName", "一级建造师");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user has no subject on the server yet: the home asks for one.
        assertTrue(Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Index 2 is the third subject; its id, 2, is what the server should then hold.
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        assertTrue(Ui.waitFor(() -> server.find("users", "id", 1).has("subject_id")));
        assertEquals(2, server.find("users", "id", 1).get("subject_id").getAsInt());

        // Back on the home, it reads the kept subject and shows it; no new question.
        main.showTab(1);
        // Switching to tab 1 and back to tab 0 makes the home read the kept subject, 初级会计, from
        // the server.
        main.showTab(0);
        TextView name = main.findViewById(R.id.tv_Subject_Name);
        assertTrue(Ui.waitFor(() -> "初级会计".contentEquals(name.getText())));
        Ui.settle();
        // assertSame shows that the latest dialog is still the first one, so no new question was
        // asked.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void guestPickStaysOnTheDevice() throws Exception {
        BackendServer server = Ui.server();
        ScreenUtils.putString("defaultSubjectId", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Here the subject list is requested explicitly before the dialog is awaited.
        main.requestSubjects();
        assertTrue(Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        Ui.settle();
        assertEquals("2", main.getSubjectId());
        // Server user 1's row gains no subject_id from a guest pick.
        assertTrue(!server.find("users", "id", 1).has("subject_id"));
    }
}
