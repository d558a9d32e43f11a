/*
 * Shows a screen with two tabs over a ViewPager of fragments, plus two counts fetched from the
 * server. init builds the tab titles and fragments in matching order, hands both to the pager
 * adapter, and then builds the tab indicator from the same titles and binds it to the pager. Each
 * onResume requests the counts again and writes them into the two text views. Tapping the left
 * image closes the screen.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.UserJoinCountBean;
import com.garlenia.pritalor.ui.home.adapter.BaseStringPagerAdapter;
import com.garlenia.pritalor.ui.home.adapter.ConsultingcenterTabIndicatorAdapter;
import com.garlenia.pritalor.ui.home.fragment.RigsterPlaceactivityFragment;
import com.garlenia.pritalor.ui.home.fragment.RigsterPracticeBaseActivityFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyregistrationActivity extends BaseActivity {

    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_newsitem)
    ViewPager vpNewsitem;
    @BindView(R.id.tv_place_count)
    TextView tv_place_count;
    @BindView(R.id.tv_base_count)
    TextView tv_base_count;

    /**
     * Supplies the pager's pages from mFragments and their titles from mShowNewscolumBeans.
     */
    private BaseStringPagerAdapter adapter;

    /**
     * Tab titles; the title at index i labels the fragment at index i in mFragments, so both lists
     * must grow in the same order.
     */
    private List<String> mShowNewscolumBeans = new ArrayList<>();
    private List<BaseFragment> mFragments = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_myregistration;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // These two titles match, by position, the two fragments added just below.
        mShowNewscolumBeans.add("所站活动");
        mShowNewscolumBeans.add("基地活动");

        mFragments.add(RigsterPlaceactivityFragment.newInstance());
        mFragments.add(RigsterPracticeBaseActivityFragment.newInstance());

        // The adapter takes the fragment and title lists built above, so they must be filled
        // before this line.
        adapter = new BaseStringPagerAdapter(getSupportFragmentManager(), mFragments, mShowNewscolumBeans);
        vpNewsitem.setAdapter(adapter);

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setClipChildren(false);
        commonNavigator.setClipChildren(false);
        // The indicator adapter gets the same title list and the pager, so it draws one tab per
        // title and can move the pager.
        commonNavigator.setAdapter(new ConsultingcenterTabIndicatorAdapter(mShowNewscolumBeans, vpNewsitem));
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's selected tab in step with pages the user swipes to.
        ViewPagerHelper.bind(mMagicIndicator, vpNewsitem);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching in onResume instead of init refreshes the counts each time the screen comes
        // back into view.
        getData();
    }

    private void getData() {

        HttpManager.getInstance().createReq(ApiStore.class)
                .getUserJoinCountCivi()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<UserJoinCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Passes the subscription to the activity's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserJoinCountBean resultBean, String desc) {
                        // A null bean leaves the text views as they were; otherwise each count is
                        // shown with a unit suffix, e.g. a base_count of 3 becomes "3" followed by
                        // the suffix.
                        if (resultBean != null) {
                            tv_base_count.setText(resultBean.getBase_count()+"次");
                            tv_place_count.setText(resultBean.getPlace_count()+"次");

                        }
                    }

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
        // Checks the id so that only the iv_left image closes the activity.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
