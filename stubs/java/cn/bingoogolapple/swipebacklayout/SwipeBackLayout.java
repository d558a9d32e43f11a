// Stand-in for BGASwipeBackLayout 1.2.x, which no registry here serves: the layout behind BGASwipeBackHelper.
package cn.bingoogolapple.swipebacklayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * Holds an activity's content root inside its decor view and slides it right under a horizontal
 * drag. A drag starts only where no view under the finger can itself scroll left (a pager past
 * its first page, a horizontal list, a web page), and, with left-edge tracking, only from the
 * left edge.
 */
class SwipeBackLayout extends FrameLayout {

    /**
     * Width of the left edge in which a swipe may start under left-edge tracking.
     */
    private static final int EDGE_SIZE_DP = 20;
    /**
     * Rightward speed above which a release closes the activity whatever the distance.
     */
    private static final int FLING_VELOCITY_DP = 400;

    private final BGASwipeBackHelper helper;
    private final Activity activity;
    private final BGASwipeBackHelper.Delegate delegate;
    private final int touchSlop;
    private final float density;
    private View content;
    private Drawable shadow;
    private int shadowResId;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float dragStartX;
    private boolean tracking;
    private boolean dragging;
    private ValueAnimator animator;

    SwipeBackLayout(BGASwipeBackHelper helper, Activity activity, BGASwipeBackHelper.Delegate delegate) {
        super(activity);
        this.helper = helper;
        this.activity = activity;
        this.delegate = delegate;
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    /**
     * Moves the decor view's child that holds android.R.id.content into this layout, in its place.
     */
    void attach() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child.findViewById(android.R.id.content) != null) {
                ViewGroup.LayoutParams params = child.getLayoutParams();
                decor.removeViewAt(i);
                addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                decor.addView(this, i, params);
                content = child;
                return;
            }
        }
    }

    boolean isSliding() {
        return dragging || (animator != null && animator.isRunning());
    }

    private boolean canSwipe() {
        return content != null && helper.mSwipeBackEnable && !activity.isFinishing()
                && delegate.isSupportSwipeBack() && BGASwipeBackHelper.hasActivityBelow(activity)
                && !isSliding();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleTouch(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouch(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN && tracking;
    }

    /**
     * Returns true once a drag has started (from then on the events are this layout's).
     */
    private boolean handleTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                tracking = canSwipe()
                        && (!helper.mIsOnlyTrackingLeftEdge || downX < EDGE_SIZE_DP * density)
                        && !canScrollLeftAt(content, downX, downY);
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                if (tracking) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(ev);
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    return false;
                }
                velocityTracker.addMovement(ev);
                if (!dragging) {
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    if (dx > touchSlop && dx > Math.abs(dy) * 2) {
                        dragging = true;
                        dragStartX = ev.getX();
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    setOffset(Math.max(0, Math.min(getWidth(), ev.getX() - dragStartX)));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!tracking) {
                    return false;
                }
                tracking = false;
                velocityTracker.addMovement(ev);
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (!dragging) {
                    return false;
                }
                dragging = false;
                float fraction = content.getTranslationX() / getWidth();
                boolean close = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && (fraction >= helper.mSwipeBackThreshold || velocity > FLING_VELOCITY_DP * density);
                slideTo(close ? getWidth() : 0, close);
                return true;
            default:
                return dragging;
        }
    }

    /**
     * Whether the deepest views under (x, y), in view's own coordinates, can scroll left.
     */
    private static boolean canScrollLeftAt(View view, float x, float y) {
        if (view.canScrollHorizontally(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && childX >= 0 && childY >= 0
                        && childX < child.getWidth() && childY < child.getHeight()
                        && canScrollLeftAt(child, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void slideTo(final float target, final boolean close) {
        float start = content.getTranslationX();
        int duration = getResources().getInteger(R.integer.bga_sbl_anim_duration);
        animator = ValueAnimator.ofFloat(start, target);
        animator.setDuration((long) (duration * Math.abs(target - start) / Math.max(1, getWidth())));
        animator.addUpdateListener(animation -> setOffset((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                movePrevious(0);
                if (close) {
                    delegate.onSwipeBackLayoutExecuted();
                } else {
                    delegate.onSwipeBackLayoutCancel();
                }
            }
        });
        animator.start();
    }

    private void setOffset(float offset) {
        content.setTranslationX(offset);
        float fraction = getWidth() == 0 ? 0 : offset / getWidth();
        if (helper.mIsWeChatStyle) {
            movePrevious(-getWidth() / 3f * (1 - fraction));
        }
        delegate.onSwipeBackLayoutSlide(fraction);
        invalidate();
    }

    /**
     * Moves the screen of the activity below (WeChat style); 0 puts it back in place.
     */
    private void movePrevious(float translation) {
        Activity previous = BGASwipeBackHelper.previousActivity(activity);
        if (previous != null && previous.getWindow() != null) {
            View previousContent = previous.getWindow().getDecorView().findViewById(android.R.id.content);
            if (previousContent != null) {
                previousContent.setTranslationX(translation);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (content == null || !helper.mIsNeedShowShadow || content.getTranslationX() <= 0) {
            return;
        }
        if (shadow == null || shadowResId != helper.mShadowResId) {
            shadowResId = helper.mShadowResId;
            shadow = ContextCompat.getDrawable(activity, shadowResId).mutate();
        }
        int right = (int) content.getTranslationX();
        shadow.setBounds(right - shadow.getIntrinsicWidth(), 0, right, getHeight());
        if (helper.mIsShadowAlphaGradient) {
            shadow.setAlpha((int) (255 * (1 - content.getTranslationX() / getWidth())));
        }
        shadow.draw(canvas);
    }
}
