package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.audio.bean.ReporterNewsListBean;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;

/**
 * Hosts the static click dispatcher onNewsClick. Article types "1" and "7" route back into this
 * activity with only a "uuid" extra.
 */
public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 点击资讯：按条目类型组装参数并跳转到对应页面
     */
    public static void onNewsClick(BaseActivity activity, BaseFragment baseFragment, MultiItemEntity data, boolean isPositionSource, int requscode,String channelId,boolean special) {
        // A fresh Bundle is built for each click. The flags added before the switch reach every
        // destination opened below. The reporter path is the exception: it returns before this
        // bundle is used.
        Bundle bundle = new Bundle();
        // "source" is only ever written as true. When isPositionSource is false the key is absent,
        // so the target page sees its own default.
        if(isPositionSource) {
            bundle.putBoolean("source", true);
        }
        // TextUtils.isEmpty treats null and "" alike, so an empty channel id leaves "channel_id"
        // unset rather than storing an empty string.
        if(!TextUtils.isEmpty(channelId)){
            bundle.putString("channel_id",channelId);
        }
        // The three special-page flags are always set together. "releaseAllVideos" is explicitly
        // false here, not just missing.
        if (special){
            bundle.putBoolean("fromSpecial",true);
            bundle.putBoolean("releaseAllVideos",false);
            bundle.putBoolean("fromSpecialNew",true);
        }
        // Reporter items are matched by class before item type, so their item type never reaches
        // the switch. The call passes a null fragment, request code -1 and no channel or special
        // flags. So requscode, channelId, special and the extras built above do not apply to them.
        if(data instanceof ReporterNewsListBean) {
            handleReporterClick(activity,null,data,false,-1,null,false);
            return;
        }
        // Every case below casts data to NewsListInfoBean. An entity of another class carrying one
        // of these item types throws ClassCastException. An item type with no case, or a sub-type
        // with no branch inside its case, opens nothing.
        switch (data.getItemType()) {
            // Item types 24 and 25 always open the audio page, whatever getType() returns.
            case 24:
            case 25:
                NewsListInfoBean imgData = (NewsListInfoBean) data;
                    bundle.putString("uuid", imgData.getRow().getUuid());
                    // Only the first cover is forwarded. A null or empty cover list leaves
                    // "COVER_URL" unset instead of indexing into it.
                    if (imgData.getRow().getCover_list() != null && imgData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", imgData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity,baseFragment,AudioDetailActivity.class,bundle,requscode);
                    // The click is logged after the page is started, using the same row uuid
                    // passed as "uuid".
                    clickLogUuid(imgData.getRow().getUuid());
                break;
            // Item type 3 routes on special_type alone and never checks getType().
            case 3:
                NewsListInfoBean news = (NewsListInfoBean) data;
                // The literal comes first, so a null special_type compares false instead of
                // throwing and falls through to the last branch.
                if ("3".equals(news.getRow().getSpecial_type())) {
                    bundle.putString("uuid", news.getRow().getUuid());
                    readyGo(activity, baseFragment, SpecialDetailNewActivity.class, bundle, requscode);
                }else if ("4".equals(news.getRow().getSpecial_type())){
                    //H5专题
                    bundle.putString("url", news.getRow().getExt_data().getArticle_url());
                    // jump_type 2 marks this H5 special route. The type "8" H5 article routes
                    // below send 3 to the same WebShowActivity.
                    bundle.putInt("jump_type",2);
                    bundle.putString("h5_templet",news.getRow().getH5_templet());
                    // H5_SPECIAL_TITLE is added only for template "3". TextUtils.equals is
                    // null-safe, so a missing template just skips it.
                    if (TextUtils.equals("3",news.getRow().getH5_templet())){
                        bundle.putString("H5_SPECIAL_TITLE", news.getRow().getTitle());
                    }
                    bundle.putString("time_stamp", news.getRow().getPublish_timestamp());
                    ShareModel share = new ShareModel();
                    share.setTitle(news.getRow().getTitle());
                    share.setDesc(news.getRow().getDesc());
                    // The stored user is read again on every click. A null bean or an empty
                    // user_uuid gives the bare article URL.
                    UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                    if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                        // Only the shared link carries the sharer; the "url" extra above is the
                        // plain address the page loads. With article_url "a.html" and user uuid
                        // "u1", the shared URL is "a.html?shareuser=u1".
                        share.setUrl(news.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                    }else {
                        share.setUrl(news.getRow().getExt_data().getArticle_url());
                    }
                    // This branch takes the uuid of the list item itself, while the "uuid" extras
                    // and the click log use the row's uuid.
                    share.setUuid(news.getUuid());
                    share.setImage(news.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", share);
                    readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                }else if ("5".equals(news.getRow().getSpecial_type())){
                    bundle.putString("uuid", news.getRow().getUuid());
                    readyGo(activity, baseFragment, SpecialDetailThirdActivity.class, bundle, requscode);
                }else {
                    bundle.putString("uuid", news.getRow().getUuid());
                    bundle.putString("special_type", news.getRow().getSpecial_type());
                    readyGo(activity, baseFragment, SpecialDetailActivity.class, bundle, requscode);
                }
                // Logged for every special_type branch, once the page has been started.
                clickLogUuid(news.getRow().getUuid());
                break;
            // Item type 2 handles only sub-types "2" (video page) and "6" (live page).
            case 2:
                NewsListInfoBean videoData = (NewsListInfoBean) data;
                if (videoData.getType().equals("2")) {
                    bundle.putString("uuid", videoData.getRow().getUuid());
                    if (videoData.getRow().getCover_list() != null && videoData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", videoData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, VideoDetailActivity.class, bundle, requscode);
                } else if (videoData.getType().equals("6")) {
                    bundle.putString("uuid", videoData.getRow().getUuid());
                    // "type" = "6" is always paired with LiveDetailActivity, on every route that
                    // opens it.
                    bundle.putString("type", "6");
                    if (videoData.getRow().getCover_list() != null && videoData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", videoData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, LiveDetailActivity.class, bundle, requscode);
                }

                // Runs even when neither branch matched, so an item that opened nothing is still
                // logged.
                clickLogUuid(videoData.getRow().getUuid());
                break;
            // Item types 1 and 39 share one routing table keyed on getType().
            case 1:
            case 39:
                NewsListInfoBean listData = (NewsListInfoBean) data;
                // Sub-types "1" and "7" open this same activity with identical extras.
                if (listData.getType().equals("1")) {
                    bundle.putString("uuid", listData.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (listData.getType().equals("2")) {
                    bundle.putString("uuid", listData.getRow().getUuid());
                    if (listData.getRow().getCover_list() != null && listData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, VideoDetailActivity.class, bundle, requscode);
                } else if (listData.getType().equals("4")) {
                    bundle.putString("uuid", listData.getRow().getUuid());
                    readyGo(activity, baseFragment, GraphArticleDetailActivity.class, bundle, requscode);
                } else if (listData.getType().equals("6")) {
                    bundle.putString("uuid", listData.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (listData.getRow().getCover_list() != null && listData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, LiveDetailActivity.class, bundle, requscode);
                } else if (listData.getType().equals("7")) {
                    bundle.putString("uuid", listData.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (listData.getType().equals("8")) {
                    // Sub-type "8" opens the article as a shareable web page with jump_type 3,
                    // plus the same template, title and time_stamp extras as the H5 special route.
                    bundle.putString("url", listData.getRow().getExt_data().getArticle_url());
                    bundle.putInt("jump_type", 3);
                    bundle.putString("h5_templet",listData.getRow().getH5_templet());
                    if (TextUtils.equals("3",listData.getRow().getH5_templet())){
                        bundle.putString("H5_SPECIAL_TITLE", listData.getRow().getTitle());
                    }
                    bundle.putString("time_stamp", listData.getRow().getPublish_timestamp());

                    ShareModel share = new ShareModel();
                    share.setTitle(listData.getRow().getTitle());
                    share.setDesc(listData.getRow().getDesc());
                    // The share description here is the row's own desc, unlike the "50"/"101"
                    // routes, which use a fixed string.
                    UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                    if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                        share.setUrl(listData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                    }else {
                        share.setUrl(listData.getRow().getExt_data().getArticle_url());
                    }
                    // Sub-type "8" shares with the row uuid.
                    share.setUuid(listData.getRow().getUuid());
                    share.setImage(listData.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", share);
                    readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                } else if (listData.getType().equals("3")) {
                    if ("3".equals(listData.getRow().getSpecial_type())) {
                        bundle.putString("uuid", listData.getRow().getUuid());
                        readyGo(activity, baseFragment, SpecialDetailNewActivity.class, bundle, requscode);
                    } else if ("4".equals(listData.getRow().getSpecial_type())) {
                        bundle.putString("uuid", listData.getRow().getUuid());
                        bundle.putString("special_type", listData.getRow().getSpecial_type());
                        readyGo(activity, baseFragment, SpecialVideoDetailActivity.class, bundle, requscode);
                    } else if ("5".equals(listData.getRow().getSpecial_type())){
                        bundle.putString("uuid", listData.getRow().getUuid());
                        readyGo(activity, baseFragment, SpecialDetailThirdActivity.class, bundle, requscode);
                    } else {
                        bundle.putString("uuid", listData.getRow().getUuid());
                        bundle.putString("special_type", listData.getRow().getSpecial_type());
                        readyGo(activity, baseFragment, SpecialDetailActivity.class, bundle, requscode);
                    }
                } else if (listData.getType().equals("50")) {
                    if (listData.getRow().getExt_data() != null) {
                        ShareModel xjb = new ShareModel();
                        xjb.setTitle(listData.getRow().getTitle());
                        // The description is the fixed s_from_xjb string resource, not the row's
                        // desc.
                        xjb.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        // "" + uuid turns a null row uuid into the text "null" instead of passing
                        // null.
                        xjb.setUuid("" + listData.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            xjb.setUrl(listData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            xjb.setUrl(listData.getRow().getExt_data().getArticle_url());
                        }
                        xjb.setImage(listData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", xjb);
                        // These web-page routes pass no jump_type, h5_templet or time_stamp,
                        // unlike sub-type "8".
                        bundle.putString("url", listData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                } else if (listData.getType().equals("101")) {
                    if (listData.getRow().getExt_data() != null) {
                        ShareModel xjb = new ShareModel();
                        xjb.setTitle(listData.getRow().getTitle());
                        xjb.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        xjb.setUuid("" + listData.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            xjb.setUrl(listData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            xjb.setUrl(listData.getRow().getExt_data().getArticle_url());
                        }
                        xjb.setImage(listData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", xjb);
                        bundle.putString("url", listData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                }
                // Runs for every sub-type: unmatched ones, and "50"/"101" without ext_data, are
                // logged too.
                clickLogUuid(listData.getRow().getUuid());
                break;
            // Item type 6 handles only sub-types "1", "3" and "101". "2", "4", "6", "7", "8" and
            // "50" open nothing here but are still logged.
            case 6:
                NewsListInfoBean bean = (NewsListInfoBean) data;
                if (bean.getType().equals("1")) {
                    bundle.putString("uuid", bean.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (bean.getType().equals("3")) {
                    if ("3".equals(bean.getRow().getSpecial_type())) {
                        bundle.putString("uuid", bean.getRow().getUuid());
                        readyGo(activity, baseFragment, SpecialDetailNewActivity.class, bundle, requscode);
                    } else if ("4".equals(bean.getRow().getSpecial_type())) {
                        //H5专题
                        bundle.putString("url", bean.getRow().getExt_data().getArticle_url());
                        bundle.putInt("jump_type", 2);
                        bundle.putString("h5_templet",bean.getRow().getH5_templet());
                        if (TextUtils.equals("3",bean.getRow().getH5_templet())){
                            bundle.putString("H5_SPECIAL_TITLE", bean.getRow().getTitle());
                        }
                        bundle.putString("time_stamp", bean.getRow().getPublish_timestamp());

                        ShareModel share = new ShareModel();
                        share.setTitle(bean.getRow().getTitle());
                        share.setDesc(bean.getRow().getDesc());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            share.setUrl(bean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            share.setUrl(bean.getRow().getExt_data().getArticle_url());
                        }
                        // Like item type 3, this H5 special share takes the list item's uuid
                        // rather than the row's.
                        share.setUuid(bean.getUuid());
                        share.setImage(bean.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", share);
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }else if ("5".equals(bean.getRow().getSpecial_type())){
                        bundle.putString("uuid", bean.getRow().getUuid());
                        readyGo(activity, baseFragment, SpecialDetailThirdActivity.class, bundle, requscode);
                    } else {
                        bundle.putString("uuid", bean.getRow().getUuid());
                        bundle.putString("special_type", bean.getRow().getSpecial_type());
                        readyGo(activity, baseFragment, SpecialDetailActivity.class, bundle, requscode);
                    }
                } else if (bean.getType().equals("101")) {
                    // Without ext_data there is no URL, so nothing opens; the log call below still
                    // runs.
                    if (bean.getRow().getExt_data() != null) {
                        ShareModel xjb = new ShareModel();
                        xjb.setTitle(bean.getRow().getTitle());
                        xjb.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        xjb.setUuid("" + bean.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            xjb.setUrl(bean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            xjb.setUrl(bean.getRow().getExt_data().getArticle_url());
                        }
                        xjb.setImage(bean.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", xjb);
                        bundle.putString("url", bean.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                }
                // Logged regardless of which sub-type matched.
                clickLogUuid(bean.getRow().getUuid());
                break;
            // Item types 7 to 9 always build a web page, whatever getType() returns. They are the
            // only handled types that never call clickLogUuid.
            case 7:
            case 8:
            case 9:
                // 外链：只打开网页，不记录点击
                NewsListInfoBean webData = (NewsListInfoBean) data;
                // With no ext_data there is no URL, and this click then has no effect at all.
                if (webData.getRow().getExt_data() != null) {
                    ShareModel xjb_web = new ShareModel();
                    xjb_web.setTitle(webData.getRow().getTitle());
                    xjb_web.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                    xjb_web.setUuid("" + webData.getRow().getUuid());
                    UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                    if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                        xjb_web.setUrl(webData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                    }else {
                        xjb_web.setUrl(webData.getRow().getExt_data().getArticle_url());
                    }
                    xjb_web.setImage(webData.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", xjb_web);
                    bundle.putString("url", webData.getRow().getExt_data().getArticle_url());
                    readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                }
                break;
            // Item type 10 opens the graph article page for any getType().
            case 10:
                NewsListInfoBean graphData = (NewsListInfoBean) data;
                bundle.putString("uuid", graphData.getRow().getUuid());
                readyGo(activity, baseFragment, GraphArticleDetailActivity.class, bundle, requscode);
                clickLogUuid(graphData.getRow().getUuid());
                break;
            // Item type 11 routes like item types 1 and 39 and adds audio sub-type "21". Its
            // special_type "4" opens the H5 web page, not the special video page.
            case 11:
                NewsListInfoBean upLoadData = (NewsListInfoBean) data;
                if (upLoadData.getType().equals("1")) {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (upLoadData.getType().equals("2")) {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    if (upLoadData.getRow().getCover_list() != null && upLoadData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", upLoadData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, VideoDetailActivity.class, bundle, requscode);
                } else if (upLoadData.getType().equals("4")) {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    readyGo(activity, baseFragment, GraphArticleDetailActivity.class, bundle, requscode);
                } else if (upLoadData.getType().equals("6")) {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (upLoadData.getRow().getCover_list() != null && upLoadData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", upLoadData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, LiveDetailActivity.class, bundle, requscode);
                } else if (upLoadData.getType().equals("7")) {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (upLoadData.getType().equals("8")) {
                    bundle.putString("url", upLoadData.getRow().getExt_data().getArticle_url());
                    bundle.putInt("jump_type", 3);
                    bundle.putString("h5_templet",upLoadData.getRow().getH5_templet());
                    if (TextUtils.equals("3",upLoadData.getRow().getH5_templet())){
                        bundle.putString("H5_SPECIAL_TITLE", upLoadData.getRow().getTitle());
                    }
                    bundle.putString("time_stamp", upLoadData.getRow().getPublish_timestamp());

                    ShareModel share = new ShareModel();
                    share.setTitle(upLoadData.getRow().getTitle());
                    share.setDesc(upLoadData.getRow().getDesc());
                    UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                    if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                        share.setUrl(upLoadData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                    }else {
                        share.setUrl(upLoadData.getRow().getExt_data().getArticle_url());
                    }
                    // The row uuid is used for sharing here.
                    share.setUuid(upLoadData.getRow().getUuid());
                    share.setImage(upLoadData.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", share);
                    readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                }else if (upLoadData.getType().equals("3")) {
                if ("3".equals(upLoadData.getRow().getSpecial_type())) {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    readyGo(activity, baseFragment, SpecialDetailNewActivity.class, bundle, requscode);
                } else if ("4".equals(upLoadData.getRow().getSpecial_type())) {
                    //H5专题
                    bundle.putString("url", upLoadData.getRow().getExt_data().getArticle_url());
                    bundle.putInt("jump_type", 2);
                    bundle.putString("h5_templet",upLoadData.getRow().getH5_templet());
                    if (TextUtils.equals("3",upLoadData.getRow().getH5_templet())){
                        bundle.putString("H5_SPECIAL_TITLE", upLoadData.getRow().getTitle());
                    }
                    bundle.putString("time_stamp", upLoadData.getRow().getPublish_timestamp());

                    ShareModel share = new ShareModel();
                    share.setTitle(upLoadData.getRow().getTitle());
                    share.setDesc(upLoadData.getRow().getDesc());
                    UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                    if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                        share.setUrl(upLoadData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                    }else {
                        share.setUrl(upLoadData.getRow().getExt_data().getArticle_url());
                    }
                    // In this case the H5 special share uses the row uuid, unlike item types 3 and
                    // 6.
                    share.setUuid(upLoadData.getRow().getUuid());
                    share.setImage(upLoadData.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", share);
                    readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                }else if ("5".equals(upLoadData.getRow().getSpecial_type())){
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    readyGo(activity, baseFragment, SpecialDetailThirdActivity.class, bundle, requscode);
                } else {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    bundle.putString("special_type", upLoadData.getRow().getSpecial_type());
                    readyGo(activity, baseFragment, SpecialDetailActivity.class, bundle, requscode);
                }
            }else if (upLoadData.getType().equals("21")) {
                    // Sub-type "21" opens the audio page with the same first-cover rule as the
                    // video routes.
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    if (upLoadData.getRow().getCover_list() != null && upLoadData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", upLoadData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, AudioDetailActivity.class, bundle, requscode);
                } else if (upLoadData.getType().equals("50")) {
                    // Same shape as sub-type "101" below: a missing ext_data opens nothing but is
                    // still logged.
                    if (upLoadData.getRow().getExt_data() != null) {
                        ShareModel upLoadXjb = new ShareModel();
                        upLoadXjb.setTitle(upLoadData.getRow().getTitle());
                        upLoadXjb.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        upLoadXjb.setUuid("" + upLoadData.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            upLoadXjb.setUrl(upLoadData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            upLoadXjb.setUrl(upLoadData.getRow().getExt_data().getArticle_url());
                        }

                        upLoadXjb.setImage(upLoadData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", upLoadXjb);
                        bundle.putString("url", upLoadData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                } else if (upLoadData.getType().equals("101")) {
                    if (upLoadData.getRow().getExt_data() != null) {
                        ShareModel upLoadXjb = new ShareModel();
                        upLoadXjb.setTitle(upLoadData.getRow().getTitle());
                        upLoadXjb.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        upLoadXjb.setUuid("" + upLoadData.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            upLoadXjb.setUrl(upLoadData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            upLoadXjb.setUrl(upLoadData.getRow().getExt_data().getArticle_url());
                        }
                        upLoadXjb.setImage(upLoadData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", upLoadXjb);
                        bundle.putString("url", upLoadData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                }
                // Logged for every sub-type, matched or not.
                clickLogUuid(upLoadData.getRow().getUuid());
                break;
            // Item type 12 handles only video "2" and live "6".
            case 12:
                NewsListInfoBean liveData = (NewsListInfoBean) data;
                if (liveData.getType().equals("2")) {
                    bundle.putString("uuid", liveData.getRow().getUuid());
                    if (liveData.getRow().getCover_list() != null && liveData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", liveData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, VideoDetailActivity.class, bundle, requscode);
                } else if (liveData.getType().equals("6")) {
                    bundle.putString("uuid", liveData.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (liveData.getRow().getCover_list() != null && liveData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", liveData.getRow().getCover_list().get(0).getUrl());
                    }
                    // "fromlist" = true is set only here; live pages opened from any other item
                    // type don't get it.
                    bundle.putBoolean("fromlist", true);
                    readyGo(activity, baseFragment, LiveDetailActivity.class, bundle, requscode);
                }
                clickLogUuid(liveData.getRow().getUuid());
                break;
            // Item type 13 has the same sub-types as item types 1 and 39. Its special_type "4"
            // opens the H5 web page instead of SpecialVideoDetailActivity.
            case 13:
                NewsListInfoBean groupData = (NewsListInfoBean) data;
                if (groupData.getType().equals("1")) {
                    bundle.putString("uuid", groupData.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (groupData.getType().equals("2")) {

                    bundle.putString("uuid", groupData.getRow().getUuid());
                    if (groupData.getRow().getCover_list() != null && groupData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", groupData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, VideoDetailActivity.class, bundle, requscode);
                } else if (groupData.getType().equals("4")) {
                    bundle.putString("uuid", groupData.getRow().getUuid());
                    readyGo(activity, baseFragment, GraphArticleDetailActivity.class, bundle, requscode);
                } else if (groupData.getType().equals("6")) {
                    bundle.putString("uuid", groupData.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (groupData.getRow().getCover_list() != null && groupData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", groupData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, LiveDetailActivity.class, bundle, requscode);
                } else if (groupData.getType().equals("7")) {
                    bundle.putString("uuid", groupData.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (groupData.getType().equals("8")) {
                    bundle.putString("url", groupData.getRow().getExt_data().getArticle_url());
                    bundle.putInt("jump_type", 3);
                    bundle.putString("h5_templet",groupData.getRow().getH5_templet());
                    if (TextUtils.equals("3",groupData.getRow().getH5_templet())){
                        bundle.putString("H5_SPECIAL_TITLE", groupData.getRow().getTitle());
                    }
                    bundle.putString("time_stamp", groupData.getRow().getPublish_timestamp());

                    ShareModel share = new ShareModel();
                    share.setTitle(groupData.getRow().getTitle());
                    share.setDesc(groupData.getRow().getDesc());
                    UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                    if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                        share.setUrl(groupData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                    }else {
                        share.setUrl(groupData.getRow().getExt_data().getArticle_url());
                    }
                    share.setUuid(groupData.getRow().getUuid());
                    share.setImage(groupData.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", share);
                    readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                } else if (groupData.getType().equals("3") ) {
                    if ("3".equals(groupData.getRow().getSpecial_type())) {
                        bundle.putString("uuid", groupData.getRow().getUuid());
                        readyGo(activity, baseFragment, SpecialDetailNewActivity.class, bundle, requscode);
                    }  else if ("4".equals(groupData.getRow().getSpecial_type())) {
                        //H5专题
                        bundle.putString("url", groupData.getRow().getExt_data().getArticle_url());
                        bundle.putInt("jump_type", 2);
                        bundle.putString("h5_templet",groupData.getRow().getH5_templet());
                        if (TextUtils.equals("3",groupData.getRow().getH5_templet())){
                            bundle.putString("H5_SPECIAL_TITLE", groupData.getRow().getTitle());
                        }
                        bundle.putString("time_stamp", groupData.getRow().getPublish_timestamp());

                        ShareModel share = new ShareModel();
                        share.setTitle(groupData.getRow().getTitle());
                        share.setDesc(groupData.getRow().getDesc());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            share.setUrl(groupData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            share.setUrl(groupData.getRow().getExt_data().getArticle_url());
                        }
                        // Row uuid for sharing, matching item type 11.
                        share.setUuid(groupData.getRow().getUuid());
                        share.setImage(groupData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", share);
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }  else if ("5".equals(groupData.getRow().getSpecial_type())){
                        bundle.putString("uuid", groupData.getRow().getUuid());
                        readyGo(activity, baseFragment, SpecialDetailThirdActivity.class, bundle, requscode);
                    }else {
                        bundle.putString("uuid", groupData.getRow().getUuid());
                        bundle.putString("special_type", groupData.getRow().getSpecial_type());
                        readyGo(activity, baseFragment, SpecialDetailActivity.class, bundle, requscode);
                    }
                } else if (groupData.getType().equals("50")) {
                    // A null ext_data skips the page; the click is still logged below.
                    if (groupData.getRow().getExt_data() != null) {
                        ShareModel xjb_group = new ShareModel();
                        xjb_group.setTitle(groupData.getRow().getTitle());
                        xjb_group.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        xjb_group.setUuid("" + groupData.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            xjb_group.setUrl(groupData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            xjb_group.setUrl(groupData.getRow().getExt_data().getArticle_url());
                        }
                        xjb_group.setImage(groupData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", xjb_group);
                        bundle.putString("url", groupData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                } else if (groupData.getType().equals("101")) {
                    if (groupData.getRow().getExt_data() != null) {
                        ShareModel xjb_group = new ShareModel();
                        xjb_group.setTitle(groupData.getRow().getTitle());
                        xjb_group.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        xjb_group.setUuid("" + groupData.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            xjb_group.setUrl(groupData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            xjb_group.setUrl(groupData.getRow().getExt_data().getArticle_url());
                        }
                        xjb_group.setImage(groupData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", xjb_group);
                        bundle.putString("url", groupData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                }
                // Runs for every sub-type, including unmatched ones.
                clickLogUuid(groupData.getRow().getUuid());
                break;
            // Item type 14 opens only sub-type "50". Any other sub-type, or a missing ext_data,
            // still reaches the log call.
            case 14:
                NewsListInfoBean togetherData = (NewsListInfoBean) data;
                if (togetherData.getType().equals("50")) {
                    if (togetherData.getRow().getExt_data() != null) {
                        ShareModel xjb_together = new ShareModel();
                        xjb_together.setTitle(togetherData.getRow().getTitle());
                        xjb_together.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        // "" + uuid gives "null" for a missing row uuid.
                        xjb_together.setUuid("" + togetherData.getRow().getUuid());

                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            xjb_together.setUrl(togetherData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            xjb_together.setUrl(togetherData.getRow().getExt_data().getArticle_url());
                        }

                        xjb_together.setImage(togetherData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", xjb_together);
                        bundle.putString("url", togetherData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                }
                // Logged even when nothing was opened.
                clickLogUuid(togetherData.getRow().getUuid());
                break;
            // Item type 15 routes "2" to video, "6" to live and "21" to audio. Other sub-types are
            // only logged.
            case 15:
                NewsListInfoBean mediaData = (NewsListInfoBean) data;
                if (mediaData.getType().equals("2")) {
                    bundle.putString("uuid", mediaData.getRow().getUuid());
                    if (mediaData.getRow().getCover_list() != null && mediaData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", mediaData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, VideoDetailActivity.class, bundle, requscode);
                } else if (mediaData.getType().equals("6")) {
                    bundle.putString("uuid", mediaData.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (mediaData.getRow().getCover_list() != null && mediaData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", mediaData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, LiveDetailActivity.class, bundle, requscode);
                } else if (mediaData.getType().equals("21")) {
                    bundle.putString("uuid", mediaData.getRow().getUuid());
                    if (mediaData.getRow().getCover_list() != null && mediaData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", mediaData.getRow().getCover_list().get(0).getUrl());
                    }
                    // Audio opened from here carries the same "COVER_URL" rule as from item types
                    // 24, 25 and 11.
                    readyGo(activity, baseFragment, AudioDetailActivity.class, bundle, requscode);
                }
                clickLogUuid(mediaData.getRow().getUuid());
                break;
            // Unknown item types fall through with no navigation and no click log.
            default:
                break;
        }
    }

}
