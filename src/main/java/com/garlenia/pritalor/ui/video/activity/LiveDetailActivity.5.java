package com.garlenia.pritalor.ui.video.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.request.RequestOptions;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.bean.VideoPlayBean;
import com.garlenia.pritalor.aliyun.inter.OnFullListener;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.aliyun.widget.ListTextureView;
import com.garlenia.pritalor.aliyun.widget.VodPlayerLayout;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.CameralensListBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.model.video.NewsVideoDetailBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.video.adapter.LivingCameralensListAdaper;
import com.garlenia.pritalor.utils.CenterImageSpan;
import com.garlenia.pritalor.utils.HandleNumberUtils;
import com.garlenia.pritalor.widget.ScaleLayout;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Detail screen for one live broadcast. The layout depends on live_status: "1" live, "2" ended,
 * "3" trailer, "4" replay. It also depends on whether comment area or graph text live lists are
 * enabled.
 */
public class LiveDetailActivity extends BaseActivity implements OnFullListener {

    @BindView(R.id.vod_player_layout)
    VodPlayerLayout vod_player_layout;
    @BindView(R.id.sl_layout)
    ScaleLayout sl_layout;
    @BindView(R.id.video_player_view)
    AliyunVodPlayerView mVideoPlayer;
    @BindView(R.id.video_texture_view)
    ListTextureView mTextureView;

    //关于直播
    @BindView(R.id.ll_advance_notice)
    LinearLayout ll_advance_notice;
    @BindView(R.id.tv_advance_month)
    TextView tv_advance_month;
    @BindView(R.id.tv_advance_day)
    TextView tv_advance_day;
    @BindView(R.id.tv_advance_hour)
    TextView tv_advance_hour;
    @BindView(R.id.tv_advance_minute)
    TextView tv_advance_minute;
    @BindView(R.id.iv_headiamge)
    ImageView iv_headiamge;
    @BindView(R.id.tv_orderinfo)
    TextView tv_orderinfo;
    @BindView(R.id.rl_live_detail_order)
    RelativeLayout rl_live_detail_order;
    @BindView(R.id.ly_order)
    LinearLayout ly_order;

