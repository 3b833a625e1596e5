// Stand-in for OkGo 3's com.lzy.okgo.callback.FileCallback (not served): saves the body to
// destDir/fileName, reporting progress on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destDir;
    private final String fileName;

    public FileCallback(String destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        // A null destDir throws here, where OkGo 3 falls back to its default download folder.
        File dir = new File(destDir);
        dir.mkdirs();
        // A null fileName takes the URL's last path segment in this stub, while OkGo 3 first looks
        // at the Content-Disposition header.
        String name = fileName != null ? fileName : response.request().url().pathSegments()
                .get(response.request().url().pathSize() - 1);
        File file = new File(dir, name);
        long total = response.body().contentLength();
        long done = 0;
        long reported = -1;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                // At most one report per 1% (or per 64 KB while the size is unknown).
                long step = total > 0 ? done * 100 / total : done / 65536;
                if (step != reported) {
                    reported = step;
                    final Progress progress = new Progress();
                    progress.update(done, total);
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            downloadProgress(progress);
                        }
                    });
                }
            }
        }
        return file;
    }
}
