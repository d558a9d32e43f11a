/*
 * Binds a mixed home news feed in a RecyclerView. Each entity's item type picks one of the layouts
 * registered in the constructors, and convert() fills that layout from the matching bean. It also
 * applies care-mode font sizes and the skin read from SPUtils. Taps become Activity launches
 * through readyGo, often after a click-log request, or go to the listeners the host registers
 * (item, item child, audio and banner listeners). Some state is shared across calls: type 4 lists
 * are stored by adapter position in mapList for scroll(), and the audio row keeps its list in
 * rvAudio38 with the single PagerSnapHelper attached to it. getItemCount can cap the bound rows at
 * LOADMORE_NUM until setShowall(true).
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.bean.ModelExt_data;
import com.garlenia.pritalor.audio.bean.Model_dataBean;
import com.garlenia.pritalor.audio.bean.NewsListModelInfoBean;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.holder.BannerImageLoader;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.BannerListBean;
import com.garlenia.pritalor.model.bean.DchRecommendBean;
import com.garlenia.pritalor.model.bean.Dongcheng3Bean;
import com.garlenia.pritalor.model.bean.DongchengTeXunBean;
import com.garlenia.pritalor.model.bean.ExtDataBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.home.activity.CommunitycenterH5Activity;
import com.garlenia.pritalor.ui.home.activity.DchHomeActivity;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsflashActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.garlenia.pritalor.utils.StringUtils;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.BarrageView;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.CardImageView;
import com.garlenia.pritalor.widget.FlowViewHorizontal;
import com.garlenia.pritalor.widget.ScaleLayout;
import com.garlenia.pritalor.widget.textbannerview.ITextBannerItemClickListener;
import com.garlenia.pritalor.widget.textbannerview.TextBannerView;
import com.gcssloop.rclayout.widget.RCImageView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.weavey.utils.UiUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every entity passed in must report one of the TYPE_LEVEL constants through getItemType. It must
 * also be of the bean class that the matching branch of convert casts it to, or binding that row
 * throws ClassCastException. Types 1 and 9, 6 and 10, 13 and 15, and 20 and 21 use the same layout
 * file, so they differ only in what their branches of convert set.
 */
