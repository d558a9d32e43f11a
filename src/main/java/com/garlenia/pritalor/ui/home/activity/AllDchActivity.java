/*
 * Lists all DchBean channels page by page and lets the user follow or unfollow each one. init
 * wires the RecyclerView and the refresh layout: pull-to-refresh resets page to 1, load-more
 * increments it, and both call getData, with autoRefresh starting the first load. getData fills
 * mDatas, the list the adapter displays, and steps page back when a later page is empty or the
 * request fails. A follow tap goes through gotoSubJz, which sends signed-out users to login;
 * userSubscribe then toggles the subscription on the server and restyles the tapped row in place.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.DensityUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DchBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.dch.adapter.DchCommonFragmentStatePagerAdapter;
import com.garlenia.pritalor.ui.dch.api.OnFollowDchClickListener;
import com.garlenia.pritalor.ui.home.adapter.AllDchAdapter;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class AllDchActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView rvNewslist;//列表
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    private AllDchAdapter allDchAdapter;
    /**
     * This list is passed to allDchAdapter at construction. The code changes it here and then
     * calls notifyDataSetChanged so the rows update.
     */
    private List<DchBean> mDatas = new ArrayList<>();
    /**
     * Page numbering starts at 1. Load-more increments page before the request and rolls it back
     * when that page comes back empty or fails.
     */
    private int page = 1;
    private DchCommonFragmentStatePagerAdapter courseAdapter;

    @Override
    protected int getContentViewId() {
        // Both layouts must contain recyclerView, srl_refresh and iv_left, because the view
        // binding requires each of them and throws if one is missing.
        return App.isCareMode?R.layout.activity_all_dch_care: R.layout.activity_all_dch;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        allDchAdapter = new AllDchAdapter(mDatas, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        // Draws a 0.5 dp line, converted to pixels, between rows, with a margin of 30 px on the
        // left and the right.
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.specail_dividing_line_color)
                .size(DensityUtils.dip2px(App.getAppContext(), 0.5f))
                .margin(30, 30)
                .build();

        rvNewslist.addItemDecoration(divider);
        rvNewslist.setLayoutManager(layoutManager);
        rvNewslist.setAdapter(allDchAdapter);
        // The adapter hands back the tapped row's views, so userSubscribe can restyle only that
        // row without a full notify.
        allDchAdapter.setFollowClickListener(new OnFollowDchClickListener() {
            @Override
            public void onFollow(DchBean info, TextView tv_follow_this_group, View lineBaseTextView, View subscribe) {
                gotoSubJz(info, tv_follow_this_group, lineBaseTextView, subscribe);
            }
        });

        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1, and onSuccess then replaces the list instead of
            // appending to it.
            page = 1;
            getData();
        });

        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Example: page is 2 and load-more makes it 3; if page 3 comes back empty or fails,
            // page goes back to 2.
            page++;
            getData();
        });

        // Triggers the refresh listener, which makes the first request with page 1.
        mSrlRefresh.autoRefresh();
    }

    @Override
    protected void onResume() {
        setWindowInvisible();
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        super.onResume();
    }

    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getDchAllList(page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<DchBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<DchBean> data, String Msg) {
                        // Only a non-empty result adds rows. Page 1 clears the old rows first, so
                        // refresh replaces the list and load-more appends to it.
                        if (data != null && data.size() > 0) {
                            if (page == 1) {
                                mDatas.clear();
                            }
                            //去重
                            removeDuplicate(data);

                            // Duplicates are removed only within the incoming page. An item that
                            // matches one already in mDatas from an earlier page is still
                            // appended.
                            mDatas.addAll(data);
                            allDchAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page clears the list and shows the empty view. An
                            // empty later page means there is nothing more, so page is rolled back
                            // and load-more is switched off.
                            if (page == 1) {
                                mDatas.clear();
                                showPritaLorNews(allDchAdapter, R.mipmap.video_icon_nocomment, "暂无该频道数据");
                                allDchAdapter.notifyDataSetChanged();
                            } else {
                                page--;
                                mSrlRefresh.setNoMoreData(true);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (null != mSrlRefresh) {
                            // Stops both indicators, since either a refresh or a load-more may
                            // have started this request.
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(ApiException error) {
                        error.printStackTrace();
                        // A failed load-more steps the page back so the next load-more asks for it again.
                        if (page > 1) {
                            page--;
                        }
                        // The indicators are also stopped on failure, so a failed request does not
                        // leave them spinning.
                        if (null != mSrlRefresh) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 列表去重
     *
     * @param data
     */
    private void removeDuplicate(List<DchBean> data) {
        // LinkedHashSet drops items that are equal under DchBean's equals and hashCode and keeps
        // the first-seen order. The list is then refilled in place, so the caller's reference sees
        // the result; for example, [A, B, A] becomes [A, B].
        LinkedHashSet<DchBean> set = new LinkedHashSet<>(data.size());
        set.addAll(data);
        data.clear();
        data.addAll(set);
    }

    /**
     * Inflates a fresh empty-state view on each call, sets its image and text, and installs it on
     * the adapter, which shows it while the data list is empty.
     */
    protected void showPritaLorNews(BaseQuickAdapter mAdapter, int tipImage, String tipText) {
        View view = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = view.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = view.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(tipImage);
        tv_empty_text.setText(tipText);
        mAdapter.setEmptyView(view);
    }

    @OnClick({
            R.id.iv_left,
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left://关闭当前activity
                finish();
                break;
        }
    }

    private void gotoSubJz(DchBean info, TextView tv_follow_this_group, View lineBaseTextView, View subscribe) {
        // A signed-out user gets a prompt and is sent to the login screen, and no request is made.
        if (!UserInfoUtils.isLogin()) {
            showToast(R.string.s_please_login_tip);
            readyGo(PwdLoginActivity.class);
            return;
        }
        // The action sent is the opposite of the current state: a row marked "1" sends "2", and
        // any other value, including null, sends "1".
        if ("1".equals(info.getIs_subscribe())) {
            //1订阅 2取消订阅
            userSubscribe("2", info.getId(), info, tv_follow_this_group, lineBaseTextView, subscribe);
        } else {
            userSubscribe("1", info.getId(), info, tv_follow_this_group, lineBaseTextView, subscribe);
        }
    }

    private void userSubscribe(String i, String id, DchBean info, TextView tv_follow_this_group, View lineBaseTextView, View subscribe) {
        // The server receives the id as JSON array text, so id "42" becomes [42]. Integer.parseInt
        // throws NumberFormatException for a non-numeric id before any request is sent.
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(Integer.parseInt(id));
        String dchIds = jsonArray.toString();

        HttpManager.getInstance().createReq(ApiStore.class)
                .dchSubscribe(dchIds, i + "")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response dchSubscribe, String msg) {
                        // The row follows the action that was sent; "1" marks it subscribed, and
                        // any other action marks it "2".
                        if ("1".equals(i)) {//取消变成订阅
                            info.setIs_subscribe("1");
                            tv_follow_this_group.setText(App.getAppContext().getString(R.string.added_follow));
                            tv_follow_this_group.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_A6A6A6));
                            subscribe.setVisibility(View.GONE);
                            lineBaseTextView.setBackgroundResource(R.drawable.mine_follow_button_bg_n);
                            showToast("已关注");
                        } else {//订阅变成取消
                            info.setIs_subscribe("2");
                            tv_follow_this_group.setText(App.getAppContext().getString(R.string.add_follow));
                            tv_follow_this_group.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                            subscribe.setVisibility(View.VISIBLE);
                            lineBaseTextView.setBackgroundResource(R.drawable.reporterinfo_follow_button_bg_s);
                        }
                    }

                    @Override
                    public void onFailure(ApiException error) {
                        // On failure the row keeps its old state and its views are left unchanged,
                        // so the user can simply tap again.
                        showToast(error.getMsg());
                        error.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }
}
