/*
 * Builds an empty station list first, then reads the street from the intent, fills the header from
 * it and requests that street's stations. The RecyclerView's adapter is created over mDatas. The
 * request callback clears and refills that same list before calling notifyDataSetChanged, so the
 * list object is never replaced. Without a street in the intent, the header stays as the layout
 * has it and no request is sent. Only the back button, iv_left, is handled, through the generated
 * binding.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.PracticeInstituteBean;
import com.garlenia.pritalor.model.bean.PracticestationBean;
import com.garlenia.pritalor.ui.home.adapter.PracticestationAdapter;
import com.garlenia.pritalor.utils.OssImageUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A street's practice institute (实践所), opened from PracticeInstituteFragment with the street
 * under "mPracticeInstituteBean": its cover, name and introduction, and the practice stations
 * (实践站) of the street, fetched by its street_id.
 */
public class StreetdetailsActivity extends BaseActivity {

    @BindView(R.id.convenient_banner)
    ImageView convenient_banner;
    @BindView(R.id.tv_title_base)
    TextView tv_title_base;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_station_title)
    TextView tv_station_title;
    @BindView(R.id.rv_station)
    RecyclerView rv_station;

    /**
     * Null when the intent carries no such extra; init checks for this before any use.
     */
    private PracticeInstituteBean mPracticeInstituteBean;
    private PracticestationAdapter mAdapter;
    /**
     * Created along with the activity so the adapter can be built before any data arrives.
     */
    private List<PracticestationBean> mDatas = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_streetdetails;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The layout manager and adapter are attached first, so the list exists, empty, before the
        // request completes.
        mAdapter = new PracticestationAdapter(mDatas);
        rv_station.setLayoutManager(new LinearLayoutManager(mContext));
        rv_station.setAdapter(mAdapter);
        mPracticeInstituteBean = (PracticeInstituteBean) getIntent().getSerializableExtra("mPracticeInstituteBean");
        if (mPracticeInstituteBean != null) {
            GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(mPracticeInstituteBean.getStreet_cover()), convenient_banner, true);
            tv_title_base.setText(mPracticeInstituteBean.getStreet_title());
            tv_desc.setText(mPracticeInstituteBean.getStreet_info());
            // Called only with a non-null street, since the request reads its street_id.
            getData();
        }
    }

    /**
     * The stations of the street; the station header shows only when there are some.
     */
    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getPracticePlaceActivityListCivi(mPracticeInstituteBean.getStreet_id())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<PracticestationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<PracticestationBean> data, String msg) {
                        // Clearing before adding replaces the old rows instead of appending to
                        // them; for example, 2 old and 3 new stations leave 3 rows. A null result
                        // counts as empty.
                        mDatas.clear();
                        if (data != null) {
                            mDatas.addAll(data);
                        }
                        tv_station_title.setVisibility(mDatas.isEmpty() ? View.GONE : View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    }

                    // On failure nothing changes: the earlier rows and the header's current
                    // visibility are kept.
                    @Override
                    public void onFailure(ApiException e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        // The binding forwards only iv_left here, so other ids never reach this method.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
