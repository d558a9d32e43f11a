package com.norrovan.library.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities, in the order they were created: BaseActivity adds itself in
 * onCreate and leaves in onDestroy, so the top is the screen in front.
 */
public class AppManager {

    private static final AppManager sInstance = new AppManager();

    private final Stack<Activity> mActivityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    /**
     * The activity on top of the stack, or null when none is open.
     */
    public Activity currentActivity() {
        if (mActivityStack.isEmpty()) {
            return null;
        }
        return mActivityStack.lastElement();
    }

    /**
     * The activity just below the top one, or null when fewer than two are open.
     */
    public Activity preActivity() {
        int size = mActivityStack.size();
        if (size < 2) {
            return null;
        }
        return mActivityStack.get(size - 2);
    }

    /**
     * Takes the activity off the stack and finishes it unless it is already finishing or
     * destroyed (BaseActivity calls this from onDestroy).
     */
    public void finishActivity(Activity activity) {
        mActivityStack.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }
}
