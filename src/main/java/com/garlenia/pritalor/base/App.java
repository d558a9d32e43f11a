/*
 * Application subclass that runs one-time process setup: multidex is installed first, then
 * onCreate wires fonts, activity lifecycle tracking, shared preferences, server choice, logging,
 * analytics, RxJava error handling, swipe-back, state-layout defaults, the HTTP client, a crash
 * screen and the video player core. Order matters: SPUtils.init must come before every preference
 * read, including the care-mode flag and the checks in initUmeng and initJPush, and
 * Config.BASE_URL is handed to XHttpSDK only after initChooseServer has run. Full analytics, push
 * and share setup happens only when the stored guide flag is set and its stored version matches
 * the running version name.
 */
package com.garlenia.pritalor.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import cn.jpush.android.api.JPushInterface;

import com.norrovan.library.base.BaseApp;
import com.norrovan.library.manager.Config;
import com.norrovan.library.utils.AppUtils;
import com.norrovan.library.utils.PritalorSwipeBackHelper;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.utils.ActivityLifeCycleImpl;
import com.garlenia.pritalor.widget.statelayout.BjnewLayoutFactory;
import com.garlenia.pritalor.widget.statelayout.MyBarUtils;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.xuexiang.xhttp2.XHttpSDK;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

public class App extends BaseApp {
    /**
     * Loaded once from the is_care preference at startup, defaulting to false; later preference
     * changes reach this static field only if code assigns it again.
     */
    public static  boolean isCareMode=false;

    public static int NAVIGATION_BAR_HEIGHT;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so secondary dex files can be loaded before onCreate
        // touches any class inside them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initCalligraphy();
        // Registered before any activity starts, so the callbacks see every activity of the
        // process.
        registerActivityLifecycleCallbacks(new ActivityLifeCycleImpl());
        // Must precede the care-mode read just below and the preference checks inside initUmeng
        // and initJPush.
        SPUtils.init(this);
        Config.initChooseServer(1);
        isCareMode=SPUtils.getBoolean("is_care",false);
        initLogger();
        initUmeng();
        // Installed before the HTTP client starts, so RxJava errors that reach no subscriber are
        // logged instead of going to the default handler, which would crash the process.
        setRxJavaErrorHandler();
        PritalorSwipeBackHelper.init(this, null);
        //以下注册全局状态栏状态页高度
        WkhStateLayout.setBarUtils(new MyBarUtils() {
            @Override
            public int getStatusBarHeight() {
                return ScreenUtils.getStatusBarHeight(getAppContext());
            }
        });
        WkhStateLayout.setLayoutFactory(new BjnewLayoutFactory());

        //XHttpSDK初始化必须放到其他XHttp请求代码之前，建议放到Application onCreate()方法里
        XHttpSDK.init(this);
        //需要调试的时候请开启此语句
        XHttpSDK.debug("XHttp");
        XHttpSDK.setBaseUrl(Config.BASE_URL);//此步骤必须执行

        /**
         * 此库能捕获到崩溃异常，同时捕获到崩溃日志
         */
        CustomActivityOnCrash.install(this);
        initVideoPlayerSetting();

    }

    private void initCalligraphy() {
        // Registers a ViewPump interceptor that applies the font named by the fontPath attribute
        // on inflated views.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    private void initVideoPlayerSetting() {
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//EXOPlayer内核，支持格式更多
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);//exo缓存模式，支持m3u8，只支持exo
        // Turns on the video player library's debug logging.
        Debuger.enable();
    }

    protected static CompositeDisposable mCompositeDisposable;

    private void setRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error is only logged under the bjnew tag and then swallowed, so the process
                // keeps running.
                MyLogger.e("bjnew", "" + throwable.toString());
            }
        });
    }

    private void initJPush() {
        // Does nothing unless the SP_INIT_JPush preference is true, and it is called only from the
        // guarded branch of initUmeng.
        if (SPUtils.getBoolean("SP_INIT_JPush", false)) {
            JPushInterface.setDebugMode(false);     // 关闭日志
            JPushInterface.init(this);                         // 初始化 JPush
            String mRegistrationID = JPushInterface.getRegistrationID(this);
            MyLogger.e("--mRegistrationID--", "" + mRegistrationID);
            // An empty registration id is not saved, so a blank value never overwrites a
            // Device-Token stored earlier.
            if (!TextUtils.isEmpty(mRegistrationID)) {//极光注册返回的registrationId
                SPUtils.save("Device-Token", mRegistrationID + "");
            }
        }
    }

    private void initUmeng() {
        UMConfigure.setLogEnabled(false);
        // preInit runs on every launch, even when the full init below is skipped.
        UMConfigure.preInit(App.this,"YOUR_UMENG_APP_KEY","");

        boolean dcShowedMainGuide = SPUtils.getBoolean("dcShowedMainGuide", false);
        String dcShowedMainGuideVersion = SPUtils.getString("dcShowedMainGuideVersion");

        // Both conditions must hold: with the flag true but a stored version name that differs
        // from the running one, for instance after an update, push, analytics and share setup are
        // all skipped.
        if (dcShowedMainGuide && AppUtils.getVersionName(getAppContext()).equals(dcShowedMainGuideVersion)) {
            initJPush();
            //初始化 umeng
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

            //微信
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            // All three share platforms use the same FileProvider authority, which has to match a
            // provider declared in the manifest for file sharing to work.
            PlatformConfig.setWXFileProvider("com.pritalor.dongcheng.fileprovider");
            //qq
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
            PlatformConfig.setQQFileProvider("com.pritalor.dongcheng.fileprovider");
            //sina
            PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
            PlatformConfig.setSinaFileProvider("com.pritalor.dongcheng.fileprovider");
        }


    }

    public static void clearDisposable() {
        if (mCompositeDisposable != null) {
            // clear disposes the tracked subscriptions but leaves the container usable for new
            // ones, unlike dispose.
            mCompositeDisposable.clear();
        }
    }

    private void initLogger() {
        // isLoggable returns false for every priority and tag, so this adapter drops all Logger
        // output.
        Logger.addLogAdapter(new AndroidLogAdapter(){
            @Override
            public boolean isLoggable(int priority, String tag) {
                //不打印Logger
                return false;
            }
        });
    }

}
