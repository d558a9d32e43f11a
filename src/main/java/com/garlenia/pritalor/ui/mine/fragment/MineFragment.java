/*
 * Builds the personal "mine" tab: a login-aware header, a cache-size label, a care-mode switch, a
 * scan button and a list of entries that open other screens. Login state is always read from
 * SPUtils ("islogined" plus a stored UserInfoBean), and the same header refresh runs in init,
 * onResume, onActivityResult and the LoginSuccessEvent handler. Entries that need a login send the
 * user to PwdLoginActivity with request code 444, and the header tap for a logged-in user uses
 * 555; both codes come back through onActivityResult. Toggling care mode saves "is_care", sets
 * App.isCareMode and relaunches MainActivity so getLayoutId can pick the other layout. The scan
 * button runs a lazily built PermissionUtil flow before opening CaptureActivity.
 */
package com.garlenia.pritalor.ui.mine.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.CaptureActivity;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.LoginSuccessEvent;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.UnNotifyMsgBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.home.activity.MySubscriptionsNewActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.activity.AlterHeadImageActivity;
import com.garlenia.pritalor.ui.mine.activity.AppVersionActivity;
import com.garlenia.pritalor.ui.mine.activity.CenterWebActivity;
import com.garlenia.pritalor.ui.mine.activity.FeedBackActivity;
import com.garlenia.pritalor.ui.mine.activity.FinishClearAcheActivity;
import com.garlenia.pritalor.ui.mine.activity.MyLikeActivity;
import com.garlenia.pritalor.ui.mine.activity.NotifyMsgActivity;
import com.garlenia.pritalor.ui.mine.activity.PremissIntrdouceActivity;
import com.garlenia.pritalor.ui.mine.activity.PushMessageActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.mine.activity.RecommendShareActivity;
import com.garlenia.pritalor.utils.CacheManager;
import com.garlenia.pritalor.utils.PermissionsUtils;
import com.garlenia.pritalor.widget.PermissionsDialog;
import com.garlenia.pritalor.widget.PermissionsSetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.arvin.permissionhelper.PermissionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    /**
     * ButterKnife binds these fields from whichever layout getLayoutId returned, so every id bound
     * here must exist in both the care and the normal layout for binding to succeed.
     */
    @BindView(R.id.ly_userinfo)
    LinearLayout ly_userinfo;
    @BindView(R.id.ly_info_basic)
    LinearLayout lyInfoBasic;
    @BindView(R.id.iv_headiamge)
    CircleImageView ivHeadiamge;
    @BindView(R.id.iv_headbg)
    ImageView iv_headbg;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_usertype)
    TextView tvUsertype;
    @BindView(R.id.tv_afterlogin_tip)
    TextView tvAfterloginTip;
    @BindView(R.id.tvAfterloginTipview)
    View tvAfterloginTipview;
    @BindView(R.id.mTvCacheSize)
    TextView mTvCacheSize;
    @BindView(R.id.tv_mine)
    TextView tv_mine;
    @BindView(R.id.tv_read_code)
    ImageView tv_read_code;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    @BindView(R.id.switch_care)
    Switch switch_care;
    @BindView(R.id.rl_activity_care)
    View rl_activity_care;
    @BindView(R.id.tv_noread_count)
    TextView tv_noread_count;

    /**
     * Takes no arguments; all state shown by the fragment is read from SPUtils and App when init
     * runs.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }
    /**
     * Created only when the camera permission is missing at scan time, so it stays null if the
     * camera was already granted; it is handed to PermissionsSetDialog when the request is denied.
     */
    private PermissionsDialog permissionsDialog;

    @Override
    protected int getLayoutId() {
        // App.isCareMode is read only when the view is created, so changing it later has no effect
        // on a view that already exists; that is why the care-mode listeners relaunch
        // MainActivity.
        return App.isCareMode ? R.layout.fm_mine_new_care : R.layout.fm_mine_new;
    }

    @Override
    protected void init() {
        // Registration lets onLoginSuccessEvent update the header; it is undone in onDestroyView
        // and onDestroy.
        EventBus.getDefault().register(this);
        boolean islogined = SPUtils.getBoolean("islogined", false);
        // Only the exact value "red" turns on the header background image, shows ll and switches
        // to white text and the white scan icon; any other value, including the "default"
        // fallback, uses the plain styling.
        String skin = SPUtils.getString("is_new_Skin", "default");
        if ("red".equals(skin)) {
            iv_headbg.setVisibility(View.VISIBLE);
            iv_headbg.setImageResource(R.mipmap.ic_other_red_skin_);
            ll.setVisibility(View.VISIBLE);
            tv_mine.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv_read_code.setImageResource(R.mipmap.new_my_saosao_white);
        } else {
            iv_headbg.setVisibility(View.GONE);
            ll.setVisibility(View.GONE);
            tv_mine.setTextColor(ContextCompat.getColor(getContext(), R.color.color_e6ccc));
            tv_read_code.setImageResource(R.mipmap.new_my_saosao);
        }
        // The scan icon has no text, so this description is set on both skin paths for
        // accessibility.
        tv_read_code.setContentDescription("扫一扫");
        // When logged in, the login prompt is hidden and the info block is shown; if no
        // UserInfoBean was saved, the block still appears but its texts and avatar are left as the
        // layout defines them.
        if (islogined) {
            UserInfoBean loginBean = SPUtils.getObject(UserInfoBean.class);
            tvAfterloginTip.setVisibility(View.GONE);
            tvAfterloginTipview.setVisibility(View.GONE);
            lyInfoBasic.setVisibility(View.VISIBLE);
            if (loginBean != null) {
                if (!TextUtils.isEmpty(loginBean.getNickname())) {
                    tvNickname.setText(loginBean.getNickname());
                } else {
                    tvNickname.setText("未设置");
                }
                // user_type is compared as a string and the literal comes first, so a null type is
                // safe and falls to the reader label; only "2" gives the reporter label.
                if ("2".equals(loginBean.getUser_type())) {
                    tvUsertype.setText("记者");
                } else {
                    tvUsertype.setText("读者用户");
                }
                // At init the avatar gets only a placeholder; the other refresh paths also set an
                // error image.
                GlideImageLoader.loadImage(mContext, loginBean.getHead_image(), ivHeadiamge,
                        new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon));
            }
        } else {
            tvAfterloginTip.setVisibility(View.VISIBLE);
            tvAfterloginTipview.setVisibility(View.VISIBLE);
            lyInfoBasic.setVisibility(View.GONE);
        }
        // The size text is computed once here and recomputed only after the clear-cache entry is
        // tapped.
        mTvCacheSize.setText(CacheManager.getTotalCacheSize(mContext));
        // The switch is set to its stored state before its listener is attached further down, so
        // this setChecked does not trigger a save and relaunch.
        boolean isCare = SPUtils.getBoolean("is_care");
        if (isCare) {
            switch_care.setChecked(true);
            switch_care.setContentDescription("关怀模式关闭");
            rl_activity_care.setContentDescription("关怀模式关闭 开关");
        } else {
            switch_care.setChecked(false);
            switch_care.setContentDescription("关怀模式开启");
            rl_activity_care.setContentDescription("关怀模式开启 开关");
        }
        // A tap on the whole row flips the mode based on isCare as it was read in init, not on the
        // switch's current checked state.
        rl_activity_care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detaching the switch listener first keeps the setChecked call below from running
                // onCheckedChanged, which would save the value and relaunch MainActivity a second
                // time.
                switch_care.setOnCheckedChangeListener(null);
                if (!isCare) {
                    SPUtils.save("is_care", true);
                    App.isCareMode = true;
                    switch_care.setContentDescription("关怀模式关闭");
                    rl_activity_care.setContentDescription("关怀模式关闭 开关");
                    switch_care.setChecked(true);
                } else {
                    SPUtils.save("is_care", false);
                    App.isCareMode = false;
                    switch_care.setContentDescription("关怀模式开启");
                    rl_activity_care.setContentDescription("关怀模式开启 开关");
                    switch_care.setChecked(false);
                }
                // The current activity is closed and MainActivity is started again, so a newly
                // created fragment inflates its layout under the updated App.isCareMode;
                // FLAG_ACTIVITY_NEW_TASK allows the start even when mContext is not an Activity.
                getActivity().finish();
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        // Handles direct changes to the switch itself. The checked value decides the new mode, and
        // the same save, relaunch and content descriptions as the row click follow.
        switch_care.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SPUtils.save("is_care", true);
                    App.isCareMode = true;
                    switch_care.setContentDescription("关怀模式关闭");
                    rl_activity_care.setContentDescription("关怀模式关闭 开关");
                } else {
                    SPUtils.save("is_care", false);
                    App.isCareMode = false;
                    switch_care.setContentDescription("关怀模式开启");
                    rl_activity_care.setContentDescription("关怀模式开启 开关");
                }
                getActivity().finish();
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        // A background request whose result is ignored; it is both subscribed and observed on the
        // io scheduler because nothing here touches a view.
        HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor","pv","personal","android","")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response ,String message ) {

                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Built on the first scan tap by initPermissionUtil and released in onDestroy.
     */
    PermissionUtil permissionUtil;

    /**
     * Flow: build the helper if needed; if the camera is missing, show an explanatory dialog; then
     * request camera and storage together. A grant opens CaptureActivity, while a denial shows a
     * settings dialog linked to the explanatory one.
     */
    private void requestCameraPermissions() {
        if (permissionUtil == null) {
            initPermissionUtil();
        }
        // Only the camera is checked before showing the explanatory dialog; the storage permission
        // is requested below but does not decide whether this dialog appears.
        if (PermissionsUtils.lacksPermission(App.getAppContext(), Manifest.permission.CAMERA)) {
            permissionsDialog = new PermissionsDialog(getContext(), "扫一扫");
            permissionsDialog.show();
        }
        permissionUtil.request("“北京东城”需要访问相机、存储权限，用于支持扫码、保存图片",
                PermissionUtil.asArray(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                new PermissionUtil.RequestPermissionListener() {
                    @Override
                    public void callback(boolean isGranted, boolean isDoNotAskAgain) {
                        if (isGranted) {
                            readyGo(CaptureActivity.class);
                        } else {
                            PermissionsSetDialog dialog = new PermissionsSetDialog(getContext());
                            dialog.setTextTipsResource(R.string.permissions_remind);
                            dialog.show();
                            // permissionsDialog is null here whenever the camera was already
                            // granted at tap time, for example when only the storage permission
                            // was refused.
                            dialog.setPermissionsDialog(permissionsDialog);
                        }
                    }
                });
    }

    private void initPermissionUtil() {
        // The text provider is set statically before the builder runs and gets the application
        // context, so it does not hold on to this activity.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getActivity().getApplicationContext()));
        // The helper is tied to this fragment and shows request, settings and install prompts,
        // each of which the user can cancel; titles are black and messages gray.
        permissionUtil = new PermissionUtil.Builder()
                .with(this)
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
     * A static nested class keeps no reference to the fragment. Each getter looks up its string
     * resource on every call, and the cancel and settings-cancel texts share one resource.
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
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getInstallAppMsg() {
            return context.getResources().getString(R.string.permission_install_tips);
        }
    }

    /**
     * One handler serves every listed id. Paired ids such as ly_userinfo and ly_userinfo01, or
     * tv_mylike and tv_mylike01, share a case and behave the same.
     */
    @OnClick({R.id.tv_notify_msg, R.id.tv_pushmessage, R.id.ly_clearache, R.id.tv_appversion,
            R.id.tv_feedback, R.id.tv_permission, R.id.tv_about, R.id.tv_mysubscription, R.id.tv_mylike,
            R.id.ly_userinfo, R.id.tv_read_code, R.id.tv_recommndshare, R.id.tv_privacy, R.id.tv_user_agreement,
            R.id.tv_activity_center, R.id.tv_mysubscription01, R.id.tv_mylike01, R.id.tv_notify_msg01, R.id.ly_userinfo01})
    public void onClick(View view) {
        // Shared by the cases that pass extras; each such case creates a fresh Bundle before using
        // it.
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ly_clearache://清理缓存
                // The label still shows the old size while the message is built, because it is
                // updated only after FinishClearAcheActivity is launched. For example, if it read
                // "2.5MB", the message reports that amount and the label is then recomputed from
                // what remains.
                CacheManager.clearAllCache(mContext);
                bundle = new Bundle();
                bundle.putString("message", "已清理" + mTvCacheSize.getText().toString() + "缓存!");
                readyGo(FinishClearAcheActivity.class, bundle);
                mTvCacheSize.setText(CacheManager.getTotalCacheSize(mContext));
                break;
            case R.id.ly_userinfo:
            case R.id.ly_userinfo01:
                // A logged-in user goes to AlterHeadImageActivity with code 555, otherwise to
                // login with code 444; onActivityResult refreshes the header for both codes.
                boolean isLogined = SPUtils.getBoolean("islogined", false);
                if (isLogined) {
                    readyGoForResult(AlterHeadImageActivity.class, 555);
                } else {
                    readyGoForResult(PwdLoginActivity.class, 444);
                }
                break;
            case R.id.tv_appversion://版本获取
                readyGo(AppVersionActivity.class);
                break;
            case R.id.tv_feedback://意见反馈
                // Feedback, subscriptions, likes and notifications need a login; without one, each
                // opens the login screen with code 444 so that returning with RESULT_OK refreshes
                // the header.
                if (SPUtils.getBoolean("islogined", false)) {
                    readyGo(FeedBackActivity.class);
                } else {
                    readyGoForResult(PwdLoginActivity.class, 444);
                }
                break;
            case R.id.tv_permission:
                readyGo(PremissIntrdouceActivity.class);
                break;

            case R.id.tv_about://关于我们
                // The about page disables sharing and passes a fixed title along with its url.
                bundle = new Bundle();
                bundle.putBoolean("ShareAble", false);
                bundle.putString("title", "关于北京东城");
                bundle.putString("url", "http://news.example/dc_h5/main/about.html");
                readyGo(WebShowActivity.class, bundle);
                break;
            case R.id.tv_mysubscription://我的订阅
            case R.id.tv_mysubscription01:
                boolean islogin = SPUtils.getBoolean("islogined", false);
                if (islogin) {
                    readyGo(MySubscriptionsNewActivity.class);
                } else {
                    readyGoForResult(PwdLoginActivity.class, 444);
                }
                break;
            case R.id.tv_mylike://我的喜欢
            case R.id.tv_mylike01:
                boolean islogins = SPUtils.getBoolean("islogined", false);
                if (islogins) {
                    readyGo(MyLikeActivity.class);
                } else {
                    readyGoForResult(PwdLoginActivity.class, 444);
                }
                break;
            // Both message entries open the same PushMessageActivity and need no login.
            case R.id.tv_notify_msg://推送消息1
                readyGo(PushMessageActivity.class);
                break;
            case R.id.tv_pushmessage://推送消息2
                readyGo(PushMessageActivity.class);
                break;
            case R.id.tv_notify_msg01://通知消息
                boolean islog = SPUtils.getBoolean("islogined", false);
                if (islog) {
                    readyGo(NotifyMsgActivity.class);
                } else {
                    readyGoForResult(PwdLoginActivity.class, 444);
                }
                break;
            case R.id.tv_read_code://二维码
                // Scanning always goes through the permission flow; CaptureActivity opens only
                // from its granted callback.
                requestCameraPermissions();
                break;
            case R.id.tv_recommndshare://推荐与分享
                readyGo(RecommendShareActivity.class);
                break;
            case R.id.tv_privacy://隐私政策
                // The privacy and agreement pages pass only a url, with no title or sharing flag.
                bundle = new Bundle();
                bundle.putString("url", "http://news.example/details/proto/privacy.html");
                readyGo(WebShowActivity.class, bundle);
                break;
            case R.id.tv_user_agreement://用户协议
                bundle = new Bundle();
                bundle.putString("url", "http://news.example/details/proto/agreement.html");
                readyGo(WebShowActivity.class, bundle);
                break;
            case R.id.tv_activity_center://活动中心
                ((MainActivity) getActivity()).showCenterTab();
                break;
            default:
                break;
        }
    }

    /**
     * Both request codes refresh the header in the same way, and only when the result is
     * RESULT_OK; a cancelled login or head-image screen leaves the header as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the login screen, the header is rebuilt from SPUtils and not from the returned
        // Intent, so data may be null.
        if (requestCode == 444 && resultCode == Activity.RESULT_OK) {
            boolean islogin = SPUtils.getBoolean("islogined", false);
            if (islogin) {
                UserInfoBean loginBean = SPUtils.getObject(UserInfoBean.class);
                tvAfterloginTip.setVisibility(View.GONE);
                tvAfterloginTipview.setVisibility(View.GONE);
                lyInfoBasic.setVisibility(View.VISIBLE);
                if (loginBean != null) {
                    if (!TextUtils.isEmpty(loginBean.getNickname())) {
                        tvNickname.setText(loginBean.getNickname());
                    } else {
                        tvNickname.setText("未设置");
                    }
                    if ("2".equals(loginBean.getUser_type())) {
                        tvUsertype.setText("记者");
                    } else {
                        tvUsertype.setText("读者用户");
                    }
                    GlideImageLoader.loadImage(mContext, loginBean.getHead_image(), ivHeadiamge,
                            new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon));
                }
            } else {
                // For a logged-out user the avatar is replaced with the not-logged-in icon, so a
                // previous user's picture does not stay visible.
                GlideImageLoader.loadImage(mContext, "", ivHeadiamge,
                        new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon));
                tvAfterloginTip.setVisibility(View.VISIBLE);
                tvAfterloginTipview.setVisibility(View.VISIBLE);
                lyInfoBasic.setVisibility(View.GONE);
            }
        }
        // Code 555 comes back from the head-image screen; the user may have logged out there, so
        // both branches are handled.
        if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            boolean islogin = SPUtils.getBoolean("islogined", false);
            if (islogin) {
                UserInfoBean loginBean = SPUtils.getObject(UserInfoBean.class);
                tvAfterloginTip.setVisibility(View.GONE);
                tvAfterloginTipview.setVisibility(View.GONE);
                lyInfoBasic.setVisibility(View.VISIBLE);
                if (loginBean != null) {
                    if (!TextUtils.isEmpty(loginBean.getNickname())) {
                        tvNickname.setText(loginBean.getNickname());
                    } else {
                        tvNickname.setText("未设置");
                    }
                    if ("2".equals(loginBean.getUser_type())) {
                        tvUsertype.setText("记者");
                    } else {
                        tvUsertype.setText("读者用户");
                    }
                    GlideImageLoader.loadImage(mContext, loginBean.getHead_image(), ivHeadiamge,
                            new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon));
                }
            } else {
                GlideImageLoader.loadImage(mContext, "", ivHeadiamge,
                        new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon));
                tvAfterloginTip.setVisibility(View.VISIBLE);
                tvAfterloginTipview.setVisibility(View.VISIBLE);
                lyInfoBasic.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean islogined = SPUtils.getBoolean("islogined", false);
        if (islogined) {
            UserInfoBean loginBean = SPUtils.getObject(UserInfoBean.class);
            tvAfterloginTip.setVisibility(View.GONE);
            tvAfterloginTipview.setVisibility(View.GONE);
            lyInfoBasic.setVisibility(View.VISIBLE);
            if (loginBean != null) {
                if (!TextUtils.isEmpty(loginBean.getNickname())) {
                    tvNickname.setText(loginBean.getNickname());
                } else {
                    tvNickname.setText("未设置");
                }
                if ("2".equals(loginBean.getUser_type())) {
                    tvUsertype.setText("记者");
                } else {
                    tvUsertype.setText("读者用户");
                }
                GlideImageLoader.loadImage(mContext, loginBean.getHead_image(), ivHeadiamge,
                        new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon));
            }
        } else {
            GlideImageLoader.loadImage(mContext, "", ivHeadiamge,
                    new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon));
            tvAfterloginTip.setVisibility(View.VISIBLE);
            tvAfterloginTipview.setVisibility(View.VISIBLE);
            lyInfoBasic.setVisibility(View.GONE);
        }
        UnreadCount();
    }

    /**
     * Asks the server for the unread notification count and updates the badge. io_main delivers
     * onSuccess on the main thread, which is required because it changes views.
     */
    private void UnreadCount() {
        HttpManager.getInstance().createReq(ApiStore.class).getUnreadCount()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<UnNotifyMsgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is handed to addDisposable so the base fragment can
                        // track it together with its other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UnNotifyMsgBean unNotifyMsgBean, String message) {
                        // A null bean or an empty count leaves the badge exactly as it was,
                        // neither shown nor hidden.
                        if (unNotifyMsgBean == null || TextUtils.isEmpty(unNotifyMsgBean.getCount())) {
                            return;
                        }
                        // The count must be decimal integer text, because parseInt throws on
                        // anything else. For example, "3" shows the badge with 3, while "0" or a
                        // negative number hides it.
                        int count = Integer.parseInt(unNotifyMsgBean.getCount());
                        if (count > 0) {
                            tv_noread_count.setVisibility(View.VISIBLE);
                            tv_noread_count.setText(count + "");
                        } else {
                            tv_noread_count.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Runs on the main thread because it writes to views. It repeats the onResume refresh after a
     * login announced elsewhere and fetches the unread count again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        boolean islogined = SPUtils.getBoolean("islogined", false);
        if (islogined) {
            UserInfoBean loginBean = SPUtils.getObject(UserInfoBean.class);
            tvAfterloginTip.setVisibility(View.GONE);
            tvAfterloginTipview.setVisibility(View.GONE);
            lyInfoBasic.setVisibility(View.VISIBLE);
            if (loginBean != null) {
                if (!TextUtils.isEmpty(loginBean.getNickname())) {
                    tvNickname.setText(loginBean.getNickname());
                } else {
                    tvNickname.setText("未设置");
                }
                if ("2".equals(loginBean.getUser_type())) {
                    tvUsertype.setText("记者");
                } else {
                    tvUsertype.setText("读者用户");
                }
                GlideImageLoader.loadImage(mContext, loginBean.getHead_image(), ivHeadiamge,
                        new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon));
            }
        } else {
            GlideImageLoader.loadImage(mContext, "", ivHeadiamge,
                    new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon));
            tvAfterloginTip.setVisibility(View.VISIBLE);
            tvAfterloginTipview.setVisibility(View.VISIBLE);
            lyInfoBasic.setVisibility(View.GONE);
        }
        UnreadCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
    }
}
