package com.garlenia.pritalor.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.event.RefreshSubscribeColumnEvent;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.model.bean.OptionListBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.UserExtraInfo;
import com.garlenia.pritalor.model.bean.VoteListBean;
import com.garlenia.pritalor.myinterface.RepeatClicklistener;
import com.garlenia.pritalor.service.NetworkConnectChangedReceiver;
import com.garlenia.pritalor.speech.NewsDetailMediaController;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.adapter.VoteListNewAdaper;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.ClickSubscribe;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_issub)
    TextView tv_issub;
    @BindView(R.id.tv_voteall)
    TextView tv_voteall;

    private String uuid;

    private NetworkConnectChangedReceiver mNetworkChangeListener;

    private List<VoteListBean> voteListBeans = new ArrayList<>();
    private VoteListNewAdaper mVoteListNewAdaper;

    private ShareModel mShareModel = new ShareModel();

    private NewsDetailBean newsTempDetailBean = new NewsDetailBean();

    @BindView(R.id.ll_column_follow)
    LinearLayout ll_column_follow;
    @BindView(R.id.iv_column_follow)
    ImageView iv_column_follow;

    private void playAudio() {
        // Playback is attempted only when online. Otherwise a toast is shown and nothing else
        // happens.
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast(R.string.network_unavailability);
        } else {
            AudioBean audioBean = new AudioBean();
            audioBean.setAudio_content(newsTempDetailBean.getAudio_content());
            audioBean.setTitle(newsTempDetailBean.getTitle());
            audioBean.setChannelId("---");
            audioBean.setColumn_info(newsTempDetailBean.getColumn_info());
            audioBean.setUuid(uuid);
            audioBean.setType("1");
            // The cover list always holds exactly one entry built from the detail cover, even when
            // that cover is empty.
            ArrayList<NewsListImgeBean> list = new ArrayList<>();
            NewsListImgeBean im = new NewsListImgeBean();
            im.setUrl(newsTempDetailBean.getCover());
            list.add(im);
            audioBean.setCover_list(list);
            NewsDetailMediaController.getInstance().setData(audioBean);
            NewsDetailMediaController.getInstance().start();
        }
    }

    public void onResetMediaPlayer() {
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast(R.string.network_unavailability);
        }
    }

    private void onResetNewsAudio() {
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast(R.string.network_unavailability);
        } else {
            // Runs only when online. It pauses the list player (NewsMediaController), not the
            // detail player.
            if (NewsMediaController.getInstance().isPlaying()) {
                NewsMediaController.getInstance().pause();
            }
        }
    }

    private void openVoteInfo() {
        // Login is read from the stored "islogined" flag. Without it the user is sent to the
        // password login screen.
        if (!SPUtils.getBoolean("islogined", false)) {
            showToast("请先登录！");
            readyGo(PwdLoginActivity.class);
        } else {
            HttpManager.getInstance().createReq(ApiStore.class)
                    .getUserInfo()
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<UserExtraInfo>() {
                        @Override
                        public void onSuccess(UserExtraInfo bean, String msg) {
                            // An empty user name opens the edit screen with all fields blank.
                            // Otherwise name, mobile and address come prefilled from the server.
                            if (TextUtils.isEmpty(bean.getUser_name())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "");
                                bundle.putString("mobile", "");
                                bundle.putString("address", "");
                                readyGo(VoteInfoEditActivity.class, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", bean.getUser_name());
                                bundle.putString("mobile", bean.getMobile());
                                bundle.putString("address", bean.getAddress());
                                readyGo(VoteInfoEditActivity.class, bundle);
                            }

                        }
                    });
        }
    }

    private void showFillVoteInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_need_add_vote_info, null);
        builder.setView(view);
        TextView notAddView = view.findViewById(R.id.notAdd);
        TextView addView = view.findViewById(R.id.add);

        AlertDialog dialog = builder.create();
        notAddView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The vote info screen is opened before this dialog is dismissed.
                openVoteInfo();
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        // A transparent window background lets the inflated layout's own background be the only
        // visible frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * 提交投票
     *
     * @param ccid
     */
    private void gotoAllBallot(String ccid) {

        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .ballot("" + ccid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        // The disposable is registered only when mContext is a BaseActivity, so it
                        // is released with that screen.
                        if (mContext != null && mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).addDisposable(d);
                        }
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(Response temp, String msg) {

                        dismissLoading();
                        for (int j = 0; j < voteListBeans.size(); j++) {

                            if (voteListBeans.get(j).getOption_list() != null &&
                                    voteListBeans.get(j).getOption_list().size() != 0) {

                                boolean isYes = false;
                                for (int i = 0; i < voteListBeans.get(j).getOption_list().size(); i++) {

                                    OptionListBean optionListBean = voteListBeans.get(j).getOption_list().get(i);
                                    // Only options the user checked are marked as voted and
                                    // counted. Unchecked options keep their server values.
                                    if (!optionListBean.isChecked()) {
                                        continue;
                                    }
                                    optionListBean.setIs_ballot("1");
                                    // Ballot counts must be decimal integer strings. A non-numeric
                                    // value makes parseInt throw inside onSuccess, before the
                                    // button and adapter are updated.
                                    int totalNum = Integer.parseInt(voteListBeans.get(j).getOption_list().get(i).getTotal_ballot_num()) + 1;
                                    voteListBeans.get(j).getOption_list().get(i).setTotal_ballot_num("" + totalNum);
                                    isYes = true;
                                }

                                if (isYes) {
                                    // The person count rises by one per vote item however many of
                                    // its options were checked. For example, options at 10 and 5
                                    // both checked become 11 and 6, while a person_num of 20
                                    // becomes 21.
                                    int personNum = Integer.parseInt(voteListBeans.get(j).getPerson_num()) + 1;
                                    voteListBeans.get(j).setPerson_num("" + personNum);
                                    voteListBeans.get(j).setVoted(isYes);
                                }
                            }
                        }

                        // Once the request succeeds, the vote-all button is greyed out and
                        // disabled so the same ballot cannot be submitted again.
                        tv_voteall.setBackgroundResource(R.drawable.bg_f4f4f4_round_3dp);
                        tv_voteall.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                        tv_voteall.setText("已投票");
                        tv_voteall.setEnabled(false);
                        mVoteListNewAdaper.notifyDataSetChanged();
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        ToastUtils.showToast("" + e.getMsg());
                    }
                });
    }


    /**
     * 订阅
     */
    private void gotosub() {

        // Not logged in: a prompt is shown, the login screen opens, and no request is sent.
        if (!UserInfoUtils.isLogin()) {
            showToast(R.string.s_please_login_tip);
            readyGo(PwdLoginActivity.class);
            return;
        }
        // The first column_info entry decides the request. A value of "1" means already subscribed
        // and sends "2"; anything else sends "1". column_info must hold at least one entry.
        if ("1".equals(newsTempDetailBean.getColumn_info().get(0).getIs_subscribe())) {
            showLoading();
            HttpManager.getInstance()
                    .createReq(ApiStore.class)
                    .subscribe("" + newsTempDetailBean.getColumn_info().get(0).getColumn_id(), "2")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response response, String msg) {
                            showToast("" + msg);
                            newsTempDetailBean.getColumn_info().get(0).setChecked(false);
                            tv_issub.setText("订阅");
                            tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                            if (iv_column_follow != null) {
                                iv_column_follow.setVisibility(View.VISIBLE);
                            }
                            if (ll_column_follow != null) {
                                ll_column_follow.setBackgroundResource(R.drawable.bg_column_follow);
                            }
                            // Other screens get the new state through this event: "0" after the
                            // "2" request, "1" after the "1" request.
                            EventBus.getDefault().post(new RefreshSubscribeColumnEvent(newsTempDetailBean.getColumn_info().get(0).getColumn_id(),
                                    "0"));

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
        } else {
            showLoading();
            HttpManager.getInstance()
                    .createReq(ApiStore.class)
                    .subscribe("" + newsTempDetailBean.getColumn_info().get(0).getColumn_id(), "1")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response response, String msg) {
                            showToast("" + msg);
                            newsTempDetailBean.getColumn_info().get(0).setChecked(true);
                            tv_issub.setText("已订阅");
                            tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_666666));
                            if (iv_column_follow != null) {
                                iv_column_follow.setVisibility(View.GONE);
                            }
                            if (ll_column_follow != null) {
                                ll_column_follow.setBackgroundResource(R.drawable.bg_column_unfollow);
                            }
                            EventBus.getDefault().post(new RefreshSubscribeColumnEvent(newsTempDetailBean.getColumn_info().get(0).getColumn_id(),
                                    "1"));
                        }


                        @Override
                        public void onFailure(ApiException e) {
                            // Only the "1" request passes its failure to handleRepeatSubscription.
                            // The "2" path just hides the loading state.
                            handleRepeatSubscription(e, newsTempDetailBean, tv_issub);
                            dismissLoading();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }
                    });
        }
    }

    /**
     * 分享事件
     *
     * @param shareMeida
     */
    private void share(SHARE_MEDIA shareMeida) {
        //创建分享图片对象
        UMImage image;
        // Falls back to the launcher icon when no share image is set, so the web card always has a
        // thumbnail.
        if (!TextUtils.isEmpty(mShareModel.getImage())) {
            image = new UMImage(mContext, mShareModel.getImage());
        } else {
            image = new UMImage(mContext, R.mipmap.ic_launcher_icon);
        }

        //创建网页对象
        UMWeb web = new UMWeb(mShareModel.getUrl());
        web.setTitle(mShareModel.getTitle());
        web.setThumb(image);  //缩略图
        web.setDescription(mShareModel.getDesc());

        //创建分享 Action
        new ShareAction(this)
                .setPlatform(shareMeida)
                .setCallback(mShareListener)
                .withMedia(web)
                .share();
    }

    private boolean isShareContentCompleted() {
        if (mShareModel == null) {
            return false;
        }
        // Missing title and description are filled with defaults here, changing mShareModel as a
        // side effect. After this, only a null model or an empty URL makes the method return
        // false.
        if (TextUtils.isEmpty(mShareModel.getDesc())) {
            mShareModel.setDesc("聚焦东城，智慧便民");
        }
        if (TextUtils.isEmpty(mShareModel.getTitle())) {
            mShareModel.setTitle("北京东城客户端");
        }
        if (TextUtils.isEmpty(mShareModel.getUrl())) {
            return false;
        }
        if (TextUtils.isEmpty(mShareModel.getTitle())) {
            return false;
        }
        if (TextUtils.isEmpty(mShareModel.getDesc())) {
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK, because platform apps report back to this activity
        // through onActivityResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void gotoZan() {
        showLoading();
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .detailPraise("1", uuid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response response, String msg) {
                        try {
                            newsTempDetailBean.setIs_praise("1");
                            String careMode = SPUtils.getString("is_new_Skin", "default");
                            // Care mode takes precedence over the "silent" skin. The silent icon
                            // is used only outside care mode.
                            if (!App.isCareMode) {
                                if ("silent".equals(careMode)) {
                                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight_silences, 0, 0, 0);
                                } else {
                                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
                                }
                            } else {
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight_care, 0, 0, 0);
                            }
                            // The new count is read back from the label text. If the text is not a
                            // plain integer, the exception is caught after the icon has already
                            // changed, so the label keeps its old number.
                            int count = Integer.parseInt(tvZan.getText().toString().trim()) + 1;
                            tvZan.setText(count + "");
                            tvZan.setContentDescription("点赞" + count + "按钮");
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

    @Override
    protected void onDestroy() {
        QbSdk.clearAllWebViewCache(this, true);
        // The cache, history and form data are cleared while the view is still alive, then it is
        // destroyed. The field is nulled so later null checks skip it.
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.clearFormData();
            mWebView.destroy();
            mWebView = null;
        }
        stop();
        try {
            if (null != mNetworkChangeListener) {
                unregisterReceiver(mNetworkChangeListener);
            }
        } catch (IllegalArgumentException e) {
            // Only the "Receiver not registered" case is swallowed, so destroying a screen whose
            // receiver was never registered does not crash. Any other IllegalArgumentException is
            // rethrown.
            if (!e.getMessage().contains("Receiver not registered")) {
                throw e;
            }
        }
        // The detail audio player is released with the screen, so playback started in playAudio
        // does not outlive it.
        NewsDetailMediaController.getInstance().release();
        super.onDestroy();
    }

    private AudioManager audioManager;

    public void requestFocus() {
        // The AudioManager is created lazily from the application context and reused on later
        // calls.
        if (null == audioManager) {
            audioManager = (AudioManager) App.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        }
        // Requests lasting focus on the music stream. Focus changes are reported to
        // afChangeListener.
        audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /*防重复点击*/
    private void click(View view, RepeatClicklistener onlistener) {
        // throttleFirst passes the first click in each 1000 ms window and drops the rest. For
        // example, clicks at 0, 400 and 1200 ms fire the callback at 0 and 1200.
        Observable.create(new ClickSubscribe(view))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View view) {
                        if (onlistener != null) {
                            onlistener.callback();
                        }
                    }
                });
    }

    /**
     * Same as the four-argument version with isSearch false.
     */
    static public void handleZanTv(TextView tvZan, String isPraise, String type) {
        handleZanTv(tvZan, isPraise, type, false);
    }

    /**
     * 处理点赞蜡烛
     *
     * @param tvZan
     * @param isPraise
     * @param type
     */
    static public void handleZanTv(TextView tvZan, String isPraise, String type, boolean isSearch) {
        // Type "2" shows a candle icon instead of a like icon. For the like icon, care mode
        // overrides isSearch.
        if ("1".equals(isPraise)) {
            //已经点赞
            if ("2".equals(type)) {
                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_candle_highlight, 0, 0, 0);
            } else {
                if (!App.isCareMode) {
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
                } else {
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight_care, 0, 0, 0);
                }
            }
        } else {
            //未点赞
            if ("2".equals(type)) {
                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_candle, 0, 0, 0);
            } else {
                if (!App.isCareMode) {
                    if (isSearch) {
                        tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like_black, 0, 0, 0);
                    } else {
                        tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like, 0, 0, 0);
                    }
                } else {
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like_care, 0, 0, 0);
                }
            }
        }
    }

    /**
     * Unlike the TextView version, this one ignores care mode, and isSearch also selects the black
     * candle.
     */
    static public void handleZanTv(ImageView tvZan, String isPraise, String type, boolean isSearch) {
        if ("1".equals(isPraise)) {
            //已经点赞
            if ("2".equals(type)) {
                tvZan.setImageResource(R.mipmap.icon_candle_highlight);
            } else {

                tvZan.setImageResource(R.mipmap.home_like_click_new);

            }
        } else {
            //未点赞
            if ("2".equals(type)) {
                if (isSearch) {
                    tvZan.setImageResource(R.mipmap.icon_candle_black);
                } else {
                    tvZan.setImageResource(R.mipmap.icon_candle);
                }
            } else {
                if (isSearch) {
                    tvZan.setImageResource(R.mipmap.home_icon_like_black);
                } else {
                    tvZan.setImageResource(R.mipmap.home_like_unclick_new);
                }
            }
        }
    }


}
