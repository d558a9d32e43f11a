package com.garlenia.pritalor.ui.video.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.inter.OnFullListener;
import com.garlenia.pritalor.aliyun.widget.AliyunScreenMode;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.audio.bean.ShareWatermarkBean;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CameralensListBean;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.video.NewsVideoDetailBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.home.activity.AllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.CommentListActivity;
import com.garlenia.pritalor.ui.home.activity.NewAllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SendCommentActivity;
import com.garlenia.pritalor.ui.home.fragment.CommentDialog;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.PermissionsUtils;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.PermissionsDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Live detail screen with a video player, comment list and editor, like button, column link and
 * share actions. finish() is overridden so that leaving full screen comes before closing.
 */
public class LiveDetailActivity extends BaseActivity implements OnFullListener {
    @BindView(R.id.video_player_view)
    AliyunVodPlayerView mVideoPlayer;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_comment_live_detail)
    ImageView iv_comment_live_detail;
    @BindView(R.id.iv_share_comment)
    ImageView iv_share_comment;
    @BindView(R.id.ll_right_container)
    LinearLayout ll_right_container;
    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;                     //深度阅读分享
    @BindView(R.id.flComment)
    FrameLayout flComment;                   //评论
    @BindView(R.id.tv_popular_column_name)
    TextView tv_popular_column_name;                    //跳转时用的
    @BindView(R.id.tv_issub)
    TextView tv_issub;                         //订阅
    @BindView(R.id.tv_comment_send)
    TextView tv_comment_send;                    //评论弹出
    @BindView(R.id.rel_share_zan)
    View rel_share_zan;                             //点赞相关
    private CommentDialog mCommentDialog;

    private PermissionsDialog permissionsDialog;

    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();//深度阅读
    private ShareModel mShareModel = new ShareModel();              //点击分享需要的数据
    private ShareHelper mShareHelper = new ShareHelper();

    private NewsVideoDetailBean newsTempDetailBean = new NewsVideoDetailBean();
    /**
     * Set by finishMyActivity on exit: true unless the keep-playing case applies.
     */
    public boolean releaseAllVideos = true;
    private CameralensListBean mCameralensListBean = new CameralensListBean();
    private String uuid;
    private boolean isNeedCloseVideo = true;//判断是否需要关闭视频
    /**
     * Read only in finishMyActivity, where it is one condition for leaving the video playing.
     */
    private boolean fromlist = false;

    @OnClick({R.id.iv_back, R.id.little_video_item_comment_back, R.id.tv_write_comment, R.id.tv_issub, R.id.tv_popular_column_name,
            R.id.iv_comment_live_detail, R.id.iv_share_qq, R.id.tv_comment_send, R.id.rel_share_zan, R.id.tv_zan, R.id.ll_right_container, R.id.iv_share_comment,
            R.id.tv_share, R.id.iv_deepreading_share, R.id.iv_living_share, R.id.iv_living_comment, R.id.iv_nodata_share, R.id.iv_nodata_left,
            R.id.tv_all_comments, R.id.tv_comment, R.id.tv_writecomment_living, R.id.tv_share_living})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_nodata_left://返回
                finishMyActivity();
                break;
            case R.id.iv_comment_live_detail:
            case R.id.tv_all_comments:
            case R.id.tv_comment://进入评论列表
                Bundle bundle1 = new Bundle();
                bundle1.putString("uuid", uuid);
                readyGo(CommentListActivity.class, bundle1);
                break;
            case R.id.iv_deepreading_share://跳转分享
                // mDeepReadingBean is created at declaration, so this check only matters if the
                // field is set to null elsewhere.
                if (mDeepReadingBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mDeepReadingBean", mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class, bundle);
                }
                break;
            case R.id.iv_living_comment://评论
                initComment();
                break;
            case R.id.iv_living_share://右分享
                shareVideoDetailPopwindow();
                break;
            case R.id.iv_share_comment://右分享
                sharePopwindow();
                break;
            case R.id.iv_share_qq://分享
                // The QQ install check comes first, so nothing else runs when QQ is absent.
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.QQ)) {
                    ToastUtils.showToast("\u5c19未安装QQ,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                if (PermissionsUtils.lacksPermission(App.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionsDialog = new PermissionsDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permissionsDialog.show();
                }
                if(permissionsDialog!=null) {
                    permissionsDialog.dismiss();
                }
                // Incomplete share content stops the QQ share after the permission step.
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_write_comment://写评论评论
            case R.id.tv_writecomment_living://写评论评论
            {
                // This flag is cleared before opening the comment editor. finishMyActivity sets it
                // again when the screen is closed.
                isNeedCloseVideo = false;
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, bundle);
                break;
            }
            case R.id.little_video_item_comment_back://评论隐藏
                // The view is set to GONE first, then slides down by its own full height over 300
                // ms (Y goes from 0 to 1 times its height).
                flComment.setVisibility(View.GONE);
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
                animation.setDuration(300);
                flComment.startAnimation(animation);
                break;
            case R.id.tv_issub://订阅
                gotosub();
                break;
            case R.id.tv_popular_column_name://转场
                // This needs column_info to be non-null and hold at least one entry. Both branches
                // pass the same first entry under "mHotcolumBean"; only the target screen differs.
                if ("东城号".equals(newsTempDetailBean.getColumn_info().get(0).getColumn_name())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mHotcolumBean", newsTempDetailBean.getColumn_info().get(0));
                    readyGo(AllPopularColumnActivity.class, bundle);
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mHotcolumBean", newsTempDetailBean.getColumn_info().get(0));
                    readyGo(NewAllPopularColumnActivity.class, bundle);
                }
                break;
            case R.id.tv_comment_send://评论弹出
                if (!UserInfoUtils.isLogin()) {
                    ToastUtils.showToast(App.getAppContext().getString(R.string.s_please_login_tip));
                    readyGo(PwdLoginActivity.class);
                    return;
                }
                // The dialog is built once and reused, so its uuid is the one set on first open.
                // The send listener is replaced on every open.
                if (mCommentDialog == null) {
                    mCommentDialog = new CommentDialog();
                    mCommentDialog.setUuid(uuid);
                }
                mCommentDialog.setOnSendCommentListener(new CommentDialog.OnSendCommentListener() {
                    @Override
                    public void sendComment(String comment) {
                        // Login is checked again at send time, not only when the dialog is opened.
                        if (!UserInfoUtils.isLogin()) {
                            showToast(R.string.s_please_login_tip);
                            readyGo(PwdLoginActivity.class);
                            return;
                        }

                        // An empty comment stops here, and commit is never called with empty text.
                        if (TextUtils.isEmpty(comment)) {
                            showToast(R.string.s_comment_content_cant_empty);
                            return;
                        }

                        commit(comment);
                    }

                    @Override
                    public void dismiss() {

                    }
                });
                mCommentDialog.show(getFragmentManager(), "CommentDialog");
                break;
            case R.id.rel_share_zan:
            case R.id.tv_zan:
                if (newsTempDetailBean != null) {
                    // When is_praise is "1" only the already-liked tip is shown, and gotoZan is
                    // skipped.
                    if ("1".equals(newsTempDetailBean.getIs_praise())) {
                        ToastUtils.showToast(NewsDetailActivity.getHaveZanTips(newsTempDetailBean.getBottom_show()));
                        return;
                    }
                    gotoZan();
                }
                break;
            case R.id.ll_right_container:
                sharePopwindow();
                break;
            case R.id.tv_share_living://右分享
            case R.id.tv_share://右分享
                if (newsTempDetailBean != null) {
                    if (PermissionsUtils.lacksPermission(App.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionsDialog = new PermissionsDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        permissionsDialog.show();
                    }
                    if(permissionsDialog!=null) {
                        permissionsDialog.dismiss();
                    }
                    //分享之前 统计 分享数
                    HttpManager.getInstance()
                            .createReq(ApiStore.class)
                            .pv("pritalor", "share", "article_detail", "android", "" + uuid)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(new BaseNoUIObserver<Response>() {
                                // Empty handler: the share count request is fire-and-forget, and
                                // its result never changes the share that follows.
                                @Override
                                public void onSuccess(Response data, String message) {
                                }
                            });
                    //状态为3时分享不带图片
                    if ("3".equals(newsTempDetailBean.getLive_status())) {
                        mShareModel.setImage("");
                        mShareHelper.showPopupWindow(mContext, mShareModel);
                        return;
                    }
                    final String strUrl = newsTempDetailBean.getCover();
                    // The cover URL is sent Base64 encoded. DEFAULT adds line breaks and a
                    // trailing newline, so "abc" becomes "YWJj\n".
                    String strUrlEncode = Base64.encodeToString(strUrl.getBytes(), Base64.DEFAULT);
                    // Loading is hidden in onComplete. The popup itself opens from onSuccess or
                    // onFailure.
                    showLoading();
                    HttpManager.getInstance().createReq(ApiStore.class).share_watermark(strUrlEncode, "6", newsTempDetailBean.getLive_status() + "")
                            .compose(RxSchedulersHelper.<ShareWatermarkBean>io_main())
                            .subscribe(new BaseObserver<ShareWatermarkBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);
                                    addDisposable(d);
                                }

                                @Override
                                public void onSuccess(ShareWatermarkBean data, String message) {
                                    // An empty or missing watermark URL falls back to the plain
                                    // cover, so the popup always gets an image.
                                    if (data != null && !TextUtils.isEmpty(data.getShare_logo_url())) {
                                        mShareModel.setImage(data.getShare_logo_url() + "");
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
                                    // On failure the share still goes ahead with the unwatermarked
                                    // cover.
                                    mShareModel.setImage(strUrl);
                                    mShareHelper.showPopupWindow(mContext, mShareModel);
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    private void commit(String comment) {
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).comment(comment, uuid, "")
                .compose(RxSchedulersHelper.<Response>io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response data, String message) {
                        showToast(message + "");
                        // A successful comment marks the result as RESULT_OK for the screen that
                        // opened this one. The dialog is closed only on success, so the text stays
                        // on failure.
                        setResult(Activity.RESULT_OK);
                        if (mCommentDialog != null) {
                            mCommentDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        showToast(e.getMsg());
                    }
                });
    }

    private void finishMyActivity() {

        // In full screen only the screen mode changes; super.finish() runs only in the else
        // branch, so this override never calls itself again.
        if (NewsMediaController.getInstance().isFullScreen(mVideoPlayer)) {//判断全屏
            mVideoPlayer.changeScreenMode(AliyunScreenMode.Small, mVideoPlayer.isPortrait());
        } else {
            // Both flags are overwritten below. The keep-playing branch ends with releaseAllVideos
            // false, isNeedCloseVideo false and RESULT_OK; the other branch ends with both true
            // and result code 544.
            releaseAllVideos = false;
            isNeedCloseVideo = false;
            // The player is kept running only when all four hold: opened from a list, the shared
            // controller is playing, and the lens bean's type is "4".
            if (fromlist && NewsMediaController.getInstance().isPlaying() && mCameralensListBean != null
                    && "4".equals(mCameralensListBean.getType())) {//从列表进入且正在播放类型为4的视频时不关闭视频
                isNeedCloseVideo = false;
                setResult(Activity.RESULT_OK);
            } else {
                releaseAllVideos = true;
                isNeedCloseVideo = true;
                setResult(544);
            }
            // The player's child views are removed before the activity finishes.
            mVideoPlayer.removeAllViews();
            super.finish();
        }

    }

    @Override
    public void finish() {
        finishMyActivity();
    }
}
