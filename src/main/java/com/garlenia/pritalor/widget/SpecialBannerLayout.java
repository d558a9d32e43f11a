/*
 * Shows an endless, snapping carousel of horizontal slides with a row of dot indicators in the
 * bottom-end corner, and advances it on a timer. setAdapter loads the slides and moves the list to
 * a start position near the middle of the int range, so the list can scroll a long way in either
 * direction. A Handler message chain moves currentIndex one slide at a time, and refreshIndicator
 * maps that index back to a dot. Every start or stop of that chain goes through setPlaying, which
 * does nothing until setAdapter has finished. Touches, scroll state and window attach and
 * visibility changes call setPlaying to pause or resume the timer.
 */
package com.garlenia.pritalor.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.ui.home.adapter.SpecialBannerAdapter;
import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;

/**
 * description: 滚动视图
 */

public class SpecialBannerLayout extends FrameLayout {

    /**
     * Message code for the auto-play tick; the handler acts only on messages with this code.
     */
    private int WHAT_AUTO_PLAY = 1000;
    private int autoPlayDuration;//自动滚动时间间隔

    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;//主场景

    private RecyclerView indicatorContainer;//指示器容器
    private IndicatorAdapter indicatorAdapter;//指示器adapter
    private Drawable mSelectedDrawable, mUnselectedDrawable;//指示器选中样式、未选中样式
    private int indicatorMargin;//指示器间隔

    /**
     * A position in the slide list's adapter, not a slide index; refreshIndicator reduces it with
     * modulo bannerSize.
     */
    private int currentIndex;//当前位置
    private boolean showIndicator;

    /**
     * Starts at 1 so that getInitPosition and the modulo in refreshIndicator have a nonzero
     * divisor before setAdapter sets the real count.
     */
    private int bannerSize = 1;//banner 数目

    private boolean isPlaying = false;//是否正在播放
    private boolean isAutoPlaying = true;//是否自动播放
    private boolean hasInit;
    private int mTouchSlop;
    /**
     * Touch coordinates saved on ACTION_DOWN; ACTION_MOVE compares against them to decide which
     * way the finger is going.
     */
    private int move_x;
    private int move_y;

    public SpecialBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialBannerLayout(@NonNull Context context) {
        this(context, null);
    }

    public SpecialBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Builds both child lists and the dot drawables once, from the constructors; setAdapter must
     * be called afterwards before anything plays.
     */
    protected void initView(Context context, AttributeSet attrs) {
        // The BannerLayout attributes are read by index here, and the array must be recycled only
        // after the orientation read below.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BannerLayout);
        showIndicator = ta.getBoolean(3, true);
        autoPlayDuration = ta.getInt(1, 2000);
        isAutoPlaying = ta.getBoolean(0, true);

        //获取indicator 选中样式和未选中样式
        if (mSelectedDrawable == null) {
            GradientDrawable selectedGD = new GradientDrawable();
            selectedGD.setShape(GradientDrawable.OVAL);
            selectedGD.setColor(ContextCompat.getColor(App.getAppContext(), R.color.color_themecolor));
            selectedGD.setSize(dp2px(5), dp2px(5));
            selectedGD.setCornerRadius(dp2px(5) / 2);
            mSelectedDrawable = new LayerDrawable(new Drawable[]{selectedGD});

        }
        if (mUnselectedDrawable == null) {
            GradientDrawable unselectedGD = new GradientDrawable();
            unselectedGD.setShape(GradientDrawable.OVAL);
            unselectedGD.setColor(ContextCompat.getColor(App.getAppContext(), R.color.white_80));
            unselectedGD.setSize(dp2px(5), dp2px(5));
            unselectedGD.setCornerRadius(dp2px(5) / 2);
            mUnselectedDrawable = new LayerDrawable(new Drawable[]{unselectedGD});
        }
        // The dots are 5dp ovals, each with a 2dp margin on every side, so neighbouring dots sit
        // 4dp apart.
        indicatorMargin = dp2px(2);
        int indicatorMarginHorizontal = dp2px(0);
        int indicatorMarginVertical = dp2px(12);
        int bottomMargin = dp2px(15);

        // This orientation applies only to the indicator list; the slide list below is always
        // horizontal unless setOrientation changes it.
        int orientation = ta.getInt(2, 0);

        //处理方向
        if (orientation == 1) {
            orientation = RecyclerView.VERTICAL;
        } else {
            orientation = RecyclerView.HORIZONTAL;
        }

        ta.recycle();

        //主场景
        mRecyclerView = new RecyclerView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mRecyclerView, params);
        // The slide list is horizontal and not reversed, so the first visible position is the
        // leftmost slide; scrolling and indicator code relies on this.
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Start-gravity paging makes each fling settle with one slide aligned to the start edge,
        // so findFirstVisibleItemPosition gives the current slide once the scroll is idle.
        GravityPagerSnapHelper pagerSnapHelper = new GravityPagerSnapHelper(Gravity.START);
        pagerSnapHelper.attachToRecyclerView(mRecyclerView);

