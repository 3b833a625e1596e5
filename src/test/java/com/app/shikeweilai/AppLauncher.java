package com.app.shikeweilai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

/**
 * The start command's host: starts the backend stand-in, boots the app from its manifest and plays
 * Android's part (a back stack with the screens' lifecycle, results, onNewIntent, permission
 * requests answered as Allow) and the user's. For each step it prints the top screen's texts, its
 * dialogs' and popups', the toasts, and saves a PNG under target/screens. -Dsteps takes a user's
 * actions, ';' between them: click:TEXT, clickid:VIEW_ID_NAME, type:VIEW_ID_NAME=TEXT,
 * sms:VIEW_ID_NAME=PHONE, enter:VIEW_ID_NAME, swipe, scroll, back, pick:PATH, wait:N, wechat:CODE
 * and wechat-pay (WeChat's answers, stubserver.WeChat).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /** An open screen; from and code tell who waits for its result. */
    private static class Screen {
        ActivityController<? extends Activity> c;
        Screen from;
        Intent intent;
        int code;
        boolean resumed = true, stopped;
    }

    /** The back stack, its top first. */
    private final Deque<Screen> stack = new ArrayDeque<>();
    /** An ACTION_GET_CONTENT start waiting for pick:PATH (or back). */
    private Intent picker;
    private int shot, toasts;

    @Test
    public void start() throws Exception {
        // This run's screens alone: an earlier run's pictures go.
        File[] old = new File("target/screens").listFiles();
        for (File f : old == null ? new File[0] : old) f.delete();
        Ui.server();
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.app.wkzx"), -1);
        Ui.settle();
        follow();
        show();
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            String verb = step.split(":", 2)[0], arg = step.substring(Math.min(step.length(), verb.length() + 1));
            switch (verb) {
                case "click":
                    tap(find(v -> v instanceof TextView && arg.contentEquals(((TextView) v).getText()), arg));
                    break;
                case "clickid":
                    tap(find(id(arg), arg));
                    break;
                case "type":
                    String[] kv = arg.split("=", 2);
                    ((EditText) find(id(kv[0]), kv[0])).setText(kv[1]);
                    break;
                case "sms":
                    // The user reads the SMS that the stand-in sent to that phone and types its code.
                    String[] box2phone = arg.split("=", 2);
                    com.google.gson.JsonObject sms;
                    synchronized (stubserver.BackendServer.start()) {
                        sms = stubserver.BackendServer.start().find("sms", "phone", box2phone[1]);
                    }
                    if (sms == null) throw new AssertionError("no SMS code was sent to " + box2phone[1]);
                    ((EditText) find(id(box2phone[0]), box2phone[0])).setText(sms.get("code").getAsString());
                    break;
                case "enter":
                    EditText box = (EditText) find(id(arg), arg);
                    box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                    break;
                case "swipe":
                    // A pager's next page, or where a screen has none, a page-by-page list's (a paper's questions).
                    View p;
                    try {
                        p = find(v -> v instanceof ViewPager, "pager");
                    } catch (AssertionError none) {
                        p = find(v -> v instanceof RecyclerViewPager, "pager");
                    }
                    if (p instanceof ViewPager) ((ViewPager) p).setCurrentItem(((ViewPager) p).getCurrentItem() + 1);
                    else ((RecyclerViewPager) p).smoothScrollToPosition(((RecyclerViewPager) p).getCurrentPosition() + 1);
                    break;
                case "scroll":
                    // The tallest shown list goes to its last row, which asks for the next page.
                    RecyclerView list = null;
                    for (View w : windows()) {
                        for (View v : all(w, new ArrayList<>())) {
                            if (v instanceof RecyclerView && v.isShown() && (list == null || v.getHeight() > list.getHeight())) list = (RecyclerView) v;
                        }
                    }
                    if (list == null || list.getAdapter() == null) throw new AssertionError("no list shows");
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    break;
                case "back":
                    if (picker != null) {
                        result(stack.peek(), picker, Activity.RESULT_CANCELED, null);
                        picker = null;
                        break;
                    }
                    // The key goes to the top window that takes focus (a dialog, a focusable popup, the screen).
                    List<View> ws = windows();
                    View w = ws.get(0);
                    for (View v : ws) if ((flags(v) & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) w = v;
                    w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                case "pick":
                    if (picker == null) throw new AssertionError("no picker is open");
                    result(stack.peek(), picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(arg).getAbsoluteFile())));
                    picker = null;
                    break;
                case "wait":
                    // N seconds pass on the app's clock and for the server and download threads.
                    for (int i = 0; i < Double.parseDouble(arg) * 10; i++) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        Thread.sleep(100);
                    }
                    break;
                case "wechat":
                case "wechat-pay":
                    // WeChat's answer (stubserver.WeChat), as WeChat starts the app's callback activity.
                    started(verb.equals("wechat-pay")
                            ? stubserver.WeChat.pay(RuntimeEnvironment.getApplication(), com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL, null)
                            : stubserver.WeChat.login(RuntimeEnvironment.getApplication(), arg), -1);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            // A moment passes on the app's clock too, as between a user's taps: frames are drawn, so
            // what moves on the screen (a pager's page turning) gets to its end.
            View top = windows().get(0);
            Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(1, top.getWidth()), Math.max(1, top.getHeight()), Bitmap.Config.ARGB_8888));
            for (int i = 0; i < 50; i++) {
                for (View w : windows()) w.draw(frame);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            Ui.settle();
            follow();
            if (stack.isEmpty()) {
                System.out.println("(the app closed)");
                return;
            }
            show();
        }
    }

    /** Does what Android does with the screens started and finished since the last look. */
    private void follow() throws Exception {
        for (boolean changed = true; changed && !stack.isEmpty(); ) {
            changed = false;
            // Robolectric hands the starts back last first.
            List<IntentForResult> starts = new ArrayList<>();
            for (IntentForResult s; (s = shadowOf(stack.peek().c.get()).getNextStartedActivityForResult()) != null; changed = true) starts.add(0, s);
            for (IntentForResult s : starts) started(s.intent, s.requestCode);
            for (Screen s : new ArrayList<>(stack)) {
                if (s.c.get().isFinishing()) {
                    close(s, s == stack.peek());
                    changed = true;
                }
            }
            if (!stack.isEmpty() && turn(stack.peek())) changed = true;
            if (changed) Ui.settle();
        }
    }

    /** The device turns when the top screen asks for landscape, and back to portrait after. */
    private static boolean turn(Screen s) {
        int asked = s.c.get().getRequestedOrientation();
        boolean land = asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || asked == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || asked == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || asked == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        int want = land ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        if (s.c.get().getResources().getConfiguration().orientation == want) return false;
        RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
        // A screen that handles the change itself (the manifest's configChanges) hears of it; another is made anew.
        s.c.configurationChange();
        System.out.println("(the device turns to " + (land ? "landscape" : "portrait") + ")");
        return true;
    }

    private void started(Intent i, int code) throws Exception {
        Screen top = stack.peek();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) {
            // The user taps Allow.
            String[] names = i.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            System.out.println("(allowed: " + String.join(", ", names) + ")");
            result(top, i, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
            return;
        }
        if (Intent.ACTION_GET_CONTENT.equals(i.getAction())) {
            // The picker covers the screen until pick:PATH or back.
            cover(top, true);
            picker = i;
            System.out.println("(a file picker shows: pick:PATH chooses, back leaves)");
            return;
        }
        ComponentName cn = i.resolveActivity(pm);
        if (cn == null || !"com.app.wkzx".equals(cn.getPackageName())) {
            System.out.println("(no screen on this machine for " + i + ")");
            return;
        }
        int mode = pm.getActivityInfo(cn, 0).launchMode;
        boolean singleTop = (i.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE;
        Screen same = null;
        for (Screen s : stack) if (same == null && s.c.get().getClass().getName().equals(cn.getClassName()) && !s.c.get().isFinishing()) same = s;
        if (same != null && ((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || mode >= ActivityInfo.LAUNCH_SINGLE_TASK)) {
            // The screens above it close; it gets the intent, or is made anew unless single-top.
            while (stack.peek() != same) close(stack.peek(), false);
            if (!singleTop) close(same, false);
        }
        if (same != null && same == stack.peek() && singleTop) {
            cover(same, false);
            same.c.newIntent(i);
            resumeTop();
            return;
        }
        top = stack.peek();
        cover(top, false);
        Screen s = open(i, code);
        s.from = top;
        cover(top, true);
    }

    /** A screen that something covers pauses; one that is hidden stops too. */
    private static void cover(Screen s, boolean hidden) {
        if (s == null) return;
        if (s.resumed) s.c.pause();
        s.resumed = false;
        if (hidden && !s.stopped) s.c.stop();
        s.stopped |= hidden;
    }

    private Screen open(Intent i, int code) throws Exception {
        Screen s = new Screen();
        s.intent = i;
        s.code = code;
        // As in Ui.next, the server's answers come after the first layout, as over a real network.
        synchronized (stubserver.BackendServer.start()) {
            s.c = Robolectric.buildActivity(Class.forName(i.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName()).asSubclass(Activity.class), i).setup();
        }
        stack.push(s);
        return s;
    }

    /** A screen closes: it pauses, its caller gets its result, the one beneath shows, then it is destroyed. */
    private void close(Screen s, boolean showBelow) {
        stack.remove(s);
        cover(s, false);
        if (s.code >= 0 && stack.contains(s.from)) {
            shadowOf(s.from.c.get()).receiveResult(s.intent, shadowOf(s.c.get()).getResultCode(), shadowOf(s.c.get()).getResultIntent());
        }
        if (showBelow) resumeTop();
        cover(s, true);
        s.c.destroy();
    }

    private void resumeTop() {
        Screen t = stack.peek();
        if (t == null || t.resumed) return;
        if (t.stopped) t.c.restart();
        t.c.resume();
        t.resumed = true;
        t.stopped = false;
    }

    /** Android's own screen (permission dialog, picker) answers: the asking screen gets it and resumes. */
    private void result(Screen s, Intent asked, int code, Intent data) {
        cover(s, false);
        shadowOf(s.c.get()).receiveResult(asked, code, data);
        resumeTop();
    }

    /** The top screen's window, then the dialogs and popups it shows, in the order they opened. */
    private List<View> windows() {
        Activity a = stack.peek().c.get();
        List<View> w = new ArrayList<>();
        w.add(a.getWindow().getDecorView());
        for (ViewRootImpl r : WindowManagerGlobal.getInstance().getRootViews(a.getActivityToken())) {
            if (r.getView() != null && r.getView() != w.get(0) && r.getView().getVisibility() == View.VISIBLE) w.add(r.getView());
        }
        return w;
    }

    /** The shown view that p takes, in the top window first. */
    private View find(Predicate<View> p, String what) {
        if (picker != null) throw new AssertionError("the file picker covers the app: pick:PATH or back");
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            for (View v : all(ws.get(i), new ArrayList<>())) if (p.test(v)) return v;
            // A dialog (a window that takes focus and all touches) keeps the ones beneath from a tap.
            if ((flags(ws.get(i)) & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0 && i > 0) {
                throw new AssertionError("\"" + what + "\" is not in the window on top (back closes it)");
            }
        }
        throw new AssertionError("nothing shown is \"" + what + "\"");
    }

    private static int flags(View window) {
        return ((WindowManager.LayoutParams) window.getLayoutParams()).flags;
    }

    private Predicate<View> id(String name) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.app.wkzx");
        return v -> v.getId() == id && id != 0;
    }

    /** The views that are not hidden, in order. */
    private static List<View> all(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            // A pager's pages beside the shown one are off the screen: not seen, not tapped.
            boolean beside = c.getRight() <= v.getScrollX() || c.getLeft() >= v.getScrollX() + v.getWidth();
            if (!((v instanceof ViewPager || v instanceof RecyclerViewPager) && beside)) all(c, out);
        }
        return out;
    }

    /** The texts of the window's views that are on the screen, one a line. */
    private static String texts(View w) {
        StringBuilder sb = new StringBuilder();
        for (View v : all(w, new ArrayList<>())) if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        return sb.toString();
    }

    /** A tap on the view reaches it, or the nearest parent that takes clicks, or the list row it is in. */
    private static void tap(View v) {
        for (View t = v; t.getParent() instanceof View; t = (View) t.getParent()) {
            if (t.isClickable()) {
                t.performClick();
                return;
            }
            if (t.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) t.getParent();
                int at = list.getPositionForView(t);
                list.performItemClick(t, at, list.getItemIdAtPosition(at));
                return;
            }
        }
        v.performClick();
    }

    private void show() throws Exception {
        List<View> ws = windows();
        View root = ws.get(0);
        List<String> names = new ArrayList<>();
        for (Screen s : stack) names.add(s.c.get().getClass().getSimpleName());
        System.out.print("== " + names.remove(0) + " ==" + (names.isEmpty() ? "" : " (over " + String.join(", ", names) + ")") + "\n" + texts(root));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View w : ws.subList(1, ws.size())) {
            System.out.print((w.getClass().getSimpleName().contains("Popup") ? "-- popup --\n" : "-- dialog --\n") + texts(w));
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawARGB((int) (lp.dimAmount * 255), 0, 0, 0);
            // Placed on the screen as the window manager does, by its gravity and offsets.
            Rect at = new Rect();
            Gravity.apply(lp.gravity, w.getWidth(), w.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), lp.x, lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            w.draw(canvas);
            canvas.restore();
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            Toast t = shown.get(toasts);
            System.out.println("toast: " + (t.getView() != null ? Ui.texts(t.getView()).trim() : ReflectionHelpers.getField(Shadow.extract(t), "text")));
        }
        if (picker != null) System.out.println("(the file picker is open)");
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", shot++, stack.peek().c.get().getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + png + ")");
    }
}
