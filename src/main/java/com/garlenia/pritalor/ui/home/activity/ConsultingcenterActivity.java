/*
 * Shows news columns as tabs, one ConsultingCenterFragment each, in a ViewPager linked to a
 * MagicIndicator tab strip. Columns are read from SPUtils under "channlecivi". If none are cached,
 * they are fetched from the network, saved, and all of them shown. If a cache exists, only the
 * columns marked checked are shown. A state layout switches between success, empty and error
 * views, and its retry listeners call getDataFromNetOrLocal again.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.GetChannelBean;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.ui.home.adapter.HomePagerCiviAdapter;
import com.garlenia.pritalor.ui.home.adapter.HomeTabIndicatorAdapter;
import com.garlenia.pritalor.ui.home.fragment.ConsultingCenterFragment;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ConsultingcenterActivity extends BaseActivity {

    @BindView(R.id.vp_newsitem)
    ViewPager vpNewsitem;
    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;

    //根据返回的新闻栏目，显示tab页
    private List<NewscolumBean> mShowNewscolumBeans = new ArrayList<>();
    //用于存放fragment实现复用和切换
    private List<ConsultingCenterFragment> mFragments = new ArrayList<>();
    /**
     * Created in either branch of getDataFromNetOrLocal. It pairs mFragments with
     * mShowNewscolumBeans by index.
     */
    private HomePagerCiviAdapter adapter;

    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_consultingcenter;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getDataFromNetOrLocal();
    }

    private void getDataFromNetOrLocal() {
        //展示的开关列表
        List<NewscolumBean> newscolumBeans = new ArrayList<>();
        //本地保存的栏目列表
        List<NewscolumBean>  newscolums= SPUtils.getDataList("channlecivi", NewscolumBean.class);
        //如果本地还没有存放数据的话,去网络获取数据
        if (null==newscolums||newscolums.size()==0) {
            // With no cache and no network, a toast is shown along with the error view. Retry
            // listeners are set on both the error and empty views.
            if (!NetworkUtils.isConnected(App.getAppContext())){
                ToastUtils.showToast("当前网络不可用，请检查网络情况");

                mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getDataFromNetOrLocal();
                    }
                });

                mWkhStateLayout.setEmptyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getDataFromNetOrLocal();
                    }
                });

                mWkhStateLayout.showErrorView();
                return;
            }
            // The loading dialog is dismissed in onFailure and in onComplete.
            showLoading();
            HttpManager.getInstance().createReq(ApiStore.class)
                    .getChannelListCivi()
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<GetChannelBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // The subscription is registered with the activity's disposables so it
                            // can be disposed with the activity.
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(GetChannelBean getChannelBean, String str) {
                            // A null response shows the empty view. Its retry listener is only set
                            // in the offline branch above.
                            if (getChannelBean != null) {
                                mWkhStateLayout.showSucceedView();
                                //存放更新时间
                                SPUtils.save("channlecivi_updatetime", getChannelBean.getLast_update_time());
                                List<NewscolumBean> mNewscolums = new ArrayList<>();
                                mNewscolums.addAll(getChannelBean.getChannel());
                                //先默认全部显示
                                SPUtils.setDataList("channlecivi", mNewscolums);
                                //默认展示的开关数组
                                mShowNewscolumBeans.clear();
                                mShowNewscolumBeans.addAll(mNewscolums);
                                // One fragment is built per column in tab order, so pager page i
                                // shows column i.
                                for (int i = 0; i < mShowNewscolumBeans.size(); i++) {
                                    mFragments.add(ConsultingCenterFragment.newInstance(mShowNewscolumBeans.get(i)));
                                }
                                adapter = new HomePagerCiviAdapter(getSupportFragmentManager(), mFragments, mShowNewscolumBeans);
                                vpNewsitem.setAdapter(adapter);
                                // The indicator is built after the adapter is set, since it reads
                                // the same column list and pager.
                                initMagicIndicator();
                            }else{
                                mWkhStateLayout.showEmptyView();
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            dismissLoading();
                            mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getDataFromNetOrLocal();
                                }
                            });
                            // Only the error view's retry is rebound here. A later success
                            // replaces the view through showSucceedView.
                            mWkhStateLayout.showErrorView();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }
                    });
        }else {
            mWkhStateLayout.showSucceedView();
            //显示上次开关选中的状态
            List<NewscolumBean> mCheckNewscolumBeans = new ArrayList<>();
            // Only columns whose saved switch is checked become tabs. For example, cached [A
            // checked, B unchecked, C checked] gives tabs A and C. If none are checked, the pager
            // gets zero pages.
            for (int i=0;i<newscolums.size();i++){
                //从本地获取保存的状态开关
                if (newscolums.get(i).isChecked()){
                    MyLogger.e("---","---"+newscolums.get(i).getChannel_name());
                    mCheckNewscolumBeans.add(newscolums.get(i));
                }
            }
            mShowNewscolumBeans.clear();
            mShowNewscolumBeans.addAll(mCheckNewscolumBeans);
            for(int i=0;i<mShowNewscolumBeans.size();i++){
                mFragments.add(ConsultingCenterFragment.newInstance(mShowNewscolumBeans.get(i)));
            }
            adapter = new HomePagerCiviAdapter(getSupportFragmentManager(),mFragments,mShowNewscolumBeans);
            vpNewsitem.setAdapter(adapter);
            initMagicIndicator();
        }
    }

    //此处是对指示器的设置
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the tabs across the full width instead of making them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setClipChildren(false);
        commonNavigator.setClipChildren(false);
        commonNavigator.setAdapter(new HomeTabIndicatorAdapter(mShowNewscolumBeans, vpNewsitem));
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's selected tab in step with pager scrolling and page
        // changes.
        ViewPagerHelper.bind(mMagicIndicator, vpNewsitem);
    }

    /**
     * Wired to iv_left by the generated binding. Tapping it closes the screen.
     */
    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        if(view.getId()==R.id.iv_left){
            finish();
        }
    }
}
