/*
 * Resolves the component <package name>.wxapi.WXEntryActivity through the package manager to prove
 * it is declared and exported. It then starts it through the scenario host and expects a
 * WXEntryActivity that is already finishing.
 */
package com.pritalor.dongcheng.wxapi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.garlenia.pritalor.ui.myservice.ServicesScenario;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** WeChat's callback: the activity WeChat starts at <application id>.wxapi.WXEntryActivity. */
public class WXEntryActivityTest extends ServicesScenario {

    @Test
    public void weChatFindsTheCallbackAtTheApplicationIdAndItCloses() {
        String applicationId = RuntimeEnvironment.getApplication().getPackageName();
        // The class name is built from the package name, so the callback must sit under exactly
        // that prefix whatever package the class's code is in.
        Intent callback = new Intent().setClassName(applicationId, applicationId + ".wxapi.WXEntryActivity");
        ResolveInfo declared = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(callback, 0);
        assertTrue("declared and open to WeChat", declared != null && declared.activityInfo.exported);

        Activity entry = host.start(callback);

        assertTrue(entry instanceof WXEntryActivity);
        assertTrue("nothing to answer: WeChat is not installed", entry.isFinishing());
    }
}
