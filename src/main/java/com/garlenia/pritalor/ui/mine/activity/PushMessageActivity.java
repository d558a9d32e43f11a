/*
 * Shows the messages returned by getMyPushData as a paged list with pull-to-refresh and load-more,
 * and opens a matching detail screen when one is tapped. init builds the adapter over mDatas and
 * wires refresh (page reset to 1) and load-more (page advanced) to getData. It then starts an
 * automatic refresh for the first load. getData fetches one page and either replaces mDatas (page
 * 1) or appends to it, and rolls page back when a later page is empty or fails, so the next
 * load-more asks for the same number again. Taps are routed by the message's push_type.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.PushMessageBean;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.adapter.PushMessagelistAdapter;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PushMessageActivity extends BaseActivity {
    @BindView(R.id.rv_likelist)
    RecyclerView rvLikelist;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.custom_titlebar)
    CustomTitlebar mCustomTitlebar;
    /**
     * Built over mDatas; getData changes mDatas in place and then calls notifyDataSetChanged, and
     * the click handler reads mDatas by adapter position.
     */
    private PushMessagelistAdapter mAdapter;
    private List<PushMessageBean> mDatas = new ArrayList<>();
    /**
     * 1-based page number sent to getMyPushData. Refresh sets it to 1 and load-more increments it
     * before the request. getData steps it back when that page is empty or fails.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_push_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Care mode uses a larger bold title and its own back icon, and it also picks the care
        // item layout for the adapter.
        if (App.isCareMode) {
            mCustomTitlebar.setTitleBold(true);
            mCustomTitlebar.setTitleTextSize(28, true);
            mCustomTitlebar.getLeftImageView().setImageResource(R.mipmap.ic_back_care);
        }
        // Removes any dimming of the content behind this window.
        getWindow().setDimAmount(0);
        mAdapter = new PushMessagelistAdapter(App.isCareMode ? R.layout.item_push_message_care : R.layout.item_push_message, mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvLikelist.setLayoutManager(manager);
        rvLikelist.setAdapter(mAdapter);
        mSrlRefresh.setOnRefreshListener(layout -> {
            if (layout != null) {
                // Ends a pending load-more as unsuccessful before page jumps back to 1.
                layout.finishLoadMore(false);
            }
            page = 1;
            getData();
        });
        mSrlRefresh.setOnLoadMoreListener(layout -> {
            // Example: after page 1 has loaded, this asks for page 2; if page 2 comes back empty,
            // onSuccess steps page back to 1.
            page++;
            getData();
        });

        // Fires the refresh listener, which performs the first fetch with page 1.
        mSrlRefresh.autoRefresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Compares the type as a string. Types 1, 3 and any value not listed open nothing.
                switch (mDatas.get(position).getPush_type()) {
                    case "2":
                        bundle.putString("uuid", mDatas.get(position).getPush_relate_uuid());
                        readyGo(VideoDetailActivity.class, bundle);
                        break;
                    case "4":
                        // Type 4 opens the jump URL in WebShowActivity with sharing enabled and a
                        // ShareModel built from the content, URL and push id. The "" + prefixes
                        // make each value a String, so a null value becomes the text "null".
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle("" + mDatas.get(position).getContent());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUrl("" + mDatas.get(position).getPush_jump_url());
                        shareModel.setUuid("" + mDatas.get(position).getPush_id());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel);
                        bundle.putString("url", mDatas.get(position).getPush_jump_url());
                        readyGo(WebShowActivity.class, bundle);
                        break;
                    case "5":
                        bundle.putString("uuid", mDatas.get(position).getPush_relate_uuid());
                        readyGo(NewsDetailActivity.class, bundle);
                        break;
                    case "8":
                        bundle.putString("uuid", mDatas.get(position).getPush_relate_uuid());
                        readyGo(LiveDetailActivity.class, bundle);
                        break;
                    case "6":
                        // Special type "3" opens the third detail screen with only the uuid; any
                        // other special type is passed along to SpecialDetailActivity.
                        if ("3".equals(mDatas.get(position).getSpecial_type())) {
                            bundle.putString("uuid", mDatas.get(position).getPush_relate_uuid());
                            readyGo(SpecialDetailThirdActivity.class, bundle);
                        } else {
                            bundle.putString("uuid", mDatas.get(position).getPush_relate_uuid());
                            bundle.putString("special_type", mDatas.get(position).getSpecial_type());
                            readyGo(SpecialDetailActivity.class,bundle);
                        }
                        break;
                    case "1":
                    case "3":
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Requests the current page and registers the subscription through addDisposable. The
     * callbacks below change mDatas, page and the refresh indicators.
     */
    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class).getMyPushData(page).compose(RxSchedulersHelper.io_main()).subscribe(new BaseObserver<List<PushMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(List<PushMessageBean> data, String msg) {
                // Empty result on page 1: clears the list and shows the empty view. On a later
                // page it only steps page back; for example, an empty page 3 leaves page at 2, so
                // the next load-more asks for 3 again.
                if (data == null || data.size() == 0) {
                    if (page == 1) {
                        mDatas.clear();
                        showPritaLorNews(mAdapter, R.mipmap.video_icon_nocomment, "暂无数据");
                        mAdapter.notifyDataSetChanged();
                    } else {
                        page--;
                    }
                    // The binding's unbind sets mSrlRefresh to null, so a response that arrives
                    // after unbinding skips the indicators.
                    if (mSrlRefresh != null) {
                        mSrlRefresh.finishLoadMore(true);
                        mSrlRefresh.finishLoadMore();
                    }
                    return;
                }
                // Page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    mDatas.clear();
                }
                mDatas.addAll(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                // Ends both indicators, whichever of refresh or load-more started this request.
                if (mSrlRefresh != null) {
                    mSrlRefresh.finishRefresh();
                    mSrlRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Only a load-more is rolled back: a failed page 4 returns to 3, while a failed
                // refresh stays at 1.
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

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        // iv_left is the only view bound to this handler.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }


    /**
     * Inflates the empty-data layout, sets its image and tip text, and installs it as the
     * adapter's empty view, which the adapter shows while it holds no items.
     */
    protected void showPritaLorNews(BaseQuickAdapter mAdapter, int resId, String tip) {
        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView emptyImageIv = emptyView.findViewById(R.id.iv_empty_image);
        TextView emptyTextTv = emptyView.findViewById(R.id.tv_empty_text);
        emptyImageIv.setImageResource(resId);
        emptyTextTv.setText(tip);
        mAdapter.setEmptyView(emptyView);
    }

}
