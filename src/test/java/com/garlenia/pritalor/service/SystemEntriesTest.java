/*
 * Reads the app's manifest through the package manager to check the components the system reaches
 * directly: the JPush receiver and core service, the update download service with its foreground
 * type and permission, and the FileProvider that the installer intent goes through. The install
 * test writes a small file into the cache's apk folder, passes it to ApkInstallUtils.install and
 * inspects the activity intent that results.
 */
package com.garlenia.pritalor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import com.garlenia.pritalor.ui.myservice.ServicesScenario;
import com.garlenia.pritalor.versionupdate.ApkInstallUtils;
import com.garlenia.pritalor.versionupdate.DownloadService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/** What the manifest gives the system: the push receiver and service, the download service and the file provider. */
public class SystemEntriesTest extends ServicesScenario {

    @Test
    public void oneReceiverTakesThePushesAndThePushCoreHasItsService() {
        Application app = RuntimeEnvironment.getApplication();
        // Each of the three push actions must resolve to exactly one receiver,
        // PushMessageReceiver; if JPushReceiver also matched, the size would be 2.
        for (String action : new String[] {"NOTIFICATION_OPENED", "REGISTRATION", "MESSAGE_RECEIVED"}) {
            List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                    new Intent("cn.jpush.android.intent." + action).addCategory(app.getPackageName()).setPackage(app.getPackageName()), 0);
            assertEquals(action, 1, receivers.size());
            assertEquals(PushMessageReceiver.class.getName(), receivers.get(0).activityInfo.name);
        }

        ResolveInfo core = app.getPackageManager().resolveService(
                new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0);
        assertEquals(MyJCommonService.class.getName(), core.serviceInfo.name);
        // The core service is declared to run in its own :pushcore process, not in the app's main
        // one.
        assertEquals(app.getPackageName() + ":pushcore", core.serviceInfo.processName);
    }

    @Test
    public void theUpdateDownloadsInADataSyncServiceAndGoesToTheInstallerThroughTheFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android 14 stops a foreground service whose manifest entry names no type.
        ServiceInfo download = app.getPackageManager().getServiceInfo(new ComponentName(app, DownloadService.class), 0);
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, download.getForegroundServiceType());
        // A dataSync foreground service also needs its matching permission to be requested in the
        // manifest.
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).contains("android.permission.FOREGROUND_SERVICE_DATA_SYNC"));

        // The file sits under cacheDir/apk, the folder the provider is expected to map to its apk
        // path.
        File apk = new File(new File(app.getCacheDir(), "apk"), "dongcheng-2.6.5.apk");
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // The content only needs to exist; the test checks the resulting intent, not an actual
            // install.
            out.write(new byte[] {'P', 'K', 3, 4});
        }

        ApkInstallUtils.install(app, apk);

        // Robolectric records started activities instead of running an installer, so the intent is
        // read back from the shadow.
        Intent install = shadowOf(app).getNextStartedActivity();
        Uri uri = install.getData();
        // A content uri made from the provider authority and the apk path, not a file path.
        assertEquals("content://com.pritalor.dongcheng.fileprovider/apk/dongcheng-2.6.5.apk", uri.toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The authority must resolve to androidx's FileProvider, so the uri is one the installer
        // can open.
        assertEquals("androidx.core.content.FileProvider",
                app.getPackageManager().resolveContentProvider(uri.getAuthority(), 0).name);
    }
}
