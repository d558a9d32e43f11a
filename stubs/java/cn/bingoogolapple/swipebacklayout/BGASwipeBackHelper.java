// Stand-in for BGASwipeBackLayout 1.2.x, which no registry here serves: only the members this app calls.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe-back for one activity, and its open and close transitions. Once the activity has
 * started, its whole screen sits in a {@link SwipeBackLayout}: a rightward drag slides the screen
 * off, and a drag released past the threshold (or flung right) tells the {@link Delegate}
 * {@link Delegate#onSwipeBackLayoutExecuted()}, upon which the activity calls
 * {@link #swipeBackward()}. Swipes happen only while swipe-back is enabled here, the delegate's
 * {@link Delegate#isSupportSwipeBack()} is true, and, once {@link #init} has run, another
 * activity lies below this one.
 */
public class BGASwipeBackHelper {

    /**
     * Activities from oldest to newest, kept from {@link #init} on.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static boolean initialised;

    private final Activity mActivity;
    private final Delegate mDelegate;
    private SwipeBackLayout mSwipeBackLayout;
    boolean mSwipeBackEnable = true;
    boolean mIsOnlyTrackingLeftEdge = true;
    boolean mIsWeChatStyle = true;
    int mShadowResId = R.drawable.bga_sbl_shadow;
    boolean mIsNeedShowShadow = true;
    boolean mIsShadowAlphaGradient = true;
    float mSwipeBackThreshold = 0.3f;
    boolean mIsNavigationBarOverlap;

    /**
     * Starts keeping the stack of activities, which tells whether an activity has one below it
     * and which one moves along in the WeChat style. The app passes no problem views (views over
     * which no swipe may start), so that list is not used.
     */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
        if (initialised) {
            return;
        }
        initialised = true;
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }
        });
    }

    /**
     * Made in the activity's onCreate (before or after super.onCreate); the swipe layout goes in
     * when the activity starts, after its content view is set.
     */
    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
        activity.getApplication().registerActivityLifecycleCallbacks(new LifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity started) {
                if (started == mActivity && mSwipeBackLayout == null) {
                    mSwipeBackLayout = new SwipeBackLayout(BGASwipeBackHelper.this, mActivity, mDelegate);
                    mSwipeBackLayout.attach();
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == mActivity) {
                    mActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    /**
     * The activity below this one, or null when there is none or the stack is not kept.
     */
    static Activity previousActivity(Activity activity) {
        int index = ACTIVITIES.indexOf(activity);
        return index > 0 ? ACTIVITIES.get(index - 1) : null;
    }

    /**
     * False when {@link #init} has run and this activity is the oldest one, so the last screen
     * cannot be swiped away.
     */
    static boolean hasActivityBelow(Activity activity) {
        return !initialised || previousActivity(activity) != null;
    }

    public void setSwipeBackEnable(boolean swipeBackEnable) {
        mSwipeBackEnable = swipeBackEnable;
    }

    /**
     * True: a swipe must start at the left edge; false: anywhere on the screen.
     */
    public void setIsOnlyTrackingLeftEdge(boolean isOnlyTrackingLeftEdge) {
        mIsOnlyTrackingLeftEdge = isOnlyTrackingLeftEdge;
    }

    /**
     * True: the activity below slides in from a third of the width to the left as this one slides
     * out (it shows only when this activity's window is translucent).
     */
    public void setIsWeChatStyle(boolean isWeChatStyle) {
        mIsWeChatStyle = isWeChatStyle;
    }

    /**
     * The drawable drawn along the left edge of the sliding screen.
     */
    public void setShadowResId(int shadowResId) {
        mShadowResId = shadowResId;
    }

    public void setIsNeedShowShadow(boolean isNeedShowShadow) {
        mIsNeedShowShadow = isNeedShowShadow;
    }

    /**
     * True: the shadow fades out as the screen slides away.
     */
    public void setIsShadowAlphaGradient(boolean isShadowAlphaGradient) {
        mIsShadowAlphaGradient = isShadowAlphaGradient;
    }

    /**
     * The part of the width (0 to 1) past which a released drag closes the activity. A fling to
     * the right closes it whatever the distance.
     */
    public void setSwipeBackThreshold(float threshold) {
        mSwipeBackThreshold = threshold;
    }

    /**
     * Kept for the app's set-up. The swipe layout wraps only the screen's content root, never the
     * system bar backgrounds, so whether the navigation bar overlaps the content changes nothing.
     */
    public void setIsNavigationBarOverlap(boolean overlap) {
        mIsNavigationBarOverlap = overlap;
    }

    /**
     * True while the screen is dragged or animating after a release.
     */
    public boolean isSliding() {
        return mSwipeBackLayout != null && mSwipeBackLayout.isSliding();
    }

    /**
     * Closes the activity after a finished swipe: the screen is already off, so the window leaves
     * with the swipe-back transition.
     */
    public void swipeBackward() {
        mActivity.finish();
        mActivity.overridePendingTransition(R.anim.bga_sbl_activity_swipeback_enter,
                R.anim.bga_sbl_activity_swipeback_exit);
    }

    /**
     * Closes the activity with the backward transition.
     */
    public void backward() {
        mActivity.finish();
        executeBackwardAnim();
    }

    public void forward(Intent intent) {
        mActivity.startActivity(intent);
        executeForwardAnim();
    }

    public void forward(Intent intent, int requestCode) {
        mActivity.startActivityForResult(intent, requestCode);
        executeForwardAnim();
    }

    /**
     * The new screen slides in from the right over this one.
     */
    public void executeForwardAnim() {
        mActivity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter,
                R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * This screen slides out to the right, uncovering the one below.
     */
    public void executeBackwardAnim() {
        mActivity.overridePendingTransition(R.anim.bga_sbl_activity_backward_enter,
                R.anim.bga_sbl_activity_backward_exit);
    }

    /**
     * What the swiped activity is told about the swipe.
     */
    public interface Delegate {

        /**
         * Whether this activity may be swiped back now.
         */
        boolean isSupportSwipeBack();

        /**
         * The screen moved; slideOffset runs from 0 (in place) to 1 (off to the right).
         */
        void onSwipeBackLayoutSlide(float slideOffset);

        /**
         * A drag was released short of the threshold and the screen has slid back.
         */
        void onSwipeBackLayoutCancel();

        /**
         * A drag was released past the threshold and the screen has slid off; the activity should
         * close now (see {@link BGASwipeBackHelper#swipeBackward()}).
         */
        void onSwipeBackLayoutExecuted();
    }

    /**
     * Empty callbacks, so the ones above override only what they use.
     */
    private static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
