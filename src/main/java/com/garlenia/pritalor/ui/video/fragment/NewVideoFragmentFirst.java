/*
 * Fragment for the live-video screen. On first visibility it fills a horizontal strip of live
 * items from getNewVideoLiveList. It also builds, from getNewVideoLiveColumnList, a tab indicator
 * and one VideoFragmentNewFirst page per column in a ViewPager. Tab taps, page swipes, the search
 * box and refreshDataOnclik all act on the page at cPosition: they set its mmItem and ask it to
 * load that column by column_id. The column handler fills newLVideoLiveBean1 and fragments
 * together, so index i in one matches index i in the other, and every handler reads both at
 * cPosition.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NewLVideoLiveBean;
import com.garlenia.pritalor.model.bean.NewVideoLiveColumnBean;
import com.garlenia.pritalor.myinterface.YunketangOnlistener2;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.home.adapter.CommonFragmentStatePagerAdapter;
import com.garlenia.pritalor.ui.home.adapter.NewVideo2TabIndicatorAdapter;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.adapter.VideoNewsLiveAdapter;
import com.garlenia.pritalor.widget.DividerDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 直播
 */
public class NewVideoFragmentFirst extends BaseLazyFragment {

    @BindView(R.id.rv_video_live)
    RecyclerView rv_video_live;
    private VideoNewsLiveAdapter mLiveAdapter;
    /**
     * Backing list for mLiveAdapter, which holds this same instance. getLiveList therefore clears
     * and refills it in place, then notifies the adapter, rather than building a new adapter.
     */
    private List<NewLVideoLiveBean> mNewLVideoLiveBean = new ArrayList<>();
    private List<NewVideoLiveColumnBean> mNewVideoLiveColumnBean = new ArrayList<>();


    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp2_video)
    ViewPager mVpVideo;
    private LinearLayoutManager managerLive;
    private CommonFragmentStatePagerAdapter courseAdapter;
    /**
     * Pager pages, shared by reference with courseAdapter. Entries are appended in the column
     * success handler in column order, so fragments.get(i) shows newLVideoLiveBean1.get(i).
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected tab and page. Tab clicks and onPageSelected update it; search, Enter
     * and refreshDataOnclik read it. It starts at 0, which matches the page that getVideoColumn
     * loads first.
     */
    int cPosition = 0;
    /**
     * Columns from the last successful column request; each success clears it before refilling.
     * While it is empty, onPageSelected does nothing beyond moving the indicator.
     */
    List<NewVideoLiveColumnBean> newLVideoLiveBean1 = new ArrayList<>();
    @BindView(R.id.tv_search)
    Button tv_search;
    @BindView(R.id.edtext)
    EditText edtext;
    public NewVideoFragmentFirst() {

    }

    public static NewVideoFragmentFirst newInstance() {
        NewVideoFragmentFirst fragment = new NewVideoFragmentFirst();
        return fragment;
    }

    /**
     * Optional extra listener that receives tab clicks with their position and value after
     * cPosition is updated; when it is null, clicks are handled only here.
     */
    private YunketangOnlistener2 yunketangOnlistener2;

    public void setYunketangOnlistener2(YunketangOnlistener2 yunketangOnlistener2) {
        this.yunketangOnlistener2 = yunketangOnlistener2;
    }

    @Override
    protected int getLayoutId() {
        // Care mode swaps in a different layout, so both layouts must contain all five view ids
        // that the binding looks up, or binding fails.
        return App.isCareMode ? R.layout.fm_video_first_new_care : R.layout.fm_video_first_new;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onFirstVisibleToUser() {
        // All setup happens here rather than in init, so the strip, the pager and both requests
        // start only the first time the fragment becomes visible.
        managerLive = new LinearLayoutManager(mContext);
        managerLive.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_video_live.setLayoutManager(managerLive);
        // Adds a white divider, with spacing argument 10, between items of the horizontal strip.
        DividerDecoration decoration = new DividerDecoration(mContext, LinearLayoutManager.HORIZONTAL, 10, Color.WHITE);
        rv_video_live.addItemDecoration(decoration);
        mLiveAdapter = new VideoNewsLiveAdapter(mNewLVideoLiveBean);

        mLiveAdapter.setOnItemClick(new VideoNewsLiveAdapter.OnItemClick() {
            @Override
            public void itemOnClick(NewLVideoLiveBean newLVideoLiveBean) {
                // A play_url_type of "2" opens the play URL as a shareable web page. Any other
                // type opens LiveDetailActivity with type "6".
                if (newLVideoLiveBean.getPlay_url_type().equals("2")) {
                    Bundle bundle = new Bundle();
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(newLVideoLiveBean.getName());
                    mShareModel.setDesc("来自北京东城");
                    // Concatenating with "" turns the id and the URL into Strings for ShareModel.
                    mShareModel.setUuid(newLVideoLiveBean.getId() + "");
                    mShareModel.setUrl(newLVideoLiveBean.getPlay_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);
                    bundle.putString("url", newLVideoLiveBean.getPlay_url());
                    readyGo(WebShowActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "6");
                    bundle.putString("uuid", newLVideoLiveBean.getId());
                    bundle.putString("name", newLVideoLiveBean.getName());
                    bundle.putString("cover", newLVideoLiveBean.getCover());
                    bundle.putString("play_url", newLVideoLiveBean.getPlay_url());
                    // Surface playback is requested only when live_state is exactly 1.
                    bundle.putBoolean("isSurfaceToPaly", newLVideoLiveBean.getLive_state() == 1);
                    readyGo(LiveDetailActivity.class, bundle);
                }
            }
        });

        rv_video_live.setAdapter(mLiveAdapter);


        // getVideoColumn's success handler calls courseAdapter.notifyDataSetChanged, so
        // courseAdapter must be assigned before that callback runs. The two requests are
        // independent, and either may finish first.
        getVideoColumn();

        getLiveList();

        edtext.setContentDescription("请输入关键词搜索 搜索栏");
        tv_search.setContentDescription("清空");

        courseAdapter = new CommonFragmentStatePagerAdapter(getChildFragmentManager(), fragments);

        mVpVideo.setAdapter(courseAdapter);
        // Keeps up to three pages on each side of the current one alive, so their loaded content
        // survives a swipe.
        mVpVideo.setOffscreenPageLimit(3);
        mVpVideo.setCurrentItem(cPosition);
        //滑动监听
        mVpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
                // Before the columns arrive, fragments is also empty, so this guard prevents
                // reading an index from either list.
                if (newLVideoLiveBean1.size() > 0) {

                    cPosition = position;
                    VideoFragmentNewFirst videoMainFragment = (VideoFragmentNewFirst) fragments.get(cPosition);
                    videoMainFragment.mmItem = newLVideoLiveBean1.get(cPosition);
                    videoMainFragment.getNewVideoLive(newLVideoLiveBean1.get(cPosition).getColumn_id(), "");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);

            }
        });


        //发送请求
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear button reloads the current column with an empty keyword and empties
                // the search box.
                if (!fragments.isEmpty()) {
                    VideoFragmentNewFirst videoMainFragment = (VideoFragmentNewFirst) fragments.get(cPosition);
                    videoMainFragment.getNewVideoLiveEdit(newLVideoLiveBean1.get(cPosition).getColumn_id(), "");
                }
                edtext.setText("");
                edtext.setEnabled(false);
                edtext.setEnabled(true);
            }
        });
        //键盘监听器
        edtext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter searches the current column with the typed text. Returning true consumes
                // the key, so the field does not handle Enter itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && !fragments.isEmpty()) {
                    //点击键盘上面的enter键时,处理自己写的逻辑,返回true时屏蔽掉系统
                    VideoFragmentNewFirst videoMainFragment = (VideoFragmentNewFirst) fragments.get(cPosition);
                    videoMainFragment.mmItem = newLVideoLiveBean1.get(cPosition);
                    videoMainFragment.getNewVideoLiveEdit(newLVideoLiveBean1.get(cPosition).getColumn_id(), edtext.getText().toString());

                    edtext.setEnabled(false);
                    edtext.setEnabled(true);
                    return true;
                }
                //返回false时表示不处理该事件,默认返回false.
                return false;
            }
        });
    }

    @Override
    protected void onVisibleToUser() {

    }

    @Override
    protected void onInvisibleToUser() {

    }

    /**
     * Public refresh: reloads the live strip, then reloads the current page. With no columns, it
     * calls the one-argument getNewVideoLive("") and leaves mmItem unchanged. Otherwise it reloads
     * the column at cPosition, as a tab click does.
     */
    public void refreshDataOnclik() {
        getLiveList();
        if (!fragments.isEmpty()) {
            VideoFragmentNewFirst videoMainFragment = (VideoFragmentNewFirst) fragments.get(cPosition);
            if (newLVideoLiveBean1.isEmpty()){
                videoMainFragment.getNewVideoLive("");
            }else {
                videoMainFragment.mmItem = newLVideoLiveBean1.get(cPosition);
                videoMainFragment.getNewVideoLive(newLVideoLiveBean1.get(cPosition).getColumn_id(), "");
            }

        }
    }

    /**
     * Success replaces the strip's items and shows the strip. Failure hides the strip entirely, so
     * a stale list never stays visible after an error.
     */
    private void getLiveList() {
        HttpManager.getInstance().createReq(ApiStore.class).getNewVideoLiveList()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<NewLVideoLiveBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(List<NewLVideoLiveBean> model, String msg) {
                        rv_video_live.setVisibility(View.VISIBLE);
                        mNewLVideoLiveBean.clear();
                        mNewLVideoLiveBean.addAll(model);
                        mLiveAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        rv_video_live.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Example: a response with 3 columns yields 3 indicator tabs and 3 pages appended to
     * fragments, then page 0 loads column 0's column_id. A response with 0 columns leaves the
     * pager empty.
     */
    private void getVideoColumn() {
        HttpManager.getInstance().createReq(ApiStore.class).getNewVideoLiveColumnList()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<NewVideoLiveColumnBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(List<NewVideoLiveColumnBean> model, String msg) {
                        newLVideoLiveBean1.clear();
                        newLVideoLiveBean1.addAll(model);
                        CommonNavigator navigator = new CommonNavigator(mContext);
                        NewVideo2TabIndicatorAdapter mAdapter = new NewVideo2TabIndicatorAdapter(model, mVpVideo, new YunketangOnlistener2() {
                            @Override
                            public void onclik(int position, String value) {
                                // Tab click: records the position first, because the handlers
                                // below and the search handlers index fragments and
                                // newLVideoLiveBean1 by cPosition.
                                cPosition = position;
                                if (yunketangOnlistener2 != null) {
                                    yunketangOnlistener2.onclik(position, value);
                                }
                                VideoFragmentNewFirst videoMainFragment = (VideoFragmentNewFirst) fragments.get(cPosition);
                                videoMainFragment.mmItem = newLVideoLiveBean1.get(cPosition);
                                videoMainFragment.getNewVideoLive(newLVideoLiveBean1.get(cPosition).getColumn_id(), "");
                            }
                        });
                        navigator.setAdapter(mAdapter);
                        mMagicIndicator.setNavigator(navigator);


                        for (int i = 0; i < model.size(); i++) {
                            VideoFragmentNewFirst mme = VideoFragmentNewFirst.newInstance(model.get(i));
                            // A pull-to-refresh inside any column page also reloads the live strip
                            // above the pager.
                            mme.setmOnRefreshData(new VideoFragmentNewFirst.OnRefreshData() {
                                @Override
                                public void onRefreshData() {
                                    getLiveList();
                                }
                            });
                            fragments.add(mme);
                        }
                        // ViewPager does not report onPageSelected for its initial page, so page 0
                        // is told here to load the first column.
                        if (fragments.size() > 0) {
                            Fragment fragment = NewVideoFragmentFirst.this.fragments.get(0);
                            if (fragment instanceof VideoFragmentNewFirst) {
                                VideoFragmentNewFirst videoMainFragment = (VideoFragmentNewFirst) fragment;
                                videoMainFragment.mmItem = newLVideoLiveBean1.get(0);
                                videoMainFragment.getNewVideoLive(newLVideoLiveBean1.get(0).getColumn_id(), "");
                            }
                        }
                        // Tells the pager that fragments has new entries, so the pages appear and
                        // line up with the indicator tabs.
                        courseAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

}