public class HomeNewslistAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type codes matched in convert and registered with layouts by both constructors. No
     * layout is registered for 23 or for 27 to 37.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;
    public static final int TYPE_LEVEL_4 = 4;
    public static final int TYPE_LEVEL_5 = 5;
    public static final int TYPE_LEVEL_6 = 6;
    public static final int TYPE_LEVEL_7 = 7;//广告小图 小图
    public static final int TYPE_LEVEL_8 = 8;//广告新闻 大图
    public static final int TYPE_LEVEL_9 = 9;
    public static final int TYPE_LEVEL_10 = 10;//大图
    public static final int TYPE_LEVEL_11 = 11;//无图
    public static final int TYPE_LEVEL_12 = 12;
    public static final int TYPE_LEVEL_13 = 13;//3图文章
    public static final int TYPE_LEVEL_14 = 14;//3图文章
    public static final int TYPE_LEVEL_15 = 15;//3图视频
    public static final int TYPE_LEVEL_16 = 16;
    public static final int TYPE_LEVEL_17 = 17;//tab按钮
    public static final int TYPE_LEVEL_18 = 18;
    public static final int TYPE_LEVEL_19 = 19;
    public static final int TYPE_LEVEL_20 = 20;
    public static final int TYPE_LEVEL_21 = 21;
    public static final int TYPE_LEVEL_22 = 22;//公报
    public static final int TYPE_LEVEL_24 = 24;
    public static final int TYPE_LEVEL_25 = 25;
    public static final int TYPE_LEVEL_26 = 26;
    public static final int TYPE_LEVEL_38 = 38;//音频
    public static final int TYPE_LEVEL_39 = 39;//带有时间线专题
    /**
     * Data-row cap used by getItemCount while showall is false. With six or more data items only
     * the first six are counted, so later items are not bound until the cap is lifted.
     */
    public static final int LOADMORE_NUM = 6;
    /**
     * True by default, so nothing is capped until setShowall(false) is called.
     */
    private boolean showall = true;

    /**
     * Maps an adapter position to the type 4 horizontal list bound there; scroll() reads it. A key
     * is the position at bind time, so it keeps its old value after inserts or removals until that
     * row is bound again.
     */
    private Map<Integer, RecyclerView> mapList = new HashMap<>();
    public RecyclerView mRecyCleView;
    /**
     * Holds the most recently bound type 38 list. It is null until such a row is bound and is
     * overwritten by every later bind of that type.
     */
    private RecyclerView rvAudio38;
    /**
     * Host set through setActivity. Only the type 39 timeline rows read it, and they open a news
     * item only when it is a BaseActivity.
     */
    public Activity activity;
    /**
     * One PagerSnapHelper serves the whole adapter. Attaching it to a newly bound audio list
     * detaches it from the one before, so only the latest type 38 list snaps page by page.
     */
    PagerSnapHelper snapHelper = new PagerSnapHelper();

    public OnAudioItemClickListener getOnAudioItemClickListener() {
        return onAudioItemClickListener;
    }

    public void setOnAudioItemClickListener(OnAudioItemClickListener onAudioItemClickListener) {
        this.onAudioItemClickListener = onAudioItemClickListener;
    }

    /**
     * The type 38 child-click handler calls this without a null check, so it must be set before
     * the user can tap an audio row.
     */
    public OnAudioItemClickListener onAudioItemClickListener;

    /**
     * Returns the last bound type 38 list, or null if no audio row has been bound yet.
     */
    public RecyclerView getRvAudio38() {
        return rvAudio38;
    }

    /**
     * Replaces the library count so the data part can be capped. While the empty view shows, the
     * count is 1, plus one for a header and one for a footer. Otherwise it is headers + data +
     * footers + the load-more view, where data becomes LOADMORE_NUM when showall is false and
     * there are at least six items. Example: 1 header, 10 items, no footer, one load-more view and
     * showall false give 1 + 6 + 0 + 1 = 8. With showall true the same list gives 1 + 10 + 0 + 1 =
     * 12.
     */
    @Override
    public int getItemCount() {
        int count;
        /*Special-cased the empty case
         * one because we want it to contribute either 0 or 1.
         */
        if (getEmptyViewCount() == 1) {
            //header layout
            if (getHeaderLayoutCount() != 0) {
                count = 2;
            } else {
                count = 1;
            }

            //footer layout
            if (getFooterLayoutCount() != 0) {
                count++;
            }
        } else {
            if (mData.size() >= LOADMORE_NUM && !showall) {
                //header layout
                count = getHeaderLayoutCount() + LOADMORE_NUM + getFooterLayoutCount() + getLoadMoreViewCount();
            } else {
                //header layout
                count = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
            }
        }
        return count;
    }

    /**
     * Registers a layout for every view type. channel_name stays null with this constructor, so
     * the recommend badge in types 1, 12 and 24 never appears for adapters built this way.
     */
    public HomeNewslistAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LEVEL_5, R.layout.item_newslist_newsflash);
        addItemType(TYPE_LEVEL_0, R.layout.item_newslist_banner);
        addItemType(TYPE_LEVEL_1, R.layout.item_newslist_normal);
        addItemType(TYPE_LEVEL_2, R.layout.item_newslist_onevideo);
        addItemType(TYPE_LEVEL_3, R.layout.item_newslist_videobigspecial);
        addItemType(TYPE_LEVEL_4, R.layout.item_newslist_videolist);
        addItemType(TYPE_LEVEL_6, R.layout.item_newslist_big_image);
        addItemType(TYPE_LEVEL_7, R.layout.item_newslist_adsmall);
        addItemType(TYPE_LEVEL_8, R.layout.item_newslist_adbig);
        addItemType(TYPE_LEVEL_9, R.layout.item_newslist_normal);
        addItemType(TYPE_LEVEL_10, R.layout.item_newslist_big_image);
        addItemType(TYPE_LEVEL_11, R.layout.item_newslist_noimg);
        addItemType(TYPE_LEVEL_12, R.layout.item_newslist_normal_video);
        addItemType(TYPE_LEVEL_13, R.layout.item_newslist_thirdimg);
        addItemType(TYPE_LEVEL_14, R.layout.item_newslist_thirdimgad);
        addItemType(TYPE_LEVEL_15, R.layout.item_newslist_thirdimg);
        addItemType(TYPE_LEVEL_16, R.layout.item_newslist_npc);
        addItemType(TYPE_LEVEL_38, R.layout.item_newslist_audio);
        addItemType(TYPE_LEVEL_39, R.layout.item_timeline_model);

        // The skin preference and App.isCareMode are read once here to pick the tab-row layout for
        // type 17, so that layout stays fixed for the adapter's lifetime. The other skin-dependent
        // styling in convert reads the preference again on every bind, so it follows skin changes
        // without a new adapter.
        String style = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(style)) {
            addItemType(TYPE_LEVEL_17, R.layout.item_newslist_thirdtab_skin);
        } else if ("silent".equals(style)) {
            addItemType(TYPE_LEVEL_17, R.layout.item_newslist_thirdtab_slience);
        } else {
            addItemType(TYPE_LEVEL_17, App.isCareMode ? R.layout.item_newslist_thirdtab_care : R.layout.item_newslist_thirdtab);
        }
        addItemType(TYPE_LEVEL_18, R.layout.item_newslist_onebanner);
        addItemType(TYPE_LEVEL_19, R.layout.item_newslist_yingbanner);
        addItemType(TYPE_LEVEL_20, R.layout.item_newslist_stationactivities);
        addItemType(TYPE_LEVEL_21, R.layout.item_newslist_stationactivities);
        addItemType(TYPE_LEVEL_22, R.layout.item_newslist_gongbao);
        addItemType(TYPE_LEVEL_24, R.layout.item_newslist_small_audio);
        addItemType(TYPE_LEVEL_25, R.layout.item_newslist_big_audio);
        addItemType(TYPE_LEVEL_26, R.layout.item_newslist_dchlist);
    }

    private String channel_name;

    /**
     * Registers the same layouts as the other constructor and keeps channel_name. Only the exact
     * name 推荐 makes the recommend badge in types 1, 12 and 24 possible.
     */
    public HomeNewslistAdapter(List<MultiItemEntity> data, String channel_name) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.item_newslist_banner);
        addItemType(TYPE_LEVEL_1, R.layout.item_newslist_normal);
        addItemType(TYPE_LEVEL_2, R.layout.item_newslist_onevideo);
        addItemType(TYPE_LEVEL_3, R.layout.item_newslist_videobigspecial);
        addItemType(TYPE_LEVEL_4, R.layout.item_newslist_videolist);
        addItemType(TYPE_LEVEL_5, R.layout.item_newslist_newsflash);
        addItemType(TYPE_LEVEL_6, R.layout.item_newslist_big_image);
        addItemType(TYPE_LEVEL_7, R.layout.item_newslist_adsmall);
        addItemType(TYPE_LEVEL_8, R.layout.item_newslist_adbig);
        addItemType(TYPE_LEVEL_9, R.layout.item_newslist_normal);
        addItemType(TYPE_LEVEL_10, R.layout.item_newslist_big_image);
        addItemType(TYPE_LEVEL_11, R.layout.item_newslist_noimg);
        addItemType(TYPE_LEVEL_12, R.layout.item_newslist_normal_video);
        addItemType(TYPE_LEVEL_13, R.layout.item_newslist_thirdimg);
        addItemType(TYPE_LEVEL_14, R.layout.item_newslist_thirdimgad);
        addItemType(TYPE_LEVEL_15, R.layout.item_newslist_thirdimg);
        addItemType(TYPE_LEVEL_16, R.layout.item_newslist_npc);
        addItemType(TYPE_LEVEL_38, R.layout.item_newslist_audio);

        String style = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(style)) {
            addItemType(TYPE_LEVEL_17, R.layout.item_newslist_thirdtab_skin);
        } else if ("silent".equals(style)) {
            addItemType(TYPE_LEVEL_17, R.layout.item_newslist_thirdtab_slience);
        } else {
            addItemType(TYPE_LEVEL_17, App.isCareMode ? R.layout.item_newslist_thirdtab_care : R.layout.item_newslist_thirdtab);
        }
        addItemType(TYPE_LEVEL_18, R.layout.item_newslist_onebanner);
        addItemType(TYPE_LEVEL_19, R.layout.item_newslist_yingbanner);
        addItemType(TYPE_LEVEL_20, R.layout.item_newslist_stationactivities);
        addItemType(TYPE_LEVEL_21, R.layout.item_newslist_stationactivities);
        addItemType(TYPE_LEVEL_22, R.layout.item_newslist_gongbao);
        addItemType(TYPE_LEVEL_24, R.layout.item_newslist_small_audio);
        addItemType(TYPE_LEVEL_25, R.layout.item_newslist_big_audio);
        addItemType(TYPE_LEVEL_26, R.layout.item_newslist_dchlist);
        addItemType(TYPE_LEVEL_39, R.layout.item_timeline_model);
        this.channel_name = channel_name;
    }

    /**
     * Changes what getItemCount returns but notifies nothing. The caller must refresh the
     * RecyclerView for the new cap, or its removal, to take effect.
     */
    public void setShowall(boolean flag) {
        this.showall = flag;
    }


    public void setActivity(Activity pActivity) {
        this.activity = pActivity;
    }

    public void setRecyCleView(RecyclerView mRecyCleView) {
        this.mRecyCleView = mRecyCleView;
    }

    /**
     * The library calls this for each bound row with a reused holder. The branch is chosen by the
     * holder's view type, not by the entity's class. A value set on a view stays until it is
     * overwritten, which is why most branches set text size, typeface, color or visibility in both
     * arms of their if. Most text rows use 16 sp regular titles normally and 22 sp bold titles in
     * care mode, with meta text at 14 sp in care mode.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Banner row. getBannerBeans() feeds the images, the page indicator and the click
                // routing. Clicks read the list again at tap time, so it must keep the same order
                // as the images shown.
                BannerListBean mBannerListBean = (BannerListBean) multiItemEntity;
                Banner mBanner = (Banner) helper.getView(R.id.convenient_banner);
                FlowViewHorizontal mFlowViewHorizontal = (FlowViewHorizontal) helper.getView(R.id.fvh_indictor);
                View vleft = helper.getView(R.id.v_left);
                View vright = helper.getView(R.id.v_right);
                String style = SPUtils.getString("is_new_Skin", "default");
                if ("china_red".equals(style)) {
                    mFlowViewHorizontal.setVisibility(View.GONE);
                    vleft.setVisibility(View.VISIBLE);
                    vright.setVisibility(View.VISIBLE);
                    mBanner.setIndicatorGravity(5);
                    mBanner.setBannerStyle(1);
                } else {
                    mFlowViewHorizontal.setVisibility(View.GONE);
                    vleft.setVisibility(View.VISIBLE);
                    vright.setVisibility(View.VISIBLE);
                    mBanner.setIndicatorGravity(5);
                    mBanner.setBannerStyle(1);
                }
                // Starts the indicator at page 1 of N before any scroll event arrives. For
                // example, five banners show 1 of 5.
                mFlowViewHorizontal.setProgress(1, mBannerListBean.getBannerBeans().size(), null, null);
                // Auto-play is off in care mode or when UserInfoUtils reports the talk-back state
                // as on. The pages then change only when the user swipes.
                boolean isOpen = UserInfoUtils.getTalkBackState(mContext);
                if (App.isCareMode || isOpen) {
                    mBanner.isAutoPlay(false);
                } else {
                    mBanner.isAutoPlay(true);
                }
                // The images and the image loader are given before start(), which builds the pages
                // from them. All three run on every bind, so a reused banner is rebuilt from the
                // current item's list.
                mBanner.setImages(mBannerListBean.getBannerBeans());
                mBanner.setImageLoader(new BannerImageLoader());
                mBanner.start();
                mBanner.setDelayTime(4000);
                // Rounds the banner's outline to a 10 dp corner radius. The following
                // setClipToOutline(true) is what makes the content follow that shape; an outline
                // alone does not clip drawing.
                mBanner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dip2px(App.getAppContext(), 10));
                    }
                });
                mBanner.setClipToOutline(true);//设置父布局对子布局的剪切
                // Only onPageScrolled updates the indicator. It treats i as zero-based and shows i
                // + 1 of the list size, so i = 2 reads 3 of N.
                mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        mFlowViewHorizontal.setProgress(i + 1, mBannerListBean.getBannerBeans().size(), null, null);
                    }

                    @Override
                    public void onPageSelected(int i) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        clickLogUuidOther(mBannerListBean.getBannerBeans().get(position).getFocus_uuid());
                        Bundle bundle = new Bundle();
                        switch (mBannerListBean.getBannerBeans().get(position).getFocus_type()) {
                            case "1":
                                bundle.putString("uuid", mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                                readyGo(NewsDetailActivity.class, bundle);
                                break;
                            case "3":
                                if ("3".equals(mBannerListBean.getBannerBeans().get(position).getSpecial_type())) {
                                    bundle.putString("uuid", mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                                    readyGo(SpecialDetailThirdActivity.class, bundle);
                                } else {
                                    bundle.putString("uuid", mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                                    bundle.putString("special_type", mBannerListBean.getBannerBeans().get(position).getSpecial_type());
                                    readyGo(SpecialDetailActivity.class, bundle);
                                }
                                break;
                            case "4":
                                // The share model takes the banner's title and url. The '' +
                                // prefix turns a null uuid or url into the text null inside the
                                // model, while the url extra gets the raw value.
                                ShareModel mModel = new ShareModel();
                                mModel.setTitle(mBannerListBean.getBannerBeans().get(position).getFocus_title());
                                mModel.setDesc("来自北京东城");
                                mModel.setUuid("" + mBannerListBean.getBannerBeans().get(position).getFocus_uuid());
                                mModel.setUrl("" + mBannerListBean.getBannerBeans().get(position).getFocus_url());
                                bundle.putBoolean("ShareAble", true);
                                bundle.putSerializable("mShareModel", mModel);
                                bundle.putString("url", mBannerListBean.getBannerBeans().get(position).getFocus_url());
                                readyGo(WebShowActivity.class, bundle);
                                break;
                            case "5":
                                // Video and live both receive the relate uuid, the cover under
                                // COVER_URL and a type extra: 2 for video (case 5) and 6 for live
                                // (case 2).
                                bundle.putString("type", "2");
                                bundle.putString("uuid", mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                                bundle.putString("COVER_URL", mBannerListBean.getBannerBeans().get(position).getFocus_cover());
                                readyGo(VideoDetailActivity.class, bundle);
                                break;
                            case "2":
                                bundle.putString("type", "6");
                                bundle.putString("uuid", mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                                bundle.putString("COVER_URL", mBannerListBean.getBannerBeans().get(position).getFocus_cover());
                                readyGo(LiveDetailActivity.class, bundle);
                                break;
                            case "6":
                                bundle.putString("uuid", mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                                readyGo(GraphArticleDetailActivity.class, bundle);
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                // Small-cover news row. Besides the title, care mode also enlarges the view count
                // and time to 14 sp, and the normal branch sets them back to 10 sp.
                NewsListInfoBean mNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                RCImageView rCImageHead = helper.getView(R.id.iv_newheadimage);
                BaseTextView textTitle = helper.getView(R.id.tv_newstitle);
                BaseTextView tvlooknum = helper.getView(R.id.tv_looknum);
                BaseTextView tvTime = helper.getView(R.id.tv_push_time);
                if (!App.isCareMode) {
                    textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvlooknum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    textTitle.setTypeface(Typeface.DEFAULT);
                } else {
                    textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvlooknum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

                RecyclerView yRecyclerView = helper.getView(R.id.rv_channel);

                // Colors the title by whether the item was already clicked, before any content is
                // set.
                isHaveRead(mNewsListInfoBean, textTitle);
                BaseTextView tvRecommend = helper.getView(R.id.tv_recommndword);
                // The badge shows only in the channel named 推荐 and only at adapter position 2.
                // getAdapterPosition counts header views, so with one header this is the second
                // data item.
                if ("推荐".equals(channel_name) && helper.getAdapterPosition() == 2) {
                    tvRecommend.setVisibility(View.VISIBLE);

                } else {
                    tvRecommend.setVisibility(View.GONE);

                }
                // The silent skin only restyles the badge, with its own background and text color.
                // Other skins keep the layout's styling.
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    tvRecommend.setBackgroundResource(R.drawable.bg_theme_round_empty_silence);
                    tvRecommend.setTextColor(tvRecommend.getContext().getResources().getColor(R.color.color_333));
                }
                // Only the first entry of cover_list is shown, passed through
                // OssImageUtils.imageHandle70112; a null or empty list skips the image load. The
                // view count is pv_num followed by 观看, so 120 shows as 120观看.
                if (mNewsListInfoBean.getRow() != null) {
                    if (mNewsListInfoBean.getRow().getCover_list() != null && mNewsListInfoBean.getRow().getCover_list().size() != 0)
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(mNewsListInfoBean.getRow().getCover_list().get(0).getUrl()), rCImageHead, true);
                    textTitle.setText(StringUtils.fromHtml(mNewsListInfoBean.getRow().getTitle()));
                    tvlooknum.setText(mNewsListInfoBean.getRow().getPv_num() + "观看");
                    tvTime.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBean.getRow().getPublish_time()));

                    // This call must stay inside the getRow() check: hanleChannlVisibility reads
                    // getRow().getColumn_info() before its own null test.
                    hanleChannlVisibility(mNewsListInfoBean, yRecyclerView);

                }


                View dchRoot = helper.getView(R.id.ly_dchroot);
                // The author block shows only when dch_info and its id are both non-null. The
                // click handler reads the id from the same bean at tap time and passes it to
                // DchHomeActivity under dch_id.
                if (mNewsListInfoBean.getDch_info() != null && mNewsListInfoBean.getDch_info().getId() != null) {
                    dchRoot.setVisibility(View.VISIBLE);
                    TextView dchName = dchRoot.findViewById(R.id.tv_dchname_xjz);
                    CircleImageView dchHeader = dchRoot.findViewById(R.id.circle_image_header);
                    if (!App.isCareMode) {
                        dchName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    } else {
                        dchName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    }
                    dchName.setText(mNewsListInfoBean.getDch_info().getDch_name());
                    GlideImageLoader.loadImage(mContext, mNewsListInfoBean.getDch_info().getDch_img(), dchHeader, true);
                    dchRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("dch_id", mNewsListInfoBean.getDch_info().getId());
                            readyGo(DchHomeActivity.class, bundle);

                        }
                    });
                } else {
                    dchRoot.setVisibility(View.GONE);
                }
                break;
            case TYPE_LEVEL_9:
                // Same layout and content as type 1, without the recommend badge or the author
                // block.
                NewsListInfoBean mNewsListInfoBean9 = (NewsListInfoBean) multiItemEntity;
                RCImageView rCImageHead9 = helper.getView(R.id.iv_newheadimage);
                BaseTextView textTitle9 = helper.getView(R.id.tv_newstitle);
                BaseTextView tvlooknum9 = helper.getView(R.id.tv_looknum);
                BaseTextView tvTime9 = helper.getView(R.id.tv_push_time);
                isHaveRead(mNewsListInfoBean9, textTitle9);
                RecyclerView yRecyclerView9 = helper.getView(R.id.rv_channel);
                if (!App.isCareMode) {
                    textTitle9.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textTitle9.setTypeface(Typeface.DEFAULT);
                } else {
                    textTitle9.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    textTitle9.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvlooknum9.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvTime9.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                if (mNewsListInfoBean9.getRow() != null) {
                    if (mNewsListInfoBean9.getRow().getCover_list() != null && mNewsListInfoBean9.getRow().getCover_list().size() != 0)
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(mNewsListInfoBean9.getRow().getCover_list().get(0).getUrl()), rCImageHead9, true);
                    textTitle9.setText(StringUtils.fromHtml(mNewsListInfoBean9.getRow().getTitle()));
                    tvlooknum9.setText(mNewsListInfoBean9.getRow().getPv_num() + "观看");
                    tvTime9.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBean9.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBean9, yRecyclerView9);
                }
                break;
            case TYPE_LEVEL_2:
                // Single video with a large cover passed through imageHandle210375, a duration
                // badge, view count, time and column chips.
                NewsListInfoBean mNewsListInfoBeanVideo = (NewsListInfoBean) multiItemEntity;
                RCImageView bigimageView = helper.getView(R.id.iv_video);
                BaseTextView tvVideoTitle = helper.getView(R.id.tv_video_title);
                BaseTextView tvVideoTime = helper.getView(R.id.tv_video_time);
                BaseTextView tvVideoHot = helper.getView(R.id.tv_looknum);
                BaseTextView tvPushTime = helper.getView(R.id.tv_push_time);
                RecyclerView yRecyclerView1 = helper.getView(R.id.rv_channel);
                if (!App.isCareMode) {
                    tvVideoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvVideoTitle.setTypeface(Typeface.DEFAULT);
                } else {
                    tvVideoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvVideoTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvVideoHot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvPushTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                isHaveRead(mNewsListInfoBeanVideo, tvVideoTitle);

                if (mNewsListInfoBeanVideo.getRow() != null) {


                    tvVideoHot.setText(mNewsListInfoBeanVideo.getRow().getPv_num() + "观看");

                    tvPushTime.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanVideo.getRow().getPublish_time()));

                    hanleChannlVisibility(mNewsListInfoBeanVideo, yRecyclerView1);

                    if (mNewsListInfoBeanVideo.getRow().getCover_list() != null && mNewsListInfoBeanVideo.getRow().getCover_list().size() != 0)
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(mNewsListInfoBeanVideo.getRow().getCover_list().get(0).getUrl()), bigimageView, true);
                    tvVideoTitle.setText(StringUtils.fromHtml(mNewsListInfoBeanVideo.getRow().getTitle()));
                    // The duration badge is shown only when the formatted duration differs from
                    // --:--. A missing ext_data is treated the same way: the badge text is --:--
                    // and the badge is hidden.
                    if (mNewsListInfoBeanVideo.getRow().getExt_data() != null) {
                        String time = TimeUtil.formatVideoTime(mNewsListInfoBeanVideo.getRow().getExt_data().getDuration()) + "";
                        if (!"--:--".equals(time)) {
                            tvVideoTime.setText(time + "");
                            tvVideoTime.setVisibility(View.VISIBLE);
                        } else {
                            tvVideoTime.setText("--:--");
                            tvVideoTime.setVisibility(View.GONE);
                        }
                    } else {
                        tvVideoTime.setText("--:--");
                        tvVideoTime.setVisibility(View.GONE);
                    }
                } else {
                    // With no row, an empty url goes to the image loader, the title becomes the
                    // placeholder 暂无标题 and the duration badge is hidden.
                    GlideImageLoader.loadImage(mContext, "", bigimageView, true);
                    tvVideoTitle.setText("暂无标题");
                    tvVideoTime.setText("--:--");
                    tvVideoTime.setVisibility(View.GONE);
                }
                break;
            case TYPE_LEVEL_3:

                // Special card. special_type 4 gets a raised, rounded card and the 视频专题 label. Any
                // other value, and a null row, get a flat card, the 专题 label and the read-state
                // title color.
                NewsListInfoBean mNewsListInfoBeanSpecial = (NewsListInfoBean) multiItemEntity;
                CardView mCardView = helper.getView(R.id.cardView);
                TextView mTextSpecialType = helper.getView(R.id.tv_special_type);
                BaseTextView textTitleSpecial = helper.getView(R.id.tv_special_title);
                if (!App.isCareMode) {
                    textTitleSpecial.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textTitleSpecial.setTypeface(Typeface.DEFAULT);
                } else {
                    textTitleSpecial.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    textTitleSpecial.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mTextSpecialType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    mTextSpecialType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

                if (mNewsListInfoBeanSpecial.getRow() != null && TextUtils.equals(mNewsListInfoBeanSpecial.getRow().getSpecial_type(), "4")) {
                    LinearLayout mLyRoot = helper.getView(R.id.ly_root);
                    // Elevation is 1 dp converted to px, while setRadius receives 4 as a raw px
                    // value.
                    mCardView.setElevation(UiUtils.dp2px(mContext, 1));
                    mCardView.setRadius(4);
                    mTextSpecialType.setText("视频专题");
                } else {
                    mCardView.setElevation(0);
                    mCardView.setRadius(0);
                    mTextSpecialType.setText("专题");
                    isHaveRead(mNewsListInfoBeanSpecial, textTitleSpecial);

                }
                RCImageView specialImage = helper.getView(R.id.iv_special);

                BarrageView barrageView = helper.getView(R.id.danmakuView);
                if (mNewsListInfoBeanSpecial.getRow() != null) {

                    // The cover goes through imageHandle110335, a different size handler from the
                    // list rows.
                    if (mNewsListInfoBeanSpecial.getRow().getCover_list() != null && mNewsListInfoBeanSpecial.getRow().getCover_list().size() != 0)
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle110335(mNewsListInfoBeanSpecial.getRow().getCover_list().get(0).getUrl()), specialImage, true);

                    textTitleSpecial.setText(StringUtils.fromHtml(mNewsListInfoBeanSpecial.getRow().getTitle()));

                    // Keywords from ext_data feed the barrage, and it is hidden when there are
                    // none. clearMessage runs before any are added, so only this item's keywords
                    // are queued. The '' + prefix turns a null keyword into the text null.
                    if (mNewsListInfoBeanSpecial.getRow().getExt_data() != null && mNewsListInfoBeanSpecial.getRow().getExt_data().getKeyword() != null && mNewsListInfoBeanSpecial.getRow().getExt_data().getKeyword().size() != 0) {
                        barrageView.clearMessage();
                        barrageView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < mNewsListInfoBeanSpecial.getRow().getExt_data().getKeyword().size(); i++) {
                            barrageView.addMessage(mNewsListInfoBeanSpecial.getRow().getExt_data().getKeyword().get(i) + "");
                        }
                    } else {
                        barrageView.setVisibility(View.GONE);
                    }
                } else {
                    barrageView.setVisibility(View.GONE);
                    GlideImageLoader.loadImage(mContext, "", specialImage);
                    textTitleSpecial.setText("暂无标题");
                }

                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    mTextSpecialType.setBackgroundResource(R.drawable.bg_theme_round_sliciens_5dp);
                }
                break;
            case TYPE_LEVEL_4:
                // Horizontal strip of the item's group videos. A new layout manager and a new
                // HomeVideoNewsAdapter over getGroup() are created on every bind.
                NewsListInfoBean mNewsListInfoBeanVideolist = (NewsListInfoBean) multiItemEntity;
                RecyclerView rvVideoList = helper.getView(R.id.rv_video_list);
                LinearLayoutManager mLinearLayoutManagerVideo = new LinearLayoutManager(mContext);
                mLinearLayoutManagerVideo.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvVideoList.setLayoutManager(mLinearLayoutManagerVideo);
                HomeVideoNewsAdapter mHomeVideoNewsAdapter = new HomeVideoNewsAdapter(R.layout.item_newslist_video, mNewsListInfoBeanVideolist.getGroup());
                rvVideoList.setAdapter(mHomeVideoNewsAdapter);

                // A later bind at the same position replaces the entry. A list's old entry is
                // dropped each time it is bound again.
                mapList.values().remove(rvVideoList);
                // The key is the position at bind time; scroll() compares it with the first and
                // last visible positions it is given.
                mapList.put(helper.getAdapterPosition(), rvVideoList);

                break;
            case TYPE_LEVEL_5:
                // Quick-news ticker. The entity is a DongchengTeXunBean wrapping the
                // NewsListInfoBean whose group holds the ticker rows; a null wrapped bean leaves
                // the ticker unfilled.
                NewsListInfoBean mNewsflash = ((DongchengTeXunBean) multiItemEntity).getInfoBean();
                TextBannerView mTextBannerView = helper.getView(R.id.tv_banner);
                ImageView imload = helper.getView(R.id.iv_logo);
                // Both branches set the logo, so a reused holder switches correctly when care mode
                // changes.
                if (!App.isCareMode) {
                    imload.setImageResource(R.mipmap.home_kuai_xu);
                } else {
                    imload.setImageResource(R.mipmap.home_kuai_xu_care);
                }
                style = SPUtils.getString("is_new_Skin", "default");
                // In the silent skin the icon is first desaturated, then its blue channel is
                // scaled by 1.5. postConcat applies cm before mColorMatrix. A pure red pixel (255,
                // 0, 0) becomes about 54 on each channel using Android's 0.213/0.715/0.072
                // weights, then about (54, 54, 81).
                if ("silent".equals(style)) {
                    ImageView kxIcon = helper.getView(R.id.iv_kx);
                    //创建一个ColorMatrix对象
                    ColorMatrix mColorMatrix = new ColorMatrix();
                    //按比例缩放各颜色通道
                    mColorMatrix.setScale(1f, 1f, 1.5f, 1f);
                    //创建一个ColorMatrix，并设置饱和度为0（去色）
                    ColorMatrix cm = new ColorMatrix();
                    cm.setSaturation(0f);
                    //把ColorMatrix数值变化结果结合在一起
                    ColorMatrix resultColorMatrix = new ColorMatrix();
                    resultColorMatrix.postConcat(cm);
                    resultColorMatrix.postConcat(mColorMatrix);
                    //色彩变化效果矩阵：ColorMatrixColorFilter
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(resultColorMatrix);
                    kxIcon.setColorFilter(filter);
                }
                if (mNewsflash != null) {
                    // setDatas and the click listener are applied only when the group is non-null
                    // and non-empty.
                    if (mNewsflash.getGroup() != null && mNewsflash.getGroup().size() != 0) {
                        mTextBannerView.setDatas(mNewsflash.getGroup());
                        mTextBannerView.setItemOnClickListener(new ITextBannerItemClickListener() {
                            @Override
                            public void onItemClick(NewsListInfoRowBean info, int position) {
                                clickLogUuid(info.getUuid());
                                if ("1".equals(info.getKx_type())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("mNewsflashListBean", info);
                                    readyGo(NewsflashActivity.class, bundle);
                                } else if ("3".equals(info.getKx_type())) {
                                    Bundle bundle = new Bundle();
                                    switch (info.getRelate_type()) {
                                        case "1":
                                            bundle.putString("uuid", info.getRelate_uuid());
                                            readyGo(NewsDetailActivity.class, bundle);
                                            break;
                                        case "3":
                                            if ("3".equals(info.getSpecial_type())) {
                                                bundle.putString("uuid", info.getRelate_uuid());
                                                readyGo(SpecialDetailThirdActivity.class, bundle);
                                            } else {
                                                bundle.putString("uuid", info.getRelate_uuid());
                                                bundle.putString("special_type", info.getSpecial_type());
                                                readyGo(SpecialDetailActivity.class, bundle);
                                            }
                                            break;
                                        case "2":
                                            bundle.putString("uuid", info.getRelate_uuid());
                                            bundle.putString("COVER_URL", info.getCover());
                                            readyGo(VideoDetailActivity.class, bundle);
                                            break;
                                        case "6":
                                            bundle.putString("type", "6");
                                            bundle.putString("uuid", info.getRelate_uuid());
                                            bundle.putString("COVER_URL", info.getCover());
                                            readyGo(LiveDetailActivity.class, bundle);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        });
                    }
                }
                break;
            case TYPE_LEVEL_6:
                // Large-image news with the cover passed through imageHandle210375, view count,
                // time and column chips. A null row gets an empty image url and the placeholder
                // title.
                NewsListInfoBean mNewsListInfoBeanBigImage = (NewsListInfoBean) multiItemEntity;
                RCImageView imageView = helper.getView(R.id.iv_img);
                BaseTextView tvTitle = helper.getView(R.id.tv_title);
                BaseTextView tvLookNum = helper.getView(R.id.tv_looknum);
                BaseTextView tvPushtime = helper.getView(R.id.tv_push_time);
                RecyclerView yecyclerView2 = helper.getView(R.id.rv_channel);
                if (!App.isCareMode) {
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvTitle.setTypeface(Typeface.DEFAULT);
                } else {
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvLookNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvPushtime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                if (mNewsListInfoBeanBigImage.getRow() != null) {
                    if (mNewsListInfoBeanBigImage.getRow().getCover_list() != null && mNewsListInfoBeanBigImage.getRow().getCover_list().size() != 0)
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(mNewsListInfoBeanBigImage.getRow().getCover_list().get(0).getUrl()), imageView, true);
                    tvTitle.setText(StringUtils.fromHtml(mNewsListInfoBeanBigImage.getRow().getTitle()));
                    tvLookNum.setText(mNewsListInfoBeanBigImage.getRow().getPv_num() + "观看");
                    tvPushtime.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanBigImage.getRow().getPublish_time()));

                    hanleChannlVisibility(mNewsListInfoBeanBigImage, yecyclerView2);

                } else {
                    GlideImageLoader.loadImage(mContext, "", imageView, true);
                    tvTitle.setText("暂无标题");
                }
                break;
            case TYPE_LEVEL_7:
                // Small ad row, filled like type 1 (thumbnail, read state, meta line and columns)
                // but with an ad badge instead of the recommend badge or author block.
                NewsListInfoBean mNewsListInfoBeanAdsmall = (NewsListInfoBean) multiItemEntity;
                RCImageView imageAdsmall = helper.getView(R.id.iv_newheadimage);
                BaseTextView tvTitleAdsmall = helper.getView(R.id.tv_newstitle);
                BaseTextView tvlooknumAdsmall = helper.getView(R.id.tv_looknum);
                BaseTextView tvTimeAdsmall = helper.getView(R.id.tv_push_time);

                if (!App.isCareMode) {
                    tvTitleAdsmall.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvTitleAdsmall.setTypeface(Typeface.DEFAULT);
                } else {
                    tvTitleAdsmall.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvTitleAdsmall.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvlooknumAdsmall.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvTimeAdsmall.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                isHaveRead(mNewsListInfoBeanAdsmall, tvTitleAdsmall);

                RecyclerView yReD = helper.getView(R.id.rv_channel);
                if (mNewsListInfoBeanAdsmall.getRow() != null) {
                    if (mNewsListInfoBeanAdsmall.getRow().getCover_list() != null && mNewsListInfoBeanAdsmall.getRow().getCover_list().size() != 0)
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(mNewsListInfoBeanAdsmall.getRow().getCover_list().get(0).getUrl()), imageAdsmall, true);
                    tvTitleAdsmall.setText(StringUtils.fromHtml(mNewsListInfoBeanAdsmall.getRow().getTitle()));
                    tvlooknumAdsmall.setText(mNewsListInfoBeanAdsmall.getRow().getPv_num() + "观看");
                    tvTimeAdsmall.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanAdsmall.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeanAdsmall, yReD);

                }
                // The badge is restyled only for the silent skin.
                BaseTextView bannerbasetext = helper.getView(R.id.iv_banner_base_text);
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    bannerbasetext.setBackgroundResource(R.mipmap.home_recommend_silence);
                }
                break;
            // Large ad row. The title goes through StringUtils.fromSpecialHtml instead of
            // fromHtml, and unlike most news rows it gets no read-state color. In the silent skin
            // the ad badge gets its own background and white text.
            case TYPE_LEVEL_8:

                BaseTextView baseTextView = helper.getView(R.id.item_new_ad_basetextview);
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    baseTextView.setBackgroundResource(R.mipmap.home_recommend_silence);
                    baseTextView.setTextColor(baseTextView.getContext().getResources().getColor(R.color.white));
                }

                NewsListInfoBean mNewsListInfoBeanAdbig = (NewsListInfoBean) multiItemEntity;
                RCImageView imageViewAdbig = helper.getView(R.id.iv_img);
                BaseTextView tvLookNumAdbig = helper.getView(R.id.tv_looknum);
                BaseTextView tvPushTimeAddbig = helper.getView(R.id.tv_push_time);
                BaseTextView tvTitleAdbig = helper.getView(R.id.tv_bigbanner_title);
                if (!App.isCareMode) {
                    tvTitleAdbig.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvTitleAdbig.setTypeface(Typeface.DEFAULT);
                } else {
                    tvTitleAdbig.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvTitleAdbig.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvLookNumAdbig.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvPushTimeAddbig.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                RecyclerView wRecyclerView = helper.getView(R.id.rv_channel);
                if (mNewsListInfoBeanAdbig.getRow() != null) {
                    if (mNewsListInfoBeanAdbig.getRow().getCover_list() != null && mNewsListInfoBeanAdbig.getRow().getCover_list().size() != 0)
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(mNewsListInfoBeanAdbig.getRow().getCover_list().get(0).getUrl()), imageViewAdbig, true);
                    tvTitleAdbig.setText(StringUtils.fromSpecialHtml(mNewsListInfoBeanAdbig.getRow().getTitle()));
                    tvLookNumAdbig.setText(mNewsListInfoBeanAdbig.getRow().getPv_num() + "观看");
                    tvPushTimeAddbig.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanAdbig.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeanAdbig, wRecyclerView);
                } else {
                    GlideImageLoader.loadImage(mContext, "", imageViewAdbig);
                }
                break;
            case TYPE_LEVEL_10:
                // Large image with only a title: no meta line, no column chips and no read-state
                // color. A null row gets an empty image url and the placeholder title.
                NewsListInfoBean mNewsListInfobigbanner = (NewsListInfoBean) multiItemEntity;

                ImageView imageViewbig = helper.getView(R.id.iv_img);
                BaseTextView tvTitlehb = helper.getView(R.id.tv_title);
                if (!App.isCareMode) {
                    tvTitlehb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvTitlehb.setTypeface(Typeface.DEFAULT);
                } else {
                    tvTitlehb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvTitlehb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                if (mNewsListInfobigbanner.getRow() != null) {
                    if (mNewsListInfobigbanner.getRow().getCover_list() != null && mNewsListInfobigbanner.getRow().getCover_list().size() != 0)
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(mNewsListInfobigbanner.getRow().getCover_list().get(0).getUrl()), imageViewbig, true);
                    tvTitlehb.setText(StringUtils.fromHtml(mNewsListInfobigbanner.getRow().getTitle()));
                } else {
                    GlideImageLoader.loadImage(mContext, "", imageViewbig);
                    tvTitlehb.setText("暂无标题");
                }
                break;
            case TYPE_LEVEL_11:
                // Text-only news row with the same title, meta line, read state and column chips
                // as type 1, but no image.
                NewsListInfoBean mNewsListInfoNoneImage = (NewsListInfoBean) multiItemEntity;

                BaseTextView tvTitleNone = helper.getView(R.id.tv_newstitle);
                BaseTextView tvlookNum = helper.getView(R.id.tv_looknum);
                BaseTextView tvPushTimeNone = helper.getView(R.id.tv_push_time);
                if (!App.isCareMode) {
                    tvTitleNone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvTitleNone.setTypeface(Typeface.DEFAULT);
                } else {
                    tvTitleNone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvTitleNone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvlookNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvPushTimeNone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                isHaveRead(mNewsListInfoNoneImage, tvTitleNone);
                RecyclerView RecyclerView1 = helper.getView(R.id.rv_channel);

                if (mNewsListInfoNoneImage.getRow() != null) {


                    tvTitleNone.setText(StringUtils.fromHtml(mNewsListInfoNoneImage.getRow().getTitle()));
                    tvlookNum.setText(mNewsListInfoNoneImage.getRow().getPv_num() + "观看");
                    tvPushTimeNone.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoNoneImage.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoNoneImage, RecyclerView1);
                }

                break;
            case TYPE_LEVEL_12:
                // Small video row with the same badge and author-block rules as type 1. Its
                // care-mode sizes are applied after the content.
                NewsListInfoBean mNewsListInfoBeanNewsListInfoBeanVideo = (NewsListInfoBean) multiItemEntity;
                RCImageView rCImageHeadVideo = helper.getView(R.id.iv_newheadimage);
                BaseTextView textTitleVideo = helper.getView(R.id.tv_newstitle);
                BaseTextView tvlooknumVideo = helper.getView(R.id.tv_looknum);
                BaseTextView tvTimeVideo = helper.getView(R.id.tv_push_time);
                RecyclerView yRecyclerViewVideo = helper.getView(R.id.rv_channel);
                isHaveRead(mNewsListInfoBeanNewsListInfoBeanVideo, textTitleVideo);
                BaseTextView item_tv_recommend = helper.getView(R.id.tv_recommndword);
                if ("推荐".equals(channel_name) && helper.getAdapterPosition() == 2) {
                    item_tv_recommend.setVisibility(View.VISIBLE);
                } else {
                    item_tv_recommend.setVisibility(View.GONE);
                }
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    item_tv_recommend.setBackgroundResource(R.drawable.bg_theme_round_empty_silence);
                    item_tv_recommend.setTextColor(item_tv_recommend.getContext().getResources().getColor(R.color.color_333));
                }
                if (mNewsListInfoBeanNewsListInfoBeanVideo.getRow() != null) {
                    if (mNewsListInfoBeanNewsListInfoBeanVideo.getRow().getCover_list() != null && mNewsListInfoBeanNewsListInfoBeanVideo.getRow().getCover_list().size() != 0)
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(mNewsListInfoBeanNewsListInfoBeanVideo.getRow().getCover_list().get(0).getUrl()), rCImageHeadVideo, true);
                    textTitleVideo.setText(StringUtils.fromHtml(mNewsListInfoBeanNewsListInfoBeanVideo.getRow().getTitle()));
                    tvlooknumVideo.setText(mNewsListInfoBeanNewsListInfoBeanVideo.getRow().getPv_num() + "观看");
                    tvTimeVideo.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanNewsListInfoBeanVideo.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeanNewsListInfoBeanVideo, yRecyclerViewVideo);
                }
                // The normal branch also sets the time back to 10 sp, undoing the 14 sp left by an
                // earlier care-mode bind of the same holder.
                if (!App.isCareMode) {
                    textTitleVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textTitleVideo.setTypeface(Typeface.DEFAULT);
                    tvTimeVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                } else {
                    textTitleVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    textTitleVideo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvTimeVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                View dchRootVideo = helper.getView(R.id.ly_dchroot);
                if (mNewsListInfoBeanNewsListInfoBeanVideo.getDch_info() != null && mNewsListInfoBeanNewsListInfoBeanVideo.getDch_info().getId() != null) {
                    dchRootVideo.setVisibility(View.VISIBLE);
                    TextView dchName = dchRootVideo.findViewById(R.id.tv_dchname_xjz);
                    if (!App.isCareMode) {
                        dchName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    } else {
                        dchName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    }
                    CircleImageView dchHeader = dchRootVideo.findViewById(R.id.circle_image_header);
                    dchName.setText(mNewsListInfoBeanNewsListInfoBeanVideo.getDch_info().getDch_name());
                    GlideImageLoader.loadImage(mContext, mNewsListInfoBeanNewsListInfoBeanVideo.getDch_info().getDch_img(), dchHeader, true);
                    dchRootVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("dch_id", mNewsListInfoBeanNewsListInfoBeanVideo.getDch_info().getId());
                            readyGo(DchHomeActivity.class, bundle);

                        }
                    });
                } else {
                    dchRootVideo.setVisibility(View.GONE);
                }
                break;
            case TYPE_LEVEL_13:
                // Three-image article. The row's cover_list fills a three-column grid through
                // HomeNewsGridImgAdapter, with the usual meta line and column chips.
                NewsListInfoBean mNewsListInfoThreeImg = (NewsListInfoBean) multiItemEntity;
                BaseTextView tvTitleThreeImg = helper.getView(R.id.tv_newstitle);
                isHaveRead(mNewsListInfoThreeImg, tvTitleThreeImg);
                RecyclerView rvThreeImage = helper.getView(R.id.rv_thirdimg);
                BaseTextView tvlookNumThreeImg = helper.getView(R.id.tv_looknum);
                BaseTextView tvPushTimeThreeImg = helper.getView(R.id.tv_push_time);
                RecyclerView liVias = helper.getView(R.id.rv_channel);
                if (!App.isCareMode) {
                    tvTitleThreeImg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvTitleThreeImg.setTypeface(Typeface.DEFAULT);
                } else {
                    tvTitleThreeImg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvTitleThreeImg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvlookNumThreeImg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvPushTimeThreeImg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                if (mNewsListInfoThreeImg.getRow() != null) {
                    tvlookNumThreeImg.setText(mNewsListInfoThreeImg.getRow().getPv_num() + "观看");
                    tvPushTimeThreeImg.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoThreeImg.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoThreeImg, liVias);
                    tvTitleThreeImg.setText(StringUtils.fromHtml(mNewsListInfoThreeImg.getRow().getTitle()));
                    GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3);
                    // Item decorations stay on a RecyclerView when its holder is reused, so the
                    // spacing decoration is added only while the grid has none. Adding one on
                    // every bind would widen the gaps with each reuse. The spacing is 5 dp across
                    // three columns, and false leaves out the outer edge.
                    if (rvThreeImage.getItemDecorationCount() == 0) {
                        rvThreeImage.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dip2px(App.getAppContext(), 5), false));
                    }
                    rvThreeImage.setLayoutManager(mGridLayoutManager);
                    HomeNewsGridImgAdapter homeNewsGridAdapter = new HomeNewsGridImgAdapter(mNewsListInfoThreeImg.getRow().getCover_list());
                    rvThreeImage.setAdapter(homeNewsGridAdapter);
                    // The inner grid is made non-focusable and has nested scrolling turned off, so
                    // it neither takes focus nor scrolls separately inside the feed.
                    rvThreeImage.setFocusable(false);
                    rvThreeImage.setNestedScrollingEnabled(false);
                    // A tap on any thumbnail counts as a tap on the whole row. The outer item
                    // listener receives this adapter, the row's itemView and the row's adapter
                    // position, read at tap time. Nothing happens if no item listener is set.
                    homeNewsGridAdapter.setOnItemClickListener((adapter1, view, position) -> {
                        if (getOnItemClickListener() != null) {
                            getOnItemClickListener().onItemClick(HomeNewslistAdapter.this, helper.itemView, helper.getAdapterPosition());
                        }
                    });
                }
                break;
            case TYPE_LEVEL_14:
                // Three-image ad: the same grid, meta line and columns as type 13, plus an ad
                // badge restyled for the silent skin.
                NewsListInfoBean mNewsListInfoThreeImgad = (NewsListInfoBean) multiItemEntity;
                BaseTextView tvTitleThreeImgad = helper.getView(R.id.tv_newstitle);
                isHaveRead(mNewsListInfoThreeImgad, tvTitleThreeImgad);
                RecyclerView rvThreeImagead = helper.getView(R.id.rv_thirdimg);
                BaseTextView tvlookNumThreeImgad = helper.getView(R.id.tv_looknum);
                BaseTextView tvPushTimeThreeImgad = helper.getView(R.id.tv_push_time);
                RecyclerView liViasad = helper.getView(R.id.rv_channel);
                if (!App.isCareMode) {
                    tvTitleThreeImgad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvTitleThreeImgad.setTypeface(Typeface.DEFAULT);
                } else {
                    tvTitleThreeImgad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvTitleThreeImgad.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvlookNumThreeImgad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvPushTimeThreeImgad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                if (mNewsListInfoThreeImgad.getRow() != null) {
                    tvlookNumThreeImgad.setText(mNewsListInfoThreeImgad.getRow().getPv_num() + "观看");
                    tvPushTimeThreeImgad.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoThreeImgad.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoThreeImgad, liViasad);
                    tvTitleThreeImgad.setText(StringUtils.fromHtml(mNewsListInfoThreeImgad.getRow().getTitle()));
                    GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3);
                    if (rvThreeImagead.getItemDecorationCount() == 0) {
                        rvThreeImagead.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dip2px(App.getAppContext(), 5), false));
                    }
                    rvThreeImagead.setLayoutManager(mGridLayoutManager);
                    HomeNewsGridImgAdapter homeNewsGridAdapter = new HomeNewsGridImgAdapter(mNewsListInfoThreeImgad.getRow().getCover_list());
                    rvThreeImagead.setAdapter(homeNewsGridAdapter);
                    rvThreeImagead.setFocusable(false);
                    rvThreeImagead.setNestedScrollingEnabled(false);
                    homeNewsGridAdapter.setOnItemClickListener((adapter1, view, position) -> {
                        if (getOnItemClickListener() != null) {
                            getOnItemClickListener().onItemClick(HomeNewslistAdapter.this, helper.itemView, helper.getAdapterPosition());
                        }
                    });
                }
                BaseTextView bannerbasetextad = helper.getView(R.id.iv_banner_base_text);
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    bannerbasetextad.setBackgroundResource(R.mipmap.home_recommend_silence);
                }
                break;
            // Static row. Only its image changes, to the silent variant when that skin is active.
            case TYPE_LEVEL_16:

                RCImageView mRCImageNpc = helper.getView(R.id.iv_npc_image);
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    mRCImageNpc.setImageResource(R.mipmap.channel_banner_silences);
                }

                break;
            case TYPE_LEVEL_15:
                // Three-image video. It is filled like type 13, and the grid adapter also gets the
                // formatted duration (--:-- without ext_data). It also gets a flag that is false
                // only for entities whose type is 21 and true otherwise.
                NewsListInfoBean mNewsListInfoThreeImgVideo = (NewsListInfoBean) multiItemEntity;
                BaseTextView tvTitleThreeImgVideo = helper.getView(R.id.tv_newstitle);
                isHaveRead(mNewsListInfoThreeImgVideo, tvTitleThreeImgVideo);
                RecyclerView rvThreeImageVideo = helper.getView(R.id.rv_thirdimg);
                BaseTextView tvlookNumThreeImgVideo = helper.getView(R.id.tv_looknum);
                BaseTextView tvPushTimeThreeImgVideo = helper.getView(R.id.tv_push_time);
                RecyclerView liViasVideo = helper.getView(R.id.rv_channel);
                if (!App.isCareMode) {
                    tvTitleThreeImgVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvTitleThreeImgVideo.setTypeface(Typeface.DEFAULT);
                } else {
                    tvTitleThreeImgVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvTitleThreeImgVideo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvlookNumThreeImgVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvPushTimeThreeImgVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                if (mNewsListInfoThreeImgVideo.getRow() != null) {
                    tvlookNumThreeImgVideo.setText(mNewsListInfoThreeImgVideo.getRow().getPv_num() + "观看");
                    tvPushTimeThreeImgVideo.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoThreeImgVideo.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoThreeImgVideo, liViasVideo);

                    tvTitleThreeImgVideo.setText(StringUtils.fromHtml(mNewsListInfoThreeImgVideo.getRow().getTitle()));
                    GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3);
                    if (rvThreeImageVideo.getItemDecorationCount() == 0) {
                        rvThreeImageVideo.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dip2px(App.getAppContext(), 5), false));
                    }
                    rvThreeImageVideo.setLayoutManager(mGridLayoutManager);
                    String time = "";
                    if (mNewsListInfoThreeImgVideo.getRow().getExt_data() != null) {
                        time = TimeUtil.formatVideoTime(mNewsListInfoThreeImgVideo.getRow().getExt_data().getDuration()) + "";
                    } else {
                        time = "--:--";
                    }
                    HomeNewsGridImgAdapter homeNewsGridAdapter;
                    if ("21".equals(mNewsListInfoThreeImgVideo.getType())) {
                        homeNewsGridAdapter = new HomeNewsGridImgAdapter(mNewsListInfoThreeImgVideo.getRow().getCover_list(), false, time);
                    } else {
                        homeNewsGridAdapter = new HomeNewsGridImgAdapter(mNewsListInfoThreeImgVideo.getRow().getCover_list(), true, time);
                    }
                    rvThreeImageVideo.setAdapter(homeNewsGridAdapter);
                    rvThreeImageVideo.setFocusable(false);
                    rvThreeImageVideo.setNestedScrollingEnabled(false);
                    homeNewsGridAdapter.setOnItemClickListener((adapter1, view, position) -> {
                        if (getOnItemClickListener() != null) {
                            getOnItemClickListener().onItemClick(HomeNewslistAdapter.this, helper.itemView, helper.getAdapterPosition());
                        }
                    });
                }
                //与TYPE_LEVEL_16相同的静默皮肤处理
                RCImageView mRCImageNpcVideo = helper.getView(R.id.iv_npc_image);
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    mRCImageNpcVideo.setImageResource(R.mipmap.channel_banner_silences);
                }
                break;
            case TYPE_LEVEL_17:
                // Four fixed entry tabs that read nothing from the entity. Each tab gets a content
                // description so screen readers can announce it.
                LinearLayout tab1 = helper.getView(R.id.ly_tab1);
                LinearLayout tab2 = helper.getView(R.id.ly_tab2);
                LinearLayout tab3 = helper.getView(R.id.ly_tab3);
                LinearLayout tab4 = helper.getView(R.id.ly_tab4);

                tab1.setContentDescription("东城融媒 按钮");
                tab4.setContentDescription("书香东城 按钮");
                tab2.setContentDescription("政务服务 按钮");
                tab3.setContentDescription("接诉即办 按钮");

                // Opens a fixed page in WebShowActivity with the back, page-title and share
                // options. The share model and the url extra carry the same address.
                tab1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShareModel mModel = new ShareModel();
                        mModel.setTitle("东城融媒");
                        mModel.setDesc("来自北京东城");
                        mModel.setUrl("http://h5.media.example/dc_h5/main/index.html#/list");
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("CanBackAble", true);
                        bundle.putBoolean("ShowHtmlTitle", true);
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mModel);
                        bundle.putString("url", "http://h5.media.example/dc_h5/main/index.html#/list");
                        readyGo(WebShowActivity.class, bundle);
                    }
                });

                // Like the first tab but without ShowHtmlTitle. The share model and the url extra
                // again carry the same address.
                tab2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        ShareModel mModel = new ShareModel();
                        mModel.setTitle("政务服务");
                        mModel.setDesc("来自北京东城");
                        mModel.setUrl("https://service.district.example/weChat/jtIndex");
                        bundle.putSerializable("mShareModel", mModel);
                        bundle.putBoolean("ShareAble", true);
                        bundle.putBoolean("CanBackAble", true);
                        bundle.putString("url", "https://service.district.example/weChat/jtIndex");
                        readyGo(WebShowActivity.class, bundle);
                    }
                });

                // The islogined preference is read at tap time. Logged-out users are sent to
                // PwdLoginActivity; logged-in users get the fixed page with ShowTopTitle on and
                // ShowHtmlTitle off.
                tab3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SPUtils.getBoolean("islogined", false)) {
                            UserInfoBean mUserInfoBean = SPUtils.getObject(UserInfoBean.class);
                            ShareModel mModel = new ShareModel();
                            mModel.setTitle("接诉即办");
                            mModel.setDesc("来自北京东城");
                            mModel.setUrl("https://www.district.example/zmhd/");
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", mModel);
                            bundle.putBoolean("ShowHtmlTitle", false);
                            bundle.putBoolean("ShowTopTitle", true);
                            bundle.putString("url", "https://www.district.example/zmhd/");

                            readyGo(WebShowActivity.class, bundle);
                        } else {
                            readyGo(PwdLoginActivity.class);
                        }
                    }
                });

                // Same login gate as the third tab, plus a toast before the login screen.
                // Logged-in users open CommunitycenterH5Activity with no extras.
                tab4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!SPUtils.getBoolean("islogined", false)) {
                            ToastUtils.showToast("请先登录！");
                            readyGo(PwdLoginActivity.class);
                        } else {
                            readyGo(CommunitycenterH5Activity.class);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_18:
                // Single image entry. The silent skin swaps the image, and a tap opens a fixed
                // page in WebShowActivity with ShowHtmlTitle set and no share model.
                RCImageView mRCImageView = helper.getView(R.id.iv_enter_picture);
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    mRCImageView.setImageResource(R.mipmap.chenduxiu_silence);
                }
                mRCImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putBoolean("ShowHtmlTitle", true);
                        bundle1.putString("url", "https://720yun.com/t/88vktwieOiq");
                        readyGo(WebShowActivity.class, bundle1);
                    }
                });
                break;
            case TYPE_LEVEL_19:
                // Video column card. Its height, scale and visible parts depend on whether
                // sub-items exist and on show_type; the sub-items are listed inside it.
                Dongcheng3Bean mDongcheng3Bean = (Dongcheng3Bean) multiItemEntity;
                List<NewsListInfoRowBean.SubBean> subBeans = mDongcheng3Bean.getSubBeans();
                RelativeLayout itemvv = helper.getView(R.id.itemvv);
                View view01 = helper.getView(R.id.view01);
                View view02 = helper.getView(R.id.view02);
                // Available width is the screen width minus 10 dp on each side. 640 * width is
                // computed before dividing by 2123, because 640 / 2123 alone is 0 in integer
                // arithmetic. Example: 1080 px at density 3 gives 1080 - 60 = 1020, and 640 * 1020
                // / 2123 = 307 px.
                int screenWidth = ScreenUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 10) * 2;
                int allhight = 640 * screenWidth / 2123; //计算出的总体高度

                ScaleLayout lyroot = helper.getView(R.id.mScaleLayout);
                // With sub-items, the root gets a fixed 136 dp height, the card background and
                // both divider views. Without them it gets the white background, hides the
                // dividers and uses the computed height converted to dp and back to px.
                if (subBeans != null && subBeans.size() > 0) {
                    itemvv.setBackgroundResource(R.drawable.bg_continue_play_tt);
                    view01.setVisibility(View.VISIBLE);
                    view02.setVisibility(View.VISIBLE);

                    int dp2 = DensityUtils.dip2px(App.getAppContext(), 136);
                    ViewGroup.LayoutParams layoutParams = lyroot.getLayoutParams();
                    layoutParams.height = dp2;
                    lyroot.setLayoutParams(layoutParams);

                } else {
                    itemvv.setBackgroundResource(R.drawable.bg_continue_play_white_t);
                    view01.setVisibility(View.GONE);
                    view02.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = lyroot.getLayoutParams();
                    layoutParams.height = DensityUtils.dip2px(App.getAppContext(), DensityUtils.px2dip(mContext, allhight));
                    lyroot.setLayoutParams(layoutParams);
                }

                RCImageView mRCIvImage = helper.getView(R.id.iv_enter_picture);
                RecyclerView mRecyclerViewBanner = helper.getView(R.id.banner_recycleview);

                BaseTextView mTextViewTitle = helper.getView(R.id.coloume_name);
                ImageView image_tt = helper.getView(R.id.image_tt);
                View view_view = helper.getView(R.id.view_view);
                BaseTextView video_name = helper.getView(R.id.video_name);
                BaseTextView video_fenlei = helper.getView(R.id.video_fenlei);
                BaseTextView video_date = helper.getView(R.id.video_date);

                // equals is called on getShow_type(), so it must not be null. Show type 2 sets the
                // scale to 0.56 and shows image_tt and view_view. Any other value sets 0.3, hides
                // image_tt while keeping its space (INVISIBLE) and removes view_view.
                if (mDongcheng3Bean.getShow_type().equals("2")) {
                    lyroot.setScale(0.56f);
                    image_tt.setVisibility(View.VISIBLE);
                    view_view.setVisibility(View.VISIBLE);
                } else {
                    lyroot.setScale(0.3f);
                    image_tt.setVisibility(View.INVISIBLE);
                    view_view.setVisibility(View.GONE);
                }

                video_name.setText(mDongcheng3Bean.getTitle());
                video_fenlei.setText(mDongcheng3Bean.getAdvertisement_column());

                // The column title is visible only when column_name is non-empty and sub-items
                // exist. The picture's content description includes the name when there is one and
                // is plain 图片 otherwise.
                if (mDongcheng3Bean.getColumn_name() != null && !TextUtils.isEmpty(mDongcheng3Bean.getColumn_name())) {
                    mTextViewTitle.setText(mDongcheng3Bean.getColumn_name());
                    mRCIvImage.setContentDescription("图片 " + mDongcheng3Bean.getColumn_name());
                    if (mDongcheng3Bean.getSubBeans() != null && mDongcheng3Bean.getSubBeans().size() != 0) {
                        mTextViewTitle.setVisibility(View.VISIBLE);
                    } else {
                        mTextViewTitle.setVisibility(View.GONE);
                    }
                } else {
                    mTextViewTitle.setVisibility(View.GONE);
                    mRCIvImage.setContentDescription("图片");
                }
                // Only the part before the first space of publish_time is shown: a value like "day
                // time" shows "day". Without a space, the date view is not set.
                if (mDongcheng3Bean.getPublish_time() != null && mDongcheng3Bean.getPublish_time().contains(" ")) {
                    String date_time_text = mDongcheng3Bean.getPublish_time();
                    String[] arr = date_time_text.split(" ");
                    video_date.setText(arr[0]);
                }
                // Sub-items are listed vertically by ChooseVideoPlayer. The null check on
                // banner_recycleview leaves the card usable when the layout has no such list.
                ChooseVideoPlayer mHomeRecommendAdapter = new ChooseVideoPlayer(subBeans);
                LinearLayoutManager mLinearLayoutManager3 = new LinearLayoutManager(mContext);
                if (mRecyclerViewBanner != null) {
                    mRecyclerViewBanner.setLayoutManager(mLinearLayoutManager3);
                    mRecyclerViewBanner.setAdapter(mHomeRecommendAdapter);
                }
                style = SPUtils.getString("is_new_Skin", "default");
                if ("silent".equals(style)) {
                    mRCIvImage.setImageResource(R.mipmap.chenduxiu_silence);
                }
                GlideImageLoader.loadImage(mContext, mDongcheng3Bean.getCover(), mRCIvImage, true);
                // A tap opens jumpurl in WebShowActivity with the card title and a share model.
                // The '' + prefix turns a null jumpurl into the text null only in the share model.
                mRCIvImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url", mDongcheng3Bean.getJumpurl());
                        bundle1.putString("title", mDongcheng3Bean.getTitle());
                        ShareModel mModel = new ShareModel();
                        mModel.setTitle(mDongcheng3Bean.getTitle());
                        mModel.setDesc("来自北京东城");
                        mModel.setUrl(mDongcheng3Bean.getJumpurl() + "");
                        bundle1.putBoolean("ShareAble", true);
                        bundle1.putSerializable("mShareModel", mModel);
                        readyGo(WebShowActivity.class, bundle1);
                    }
                });
                if (!TextUtils.isEmpty(mDongcheng3Bean.getColumn_name()) && subBeans != null && subBeans.size() != 0) {
                    mTextViewTitle.setVisibility(View.VISIBLE);
                }
                video_name.setVisibility(View.VISIBLE);
                // Care mode enlarges and bolds the column title and the video name. There is no
                // normal-mode branch to undo it.
                if (App.isCareMode) {
                    mTextViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    mTextViewTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    video_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    video_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                break;
            case TYPE_LEVEL_20:
                // Station activity row. It uses the single cover string rather than cover_list,
                // the title with read state, and a quota line built from num_limit: 30 shows as
                // 活动名额：30人.
                NewsListInfoBean mNewsListInfoStation = (NewsListInfoBean) multiItemEntity;
                RCImageView rCImageStation = helper.getView(R.id.iv_newheadimage);
                TextView textTitleStation = helper.getView(R.id.tv_newstitle);
                if (!App.isCareMode) {
                    textTitleStation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textTitleStation.setTypeface(Typeface.DEFAULT);
                } else {
                    textTitleStation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    textTitleStation.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                ImageView mImageViewType = helper.getView(R.id.iv_type);
                TextView mTextViewDesc = helper.getView(R.id.tv_desc);
                isHaveRead(mNewsListInfoStation, textTitleStation);
                TextView tv_register_Station = helper.getView(R.id.tv_register);
                if (mNewsListInfoStation.getRow() != null) {
                    if (mNewsListInfoStation.getRow().getCover() != null)
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(mNewsListInfoStation.getRow().getCover()), rCImageStation, true);
                    textTitleStation.setText(StringUtils.fromHtml(mNewsListInfoStation.getRow().getTitle()));
                    mTextViewDesc.setText("活动名额：" + mNewsListInfoStation.getRow().getNum_limit() + "人");
                }
                style = SPUtils.getString("is_new_Skin", "default");
                // Both branches set the type icon, so a reused holder shows the icon for the
                // current skin; only the silent skin changes the register background.
                if ("silent".equals(style)) {
                    tv_register_Station.setBackgroundResource(R.drawable.bg_ce262b_round_slicence);
                    mImageViewType.setImageResource(R.mipmap.ic_stationactivities_silence);
                } else {
                    mImageViewType.setImageResource(R.mipmap.ic_stationactivities);
                }
                break;
            case TYPE_LEVEL_21:
                // Same layout as type 20, but the title comes from activity_name, the line shows
                // 地址： followed by the address, and the icon is always the site-activity icon.
                NewsListInfoBean mNewsListInfoFactory = (NewsListInfoBean) multiItemEntity;
                RCImageView rCImageFactory = helper.getView(R.id.iv_newheadimage);
                TextView textTitleFactory = helper.getView(R.id.tv_newstitle);
                if (!App.isCareMode) {
                    textTitleFactory.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textTitleFactory.setTypeface(Typeface.DEFAULT);
                } else {
                    textTitleFactory.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    textTitleFactory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                ImageView mImageViewTypeF = helper.getView(R.id.iv_type);
                TextView mTextViewDescF = helper.getView(R.id.tv_desc);
                isHaveRead(mNewsListInfoFactory, textTitleFactory);
                mImageViewTypeF.setImageResource(R.mipmap.ic_siteactivities);
                TextView tv_registerFactory = helper.getView(R.id.tv_register);

                if (mNewsListInfoFactory.getRow() != null) {
                    if (mNewsListInfoFactory.getRow().getCover() != null)
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(mNewsListInfoFactory.getRow().getCover()), rCImageFactory, true);
                    textTitleFactory.setText(StringUtils.fromHtml(mNewsListInfoFactory.getRow().getActivity_name()));
                    mTextViewDescF.setText("地址：" + mNewsListInfoFactory.getRow().getAddress());
                }
                style = SPUtils.getString("is_new_Skin", "default");
                if ("silent".equals(style)) {
                    tv_registerFactory.setBackgroundResource(R.drawable.bg_ce262b_round_slicence);
                }
                break;
            case TYPE_LEVEL_22:
                // In the silent skin the image is only desaturated: the scale matrix is all ones.
                // After both postConcat calls, a red pixel (255, 0, 0) becomes about (54, 54, 54).
                // A tap opens a fixed page with a fixed title in WebShowActivity.
                RCImageView mRCIV = helper.getView(R.id.iv_enter_picture_gongbao);
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    ColorMatrix mColorMatrix = new ColorMatrix();
                    //按比例缩放各颜色通道
                    mColorMatrix.setScale(1f, 1f, 1f, 1f);
                    //创建一个ColorMatrix，并设置饱和度为0（去色）
                    ColorMatrix cm = new ColorMatrix();
                    cm.setSaturation(0f);
                    //把ColorMatrix数值变化结果结合在一起
                    ColorMatrix resultColorMatrix = new ColorMatrix();
                    resultColorMatrix.postConcat(cm);
                    resultColorMatrix.postConcat(mColorMatrix);
                    //色彩变化效果矩阵：ColorMatrixColorFilter
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(resultColorMatrix);
                    mRCIV.setColorFilter(filter);
                }
                mRCIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url", "http://www.beijing.gov.cn/zhengce/gongbao");
                        bundle1.putString("title", "北京市人民政府公报");
                        readyGo(WebShowActivity.class, bundle1);
                    }
                });
                break;
            case TYPE_LEVEL_24:
                // Small audio row, filled like type 1: thumbnail, read state, meta line, columns,
                // the recommend badge at position 2 of the 推荐 channel, and the author block.
                NewsListInfoBean mNewsListInfoBean12 = (NewsListInfoBean) multiItemEntity;
                RCImageView rCImageHead12 = helper.getView(R.id.iv_newheadimage);
                BaseTextView textTitle12 = helper.getView(R.id.tv_newstitle);
                BaseTextView tvlooknum12 = helper.getView(R.id.tv_looknum);
                BaseTextView tvTime12 = helper.getView(R.id.tv_push_time);
                RecyclerView yRecyclerView12 = helper.getView(R.id.rv_channel);
                if (!App.isCareMode) {
                    textTitle12.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textTitle12.setTypeface(Typeface.DEFAULT);
                } else {
                    textTitle12.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    textTitle12.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvlooknum12.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvTime12.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                isHaveRead(mNewsListInfoBean12, textTitle12);
                BaseTextView item_tv_recommend12 = helper.getView(R.id.tv_recommndword);
                if ("推荐".equals(channel_name) && helper.getAdapterPosition() == 2) {
                    item_tv_recommend12.setVisibility(View.VISIBLE);
                } else {
                    item_tv_recommend12.setVisibility(View.GONE);
                }
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    item_tv_recommend12.setBackgroundResource(R.drawable.bg_theme_round_empty_silence);
                    item_tv_recommend12.setTextColor(item_tv_recommend12.getContext().getResources().getColor(R.color.color_333));
                }
                if (mNewsListInfoBean12.getRow() != null) {
                    if (mNewsListInfoBean12.getRow().getCover_list() != null && mNewsListInfoBean12.getRow().getCover_list().size() != 0)
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(mNewsListInfoBean12.getRow().getCover_list().get(0).getUrl()), rCImageHead12, true);
                    textTitle12.setText(StringUtils.fromHtml(mNewsListInfoBean12.getRow().getTitle()));
                    tvlooknum12.setText(mNewsListInfoBean12.getRow().getPv_num() + "观看");
                    tvTime12.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBean12.getRow().getPublish_time()));

                    hanleChannlVisibility(mNewsListInfoBean12, yRecyclerView12);

                }


                View dchRoot12 = helper.getView(R.id.ly_dchroot);
                if (mNewsListInfoBean12.getDch_info() != null && mNewsListInfoBean12.getDch_info().getId() != null) {
                    dchRoot12.setVisibility(View.VISIBLE);
                    TextView dchName = dchRoot12.findViewById(R.id.tv_dchname_xjz);
                    if (!App.isCareMode) {
                        dchName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    } else {
                        dchName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    }
                    CircleImageView dchHeader = dchRoot12.findViewById(R.id.circle_image_header);
                    dchName.setText(mNewsListInfoBean12.getDch_info().getDch_name());
                    GlideImageLoader.loadImage(mContext, mNewsListInfoBean12.getDch_info().getDch_img(), dchHeader, true);
                    dchRoot12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("dch_id", mNewsListInfoBean12.getDch_info().getId());
                            readyGo(DchHomeActivity.class, bundle);
                        }
                    });
                } else {
                    dchRoot12.setVisibility(View.GONE);
                }
                break;
            case TYPE_LEVEL_25:
                // Big audio row, filled from the same fields as the type 2 video row: large cover
                // through imageHandle210375, title, view count, time and column chips.
                NewsListInfoBean mNewsListInfoBeanVideo25 = (NewsListInfoBean) multiItemEntity;
                RCImageView bigimageView25 = helper.getView(R.id.iv_video);
                BaseTextView tvVideoTitle25 = helper.getView(R.id.tv_video_title);
                BaseTextView tvVideoTime25 = helper.getView(R.id.tv_video_time);
                BaseTextView tvVideoHot25 = helper.getView(R.id.tv_looknum);
                BaseTextView tvPushTime25 = helper.getView(R.id.tv_push_time);
                RecyclerView yRecyclerView25 = helper.getView(R.id.rv_channel);
                if (!App.isCareMode) {
                    tvVideoTitle25.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvVideoTitle25.setTypeface(Typeface.DEFAULT);
                } else {
                    tvVideoTitle25.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvVideoTitle25.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvVideoHot25.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvPushTime25.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                isHaveRead(mNewsListInfoBeanVideo25, tvVideoTitle25);

                if (mNewsListInfoBeanVideo25.getRow() != null) {


                    tvVideoHot25.setText(mNewsListInfoBeanVideo25.getRow().getPv_num() + "观看");

                    tvPushTime25.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanVideo25.getRow().getPublish_time()));

                    hanleChannlVisibility(mNewsListInfoBeanVideo25, yRecyclerView25);

                    if (mNewsListInfoBeanVideo25.getRow().getCover_list() != null && mNewsListInfoBeanVideo25.getRow().getCover_list().size() != 0)
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(mNewsListInfoBeanVideo25.getRow().getCover_list().get(0).getUrl()), bigimageView25, true);
                    tvVideoTitle25.setText(StringUtils.fromHtml(mNewsListInfoBeanVideo25.getRow().getTitle()));
                    if (mNewsListInfoBeanVideo25.getRow().getExt_data() != null) {
                        String time = TimeUtil.formatVideoTime(mNewsListInfoBeanVideo25.getRow().getExt_data().getDuration()) + "";
                        if (!"--:--".equals(time)) {
                            tvVideoTime25.setText(time + "");
                            tvVideoTime25.setVisibility(View.GONE);
                        } else {
                            tvVideoTime25.setText("--:--");
                            tvVideoTime25.setVisibility(View.GONE);
                        }
                    } else {
                        tvVideoTime25.setText("--:--");
                        tvVideoTime25.setVisibility(View.GONE);
                    }
                } else {
                    GlideImageLoader.loadImage(mContext, "", bigimageView25, true);
                    tvVideoTitle25.setText("暂无标题");
                    tvVideoTime25.setText("--:--");
                    tvVideoTime25.setVisibility(View.GONE);
                }
                break;
            case TYPE_LEVEL_26:
                // Horizontal strip of accounts from getAccount_list. A new HomeDchRecommendAdapter
                // and layout manager are built on every bind.
                DchRecommendBean dchRecommendBean = (DchRecommendBean) multiItemEntity;
                RecyclerView rvDchList = helper.getView(R.id.rv_dch_list);
                HomeDchRecommendAdapter homeDchAdapter = new HomeDchRecommendAdapter(dchRecommendBean.getAccount_list(), mContext);
                // setHasStableIds is called before the adapter is attached, which RecyclerView
                // requires. The item animator is removed entirely.
                homeDchAdapter.setHasStableIds(true);
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvDchList.setItemAnimator(null);
                rvDchList.setLayoutManager(mLinearLayoutManager);
                rvDchList.setAdapter(homeDchAdapter);
                // A tap opens DchHomeActivity with the id of the account at that position, read
                // from the bean at tap time.
                homeDchAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dch_id", dchRecommendBean.getAccount_list().get(position).getId());
                        readyGo(DchHomeActivity.class, bundle);

                    }
                });
                // Taps on tv_more go to this adapter's OnItemChildClickListener. The host must set
                // that listener for them to have any effect.
                helper.addOnClickListener(R.id.tv_more);
                TextView tvTop = helper.getView(R.id.tv_top);
                TextView tvMore = helper.getView(R.id.tv_more);
                if (!App.isCareMode) {
                    tvTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvTop.setTypeface(Typeface.DEFAULT);
                } else {
                    tvTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvTop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                if (!App.isCareMode) {
                    tvMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvMore.setTypeface(Typeface.DEFAULT);
                } else {
                    tvMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    tvMore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                break;
            case TYPE_LEVEL_38:
                // Audio grid. Its rows are padded or cut to 12, split into four pages of three,
                // shown as a horizontal paged list and mirrored into a flat model for the audio
                // listener.
                NewsListInfoBean bean = (NewsListInfoBean) multiItemEntity;
                List<NewsListInfoRowBean> groupList = bean.getGroup();
                // The grid always works on exactly 12 rows: fewer are repeated up to 12, and more
                // are cut to the first 12. A null group throws. An empty one makes padListToSize12
                // throw IllegalArgumentException.
                if (groupList.size() != 12) {
                    groupList = padListToSize12(groupList).subList(0, 12);
                }


                // 给子项设置点击事件
                helper.addOnClickListener(R.id.tvNewsListAudioAll);
                helper.addOnClickListener(R.id.tvAudioTitle);


                TextView tvAudioTitle = helper.getView(R.id.tvAudioTitle);
                // The custom heading replaces the layout's title only when audio_name_diy is
                // non-empty.
                if (!TextUtils.isEmpty(bean.getAudio_name_diy())) {
                    tvAudioTitle.setText(bean.getAudio_name_diy());
                }
                if (!App.isCareMode) {
                    tvAudioTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvAudioTitle.setTypeface(Typeface.DEFAULT);
                } else {
                    tvAudioTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvAudioTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

                TextView tvAudioMore = helper.getView(R.id.tvNewsListAudioAll);
                if (!App.isCareMode) {
                    tvAudioMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvAudioMore.setTypeface(Typeface.DEFAULT);
                } else {
                    tvAudioMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvAudioMore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

                // The 12 rows become four pages of three, so page p holds rows 3p, 3p+1 and 3p+2.
                List<List<NewsListInfoRowBean>> listGroup = divideListIntoFour(groupList);

                // The field is overwritten on every bind, and the shared snap helper moves to this
                // list, giving page-by-page swiping.
                rvAudio38 = helper.getView(R.id.rvAudio);
                rvAudio38.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                HomeNewsAudioGroupListAdapter homeNewsAudioListAdapter = new HomeNewsAudioGroupListAdapter(mContext, listGroup);
                rvAudio38.setAdapter(homeNewsAudioListAdapter);
                snapHelper.attachToRecyclerView(rvAudio38);

                // Builds the flat model handed to the audio listener: one Model_dataBean per row
                // in the same 0 to 11 order, with only the first cover url copied. Each row must
                // have a non-empty cover_list and a non-null ext_data, or the loop throws.
                NewsListModelInfoBean newsListModelInfoBean38 = new NewsListModelInfoBean();
                List<Model_dataBean> model_data = new ArrayList<>();
                for (int i = 0; i < groupList.size(); i++) {
                    Model_dataBean bean1 = new Model_dataBean();
                    bean1.setUuid(groupList.get(i).getUuid());
                    bean1.setTitle(groupList.get(i).getTitle());
                    bean1.setColumn_info(groupList.get(i).getColumn_info());
                    bean1.setType(groupList.get(i).getType());

                    List<String> cover_list = new ArrayList<>();
                    cover_list.add(groupList.get(i).getCover_list().get(0).getUrl());
                    bean1.setCover_list(cover_list);

                    ModelExt_data model_ext_data = new ModelExt_data();
                    ExtDataBean ext_data = groupList.get(i).getExt_data();
                    model_ext_data.setAudioUrl(ext_data.getAudio_url());
                    model_ext_data.setDuration(ext_data.getDuration());
                    model_ext_data.setMaterialId(ext_data.getMaterial_id());
                    model_ext_data.setSize(ext_data.getSize());
                    bean1.setExt_data(model_ext_data);
                    model_data.add(bean1);
                }
                newsListModelInfoBean38.setModel_data(model_data);
                homeNewsAudioListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        int currentAudioPosition = 0;
                        NewsListModelInfoBean modelResult = newsListModelInfoBean38;
                        switch (view.getId()) {
                            case R.id.ll_audio_group1:
                                if (position == 0) {
                                    currentAudioPosition = 0;
                                    onAudioItemClickListener.onAudioItemClick(adapter, view, currentAudioPosition, modelResult, rvAudio38);
                                } else if (position == 1) {
                                    currentAudioPosition = 3;
                                    onAudioItemClickListener.onAudioItemClick(adapter, view, currentAudioPosition, modelResult, rvAudio38);
                                } else if (position == 2) {
                                    currentAudioPosition = 6;
                                    onAudioItemClickListener.onAudioItemClick(adapter, view, currentAudioPosition, modelResult, rvAudio38);
                                } else if (position == 3) {
                                    currentAudioPosition = 9;
                                    onAudioItemClickListener.onAudioItemClick(adapter, view, currentAudioPosition, modelResult, rvAudio38);
                                }
                                break;
                            case R.id.ll_audio_group2:
                                if (position == 0) {
                                    currentAudioPosition = 1;
                                    onAudioItemClickListener.onAudioItemClick(adapter, view, currentAudioPosition, modelResult, rvAudio38);
                                } else if (position == 1) {
                                    currentAudioPosition = 4;
                                    onAudioItemClickListener.onAudioItemClick(adapter, view, currentAudioPosition, modelResult, rvAudio38);
                                } else if (position == 2) {
                                    currentAudioPosition = 7;
                                    onAudioItemClickListener.onAudioItemClick(adapter, view, currentAudioPosition, modelResult, rvAudio38);
                                } else if (position == 3) {
                                    currentAudioPosition = 10;
                                    onAudioItemClickListener.onAudioItemClick(adapter, view, currentAudioPosition, modelResult, rvAudio38);
                                }
                                break;
                            case R.id.ll_audio_group3:
                                if (position == 0) {
                                    currentAudioPosition = 2;
                                    onAudioItemClickListener.onAudioItemClick(adapter, view, currentAudioPosition, modelResult, rvAudio38);
                                } else if (position == 1) {
                                    currentAudioPosition = 5;
                                    onAudioItemClickListener.onAudioItemClick(adapter, view, currentAudioPosition, modelResult, rvAudio38);
                                } else if (position == 2) {
                                    currentAudioPosition = 8;
                                    onAudioItemClickListener.onAudioItemClick(adapter, view, currentAudioPosition, modelResult, rvAudio38);
                                } else if (position == 3) {
                                    currentAudioPosition = 11;
                                    onAudioItemClickListener.onAudioItemClick(adapter, view, currentAudioPosition, modelResult, rvAudio38);
                                }
                                break;

                        }
                    }
                });

                break;
            case TYPE_LEVEL_39:
                // Timeline special card. It has a scaled cover, keyword barrage and an inner
                // vertical list of timeline rows, and a new TimelineRowAdapter is built on every
                // bind.
                NewsListInfoBean mTimeLineBean = (NewsListInfoBean) multiItemEntity;
                CardImageView mZhuantiCardView = helper.getView(R.id.iv_special);
                ScaleLayout scaleLayout = helper.getView(R.id.special_scale_layout);
                BarrageView mTimeLineZhuantiBarrageView = helper.getView(R.id.danmakuView);
                RecyclerView rvTimeLine = helper.getView(R.id.timelineInnerRv);
                rvTimeLine.setLayoutManager(new LinearLayoutManager(mContext));
                rvTimeLine.setNestedScrollingEnabled(false);
                TimelineRowAdapter mTimelineRowAdapter = new TimelineRowAdapter();
                rvTimeLine.setAdapter(mTimelineRowAdapter);
                if (mTimeLineBean.getRow() != null) {
                    if (!TextUtils.isEmpty(mTimeLineBean.getRow().getCover())) {
                        mZhuantiCardView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        int width = 0;
                        int height = 0;
                        // Cover width and height arrive as strings and are parsed only when
                        // non-empty. Non-numeric text throws NumberFormatException.
                        if (!TextUtils.isEmpty(mTimeLineBean.getRow().getCover_width())) {
                            width = Integer.parseInt(mTimeLineBean.getRow().getCover_width());
                        }
                        if (!TextUtils.isEmpty(mTimeLineBean.getRow().getCover_height())) {
                            height = Integer.parseInt(mTimeLineBean.getRow().getCover_height());
                        }
                        // The scale is height / width, capped at 1. A 750 × 400 cover gives about
                        // 0.53 with CENTER_CROP. A 400 × 800 cover gives 2, which is capped to 1
                        // and switches the scale type to CENTER. A zero or missing size, or a
                        // missing cover, uses 0.32.
                        if (width != 0 && height != 0) {
                            float y = height * 1.0f / (float) width;
                            if (y > 1) {
                                y = 1.0f;
                                mZhuantiCardView.setScaleType(ImageView.ScaleType.CENTER);
                            }
                            scaleLayout.setScale(y);
                        } else {
                            scaleLayout.setScale(0.32f);
                        }
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle110335(mTimeLineBean.getRow().getCover()), mZhuantiCardView.getImageView(), true);
                    } else {
                        scaleLayout.setScale(0.32f);
                    }
                    // Keywords from ext_data feed the barrage after clearMessage. The barrage is
                    // hidden when there are none or when the row is null.
                    if (mTimeLineBean.getRow().getExt_data() != null && mTimeLineBean.getRow().getExt_data().getKeyword() != null && mTimeLineBean.getRow().getExt_data().getKeyword().size() != 0) {
                        mTimeLineZhuantiBarrageView.clearMessage();
                        mTimeLineZhuantiBarrageView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < mTimeLineBean.getRow().getExt_data().getKeyword().size(); i++) {
                            mTimeLineZhuantiBarrageView.addMessage(mTimeLineBean.getRow().getExt_data().getKeyword().get(i) + "");
                        }
                    } else {
                        mTimeLineZhuantiBarrageView.setVisibility(View.GONE);
                    }
                } else {
                    mTimeLineZhuantiBarrageView.setVisibility(View.GONE);
                    GlideImageLoader.loadImage(mContext, "", mZhuantiCardView.getImageView(), true);
                }
                // Card taps go to bannerClickListener with the bean and the row's adapter position
                // at tap time. Nothing happens if no listener is set.
                mZhuantiCardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bannerClickListener != null) {
                            bannerClickListener.onBannerClick(mTimeLineBean, helper.getAdapterPosition());
                        }
                    }
                });

                // The timeline rows are submitted after the adapter is attached. On a row tap,
                // NewsDetailActivity.setNewsOnclicked first gets the item, its position and this
                // adapter. The item is then opened only if the activity set through setActivity is
                // a BaseActivity.
                mTimelineRowAdapter.submit(mTimeLineBean.getTime_line());
                mTimelineRowAdapter.setOnItemClickListener(new TimelineRowAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(NewsListInfoBean infoBean, int position) {
                        NewsDetailActivity.setNewsOnclicked(infoBean, position, HomeNewslistAdapter.this);
                        if (activity instanceof BaseActivity)
                            NewsDetailActivity.onNewsClick((BaseActivity) activity, infoBean, -1);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Shows the row's column chips in a horizontal list, or hides the list when there are none.
     * Callers must pass a bean with a non-null getRow(), because the adapter is built from
     * getRow().getColumn_info() before the null checks. The list's layout params are cast to
     * LinearLayout.LayoutParams, so rv_channel must be a direct child of a LinearLayout. A visible
     * list gets a 10 dp right margin.
     */
    private void hanleChannlVisibility(NewsListInfoBean mNewsListInfoBean, RecyclerView mRecyclerView) {
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(mContext);
        mLinearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager1);
        HomeNewslistColumnAdapter mHomeNewslistColumnAdapter = new HomeNewslistColumnAdapter(R.layout.item_newsitem_channle, mNewsListInfoBean.getRow().getColumn_info());
        mRecyclerView.setAdapter(mHomeNewslistColumnAdapter);
        if (mNewsListInfoBean.getRow() != null && mNewsListInfoBean.getRow().getColumn_info() != null && mNewsListInfoBean.getRow().getColumn_info().size() != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
            layoutParams.setMargins(0, 0, DensityUtils.dip2px(mContext, 10), 0);
            mRecyclerView.setLayoutParams(layoutParams);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);

        }
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    protected void readyGo(Class<?> clz) {
        // Same as readyGo with a bundle, but with no extras.
        readyGo(clz, null);
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    protected void readyGo(Class<?> clz, Bundle bundle) {
        // Extras are copied only when a bundle is given. The forward enter and exit animations are
        // applied only when mContext is an Activity; otherwise the screen opens with the default
        // transition.
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }

    /**
     * Fire-and-forget click log: the request is subscribed and observed on the io scheduler, and a
     * success response is ignored. The '' + prefix sends the text null when uuid is null.
     */
    private void clickLogUuid(String uuid) {
        BaseNoUIObserver<Response> observer = new BaseNoUIObserver<Response>() {
            @Override
            public void onSuccess(Response response, String msg) {

            }
        };
        HttpManager.getInstance().createReq(ApiStore.class).clickLog("app", "" + uuid).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Same as clickLogUuid but calls clickLogOther with a fixed third argument, 3. The banner uses
     * this variant and the ticker uses the other.
     */
    private void clickLogUuidOther(String uuid) {
        BaseNoUIObserver<Response> observer = new BaseNoUIObserver<Response>() {
            @Override
            public void onSuccess(Response response, String msg) {

            }
        };
        HttpManager.getInstance().createReq(ApiStore.class).clickLogOther("app", "" + uuid, "3").subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(observer);
    }


    /**
     * Scrolls every recorded type 4 list horizontally by dx pixels when its stored position lies
     * between first and last, inclusive. Example: entries at 2 and 5 with first 3 and last 7 move
     * only the list stored at 5. A null list in the map is skipped.
     */
    public void scroll(int position, int dx, int first, int last) {
        Set<Map.Entry<Integer, RecyclerView>> entries = mapList.entrySet();
        for (Map.Entry<Integer, RecyclerView> entrySet : entries) {
            RecyclerView mRecyclerView = entrySet.getValue();
            Integer keyPosition = entrySet.getKey();
            if (mRecyclerView != null && first <= keyPosition && keyPosition <= last) {
                mRecyclerView.scrollBy(dx, 0);
                MyLogger.e("111");
            } else {
                MyLogger.e("000");
            }
        }
    }


    /**
     * Sets the title to color_7f7f7f when the item is marked as clicked and color_3535 otherwise.
     * Both cases set a color, so a reused holder never keeps the previous item's read state.
     */
    public void isHaveRead(NewsListInfoBean mNewsListInfoObj, TextView mTextText) {
        if (mNewsListInfoObj.isOnclieked()) {
            //已读
            mTextText.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_7f7f7f));
        } else {
            //未读
            mTextText.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_3535));
        }
    }

    private int mTextSize;

    public void setTextRating(int flag) {
        mTextSize = flag;
    }

    // 方法：将原列表平均分成四个子列表
    public static List<List<NewsListInfoRowBean>> divideListIntoFour(List<NewsListInfoRowBean> originalList) {
        List<List<NewsListInfoRowBean>> result = new ArrayList<>();
        int totalSize = originalList.size();

        // 计算每份大小（向上取整）
        int baseSize = (totalSize + 3) / 4;

        for (int i = 0; i < 4; i++) {
            int startIndex = i * baseSize;
            int endIndex = Math.min(startIndex + baseSize, totalSize);
            result.add(new ArrayList<>(originalList.subList(startIndex, endIndex)));
        }

        return result;
    }

    // 方法：将不足 12 条的列表扩充到 12 条，保证每份子列表有3个
    public static List<NewsListInfoRowBean> padListToSize12(List<NewsListInfoRowBean> originalList) {
        // 创建一个新的列表，用于存储结果
        List<NewsListInfoRowBean> paddedList = new ArrayList<>(originalList);

        int originalSize = originalList.size();

        // 如果原列表已经达到或超过12个，直接返回其副本
        if (originalSize >= 12) {
            return paddedList;
        }

        // 如果原列表为空，无法进行扩展
        if (originalSize == 0) {
            throw new IllegalArgumentException("原列表不能为空");
        }

        // 计算需要重复的次数，确保至少扩展到12个元素
        int repeatTimes = (12 / originalSize) + 1;  // +1 确保覆盖不足部分

        // 重复添加元素（每次添加一整份原列表）
        for (int i = 1; i < repeatTimes; i++) {
            paddedList.addAll(originalList);
        }

        // 只取前12个元素
        return paddedList.subList(0, 12);
    }

    /**
     * Receives the inner group adapter, the tapped child view, the flat row index from 0 to 11,
     * the model built from the 12 rows and the audio list current at tap time.
     */
    public interface OnAudioItemClickListener {
        void onAudioItemClick(BaseQuickAdapter adapter, View view, int currentPosition, NewsListModelInfoBean modelResult, RecyclerView rvAudio);
    }

    private OnBannerClickListener bannerClickListener;

    /**
     * Only the type 39 timeline card calls this, passing its bean and the row's adapter position.
     */
    public interface OnBannerClickListener {
        void onBannerClick(NewsListInfoBean bannerListBean, int pos);

    }

    public void setOnBannerClickListener(OnBannerClickListener clickListener) {
        this.bannerClickListener = clickListener;
    }

}
