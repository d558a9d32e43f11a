/*
 * Binds a mixed video feed to a RecyclerView by switching on each row's item type and filling one
 * of three layouts: an inline video player row, a topic card with a scrolling keyword barrage, or
 * a nested horizontal list of video news. The constructor's type-to-layout table and the switch in
 * convert must cover the same type values. Player rows are tagged with MyTAG and their adapter
 * position, so a rebind can tell whether the shared player is on that row. Opening a detail screen
 * goes through readyGoForResult on the owning fragment, which must be a VideoFragmentFirst.
 */
package com.garlenia.pritalor.ui.video.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.event.VideoCallbackEvent;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.ui.home.activity.SpecialVideoDetailActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeVideoNewsAdapter;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.ui.video.fragment.VideoFragmentFirst;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.utils.StringUtils;
import com.garlenia.pritalor.utils.SwitchUtil;
import com.garlenia.pritalor.widget.BarrageView;
import com.garlenia.pritalor.widget.BaseTextView;
import com.gcssloop.rclayout.widget.RCImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every item in the data list must be a NewsListInfoBean, because each branch of convert casts to
 * it.
 */
public class VideoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Public, and also exposed through the getter and setter below; within this class it is only
     * ever set to true.
     */
    public boolean noreleaseAllVideos = false;  //跳转详情页时视频正在播放则置为true
    public static final String MyTAG = "VideoAdapter";
    public static final int WIDTH_MIN = 17;
    /**
     * The owning fragment, used for fullscreen, for starting the detail screen and for receiving
     * its result.
     */
    private BaseFragment baseFragment;

    /**
     * Types 1, 2, 11, 12 and 15 all share the single player layout and one branch of convert; 4
     * and 3 get their own layouts.
     */
    public VideoAdapter(List<MultiItemEntity> data, BaseFragment baseFragment) {
        super(data);
        addItemType(12, R.layout.item_video);
        addItemType(11, R.layout.item_video);
        addItemType(15, R.layout.item_video);
        addItemType(1, R.layout.item_video);
        addItemType(2, R.layout.item_video);
        addItemType(4, R.layout.item_newslist_videolist);
        addItemType(3, R.layout.item_newslist_videobigspecial);

        this.baseFragment = baseFragment;
    }

    public boolean isNoreleaseAllVideos() {
        return noreleaseAllVideos;
    }

    public void setNoreleaseAllVideos(boolean noreleaseAllVideos) {
        this.noreleaseAllVideos = noreleaseAllVideos;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()){
            case 1:
            case 2:
            case 11:
            case 12:
            case 15:
                // Only the row part of the bean is read for player items, so the title, column,
                // size, video URL and cover all come from it.
                final NewsListInfoRowBean newsListInfoRowBean = ((NewsListInfoBean) item).getRow();
                BaseTextView tv_title = helper.getView(R.id.tv_video_title);
                final BaseTextView tv_type = helper.getView(R.id.tv_video_type);
                tv_title.setText(newsListInfoRowBean.getTitle());
                // The first column's name is used as the tag; with no column info the tag is
                // hidden rather than left showing text from a recycled row.
                if ((newsListInfoRowBean.getColumn_info() != null) && (newsListInfoRowBean.getColumn_info().size() != 0)) {
                    tv_type.setVisibility(View.VISIBLE);
                    tv_type.setText(newsListInfoRowBean.getColumn_info().get(0).getColumn_name());
                } else {
                    tv_type.setVisibility(View.GONE);
                }
                final BjnewGSYVideoPlayer videoView = helper.getView(R.id.video_view);
                // Resets the player UI first, because the holder may be a recycled view still
                // showing the state of another row.
                videoView.initUIState();
                videoView.setMuchflow(newsListInfoRowBean.getExt_data().getSize()+"");
                // Concatenating with an empty string passes a String, even when the getter returns
                // another type.
                videoView.setUpLazy(newsListInfoRowBean.getExt_data().getVideo_url()+"", false, null, null, newsListInfoRowBean.getTitle()+"");
                videoView.setPlayTag(MyTAG);
                // Tag and position together identify this row to the shared GSYVideoManager; the
                // check near the end of this branch compares against them.
                videoView.setPlayPosition(helper.getAdapterPosition());
                videoView.setThumbUrl(newsListInfoRowBean.getCover()+"");
                videoView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        MyLogger.e(helper.getAdapterPosition()+"hasFocus--"+hasFocus);
                    }
                });
                videoView.setShowFullAnimation(false);//小屏切换到全屏没动画效果
                // Lets the player choose fullscreen orientation from the video's size.
                videoView.setAutoFullWithSize(true);
                videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fullscreen is attached to the fragment's activity, so it needs the
                        // fragment to be attached when the button is tapped.
                        videoView.startWindowFullscreen(baseFragment.getActivity(), true, true);
                    }
                });
                tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((VideoFragmentFirst)baseFragment).setCurrentPostion(helper.getAdapterPosition());
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid",newsListInfoRowBean.getUuid());
                        //判断是否正在播放
                        if(videoView.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING){
                            //保存 播放的位置, 给详情页面用
                            SwitchUtil.savePlayState(videoView);
                            bundle.putBoolean("isSurfaceToPaly",true);
                            // The playing state is carried both in the bundle flag and in this
                            // field, so code holding the adapter can see that the player should
                            // keep running.
                            noreleaseAllVideos = true;
                        }
                        bundle.putBoolean("fromlist",true);
                        bundle.putString("COVER_URL",newsListInfoRowBean.getCover());
                        // Request code 999 is started from the fragment, so the result comes back
                        // to the fragment and not to the activity.
                        readyGoForResult(VideoDetailActivity.class,999,bundle);
                    }
                });
                videoView.setVideoAllCallBack(new GSYSampleCallBack(){
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // The column tag is hidden once playback is prepared and shown again when
                        // it finishes by itself, so it does not cover a playing video.
                        tv_type.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        tv_type.setVisibility(View.VISIBLE);
                    }

                    /**
                     * 进入全屏
                     */
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Posts event code 1 for entering fullscreen and 2 for leaving it, so
                        // other screens can react without holding this adapter.
                        EventBus.getDefault().post(new VideoCallbackEvent(1));
                    }

                    /**
                     * 退出全屏
                     */
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        EventBus.getDefault().post(new VideoCallbackEvent(2));
                    }

                });
                //更新ui
                int adapterPosition = helper.getAdapterPosition();
                // Example: if row 3 is the one playing under MyTAG, rebinding row 3 hides its
                // thumbnail so the live video stays visible, while rebinding row 5 shows its
                // thumbnail.
                if (GSYVideoManager.instance().getPlayTag().equals(MyTAG)
                        && adapterPosition == GSYVideoManager.instance().getPlayPosition()) {
                    videoView.getThumbImageViewLayout().setVisibility(View.GONE);
                } else{
                    videoView.getThumbImageViewLayout().setVisibility(View.VISIBLE);
                }

                //皮肤变化
                if( "silent".equals(SPUtils.getString("is_new_Skin","default"))){
                    tv_type.setBackgroundResource(R.drawable.video_text_bg_silences);
                }
                break;
            case 3:
                final NewsListInfoBean newsListInfoBean = (NewsListInfoBean) item;
                final RCImageView iv_special = helper.getView(R.id.iv_special);
                BaseTextView tv_special_title = helper.getView(R.id.tv_special_title);
                TextView tv_special_type = helper.getView(R.id.tv_special_type);
                // Normal mode sets the title to 16sp regular; care mode enlarges the title to 22sp
                // bold and the type label to 18sp bold.
                if (!App.isCareMode) {
                    tv_special_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    tv_special_title.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_special_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
                    tv_special_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_special_type.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                    tv_special_type.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                //皮肤变化
                if( "silent".equals(SPUtils.getString("is_new_Skin","default"))){
                    tv_special_type.setBackgroundResource(R.drawable.bg_theme_round_5dp_333_silences);
                }
                BarrageView danmakuView = helper.getView(R.id.danmakuView);
                if (null != newsListInfoBean.getRow()) {
                    // Only the first cover in the list is shown; it is loaded after its URL is
                    // passed through the width-limiting helper.
                    if (null != newsListInfoBean.getRow().getCover_list() && newsListInfoBean.getRow().getCover_list().size() != 0) {
                        final String imageUrlLimitWidth = OssImageUtils.imageHandle110335(newsListInfoBean.getRow().getCover_list().get(0).getUrl());
                        GlideImageLoader.loadImage(mContext, imageUrlLimitWidth, iv_special, true);
                    }

                    String title = newsListInfoBean.getRow().getTitle();
                    tv_special_title.setText(StringUtils.fromHtml(title));
                    if (null != newsListInfoBean.getRow().getExt_data() && newsListInfoBean.getRow().getExt_data().getKeyword() != null && newsListInfoBean.getRow().getExt_data().getKeyword().size() != 0) {
                        // The barrage is cleared before keywords are added, so a recycled card
                        // does not keep the previous row's keywords; each keyword becomes one
                        // message.
                        danmakuView.clearMessage();
                        danmakuView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < newsListInfoBean.getRow().getExt_data().getKeyword().size(); i++) {
                            danmakuView.addMessage(""+newsListInfoBean.getRow().getExt_data().getKeyword().get(i));
                        }
                    } else {
                        danmakuView.setVisibility(View.GONE);
                    }
                } else {
                    danmakuView.setVisibility(View.GONE);
                    GlideImageLoader.loadImage(mContext, "", iv_special);
                    tv_special_title.setText("暂无标题");
                }
                LinearLayout ly_root = helper.getView(R.id.ly_root);
                ly_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a card that has no row does nothing.
                        if (null == newsListInfoBean.getRow()) {
                            return;
                        }
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("uuid", newsListInfoBean.getRow().getUuid());
                        bundle1.putString("special_type", newsListInfoBean.getRow().getSpecial_type());
                        // Unlike the player rows, this opens the topic screen with a plain start
                        // and waits for no result.
                        readyGo(SpecialVideoDetailActivity.class, bundle1);
                    }
                });
                break;
            case 4:
                final NewsListInfoBean newsListInfoAllBean = (NewsListInfoBean) item;
                RecyclerView rv_video_list = helper.getView(R.id.rv_video_list);
                // A new layout manager and a new nested adapter are created on every bind, so the
                // inner list always reflects this item's group.
                LinearLayoutManager videoLayoutManager = new LinearLayoutManager(mContext);
                videoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_video_list.setLayoutManager(videoLayoutManager);

                List<NewsListInfoRowBean> homeVideoNews = newsListInfoAllBean.getGroup();

                HomeVideoNewsAdapter homeVideoNewsAdapter = new HomeVideoNewsAdapter(R.layout.item_newslist_video,homeVideoNews);
                rv_video_list.setAdapter(homeVideoNewsAdapter);
                break;

        }
    }
    /**
     * Starts the activity with no extras.
     */
    protected void readyGo(Class<?> clazz) {
        readyGo(clazz,null);
    }

    /**
     * Starts the activity from the adapter's own context; a null bundle simply adds no extras.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }
    /**
     * The intent is built from the fragment's context and started from the fragment, so
     * onActivityResult reaches that fragment.
     */
    protected void readyGoForResult(Class<?> intentClass, int requestCode, Bundle bundle) {
        final Intent intent = new Intent(baseFragment.getContext(), intentClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        baseFragment.startActivityForResult(intent, requestCode);
        // The forward transition animation is only applied when the adapter's context is an
        // Activity.
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }
}
