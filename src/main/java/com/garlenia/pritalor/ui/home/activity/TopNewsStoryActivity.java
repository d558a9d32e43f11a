/*
 * Plays today's headline stories, read through SPUtils, as auto-advancing full-screen pages and
 * routes taps and swipes to other screens. init builds one image or video fragment per story into
 * the fragments list, which stays index-aligned with topAllNewsStoryBeans so the pager's current
 * item indexes both. Each selected page starts a 5000-tick countdown shown on the progress bar.
 * When the countdown finishes, the pager moves on, and after the last page the app goes to
 * MainActivity. A GestureDetector fed from the pager's touch listener stops the countdown on
 * touch, opens the current story on tap, and handles upward and leftward flings.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.helper.FixedSpeedScroller;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.TopNewsStoryBean;
import com.garlenia.pritalor.ui.home.adapter.CommonPageAdapter;
import com.garlenia.pritalor.ui.home.fragment.TopNewsStoryWithImageFragment;
import com.garlenia.pritalor.ui.home.fragment.TopNewsStoryWithVideoFragment;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.utils.AlphaChangeTransformer;
import com.garlenia.pritalor.utils.PageTransformer3D;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 头条项目，头条故事activity
 */
public class TopNewsStoryActivity extends BaseActivity {

    //页面转场动画
    public static Class<? extends ViewPager.PageTransformer> AlphaChangeTransformer = AlphaChangeTransformer.class;


    @BindView(R.id.vp_topnews_story)
    ViewPager vp_topnews_story;
    @BindView(R.id.progressBarHorizontal)
    ProgressBar progressBarHorizontal;


