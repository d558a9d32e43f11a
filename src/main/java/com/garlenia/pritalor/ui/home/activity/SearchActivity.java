/*
 * Shows a search screen with a locally stored search history and a hot-search list fetched from
 * the server. Typing a keyword and pressing Enter, or tapping a history or hot entry, records the
 * keyword in history, opens SearchResultActivity with it under "keyword" and closes this screen.
 * In memory the history is kept newest first in mSearchHistoryBeans, but it is stored under
 * "searchword" oldest first, so each write reverses the list, stores it and reverses it back.
 * Every change to the full list is followed by handleUIAccordingToSearchHistory, which rebuilds
 * the adapter's visible list and the section visibility.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.HotSearchBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.SearchHistoryBean;
import com.garlenia.pritalor.myinterface.HistorySearchOnlistener;
import com.garlenia.pritalor.myinterface.PostionOnlistener;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.adapter.HomeHotSearchAdapter;
import com.garlenia.pritalor.ui.home.adapter.HomeSearchHistoryAdapter;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.DividerDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.rv_search_history)
    RecyclerView rv_search_history;
    @BindView(R.id.rv_hot_search)
    RecyclerView rv_hot_search;
    @BindView(R.id.et_sreach_keyword)
    EditText et_sreach_keyword;
    @BindView(R.id.tv_clear_all_sreach_history)
    TextView tv_clear_all_sreach_history;
    @BindView(R.id.ly_sreach_history)
    LinearLayout ly_sreach_history;
    @BindView(R.id.ly_exband_more)
    LinearLayout ly_exband_more;
    @BindView(R.id.ly_hot_search)
    LinearLayout ly_hot_search;
    @BindView(R.id.tv_cancle)
    BaseTextView tv_cancle;
    @BindView(R.id.tvHotView)
    BaseTextView tvHotView;

    private HomeSearchHistoryAdapter mHomeSearchHistoryAdapter;
    private HomeHotSearchAdapter mHomeHotSearchAdapter;

    private List<SearchHistoryBean> mSearchHistoryBeans = new ArrayList<>();//所有历史数据，本地缓存
    private List<SearchHistoryBean> mShowSearchHistoryBeans = new ArrayList<>();//显示历史数据
    private List<HotSearchBean> mHotSearchBeans = new ArrayList<>();//后台数据

    @Override
    protected int getContentViewId() {
        // Picks the layout from App.isCareMode, so both layouts must contain every id bound to the
        // fields above.
        return App.isCareMode ? R.layout.activity_search_care : R.layout.activity_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //关闭音频悬浮框
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        // Each time the screen returns to the foreground, the audio window is hidden and any
        // player whose type is not 2 is released before the type is set to 2.
        setWindowInvisible();
        if (NewsMediaController.getInstance().getPlayerType() != 2) {
            NewsMediaController.getInstance().release();
            NewsMediaController.getInstance().setPlayerType(2);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The cancel text colour only changes when the stored skin is "silent"; a missing value
        // reads as "default" and keeps the layout colour.
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
            tv_cancle.setTextColor(getResources().getColor(R.color.color_353535));
        }
        //搜索历史
        mHomeSearchHistoryAdapter = new HomeSearchHistoryAdapter(R.layout.item_search_history, mShowSearchHistoryBeans, new HistorySearchOnlistener() {
            @Override
            public void onclik(int postion) {
                // The cursor goes to the end of the text, then saveKeyWord moves the keyword to
                // the front of the history before the result screen opens and this one finishes.
                et_sreach_keyword.setText(mShowSearchHistoryBeans.get(postion).getKeyword() + "");
                et_sreach_keyword.setSelection(et_sreach_keyword.getText().toString().length());
                saveKeyWord(et_sreach_keyword.getText().toString().trim());
                Bundle bundle = new Bundle();
                bundle.putString("keyword", et_sreach_keyword.getText().toString().trim());
                readyGo(SearchResultActivity.class, bundle);
                finish();
            }

            @Override
            public void delete(int postion) {

                // postion indexes the visible list, which is always the first entries of the full
                // list in the same order, so the same index removes the same item from
                // mSearchHistoryBeans.
                mSearchHistoryBeans.remove(postion);
                Collections.reverse(mSearchHistoryBeans);//倒序
                SPUtils.setDataList("searchword", mSearchHistoryBeans);
                Collections.reverse(mSearchHistoryBeans);//正序
                handleUIAccordingToSearchHistory();
            }
        });
        // One divider decoration object is added to both lists.
        DividerDecoration decoration = new DividerDecoration(mContext, 1, 1, ContextCompat.getColor(mContext, R.color.dividing_line_color));

        rv_search_history.addItemDecoration(decoration);

        rv_search_history.setLayoutManager(new LinearLayoutManager(this));
        rv_search_history.setAdapter(mHomeSearchHistoryAdapter);

        //热门搜索
        mHomeHotSearchAdapter = new HomeHotSearchAdapter(R.layout.item_hot_search, mHotSearchBeans, new PostionOnlistener() {
            @Override
            public void onclik(int postion) {
                // Works like a history tap, except a hot keyword that is not yet in the history is
                // added to it.
                et_sreach_keyword.setText(mHotSearchBeans.get(postion).getKeyword() + "");
                et_sreach_keyword.setSelection(et_sreach_keyword.getText().toString().length());
                saveKeyWord(et_sreach_keyword.getText().toString().trim());
                Bundle bundle = new Bundle();
                bundle.putString("keyword", et_sreach_keyword.getText().toString().trim());
                readyGo(SearchResultActivity.class, bundle);
                finish();
            }
        });
        rv_hot_search.addItemDecoration(decoration);
        rv_hot_search.setLayoutManager(new LinearLayoutManager(this));
        rv_hot_search.setAdapter(mHomeHotSearchAdapter);

        et_sreach_keyword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 判断是否为回车键
                //弹出键盘后回车搜索
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    MyLogger.e("搜索中", "搜索中------");
                    // Whitespace-only input counts as empty because the text is trimmed before the
                    // check.
                    if (TextUtils.isEmpty(et_sreach_keyword.getText().toString().trim())) {
                        showToast("搜索不能为空！");
                    } else {
                        saveKeyWord(et_sreach_keyword.getText().toString().trim());
                        Bundle bundle = new Bundle();
                        bundle.putString("keyword", et_sreach_keyword.getText().toString().trim());
                        readyGo(SearchResultActivity.class, bundle);
                        finish();
                    }
                }
                return false;
            }
        });

        // The adapters must exist before this point, because handleUIAccordingToSearchHistory
        // notifies the history adapter.
        mSearchHistoryBeans.clear();
        mSearchHistoryBeans.addAll(SPUtils.getDataList("searchword", SearchHistoryBean.class));
        // Stored order is oldest first; after the reverse, index 0 is the newest search, e.g.
        // stored [a, b, c] becomes [c, b, a].
        Collections.reverse(mSearchHistoryBeans);//取出的正序，倒序之。
        handleUIAccordingToSearchHistory();

        //获取搜索默认关键字
        getSearchDefWord();
        // A page-view report with an empty success handler; its result is not used and it runs and
        // is observed on the io scheduler.
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .pv("pritalor", "pv", "search", "android", "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response result, String msg) {

                    }
                });
        tv_clear_all_sreach_history.setContentDescription("清除 按钮");
    }

    private void getSearchDefWord() {
        //网络请求
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .searchDefWord()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<HotSearchBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is handed to addDisposable, so its lifetime is managed
                        // by BaseActivity.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<HotSearchBean>  result, String msg) {
                        if(result!=null&&result.size()!=0){
                            //请求后显示热搜
                            mHotSearchBeans.addAll(result);
                            et_sreach_keyword.setHint("大家都在搜："+mHotSearchBeans.get(0).getKeyword());
                            mHomeHotSearchAdapter.notifyDataSetChanged();
                        }else {
                            // An empty or null result hides only the list; ly_hot_search and its
                            // title stay visible.
                            rv_hot_search.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * 保存搜索词，已存在的移到最前
     */
    public void saveKeyWord(String searchWord) {
        // If the keyword appears more than once, index ends up at the last match.
        int index = 0;
        boolean exist = false;
        for (int i = 0; i < mSearchHistoryBeans.size(); i++) {
            if (searchWord.equals(mSearchHistoryBeans.get(i).getKeyword())) {
                exist = true;
                index = i;
            }
        }
        if (!exist) {
            // For a new keyword, the list is flipped to oldest first, the keyword is appended, the
            // list is stored, and then it is flipped back, e.g. memory [c, b] stores [b, c, d] and
            // becomes [d, c, b].
            Collections.reverse(mSearchHistoryBeans);//倒序
            mSearchHistoryBeans.add(new SearchHistoryBean(searchWord));
            SPUtils.setDataList("searchword", mSearchHistoryBeans);
            Collections.reverse(mSearchHistoryBeans);//正序
            handleUIAccordingToSearchHistory();
        } else {
            // For an existing keyword the old entry is dropped before the same steps. For example,
            // memory [c, b, a] searching b becomes [c, a], is stored as [a, c, b] and ends as [b,
            // c, a].
            mSearchHistoryBeans.remove(index);//移除
            Collections.reverse(mSearchHistoryBeans);//倒序
            mSearchHistoryBeans.add(new SearchHistoryBean(searchWord));//新增一个
            SPUtils.setDataList("searchword", mSearchHistoryBeans);
            Collections.reverse(mSearchHistoryBeans);//正序
            handleUIAccordingToSearchHistory();
        }
    }

    /**
     * 根据搜索历史处理UI
     */
    public void handleUIAccordingToSearchHistory() {
        // Zero entries hide the whole history section. One to three entries are all shown. Four or
        // more show the three newest and reveal the expand row; for example, five entries show
        // indexes 0 to 2.
        int size = mSearchHistoryBeans.size();
        mShowSearchHistoryBeans.clear();
        if (size == 0) {
            ly_sreach_history.setVisibility(View.GONE);
            rv_search_history.setVisibility(View.GONE);
            ly_exband_more.setVisibility(View.GONE);
        } else if (size > 0 && size < 4) {
            ly_sreach_history.setVisibility(View.VISIBLE);
            rv_search_history.setVisibility(View.VISIBLE);
            ly_exband_more.setVisibility(View.GONE);
            for (int i = 0; i < size; i++) {
                mShowSearchHistoryBeans.add(mSearchHistoryBeans.get(i));
            }

        } else {
            ly_sreach_history.setVisibility(View.VISIBLE);
            rv_search_history.setVisibility(View.VISIBLE);
            ly_exband_more.setVisibility(View.VISIBLE);
            for (int i = 0; i < 3; i++) {
                mShowSearchHistoryBeans.add(mSearchHistoryBeans.get(i));
            }
        }

        // Any call collapses the view back to at most three entries, even after the expand row was
        // used.
        mHomeSearchHistoryAdapter.notifyDataSetChanged();
    }

    public void removeKeyWord() {
        // Removes the stored key as well as the in-memory list, so the history stays empty after
        // the screen is reopened.
        SPUtils.remove("searchword");
        mSearchHistoryBeans.clear();
        handleUIAccordingToSearchHistory();
    }

    private void initNull() {
        if (mSearchHistoryBeans.size() < 1) {
            ly_hot_search.setPadding(0, ScreenUtils.getScreenHeight(SearchActivity.this) / 3, 0, 0);
            tvHotView.setBackgroundColor(Color.WHITE);
        }
    }


    @OnClick({R.id.tv_clear_all_sreach_history, R.id.ly_exband_more, R.id.tv_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_clear_all_sreach_history://清空历史记录
                removeKeyWord();
                break;
            case R.id.ly_exband_more://展开更多
                // Shows the full history and hides the expand row; the next history change
                // collapses the list to three entries again.
                mShowSearchHistoryBeans.clear();
                mShowSearchHistoryBeans.addAll(mSearchHistoryBeans);
                mHomeSearchHistoryAdapter.notifyDataSetChanged();
                ly_exband_more.setVisibility(View.GONE);

                break;
        }

    }

}
