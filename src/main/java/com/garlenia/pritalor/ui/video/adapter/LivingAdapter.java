/*
 * Binds each entry of a live-stream list to a row that holds an embedded video player, like and
 * comment counters and a share icon. convert() sets sizes and icons from the global care-mode
 * flag, fills the counters, then builds a VideoPlayBean whose source and badge depend on the row's
 * live status code. Taps on the title, the row, the player's info area and the comment counter
 * open LiveDetailActivity for a result through the host fragment when zb_type is "1", and
 * otherwise open WebShowActivity with a ShareModel. A like posts to the API and updates the
 * counter only while the view is still bound to the same bean. Sharing first asks for storage
 * permission through a PermissionUtil that is built on first use.
 */
package com.garlenia.pritalor.ui.video.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.source.UrlSource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.bean.VideoPlayBean;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.fragment.LivingFragment;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.PermissionsDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

/**
 * List adapter whose items are NewsListInfoBean; each item's row bean supplies most of the bound
 * values.
 */
public class LivingAdapter extends BaseQuickAdapter<NewsListInfoBean, BaseViewHolder> {
    public static final String MyTAG = "LivingAdapter";
    /**
     * Set to true by the click handlers when NewsMediaController is playing at the tapped row.
     * This class never sets it back to false itself; only setNoreleaseAllVideos can reset it.
     */
    public boolean noreleaseAllVideos = false;
    /**
     * Host fragment. Result launches, PermissionUtil and setCurrentPostion all go through it. The
     * title, row and info-area handlers cast it to LivingFragment when zb_type is "1", so it must
     * be that type for those taps.
     */
    private BaseFragment baseFragment;

    /**
     * Every row is inflated from item_living; the list is handed to BaseQuickAdapter as its data.
     */
    public LivingAdapter(List<NewsListInfoBean> datas, BaseFragment baseFragment) {
        super(R.layout.item_living, datas);
        this.baseFragment = baseFragment;
    }

    /**
     * Returns the field boxed as a Boolean.
     */
    public Boolean isNoreleaseAllVideos() {
        return noreleaseAllVideos;
    }

    public void setNoreleaseAllVideos(boolean noreleaseAllVideos) {
        this.noreleaseAllVideos = noreleaseAllVideos;
    }

