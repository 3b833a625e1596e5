// Stand-in for OkGo 3's com.lzy.okgo.model.Progress (not served): how far a download has come.
package com.lzy.okgo.model;

public class Progress {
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
