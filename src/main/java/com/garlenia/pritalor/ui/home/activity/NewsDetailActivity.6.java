package com.garlenia.pritalor.ui.home.activity;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.VoteListBean;
import com.garlenia.pritalor.myinterface.RepeatClicklistener;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.ShareHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_share_wechat)
    ImageView iv_share_wechat;

    @BindView(R.id.iv_share_wechat_circle)
    ImageView iv_share_wechat_circle;

    @BindView(R.id.iv_share_sina)
    ImageView iv_share_sina;

    @BindView(R.id.iv_share_qq)
    ImageView iv_share_qq;

    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;

    @BindView(R.id.ly_gotocolumn)
    LinearLayout ly_gotocolumn;


    @BindView(R.id.iv_ad)
    ImageView iv_ad;

    @BindView(R.id.cv_draw)
    CardView cv_draw;


    @BindView(R.id.image_audio)
    ImageView image_audio;

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.iv_right_audio_ear)
    ImageView iv_right_audio_ear;

    @BindView(R.id.time_one)
    TextView time_one;

    @BindView(R.id.time_one_hour)
    TextView time_one_hour;

    @BindView(R.id.time_one_five)
    TextView time_one_five;

    @BindView(R.id.time_two)
    TextView time_two;

    @BindView(R.id.voteInfo)
    TextView voteInfo;

    @BindView(R.id.tv_voteall)
    TextView tv_voteall;

    @BindView(R.id.tv_voteinfo)
    TextView tv_voteinfo;

    @BindView(R.id.tv_issub)
    TextView tv_issub;

    PermissionUtil permissionUtil;

    private String uuid;

    private boolean hidePaperShare = false;

    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    private List<VoteListBean> voteListBeans = new ArrayList<>();
    /**
     * This share model is reused and overwritten by every platform share button. The popup share
     * reads it as it is.
     */
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();
    private NewsDetailBean newsTempDetailBean = new NewsDetailBean();
    /**
     * This value and current are passed unchanged to the share popup together with the poster
     * flags.
     */
    private Bitmap bitmap_category3;
    private Drawable current;
    private boolean isHavePoster2 = false;//是否有第二张海报
    private boolean isHavePoster1 = false;//是否有第一张海报

    @Override
    @OnClick({R.id.iv_right_audio,
            R.id.iv_left,
            R.id.iv_right_text_setting,
            R.id.iv_right,
            R.id.image_audio,
            R.id.iv_right_audio_ear,
            R.id.tv_zan,
            R.id.tv_comment,
            R.id.tv_write_comment,
            R.id.tv_all_comments,
            R.id.tv_voteall,
            R.id.tv_voteinfo,
            R.id.ly_gotocolumn,
            R.id.iv_share_wechat,
            R.id.iv_share_wechat_circle,
            R.id.iv_share_sina,
            R.id.iv_share_qq,
            R.id.voteInfo,
            R.id.tv_share,
            R.id.iv_deepreading_share,
            R.id.cv_draw,
            R.id.iv_ad,
            R.id.tv_issub
    })
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_ad:
                // Only the first advertisement is used. Every link down to ext_data is checked
                // because all of them are dereferenced below.
                if (newsTempDetailBean != null && newsTempDetailBean.getAdvertisement_list() != null
                        && newsTempDetailBean.getAdvertisement_list().size() != 0
                        && newsTempDetailBean.getAdvertisement_list().get(0).getRow() != null
                        && newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data() != null) {
                    Bundle bundle3 = new Bundle();
                    ShareModel mShareModel3 = new ShareModel();
                    mShareModel3.setTitle(newsTempDetailBean.getAdvertisement_list().get(0).getRow().getTitle());
                    mShareModel3.setDesc("来自北京东城");
                    // A null uuid or article_url becomes the text "null" in the share model. The
                    // "url" extra below gets the raw value and may be null.
                    mShareModel3.setUuid("" + newsTempDetailBean.getAdvertisement_list().get(0).getRow().getUuid());
                    mShareModel3.setUrl("" + newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data().getArticle_url());
                    // Ad pages open with sharing enabled, and draw pages below open with it
                    // disabled.
                    bundle3.putBoolean("ShareAble", true);
                    bundle3.putSerializable("mShareModel", mShareModel3);
                    bundle3.putString("url", newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle3);
                }
                break;
            case R.id.cv_draw:
                click(v, new RepeatClicklistener() {
                    @Override
                    public void callback() {
                        // Only the first draw entry is opened. Nothing happens when the list is
                        // null or empty.
                        if (newsTempDetailBean != null && newsTempDetailBean.getDraw() != null && newsTempDetailBean.getDraw().size() != 0) {
                            Bundle bundle1 = new Bundle();
                            ShareModel mShareModel1 = new ShareModel();
                            mShareModel1.setTitle(newsTempDetailBean.getDraw().get(0).getTitle());
                            mShareModel1.setDesc("" + newsTempDetailBean.getDraw().get(0).getIntroduce());
                            mShareModel1.setUrl("" + newsTempDetailBean.getDraw().get(0).getUrl());
                            bundle1.putBoolean("ShareAble", false);
                            bundle1.putSerializable("mShareModel", mShareModel1);
                            bundle1.putString("url", "" + newsTempDetailBean.getDraw().get(0).getUrl());
                            readyGo(WebShowActivity.class, bundle1);
                        }
                    }
                });
                break;
            case R.id.iv_deepreading_share:
                // mDeepReadingBean starts as an empty bean, so the share screen opens even before
                // any deep-reading data is set.
                if (mDeepReadingBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mDeepReadingBean", mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class, bundle);
                }
                break;
            case R.id.image_audio:
                // Audio actions are blocked offline with a toast. Nothing is reset or played in
                // that case.
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    onResetNewsAudio();
                }

                break;
            case R.id.iv_right_audio_ear:
            case R.id.iv_right_audio:
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    playAudio();
                }

                break;
            case R.id.iv_right_text_setting:
                showTextSettingDialog();
                break;
            case R.id.iv_left:
                finish();
                break;
            // iv_nodata_left and the time_* ids are not in the @OnClick list. These cases run only
            // for views that get this activity as their click listener some other way.
            case R.id.iv_nodata_left:
                finish();
                break;
            case R.id.tv_zan:
                if (newsTempDetailBean == null) {
                    return;
                }
                // An is_praise value of "1" means the article is already liked, so the toast is
                // shown and gotoZan is not called.
                if ("1".equals(newsTempDetailBean.getIs_praise())) {
                    ToastUtils.showToast("您已经点过赞了！");
                    return;
                }
                if (newsTempDetailBean != null) {
                    gotoZan();
                }
                break;
            case R.id.tv_write_comment:
                Bundle bundle = new Bundle();
                // The comment screens receive the article uuid as given. It may be null if it was
                // never set.
                bundle.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, bundle);
                break;
            case R.id.tv_comment:
                Bundle bundle1 = new Bundle();
                bundle1.putString("uuid", uuid);
                readyGo(CommentListActivity.class, bundle1);
                break;
            case R.id.tv_all_comments:
                Bundle bundle2 = new Bundle();
                bundle2.putString("uuid", uuid);
                readyGo(CommentListActivity.class, bundle2);
                break;
            case R.id.tv_issub:
                gotosub();
                break;
            case R.id.iv_right:
            case R.id.tv_share:
                if (newsTempDetailBean != null) {
                    // permissionUtil is created lazily on the first share, so it must be checked
                    // for null before each request.
                    if (permissionUtil == null) {
                        initPermissionUtil();
                    }
                    // The storage permission is asked for each time before the share popup opens.
                    // The popup appears only when the first callback flag is true; otherwise only
                    // a toast is shown.
                    permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionUtil.RequestPermissionListener() {

                        @Override
                        public void callback(boolean b, boolean b1) {
                            if (b) {
                                // This records a share event for the article uuid. It runs on the
                                // io scheduler with an empty success handler, so the popup below
                                // opens without waiting for it or depending on its result.
                                HttpManager
                                        .getInstance()
                                        .createReq(ApiStore.class)
                                        .pv("pritalor", "share", "article_detail", "android", "" + uuid)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new BaseNoUIObserver<Response>() {
                                            @Override
                                            public void onSuccess(Response response, String msg) {

                                            }
                                        });
                                // This branch does not copy title or url from newsTempDetailBean.
                                // The popup receives mShareModel in whatever state the last
                                // platform button left it.
                                mShareHelper.showPopupWindow(mContext, mShareModel, bitmap_category3, current, hidePaperShare, isHavePoster1, isHavePoster2);
                            } else {
                                showToast("您暂无存储权限~");
                            }
                        }
                    });
                }
                break;
            case R.id.ly_gotocolumn:
                // The first column entry is routed by name. "东城号" opens AllPopularColumnActivity
                // and every other name opens NewAllPopularColumnActivity, with the same bundle
                // key.
                if ("东城号".equals(newsTempDetailBean.getColumn_info().get(0).getColumn_name())) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("mHotcolumBean", newsTempDetailBean.getColumn_info().get(0));
                    readyGo(AllPopularColumnActivity.class, bundle3);
                } else {
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("mHotcolumBean", newsTempDetailBean.getColumn_info().get(0));
                    readyGo(NewAllPopularColumnActivity.class, bundle3);
                }


                break;
            case R.id.iv_share_wechat:
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast("尚未安装微信,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                // Each platform button overwrites the shared mShareModel. String concatenation
                // turns a null desc, title or share_url into the text "null". The cover is passed
                // unchanged.
                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                // The share is skipped with a toast when the model is incomplete. The install
                // check and null check come first, so the model is only touched for an installed
                // app and a loaded article.
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_share_wechat_circle:
                // Moments sharing is checked against the WEIXIN install, not WEIXIN_CIRCLE.
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast("尚未安装微信,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.iv_share_sina:
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.SINA)) {
                    ToastUtils.showToast("尚未安装微博,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.iv_share_qq:
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.QQ)) {
                    ToastUtils.showToast("尚未安装QQ,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                // For QQ the share model is filled before the permission prompt. The completeness
                // check and the share run only after the permission is granted.
                if (permissionUtil == null) {
                    initPermissionUtil();
                }
                permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionUtil.RequestPermissionListener() {

                    @Override
                    public void callback(boolean b, boolean b1) {
                        if (b) {
                            if (!isShareContentCompleted()) {
                                ToastUtils.showToast("分享内容不能为空");
                                return;
                            }
                            share(SHARE_MEDIA.QQ);

                        } else {
                            showToast("您暂无存储权限~");
                        }
                    }
                });
                break;
            case R.id.tv_voteall:
                // Voting needs a login. Without one the user is sent to the password login screen
                // and nothing is built or sent.
                if (!SPUtils.getBoolean("islogined", false)) {
                    readyGo(PwdLoginActivity.class);
                    return;
                }
                //按照服务器要求的数据结构来格式化数据
                JsonArray jsonArray = new JsonArray();
                for (int i = 0; i < voteListBeans.size(); i++) {
                    // Questions whose option list is null or empty are left out of the payload. If
                    // every question is like that, the request body is "[]".
                    if (voteListBeans.get(i).getOption_list() != null && voteListBeans.get(i).getOption_list().size() != 0) {
                        boolean isyouanswer = false;
                        JsonObject jsonObject = new JsonObject();
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int j = 0; j < voteListBeans.get(i).getOption_list().size(); j++) {
                            if (voteListBeans.get(i).getOption_list().get(j).isChecked()) {
                                isyouanswer = true;
                                stringBuffer.append(voteListBeans.get(i).getOption_list().get(j).getId() + "");
                                stringBuffer.append(",");
                            }
                        }
                        // One answered-nothing question aborts the whole submission, including
                        // questions already serialised. No partial vote is ever sent.
                        if (!isyouanswer) {
                            showToast("您还有问题没有选择投票哦~");
                            return;
                        }
                        jsonObject.addProperty("qid", "" + voteListBeans.get(i).getQ_id());
                        // This removes the trailing comma left by the loop. It cannot hit an empty
                        // buffer, because the check above proves at least one id was appended.
                        jsonObject.addProperty("ids", "" + stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString());
                        jsonArray.add(jsonObject);
                    }
                }
                // The JSON array is turned into a string here, and the request sends that text.
                String qapidstr = jsonArray.toString();
                showLoading();
                gotoAllBallot(qapidstr);
                break;
            case R.id.voteInfo:
                openVoteInfo();
                break;
            case R.id.tv_voteinfo:
                openVoteInfo();
                break;
            case R.id.time_one:
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    onResetNewsAudio();
                    // Offline, the colours stay unchanged. Online, the tapped option gets
                    // audio_play_type_color and the other three get color_3535. Each view is
                    // null-checked before it is recoloured.
                    if (time_one != null) {
                        time_one.setTextColor(getResources().getColor(R.color.audio_play_type_color));
                    }
                    if (time_one_hour != null) {
                        time_one_hour.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_one_five != null) {
                        time_one_five.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_two != null) {
                        time_two.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                }

                break;
            case R.id.time_one_hour:
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    onResetNewsAudio();
                    if (time_one != null) {
                        time_one.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_one_hour != null) {
                        time_one_hour.setTextColor(getResources().getColor(R.color.audio_play_type_color));
                    }
                    if (time_one_five != null) {
                        time_one_five.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_two != null) {
                        time_two.setTextColor(getResources().getColor(R.color.color_3535));
                    }

                }

                break;
            case R.id.time_one_five:
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    onResetNewsAudio();
                    if (time_one != null) {
                        time_one.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_one_hour != null) {
                        time_one_hour.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_one_five != null) {
                        time_one_five.setTextColor(getResources().getColor(R.color.audio_play_type_color));
                    }
                    if (time_two != null) {
                        time_two.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                }

                break;
            case R.id.time_two:
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    onResetNewsAudio();
                    if (time_one != null) {
                        time_one.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_one_hour != null) {
                        time_one_hour.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_one_five != null) {
                        time_one_five.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_two != null) {
                        time_two.setTextColor(getResources().getColor(R.color.audio_play_type_color));
                    }
                }


                break;
        }
    }

}