        //indicator
        indicatorContainer = new RecyclerView(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, orientation, false);
        indicatorContainer.setLayoutManager(linearLayoutManager);
        indicatorAdapter = new IndicatorAdapter();
        indicatorContainer.setAdapter(indicatorAdapter);

        LayoutParams containerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        containerParams.gravity = Gravity.END | Gravity.BOTTOM;
        // The margins are given as left, top, right, bottom, so indicatorMarginVertical (12dp)
        // becomes the right margin and bottomMargin (15dp) the bottom one.
        containerParams.setMargins(indicatorMarginHorizontal, 0, indicatorMarginVertical, bottomMargin);
        addView(indicatorContainer, containerParams);

        if (!showIndicator) {
            indicatorContainer.setVisibility(GONE);
        }

        // Device touch slop in pixels; dispatchTouchEvent uses it to tell vertical drags from
        // horizontal ones.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    //获取第一个初始位置
    private int getInitPosition() {
        // Picks the multiple of bannerSize closest below the middle of the int range, so modulo
        // bannerSize gives 0 and the first dot is selected. For bannerSize 5: 1073741823 % 5 = 3,
        // giving 1073741820.
        return Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % bannerSize;

    }

    //设置指示器被选中的颜色
    public void setSelectedColor(@ColorRes int indicateColorResId) {
        GradientDrawable selectedGD = new GradientDrawable();
        selectedGD.setShape(GradientDrawable.OVAL);
        selectedGD.setColor(ContextCompat.getColor(App.getAppContext(), indicateColorResId));
        selectedGD.setSize(dp2px(5), dp2px(5));
        selectedGD.setCornerRadius(dp2px(5) / 2);
        mSelectedDrawable = new LayerDrawable(new Drawable[]{selectedGD});

    }

    /**
     * Jumps without animation. A target before or after the visible range is scrolled into view
     * directly. A target that is already on screen is reached by scrolling by that child's left
     * and top offset.
     */
    private void MoveToPosition(LinearLayoutManager manager,
                                RecyclerView mRecyclerView, int n) {

        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            int left = mRecyclerView.getChildAt(n - firstItem).getLeft();
            mRecyclerView.scrollBy(left, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    //设置自动播放状态
    public void setAutoPlaying(boolean autoPlaying) {
        // setPlaying returns early once isAutoPlaying is false, so the timer has to be stopped
        // before the flag is cleared.
        if (!autoPlaying) {
            setPlaying(false);
        }
        isAutoPlaying = autoPlaying;
        setPlaying(isAutoPlaying);
    }

    //返回是否正在播放状态
    public boolean isPlaying() {
        return isPlaying;
    }

    //设置是否展示指示器
    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        indicatorContainer.setVisibility(showIndicator ? VISIBLE : GONE);
    }

    //设置自动播放时长
    public void setAutoPlayDuration(int autoPlayDuration) {
        this.autoPlayDuration = autoPlayDuration;
    }

    //设置滚动方向
    public void setOrientation(int orientation) {
        // Changes only the slide list's layout manager; the indicator keeps the orientation read
        // from the attributes.
        mLayoutManager.setOrientation(orientation);
    }

    //设置播放状态
    protected synchronized void setPlaying(boolean playing) {
        // While auto-play is off or setAdapter has not finished, every request is ignored,
        // including requests to stop.
        if (!isAutoPlaying || !hasInit) {
            return;
        }
        if (!isPlaying && playing) {//需要播放

            // The isPlaying check lets only one tick message be queued at a time, so repeated play
            // calls do not speed up the carousel.
            mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, autoPlayDuration);

            isPlaying = true;

        } else if (isPlaying && !playing) {//需要暂停
            mHandler.removeMessages(WHAT_AUTO_PLAY);
            isPlaying = false;
        }

    }

