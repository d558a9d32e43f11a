/*
 * Shows a cached ad, image or video, before the main screen and moves on after a short countdown.
 * init reads the saved AdDataBean. Only when its local file path is set and the file exists does
 * init pick the image or video view by type and set the title and full-screen cover; otherwise it
 * hides all ad views. Either way handleSkip starts a timer whose completion calls readyGo to open
 * MainActivity. Clicks on the image, video or title open the ad link in WebShowActivity, the skip
 * button leaves at once, and the player follows the activity lifecycle only when isVideoAd is set.
 */
package com.garlenia.pritalor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.AdDataBean;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.utils.FileUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AdActivity extends BaseActivity {
    @BindView(R.id.iv_modle)
    ImageView iv_modle;

    @BindView(R.id.iv_ad)
    ImageView mIvAd;

    @BindView(R.id.tv_skip)
    TextView mTvSkip;

    @BindView(R.id.video_ad)
    PLVideoTextureView videoAd;
    @BindView(R.id.ly_ad)
    LinearLayout lyAd;
    @BindView(R.id.tv_adtitle)
    TextView tvAdtitle;
    /**
     * Seconds counted down before leaving; handleSkip resets it to 3 on each start and the timer
     * shows values from it down to 0.
     */
    private long mCountdownTime = 3; // 广告倒计时
    /**
     * Ad read from SPUtils in init; when it is null or its file is missing no ad is shown, and the
     * click handlers check it again before use.
     */
    private AdDataBean mLocalAdDataBean;

    @BindView(R.id.full_screen_view)
    View full_screen_view;

    /**
     * Set only for a type "2" ad; it gates every player call in onPause, onResume and onDestroy,
     * so an image ad never touches the video view.
     */
    private boolean isVideoAd = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ad;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mLocalAdDataBean = SPUtils.getObject(AdDataBean.class);
        // Both a non-empty path and an existing file are needed; a saved ad whose file is gone
        // falls to the else branch and only the countdown runs.
        if (mLocalAdDataBean != null && !TextUtils.isEmpty(mLocalAdDataBean.getLocalFilePath())
                && FileUtils.isFileExist(mLocalAdDataBean.getLocalFilePath())) {
            //1图片广告 2视频广告
            if ("1".equals(mLocalAdDataBean.getType())) {
                // Type "1" is an image ad; a type other than "1" or "2" sets no title and changes
                // no ad view's visibility, leaving the layout's defaults.
                tvAdtitle.setText(mLocalAdDataBean.getName());//图片广告
                GlideImageLoader.loadImage(mContext, mLocalAdDataBean.getLocalFilePath(), mIvAd);
                mIvAd.setVisibility(View.VISIBLE);
                videoAd.setVisibility(View.GONE);
                lyAd.setVisibility(View.VISIBLE);
            } else if ("2".equals(mLocalAdDataBean.getType())) {
                tvAdtitle.setText(mLocalAdDataBean.getName());//视频广告
                mIvAd.setVisibility(View.GONE);
                videoAd.setVisibility(View.VISIBLE);
                isVideoAd=true;
                lyAd.setVisibility(View.VISIBLE);
                // initVideo only prepares the path and looping; playback is started from onResume,
                // which depends on the isVideoAd flag set just above.
                initVideo(mLocalAdDataBean.getLocalFilePath());
            }
            // A value of "1" hides full_screen_view; any other value, null included, shows it.
            if ("1".equals(mLocalAdDataBean.getIs_full_screen())) {
                full_screen_view.setVisibility(View.GONE);
            } else {
                full_screen_view.setVisibility(View.VISIBLE);
            }
        } else {
            lyAd.setVisibility(View.GONE);
            mIvAd.setVisibility(View.GONE);
            videoAd.setVisibility(View.GONE);
        }
        // Runs whether or not an ad was found, so even without an ad the screen moves on to
        // MainActivity when the countdown completes.
        handleSkip();
    }

    @Override
    protected void onPause() {
        if (videoAd != null&&isVideoAd) {
            videoAd.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (videoAd != null&&isVideoAd) {
            videoAd.start();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (videoAd != null&&isVideoAd) {
            videoAd.pause();
            videoAd.stopPlayback();
            // Clearing the field makes any later lifecycle call skip the player, since each one
            // checks for null first.
            videoAd = null;
        }
        super.onDestroy();
    }
    private  void initVideo(String videoPath){
        // Half volume on both channels, and looping so the clip keeps playing until the countdown
        // or a click leaves the screen.
        videoAd.setVolume(0.5f, 0.5f);
        videoAd.setDisplayAspectRatio(2);
        videoAd.setLooping(true);
        videoAd.setVideoPath(videoPath);
    }

    /**
     * 启动倒计时
     */
    private void handleSkip() {
        mCountdownTime = 3;
        mTvSkip.setVisibility(View.VISIBLE);
        // interval(0, 1s) fires at once and then every second; take(4) with map(3 - n) yields 3,
        // 2, 1, 0 at 0, 1, 2 and 3 seconds, and onComplete follows the fourth value.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(mCountdownTime + 1)
                .map(aLong -> mCountdownTime - aLong)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes into the holder that the skip click clears with
                        // clearDisposable before leaving.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Fills the s_skip_time format with the remaining seconds, for example 3
                        // on the first tick and 0 on the last.
                        mTvSkip.setText(String.format(mContext.getString(R.string.s_skip_time), aLong));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after the 0 value has been shown, about three seconds after
                        // subscribing.
                        readyGo();
                    }
                });
    }

    private void readyGo() {
        // Opens MainActivity through readyGoThenKill; the timer, the ad clicks and the skip button
        // all leave through here.
        readyGoThenKill(MainActivity.class);
    }

    @OnClick({R.id.iv_ad, R.id.tv_skip,R.id.video_ad,R.id.tv_adtitle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ad:
            case R.id.video_ad:
                //广告点击
                if (mLocalAdDataBean != null && mLocalAdDataBean.getExt_data() != null && !TextUtils.isEmpty(mLocalAdDataBean.getExt_data().getUrl())) {
                    readyGo();
                    Bundle mBundle = new Bundle();
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(mLocalAdDataBean.getName());
                    mShareModel.setDesc("来自北京东城");
                    // Concatenating with "" turns the values into strings, giving "null" for a
                    // null uuid.
                    mShareModel.setUuid("" + mLocalAdDataBean.getUuid());
                    mShareModel.setUrl("" + mLocalAdDataBean.getExt_data().getUrl());
                    mBundle.putBoolean("ShareAble", true);
                    mBundle.putSerializable("mShareModel", mShareModel);
                    mBundle.putString("url", mLocalAdDataBean.getExt_data().getUrl());
                    readyGo(WebShowActivity.class, mBundle);
                }
                break;
            case R.id.tv_adtitle:
                //广告点击
                if (mLocalAdDataBean != null && mLocalAdDataBean.getExt_data() != null && !TextUtils.isEmpty(mLocalAdDataBean.getExt_data().getUrl())) {
                    readyGo();
                    Bundle mBundle = new Bundle();
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(mLocalAdDataBean.getName());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid("" + mLocalAdDataBean.getUuid());
                    mShareModel.setUrl("" + mLocalAdDataBean.getExt_data().getUrl());
                    mBundle.putBoolean("ShareAble", true);
                    mBundle.putSerializable("mShareModel", mShareModel);
                    mBundle.putString("url", mLocalAdDataBean.getExt_data().getUrl());
                    readyGo(WebShowActivity.class, mBundle);
                }
                break;
            case R.id.tv_skip:
                //跳过广告
                //loadModle
                if (mLocalAdDataBean != null && mLocalAdDataBean.getExt_data() != null && !TextUtils.isEmpty(mLocalAdDataBean.getExt_data().getJump_url())) {
                    try {
                        GlideImageLoader.loadImage(mContext, mLocalAdDataBean.getExt_data().getJump_url(), iv_modle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Clearing the held subscriptions first keeps the countdown's onComplete from
                // calling readyGo a second time.
                clearDisposable();
                readyGo();
                break;
        }
    }
}
