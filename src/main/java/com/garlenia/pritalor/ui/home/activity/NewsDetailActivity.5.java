package com.garlenia.pritalor.ui.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.norrovan.library.http.HttpManager;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.VoteListBean;
import com.garlenia.pritalor.ui.home.adapter.MoreRecommendListAdaper;
import com.garlenia.pritalor.ui.home.adapter.VoteListAdaper;
import com.garlenia.pritalor.ui.home.adapter.VoteListNewAdaper;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

/**
 * Covers the Disposable returned by subscribe in clickLogUuid, which is not kept.
 */
@SuppressLint("CheckResult")
public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {

    PermissionUtil permissionUtil;

    @BindView(R.id.rv_more_recommend)
    RecyclerView rv_more_recommend;
    @BindView(R.id.rv_vote)
    RecyclerView rv_vote;
    @BindView(R.id.rv_newvote)
    RecyclerView rv_newvote;

    private List<NewsListInfoBean> recommendListBeans = new ArrayList<>();
    private MoreRecommendListAdaper mMoreRecommendListAdaper;
    private VoteListAdaper mVoteListAdaper;
    private VoteListNewAdaper mVoteListNewAdaper;
    private List<VoteListBean> voteListBeans = new ArrayList<>();

    /**
     * Shares voteListBeans with initNewVote, so a change to that list shows in both vote lists
     * once each adapter is notified.
     */
    private void initVote() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mVoteListAdaper = new VoteListAdaper(R.layout.item_vote, voteListBeans);
        rv_vote.setLayoutManager(manager);
        rv_vote.setAdapter(mVoteListAdaper);
        // Focus and nested scrolling are off so this list neither takes focus nor scrolls on its
        // own.
        rv_vote.setFocusable(false);
        rv_vote.setNestedScrollingEnabled(false);
    }

    private void initNewVote() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mVoteListNewAdaper = new VoteListNewAdaper(R.layout.item_vote, voteListBeans);
        rv_newvote.setLayoutManager(manager);
        rv_newvote.setAdapter(mVoteListNewAdaper);
        rv_newvote.setFocusable(false);
        rv_newvote.setNestedScrollingEnabled(false);
    }


    private void initMoreRecommend() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mMoreRecommendListAdaper = new MoreRecommendListAdaper(recommendListBeans);
        rv_more_recommend.setLayoutManager(manager);
        rv_more_recommend.setAdapter(mMoreRecommendListAdaper);
        rv_more_recommend.setFocusable(false);
        rv_more_recommend.setNestedScrollingEnabled(false);

        // Each recognised type opens its own detail screen and finishes this one, so tapping
        // through recommendations does not stack detail screens.
        mMoreRecommendListAdaper.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes the same list the adapter was built with, so recommendListBeans
            // must stay that instance.
            NewsListInfoBean bean = recommendListBeans.get(position);
            // getType() must not be null or equals throws. An unknown type opens nothing but is
            // still logged below.
            if (bean.getType().equals("1")) {
                bundle.putString("uuid", bean.getRow().getUuid());
                readyGo(NewsDetailActivity.class, bundle);
                finish();
            } else if (bean.getType().equals("2")) {
                bundle.putString("uuid", bean.getRow().getUuid());
                // The cover URL is passed only when the list is non-empty, and only the first
                // cover is used.
                if (bean.getRow().getCover_list() != null && bean.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", bean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(VideoDetailActivity.class, bundle);
                finish();
            } else if (bean.getType().equals("4")) {
                bundle.putString("uuid", bean.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, bundle);
                finish();
            } else if (bean.getType().equals("6")) {
                bundle.putString("uuid", bean.getRow().getUuid());
                // The type "6" is passed on explicitly, unlike the other branches.
                bundle.putString("type", "6");
                if (bean.getRow().getCover_list() != null && bean.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", bean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(LiveDetailActivity.class, bundle);
                finish();
            } else if (bean.getType().equals("3")) {
                bundle.putString("uuid", bean.getRow().getUuid());
                bundle.putString("special_type", bean.getRow().getSpecial_type());
                readyGo(SpecialDetailActivity.class, bundle);
                finish();
            } else if (bean.getType().equals("50")) {
                // Types "50" and "101" are handled the same way. With null ext_data no page opens
                // and this screen stays, but the click is still logged.
                if (bean.getRow().getExt_data() != null) {
                    ShareModel model = new ShareModel();
                    model.setTitle(bean.getRow().getTitle());
                    model.setDesc("来自北京东城");
                    // Concatenating with "" turns a null uuid into the text "null" rather than
                    // passing null.
                    model.setUuid(bean.getRow().getUuid() + "");
                    model.setUrl(bean.getRow().getExt_data().getArticle_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", model);
                    bundle.putString("url", bean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                    finish();
                }
            } else if (bean.getType().equals("101")) {
                if (bean.getRow().getExt_data() != null) {
                    ShareModel model = new ShareModel();
                    model.setTitle(bean.getRow().getTitle());
                    model.setDesc("来自北京东城");
                    model.setUuid(bean.getRow().getUuid() + "");
                    model.setUrl(bean.getRow().getExt_data().getArticle_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", model);
                    bundle.putString("url", bean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                    finish();
                }
            }

            // Runs after every branch, including ones that opened nothing. finish() only schedules
            // closing, so this still executes.
            clickLogUuid(bean.getRow().getUuid());

        });
    }

    /**
     * 上报点击日志
     */
    public static void clickLogUuid(String uuid) {
        // A null uuid is sent as "null". Both subscribe and observe run on io, so onSuccess must
        // not touch views.
        HttpManager.getInstance().createReq(ApiStore.class).clickLog("app", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }
                });
    }


    private void initPermissionUtil() {
        // This provider is set statically, so it applies to every PermissionUtil, not just the one
        // built here.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(this));
        permissionUtil = new PermissionUtil.Builder().with(this)
                .setTitleText("提示")
                .setEnsureBtnText("确定")
                .setCancelBtnText("取消")
                .setSettingEnsureText("设置")
                .setSettingCancelText("取消")
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setInstallAppMsg("允许安装来自此来源的应用")
                .setShowRequest(true)
                .setShowSetting(true)
                .setShowInstall(true)
                .setRequestCancelable(true)
                .setSettingCancelable(true)
                .setInstallCancelable(true)
                .setTitleColor(Color.BLACK)
                .setMsgColor(Color.GRAY)
                .setEnsureBtnColor(Color.BLACK)
                .setCancelBtnColor(Color.BLACK)
                .build();
    }
}
