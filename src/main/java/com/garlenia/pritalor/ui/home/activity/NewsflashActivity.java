/*
 * Shows one news-flash item. The activity receives a list item through the intent extras, fetches
 * its detail by uuid, and fills in a title, body text and an optional cover image; separately, it
 * reports a page view for the item. ButterKnife fills the @BindView fields, and both the back icon
 * and the no-data back icon close the screen through onClick.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.widget.ScaleLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 快讯详情
 */

public class NewsflashActivity extends BaseActivity {

    @BindView(R.id.tv_kxtitle)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.sl_layout)
    ScaleLayout slLayout;


    /**
     * Starts as an empty bean, so it is non-null before init runs; init replaces it with the
     * serialized item stored under the key mNewsflashListBean.
     */
    private NewsListInfoRowBean mNewsflashListBean = new NewsListInfoRowBean();


    @Override
    protected int getContentViewId() {
        return R.layout.activity_newsflash;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no extras at all, neither the detail request nor the page-view report is sent, and
        // the screen keeps its layout defaults.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            mNewsflashListBean = (NewsListInfoRowBean) extras.getSerializable("mNewsflashListBean");
            // getData starts before the report; the two requests run independently and neither
            // waits for the other.
            getData();

            //上报浏览
            String aid = mNewsflashListBean.getUuid() + "";
            // Page-view report, subscribed and observed on the io scheduler. Its onSuccess ignores
            // the response, so nothing from this call reaches the screen. Concatenating the uuid
            // with an empty string turns it into text; for example, 1024 becomes "1024".
            HttpManager.getInstance().createReq(ApiStore.class)
                    .pv("pritalor", "pv", "article_detail", "android"
                            , aid
                    )

                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new BaseNoUIObserver<Response>() {
                        @Override
                        public void onSuccess(Response o, String message) {

                        }
                    });
        }


    }

    private void getData() {
        // The loading indicator is dismissed in both onFailure and onComplete, so whichever
        // callback ends the stream clears it.
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).getKxDetailInfo(mNewsflashListBean.getUuid()).compose(RxSchedulersHelper.io_main()).subscribe(new BaseObserver<NewsDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Passes the subscription to the base activity's addDisposable after the
                // superclass handling.
                addDisposable(d);
            }

            @Override
            public void onResultCode(int code) {
                super.onResultCode(code);
                // Only result code 404 reveals the no-data panel; other codes change nothing here
                // beyond super.onResultCode.
                if (code == 404) {
                    rl_nodata.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSuccess(NewsDetailBean newsDetailBean, String message) {
                // A null body leaves the title, content and image at their layout defaults.
                if (newsDetailBean != null) {
                    tvTitle.setText(newsDetailBean.getTitle());
                    tvContent.setText(newsDetailBean.getDesc());
                    // The cover block is shown and loaded only for a non-empty cover URL. A null
                    // or "" cover hides the ScaleLayout with GONE, which also removes its space.
                    if (!TextUtils.isEmpty(newsDetailBean.getCover())) {
                        slLayout.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadImage(mContext, newsDetailBean.getCover(), ivImg);
                    } else {
                        slLayout.setVisibility(View.GONE);
                    }


                }
            }

            @Override
            public void onFailure(ApiException e) {
                dismissLoading();
                // Shows the exception's message as a toast before handing the error to the
                // superclass.
                showToast(e.getMsg() + "");
                super.onFailure(e);
            }

            @Override
            public void onComplete() {
                dismissLoading();
                super.onComplete();
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_nodata_left})
    public void onClick(View v) {
        // Both ids finish the activity; any other id reaching this method does nothing.
        switch (v.getId()) {
            case R.id.iv_left:
            case R.id.iv_nodata_left:
                finish();
                break;
        }
    }


}
