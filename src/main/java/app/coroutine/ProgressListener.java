package app.coroutine;

import android.app.Notification;

import c.g.a.w;

import com.xuexiang.xupdate.service.DownloadService;

import e.h.a.b.q.g_2;

import f.i;
import f.k0.c.n;

@i
public final class ProgressListener {
    public final e.q.a.j.b.a target;
    public long minInterval;
    public long lastTotal;
    public long lastBytes;

    public ProgressListener(e.q.a.j.b.a callback) {
        this.target = callback;
        this.minInterval = 500L;
    }

    /**
     * Turns a progress report into a percent and forwards it to the download callback, skipping
     * steps too small to show.
     */
    public void updateProgress(e.f.b.e.a downloadProgress) {
        n.f(downloadProgress, "p");
        e.q.a.j.b.a callback = this.target;
        // Progress counts as 100 when c is set or current equals total; a total of zero or less
        // gives 0. Example: 250 of 1000 bytes gives 25.
        int percent = 100;
        if (!downloadProgress.c) {
            long current = downloadProgress.a;
            long total = downloadProgress.b;
            if (current != total) {
                percent = total <= 0 ? 0 : (int) ((current * 100) / total);
            }
        }
        float progress = percent;
        long totalBytes = downloadProgress.b;
        DownloadService.b downloadCallback = (DownloadService.b) callback;
        if (!downloadCallback.e_4) {
            // The percent is scaled by 100 again before rounding, so 25 becomes 2500; the gap
            // thresholds and the stored d use this scale.
            int rounded = Math.round(100.0F * progress);
            int abs = Math.abs(rounded - downloadCallback.d);
            // skip updates that barely moved the progress
            boolean tooSmall = false;
            // With a notification builder present the gap must be at least 4 scaled units; without
            // one, any change of 1 or more passes.
            if (downloadCallback.this$0.c != null) {
                if (abs < 4) {
                    tooSmall = true;
                }
            } else {
                if (abs < 1) {
                    tooSmall = true;
                }
            }
            if (!tooSmall) {
                if (g_2.u1()) {
                    e.q.a.m.d_2 updateDialog = downloadCallback.b;
                    if (updateDialog != null && updateDialog.a() != null) {
                        updateDialog.a().j(progress);
                    }
                } else {
                    downloadCallback.f.post(new e.q.a.k.b(downloadCallback, progress, totalBytes));
                }
                w builder = downloadCallback.this$0.c;
                if (builder != null) {
                    builder.d(downloadCallback.this$0.getString(2131755357) + g_2.w0(downloadCallback.this$0));
                    builder.c(rounded + "%");
                    builder.f(100, rounded, false);
                    long currentTimeMillis = System.currentTimeMillis();
                    Notification notification = builder.q;
                    notification.when = currentTimeMillis;
                    Notification progressNotification = downloadCallback.this$0.c.a();
                    progressNotification.flags = 24;
                    downloadCallback.this$0.b.notify(1000, progressNotification);
                }
                // Stored only after a shown update, so small steps add up against the last shown
                // value rather than the previous call.
                downloadCallback.d = rounded;
            }
        }
    }
}
