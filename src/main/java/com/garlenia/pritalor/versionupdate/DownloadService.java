/*
 * Runs one APK download per started service: onStartCommand builds the progress notification once,
 * promotes the service to the foreground, and hands the URL and target file to
 * UpdateManager.download. That method's callbacks arrive on the main thread, so they update the
 * same builder without locking. Both outcomes go through finish(), which clears sRunning and stops
 * the service. onDestroy clears it too.
 */
package com.garlenia.pritalor.versionupdate;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.norrovan.library.utils.ToastUtils;

import java.io.File;

/**
 * Downloads a new version's APK in the foreground, with the progress in a notification, and then
 * opens the installer. Only one download runs at a time; isRunning() tells whether one is going
 * on. Started by UpdateManager.update with EXTRA_URL and EXTRA_VERSION.
 */
public class DownloadService extends Service {

    static final String EXTRA_URL = "download_url";
    static final String EXTRA_VERSION = "version";

    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Static so isRunning() can be asked without a service instance; it is shared by every start
     * of the service.
     */
    private static boolean sRunning = false;

    /**
     * Built once per instance and reused, so each progress update replaces the same notification
     * instead of adding one.
     */
    private NotificationCompat.Builder mBuilder;

    public static boolean isRunning() {
        return sRunning;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start through startForegroundService must reach startForeground, also the ones
        // that are ignored because a download is already running.
        if (mBuilder == null) {
            createChannel();
            mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle("正在下载新版本")
                    .setOnlyAlertOnce(true)
                    .setProgress(100, 0, false);
        }
        startForeground(NOTIFICATION_ID, mBuilder.build());
        // A start that arrives while a download runs, or one without an intent, ends here after
        // startForeground, so no second download begins.
        if (sRunning || intent == null) {
            return START_NOT_STICKY;
        }
        sRunning = true;
        String url = intent.getStringExtra(EXTRA_URL);
        // The file is named after the version under the cache's apk/ folder, so the installer gets
        // it through the FileProvider.
        File file = UpdateManager.getApkFile(this, intent.getStringExtra(EXTRA_VERSION));
        UpdateManager.instance().download(url, file, new OnFileDownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress, long total) {
                // progress is a fraction from 0 to 1: 0.456 gives 46.
                int percent = Math.round(progress * 100);
                mBuilder.setProgress(100, percent, false).setContentText(percent + "%");
                notifyProgress(mBuilder.build());
            }

            @Override
            public boolean onCompleted(File file) {
                // The download is over before the installer opens, so the notification is gone and
                // isRunning() is false by then.
                finish();
                ApkInstallUtils.install(DownloadService.this, file);
                return true;
            }

            @Override
            public void onError(Throwable e) {
                finish();
                ToastUtils.showToast("新版本下载失败，请稍后重试");
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        sRunning = false;
        super.onDestroy();
    }

    private void finish() {
        sRunning = false;
        // true also removes the progress notification.
        stopForeground(true);
        stopSelf();
    }

    private void notifyProgress(Notification notification) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, notification);
    }

    private void createChannel() {
        // Notification channels only exist from Android 8 on; IMPORTANCE_LOW shows the progress
        // without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "版本更新",
                    NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }
}
