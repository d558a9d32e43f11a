/*
 * Binds a mixed video feed in a RecyclerView, choosing a card per item view type: inline
 * video-player cards for types 1, 2, 11, 12 and 15, a horizontal strip of videos for type 4, and a
 * large special-topic card for type 3. Every item is cast to NewsListInfoBean, and convert
 * dispatches on the view type. Player cards tag each BjnewGSYVideoPlayer with MyTAG and the row
 * position so that the shared GSYVideoManager state decides which row shows its thumbnail. Like,
 * comment and share taps go to an OnMinIconItemClick set by the host. Title taps open the detail
 * page for a result through the host fragment. Care mode switches to larger, bold text and
 * alternate icons, and the "silent" skin swaps some backgrounds.
 */
package com.garlenia.pritalor.ui.video.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.ui.home.activity.SpecialVideoDetailActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeVideoNewsAdapter;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.ui.video.fragment.VideoFragmentNewFirst;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.utils.StringUtils;
import com.garlenia.pritalor.utils.SwitchUtil;
import com.garlenia.pritalor.widget.BarrageView;
import com.garlenia.pritalor.widget.BaseTextView;
import com.gcssloop.rclayout.widget.RCImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Video2Adapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Tag given to every player this adapter binds; the bind step compares it with
     * GSYVideoManager's current play tag to decide thumbnail visibility.
     */
    public static final String MyTAG = "VideoAdapter";
    /**
     * Set to true only when a title is tapped while its video is playing; this adapter never
     * clears it, so resetting is up to callers through setNoreleaseAllVideos.
     */
    public boolean noreleaseAllVideos = false;
    /**
     * Host fragment, used for the fullscreen activity and for starting the detail page for a
     * result; title taps cast it to VideoFragmentNewFirst, so it must be that type for those taps
     * to work.
     */
    private BaseFragment baseFragment;

    public boolean isNoreleaseAllVideos() {
        return noreleaseAllVideos;
    }

    public void setNoreleaseAllVideos(boolean noreleaseAllVideos) {
        this.noreleaseAllVideos = noreleaseAllVideos;
    }

    /**
     * Five video view types share one bottom-bar layout, while types 4 and 3 get their own
     * layouts; convert must handle the same type numbers.
     */
    public Video2Adapter(List<MultiItemEntity> data,BaseFragment baseFragment) {
        super(data);
        addItemType(12, R.layout.rv_new_video_bottom_layout);
        addItemType(11, R.layout.rv_new_video_bottom_layout);
        addItemType(15, R.layout.rv_new_video_bottom_layout);
        addItemType(1, R.layout.rv_new_video_bottom_layout);
        addItemType(2, R.layout.rv_new_video_bottom_layout);
        addItemType(4, R.layout.item_newslist_videolist);
        addItemType(3, R.layout.item_newslist_videobigspecial);
        this.baseFragment=baseFragment;
    }

    /**
     * May stay null; every click handler checks it before calling, so taps do nothing without a
     * listener.
     */
    public OnMinIconItemClick onMinIconItemClick;

    public void setOnMinIconItemClick(OnMinIconItemClick onMinIconItemClick) {
        this.onMinIconItemClick = onMinIconItemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type with no case here binds nothing and leaves the recycled views as they were.
        switch (helper.getItemViewType()) {
            case 1:
            case 2:
                convertVideo(helper, item);
                break;
            case 4:
                //视频list
                NewsListInfoBean mBean = (NewsListInfoBean) item;
                // A new horizontal LinearLayoutManager and HomeVideoNewsAdapter over the item's
                // group are built on every bind, so a recycled row never keeps the previous row's
                // list.
                RecyclerView rvVideoList = helper.getView(R.id.rv_video_list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvVideoList.setLayoutManager(layoutManager);
                HomeVideoNewsAdapter homeVideoNewsAdapter = new HomeVideoNewsAdapter(R.layout.item_newslist_video, mBean.getGroup());
                rvVideoList.setAdapter(homeVideoNewsAdapter);
                break;
            case 12:
            case 11:
            case 15:
                convertVideo(helper, item);
                break;
            case 3:
                //视频专题
                NewsListInfoBean mBigSpecialBean = (NewsListInfoBean) item;
                RCImageView ivSpecial = helper.getView(R.id.iv_special);
                BaseTextView textView = helper.getView(R.id.tv_special_title);
                TextView tvSpecialType = helper.getView(R.id.tv_special_type);

                // Care mode also enlarges and bolds the type label; standard mode only sets the
                // title.
                if (!App.isCareMode) {//标准模式
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.setTypeface(Typeface.DEFAULT);
                } else {//关怀模式
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvSpecialType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    tvSpecialType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                // The skin comes from the preference key is_new_Skin, defaulting to "default";
                // only the value "silent" changes the label background.
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    tvSpecialType.setBackgroundResource(R.drawable.bg_theme_round_5dp_333_silences);
                }
                BarrageView danmakuView = helper.getView(R.id.danmakuView);
                // With no row, the barrage is hidden, an empty URL is passed to the image loader
                // and a placeholder title is shown.
                if (mBigSpecialBean.getRow() != null) {
                    // Only the first cover is used, cast to NewsListImgeBean and passed through
                    // OssImageUtils before loading.
                    if (mBigSpecialBean.getRow().getCover_list() != null && mBigSpecialBean.getRow().getCover_list().size() != 0) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle110335(((NewsListImgeBean) mBigSpecialBean.getRow().getCover_list().get(0)).getUrl()), ivSpecial,true);
                    }
                    textView.setText(StringUtils.fromHtml(mBigSpecialBean.getRow().getTitle()));
                    //弹幕
                    if (mBigSpecialBean.getRow().getExt_data() != null &&
                            mBigSpecialBean.getRow().getExt_data().getKeyword() != null &&
                            mBigSpecialBean.getRow().getExt_data().getKeyword().size() != 0) {
                        // Clearing first keeps a recycled view from piling up keywords from
                        // earlier rows; for example, two keywords give exactly two barrage
                        // messages.
                        danmakuView.clearMessage();
                        danmakuView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < mBigSpecialBean.getRow().getExt_data().getKeyword().size(); i++) {
                            danmakuView.addMessage("" + mBigSpecialBean.getRow().getExt_data().getKeyword().get(i));
                        }
                    } else {
                        danmakuView.setVisibility(View.GONE);
                    }
                } else {
                    danmakuView.setVisibility(View.GONE);
                    GlideImageLoader.loadImage(mContext, "", ivSpecial);
                    textView.setText("暂无标题");
                }

                LinearLayout lyRoot = helper.getView(R.id.ly_root);
                lyRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click listener is attached even when row is null, so this guard
                        // makes such taps do nothing.
                        if (mBigSpecialBean.getRow() == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid", mBigSpecialBean.getRow().getUuid());
                        bundle.putString("special_type", mBigSpecialBean.getRow().getSpecial_type());
                        // Uses mContext.startActivity through readyGo, with no result expected,
                        // unlike the title tap on video cards.
                        readyGo(SpecialVideoDetailActivity.class, bundle);
                    }
                });
                break;
        }
    }

    /**
     * video
     *
     * @param helper
     */
    private void convertVideo(BaseViewHolder helper, MultiItemEntity item) {
        /**
         * card data
         */
        NewsListInfoBean mBean = (NewsListInfoBean) item;
        // Row and its ext data are read below without null checks, so video items must carry both.
        final NewsListInfoRowBean row = mBean.getRow();
        final BaseTextView titleTextView = helper.getView(R.id.tv_video_title);
        final BaseTextView typeTextView = helper.getView(R.id.tv_video_type);
        final TextView dianZanNum = helper.getView(R.id.iv_dianz);
        ImageView shareNum = helper.getView(R.id.iv_share);
        TextView commentsNum = helper.getView(R.id.tv_comments);
        TextView timeTextView = helper.getView(R.id.tv_source);

        if (!App.isCareMode) {//标准模式
            //点赞数
            if ("1".equals(mBean.getIs_praise()) || row.getZan()) {
                dianZanNum.setEnabled(false);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_zan_true);
                dianZanNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                dianZanNum.setEnabled(true);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_zan_false);
                dianZanNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            shareNum.setImageResource(R.mipmap.ic_new_share);
        } else {//关怀模式
            //点赞数
            if ("1".equals(mBean.getIs_praise()) || row.getZan()) {
                dianZanNum.setEnabled(false);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_zan_true_care);
                dianZanNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                dianZanNum.setEnabled(true);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_zan_false_care);
                dianZanNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            shareNum.setImageResource(R.mipmap.ic_new_share_care);
        }
        // Appending to "" turns the count into text; the content descriptions give screen readers
        // the same count.
        dianZanNum.setText(row.getZan_num() + "");
        dianZanNum.setContentDescription("点赞" + row.getZan_num() + "按钮");
        //评论
        commentsNum.setText(row.getComment_num() + "");
        commentsNum.setContentDescription("评论" + row.getComment_num() + "按钮");
        shareNum.setContentDescription("分享");
        commentsNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onMinIconItemClick) {
                    onMinIconItemClick.onMsg(row.getUuid());
                }
            }
        });
        shareNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onMinIconItemClick) {
                    // Position is read when the tap happens, not at bind time, so it matches the
                    // row's current place in the layout.
                    onMinIconItemClick.onShare(helper.getLayoutPosition(), row.getUuid());
                }
            }
        });
        dianZanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onMinIconItemClick) {
                    onMinIconItemClick.onZan(dianZanNum, helper.getLayoutPosition(), row.getUuid());
                }
            }
        });
        if (!TextUtils.isEmpty(row.getPublish_time())) {
            try {
                // Keeps only the text before the first space; a value with no space is shown
                // whole. Any exception is printed and the previous text stays.
                String[] split = row.getPublish_time().split(" ");
                timeTextView.setText(new StringBuffer().append(split[0]).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!App.isCareMode) {//标准模式
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleTextView.setTypeface(Typeface.DEFAULT);
            dianZanNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            commentsNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            commentsNum.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_comments, 0, 0, 0);
            timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {//关怀模式
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            dianZanNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            commentsNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            commentsNum.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_comments_care, 0, 0, 0);
            timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        titleTextView.setText(row.getTitle());
        // Runs after the time text is set, so it copies the new date; if publish_time is empty it
        // copies whatever the recycled view held.
        timeTextView.setContentDescription(timeTextView.getText());
        typeTextView.setVisibility(View.GONE);
        final BjnewGSYVideoPlayer mVideoView = helper.getView(R.id.video_view);


        // Resets the player UI first, because this view may still hold state from the row it was
        // last bound to.
        mVideoView.initUIState();
        // Concatenating with "" turns a null size, URL or title into the text "null" instead of
        // throwing.
        mVideoView.setMuchflow(row.getExt_data().getSize() + "");
        mVideoView.setUpLazy(row.getExt_data().getVideo_url() + "", false, null, null,
                row.getTitle() + "");
        mVideoView.setPlayTag(MyTAG);
        // The adapter position stored here, together with MyTAG, is what the thumbnail check below
        // compares with the manager's play position.
        mVideoView.setPlayPosition(helper.getAdapterPosition());
        mVideoView.setThumbUrl(row.getCover() + "");

        mVideoView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                MyLogger.e(helper.getAdapterPosition() + "hasFocus--" + hasFocus);
            }
        });
        mVideoView.setShowFullAnimation(false);

        //设置全屏按键功能
        mVideoView.setAutoFullWithSize(true);
        mVideoView.setContentDescription("播放视频");
        // Fullscreen opens in the host fragment's activity, with both action bar and status bar
        // flags passed as true.
        mVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击全屏按钮触发事件
                mVideoView.startWindowFullscreen(baseFragment.getActivity(), true, true);
            }
        });
        //标题触发监听
        titleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VideoFragmentNewFirst) baseFragment).setCurrentPostion(helper.getAdapterPosition());

                Bundle bundle = new Bundle();
                bundle.putString("uuid", row.getUuid());

                // state 2: playing, keep playback state for the detail page
                if (mVideoView.getCurrentState() == 2) {
                    // Saving the player state before the detail page starts lets it continue the
                    // same playback; the bundle flag and noreleaseAllVideos tell the other side
                    // not to start over.
                    SwitchUtil.savePlayState(mVideoView);
                    bundle.putBoolean("isSurfaceToPaly",true);
                    noreleaseAllVideos=true;
                }
                bundle.putBoolean("fromlist",true);
                bundle.putString("COVER_URL",row.getCover());
                // Request code 999 is delivered back to the fragment, since readyGoForResult
                // starts the activity from it.
                readyGoForResult(VideoDetailActivity.class, 999, bundle);
            }
        });
        // The type label is hidden once the video is prepared and shown when it plays to the end;
        // entering and leaving fullscreen post VideoCallbackEvent 1 and 2 on EventBus.
        mVideoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                typeTextView.setVisibility(View.GONE);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                typeTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                EventBus.getDefault().post(new VideoCallbackEvent(1));
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                EventBus.getDefault().post(new VideoCallbackEvent(2));
            }
        });

        // The thumbnail is shown unless the manager's current tag is MyTAG and its play position
        // equals this row, so only the row that is playing hides its cover.
        if (!GSYVideoManager.instance().getPlayTag().equals(MyTAG)
                || helper.getAdapterPosition() != GSYVideoManager.instance().getPlayPosition()) {
            mVideoView.getThumbImageViewLayout().setVisibility(View.VISIBLE);
        } else {
            mVideoView.getThumbImageViewLayout().setVisibility(View.GONE);
        }
        // Like the special card, the silent skin only replaces the type label background.
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {//无声、黑白模式
            typeTextView.setBackgroundResource(R.drawable.video_text_bg_silences);
        }
    }

    /**
     * 直接打开一个新的activity
     *
     * @param clazz
     */
    protected void readyGo(Class<?> clazz) {
        // Starts the activity with no extras.
        readyGo(clazz, null);
    }

    /**
     * 直接打开一个新的activity
     *
     * @param clazz
     * @param bundle
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        // Starts from mContext, the adapter's context, so no result is returned.
        Intent intent = new Intent(mContext, clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        // Uses the fragment's context and its startActivityForResult so the result reaches the
        // fragment; the forward transition applies only when mContext is an Activity.
        Intent intent = new Intent(baseFragment.getContext(), clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        baseFragment.startActivityForResult(intent,requestCode);
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }

    /**
     * 点赞，评论接口
     */
    public interface OnMinIconItemClick {
        /**
         * Called with the row uuid when the comment count is tapped.
         */
        void onMsg(String id);

        /**
         * Receives the row's current layout position and uuid when share is tapped.
         */
        void onShare(int position, String id);

        /**
         * Receives the like view itself, so the listener can update its count or icon after the
         * tap.
         */
        void onZan(TextView textView, int position, String id);
    }
}
