/*
 * Robolectric tests of the practice screen. One test moves through its pager page by page, opens
 * the answer sheet, jumps to the last page and hands in. The other opens the screen with a "from"
 * extra of 2 and checks that the 解析 and 退出 labels never appear.
 */
package com.app.shikeweilai.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.ui.activity.PracticeTestActivity;
import com.app.shikeweilai.ui.activity.SheetActivity;
import com.app.shikeweilai.ui.activity.TestResultActivity;
import com.app.wkzx.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    @Test
    public void practicePagesMoveOnAndTheLastOneHandsIn() throws Exception {
        Activity a = Robolectric.buildActivity(PracticeTestActivity.class).setup().get();
        assertNotNull(Ui.find(a, "退出"));
        ViewPager pager = a.findViewById(R.id.viewpager);
        assertTrue(Ui.waitFor(() -> Ui.find(pager, "单选题") != null));
        Ui.click(a, "下一题");
        assertEquals(1, pager.getCurrentItem());
        Ui.click(a, "答题卡");
        assertEquals(SheetActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Jumping to index 5 without animation and then idling the main looper for one second of
        // virtual time lets the pager build that page before its texts are searched.
        pager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(Ui.find(pager, "（1）单选题"));
        assertNotNull("the material page", Ui.find(pager, "阅读材料，回答下列问题"));
        assertNotNull("the last page hands in", Ui.find(a, "交卷"));
        Ui.click(a, "交卷");
        assertEquals(TestResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongTopicPracticeHasNoParsingSwitch() throws Exception {
        // Both final checks expect null, so with this extra the screen must hide the 解析 and 退出
        // labels even after the first question has appeared.
        Activity a = Robolectric.buildActivity(PracticeTestActivity.class, new Intent().putExtra("from", 2)).setup().get();
        assertNotNull(Ui.find(a, "我的错题"));
        assertTrue(Ui.waitFor(() -> Ui.find(a, "单选题") != null));
        assertEquals(null, Ui.find(a, "解析"));
        assertEquals(null, Ui.find(a, "退出"));
    }
}
