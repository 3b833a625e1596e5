package com.app.shikeweilai.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.shikeweilai.Ui;
import com.app.shikeweilai.utils.ScreenUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

/** Opening the course screens in tests. */
class Screens {
    /**
     * Logs the seed student in (a token from the server) or, with false, logs out. Also lets
     * ButterKnife take clicks again: its debounce flag is static and is set back by a message that a
     * test ending right after a click leaves unrun. The guide is taken as not shown this run (with
     * it shown, the course page's teachers skip their follow status).
     */
    static void logIn(BackendServer server, boolean in) {
        clicksOn();
        ScreenUtils.guideShown = false;
        ScreenUtils.saveToken(in ? server.issueToken(server.find("users", "id", 1)) : "");
    }

    /**
     * Opens the activity for this intent. The server is held while the screen lays out, so its
     * answers arrive after the pages exist, as they do over a real network.
     */
    static <T extends Activity> T open(BackendServer server, Class<T> c, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), c);
        synchronized (server) {
            ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
            open.add(controller);
            return controller.get();
        }
    }

    private static final List<ActivityController<?>> open = new ArrayList<>();

    /**
     * Pauses, stops and destroys the screens opened so far (the course pages share fragments), and
     * leaves ButterKnife taking clicks for the tests after.
     */
    static void closeAll() {
        for (ActivityController<?> c : open) c.pause().stop().destroy();
        open.clear();
        clicksOn();
    }

    private static void clicksOn() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity the last one asked for (server held while it lays out). */
    static Activity next(BackendServer server, Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(server, Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static boolean shows(Activity a, String text) {
        return Ui.waitFor(() -> Ui.find(a, text) != null);
    }
}
