/*
 * Shows a vertically swiped pager of articles fetched for the keywords passed in the launching
 * intent, then a finished panel. init reads the keywords, installs the page transformer and a page
 * listener that keeps an "n/total" counter current, and then starts the request. Three panels act
 * as screen states: the init panel, the pager panel, and the finished panel. The request callbacks
 * switch to the pager panel, and isFinishRead switches to the finished panel. isFinishRead also
 * chooses which follow-up buttons to show from a per-day read count kept in SPUtils.
 */
package com.garlenia.pritalor.ui.hotwords.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.FiveMinuteBean;
import com.garlenia.pritalor.model.bean.HotwordLocalBean;
import com.garlenia.pritalor.model.bean.HotwordLookinfo;
import com.garlenia.pritalor.ui.hotwords.adapter.DummyAdapter;
import com.garlenia.pritalor.utils.CommonUtils;
import com.garlenia.pritalor.utils.HotwordsPagerTransformer;
import com.garlenia.pritalor.widget.VerticalViewPager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HotWordsDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_hotwords_viewpager)
    RelativeLayout mRlHotwordsViewPager;
    @BindView(R.id.ll_hotweords_finished)
    RelativeLayout mLlHotwordsFinished;
    @BindView(R.id.rl_init)
    RelativeLayout mRlinit;
    @BindView(R.id.vertical_viewpager)
    VerticalViewPager verticalViewPager;
    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;
    @BindView(R.id.tv_bottom)
    TextView mTvBottom;
    @BindView(R.id.tv_push_me)
    TextView tv_push_me;
    @BindView(R.id.tv_finishreadtwo)
    TextView tv_finishreadtwo;
    @BindView(R.id.tv_again_five_mintues)
    TextView tv_again_five_mintues;

    private DummyAdapter mAdapter;
    private List<HotwordLocalBean> keyWords = new ArrayList<>();
    /**
     * Starts empty and is replaced on a successful load; isLastPositon and the page counter both
     * read its size.
     */
    private List<FiveMinuteBean> mDatas = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_hotwords_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The serialized extra replaces the initial empty list; if no extra is present,
            // keyWords becomes null.
            keyWords = (ArrayList<HotwordLocalBean>) getIntent().getSerializableExtra("keyWords");
        }
        verticalViewPager.setPageTransformer(true, new HotwordsPagerTransformer());
        verticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based but shown one-based, so landing on the third of five pages
                // shows "3/5".
                mTvBottom.setText("上拉进入下一篇 " + (position + 1) + "/" + mDatas.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Called last so the listener is already in place when the adapter is set.
        getHotWordsDetail();

    }

    /**
     * The keyword list is joined into one string by CommonUtils and sent as the request parameter;
     * results arrive as one list of articles.
     */
    private void getHotWordsDetail() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getHotWordsDetail(CommonUtils.listToString(keyWords))
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<FiveMinuteBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is passed to addDisposable in addition to the base
                        // observer's own handling.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<FiveMinuteBean> data, String msg) {
                        // Success, failure, and completion all leave the pager panel as the only
                        // one visible, so the init panel never stays on screen after the request
                        // ends.
                        mRlinit.setVisibility(View.GONE);
                        mLlHotwordsFinished.setVisibility(View.GONE);
                        mRlHotwordsViewPager.setVisibility(View.VISIBLE);
                        // A null result leaves the earlier list and adapter in place, so the pager
                        // stays empty on a first load.
                        if (data != null) {
                            mDatas = data;
                            // Set here because the page listener only updates the counter when the
                            // page changes, not for the first page shown after setAdapter.
                            mTvBottom.setText("上拉进入下一篇 " + 1 + "/" + mDatas.size());
                            mAdapter = new DummyAdapter(getSupportFragmentManager(), data);
                            verticalViewPager.setAdapter(mAdapter);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mRlinit.setVisibility(View.GONE);
                        mLlHotwordsFinished.setVisibility(View.GONE);
                        mRlHotwordsViewPager.setVisibility(View.VISIBLE);
                        // dismissLoading runs on the failure and completion paths; the success
                        // path does not call it.
                        dismissLoading();
                        showToast(e.getMsg() + "");
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        mRlinit.setVisibility(View.GONE);
                        mLlHotwordsFinished.setVisibility(View.GONE);
                        mRlHotwordsViewPager.setVisibility(View.VISIBLE);
                        dismissLoading();
                        super.onComplete();
                    }
                });
    }

    @Override
    @OnClick({R.id.iv_cancel, R.id.tv_push_me, R.id.tv_back_hotwords, R.id.tv_again_five_mintues})
    public void onClick(View view) {
        // Every handled id closes the screen; tv_push_me first shows a toast saying the reminder
        // was set.
        switch (view.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.tv_back_hotwords:
                finish();
                break;
            case R.id.tv_push_me:
                showToast("提醒成功");
                finish();
                break;
            case R.id.tv_again_five_mintues:
                finish();
                break;
        }
    }

    public boolean isLastPositon() {
        // With an empty list the right side is -1, so this is false before any data loads.
        return verticalViewPager.getCurrentItem() == mDatas.size() - 1;
    }

    /**
     * Switches to the finished panel, then shows either the two-reads message with the reminder
     * button or the read-again button. These views are only ever made visible here, never hidden.
     */
    public void isFinishRead() {
        mRlinit.setVisibility(View.GONE);
        mLlHotwordsFinished.setVisibility(View.VISIBLE);
        mRlHotwordsViewPager.setVisibility(View.GONE);
        if (ishadFinshedRead()) {
            tv_finishreadtwo.setVisibility(View.VISIBLE);
            tv_push_me.setVisibility(View.VISIBLE);
        } else {
            tv_again_five_mintues.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @return 是否已经读够两遍
     */
    private boolean ishadFinshedRead() {
        // A record dated today decides the answer from its count. A missing or older record is
        // overwritten with today's date and a count of 0, and false is returned. For example, a
        // record from an earlier day with count 5 resets to 0 and yields false. Nothing in this
        // method increases the count.
        HotwordLookinfo lookinfo = SPUtils.getObject(HotwordLookinfo.class);
        if (lookinfo != null) {
            // Dates are compared as formatted strings, so any difference in the formatted value is
            // treated as a new day and triggers a reset.
            String daylocation = TimeUtil.millis2StringYMD(System.currentTimeMillis());
            if (daylocation.equals(lookinfo.getDate())) {
                return lookinfo.getLooknum() >= 2;
            } else {
                lookinfo = new HotwordLookinfo();
                lookinfo.setLooknum(0);
                lookinfo.setDate(TimeUtil.millis2StringYMD(System.currentTimeMillis()));
                SPUtils.putObject(lookinfo);
            }
        } else {
            lookinfo = new HotwordLookinfo();
            lookinfo.setLooknum(0);
            lookinfo.setDate(TimeUtil.millis2StringYMD(System.currentTimeMillis()));
            SPUtils.putObject(lookinfo);
        }
        return false;
    }


}
