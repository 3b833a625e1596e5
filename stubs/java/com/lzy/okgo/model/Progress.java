// Stand-in for OkGo 3's com.lzy.okgo.model.Progress (not served): how far a download has come,
// and a download's record: tag, filePath, status, extra1 (the app's object), exception.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress {
    public static final int NONE = 0, WAITING = 1, LOADING = 2, PAUSE = 3, ERROR = 4, FINISH = 5;

    public String tag;
    public String filePath;
    public int status = NONE;
    public Serializable extra1;
    public Throwable exception;
    public long totalSize = -1;
    public long currentSize;
    /** From 0 to 1; stays 0 while the total size is unknown. */
    public float fraction;

    public void update(long current, long total) {
        currentSize = current;
        totalSize = total;
        fraction = total > 0 ? (float) current / total : 0;
    }
}
