package com.garlenia.pritalor.ui.myservice;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.MainActivity;

/**
 * What the services and entry-point tests share: reaching the services tab from the launcher.
 */
public abstract class ServicesScenario extends AppScenario {

    /** Launches the app and taps the services tab; returns once the server's modules show. */
    protected MainActivity openServicesTab() {
        host.launch();
        MainActivity main = await(MainActivity.class);
        tap(main, MainActivity.SERVICE_TAB);
        shows(main, "社保查询");
        return main;
    }
}
