/*
 * Binds advertisement entries into rows of a news-style list and turns taps on them into
 * navigation. convert lays out each row: an optional image column, the ad name and a formatted
 * timestamp, plus larger text when App.isCareMode is on. A tap on an ad of type "2" opens its URL
 * in WebShowActivity with a share model. Any other tap copies the ad's payload into a
 * NewsListInfoBean and sends it through onNewsClick, which picks a detail screen from the bean's
 * item type and content type and usually reports the uuid through clickLogUuid. That second path
 * needs mContext to be a BaseActivity, because it navigates with readyGo.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.ScaleLayout;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 广告条目列表适配器
 */

public class ChooseVideoPlayer extends BaseQuickAdapter<NewsListInfoRowBean.SubBean,BaseViewHolder>{
    /**
     * Every row uses item_view_newlist_layout, so all view ids looked up in convert must exist in
     * that layout.
     */
    public ChooseVideoPlayer(List<NewsListInfoRowBean.SubBean> data) {
        super(R.layout.item_view_newlist_layout, data);
    }

    /**
     * Both branches below rewrite the layout params and visibility in full, because list rows are
     * reused and would otherwise keep the image column or weights of the ad they showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, final NewsListInfoRowBean.SubBean item) {

        BaseTextView tv_title = helper.getView(R.id.tv_title);
        BaseTextView tv_date = helper.getView(R.id.tv_date);

        RelativeLayout mRelativeLayout = helper.getView(R.id.rl_ad);
        ScaleLayout mScaleLayout = helper.getView(R.id.sl_ad);

        ImageView imageView = helper.getView(R.id.iv_ad_imageview);
        // With an image, the text column gets width 0 and weight 2.25 against the image's weight
        // 1, so the text takes 2.25 of 3.25 parts of the space the weights share; on a 325px
        // share, that is 225px for text and 100px for the image.
        if (!TextUtils.isEmpty(item.getAdvertisement_image())){
            mScaleLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRelativeLayout.getLayoutParams();
            params.width = 0;
            params.weight = 2.25f;
            mRelativeLayout.setLayoutParams(params);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mScaleLayout.getLayoutParams();
            layoutParams.weight = 1f;
            mScaleLayout.setLayoutParams(layoutParams);
            GlideImageLoader.loadImage(mContext,item.getAdvertisement_image(),imageView,true);
        }else {
            // Without an image, the image column is removed from the layout and the text column
            // fills the row with weight 1, undoing any 2.25 weight left from an earlier bind.
            mScaleLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRelativeLayout.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.weight = 1f;
            mRelativeLayout.setLayoutParams(params);
        }

        tv_title.setText(item.getAdvertisement_name());
        // The timestamp is only formatted when it is non-null and holds a space between its date
        // and time parts. Any other value clears tv_date.
        if (null!=item.getAdvertisement_add_time()&&item.getAdvertisement_add_time().contains(" ")){
            tv_date.setText(TimeUtil.formatTimeToLookTime(item.getAdvertisement_add_time()));
        } else {
            tv_date.setText("");
        }
        // Care mode only enlarges and darkens the text: 22sp bold black title and 14sp grey date;
        // nothing here resets these values when the mode is off.
        if (App.isCareMode) {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_title.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_date.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            tv_date.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }

        helper.getView(R.id.viewitem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" ads go straight to a web page built from the ad's own fields; every
                // other type is treated as an embedded news item.
                if ("2".equals(item.getAdvertisement_type())) {
                    Bundle bundle = new Bundle();
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(item.getAdvertisement_name());
                    mShareModel.setDesc("来自北京东城");
                    // Concatenating with "" turns the sub id into a string, so a null or numeric
                    // id is stored as text.
                    mShareModel.setUuid("" + item.getAdvertisement_sub_id());
                    // The trailing + "" makes a null URL become the text "null" in the share
                    // model, while the "url" extra below keeps the raw value.
                    mShareModel.setUrl(item.getAdvertisement_data().getUrl() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);
                    bundle.putString("url", item.getAdvertisement_data().getUrl());
                    bundle.putString("title", item.getAdvertisement_name());
                    Intent intent = new Intent(mContext, WebShowActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    // The custom forward animation can only be applied when the context is an
                    // Activity; any other context opens the page with the default transition.
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
                    }

                } else {
                    // Non-web ads are handled only when the adapter's context is a BaseActivity,
                    // since onNewsClick navigates through readyGo; with any other context the tap
                    // does nothing.
                    if (mContext instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) mContext;


                        // The ad's payload carries the same fields as a news row; they are copied
                        // one by one into a new row bean so the normal news routing can be reused.
                        NewsListImgeBean imgeBean = item.getAdvertisement_data();

                        // 将广告数据转换为普通新闻条目后按新闻点击处理
                        NewsListInfoBean infoBean = new NewsListInfoBean();
                        // String.valueOf turns the payload's show_type and type into the string
                        // form that onNewsClick compares against values such as "1" or "50".
                        infoBean.setShow_type(String.valueOf(imgeBean.show_type));
                        infoBean.setType(String.valueOf(imgeBean.type));

                        // Every field below is copied by reference, so lists such as cover_list
                        // and objects such as ext_data are shared with the ad's payload rather
                        // than duplicated.
                        NewsListInfoRowBean itemRowBean = new NewsListInfoRowBean();
                        itemRowBean.type = imgeBean.type;
                        itemRowBean.isZan = imgeBean.isZan;
                        itemRowBean.special_type = imgeBean.special_type;
                        itemRowBean.ext_data = imgeBean.ext_data;
                        itemRowBean.cover_list = imgeBean.cover_list;
                        itemRowBean.pv_num = imgeBean.pv_num;
                        itemRowBean.share_url = imgeBean.share_url;

                        itemRowBean.zan_num = imgeBean.zan_num;
                        itemRowBean.comment_num = imgeBean.comment_num;

                        itemRowBean.uv_num = imgeBean.uv_num;
                        itemRowBean.vv_num = imgeBean.vv_num;

                        itemRowBean.uuid = imgeBean.uuid;
                        itemRowBean.cover = imgeBean.cover;
                        itemRowBean.big_cover = imgeBean.big_cover;
                        itemRowBean.title = imgeBean.title;
                        itemRowBean.publish_time = imgeBean.publish_time;
                        itemRowBean.live_status = imgeBean.live_status;
                        itemRowBean.column_info = imgeBean.column_info;
                        itemRowBean.trailer = imgeBean.trailer;
                        itemRowBean.is_trailer = imgeBean.is_trailer;
                        itemRowBean.isOnclieked = imgeBean.isOnclieked;

                        itemRowBean.num_limit = imgeBean.num_limit;
                        itemRowBean.base_id = imgeBean.base_id;
                        itemRowBean.base_title = imgeBean.base_title;
                        itemRowBean.address = imgeBean.address;
                        itemRowBean.activity_name = imgeBean.activity_name;
                        itemRowBean.kx_type = imgeBean.kx_type;
                        itemRowBean.relate_uuid = imgeBean.relate_uuid;
                        itemRowBean.relate_type = imgeBean.relate_type;
                        itemRowBean.column_name = imgeBean.column_name;
                        itemRowBean.advertisement_column = imgeBean.advertisement_column;
                        infoBean.setRow(itemRowBean);
                        // The row is attached before routing because every branch of onNewsClick
                        // reads its uuid, cover list, special type or ext data through getRow().
                        onNewsClick(infoBean, baseActivity);
                    }
                }
            }
        });
    }

    /**
     * 设置点击了那个uuid
     *
     * @param uuid
     */
    private void clickLogUuid(String uuid) {
        // Reports a click for the given uuid to the server with the fixed source "app"; a null
        // uuid is sent as the text "null" because of the + "".
        HttpManager
                .getInstance()
                .createReq(ApiStore.class)
                .clickLog("app", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    // The response is ignored: the call is only a log, and both the request and
                    // this callback run on the io scheduler, so no UI is touched.
                    @Override
                    public void onSuccess(Response result, String id) {
                    }
                });
    }

    /**
     * Routes one news bean to a detail screen. The outer switch uses the bean's item type; inside,
     * the string type chooses the target, and most groups then log the click even when no inner
     * branch matched.
     */
    private void onNewsClick(NewsListInfoBean item, BaseActivity mActivity) {
        Bundle bundle = new Bundle();
        // There is no default case, so an item type not listed here opens nothing and logs
        // nothing.
        switch (item.getItemType()) {
            case 1:
            case 11:
            case 13:
                // This group covers the widest range of content types: 1 article, 2 video, 4
                // graphic article, 6 live, 3 special, 50 and 101 web pages, each compared as a
                // string.
                if (item.getType().equals("1")) {
                    bundle.putString("uuid", item.getRow().getUuid());
                    mActivity.readyGo(NewsDetailActivity.class, bundle);
                } else if (item.getType().equals("2")) {
                    bundle.putString("uuid", item.getRow().getUuid());
                    // The first cover's URL is passed as COVER_URL only when the list exists and
                    // has at least one entry; otherwise the detail screen gets no cover extra.
                    if (item.getRow().getCover_list() != null && item.getRow().getCover_list().size() != 0) {//不为空
                        bundle.putString("COVER_URL",item.getRow().getCover_list().get(0).getUrl());
                    }
                    mActivity.readyGo(VideoDetailActivity.class, bundle);
                } else if (item.getType().equals("4")) {
                    bundle.putString("uuid", item.getRow().getUuid());
                    mActivity.readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (item.getType().equals("6")) {
                    bundle.putString("uuid", item.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (item.getRow().getCover_list() != null && item.getRow().getCover_list().size() != 0) {//不为空
                        bundle.putString("COVER_URL",item.getRow().getCover_list().get(0).getUrl());
                    }
                    mActivity.readyGo(LiveDetailActivity.class, bundle);
                } else if (item.getType().equals("3")) {
                    // A special_type of exactly "3" opens the third-style special page; any other
                    // value, including null, opens the general special page and passes
                    // special_type along.
                    if ("3".equals(item.getRow().getSpecial_type())) {
                        bundle.putString("uuid", item.getRow().getUuid());
                        mActivity.readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        bundle.putString("uuid", item.getRow().getUuid());
                        bundle.putString("special_type", item.getRow().getSpecial_type());
                        mActivity.readyGo(SpecialDetailActivity.class, bundle);
                    }
                } else if (item.getType().equals("50")) {
                    // Web types need ext_data for the article URL; when it is null no screen
                    // opens, yet the click below is still logged.
                    if (item.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(item.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + item.getRow().getUuid());
                        mShareModel.setUrl(item.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", item.getRow().getExt_data().getArticle_url());
                        mActivity.readyGo(WebShowActivity.class, bundle);
                    }
                } else if (item.getType().equals("101")) {
                    if (item.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(item.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + item.getRow().getUuid());
                        mShareModel.setUrl(item.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", item.getRow().getExt_data().getArticle_url());
                        mActivity.readyGo(WebShowActivity.class, bundle);
                    }
                }
                // Runs after any inner branch of this group, including the case where the type
                // matched none of them.
                clickLogUuid(item.getRow().getUuid());
                break;
            // These item types only lead to video or live pages; any other content type just logs
            // the click.
            case 2:
            case 12:
            case 15:
                if (item.getType().equals("2")) {
                    bundle.putString("uuid", item.getRow().getUuid());
                    if (item.getRow().getCover_list() != null && item.getRow().getCover_list().size() != 0) {//不为空
                        bundle.putString("COVER_URL",item.getRow().getCover_list().get(0).getUrl());
                    }
                    mActivity.readyGo(VideoDetailActivity.class, bundle);
                } else if (item.getType().equals("6")) {
                    bundle.putString("uuid", item.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (item.getRow().getCover_list() != null && item.getRow().getCover_list().size() != 0) {//不为空
                        bundle.putString("COVER_URL",item.getRow().getCover_list().get(0).getUrl());
                    }
                    mActivity.readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(item.getRow().getUuid());
                break;
            // Item type 3 is always routed as a special, without checking the string type, using
            // the same special_type rule as above.
            case 3:
                if ("3".equals(item.getRow().getSpecial_type())) {
                    bundle.putString("uuid", item.getRow().getUuid());
                    mActivity.readyGo(SpecialDetailThirdActivity.class, bundle);
                } else {
                    bundle.putString("uuid", item.getRow().getUuid());
                    bundle.putString("special_type", item.getRow().getSpecial_type());
                    mActivity.readyGo(SpecialDetailActivity.class, bundle);
                }
                clickLogUuid(item.getRow().getUuid());
                break;
            // Only articles and type "101" web pages open from this item type; the click is logged
            // either way.
            case 6:
                if (item.getType().equals("1")) {
                    bundle.putString("uuid", item.getRow().getUuid());
                    mActivity.readyGo(NewsDetailActivity.class, bundle);
                } else if (item.getType().equals("101")) {
                    if (item.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(item.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + item.getRow().getUuid());
                        mShareModel.setUrl(item.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", item.getRow().getExt_data().getArticle_url());
                        mActivity.readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(item.getRow().getUuid());
                break;
            // Item types 7 to 9 always open the ext_data article URL in the web view, and unlike
            // most groups they send no click log.
            case 7:
            case 8:
            case 9:
                if (item.getRow().getExt_data() != null) {
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(item.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid("" + item.getRow().getUuid());
                    mShareModel.setUrl(item.getRow().getExt_data().getArticle_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);
                    bundle.putString("url", item.getRow().getExt_data().getArticle_url());
                    mActivity.readyGo(WebShowActivity.class, bundle);
                }
                break;
            // Item type 10 always opens the graphic article screen, whatever the string type is.
            case 10:
                bundle.putString("uuid", item.getRow().getUuid());
                mActivity.readyGo(GraphArticleDetailActivity.class, bundle);
                clickLogUuid(item.getRow().getUuid());
                break;
            // Only type "50" with ext_data opens a page here, but the click is logged for any
            // type.
            case 14:
                if (item.getType().equals("50")) {
                    if (item.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(item.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + item.getRow().getUuid());
                        mShareModel.setUrl(item.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", item.getRow().getExt_data().getArticle_url());
                        mActivity.readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(item.getRow().getUuid());
                break;
            // Item types 24 and 25 open the audio screen, passing the first cover URL when the
            // list has one, then log the click.
            case 24:
            case 25:
                bundle.putString("uuid", item.getRow().getUuid());
                if (item.getRow().getCover_list() != null && item.getRow().getCover_list().size() != 0) {//不为空
                    bundle.putString("COVER_URL",item.getRow().getCover_list().get(0).getUrl());
                }
                mActivity.readyGo(AudioDetailActivity.class, bundle);
                clickLogUuid(item.getRow().getUuid());
                break;
        }
    }
}