    /**
     * The detector is fed every touch on the pager. Its callbacks all return false, so the touch
     * listener never consumes an event and the ViewPager still receives each touch for paging.
     */
    private GestureDetector mDetector;
    /**
     * Page i shows story i, which lets the tap, fling and countdown handlers look up the current
     * story through getCurrentItem.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<TopNewsStoryBean> topAllNewsStoryBeans = new ArrayList<>();

    private CommonPageAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_top_news_story;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mAdapter = new CommonPageAdapter(getSupportFragmentManager(), fragments);
        vp_topnews_story.setAdapter(mAdapter);
        vp_topnews_story.setPageTransformer(true, new PageTransformer3D(25));
        //需要提前加载的fragment个数
        vp_topnews_story.setOffscreenPageLimit(5);
        mDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent motionEvent) {
                MyLogger.e("v------", "onDown");

                // Any touch-down calls clearDisposable, where startTime registered its countdown
                // through addDisposable, and it hides and resets the progress bar. A new countdown
                // only starts when another page is selected.
                clearDisposable();
                progressBarHorizontal.setVisibility(View.GONE);
                progressBarHorizontal.setProgress(0);
                return false;
            }

            @Override
            public void onShowPress(MotionEvent motionEvent) {
                MyLogger.e("v------", "onShowPress");

            }

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                MyLogger.e("v------", "onSingleTapUp");
                if (topAllNewsStoryBeans.size() != 0) {
                    // A tap opens the story on the current page. The size check guards get() when
                    // no stories were loaded.
                    gotoTopNews(topAllNewsStoryBeans.get(vp_topnews_story.getCurrentItem()));
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {
                MyLogger.e("v------", "onLongPress");
            }

            @Override
            public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                if (motionEvent == null || motionEvent1 == null) {
                    return false;
                }
                // The vertical check comes first, so a fling that moves both up and left counts as
                // upward. Start y minus end y must exceed FLIP_DISTANCE: a finger going from y=900
                // to y=700 gives 200 > 150 and opens the editor info screen for the current story
                // with request code 345, which onActivityResult checks.
                if (motionEvent.getY() - motionEvent1.getY() > FLIP_DISTANCE) {//向上滑动
                    MyLogger.e("MYTAG--", "向上滑...");
                    if (topAllNewsStoryBeans.size() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mTopNewsStoryBean", (Serializable) topAllNewsStoryBeans.get(vp_topnews_story.getCurrentItem()));
                        readyGoForResult(TopNewsStoryEditorInfoActivity.class, 345, bundle);
                    }
                } else if (motionEvent.getX() - motionEvent1.getX() > FLIP_DISTANCE) {//向左滑动
                    // A left fling only leaves for MainActivity on the last page. On earlier pages
                    // the ViewPager pages normally.
                    if (vp_topnews_story.getCurrentItem() == topAllNewsStoryBeans.size() - 1) {
                        //已经是最后一个了，继续向左滑
                        MyLogger.i("MYTAG", "继续向左滑...");
                        gotoMain();
                    }
                }
                return false;
            }
        });


        vp_topnews_story.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return mDetector.onTouchEvent(event);
            }
        });

        List<TopNewsStoryBean> mTodayTopStroy = new ArrayList<>();
        //今天的头条数据
        mTodayTopStroy = SPUtils.getDataList("topstory", TopNewsStoryBean.class);


        topAllNewsStoryBeans.addAll(mTodayTopStroy);


        for (int i = 0; i < topAllNewsStoryBeans.size(); i++) {
            // story_type "1" gets an image page and "2" a video page. Any other type gets no page
            // and is dropped from the list, so list index and page index stay the same.
            if ("1".equals(topAllNewsStoryBeans.get(i).getStory_type())) {
                fragments.add(TopNewsStoryWithImageFragment.getInstance(topAllNewsStoryBeans.get(i)));
            } else if ("2".equals(topAllNewsStoryBeans.get(i).getStory_type())) {
                fragments.add(TopNewsStoryWithVideoFragment.getInstance(topAllNewsStoryBeans.get(i)));
            } else {
                topAllNewsStoryBeans.remove(i);
                i--;
            }
        }

        // The adapter is notified once after the loop, because fragments was filled after the
        // adapter was attached.
        mAdapter.notifyDataSetChanged();

        //第一次跳入头条，进入加载引导页
        if (SPUtils.getBoolean("isFirstTopStroy", true)) {
            SPUtils.save("isFirstTopStroy", false);
            readyGo(HotLoadingActivity.class);
        }

        vp_topnews_story.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Each newly selected page starts a fresh countdown, whether the user swiped to it
                // or the countdown's own setCurrentItem reached it.
                startTime();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 利用反射设置ViewPager 翻页效果切换速度
        setViewPagerScrollSpeed();

        //开始定时跳转
        startTime();
    }

    /**
     * Shows the progress bar at 0, then emits 0, 1, ... 4999 at one-millisecond intervals and
     * writes each value as the bar's progress. io_main produces the ticks off the main thread and
     * observes them on it. The Disposable goes to addDisposable so a touch-down can cancel it.
     */
    private void startTime() {
        progressBarHorizontal.setVisibility(View.VISIBLE);
        progressBarHorizontal.setProgress(0);

        Observable
                .interval(0, 1, TimeUnit.MILLISECONDS)
                .take(5000 / 1)
                .map(i -> i)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        progressBarHorizontal.setProgress(Integer.parseInt("" + aLong));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                        progressBarHorizontal.setVisibility(View.GONE);
                        progressBarHorizontal.setProgress(0);

                        // With 3 stories, finishing on index 2 gives 2 + 1 == 3 and goes to
                        // MainActivity. On index 0 or 1 the pager animates to the next page, whose
                        // onPageSelected starts the next countdown.
                        if (vp_topnews_story.getCurrentItem() + 1 == topAllNewsStoryBeans.size()) {
                            gotoMain();
                        } else {
                            vp_topnews_story.setCurrentItem(vp_topnews_story.getCurrentItem() + 1, true);
                        }

                    }
                });
    }

    private void setViewPagerScrollSpeed() {
        try {
            // Replaces ViewPager's private mScroller by reflection with a FixedSpeedScroller to
            // change the page animation speed. If the field is missing or cannot be set, the
            // exceptions are swallowed and the default scroller stays.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(TopNewsStoryActivity.this);
            field.set(vp_topnews_story, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }


    /**
     * This is the minimum travel, in MotionEvent pixel coordinates, between fling start and end
     * for onFling to act.
     */
    protected static final float FLIP_DISTANCE = 150;

    /**
     * The click is logged for every story, then story_point_type picks the destination: 1 news
     * detail; 2 special detail, using SpecialDetailThirdActivity when c_type is "3" and otherwise
     * SpecialDetailActivity with special_type; 3 a shareable web page; 4 video detail; 5 audio
     * detail. Each branch needs a non-empty story_point_data and uses its first element; when it
     * is empty, a toast is shown and nothing is opened. Any other type does nothing after logging.
     */
    public void gotoTopNews(TopNewsStoryBean mTopNewsStoryBean) {
        Log.e("ddddd", mTopNewsStoryBean.toString());
        clickLogUuid(mTopNewsStoryBean.getStory_uuid());

        Bundle bundle = new Bundle();
        if ("1".equals(mTopNewsStoryBean.getStory_point_type())) {
            if (mTopNewsStoryBean.getStory_point_data() == null || mTopNewsStoryBean.getStory_point_data().size() == 0) {
                showToast("跳转数据为空，跳转失败");
                return;
            }
            // In every branch MainActivity is launched ahead of the detail screen, and this
            // activity then finishes.
            readyGo(MainActivity.class);
            bundle.putString("uuid", mTopNewsStoryBean.getStory_point_data().get(0));
            readyGo(NewsDetailActivity.class, bundle);
            finish();
        } else if ("2".equals(mTopNewsStoryBean.getStory_point_type())) {
            if (mTopNewsStoryBean.getStory_point_data() == null || mTopNewsStoryBean.getStory_point_data().size() == 0) {
                showToast("跳转数据为空，跳转失败");
                return;
            }
            readyGo(MainActivity.class);
            if ("3".equals(mTopNewsStoryBean.getC_type())) {
                bundle.putString("uuid", mTopNewsStoryBean.getStory_point_data().get(0));
                readyGo(SpecialDetailThirdActivity.class, bundle);
            } else {
                bundle.putString("uuid", mTopNewsStoryBean.getStory_point_data().get(0));
                bundle.putString("special_type", mTopNewsStoryBean.getC_type());
                readyGo(SpecialDetailActivity.class, bundle);
            }
            finish();
        } else if ("3".equals(mTopNewsStoryBean.getStory_point_type())) {
            if (mTopNewsStoryBean.getStory_point_data() == null || mTopNewsStoryBean.getStory_point_data().size() == 0) {
                showToast("跳转数据为空，跳转失败");
                return;
            }
            readyGo(MainActivity.class);
            // The story's title, desc and uuid and the first point value become the share model.
            // Each is concatenated with "" so the model always receives a String.
            ShareModel mShareModel = new ShareModel();
            mShareModel.setTitle(mTopNewsStoryBean.getStory_title() + "");
            mShareModel.setDesc(mTopNewsStoryBean.getStory_desc() + "");
            mShareModel.setUuid(mTopNewsStoryBean.getStory_uuid() + "");
            mShareModel.setUrl(mTopNewsStoryBean.getStory_point_data().get(0) + "");
            bundle.putBoolean("ShareAble", true);
            bundle.putSerializable("mShareModel", mShareModel);
            bundle.putString("url", mTopNewsStoryBean.getStory_point_data().get(0));
            readyGo(WebShowActivity.class, bundle);
            finish();
        } else if ("4".equals(mTopNewsStoryBean.getStory_point_type())) {
            if (mTopNewsStoryBean.getStory_point_data() == null || mTopNewsStoryBean.getStory_point_data().size() == 0) {
                showToast("跳转数据为空，跳转失败");
                return;
            }
            readyGo(MainActivity.class);
            bundle.putString("uuid", mTopNewsStoryBean.getStory_point_data().get(0));
            Log.e("dddd", mTopNewsStoryBean.getStory_point_data().get(0));

            readyGo(VideoDetailActivity.class, bundle);
            finish();
        } else if ("5".equals(mTopNewsStoryBean.getStory_point_type())) {
            if (mTopNewsStoryBean.getStory_point_data() == null || mTopNewsStoryBean.getStory_point_data().size() == 0) {
                showToast("跳转数据为空，跳转失败");
                return;
            }
            readyGo(MainActivity.class);
            bundle.putString("uuid", mTopNewsStoryBean.getStory_point_data().get(0));
            Log.e("dddd", mTopNewsStoryBean.getStory_point_data().get(0));

            readyGo(AudioDetailActivity.class, bundle);
            finish();
        }
    }

    private void clickLogUuid(String uuid) {
        // Both subscription and delivery stay on the io scheduler and the reply is ignored, so
        // navigation in gotoTopNews does not wait for it.
        HttpManager.getInstance().createReq(ApiStore.class).clickLogOther("app", uuid + "", "2").subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {


                    @Override
                    public void onSuccess(Response response, String msg) {

                    }
                });
    }

    public void gotoMain() {
        readyGo(MainActivity.class);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 345 is the request code used by the upward fling. When the editor info screen returns
        // RESULT_OK, this activity closes too.
        if (requestCode == 345 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
