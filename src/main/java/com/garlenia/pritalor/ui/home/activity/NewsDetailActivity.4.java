package com.garlenia.pritalor.ui.home.activity;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.ui.home.adapter.NewsDetailAllLookListAdapter;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import java.util.ArrayList;
import java.util.List;

/**
 * 新闻详情
 */
public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_allislook)
    RecyclerView rv_allislook;
    private NewsDetailAllLookListAdapter mHomeNewslistAdapter;
    /**
     * Items for the list at the bottom of the screen. For the view types handled in the click
     * handler they must be NewsListInfoBean.
     */
    private List<MultiItemEntity> allIsLookNewsListBeans = new ArrayList<MultiItemEntity>();

    private void initAllIsLook() {
        // The adapter is built on allIsLookNewsListBeans itself, the same list the click handler
        // below reads by position.
        mHomeNewslistAdapter = new NewsDetailAllLookListAdapter(this.allIsLookNewsListBeans);
        mHomeNewslistAdapter.setActivity(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The divider line is 1 pixel high, inset by dp_15 on the left and on the right. It is
        // built from the application context rather than this activity.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .size(1)
                .build();
        rv_allislook.addItemDecoration(itemDecoration);
        //设置布局管理器
        rv_allislook.setLayoutManager(linearLayoutManager);
        //设置Adapter
        rv_allislook.setAdapter(mHomeNewslistAdapter);
        // The list is kept from taking focus. With nested scrolling turned off on the next line,
        // it moves along with its scrolling parent instead of scrolling on its own.
        rv_allislook.setFocusable(false);
        rv_allislook.setNestedScrollingEnabled(false);
        // The position i indexes allIsLookNewsListBeans directly. That list must stay the one
        // handed to the adapter and in the same order, or the wrong item is marked and opened.
        mHomeNewslistAdapter.setOnItemClickListener((adapter, view, i) -> {
            // mark the clicked item as read for the item types that show it
            switch (allIsLookNewsListBeans.get(i).getItemType()) {
                // Every view type listed here must hold a NewsListInfoBean, or the cast throws
                // before anything opens. View types 6, 8, 10, 24 and 25 are opened by onNewsClick
                // but are never marked as clicked.
                case 1:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    // Redraws only this row so it can show the clicked state just set on the bean.
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 2:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 3:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 7:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 9:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                default:
                    break;
            }
            // Called for every view type, marked or not, and only after the mark is set and the
            // row refreshed.
            onNewsClick(allIsLookNewsListBeans.get(i));
        });
    }

    /**
     * Chooses the screen to open from two keys: the item's view type and its string type from
     * getType(). View types 1, 11 and 13 accept "1", "2", "3", "4", "6", "50" and "101". View
     * types 2, 12 and 15 accept only "2" and "6", 6 accepts only "1" and "101", and 14 accepts
     * only "50". A string type outside the accepted set opens nothing but is still logged. Every
     * branch casts to NewsListInfoBean and calls getRow() with no null check, so a row-less item
     * or a null type throws here.
     */
    private void onNewsClick(MultiItemEntity multiItemEntity) {
        // A new Bundle for each click, so keys put for an earlier item never reach the next
        // launch.
        Bundle bundle = new Bundle();
        switch (multiItemEntity.getItemType()) {
            case 1:
                NewsListInfoBean newsPictureListInfoBean = (NewsListInfoBean) multiItemEntity;
                if (newsPictureListInfoBean.getType().equals("1")) {
                    bundle.putString("uuid", newsPictureListInfoBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (newsPictureListInfoBean.getType().equals("2")) {
                    bundle.putString("uuid", newsPictureListInfoBean.getRow().getUuid());
                    // A cover is passed only when the list exists and has at least one entry, and
                    // only the first entry is used. That entry must be a NewsListImgeBean or the
                    // cast fails. Without a cover the video screen receives only the uuid.
                    if (newsPictureListInfoBean.getRow().getCover_list() != null && newsPictureListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) newsPictureListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (newsPictureListInfoBean.getType().equals("4")) {
                    bundle.putString("uuid", newsPictureListInfoBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (newsPictureListInfoBean.getType().equals("6")) {
                    bundle.putString("uuid", newsPictureListInfoBean.getRow().getUuid());
                    // Live items carry an extra "type" of "6" next to the uuid and cover. Video
                    // items send no such key.
                    bundle.putString("type", "6");
                    if (newsPictureListInfoBean.getRow().getCover_list() != null && newsPictureListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) newsPictureListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (newsPictureListInfoBean.getType().equals("3")) {
                    bundle.putString("uuid", newsPictureListInfoBean.getRow().getUuid());
                    // Special items must pass special_type along with the uuid. This is the only
                    // extra that SpecialDetailActivity is given.
                    bundle.putString("special_type", newsPictureListInfoBean.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                } else if (newsPictureListInfoBean.getType().equals("50")) {
                    // Without ext_data there is no article URL, so nothing opens. The uuid is
                    // still logged and the screen still finishes.
                    if (newsPictureListInfoBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(newsPictureListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        // "" + uuid turns a null uuid into the text "null" instead of null. The
                        // share URL on the next line works the same way, but the "url" extra below
                        // receives the raw article URL, which may still be null.
                        mShareModel.setUuid("" + newsPictureListInfoBean.getRow().getUuid());
                        mShareModel.setUrl("" + newsPictureListInfoBean.getRow().getExt_data().getArticle_url());
                        // The web screen is told the page can be shared and receives the prepared
                        // ShareModel. The ShareModel has to stay Serializable for putSerializable
                        // to accept it.
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", newsPictureListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (newsPictureListInfoBean.getType().equals("101")) {
                    if (newsPictureListInfoBean.getRow().getExt_data() != null) {

                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(newsPictureListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + newsPictureListInfoBean.getRow().getUuid());
                        mShareModel.setUrl("" + newsPictureListInfoBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", newsPictureListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                // Logged even when no branch above matched or ext_data was missing, so the log can
                // hold uuids for items that opened no screen.
                clickLogUuid(newsPictureListInfoBean.getRow().getUuid());
                break;
            // View type 2 opens only video ("2") or live ("6") items. Any other string type only
            // logs and finishes.
            case 2:
                NewsListInfoBean newsVideoListInfoBean = (NewsListInfoBean) multiItemEntity;
                if (newsVideoListInfoBean.getType().equals("2")) {
                    bundle.putString("uuid", newsVideoListInfoBean.getRow().getUuid());
                    if (newsVideoListInfoBean.getRow().getCover_list() != null && newsVideoListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) newsVideoListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (newsVideoListInfoBean.getType().equals("6")) {
                    bundle.putString("uuid", newsVideoListInfoBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsVideoListInfoBean.getRow().getCover_list() != null && newsVideoListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) newsVideoListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(newsVideoListInfoBean.getRow().getUuid());
                break;
            // Special items skip the string type and always open SpecialDetailActivity.
            case 3:
                NewsListInfoBean specialNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                bundle.putString("uuid", specialNewsListInfoBean.getRow().getUuid());
                bundle.putString("special_type", specialNewsListInfoBean.getRow().getSpecial_type());
                readyGo(SpecialDetailActivity.class, bundle);
                clickLogUuid(specialNewsListInfoBean.getRow().getUuid());
                break;
            // Banner items open either another news detail ("1") or a web page ("101"). Other
            // string types open nothing.
            case 6:
                NewsListInfoBean bannerNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                if (bannerNewsListInfoBean.getType().equals("1")) {
                    bundle.putString("uuid", bannerNewsListInfoBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (bannerNewsListInfoBean.getType().equals("101")) {
                    if (bannerNewsListInfoBean.getRow().getExt_data() != null) {

                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(bannerNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + bannerNewsListInfoBean.getRow().getUuid());
                        mShareModel.setUrl("" + bannerNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", bannerNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(bannerNewsListInfoBean.getRow().getUuid());
                break;
            // View types 7, 8 and 9 ignore getType and always open the web page when ext_data
            // exists. Unlike the other cases they never call clickLogUuid, so clicks on them are
            // not logged.
            case 7:
                NewsListInfoBean shareNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                if (shareNewsListInfoBean.getRow().getExt_data() != null) {
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(shareNewsListInfoBean.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid("" + shareNewsListInfoBean.getRow().getUuid());
                    mShareModel.setUrl("" + shareNewsListInfoBean.getRow().getExt_data().getArticle_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);

                    bundle.putString("url", shareNewsListInfoBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            case 8:
                NewsListInfoBean shareNewsListInfoBean1 = (NewsListInfoBean) multiItemEntity;
                if (shareNewsListInfoBean1.getRow().getExt_data() != null) {
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(shareNewsListInfoBean1.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid("" + shareNewsListInfoBean1.getRow().getUuid());
                    mShareModel.setUrl("" + shareNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);

                    bundle.putString("url", shareNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            case 9:
                NewsListInfoBean shareNewsListInfoBean2 = (NewsListInfoBean) multiItemEntity;
                if (shareNewsListInfoBean2.getRow().getExt_data() != null) {
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(shareNewsListInfoBean2.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid("" + shareNewsListInfoBean2.getRow().getUuid());
                    mShareModel.setUrl("" + shareNewsListInfoBean2.getRow().getExt_data().getArticle_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);

                    bundle.putString("url", shareNewsListInfoBean2.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            // View type 10 skips the string type and always opens GraphArticleDetailActivity with
            // the uuid alone.
            case 10:
                NewsListInfoBean graphNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                bundle.putString("uuid", graphNewsListInfoBean.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, bundle);
                clickLogUuid(graphNewsListInfoBean.getRow().getUuid());
                break;
            case 11:
                NewsListInfoBean videoNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                if (videoNewsListInfoBean.getType().equals("2")) {
                    bundle.putString("uuid", videoNewsListInfoBean.getRow().getUuid());
                    if (videoNewsListInfoBean.getRow().getCover_list() != null && videoNewsListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) videoNewsListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean.getType().equals("6")) {
                    bundle.putString("uuid", videoNewsListInfoBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (videoNewsListInfoBean.getRow().getCover_list() != null && videoNewsListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) videoNewsListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean.getType().equals("1")) {
                    bundle.putString("uuid", videoNewsListInfoBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean.getType().equals("4")) {
                    bundle.putString("uuid", videoNewsListInfoBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean.getType().equals("3")) {
                    bundle.putString("uuid", videoNewsListInfoBean.getRow().getUuid());
                    bundle.putString("special_type", videoNewsListInfoBean.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean.getType().equals("50")) {
                    if (videoNewsListInfoBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(videoNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + videoNewsListInfoBean.getRow().getUuid());
                        mShareModel.setUrl("" + videoNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", videoNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (videoNewsListInfoBean.getType().equals("101")) {
                    if (videoNewsListInfoBean.getRow().getExt_data() != null) {

                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(videoNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + videoNewsListInfoBean.getRow().getUuid());
                        mShareModel.setUrl("" + videoNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", videoNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(videoNewsListInfoBean.getRow().getUuid());
                break;
            case 12:
                NewsListInfoBean liveNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                if (liveNewsListInfoBean.getType().equals("2")) {
                    bundle.putString("uuid", liveNewsListInfoBean.getRow().getUuid());
                    if (liveNewsListInfoBean.getRow().getCover_list() != null && liveNewsListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) liveNewsListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (liveNewsListInfoBean.getType().equals("6")) {
                    bundle.putString("uuid", liveNewsListInfoBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (liveNewsListInfoBean.getRow().getCover_list() != null && liveNewsListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) liveNewsListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(liveNewsListInfoBean.getRow().getUuid());
                break;
            case 13:
                NewsListInfoBean videoNewsListInfoBean1 = (NewsListInfoBean) multiItemEntity;
                if (videoNewsListInfoBean1.getType().equals("2")) {
                    bundle.putString("uuid", videoNewsListInfoBean1.getRow().getUuid());
                    if (videoNewsListInfoBean1.getRow().getCover_list() != null && videoNewsListInfoBean1.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) videoNewsListInfoBean1.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean1.getType().equals("6")) {
                    bundle.putString("uuid", videoNewsListInfoBean1.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (videoNewsListInfoBean1.getRow().getCover_list() != null && videoNewsListInfoBean1.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) videoNewsListInfoBean1.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean1.getType().equals("1")) {
                    bundle.putString("uuid", videoNewsListInfoBean1.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean1.getType().equals("4")) {
                    bundle.putString("uuid", videoNewsListInfoBean1.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean1.getType().equals("3")) {
                    bundle.putString("uuid", videoNewsListInfoBean1.getRow().getUuid());
                    bundle.putString("special_type", videoNewsListInfoBean1.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean1.getType().equals("50")) {
                    if (videoNewsListInfoBean1.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(videoNewsListInfoBean1.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + videoNewsListInfoBean1.getRow().getUuid());
                        mShareModel.setUrl("" + videoNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", videoNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (videoNewsListInfoBean1.getType().equals("101")) {
                    if (videoNewsListInfoBean1.getRow().getExt_data() != null) {

                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(videoNewsListInfoBean1.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + videoNewsListInfoBean1.getRow().getUuid());
                        mShareModel.setUrl("" + videoNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", videoNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(videoNewsListInfoBean1.getRow().getUuid());
                break;
            // View type 14 opens only "50" web items. Even a "101" item, which other view types
            // open as a web page, does nothing here but log.
            case 14:
                NewsListInfoBean videoNewsListInfoBean2 = (NewsListInfoBean) multiItemEntity;
                if (videoNewsListInfoBean2.getType().equals("50")) {
                    if (videoNewsListInfoBean2.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(videoNewsListInfoBean2.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + videoNewsListInfoBean2.getRow().getUuid());
                        mShareModel.setUrl("" + videoNewsListInfoBean2.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", videoNewsListInfoBean2.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(videoNewsListInfoBean2.getRow().getUuid());
                break;
            case 15:
                NewsListInfoBean videoNewsListInfoBean3 = (NewsListInfoBean) multiItemEntity;
                if (videoNewsListInfoBean3.getType().equals("2")) {
                    bundle.putString("uuid", videoNewsListInfoBean3.getRow().getUuid());
                    if (videoNewsListInfoBean3.getRow().getCover_list() != null && videoNewsListInfoBean3.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) videoNewsListInfoBean3.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean3.getType().equals("6")) {
                    bundle.putString("uuid", videoNewsListInfoBean3.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (videoNewsListInfoBean3.getRow().getCover_list() != null && videoNewsListInfoBean3.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) videoNewsListInfoBean3.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(videoNewsListInfoBean3.getRow().getUuid());
                break;
            // Both audio view types skip the string type and always open AudioDetailActivity, with
            // the cover added only when one exists.
            case 24:
            case 25:
                //音频列表
                NewsListInfoBean audioNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                bundle.putString("uuid", audioNewsListInfoBean.getRow().getUuid());
                if (audioNewsListInfoBean.getRow().getCover_list() != null && audioNewsListInfoBean.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", ((NewsListImgeBean) audioNewsListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                }
                readyGo(AudioDetailActivity.class, bundle);
                clickLogUuid(audioNewsListInfoBean.getRow().getUuid());
                break;
            default:
                break;
        }
        // Runs after every branch, including the default and branches that open nothing, so any
        // click in this list ends this screen whether or not another one was started. This is also
        // why a click on a type "1" item, which asks for another NewsDetailActivity, does not
        // leave this one underneath it.
        this.finish();
    }

}
