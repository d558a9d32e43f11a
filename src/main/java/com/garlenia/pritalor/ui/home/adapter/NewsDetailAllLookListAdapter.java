/*
 * Binds a mixed news feed into a RecyclerView by turning each entry's view type into one of many
 * row layouts and filling that layout from the entry's bean. The constructors register the
 * type-to-layout table. convert() reads each holder's view type, casts the entry to the bean class
 * that branch expects, and wires taps that build a Bundle and open a detail or web screen through
 * readyGo(). State set from outside steers binding: the show-all flag caps the row count, the text
 * rating resizes some titles, the channel name gates a label, and the audio listener receives
 * audio taps. Horizontal video strips are recorded by position so scroll() can move the visible
 * ones together, and carousel and newsflash taps send a fire-and-forget click log before
 * navigating.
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
import com.garlenia.pritalor.utils.StringUtils;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.BarrageView;
import com.garlenia.pritalor.widget.BaseTextView;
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

/**
 * Multi-type adapter from the BaseQuickAdapter library: each MultiItemEntity reports an item type,
 * the library inflates the layout registered for that type with addItemType(), and convert() fills
 * it. The entry classes cast in convert() must match the types they report, or the cast throws
 * ClassCastException at bind time.
 */
public class NewsDetailAllLookListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type ids that entries report through getItemType(); convert() has one case per id. Some
     * ids share a layout, such as 1 and 9, 6 and 10, 13 and 15, or 20 and 21, but each id still
     * has its own binding branch and may fill different views of the shared layout.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3= 3;
    public static final int TYPE_LEVEL_4= 4;
    public static final int TYPE_LEVEL_5= 5;
    public static final int TYPE_LEVEL_6= 6;
    public static final int TYPE_LEVEL_7= 7;
    public static final int TYPE_LEVEL_8= 8;
    public static final int TYPE_LEVEL_9= 9;
    public static final int TYPE_LEVEL_10 = 10;
    public static final int TYPE_LEVEL_11 = 11;
    public static final int TYPE_LEVEL_12 = 12;
    public static final int TYPE_LEVEL_13 = 13;
    public static final int TYPE_LEVEL_14 = 14;
    public static final int TYPE_LEVEL_15 = 15;
    public static final int TYPE_LEVEL_16 = 16;
    public static final int TYPE_LEVEL_17 = 17;
    public static final int TYPE_LEVEL_18 = 18;
    public static final int TYPE_LEVEL_19 = 19;
    public static final int TYPE_LEVEL_20 = 20;
    public static final int TYPE_LEVEL_21 = 21;
    public static final int TYPE_LEVEL_22 = 22;
    public static final int TYPE_LEVEL_24 = 24;
    public static final int TYPE_LEVEL_25 = 25;
    public static final int TYPE_LEVEL_26 = 26;
    public static final int TYPE_LEVEL_38 = 38;
    public RecyclerView mRecyCleView;
    /**
     * Horizontal video lists from TYPE_LEVEL_4 rows, keyed by the adapter position they were bound
     * at. scroll() uses these keys to move only the lists whose rows are on screen. A list's old
     * entry is dropped each time it is bound again.
     */
    private Map<Integer, RecyclerView> mapList = new HashMap<>();

    /**
     * Six, the same number getItemCount() uses as its cap when the list is collapsed.
     */
    public static final int LOADMORE_NUM = 6;

    /**
     * When false and there are at least six entries, getItemCount() exposes only the first six
     * entries plus headers, footers and the load-more view; the default true exposes every entry.
     */
    private boolean showall = true;
    public Activity activity;
    /**
     * Channel label from the two-argument constructor; types 1, 12 and 24 show the recommend label
     * only when it equals "推荐" and the row sits at adapter position 2. The one-argument
     * constructor leaves it null, so that label never shows for its adapters.
     */
    private String channel_name;

    /**
     * Registers the layout for every view type; it differs from the two-argument form only in
     * leaving channel_name null. Both constructors read the stored skin and care mode once, here,
     * so a later change of either does not switch the TYPE_LEVEL_17 layout of an adapter that
     * already exists.
     */
    public NewsDetailAllLookListAdapter(List<MultiItemEntity> data) {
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
        // The tab strip layout is chosen by the stored skin value, tested in order: "china_red"
        // first, then "silent"; any other value, including the "default" returned when nothing is
        // stored, falls through to the care-mode choice.
        if ("china_red".equals(
                SPUtils.getString("is_new_Skin", "default"))) {//皮肤
            addItemType(TYPE_LEVEL_17, R.layout.item_newslist_thirdtab_skin);
        } else if ("silent".equals(
                SPUtils.getString("is_new_Skin", "default"))) {
            addItemType(TYPE_LEVEL_17, R.layout.item_newslist_thirdtab_slience);
        } else {
            // In the default skin, care mode picks the enlarged tab layout and normal mode the
            // regular one.
            addItemType(TYPE_LEVEL_17, App.isCareMode
                    ? R.layout.item_newslist_thirdtab_care : R.layout.item_newslist_thirdtab);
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

    /**
     * Same registrations as the other constructor in a different order, which does not matter
     * because each call maps one type to one layout; it then keeps channel_name for the recommend
     * label check in convert().
     */
    public NewsDetailAllLookListAdapter(List<MultiItemEntity> data, String channel_name) {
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
        if ("china_red".equals(
                SPUtils.getString("is_new_Skin", "default"))) {//皮肤
            addItemType(TYPE_LEVEL_17, R.layout.item_newslist_thirdtab_skin);
        } else if ("silent".equals(
                SPUtils.getString("is_new_Skin", "default"))) {
            addItemType(TYPE_LEVEL_17, R.layout.item_newslist_thirdtab_slience);
        } else {
            addItemType(TYPE_LEVEL_17, App.isCareMode
                    ? R.layout.item_newslist_thirdtab_care : R.layout.item_newslist_thirdtab);
        }
        addItemType(TYPE_LEVEL_18, R.layout.item_newslist_onebanner);
        addItemType(TYPE_LEVEL_19, R.layout.item_newslist_yingbanner);
        addItemType(TYPE_LEVEL_20, R.layout.item_newslist_stationactivities);
        addItemType(TYPE_LEVEL_21, R.layout.item_newslist_stationactivities);
        addItemType(TYPE_LEVEL_22, R.layout.item_newslist_gongbao);
        addItemType(TYPE_LEVEL_24, R.layout.item_newslist_small_audio);
        addItemType(TYPE_LEVEL_25, R.layout.item_newslist_big_audio);
        addItemType(TYPE_LEVEL_26, R.layout.item_newslist_dchlist);
        this.channel_name = channel_name;
    }

    /**
     * Receives taps on tracks inside TYPE_LEVEL_38 audio blocks. convert() calls it without a null
     * check, so it has to be set before such a row can be tapped.
     */
    public OnAudioItemClickListener onAudioItemClickListener;

    public OnAudioItemClickListener getOnAudioItemClickListener() {
        return onAudioItemClickListener;
    }

    public void setOnAudioItemClickListener(OnAudioItemClickListener onAudioItemClickListener) {
        this.onAudioItemClickListener = onAudioItemClickListener;
    }

    /**
     * Callback for audio taps: it gets the inner audio adapter, the tapped view, the position
     * inside that inner list, and a NewsListModelInfoBean holding every track of the block rather
     * than only the tapped one.
     */
    public interface OnAudioItemClickListener {
        void onAudioItemClick(BaseQuickAdapter adapter, View view, int position, NewsListModelInfoBean data);
    }

    /**
     * Overrides the library count so the collapsed mode can hide entries past the sixth. With the
     * empty view showing, the count is 1, plus one if there are any headers and one if there are
     * any footers, however many there are. Otherwise it is headers + visible entries + footers +
     * load-more view. Example: 10 entries, 1 header, no footer, load-more counted as 1, showall
     * false gives 1 + 6 + 0 + 1 = 8; with showall true it gives 1 + 10 + 0 + 1 = 12.
     */
    @Override
    public int getItemCount() {
        int count;
        if (getEmptyViewCount() == 1) {
            count = 1;
            if (getHeaderLayoutCount() != 0) {
                count++;
            }
            if (getFooterLayoutCount() != 0) {
                count++;
            }
        } else {
            // With five or fewer entries the cap cannot apply, so both branches give the same
            // count whatever showall is.
            if (mData.size() >= 6 && !showall) {
                count = getHeaderLayoutCount() + 6 + getFooterLayoutCount() + getLoadMoreViewCount();
            } else {
                count = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount()
                        + getLoadMoreViewCount();
            }
        }
        return count;
    }

    /**
     * getItemCount() reads this on its next call, so the caller has to notify the adapter for the
     * list to grow or shrink on screen.
     */
    public void setShowall(boolean showall) {
        this.showall = showall;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setRecyCleView(RecyclerView mRecyCleView) {
        this.mRecyCleView = mRecyCleView;
    }

    /**
     * Binds one row: the holder's view type picks a case, which casts the entry to its bean, sizes
     * text for care mode, fills views and wires click handlers. Holders are recycled between rows,
     * which is why many branches set visibility both ways and replace listeners and inner adapters
     * on each bind instead of relying on the inflated state.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {


        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0://轮播图
                // Carousel row: the entry must be a BannerListBean, and its banner list drives the
                // images, the indicator count and the click routing.
                BannerListBean mBannerListBean = (BannerListBean) item;
                Banner convenientBanner = helper.getView(R.id.convenient_banner);
                FlowViewHorizontal mFlowViewHorizontal = helper.getView(R.id.fvh_indictor);
                View vleft = helper.getView(R.id.v_left);
                View vright = helper.getView(R.id.v_right);
                // Both skin branches apply the same settings, so the indicator strip is hidden and
                // the two side views are shown whatever the skin.
                if ("china_red".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {//皮肤
                    mFlowViewHorizontal.setVisibility(View.GONE);
                    vleft.setVisibility(View.VISIBLE);
                    vright.setVisibility(View.VISIBLE);
                    convenientBanner.setIndicatorGravity(5);
                    convenientBanner.setBannerStyle(1);
                } else {
                    mFlowViewHorizontal.setVisibility(View.GONE);
                    vleft.setVisibility(View.VISIBLE);
                    vright.setVisibility(View.VISIBLE);
                    convenientBanner.setIndicatorGravity(5);
                    convenientBanner.setBannerStyle(1);
                }
                // The indicator starts at 1 out of the banner count, and onPageScrolled moves it
                // to position + 1; with five banners, scrolling on the third page reports 3 of 5.
                mFlowViewHorizontal.setProgress(1, mBannerListBean.getBannerBeans().size(), null, null);

                // Screen reader state is read on every bind, so switching it on takes effect the
                // next time the carousel row is bound, not while it stays on screen.
                boolean talkBackState = UserInfoUtils.getTalkBackState(mContext);
                if (App.isCareMode || talkBackState) {//长辈模式或读屏时不自动轮播
                    convenientBanner.isAutoPlay(false);
                } else {
                    convenientBanner.isAutoPlay(true);
                }
                //加载网络图片
                //初始化
                convenientBanner.setImages(mBannerListBean.getBannerBeans())
                        .setImageLoader(new BannerImageLoader())
                        .start();
                convenientBanner.setDelayTime(4000);
                // Clips the carousel to a rectangle with 10dp corners; the outline only cuts the
                // drawing because setClipToOutline(true) follows, and its size is taken from the
                // view's current width and height.
                convenientBanner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(),
                                view.getHeight(),
                                DensityUtils.dip2px(App.getAppContext(), 10));
                    }
                });
                convenientBanner.setClipToOutline(true);
                // Only onPageScrolled does work; it fires repeatedly during a swipe and sets the
                // indicator from the page position each time.
                convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        mFlowViewHorizontal.setProgress(position + 1, mBannerListBean.getBannerBeans().size(), null, null);
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                //设置点击事件
                convenientBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The focus uuid is logged before routing, so a focus type with no
                        // matching case is still recorded even though nothing opens.
                        clickLogUuidOther(mBannerListBean.getBannerBeans().get(position).getFocus_uuid());
                        Bundle bundle;
                        // Routes by focus type: "1" news detail, "2" special topic, "3" web page,
                        // "4" video detail, "5" live detail, "6" picture article; any other value
                        // only logs. The focus type must be non-null, since a switch on a null
                        // String throws NullPointerException.
                        switch (mBannerListBean.getBannerBeans().get(position).getFocus_type()) {
                            case "1"://导入文章
                                bundle = new Bundle();
                                bundle.putString("uuid",
                                        mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                                readyGo(NewsDetailActivity.class, bundle);
                                break;
                            case "2"://导入文章 【专题】
                                // Special type "3" opens the third special screen with only the
                                // uuid; every other special type opens SpecialDetailActivity and
                                // also passes special_type along.
                                if ("3".equals(
                                        mBannerListBean.getBannerBeans().get(position).getSpecial_type())) {
                                    bundle = new Bundle();
                                    bundle.putString("uuid",
                                            mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                                    readyGo(SpecialDetailThirdActivity.class, bundle);
                                } else {
                                    bundle = new Bundle();
                                    bundle.putString("uuid",
                                            mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                                    bundle.putString("special_type",
                                            mBannerListBean.getBannerBeans().get(position).getSpecial_type());
                                    readyGo(SpecialDetailActivity.class, bundle);
                                }
                                break;
                            case "3"://外链
                                // The web screen gets a ShareModel so the page can be shared; the
                                // + "" on uuid and url turns a null into the text "null" rather
                                // than leaving the field null.
                                ShareModel shareModel = new ShareModel();
                                shareModel.setTitle(mBannerListBean.getBannerBeans().get(position).getFocus_title());
                                shareModel.setDesc("来自北京东城");
                                shareModel.setUuid(mBannerListBean.getBannerBeans().get(position).getFocus_uuid() + "");
                                shareModel.setUrl(mBannerListBean.getBannerBeans().get(position).getFocus_url() + "");
                                bundle = new Bundle();
                                bundle.putBoolean("ShareAble", true);
                                bundle.putSerializable("mShareModel", shareModel);
                                bundle.putString("url",
                                        mBannerListBean.getBannerBeans().get(position).getFocus_url());
                                readyGo(WebShowActivity.class, bundle);
                                break;
                            case "4"://导入视频
                                bundle = new Bundle();
                                // The video screen gets type "2" as a string along with the relate
                                // uuid and the cover; the live case below passes "6" the same way.
                                bundle.putString("type", "" + 2);
                                bundle.putString("uuid",
                                        mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                                bundle.putString("COVER_URL",
                                        mBannerListBean.getBannerBeans().get(position).getFocus_cover());
                                readyGo(VideoDetailActivity.class, bundle);
                                break;
                            case "5"://直播
                                bundle = new Bundle();
                                bundle.putString("type", "" + 6);
                                bundle.putString("uuid",
                                        mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                                bundle.putString("COVER_URL",
                                        mBannerListBean.getBannerBeans().get(position).getFocus_cover());
                                readyGo(LiveDetailActivity.class, bundle);
                                break;
                            case "6"://图文
                                bundle = new Bundle();
                                bundle.putString("uuid",
                                        mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                                readyGo(GraphArticleDetailActivity.class, bundle);
                                break;
                            default:

                                break;
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1: //普通类型
                // Plain news row: the entry must be a NewsListInfoBean; it binds cover, title,
                // look count, publish time, column chips, the recommend label and an optional
                // account strip.
                NewsListInfoBean mNewsListInfoBean = (NewsListInfoBean) item;
                RCImageView iv_newheadimage = helper.getView(R.id.iv_newheadimage);
                BaseTextView tv_newstitle = helper.getView(R.id.tv_newstitle);
                BaseTextView tv_looknum = helper.getView(R.id.tv_looknum);
                BaseTextView tv_push_time = helper.getView(R.id.tv_push_time);

                // Outside care mode the title starts at 16sp and the meta texts at 10sp, then the
                // text rating may override the title size; care mode fixes the title at 22sp bold,
                // the meta texts at 14sp, and ignores the rating.
                if (!App.isCareMode) {
                    tv_newstitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_looknum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tv_push_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tv_newstitle.setTypeface(Typeface.DEFAULT);
                    // Rating 0..3 maps to 12, 16, 20 or 24sp through setTextSize(float), which
                    // uses sp; any other rating keeps the 16sp set just above. Example: after
                    // setTextRating(2) the next bind gives a 20sp title.
                    switch (mTextSize) {
                        case 0:
                            tv_newstitle.setTextSize(12);
                            break;
                        case 1:
                            tv_newstitle.setTextSize(16);
                            break;
                        case 2:
                            tv_newstitle.setTextSize(20);
                            break;
                        case 3:
                            tv_newstitle.setTextSize(24);
                            break;
                        default:
                            break;
                    }
                } else {
                    tv_newstitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_looknum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv_push_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv_newstitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

                RecyclerView rv_channel = helper.getView(R.id.rv_channel);
                isHaveRead(mNewsListInfoBean, tv_newstitle);

                BaseTextView tv_recommndword = helper.getView(R.id.tv_recommndword);
                // getAdapterPosition() counts header rows too, so with one header position 2 is
                // the second entry, and without headers it is the third.
                if ("推荐".equals(channel_name) && helper.getAdapterPosition() == 2) {
                    tv_recommndword.setVisibility(View.VISIBLE);
                } else {
                    tv_recommndword.setVisibility(View.GONE);
                }

                // Silent skin gives the recommend label its own background and dark text; other
                // skins keep the layout's styling.
                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {
                    tv_recommndword.setBackgroundResource(R.drawable.bg_theme_round_empty_silence);
                    tv_recommndword.setTextColor(
                            tv_recommndword.getContext().getResources().getColor(R.color.color_333));
                }
                // Without a row only the read colour, the recommend label and the account strip
                // are applied; the cover uses the first cover_list URL passed through
                // OssImageUtils.imageHandle70112.
                if (mNewsListInfoBean.getRow() != null) {
                    if (mNewsListInfoBean.getRow().getCover_list() != null && mNewsListInfoBean.getRow().getCover_list().size() != 0) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(mNewsListInfoBean.getRow().getCover_list().get(0).getUrl()), iv_newheadimage, true);
                    }
                    tv_newstitle.setText(StringUtils.fromHtml(mNewsListInfoBean.getRow().getTitle()));
                    tv_looknum.setText(mNewsListInfoBean.getRow().getPv_num() + "观看");
                    tv_push_time.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBean.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBean, rv_channel);
                }
                View mDchView = helper.getView(R.id.ly_dchroot);
                // The account strip shows only when dch_info and its id are both present; its name
                // size follows care mode, and a tap opens DchHomeActivity with that id.
                if (mNewsListInfoBean.getDch_info() != null && mNewsListInfoBean.getDch_info().getId() != null) {
                    mDchView.setVisibility(View.VISIBLE);
                    TextView mDchName = mDchView.findViewById(R.id.tv_dchname_xjz);
                    CircleImageView circle_image_header = (CircleImageView) mDchView.findViewById(R.id.circle_image_header);
                    if (!App.isCareMode) {
                        mDchName.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                14);
                    } else {
                        mDchName.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                18);
                    }
                    mDchName.setText(mNewsListInfoBean.getDch_info().getDch_name());
                    GlideImageLoader.loadImage(mContext,
                            mNewsListInfoBean.getDch_info().getDch_img(),
                            circle_image_header, true);
                    // The listener captures the bean of this bind, so a recycled holder opens the
                    // account of the row it currently shows.
                    mDchView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("dch_id", mNewsListInfoBean.getDch_info().getId());
                            readyGo(DchHomeActivity.class, bundle);
                        }
                    });
                } else {
                    mDchView.setVisibility(View.GONE);
                }
                break;
            case TYPE_LEVEL_2://单个视频
                NewsListInfoBean mNewsListInfoBeana = (NewsListInfoBean) item;
                RCImageView iv_video = helper.getView(R.id.iv_video);
                BaseTextView tv_video_title = helper.getView(R.id.tv_video_title);
                BaseTextView tv_video_time = helper.getView(R.id.tv_video_time);

                BaseTextView tv_looknum1 = helper.getView(R.id.tv_looknum);
                BaseTextView tv_push_time1 = helper.getView(R.id.tv_push_time);
                RecyclerView rv_channel2 = helper.getView(R.id.rv_channel);
                if (!App.isCareMode) {
                    tv_video_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_video_title.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_video_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_video_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_looknum1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv_push_time1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                //点击后，字体变灰
                isHaveRead(mNewsListInfoBeana, tv_video_title);
                // Without a row the branch falls back to a placeholder title and a hidden duration
                // badge.
                if (mNewsListInfoBeana.getRow() != null) {
                    tv_looknum1.setText(mNewsListInfoBeana.getRow().getPv_num() + "观看");
                    tv_push_time1.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeana.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeana, rv_channel2);
                    if (mNewsListInfoBeana.getRow().getCover_list() != null && mNewsListInfoBeana.getRow().getCover_list().size() != 0) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(mNewsListInfoBeana.getRow().getCover_list().get(0).getUrl()), iv_video, true);
                    }
                    tv_video_title.setText(StringUtils.fromHtml(mNewsListInfoBeana.getRow().getTitle()));
                    if (mNewsListInfoBeana.getRow().getExt_data() != null) {
                        // The duration is made a String with "" +; when formatVideoTime gives
                        // "--:--" the badge is hidden, otherwise the formatted duration is shown.
                        String time = "" + TimeUtil.formatVideoTime(mNewsListInfoBeana.getRow().getExt_data().getDuration());
                        if ("--:--".equals(
                                time)) {
                            tv_video_time.setText("--:--");
                            tv_video_time.setVisibility(View.GONE);
                        } else {
                            tv_video_time.setText(time);
                            tv_video_time.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tv_video_time.setText("--:--");
                        tv_video_time.setVisibility(View.GONE);
                    }
                } else {
                    GlideImageLoader.loadImage(mContext, "", iv_video, true);
                    tv_video_title.setText("暂无标题");
                    tv_video_time.setText("--:--");
                    tv_video_time.setVisibility(View.GONE);
                }
                break;
            case TYPE_LEVEL_3://专题
                NewsListInfoBean mNewsListInfoBeanspecial = (NewsListInfoBean) item;
                CardView cardView = (CardView) helper.getView(R.id.cardView);
                TextView tv_special_type = helper.getView(R.id.tv_special_type);
                BaseTextView tv_special_title = helper.getView(R.id.tv_special_title);
                LinearLayout mLyRoot = null;


                if (!App.isCareMode) {
                    tv_special_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_special_title.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_special_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_special_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_special_type.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    tv_special_type.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

                // Special type "4" marks a video topic: the card gets 1dp elevation, radius 4 and
                // the video-topic label. Other topics get a flat card and the plain label, and
                // only they get the read colour on the title.
                if (mNewsListInfoBeanspecial.getRow() != null && TextUtils.equals(mNewsListInfoBeanspecial.getRow().getSpecial_type(), "4")) {
                    mLyRoot = helper.getView(R.id.ly_root);
                    cardView.setElevation(UiUtils.dp2px(mContext, 1));
                    cardView.setRadius(4);
                    tv_special_type.setText("视频专题");
                } else {

                    cardView.setElevation(0);
                    cardView.setRadius(0);
                    tv_special_type.setText("专题");
                    isHaveRead(mNewsListInfoBeanspecial, tv_special_title);
                }
                RCImageView iv_special = helper.getView(R.id.iv_special);
                BarrageView danmakuView = helper.getView(R.id.danmakuView);
                if (mNewsListInfoBeanspecial.getRow() != null) {
                    //加载封面
                    if (mNewsListInfoBeanspecial.getRow().getCover_list() != null && mNewsListInfoBeanspecial.getRow().getCover_list().size() != 0) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle110335(mNewsListInfoBeanspecial.getRow().getCover_list().get(0).getUrl()), iv_special, true);
                    }
                    tv_special_title.setText(StringUtils.fromHtml(mNewsListInfoBeanspecial.getRow().getTitle()));
                    //加载关键字
                    if (mNewsListInfoBeanspecial.getRow().getExt_data() == null
                            || mNewsListInfoBeanspecial.getRow().getExt_data().getKeyword() == null
                            || mNewsListInfoBeanspecial.getRow().getExt_data().getKeyword().size() == 0) {
                        danmakuView.setVisibility(View.GONE);

                    } else {
                        // The BarrageView is cleared and then given one message per keyword, each
                        // turned into text with "" +, so a null keyword shows as "null". It is
                        // hidden when ext_data or its keyword list is missing or empty.
                        danmakuView.clearMessage();
                        danmakuView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < mNewsListInfoBeanspecial.getRow().getExt_data().getKeyword().size(); i++) {
                            danmakuView.addMessage("" + mNewsListInfoBeanspecial.getRow().getExt_data().getKeyword().get(i));
                        }
                    }

                } else {
                    danmakuView.setVisibility(View.GONE);
                    GlideImageLoader.loadImage(mContext, "", iv_special);
                    tv_special_title.setText("暂无标题");
                }
                // Silent skin swaps the type label background; other skins keep the layout's.
                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {//皮肤
                    tv_special_type.setBackgroundResource(R.drawable.bg_theme_round_sliciens_5dp);
                }
                break;
            case TYPE_LEVEL_4:
                // Horizontal video strip: a fresh horizontal layout manager and a
                // HomeVideoNewsAdapter over the entry's group are set on each bind, then the inner
                // list is recorded for scroll().
                NewsListInfoBean mNewsListInfoBond = (NewsListInfoBean) item;
                RecyclerView rv_video_list = helper.getView(R.id.rv_video_list);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.HORIZONTAL);
                rv_video_list.setLayoutManager(manager);
                rv_video_list.setAdapter(new HomeVideoNewsAdapter(R.layout.item_newslist_video, mNewsListInfoBond.getGroup()));

                // values().remove() drops one entry holding this RecyclerView, i.e. its key from
                // an earlier bind; without it a recycled list would stay registered under its old
                // position and scroll() could move it for a row it no longer shows. Example: a
                // list bound at 4 and later at 9 ends up only under key 9.
                mapList.values().remove(rv_video_list);
                // The key is the adapter position including headers, so the first and end values
                // given to scroll() have to count headers as well.
                mapList.put(helper.getAdapterPosition(), rv_video_list);
                break;
            case TYPE_LEVEL_5://快讯
                // Newsflash row: the entry is a DongchengTeXunBean wrapping a NewsListInfoBean
                // whose group feeds the scrolling text banner.
                NewsListInfoBean newsListInfoBean = ((DongchengTeXunBean) item).getInfoBean();
                TextBannerView tv_banner = helper.getView(R.id.tv_banner);
                ImageView iv_logo = helper.getView(R.id.iv_logo);
                if (!App.isCareMode) {
                    iv_logo.setImageResource(R.mipmap.home_kuai_xu);
                } else {
                    iv_logo.setImageResource(R.mipmap.home_kuai_xu_care);
                }
                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {//皮肤

                    ImageView iv_kx = helper.getView(R.id.iv_kx);
                    //设置饱和度为0
                    ColorMatrix mScale = new ColorMatrix();
                    mScale.setScale(1, 1, 1.5f, 1);
                    ColorMatrix mColorMatrix = new ColorMatrix();
                    mColorMatrix.setSaturation(0);
                    ColorMatrix mResultMatrix = new ColorMatrix();
                    // postConcat applies each later matrix after the earlier ones, so pixels are
                    // first made gray and then the blue channel is multiplied by 1.5 and clamped.
                    // Example: a gray level of 100 ends as red 100, green 100, blue 150. This
                    // filter is set only in the silent skin.
                    mResultMatrix.postConcat(mColorMatrix);
                    mResultMatrix.postConcat(mScale);
                    iv_kx.setColorFilter(new ColorMatrixColorFilter(mResultMatrix));
                }
                // The text banner gets data and a click listener only when the group exists and is
                // non-empty.
                if (newsListInfoBean != null && newsListInfoBean.getGroup() != null
                        && newsListInfoBean.getGroup().size() != 0) {
                    tv_banner.setDatas(newsListInfoBean.getGroup());
                    tv_banner.setItemOnClickListener(new ITextBannerItemClickListener() {
                        @Override
                        public void onItemClick(NewsListInfoRowBean item, int position) {
                            // Every tap is logged by the item's uuid first, so kx types other than
                            // "1" and "3" are logged but open nothing.
                            clickLogUuid(item.getUuid());
                            if ("1".equals(item.getKx_type())) {//快讯
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mNewsflashListBean", item);
                                readyGo(NewsflashActivity.class, bundle);
                            } else if ("3".equals(item.getKx_type())) {//作为新闻处理

                                Bundle bundle = new Bundle();
                                // Relate type "1" opens news, "2" video, "3" a special topic and
                                // "6" live; other values open nothing. As with any String switch,
                                // a null relate type throws NullPointerException.
                                switch (item.getRelate_type()) {
                                    case "1":
                                        bundle.putString("uuid", item.getRelate_uuid());
                                        readyGo(NewsDetailActivity.class, bundle);
                                        break;

                                    case "2"://视频
                                        bundle.putString("uuid", item.getRelate_uuid());
                                        bundle.putString("COVER_URL", item.getCover());
                                        readyGo(VideoDetailActivity.class, bundle);
                                        break;

                                    case "3"://专题
                                        if ("3".equals(item.getSpecial_type())) {
                                            bundle.putString("uuid", item.getRelate_uuid());
                                            readyGo(SpecialDetailThirdActivity.class, bundle);
                                        } else {
                                            bundle.putString("uuid", item.getRelate_uuid());
                                            bundle.putString("special_type", item.getSpecial_type());
                                            readyGo(SpecialDetailActivity.class, bundle);
                                        }
                                        break;
                                    // Live detail gets type "6" here, matching the carousel's live
                                    // case.
                                    case "6"://直播
                                        bundle.putString("type", "" + 6);
                                        bundle.putString("uuid", item.getRelate_uuid());
                                        bundle.putString("COVER_URL", item.getCover());
                                        readyGo(LiveDetailActivity.class, bundle);
                                        break;
                                    default:

                                        break;
                                }

                            }
                        }
                    });
                }
                break;

            case TYPE_LEVEL_6: //大图类型
                NewsListInfoBean mNewsListInfoBeanb = (NewsListInfoBean) item;
                RCImageView iv_img = helper.getView(R.id.iv_img);
                BaseTextView tv_title = helper.getView(R.id.tv_title);
                BaseTextView mLookNum = helper.getView(R.id.tv_looknum);
                BaseTextView mPushTime = helper.getView(R.id.tv_push_time);
                RecyclerView rv_channel6 = helper.getView(R.id.rv_channel);

                if (!App.isCareMode) {
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_title.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mLookNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    mPushTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                // Big-image row: the cover goes through OssImageUtils.imageHandle210375, and
                // without a row the title falls back to the placeholder.
                if (mNewsListInfoBeanb.getRow() != null) {
                    if (mNewsListInfoBeanb.getRow().getCover_list() != null && mNewsListInfoBeanb.getRow().getCover_list().size() != 0) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(mNewsListInfoBeanb.getRow().getCover_list().get(0).getUrl()), iv_img, true);
                    }
                    tv_title.setText(StringUtils.fromHtml(mNewsListInfoBeanb.getRow().getTitle()));
                    mLookNum.setText(mNewsListInfoBeanb.getRow().getPv_num() + "观看");
                    mPushTime.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanb.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeanb, rv_channel6);
                } else {
                    GlideImageLoader.loadImage(mContext, "", iv_img, true);
                    tv_title.setText("暂无标题");
                }
                break;
            case TYPE_LEVEL_38:
                // Audio block: the entry's group feeds a vertical inner list, and the header title
                // and "all" link report through the outer adapter's child-click listener via
                // addOnClickListener.
                List<NewsListInfoRowBean> data_first = ((NewsListInfoBean) item).getGroup();
                helper.addOnClickListener(R.id.tvNewsListAudioAll);
                helper.addOnClickListener(R.id.tvAudioTitle);
                TextView tvAudioTitle = helper.getView(R.id.tvAudioTitle);
                if (!App.isCareMode) {
                    tvAudioTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvAudioTitle.setTypeface(Typeface.DEFAULT);
                } else {
                    tvAudioTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvAudioTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                TextView tvNewsListAudioAll = helper.getView(R.id.tvNewsListAudioAll);
                if (!App.isCareMode) {
                    tvNewsListAudioAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvNewsListAudioAll.setTypeface(Typeface.DEFAULT);
                } else {
                    tvNewsListAudioAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tvNewsListAudioAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                RecyclerView rvAudio = helper.getView(R.id.rvAudio);
                rvAudio.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                // A new inner adapter is made on every bind, so its click listener below is tied
                // to this row's tracks.
                HomeNewsAudioListAdapter newsAudioListAdapter = new HomeNewsAudioListAdapter(mContext, data_first);
                rvAudio.setAdapter(newsAudioListAdapter);

                // Rebuilds the group as a NewsListModelInfoBean, copying from each row the uuid,
                // title, column info, type, first cover URL and four audio fields from ext_data.
                // Every row needs a non-empty cover_list and a non-null ext_data, or get(0) or the
                // ext_data reads throw.
                NewsListModelInfoBean modelInfoBean = new NewsListModelInfoBean();
                List<Model_dataBean> model_data = new ArrayList<>();
                for (int i = 0; i < data_first.size(); i++) {
                    Model_dataBean model_dataBean = new Model_dataBean();
                    model_dataBean.setUuid(data_first.get(i).getUuid());
                    model_dataBean.setTitle(data_first.get(i).getTitle());
                    model_dataBean.setColumn_info(data_first.get(i).getColumn_info());
                    model_dataBean.setType(data_first.get(i).getType());
                    List<String> cover_list = new ArrayList<>();
                    cover_list.add(data_first.get(i).getCover_list().get(0).getUrl());
                    model_dataBean.setCover_list(cover_list);
                    ModelExt_data ext_data = new ModelExt_data();
                    ExtDataBean rawext_data = data_first.get(i).getExt_data();
                    ext_data.setAudioUrl(rawext_data.getAudio_url());
                    ext_data.setDuration(rawext_data.getDuration());
                    ext_data.setMaterialId(rawext_data.getMaterial_id());
                    ext_data.setSize(rawext_data.getSize());
                    model_dataBean.setExt_data(ext_data);
                    model_data.add(model_dataBean);
                }
                modelInfoBean.setModel_data(model_data);
                // Forwards the inner adapter and inner position together with the whole converted
                // block to onAudioItemClickListener.
                newsAudioListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                        onAudioItemClickListener.onAudioItemClick(baseAdapter, view, position, modelInfoBean);
                    }
                });
                break;
            case TYPE_LEVEL_7://左图右文广告
                NewsListInfoBean mNewsListInfoBeanadsmall = (NewsListInfoBean) item;
                RCImageView iv_newheadimage7 = helper.getView(R.id.iv_newheadimage);
                BaseTextView tv_newstitle7 = helper.getView(R.id.tv_newstitle);
                //点击后，字体变灰
                isHaveRead(mNewsListInfoBeanadsmall, tv_newstitle7);
                BaseTextView tv_looknum7 = helper.getView(R.id.tv_looknum);
                BaseTextView tv_push_time7 = helper.getView(R.id.tv_push_time);
                RecyclerView rv_channel7 = helper.getView(R.id.rv_channel);

                if (!App.isCareMode) {
                    tv_newstitle7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_newstitle7.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_newstitle7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_newstitle7.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_looknum7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv_push_time7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                // Small ad row: filled like the plain row but without text rating, recommend label
                // or account strip; silent skin also swaps the ad tag background.
                if (mNewsListInfoBeanadsmall.getRow() != null) {
                    if (mNewsListInfoBeanadsmall.getRow().getCover_list() != null && mNewsListInfoBeanadsmall.getRow().getCover_list().size() != 0) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(mNewsListInfoBeanadsmall.getRow().getCover_list().get(0).getUrl()), iv_newheadimage7, true);
                    }
                    tv_newstitle7.setText(StringUtils.fromHtml(mNewsListInfoBeanadsmall.getRow().getTitle()));
                    tv_looknum7.setText(mNewsListInfoBeanadsmall.getRow().getPv_num() + "观看");
                    tv_push_time7.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanadsmall.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeanadsmall, rv_channel7);
                }
                BaseTextView tv_ad_small = helper.getView(R.id.iv_banner_base_text);
                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {
                    tv_ad_small.setBackgroundResource(R.mipmap.home_recommend_silence);
                }
                break;
            case TYPE_LEVEL_8://大图广告
                // Silent skin gives the big-ad tag its own background and white text before the
                // rest of the bind.
                BaseTextView item_new_ad_basetextview = helper.getView(R.id.item_new_ad_basetextview);
                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {
                    item_new_ad_basetextview.setBackgroundResource(R.mipmap.home_recommend_silence);
                    item_new_ad_basetextview.setTextColor(
                            item_new_ad_basetextview.getContext().getResources().getColor(R.color.white));
                }
                NewsListInfoBean mNewsListInfoBeanadbig = (NewsListInfoBean) item;
                RCImageView iv_img8 = helper.getView(R.id.iv_img);
                BaseTextView tv_looknum8 = helper.getView(R.id.tv_looknum);
                BaseTextView tv_push_time8 = helper.getView(R.id.tv_push_time);
                BaseTextView tv_title8 = helper.getView(R.id.tv_bigbanner_title);

                if (!App.isCareMode) {
                    tv_title8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_title8.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_title8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_title8.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_looknum8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv_push_time8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                RecyclerView rv_channel8 = helper.getView(R.id.rv_channel);

                if (mNewsListInfoBeanadbig.getRow() != null) {
                    if (mNewsListInfoBeanadbig.getRow().getCover_list() != null && mNewsListInfoBeanadbig.getRow().getCover_list().size() != 0) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(mNewsListInfoBeanadbig.getRow().getCover_list().get(0).getUrl()), iv_img8, true);
                    }
                    // The title goes through StringUtils.fromSpecialHtml here, unlike the fromHtml
                    // used by the other rows.
                    tv_title8.setText(StringUtils.fromSpecialHtml(mNewsListInfoBeanadbig.getRow().getTitle()));
                    tv_looknum8.setText(mNewsListInfoBeanadbig.getRow().getPv_num() + "观看");
                    tv_push_time8.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanadbig.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeanadbig, rv_channel8);
                } else {
                    GlideImageLoader.loadImage(mContext, "", iv_img8);
                }
                break;
            case TYPE_LEVEL_9:
                // Uses the plain row layout but binds only read colour, cover, title, counts and
                // column chips; no text rating, recommend label or account strip.
                NewsListInfoBean mNewsListInfoBeanv = (NewsListInfoBean) item;
                RCImageView iv_newheadimage2 = helper.getView(R.id.iv_newheadimage);
                BaseTextView tv_newstitle2 = helper.getView(R.id.tv_newstitle);
                BaseTextView tv_looknum2 = helper.getView(R.id.tv_looknum);
                BaseTextView tv_push_time2 = helper.getView(R.id.tv_push_time);

//点击后，字体变灰
                isHaveRead(mNewsListInfoBeanv, tv_newstitle2);
                RecyclerView rv_channel2v = helper.getView(R.id.rv_channel);

                if (!App.isCareMode) {
                    tv_newstitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_newstitle2.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_newstitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_newstitle2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_looknum2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv_push_time2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                if (mNewsListInfoBeanv.getRow() != null) {
                    if (mNewsListInfoBeanv.getRow().getCover_list() != null && mNewsListInfoBeanv.getRow().getCover_list().size() != 0) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(mNewsListInfoBeanv.getRow().getCover_list().get(0).getUrl()), iv_newheadimage2, true);
                    }
                    tv_newstitle2.setText(StringUtils.fromHtml(mNewsListInfoBeanv.getRow().getTitle()));
                    tv_looknum2.setText(mNewsListInfoBeanv.getRow().getPv_num() + "观看");
                    tv_push_time2.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanv.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeanv, rv_channel2v);
                }
                break;
            case TYPE_LEVEL_10://单图 大图
                NewsListInfoBean mNewsListInfoBeanbi = (NewsListInfoBean) item;
                // Full-width image row with title only: it uses a plain ImageView and does not
                // apply the read colour.
                ImageView iv_img10 = helper.getView(R.id.iv_img);
                BaseTextView tv_title10 = helper.getView(R.id.tv_title);
                if (!App.isCareMode) {
                    tv_title10.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_title10.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_title10.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_title10.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                if (mNewsListInfoBeanbi.getRow() != null) {
                    if (mNewsListInfoBeanbi.getRow().getCover_list() != null && mNewsListInfoBeanbi.getRow().getCover_list().size() != 0) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(mNewsListInfoBeanbi.getRow().getCover_list().get(0).getUrl()), iv_img10, true);
                    }
                    tv_title10.setText(StringUtils.fromHtml(mNewsListInfoBeanbi.getRow().getTitle()));
                } else {
                    GlideImageLoader.loadImage(mContext, "", iv_img10);
                    tv_title10.setText("暂无标题");
                }
                break;
            case TYPE_LEVEL_11: //无图类型
                NewsListInfoBean mNewsListInfoBeanNoImg = (NewsListInfoBean) item;
                BaseTextView tv_newstitleNoImg = helper.getView(R.id.tv_newstitle);
                BaseTextView tv_looknumNoImg = helper.getView(R.id.tv_looknum);
                BaseTextView tv_push_timeNoImg = helper.getView(R.id.tv_push_time);


                if (!App.isCareMode) {
                    tv_newstitleNoImg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_newstitleNoImg.setTypeface(Typeface.DEFAULT);
                    // Same rating table as the plain row: 0..3 gives 12, 16, 20 or 24sp, any other
                    // value keeps 16sp.
                    switch (mTextSize) {
                        case 0:
                            tv_newstitleNoImg.setTextSize(12);
                            break;
                        case 1:
                            tv_newstitleNoImg.setTextSize(16);
                            break;
                        case 2:
                            tv_newstitleNoImg.setTextSize(20);
                            break;
                        case 3:
                            tv_newstitleNoImg.setTextSize(24);
                            break;
                        default:
                            break;
                    }
                } else {
                    tv_newstitleNoImg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_newstitleNoImg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_looknumNoImg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv_push_timeNoImg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }


                //点击后，字体变灰
                isHaveRead(mNewsListInfoBeanNoImg, tv_newstitleNoImg);

                RecyclerView rv_channelNoImg = helper.getView(R.id.rv_channel);
                // No cover to load in this layout; only the texts and column chips depend on the
                // row.
                if (mNewsListInfoBeanNoImg.getRow() != null) {
                    tv_newstitleNoImg.setText(StringUtils.fromHtml(mNewsListInfoBeanNoImg.getRow().getTitle()));
                    tv_looknumNoImg.setText(mNewsListInfoBeanNoImg.getRow().getPv_num() + "观看");
                    tv_push_timeNoImg.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanNoImg.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeanNoImg, rv_channelNoImg);
                }
                break;
            case TYPE_LEVEL_12:
                NewsListInfoBean mNewsListInfoBeanVideo = (NewsListInfoBean) item;
                RCImageView iv_newheadimageVideo = helper.getView(R.id.iv_newheadimage);
                BaseTextView tv_newstitleVideo = helper.getView(R.id.tv_newstitle);
                BaseTextView tv_looknumVideo = helper.getView(R.id.tv_looknum);
                BaseTextView tv_push_timeVideo = helper.getView(R.id.tv_push_time);
                RecyclerView rv_channelVideo = helper.getView(R.id.rv_channel);

//点击后，字体变灰
                isHaveRead(mNewsListInfoBeanVideo, tv_newstitleVideo);

                BaseTextView tv_recommndwordVideo = helper.getView(R.id.tv_recommndword);
                if ("推荐".equals(channel_name) && helper.getAdapterPosition() == 2) {
                    tv_recommndwordVideo.setVisibility(View.VISIBLE);
                } else {
                    tv_recommndwordVideo.setVisibility(View.GONE);
                }

                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {
                    tv_recommndwordVideo.setBackgroundResource(R.drawable.bg_theme_round_empty_silence);
                    tv_recommndwordVideo.setTextColor(
                            tv_recommndwordVideo.getContext().getResources().getColor(R.color.color_333));
                }

                if (mNewsListInfoBeanVideo.getRow() != null) {
                    if (mNewsListInfoBeanVideo.getRow().getCover_list() != null && mNewsListInfoBeanVideo.getRow().getCover_list().size() != 0) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(mNewsListInfoBeanVideo.getRow().getCover_list().get(0).getUrl()), iv_newheadimageVideo, true);
                    }
                    tv_newstitleVideo.setText(StringUtils.fromHtml(mNewsListInfoBeanVideo.getRow().getTitle()));
                    tv_looknumVideo.setText(mNewsListInfoBeanVideo.getRow().getPv_num() + "观看");
                    tv_push_timeVideo.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanVideo.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeanVideo, rv_channelVideo);
                }

                // Text sizes are applied after the data here; only the title and publish time are
                // resized, so the look count keeps the layout's size in both modes.
                if (!App.isCareMode) {
                    tv_newstitleVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_newstitleVideo.setTypeface(Typeface.DEFAULT);
                    tv_push_timeVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                } else {
                    tv_newstitleVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_newstitleVideo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_push_timeVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                View mDchViewVideo = helper.getView(R.id.ly_dchroot);
                if (mNewsListInfoBeanVideo.getDch_info() != null && mNewsListInfoBeanVideo.getDch_info().getId() != null) {
                    mDchViewVideo.setVisibility(View.VISIBLE);
                    TextView mDchNameVideo = mDchViewVideo.findViewById(R.id.tv_dchname_xjz);
                    if (!App.isCareMode) {
                        mDchNameVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                14);
                    } else {
                        mDchNameVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                18);
                    }
                    CircleImageView circle_image_headerVideo = (CircleImageView) mDchViewVideo.findViewById(R.id.circle_image_header);
                    mDchNameVideo.setText(mNewsListInfoBeanVideo.getDch_info().getDch_name());
                    GlideImageLoader.loadImage(mContext,
                            mNewsListInfoBeanVideo.getDch_info().getDch_img(),
                            circle_image_headerVideo, true);
                    mDchViewVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("dch_id", mNewsListInfoBeanVideo.getDch_info().getId());
                            readyGo(DchHomeActivity.class, bundle);
                        }
                    });
                } else {
                    mDchViewVideo.setVisibility(View.GONE);
                }
                break;
            case TYPE_LEVEL_13://三图
                NewsListInfoBean mNewsListInfoBeanThirdImg = (NewsListInfoBean) item;
                BaseTextView tv_newstitleThirdImg = helper.getView(R.id.tv_newstitle);
                isHaveRead(mNewsListInfoBeanThirdImg, tv_newstitleThirdImg);
                RecyclerView rv_thirdimgThirdImg = helper.getView(R.id.rv_thirdimg);
                BaseTextView tv_looknumThirdImg = helper.getView(R.id.tv_looknum);
                BaseTextView tv_push_timeThirdImg = helper.getView(R.id.tv_push_time);
                RecyclerView rv_channelThirdImg = helper.getView(R.id.rv_channel);

                if (!App.isCareMode) {
                    tv_newstitleThirdImg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_newstitleThirdImg.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_newstitleThirdImg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_newstitleThirdImg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_looknumThirdImg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv_push_timeThirdImg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                if (mNewsListInfoBeanThirdImg.getRow() != null) {
                    tv_looknumThirdImg.setText(mNewsListInfoBeanThirdImg.getRow().getPv_num() + "观看");
                    tv_push_timeThirdImg.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanThirdImg.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeanThirdImg, rv_channelThirdImg);
                    tv_newstitleThirdImg.setText(StringUtils.fromHtml(mNewsListInfoBeanThirdImg.getRow().getTitle()));
                    // Three-column grid over every cover in cover_list through
                    // HomeNewsGridImgAdapter, with a new layout manager and adapter on each bind.
                    GridLayoutManager gridLayoutManagerThirdImg = new GridLayoutManager(mContext, 3);
                    //需要分割线
                    if (rv_thirdimgThirdImg.getItemDecorationCount() == 0) {
                        // Guarded by the count check because addItemDecoration stacks: a recycled
                        // grid bound again without it would gain another 5dp of spacing each time.
                        rv_thirdimgThirdImg.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dip2px(App.getAppContext(), 5), false));
                    }
                    rv_thirdimgThirdImg.setLayoutManager(gridLayoutManagerThirdImg);
                    HomeNewsGridImgAdapter adapterThirdImg = new HomeNewsGridImgAdapter(mNewsListInfoBeanThirdImg.getRow().getCover_list());
                    rv_thirdimgThirdImg.setAdapter(adapterThirdImg);
                    // Not focusable and with nested scrolling off, so the inner grid doesn't take
                    // focus or scroll on its own inside the feed.
                    rv_thirdimgThirdImg.setFocusable(false);
                    rv_thirdimgThirdImg.setNestedScrollingEnabled(false);
                    adapterThirdImg.setOnItemClickListener((adapter, view, position) -> {

                        if (NewsDetailAllLookListAdapter.this.getOnItemClickListener() != null) {
                            // A tap on any image is reported as a tap on the whole row: the
                            // position is the holder's adapter position minus the header count,
                            // the data index the outer listener works with. Example: one header
                            // and holder position 5 report index 4.
                            NewsDetailAllLookListAdapter.this.getOnItemClickListener().onItemClick(NewsDetailAllLookListAdapter.this, helper.itemView, helper.getAdapterPosition() - getHeaderLayoutCount());
                        }

                    });
                }
                break;
            case TYPE_LEVEL_14://三图广告
                // Three-image ad: same grid, spacing guard and click forwarding as the three-image
                // row, plus the silent-skin ad tag.
                NewsListInfoBean mNewsListInfoBeanThirdImgad = (NewsListInfoBean) item;
                BaseTextView tv_newstitleThirdImgad = helper.getView(R.id.tv_newstitle);
                isHaveRead(mNewsListInfoBeanThirdImgad, tv_newstitleThirdImgad);
                RecyclerView rv_thirdimgThirdImgad = helper.getView(R.id.rv_thirdimg);
                BaseTextView tv_looknumThirdImgad = helper.getView(R.id.tv_looknum);
                BaseTextView tv_push_timeThirdImgad = helper.getView(R.id.tv_push_time);
                RecyclerView rv_channelThirdImgad = helper.getView(R.id.rv_channel);

                if (!App.isCareMode) {
                    tv_newstitleThirdImgad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_newstitleThirdImgad.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_newstitleThirdImgad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_newstitleThirdImgad
                            .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_looknumThirdImgad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv_push_timeThirdImgad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                if (mNewsListInfoBeanThirdImgad.getRow() != null) {
                    tv_looknumThirdImgad.setText(mNewsListInfoBeanThirdImgad.getRow().getPv_num() + "观看");
                    tv_push_timeThirdImgad.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanThirdImgad.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeanThirdImgad, rv_channelThirdImgad);
                    tv_newstitleThirdImgad.setText(StringUtils.fromHtml(mNewsListInfoBeanThirdImgad.getRow().getTitle()));
                    GridLayoutManager gridLayoutManagerThirdImgad = new GridLayoutManager(mContext, 3);
                    //需要分割线
                    if (rv_thirdimgThirdImgad.getItemDecorationCount() == 0) {
                        rv_thirdimgThirdImgad.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dip2px(App.getAppContext(), 5), false));
                    }
                    rv_thirdimgThirdImgad.setLayoutManager(gridLayoutManagerThirdImgad);
                    HomeNewsGridImgAdapter adapterThirdImgad = new HomeNewsGridImgAdapter(mNewsListInfoBeanThirdImgad.getRow().getCover_list());
                    rv_thirdimgThirdImgad.setAdapter(adapterThirdImgad);
                    rv_thirdimgThirdImgad.setFocusable(false);
                    rv_thirdimgThirdImgad.setNestedScrollingEnabled(false);
                    adapterThirdImgad.setOnItemClickListener((adapter, view, position) -> {

                        if (NewsDetailAllLookListAdapter.this.getOnItemClickListener() != null) {
                            NewsDetailAllLookListAdapter.this.getOnItemClickListener().onItemClick(NewsDetailAllLookListAdapter.this, helper.itemView, helper.getAdapterPosition() - getHeaderLayoutCount());
                        }

                    });
                }
                BaseTextView tv_ad_clip = helper.getView(R.id.iv_banner_base_text);
                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {
                    tv_ad_clip.setBackgroundResource(R.mipmap.home_recommend_silence);
                }
                break;
            case TYPE_LEVEL_15://三图视频
                NewsListInfoBean mNewsListInfoBeanThirdVideo = (NewsListInfoBean) item;
                BaseTextView tv_newstitleThirdVideo = helper.getView(R.id.tv_newstitle);
                isHaveRead(mNewsListInfoBeanThirdVideo, tv_newstitleThirdVideo);
                RecyclerView rv_thirdimgThirdVideo = helper.getView(R.id.rv_thirdimg);
                BaseTextView tv_looknumThirdVideo = helper.getView(R.id.tv_looknum);
                BaseTextView tv_push_timeThirdVideo = helper.getView(R.id.tv_push_time);
                RecyclerView rv_channelThirdVideo = helper.getView(R.id.rv_channel);

                if (!App.isCareMode) {
                    tv_newstitleThirdVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_newstitleThirdVideo.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_newstitleThirdVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_newstitleThirdVideo
                            .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_looknumThirdVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv_push_timeThirdVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                if (mNewsListInfoBeanThirdVideo.getRow() != null) {
                    tv_looknumThirdVideo.setText(mNewsListInfoBeanThirdVideo.getRow().getPv_num() + "观看");
                    tv_push_timeThirdVideo.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanThirdVideo.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeanThirdVideo, rv_channelThirdVideo);
                    tv_newstitleThirdVideo.setText(StringUtils.fromHtml(mNewsListInfoBeanThirdVideo.getRow().getTitle()));
                    GridLayoutManager gridLayoutManagerThirdVideo = new GridLayoutManager(mContext, 3);
                    //需要分割线
                    if (rv_thirdimgThirdVideo.getItemDecorationCount() == 0) {
                        rv_thirdimgThirdVideo.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dip2px(App.getAppContext(), 5), false));
                    }
                    rv_thirdimgThirdVideo.setLayoutManager(gridLayoutManagerThirdVideo);
                    // The duration text is handed to the grid adapter; without ext_data it is
                    // "--:--".
                    String time = "";
                    if (mNewsListInfoBeanThirdVideo.getRow().getExt_data() != null) {
                        time = "" + TimeUtil.formatVideoTime(mNewsListInfoBeanThirdVideo.getRow().getExt_data().getDuration());
                    } else {
                        time = "--:--";
                    }
                    HomeNewsGridImgAdapter adapterThirdVideo;
                    // Entry type "21" builds the grid adapter with false as its second argument
                    // and every other type with true; both pass the same duration text.
                    if ("21".equals(mNewsListInfoBeanThirdVideo.getType())) {
                        adapterThirdVideo = new HomeNewsGridImgAdapter(mNewsListInfoBeanThirdVideo.getRow().getCover_list(),false,time);
                    } else {
                        adapterThirdVideo = new HomeNewsGridImgAdapter(mNewsListInfoBeanThirdVideo.getRow().getCover_list(),true,time);
                    }

                    rv_thirdimgThirdVideo.setAdapter(adapterThirdVideo);
                    rv_thirdimgThirdVideo.setFocusable(false);
                    rv_thirdimgThirdVideo.setNestedScrollingEnabled(false);
                    adapterThirdVideo.setOnItemClickListener((adapter, view, position) -> {

                        if (NewsDetailAllLookListAdapter.this.getOnItemClickListener() != null) {
                            NewsDetailAllLookListAdapter.this.getOnItemClickListener().onItemClick(NewsDetailAllLookListAdapter.this, helper.itemView, helper.getAdapterPosition() - getHeaderLayoutCount());
                        }

                    });
                }
                //继续执行 TYPE_LEVEL_16 的处理
            case TYPE_LEVEL_16://NPC
                // NPC banner: only the silent skin changes it, swapping the image resource; other
                // skins keep the layout's image. TYPE_LEVEL_15 rows reach this lookup as well.
                RCImageView iv_npc_image = helper.getView(R.id.iv_npc_image);
                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {//皮肤
                    iv_npc_image.setImageResource(R.mipmap.channel_banner_silences);
                }
                break;
            case TYPE_LEVEL_17://tab
                // Tab strip with four fixed entries; the content descriptions give each tab a
                // spoken label for screen readers.
                LinearLayout ly_tab1 = helper.getView(R.id.ly_tab1);
                LinearLayout ly_tab2 = helper.getView(R.id.ly_tab2);
                LinearLayout ly_tab3 = helper.getView(R.id.ly_tab3);
                LinearLayout ly_tab4 = helper.getView(R.id.ly_tab4);
                ly_tab1.setContentDescription("东城融媒 按钮");
                ly_tab4.setContentDescription("书香东城 按钮");
                ly_tab2.setContentDescription("政务服务 按钮");
                ly_tab3.setContentDescription("接诉即办 按钮");
                // First tab opens a fixed web page with back, the page's own title and sharing
                // enabled; the share model carries the same URL as the url extra.
                ly_tab1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle("东城融媒");
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUrl("http://h5.example/main/index.html#/list");

                        Bundle  bundle = new Bundle();
                        bundle.putBoolean("CanBackAble", true);
                        bundle.putBoolean("ShowHtmlTitle", true);
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel);
                        bundle.putString("url", "http://h5.example/main/index.html#/list");
                        readyGo(WebShowActivity.class, bundle);

                    }
                });
                ly_tab4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Login state is the "islogined" flag in SPUtils, false when unset;
                        // without it the user sees a toast and is sent to the password login
                        // screen.
                        if (SPUtils.getBoolean("islogined", false)) {
                            readyGo(CommunitycenterH5Activity.class);

                        } else {
                            ToastUtils.showToast("请先登录！");
                            readyGo(PwdLoginActivity.class);
                        }
                    }
                });

                // Second tab: fixed web page with sharing and back enabled, no login needed.
                ly_tab2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle("政务服务");
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUrl("https://services.example/weChat/jtIndex");
                        bundle.putSerializable("mShareModel", shareModel);
                        bundle.putBoolean("ShareAble", true);
                        bundle.putBoolean("CanBackAble", true);
                        bundle.putString("url", "https://services.example/weChat/jtIndex");
                        readyGo(WebShowActivity.class, bundle);
                    }
                });
                ly_tab3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle;
                        // Third tab needs login like the fourth but goes to the login screen
                        // without a toast; when logged in, the web screen shows its top title
                        // instead of the page's title.
                        if (SPUtils.getBoolean("islogined", false)) {
                            UserInfoBean mUserInfoBean = SPUtils.getObject(UserInfoBean.class);
                            ShareModel shareModel = new ShareModel();
                            shareModel.setTitle("接诉即办");
                            shareModel.setDesc("来自北京东城");
                            shareModel.setUrl("https://portal.example/zmhd/");

                            bundle = new Bundle();
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel);
                            bundle.putBoolean("ShowHtmlTitle", false);
                            bundle.putBoolean("ShowTopTitle", true);
                            bundle.putString("url", "https://portal.example/zmhd/");

                            readyGo(WebShowActivity.class, bundle);

                        } else {
                            readyGo(PwdLoginActivity.class);
                        }
                    }
                });
                break;
            // Single entry image: silent skin swaps the picture, and a tap opens a fixed page in
            // the web screen with the page title shown and no share model.
            case TYPE_LEVEL_18://chendu
                RCImageView iv_enter_picture = helper.getView(R.id.iv_enter_picture);
                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {
                    iv_enter_picture.setImageResource(R.mipmap.chenduxiu_silence);
                }
                iv_enter_picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("ShowHtmlTitle", true);
                        bundle.putString("url", "https://720yun.com/t/88vktwieOiq");
                        readyGo(WebShowActivity.class, bundle);
                    }
                });
                break;
            case TYPE_LEVEL_19:
                // Column card: the entry is a Dongcheng3Bean whose sub-items fill the inner list
                // and also decide the card's background, dividers and height.
                Dongcheng3Bean mDongcheng3Bean = (Dongcheng3Bean) item;
                List<NewsListInfoRowBean.SubBean> subBeans = mDongcheng3Bean.getSubBeans();
                RelativeLayout itemvv = helper.getView(R.id.itemvv);
                View view01 = helper.getView(R.id.view01);
                View view02 = helper.getView(R.id.view02);
                ScaleLayout mScaleLayout = helper.getView(R.id.mScaleLayout);

                // With no sub-items the card takes the white background, hides both dividers and
                // is 106dp tall; with sub-items it is 136dp tall with dividers shown. dip2px
                // converts each height for the screen density.
                if (subBeans == null || subBeans.size() <= 0) {
                    itemvv.setBackgroundResource(R.drawable.bg_continue_play_white_t);
                    view01.setVisibility(View.GONE);
                    view02.setVisibility(View.GONE);

                    ViewGroup.LayoutParams itemLp = mScaleLayout.getLayoutParams();
                    itemLp.height = DensityUtils.dip2px(App.getAppContext(), 106);
                    mScaleLayout.setLayoutParams(itemLp);
                } else {
                    itemvv.setBackgroundResource(R.drawable.bg_continue_play_tt);
                    view01.setVisibility(View.VISIBLE);
                    view02.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams itemLp = mScaleLayout.getLayoutParams();
                    itemLp.height = DensityUtils.dip2px(App.getAppContext(), 136);
                    mScaleLayout.setLayoutParams(itemLp);
                }

                RCImageView iv_enter_picture9 = helper.getView(R.id.iv_enter_picture);
                RecyclerView banner_recycleview = helper.getView(R.id.banner_recycleview);
                BaseTextView coloume_name = helper.getView(R.id.coloume_name);
                ImageView image_tt = helper.getView(R.id.image_tt);
                View view_view = helper.getView(R.id.view_view);
                BaseTextView video_name = helper.getView(R.id.video_name);
                BaseTextView video_fenlei = helper.getView(R.id.video_fenlei);
                BaseTextView video_date = helper.getView(R.id.video_date);

                // Show type "2" is video: scale 0.56 with the play icon and overlay shown;
                // anything else gets 0.32 and hides them. getShow_type() must be non-null, since
                // equals is called on it.
                if (mDongcheng3Bean.getShow_type().equals("2")) {//视频
                    mScaleLayout.setScale(0.56f);
                    image_tt.setVisibility(View.VISIBLE);
                    view_view.setVisibility(View.VISIBLE);
                } else {
                    mScaleLayout.setScale(0.32f);
                    image_tt.setVisibility(View.INVISIBLE);
                    view_view.setVisibility(View.GONE);
                }


                video_name.setText(mDongcheng3Bean.getTitle());
                video_fenlei.setText(mDongcheng3Bean.getAdvertisement_column());
                // A non-empty column name becomes the label text and part of the image's content
                // description; the label is visible only when there are sub-items as well.
                if (mDongcheng3Bean.getColumn_name() != null && !TextUtils.isEmpty(mDongcheng3Bean.getColumn_name())) {
                    coloume_name.setText(mDongcheng3Bean.getColumn_name());
                    iv_enter_picture9.setContentDescription("图片" + " " + mDongcheng3Bean.getColumn_name());
                    if (mDongcheng3Bean.getSubBeans() != null && mDongcheng3Bean.getSubBeans().size() != 0) {
                        coloume_name.setVisibility(View.VISIBLE);
                    } else {
                        coloume_name.setVisibility(View.GONE);
                    }
                } else {
                    coloume_name.setVisibility(View.GONE);
                    iv_enter_picture9.setContentDescription("图片");
                }
                // Only the part before the first space is shown, so a time holding a date and a
                // clock part shows just the date; a value without a space does not update the
                // text.
                if (mDongcheng3Bean.getPublish_time() != null && mDongcheng3Bean.getPublish_time().contains(" ")) {
                    video_date.setText(mDongcheng3Bean.getPublish_time().split(" ")[0]);
                }
                // A new ChooseVideoPlayer over the sub-items is built on each bind; the null check
                // lets a layout without banner_recycleview skip the inner list.
                ChooseVideoPlayer player = new ChooseVideoPlayer(subBeans);
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
                if (banner_recycleview != null) {
                    banner_recycleview.setLayoutManager(mLinearLayoutManager);
                    banner_recycleview.setAdapter(player);
                }
                // The silent-skin picture is set first, and the cover load is requested right
                // after on the same view.
                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {//皮肤
                    iv_enter_picture9.setImageResource(R.mipmap.chenduxiu_silence);
                }
                GlideImageLoader.loadImage(mContext,
                        mDongcheng3Bean.getCover(),
                        iv_enter_picture9, true);
                // A tap opens jumpurl in the web screen with a share model; the + "" turns a null
                // jumpurl into "null" only in the share model, while the url extra keeps the raw
                // value.
                iv_enter_picture9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", mDongcheng3Bean.getJumpurl());
                        bundle.putString("title", mDongcheng3Bean.getTitle());
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(mDongcheng3Bean.getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUrl(mDongcheng3Bean.getJumpurl() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel);
                        readyGo(WebShowActivity.class, bundle);
                    }
                });
                // The column name is shown here only when the checks above allow it.
                if (!TextUtils.isEmpty(mDongcheng3Bean.getColumn_name()) && subBeans != null && subBeans.size() != 0) {
                    coloume_name.setVisibility(View.VISIBLE);
                }
                video_name.setVisibility(View.VISIBLE);
                if (App.isCareMode) {//字体兼容
                    coloume_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    coloume_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    video_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    video_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                break;
            case TYPE_LEVEL_25:
                // Big audio row: filled like the single-video row, except the duration view is set
                // to GONE in each branch; only its text differs.
                NewsListInfoBean mNewsListInfoBeana2 = (NewsListInfoBean) item;
                RCImageView iv_video2 = helper.getView(R.id.iv_video);
                BaseTextView tv_video_title2 = helper.getView(R.id.tv_video_title);
                BaseTextView tv_video_time2 = helper.getView(R.id.tv_video_time);
                BaseTextView tv_looknum2a = helper.getView(R.id.tv_looknum);
                BaseTextView tv_push_time2a = helper.getView(R.id.tv_push_time);
                RecyclerView rv_channel2a = helper.getView(R.id.rv_channel);
                if (!App.isCareMode) {
                    tv_video_title2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_video_title2.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_video_title2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_video_title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_looknum2a.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv_push_time2a.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                //点击后，字体变灰
                isHaveRead(mNewsListInfoBeana2, tv_video_title2);

                if (mNewsListInfoBeana2.getRow() != null) {
                    tv_looknum2a.setText(mNewsListInfoBeana2.getRow().getPv_num() + "观看");
                    tv_push_time2a.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeana2.getRow().getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeana2, rv_channel2a);
                    if (mNewsListInfoBeana2.getRow().getCover_list() != null && mNewsListInfoBeana2.getRow().getCover_list().size() != 0) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(mNewsListInfoBeana2.getRow().getCover_list().get(0).getUrl()), iv_video2, true);
                    }
                    tv_video_title2.setText(StringUtils.fromHtml(mNewsListInfoBeana2.getRow().getTitle()));
                    if (mNewsListInfoBeana2.getRow().getExt_data() != null) {
                        String time = "" + TimeUtil.formatVideoTime(mNewsListInfoBeana2.getRow().getExt_data().getDuration());
                        if ("--:--".equals(time)) {
                            tv_video_time2.setText("--:--");
                            tv_video_time2.setVisibility(View.GONE);
                        } else {
                            tv_video_time2.setText(time);
                            tv_video_time2.setVisibility(View.GONE);
                        }
                    } else {
                        tv_video_time2.setText("--:--");
                        tv_video_time2.setVisibility(View.GONE);
                    }
                } else {
                    GlideImageLoader.loadImage(mContext, "", iv_video2, true);
                    tv_video_title2.setText("暂无标题");
                    tv_video_time2.setText("--:--");
                    tv_video_time2.setVisibility(View.GONE);
                }
                break;
            case TYPE_LEVEL_20://活动
                // Activity row: the cover comes from the single getCover() field, and the
                // description shows the participant limit taken from getNum_limit().
                NewsListInfoBean mNewsListInfoBeanactivity = (NewsListInfoBean) item;
                RCImageView iv_newheadimageactivity = helper.getView(R.id.iv_newheadimage);
                TextView tv_newstitleactivity = helper.getView(R.id.tv_newstitle);
                if (!App.isCareMode) {
                    tv_newstitleactivity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_newstitleactivity.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_newstitleactivity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_newstitleactivity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                ImageView iv_typeactivity = helper.getView(R.id.iv_type);
                TextView tv_descactivity = helper.getView(R.id.tv_desc);
                TextView tv_registeractivity = helper.getView(R.id.tv_register);
                //点击后，字体变灰
                isHaveRead(mNewsListInfoBeanactivity, tv_newstitleactivity);

                if (mNewsListInfoBeanactivity.getRow() != null) {
                    if (mNewsListInfoBeanactivity.getRow().getCover() != null) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(mNewsListInfoBeanactivity.getRow().getCover()), iv_newheadimageactivity, true);
                    }
                    tv_newstitleactivity.setText(StringUtils.fromHtml(mNewsListInfoBeanactivity.getRow().getTitle()));
                    tv_descactivity.setText("活动名额：" + mNewsListInfoBeanactivity.getRow().getNum_limit() + "人");
                }
                // Silent skin swaps the register background and the type icon; the icon is set in
                // both skins.
                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {
                    tv_registeractivity.setBackgroundResource(R.drawable.bg_ce262b_round_slicence);
                    iv_typeactivity.setImageResource(R.mipmap.ic_stationactivities_silence);
                } else {
                    iv_typeactivity.setImageResource(R.mipmap.ic_stationactivities);
                }

                break;
            case TYPE_LEVEL_21:
                // Second activity row: same layout as TYPE_LEVEL_20 but a fixed icon, the title
                // from activity_name and the description from address.
                NewsListInfoBean mNewsListInfoBeanactivity1 = (NewsListInfoBean) item;
                RCImageView iv_newheadimageactivity1 = helper.getView(R.id.iv_newheadimage);
                TextView tv_newstitleactivity1 = helper.getView(R.id.tv_newstitle);
                if (!App.isCareMode) {
                    tv_newstitleactivity1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_newstitleactivity1.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_newstitleactivity1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_newstitleactivity1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                ImageView iv_typeactivity1 = helper.getView(R.id.iv_type);
                TextView tv_descactivity1 = helper.getView(R.id.tv_desc);
                //点击后，字体变灰
                isHaveRead(mNewsListInfoBeanactivity1, tv_newstitleactivity1);
                iv_typeactivity1.setImageResource(R.mipmap.ic_siteactivities);
                TextView tv_registeractivity1 = helper.getView(R.id.tv_register);
                if (mNewsListInfoBeanactivity1.getRow() != null) {
                    //加载封面
                    if (mNewsListInfoBeanactivity1.getRow().getCover() != null) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(mNewsListInfoBeanactivity1.getRow().getCover()), iv_newheadimageactivity1, true);
                    }
                    tv_newstitleactivity1.setText(StringUtils.fromHtml(mNewsListInfoBeanactivity1.getRow()
                            .getActivity_name()));
                    tv_descactivity1.setText("地址：" + mNewsListInfoBeanactivity1.getRow().getAddress());

                }
                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {
                    tv_registeractivity1.setBackgroundResource(R.drawable.bg_ce262b_round_slicence);
                }
                break;
            case TYPE_LEVEL_22://公报
                RCImageView iv_enter_picture_gongbao = helper.getView(R.id.iv_enter_picture_gongbao);
                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {//黑白
                    // Silent skin grays the bulletin image: saturation 0 followed by a scale of 1
                    // on every channel, so the scale step leaves the gray unchanged.
                    ColorMatrix mScale = new ColorMatrix();
                    mScale.setScale(1, 1, 1, 1);
                    ColorMatrix mColorMatrix = new ColorMatrix();
                    mColorMatrix.setSaturation(0);
                    ColorMatrix mResultMatrix = new ColorMatrix();
                    mResultMatrix.postConcat(mColorMatrix);
                    mResultMatrix.postConcat(mScale);
                    iv_enter_picture_gongbao.setColorFilter(new ColorMatrixColorFilter(mResultMatrix));
                }
                // A tap opens a fixed bulletin page with a fixed title and no share model.
                iv_enter_picture_gongbao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "http://www.beijing.gov.cn/zhengce/gongbao");
                        bundle.putString("title", "北京市人民政府公报");

                        readyGo(WebShowActivity.class, bundle);
                    }
                });
                break;
            case TYPE_LEVEL_24:
                // Small audio row: filled like the plain row with recommend label and account
                // strip, but without text rating.
                NewsListInfoBean mNewsListInfoBeanThirdVideoa1 = (NewsListInfoBean) item;
                RCImageView iv_newheadimage1 = helper.getView(R.id.iv_newheadimage);
                BaseTextView tv_newstitle1 = helper.getView(R.id.tv_newstitle);
                BaseTextView tv_looknum24 = helper.getView(R.id.tv_looknum);
                BaseTextView tv_push_time24 = helper.getView(R.id.tv_push_time);
                RecyclerView rv_channel1 = helper.getView(R.id.rv_channel);
                if (!App.isCareMode) {
                    tv_newstitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_newstitle1.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_newstitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    tv_newstitle1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_looknum24.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv_push_time24.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                //点击后，字体变灰
                isHaveRead(mNewsListInfoBeanThirdVideoa1, tv_newstitle1);
                BaseTextView tv_recommndword24 = helper.getView(R.id.tv_recommndword);
                if ("推荐".equals(channel_name) && helper.getAdapterPosition() == 2) {
                    tv_recommndword24.setVisibility(View.VISIBLE);
                } else {
                    tv_recommndword24.setVisibility(View.GONE);
                }

                if ("silent".equals(
                        SPUtils.getString("is_new_Skin", "default"))) {//皮肤
                    tv_recommndword24.setBackgroundResource(R.drawable.bg_theme_round_empty_silence);
                    tv_recommndword24.setTextColor(
                            tv_recommndword24.getContext().getResources().getColor(R.color.color_333));
                }
                if (mNewsListInfoBeanThirdVideoa1.getRow() != null) {
                    if (mNewsListInfoBeanThirdVideoa1.getRow().getCover_list() != null
                            && mNewsListInfoBeanThirdVideoa1.getRow().getCover_list().size() != 0) {
                        GlideImageLoader.loadImage(mContext,
                                OssImageUtils.imageHandle70112(mNewsListInfoBeanThirdVideoa1.getRow().getCover_list().get(0).getUrl()),
                                iv_newheadimage1, true);
                    }
                    tv_newstitle1.setText(StringUtils.fromHtml(mNewsListInfoBeanThirdVideoa1.getRow().getTitle()));
                    tv_looknum24.setText(mNewsListInfoBeanThirdVideoa1.getRow().getPv_num() + "观看");
                    tv_push_time24.setText(TimeUtil.formatTimeToLookTime(mNewsListInfoBeanThirdVideoa1.getRow()
                            .getPublish_time()));
                    hanleChannlVisibility(mNewsListInfoBeanThirdVideoa1, rv_channel1);
                }
                View mDchView1 = helper.getView(R.id.ly_dchroot);
                if (mNewsListInfoBeanThirdVideoa1.getDch_info() != null
                        && mNewsListInfoBeanThirdVideoa1.getDch_info().getId() != null) {
                    mDchView1.setVisibility(View.VISIBLE);
                    TextView mDchName1 = mDchView1.findViewById(R.id.tv_dchname_xjz);
                    if (!App.isCareMode) {
                        mDchName1.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                14);
                    } else {
                        mDchName1.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                18);
                    }
                    CircleImageView circle_image_header1 = (CircleImageView) mDchView1.findViewById(R.id.circle_image_header);
                    mDchName1.setText(mNewsListInfoBeanThirdVideoa1.getDch_info().getDch_name());
                    GlideImageLoader.loadImage(mContext,
                            mNewsListInfoBeanThirdVideoa1.getDch_info().getDch_img(),
                            circle_image_header1, true);
                    mDchView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("dch_id", mNewsListInfoBeanThirdVideoa1.getDch_info().getId());
                            readyGo(DchHomeActivity.class, bundle);
                        }
                    });
                } else {
                    mDchView1.setVisibility(View.GONE);
                }
                break;
            case TYPE_LEVEL_26:
                // Account recommendation strip: a horizontal HomeDchRecommendAdapter over
                // account_list; tapping one opens DchHomeActivity with that account's id.
                DchRecommendBean dchRecommendBean = (DchRecommendBean) item;
                RecyclerView mDchList = helper.getView(R.id.rv_dch_list);
                HomeDchRecommendAdapter adapter = new HomeDchRecommendAdapter(dchRecommendBean.getAccount_list(), mContext);
                // Stable ids let RecyclerView match items by getItemId(), and the null item
                // animator drops change animations for this inner list.
                adapter.setHasStableIds(true);
                LinearLayoutManager mDchLayoutManager = new LinearLayoutManager(mContext);
                mDchLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mDchList.setItemAnimator(null);
                mDchList.setLayoutManager(mDchLayoutManager);
                mDchList.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dch_id", dchRecommendBean.getAccount_list().get(position).getId());
                        readyGo(DchHomeActivity.class, bundle);
                    }
                });
                // The "more" text reports through the outer adapter's child-click listener.
                helper.addOnClickListener(R.id.tv_more);

                TextView tv_top = helper.getView(R.id.tv_top);
                TextView tv_more = helper.getView(R.id.tv_more);

                if (!App.isCareMode) {
                    tv_top.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_top.setTypeface(Typeface.DEFAULT);
                } else {
                    tv_top.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tv_top.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                if (!App.isCareMode) {
                    tv_more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv_more.setTypeface(Typeface.DEFAULT);

                } else {
                    tv_more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    tv_more.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                break;
        }
    }

    /**
     * 处理频道 的显示和隐藏
     *
     * @param mNewsListInfoBean 列表item 数据bean
     * @param rv_channel        频道列表
     */
    private void hanleChannlVisibility(NewsListInfoBean mNewsListInfoBean,
                                       RecyclerView rv_channel) {
        // Column chips: a horizontal list over the row's column_info. getRow() is read before the
        // check below, so every caller here calls it only inside its row-not-null branch.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(
                mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_channel.setLayoutManager(mLinearLayoutManager);
        HomeNewslistColumnAdapter adapter = new HomeNewslistColumnAdapter(
                R.layout.item_newsitem_channle, mNewsListInfoBean
                .getRow().getColumn_info());
        rv_channel.setAdapter(adapter);

        // With at least one column the chip list gets a 10dp right margin and is shown; otherwise
        // it is hidden. The cast to LinearLayout.LayoutParams needs the list's parent to be a
        // LinearLayout in each layout that uses it.
        if (mNewsListInfoBean.getRow() != null && mNewsListInfoBean.getRow().getColumn_info() != null && mNewsListInfoBean.getRow().getColumn_info().size() != 0) {
            LinearLayout.LayoutParams affirmLayoutParams = (LinearLayout.LayoutParams) rv_channel
                    .getLayoutParams();
            affirmLayoutParams.setMargins(0, 0,
                    DensityUtils.dip2px(mContext, 10), 0);

            rv_channel.setLayoutParams(affirmLayoutParams);
            rv_channel.setVisibility(View.VISIBLE);
        } else {
            rv_channel.setVisibility(View.GONE);
        }
    }

    /**
     * 无参的页面跳转
     *
     * @param cls
     */
    protected void readyGo(Class<?> cls) {
        // Same as the two-argument form with no extras.
        readyGo(cls, null);
    }

    /**
     * 带参数的页面跳转
     *
     * @param cls
     * @param bundle
     */
    protected void readyGo(Class<?> cls, Bundle bundle) {
        // Starts the screen from the adapter's context and adds extras only when a bundle is
        // given.
        Intent intent = new Intent(mContext, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        // The forward slide animation is applied only when that context is an Activity, since
        // overridePendingTransition exists only there.
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(
                    R.anim.pritalor_activity_forward_enter,
                    R.anim.pritalor_activity_forward_exit);
        }
    }

    /**
     * Fire-and-forget click log for newsflash taps: the request and the observer both run on the
     * io scheduler, and success does nothing. The "" + turns a null uuid into "null".
     */
    private void clickLogUuid(String uuid) {
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLog("app", "" + uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }
                });
    }

    /**
     * Same as clickLogUuid but through clickLogOther, passing "app", the focus uuid and the fixed
     * third argument "3"; the carousel uses it.
     */
    private void clickLogUuidOther(String uuid) {
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLogOther("app", "" + uuid, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }
                });
    }

    /**
     * 滚动
     *
     * @param dx
     */
    public void scroll(int dx, int itemCount, int first, int end) {
        // Moves each recorded video strip by dx pixels when its key lies between first and end
        // inclusive, so only strips bound at visible positions scroll together. Example: entries
        // at 2 and 5 with first 3 and end 7 scroll only the strip at 5. Each entry also writes a
        // log line.
        for (Map.Entry<Integer, RecyclerView> entry : mapList.entrySet()) {
            RecyclerView val = entry.getValue();
            Integer key = entry.getKey();
            if (val != null && (key >= first && key <= end)) {
                val.scrollBy(dx, 0);
                MyLogger.e("111");
            } else {
                MyLogger.e("000");
            }
        }
    }

    /**
     * 详情返回 根据bean是否已经点击过显示标题颜色
     */
    public void isHaveRead(NewsListInfoBean bean,
                           TextView textView) {
        // Both states set a colour, so a recycled title never keeps the previous row's colour; the
        // gray appears once the flag is set and the row is bound again.
        if (bean.isOnclieked()) {//true 已点击 ，false 未点击
            textView.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_7f7f7f));
        } else {
            textView.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_3535));
        }
    }

    /**
     * Title size rating read by the plain and no-image rows, 0..3. It starts at 0, so before
     * setTextRating() those rows get 12sp titles outside care mode.
     */
    private int mTextSize;

    /**
     * 设置字体等级
     *
     * @param textRating
     */
    public void setTextRating(int textRating) {
        // Only stored; rows pick it up on their next bind, so titles already on screen change only
        // after the caller refreshes the list.
        mTextSize = textRating;
    }
}
