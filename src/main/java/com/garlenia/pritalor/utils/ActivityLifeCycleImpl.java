package com.garlenia.pritalor.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.norrovan.library.utils.MyLogger;

/**
 * Registered by App for every activity. It logs each screen's creation and destruction, and the
 * moments the app as a whole goes to the foreground or the background (the number of started
 * activities moving between 0 and 1).
 */
public class ActivityLifeCycleImpl implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ActivityLifeCycle";

    private int mStartedCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        MyLogger.i(TAG, "created " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
        if (mStartedCount == 1) {
            MyLogger.i(TAG, "app to foreground with " + activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedCount--;
        if (mStartedCount == 0) {
            MyLogger.i(TAG, "app to background from " + activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        MyLogger.i(TAG, "destroyed " + activity.getClass().getSimpleName());
    }
}
