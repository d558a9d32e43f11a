/*
 * Shows a paged list of comments for the item whose uuid arrives in the launching intent, and
 * opens the comment editor from it. Pull-to-refresh reloads from page 1 and load-more requests the
 * next page; both go through getHotCommentList, whose observer fills the shared list the adapter
 * shows and ends the refresh indicators. The page counter is moved before each request and moved
 * back when a later page comes back empty or fails, so it names the last page that loaded. An
 * empty first page swaps in an empty view with its own write-comment button.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.ui.home.adapter.AllCommenListAdaper;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.widget.BaseTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends BaseActivity {


    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_commentlist_new)
    RecyclerView rvCommentNew;

    /**
     * Page numbers start at 1; the counter holds the page most recently requested or loaded.
     */
    private int page = 1;

    private   String uuid;
    private  AllCommenListAdaper mNewCommenListAdaper;
    /**
     * Shared with the adapter: it is changed in place and then announced with
     * notifyDataSetChanged, so it must not be replaced with a new list.
     */
    private  List<CommentListBean> mCommentBeansNew = new ArrayList<>();
    /**
     * Holds the latest list request so a refresh can cancel one that is still running.
     */
    private Disposable mListDisposable;

    @Override
    protected int getContentViewId() {
        // The uuid is read when the layout is chosen; the intent must carry extras, since
        // getExtras returns null when there are none and this call would then throw.
        uuid=getIntent().getExtras().getString("uuid");
       // Care mode picks a separate layout, and both layouts must contain every ID bound here.
       return App.isCareMode?R.layout.activity_comment_list_care:R.layout.activity_comment_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvCommentNew.setLayoutManager(layoutManager);
        mNewCommenListAdaper = new AllCommenListAdaper(mCommentBeansNew);
        HorizontalDividerItemDecoration spaceDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext()).colorResId(R.color.dividing_line_color_new).size(1).build();
        rvCommentNew.addItemDecoration(spaceDecoration);
        rvCommentNew.setAdapter(mNewCommenListAdaper);
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh first cancels and ends any pending load-more as failed. This keeps a late
            // load-more from mixing with the restart from page 1.
            if (mListDisposable != null)
                mListDisposable.dispose();
            if (refreshLayout != null)
                refreshLayout.finishLoadMore(false);
            page = 1;
            getHotCommentList();

        });
        // Load-more bumps page before requesting; for example after page 2 has loaded, page
        // becomes 3, and it drops back to 2 if page 3 is empty or fails.
        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {


            page++;
            getHotCommentList();

        });
        // Starts the first load through the refresh listener, so page 1 is fetched without a
        // separate call.
        mSrlRefresh.autoRefresh();

    }

    /**
     * 最热评论
     */
    private void getHotCommentList() {

        HttpManager.getInstance().createReq(ApiStore.class).getCommentList(page, uuid, "0").compose(RxSchedulersHelper.io_main()).subscribe(new BaseObserver<List<CommentListBean>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // The subscription goes to addDisposable and is also kept in mListDisposable so a
                // refresh can cancel it.
                addDisposable(disposable);
                mListDisposable = disposable;
            }

            @Override
            public void onSuccess(List<CommentListBean> data, String desc) {

                if (data == null || data.size() == 0) {

                    // An empty first page clears old rows and shows the empty view; an empty later
                    // page only rewinds the counter, so the next load-more asks for the same page
                    // again.
                    if (page == 1) {
                        mCommentBeansNew.clear();

                        showPritaLorEmpty(mNewCommenListAdaper);
                        mNewCommenListAdaper.notifyDataSetChanged();
                    } else {
                        --page;
                    }

                    if (mSrlRefresh != null) {
                        // Load-more is closed as successful here, and closed again in onComplete.
                        mSrlRefresh.finishLoadMore(true);
                        mSrlRefresh.finishLoadMore();
                    }
                } else {

                    // Page 1 replaces the list; any other page is appended after the rows already
                    // shown.
                    if (page == 1)
                        mCommentBeansNew.clear();
                    mCommentBeansNew.addAll(data);
                    mNewCommenListAdaper.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                // Both indicators are ended, whichever of refresh or load-more started the
                // request.
                super.onComplete();
                if (mSrlRefresh != null) {
                    mSrlRefresh.finishRefresh();
                    mSrlRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                // A failed later page rewinds the counter so a retry fetches it again; page 1
                // stays at 1.
                if (page > 1)
                    --page;
                if (mSrlRefresh != null) {
                    mSrlRefresh.finishRefresh();
                    mSrlRefresh.finishLoadMore();
                }
            }
        });
    }
    @OnClick({R.id.tv_comment, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_comment://写评论


                // Writing a comment requires the stored login flag; without it the user sees a
                // toast, goes to the password login screen, and the editor is not opened.
                if (!SPUtils.getBoolean("islogined", false)) {
                    ToastUtils.showToast("请先登录！");
                    readyGo(PwdLoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                // The editor receives the same uuid, so the new comment targets this item.
                bundle.putString("uuid",uuid);
                readyGo(SendCommentActivity.class,bundle);
                break;
        }
    }

    protected void showPritaLorEmpty(BaseQuickAdapter adapter) {
        View noDataView = View.inflate(mContext, R.layout.layout_empty_no_data_comment, null);
        BaseTextView baseTextView = (BaseTextView) noDataView.findViewById(R.id.tv_gotocomment);
        // Under the silent skin the button text is set to color_333; any other skin keeps the
        // layout's color.
        if("silent".equals(SPUtils.getString("is_new_Skin", "default"))){
            baseTextView.setTextColor(getResources().getColor(R.color.color_333));
        }
        noDataView.findViewById(R.id.tv_gotocomment).setOnClickListener(view -> {

            Bundle bundle=new Bundle();
            bundle.putString("uuid",uuid);
            readyGo(SendCommentActivity.class,bundle);
        });
        // The adapter shows this view only while its data list is empty.
        adapter.setEmptyView(noDataView);
    }
}
