package apphost;

import android.app.Activity;

import apistandin.ApiStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the API stand-in, launches the manifest's launcher activity
 * under Robolectric and prints each screen the app reaches, its activity and visible texts, until
 * the app settles. Not part of the test run:
 * mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private Activity shown;

    @Test
    public void start() throws Exception {
        ApiStandIn api = new ApiStandIn();
        api.pointAppHere();
        System.out.println("API stand-in at " + api.url());
        AppHost host = new AppHost();
        host.setOnScreen(activity -> {
            print();
            shown = activity;
        });
        host.launch();
        host.settle(6000, 60000);
        print();
        api.stop();
    }

    private void print() {
        if (shown != null) {
            System.out.println("== " + shown.getClass().getName());
            for (String text : AppHost.visibleTexts(shown)) {
                System.out.println("   " + text);
            }
        }
    }
}
