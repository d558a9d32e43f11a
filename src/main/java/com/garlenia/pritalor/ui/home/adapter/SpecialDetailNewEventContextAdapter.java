/*
 * Binds a vertical timeline of event rows for a special-topic screen, where each row is one of
 * four kinds: a dated title node, a video cover, an audio clip with a play button and seek bar, or
 * one or more images. convert dispatches on the view type registered in the constructor, and title
 * rows take their colour theme from the string given to setColor. Audio rows share the
 * SpecialAudioPlayerManager singleton: setAudioData marks every other row's audio as stopped,
 * points the player at the tapped row's seek bar and text, and a state listener redraws that row
 * through initAudioUi. Taps on media or images go through gotoDetail and readyGo, which start the
 * matching screen from the app's current activity.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.manager.AppManager;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.audio.SpecialAudioPlayerManager;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.model.bean.SpecialEventContextNewLineBean;
import com.garlenia.pritalor.model.bean.SpecialEventNewLineAudioBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailNewActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.VideoPreviewActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.norrovan.library.utils.NetworkUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.garlenia.pritalor.widget.CardImageView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SpecialDetailNewEventContextAdapter extends BaseMultiItemQuickAdapter<SpecialEventContextNewLineBean,BaseViewHolder> {



    /**
     * Computed once when the class loads, so the application context must already be available at
     * that point; it is the screen width minus 30dp of margin, in pixels.
     */
    private static final int viewWidth = ScreenUtils.getScreenWidth(App.getAppContext()) - DensityUtils.dip2px(App.getAppContext(), 30);
    /**
     * Gap of 6dp converted to pixels, used as the thickness of the divider below.
     */
    private final int rowGap = (int) DensityUtils.dip2px(App.getAppContext(), 6);
    /**
     * Divider drawn in white with a thickness of rowGap pixels.
     */
    private final HorizontalDividerItemDecoration defaultItemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext()).colorResId(R.color.white).size(rowGap).build();
    private boolean mFromUserTouch;
    /**
     * Theme code for title rows: "1" selects red, "2" blue and "3" grey drawables.
     */
    private String color;
    private  boolean isPlay;
    private Activity mActivity;
    /**
     * Each item's type must be one of 1 to 4 for it to get one of these layouts: 1 is a title
     * node, 2 a video, 3 an audio clip and 4 an image group.
     */
    public SpecialDetailNewEventContextAdapter(List<SpecialEventContextNewLineBean> data, Activity mActivity) {
        super(data);
        this.mActivity = mActivity;
        addItemType(1, R.layout.item_special_event_title);
        addItemType(2, R.layout.item_special_event_new_line_video);
        addItemType(3, R.layout.item_special_event_new_line_audio);
        addItemType(4, R.layout.item_special_event_new_line_img);
    }

    /**
     * Must be called before any title row is bound, because convert switches on this string and a
     * switch on a null String throws. A value other than "1", "2" or "3" leaves a recycled row
     * showing whatever drawables it last had.
     */
    public void setColor(String color) {
        this.color = color;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialEventContextNewLineBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                View lineView = helper.getView(R.id.v_linesp);
                View viewHeight1  = helper.getView(R.id.view_height1);
                View viewHeight2  = helper.getView(R.id.view_height2);
                TextView tv_node_date = (TextView) helper.getView(R.id.tv_node_date);
                ImageView iv_node_title = (ImageView) helper.getView(R.id.iv_node_title);
                TextView tv_title = (TextView) helper.getView(R.id.tv_title);
                TextView tv_desc = (TextView) helper.getView(R.id.tv_desc);
                ImageView view_round = (ImageView) helper.getView(R.id.iv_round);
                // The first row starts the timeline, so its connector line and spacer views are
                // hidden and its dot uses the solid drawable. Every later row shows the line and
                // spacers and uses the hollow dot.
                if (helper.getAdapterPosition() == 0) {
                    lineView.setVisibility(View.INVISIBLE);
                    viewHeight1.setVisibility(View.GONE);
                    viewHeight2.setVisibility(View.GONE);
                    switch (color) {
                        case "2":
                            view_round.setImageResource(R.drawable.shape_bg_special_new_line_solid_blue);
                            iv_node_title.setImageResource(R.mipmap.icon_special_new_line_title_blue);
                            tv_node_date.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_special_new_line_title_bule));
                            break;
                        case "1":
                            view_round.setImageResource(R.drawable.shape_bg_special_new_line_solid_red);
                            iv_node_title.setImageResource(R.mipmap.icon_special_new_line_title_red);
                            tv_node_date.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_special_new_line_title_red));
                            break;
                        case "3":
                            view_round.setImageResource(R.drawable.shape_bg_special_new_line_solid_grey);
                            iv_node_title.setImageResource(R.mipmap.icon_special_new_line_title_grey);
                            tv_node_date.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_special_new_line_title_grey));
                            break;
                        default:
                            break;

                    }
                }else {
                    lineView.setVisibility(View.VISIBLE);
                    viewHeight1.setVisibility(View.VISIBLE);
                    viewHeight2.setVisibility(View.VISIBLE);
                    switch (color) {
                        case "2":
                            view_round.setImageResource(R.drawable.shape_bg_special_new_line_hollow_blue);
                            iv_node_title.setImageResource(R.mipmap.icon_special_new_line_title_blue);
                            tv_node_date.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_special_new_line_title_bule));
                            break;
                        case "1":
                            view_round.setImageResource(R.drawable.shape_bg_special_new_line_hollow_red);
                            iv_node_title.setImageResource(R.mipmap.icon_special_new_line_title_red);
                            tv_node_date.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_special_new_line_title_red));
                            break;
                        case "3":
                            view_round.setImageResource(R.drawable.shape_bg_special_new_line_hollow_grey);
                            iv_node_title.setImageResource(R.mipmap.icon_special_new_line_title_grey);
                            tv_node_date.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_special_new_line_title_grey));
                            break;
                        default:
                            break;

                    }
                }

                // A non-empty node description takes priority over the timestamp. Otherwise the
                // time string, with any "/" turned into "-", is parsed as yyyy-MM-dd HH:mm. For
                // example, "2020/01/02 10:00" becomes "2020-01-02 10:00" before parsing.
                if (!TextUtils.isEmpty(item.getNode_desc())) {
                    tv_node_date.setText(item.getNode_desc());
                }else {
                    SimpleDateFormat sdft = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    long date = TimeUtil.string2Millis(item.getTime().replace("/","-"), sdft);
                // When the parse yields 0 the raw time string is shown unchanged. Otherwise it is
                // parsed again and turned into a relative label by getTimeDesc2.
                if (date == 0) {
                        tv_node_date.setText("" + item.getTime());
                } else {
                        tv_node_date.setText("" + getTimeDesc2(TimeUtil.string2Millis(item.getTime().replace("/", "-"), sdft)));
                }
                }

                if (!TextUtils.isEmpty(item.getEvent_title())) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText(item.getEvent_title());
                }else {
                    tv_title.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getContent())) {
                    tv_desc.setVisibility(View.VISIBLE);
                    tv_desc.setText(item.getContent());
                }else {
                    tv_desc.setVisibility(View.GONE);
                }

                // These ids are registered so that taps on them reach the item-child click
                // listener set on this adapter by its owner, not handlers inside this class.
                helper.addOnClickListener(R.id.tv_title);
                helper.addOnClickListener(R.id.tv_desc);
                helper.addOnClickListener(R.id.tv_node_date);
                break;
            case 2:
                CardImageView card = helper.getView(R.id.iv_video);
                card.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageView iv_icon_play = (ImageView) helper.getView(R.id.iv_icon_play);
                TextView tv_desc_video = (TextView) helper.getView(R.id.tv_desc);
                View view_bottom_video  = helper.getView(R.id.view_bottom);

                // The row's video bean is read directly, so items of type 2 are expected to carry
                // one.
                if (!TextUtils.isEmpty(item.getSpecialEventNewLineVideoBean().getDesc())) {
                    tv_desc_video.setVisibility(View.VISIBLE);
                    tv_desc_video.setText(item.getSpecialEventNewLineVideoBean().getDesc());
                }else {
                    tv_desc_video.setVisibility(View.GONE);
                }

                GlideImageLoader.loadImage(mContext, item.getSpecialEventNewLineVideoBean().getVideo_cover(), card.getImageView(), true);
                if (item.isBottom()) {
                    view_bottom_video.setVisibility(View.GONE);
                }else {
                    view_bottom_video.setVisibility(View.GONE);
                }

                // Any special-topic audio is released before the video preview opens, so the two
                // do not play at once. The preview receives the video URL and the IS_SPECIAL flag.
                card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpecialAudioPlayerManager.getInstance().releaseAudio();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getSpecialEventNewLineVideoBean().getVideo_url());
                        bundle.putBoolean("IS_SPECIAL", true);
                        readyGo(VideoPreviewActivity.class,bundle);
                    }
                });

                break;
            case 3:
                SeekBar seekBar = (SeekBar) helper.getView(R.id.my_progress);
                TextView current_position_tv = helper.getView(R.id.current_position_tv);
                TextView duration_tv = (TextView) helper.getView(R.id.duration_tv);
                TextView tv_desc_audio = (TextView) helper.getView(R.id.tv_desc);
                View view_bottom = helper.getView(R.id.view_bottom);
                ImageView iv_play = (ImageView) helper.getView(R.id.iv_play);

                if (item.isBottom()) {
                    view_bottom.setVisibility(View.GONE);
                }else {
                    view_bottom.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(item.getSpecialEventNewLineAudioBean().getDesc())) {
                    tv_desc_audio.setVisibility(View.VISIBLE);
                    tv_desc_audio.setText(item.getSpecialEventNewLineAudioBean().getDesc());
                }else {
                    tv_desc_audio.setVisibility(View.GONE);
                }
                // The duration string is read as seconds and converted to milliseconds before
                // formatting. For example, "125.4" becomes 125400 ms. A null or non-numeric
                // duration makes Double.valueOf throw.
                duration_tv.setText(TimeUtil.formatMs((long) (Double.valueOf(item.getSpecialEventNewLineAudioBean().getDuration()) * 1000)));
                // Redraws the play icon and seek bar from the state stored in the bean, so a
                // recycled holder shows this clip's state rather than the previous row's.
                initAudioUi(item.getSpecialEventNewLineAudioBean(), iv_play, seekBar,current_position_tv);
                // Taps step through a small state machine held in the bean. STOP loads this clip
                // into the shared player and starts it, PAUSE resumes and PLAYING pauses. The
                // listener installed by setAudioData then records the new state and redraws the
                // row. Without a network connection only a toast is shown.
                iv_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isConnected(App.getAppContext())) {
                            if (item.getSpecialEventNewLineAudioBean().getState() == SpecialEventNewLineAudioBean.audioState.STOP) {
                                // getPosition is passed so setAudioData can skip this row while
                                // resetting every other row's audio state to STOP.
                                setAudioData(item.getSpecialEventNewLineAudioBean(),helper.getPosition(), seekBar, duration_tv, current_position_tv, iv_play);
                                SpecialAudioPlayerManager.getInstance().start();
                            } else if (item.getSpecialEventNewLineAudioBean().getState() == SpecialEventNewLineAudioBean.audioState.PAUSE) {
                                    SpecialAudioPlayerManager.getInstance().resume();
                            } else if (item.getSpecialEventNewLineAudioBean().getState() == SpecialEventNewLineAudioBean.audioState.PLAYING) {
                                    SpecialAudioPlayerManager.getInstance().pause();
                            }
                        }else {
                            ToastUtils.showToastShort(R.string.network_unavailability);
                        }
                    }
                });

                break;
            case 4:
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.item_special_img);
                ImageView iv_one_img = helper.getView(R.id.iv_one_img);
                View ll_one_img = helper.getView(R.id.ll_one_img);
                TextView tv_img_desc = helper.getView(R.id.tv_img_desc);
                // Exactly one image uses the single-image block with its own description. Any
                // other count, including an empty list, goes to the horizontal RecyclerView.
                if (item.getSpecialEventNewLineImgBeanList().size() == 1) {
                    recyclerView.setVisibility(View.GONE);
                    ll_one_img.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadImage(mContext, item.getSpecialEventNewLineImgBeanList().get(0).getImg_url(), iv_one_img, true);
                    tv_img_desc.setText(item.getSpecialEventNewLineImgBeanList().get(0).getDesc());
                    if (!TextUtils.isEmpty(item.getSpecialEventNewLineImgBeanList().get(0).getDesc())) {
                        tv_img_desc.setVisibility(View.VISIBLE);
                        tv_img_desc.setText(item.getSpecialEventNewLineImgBeanList().get(0).getDesc());
                    }else {
                        tv_img_desc.setVisibility(View.GONE);
                    }
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    ll_one_img.setVisibility(View.GONE);
                    // A fresh inner adapter and layout manager are created on every bind, so the
                    // nested list always reflects the current item's image list.
                    SpecialDetailEventNewLineImgAdapter adapter = new SpecialDetailEventNewLineImgAdapter(item.getSpecialEventNewLineImgBeanList());
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(App.getAppContext()).colorResId(R.color.trans).size(0).build());
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setFocusable(false);
                    recyclerView.setNestedScrollingEnabled(false);
                    // A child tap on any image opens the detail for the whole timeline item; the
                    // tapped position is not used.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Bundle bundle = new Bundle();
                            if (item != null) {
                                gotoDetail(item);
                            }
                        }
                    });
                }

                // Registered for the owner's item-child click listener, as in the title rows.
                helper.addOnClickListener(R.id.tv_title);
                helper.addOnClickListener(R.id.ll_one_img);
                break;
        }
    }




    /**
     * An outside URL takes priority and opens the in-app web page with a share model. Without one,
     * the article type and uuid choose the screen, and both must be non-empty. Types not named in
     * the switch launch nothing.
     */
    private void gotoDetail(SpecialEventContextNewLineBean article) {
        Bundle bundle = new Bundle();
        if (article != null && !TextUtils.isEmpty(article.getOutside_url())) {
            bundle.putString("url", article.getOutside_url());
            bundle.putInt("jump_type", 1);
            ShareModel shareModel = new ShareModel();
            shareModel.setTitle(article.getEvent_title());
            shareModel.setDesc(article.getContent());
            shareModel.setUuid(article.getArticle_uuid());
            UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
            if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())) {
                // When a user id is stored, it is appended as a shareuser query parameter, using
                // "&" if the URL already has a query and "?" otherwise. For example, "page?id=5"
                // becomes "page?id=5&shareuser=" followed by the user id.
                shareModel.setUrl(article.getOutside_url() + (article.getOutside_url().contains("?") ? "&" : "?") + "shareuser=" + userInfoBean.getUser_uuid());
            }else {
                shareModel.setUrl(article.getOutside_url());
            }

            shareModel.setImage("");
            bundle.putBoolean("ShareAble",true);
            bundle.putSerializable("mShareModel",shareModel);

            readyGo(WebShowActivity.class, bundle);
        } else {
            String type = article.getArticle_type();
            if ("h5Special".equals(type)) {
                type = "h5special";
            }
            String uuid = article.getArticle_uuid();
            if (!TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(type)) {
                // The two special-topic screens receive a special_type code: "3" for newSpecial,
                // "2" for timeLineSpecial and "1" for normalSpecial. Live and video pass type "6"
                // and "2" respectively, together with flags marking that they were opened from a
                // special topic.
                switch (type) {
                    case "article":
                        bundle.putString("uuid", uuid);
                        readyGo(NewsDetailActivity.class, bundle);

                        break;
                    case "newSpecial":
                        bundle.putString("uuid", uuid);
                        bundle.putString("special_type","3");
                        readyGo(SpecialDetailThirdActivity.class, bundle);


                        break;
                    case "imageSays":
                        bundle.putString("uuid", uuid);
                        readyGo(GraphArticleDetailActivity.class, bundle);

                        break;
                    case "timeLineSpecial":
                        bundle.putString("uuid", uuid);
                        bundle.putString("special_type","2");
                        readyGo(SpecialDetailActivity.class, bundle);



                        break;
                    case "normalSpecial":
                        bundle.putString("uuid", uuid);
                        bundle.putString("special_type","1");
                        readyGo(SpecialDetailActivity.class, bundle);
                        break;
                    case "live":
                        bundle.putString("type",  "6");
                        bundle.putString("uuid", uuid);
                        bundle.putBoolean("fromSpecial", true);
                        bundle.putBoolean("releaseAllVideos", false);
                        bundle.putBoolean("fromSpecialNew", true);
                        readyGo(LiveDetailActivity.class, bundle);

                        break;
                    case "video":
                        bundle.putString("type",  "2");
                        bundle.putString("uuid", uuid);
                        bundle.putBoolean("fromSpecial", true);
                        bundle.putBoolean("releaseAllVideos", false);
                        bundle.putBoolean("fromSpecialNew", true);
                        readyGo(VideoDetailActivity.class, bundle);
                        break;
                    case "audio":
                        bundle.putString("uuid", uuid);
                        readyGo(AudioDetailActivity.class, bundle);

                        break;
                }
            }
        }
    }


    /**
     * The fourth parameter is the text view whose value is reset on STOP. Callers pass the
     * current-position view, so stopping shows 00:00 as the elapsed time. Returning false from the
     * touch listener lets the SeekBar handle the drag itself, while returning true consumes every
     * touch so the bar cannot be dragged.
     */
    private void initAudioUi(SpecialEventNewLineAudioBean bean, ImageView iv_play, SeekBar seekBar, TextView duration_tv) {
        switch (bean.getState()) {
            case PLAYING:
                iv_play.setImageResource(R.mipmap.icon_special_new_line_audio_stop);
                seekBar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                break;

            case PAUSE:
                iv_play.setImageResource(R.mipmap.icon_special_new_line_audio_play);
                seekBar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                break;
            case STOP:
                iv_play.setImageResource(R.mipmap.icon_special_new_line_audio_play);
                duration_tv.setText("00:00");
                seekBar.setProgress(0);
                seekBar.clearFocus();
                // 停止状态下禁止拖动进度条
                seekBar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                break;
        }
    }


    /**
     * 设置音频数据
     *
     * @param specialEventNewLineAudioBean 音频数据
     */
    public void setAudioData(SpecialEventNewLineAudioBean specialEventNewLineAudioBean, int position, SeekBar seekBar, TextView duration_tv, TextView current_position_tv, ImageView iv_play) {

        // Only the bean states are reset here; other rows' views are not redrawn until they are
        // bound again, at which point initAudioUi shows them as stopped.
        for (int i = 0; i < mData.size(); i++) {
            if (i != position) {
                if (mData.get(i).getSpecialEventNewLineAudioBean() != null) {
                    mData.get(i).getSpecialEventNewLineAudioBean().setState(SpecialEventNewLineAudioBean.audioState.STOP);
                }
            }
        }
        //重置上一个播放器
        SpecialAudioPlayerManager.getInstance().releaseAudio();

        AudioBean audioBean = new AudioBean();
        //更新播放器及UI数据
        audioBean.setAudio_url(specialEventNewLineAudioBean.getAudio_url());
        audioBean.setDuration(specialEventNewLineAudioBean.getDuration());
        audioBean.setUuid("999999999");
        audioBean.setType("21");
        // The shared player is given this clip and then this row's seek bar and position text, so
        // progress updates land in the tapped row's views.
        SpecialAudioPlayerManager.getInstance().setAudioData(audioBean);

        SpecialAudioPlayerManager.getInstance().setSeekBar(seekBar);
        SpecialAudioPlayerManager.getInstance().setCurrentPositionTv(current_position_tv);
        // The listener closes over this row's bean and views, so state changes are written back to
        // the bean and redrawn in place. On start, any special-topic video in the hosting activity
        // is stopped first, for either of the two activity types that support it.
        SpecialAudioPlayerManager.getInstance().setOnAudioStateListener(new SpecialAudioPlayerManager.AudioStateListener() {
            @Override
            public void onStart(AudioBean audioBean) {
                if (mActivity instanceof SpecialDetailNewActivity) {
                    ((SpecialDetailNewActivity)mActivity).onStopSpecialVideo();
                }
                if (mActivity instanceof SpecialDetailThirdActivity) {
                    ((SpecialDetailThirdActivity)mActivity).onStopSpecialVideo();
                }
                specialEventNewLineAudioBean.setState(SpecialEventNewLineAudioBean.audioState.PLAYING);
                initAudioUi(specialEventNewLineAudioBean, iv_play, seekBar,current_position_tv);
            }

            @Override
            public void onPause(AudioBean audioBean) {
                specialEventNewLineAudioBean.setState(SpecialEventNewLineAudioBean.audioState.PAUSE);
                initAudioUi(specialEventNewLineAudioBean, iv_play, seekBar,current_position_tv);
            }

            @Override
            public void onStop(AudioBean audioBean) {
                specialEventNewLineAudioBean.setState(SpecialEventNewLineAudioBean.audioState.STOP);
                initAudioUi(specialEventNewLineAudioBean, iv_play, seekBar,current_position_tv);
            }
        });
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * Starts the activity from the app manager's current activity rather than mContext; launching
     * from an Activity keeps the new screen in the same task without a new-task flag. If no
     * current activity is tracked, the intent is dropped.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Builds a relative label from the gap between now and the timestamp, in whole seconds. Under
     * 10 s gives the just-now text, so future timestamps also land there. Up to and including 60 s
     * gives seconds, so 45 becomes "45秒前". Under an hour gives minutes, so 1800 becomes 30
     * minutes. Under a day gives hours, so 3700 becomes 1 hour. Under two days gives "1天前". Older
     * dates show month and day in the current year, or the full date otherwise. If an exception
     * occurs, the empty string is returned.
     */
    public static String getTimeDesc2(long timestamp) {
        String timeStr = "";
        try {
            long timeGap = (new Date().getTime() - timestamp) / 1000;// 与现在时间相差秒数
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(timestamp));
            int year = calendar.get(Calendar.YEAR);
            if (timeGap < 10) {
                            timeStr = "刚刚";
            }else if (timeGap <= 60) {
                            timeStr = timeGap + "秒前";
            } else if (timeGap < 60 * 60) {// 60 * 60 秒等于一小时
                            timeStr = timeGap / 60 + "分钟前";
            } else if (timeGap < 60 * 60 * 24) {// 一天內
                            timeStr = timeGap / 60 / 60 + "小时前";
            } else if (timeGap < 60 * 60 * 24 * 2) {
                            timeStr = "1天前";
            } else if (currentYear == year) {
                            timeStr = "" + TimeUtil.millis2StringMDChina(timestamp);
            } else {
                timeStr = "" + TimeUtil.millis2StringYMDChinese(timestamp);
                        }
            } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStr;
    }
}
