/*
 * Shows a vertical list of picture-and-text live entries fetched from the server. init first wires
 * the adapter to the shared picAndWordLiveBeans list, then requests the page held in
 * mLiveGroupPage. The response callback edits that same list in place and notifies the adapter, so
 * the adapter and the request share one list and one page counter.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.PicAndWordLiveBean;
import com.garlenia.pritalor.ui.video.adapter.PicAndWordLiveAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {

    @BindView(R.id.rv_open_graph_text)
    RecyclerView rv_open_graph_text;

    @Override
    protected int getContentViewId() {
        // On API 21 and above this requests content transitions and sets Explode as the enter and
        // exit transition. requestFeature is only accepted before content is added to the window.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        return R.layout.activity_test;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter must exist before the request is issued, because onSuccess calls
        // notifyDataSetChanged on it.
        initPicAndWordLive();
        getLiveGroupTextListData();
    }

    /**
     * The adapter is built around this exact list instance, so in-place changes followed by
     * notifyDataSetChanged are what update the screen.
     */
    private PicAndWordLiveAdapter mPicAndWordLiveAdapter;
    private List<PicAndWordLiveBean> picAndWordLiveBeans = new ArrayList<>();

    private int mLiveGroupPage = 1;

    /**
     * 直播图文版直播集合
     */
    private void initPicAndWordLive() {
        mPicAndWordLiveAdapter = new PicAndWordLiveAdapter(picAndWordLiveBeans);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        rv_open_graph_text.setLayoutManager(mLinearLayoutManager);
        rv_open_graph_text.setAdapter(mPicAndWordLiveAdapter);
    }

    /**
     * 获取直播集合
     */
    private void getLiveGroupTextListData() {
        HttpManager.getInstance().createReq(ApiStore.class).getLiveGroupTextList("154899386211297", mLiveGroupPage)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<PicAndWordLiveBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The Disposable is handed to addDisposable so the request is tracked with
                        // the activity's other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<PicAndWordLiveBean> response, String msg) {
                        // Page 1 replaces the list and later pages append to it. A null or empty
                        // reply on page 1 clears the list. On a later page it steps the counter
                        // back, e.g. an empty page 3 leaves mLiveGroupPage at 2 so the same page
                        // can be requested again.
                        if (response == null || response.size() == 0) {
                            if (mLiveGroupPage == 1) {
                                picAndWordLiveBeans.clear();
                                mPicAndWordLiveAdapter.notifyDataSetChanged();
                            } else {
                                mLiveGroupPage--;
                            }
                        } else {
                            if (mLiveGroupPage == 1) {
                                picAndWordLiveBeans.clear();
                            }
                            picAndWordLiveBeans.addAll(response);
                            mPicAndWordLiveAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }


}