    @BindView(R.id.tv_video_detail_title)
    TextView mTvTitle;
    @BindView(R.id.tv_person_info)
    TextView mTvPersonInfo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_zan)
    TextView tvZan;

    @BindView(R.id.tv_share_comment)
    TextView tvShareComment;
    @BindView(R.id.tv_share_zan)
    TextView tvShareZan;

    @BindView(R.id.ly_bottom_normal)
    LinearLayout ly_bottom_normal;
    @BindView(R.id.ly_bottom_living)
    LinearLayout ly_bottom_living;
    @BindView(R.id.ly_liveing_cameralens)
    LinearLayout ly_liveing_cameralens;

    @BindView(R.id.tv_desc)
    TextView expand_text_view;
    @BindView(R.id.rel_share_zan)
     View rel_share_zan;
    @BindView(R.id.tv_issub)
    TextView tv_issub;
    @BindView(R.id.tv_popular_column_name)
    TextView tv_popular_column_name;
    @BindView(R.id.ly_gotocolumn)
    LinearLayout ly_gotocolumn;
    @BindView(R.id.cdrlayout)
    View cdrlayout;
    @BindView(R.id.include_alllook)
    View include_alllook;

    @BindView(R.id.ly_open_graph_text)
    LinearLayout ly_open_graph_text;
    @BindView(R.id.ly_open_comment_area)
    LinearLayout ly_open_comment_area;
    @BindView(R.id.ly_all_show_liveingaction)
    LinearLayout ly_all_show_liveingaction;
    @BindView(R.id.rv_open_graph_text)
    RecyclerView rv_open_graph_text;
    @BindView(R.id.rv_open_comment_area)
    RecyclerView rv_open_comment_area;
    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;

    private boolean isSurfaceToPaly=false;
    private LivingCameralensListAdaper mLivingCameralensListAdaper;
    private List<CameralensListBean> cameralensListBeans = new ArrayList<>();
    private CameralensListBean mCameralensListBean = new CameralensListBean();

    private ShareModel mShareModel = new ShareModel();
    private NewsVideoDetailBean newsTempDetailBean = new NewsVideoDetailBean();
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    private String title;

    //直播状态
    @BindView(R.id.iv_living_state_background)
    ImageView iv_living_state_background;
    @BindView(R.id.iv_living_state_background_living)
    ImageView iv_living_state_background_living;
    private String live_status;

    //是否显示全部看列表
    private boolean isShowAllLook = false;

    //投屏使用的视频地址
    private String touPingUrl = "";

    // 将直播详情数据绑定到界面
    private void bindDataOnView(NewsVideoDetailBean bean) {
        // The field keeps the status for the rest of the activity, while this method branches on
        // the bean. Statuses "3" and "4" only load a background image and leave both indicator
        // views at whatever visibility they had. Any other non-empty value hides both.
        live_status = bean.getLive_status();
        if (TextUtils.isEmpty(live_status)) {
            iv_living_state_background.setVisibility(View.GONE);
            iv_living_state_background_living.setVisibility(View.GONE);
        } else {
            switch (live_status) {
                case "1":   //直播中
                    ((AnimationDrawable) iv_living_state_background_living.getDrawable()).start();
                    break;
                case "3":   //预约
                    boolean isHaveTrailerVideo = false;//有预告信息但没有预告片视频
                    if (bean.getTrailer() != null) {
                        if (TextUtils.isEmpty(bean.getTrailer().getTrailer_video_url())) {
                            isHaveTrailerVideo = true;
                        }
                    }
                    // The flag is true when a trailer object exists but its video URL is empty.
                    // Only the live_status field is rewritten to "0" here; every later check in
                    // this method reads bean.getLive_status(), which still returns "3", so layout
                    // selection below is unaffected.
                    if (isHaveTrailerVideo) {
                        live_status = "0";
                    } else {
                        GlideImageLoader.loadImage(mContext, R.mipmap.advance_background, iv_living_state_background);
                    }
                    break;
                case "4":   //回看
                    GlideImageLoader.loadImage(mContext, R.mipmap.replay_background, iv_living_state_background);
                    break;
                default:
                    iv_living_state_background_living.setVisibility(View.GONE);
                    iv_living_state_background.setVisibility(View.GONE);
                    break;
            }
        }

        handleProgressBar(bean);

        // The image and share type are set only for statuses "1" and "2". For other statuses they
        // keep the values from any earlier call. The share text comes from newsTempDetailBean, not
        // from the bean passed in.
        if ("1".equals(bean.getLive_status())) {
            // String concatenation always gives a non-null String; a null cover becomes the text
            // "null".
            mShareModel.setImage(""+newsTempDetailBean.getCover());
            mShareModel.setShareType(5);
        } else if ("2".equals(bean.getLive_status())) {
            mShareModel.setImage(""+newsTempDetailBean.getCover());
            mShareModel.setShareType(6);
        }
        mShareModel.setDesc(""+newsTempDetailBean.getDesc());
        mShareModel.setTitle(""+newsTempDetailBean.getTitle());

        UserInfoBean uerinfo = SPUtils.getObject(UserInfoBean.class);
        // A share user id is appended only for a stored user with a non-empty uuid. For example,
        // share_url ".../x" becomes ".../x?shareuser=<uuid>".
        if (uerinfo != null && !TextUtils.isEmpty(uerinfo.getUser_uuid())) {
            mShareModel.setUrl(newsTempDetailBean.getShare_url() + "?shareuser=" + uerinfo.getUser_uuid());
        } else {
            mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
        }

        mShareModel.setUuid(newsTempDetailBean.getUuid());
        mShareModel.setPublishTime(newsTempDetailBean.getPublish_timestamp());

        if("3".equals(bean.getLive_status())){          //预告
            // Same test as in the switch above: true when a trailer exists but has no video URL.
            // In that case the cover and start time are shown instead of a player.
            boolean isHaveTrailerVideo = false;//有预告信息但没有预告片视频
            if (bean.getTrailer() != null) {
                if (TextUtils.isEmpty(bean.getTrailer().getTrailer_video_url())) {
                    isHaveTrailerVideo = true;
                }
            }
            if (isHaveTrailerVideo) {   //无预告片视频，显示预告封面和开始时间
                // Every status branch sets the same 0.56 scale on sl_layout.
                sl_layout.setScale(0.56f);
                vod_player_layout.setVisibility(View.GONE);
                iv_headiamge.setVisibility(View.VISIBLE);
                ly_bottom_normal.setVisibility(View.GONE);
                ly_bottom_living.setVisibility(View.GONE);
                ly_open_graph_text.setVisibility(View.GONE);
                ly_open_comment_area.setVisibility(View.GONE);
                ly_all_show_liveingaction.setVisibility(View.GONE);
                rv_open_graph_text.setVisibility(View.GONE);
                rv_open_comment_area.setVisibility(View.GONE);
                mMagicIndicator.setVisibility(View.GONE);
                if (bean.getTrailer() != null) {
                    // A null cover becomes the text "null" through concatenation, and the
                    // placeholder image shows while it loads or if it fails.
                    GlideImageLoader.loadImage(mContext, "" + bean.getTrailer().getCover(), iv_headiamge,
                            new RequestOptions().placeholder(R.mipmap.defult_big));
                    rl_live_detail_order.setVisibility(View.VISIBLE);
                    ly_order.setVisibility(View.VISIBLE);
                    ll_advance_notice.setVisibility(View.VISIBLE);
                    tv_orderinfo.setText("本场直播开始时间");
                    String start_time = bean.getTrailer().getStart_time();
                    // Both splits assume the formatted text has exactly one separator, e.g.
                    // "05-20" gives ["05","20"] and "19:30" gives ["19","30"]. Without a
                    // separator, index 1 throws ArrayIndexOutOfBoundsException.
                    String[] monthDay = TimeUtil.formatDateMD(start_time).split("-");
                    String[] hourMinute = TimeUtil.formatDateHM(start_time).split(":");
                    tv_advance_month.setText(monthDay[0]);
                    tv_advance_day.setText(monthDay[1]);
                    tv_advance_hour.setText(hourMinute[0]);
                    tv_advance_minute.setText(hourMinute[1]);
                } else {
                    rl_live_detail_order.setVisibility(View.GONE);
                    ly_order.setVisibility(View.GONE);
                    GlideImageLoader.loadImage(mContext, "", iv_headiamge,
                            new RequestOptions().placeholder(R.mipmap.defult_big));
                }
                include_alllook.setVisibility(View.VISIBLE);
                cdrlayout.setVisibility(View.GONE);
                isShowAllLook = true;
            } else {                    //有预告片视频，播放预告片
                rl_live_detail_order.setVisibility(View.GONE);
                ly_order.setVisibility(View.GONE);
                ll_advance_notice.setVisibility(View.GONE);
                sl_layout.setScale(0.56f);
                vod_player_layout.setVisibility(View.VISIBLE);
                iv_headiamge.setVisibility(View.GONE);
                //播放器加载
                if (bean.getTrailer() != null) {
                    // When isSurfaceToPaly is true, the running playback is kept, so nothing is
                    // released. Otherwise, other playback is released unless the controller
                    // reports player type 2.
                    if (!isSurfaceToPaly) {
                        if (NewsMediaController.getInstance().getPlayerType() != 2) {
                            NewsMediaController.getInstance().releaseExceptPlayer();
                        }
                    }
                    UrlSource uu = new UrlSource();
                    uu.setUri(bean.getTrailer().getTrailer_video_url());
                    VideoPlayBean model = new VideoPlayBean();
                    model.setCoverUrl(bean.getCover());
                    model.setContentUrl(uu);
                    if (null != bean.getExt_data()) {
                        model.setSize(bean.getExt_data().getSize());
                    }
                    mVideoPlayer.setShowLeftTime(true);
                    mVideoPlayer.setVideoPlayBean(model);
                    mVideoPlayer.setTitle(newsTempDetailBean.getTitle());
                    mVideoPlayer.setSmallVideoDetailSeekBarVisibility(View.VISIBLE);
                }
                // The view and texture are attached and playback is started even when there is no
                // trailer. In that case no new VideoPlayBean was set above.
                NewsMediaController.getInstance().setVodPlayerView(mVideoPlayer, this);
                NewsMediaController.getInstance().setTextureView(mTextureView, -99);
                // isSurfaceToPaly selects between continuing the current stream with noStopPlay
                // and starting the newly set source with playSource.
                if (isSurfaceToPaly) {
                    NewsMediaController.getInstance().noStopPlay();
                } else {
                    NewsMediaController.getInstance().playSource();
                }
                if (bean.getTrailer() != null) {
                    if (!TextUtils.isEmpty(bean.getTrailer().getTrailer_video_url())) {
                        // The lens entry keeps its earlier video URL when the trailer URL is
                        // empty. Type "4" marks this entry as the main live video.
                        mCameralensListBean.setVideo_url(bean.getTrailer().getTrailer_video_url());
                    }
                }
                mCameralensListBean.setType("4");                                       // 直播视频
                mCameralensListBean.setImage_url(bean.getCover());
                mCameralensListBean.setDesc(bean.getTitle());
                mCameralensListBean.setSmallTitle("直播");

                include_alllook.setVisibility(View.VISIBLE);
                cdrlayout.setVisibility(View.GONE);
                isShowAllLook = true;
                ly_bottom_normal.setVisibility(View.GONE);
                ly_bottom_living.setVisibility(View.GONE);
                ly_open_graph_text.setVisibility(View.GONE);
                ly_open_comment_area.setVisibility(View.GONE);
                ly_all_show_liveingaction.setVisibility(View.GONE);
                rv_open_graph_text.setVisibility(View.GONE);
                rv_open_comment_area.setVisibility(View.GONE);
                mMagicIndicator.setVisibility(View.GONE);
            }
        } else if ("2".equals(bean.getLive_status())) {  //已结束
            rl_live_detail_order.setVisibility(View.VISIBLE);
            sl_layout.setScale(0.56f);
            vod_player_layout.setVisibility(View.GONE);
            iv_headiamge.setVisibility(View.VISIBLE);
            ly_bottom_normal.setVisibility(View.VISIBLE);
            ly_bottom_living.setVisibility(View.GONE);
            ly_open_graph_text.setVisibility(View.GONE);
            ly_open_comment_area.setVisibility(View.GONE);
            ly_all_show_liveingaction.setVisibility(View.GONE);
            rv_open_graph_text.setVisibility(View.GONE);
            rv_open_comment_area.setVisibility(View.GONE);
            mMagicIndicator.setVisibility(View.GONE);
            // A null cover hides both order layouts and shows only the placeholder. Otherwise the
            // "ended" notice is shown and the start-time block is hidden.
            if (bean.getCover() != null) {
                GlideImageLoader.loadImage(mContext, ""+bean.getCover(), iv_headiamge,
                        new RequestOptions().placeholder(R.mipmap.defult_big));
                ll_advance_notice.setVisibility(View.GONE);
                tv_orderinfo.setText("直播已结束");
                ly_order.setVisibility(View.VISIBLE);
            } else {
                rl_live_detail_order.setVisibility(View.GONE);
                ly_order.setVisibility(View.GONE);
                GlideImageLoader.loadImage(mContext, "", iv_headiamge,
                        new RequestOptions().placeholder(R.mipmap.defult_big));
            }
            include_alllook.setVisibility(View.VISIBLE);
            cdrlayout.setVisibility(View.GONE);
            isShowAllLook = true;

            //是否开启了留言直播或图文直播
            if ("1".equals(bean.getIs_open_comment_area()) || "1".equals(bean.getIs_open_graph_text())) {
                include_alllook.setVisibility(View.GONE);
                cdrlayout.setVisibility(View.VISIBLE);
                isShowAllLook = false;

                //是否开启了图文直播，留言直播，还有可能是2个都开启了
                if ("1".equals(bean.getIs_open_comment_area()) && "1".equals(bean.getIs_open_graph_text())) {     //全部显示
                    ly_bottom_living.setVisibility(View.GONE);
                    ly_bottom_normal.setVisibility(View.VISIBLE);
                    ly_open_graph_text.setVisibility(View.GONE);
                    ly_open_comment_area.setVisibility(View.GONE);
                    rv_open_graph_text.setVisibility(View.GONE);
                    rv_open_comment_area.setVisibility(View.GONE);
                    ly_all_show_liveingaction.setVisibility(View.VISIBLE);
                    mMagicIndicator.setVisibility(View.VISIBLE);
                    addWebsocket(3);
                    initAllShowLivingAction();
                } else {                                                                                            // 单种直播
                    // Inside this else exactly one of the two flags is "1", because the outer test
                    // needs at least one and the both-"1" case is handled above. So at most one of
                    // these two blocks runs, and it picks websocket type 1 or 2.
                    if ("1".equals(bean.getIs_open_graph_text())) {   // 图文直播
                        initPicAndWordLive();
                        ly_bottom_living.setVisibility(View.GONE);
                        ly_bottom_normal.setVisibility(View.VISIBLE);
                        ly_open_graph_text.setVisibility(View.VISIBLE);
                        ly_open_comment_area.setVisibility(View.GONE);

                        rv_open_graph_text.setVisibility(View.VISIBLE);
                        rv_open_comment_area.setVisibility(View.GONE);

                        ly_all_show_liveingaction.setVisibility(View.GONE);
                        mMagicIndicator.setVisibility(View.GONE);
                        addWebsocket(1);
                        //获取图文直播列表
                        getLiveGroupTextListData();

                    }
                    if ("1".equals(bean.getIs_open_comment_area())) {            // 留言直播
                        initCommentAreaLive();
                        ly_bottom_living.setVisibility(View.GONE);
                        ly_bottom_normal.setVisibility(View.VISIBLE);
                        ly_open_graph_text.setVisibility(View.GONE);
                        ly_open_comment_area.setVisibility(View.VISIBLE);

                        rv_open_graph_text.setVisibility(View.GONE);
                        rv_open_comment_area.setVisibility(View.VISIBLE);

                        ly_all_show_liveingaction.setVisibility(View.GONE);
                        mMagicIndicator.setVisibility(View.GONE);
                        addWebsocket(2);
                        getHotCommentList();            //获取热点评论
                    }
                }
            } else {
                include_alllook.setVisibility(View.VISIBLE);
                cdrlayout.setVisibility(View.GONE);
                isShowAllLook = true;
                ly_bottom_normal.setVisibility(View.GONE);
                ly_bottom_living.setVisibility(View.GONE);
                ly_open_graph_text.setVisibility(View.GONE);
                ly_open_comment_area.setVisibility(View.GONE);
                ly_all_show_liveingaction.setVisibility(View.GONE);
                rv_open_graph_text.setVisibility(View.GONE);
                rv_open_comment_area.setVisibility(View.GONE);
                mMagicIndicator.setVisibility(View.GONE);
            }
        } else {    //直播中或回看
            rl_live_detail_order.setVisibility(View.GONE);
            ly_order.setVisibility(View.GONE);
            sl_layout.setScale(0.56f);
            vod_player_layout.setVisibility(View.VISIBLE);
            iv_headiamge.setVisibility(View.GONE);
            //播放器加载
            if (null != bean.getExt_data()) {
                if (!isSurfaceToPaly) {
                    if (NewsMediaController.getInstance().getPlayerType() != 2) {
                        NewsMediaController.getInstance().releaseExceptPlayer();
                    }
                }
                UrlSource uu = new UrlSource();
                uu.setUri(bean.getExt_data().getVideo_url());
                touPingUrl = bean.getExt_data().getVideo_url();
                VideoPlayBean model = new VideoPlayBean();
                model.setCoverUrl(bean.getCover());
                model.setContentUrl(uu);
                model.setSize(bean.getExt_data().getSize());
                mVideoPlayer.setShowLeftTime(true);
                mVideoPlayer.setVideoPlayBean(model);
                mVideoPlayer.setTitle(newsTempDetailBean.getTitle());

                // This reads the status from newsTempDetailBean, not from the bean passed in, so
                // the seek bar depends on that copy being in step with the bean.
                if("4".equals(newsTempDetailBean.getLive_status())){    //回看时显示播放进度
                    mVideoPlayer.setSmallVideoDetailSeekBarVisibility(View.VISIBLE);
                }
            }

            NewsMediaController.getInstance().setVodPlayerView(mVideoPlayer, this);
            NewsMediaController.getInstance().setTextureView(mTextureView, -99);

            if (isSurfaceToPaly) {
                NewsMediaController.getInstance().noStopPlay();
            } else {
                NewsMediaController.getInstance().playSource();
            }

            if (bean.getExt_data() != null) {
                mCameralensListBean.setVideo_url(bean.getExt_data().getVideo_url());
            }
            mCameralensListBean.setType("4");                                       // 直播视频
            mCameralensListBean.setImage_url(bean.getCover());
            mCameralensListBean.setDesc(bean.getTitle());
            mCameralensListBean.setSmallTitle("直播");

            //是否开启了留言直播或图文直播
            if ("1".equals(bean.getIs_open_comment_area()) || "1".equals(bean.getIs_open_graph_text())) {
                include_alllook.setVisibility(View.GONE);
                cdrlayout.setVisibility(View.VISIBLE);
                isShowAllLook = false;

                //是否开启了图文直播，留言直播，还有可能是2个都开启了
                if ("1".equals(bean.getIs_open_comment_area()) && "1".equals(bean.getIs_open_graph_text())) {     //全部显示
                    ly_bottom_living.setVisibility(View.GONE);
                    ly_bottom_normal.setVisibility(View.VISIBLE);
                    ly_open_graph_text.setVisibility(View.GONE);
                    ly_open_comment_area.setVisibility(View.GONE);
                    rv_open_graph_text.setVisibility(View.GONE);
                    rv_open_comment_area.setVisibility(View.GONE);
                    ly_all_show_liveingaction.setVisibility(View.VISIBLE);
                    mMagicIndicator.setVisibility(View.VISIBLE);
                    addWebsocket(3);
                    initAllShowLivingAction();
                } else {                                                                                            // 单种直播
                    if ("1".equals(bean.getIs_open_graph_text())) {   // 图文直播
                        initPicAndWordLive();
                        ly_bottom_living.setVisibility(View.GONE);
                        ly_bottom_normal.setVisibility(View.VISIBLE);
                        ly_open_graph_text.setVisibility(View.VISIBLE);
                        ly_open_comment_area.setVisibility(View.GONE);

                        rv_open_graph_text.setVisibility(View.VISIBLE);
                        rv_open_comment_area.setVisibility(View.GONE);

                        ly_all_show_liveingaction.setVisibility(View.GONE);
                        mMagicIndicator.setVisibility(View.GONE);
                        addWebsocket(1);
                        //获取图文直播列表
                        getLiveGroupTextListData();

                    }
                    if ("1".equals(bean.getIs_open_comment_area())) {            // 留言直播
                        initCommentAreaLive();
                        ly_bottom_living.setVisibility(View.GONE);
                        ly_bottom_normal.setVisibility(View.VISIBLE);
                        ly_open_graph_text.setVisibility(View.GONE);
                        ly_open_comment_area.setVisibility(View.VISIBLE);

                        rv_open_graph_text.setVisibility(View.GONE);
                        rv_open_comment_area.setVisibility(View.VISIBLE);

                        ly_all_show_liveingaction.setVisibility(View.GONE);
                        mMagicIndicator.setVisibility(View.GONE);
                        addWebsocket(2);
                        getHotCommentList();            //获取热点评论
                    }
                }
            } else {
                include_alllook.setVisibility(View.VISIBLE);

                cdrlayout.setVisibility(View.GONE);
                isShowAllLook = true;
                ly_bottom_normal.setVisibility(View.GONE);
                ly_bottom_living.setVisibility(View.GONE);
                ly_open_graph_text.setVisibility(View.GONE);
                ly_open_comment_area.setVisibility(View.GONE);
                ly_all_show_liveingaction.setVisibility(View.GONE);
                rv_open_graph_text.setVisibility(View.GONE);
                rv_open_comment_area.setVisibility(View.GONE);
                mMagicIndicator.setVisibility(View.GONE);
            }
        }

        //处理全部看列表
        if (isShowAllLook) {
            bindAllLookView();
        }
        //直播中且有镜头时显示镜头列表
        if ("1".equals(bean.getLive_status())) {
            // Only lenses of type "1" are numbered, counting from 1, and the numbering skips other
            // types. For example, types [1,4,1] get titles "镜头1", unchanged, "镜头2". The titles are
            // written into the bean's own list objects before they are handed to the adapter.
            if (bean.getCamera_lens() != null && bean.getCamera_lens().size() != 0) {
                ly_liveing_cameralens.setVisibility(View.VISIBLE);
                cameralensListBeans.clear();
                int mCount = 1;
                for (int i = 0; i < bean.getCamera_lens().size(); i++) {
                    if ("1".equals(bean.getCamera_lens().get(i).getType())) {
                        bean.getCamera_lens().get(i).setSmallTitle("镜头" + mCount);
                        mCount = mCount + 1;
                    }
                }
                // The adapter field must already be created before this method runs with status
                // "1" and non-empty lenses, or this throws NullPointerException.
                mLivingCameralensListAdaper.addData(bean.getCamera_lens());
            } else {
                ly_liveing_cameralens.setVisibility(View.GONE);
            }

        } else {
            ly_liveing_cameralens.setVisibility(View.GONE);
        }

        NewsDetailActivity.handleZanTv(tvZan,bean.getIs_praise(),bean.getBottom_show());

        // An empty zan_num leaves both like labels unchanged from any earlier call. A count of "0"
        // shows a word instead of a number, "祈福" when bottom_show is "2" and "赞" otherwise.
        if (!TextUtils.isEmpty(bean.getZan_num())) {
            if ("0".equals(bean.getZan_num())) {
                if ("2".equals(bean.getBottom_show())) {
                    tvShareZan.setText("祈福");
                    tvZan.setText("祈福");
                    rel_share_zan.setContentDescription("祈福" + tvZan.getText());
                } else {
                    tvShareZan.setText("赞");
                    tvZan.setText("赞");
                    rel_share_zan.setContentDescription("点赞" + tvZan.getText());
                }
            } else {
                tvShareZan.setText(HandleNumberUtils.getZanNumberText(bean.getZan_num()));
                tvZan.setText(HandleNumberUtils.getZanNumberText(bean.getZan_num()));
                rel_share_zan.setContentDescription("点赞" + tvShareZan.getText() + "按钮");
            }
        }
        if (!TextUtils.isEmpty(bean.getComment_num())) {
            // The zero test is made on the formatted text, so a zero count shows the word "评论" on
            // the share bar while tvComment below is hidden.
            if ("0".equals(HandleNumberUtils.getZanNumberText(bean.getComment_num()))) {
                tvShareComment.setText("评论");
            } else {
                tvShareComment.setText(HandleNumberUtils.getZanNumberText(bean.getComment_num()));
            }
        }
        // tvComment is visible only when the formatted count is non-empty and not "0".
        if (!TextUtils.isEmpty(bean.getComment_num())) {
            tvComment.setVisibility(View.VISIBLE);
            if ("0".equals(HandleNumberUtils.getZanNumberText(bean.getComment_num()))) {
                tvComment.setVisibility(View.GONE);
            } else {
                tvComment.setText(HandleNumberUtils.getZanNumberText(bean.getComment_num()));
            }
        } else {
            tvComment.setVisibility(View.GONE);
        }

        title = bean.getTitle();
        // The trailing space reserves the last character for the icon span. For example, "ABC"
        // becomes "ABC " with the span over index 3 to 4. A null title gives "null ".
        SpannableString sb = new SpannableString(title + " ");
        if (!App.isCareMode) {
            Drawable dd = App.getAppContext().getResources().getDrawable(R.mipmap.icon_spread_big);
            // The left and top offsets of 10 and 5 shift the icon inside the span, so the drawn
            // width is the intrinsic width minus 10.
            dd.setBounds(10, 5, dd.getIntrinsicWidth(), dd.getIntrinsicHeight());
            sb.setSpan(new CenterImageSpan(dd), sb.length() - 1, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            Drawable dd = App.getAppContext().getResources().getDrawable(R.mipmap.icon_spread_big_care);
            dd.setBounds(10, 5, dd.getIntrinsicWidth(), dd.getIntrinsicHeight());
            sb.setSpan(new CenterImageSpan(dd), sb.length() - 1, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Care mode uses a separate icon and larger text: 26 sp for the title and 20 sp for
            // the description.
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            expand_text_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
        mTvTitle.setText(sb);
        expand_text_view.setText(bean.getDesc());

        //预告只显示作者，其他显示作者+开播时间
        if ("3".equals(bean.getLive_status())) {
            // The full-width spaces pad the author line when no start time follows.
            mTvPersonInfo.setText(bean.getHead_author() + "　　　");
        } else {
            // If formatting the start time throws, the line falls back to the author alone, the
            // same as when there is no start time.
            try {
                if (bean != null && bean.getExt_data() != null && !TextUtils.isEmpty(bean.getExt_data().getLive_start_time())) {
                    mTvPersonInfo.setText(bean.getHead_author() + "　" + TimeUtil.formatDateYMDHM(bean.getExt_data().getLive_start_time()));
                } else {
                    mTvPersonInfo.setText(bean.getHead_author() + "　　　");
                }
            } catch (Exception e) {
                e.printStackTrace();
                mTvPersonInfo.setText(bean.getHead_author() + "　　　");
            }

        }
        //关注专栏
        if (bean.getColumn_info() != null && bean.getColumn_info().size() != 0) {
            ly_gotocolumn.setVisibility(View.VISIBLE);
            tv_popular_column_name.setText("" + bean.getColumn_info().get(0).getColumn_name());
            if ("1".equals(bean.getColumn_info().get(0).getIs_subscribe())) {
                tv_issub.setText(getString(R.string.subscribed));
                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                tv_issub.setBackgroundResource(R.drawable.bg_f4f4f4_round_5dp);
            } else {
                tv_issub.setText(getString(R.string.unsubscribed));
                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                tv_issub.setBackgroundResource(R.drawable.bg_theme_round_5dp);
            }
        } else {
            ly_gotocolumn.setVisibility(View.GONE);
        }

        // The ad container is always hidden by this method, whatever the bean holds.
        rl_ad.setVisibility(View.GONE);

        // Care mode enlarges the author and time lines to 18 sp after all the text above has been
        // set.
        if (App.isCareMode) {
            mTvPersonInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);//设置字体大小
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);//设置字体大小
            mTvPersonInfo.setTextColor(getResources().getColor(R.color.color_666));
            tvTime.setTextColor(getResources().getColor(R.color.color_666));
        }
    }



}
