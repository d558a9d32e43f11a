/*
 * Shows a picture-gallery article. It loads the article detail by the uuid passed in the intent,
 * then fills in the title, time, author, like and comment counts, a swipeable image banner with a
 * caption for each image, and two comment lists, hot and latest. The banner's page listener and
 * the left/right arrow clicks share currentItem and count, and the page listener resizes the
 * banner to each image's ratio through getBannerHight. Liking a comment in either list copies the
 * new like state into the matching row of the other list. Likes, sharing behind a storage
 * permission request, writing comments and opening the full comment list are handled in onClick,
 * and views and shares are reported with pv requests whose results are ignored.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.helper.GraphArticleDetailSelectListener;
import com.garlenia.pritalor.holder.GraphArticleDetailLoader;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.GraphArticleDetailBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.myinterface.ZancallbackOnlistener;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.video.adapter.CommenListAdaper;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.ExpandableTextView;
import com.garlenia.pritalor.widget.MyBanner;
import com.umeng.socialize.UMShareAPI;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

public class OldGraphArticleDetailActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.rv_comment)
    RecyclerView rvCommentHot;
    @BindView(R.id.rv_comment_last)
    RecyclerView rv_comment_last;
    @BindView(R.id.tv_all_comments)
    TextView mTvAllComments;


    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;

    /**
     * Built by initPermissionUtil on the first share tap and reused after that.
     */
    PermissionUtil permissionUtil;

    /**
     * Set from the intent extras; when true, the deep-reading share button is shown and
     * mDeepReadingBean holds the bean passed in.
     */
    private boolean isFromDeepReading = false;
    /**
     * Starts as an empty bean and is replaced by the intent's serialized bean only when
     * isFromDeepReading is set; the share click checks it for null.
     */
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    @BindView(R.id.tv_person_info)
    TextView mTvPersonInfo;
    @BindView(R.id.tv_hotcomment)
    TextView tvHotcomment;
    @BindView(R.id.tv_lastcomment)
    TextView tv_lastcomment;

    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * Article id, used for the detail request, the pv reports, the like request and as the extra
     * handed to the comment screens.
     */
    private String uuid = "";
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();


    @BindView(R.id.tv_news_detail_title)
    TextView tv_news_detail_title;
    @BindView(R.id.convenient_banner)
    MyBanner mBanner;
    @BindView(R.id.tv_img_num)
    TextView tv_img_num;
    @BindView(R.id.iv_toleft)
    ImageView iv_toleft;
    @BindView(R.id.iv_toright)
    ImageView iv_toright;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandableTextView;
    @BindView(R.id.ly_imags)
    LinearLayout ly_imags;

    /**
     * Each adapter's like callback updates the other adapter's list, so both adapters are created
     * in init before either list can be tapped.
     */
    private CommenListAdaper commenListAdaperHot, commenListAdaperLast;


    /**
     * Lists handed to the adapters in init; the like callbacks search them by comment uuid.
     */
    private List<CommentListBean> commentListHot = new ArrayList<>();
    private List<CommentListBean> commentListLast = new ArrayList<>();


    /**
     * Index of the banner page last reported by the page listener; the arrow buttons step from it.
     */
    private int currentItem = 0;
    /**
     * Number of gallery images, set in initData; the arrow clicks wrap around using it.
     */
    private int count = 0;
    /**
     * Latest loaded detail, read by the like and share clicks; gotoZan writes the like flag here
     * so a repeat tap is refused.
     */
    private GraphArticleDetailBean mTempGraphArticleDetailBean = new GraphArticleDetailBean();

    @Override
    protected int getContentViewId() {
        // The uuid is read here, when the base class asks for the layout id.
        uuid = getIntent().getExtras().getString("uuid");
        return R.layout.activity_old_graph_article_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            isFromDeepReading = bundle.getBoolean("isFromDeepReading", false);
            if (isFromDeepReading) {
                mDeepReadingBean = (DeepReadingBean) bundle.getSerializable("mDeepReadingBean");
                iv_deepreading_share.setVisibility(View.VISIBLE);
            }
        }
        LinearLayoutManager linearLayoutManager_hot = new LinearLayoutManager(mContext);
        rvCommentHot.setLayoutManager(linearLayoutManager_hot);

        // One divider decoration, 1 pixel high in the dividing-line color, is built once and added
        // to both comment lists.
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new).size(1).build();

        rvCommentHot.addItemDecoration(dividerItemDecoration);
        commenListAdaperHot = new CommenListAdaper(commentListHot);

        // With change animations off, a row is not cross-faded when notifyItemChanged redraws it
        // after a like is copied from the other list.
        RecyclerView.ItemAnimator itemAnimator_hot = rvCommentHot.getItemAnimator();
        if (itemAnimator_hot instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)itemAnimator_hot).setSupportsChangeAnimations(false);
        }
        // When a hot comment is liked, the adapter reports the comment uuid with its new like flag
        // and count. The same comment may also appear among the latest comments, so every row
        // there with that uuid takes the values and is redrawn. An empty uuid or an empty latest
        // list ends the call early.
        commenListAdaperHot.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String comm_uuid, int is_zan, int zan) {
                if (TextUtils.isEmpty(comm_uuid)) return;
                if (commentListLast == null || commentListLast.size() == 0) return;
                for (int i = 0; i < commentListLast.size(); i++) {
                    if (comm_uuid.equals(commentListLast.get(i).getComm_uuid())) {
                        commentListLast.get(i).setIs_zan(is_zan);
                        // The like count is stored as text, so the int is turned into a string;
                        // for example 12 becomes "12".
                        commentListLast.get(i).setZan("" + zan);
                        commenListAdaperLast.notifyItemChanged(i);
                    }
                }
            }
        });

        rvCommentHot.setAdapter(commenListAdaperHot);

        LinearLayoutManager linearLayoutManager_last = new LinearLayoutManager(mContext);
        rv_comment_last.setLayoutManager(linearLayoutManager_last);
        rv_comment_last.addItemDecoration(dividerItemDecoration);


        commenListAdaperLast = new CommenListAdaper(commentListLast);


        RecyclerView.ItemAnimator itemAnimator_last = rv_comment_last.getItemAnimator();
        if (itemAnimator_last instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)itemAnimator_last).setSupportsChangeAnimations(false);
        }
        // Same as the hot-list callback in the other direction: a like in the latest list updates
        // each matching hot row.
        commenListAdaperLast.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String comm_uuid, int is_zan, int zan) {
                if (TextUtils.isEmpty(comm_uuid)) return;
                if (commentListHot == null || commentListHot.size() == 0) return;
                for (int i = 0; i < commentListHot.size(); i++) {
                    if (comm_uuid.equals(commentListHot.get(i).getComm_uuid())) {
                        commentListHot.get(i).setIs_zan(is_zan);
                        commentListHot.get(i).setZan("" + zan);
                        commenListAdaperHot.notifyItemChanged(i);
                    }
                }
            }
        });
        rv_comment_last.setAdapter(commenListAdaperLast);

        // The detail request starts only after both adapters exist, because initData adds comments
        // to them.
        getData();

        //pv
        HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor","pv","article_detail","android",""+uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {

                    // The response is ignored because the request only records a view, so no UI is
                    // touched and the result is observed on the io thread as well.
                    @Override
                    public void onSuccess(Response mResponse, String msg) {

                    }
                });
        //直接跳转到评论列表
        if (getIntent().getBooleanExtra("isComment",false)) {
            // With the isComment extra set, the comment list screen is opened at once, while the
            // detail request already started here keeps running.
            Bundle bundle1 = new Bundle();
            bundle1.putString("uuid", uuid);
            readyGo(CommentListActivity.class, bundle1);
        }

    }

    /**
     * Shows the loading indicator, registers the subscription through addDisposable and passes a
     * non-null result to initData. A 404 result code shows the no-data overlay, which has its own
     * back button. A failure hides loading and shows the error message; completion also hides
     * loading.
     */
    private void getData() {
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class)
                .graphArticleDetail(uuid).compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<GraphArticleDetailBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // Only 404 is treated as a missing article; other codes are left to the
                        // base observer.
                        if (code == 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(GraphArticleDetailBean graphArticleDetailBean, String msg) {
                        if (graphArticleDetailBean != null) {
                            initData(graphArticleDetailBean);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        showToast(e.getMsg() + "");
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                        super.onComplete();
                    }
                });
    }

    //赋值
    private void initData(GraphArticleDetailBean mGraphArticleDetailBean) {
        // Kept in the field so the later like and share clicks read the loaded values.
        mTempGraphArticleDetailBean = mGraphArticleDetailBean;

        //文章发布时间
        try {
            // The timestamp is in seconds and is multiplied by 1000 to get milliseconds; for
            // example "60" becomes 60000. If the value is missing or not a number, parsing throws
            // and the server's preformatted publish_time is shown instead.
            tvTime.setText(
                    TimeUtil.millis2String2(Long.parseLong(mGraphArticleDetailBean.getPublish_timestamp()) * 1000));
        } catch (Exception e) {
            e.printStackTrace();
            tvTime.setText(mGraphArticleDetailBean.getPublish_time());
        }

        //点赞相关
        if ("1".equals(mTempGraphArticleDetailBean.getIs_praise())) {
            // Only the string "1" counts as already liked; any other value, including null, shows
            // the plain icon.
            tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
        } else {
            tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like, 0, 0, 0);
        }
        // An empty count leaves the view's existing text in place, and gotoZan later parses that
        // text.
        if (!TextUtils.isEmpty(mTempGraphArticleDetailBean.getZan_num())) {
            tvZan.setText(mTempGraphArticleDetailBean.getZan_num());
        }
        if (!TextUtils.isEmpty(mTempGraphArticleDetailBean.getComment_num())) {
            tvComment.setText(mTempGraphArticleDetailBean.getComment_num());
        }
        //作者
        mTvPersonInfo.setText(mGraphArticleDetailBean.getHead_author());

        tv_news_detail_title.setText(mGraphArticleDetailBean.getTitle());

        //图集
        if (mGraphArticleDetailBean.getContent() == null || mGraphArticleDetailBean.getContent().size() == 0) {
            // With no images the whole gallery block is hidden and count keeps its earlier value.
            ly_imags.setVisibility(View.GONE);
        } else {
            // count drives both the arrow visibility and the wrap-around in onClick.
            count = mGraphArticleDetailBean.getContent().size();
            ly_imags.setVisibility(View.VISIBLE);
            // With auto play off, pages change only by swiping or by the arrow buttons.
            mBanner.isAutoPlay(false);
            mBanner.setImages(mGraphArticleDetailBean.getContent());
            boolean image_show = false;
            // A single image has nothing to step to, so the arrows are hidden: count 1 hides them
            // and count 2 shows them. image_show passes the same rule to the image loader.
            if (count > 1) image_show = true;
            if (count > 1) {
                iv_toleft.setVisibility(View.VISIBLE);
                iv_toright.setVisibility(View.VISIBLE);
            } else {
                iv_toleft.setVisibility(View.GONE);
                iv_toright.setVisibility(View.GONE);
            }
            mBanner.setImageLoader(new GraphArticleDetailLoader(image_show, new GraphArticleDetailSelectListener() {
                @Override
                public void toright() {

                }

                @Override
                public void toleft() {

                }
            }));
            mBanner.setBannerStyle(0);
            // Each scroll callback resizes the banner to the ratio of the image at position,
            // updates the counter and shows that image's caption. position starts at 0, so the
            // third of five images shows "3/5".
            mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    currentItem = position;
                    // The cast expects the banner's parent to be a RelativeLayout; any other
                    // parent type throws ClassCastException here.
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams(); //取控件当前的布局参数
                    linearParams.height = getBannerHight(mGraphArticleDetailBean.getContent().get(position).getWidth(),
                            mGraphArticleDetailBean.getContent().get(position).getHeight());

                    mBanner.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
                    tv_img_num.setText((position + 1) + "/" + mGraphArticleDetailBean.getContent().size());

                    expandableTextView.setText(mGraphArticleDetailBean.getContent().get(position).getDesc());


                }

                @Override
                public void onPageSelected(int position) {
                    // Both scroll and select callbacks write currentItem, and the arrow clicks
                    // read it.
                    currentItem = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mBanner.start();
        }
        //评论数据
        //热评
        if (mGraphArticleDetailBean.getComment_list() == null || mGraphArticleDetailBean.getComment_list().getHot_comment() == null || mGraphArticleDetailBean.getComment_list().getHot_comment().size() == 0) {
            // With no hot comments, both the heading and the list are hidden.
            tvHotcomment.setVisibility(View.GONE);
            rvCommentHot.setVisibility(View.GONE);
        } else {
            tvHotcomment.setVisibility(View.VISIBLE);
            rvCommentHot.setVisibility(View.VISIBLE);

            // addData appends the returned hot comments to the adapter's rows.
            commenListAdaperHot.addData(mGraphArticleDetailBean.getComment_list().getHot_comment());
        }
        //最新评论
        if (mGraphArticleDetailBean.getComment_list() == null || mGraphArticleDetailBean.getComment_list().getLast_comment() == null || mGraphArticleDetailBean.getComment_list().getLast_comment().getData() == null || mGraphArticleDetailBean.getComment_list().getLast_comment().getData().size() == 0) {
            // With no latest comments, the adapter shows an empty view with a link to write a
            // comment, and the "view all" link and heading are hidden.
            showPritaLorEmpty(commenListAdaperLast);
            mTvAllComments.setVisibility(View.GONE);
            tv_lastcomment.setVisibility(View.GONE);
        } else {
            commenListAdaperLast.addData(mGraphArticleDetailBean.getComment_list().getLast_comment().getData());
            // The "view all" link appears only when at least 3 latest comments came back, and its
            // number is the server's total, not the list size; for example, 3 rows of 27 comments
            // shows 27.
            if (mGraphArticleDetailBean.getComment_list().getLast_comment().getData().size() >= 3) {
                mTvAllComments.setVisibility(View.VISIBLE);
                mTvAllComments.setText("查看全部" + mGraphArticleDetailBean.getComment_list().getLast_comment().getTotal() + "条评论>>");
            } else {
                mTvAllComments.setVisibility(View.GONE);
            }
        }
    }

    //计算图片高度
    public int getBannerHight(String width, String height) {

        // Returns a pixel height that keeps the image's height-to-width ratio at full screen
        // width; a missing width or height falls back to 210dp.
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height))
            return DensityUtils.dip2px(mContext, 210);
        // Non-numeric sizes make parseInt throw. A width of "0" gives an infinite ratio, which
        // BigDecimal rejects with NumberFormatException. Both cases land in the catch and return
        // 210dp.
        try {
            double scale = 0;
            int scaleA = Integer.parseInt(height);
            int scaleB = Integer.parseInt(width);
            int screenwitdh = ScreenUtils.getScreenWidth(mContext);
            // The ratio is rounded to two decimals before scaling, and the product is rounded to a
            // whole pixel. For width "750" and height "500", 0.6667 rounds to 0.67; on a
            // 1080-pixel-wide screen that gives 723.6, which is formatted as "724" and returned as
            // 724.
            scale = (float) scaleA / scaleB;

            scale = new BigDecimal(scale).setScale(2,
                    BigDecimal.ROUND_HALF_UP).doubleValue();
            double scalehight = (double) screenwitdh * scale;
            MyLogger.e("--->scale", "" + scale);
            MyLogger.e("--->screenwidth", "" + screenwitdh);
            MyLogger.e("--->scalehight", "" + scalehight);
            // The pattern "0" keeps no decimals and no grouping separators, so the string parses
            // back as an int.
            DecimalFormat df = new DecimalFormat("0");//格式化小数
            String number = df.format(scalehight);//返回的是String类型
            return Integer.parseInt(number);
        } catch (Exception e) {
            e.printStackTrace();
            return DensityUtils.dip2px(mContext, 210);
        }
    }

    /**
     * 评论为空布局
     *
     * @param mCommenListAdaper
     */
    protected void showPritaLorEmpty(BaseQuickAdapter mCommenListAdaper) {
        // Builds a new empty-state view on each call and installs it on the given adapter.
        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_data_comment, null);
        BaseTextView tv_gotocomment = (BaseTextView) emptyView.findViewById(R.id.tv_gotocomment);
        // Under the "silent" skin setting the link text is darkened; any other stored value, or
        // none (which reads as "default"), keeps the layout color.
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
            tv_gotocomment.setTextColor(getResources().getColor(R.color.color_333));
        }
        emptyView.findViewById(R.id.tv_gotocomment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去评论
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, bundle);
            }
        });
        mCommenListAdaper.setEmptyView(emptyView);
    }

    /**
     * ButterKnife sends clicks from all the listed views here, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.iv_left, R.id.iv_nodata_left, R.id.tv_write_comment, R.id.tv_share, R.id.tv_comment, R.id.tv_zan, R.id.tv_all_comments, R.id.iv_deepreading_share, R.id.iv_toright, R.id.iv_toleft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            // Both the toolbar back button and the no-data overlay's back button close the screen.
            case R.id.iv_nodata_left:
                finish();
                break;
            //写评论
            case R.id.tv_write_comment:
                Bundle bundle1 = new Bundle();
                bundle1.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, bundle1);
                break;
            case R.id.tv_comment:
            case R.id.tv_all_comments:
                Bundle bundle2 = new Bundle();
                bundle2.putString("uuid", uuid);
                readyGo(CommentListActivity.class, bundle2);
                break;
            case R.id.tv_share:
                if (mTempGraphArticleDetailBean != null) {
                    // PermissionUtil is built on the first share tap and reused after that.
                    if (permissionUtil == null) initPermissionUtil();
                    permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionUtil.RequestPermissionListener() {
                        @Override
                        public void callback(boolean isAllGranted, boolean isAllDeniedAndNeverAsk) {
                            // Only when storage access is granted is the share recorded and the
                            // share panel shown; otherwise a toast says storage permission is
                            // missing.
                            if (isAllGranted) {
                                //pv
                                HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "share", "article_detail", "android", "" + uuid)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new BaseNoUIObserver<Response>() {

                                            @Override
                                            public void onSuccess(Response mResponse, String msg) {

                                            }
                                        });
                                // The share model gets a fixed description plus the loaded title
                                // and share link.
                                mShareModel.setDesc("来自北京东城图说");
                                mShareModel.setTitle("" + mTempGraphArticleDetailBean.getTitle());
                                mShareModel.setUrl("" + mTempGraphArticleDetailBean.getShare_url());
                                mShareHelper.showPopupWindow(mContext, mShareModel);
                            } else {
                                showToast("您暂无存储权限~");
                            }

                        }
                    });
                }

                break;
            case R.id.tv_zan:
                if (mTempGraphArticleDetailBean != null) {
                    // A repeat like is refused on the device with a toast, and no request is sent.
                    if ("1".equals(mTempGraphArticleDetailBean.getIs_praise())) {
                        ToastUtils.showToast("您已经点过赞了！");
                        return;
                    }
                    gotoZan();
                }

                break;
            case R.id.iv_deepreading_share:
                if (mDeepReadingBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mDeepReadingBean", mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class, bundle);
                }
                break;
            // The arrows wrap around: with count 5, left from page 0 goes to 4 and right from page
            // 4 goes to 0.
            case R.id.iv_toleft:
                if (currentItem > 0) {
                    mBanner.setPosition(currentItem - 1);
                } else {
                    mBanner.setPosition(count - 1);
                }
                break;
            case R.id.iv_toright:
                if (currentItem < count - 1) {
                    mBanner.setPosition(currentItem + 1);
                } else {
                    mBanner.setPosition(0);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK, so flows it started from this screen get
        // their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initPermissionUtil() {
        // The text provider is set on the class, not on this builder, so it is given the
        // application context.
        PermissionUtil.setPermissionTextProvider(new OldGraphArticleDetailActivity.PermissionTextProviderImpl(getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder()
                .with(this)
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

    /**
     * Supplies the dialog button and message texts from string resources, read on each call
     * through the context given at construction.
     */
    public static class PermissionTextProviderImpl implements PermissionUtil.IPermissionTextProvider {
        private Context context;

        public PermissionTextProviderImpl(Context context) {
            this.context = context;
        }

        @Override
        public String getEnsureBtnText() {
            return context.getResources().getString(R.string.permission_ensure);
        }

        @Override
        public String getCancelBtnText() {
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getSettingMsg() {
            return context.getResources().getString(R.string.permission_setting_msg);
        }

        @Override
        public String getSettingEnsureText() {
            return context.getResources().getString(R.string.permission_setting);
        }

        @Override
        public String getSettingCancelText() {
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getInstallAppMsg() {
            return context.getResources().getString(R.string.permission_install_tips);
        }
    }

    /**
     * 点赞
     */
    private void gotoZan() {
        // Sends the like for this article. On success it marks the cached bean as liked, lights
        // the icon and adds one to the shown count, so "12" becomes "13". If the shown text is not
        // a whole number, the parse throws and the count stays as it is, while the flag and icon
        // are already set. Loading is hidden on completion or on failure.
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).detailPraise("4", uuid)
                .compose(RxSchedulersHelper.<Response>io_main())
                .subscribe(new BaseObserver<Response>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Response response, String msg) {
                        try {
                            mTempGraphArticleDetailBean.setIs_praise("1");
                            tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
                            // This local count is separate from the gallery count field.
                            int count = Integer.parseInt(tvZan.getText().toString().trim());
                            count++;
                            tvZan.setText(count + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                    }
                });
    }
}
