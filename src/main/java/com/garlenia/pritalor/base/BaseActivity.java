/*
 * Base activity that every screen extends: onCreate sets up swipe-back, the content view, a
 * floating audio window, the immersive status bar, view binding and activity tracking, then hands
 * off to the subclass's init. The audio window is placed on the decor view once per activity, when
 * focus first arrives, and shown or hidden on each onResume from the shared NewsMediaController
 * state. Navigation goes through the swipe-back helper so its slide animations apply. Loading
 * dialogs and an Rx disposable container are created lazily and torn down in onDestroy.
 */
package com.garlenia.pritalor.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.aliyun.utils.VcPlayerLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.manager.AppManager;
import com.norrovan.library.utils.AppUtils;
import com.norrovan.library.utils.PritalorSwipeBackHelper;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.Prefs;
import com.norrovan.library.utils.StatusTextColorUtils;
import com.norrovan.library.utils.ToastUtils;
import com.norrovan.library.view.LoadingView;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.AliyunAudioPlayerManager;
import com.garlenia.pritalor.speech.AudioWindow;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.garlenia.pritalor.widget.FristLoadingView;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Besides its own hooks, it takes the swipe-back callbacks as the delegate passed to its own
 * helper.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements BGASwipeBackHelper.Delegate{

    /**
     * Created in initSwipeBackFinish before super.onCreate; onBackPressed, readyGo and the swipe
     * callbacks use it without a null check, so it must exist before any of them run.
     */
    protected PritalorSwipeBackHelper mSwipeBackHelper;
    protected Context mContext;
    protected LoadingView mLoadingView;
    protected FristLoadingView mFristLoadingView;

    /**
     * Static, so every subclass shares one value: it holds the simple name of whichever activity
     * last ran onCreate.
     */
    protected static String TAG;
    protected CompositeDisposable mCompositeDisposable;
    private Unbinder mUnbinder;
    private AudioWindow mAudioWindow;
    /**
     * Set once by initAudioViewLayout so the audio window is laid out and attached only on the
     * first qualifying focus change.
     */
    private boolean isAudioViewInited = false;
    private boolean isDisplayAudioWindow = true;//是否显示AudioWindow
    /**
     * Returning -111 makes onCreate skip setContentView, leaving the subclass to set its own
     * content.
     */
    protected abstract int getContentViewId();
    protected abstract void init(Bundle savedInstanceState);


    FragmentManager mFragmentManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Log.e("-------------", this.toString());
        // Read before super.onCreate and kept for replaceFragment.
        mFragmentManager = getBaseFragmentManager();

        // Runs before super.onCreate so the helper exists before the activity's window is set up.
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);

        if (getContentViewId() != -111) {
            setContentView(getContentViewId());
        }
        // Presenters are bound after the layout is set, and the audio window is created before any
        // subclass code can ask for it.
        onBindPresenter();
        initAudioWindow();

        Intent intent = getIntent();
        if (intent != null) {
            Bundle mBundle = intent.getExtras();
            if (mBundle != null) {
                MyLogger.e("--mBundle--", "" + mBundle.toString());
            } else {
                MyLogger.e("--mBundle--", "null");
            }

            Uri mUri = intent.getData();
            if (mUri != null) {
                MyLogger.e("--mUri--", "" + mUri.toString());
            } else {
                MyLogger.e("--mUri--", "null");
            }
        } else {
            MyLogger.e("--mIntent--", "null");
        }

        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }

        // Binding comes after setContentView so annotated views resolve against the inflated
        // layout.
        mUnbinder = ButterKnife.bind(this);
        TAG = this.getClass().getSimpleName();
        Logger.e(TAG);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        // Last step, so subclasses see bound views, mContext and the activity already registered
        // with AppManager.
        init(savedInstanceState);
    }


    private void initAudioWindow(){
        mAudioWindow = new AudioWindow(this);

    }

    /**
     * 是否启用 ImmersionBar库
     *
     * @return true ：启用 false: 不启用
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void onBindPresenter() {

    }
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * All subclasses get full-screen (not edge-only) swipe-back with a gradient shadow, and a
     * threshold of 1.0 for the slide distance.
     */
    protected void initSwipeBackFinish() {
        mSwipeBackHelper = new PritalorSwipeBackHelper(this, this);
        mSwipeBackHelper.setSwipeBackEnable(true);
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(false);
        mSwipeBackHelper.setIsWeChatStyle(true);
        mSwipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        mSwipeBackHelper.setIsNeedShowShadow(true);
        mSwipeBackHelper.setIsShadowAlphaGradient(true);
        mSwipeBackHelper.setSwipeBackThreshold(1.0f);
        mSwipeBackHelper.setIsNavigationBarOverlap(false);
    }

    /**
     * 设置是否可以滑动返回
     */
    public void setSwipeBackEnable(boolean enable) {
        if (mSwipeBackHelper != null) {
            mSwipeBackHelper.setSwipeBackEnable(enable);
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }
    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }
    /**
     * Fires once a swipe completes, closing the activity via the helper.
     */
    @Override
    public void onSwipeBackLayoutExecuted() {
        mSwipeBackHelper.swipeBackward();
    }

    /**
     * Replaces the default back handling: presses during a slide are ignored, otherwise the helper
     * closes the activity with its own animation instead of calling super.
     */
    @Override
    public void onBackPressed() {
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        mSwipeBackHelper.backward();
    }

    /**
     * Resets the configuration to defaults on every call, so values such as the user's font scale
     * are overwritten (scale 1.0) before resources are handed out.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    protected void setStatusBar(){
        StatusTextColorUtils.StatusBarLightMode(this,true);
    }

    /**
     * Creates the dialog lazily and, for this variant only, applies ImmersionBar to it; a dialog
     * made by showHasBarLoading is reused as-is. Repeated calls while showing do nothing.
     */
    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = new LoadingView(this);
            ImmersionBar.with(this, mLoadingView).init();
        }
        if (!mLoadingView.isShowing()) {
            mLoadingView.show();
        }
    }

    public void showHasBarLoading() {
        if (mLoadingView == null) {
            mLoadingView = new LoadingView(this);
        }
        if (!mLoadingView.isShowing()) {
            mLoadingView.show();
        }
    }

    public void showFristLoading() {
        if (mFristLoadingView == null) {
            mFristLoadingView = new FristLoadingView(this);
        }
        if (!mFristLoadingView.isShowing()) {
            mFristLoadingView.show();
        }
    }
    /**
     * If a first-loading dialog already exists, it is reused, so the special style and background
     * apply only when none was created yet.
     */
    public void showFristSpecialLoading() {
        if (mFristLoadingView == null) {
            mFristLoadingView = new FristLoadingView(this, R.style.LoadingDialog, R.mipmap.bg_load_special_detail);
        }
        if (!mFristLoadingView.isShowing()) {
            mFristLoadingView.show();
        }
    }
    /**
     * Only a showing dialog is dismissed and dropped; the next show call then builds a new one.
     */
    public void dismissFristLoading() {
        if (mFristLoadingView != null && mFristLoadingView.isShowing()) {
            mFristLoadingView.dismiss();
            mFristLoadingView = null;
        }
    }
    /**
     * Releases the ImmersionBar state tied to the dialog and drops the reference, so a later
     * showLoading builds and styles a fresh dialog.
     */
    public void dismissLoading() {
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
            ImmersionBar.destroy(this, mLoadingView);
            mLoadingView = null;
        }
    }

    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear() disposes the held subscriptions but keeps the container usable for later
     * addDisposable calls.
     */
    protected void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * The comment-sending screen is started directly with no transition; every other class goes
     * through the swipe-back helper's forward path and its slide animation.
     */
    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (clazz.getName() != null && "com.garlenia.pritalor.ui.home.activity.SendCommentActivity".equals(clazz.getName())) {
            MyLogger.e("---SendCommentActivity---");
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else {
            mSwipeBackHelper.forward(intent);
        }


    }

    protected void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    /**
     * Starts the target, finishes this activity, then replays the forward animation, because
     * finish() would otherwise apply its own exit transition.
     */
    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        finish();
        mSwipeBackHelper.executeForwardAnim();
    }

    public void finish() {
        super.finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mSwipeBackHelper.forward(intent, requestCode);
    }

    protected void showToast(String toast) {
        ToastUtils.showToast(toast);
    }

    protected void showToast(int toast) {
        ToastUtils.showToast(toast);
    }

    protected void showEmpty(BaseQuickAdapter adapter, int resourceId, String msg) {
        View noDataView = View.inflate(mContext, R.layout.layout_empty, null);
        ImageView emptyIamge = (ImageView) noDataView.findViewById(R.id.iv_empty_image);
        TextView emptyMsg = (TextView) noDataView.findViewById(R.id.tv_empty_text);
        emptyIamge.setImageResource(resourceId);
        emptyMsg.setText(msg);
        adapter.setEmptyView(noDataView);
    }

    /**
     * Applies marginTop as both top and bottom margin; the cast assumes ll_empty_layout sits
     * inside a RelativeLayout in layout_empty.
     */
    protected void showEmpty(BaseQuickAdapter adapter, int resourceId, String msg, int marginTop) {
        View noDataView = View.inflate(mContext, R.layout.layout_empty, null);
        ImageView emptyIamge = (ImageView) noDataView.findViewById(R.id.iv_empty_image);
        TextView emptyMsg = (TextView) noDataView.findViewById(R.id.tv_empty_text);
        LinearLayout emptyImageLayout = (LinearLayout) noDataView.findViewById(R.id.ll_empty_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emptyImageLayout.getLayoutParams();
        layoutParams.setMargins(0, marginTop, 0, marginTop);
        emptyIamge.setImageResource(resourceId);
        emptyMsg.setText(msg);
        adapter.setEmptyView(noDataView);
    }

    /**
     * Static cache of the content root's bottom, computed once for all activities when no bottom
     * position is stored.
     */
    private static int fullBottomViewY;
    public static int NO_BOTTOM_VIEW_Y = -1;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!isAudioViewInited) {
            int bottomViewY = Prefs.with(this).readInt("key_audio_bottom_view_y", -1);
            MyLogger.e("bottomViewY", "base" + bottomViewY);
            if (bottomViewY >= 0) {
                initAudioViewLayout(bottomViewY);
            }
        }

    }

    public void setWindowInvisible() {
        mAudioWindow.setVisibility(View.INVISIBLE);
    }

    public void DisplayAudioWindow() {//显示AudioWindow
        mAudioWindow.showWindow();
    }

    public void hideAudioWindow() {
        mAudioWindow.hideWindow();
    }
    public void setHideAudioWindow(){
        isDisplayAudioWindow = false;
    }
    public boolean isDisplayAudioWindow(){
        return  isDisplayAudioWindow;
    }

    public void setDisplayAudioWindow(boolean displayAudioWindow) {
        isDisplayAudioWindow = displayAudioWindow;
    }

    /**
     * 处理AudioWindow显示逻辑--需要在onResume中执行
     */
    public void handleAudioWindowDisplay(){

        if (NewsMediaController.getInstance().isAudioWindowDisplayed()&&isDisplayAudioWindow&&NewsMediaController.getInstance().isHideSetEmpty()) {//已经加载了AudioWindow，并可以显示
            NewsMediaController.getInstance().setPlayWindow(mAudioWindow,this);
        } else  {//否则隐藏
            setWindowInvisible();
        }
    }

    /**
     * A negative bottomViewY means there is no bottom bar, so the bottom of the content's first
     * child is used and cached in fullBottomViewY.
     */
    public void initAudioViewLayout(int bottomViewY) {
        if (!isAudioViewInited) {
            isAudioViewInited = true;

            if (bottomViewY < 0) {//没有底部控件
                if (fullBottomViewY==0) {
                    fullBottomViewY = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).getBottom();
                }
                setAudioViewLayout(fullBottomViewY);
            }else {
                setAudioViewLayout(bottomViewY);
            }

        }
    }

    /**
     * Anchors the window by its top edge at bottomY minus its height, so its bottom lines up with
     * bottomY: with bottomY 2000 and a height of 227 the top margin is 1773. One phone model
     * subtracts a further 12 dp. The view is added to the decor view only if it has no parent yet.
     */
    public void setAudioViewLayout(int bottomY) {
        if (AppUtils.getPhoneModel().contains("Mi 10 Pro")) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mAudioWindow.getDecorLayoutParams();
            layoutParams.gravity = Gravity.TOP ;
            layoutParams.setMargins(0,bottomY - getAudioWindowHeight()-DensityUtils.dip2px(mContext, 12),0,0);
            if (mAudioWindow.getParent() == null) {
                ((ViewGroup) getWindow().getDecorView()).addView(mAudioWindow, layoutParams);
            }
        } else {

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mAudioWindow.getDecorLayoutParams();
            layoutParams.gravity = Gravity.TOP ;
            layoutParams.setMargins(0,bottomY - getAudioWindowHeight(),0,0);
            if (mAudioWindow.getParent() == null) {
                ((ViewGroup) getWindow().getDecorView()).addView(mAudioWindow, layoutParams);
            }
        }

    }

    /**
     * For player type 2 it refreshes the window's button visibility from that player's all-play
     * flag before returning; other types return the window unchanged.
     */
    public AudioWindow getAudioWindow() {
        int playerType = NewsMediaController.getInstance().getPlayerType();
        if (playerType == 2) {
            boolean audioAllPlay = ((AliyunAudioPlayerManager) NewsMediaController.getInstance().getPlayerManager(2)).isAudioAllPlay();

            mAudioWindow.setBtnVisible(audioAllPlay);
        }
        return mAudioWindow;
    }


    /**
     * Static cache shared by all activities, computed on first use: width × 0.271 × 0.625,
     * truncated, plus 15 dp in pixels. A 1080 px wide screen gives 182 plus the 15 dp value. A
     * computed 0 would be recomputed each time.
     */
    private static int audioWindowHeight;
    public int getAudioWindowHeight() {

        if (audioWindowHeight == 0) {
            audioWindowHeight = (int) ((ScreenUtils.getScreenWidth(App.getAppContext()) * 0.271f) * 0.625f) + DensityUtils.dip2px(App.getAppContext(), 15);
        }
        return audioWindowHeight;
    }

    /**
     * True only for a fixed list of device names, two of them also matched on manufacturer; the
     * result is logged before being returned.
     */
    protected boolean isStrangePhone() {
        boolean result = false;
        if ("mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))) {
            result = true;
        }
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + result);
        return result;
    }

    /**
     * Cleanup runs before super.onDestroy: the activity is removed from AppManager, its own and
     * the app-wide disposables are cleared, both loading dialogs are dismissed and the view
     * binding is released.
     */
    @Override
    protected void onDestroy() {
        Logger.e("---" + TAG, "onDestroy");
        AppManager.getAppManager().finishActivity(this);
        clearDisposable();
        App.clearDisposable();

        dismissLoading();
        dismissFristLoading();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        Logger.e("---" + TAG, "onResume");
        super.onResume();
        // Runs after super.onResume so the window is shown or hidden each time this activity
        // returns to the foreground, before the controller resumes its batched view updates.
        handleAudioWindowDisplay();
        NewsMediaController.getInstance().resumeUpdateView();//批量更新AudioWindow
        MobclickAgent.onResume(this);//统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.e("---" + TAG, "onPause");
        // Stops the controller's batched updates to the window while this activity is not in
        // front.
        NewsMediaController.getInstance().pauseUpdateView();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so inflated views pass through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * 通过getSupportFragmentManager ()获取
     */
    public FragmentManager getBaseFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * 替换Fragment
     */
    public void replaceFragment(int id, Fragment fragment) {
        if (id == 0 || fragment == null) {
            return;
        }
        if (mFragmentManager != null && !mFragmentManager.isDestroyed()) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            ft.replace(id, fragment);
            ft.commitAllowingStateLoss();
        }
    }
}
