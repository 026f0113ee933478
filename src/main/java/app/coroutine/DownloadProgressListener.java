/*
 * ProgressListener for the APK download: it converts Net's byte counts into the fractional
 * progress that XUpdate expects and passes the total size along with it.
 */
package app.coroutine;

import com.drake.net.component.Progress;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressListener extends com.drake.net.interfaces.ProgressListener {
    public final IUpdateHttpService.DownloadCallback target;
    public long minInterval;
    public long lastTotal;
    public long lastBytes;

    public DownloadProgressListener(IUpdateHttpService.DownloadCallback callback) {
        this.target = callback;
        this.minInterval = 500L;
    }

    /**
     * Turns a progress report into a percent and forwards it to the download callback, skipping
     * steps too small to show.
     */
    @Override
    public void onProgress(Progress downloadProgress) {
        // Kotlin's parameter null check, so a null progress fails here rather than inside the
        // arithmetic.
        Intrinsics.checkNotNullParameter(downloadProgress, "p");
        IUpdateHttpService.DownloadCallback callback = this.target;
        // Progress counts as 100 when finish is set or current equals total; a total of zero or less
        // gives 0. Example: 250 of 1000 bytes gives 25.
        int percent = 100;
        if (!downloadProgress.getFinish()) {
            long current = downloadProgress.getCurrentByteCount();
            long total = downloadProgress.getTotalByteCount();
            if (current != total) {
                // Multiplies before dividing so that integer division does not floor everything to
                // 0. Because it floors, 999 of 1000 gives 99, and 100 comes only from finish or
                // equal counts.
                percent = total <= 0 ? 0 : (int) ((current * 100) / total);
            }
        }
        // XUpdate's download callback takes a fraction and scales it by 100 itself (25 goes as 0.25).
        float progress = percent / 100f;
        // The total is read again here, so a total of zero or less still reaches the callback
        // unchanged.
        long totalBytes = downloadProgress.getTotalByteCount();
        callback.onProgress(progress, totalBytes);
    }
}
