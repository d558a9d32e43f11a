/*
 * Shows a paged list of comments for one live item, identified by the uuid argument, inside a
 * pull-to-refresh list. Setup waits until the fragment is first visible. At that point it reads
 * the arguments, builds the adapter over the shared mListDatas list and starts loading page 1.
 * Pages from getCommentList are merged into mListDatas, and the public methods addData, doTop,
 * undoTop and delAll let the host edit that same list in place. After merging a non-empty page,
 * and in addData, doTop and undoTop, the list is re-sorted so comments with is_top "1" come before
 * those with "0", then the adapter is notified.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.NopasueVideoEvent;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.HandleCommentBean;
import com.garlenia.pritalor.ui.home.activity.SendCommentActivity;
import com.garlenia.pritalor.ui.video.adapter.CommentAreaLiveAdaper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播的评论区
 */
public class CommentAreaLiveFragment extends BaseLazyFragment {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_live)
    RecyclerView rv_live;

    private LinearLayoutManager manager;
    private CommentAreaLiveAdaper mCommentAreaLiveAdaper;
    /**
     * One-based number of the page being requested. Refresh resets it to 1 and load-more
     * increments it. An empty later page or a failed load-more steps it back.
     */
    private int mLiveCommentPage = 1;
    private String uuid;
    /**
     * The list object passed to the adapter's constructor. Edits here are followed by
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<CommentListBean> mListDatas = new ArrayList<>();
    /**
     * Replaced by the argument value whenever an arguments bundle is present.
     */
    private ShareModel mShareModel = new ShareModel();

    /**
     * Stores the live uuid and share model in the arguments bundle, which survives fragment
     * re-creation. onFirstVisibleToUser reads them back under the same keys.
     */
    public static CommentAreaLiveFragment newInstance(String uuid, ShareModel mShareModel) {
        CommentAreaLiveFragment fragment = new CommentAreaLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putSerializable("mShareModel", mShareModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {

    }

    /**
     * Runs when the fragment first becomes visible. All view setup and the first load happen here,
     * so until then uuid and the adapter are null.
     */
    @Override
    protected void onFirstVisibleToUser() {
        // Without a bundle, uuid stays null and the default share model is kept.
        if (getArguments() != null) {
            uuid = getArguments().getString("uuid");
            mShareModel = (ShareModel) getArguments().getSerializable("mShareModel");
        }
        manager = new LinearLayoutManager(mContext);
        rv_live.setLayoutManager(manager);
        rv_live.setFocusable(false);
        rv_live.setNestedScrollingEnabled(true);
        // One-pixel divider, inset 55 dp (converted to pixels) on the left and not inset on the
        // right.
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext()).
                colorResId(R.color.color_E7E7E7).size(1).margin(DensityUtils.dip2px(mContext, 55), 0).build();
        rv_live.addItemDecoration(dividerItemDecoration);
        // Each public editing method below uses this adapter, so they all need this method to have
        // run first.
        mCommentAreaLiveAdaper = new CommentAreaLiveAdaper(mListDatas, uuid, mShareModel);
        rv_live.setAdapter(mCommentAreaLiveAdaper);
        mCommentAreaLiveAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到发布评论的页面（回复）
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                // Concatenating with "" turns a null id or name into the text "null" instead of
                // passing null.
                bundle.putString("parentuuid", mListDatas.get(position).getComm_uuid()+"");
                bundle.putString("username", mListDatas.get(position).getUser_name()+"");
                readyGo(SendCommentActivity.class, bundle);
                EventBus.getDefault().post(new NopasueVideoEvent());
            }
        });
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wires both swipe gestures to the same loader, then fetches immediately. Because
     * mLiveCommentPage starts at 1, that first fetch is page 1.
     */
    private void refreshData() {
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            mLiveCommentPage = 1;
            if (refreshLayout != null) {
                // Ends any load-more still in progress, marked unsuccessful, before page 1 is
                // reloaded.
                refreshLayout.finishLoadMore(false);
            }
            getHotCommentList();
        });

        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Advances before the request. The response handlers undo this if the page comes back
            // empty or the call fails.
            mLiveCommentPage++;
            getHotCommentList();
        });
        getHotCommentList();
    }

    /**
     * Starts the layout's refresh, which runs the refresh listener and reloads page 1. Does
     * nothing while the view is unbound.
     */
    public void refreshDataOnclik() {
        if (mSrlRefresh != null) {
            mSrlRefresh.autoRefresh();
        }
    }

    /**
     * Builds a new empty-state view on every call and installs it on the adapter, which shows it
     * while the list has no items.
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int image, String tips) {
        View inflate = View.inflate(mContext, R.layout.layout_empty_no_data_comment, null);
        inflate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        ImageView iv_empty_image = inflate.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = inflate.findViewById(R.id.tv_empty_text);
        TextView tv_gotocomment = inflate.findViewById(R.id.tv_gotocomment);
        RelativeLayout rl_nodata_root = inflate.findViewById(R.id.rl_nodata_root);
        rl_nodata_root.setBackgroundColor(Color.WHITE);
        iv_empty_image.setImageResource(image);
        tv_empty_text.setText(tips);
        tv_gotocomment.setText("稍后再来看看吧~");
        adapter.setEmptyView(inflate);
        // Under the "silent" skin setting the hint switches to a dark text color. Any other value,
        // including the default, keeps the layout's color.
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
            tv_gotocomment.setTextColor(getResources().getColor(R.color.color_333));
        }
    }

    /**
     * 获取评论列表
     */
    private void getHotCommentList(){
        // Requests the current page for uuid. The handlers below merge the result and settle the
        // refresh header and footer.
        HttpManager.getInstance().createReq(ApiStore.class).getCommentList(mLiveCommentPage, uuid, "1")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<CommentListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<CommentListBean> result, String msg) {
                        if (result != null && result.size() != 0) {
                            // Page 1 replaces the list and later pages append. For example, page 1
                            // with 20 items then page 2 with 20 items gives 40.
                            if (mLiveCommentPage == 1) {
                                mListDatas.clear();
                            }
                            mListDatas.addAll(result);
                            //评论置顶逻辑
                            Collections.sort(mListDatas, new Comparator<CommentListBean>() {
                                @Override
                                public int compare(CommentListBean o1, CommentListBean o2) {
                                    if (o1 == null) {
                                        return 1;
                                    } else {
                                        if (o2 == null) {
                                            return -1;
                                        } else {
                                            //如果是1在前，0 在后
                                            if (o1.getIs_top().equals("1") && o2.getIs_top().equals("0")) {
                                                return -1;
                                            } else if (o1.getIs_top().equals("0") && o2.getIs_top().equals("1")) {
                                                return 1;
                                            } else {
                                                return 0;
                                            }
                                        }
                                    }
                                }

                            });
                            mCommentAreaLiveAdaper.notifyDataSetChanged();
                        } else {
                            // An empty first page clears stale items and shows the empty view. An
                            // empty later page steps the counter back, so the next load-more asks
                            // for the same page again. For example, if page 3 is empty the counter
                            // drops to 2, and the next swipe requests 3.
                            if (mLiveCommentPage == 1) {
                                //清空旧数据
                                mListDatas.clear();
                                //显示空
                                showPritaLorNews(mCommentAreaLiveAdaper, R.mipmap.video_icon_nocomment,"暂无直播留言");
                                mCommentAreaLiveAdaper.notifyDataSetChanged();
                            } else {
                                mLiveCommentPage--;
                            }
                            if (mSrlRefresh != null) {
                                mSrlRefresh.finishLoadMore(true);
                                mSrlRefresh.finishLoadMore();
                            }

                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        // A failed load-more page is stepped back so the next swipe retries it,
                        // while page 1 stays at 1.
                        if (mLiveCommentPage > 1) {
                            mLiveCommentPage--;
                        }
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    // Closes the header and footer when the stream completes, since the onSuccess
                    // path that merges data leaves them open.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }


    /**
     * 添加数据进入集合
     *
     * @param resultBean
     */
    public void addData(List<CommentListBean> resultBean) {
        //根据回复关系嵌套reply_list的数据
        for (int i = 0; i < resultBean.size(); i++) {
            //当前评论是主评论
            if (TextUtils.isEmpty(resultBean.get(i).getRoot_uuid()) || "0".equals(resultBean.get(i).getRoot_uuid())) {
                // Top-level comments, those with an empty or "0" root_uuid, are inserted at the
                // front before the pin sort runs.
                mListDatas.add(0, resultBean.get(i));
                MyLogger.e("-----1---");
            } else {
                //当前评论为被回复的评论
                MyLogger.e("-----2---");
                // A reply goes to the first entry whose comm_uuid equals its root_uuid. A new
                // reply list is created when the existing one is null or empty. If no entry
                // matches, the reply is added nowhere.
                for (int j = 0; j < mListDatas.size(); j++) {
                    if (mListDatas.get(j).getComm_uuid().equals(resultBean.get(i).getRoot_uuid())) {
                        MyLogger.e("-----3---");
                        //添加进list
                        if (mListDatas.get(j).getReply_list() != null && mListDatas.get(j).getReply_list().size() != 0) {
                            mListDatas.get(j).getReply_list().add(resultBean.get(i));
                        } else {
                            List<CommentListBean> comment_reply = new ArrayList<CommentListBean>();
                            comment_reply.add(resultBean.get(i));
                            mListDatas.get(j).setReply_list(comment_reply);
                        }
                        break;
                    } else {
                        MyLogger.e("-----4---");
                    }
                }
            }
        }
        //评论置顶逻辑
        Collections.sort(mListDatas, new Comparator<CommentListBean>() {
            @Override
            public int compare(CommentListBean o1, CommentListBean o2) {
                if (o1 == null) {
                    return 1;
                } else {
                    if (o2 == null) {
                        return -1;
                    } else {
                        //如果是1在前，0 在后
                        if (o1.getIs_top().equals("1") && o2.getIs_top().equals("0")) {
                            return -1;
                        } else if (o1.getIs_top().equals("0") && o2.getIs_top().equals("1")) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                }
            }

        });
        mCommentAreaLiveAdaper.notifyDataSetChanged();
    }

    /**
     * 置顶处理
     *
     * @param list
     */
    public void doTop(List<CommentListBean> list) {
        // Each comment is removed if an equal entry exists, then reinserted at the front. For
        // input [A, B] the list starts B, A before sorting, and the stable sort keeps that order
        // among entries with equal is_top.
        for (int i = 0; i < list.size(); i++) {
            if (mListDatas.contains(list.get(i))) {
                mListDatas.remove(list.get(i));
            }
            mListDatas.add(0, list.get(i));
        }
        //评论置顶逻辑
        Collections.sort(mListDatas, new Comparator<CommentListBean>() {
            @Override
            public int compare(CommentListBean o1, CommentListBean o2) {
                if (o1 == null) {
                    return 1;
                } else {
                    if (o2 == null) {
                        return -1;
                    } else {
                        //如果是1在前，0 在后
                        if (o1.getIs_top().equals("1") && o2.getIs_top().equals("0")) {
                            return -1;
                        } else if (o1.getIs_top().equals("0") && o2.getIs_top().equals("1")) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                }
            }

        });
        mCommentAreaLiveAdaper.notifyDataSetChanged();
    }

    /**
     * 取消置顶处理
     *  @param list
     */
    public void undoTop(List<HandleCommentBean> list) {
        // Matches by comm_uuid and clears the pin flag of the first match only. The entry stays
        // where it is until the sort moves it behind the remaining pinned comments.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < mListDatas.size(); j++) {
                if (list.get(i).getComm_uuid().equals(mListDatas.get(j).getComm_uuid())) {
                    //将这个实体bean设为非置顶状态
                    mListDatas.get(j).setIs_top("0");
                    break;
                }
            }

        }
        //评论置顶逻辑
        Collections.sort(mListDatas, new Comparator<CommentListBean>() {
            @Override
            public int compare(CommentListBean o1, CommentListBean o2) {
                if (o1 == null) {
                    return 1;
                } else {
                    if (o2 == null) {
                        return -1;
                    } else {
                        //如果是1在前，0 在后
                        if (o1.getIs_top().equals("1") && o2.getIs_top().equals("0")) {
                            return -1;
                        } else if (o1.getIs_top().equals("0") && o2.getIs_top().equals("1")) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                }
            }

        });
        // Logs every id with its pin flag after sorting.
        for (int i = 0; i < mListDatas.size(); i++) {
            MyLogger.e(mListDatas.get(i).getComm_uuid() + ":" + mListDatas.get(i).getIs_top());
        }
        mCommentAreaLiveAdaper.notifyDataSetChanged();
    }

    /**
     * 删除处理
     *
     * @param list
     */
    public void delAll(List<HandleCommentBean> list) {
        // For each id, removes through the adapter the first top-level entry with that comm_uuid.
        // Replies nested in reply_list are not searched, and no sort follows since removal keeps
        // the order.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < mListDatas.size(); j++) {
                if (list.get(i).getComm_uuid().equals(mListDatas.get(j).getComm_uuid())) {
                    mCommentAreaLiveAdaper.remove(j);
                    break;
                }
            }

        }
    }

    /**
     * The layout must contain smart_refresh_layout and rv_live for the generated bindings to
     * succeed.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fm_picandwordlive;
    }

    @Override
    protected void onInvisibleToUser() {

    }

    @Override
    protected void onVisibleToUser() {
    }
}
