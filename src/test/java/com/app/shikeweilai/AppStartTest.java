/*
 * Robolectric tests of the app's start: the launcher activity is the guide, and its last page's
 * 立即体验 starts MainActivity and finishes the guide. ChangePageEvent posts on the default EventBus
 * switch the checked bottom tab. A recreated MainActivity keeps one visible tab fragment. The
 * first two tests reach MainActivity through the guide; the third builds it directly after
 * Ui.server() resets the backend and login state.
 */
package com.app.shikeweilai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.GuideActivity;
import com.app.shikeweilai.ui.fragment.MineFragment;
import com.app.shikeweilai.utils.ChangePageEvent;
import com.app.wkzx.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void enterOnTheLastGuidePageOpensMainActivity() throws Exception {
        Activity guide = Ui.launch();
        assertTrue(guide instanceof GuideActivity);
        assertTrue(Ui.find(guide, "免费课程辅导") != null);
        ((ViewPager) guide.findViewById(R.id.vp_Guide)).setCurrentItem(2, false);
        // The result isn't checked: if the text never shows within 600 rounds of 20 ms, the click
        // below fails with an AssertionError listing the shown texts.
        Ui.waitFor(() -> Ui.find(guide, "立即体验") != null);
        Ui.click(guide, "立即体验");
        Activity main = Ui.next(guide);
        assertTrue(main instanceof MainActivity);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aChangePageEventSwitchesTheTab() throws Exception {
        Activity guide = Ui.launch();
        ((ViewPager) guide.findViewById(R.id.vp_Guide)).setCurrentItem(2, false);
        Ui.waitFor(() -> Ui.find(guide, "立即体验") != null);
        Ui.click(guide, "立即体验");
        MainActivity main = (MainActivity) Ui.next(guide);
        // The test expects event 4 to check rb_My, and event 2 to move the check to rb_Information
        // and uncheck rb_My.
        EventBus.getDefault().post(new ChangePageEvent(4));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_My)).isChecked());
        EventBus.getDefault().post(new ChangePageEvent(2));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_Information)).isChecked());
        assertEquals(false, ((RadioButton) main.findViewById(R.id.rb_My)).isChecked());
    }

    /** Recreated (a rotation), the screen keeps one fragment a tab and shows the chosen tab alone. */
    @Test
    public void aRecreatedMainActivityShowsOneTabAtATime() throws Exception {
        Ui.server();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().showTab(4);
        screen.recreate();
        screen.get().showTab(4);
        // A condition that is already true makes waitFor run the main looper once and return, so
        // pending fragment transactions run before the fragments are counted.
        Ui.waitFor(() -> true);
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) if (!f.isHidden()) shown.add(f);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof MineFragment);
    }
}
