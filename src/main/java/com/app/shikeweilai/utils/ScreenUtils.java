/*
 * Holds static state for the whole process, plus helper functions. Login state lives in token,
 * notLoggedIn and tokenExpired. saveToken sets all three and stores the token in the "wkzx"
 * preferences. getToken reloads it from there whenever the static copy is empty, as it is in a new
 * process. The preference helpers reach the file through MainApplication's context on each call,
 * so that context must exist. The remaining helpers keep no state: dp to pixels, MD5 hex, an
 * 11-digit number pattern, the version name, "yyyy-MM-dd HH:mm:ss" times, durations, two-place
 * division and APK install through a FileProvider.
 */
package com.app.shikeweilai.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.core.content.FileProvider;

import com.app.shikeweilai.base.MainApplication;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The app's shared state (token, login and network flags, the user) and small helpers: stored
 * strings, dp, sign hashing, phone check, version name, times.
 */
public class ScreenUtils {
    public static final String INVITE_CODE = "";
    public static final String wxAppId = "YOUR_WX_APP_ID";
    public static boolean enabled;
    /** The login token; empty when nobody is logged in. */
    public static String token = "";
    /**
     * Kept in step with token by saveToken and getToken: it is true while token is empty.
     */
    public static boolean notLoggedIn = true;
    /** Set when the server refused the token. */
    public static boolean tokenExpired;
    /** 0 mobile data, 1 wifi, -1 none. */
    public static int networkType = 1;
    public static boolean guideShown;
    public static String currentOrderId;
    /**
     * One shared instance whose reference never changes; its fields are set in place.
     */
    public static final UserInfo userInfo = new UserInfo();

    /**
     * Asks for the preferences again on every call; Android caches the instance by name, so each
     * call returns the same object.
     */
    private static SharedPreferences prefs() {
        return MainApplication.getAppContext().getSharedPreferences("wkzx", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as the empty string, so callers need contains to tell a missing key
        // from an empty stored value.
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        prefs().edit().putString(key, value).apply();
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public static void saveToken(String tk) {
        // A null token is stored as empty, which also marks the user as logged out; any new token
        // clears tokenExpired.
        token = tk == null ? "" : tk;
        notLoggedIn = token.isEmpty();
        tokenExpired = false;
        putString("token", token);
    }

    public static String getToken() {
        // Reads from disk only when the token in memory is empty and the application context
        // exists; otherwise it returns the current value as is.
        if (token.isEmpty() && MainApplication.getAppContext() != null) {
            token = getString("token");
            notLoggedIn = token.isEmpty();
        }
        return token;
    }

    public static int dp(float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28 px. It uses the system display metrics rather than a Context's.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** dp by the name some callers use. */
    public static int dp2px(float dp) {
        return dp(dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** MD5, as lower-case hex. */
    public static String encrypt(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            // Each byte becomes two hex digits through %02x, so a successful hash is 32
            // characters. Any failure, a null text included, returns the empty string.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isPhoneNumber(String phone) {
        // Accepts exactly 11 digits: a 1, then 3 to 9, then nine more. For example, 13812345678
        // passes and 12812345678 fails on its second digit. Null gives false.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static String getVersionName(Context context) {
        try {
            // Looks up this app's own package; a NameNotFoundException gives the empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static SimpleDateFormat timeFormat() {
        // A new formatter on every call, because SimpleDateFormat is not safe to share across
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    }

    public static long parseTime(String time) {
        try {
            // Parses in the default time zone. Unparsable or null input maps to 0, which then
            // compares as the epoch.
            return timeFormat().parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String formatTime(long millis) {
        return timeFormat().format(millis);
    }

    public static boolean isInLiveTime(String current, String start, String end) {
        long now = parseTime(current);
        // Both bounds are inclusive. A bad start parses to 0, so it never blocks. A bad end parses
        // to 0, so the check is false for any later current time.
        return now >= parseTime(start) && now <= parseTime(end);
    }

    /** mm:ss, or HH:mm:ss from an hour on. */
    public static String formatDuration(long millis) {
        // Cuts to whole seconds, so 59999 ms shows 00:59. 125000 ms shows 02:05. 3725000 ms is
        // 3725 s, which shows 01:02:05.
        long s = millis / 1000;
        return s >= 3600 ? String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
                : String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /** 02小时05分09秒, or 1天02小时05分09秒 from a day on (the order list colours the days and hours). */
    public static String formatCountDown(long millis) {
        long s = millis / 1000;
        // 90061000 ms is 90061 s. 90061 / 86400 is 1 day, and the remaining 3661 s gives
        // 01小时01分01秒, so the result is 1天01小时01分01秒. The day count is not zero-padded.
        String hms = String.format(Locale.CHINA, "%02d小时%02d分%02d秒", s % 86400 / 3600, s % 3600 / 60, s % 60);
        return s >= 86400 ? s / 86400 + "天" + hms : hms;
    }

    public static String divide(Double a, Double b) {
        // Divides to two decimals with half-up rounding, then drops trailing zeros: 10 / 4 gives
        // 2.50, then 2.5, and 1 / 3 gives 0.33. toPlainString keeps a result like 10 from printing
        // as 1E+1. A zero divisor throws ArithmeticException, and a null argument throws on
        // unboxing.
        return new BigDecimal(a).divide(new BigDecimal(b), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider" and must match a FileProvider
        // declared in the manifest. The read grant lets the installer open the content URI.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk), "application/vnd.android.package-archive");
        // NEW_TASK allows the start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** The logged-in user, and the live room the user is in. */
    public static class UserInfo {
        /**
         * Plain holder with no checks; each field stays null until it is set.
         */
        private String nickname, avatar, user_id, channelId, sid;

        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getUser_id() { return user_id; }
        public void setUser_id(String user_id) { this.user_id = user_id; }
        public String getChannelId() { return channelId; }
        public void setChannelId(String channelId) { this.channelId = channelId; }
        public String getSid() { return sid; }
        public void setSid(String sid) { this.sid = sid; }
    }
}