    /**
     * Called for every bind, including rebinds of recycled views, so each visibility, icon and
     * listener is set again here rather than assumed.
     */
    @Override
    protected void convert(BaseViewHolder helper, final NewsListInfoBean newsListInfoBean) {

        // Position at bind time; handlers use it through currentPosition, but they compare the
        // playing position against helper.getAdapterPosition() read at click time.
        final int position = helper.getAdapterPosition();
        // The row bean is dereferenced throughout without a null check, so every bound bean must
        // carry a row.
        final NewsListInfoRowBean item = newsListInfoBean.getRow();
        BaseTextView titleTv = helper.getView(R.id.tv_video_title);
        final BaseTextView tv_zan = helper.getView(R.id.tv_zan);
        final BaseTextView commentTv = helper.getView(R.id.tv_comment);
        ImageView shareIv = helper.getView(R.id.tv_share);
        View liveLayout = helper.getView(R.id.ll_live);
        AliyunVodPlayerView videoPlayerView = helper.getView(R.id.video_player_view);//直播播放器（控件里面隐藏了控制器器 ）
        final BaseTextView liveTypeTv = videoPlayerView.getLiveTypeTv();//直播类型tv  直播回放 待开播  直播
        final LinearLayout liveTypeLayout = videoPlayerView.getLiveTypeLayout();//直播类型背景图容器 (即有图片也有文字的空间)
        final ImageView liveTypeIv = videoPlayerView.getLiveTypeIv();//直播类型动图  直播中动图
        // These player settings are reset on every bind so that a recycled player does not keep
        // settings from another status. For example, setLivingNotice(false) here is later switched
        // to true only for status "3" and "2".
        videoPlayerView.hideScreenFullBtn();//直播中隐藏全屏按钮
        videoPlayerView.setVideoVolumeVisibility(true, View.GONE);
        videoPlayerView.setTitleBarCanShow(false);//直播中隐藏控制器顶部（标题，分享）
        videoPlayerView.setPlayTag(3);//改变标记
        videoPlayerView.setLivingNotice(false);//设置为直播不隐藏控制器（有关当点击向上滑动控制器，直播显示控制器的问题）
        final ImageView orderBgImageView = videoPlayerView.getOrderBgImageView(); //背景图
        final View orderBgView = videoPlayerView.getOrderBgView();//点击背景图直接  设置背景图的点击事件
        // Both branches set the same properties (22/18 sp bold in care mode, 16/12 sp normal
        // otherwise), so a recycled row never keeps the other mode's look.
        if (App.isCareMode) {
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_zan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            commentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            commentTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_comments_care, 0, 0, 0);
            // Is_praise "1" marks an item already liked and picks the highlighted icon.
            if ("1".equals(newsListInfoBean.getIs_praise())) {
                tv_zan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_zan_true_care, 0, 0, 0);
            } else {
                tv_zan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_zan_false_care, 0, 0, 0);
            }
            shareIv.setImageResource(R.mipmap.ic_new_share_care);
        } else {
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleTv.setTypeface(Typeface.DEFAULT);
            tv_zan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            commentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            commentTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_comment, 0, 0, 0);
            if ("1".equals(newsListInfoBean.getIs_praise())) {
                tv_zan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
            } else {
                tv_zan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like, 0, 0, 0);
            }
            shareIv.setImageResource(R.mipmap.home_icon_share);
        }

        // The title also becomes the row's accessibility label.
        titleTv.setText(item.getTitle());
        liveLayout.setContentDescription(item.getTitle());

        // An empty count shows 0 rather than text left from a previously bound item.
        if (!TextUtils.isEmpty(newsListInfoBean.getZan_num())) {
            tv_zan.setText(newsListInfoBean.getZan_num());
        } else {
            tv_zan.setText("0");
        }

        // An empty comment count also shows "0", for the same reason as the like count.
        if (!TextUtils.isEmpty(newsListInfoBean.getComment_num()))
            commentTv.setText(newsListInfoBean.getComment_num());
        else
            commentTv.setText("0");
        // The bean is stored on the view so gotoZan's success callback can tell whether this view
        // still shows the same item.
        tv_zan.setTag(R.id.tv_zan, newsListInfoBean);

        // Built after the text is set, so the spoken label carries the shown count; with count
        // "12" the label includes "12".
        if ("1".equals(newsListInfoBean.getIs_praise())) {
            tv_zan.setContentDescription("已点赞" + tv_zan.getText() + "按钮");
        } else {
            tv_zan.setContentDescription("点赞" + tv_zan.getText() + "按钮");
        }
        commentTv.setContentDescription("评论" + commentTv.getText() + "按钮");
        shareIv.setContentDescription("分享按钮");

        // zanClicked is set only in gotoZan's success callback; after that, taps show a toast and
        // send nothing.
        tv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!newsListInfoBean.isZanClicked()) {
                    gotoZan(newsListInfoBean, tv_zan);
                } else {
                    ToastUtils.showToast("您已经点过赞了！");
                }
            }
        });

        commentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce through the shared oldTime field, which the info-area listener also
                // uses, across all rows. With an accepted tap at 5000 ms, a tap at 5800 or 6000 is
                // dropped and one at 6001 is accepted.
                long currentTime = System.currentTimeMillis();
                if ((currentTime - oldTime) > 1000) {
                    oldTime = currentTime;
                } else {
                    return;
                }
                // zb_type "1" opens the live detail screen for result code 8888. Any other value
                // opens the video URL in a web page that can be shared.
                if ("1".equals(item.getZb_type())) {

                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", item.getUuid());
                    bundle.putString("type", "6");
                    // When the media controller is playing this very row, the detail screen is
                    // told through isSurfaceToPaly, and noreleaseAllVideos is raised.
                    if (NewsMediaController.getInstance().isPlaying() && NewsMediaController.getInstance().getPlayPosition() == helper.getAdapterPosition()) {
                        noreleaseAllVideos = true;
                        bundle.putBoolean("isSurfaceToPaly", true);
                    }
                    bundle.putBoolean("fromlist", true); // false 来自首页列表播放是 true  默认false
                    bundle.putString("COVER_URL", "" + item.getCover());
                    // Only the comment path adds isShowComment, so the detail screen is asked to
                    // show comments.
                    bundle.putBoolean("isShowComment", true);//评论
                    readyGoForResult(LiveDetailActivity.class, 8888, bundle);
                    //统计打开新闻
                    NewsDetailActivity.clickLogUuid(item.getUuid());
                } else {
                    // getExt_data() is used without a null check, so a non-live row must carry ext
                    // data.
                    Bundle bundle = new Bundle();
                    ShareModel model = new ShareModel();
                    model.setTitle(item.title);
                    model.setDesc("来自北京东城");
                    model.setUuid("" + item.getUuid());
                    model.setUrl("" + item.getExt_data().getVideo_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", model);
                    bundle.putString("url", item.getExt_data().getVideo_url());
                    readyGo(WebShowActivity.class, bundle);

                }
            }
        });

        // Sharing checks for permission first; see share().
        shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(newsListInfoBean);
            }
        });
        SPUtils.getString("is_new_Skin", "default");//皮肤
        if (TextUtils.isEmpty(item.getLive_status() + "")) {
            liveTypeTv.setVisibility(View.GONE);
            liveTypeLayout.setVisibility(View.GONE);
            orderBgImageView.setVisibility(View.GONE);
            orderBgView.setVisibility(View.GONE);
        } else {
            liveTypeTv.setVisibility(View.VISIBLE);
            liveTypeLayout.setVisibility(View.VISIBLE);
            // Assembles the player input. The URL depends on status, while size and cover always
            // come from the row, so getExt_data() must be non-null for every status here.
            UrlSource urlSource = new UrlSource();
            VideoPlayBean dto = new VideoPlayBean();
            // For a trailer (status "3"), the trailer's own video is preferred. With no trailer,
            // or an empty trailer URL, it falls back to the main video_url.
            if ("3".equals(item.getLive_status() + "")) { //预告
                if (item.getTrailer() != null && !TextUtils.isEmpty(item.getTrailer().getTrailer_video_url())) {
                    UrlSource preview = new UrlSource();
                    preview.setUri(item.getTrailer().getTrailer_video_url());
                    dto.setContentUrl(preview);
                } else {
                    urlSource.setUri(item.getExt_data().getVideo_url());
                    dto.setContentUrl(urlSource);
                }
            } else {
                urlSource.setUri(item.getExt_data().getVideo_url());
                dto.setContentUrl(urlSource);
            }
            dto.setSize(item.getExt_data().getSize()); //文件size
            dto.setCoverUrl(item.getCover());//直播封面
            // Statuses "1" and "4" use the living layout, and every other status uses the replay
            // layout.
            if ("1".equals(item.getLive_status() + "") || "4".equals(item.getLive_status() + "")) {
                videoPlayerView.setLivingView(true);//根据是直播还是回放布局
            } else {
                videoPlayerView.setLivingView(false);//根据是直播还是回放布局
            }
            // Live now: a fresh AnimationDrawable is loaded and started on each bind, and the
            // badge background marks live.
            if ("1".equals(item.getLive_status() + "")) {//直播中

                videoPlayerView.setVideoPlayBean(dto);

                AnimationDrawable animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.live_model_animator);
                liveTypeIv.setImageDrawable(animationDrawable);
                liveTypeIv.setVisibility(View.VISIBLE);

                animationDrawable.start();//开始动画播放
                orderBgImageView.setVisibility(View.GONE);
                orderBgView.setVisibility(View.GONE);
                liveTypeLayout.setBackgroundResource(R.mipmap.live_fragment_live);

            } else if ("4".equals(item.getLive_status() + "") || "0".equals(item.getLive_status() + "")) {
                videoPlayerView.setVideoPlayBean(dto);
                if (liveTypeIv.getDrawable() != null && liveTypeIv.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) liveTypeIv.getDrawable()).stop();
                }

                liveTypeIv.setVisibility(View.INVISIBLE);
                orderBgImageView.setVisibility(View.GONE);
                orderBgView.setVisibility(View.GONE);
                liveTypeLayout.setBackgroundResource(R.mipmap.live_fragment_huifang);

            } else if ("3".equals(item.getLive_status() + "")) { //预告
                liveTypeLayout.setBackgroundResource(R.mipmap.live_fragment_yugao);
                orderBgView.setVisibility(View.GONE);
                videoPlayerView.setLivingNotice(true);
                videoPlayerView.setStartCenterIvVisibility(false);
                orderBgImageView.setVisibility(View.GONE);
                orderBgView.setVisibility(View.GONE);
                videoPlayerView.setVideoPlayBean(dto);
                if (liveTypeIv.getDrawable() != null && liveTypeIv.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) liveTypeIv.getDrawable()).stop();
                }
                // The cover URL last loaded is kept in the view's video_bg tag, so rebinding the
                // same trailer does not reload its image through Glide.
                if (item.getTrailer() != null && item.getTrailer().getCover() != null && !item.getTrailer().getCover().equals(orderBgImageView.getTag(R.id.video_bg))) {
                    GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375("" + item.getTrailer().getCover()), orderBgImageView, true);
                    orderBgImageView.setTag(R.id.video_bg, item.getTrailer().getCover());
                }
                liveTypeIv.setVisibility(View.INVISIBLE);

            } else if ("2".equals(item.getLive_status() + "")) {//点播
                liveTypeLayout.setBackgroundResource(R.mipmap.live_fragment_finish);
                videoPlayerView.setLivingNotice(true);
                videoPlayerView.setVideoPlayBean(dto);
                if (liveTypeIv.getDrawable() != null && liveTypeIv.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) liveTypeIv.getDrawable()).stop();
                }
                if (item.getCover() != null && !item.getCover().equals(orderBgImageView.getTag(R.id.video_bg))) {
                    GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375("" + item.getCover()), orderBgImageView, true);
                    orderBgImageView.setTag(R.id.video_bg, item.getCover());
                }
                liveTypeIv.setVisibility(View.INVISIBLE);
                orderBgImageView.setVisibility(View.GONE);
                orderBgView.setVisibility(View.GONE);
            } else {
                liveTypeLayout.setVisibility(View.GONE);
                liveTypeTv.setVisibility(View.GONE);
                orderBgImageView.setVisibility(View.GONE);
                orderBgView.setVisibility(View.GONE);
            }
        }
        // Captured for the click handlers below, which report it to LivingFragment before opening
        // the detail screen.
        final int currentPosition = position;
        // The info area shares the 1000 ms debounce and oldTime with the comment counter. In its
        // live branch the stats log is sent before the launch.
        videoPlayerView.setControlInfoViewOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if ((currentTime - oldTime) > 1000) {
                    oldTime = currentTime;
                } else {
                    return;
                }
                // Same routing as the comment tap, but without isShowComment, and the tapped
                // position is recorded in the fragment first.
                if ("1".equals(item.getZb_type())) {
                    ((LivingFragment) baseFragment).setCurrentPostion(currentPosition);
                    Bundle liveIntent = new Bundle();
                    liveIntent.putString("uuid", item.getUuid());
                    liveIntent.putString("type", "6");
                    if (NewsMediaController.getInstance().isPlaying() && NewsMediaController.getInstance().getPlayPosition() == helper.getAdapterPosition()) {
                        noreleaseAllVideos = true;
                        liveIntent.putBoolean("isSurfaceToPaly", true);
                    }
                    liveIntent.putBoolean("fromlist", true); // false 来自首页列表播放是 true  默认false
                    liveIntent.putString("COVER_URL", "" + item.getCover());
                    //统计打开新闻
                    NewsDetailActivity.clickLogUuid(item.getUuid());
                    readyGoForResult(LiveDetailActivity.class, 8888, liveIntent);
                } else {
                    Bundle bundle = new Bundle();
                    ShareModel model = new ShareModel();
                    model.setTitle(item.title);
                    model.setDesc("来自北京东城");
                    model.setUuid("" + item.getUuid());
                    model.setUrl("" + item.getExt_data().getVideo_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", model);
                    bundle.putString("url", item.getExt_data().getVideo_url());
                    readyGo(WebShowActivity.class, bundle);

                }

            }
        });

        // Title taps have no debounce; otherwise they route like the info area.
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(item.getZb_type())) {
                    ((LivingFragment) baseFragment).setCurrentPostion(currentPosition);
                    Bundle liveIntent = new Bundle();
                    liveIntent.putString("uuid", item.getUuid());
                    liveIntent.putString("type", "6");
                    if (NewsMediaController.getInstance().isPlaying() && NewsMediaController.getInstance().getPlayPosition() == helper.getAdapterPosition()) {
                        noreleaseAllVideos = true;
                        liveIntent.putBoolean("isSurfaceToPaly", true);
                    }
                    liveIntent.putBoolean("fromlist", true); // false 来自首页列表播放是 true  默认false
                    liveIntent.putString("COVER_URL", "" + item.getCover());
                    //统计打开新闻
                    NewsDetailActivity.clickLogUuid(item.getUuid());
                    readyGoForResult(LiveDetailActivity.class, 8888, liveIntent);
                } else {
                    Bundle bundle = new Bundle();
                    ShareModel model = new ShareModel();
                    model.setTitle(item.title);
                    model.setDesc("来自北京东城");
                    model.setUuid("" + item.getUuid());
                    model.setUrl("" + item.getExt_data().getVideo_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", model);
                    bundle.putString("url", item.getExt_data().getVideo_url());
                    readyGo(WebShowActivity.class, bundle);

                }
            }
        });

        // Row taps behave exactly like title taps.
        liveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(item.getZb_type())) {
                    ((LivingFragment) baseFragment).setCurrentPostion(currentPosition);
                    Bundle liveIntent = new Bundle();
                    liveIntent.putString("uuid", item.getUuid());
                    liveIntent.putString("type", "6");
                    if (NewsMediaController.getInstance().isPlaying() && NewsMediaController.getInstance().getPlayPosition() == helper.getAdapterPosition()) {
                        noreleaseAllVideos = true;
                        liveIntent.putBoolean("isSurfaceToPaly", true);
                    }
                    liveIntent.putBoolean("fromlist", true); // false 来自首页列表播放是 true  默认false
                    liveIntent.putString("COVER_URL", "" + item.getCover());
                    //统计打开新闻
                    NewsDetailActivity.clickLogUuid(item.getUuid());
                    readyGoForResult(LiveDetailActivity.class, 8888, liveIntent);
                } else {
                    Bundle bundle = new Bundle();
                    ShareModel model = new ShareModel();
                    model.setTitle(item.title);
                    model.setDesc("来自北京东城");
                    model.setUuid("" + item.getUuid());
                    model.setUrl("" + item.getExt_data().getVideo_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", model);
                    bundle.putString("url", item.getExt_data().getVideo_url());
                    readyGo(WebShowActivity.class, bundle);
                }
            }
        });

        // The overlay tap opens the detail screen with a plain startActivity. No result code,
        // position, playback flag or stats log is sent.
        orderBgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if ("1".equals(item.getZb_type())) {
                    bundle.putString("uuid", item.getUuid());
                    bundle.putString("type", "6");
                    bundle.putString("COVER_URL", "" + item.getCover());
                    readyGo(LiveDetailActivity.class, bundle);
                } else {
                    // A new Bundle replaces the one made above, so only the share extras are sent.
                    bundle = new Bundle();
                    ShareModel model = new ShareModel();
                    model.setTitle(item.title);
                    model.setDesc("来自北京东城");
                    model.setUuid("" + item.getUuid());
                    model.setUrl("" + item.getExt_data().getVideo_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", model);
                    bundle.putString("url", item.getExt_data().getVideo_url());
                    readyGo(WebShowActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Built on first use by share() through initPermissionUtil().
     */
    PermissionUtil permissionUtil;
    private PermissionsDialog permissionsDialog;

    /**
     * Sets the process-wide permission text provider, then builds a PermissionUtil bound to
     * baseFragment. The request, settings and install dialogs all share the same texts and colours
     * and can each be cancelled.
     */
    private void initPermissionUtil() {
        PermissionUtil.setPermissionTextProvider(new LiveDetailActivity.PermissionTextProviderImpl(mContext.getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder()
                .with(baseFragment)
                .setTitleText("提示").setEnsureBtnText("确定").setCancelBtnText("取消")
                .setSettingEnsureText("设置").setSettingCancelText("取消")
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setInstallAppMsg("允许安装来自此来源的应用")
                .setShowRequest(true)
                .setShowSetting(true)
                .setShowInstall(true)
                .setRequestCancelable(true)
                .setSettingCancelable(true)
                .setInstallCancelable(true)
                .setTitleColor(Color.BLACK)
                .setMsgColor(Color.GRAY)
                .setEnsureBtnColor(Color.BLACK)
                .setCancelBtnColor(Color.BLACK)
                .build();
    }

    /**
     * Does nothing for a bean without a row. After WRITE_EXTERNAL_STORAGE is granted, it logs the
     * share and opens the share popup. If it is denied, only a toast is shown.
     */
    private void share(final NewsListInfoBean newsListInfoBean) {
        if (newsListInfoBean.getRow() != null) {
            if (permissionUtil == null) {
                initPermissionUtil();
            }

            permissionUtil.request("需要读取手机信息以及文件读写权限",
                    PermissionUtil.asArray("android.permission.WRITE_EXTERNAL_STORAGE"), new PermissionUtil.RequestPermissionListener() {

                        @Override
                        public void callback(boolean allPermissionsGranted, boolean somePermissionNeverAsk) {
                            if (allPermissionsGranted) {
                                // Fire-and-forget share log. Both subscribe and observe run on io
                                // threads, which holds only because onSuccess touches no views.
                                HttpManager.getInstance().createReq(ApiStore.class)
                                        .pv("pritalor", "share",
                                                "article_detail", "android",
                                                "" + newsListInfoBean.getRow().getUuid())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new BaseNoUIObserver<Response>() {

                                            @Override
                                            public void onSuccess(Response eduResponse, String s) {

                                            }
                                        });

                                // The ShareModel is filled from the row, with fallback texts for a
                                // missing description or title.
                                ShareModel model = new ShareModel();
                                ShareHelper shareHelper = new ShareHelper();
                                // The literal text "null" is treated as empty, the same as a null
                                // or zero-length value.
                                if (TextUtils.isEmpty(newsListInfoBean.getRow().getDesc()) || "null".equals(newsListInfoBean.getRow().getDesc())) {
                                    model.setDesc("聚焦东城，智慧便民");
                                } else {
                                    model.setDesc("" + newsListInfoBean.getRow().getDesc());
                                }
                                if (TextUtils.isEmpty(newsListInfoBean.getRow().getTitle()) || "null".equals(newsListInfoBean.getRow().getTitle())) {
                                    model.setTitle("北京东城客户端");
                                } else {
                                    model.setTitle("" + newsListInfoBean.getRow().getTitle());
                                }

                                // The "" + prefix turns a null share URL into the text "null"
                                // rather than null.
                                model.setUrl("" + newsListInfoBean.getRow().getShare_url());
                                model.setImage(newsListInfoBean.getRow().getCover());
                                shareHelper.showPopupWindow(mContext, model);
                            } else {// 授权失败
                                ToastUtils.showToast("您暂无存储权限~");
                            }
                        }
                    });
        }
    }

    /**
     * 点赞
     *
     * @param bean
     */
    private void gotoZan(final NewsListInfoBean bean, final TextView tvZan) {

        // Sends type "6" and the bean's uuid. io_main delivers callbacks on the main thread, which
        // onSuccess needs because it changes views. On failure, nothing changes and the user can
        // tap again.
        HttpManager.getInstance().createReq(ApiStore.class)
                .detailPraise("6", bean.getUuid())
                .compose(RxSchedulersHelper.<Response>io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(Response response, String toast) {
                        try {
                            // The bean is marked before the view check, so a later rebind shows
                            // the liked icon and blocks repeat taps even if this view was
                            // recycled.
                            bean.setZanClicked(true);
                            bean.setIs_praise("1");
                            // Identity check against the tag set in convert(). If the view now
                            // shows another item, only the bean is updated.
                            if (tvZan.getTag(R.id.tv_zan) != bean) {
                                return;
                            }

                            // The icon is then set again by mode: the highlighted icon normally,
                            // the care icon in care mode.
                            tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
                            if (!App.isCareMode) {

                                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
                            } else {
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_zan_true_care, 0, 0, 0);
                            }
                            // The new count is the shown text plus one, so "0" becomes "1". Text
                            // that is not a number throws NumberFormatException, which is caught
                            // below; the icon has already changed, but the count stays as it was.
                            int oldZanNum = Integer.parseInt(tvZan.getText().toString().trim());
                            int newZanNum = oldZanNum + 1;

                            tvZan.setText("" + newZanNum);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Time of the last accepted debounced tap, in epoch ms. It is shared by all rows and starts at
     * 0, so the first tap always passes.
     */
    private long oldTime;

    /**
     * Starts the activity with no extras.
     */
    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * Starts through the adapter's context with no result expected. Extras are added only when a
     * bundle is given.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * The intent uses the fragment's context and is started through the fragment, so the result
     * comes back to the fragment with requestCode (8888 here). The forward transition is applied
     * only when the adapter's context is an Activity.
     */
    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(baseFragment.getContext(), clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        baseFragment.startActivityForResult(intent, requestCode);
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }

}
