// Stand-in for XUpdate's com.xuexiang.xupdate.UpdateManager and UpdateManager.Builder: runs one update check with
// the builder's checker, offers a found version in a dialog (look from PromptEntity), downloads the APK through the
// app's IUpdateHttpService with a progress dialog, then hands it to the package installer through a FileProvider
// with the authority <package>.updateFileProvider.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

public class UpdateManager {
    private final Builder builder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UpdateManager(Builder builder) { this.builder = builder; }
    public IUpdateHttpService getIUpdateHttpService() { return builder.updateHttpService; }

    public IUpdateParser getIUpdateParser() { return builder.updateParser; }

    public void update() {
        builder.updateChecker.checkVersion(XUpdate.get().isGet, builder.updateUrl, new HashMap<>(), this);
    }

    public void findNewVersion(UpdateEntity entity) {
        Context context = builder.context;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            _XUpdate.onUpdateError(UpdateError.ERROR.PROMPT_ACTIVITY_DESTROY, null);
            return;
        }
        PromptEntity prompt = builder.promptEntity;
        String question = "是否升级到" + entity.getVersionName() + "版本？";
        // The cancel button is always offered, unlike XUpdate, which drops it for a forced update.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setMessage(TextUtils.isEmpty(entity.getUpdateContent()) ? question : question + "\n\n" + entity.getUpdateContent())
                .setPositiveButton("升级", (d, which) -> startDownload(entity))
                .setNegativeButton("取消", null);
        if (prompt.getTopResId() != 0) {
            ImageView top = new ImageView(context);
            top.setAdjustViewBounds(true);
            top.setImageResource(prompt.getTopResId());
            dialog.setCustomTitle(top);
        }
        Button update = dialog.show().getButton(AlertDialog.BUTTON_POSITIVE);
        if (prompt.getThemeColor() != 0) {
            update.setBackgroundColor(prompt.getThemeColor());
        }
        if (prompt.getButtonTextColor() != 0) {
            update.setTextColor(prompt.getButtonTextColor());
        }
    }

    public void startDownload(UpdateEntity entity) {
        Context context = builder.context;
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, 0);
        AlertDialog.Builder progressDialog = new AlertDialog.Builder(context).setTitle("正在下载新版本").setView(bar).setCancelable(false);
        if (builder.promptEntity.isSupportBackgroundUpdate()) {
            // closes only the dialog: the download goes on and the installer opens when it is done
            progressDialog.setNegativeButton("后台更新", null);
        }
        AlertDialog dialog = progressDialog.show();
        String url = entity.getDownloadUrl();
        String fileName = Uri.parse(url).getLastPathSegment();
        if (fileName == null || !fileName.endsWith(".apk")) {
            fileName = "update_" + entity.getVersionCode() + ".apk";
        }
        builder.updateHttpService.download(url, builder.apkCacheDir, fileName, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                mainHandler.post(() -> bar.setProgress(0));
            }

            @Override
            public void onProgress(float progress, long total) {
                mainHandler.post(() -> bar.setProgress(Math.round(progress * 100)));
            }

            @Override
            public void onSuccess(File file) {
                mainHandler.post(() -> {
                    dialog.dismiss();
                    installApk(file);
                });
            }

            @Override
            public void onError(Throwable throwable) {
                mainHandler.post(() -> {
                    dialog.dismiss();
                    _XUpdate.onUpdateError(UpdateError.ERROR.DOWNLOAD_FAILED, throwable.getMessage());
                });
            }
        });
    }

    /**
     * Installs without checking the file against the entity's MD5, which XUpdate does before
     * installing.
     */
    private void installApk(File file) {
        Context context = builder.context;
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updateFileProvider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            _XUpdate.onUpdateError(UpdateError.ERROR.INSTALL_FAILED, e.getMessage());
        }
    }

    public static class Builder {
        public Context context;
        public String updateUrl;
        public PromptEntity promptEntity = new PromptEntity();
        public IUpdateParser updateParser;
        public DefaultUpdateChecker updateChecker = new DefaultUpdateChecker();
        public IUpdateHttpService updateHttpService;
        public String apkCacheDir;

        public Builder(Context context) {
            this.context = context;
            this.updateHttpService = XUpdate.get().updateHttpService;
        }

        public Builder updateUrl(String updateUrl) { this.updateUrl = updateUrl; return this; }
        public Builder updateHttpService(IUpdateHttpService service) { this.updateHttpService = service; return this; }
        public Builder updateParser(IUpdateParser updateParser) { this.updateParser = updateParser; return this; }
        public Builder updateChecker(DefaultUpdateChecker checker) { this.updateChecker = checker; return this; }
        public Builder apkCacheDir(String apkCacheDir) { this.apkCacheDir = apkCacheDir; return this; }
        public Builder supportBackgroundUpdate(boolean support) { promptEntity.setSupportBackgroundUpdate(support); return this; }

        public UpdateManager build() {
            Objects.requireNonNull(context, "[UpdateManager.Builder] : context == null");
            Objects.requireNonNull(updateHttpService, "[UpdateManager.Builder] : updateHttpService == null");
            if (TextUtils.isEmpty(apkCacheDir)) {
                File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
                apkCacheDir = new File(cache, "xupdate").getPath();
            }
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