    public void setAdapter(SpecialBannerAdapter adapter) {
        // While hasInit is false, setPlaying ignores every request, so the setPlaying(true) below
        // does not start playback. Playback starts once hasInit is set if the window is visible,
        // or on a later attach, visibility change, touch release or idle scroll.
        hasInit = false;
        mRecyclerView.setAdapter(adapter);
        // The dot count comes from getRealCount, while the list itself may contain more positions
        // than there are real slides.
        bannerSize = adapter.getRealCount();
        currentIndex = getInitPosition();
        MoveToPosition(mLayoutManager, mRecyclerView, currentIndex);
        refreshIndicator();

        setPlaying(true);

        if (indicatorAdapter != null) {
            indicatorAdapter.notifyDataSetChanged();
        }

        // Auto-play scrolls also trigger these callbacks. The queued tick is cleared while a slide
        // moves and scheduled again, with a full interval, once the list settles.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any horizontal movement pauses the timer, whether a finger or the handler caused
                // it.
                if (dx != 0) {
                    setPlaying(false);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The index is reread on every state change, so a swipe by hand becomes the new
                // base for the next auto-play step.
                int index = mLayoutManager.findFirstVisibleItemPosition();
                if (currentIndex != index) {
                    currentIndex = index;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setPlaying(true);
                }
                refreshIndicator();

            }
        });

        hasInit = true;
        if (getWindowVisibility() == VISIBLE) {
            setPlaying(true);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Runs before the children see the event, so pausing and the parent-intercept decisions
        // apply to every touch inside the carousel.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                setPlaying(false);
                move_x = (int) ev.getX();
                move_y = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int move_y2 = (int) ev.getY();
                int move_x2 = (int) ev.getX();
                // The parent may take over only for a mostly vertical drag. With a slop of 8px,
                // moving dy 12 and dx 10 (below 16) hands the gesture to the parent, while dx 20
                // keeps it here.
                if (Math.abs(move_y2 - move_y) > mTouchSlop && Math.abs(move_x2 - move_x) < mTouchSlop * 2) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            }
            case MotionEvent.ACTION_UP: {
                setPlaying(true);
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                setPlaying(true);
                break;

            }
        }
        // The event always continues to the child lists, so swiping and snapping still work while
        // the timer is paused.
        return super.dispatchTouchEvent(ev);
    }

    //自动播放Handler
    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == WHAT_AUTO_PLAY) {
                // Moves one position further in the list and never wraps, which is why the start
                // position sits mid-range.
                ++currentIndex;
                if (mLayoutManager != null && mRecyclerView != null) {
                    // If the list is more than 5 positions from the target, it jumps there instead
                    // of animating through every slide in between.
                    if (Math.abs(mLayoutManager.findFirstVisibleItemPosition() - currentIndex) > 5) {
                        MoveToPosition(mLayoutManager, mRecyclerView, currentIndex);
                    } else {
                        mRecyclerView.smoothScrollToPosition(currentIndex);
                    }


                }
                // Each tick queues the next one, which keeps the chain going until
                // setPlaying(false) removes the pending message.
                mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, autoPlayDuration);
                refreshIndicator();
            }
            return false;
        }
    });

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setPlaying(false);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any window visibility other than VISIBLE pauses the timer, so it does not run while the
        // window is hidden.
        if (visibility == VISIBLE) {
            setPlaying(true);
        } else {
            setPlaying(false);
        }
    }

    protected int dp2px(int dpValue) {
        // Uses the system display metrics instead of this view's context, so the result follows
        // the device density.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    protected synchronized void refreshIndicator() {
        // For a single slide or hidden dots nothing is redrawn. Otherwise, for example with
        // currentIndex 1073741822 and 5 slides, dot 2 is selected.
        if (showIndicator && bannerSize > 1) {
            indicatorAdapter.setPosition(currentIndex % bannerSize);
            indicatorAdapter.notifyDataSetChanged();
        }
    }

    //IndicatorAdapter
    protected class IndicatorAdapter extends RecyclerView.Adapter {

        /**
         * The dot index to highlight, in the range 0 to bannerSize - 1; it is set only through
         * setPosition.
         */
        int currentPosition = 0;

        public void setPosition(int position) {
            this.currentPosition = position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            imageView.setLayoutParams(params);

            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        /**
         * All dots share the same two drawables, so a new colour from setSelectedColor shows once
         * the next refreshIndicator rebinds them.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageDrawable(currentPosition == position ?
                    mSelectedDrawable : mUnselectedDrawable);
        }

        @Override
        public int getItemCount() {
            // One dot per real slide, so the indicator does not grow with the number of list
            // positions.
            return bannerSize;
        }

    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
