/*
 * Checks how MainActivity settles on an exam subject. On a first start with nothing stored, it
 * adopts the first subject the stub server returns. When a default is already stored,
 * requestSubjects() shows an AlertDialog, and the choice made in its list replaces the stored id
 * and name.
 */
package com.app.shikeweilai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.utils.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SubjectPickerTest {
    @Test
    public void firstStartTakesTheServersFirstSubjectAsDefault() throws Exception {
        Ui.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Ui.waitFor(() -> !main.getSubjectId().isEmpty()));
        assertEquals("1", main.getSubjectId());
        assertEquals("一级建造师", main.getSubjectName());
    }

    @Test
    public void pickingASubjectStoresIt() throws Exception {
        Ui.server();
        // With id 1 already stored, the subject starts out set, so the pick below must visibly
        // change it.
        ScreenUtils.putString("defaultSubjectId", "1");
        ScreenUtils.putString("defaultSubjectName", "一级建造师");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.requestSubjects();
        assertTrue(Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = Ui.texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("中级会计") && shown.contains("二级建造师") && !shown.contains("工程类"));
        ListView list = dialog.getListView();
        // Position 2 in the list is expected to map to subject id 2. performItemClick goes through
        // the list's item-click listener just as a tap would.
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        Ui.settle();
        assertEquals("2", main.getSubjectId());
        assertEquals("初级会计", main.getSubjectName());
    }
}
