/*
 * Shows a pull-to-refresh list of audio columns, each holding article rows, fetched from the
 * server and kept in step with the shared audio player. init wires the state layout, adapter,
 * refresh and scroll listeners and a player state listener, then starts the first fetch.
 * getAudioListData replaces mDatas whenever a response holds items, after removing duplicates and
 * reapplying the current playing flag. The player listener and the fetch both write each row's
 * playing flag, sharing playingUuid and isPlaying. Scrolling fades the activity's floating audio
 * window out and back in, and onDestroyView unregisters the player listener.
 */
package com.garlenia.pritalor.audio;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.manager.Config;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.AliyunAudioPlayerManager;
import com.garlenia.pritalor.audio.adapter.AudioFirstAdapter;
import com.garlenia.pritalor.audio.bean.AudioFirstArticleListBean;
import com.garlenia.pritalor.audio.bean.AudioFirstBean;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.utils.ListUtil;
import com.garlenia.pritalor.widget.KmTipView;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class AudioFirstFragment extends BaseFragment {
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.news_column_bg_iv)
    ImageView news_column_bg_iv;
    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    /**
     * Passed to the adapter's constructor and never reassigned: it is cleared and refilled in
     * place before each notifyDataSetChanged.
     */
    private List<AudioFirstBean> mDatas = new ArrayList<>();
    private AudioFirstAdapter audioFirstAdapter;
    private AliyunAudioPlayerManager.AudioStateListener mAudioStateListener;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * isPlaying and playingUuid hold what the player last reported: prepared sets them, onPause
     * clears them, and isHavePlayingData reads them to mark the playing row in freshly fetched
     * data.
     */
    private boolean isPlaying = false;
    private String playingUuid = "";
    @BindView(R.id.tip_view)
    KmTipView tip_view;
    @BindView(R.id.tip_view_nonet)
    KmTipView tip_view_nonet;//网络不可用控件
    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;
    @BindView(R.id.rl_bg
    )
    View rl_bg;

    //是否隐藏底部浮层控件
    private int scrolledDistance = 0;
    /**
     * Pixels of scroll summed in one direction, kept in scrolledDistance, before the audio window
     * flips between hidden and shown.
     */
    private static final int HIDE_THRESHOLD = 20;
    /**
     * Records whether the window was last told to show or hide, so the same animation is not
     * restarted on every scroll event.
     */
    private boolean controlsVisible = true;
    /**
     * 是否可见状态
     */
    protected boolean isVisible;
    private boolean ishidden;
    private boolean isRefresh = false;

    /**
     * Attaching an empty Bundle means getArguments returns a Bundle rather than null.
     */
    public static AudioFirstFragment newInstance() {
        AudioFirstFragment audioFirstFragment = new AudioFirstFragment();
        Bundle args = new Bundle();
        audioFirstFragment.setArguments(args);
        return audioFirstFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible gates the failure toast in getAudioListData, so a page the user cannot see
        // shows no error toast.
        isVisible = isVisibleToUser;
    }

    @Override
    protected void init() {
        // Offline, a tap on the error view only shows a toast; online, it switches to the content
        // view first and then starts the refresh animation, whose listener fetches the data.
        mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                    return;
                }
                mWkhStateLayout.showSucceedView();
                if (mSrlRefresh != null) {
                    mSrlRefresh.autoRefresh();
                }

            }
        });
        // The fetch at the end of init still runs when offline; its failure path keeps the error
        // view because mDatas is still empty.
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            mWkhStateLayout.showErrorView();
        }
        audioFirstAdapter = new AudioFirstAdapter(mDatas, this);
        audioFirstAdapter.setHasStableIds(true);
        mLinearLayoutManager = new LinearLayoutManager(App.getAppContext());
        // With no item animator, the whole-list redraws that follow every player event do not
        // animate rows.
        rvNewslist.setItemAnimator(null);
        rvNewslist.setLayoutManager(mLinearLayoutManager);
        rvNewslist.setAdapter(audioFirstAdapter);
        if (mSrlRefresh != null) {
            mSrlRefresh.setEnableOverScrollBounce(false);
            mSrlRefresh.setEnableAutoLoadMore(false);
            // Load more is off because the whole list arrives in one request with no paging.
            mSrlRefresh.setEnableLoadMore(false);
            mSrlRefresh.setEnableScrollContentWhenLoaded(true);
            //下拉刷新监听
            mSrlRefresh.setOnRefreshListener(refreshLayout -> {
                if (refreshLayout != null) {
                    refreshLayout.setNoMoreData(false);
                }
                isRefresh = true;
                getAudioListData();
            });
        }

        rvNewslist.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any single scroll event of more than 20 px downward hides the tip banner.
                if (tip_view != null && dy > 20) {
                    tip_view.hideAll();
                }
                if (NewsMediaController.getInstance().isAudioWindowDisplayed()) {

                    // The check runs before dy is added. Example: window shown, events of dy 8
                    // bring the sum to 8, 16 and then 24; the next event sees 24 > 20, hides the
                    // window and resets the sum to 0. Scrolling up later sums negative dy until it
                    // drops below -20, which shows the window again.
                    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                        onHide();
                        controlsVisible = false;
                        scrolledDistance = 0;
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                        onShow();
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }
                    // Only movement in the direction that would toggle the window is counted;
                    // movement the other way is ignored rather than subtracted.
                    if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                        scrolledDistance += dy;
                    }
                }
            }
        });

        audioFirstAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores a click whose position lies past the end of mDatas.
            if (mDatas.size() - 1 < position) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("column_id", mDatas.get(position).getColumn_id());
            // playingUuid is empty when nothing is playing.
            bundle.putString("uuid", playingUuid);
            ((MainActivity) getActivity()).setPauseAudio(false);
            readyGo(AudioListDetailActivity.class, bundle);
        });
        audioFirstAdapter.setOnAudioItemClickListener(new AudioFirstAdapter.OnAudioItemClickListener() {
            @Override
            public void onAudioItemClick(BaseQuickAdapter adapter, View view, int position, AudioFirstBean audioFirstBean) {
                Bundle bundle = new Bundle();
                // Here position indexes into that column's article list, not into mDatas.
                bundle.putString("uuid", audioFirstBean.getArticle_list().get(position).getUuid());
                readyGo(AudioDetailActivity.class, bundle);
            }
        });

        // The listener is kept in mAudioStateListener so that onDestroyView can remove that exact
        // instance from the player manager's listener list.
        AliyunAudioPlayerManager.getInstance().setOnAudioStateListener(mAudioStateListener = new AliyunAudioPlayerManager.AudioStateListener() {
            @Override
            public void onStart(AudioBean audioBean) {

            }

            @Override
            public void onPause(AudioBean audioBean) {
                // Only rows whose uuid matches the paused item are cleared; a null bean leaves all
                // rows, playingUuid and isPlaying unchanged.
                if (audioBean != null) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        List<AudioFirstArticleListBean> article_list = mDatas.get(i).getArticle_list();
                        for (int j = 0; j < article_list.size(); j++) {
                            if (article_list.get(j).getUuid().equals(audioBean.getUuid())) {
                                article_list.get(j).setPlaying(false);
                            }

                        }
                    }
                    audioFirstAdapter.notifyDataSetChanged();
                    playingUuid = "";
                    isPlaying = false;
                }

            }

            @Override
            public void prepared(AudioBean audioBean) {
                // Marks every matching row as playing and every other row as not, so only one uuid
                // shows as playing across all columns, even when it appears in several of them.
                if (audioBean != null) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        List<AudioFirstArticleListBean> article_list = mDatas.get(i).getArticle_list();
                        for (int j = 0; j < article_list.size(); j++) {
                            if (article_list.get(j).getUuid().equals(audioBean.getUuid())) {
                                article_list.get(j).setPlaying(true);
                            } else {
                                article_list.get(j).setPlaying(false);
                            }

                        }
                    }
                    audioFirstAdapter.notifyDataSetChanged();
                    playingUuid = audioBean.getUuid();
                    isPlaying = true;
                }
            }
        });
        getAudioListData();
    }

    /**
     * The key joins the configured base URL with a fixed suffix, so it changes when the server
     * changes.
     */
    private String getCacheKey() {
        return Config.BASE_URL + "audio_first_data&channl_id=10012";
    }

    /**
     * 回到顶部并刷新页面
     */
    public void refreshDataAndTop() {
        // Jumping to the top first lets the refresh header show; autoRefresh then fires the
        // refresh listener, which fetches again.
        if (rvNewslist != null)
            rvNewslist.scrollToPosition(0);
        if (mSrlRefresh != null) {
            mSrlRefresh.autoRefresh();
        }
    }

    private void getAudioListData() {
        // Results are delivered on the main thread through io_main, and the subscription is passed
        // to addDisposable.
        HttpManager.getInstance().createReq(ApiStore.class)
                .getAudioFirstList("v105", "94")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<AudioFirstBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<AudioFirstBean> audioFirstBeans, String message) {
                        // Both indicators are ended; load more is disabled, so finishLoadMore
                        // normally has nothing to stop.
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                        if (tip_view != null) {
                            // Hides the no-network tip once a response arrives.
                            tip_view_nonet.hideAll();
                        }
                        if (mWkhStateLayout != null) {
                            mWkhStateLayout.showSucceedView();
                        }
                        // A null or empty list shows the error view even though the request
                        // succeeded, and the rows already shown stay in mDatas.
                        if (!ListUtil.isEmpty(audioFirstBeans)) {
                            // The order is deduplicate, clear, reapply the playing flag, then add,
                            // so the rows arrive already marked and a single redraw shows them.
                            removeDuplicate(audioFirstBeans);
                            mDatas.clear();
                            isHavePlayingData(audioFirstBeans);
                            mDatas.addAll(audioFirstBeans);
                            audioFirstAdapter.notifyDataSetChanged();
                        } else {
                            if (mWkhStateLayout != null) {
                                mWkhStateLayout.showErrorView();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        e.printStackTrace();
                        if (mSrlRefresh != null) {
                            // Passing false ends both indicators in their failed state.
                            mSrlRefresh.finishRefresh(false);
                            mSrlRefresh.finishLoadMore(false);
                        }
                        if (isVisible) {
                            // Appending an empty string turns a null message into the text "null"
                            // instead of passing null.
                            showToast(e.getMsg() + "");
                        }
                        // When rows are already shown, a failed refresh keeps them; only an empty
                        // list switches to the error view.
                        if (mDatas == null || mDatas.size() == 0) {
                            if (mWkhStateLayout != null) {
                                mWkhStateLayout.showErrorView();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Acts only while something is playing; otherwise fetched rows keep the playing values they
     * came with. Example: playingUuid "a" and rows "a" and "b" give a = true and b = false.
     */
    private void isHavePlayingData(List<AudioFirstBean> audioFirstBeans) {
        if (audioFirstBeans != null && isPlaying) {
            for (int i = 0; i < audioFirstBeans.size(); i++) {
                List<AudioFirstArticleListBean> article_list = audioFirstBeans.get(i).getArticle_list();
                for (int j = 0; j < article_list.size(); j++) {
                    if (article_list.get(j).getUuid().equals(playingUuid)) {
                        article_list.get(j).setPlaying(true);
                    } else {
                        article_list.get(j).setPlaying(false);
                    }
                }
            }
        }
    }

    /**
     * The list is changed in place. Duplicates are judged by AudioFirstBean's equals and hashCode,
     * and the first occurrence of each is kept in its original order.
     */
    private void removeDuplicate(List<AudioFirstBean> list) {
        LinkedHashSet<AudioFirstBean> set = new LinkedHashSet<>(list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);
    }


    protected void showPritaLorNews(BaseQuickAdapter adapter, int empty_data_tag, String string) {
        // Builds an empty-state view from the given image resource and text and hands it to the
        // given adapter.
        View view = View.inflate(App.getAppContext(), R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = view.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = view.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(empty_data_tag);
        tv_empty_text.setText(string);
        adapter.setEmptyView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            // Only a RESULT_OK result with this request code refreshes the list.
            if (requestCode == 888) {

                if (mSrlRefresh != null) {
                    mSrlRefresh.autoRefresh();
                }

            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fm_audio_first;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed from the manager's public list before the views are torn down,
        // so later player callbacks stop touching this adapter.
        AliyunAudioPlayerManager.getInstance().audioStateListeners.remove(mAudioStateListener);
        super.onDestroyView();
        if (getView() != null) {
            unbindDrawables(getView());
        }
    }

    @Override
    public void onDestroy() {
        if (audioFirstAdapter != null) {
            // Clears the adapter's header views before the fragment is destroyed.
            audioFirstAdapter.removeAllHeaderView();
        }
        super.onDestroy();
    }

    /**
     * Detaches each background drawable's callback so drawables stop referring to their views,
     * then empties each ViewGroup. AdapterView is skipped because its removeAllViews throws
     * UnsupportedOperationException.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ishidden = false;
        getUserVisibleHint();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (tip_view != null) {
            tip_view.hideAll();
        }
        getUserVisibleHint();
        ishidden = true;
    }

    protected void onVisibleToUser() {

        // Shows the audio window again and resets the scroll counter, so the page starts from the
        // shown state after it becomes visible.
        if (NewsMediaController.getInstance().isAudioWindowDisplayed()) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        NewsMediaController.getInstance().getPlayPosition();
    }

    protected void onInvisibleToUser() {
        if (audioFirstAdapter != null) {
        }
    }

    public void onHide() {
        // Returns early when the fragment is detached; the host is cast to MainActivity to reach
        // the floating window.
        if (getActivity() == null) {
            return;
        }
        final View flAudioWindow = ((MainActivity) getActivity()).getFlAudioWindow();
        getResources().getDisplayMetrics();
        // Fades the window out over 500 ms with an accelerating curve, then sets it to GONE at the
        // end so that it no longer takes touches or layout space.
        flAudioWindow.animate()
                .alpha(0)
                .setInterpolator(new AccelerateInterpolator(2))
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        flAudioWindow.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();

    }

    /**
     * Sets the audio window VISIBLE and then fades it in.
     */
    public void onShow() {
        if (getActivity() == null) {
            return;
        }
        final View flAudioWindow = ((MainActivity) getActivity()).getFlAudioWindow();
        // A GONE view would not draw the fade-in, so it is made VISIBLE before the alpha animation
        // starts.
        flAudioWindow.setVisibility(View.VISIBLE);
        flAudioWindow.animate()
                .alpha(1)
                .setInterpolator(new DecelerateInterpolator(2))
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        flAudioWindow.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }

    /**
     * Same refresh as refreshDataAndTop but without scrolling back to the top.
     */
    public void refreshData() {
        if (mSrlRefresh != null) {
            mSrlRefresh.autoRefresh();
        }
    }
}
