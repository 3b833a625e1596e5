/*
 * Sets up process-wide state when the app starts: a static application context, the toast and
 * screen utilities, the shared OkGo HTTP client and a count of started activities.
 * onActivityStarted raises the count and onActivityStopped lowers it, and isBackground reads it.
 */
package com.app.shikeweilai.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import com.app.shikeweilai.utils.ScreenUtils;
import com.hjq.toast.ToastUtils;

import java.util.Collections;
import java.util.logging.Level;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class MainApplication extends Application {

    /**
     * Touched only from lifecycle callbacks, which Android runs on the main thread.
     */
    private static int startedActivityCount;
    private static Context appContext;

    public static Context getAppContext() {
        // Null until onCreate has run.
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        ScreenUtils.enabled = true;
        ToastUtils.init(this);
        // OkGo is configured here, before any activity exists, so the request classes' OkGo.get
        // and OkGo.post calls use this client.
        this.initOkGo();
        this.registerActivityLifecycleCallbacks(new ActivityCounter());
    }

    private void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // Print level NONE means the interceptor is added but logs nothing.
        httpLoggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        httpLoggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(httpLoggingInterceptor);
        // Only HTTP/1.1 is offered to servers.
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        com.lzy.okgo.OkGo okGo = com.lzy.okgo.OkGo.getInstance();
        okGo.init(this);
        okGo.setOkHttpClient(builder.build());
    }

    /**
     * True when no activity is in the started state.
     */
    public static boolean isBackground() {
        // Example: A starts (1), B starts (2), A stops (1), and this returns false. Once B stops
        // the count is 0, and it returns true. A new activity starts before the old one stops, so
        // moving between screens does not drop the count to 0.
        return startedActivityCount == 0;
    }

    private static class ActivityCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            MainApplication.startedActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            MainApplication.startedActivityCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
