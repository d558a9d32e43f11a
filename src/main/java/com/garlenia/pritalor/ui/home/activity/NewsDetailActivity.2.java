package com.garlenia.pritalor.ui.home.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.model.bean.VoteListBean;
import com.garlenia.pritalor.ui.home.adapter.MoreRecommendListAdaper;
import com.garlenia.pritalor.ui.home.adapter.NewsDetailAllLookListAdapter;
import com.garlenia.pritalor.ui.home.adapter.VoteListAdaper;
import com.garlenia.pritalor.ui.home.adapter.VoteListNewAdaper;
import com.garlenia.pritalor.ui.video.adapter.CommenListAdaper;
import com.garlenia.pritalor.utils.MJavascriptInterface;
import com.tencent.smtt.sdk.WebView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

/**
 * Article detail screen for the item identified by uuid. Views are bound through ButterKnife, and
 * the screen is filled from a single detail request.
 */
public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;

    @BindView(R.id.iv_column_follow)
    ImageView iv_column_follow;
    @BindView(R.id.ll_column_follow)
    LinearLayout ll_column_follow;
    @BindView(R.id.tv_issub)
    TextView tv_issub;
    @BindView(R.id.column_image_header)
    CircleImageView column_image_header;
    @BindView(R.id.tv_popular_column_name)
    TextView tv_popular_column_name;
    @BindView(R.id.ly_gotocolumn)
    LinearLayout ly_gotocolumn;


    @BindView(R.id.iv_draw)
    ImageView iv_draw;
    @BindView(R.id.tv_draw_title)
    TextView tv_draw_title;
    @BindView(R.id.tv_draw_desc)
    TextView tv_draw_desc;
    @BindView(R.id.ly_draw)
    LinearLayout ly_draw;

    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.tv_voteall)
    TextView tv_voteall;
    @BindView(R.id.rl_root_vote)
    RelativeLayout rl_root_vote;

    @BindView(R.id.rl_root_newvote)
    RelativeLayout rl_root_newvote;

    @BindView(R.id.audio_relative)
    RelativeLayout audio_relative;
    @BindView(R.id.rv_comment)
    RecyclerView rvCommentHot;
    NewsDetailActivity mActivity = this;

    @BindView(R.id.rl_allislook)
    RelativeLayout rl_allislook;

    @BindView(R.id.rl_more_recommend)
    RelativeLayout rl_more_recommend;

    @BindView(R.id.tv_hotcomment)
    TextView tvHotcomment;
    @BindView(R.id.tv_lastcomment)
    TextView tv_lastcomment;
    @BindView(R.id.tv_nomore_notice)
    TextView tv_nomore_notice;

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_person_info)
    TextView mTvPersonInfo;
    @BindView(R.id.tv_person_info_bottom)
    TextView mTvPersonInfoBottom;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_news_detail_title)
    TextView mTvTitle;

    @BindView(R.id.tv_all_comments)
    TextView mTvAllComments;

    @BindView(R.id.iv_right_audio_ear)
    ImageView iv_right_audio_ear;

    @BindView(R.id.ly_desc)
    LinearLayout lyDesc;

    private String uuid;
    private MJavascriptInterface mJs;
    private CommenListAdaper commenListAdaperHot;
    private CommenListAdaper commenListAdaperLast;
    private String mHtmlContent;
    private NewsDetailAllLookListAdapter mHomeNewslistAdapter;
    private VoteListAdaper mVoteListAdaper;
    private VoteListNewAdaper mVoteListNewAdaper;
    private List<VoteListBean> voteListBeans = new ArrayList<>();
    private MoreRecommendListAdaper mMoreRecommendListAdaper;

    private ShareModel mShareModel = new ShareModel();
    private NewsDetailBean newsTempDetailBean = new NewsDetailBean();


    /**
     * Shows the first-load indicator, then requests the detail for uuid and fills every section
     * from the response. The indicator is dismissed on a 404 code, on failure and on completion.
     */
    private void getNewsDetailInfo() {
        showFristLoading();
        HttpManager.getInstance().createReq(ApiStore.class)
                .getNewsDetailInfo(uuid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<NewsDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription with the activity's disposable collection.
                        addDisposable(d);
                    }

                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // Only 404 is handled here: it shows the no-data view. Every other code is
                        // left to the base observer.
                        switch (code) {
                            case 404:
                                dismissFristLoading();
                                rl_nodata.setVisibility(View.VISIBLE);
                                break;
                        }

                    }

                    @Override
                    public void onSuccess(NewsDetailBean newsDetailBean, String msg) {
                        // A null body fills nothing, so the loading indicator is left to
                        // onComplete.
                        if (null == newsDetailBean) {
                            return;
                        }
                        newsTempDetailBean = newsDetailBean;
                        iv_right_audio_ear.setVisibility(View.VISIBLE);
                        mShareModel.setUuid(newsTempDetailBean.getUuid());
                        mShareModel.setImage(newsTempDetailBean.getCover());
                        // Appending "" turns a null field into the text "null" rather than passing
                        // null on.
                        mShareModel.setDesc(newsTempDetailBean.getDesc() + "");
                        mShareModel.setTitle(newsTempDetailBean.getTitle() + "");
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if (null != userInfoBean && !TextUtils.isEmpty(userInfoBean.getUser_uuid())) {
                            // Logged-in users get share links tagged with their uuid. For example,
                            // share_url S and user U give the link "S?shareuser=U", the poster
                            // "S?shareuser=U&share_type=3" and the card
                            // "S?shareuser=U&share_type=2". The query is appended as is, so S is
                            // expected to carry no query of its own.
                            mShareModel.setUrl(newsTempDetailBean.getShare_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                            mShareModel.setPoster_url(newsTempDetailBean.getShare_url() + "?shareuser=" + userInfoBean.getUser_uuid() + "&share_type=3");
                            mShareModel.setCard_url(newsTempDetailBean.getShare_url() + "?shareuser=" + userInfoBean.getUser_uuid() + "&share_type=2");
                        } else {
                            // Without a logged-in user the poster becomes "S?&share_type=3" and
                            // the card "S?share_type=2". A null share_url yields "null…" strings.
                            mShareModel.setUrl(newsTempDetailBean.getShare_url() + "");
                            mShareModel.setPoster_url(newsTempDetailBean.getShare_url() + "?&share_type=3");
                            mShareModel.setCard_url(newsTempDetailBean.getShare_url() + "?share_type=2");
                        }
                        mShareModel.setUuid(newsTempDetailBean.getUuid());
                        mShareModel.setCard_cover(newsTempDetailBean.getCard_cover());
                        mShareModel.setCard_desc(newsTempDetailBean.getDesc());
                        mShareModel.setPublishTime(newsTempDetailBean.getPublish_timestamp());
                        setShareLayoutData(newsTempDetailBean);
                        // Only an is_praise value of "1" shows the highlighted like icon. Care
                        // mode takes precedence over the skin, and the "silent" skin changes only
                        // the highlighted icon.
                        if ("1".equals(newsDetailBean.getIs_praise())) {
                            String skinStr = SPUtils.getString("is_new_Skin", "default");
                            if (!App.isCareMode) {
                                if ("silent".equals(skinStr)) {
                                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight_silences, 0, 0, 0);
                                } else {
                                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
                                }
                            } else {
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight_care, 0, 0, 0);
                            }
                        } else {
                            if (!App.isCareMode) {
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like, 0, 0, 0);
                            } else {
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like_care, 0, 0, 0);
                            }
                        }
                        // An empty count leaves the like and comment labels and their content
                        // descriptions unchanged.
                        if (!TextUtils.isEmpty(newsDetailBean.getZan_num())) {
                            tvZan.setText(newsDetailBean.getZan_num());
                            tvZan.setContentDescription("点赞" + newsDetailBean.getZan_num() + "按钮");
                        }
                        if (!TextUtils.isEmpty(newsDetailBean.getComment_num())) {
                            tvComment.setText(newsDetailBean.getComment_num());
                            tvComment.setContentDescription("评论" + newsDetailBean.getComment_num() + "按钮");
                        }
                        mTvTitle.setText(newsDetailBean.getTitle());
                        mTvTitle.setContentDescription(newsDetailBean.getTitle() + " 标题");
                        try {
                            // publish_timestamp is in seconds and is scaled to milliseconds, so
                            // "60" becomes 60000 ms. A null or non-numeric value throws, and the
                            // server's preformatted publish_time is shown instead.
                            tvTime.setText(TimeUtil.millis2String2(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
                        } catch (Exception e) {
                            e.printStackTrace();
                            tvTime.setText(newsDetailBean.getPublish_time());
                        }
                        mTvPersonInfo.setText(newsDetailBean.getHead_author());
                        if (!TextUtils.isEmpty(newsDetailBean.getBottom_author())) {
                            mTvPersonInfoBottom.setText(newsDetailBean.getBottom_author());
                            mTvPersonInfoBottom.setVisibility(View.VISIBLE);
                        } else {
                            mTvPersonInfoBottom.setText("");
                            mTvPersonInfoBottom.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(newsDetailBean.getDesc())) {
                            lyDesc.setVisibility(View.VISIBLE);
                            mTvDesc.setText(newsDetailBean.getDesc());
                        } else {
                            lyDesc.setVisibility(View.GONE);
                            mTvDesc.setText("");
                        }

                        // Only the first column entry is shown, even when several are returned.
                        if (null != newsDetailBean.getColumn_info() && newsDetailBean.getColumn_info().size() != 0) {
                            ly_gotocolumn.setVisibility(View.VISIBLE);
                            tv_popular_column_name.setText("" + newsDetailBean.getColumn_info().get(0).getColumn_name());
                            if (column_image_header != null) {
                                // A missing or empty cover falls back to the default column icon.
                                if (newsDetailBean.getColumn_info().get(0).getColimn_cover() != null && !TextUtils.isEmpty(newsDetailBean.getColumn_info().get(0).getColimn_cover())) {
                                    Glide.with((Context) mContext).load(newsDetailBean.getColumn_info().get(0).getColimn_cover()).into(column_image_header);
                                } else {
                                    column_image_header.setImageResource(R.mipmap.column_default_icon);
                                }
                            }
                            // Only an is_subscribe value of "1" counts as subscribed. In that case
                            // the follow icon is hidden and the unfollow background is used.
                            if ("1".equals(newsDetailBean.getColumn_info().get(0).getIs_subscribe())) {
                                tv_issub.setText("已订阅");
                                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_666666));
                                if (iv_column_follow != null) {
                                    iv_column_follow.setVisibility(View.GONE);
                                }
                                if (ll_column_follow != null) {
                                    ll_column_follow.setBackgroundResource(R.drawable.bg_column_unfollow);
                                }
                            } else {
                                tv_issub.setText("订阅");
                                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                                if (iv_column_follow != null) {
                                    iv_column_follow.setVisibility(View.VISIBLE);
                                }
                                if (ll_column_follow != null) {
                                    ll_column_follow.setBackgroundResource(R.drawable.bg_column_follow);
                                }
                            }
                        } else {
                            //隐藏
                            ly_gotocolumn.setVisibility(View.GONE);
                        }
                        //活动、绘画
                        if (null != newsDetailBean.getDraw() && newsDetailBean.getDraw().size() != 0) {
                            //显示绘画信息
                            ly_draw.setVisibility(View.VISIBLE);
                            // Only the first draw entry is shown. Prefixing "" prints "null" for
                            // missing fields instead of failing.
                            tv_draw_title.setText("" + newsDetailBean.getDraw().get(0).getTitle());
                            tv_draw_desc.setText("" + newsDetailBean.getDraw().get(0).getIntroduce());
                            GlideImageLoader.loadImage(mContext, "" + newsDetailBean.getDraw().get(0).getCover(), iv_draw, new RequestOptions().placeholder(R.mipmap.defult_big));
                        } else {
                            ly_draw.setVisibility(View.GONE);
                        }

                        // A ballot is shown only when it has at least one question. Style "1" uses
                        // the new vote layout and style "2" the old one. Any other style changes
                        // neither container.
                        if (null != newsDetailBean.getBallot_info() && newsDetailBean.getBallot_info().getQuestion_list() != null && newsDetailBean.getBallot_info().getQuestion_list().size() != 0) {


                            if ("1".equals(newsDetailBean.getBallot_info().getStyle())) {
                                // isunvote becomes true once any option of any question has
                                // is_ballot "1". The break leaves only the inner loop, and the
                                // outer loop cannot reset the flag.
                                boolean isunvote = false;
                                voteListBeans = newsDetailBean.getBallot_info().getQuestion_list();
                                rl_root_newvote.setVisibility(View.VISIBLE);
                                rl_root_vote.setVisibility(View.GONE);
                                boolean isOver = ("1".equals(newsDetailBean.getBallot_info().getIs_end()));
                                for (int i = 0; i < newsDetailBean.getBallot_info().getQuestion_list().size(); i++) {
                                    if (newsDetailBean.getBallot_info().getQuestion_list().get(i).getOption_list() != null && newsDetailBean.getBallot_info().getQuestion_list().get(i).getOption_list().size() != 0) {
                                        for (int j = 0; j < newsDetailBean.getBallot_info().getQuestion_list().get(i).getOption_list().size(); j++) {
                                            if ("1".equals(newsDetailBean.getBallot_info().getQuestion_list().get(i).getOption_list().get(j).getIs_ballot())) {
                                                isunvote = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // An ended ballot overrides the voted state, so the "ended" button
                                // wins over "voted".
                                if (isOver) {
                                    isunvote = false;
                                }

                                // Status 0 means open for submission, 1 means already voted and 2
                                // means ended. Only status 0 keeps the submit button enabled.
                                int status = 0;
                                if (isunvote) {
                                    status = 1;
                                } else {
                                    if (isOver) {
                                        status = 2;
                                    } else {
                                        status = 0;
                                    }
                                }
                                switch (status) {
                                    case 0:
                                        //提交选票
                                        tv_voteall.setBackgroundResource(R.drawable.bg_ea5d5c_round);
                                        tv_voteall.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                                        tv_voteall.setText("提交选票");
                                        tv_voteall.setEnabled(true);
                                        tv_voteall.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        //已投票
                                        tv_voteall.setBackgroundResource(R.drawable.bg_f4f4f4_round_3dp);
                                        tv_voteall.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                                        tv_voteall.setText("已投票");
                                        tv_voteall.setEnabled(false);
                                        // voteListBeans now refers to the response's own list, so
                                        // this marks the response's question objects as voted
                                        // before they reach the adapter.
                                        for (int i = 0; i < voteListBeans.size(); i++) {
                                            voteListBeans.get(i).setVoted(true);
                                        }
                                        tv_voteall.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        //已结束
                                        tv_voteall.setBackgroundResource(R.drawable.bg_f4f4f4_round_3dp);
                                        tv_voteall.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                                        tv_voteall.setText("已结束");
                                        tv_voteall.setEnabled(false);
                                        for (int i = 0; i < voteListBeans.size(); i++) {
                                            voteListBeans.get(i).setVoted(true);
                                        }
                                        tv_voteall.setVisibility(View.VISIBLE);
                                        break;
                                }
                                // Hands over the same list that was just marked, so the adapter
                                // sees the voted state.
                                mVoteListNewAdaper.addData(voteListBeans);
                            } else if ("2".equals(newsDetailBean.getBallot_info().getStyle())) {
                                voteListBeans = newsDetailBean.getBallot_info().getQuestion_list();
                                // Only is_end "1" marks the old-style questions finished.
                                // Otherwise they are left as received.
                                if ("1".equals(newsDetailBean.getBallot_info().getIs_end())) {
                                    for (int i = 0; i < newsDetailBean.getBallot_info().getQuestion_list().size(); i++) {
                                        newsDetailBean.getBallot_info().getQuestion_list().get(i).setFininshed(true);
                                    }
                                }
                                mVoteListAdaper.addData(voteListBeans);
                                rl_root_newvote.setVisibility(View.GONE);
                                rl_root_vote.setVisibility(View.VISIBLE);
                            }

                        } else {
                            //隐藏投票

                            rl_root_vote.setVisibility(View.GONE);

                        }

                        //广告
                        if (null != newsDetailBean.getAdvertisement_list() && newsDetailBean.getAdvertisement_list().size() != 0) {
                            // An ad is shown only when the first ad has a row with at least one
                            // cover. Only that first cover is loaded.
                            if (newsDetailBean.getAdvertisement_list().get(0).getRow() != null && newsDetailBean.getAdvertisement_list().get(0).getRow().getCover_list() != null && newsDetailBean.getAdvertisement_list().get(0).getRow().getCover_list().size() != 0) {

                                rl_ad.setVisibility(View.VISIBLE);
                                GlideImageLoader.loadImage(mContext, "" + newsDetailBean.getAdvertisement_list().get(0).getRow().getCover_list().get(0).getUrl(), iv_ad, true);
                            } else {
                                rl_ad.setVisibility(View.GONE);
                            }

                        } else {

                            rl_ad.setVisibility(View.GONE);
                        }

                        // Both the boutique list and the recommend list are hidden when empty or
                        // null, and added to their adapters otherwise.
                        if (null != newsDetailBean.getBoutique_list() && newsDetailBean.getBoutique_list().size() != 0) {
                            rl_allislook.setVisibility(View.VISIBLE);
                            mHomeNewslistAdapter.addData(newsDetailBean.getBoutique_list());
                        } else {
                            rl_allislook.setVisibility(View.GONE);
                        }

                        if (null != newsDetailBean.getRecommend_list() && newsDetailBean.getRecommend_list().size() != 0) {
                            rl_more_recommend.setVisibility(View.VISIBLE);
                            mMoreRecommendListAdaper.addData(newsDetailBean.getRecommend_list());
                        } else {
                            rl_more_recommend.setVisibility(View.GONE);
                        }


                        // The hot-comment header and list are shown together and hidden together.
                        if (null != newsDetailBean.getComment_list() && newsDetailBean.getComment_list().getHot_comment() != null && newsDetailBean.getComment_list().getHot_comment().size() != 0) {
                            tvHotcomment.setVisibility(View.VISIBLE);
                            rvCommentHot.setVisibility(View.VISIBLE);
                            commenListAdaperHot.addData(newsDetailBean.getComment_list().getHot_comment());
                        } else {
                            tvHotcomment.setVisibility(View.GONE);
                            rvCommentHot.setVisibility(View.GONE);
                        }

                        if (null != newsDetailBean.getComment_list() && newsDetailBean.getComment_list().getLast_comment() != null && newsDetailBean.getComment_list().getLast_comment().getData() != null && newsDetailBean.getComment_list().getLast_comment().getData().size() != 0) {
                            commenListAdaperLast.addData(newsDetailBean.getComment_list().getLast_comment().getData());
                            // The "view all" link appears only when at least 3 latest comments
                            // came back. Its count is the server total, not the list size, so a
                            // total of 25 reads "查看全部25条评论>>".
                            if (newsDetailBean.getComment_list().getLast_comment().getData().size() >= 3) {
                                mTvAllComments.setVisibility(View.VISIBLE);
                                mTvAllComments.setText("查看全部" + newsDetailBean.getComment_list().getLast_comment().getTotal() + "条评论>>");
                            } else {
                                mTvAllComments.setVisibility(View.GONE);
                            }
                        } else {
                            // With no latest comments the adapter shows its empty view, and the
                            // header, the link and the no-more notice are all hidden.
                            showPritaLorEmpty(commenListAdaperLast);
                            mTvAllComments.setVisibility(View.GONE);
                            tv_lastcomment.setVisibility(View.GONE);
                            tv_nomore_notice.setVisibility(View.GONE);
                        }
                        // The cast throws ClassCastException unless the returned list is an
                        // ArrayList. A null passes through.
                        ArrayList<String> imgList = (ArrayList<String>) newsDetailBean.getImage_urls();
                        mWebView.addJavascriptInterface(new MJavascriptInterface(mContext, imgList), "imagelistener");
                        mJs = new MJavascriptInterface(mContext, imgList, mActivity);
                        // Both interfaces are registered under "imagelistener". The later
                        // registration, whose object also holds this activity, is the one
                        // reachable from the page, and mJs keeps a reference to it.
                        mWebView.addJavascriptInterface(mJs, "imagelistener");
                        // Interfaces are registered before the content is loaded, because WebView
                        // exposes injected objects only to pages loaded after registration.
                        testHtml(newsDetailBean.getContent(), newsDetailBean.getVideo_info());
                        // The raw article HTML is kept after loading for later use by the
                        // activity.
                        mHtmlContent = newsDetailBean.getContent();

                        // Text-size settings are applied only outside care mode.
                        if (!App.isCareMode) {
                            initTextSetting();
                        }
                        // The audio container is hidden when there is no audio, and this method
                        // never makes it visible again.
                        if (null == newsDetailBean.getAudio() || newsDetailBean.getAudio().size() <= 0) {
                            if (audio_relative != null) {
                                audio_relative.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        // On failure the no-data view is shown and the error is toasted. Prefixing
                        // "" shows "null" rather than failing when the message is null.
                        dismissFristLoading();
                        rl_nodata.setVisibility(View.VISIBLE);
                        showToast("" + ex.getMsg());
                        super.onFailure(ex);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Completion also dismisses the indicator after a success or a null body,
                        // so every ending path removes it.
                        dismissFristLoading();
                    }
                });

    }

}
