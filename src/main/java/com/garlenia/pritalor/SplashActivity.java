/*
 * Runs the launch screen: it refreshes several caches from the server, then picks the next screen.
 * init registers with EventBus and starts parallel requests for the top story, channel list and
 * theme. A deep-link Uri goes straight to handleAwakeApp. Without one, it fetches startup data and
 * starts a two-second countdown. The startup response can open a version-update screen, store
 * config and ad metadata, and trigger the second-floor and ad-image downloads. readyGo runs when
 * the countdown ends or the update screen returns RESULT_OK, and chooses the ad, top-story or main
 * screen from the SharedPreferences values these requests wrote.
 */
package com.garlenia.pritalor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.AppUtils;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.HandleAwakeEvent;
import com.garlenia.pritalor.event.JpushIsCommingEvent;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.AdDataBean;
import com.garlenia.pritalor.model.bean.GetChannelBean;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.model.bean.SecondFloorDetailBean;
import com.garlenia.pritalor.model.bean.StartupBean;
import com.garlenia.pritalor.model.bean.ThemeBean;
import com.garlenia.pritalor.model.bean.TopNewsStoryBean;
import com.garlenia.pritalor.ui.home.activity.TopNewsStoryActivity;
import com.garlenia.pritalor.ui.mine.activity.VersionUpdateActivity;
import com.garlenia.pritalor.utils.FileUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 启动页
 */
public class SplashActivity extends BaseActivity {

    /**
     * Countdown length in seconds; handleSkip takes mCountdownTime + 1 ticks, so a value of 2
     * means ticks at 0, 1 and 2 seconds before navigation.
     */
    private long mCountdownTime = 2;
    /**
     * Filled only in readyGo on non-first launches, from the object that saveAdDataInLocal stored
     * on an earlier run.
     */
    private AdDataBean mLocalAdDataBean;//从SharedPreferences中取到的广告对象
    /**
     * Set only to true, in readyGo, when the stored ad has a type of "1" or "2" and its image file
     * exists on disk.
     */
    private boolean isExistsLocalSplash = false;//是否存在应该显示的广告

    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registered before any request starts, so a sticky JpushIsCommingEvent posted earlier is
        // delivered as soon as this subscriber exists.
        EventBus.getDefault().register(this);

        //获取头条详情
        getNewsTopStoryData();

