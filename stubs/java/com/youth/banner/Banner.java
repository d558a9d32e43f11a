// Stand-in for Banner 1.4.x (youth5201314), which no registry here serves: only the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame holding a ViewPager that pages through a list of items, one page per item, each made and
 * filled by the image loader. With more than one item it loops: past the last page comes the
 * first again. It can auto-play (a page every delay time, paused while touched), shows one dot per
 * item when the style asks for it, and reports taps and page changes with the item's index.
 *
 * <p>Set everything, then call start(). Subclasses reach the pager through {@link #viewPager}; a
 * page index of the pager and an item index convert with {@link #toPagerPosition} and
 * {@link #toRealPosition}.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private static final String TAG = "Banner";

    protected BannerViewPager viewPager;
    protected LinearLayout indicatorLayout;
    /** The items given to setImages. */
    protected List<Object> imageUrls = new ArrayList<>();
    /** One view per pager page: with looping, a copy of the last item first and of the first last. */
    protected List<View> imageViews = new ArrayList<>();
    protected List<ImageView> indicatorViews = new ArrayList<>();
    /** Number of items. */
    protected int count;
    protected ImageLoaderInterface imageLoader;

    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = BannerConfig.CENTER;
    private int delayTime = BannerConfig.TIME;
    private boolean isAutoPlay = true;
    private boolean isScroll = true;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && isAutoPlay) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < imageViews.size() ? next : 1);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new BannerViewPager(context);
        viewPager.addOnPageChangeListener(this);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        indicatorParams.bottomMargin = dp(10);
        int side = dp(10);
        indicatorLayout.setPadding(side, 0, side, 0);
        addView(indicatorLayout, indicatorParams);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls = new ArrayList<Object>(imageUrls);
        this.count = this.imageUrls.size();
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** BannerConfig.NOT_INDICATOR or BannerConfig.CIRCLE_INDICATOR. */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    /** BannerConfig.LEFT, CENTER or RIGHT. */
    public Banner setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    /** How long a page stays before auto-play moves on, in milliseconds. */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    /** The page animation, made from the class with its no-argument constructor. */
    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            Log.e(TAG, "Please set the PageTransformer class", e);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        for (int page = 0; page < imageViews.size(); page++) {
            takeClicks(imageViews.get(page), toRealPosition(page));
        }
        return this;
    }

    /** A page takes clicks only once a listener is set: without one, its touches reach the banner's parents. */
    private void takeClicks(View view, final int realPosition) {
        if (listener != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnBannerClick(realPosition);
                }
            });
        }
    }

    /** Told of page changes with item indexes, not pager pages. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /** false: the user cannot swipe; pages change only by auto-play or by code. */
    public Banner setViewPagerIsScroll(boolean isScroll) {
        this.isScroll = isScroll;
        viewPager.setScrollable(isScroll);
        return this;
    }

    /** Builds the pages and the indicator from the settings, shows the first item, and auto-plays if asked. */
    public Banner start() {
        stopAutoPlay();
        buildIndicator();
        buildPages();
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setScrollable(isScroll && count > 1);
        viewPager.setCurrentItem(toPagerPosition(0), false);
        selectIndicator(0);
        if (isAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    /** Shows a new list of items with the current settings. */
    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        start();
    }

    public void startAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        handler.postDelayed(autoPlayTask, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
    }

    /** Stops everything the banner has scheduled. */
    public void releaseBanner() {
        handler.removeCallbacksAndMessages(null);
    }

    /** The pager page that shows the item: with looping, page 0 is a copy of the last item. */
    protected int toPagerPosition(int realPosition) {
        return count > 1 ? realPosition + 1 : realPosition;
    }

    /** The item a pager page shows. */
    protected int toRealPosition(int pagerPosition) {
        if (count <= 1) {
            return pagerPosition;
        }
        int real = (pagerPosition - 1) % count;
        return real < 0 ? real + count : real;
    }

    private void buildPages() {
        imageViews.clear();
        if (imageLoader == null) {
            return;
        }
        int pages = count > 1 ? count + 2 : count;
        for (int page = 0; page < pages; page++) {
            final int realPosition = toRealPosition(page);
            View view = imageLoader.createImageView(getContext());
            if (view == null) {
                view = new ImageView(getContext());
            }
            imageLoader.displayImage(getContext(), imageUrls.get(realPosition), view);
            takeClicks(view, realPosition);
            imageViews.add(view);
        }
    }

    private void buildIndicator() {
        indicatorLayout.removeAllViews();
        indicatorViews.clear();
        if (bannerStyle != BannerConfig.CIRCLE_INDICATOR || count <= 1) {
            indicatorLayout.setVisibility(GONE);
            return;
        }
        indicatorLayout.setVisibility(VISIBLE);
        switch (indicatorGravity) {
            case BannerConfig.LEFT:
                indicatorLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case BannerConfig.RIGHT:
                indicatorLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
            default:
                indicatorLayout.setGravity(Gravity.CENTER);
                break;
        }
        int size = dp(8);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicatorLayout.addView(dot, params);
            indicatorViews.add(dot);
        }
    }

    private void selectIndicator(int realPosition) {
        for (int i = 0; i < indicatorViews.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The current item is a white dot, the others half-transparent white.
            dot.setColor(i == realPosition ? 0xFFFFFFFF : 0x88FFFFFF);
            indicatorViews.get(i).setImageDrawable(dot);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int realPosition = toRealPosition(position);
        selectIndicator(realPosition);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(realPosition);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (count > 1 && state != ViewPager.SCROLL_STATE_SETTLING) {
            // The copies at both ends are swapped for the item they copy, so the loop goes on.
            int current = viewPager.getCurrentItem();
            if (current == 0) {
                viewPager.setCurrentItem(count, false);
            } else if (current == count + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = imageViews.get(position);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** The banner's ViewPager, which ignores swipes while scrolling is turned off. */
    public static class BannerViewPager extends ViewPager {
        private boolean scrollable = true;

        public BannerViewPager(Context context) {
            super(context);
        }

        public BannerViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setScrollable(boolean scrollable) {
            this.scrollable = scrollable;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollable && super.onTouchEvent(ev);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return scrollable && super.onInterceptTouchEvent(ev);
        }
    }
}
