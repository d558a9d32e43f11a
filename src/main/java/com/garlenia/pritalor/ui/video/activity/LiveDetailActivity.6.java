package com.garlenia.pritalor.ui.video.activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.inter.OnFullListener;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.PicAndWordLiveBean;
import com.garlenia.pritalor.model.video.NewsVideoDetailBean;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SendCommentActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.video.adapter.CommentAreaLiveAdaper;
import com.garlenia.pritalor.ui.video.adapter.PicAndWordLiveAdapter;
import com.garlenia.pritalor.utils.CenterImageSpan;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

public class LiveDetailActivity extends BaseActivity implements OnFullListener {

    @BindView(R.id.srl_refresh_open_graph_text)
    SmartRefreshLayout srl_refresh_open_graph_text;
    @BindView(R.id.srl_refresh_open_comment_area)
    SmartRefreshLayout srl_refresh_open_comment_area;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.rel_share_zan)
    View rel_share_zan;
    @BindView(R.id.iv_share_zan)
    ImageView iv_share_zan;
    @BindView(R.id.tv_share_zan)
    TextView tvShareZan;
    @BindView(R.id.tv_share_comment)
    TextView tvShareComment;
    @BindView(R.id.include_alllook)
    View include_alllook;
    @BindView(R.id.ly_gotocolumn)
    LinearLayout ly_gotocolumn;
    @BindView(R.id.tv_popular_column_name)
    TextView tv_popular_column_name;
    @BindView(R.id.tv_issub)
    TextView tv_issub;
    @BindView(R.id.ly_liveing_cameralens)
    LinearLayout ly_liveing_cameralens;
    @BindView(R.id.rv_liveing_cameralens)
    RecyclerView rv_liveing_cameralens;
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.ly_data_err)
    LinearLayout ly_data_err;
    @BindView(R.id.ly_data_neterr)
    LinearLayout ly_data_neterr;
    @BindView(R.id.tv_video_detail_title)
    TextView mTvTitle;
    @BindView(R.id.ly_needshow)
    LinearLayout ly_needshow;
    @BindView(R.id.tv_desc)
    TextView expand_text_view;
    @BindView(R.id.tv_person_info)
    TextView mTvPersonInfo;

    private String uuid;
    private List<MultiItemEntity> allIsLookNewsListBeans = new ArrayList<>();
    private RecyclerView rv_allislook1;
    private HomeNewslistAdapter mHomeNewslistAdapter;
    private NewsVideoDetailBean newsTempDetailBean = new NewsVideoDetailBean();
    private CommentAreaLiveAdaper mCommentAreaLiveAdaper;
    private PicAndWordLiveAdapter mPicAndWordLiveAdapter;
    private List<PicAndWordLiveBean> picAndWordLiveBeans = new ArrayList<>();
    private List<CommentListBean> commentListBeans = new ArrayList<>();
    private String title;
    private boolean isNeedCloseVideo = true;
    private long oldTime;
    private boolean isExpanded = false;
    private int mLiveCommentPage = 1;//直播留言当前页
    private int mLiveGroupPage = 1;//直播图文当前页


    /**
     * Reassigns the bound fields to the matching views found inside include_alllook, so later code
     * that uses these fields works on the included layout's copies.
     */
    private void bindAllLookView() {
        mTvTitle = include_alllook.findViewById(R.id.tv_video_detail_title);
        ly_needshow = include_alllook.findViewById(R.id.ly_needshow);
        expand_text_view = include_alllook.findViewById(R.id.tv_desc);
        mTvPersonInfo = include_alllook.findViewById(R.id.tv_person_info);
        ly_gotocolumn = include_alllook.findViewById(R.id.ly_gotocolumn);
        tv_popular_column_name = include_alllook.findViewById(R.id.tv_popular_column_name);
        tv_issub = include_alllook.findViewById(R.id.tv_issub);
        rl_ad = include_alllook.findViewById(R.id.rl_ad);
        tvShareZan = include_alllook.findViewById(R.id.llBottom).findViewById(R.id.tv_share_zan);
        tvShareComment = include_alllook.findViewById(R.id.llBottom).findViewById(R.id.tv_share_comment);
        iv_share_zan = include_alllook.findViewById(R.id.llBottom).findViewById(R.id.iv_share_zan);
        View ly_living_comment = include_alllook.findViewById(R.id.llBottom).findViewById(R.id.iv_living_comment);
        View ly_living_share = include_alllook.findViewById(R.id.llBottom).findViewById(R.id.iv_living_share);
        // This local shadows the rel_share_zan field, so the listener below goes on the view
        // inside include_alllook's llBottom and the ButterKnife-bound field keeps its own view.
        View rel_share_zan = include_alllook.findViewById(R.id.llBottom).findViewById(R.id.rel_share_zan);

        rv_liveing_cameralens = include_alllook.findViewById(R.id.ly_liveing_cameralens).findViewById(R.id.rv_liveing_cameralens);
        ly_liveing_cameralens = include_alllook.findViewById(R.id.ly_liveing_cameralens).findViewById(R.id.ly_liveing_cameralens);
        // Runs after the two lookups above, so any use it makes of rv_liveing_cameralens or
        // ly_liveing_cameralens sees the views from include_alllook.
        initLivingCameralens();
        ly_living_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initComment();
            }
        });
        ly_living_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVideoDetailPopwindow();
            }
        });
        rel_share_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An is_praise of "1" means the item is already liked, so only a tip is shown and
                // gotoZan is not called a second time.
                if (newsTempDetailBean != null) {
                    if ("1".equals(newsTempDetailBean.getIs_praise())) {
                        ToastUtils.showToast(NewsDetailActivity.getHaveZanTips(newsTempDetailBean.getBottom_show()));
                    } else {
                        gotoZan();
                    }

                }

            }
        });
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same click toggles the title. When expanded it collapses: the arrow turns
                // 180 to 360, the spread icon is drawn and the description is hidden. Otherwise
                // the reverse happens.
                if (isExpanded) {
                    imageRotateAnimation(180, 360);
                    // The trailing space gives the image span one character to replace, so the
                    // icon follows the title text. A null title shows as "null ".
                    SpannableString spannableString = new SpannableString(title + " ");
                    Drawable drawable = null;
                    if (!App.isCareMode) {
                        drawable = App.getAppContext().getResources().getDrawable(R.mipmap.icon_spread_big);
                    } else {
                        drawable = App.getAppContext().getResources().getDrawable(R.mipmap.icon_spread_big_care);
                    }
                    // The left bound of 5 pixels leaves a small gap between the title text and the
                    // icon.
                    drawable.setBounds(5, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    spannableString.setSpan(new CenterImageSpan(drawable), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mTvTitle.setText(spannableString);
                    isExpanded = false;
                    expand_text_view.setVisibility(View.GONE);
                } else {
                    imageRotateAnimation(0, 180);
                    SpannableString spannableString = new SpannableString(title + " ");
                    Drawable drawable = null;
                    if (!App.isCareMode) {
                        drawable = App.getAppContext().getResources().getDrawable(R.mipmap.icon_shrink_big);
                    } else {
                        drawable = App.getAppContext().getResources().getDrawable(R.mipmap.icon_shrink_big_care);
                    }
                    drawable.setBounds(5, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    spannableString.setSpan(new CenterImageSpan(drawable), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mTvTitle.setText(spannableString);
                    isExpanded = true;
                    expand_text_view.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    public void handleDetailHead(TextView head_author_time, TextView head_author, NewsDetailBean detailBean) {
        // Live status "3" shows only the author, with no start time, and hides the second line.
        if ("3".equals(detailBean.getLive_status())) {
            head_author_time.setText(detailBean.getHead_author());
            head_author.setVisibility(View.GONE);
        } else {
            String authorStr = detailBean.getHead_author();
            String str_time = "";
            // If the start time is missing or cannot be formatted, str_time stays empty and only
            // the author shows.
            try {
                if (detailBean != null && detailBean.getExt_data() != null && !TextUtils.isEmpty(detailBean.getExt_data().getLive_start_time())) {
                    str_time = TimeUtil.formatDateYMDHM(detailBean.getExt_data().getLive_start_time());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Authors of up to five characters share one line with the time, as "abcde" plus three
            // spaces plus the time. Longer or empty authors put the time on the second line.
            if (!TextUtils.isEmpty(authorStr) && authorStr.length() <= 5) {
                head_author_time.setText(authorStr + "   " + str_time);
                head_author.setVisibility(View.GONE);
            } else {
                head_author_time.setText(authorStr);
                head_author.setText(str_time);
            }
        }
    }

    private void getAllLookInfo() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getAllLookInfo(uuid)
                .compose(RxSchedulersHelper.<List<NewsListInfoBean>>io_main())
                .subscribe(new BaseObserver<List<NewsListInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<NewsListInfoBean> newsListInfoBeans, String message) {
                        // An empty result leaves the list as it is, and no empty view is set.
                        if (newsListInfoBeans == null || newsListInfoBeans.size() == 0) {
                            return;
                        }
                        mHomeNewslistAdapter.addData(newsListInfoBeans);
                    }

                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // A 404 result code shows the data-error panel, not the network-error one.
                        if (code == 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                            ly_data_err.setVisibility(View.VISIBLE);
                            ly_data_neterr.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // A 404 failure changes no panel and only shows the toast. Any other code
                        // shows the network-error panel.
                        if (e.getCode() != 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                            ly_data_err.setVisibility(View.GONE);
                            ly_data_neterr.setVisibility(View.VISIBLE);
                        }
                        ToastUtils.showToast(e.getMsg());
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 热门留言
     */
    private void getHotCommentList() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getCommentList(mLiveCommentPage, uuid, "1")
                .compose(RxSchedulersHelper.<List<CommentListBean>>io_main())
                .subscribe(new BaseObserver<List<CommentListBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);

                    }

                    @Override
                    public void onSuccess(List<CommentListBean> commentListBeans1, String message) {
                        if (commentListBeans1 == null || commentListBeans1.size() == 0) {
                            // An empty first page clears the list and shows the empty view. An
                            // empty later page moves the counter back, so it stays on the last
                            // page that returned data.
                            if (mLiveCommentPage == 1) {
                                commentListBeans.clear();
                                showPritaLorNews(mCommentAreaLiveAdaper, R.mipmap.comment_icon, getString(R.string.have_no_new_comment));
                                mCommentAreaLiveAdaper.notifyDataSetChanged();
                            } else {
                                mLiveCommentPage--;
                            }
                            // Only an empty response turns off further load-more. A full page
                            // keeps it on.
                            if (srl_refresh_open_comment_area != null) {
                                srl_refresh_open_comment_area.setNoMoreData(true);
                                srl_refresh_open_comment_area.finishLoadMore();
                            }
                        } else {
                            // Page 1 replaces the list, so a pull-to-refresh does not append
                            // duplicates of what is already shown.
                            if (mLiveCommentPage == 1) {
                                commentListBeans.clear();
                            }
                            commentListBeans.addAll(commentListBeans1);
                            mCommentAreaLiveAdaper.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        // The refresh and load-more spinners are stopped on both failure and
                        // completion, so neither one is left running.
                        if (srl_refresh_open_comment_area != null) {
                            srl_refresh_open_comment_area.finishRefresh();
                            srl_refresh_open_comment_area.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (srl_refresh_open_comment_area != null) {
                            srl_refresh_open_comment_area.finishRefresh();
                            srl_refresh_open_comment_area.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 图集图文直播数据
     */
    private void getLiveGroupTextListData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getLiveGroupTextList(newsTempDetailBean.getUuid(), mLiveGroupPage)
                .compose(RxSchedulersHelper.<List<PicAndWordLiveBean>>io_main())
                .subscribe(new BaseObserver<List<PicAndWordLiveBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);

                    }

                    @Override
                    public void onSuccess(List<PicAndWordLiveBean> livedBeans, String message) {
                        if (livedBeans == null || livedBeans.size() == 0) {
                            // Same paging rule as the comment list. An empty first page shows the
                            // "no live" empty view, and an empty later page moves mLiveGroupPage
                            // back by one.
                            if (mLiveGroupPage == 1) {
                                picAndWordLiveBeans.clear();
                                showPritaLorNews(mPicAndWordLiveAdapter, R.mipmap.ic_nodata, "暂无图文直播");
                                mPicAndWordLiveAdapter.notifyDataSetChanged();
                            } else {
                                mLiveGroupPage--;
                            }
                            if (srl_refresh_open_graph_text != null) {
                                srl_refresh_open_graph_text.setNoMoreData(true);
                                srl_refresh_open_graph_text.finishLoadMore();
                            }
                        } else {
                            // Page 1 clears the old items first, so a refresh replaces the list.
                            if (mLiveGroupPage == 1) {
                                picAndWordLiveBeans.clear();
                            }
                            picAndWordLiveBeans.addAll(livedBeans);
                            mPicAndWordLiveAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (srl_refresh_open_graph_text != null) {
                            srl_refresh_open_graph_text.finishRefresh();
                            srl_refresh_open_graph_text.finishLoadMore();
                        }

                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (srl_refresh_open_graph_text != null) {
                            srl_refresh_open_graph_text.finishRefresh();
                            srl_refresh_open_graph_text.finishLoadMore();
                        }
                    }
                });
    }


    protected void showPritaLorEmpty(BaseQuickAdapter mCollectAdapter) {
        // Inflates a new empty view on each call. The adapter's previous empty view is replaced.
        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_data_comment, null);
        TextView tv_gotocomment = emptyView.findViewById(R.id.tv_gotocomment);
        tv_gotocomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isNeedCloseVideo starts true, and this click is the only place in this class
                // that clears it, just before SendCommentActivity opens.
                isNeedCloseVideo = false;
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, bundle);

            }
        });
        mCollectAdapter.setEmptyView(emptyView);
    }

    /**
     * Reuses the comment empty layout with a given image and text on a white background. The
     * button text is set here, but no click listener is attached.
     */
    protected void showPritaLorNews(BaseQuickAdapter mCollectAdapter, int imgId, String text) {
        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_data_comment, null);
        emptyView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = emptyView.findViewById(R.id.tv_empty_text);
        TextView tv_gotocomment = emptyView.findViewById(R.id.tv_gotocomment);
        RelativeLayout rl_nodata_root = emptyView.findViewById(R.id.rl_nodata_root);
        rl_nodata_root.setBackgroundColor(Color.WHITE);
        iv_empty_image.setImageResource(imgId);
        tv_empty_text.setText(text);
        // A new view is inflated on each call and set as the adapter's empty view.
        tv_gotocomment.setText(R.string.comment_please);
        mCollectAdapter.setEmptyView(emptyView);
    }


    private void initAllIsLook() {
        rv_allislook1 = include_alllook.findViewById(R.id.rv_allislook);
        mHomeNewslistAdapter = new HomeNewslistAdapter(allIsLookNewsListBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .size(1)
                .build();
        rv_allislook1.addItemDecoration(decoration);
        rv_allislook1.setLayoutManager(linearLayoutManager);
        rv_allislook1.setAdapter(mHomeNewslistAdapter);
        // Not focusable and without nested scrolling, so this list scrolls with its parent and
        // does not take focus and pull the page to itself.
        rv_allislook1.setFocusable(false);
        rv_allislook1.setNestedScrollingEnabled(false);
        mHomeNewslistAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 防止重复点击
            long currentTime = System.currentTimeMillis();
            // Clicks within 1000 ms of the last accepted click are dropped. oldTime moves only on
            // accepted clicks, so with clicks at 5000, 5800 and 6100 ms the second is dropped and
            // the third passes (6100 - 5000 = 1100). Because oldTime starts at 0, the first click
            // always passes.
            if (currentTime - oldTime <= 1000) {
                return;
            }
            oldTime = currentTime;
            // position indexes allIsLookNewsListBeans, the same list the adapter was built with.
            MultiItemEntity newsEntity = allIsLookNewsListBeans.get(position);
            NewsDetailActivity.setNewsOnclicked(newsEntity, position, mHomeNewslistAdapter);
            onNewsClick(newsEntity);
        });
    }
}
