package com.garlenia.pritalor.ui.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.manager.AppManager;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.inter.OnFullListener;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.audio.bean.ShareWatermarkBean;
import com.garlenia.pritalor.audio.event.SpecialEvent;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.video.NewsVideoDetailBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.HandleNumberUtils;
import com.garlenia.pritalor.utils.PermissionsUtils;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.ToastUtils2;
import com.garlenia.pritalor.utils.WebSocketUtils;
import com.garlenia.pritalor.widget.PermissionsDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class LiveDetailActivity extends BaseActivity implements OnFullListener {

    @BindView(R.id.video_player_view)
    AliyunVodPlayerView mVideoPlayer;
    @BindView(R.id.tv_share_zan)
    TextView tvShareZan;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.iv_share_zan)
    ImageView iv_share_zan;

    @BindView(R.id.tv_issub)
    TextView tv_issub;

    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();

    private NewsVideoDetailBean newsTempDetailBean = new NewsVideoDetailBean();
    private PermissionsDialog permissionsDialog;

    private String uuid;
    //点赞参数
    private String type = "2";

    private WebSocketUtils mWebSocketUtils;

    private boolean isNeedCloseVideo = true;

    private boolean fromlist = false;
    private boolean fromIconGroup = false;
    private boolean fromSpecialNew = false;


    private void share(SHARE_MEDIA shareMedia) {

        String strUrl = newsTempDetailBean.getCover();
        // The cover URL must be non-null. Base64.DEFAULT inserts a line break every 76 output
        // characters and a trailing newline, and getBytes() uses the platform charset.
        String base_code = Base64.encodeToString(strUrl.getBytes(), Base64.DEFAULT);
        // Live status "3" skips the watermark request and shares at once with the bundled launcher
        // icon as thumbnail. Every other status asks the server for a watermarked thumbnail,
        // passing the status as a string.
        if ("3".equals(newsTempDetailBean.getLive_status())) {

            UMImage image = new UMImage(mContext, R.mipmap.ic_launcher_icon);//资源文件
            UMWeb web = new UMWeb(mShareModel.getUrl());
            web.setTitle(mShareModel.getTitle());//标题
            web.setThumb(image);  //缩略图
            web.setDescription(mShareModel.getDesc());//描述
            new ShareAction(this)
                    .setPlatform(shareMedia)
                    .setCallback(mShareListener)
                    .withMedia(web)
                    .share();
        } else {
            // Cleared in onComplete once the request finishes.
            showLoading();
            HttpManager.getInstance().createReq(ApiStore.class)
                    .share_watermark(base_code, "6", newsTempDetailBean.getLive_status() + "")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<ShareWatermarkBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // The request is registered with the activity so it can be disposed
                            // together with the page.
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(ShareWatermarkBean shareWatermarkBean, String msg) {
                            UMImage image = new UMImage(mContext, shareWatermarkBean.getShare_logo_url());
                            UMWeb web = new UMWeb(mShareModel.getUrl());
                            if (mShareModel.getShareType() == 5) {
                                web.setTitle(mShareModel.getTitle());//标题
                            } else {
                                web.setTitle(mShareModel.getTitle());//标题
                            }
                            web.setThumb(image);  //缩略图
                            web.setDescription(mShareModel.getDesc());//描述

                            new ShareAction(LiveDetailActivity.this)
                                    .setPlatform(shareMedia)
                                    .setCallback(mShareListener)
                                    .withMedia(web)
                                    .share();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }

                        // If the watermark request fails, the raw cover URL is used as the
                        // thumbnail so the share still goes out.
                        @Override
                        public void onFailure(ApiException e) {
                            UMImage image = new UMImage(mContext, newsTempDetailBean.getCover());
                            UMWeb web = new UMWeb(mShareModel.getUrl());
                            if (mShareModel.getShareType() == 5) {
                                web.setTitle(mShareModel.getTitle());//标题
                            } else {
                                web.setTitle(mShareModel.getTitle());//标题
                            }
                            web.setThumb(image);  //缩略图
                            web.setDescription(mShareModel.getDesc());//描述

                            new ShareAction(LiveDetailActivity.this)
                                    .setPlatform(shareMedia)
                                    .setCallback(mShareListener)
                                    .withMedia(web)
                                    .share();

                        }

                    });
        }
    }

    /**
     * Empty description and title are replaced with defaults before the checks below, so those two
     * checks cannot fail and only a null model or an empty URL returns false.
     */
    private boolean isShareContentCompleted() {
        if (mShareModel == null) {
            return false;
        }

        //都可以为空  但是空的时候用默认
        if (TextUtils.isEmpty(mShareModel.getDesc())) {
            mShareModel.setDesc("聚焦东城，智慧便民");
        }
        if (TextUtils.isEmpty(mShareModel.getTitle())) {
            mShareModel.setTitle("北京东城客户端");
        }

        //这个不能为空
        if (TextUtils.isEmpty(mShareModel.getUrl())) {
            return false;
        }

        //不能为空
        if (TextUtils.isEmpty(mShareModel.getTitle())) {
            return false;
        }

        //不能为空
        if (TextUtils.isEmpty(mShareModel.getDesc())) {
            return false;
        }
        return true;
    }

    private void gotosub() {
        // Users who are not logged in are sent to the login page and no request is made.
        if (!SPUtils.getBoolean("islogined", false)) {
            showToast("请先登录！");
            readyGo(PwdLoginActivity.class);
            return;
        }

        // Requires column_info to be non-empty; only the first column is read. When is_subscribe
        // is not "1" the request sends "1" and marks the column checked; otherwise it sends "2"
        // and unmarks it.
        if (!"1".equals(newsTempDetailBean.getColumn_info().get(0).getIs_subscribe())) {
            showLoading();
            HttpManager.getInstance().createReq(ApiStore.class)
                    .subscribe(newsTempDetailBean.getColumn_info().get(0).getColumn_id() + "", "1")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {


                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response response, String msg) {
                            showToast(msg + "");
                            newsTempDetailBean.getColumn_info().get(0).setChecked(true);
                            tv_issub.setText("已订阅");
                            tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                            tv_issub.setBackgroundResource(R.drawable.bg_f4f4f4_round_5dp);
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            // Failures are passed to NewsDetailActivity.handleRepeatSubscription
                            // with the same bean and button, so a failed subscribe may still
                            // update the button there.
                            NewsDetailActivity.handleRepeatSubscription(e, newsTempDetailBean, tv_issub);

                            dismissLoading();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }
                    });
        } else {
            showLoading();
            HttpManager.getInstance().createReq(ApiStore.class)
                    .subscribe(newsTempDetailBean.getColumn_info().get(0).getColumn_id() + "", "2")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {


                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response response, String msg) {
                            showToast(msg + "");
                            newsTempDetailBean.getColumn_info().get(0).setChecked(false);
                            tv_issub.setText("+订阅");
                            tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                            tv_issub.setBackgroundResource(R.drawable.bg_theme_round_5dp);
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            dismissLoading();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }
                    });
        }
    }

    AlertDialog.Builder alterDiaglog;
    AlertDialog dialog;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 445 only adds a toast. Every result is still forwarded to UMShareAPI so the
        // share SDK receives its callbacks.
        if (resultCode == 445) {
            ToastUtils2.showGreenToast(mContext, "已提交，我们将尽快处理", 1000);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void gotoZan() {
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class)
                .detailPraise(type, uuid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response response, String msg) {
                        // Parsing or updating the praise count can throw; the catch keeps a bad
                        // count from crashing the page after the server has already accepted the
                        // praise.
                        try {
                            newsTempDetailBean.setIs_praise("1");
                            // The new count is computed once and written to both the share-bar
                            // counter and the bottom counter.
                            long zan = HandleNumberUtils.addZanNumber(newsTempDetailBean.getZan_num());
                            handleListZan(iv_share_zan, tvShareZan, "1", newsTempDetailBean.getBottom_show(), zan + "");

                            handleZanTv(tvZan, "1", newsTempDetailBean.getBottom_show(), false, zan + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 返回键监听事件
     */
    @Override
    public void onBackPressed() {
        finishMyActivity();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-lays out the player whenever focus returns, and on configuration changes such as
        // rotation.
        updatePlayerViewMode();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 当前页面活动使用onPause使自定义view自动暂停播放
     */
    @Override
    protected void onPause() {
        // onResume always sets this back to true, so playback pauses on every pause unless
        // something clears the flag between resume and pause.
        if (isNeedCloseVideo) {
            // The player type is set to 3 before pausing the shared controller.
            NewsMediaController.getInstance().setPlayerType(3);
            NewsMediaController.getInstance().pause();
        }

        // Set on every pause, whether or not the video was paused.
        VideoDetailActivity.setVideoDetailExit(true);
        super.onPause();
    }

    /**
     * 返回当前页面时刷新播放器布局，并在不是从专题页进入时恢复播放
     */
    @Override
    protected void onResume() {
        isNeedCloseVideo = true;
        updatePlayerViewMode();

        // When the page below is SpecialDetailActivity, fromSpecialNew becomes true. Nothing here
        // clears it again, so later resumes never restart playback.
        Activity activity = AppManager.getAppManager().preActivity();
        if (activity != null && activity instanceof SpecialDetailActivity) {
            fromSpecialNew = true;
        }

        // Auto-play is enabled before the player resumes, and only when the page was not opened
        // from the special page.
        if (mVideoPlayer != null && !fromSpecialNew) {
            NewsMediaController.getInstance().setAutoPlay(true);
            mVideoPlayer.onResume();
        }


        super.onResume();
    }

    /**
     * 当前页面销毁时停止视频播放、注销监听
     */
    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; the socket and the player are torn down afterwards.
        super.onDestroy();
        if (null != mWebSocketUtils)
            mWebSocketUtils.disconnectWebSocket();


        if (mVideoPlayer != null) {
            mVideoPlayer.onDestroy();
            mVideoPlayer = null;
        }


        // The shared media controller is released only when the page was not opened from a list or
        // the special page, no audio window is showing, and the player type is not 2. Otherwise
        // playback state is left for the other screen.
        if (!fromlist && !fromSpecialNew) {
            if (!NewsMediaController.getInstance().isAudioWindowDisplayed() && NewsMediaController.getInstance().getPlayerType() != 2) {
                NewsMediaController.getInstance().releaseExceptPlayer();
            }
        }

        if (fromSpecialNew) {
            // Lets the special page know this live page has closed.
            EventBus.getDefault().post(new SpecialEvent());
        }


        //杀掉这个页面清空数据
        if (fromIconGroup) {
            mVideoPlayer = null;
        }


        // Unregistered last, after all teardown above.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Records a share page view, then fetches a watermarked cover and opens the share popup. The
     * popup opens on success and on failure, so sharing never depends on the watermark service.
     */
    public void sharePopwindow() {
        if (newsTempDetailBean == null) {
            return;
        }
        if (PermissionsUtils.lacksPermission(App.getAppContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            permissionsDialog = new PermissionsDialog(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            permissionsDialog.show();
        }
        if (permissionsDialog != null) {
            permissionsDialog.dismiss();
        }

        // A fire-and-forget page-view report. It runs and is observed on the io scheduler, touches
        // no UI and is not passed to addDisposable.
        HttpManager.getInstance().createReq(ApiStore.class)
                .pv("pritalor", "share", "article_detail", "android", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }
                });

        // The cover must be non-null. The same string is the fallback image in both callbacks
        // below.
        String strUrl = newsTempDetailBean.getCover();
        String base_code = Base64.encodeToString(strUrl.getBytes(), Base64.DEFAULT);
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class)
                .share_watermark(base_code, "2", "")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<ShareWatermarkBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShareWatermarkBean shareWatermarkBean, String msg) {
                        // The watermark URL is used only when the response is present and the URL
                        // non-empty; otherwise the raw cover is used.
                        if (shareWatermarkBean != null && !TextUtils.isEmpty(shareWatermarkBean.getShare_logo_url())) {
                            mShareModel.setImage(shareWatermarkBean.getShare_logo_url() + "");
                        } else {
                            mShareModel.setImage(strUrl);
                        }
                        mShareHelper.showPopupWindow(mContext, mShareModel);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        mShareModel.setImage(strUrl);
                        mShareHelper.showPopupWindow(mContext, mShareModel);
                    }
                });
    }

    /**
     * Builds a non-cancelable dialog from the share_loading layout before the null check; it is
     * created here but not shown. The rest follows the same flow as sharePopwindow.
     */
    public void shareVideoDetailPopwindow() {
        alterDiaglog = new AlertDialog.Builder(mContext, R.style.MyDialog);
        alterDiaglog.setView(R.layout.share_loading);
        dialog = alterDiaglog.create();
        dialog.setCancelable(false);


        if (newsTempDetailBean == null) {
            return;
        }
        if (PermissionsUtils.lacksPermission(App.getAppContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            permissionsDialog = new PermissionsDialog(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            permissionsDialog.show();
        }
        if (permissionsDialog != null) {
            permissionsDialog.dismiss();
        }

        HttpManager.getInstance().createReq(ApiStore.class)
                .pv("pritalor", "share", "article_detail", "android", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }
                });

        String strUrl = newsTempDetailBean.getCover();
        String base_code = Base64.encodeToString(strUrl.getBytes(), Base64.DEFAULT);
        showLoading();
        // Uses the same "2" type and empty status as sharePopwindow, unlike share(), which sends
        // "6" and the live status.
        HttpManager.getInstance().createReq(ApiStore.class)
                .share_watermark(base_code, "2", "")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<ShareWatermarkBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShareWatermarkBean shareWatermarkBean, String msg) {
                        if (shareWatermarkBean != null && !TextUtils.isEmpty(shareWatermarkBean.getShare_logo_url())) {
                            mShareModel.setImage(shareWatermarkBean.getShare_logo_url() + "");
                        } else {
                            mShareModel.setImage(strUrl);
                        }

                        mShareHelper.showPopupWindow(mContext, mShareModel);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    // The loading indicator is cleared first, then the popup opens with the raw
                    // cover.
                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        mShareModel.setImage(strUrl);
                        mShareHelper.showPopupWindow(mContext, mShareModel);
                    }
                });
    }
}
