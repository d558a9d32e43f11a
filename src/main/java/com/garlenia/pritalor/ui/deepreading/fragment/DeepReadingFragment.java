/*
 * Shows a two-column staggered list of deep-reading items, loads it a page at a time from
 * getDeepReadList and opens a web or detail screen for the tapped item. All setup happens in
 * onFirstVisibleToUser, which ends with autoRefresh so the refresh listener fetches page 1. page
 * and mDatas are shared between the listeners and getData: pull-to-refresh resets page to 1,
 * load-more increments it, and getData's callbacks clear, append or step page back depending on
 * the result. Taps on items that are not type "2" also send a click log. refreshData starts the
 * same refresh from outside.
 */
package com.garlenia.pritalor.ui.deepreading.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.deepreading.adapter.DeepReadingAdapter;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeepReadingFragment extends BaseLazyFragment {
    @BindView(R.id.rv_deep_reading)
    RecyclerView rv_deep_reading;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    private DeepReadingAdapter mAdapter;
    /**
     * This is the list handed to the adapter; getData changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<DeepReadingBean> mDatas = new ArrayList<>();

    /**
     * One-based number of the page being or last requested; getData reads it when building the
     * request and again in its callbacks.
     */
    private int page = 1;

    public static DeepReadingFragment newInstance() {
        return new DeepReadingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_deep_reading;
    }

    @Override
    protected void onFirstVisibleToUser() {
        MyLogger.e("--DeepReadingFragment","onFirstVisibleToUser");
        // The adapter and every listener are created here, once, on the first time the fragment
        // becomes visible.
        mAdapter = new DeepReadingAdapter(R.layout.item_deepreading,mDatas);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        rv_deep_reading.setLayoutManager(staggeredGridLayoutManager);
        rv_deep_reading.setAdapter(mAdapter);
        rv_deep_reading.addItemDecoration(new GridSpacingItemDecoration(2,
                DensityUtils.dip2px(App.getAppContext(),10),false));
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            if (refreshLayout != null) {
                // Any running load-more is closed as failed before the list restarts from page 1.
                refreshLayout.finishLoadMore(false);
            }
            page = 1;
            getData();
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type "2" items open WebShowActivity with share data; every other type is routed
                // by article_type and then logged.
                if ("2".equals(mDatas.get(position).getType())){
                    List<String> title = mDatas.get(position).getTitle();
                    String name = "北京东城";
                    if (title != null && mDatas.get(position).getTitle().size() != 0){
                        // Each non-empty title entry is followed by "nbsp;", so ["A", "B"] gives
                        // "Anbsp;Bnbsp;" with the last separator kept; a null or empty title, or
                        // one with only empty entries, keeps the default name.
                        StringBuffer sb = new StringBuffer();
                        for (int i=0;i<mDatas.get(position).getTitle().size();i++){
                            if (TextUtils.isEmpty(mDatas.get(position).getTitle().get(i))){
                                continue;
                            }
                            sb.append(mDatas.get(position).getTitle().get(i)).append("nbsp;");
                        }
                        String nameStr = sb.toString();
                        if (!TextUtils.isEmpty(nameStr)){
                            name = nameStr;
                        }
                    }

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mDeepReadingBean",mDatas.get(position));
                        bundle.putBoolean("isFromDeepReading",true);
                    // The share model carries the joined name, a fixed description and the item's
                    // uuid and url; the "" + concatenation turns a null into the text "null".
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle("" + name);
                    mShareModel.setDesc("" + "聚焦东城，智慧便民");
                    mShareModel.setUuid("" + mDatas.get(position).getUuid());
                    mShareModel.setUrl("" + mDatas.get(position).getUrl());
                    bundle.putBoolean("ShareAble",true);
                    bundle.putSerializable("mShareModel",mShareModel);
                        bundle.putString("url",""+ mDatas.get(position).getUrl());
                        readyGo(WebShowActivity.class,bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mDeepReadingBean",mDatas.get(position));
                    bundle.putBoolean("isFromDeepReading",true);

                    // getArticle_type is the receiver of equals in each test, so these items need
                    // a non-null article type; a value other than 1, 2, 3, 4 or 6 opens nothing
                    // but is still logged below.
                    if (mDatas.get(position).getArticle_type().equals("1")){
                        bundle.putString("uuid",mDatas.get(position).getRelate_uuid());
                        readyGo(NewsDetailActivity.class,bundle);
                    }else if (mDatas.get(position).getArticle_type().equals("2")){
                        bundle.putString("uuid",mDatas.get(position).getRelate_uuid());
                        bundle.putString("COVER_URL",mDatas.get(position).getCover());
                        readyGo(VideoDetailActivity.class,bundle);
                    }else if (mDatas.get(position).getArticle_type().equals("3")){
                        // Special items with special_type "3" go to SpecialDetailThirdActivity;
                        // any other special type, null included, goes to SpecialDetailActivity,
                        // which also receives that type.
                        if ("3".equals(mDatas.get(position).getSpecial_type())){
                            bundle.putString("uuid",mDatas.get(position).getRelate_uuid());
                            readyGo(SpecialDetailThirdActivity.class,bundle);
                        } else {
                            bundle.putString("uuid",mDatas.get(position).getRelate_uuid());
                            bundle.putString("special_type",mDatas.get(position).getSpecial_type());
                            readyGo(SpecialDetailActivity.class,bundle);
                        }

                    }else if (mDatas.get(position).getArticle_type().equals("4")){
                        bundle.putString("uuid",mDatas.get(position).getRelate_uuid());
                        readyGo(GraphArticleDetailActivity.class,bundle);
                    }else if (mDatas.get(position).getArticle_type().equals("6")){
                        bundle.putString("type","6");
                        bundle.putString("uuid",mDatas.get(position).getRelate_uuid());
                        bundle.putString("COVER_URL",mDatas.get(position).getCover());
                        readyGo(LiveDetailActivity.class,bundle);
                    }
                    clickLogUuid(mDatas.get(position).getUuid());
                }
            }
        });
        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request; getData steps it back when that page comes back
            // empty or fails.
            page++;
            getData();
        });
        // Fires the refresh listener, which performs the first page-1 load.
        mSrlRefresh.autoRefresh();
    }

    private void clickLogUuid(String uuid) {
        // The click log is fire-and-forget: both subscription and callback run on io threads and
        // the success callback ignores the response. A null uuid is sent as the text "null".
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLog("app","" + uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {

                    @Override
                    public void onSuccess(Response response, String msg) {

                    }
                });
    }

    /**
     * Requests the page held in page and merges the result into mDatas in the callbacks below.
     */
    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getDeepReadList(page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<DeepReadingBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // After the base observer handles the subscription, the disposable is also
                        // passed to addDisposable.
                        addDisposable(d);
                    }
                    @Override
                    public void onSuccess(List<DeepReadingBean> school, String msg) {
                        if (school != null && school.size() != 0){
                            // Page 1 replaces the list and later pages append, so 10 items from
                            // page 2 after 10 from page 1 leave 20 rows. This branch closes no
                            // indicator; onComplete does.
                            if (page == 1){
                                mDatas.clear();
                            }
                            mDatas.addAll(school);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            // An empty page 1 clears the list and installs the empty view. An
                            // empty later page steps page back, so after page 3 comes back empty
                            // the next load-more asks for page 3 again.
                            if (page == 1){
                                mDatas.clear();
                                showPritaLorNews(mAdapter,R.mipmap.video_icon_nocomment,"暂无数据");
                                mAdapter.notifyDataSetChanged();
                            }else{
                                page--;
                            }
                            if (mSrlRefresh != null) {
                                // Load-more is closed as successful here; the refresh indicator is
                                // left to onComplete.
                                mSrlRefresh.finishLoadMore(true);
                                mSrlRefresh.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mSrlRefresh != null) {
                            // Closes both indicators, since either a refresh or a load-more may
                            // have started this request.
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Failures stop the indicators and step a load-more's page back. The list
                        // is left unchanged.
                        if (page > 1) {
                            page--;
                        }
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 显示北京新闻数据为空的布局
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int img, String text) {
        // A new empty view is inflated on every call, filled with the given icon and text, and set
        // as the adapter's empty view.
        View empty_view = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = (ImageView) empty_view.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = (TextView) empty_view.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(img);
        tv_empty_text.setText(text);
        adapter.setEmptyView(empty_view);
    }

    @Override
    protected void onVisibleToUser() {
        // This hook and the other two visibility hooks below only log; loading starts in
        // onFirstVisibleToUser.
        MyLogger.e("--DeepReadingFragment","onVisibleToUser");

    }

    @Override
    protected void onInvisibleToUser() {
        MyLogger.e("--DeepReadingFragment","onInvisibleToUser");

    }

    @Override
    protected void init() {
        // Only logs; no setup happens here.
        MyLogger.e("--DeepReadingFragment","init");

    }

    public void refreshData(){
        // mSrlRefresh is null before the views are bound and after unbind, so calls outside that
        // window do nothing.
        if (mSrlRefresh!=null){
            mSrlRefresh.autoRefresh();
        }
    }
}