        // These three requests run for both the deep-link and the normal path; they only write
        // SharedPreferences and never navigate.
        getChannelBean();
        getNewTheData();
        //从SP中拿到isFirst的bool值
        boolean isFirst = SPUtils.getBoolean("isFirst", true);
        //拿到启动的链接
        Uri uri = getIntent().getData();
        // A launch Uri means the app was woken by a link. That path skips the ad request and the
        // countdown and navigates at once inside handleAwakeApp.
        if (uri != null) {
            MyLogger.e("uri", "" + uri.getScheme());
            handleAwakeApp(uri);

        } else {
            getAdData();
            handleSkip();
        }


    }

    /**
     * Stores the server theme string under "is_new_Skin" only when it is non-empty, so a failed or
     * blank response keeps the previous value.
     */
    private void getNewTheData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getNewTheme()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<ThemeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ThemeBean bean, String message) {
                        Log.e("aaa",String.valueOf(bean));
                        if (bean!=null && !TextUtils.isEmpty(bean.getTheme())){
                            SPUtils.save("is_new_Skin",bean.getTheme());
                        }

                    }


                });
    }

    /**
     * 处理唤醒app时携带的json数据
     *
     * @param uri uri
     */
    private void handleAwakeApp(Uri uri) {
        String name = uri.getQueryParameter("name"); //取出名字
        String uuid = uri.getQueryParameter("uuid"); //取出uuid

        MyLogger.e("name", name + "");
        MyLogger.e("uuid", uuid + "");
        HandleAwakeEvent event = new HandleAwakeEvent();
        // Only a name of "url" carries an extdata JSON payload; any other name forwards just name
        // and uuid.
        if (!TextUtils.isEmpty(name) && name.equals("url")) {

            //URL类型则取extdata编码值
            String extdata = uri.getQueryParameter("extdata");
            // An empty object "{}" is skipped like a missing payload, so no Gson parse is
            // attempted on it.
            if (!TextUtils.isEmpty(extdata) && !"{}".equals(extdata)) {
                try {
                    HandleAwakeEvent receive = new Gson().fromJson(extdata, HandleAwakeEvent.class);
                    event.setUrl(receive.getUrl());
                    // A missing title or description falls back to the fixed Chinese defaults so
                    // later screens always get text.
                    event.setTitle(TextUtils.isEmpty(receive.getTitle()) ? "北京东城" : receive.getTitle());
                    event.setDesc(TextUtils.isEmpty(receive.getDesc()) ? "来自北京东城" : receive.getDesc());
                    // Concatenating with "" turns a null jumpurl into the literal string "null"
                    // rather than null.
                    event.setJumpurl(receive.getJumpurl() + "");
                    event.setShowShareBtn(receive.isShowShareBtn());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
        event.setName(name);
        event.setUuid(uuid);

        //打开首页
        readyGoThenKill(MainActivity.class);

        //发送粘性事件
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Because the subscription is sticky, a push event posted before this activity registered is
     * delivered during init. Removing it stops it from being redelivered to later subscribers.
     * Pending requests and the countdown are cleared before finishing, so readyGo does not
     * navigate afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onJpushIsCommingEvent(JpushIsCommingEvent jpushIsCommingEvent) {
        MyLogger.e("jpushIsCommingEvent", "SplashActivity");
        clearDisposable();
        EventBus.getDefault().removeStickyEvent(jpushIsCommingEvent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so EventBus stops delivering to this instance while
        // it is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取启动页数据
     */
    private void getAdData() {
        // Device brand, model, OS version, app version and screen size are each prefixed with ""
        // so a null value is sent as the text "null".
        HttpManager.getInstance().createReq(ApiStore.class)
                .startUp("" + AppUtils.getDeviceBrand(),
                        "" + AppUtils.getPhoneModel(),
                        "" + AppUtils.getBuildVersion(),
                        "" + AppUtils.getVersionName(App.getAppContext()),
                        "" + DensityUtils.widthPixels(App.getAppContext()),
                        "" + DensityUtils.heightPixels(App.getAppContext()))
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<StartupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    // The second-floor request is chained here, so it runs only after a successful
                    // startup response.
                    @Override
                    public void onSuccess(StartupBean bean, String message) {
                        //处理启动接口返回的数据
                        handleStartupBean(bean);

                        //获取二楼页数据
                        getSecondFloorDetail();
                    }
                });
    }

    /**
     * 处理启动接口返回的数据
     */
    private void handleStartupBean(StartupBean bean) {
        // A null bean leaves all stored startup values as they were.
        if (bean != null) {
            if (bean.getVersion() != null && !TextUtils.isEmpty(bean.getVersion().getDownload_url())) {
                String current_version = AppUtils.getVersionName(App.getAppContext());
                String version = bean.getVersion().getVersion();
                // Versions are compared by string equality, so any difference, older or newer,
                // opens the update screen. For example, "2.1.0" installed against "2.1.1" from the
                // server triggers it. Disposables are cleared first, and navigation then waits for
                // onActivityResult with request code 555.
                if (!current_version.equals(version)) {
                    clearDisposable();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mVersionInfo", bean.getVersion());
                    readyGoForResult(VersionUpdateActivity.class, 555, bundle);
                }
            }

            // Share URL, draw list URL and formatted server time are saved together, and only when
            // the share URL is non-empty.
            if (bean.getConfig() != null && !TextUtils.isEmpty(bean.getConfig().getShare_url())) {
                MyLogger.e("--getShare_url-" + bean.getConfig().getShare_url());
                MyLogger.e("--SP_drawlisturl-" + bean.getConfig().getDraw_list_url());
                SPUtils.save("shareurl",bean.getConfig().getShare_url());
                SPUtils.save("drawlisturl",bean.getConfig().getDraw_list_url());
                SPUtils.save("serverTime", TimeUtil.formatTimeToServerTime(bean.getConfig().getServer_time()));
            }

            // With no ads, or no active_uuid, the stored AdDataBean key is removed, so the next
            // launch shows no ad.
            if (bean.getAdvertisement() != null && bean.getAdvertisement().getData() != null && bean.getAdvertisement().getData().size() != 0) {
                AdDataBean mLocalAdDataBeans = SPUtils.getObject(AdDataBean.class);
                String localuuid = null;
                if (mLocalAdDataBeans != null) {
                    localuuid = mLocalAdDataBeans.getUuid();
                }
                if (!TextUtils.isEmpty(bean.getAdvertisement().getActive_uuid())) {
                    AdDataBean mTempAdDataBean = new AdDataBean();
                    // Each ad whose uuid matches active_uuid starts its own image download; the
                    // metadata is saved only after its file is written.
                    for (int i = 0; i < bean.getAdvertisement().getData().size(); i++) {
                        if (bean.getAdvertisement().getActive_uuid().equals(bean.getAdvertisement().getData().get(i).getUuid())) {
                            saveAdDataInLocal(bean.getAdvertisement().getData().get(i));
                        }
                    }
                } else {
                    SPUtils.remove(SPUtils.getKey(AdDataBean.class));
                }
            } else {
                SPUtils.remove(SPUtils.getKey(AdDataBean.class));
            }
        }
    }

    /**
     * 获取二楼详情数据
     */
    private void getSecondFloorDetail() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getSecondFloorDetail()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<SecondFloorDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<SecondFloorDetailBean> list, String message) {
                        // An empty or null list leaves the previous "secondfloor" cache in place.
                        if (list != null && list.size() > 0) {
                            SPUtils.setDataList("secondfloor", list);
                        }
                    }
                });
    }

    /**
     * 将实体类保存在本地
     *
     * @param mTempAdDataBean 广告实体类
     */
    private void saveAdDataInLocal(final AdDataBean mTempAdDataBean) {

        // Subscribes and observes on the io scheduler because onNext writes the file to disk;
        // nothing here touches the UI.
        HttpManager.getInstance().createReq(ApiStore.class)
                .downloadFile(mTempAdDataBean.getCover())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // Images are stored under the cache directory's "splash" folder, which
                            // is created when missing.
                            String dir = FileUtils.getCacheDir(mContext) + File.separator + "splash";
                            File file = new File(dir);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            String fileName = getFileName(mTempAdDataBean.getCover());
                            File files = FileUtils.byte2File(body.bytes(), dir, fileName);
                            // The metadata, including the local path, is persisted only when
                            // byte2File returns a file. readyGo treats an ad as showable only if
                            // that path exists.
                            if (files != null) {
                                String localfilePath = dir + File.separator + fileName;
                                mTempAdDataBean.setLocalFilePath(localfilePath);
                                SPUtils.putObject(mTempAdDataBean);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 获取广告图片名称
     *
     * @param path path
     * @return 获取网址的文件名称
     */
    public String getFileName(String path) {
        // Takes the text after the last slash, for example "img/ad/cover.jpg" gives "cover.jpg"; a
        // path without a slash is returned whole.
        int start = path.lastIndexOf("/");
        if (start != -1) {
            return path.substring(start + 1);
        } else {
            return path;
        }
    }


    /**
     * 获取启动页的头条
     */
    private void getNewsTopStoryData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getNewsStory()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<TopNewsStoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<TopNewsStoryBean> topNewsStoryBeans, String message) {
                        // An empty result clears "topstory", which makes readyGo choose
                        // MainActivity over TopNewsStoryActivity.
                        if (topNewsStoryBeans == null || topNewsStoryBeans.size() == 0) {
                            SPUtils.remove("topstory");
                        } else {
                            SPUtils.setDataList("topstory", topNewsStoryBeans);
                        }
                    }
                });
    }


    /**
     * 获取新闻栏目数据
     */
    private void getChannelBean() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getChannelList()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<GetChannelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFailure(ApiException ex) {

                    }

                    @Override
                    public void onSuccess(GetChannelBean getChannelBean, String message) {
                        // A null response is ignored; the stored channel list is rewritten only
                        // when last_update_time differs from the saved one.
                        if (getChannelBean == null) {
                            return;
                        }
                        String channle_updatetime = SPUtils.getString("channle_updatetime");//本地更新时间
                        String updateTime = getChannelBean.getLast_update_time();//接口更新时间
                        if (!updateTime.equals(channle_updatetime)) {
                            SPUtils.save("channle_updatetime", getChannelBean.getLast_update_time());
                            // The first channel named "推荐" is removed, and a local one with id "1"
                            // is inserted at index 0. For example, server order [要闻, 推荐, 体育] is
                            // stored as [推荐(id 1), 要闻, 体育], so that channel always comes first
                            // with a fixed id.
                            List<NewscolumBean> mDatas = new ArrayList<>();
                            mDatas.addAll(getChannelBean.getChannel());
                            for (int i = 0; i < mDatas.size(); i++) {
                                if ("推荐".equals(mDatas.get(i).getChannel_name())) {
                                    mDatas.remove(i);
                                    break;
                                }
                            }
                            NewscolumBean mTempNewscolumBean = new NewscolumBean();
                            mTempNewscolumBean.setChannel_name("推荐");
                            mTempNewscolumBean.setChannel_id("1");
                            mDatas.add(0, mTempNewscolumBean);
                            SPUtils.setDataList("channle", mDatas);
                        }

                    }
                });
    }

    /**
     * 处理跳转逻辑
     */
    private void handleSkip() {
        // Emits 0, 1, 2 at 0 s, 1 s and 2 s, mapped to remaining seconds 2, 1, 0. onComplete then
        // fires after the third tick, about two seconds in, and calls readyGo. If the startup
        // response arrives later than that, navigation has already been decided.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(mCountdownTime + 1)
                .map(aLong -> mCountdownTime - aLong)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable e) {
                        // Registered like the requests so that clearDisposable, called on update,
                        // push arrival or readyGo, also stops this countdown.
                        addDisposable(e);
                    }

                    @Override
                    public void onNext(Long aLong) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        readyGo();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the update screen, request code 555 and RESULT_OK,
        // continues to readyGo; any other result leaves this screen in place.
        if (requestCode == 555 && resultCode == RESULT_OK)
            readyGo();
    }

    /**
     * 结束页面跳转
     */
    private void readyGo() {
        // Clears the countdown and pending requests first, so navigation happens once even if
        // several paths reach here.
        clearDisposable();
        //是否第一次打开app
        boolean isFrist = SPUtils.getBoolean("isFirst", true);
        // On the first launch the flag is cleared and no ad is shown; only the cached top stories
        // decide between the top-story screen and the main screen.
        if (isFrist) {
            SPUtils.save("isFirst", false);
            List<TopNewsStoryBean> topNewsStoryBeans = new ArrayList<>();
            List<TopNewsStoryBean> topstorys = (List<TopNewsStoryBean>) SPUtils.getDataList("topstory", TopNewsStoryBean.class);
            if (topstorys == null || topstorys.size() == 0) {
                readyGoThenKill(MainActivity.class);
            } else {
                readyGoThenKill(TopNewsStoryActivity.class);
            }
        } else {

            mLocalAdDataBean = SPUtils.getObject(AdDataBean.class);
            if (mLocalAdDataBean != null) {
                // An ad counts only if its downloaded image still exists on disk and its type is
                // "1" or "2"; other types are never shown.
                if (!TextUtils.isEmpty(mLocalAdDataBean.getLocalFilePath()) && FileUtils.isFileExist(mLocalAdDataBean.getLocalFilePath())) {
                    if ("1".equals(mLocalAdDataBean.getType())) {
                        isExistsLocalSplash = true;
                    } else if ("2".equals(mLocalAdDataBean.getType())) {
                        isExistsLocalSplash = true;
                    }
                }
            }
            // nextInt(2) returns 0 or 1, so an available ad is shown on about half of the
            // non-first launches; otherwise the top-story or main screen is chosen as on first
            // launch.
            int i = new Random().nextInt(2);
            Log.e("随机数", "随机数i = " + i);
            if (isExistsLocalSplash && i == 0) {
                readyGoThenKill(AdActivity.class);
            } else {
                List<TopNewsStoryBean> topNewsStoryBeans = new ArrayList<>();
                List<TopNewsStoryBean> topstorys = (List<TopNewsStoryBean>) SPUtils.getDataList("topstory", TopNewsStoryBean.class);
                if (topstorys == null || topstorys.size() == 0) {
                    readyGoThenKill(MainActivity.class);
                } else {
                    readyGoThenKill(TopNewsStoryActivity.class);
                }
            }
        }
    }
}
