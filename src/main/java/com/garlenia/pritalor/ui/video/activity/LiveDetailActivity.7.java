package com.garlenia.pritalor.ui.video.activity;

import android.os.Bundle;
import android.text.TextUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.inter.OnFullListener;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailNewActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;

public class LiveDetailActivity extends BaseActivity implements OnFullListener {

    /**
     * Starts true. In onNewsClick it is set to false only in the video and live branches, after
     * their readyGo call. Every other route leaves it unchanged.
     */
    public boolean releaseAllVideos = true;

    /**
     * Opens the screen that matches the tapped news-list entry, based on its item type
     * and content type, and then closes this screen.
     */
    private void onNewsClick(MultiItemEntity bean) {
        // Shared media playback is released before any routing, so it stops even when the entry
        // matches no branch and nothing new is opened.
        NewsMediaController.getInstance().releaseAll();
        Bundle bundle = new Bundle();
        int itemType = bean.getItemType();
        // Item types 24 and 25 skip the switch entirely and always go to AudioDetailActivity,
        // whatever getType() returns. Every other item type is routed by the switch below.
        if (itemType != 24 && itemType != 25) {
            switch (itemType) {
                case 1:
                    // The cast assumes every item type handled here is backed by a
                    // NewsListInfoBean. Any other MultiItemEntity throws ClassCastException.
                    // getType() must be non-null too, because the branches call equals on it.
                    NewsListInfoBean newsBean = (NewsListInfoBean) bean;
                    if (newsBean.getType().equals("1")) {
                        //图文
                        bundle.putString("uuid", newsBean.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (newsBean.getType().equals("2")) {
                        //视频
                        bundle.putString("uuid", newsBean.getRow().getUuid());
                        // COVER_URL is optional. It is added only when cover_list is non-null and
                        // non-empty, and only the first cover is used. Elements must be
                        // NewsListImgeBean, or the cast throws.
                        if (newsBean.getRow().getCover_list() != null&&newsBean.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(VideoDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    } else if (newsBean.getType().equals("4")) {
                        //图集
                        bundle.putString("uuid", newsBean.getRow().getUuid());
                        readyGo(GraphArticleDetailActivity.class, bundle);
                    } else if (newsBean.getType().equals("6")) {
                        //直播
                        bundle.putString("uuid", newsBean.getRow().getUuid());
                        // "type" = "6" marks the target LiveDetailActivity as a live entry. A new
                        // instance of this same class is requested, and finish() below then closes
                        // the current one.
                        bundle.putString("type", "6");
                        if (newsBean.getRow().getCover_list() != null&&newsBean.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean.getRow().getCover_list().get(0)).getUrl());
                        }
                        // Routes to LiveDetailActivity from within LiveDetailActivity. Because
                        // finish() always follows, one live screen replaces another rather than
                        // stacking.
                        readyGo(LiveDetailActivity.class, bundle);
                        releaseAllVideos = false;

                    } else if (newsBean.getType().equals("7")) {
                        bundle.putString("uuid", newsBean.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (newsBean.getType().equals("8")) {
                        //h5
                        bundle.putString("url", newsBean.getRow().getExt_data().getArticle_url());
                        // jump_type is 3 for a plain H5 article and 2 for an H5 special
                        // (special_type "4"). The "50" and "101" routes put no jump_type at all.
                        bundle.putInt("jump_type", 3);
                        bundle.putString("h5_templet", newsBean.getRow().getH5_templet());
                        bundle.putString("time_stamp", newsBean.getRow().getPublish_timestamp());
                        ShareModel modelHtml5 = new ShareModel();
                        modelHtml5.setTitle(newsBean.getRow().getTitle());
                        // An H5 article (type "8") shares the row's own description. The H5
                        // special branches use the fixed s_from_xjb string instead.
                        modelHtml5.setDesc(newsBean.getRow().getDesc());
                        UserInfoBean userInfoHmtl5 = SPUtils.getObject(UserInfoBean.class);

                        // A missing stored user, or one with an empty user_uuid, shares the bare
                        // article URL. Otherwise the user id is appended. For example, "a.html"
                        // with user_uuid "u1" becomes "a.html?shareuser=u1".
                        if (userInfoHmtl5 == null || TextUtils.isEmpty(userInfoHmtl5.getUser_uuid())) {
                            modelHtml5.setUrl(newsBean.getRow().getExt_data().getArticle_url());
                        } else {

                            modelHtml5.setUrl(newsBean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoHmtl5.getUser_uuid());
                        }
                        modelHtml5.setUuid(newsBean.getRow().getUuid());
                        modelHtml5.setImage(newsBean.getRow().getCover());
                        // ShareAble and mShareModel go together on every WebShowActivity route in
                        // this method.
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", modelHtml5);

                        readyGo(WebShowActivity.class, bundle);
                    } else if (newsBean.getType().equals("3")) {
                        //专题
                        if ("3".equals(newsBean.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean.getRow().getUuid());
                            readyGo(SpecialDetailNewActivity.class, bundle);
                        } else if ("4".equals(newsBean.getRow().getSpecial_type())) {
                            //专题H5
                            bundle.putString("url", newsBean.getRow().getExt_data().getArticle_url());
                            bundle.putInt("jump_type", 2);
                            bundle.putString("h5_templet", newsBean.getRow().getH5_templet());
                            bundle.putString("time_stamp", newsBean.getRow().getPublish_timestamp());
                            ShareModel model5 = new ShareModel();
                            model5.setTitle(newsBean.getRow().getTitle());
                            // App context is used for the string lookup, so the description does
                            // not depend on this screen's resources.
                            model5.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            UserInfoBean userInfo5 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo5 == null || TextUtils.isEmpty(userInfo5.getUser_uuid())) {
                                model5.setUrl(newsBean.getRow().getExt_data().getArticle_url());
                            } else {

                                model5.setUrl(newsBean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo5.getUser_uuid());
                            }
                            model5.setUuid(newsBean.getRow().getUuid());
                            model5.setImage(newsBean.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", model5);

                            readyGo(WebShowActivity.class, bundle);
                        } else if ("5".equals(newsBean.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean.getRow().getUuid());
                            readyGo(SpecialDetailThirdActivity.class, bundle);
                        } else {
                            //编辑专题
                            bundle.putString("uuid", newsBean.getRow().getUuid());
                            // Only this fallback special route receives special_type. The "3", "4"
                            // and "5" routes pass just the uuid or url.
                            bundle.putString("special_type", newsBean.getRow().getSpecial_type());
                            readyGo(SpecialDetailActivity.class, bundle);
                        }

                    } else if (newsBean.getType().equals("50")) {
                        // When ext_data is null, nothing is opened for type "50". The click is
                        // still logged below and the screen still closes.
                        if (newsBean.getRow().getExt_data() != null) {
                            ShareModel shareModel2 = new ShareModel();
                            shareModel2.setTitle(newsBean.getRow().getTitle());
                            shareModel2.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel2.setUuid(newsBean.getRow().getUuid()+"");
                            UserInfoBean userInfo2 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo2 == null || TextUtils.isEmpty(userInfo2.getUser_uuid())) {
                                // The empty-string prefix always hands setUrl a String. A null
                                // article URL becomes the text "null".
                                shareModel2.setUrl("" + newsBean.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel2.setUrl(newsBean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo2.getUser_uuid());
                            }
                            // This overwrites the uuid set a few lines above with the raw value
                            // from the row.
                            shareModel2.setUuid(newsBean.getRow().getUuid());
                            shareModel2.setImage(newsBean.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel2);
                            // For "50" and "101" the target URL goes in only as "url", with no
                            // h5_templet or time_stamp.
                            bundle.putString("url", newsBean.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    } else if (newsBean.getType().equals("101")) {
                        if (newsBean.getRow().getExt_data() != null) {
                            ShareModel shareModel3 = new ShareModel();
                            shareModel3.setTitle(newsBean.getRow().getTitle());
                            shareModel3.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel3.setUuid(newsBean.getRow().getUuid()+"");
                            UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                                shareModel3.setUrl("" + newsBean.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel3.setUrl(newsBean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                            }
                            shareModel3.setUuid(newsBean.getRow().getUuid());
                            shareModel3.setImage(newsBean.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel3);
                            bundle.putString("url", newsBean.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    }

                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean.getRow().getUuid());
                    break;
                // Item type 2 handles only video ("2") and live ("6"). Any other type string opens
                // nothing but is still logged, and the screen then closes.
                case 2:
                    NewsListInfoBean newsBean2 = (NewsListInfoBean) bean;
                    if (newsBean2.getType().equals("2")) {
                        //视频
                        bundle.putString("uuid", newsBean2.getRow().getUuid());
                        if (newsBean2.getRow().getCover_list() != null&&newsBean2.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean2.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(VideoDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    } else if (newsBean2.getType().equals("6")) {
                        //直播
                        bundle.putString("uuid", newsBean2.getRow().getUuid());
                        if (newsBean2.getRow().getCover_list() != null&&newsBean2.getRow().getCover_list().size() != 0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean2.getRow().getCover_list().get(0)).getUrl());
                        }
                        bundle.putString("type", "6");
                        readyGo(LiveDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    }
                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean2.getRow().getUuid());
                    break;
                // Item type 3 ignores getType() and routes purely on special_type.
                case 3:
                    NewsListInfoBean newsBean3 = (NewsListInfoBean) bean;
                    if ("3".equals(newsBean3.getRow().getSpecial_type())) {
                        bundle.putString("uuid", newsBean3.getRow().getUuid());
                        readyGo(SpecialDetailNewActivity.class, bundle);
                    } else if ("4".equals(newsBean3.getRow().getSpecial_type())) {
                        //h5
                        bundle.putString("url", newsBean3.getRow().getExt_data().getArticle_url());
                        bundle.putInt("jump_type", 2);
                        bundle.putString("h5_templet", newsBean3.getRow().getH5_templet());
                        bundle.putString("time_stamp", newsBean3.getRow().getPublish_timestamp());
                        ShareModel modelH5 = new ShareModel();
                        modelH5.setTitle(newsBean3.getRow().getTitle());
                        modelH5.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                        UserInfoBean userInfoH5 = SPUtils.getObject(UserInfoBean.class);

                        if (userInfoH5 == null || TextUtils.isEmpty(userInfoH5.getUser_uuid())) {
                            modelH5.setUrl(newsBean3.getRow().getExt_data().getArticle_url());
                        } else {

                            modelH5.setUrl(newsBean3.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoH5.getUser_uuid());
                        }
                        modelH5.setImage(newsBean3.getRow().getCover());
                        modelH5.setUuid(newsBean3.getRow().getUuid());
                        bundle.putBoolean("ShareAble", true);

                        bundle.putSerializable("mShareModel", modelH5);

                        readyGo(WebShowActivity.class, bundle);

                    } else if ("5".equals(newsBean3.getRow().getSpecial_type())) {
                        bundle.putString("uuid", newsBean3.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        //编辑专题
                        bundle.putString("uuid", newsBean3.getRow().getUuid());
                        bundle.putString("special_type", newsBean3.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }
                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean3.getRow().getUuid());
                    break;
                // Item type 6 covers article ("1"), special ("3") and "101" entries. Video, live
                // and "50" entries are not routed here.
                case 6:
                    NewsListInfoBean newsBean6 = (NewsListInfoBean) bean;
                    if (newsBean6.getType().equals("1")) {
                        //图文
                        bundle.putString("uuid", newsBean6.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);

                    } else if (newsBean6.getType().equals("3")) {
                        //专题
                        if ("3".equals(newsBean6.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean6.getRow().getUuid());
                            readyGo(SpecialDetailNewActivity.class, bundle);
                        } else if ("4".equals(newsBean6.getRow().getSpecial_type())) {
                            bundle.putString("url", newsBean6.getRow().getExt_data().getArticle_url());
                            bundle.putInt("jump_type", 2);
                            bundle.putString("h5_templet", newsBean6.getRow().getH5_templet());
                            bundle.putString("time_stamp", newsBean6.getRow().getPublish_timestamp());
                            ShareModel model5 = new ShareModel();
                            model5.setTitle(newsBean6.getRow().getTitle());
                            // Here the H5 special shares the row's own description, unlike the
                            // item type 1, 3, 11 and 13 special H5 branches.
                            model5.setDesc(newsBean6.getRow().getDesc());
                            UserInfoBean userInfo5 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo5 == null || TextUtils.isEmpty(userInfo5.getUser_uuid())) {
                                model5.setUrl("" + newsBean6.getRow().getExt_data().getArticle_url());
                            } else {

                                model5.setUrl(newsBean6.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo5.getUser_uuid());
                            }
                            model5.setUuid(newsBean6.getRow().getUuid());
                            model5.setImage(newsBean6.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", model5);

                            readyGo(WebShowActivity.class, bundle);
                        } else if ("5".equals(newsBean6.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean6.getRow().getUuid());
                            readyGo(SpecialDetailThirdActivity.class, bundle);
                        } else {
                            //编辑专题
                            bundle.putString("uuid", newsBean6.getRow().getUuid());
                            bundle.putString("special_type", newsBean6.getRow().getSpecial_type());
                            readyGo(SpecialDetailActivity.class, bundle);
                        }
                    }  else if (newsBean6.getType().equals("101")) {
                        if (newsBean6.getRow().getExt_data() != null) {
                            ShareModel shareModel3 = new ShareModel();
                            shareModel3.setTitle(newsBean6.getRow().getTitle());
                            shareModel3.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel3.setUuid(newsBean6.getRow().getUuid()+"");
                            UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                                shareModel3.setUrl("" + newsBean6.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel3.setUrl(newsBean6.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                            }
                            shareModel3.setUuid(newsBean6.getRow().getUuid());
                            shareModel3.setImage(newsBean6.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel3);
                            bundle.putString("url", newsBean6.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    }
                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean6.getRow().getUuid());
                    break;
                // Item types 7, 8 and 9 open WebShowActivity without checking getType(), and they
                // do not call clickLogUuid.
                case 7:
                    NewsListInfoBean newsBean7 = (NewsListInfoBean) bean;
                    // When ext_data is null, nothing is opened or logged, but finish() still runs.
                    if (newsBean7.getRow().getExt_data() != null) {
                        ShareModel shareModel2 = new ShareModel();
                        shareModel2.setTitle(newsBean7.getRow().getTitle());
                        shareModel2.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                        shareModel2.setUuid(newsBean7.getRow().getUuid()+"");
                        UserInfoBean userInfo2 = SPUtils.getObject(UserInfoBean.class);

                        if (userInfo2 == null || TextUtils.isEmpty(userInfo2.getUser_uuid())) {
                            shareModel2.setUrl("" + newsBean7.getRow().getExt_data().getArticle_url());
                        } else {

                            shareModel2.setUrl(newsBean7.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo2.getUser_uuid());
                        }
                        shareModel2.setUuid(newsBean7.getRow().getUuid());
                        shareModel2.setImage(newsBean7.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel2);
                        bundle.putString("url", newsBean7.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                    break;
                case 8:
                    NewsListInfoBean newsBean8 = (NewsListInfoBean) bean;
                    if (newsBean8.getRow().getExt_data() != null) {
                        ShareModel shareModel2 = new ShareModel();
                        shareModel2.setTitle(newsBean8.getRow().getTitle());
                        shareModel2.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                        shareModel2.setUuid(newsBean8.getRow().getUuid()+"");
                        UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                        if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                            shareModel2.setUrl("" + newsBean8.getRow().getExt_data().getArticle_url());
                        } else {

                            shareModel2.setUrl(newsBean8.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                        }
                        shareModel2.setUuid(newsBean8.getRow().getUuid());
                        shareModel2.setImage(newsBean8.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel2);
                        bundle.putString("url", newsBean8.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                    break;
                case 9:
                    NewsListInfoBean newsBean9 = (NewsListInfoBean) bean;
                    if (newsBean9.getRow().getExt_data() != null) {
                        ShareModel shareModel2 = new ShareModel();
                        shareModel2.setTitle(newsBean9.getRow().getTitle());
                        shareModel2.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                        shareModel2.setUuid(newsBean9.getRow().getUuid()+"");
                        UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                        if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                            shareModel2.setUrl("" + newsBean9.getRow().getExt_data().getArticle_url());
                        } else {

                            shareModel2.setUrl(newsBean9.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                        }
                        // No setUuid call is made on this share model. Only the title,
                        // description, url and image are set.
                        shareModel2.setImage(newsBean9.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel2);
                        bundle.putString("url", newsBean9.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                    break;
                // Item type 10 always opens the image gallery, regardless of getType().
                case 10:
                    //图集
                    NewsListInfoBean newsBean10 = (NewsListInfoBean) bean;
                    bundle.putString("uuid", newsBean10.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean10.getRow().getUuid());
                    break;
                // Item type 11 is the widest route: every case-1 type plus audio ("21").
                case 11:
                    NewsListInfoBean newsBean11 = (NewsListInfoBean) bean;
                    if (newsBean11.getType().equals("1")) {
                        //图文
                        bundle.putString("uuid", newsBean11.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (newsBean11.getType().equals("2")) {
                        //视频
                        bundle.putString("uuid", newsBean11.getRow().getUuid());
                        if (newsBean11.getRow().getCover_list() != null&&newsBean11.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean11.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(VideoDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    } else if (newsBean11.getType().equals("4")) {
                        //图集
                        bundle.putString("uuid", newsBean11.getRow().getUuid());
                        readyGo(GraphArticleDetailActivity.class, bundle);
                    } else if (newsBean11.getType().equals("6")) {
                        //直播
                        bundle.putString("uuid", newsBean11.getRow().getUuid());
                        bundle.putString("type", "6");
                        if (newsBean11.getRow().getCover_list() != null&&newsBean11.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean11.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(LiveDetailActivity.class, bundle);
                        releaseAllVideos = false;

                    } else if (newsBean11.getType().equals("7")) {
                        bundle.putString("uuid", newsBean11.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (newsBean11.getType().equals("8")) {
                        //h5
                        bundle.putString("url", newsBean11.getRow().getExt_data().getArticle_url());
                        bundle.putInt("jump_type", 3);
                        bundle.putString("h5_templet", newsBean11.getRow().getH5_templet());
                        bundle.putString("time_stamp", newsBean11.getRow().getPublish_timestamp());
                        ShareModel modelHtml5 = new ShareModel();
                        modelHtml5.setTitle(newsBean11.getRow().getTitle());
                        modelHtml5.setDesc(newsBean11.getRow().getDesc());
                        UserInfoBean userInfoHmtl5 = SPUtils.getObject(UserInfoBean.class);

                        if (userInfoHmtl5 == null || TextUtils.isEmpty(userInfoHmtl5.getUser_uuid())) {
                            modelHtml5.setUrl("" + newsBean11.getRow().getExt_data().getArticle_url());
                        } else {

                            modelHtml5.setUrl(newsBean11.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoHmtl5.getUser_uuid());
                        }
                        modelHtml5.setImage(newsBean11.getRow().getCover());
                        modelHtml5.setUuid(newsBean11.getRow().getUuid());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", modelHtml5);

                        readyGo(WebShowActivity.class, bundle);
                    } else if (newsBean11.getType().equals("3")) {
                        //专题
                        if ("3".equals(newsBean11.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean11.getRow().getUuid());
                            readyGo(SpecialDetailNewActivity.class, bundle);
                        } else if ("4".equals(newsBean11.getRow().getSpecial_type())) {
                            //专题H5
                            bundle.putString("url", newsBean11.getRow().getExt_data().getArticle_url());
                            bundle.putInt("jump_type", 2);
                            bundle.putString("h5_templet", newsBean11.getRow().getH5_templet());
                            bundle.putString("time_stamp", newsBean11.getRow().getPublish_timestamp());
                            ShareModel model5 = new ShareModel();
                            model5.setTitle(newsBean11.getRow().getTitle());
                            model5.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            UserInfoBean userInfo5 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo5 == null || TextUtils.isEmpty(userInfo5.getUser_uuid())) {
                                model5.setUrl(newsBean11.getRow().getExt_data().getArticle_url());
                            } else {

                                model5.setUrl(newsBean11.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo5.getUser_uuid());
                            }
                            model5.setImage(newsBean11.getRow().getCover());
                            model5.setUuid(newsBean11.getRow().getUuid());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", model5);

                            readyGo(WebShowActivity.class, bundle);
                        } else if ("5".equals(newsBean11.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean11.getRow().getUuid());
                            readyGo(SpecialDetailThirdActivity.class, bundle);
                        } else {
                            //编辑专题
                            bundle.putString("uuid", newsBean11.getRow().getUuid());
                            bundle.putString("special_type", newsBean11.getRow().getSpecial_type());
                            readyGo(SpecialDetailActivity.class, bundle);
                        }

                    } else if (newsBean11.getType().equals("21")) {
                        //音频
                        bundle.putString("uuid", newsBean11.getRow().getUuid());
                        if (newsBean11.getRow().getCover_list() != null&&newsBean11.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean11.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(AudioDetailActivity.class, bundle);
                    } else if (newsBean11.getType().equals("50")) {
                        if (newsBean11.getRow().getExt_data() != null) {
                            ShareModel shareModel2 = new ShareModel();
                            shareModel2.setTitle(newsBean11.getRow().getTitle());
                            shareModel2.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel2.setUuid(newsBean11.getRow().getUuid()+"");
                            UserInfoBean userInfo2 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo2 == null || TextUtils.isEmpty(userInfo2.getUser_uuid())) {
                                shareModel2.setUrl("" + newsBean11.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel2.setUrl(newsBean11.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo2.getUser_uuid());
                            }
                            // The share model in this branch gets no uuid, unlike the item type 1
                            // "50" branch.
                            shareModel2.setImage(newsBean11.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel2);
                            bundle.putString("url", newsBean11.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    } else if (newsBean11.getType().equals("101")) {
                        if (newsBean11.getRow().getExt_data() != null) {
                            ShareModel shareModel3 = new ShareModel();
                            shareModel3.setTitle(newsBean11.getRow().getTitle());
                            shareModel3.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel3.setUuid(newsBean11.getRow().getUuid()+"");
                            UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                                shareModel3.setUrl("" + newsBean11.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel3.setUrl(newsBean11.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                            }
                            shareModel3.setImage(newsBean11.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel3);
                            bundle.putString("url", newsBean11.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    }

                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean11.getRow().getUuid());
                    break;
                // Item type 12 mirrors item type 2: only video and live are routed, and the click
                // is always logged.
                case 12:
                    NewsListInfoBean newsBean12 = (NewsListInfoBean) bean;
                    if (newsBean12.getType().equals("2")) {
                        //视频
                        bundle.putString("uuid", newsBean12.getRow().getUuid());
                        if (newsBean12.getRow().getCover_list() != null&&newsBean12.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean12.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(VideoDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    } else if (newsBean12.getType().equals("6")) {
                        //直播
                        bundle.putString("uuid", newsBean12.getRow().getUuid());
                        bundle.putString("type", "6");
                        if (newsBean12.getRow().getCover_list() != null&&newsBean12.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean12.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(LiveDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    }
                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean12.getRow().getUuid());
                    break;
                // Item type 13 repeats the item type 11 routing, except that it has no audio
                // ("21") branch.
                case 13:
                    NewsListInfoBean newsBean13 = (NewsListInfoBean) bean;
                    if (newsBean13.getType().equals("1")) {
                        //图文
                        bundle.putString("uuid", newsBean13.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (newsBean13.getType().equals("2")) {
                        //视频
                        bundle.putString("uuid", newsBean13.getRow().getUuid());
                        if (newsBean13.getRow().getCover_list() != null&&newsBean13.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean13.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(VideoDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    } else if (newsBean13.getType().equals("4")) {
                        //图集
                        bundle.putString("uuid", newsBean13.getRow().getUuid());
                        readyGo(GraphArticleDetailActivity.class, bundle);
                    } else if (newsBean13.getType().equals("6")) {
                        //直播
                        bundle.putString("uuid", newsBean13.getRow().getUuid());
                        bundle.putString("type", "6");
                        if (newsBean13.getRow().getCover_list() != null&&newsBean13.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean13.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(LiveDetailActivity.class, bundle);
                        releaseAllVideos = false;

                    } else if (newsBean13.getType().equals("7")) {
                        bundle.putString("uuid", newsBean13.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (newsBean13.getType().equals("8")) {
                        //h5
                        bundle.putString("url", newsBean13.getRow().getExt_data().getArticle_url());
                        bundle.putInt("jump_type", 3);
                        bundle.putString("h5_templet", newsBean13.getRow().getH5_templet());
                        bundle.putString("time_stamp", newsBean13.getRow().getPublish_timestamp());
                        ShareModel modelHtml5 = new ShareModel();
                        modelHtml5.setTitle(newsBean13.getRow().getTitle());
                        modelHtml5.setDesc(newsBean13.getRow().getDesc());
                        UserInfoBean userInfoHmtl5 = SPUtils.getObject(UserInfoBean.class);

                        if (userInfoHmtl5 == null || TextUtils.isEmpty(userInfoHmtl5.getUser_uuid())) {
                            modelHtml5.setUrl("" + newsBean13.getRow().getExt_data().getArticle_url());
                        } else {

                            modelHtml5.setUrl(newsBean13.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoHmtl5.getUser_uuid());
                        }
                        modelHtml5.setImage(newsBean13.getRow().getCover());
                        modelHtml5.setUuid(newsBean13.getRow().getUuid());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", modelHtml5);

                        readyGo(WebShowActivity.class, bundle);
                    } else if (newsBean13.getType().equals("3")) {
                        //专题
                        if ("3".equals(newsBean13.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean13.getRow().getUuid());
                            readyGo(SpecialDetailNewActivity.class, bundle);
                        } else if ("4".equals(newsBean13.getRow().getSpecial_type())) {
                            //专题H5
                            bundle.putString("url", newsBean13.getRow().getExt_data().getArticle_url());
                            bundle.putInt("jump_type", 2);
                            bundle.putString("h5_templet", newsBean13.getRow().getH5_templet());
                            bundle.putString("time_stamp", newsBean13.getRow().getPublish_timestamp());
                            ShareModel model5 = new ShareModel();
                            model5.setTitle(newsBean13.getRow().getTitle());
                            model5.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            UserInfoBean userInfo5 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo5 == null || TextUtils.isEmpty(userInfo5.getUser_uuid())) {
                                model5.setUrl(newsBean13.getRow().getExt_data().getArticle_url());
                            } else {

                                model5.setUrl(newsBean13.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo5.getUser_uuid());
                            }
                            model5.setImage(newsBean13.getRow().getCover());
                            model5.setUuid(newsBean13.getRow().getExt_data().getArticle_url());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", model5);

                            readyGo(WebShowActivity.class, bundle);
                        } else if ("5".equals(newsBean13.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean13.getRow().getUuid());
                            readyGo(SpecialDetailThirdActivity.class, bundle);
                        } else {
                            //编辑专题
                            bundle.putString("uuid", newsBean13.getRow().getUuid());
                            bundle.putString("special_type", newsBean13.getRow().getSpecial_type());
                            readyGo(SpecialDetailActivity.class, bundle);
                        }

                    } else if (newsBean13.getType().equals("50")) {
                        if (newsBean13.getRow().getExt_data() != null) {
                            ShareModel shareModel2 = new ShareModel();
                            shareModel2.setTitle(newsBean13.getRow().getTitle());
                            shareModel2.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel2.setUuid(newsBean13.getRow().getUuid()+"");
                            UserInfoBean userInfo2 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo2 == null || TextUtils.isEmpty(userInfo2.getUser_uuid())) {
                                shareModel2.setUrl("" + newsBean13.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel2.setUrl(newsBean13.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo2.getUser_uuid());
                            }
                            shareModel2.setImage(newsBean13.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel2);
                            bundle.putString("url", newsBean13.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    } else if (newsBean13.getType().equals("101")) {
                        if (newsBean13.getRow().getExt_data() != null) {
                            ShareModel shareModel3 = new ShareModel();
                            shareModel3.setTitle(newsBean13.getRow().getTitle());
                            shareModel3.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel3.setUuid(newsBean13.getRow().getUuid()+"");
                            UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                                shareModel3.setUrl("" + newsBean13.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel3.setUrl(newsBean13.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                            }
                            shareModel3.setImage(newsBean13.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel3);
                            bundle.putString("url", newsBean13.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    }

                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean13.getRow().getUuid());
                    break;
                // Item type 14 routes only "50" entries that have ext_data. Everything else opens
                // nothing.
                case 14:
                    NewsListInfoBean newsBean14 = (NewsListInfoBean) bean;
                    if (newsBean14.getType().equals("50")) {
                        if (newsBean14.getRow().getExt_data() != null) {
                            ShareModel shareModel3 = new ShareModel();
                            shareModel3.setTitle(newsBean14.getRow().getTitle());
                            shareModel3.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel3.setUuid(newsBean14.getRow().getUuid()+"");
                            UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                                shareModel3.setUrl("" + newsBean14.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel3.setUrl(newsBean14.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                            }
                            shareModel3.setImage(newsBean14.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel3);
                            bundle.putString("url", newsBean14.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    }

                    // This is logged even when nothing was opened, for example with a non-"50"
                    // type or a null ext_data.
                    NewsDetailActivity.clickLogUuid(newsBean14.getRow().getUuid());
                    break;
                // Item type 15 handles video, live and audio. Other type strings are logged but
                // open nothing.
                case 15:
                    NewsListInfoBean newsBean15 = (NewsListInfoBean) bean;

                    if (newsBean15.getType().equals("2")) {
                        //视频
                        bundle.putString("uuid", newsBean15.getRow().getUuid());
                        readyGo(VideoDetailActivity.class, bundle);
                        if (newsBean15.getRow().getCover_list() != null&&newsBean15.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean15.getRow().getCover_list().get(0)).getUrl());
                        }
                        releaseAllVideos = false;
                    } else if (newsBean15.getType().equals("6")) {
                        //直播
                        bundle.putString("uuid", newsBean15.getRow().getUuid());
                        bundle.putString("type", "6");
                        if (newsBean15.getRow().getCover_list() != null&&newsBean15.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean15.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(LiveDetailActivity.class, bundle);
                        releaseAllVideos = false;

                    } else if (newsBean15.getType().equals("21")) {
                        //音频
                        bundle.putString("uuid", newsBean15.getRow().getUuid());
                        if (newsBean15.getRow().getCover_list() != null&&newsBean15.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean15.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(AudioDetailActivity.class, bundle);
                    }
                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean15.getRow().getUuid());
                    break;
                // Unknown item types open nothing and log nothing. The screen is still closed
                // below.
                default:
                    break;
            }
        } else {
            //音频
            NewsListInfoBean audioBean = (NewsListInfoBean) bean;
            bundle.putString("uuid", audioBean.getRow().getUuid());
            // The cover is passed only when at least one exists. An empty or null list leaves
            // COVER_URL out of the bundle.
            if (audioBean.getRow().getCover_list() != null&&audioBean.getRow().getCover_list().size()!=0) {
                bundle.putString("COVER_URL", ((NewsListImgeBean) audioBean.getRow().getCover_list().get(0)).getUrl());
            }
            readyGo(AudioDetailActivity.class, bundle);
            //更新点击日志uuid
            NewsDetailActivity.clickLogUuid(audioBean.getRow().getUuid());
        }

        // This runs on every path, including the default case and branches that open nothing (a
        // null ext_data, or a type string no branch matches). In those cases a tap simply closes
        // this screen.
        finish();
    }

}
