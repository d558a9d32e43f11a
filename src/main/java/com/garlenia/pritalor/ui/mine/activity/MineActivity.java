package com.garlenia.pritalor.ui.mine.activity;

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
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.LoginSuccessEvent;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.UnNotifyMsgBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.home.activity.MySubscriptionsNewActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.fragment.MineFragment;
import com.garlenia.pritalor.utils.CacheManager;
import com.garlenia.pritalor.utils.PermissionsUtils;
import com.garlenia.pritalor.widget.PermissionsDialog;
import com.garlenia.pritalor.widget.PermissionsSetDialog;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.arvin.permissionhelper.PermissionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineActivity extends BaseActivity {

    @BindView(R.id.tv_mine)
    TextView tv_mine;

    @BindView(R.id.tv_read_code)
    ImageView tv_read_code;

    @BindView(R.id.iv_headiamge)
    CircleImageView ivHeadiamge;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.tv_usertype)
    TextView tvUsertype;

    @BindView(R.id.ly_info_basic)
    LinearLayout lyInfoBasic;


    @BindView(R.id.tv_afterlogin_tip)
    TextView tvAfterloginTip;

    @BindView(R.id.tvAfterloginTipview)
    View tvAfterloginTipview;

    @BindView(R.id.tv_noread_count)
    TextView tv_noread_count;

    @BindView(R.id.mTvCacheSize)
    TextView mTvCacheSize;

    PermissionUtil permissionUtil;

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ly_userinfo)
    LinearLayout ly_userinfo;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    @BindView(R.id.iv_headbg)
    ImageView iv_headbg;

    @BindView(R.id.iv_mine_back)
    ImageView iv_mine_back;

    @BindView(R.id.rl_activity_care)
    View rl_activity_care;

    @BindView(R.id.switch_care)
    Switch switch_care;

    @Override
    protected int getContentViewId() {
        // App.isCareMode is read only when the content view is created. Changing the flag while
        // this screen is open has no effect until the activity is recreated.
        return App.isCareMode ? R.layout.fm_mine_new_care : R.layout.fm_mine_new;
    }

    @Override
    protected void initImmersionBar() {
        // fitsSystemWindows(false) lets the header draw under the status bar. Dark font keeps the
        // status icons readable on the light background.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // This registration is paired with the unregister in onDestroy, and it must be in place
        // before any LoginSuccessEvent is posted.
        EventBus.getDefault().register(this);
        boolean is_logined = SPUtils.getBoolean("islogined", false);
        String skin = SPUtils.getString("is_new_Skin", "default");
        // Only the skin value "red" switches on the red header and white icons. Any other value,
        // including the "default" fallback, uses the plain header.
        if ("red".equals(skin)) {
            iv_headbg.setVisibility(View.VISIBLE);
            iv_headbg.setImageResource(R.mipmap.ic_other_red_skin_);
            ll.setVisibility(View.VISIBLE);
            tv_mine.setTextColor(ContextCompat.getColor(this, R.color.white));
            tv_read_code.setImageResource(R.mipmap.new_my_saosao_white);
        } else {
            iv_headbg.setVisibility(View.GONE);
            ll.setVisibility(View.GONE);
            tv_mine.setTextColor(ContextCompat.getColor(this, R.color.color_e6ccc));
            tv_read_code.setImageResource(R.mipmap.new_my_saosao);
        }
        // Gives the image-only scan button a spoken label for accessibility services.
        tv_read_code.setContentDescription("扫一扫");

        if (is_logined) {
            UserInfoBean myInfo = SPUtils.getObject(UserInfoBean.class);
            tvAfterloginTip.setVisibility(View.GONE);
            tvAfterloginTipview.setVisibility(View.GONE);
            lyInfoBasic.setVisibility(View.VISIBLE);
            if (myInfo != null) {
                // A null or empty nickname shows the "未设置" (not set) label.
                if (!TextUtils.isEmpty(myInfo.getNickname())) {
                    tvNickname.setText(myInfo.getNickname());
                } else {
                    tvNickname.setText("未设置");
                }

                // Only user type "2" gets the reporter label. Any other value, including null, is
                // shown as a reader, because "2".equals tolerates null.
                if ("2".equals(myInfo.getUser_type())) {
                    tvUsertype.setText("记者");
                } else {
                    tvUsertype.setText("读者用户");
                }

                RequestOptions options = new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon);
                GlideImageLoader.loadImage(mContext, myInfo.getHead_image(), ivHeadiamge, options);
            }
        } else {
            tvAfterloginTip.setVisibility(View.VISIBLE);
            tvAfterloginTipview.setVisibility(View.VISIBLE);
            lyInfoBasic.setVisibility(View.GONE);

        }
        //缓存大小
        mTvCacheSize.setText(CacheManager.getTotalCacheSize(mContext));

        boolean isCare = SPUtils.getBoolean("is_care");
        if (isCare) {
            // The saved care state is applied here, before either listener is attached, so
            // restoring the switch cannot itself fire onCheckedChanged and restart the app.
            switch_care.setChecked(true);
            // The descriptions name the action a tap will take, so they are the opposite of the
            // current state: when care mode is on, they say it will turn off.
            switch_care.setContentDescription("关怀模式关闭");
            rl_activity_care.setContentDescription("关怀模式关闭 开关");
        } else {
            switch_care.setChecked(false);
            switch_care.setContentDescription("关怀模式开启");
            rl_activity_care.setContentDescription("关怀模式开启 开关");
        }

        rl_activity_care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This branches on isCare as read once in init, not on the switch's current state.
                // It works because every tap ends by rebuilding the task, so the value is never
                // reused.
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

                Intent i = new Intent(MineActivity.this, MainActivity.class);
                // Care mode picks the layout in getContentViewId, so a change only shows once
                // screens are inflated again. NEW_TASK | CLEAR_TASK plus finishAffinity drops the
                // whole stack and starts MainActivity fresh with the new App.isCareMode.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finishAffinity();
            }
        });
        // Calling setChecked with a different value from code also reaches this listener, which
        // saves the flag and restarts the app just as a user toggle does.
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

                Intent i = new Intent(MineActivity.this, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finishAffinity();
            }
        });

        // Fire-and-forget page-view report. Both subscription and delivery run on the io
        // scheduler, and the result is ignored, so no view is touched.
        HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "pv", "personal", "android", "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }
                });
    }

    private void requestCameraPermissions() {
        // The permission helper is created lazily on the first scan tap and released in onDestroy.
        if (permissionUtil == null)
            initPermissionUtil();

        // The explanatory dialog is shown only while camera permission is missing. It is kept in a
        // field so the denial dialog below can be handed it.
        if (PermissionsUtils.lacksPermission(App.getAppContext(), Manifest.permission.CAMERA)) {
            permissionsDialog = new PermissionsDialog(this, "扫一扫");
            permissionsDialog.show();
        }

        permissionUtil.request("“北京东城”需要访问相机、存储权限，用于支持扫码、保存图片",
                PermissionUtil.asArray(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE),
                new PermissionUtil.RequestPermissionListener() {
                    @Override
                    public void callback(boolean allGranted, boolean isAlwaysDeny) {
                        if (allGranted) {
                            // The scanner opens only when both camera and read-storage are
                            // granted. Any denial shows the settings prompt.
                            readyGo(CaptureActivity.class);
                        } else {
                            PermissionsSetDialog dialog = new PermissionsSetDialog(MineActivity.this);
                            dialog.setTextTipsResource(R.string.permissions_remind);
                            dialog.show();
                            dialog.setPermissionsDialog(permissionsDialog);
                        }
                    }
                });
    }

    /**
     * Builds the permission helper with fixed Chinese labels and black and gray colors. All three
     * prompt types are enabled and can be cancelled.
     */
    private void initPermissionUtil() {
        //setPermissionTextProvider : 设置默认显示文字的实现类
        PermissionUtil.setPermissionTextProvider(new MineFragment.PermissionTextProviderImpl(getApplicationContext()));

        permissionUtil = new PermissionUtil.Builder()
                .with(this)
                .setTitleText("提示")//Title提示
                .setEnsureBtnText("确定")//确定按钮文字
                .setCancelBtnText("取消")//取消按钮文字
                .setSettingEnsureText("设置")//设置界面，确定按钮文字
                .setSettingCancelText("取消")//设置界面，取消按钮文字
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")//显示权限被拒绝提示
                .setInstallAppMsg("允许安装来自此来源的应用")
                .setShowRequest(true)//是否显示请求被拒绝提示
                .setShowSetting(true)//是否显示去设置权限界面
                .setShowInstall(true)//是否显示需要安装权限界面
                .setRequestCancelable(true)//请求权限界面是否可取消
                .setSettingCancelable(true)//设置权限界面是否可取消
                .setInstallCancelable(true)//安装权限界面是否可取消
                .setTitleColor(Color.BLACK)
                .setMsgColor(Color.GRAY)
                .setEnsureBtnColor(Color.BLACK)
                .setCancelBtnColor(Color.BLACK)
                .build();
    }

    /**
     * Several ids come in pairs, such as ly_userinfo01 and ly_userinfo, and each pair shares one
     * branch below.
     */
    @OnClick({R.id.iv_mine_back, R.id.ly_userinfo01, R.id.tv_read_code, R.id.ly_userinfo, R.id.tv_mylike01, R.id.tv_mysubscription01, R.id.tv_notify_msg01, R.id.tv_notify_msg, R.id.tv_pushmessage, R.id.tv_mylike, R.id.tv_mysubscription, R.id.tv_appversion, R.id.ly_clearache, R.id.tv_permission, R.id.tv_about, R.id.tv_recommndshare, R.id.tv_feedback, R.id.tv_privacy, R.id.tv_user_agreement, R.id.tv_activity_center})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_back:
                finish();
                break;
            case R.id.tv_read_code:
                requestCameraPermissions();
                break;
            case R.id.ly_userinfo01:
            case R.id.ly_userinfo://个人信息
                // Login state is reread from SPUtils on every tap rather than cached, so a login
                // elsewhere is seen at once.
                boolean islogined = SPUtils.getBoolean("islogined", false);
                if (islogined) {
                    // Request code 555 (profile) and 444 (login) are matched in onActivityResult
                    // to refresh the header.
                    readyGoForResult(AlterHeadImageActivity.class, 555);
                } else {
                    readyGoForResult(PwdLoginActivity.class, 444);
                }
                break;


            case R.id.tv_activity_center://活动中心
                MainActivity.mainActivity.showCenterTab();
                finish();
                break;
            case R.id.tv_mylike01:
            case R.id.tv_mylike://收藏

                boolean is_login_collect = SPUtils.getBoolean("islogined", false);
                if (is_login_collect) {
                    readyGo(MyLikeActivity.class);
                } else {
                    readyGoForResult(PwdLoginActivity.class, 444);
                }
                break;
            case R.id.tv_mysubscription01:
            case R.id.tv_mysubscription://我的订阅
                boolean is_login_sub = SPUtils.getBoolean("islogined", false);
                if (is_login_sub) {
                    readyGo(MySubscriptionsNewActivity.class);
                } else {
                    readyGoForResult(PwdLoginActivity.class, 444);
                }
                break;


            // Only tv_notify_msg01 requires login. tv_notify_msg goes to the push message screen
            // without a check.
            case R.id.tv_notify_msg01://未读消息
                boolean is_login_msg = SPUtils.getBoolean("islogined", false);
                if (is_login_msg) {
                    readyGo(NotifyMsgActivity.class);
                } else {
                    readyGoForResult(PwdLoginActivity.class, 444);
                }
                break;

            case R.id.tv_notify_msg:
            case R.id.tv_pushmessage: //推送消息
                readyGo(PushMessageActivity.class);
                break;


            case R.id.tv_appversion:
                readyGo(AppVersionActivity.class);
                break;
            case R.id.ly_clearache://清理缓存
                CacheManager.clearAllCache(mContext);
                // The order matters. The message is built from the label before it is refreshed,
                // so it reports the size that was removed. For example, a label reading "12.5MB"
                // gives "已清理12.5MB缓存!". The label is refreshed only after the finish screen is
                // launched.
                Bundle bundle1 = new Bundle();
                bundle1.putString("message", "已清理" + mTvCacheSize.getText().toString() + "缓存!");
                readyGo(FinishClearAcheActivity.class, bundle1);
                mTvCacheSize.setText(CacheManager.getTotalCacheSize(mContext));
                break;

            case R.id.tv_permission://权限说明
                readyGo(PremissIntrdouceActivity.class);
                break;

            case R.id.tv_about://关于
                // The about page is opened with sharing turned off.
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("ShareAble", false);
                bundle2.putString("title", "关于北京东城");
                bundle2.putString("url", "http://news-web.example/dc_h5/main/about.html");
                readyGo(WebShowActivity.class, bundle2);
                break;


            case R.id.tv_recommndshare://推荐分享
                readyGo(RecommendShareActivity.class);
                break;
            case R.id.tv_feedback://意见反馈
                boolean islogin_feed = SPUtils.getBoolean("islogined", false);
                if (islogin_feed) {
                    readyGo(FeedBackActivity.class);
                } else {
                    readyGoForResult(PwdLoginActivity.class, 444);
                }
                break;
            case R.id.tv_privacy://隐私协议
                Bundle bundle3 = new Bundle();
                bundle3.putString("url", "http://news-web.example/details/proto/privacy.html");
                readyGo(WebShowActivity.class, bundle3);
                break;
            case R.id.tv_user_agreement:
                Bundle bundle4 = new Bundle();
                bundle4.putString("url", "http://news-web.example/details/proto/agreement.html");
                readyGo(WebShowActivity.class, bundle4);
                break;
            default:
                break;

        }
    }

    /**
     * This holds the most recently shown camera explanation dialog.
     */
    private PermissionsDialog permissionsDialog;

    /**
     * Only RESULT_OK from the login (444) or profile (555) screens refreshes the header. Any other
     * result leaves it unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 444
                && resultCode == Activity.RESULT_OK) {
            boolean islogined = SPUtils.getBoolean("islogined", false);
            if (islogined) {
                UserInfoBean myInfo = SPUtils.getObject(UserInfoBean.class);
                tvAfterloginTip.setVisibility(View.GONE);
                tvAfterloginTipview.setVisibility(View.GONE);
                lyInfoBasic.setVisibility(View.VISIBLE);
                if (myInfo != null) {
                    if (!TextUtils.isEmpty(myInfo.getNickname())) {
                        tvNickname.setText(myInfo.getNickname());
                    } else {
                        tvNickname.setText("未设置");
                    }

                    if ("2".equals(myInfo.getUser_type())) {
                        tvUsertype.setText("记者");
                    } else {
                        tvUsertype.setText("读者用户");
                    }

                    RequestOptions opt = new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon);
                    GlideImageLoader.loadImage(mContext, myInfo.getHead_image(), ivHeadiamge, opt);
                }
            } else {
                // Loading an empty URL with an error drawable forces the default icon, clearing
                // any avatar left from a previous login.
                GlideImageLoader.loadImage(mContext, "", ivHeadiamge, new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon));

                tvAfterloginTip.setVisibility(View.VISIBLE);
                tvAfterloginTipview.setVisibility(View.VISIBLE);
                lyInfoBasic.setVisibility(View.GONE);

            }
        }

        if (requestCode == 555
                && resultCode == Activity.RESULT_OK) {
            boolean islogined2 = SPUtils.getBoolean("islogined", false);
            if (islogined2) {
                UserInfoBean myInfo = SPUtils.getObject(UserInfoBean.class);
                tvAfterloginTip.setVisibility(View.GONE);
                tvAfterloginTipview.setVisibility(View.GONE);
                lyInfoBasic.setVisibility(View.VISIBLE);

                if (myInfo != null) {
                    if (!TextUtils.isEmpty(myInfo.getNickname())) {
                        tvNickname.setText(myInfo.getNickname());
                    } else {
                        tvNickname.setText("未设置");
                    }

                    if ("2".equals(myInfo.getUser_type())) {
                        tvUsertype.setText("记者");
                    } else {
                        tvUsertype.setText("读者用户");
                    }

                    RequestOptions opt = new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon);
                    GlideImageLoader.loadImage(mContext, myInfo.getHead_image(), ivHeadiamge, opt);
                }
            } else {
                GlideImageLoader.loadImage(mContext, "", ivHeadiamge, new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon));
                tvAfterloginTip.setVisibility(View.VISIBLE);
                tvAfterloginTipview.setVisibility(View.VISIBLE);
                lyInfoBasic.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is rebuilt on every resume, so logging in or out on another screen shows up
        // here on return.
        boolean islogined = SPUtils.getBoolean("islogined", false);
        if (islogined) {
            UserInfoBean myInfo = SPUtils.getObject(UserInfoBean.class);
            tvAfterloginTip.setVisibility(View.GONE);
            tvAfterloginTipview.setVisibility(View.GONE);
            lyInfoBasic.setVisibility(View.VISIBLE);
            // If the user is logged in but no UserInfoBean is stored, the logged-in block is shown
            // while the name, type and avatar keep their previous values.
            if (myInfo != null) {
                if (!TextUtils.isEmpty(myInfo.getNickname())) {
                    tvNickname.setText(myInfo.getNickname());
                } else {
                    tvNickname.setText("未设置");
                }

                if ("2".equals(myInfo.getUser_type())) {
                    tvUsertype.setText("记者");
                } else {
                    tvUsertype.setText("读者用户");
                }
                RequestOptions opt = new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon);
                GlideImageLoader.loadImage(mContext, myInfo.getHead_image(), ivHeadiamge, opt);
            }
        } else {
            GlideImageLoader.loadImage(mContext, "", ivHeadiamge, new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon));
            tvAfterloginTip.setVisibility(View.VISIBLE);
            tvAfterloginTipview.setVisibility(View.VISIBLE);
            lyInfoBasic.setVisibility(View.GONE);
        }
        //获取未读消息条目数
        UnreadCount();

    }

    //获取未读消息条目数
    private void UnreadCount() {
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .getUnreadCount()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<UnNotifyMsgBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Registers the request with the base class's disposables so it is tied to
                        // this activity's lifetime.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(UnNotifyMsgBean unNotifyMsgBean, String msg) {
                        // A null bean or an empty count leaves the badge as it was. A non-empty
                        // count must be a decimal integer string, because Integer.parseInt throws
                        // on anything else.
                        if (unNotifyMsgBean != null && !TextUtils.isEmpty(unNotifyMsgBean.getCount())) {
                            int unread_num = Integer.parseInt(unNotifyMsgBean.getCount());
                            // Zero or a negative count hides the badge. For example, "3" shows a
                            // badge reading 3.
                            if (unread_num > 0) {
                                tv_noread_count.setVisibility(View.VISIBLE);
                                // The count is concatenated into a String on purpose. setText(int)
                                // would treat the number as a string resource id.
                                tv_noread_count.setText("" + unread_num);
                            } else {
                                tv_noread_count.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * MAIN thread mode is required because the handler touches views. The refresh matches
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        boolean islogined2 = SPUtils.getBoolean("islogined", false);
        if (islogined2) {
            UserInfoBean myInfo = SPUtils.getObject(UserInfoBean.class);
            tvAfterloginTip.setVisibility(View.GONE);
            tvAfterloginTipview.setVisibility(View.GONE);
            lyInfoBasic.setVisibility(View.VISIBLE);
            if (myInfo != null) {
                if (!TextUtils.isEmpty(myInfo.getNickname())) {
                    tvNickname.setText(myInfo.getNickname());
                } else {
                    tvNickname.setText("未设置");
                }

                if ("2".equals(myInfo.getUser_type())) {
                    tvUsertype.setText("记者");
                } else {
                    tvUsertype.setText("读者用户");
                }

                RequestOptions opt = new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon);
                GlideImageLoader.loadImage(mContext, myInfo.getHead_image(), ivHeadiamge, opt);
            }
        } else {
            GlideImageLoader.loadImage(mContext, "", ivHeadiamge, new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon));
            tvAfterloginTip.setVisibility(View.VISIBLE);
            tvAfterloginTipview.setVisibility(View.VISIBLE);
            lyInfoBasic.setVisibility(View.GONE);
        }

        //获取未读消息条目数
        UnreadCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity. The listener is
        // removed and the helper nulled so a later scan tap builds a new one.
        EventBus.getDefault().unregister(this);
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
    }

    /**
     * Resolves each permission label from string resources each time it is called, using the
     * stored context. The cancel string is shared by the request and settings dialogs.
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

}
