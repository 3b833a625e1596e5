package com.app.shikeweilai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.shikeweilai.utils.ScreenUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/** What the tests and the launcher do as the host and as a user: start, look, click, wait. */
public class Ui {
    /** Starts the backend stand-in (once) with its seed data restored. */
    public static BackendServer server() throws Exception {
        BackendServer s = BackendServer.start();
        s.reset();
        // The app's static state outlives a test: each starts as a guest.
        ScreenUtils.token = "";
        ScreenUtils.notLoggedIn = true;
        ScreenUtils.tokenExpired = false;
        ScreenUtils.guideShown = false;
        // ButterKnife's click debouncer is static: a click whose re-enabling post was dropped with a
        // previous test's looper would leave every bound click ignored.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        return s;
    }

    /** Starts the activity that the manifest names as the launcher. */
    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.app.wkzx");
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /**
     * Starts the activity that the last one asked for, as Android would. The backend is held while
     * the screen lays out, so its answers come after the first layout, as over a real network
     * (some screens fill pages that exist only once laid out).
     */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        synchronized (BackendServer.start()) {
            return Robolectric.buildActivity(c, intent).setup().get();
        }
    }

    /** Runs the main looper until cond holds (answers from the server come on other threads). */
    public static boolean waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Lets the main looper and the server's answers run for a moment. */
    public static void settle() {
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The shown view whose text is exactly this, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /**
     * Clicks the shown view with this text (or, when it takes no clicks, the nearest parent that
     * does, as a tap on it would), then lets the main looper run.
     */
    public static void click(Activity a, String text) {
        TextView v = find(a, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\" in " + texts(a.getWindow().getDecorView()));
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        (target.isClickable() ? target : v).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that the shown views hold, in order, one a line. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        if (root.getVisibility() != View.VISIBLE) return "";
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) sb.append(((TextView) root).getText()).append('\n');
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) sb.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return sb.toString();
    }
}
