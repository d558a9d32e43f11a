/*
 * Hosts four fragment pages behind a tab indicator and shares the first two pages. Titles and
 * fragments are added in matching order, and the pager adapter pairs them by index. The
 * page-change listener forwards scroll events to the indicator, records the current page, and
 * shows the share icon only on pages 0 and 1. A tap on that icon builds the permission helper once
 * and asks for storage write permission; on grant it fills the share model with a title and link
 * for the current page and opens the share popup. onDestroy clears the fragment list and releases
 * the helper's listener.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.manager.Config;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.ui.home.adapter.BaseStringPagerAdapter;
import com.garlenia.pritalor.ui.home.adapter.ConsultingcenterTabIndicatorAdapter;
import com.garlenia.pritalor.ui.home.fragment.PlaceactivityFragment;
import com.garlenia.pritalor.ui.home.fragment.PracticeBaseActivityFragment;
import com.garlenia.pritalor.ui.home.fragment.PracticeInstituteFragment;
import com.garlenia.pritalor.ui.home.fragment.PracticebaseFragment;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CommunitycenterActivity extends BaseActivity {


    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_newsitem)
    NoScrollViewPager vpNewsitem;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    /**
     * Tab titles; title i must match fragment i in mFragments, since the adapter and the indicator
     * use the same positions.
     */
    private List<String> mShowNewscolumBeans = new ArrayList<>();
    private List<BaseFragment> mFragments = new ArrayList<>();
    private BaseStringPagerAdapter adapter;
    /**
     * One share model is reused, and each share overwrites its title, description and link.
     */
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_communitycenter;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        mShowNewscolumBeans.add("实践所");
        mShowNewscolumBeans.add("实践基地");
        mShowNewscolumBeans.add("所站活动");
        mShowNewscolumBeans.add("基地活动");


        mFragments.add(PracticeInstituteFragment.newInstance());
        mFragments.add(PracticebaseFragment.newInstance());
        mFragments.add(PlaceactivityFragment.newInstance());
        mFragments.add(PracticeBaseActivityFragment.newInstance());

        adapter = new BaseStringPagerAdapter(getSupportFragmentManager(), mFragments, mShowNewscolumBeans);
        vpNewsitem.setAdapter(adapter);
        // With four pages the limit is 3, so every page stays alive while switching tabs instead
        // of being rebuilt.
        vpNewsitem.setOffscreenPageLimit(mFragments.size() - 1);

        initMagicIndicator();

    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setClipChildren(false);
        commonNavigator.setClipChildren(false);
        // The indicator adapter gets the same title list as the pager, so tab i labels page i.
        commonNavigator.setAdapter(new ConsultingcenterTabIndicatorAdapter(mShowNewscolumBeans, vpNewsitem));
        mMagicIndicator.setNavigator(commonNavigator);

        // The indicator follows swipes only because the pager's scroll callbacks are forwarded to
        // it by hand.
        vpNewsitem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("postion-->",position+"");
                mMagicIndicator.onPageSelected(position);

                // Stored so the share tap knows which page is showing.
                currentPostion=position;
                switch (position) {

                    case 0:
                        iv_right.setImageResource(R.mipmap.home_icon_share);
                        break;
                    case 1:
                        iv_right.setImageResource(R.mipmap.home_icon_share);
                        break;
                    case 2:
                        // Pages 2 and 3 clear the icon, but the view stays clickable; a tap there
                        // still asks for permission, yet nothing is shared because only pages 0
                        // and 1 build a share.
                        iv_right.setImageBitmap(null);
                        break;
                    case 3:
                        iv_right.setImageBitmap(null);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });


    }

    @Override
    protected void onDestroy() {
        mFragments.clear();
        super.onDestroy();
        // The helper is created only on the first share tap, so it may still be null here; when it
        // exists, removeListener is called on it and the field is cleared.
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
    }

    PermissionUtil permissionUtil;
    /**
     * Starts at 0, the pager's first page, until a page change is reported.
     */
    int currentPostion=0;
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right://分享

                // Built lazily on the first share tap and reused on later taps.
                if (permissionUtil == null) {
                    initPermissionUtil();
                }
                permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionUtil.RequestPermissionListener() {
                    @Override
                    public void callback(boolean allRequestPermissionGranted, boolean shouldShowRationale) {
                        if (allRequestPermissionGranted) {
                            // Both pages use the same link base; only the type query differs, 1
                            // for page 0 and 2 for page 1.
                            if(currentPostion==0){
                                mShareModel.setDesc("聚焦东城 智慧便民");
                                mShareModel.setTitle("北京市东城区实践所");
                                mShareModel.setUrl(Config.BASE_H5_civilizationList + "?type=1");
                                mShareHelper.showPopupWindow(mContext, mShareModel);
                            }else if(currentPostion==1){
                                mShareModel.setDesc("聚焦东城 智慧便民");
                                mShareModel.setTitle("北京市东城区实践基地");
                                mShareModel.setUrl(Config.BASE_H5_civilizationList + "?type=2");
                                mShareHelper.showPopupWindow(mContext, mShareModel);
                            }
                        } else {
                            // A denial only shows a toast, and the request runs again on the next
                            // tap.
                            showToast("您暂无存储权限~");
                        }
                    }
                });
                break;
        }
    }

    private void initPermissionUtil() {
        // The text provider is set on PermissionUtil as a whole before the builder runs, and it
        // gets the application context so it does not hold this activity.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder().with(this)
                .setTitleText("提示")
                .setEnsureBtnText("确定")
                .setCancelBtnText("取消")
                .setSettingEnsureText("设置")
                .setSettingCancelText("取消")
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setInstallAppMsg("允许安装来自此来源的应用")
                .setShowRequest(true)
                .setShowSetting(true)
                .setShowInstall(true)
                .setRequestCancelable(true)
                .setSettingCancelable(true)
                .setInstallCancelable(true)
                .setTitleColor(Color.BLACK)
                .setMsgColor(Color.GRAY)
                .setEnsureBtnColor(Color.BLACK)
                .setCancelBtnColor(Color.BLACK)
                .build();
    }

    /**
     * Supplies the helper's dialog and button texts from string resources, looked up on each call
     * through the stored context; as a static nested class it holds no hidden reference to the
     * activity.
     */
    public static class PermissionTextProviderImpl implements PermissionUtil.IPermissionTextProvider {

        private Context context;

        public PermissionTextProviderImpl(Context context) {
            this.context = context;
        }


        @Override
        public String getEnsureBtnText() {
            return context.getResources().getString(R.string.permission_ensure);
        }

        @Override
        public String getCancelBtnText() {
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getSettingMsg() {
            return context.getResources().getString(R.string.permission_setting_msg);
        }

        @Override
        public String getSettingEnsureText() {
            return context.getResources().getString(R.string.permission_setting);
        }

        @Override
        public String getSettingCancelText() {
            // Both cancel texts come from the same permission_cancel resource, so changing that
            // string changes both buttons.
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getInstallAppMsg() {
            return context.getResources().getString(R.string.permission_install_tips);
        }
    }
}
