package com.app.shikeweilai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command's host: starts the backend stand-in, boots the app from its manifest, and
 * for each screen prints its texts and saves a PNG under target/screens. -Dsteps takes a user's
 * actions, ';' between them: click:TEXT, type:VIEW_ID_NAME=TEXT, swipe (next pager page), back,
 * wechat:CODE and wechat-pay (WeChat's answers).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private int shot;

    @Test
    public void start() throws Exception {
        Ui.server();
        Activity a = Ui.launch();
        java.util.Deque<Activity> back = new java.util.ArrayDeque<>();
        show(a);
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            if (step.startsWith("click:")) {
                Ui.click(a, step.substring(6));
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) a.findViewById(a.getResources().getIdentifier(kv[0], "id", a.getPackageName()))).setText(kv[1]);
            } else if (step.equals("swipe")) {
                ViewPager p = pager(a.getWindow().getDecorView());
                p.setCurrentItem(p.getCurrentItem() + 1);
            } else if (step.equals("back")) {
                a.onBackPressed();
            } else if (step.startsWith("wechat")) {
                back.push(a);
                a = wechat(step);
            }
            Ui.settle();
            Ui.settle();
            // The screen shown is the one started last; earlier starts of the same step are passed over.
            android.content.Intent last = null;
            for (android.content.Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) last = i;
            Activity below = null;
            if (last != null && (last.getFlags() & android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (Activity b : back) if (b.getClass().getName().equals(last.getComponent().getClassName())) below = b;
            }
            if (below != null) {
                // CLEAR_TOP with that screen below: the screens above it close and it shows again.
                while (back.peek() != below) back.pop();
                a = back.pop();
                if ((last.getFlags() & android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, last);
                }
            } else if (last != null) {
                back.push(a);
                // As in Ui.next, the server's answers come after the first layout, as over a real network.
                synchronized (stubserver.BackendServer.start()) {
                    a = org.robolectric.Robolectric.buildActivity(Class.forName(last.getComponent().getClassName()).asSubclass(Activity.class), last).setup().get();
                }
            }
            // A screen that closed shows the one beneath it.
            while (a.isFinishing() && !back.isEmpty()) a = back.pop();
            Ui.settle();
            show(a);
        }
    }

    /**
     * WeChat's answer (stubserver.WeChat), as WeChat starts the app's callback activity:
     * wechat:CODE the login after the user agreed, wechat-pay the payment the user left.
     */
    private Activity wechat(String step) throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.Intent answer = step.equals("wechat-pay")
                ? stubserver.WeChat.pay(app, com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL, null)
                : stubserver.WeChat.login(app, step.substring("wechat:".length()));
        synchronized (stubserver.BackendServer.start()) {
            return org.robolectric.Robolectric.buildActivity(Class.forName(answer.getComponent().getClassName()).asSubclass(Activity.class), answer).setup().get();
        }
    }

    private ViewPager pager(View v) {
        if (v instanceof ViewPager && v.isShown()) return (ViewPager) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = pager(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private void show(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("== " + a.getClass().getSimpleName() + " ==\n" + Ui.texts(root));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", shot++, a.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + png + ")");
    }
}
