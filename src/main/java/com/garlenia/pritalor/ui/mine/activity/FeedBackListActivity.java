/*
 * Shows the user's submitted reports in a pull-to-refresh list. init builds a FeedBackListAdapter
 * over the shared mDatas list and calls getData, which fetches the list through ApiStore; each
 * later pull-to-refresh calls getData again. Results replace the contents of mDatas in place. An
 * empty result or a failed request installs an empty view whose button closes the screen.
 * dispatchTouchEvent hides the soft keyboard when a touch lands outside a focused EditText.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.ReportListBean;
import com.garlenia.pritalor.ui.mine.adapter.FeedBackListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListActivity extends BaseActivity {


    @BindView(R.id.custom_titlebar)
    CustomTitlebar custom_titlebar;
    @BindView(R.id.tv_feedback_tip)
    TextView tv_feedback_tip;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    @BindView(R.id.rv_my_reporter)
    RecyclerView rv_my_reporter;


    private FeedBackListAdapter mAdapter;

    /**
     * The adapter is constructed with this list, so getData only changes it in place (clear,
     * addAll) and then calls notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<ReportListBean> mDatas = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feed_back_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mAdapter = new FeedBackListAdapter(R.layout.item_my_report, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv_my_reporter.setLayoutManager(layoutManager);
        rv_my_reporter.setAdapter(mAdapter);

        // Load-more is switched off below, so after the first load pull-to-refresh is the only
        // trigger; any pending load-more state is closed as failed before the new request starts.
        srl_refresh.setOnRefreshListener(refreshLayout -> {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore(false);
            }

            getData();
        });
        srl_refresh.setEnableLoadMore(false);

        getData();
    }

    /**
     * Fetches the report list and swaps it into mDatas. A null or empty result counts as no data:
     * the list is cleared, the recycler padding is removed and the empty view is installed. The
     * loading indicator and the refresh spinner are closed in onComplete or onFailure.
     */
    private void getData() {
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class)
                .getMyReportListInfo()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<ReportListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the request's Disposable through addDisposable, alongside the
                        // activity's other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<ReportListBean> dataBean, String message) {


                        if (dataBean != null && dataBean.size() != 0) {

                            mDatas.clear();
                            mDatas.addAll(dataBean);
                            mAdapter.notifyDataSetChanged();

                        } else {
                            mDatas.clear();
                            rv_my_reporter.setPadding(0, 0, 0, 0);
                            showEmptyReportListView(mAdapter);

                            mAdapter.notifyDataSetChanged();


                            if (srl_refresh != null) {
                                srl_refresh.finishLoadMore(true);
                                srl_refresh.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                        if (srl_refresh != null) {
                            srl_refresh.finishRefresh();
                            srl_refresh.finishLoadMore();
                        }

                    }

                    // mDatas is left unchanged here, so earlier results stay on screen; the empty
                    // view set below only appears while the adapter's list is empty.
                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();


                        showEmptyReportListView(mAdapter);

                        if (srl_refresh != null) {
                            srl_refresh.finishRefresh();
                            srl_refresh.finishLoadMore();
                        }


                    }
                });
    }


    /**
     * Inflates a new empty-state layout on each call and sets it on the adapter; its tv_commit
     * view closes the activity when tapped.
     */
    protected void showEmptyReportListView(BaseQuickAdapter adapter) {

        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_reporter_list, null);
        TextView tv_content = (TextView) emptyView.findViewById(R.id.tv_commit);

        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setEmptyView(emptyView);
    }


    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }


    /**
     * On each ACTION_DOWN, hides the keyboard and clears focus if the focused view is an EditText
     * and the touch falls outside it. The event is then always passed on to super, so normal touch
     * handling continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                HideSoftInput(v.getWindowToken());
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the view is an EditText and the touch lies outside its rectangle in
     * the window. Example: left 100, top 200, width 300, height 50 give right 400 and bottom 250;
     * a touch at (50, 220) fails x > 100 and returns true, while (150, 220) returns false. The
     * comparisons are strict, so a touch exactly on an edge counts as outside. A null or
     * non-EditText view returns false.
     */
    private boolean isHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left)
                    || !(ev.getX() < right)
                    || !(ev.getY() > top)
                    || !(ev.getY() < bottom);
        }
        return false;
    }

    /**
     * Does nothing for a null token; otherwise asks the input method service to hide the keyboard
     * with HIDE_NOT_ALWAYS.
     */
    private void HideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
