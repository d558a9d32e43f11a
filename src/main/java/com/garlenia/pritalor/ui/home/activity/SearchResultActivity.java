/*
 * Shows search results for a keyword across seven column pages, each a SreachColumnFragment in a
 * ViewPager with a MagicIndicator tab strip bound to it. init reads an optional keyword from the
 * intent, builds the column beans and fragments in a fixed order, and loads saved search history.
 * Pressing Enter in the search box checks the text, may open the care dialog, records the term in
 * history, and hands it to the fragment of the page currently shown. History is held newest-first
 * in memory and written to preferences under "searchword" oldest-first.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.bean.SearchHistoryBean;
import com.garlenia.pritalor.model.bean.SearchcolumBean;
import com.garlenia.pritalor.ui.home.adapter.SearchTabIndicatorAdapter;
import com.garlenia.pritalor.ui.home.adapter.SearchcolumPagerAdapter;
import com.garlenia.pritalor.ui.home.fragment.SreachColumnFragment;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.CareDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SearchResultActivity extends BaseActivity {

    /**
     * Starts empty so the care-keyword check in init works when no extras arrive; it becomes null
     * if the extras lack a keyword, which TextUtils.equals tolerates.
     */
    private String keyword="";

    private SearchcolumPagerAdapter mSearchcolumPagerAdapter;

    /**
     * One reference per page, kept so the Enter handler can pass a keyword to the page on screen;
     * pager position n maps to fragment n+1.
     */
    private SreachColumnFragment mSearchColumnFragment1, mSearchColumnFragment2, mSearchColumnFragment3,
            mSearchColumnFragment4, mSearchColumnFragment5, mSearchColumnFragment6, mSearchColumnFragment7;

    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.vp_newsitem)
    ViewPager vpNewsitem;

    @BindView(R.id.et_sreach_keyword)
    EditText et_sreach_keyword;

    @BindView(R.id.tv_cancle)
    BaseTextView tv_cancle;

    private List<SearchcolumBean> mSearchcolumBeans=new ArrayList<>();
    /**
     * Search history, newest first while in memory; saveKeyWord reverses it around each write so
     * storage stays oldest first.
     */
    private List<SearchHistoryBean> mSearchHistoryBeans = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return App.isCareMode ? R.layout.activity_search_result_care : R.layout.activity_search_result;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The "silent" skin darkens the cancel text and cursor; any other stored value, including
        // the default, keeps the layout's own styling.
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
            tv_cancle.setTextColor(getResources().getColor(R.color.color_353535));
            et_sreach_keyword.setTextCursorDrawable(getResources().getDrawable(R.drawable.edit_cursor_slience_353535_color));
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyword = bundle.getString("keyword");
            et_sreach_keyword.setText(keyword);
            // Puts the cursor after the prefilled keyword so typing continues at its end.
            et_sreach_keyword.setSelection(et_sreach_keyword.getText().toString().length());
        }

        // An incoming keyword equal to either care term opens the care dialog, unless care mode is
        // already on.
        if ((TextUtils.equals("关怀版", keyword) || TextUtils.equals("关怀模式", keyword)) && !App.isCareMode) {
            showCareDialog();
        }

        // This order fixes page positions 0 to 6, which the fragment list, the tab adapter and the
        // switch in the Enter handler all rely on.
        mSearchcolumBeans.add(new SearchcolumBean("新闻", 1));
        mSearchcolumBeans.add(new SearchcolumBean("专题", 7));

        mSearchcolumBeans.add(new SearchcolumBean("图说", 4));

        mSearchcolumBeans.add(new SearchcolumBean("视频", 2));
        mSearchcolumBeans.add(new SearchcolumBean("直播", 9));
        mSearchcolumBeans.add(new SearchcolumBean("音频", 8));
        mSearchcolumBeans.add(new SearchcolumBean("东城号", 6));




        List<Fragment> list = new ArrayList<>();
        mSearchColumnFragment1 = SreachColumnFragment.newInstance(mSearchcolumBeans.get(0));
        mSearchColumnFragment2 = SreachColumnFragment.newInstance(mSearchcolumBeans.get(1));
        mSearchColumnFragment3 = SreachColumnFragment.newInstance(mSearchcolumBeans.get(2));
        mSearchColumnFragment4 = SreachColumnFragment.newInstance(mSearchcolumBeans.get(3));
        mSearchColumnFragment5 = SreachColumnFragment.newInstance(mSearchcolumBeans.get(4));
        mSearchColumnFragment6 = SreachColumnFragment.newInstance(mSearchcolumBeans.get(5));
        mSearchColumnFragment7 = SreachColumnFragment.newInstance(mSearchcolumBeans.get(6));

        list.add(mSearchColumnFragment1);
        list.add(mSearchColumnFragment2);
        list.add(mSearchColumnFragment3);
        list.add(mSearchColumnFragment4);
        list.add(mSearchColumnFragment5);
        list.add(mSearchColumnFragment6);
        list.add(mSearchColumnFragment7);

        mSearchcolumPagerAdapter = new SearchcolumPagerAdapter(getSupportFragmentManager(), list, mSearchcolumBeans);
        vpNewsitem.setAdapter(mSearchcolumPagerAdapter);
        // A limit of 6 keeps the six other pages alive beside the current one, so none of the
        // seven is torn down while swiping.
        vpNewsitem.setOffscreenPageLimit(6);

        //搜索历史记录
        mSearchHistoryBeans.clear();
        mSearchHistoryBeans.addAll(SPUtils.getDataList("searchword", SearchHistoryBean.class));
        // Stored history is oldest first; reversing puts the latest search first.
        Collections.reverse(mSearchHistoryBeans);

        et_sreach_keyword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, final int keyCode, KeyEvent event) {
                // Acts on key release only, so one press runs one search rather than two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //回车键
                    MyLogger.e("搜索中", "搜索中------");
                    // Whitespace-only input counts as empty and is rejected with a toast.
                    if (TextUtils.isEmpty(et_sreach_keyword.getText().toString().trim())) {
                        showToast("搜索不能为空！");
                    } else {

                        String str = et_sreach_keyword.getText().toString().trim();

                        if ((TextUtils.equals("关怀版", str)
                                || TextUtils.equals("关怀模式", str))
                                && !App.isCareMode) {
                            showCareDialog();
                        }

                        saveKeyWord(str);
                        // Only the visible page gets the new keyword; the other pages are not
                        // updated here.
                        switch (vpNewsitem.getCurrentItem()) {
                            case 0:
                                mSearchColumnFragment1.setKeyword(str);
                                break;
                            case 1:
                                mSearchColumnFragment2.setKeyword(str);
                                break;
                            case 2:
                                mSearchColumnFragment3.setKeyword(str);
                                break;
                            case 3:
                                mSearchColumnFragment4.setKeyword(str);
                                break;
                            case 4:
                                mSearchColumnFragment5.setKeyword(str);
                                break;
                            case 5:
                                mSearchColumnFragment6.setKeyword(str);
                                break;
                            case 6:
                                mSearchColumnFragment7.setKeyword(str);
                                break;
                        }


                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still processes
                // it.
                return false;
            }
        });

        initMagicIndicator();
    }

    private void showCareDialog() {
        CareDialog careDialog = new CareDialog(this, MainActivity.mainActivity);
        careDialog.show();
    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        SearchTabIndicatorAdapter adapter = new SearchTabIndicatorAdapter(mSearchcolumBeans, vpNewsitem);
        commonNavigator.setAdapter(adapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind keeps the tab strip's selection and scroll in step with pager
        // swipes.
        ViewPagerHelper.bind(mMagicIndicator, vpNewsitem);
    }

    /**
     * Reads the current box text, trimmed, and also stores it in keyword, so later reads of the
     * field see the last typed value rather than the intent's.
     */
    public String getKeyword() {
        keyword = et_sreach_keyword.getText().toString().trim();
        return keyword;
    }

    @OnClick({R.id.tv_cancle})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancle) {
            finish();
        }
    }

    /**
     * 判断是否重复的搜索方法
     */
    public void saveKeyWord(String keyWord) {
        boolean isRepet = false;
        int index = 0;
        // Scans the whole list; with several matches, index ends on the last one. Example: history
        // [c, b, a] and keyWord "b" gives index 1.
        for (int i = 0; i < mSearchHistoryBeans.size(); i++) {
            if (keyWord.equals(mSearchHistoryBeans.get(i).getKeyword())) {
                isRepet = true;
                index = i;
            }
        }

        if (!isRepet) { //不重复

            // Example: [c, b, a] plus "d" reverses to [a, b, c], appends to [a, b, c, d], saves
            // that oldest-first order, then reverses back to [d, c, b, a].
            Collections.reverse(mSearchHistoryBeans);
            mSearchHistoryBeans.add(new SearchHistoryBean(keyWord));
            //存入数据
            SPUtils.setDataList("searchword", mSearchHistoryBeans);
            Collections.reverse(mSearchHistoryBeans);
        } else {  //重复

            // A repeat moves to the newest slot instead of being duplicated: [c, b, a] with "b"
            // becomes [c, a], then [a, c, b] is saved and [b, c, a] kept in memory.
            mSearchHistoryBeans.remove(index);
            Collections.reverse(mSearchHistoryBeans);
            mSearchHistoryBeans.add(new SearchHistoryBean(keyWord));
            //存入数据
            SPUtils.setDataList("searchword", mSearchHistoryBeans);
            Collections.reverse(mSearchHistoryBeans);
        }

    }
}
