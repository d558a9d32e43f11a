/*
 * Shows a server-supplied list of poster items as either a three-column grid or a single-column
 * list, and opens a detail screen chosen by each item's type. init builds both layout managers and
 * both decorations once, wires the listeners, and then calls autoRefresh, which starts the first
 * load through the refresh listener. Refresh and load-more share the page field and the mDatas
 * list, which every adapter holds by reference. getData replaces the list on page 1 and appends
 * only unseen ids on later pages. Switching layouts builds a new adapter over the same list, so
 * its item click listener has to be attached again.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.SecondFloorDetailBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.home.adapter.GridAllPosterItemDecoration;
import com.garlenia.pritalor.ui.home.adapter.SecondAllPosterListAdapter;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.norrovan.library.utils.NetworkUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecondAllPosterActivity extends BaseActivity {


    /**
     * A new instance replaces this on every layout switch. getData, showPritaLorNews and
     * initAdapterListener all read the field, so they always act on the adapter that is currently
     * attached.
     */
    private SecondAllPosterListAdapter secondAllPosterListAdapter;
    @BindView(R.id.iv_nodata_left)
    View iv_nodata_left;
    @BindView(R.id.rv_poster)
    RecyclerView rv_poster;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;
    @BindView(R.id.iv_switch_poster)
    ImageView iv_switch_poster;
    private GridAllPosterItemDecoration gridAllPosterItemDecoration;
    /**
     * Starts true, so the screen opens in grid mode. Each adapter is built with the value this
     * field holds when that adapter is created.
     */
    private boolean isShowGrid=true;
    /**
     * Both managers and both decorations are created once and reused on every toggle.
     * removeItemDecoration works by reference, so only these same instances can be removed again.
     */
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * A transparent divider of size 0, so list rows are drawn with no visible gap.
     */
    private HorizontalDividerItemDecoration defaultItemDecoration;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_second_all_poster;
    }


    /**
     * The 1-based page that getData requests. Refresh resets it to 1 and load-more increments it
     * before the request. An empty or failed later page steps it back, so the next load-more asks
     * for the same page again. For example, a failure while on page 3 sets it to 2, and the next
     * load-more requests 3 again.
     */
    private int page = 1;
    /**
     * Only mutated in place with clear and addAll, never reassigned, because each adapter keeps
     * this same list object.
     */
    private List<SecondFloorDetailBean> mDatas = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        secondAllPosterListAdapter = new SecondAllPosterListAdapter(mDatas,isShowGrid);
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridAllPosterItemDecoration= new GridAllPosterItemDecoration(3);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        defaultItemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.trans)
                .size(0)
                .build();
        // The grid setup is done once here, then the branch below redoes it for the current
        // isShowGrid.
        rv_poster.setLayoutManager(gridLayoutManager);
        rv_poster.addItemDecoration(gridAllPosterItemDecoration);
        rv_poster.setAdapter(secondAllPosterListAdapter);

        // Must run after the adapter exists, because initAdapterListener sets the click listener
        // on it.
        initListener();
        // The cast requires rv_poster to sit inside a RelativeLayout. The margins below are
        // written into this existing params object.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_poster.getLayoutParams();
        // Removing the decorations before adding one keeps repeated setups from stacking
        // duplicates. Grid mode gets 15dp side margins and list mode gets none.
        if(isShowGrid){
            rv_poster.removeItemDecoration(defaultItemDecoration);
            rv_poster.removeItemDecoration(gridAllPosterItemDecoration);
            rv_poster.setLayoutManager(gridLayoutManager);
            rv_poster.addItemDecoration(gridAllPosterItemDecoration);
            layoutParams.leftMargin = DensityUtils.dip2px(this, 15);
            layoutParams.rightMargin = DensityUtils.dip2px(this, 15);
        }else{
            rv_poster.removeItemDecoration(gridAllPosterItemDecoration);
            rv_poster.setLayoutManager(mLinearLayoutManager);
            rv_poster.addItemDecoration(defaultItemDecoration);
            layoutParams.leftMargin = 0 ;
            layoutParams.rightMargin = 0 ;
        }
        // Triggers the refresh listener, which runs the first load with page 1.
        mSrlRefresh.autoRefresh();

    }

    private void initListener() {
        // Clears the no-more-data flag left by an earlier empty page or offline load, so load-more
        // can work again after a refresh.
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            if (refreshLayout != null) {
                refreshLayout.setNoMoreData(false);
            }
            page = 1;
            getData();
        });

        // The increment happens before getData, which reads page for the request.
        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
        initAdapterListener();
        iv_nodata_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_switch_poster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the current child views before the layout manager is swapped.
                rv_poster.removeAllViews();
                isShowGrid=!isShowGrid;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_poster.getLayoutParams();
               if(isShowGrid){
                   rv_poster.removeItemDecoration(defaultItemDecoration);
                   rv_poster.setLayoutManager(gridLayoutManager);
                   rv_poster.addItemDecoration(gridAllPosterItemDecoration);

                   layoutParams.leftMargin = DensityUtils.dip2px(SecondAllPosterActivity.this, 15);
                   layoutParams.rightMargin = DensityUtils.dip2px(SecondAllPosterActivity.this, 15);
               }else{
                   rv_poster.removeItemDecoration(gridAllPosterItemDecoration);
                   rv_poster.setLayoutManager(mLinearLayoutManager);
                   rv_poster.addItemDecoration(defaultItemDecoration);
                   layoutParams.leftMargin = 0 ;
                   layoutParams.rightMargin = 0 ;
               }
                // The old adapter's click listener does not carry over to the new one, so
                // initAdapterListener is called again after setAdapter.
                secondAllPosterListAdapter = new SecondAllPosterListAdapter(mDatas,isShowGrid);
                rv_poster.setAdapter(secondAllPosterListAdapter);
                initAdapterListener();
            }
        });
    }

    /**
     * Routes a tapped item by its type string to a detail screen. Each branch fills a Bundle,
     * mostly with the uuid or the jump url, and calls readyGo. A type that matches no branch
     * records the analytics event but opens nothing.
     */
    private void initAdapterListener() {
        secondAllPosterListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores a position past the end of the list; for example, position 5 is ignored when
            // mDatas holds 5 items.
            if (mDatas.size() < position + 1)
                return;

            Bundle bundle = new Bundle();
            SecondFloorDetailBean bean = mDatas.get(position);
            HashMap<String, String> map = new HashMap<>();
            map.put("uuid", bean.getUuid());
            // The analytics event is sent for every tapped item before the type is checked.
            MobclickAgent.onEvent(mContext, "secondFloorArticalClick", map);
            secondAllPosterListAdapter.clickLogUuid(bean.getUuid());
            // getType() must be non-null, because equals is called on its result in each branch.
            if (bean.getType().equals("1")) {//文章 跳转文章页
                bundle.putString("uuid", bean.getUuid());
                readyGo(NewsDetailActivity.class, bundle);
            } else if (bean.getType().equals("2")) {//视频 跳转视频播放
                bundle.putString("uuid", bean.getUuid());
                bundle.putInt("showType", 17);
                bundle.putString("COVER_URL", bean.getImage_url());
                readyGo(VideoDetailActivity.class, bundle);
            } else if (bean.getType().equals("4")) {// 图文
                bundle.putString("uuid", bean.getUuid());
                readyGo(GraphArticleDetailActivity.class,bundle);

            } else if (bean.getType().equals("6")) {//直播详情
                bundle.putString("uuid", bean.getUuid());
                bundle.putString("type", "6");
                bundle.putString("COVER_URL", bean.getImage_url());
                readyGo(LiveDetailActivity.class, bundle);
            } else if (bean.getType().equals("7")) {
                bundle.putString("uuid", bean.getUuid());
                readyGo(NewsDetailActivity.class, bundle);
            } else if (bean.getType().equals("8")) {//H5页面
                bundle.putString("url", bean.getJump_url());
                bundle.putInt("jump_type", 3);
                bundle.putString("h5_templet", bean.getH5_templet());
                if (TextUtils.equals("3", bean.getH5_templet())) {
                    bundle.putString("H5_SPECIAL_TITLE", bean.getShare_title());
                }
                ShareModel mShareModel = new ShareModel();
                mShareModel.setTitle(bean.getShare_title());
                mShareModel.setDesc("");
                UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(UserInfoBean.class);
                mShareModel.setUrl(bean.getJump_url());
                mShareModel.setUuid(bean.getUuid());
                mShareModel.setImage(bean.getImage_url());
                bundle.putBoolean("ShareAble", true);
                bundle.putSerializable("mShareModel", mShareModel);
                readyGo(WebShowActivity.class, bundle);
            } else if (bean.getType().equals("3")) {//专题
                if ("3".equals(bean.getSpecial_type())) {
                    bundle.putString("uuid", bean.getUuid());
                    readyGo(SpecialDetailThirdActivity.class, bundle);
                } else if ("4".equals(bean.getSpecial_type())) {//视频专题
                    bundle.putString("uuid", bean.getUuid());
                    bundle.putString("special_type", bean.getSpecial_type());
                    readyGo(SpecialVideoDetailActivity.class, bundle);
                } else if ("5".equals(bean.getSpecial_type())) {
                    bundle.putString("uuid", bean.getUuid());
                    readyGo(SpecialDetailThirdActivity.class, bundle);
                } else {
                    bundle.putString("uuid", bean.getUuid());
                    bundle.putString("special_type", bean.getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                }
            } else if (bean.getType().equals("21")) {//音频
                bundle.putString("uuid", bean.getUuid());
                bundle.putString("COVER_URL", bean.getImage_url());
                readyGo(AudioDetailActivity.class, bundle);
            } else if (bean.getType().equals("50")) {
                ShareModel mShareModel = new ShareModel();
                mShareModel.setTitle(bean.getShare_title());
                mShareModel.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                // The string concatenation turns a null uuid into the text "null".
                mShareModel.setUuid(bean.getUuid() + "");
                UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(UserInfoBean.class);
                mShareModel.setUrl(bean.getJump_url());
                mShareModel.setImage("");
                bundle.putBoolean("ShareAble",true);
                bundle.putSerializable("mShareModel", mShareModel);
                bundle.putString("url", bean.getJump_url());
                readyGo(WebShowActivity.class, bundle);
            } else if (bean.getType().equals("101")) {//H5页面
                ShareModel mShareModel = new ShareModel();
                mShareModel.setTitle(bean.getShare_title());
                mShareModel.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                mShareModel.setUuid(bean.getUuid() + "");
                UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(UserInfoBean.class);
                mShareModel.setUrl(bean.getJump_url());
                mShareModel.setImage(bean.getImage_url());
                bundle.putBoolean("ShareAble",true);
                bundle.putSerializable("mShareModel", mShareModel);
                bundle.putString("url", bean.getJump_url());
                readyGo(WebShowActivity.class, bundle);
            }

        });
    }

    /**
     * Loads the current page into mDatas and notifies the adapter.
     */
    private void getData() {

        // When offline, no request is made. The error view is shown, no-more-data is set so
        // load-more stays off until the next refresh, and both refresh animations are ended.
        if (!NetworkUtils.isConnected(mContext)) {
            mWkhStateLayout.showErrorView();
            secondAllPosterListAdapter.notifyDataSetChanged();
            if (mSrlRefresh != null) {
                mSrlRefresh.setNoMoreData(true);
                mSrlRefresh.finishLoadMore();
                mSrlRefresh.finishRefresh();
            }
            return;
        }
        // The subscription is registered through addDisposable in onSubscribe.
        HttpManager.getInstance().createReq(ApiStore.class).getAllPosterList(page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<SecondFloorDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<SecondFloorDetailBean> bean, String msg) {
                        // A reply replaces an error view left by an offline load.
                        mWkhStateLayout.showSucceedView();
                        // A null or empty reply on page 1 clears the list and installs the empty
                        // view. On a later page it only steps page back. Both cases mark that
                        // there is no more data.
                        if (null == bean || bean.size() <= 0) {
                            if (page == 1) {
                                mDatas.clear();
                                showPritaLorNews(secondAllPosterListAdapter, R.mipmap.ic_nodata, "暂无该关键词相关数据");
                                secondAllPosterListAdapter.notifyDataSetChanged();
                            } else {
                                page--;
                            }
                            if (mSrlRefresh != null) {
                                mSrlRefresh.setNoMoreData(true);//没有数据
                                mSrlRefresh.finishLoadMore();
                            }
                            return;
                        }
                        // Page 1 replaces the whole list, so a refresh drops the items loaded
                        // before it.
                        if (page == 1) {
                            mDatas.clear();
                            mDatas.addAll(bean);
                        } else {
                            // 只追加列表中尚未存在的条目
                            List<SecondFloorDetailBean> temp = new ArrayList<>();
                            // Ids are compared with TextUtils.equals, which also treats two null
                            // ids as equal. Items within one reply are not checked against each
                            // other, because temp is not searched. The scan is nested: 20 new
                            // items against 200 held items means up to 4000 comparisons.
                            for (int i = 0; i < bean.size(); i++) {
                                boolean bb = false;
                                for (int j = 0; j < mDatas.size(); j++) {
                                    if (TextUtils.equals(mDatas.get(j).getId(), bean.get(i).getId())) {
                                        bb = true;
                                        break;
                                    }
                                }
                                if (bb == false) {
                                    temp.add(bean.get(i));
                                }
                            }
                            mDatas.addAll(temp);
                        }
                        // Runs for both page 1 and appended pages, so the current adapter redraws
                        // from mDatas.
                        secondAllPosterListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The page is only stepped back when it is above 1, so it never drops
                        // below 1. For example, a failed load of page 2 sets it back to 1.
                        if (page > 1) {
                            page--;
                        }
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Ends whichever animation, refresh or load-more, started this request.
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }
                });

    }

    @Override
    public void finish() {
        // RESULT_OK is set before super.finish so that the calling screen receives it.
        setResult(RESULT_OK);
        super.finish();
        if (mSwipeBackHelper != null) {
            mSwipeBackHelper.executeBackwardAnim();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        initAudioViewLayout(NO_BOTTOM_VIEW_Y);
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Builds the empty-state view and hands it to the adapter through setEmptyView. Its height is
     * 53% of the screen height, truncated; for example, 1920 px gives 1017.6, which becomes 1017.
     * The top margin is 80 raw pixels, not dp.
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int resId, String tip) {
        View empty = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        LinearLayout ll_empty_layout = (LinearLayout) empty.findViewById(R.id.ll_empty_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_empty_layout.getLayoutParams();
        int screenHeight = ScreenUtils.getScreenHeight(this);
        double i = screenHeight * 0.53;
        layoutParams.height = (int) i;
        layoutParams.topMargin = 80;
        ImageView iv_empty_image = (ImageView) empty.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = (TextView) empty.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(resId);
        tv_empty_text.setText(tip);
        adapter.setEmptyView(empty);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
