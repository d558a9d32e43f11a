/*
 * Shows the picture-and-text live entries for one uuid, loaded page by page from the API into a
 * RecyclerView. Setup waits for the first time the fragment becomes visible, so mAdapter stays
 * null until then and the public update methods must not run earlier. Pull-to-refresh sets page
 * back to 1 and replaces mListDatas, while load-more raises page and appends to it. Entries pushed
 * from outside are matched by id (or by equality in doTop), changed inside mListDatas, and the
 * adapter is then told to redraw.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DelGraphTextBean;
import com.garlenia.pritalor.model.bean.PicAndWordLiveBean;
import com.garlenia.pritalor.ui.video.adapter.PicAndWordLiveAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PicAndWordLiveFragment extends BaseLazyFragment {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_live)
    RecyclerView rv_live;
    private PicAndWordLiveAdapter mAdapter;
    /**
     * One-based page number sent with each request. Load-more raises it before the call; an empty
     * result or a failure lowers it again.
     */
    private int page =1;
    /**
     * Read from the arguments on first visibility and sent with every list request. It stays null
     * when no arguments were set.
     */
    private String uuid;
    /**
     * List handed to the adapter. Every update method in this class edits it in place and then
     * notifies the adapter.
     */
    private List<PicAndWordLiveBean> mListDatas = new ArrayList<>();

    private LinearLayoutManager manager;

    @Override
    protected void init() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_picandwordlive;
    }

    /**
     * Stores uuid under the "uuid" key, which onFirstVisibleToUser reads back.
     */
    public static PicAndWordLiveFragment newInstance(String uuid) {
        PicAndWordLiveFragment picAndWordLiveFragment = new PicAndWordLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        picAndWordLiveFragment.setArguments(bundle);
        return picAndWordLiveFragment;
    }

    @Override
    protected void onFirstVisibleToUser() {
        if (getArguments() != null) {
            uuid = getArguments().getString("uuid");
        }
        manager = new LinearLayoutManager(mContext);
        rv_live.setFocusable(false);
        rv_live.setNestedScrollingEnabled(true);
        rv_live.setLayoutManager(manager);
        // One-pixel light grey divider drawn between rows.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext()).colorResId(R.color.color_f4f4f4).size(1).build();
        rv_live.addItemDecoration(itemDecoration);

        mAdapter =  new PicAndWordLiveAdapter(mListDatas);
        rv_live.setAdapter(mAdapter);
        refreshData();
    }

    @Override
    protected void onVisibleToUser() {

    }

    @Override
    protected void onInvisibleToUser() {

    }

    private void refreshData() {
        // Refresh goes back to page 1 and ends any load-more that is still in progress, so the
        // reload does not overlap it.
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore(false);
            }
            getLiveGroupTextListData();
        });
        // Load-more raises page before the request is sent; onSuccess and onFailure undo the step
        // when nothing arrives.
        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getLiveGroupTextListData();

        });
        // First load, with page still at its starting value of 1.
        getLiveGroupTextListData();
    }


    /**
     * Starts the refresh animation, which calls the refresh listener set up in refreshData. It
     * does nothing before the views are bound.
     */
    public void refreshDataOnclik() {
        if(mSrlRefresh!=null){
            mSrlRefresh.autoRefresh();
        }

    }

    /**
     * Builds the view the adapter shows while its list is empty, with the given image and message.
     * The "silent" skin gets a darker hint colour.
     */
    protected void showPritaLorNews(BaseQuickAdapter mAdapter, int imageres, String text) {
        View vEmpty = View.inflate(mContext, R.layout.layout_empty_no_data_comment, null);
        vEmpty.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        ImageView ivEmptyImage = vEmpty.findViewById(R.id.iv_empty_image);
        TextView tvEmptyText = vEmpty.findViewById(R.id.tv_empty_text);
        TextView tvGotoComment = vEmpty.findViewById(R.id.tv_gotocomment);
        RelativeLayout rl_nodata_root = vEmpty.findViewById(R.id.rl_nodata_root);
        rl_nodata_root.setBackgroundColor(Color.WHITE);
        ivEmptyImage.setImageResource(imageres);
        tvEmptyText.setText(text);
        tvGotoComment.setText("稍后再来看看吧~");
        mAdapter.setEmptyView(vEmpty);
        String skinflag = (String) SPUtils.getString("is_new_Skin", "default");
        if ("silent".equals(skinflag)) {
            tvGotoComment.setTextColor(getResources().getColor(R.color.color_333));

        }

    }

    /**
     * The result goes to onSuccess or onFailure. onComplete and onFailure close both the refresh
     * and the load-more indicators, whichever one started the request.
     */
    private void getLiveGroupTextListData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getLiveGroupTextList(uuid, page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<PicAndWordLiveBean>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Passes the subscription to addDisposable so the fragment can cancel the
                        // request later.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<PicAndWordLiveBean> listBeans, String code) {

                        // With data, page 1 replaces the list and later pages are added to the
                        // end.
                        if (listBeans != null && listBeans.size() != 0) {
                            if (page == 1) {
                                mListDatas.clear();
                            }
                            mListDatas.addAll(listBeans);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page 1 clears the list and shows the empty view. An empty
                            // later page steps page back, so a failed page 3 leaves page at 2 and
                            // the next load-more asks for page 3 again.
                            if (page == 1) {
                                mListDatas.clear();
                                showPritaLorNews(mAdapter, R.mipmap.video_icon_nocomment, "暂无图文直播");
                                mAdapter.notifyDataSetChanged();
                            } else {
                                page--;
                            }

                            if (mSrlRefresh != null) {
                                mSrlRefresh.finishLoadMore(true);
                                mSrlRefresh.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();

                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // A failed load-more undoes page++, so the next load-more asks for the
                        // same page again.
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
     * For each incoming bean, the first entry with the same id has is_top set to "0". The list is
     * then re-sorted: Collections.sort is stable, so pinned ("1") entries move ahead of unpinned
     * ("0") ones and the rest keep their order. Null entries go to the end, and any other is_top
     * values count as equal.
     */
    public void undoTop(List<PicAndWordLiveBean> listBeans) {
        for (int i = 0; i < listBeans.size(); i++) {
            for (int j = 0; j < mListDatas.size(); j++) {
                if (listBeans.get(i).getId().equals(mListDatas.get(j).getId())) {
                    mListDatas.get(j).setIs_top("0");
                    break;
                }
            }
        }

        Collections.sort(mListDatas, new Comparator<PicAndWordLiveBean>() {
            @Override
            public int compare(PicAndWordLiveBean o1, PicAndWordLiveBean o2) {
                if (o1 == null) {
                    return 1;
                } else if (o2 == null) {
                    return -1;
                } else if (o1.getIs_top().equals("1") && o2.getIs_top().equals("0")) {
                    //降序
                    return -1;
                } else if (o1.getIs_top().equals("0") && o2.getIs_top().equals("1")) {
                    //降序
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each bean is removed wherever the list holds an equal one and then inserted at the front.
     * Beans [A, B] therefore give B, A, … before the stable sort moves pinned entries ahead of
     * unpinned ones.
     */
    public void doTop(List<PicAndWordLiveBean> listBeans) {

        for (int i = 0; i < listBeans.size(); i++) {
            if (mListDatas.contains(listBeans.get(i))) {
                mListDatas.remove(listBeans.get(i));
            }
            mListDatas.add(0, listBeans.get(i));
        }

        Collections.sort(mListDatas, new Comparator<PicAndWordLiveBean>() {
            @Override
            public int compare(PicAndWordLiveBean o1, PicAndWordLiveBean o2) {
                if (o1 == null) {
                    return 1;
                } else if (o2 == null) {
                    return -1;
                } else if (o1.getIs_top().equals("1") && o2.getIs_top().equals("0")) {
                    //降序
                    return -1;
                } else if (o1.getIs_top().equals("0") && o2.getIs_top().equals("1")) {
                    //降序
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Inserts the new entries at the top of the list through the adapter, not at the end.
     */
    public void addData(List<PicAndWordLiveBean> listBeans) {
        mAdapter.addData(0,listBeans);
    }

    /**
     * Replaces, through the adapter, the first entry whose id matches each incoming bean. Beans
     * with no match are ignored.
     */
    public void replaceData(List<PicAndWordLiveBean> listBeans) {
        for (int i = 0; i < listBeans.size(); i++) {
            for (int j = 0; j < mListDatas.size(); j++) {
                if (listBeans.get(i).getId().equals(mListDatas.get(j).getId())) {
                    mAdapter.setData(j,listBeans.get(i));
                    break;
                }
            }
        }
    }
    
    /**
     * Removes the first entry matching each id. The inner loop starts again from 0 for every id,
     * so indexes that shifted after a removal are not reused.
     */
    public void removeALL(List<DelGraphTextBean> listBeans) {
        for (int i = 0; i < listBeans.size(); i++) {
            for (int j = 0; j < mListDatas.size(); j++) {
                if (listBeans.get(i).getId().equals(mListDatas.get(j).getId())) {
                    mAdapter.remove(j);
                    break;
                }
            }
        }

    }
}
