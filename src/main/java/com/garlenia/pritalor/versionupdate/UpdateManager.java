package com.garlenia.pritalor.versionupdate;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.garlenia.pritalor.model.bean.VersionInfo;
import com.norrovan.library.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the APK of a new version. update() leaves the download to DownloadService, which
 * shows its progress in a notification and opens the installer at the end; startDownload()
 * downloads while a screen shows the progress itself (the forced update).
 */
public class UpdateManager {

    private static UpdateManager sInstance;

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager() {
    }

    public static synchronized UpdateManager instance() {
        if (sInstance == null) {
            sInstance = new UpdateManager();
        }
        return sInstance;
    }

    /**
     * Starts DownloadService for the version's download_url.
     */
    public void update(VersionInfo versionInfo) {
        Context context = BaseApp.getAppContext();
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(DownloadService.EXTRA_URL, versionInfo.getDownload_url());
        intent.putExtra(DownloadService.EXTRA_VERSION, String.valueOf(versionInfo.getVersion()));
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Downloads the version's APK on a background thread and reports to listener on the main
     * thread. Unless onCompleted returns true (the listener dealt with the file), the installer is
     * opened at the end.
     */
    public void startDownload(VersionInfo versionInfo, final OnFileDownloadListener listener) {
        final Context context = BaseApp.getAppContext();
        download(versionInfo.getDownload_url(), getApkFile(context, String.valueOf(versionInfo.getVersion())),
                new OnFileDownloadListener() {
                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        listener.onProgress(progress, total);
                    }

                    @Override
                    public boolean onCompleted(File file) {
                        if (!listener.onCompleted(file)) {
                            ApkInstallUtils.install(context, file);
                        }
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }
                });
    }

    /**
     * Where the APK of a version is stored: the app's cache, under apk/ (shared with the
     * installer through the FileProvider).
     */
    static File getApkFile(Context context, String version) {
        File dir = new File(context.getCacheDir(), "apk");
        dir.mkdirs();
        return new File(dir, "dongcheng_" + version + ".apk");
    }

    /**
     * Downloads url into file on a new thread. The listener is called on the main thread: onStart
     * first, then onProgress with the fraction done (0–1) and the total size in bytes whenever a
     * further 1 % has arrived, then onCompleted or onError. A partly written file is deleted on
     * error.
     */
    void download(final String url, final File file, final OnFileDownloadListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    writeResponse(url, file, listener);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCompleted(file);
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    file.delete();
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }, "apk-download").start();
    }

    private void writeResponse(String url, File file, final OnFileDownloadListener listener) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = mClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            final long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        final float progress = (float) done / total;
                        int percent = (int) (progress * 100);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(progress, total);
                                }
                            });
                        }
                    }
                }
            }
        }
    }
}
