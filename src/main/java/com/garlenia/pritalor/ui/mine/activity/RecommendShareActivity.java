/*
 * Shows a screen that shares one fixed promotional link to social platforms, by SMS, or by copying
 * it to the clipboard. init builds a ShareModel from the "shareurl" preference plus a fixed title
 * and description. onClick sends each button through an install check and a content check, then to
 * share or sendSMS. Only the QQ path first asks for storage permission, through a PermissionUtil
 * built on first use, and it continues inside that callback. Share outcomes arrive on
 * mShareListener, onActivityResult hands results back to the share SDK, and onDestroy releases the
 * permission helper.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.arvin.permissionhelper.PermissionUtil;

public class RecommendShareActivity extends BaseActivity {
    @BindView(R.id.iv_finish)
    ImageView iv_finish;
    /**
     * Built once in init and read by every share path; until init runs it is null, which
     * isShareContentCompleted treats as incomplete.
     */
    private ShareModel mShareModel;
    /**
     * Created on the first QQ tap only, reused on later taps, and released and nulled in
     * onDestroy.
     */
    PermissionUtil permissionUtil;
    /**
     * One callback for every ShareAction this screen starts: result, error and cancel each call
     * dismissLoading, start does nothing, and only error shows a toast.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            dismissLoading();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            dismissLoading();
            ToastUtils.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            dismissLoading();
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_recommend_share;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The link is read from the preference once, at screen start, so the share paths do not
        // see a value saved later; the copy-link button reads the preference again instead.
        String shareurl = SPUtils.getString("shareurl");
        mShareModel = new ShareModel();
        mShareModel.setDesc("东城人的地界，东城人的事，都在北京东城APP！");
        mShareModel.setTitle("北京东城");
        mShareModel.setUrl("" + shareurl);
        // In care mode the back button gets a different icon image.
        if (App.isCareMode)
            iv_finish.setImageResource(R.mipmap.video_back_white_care);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)                   //状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)               //导航栏图标是深色，不写默认为亮色
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * One handler serves all seven buttons. Each share case returns early with a toast when the
     * target app is missing or the content check fails, so share or sendSMS run only after both
     * checks pass.
     */
    @OnClick({R.id.iv_finish, R.id.iv_share_qq, R.id.iv_share_sina, R.id.iv_share_wechat, R.id.iv_share_wechat_circle, R.id.iv_share_message, R.id.iv_share_link})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share_qq:
                boolean install = UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.QQ);
                if (!install) {
                    ToastUtils.showToast("尚未安装QQ,安装后可分享");
                    return;
                }
                // The helper is built lazily, so the dialog setup happens only when QQ sharing is
                // first used.
                if (permissionUtil == null)
                    initPermissionUtil();
                // The content check and share run inside the callback, so on a grant they happen
                // after the permission flow, not during this onClick call; a denial only shows a
                // toast.
                permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        new PermissionUtil.RequestPermissionListener() {
                            @Override
                            public void callback(boolean permissionGranted, boolean isWithoutNeverAsk) {
                                if (permissionGranted) {
                                    boolean shareContentCompleted = isShareContentCompleted();
                                    if (!shareContentCompleted) {
                                        ToastUtils.showToast("分享内容不能为空");
                                        return;
                                    }
                                    share(SHARE_MEDIA.QQ);
                                } else showToast("您暂无存储权限~");
                            }
                        });
                break;
            case R.id.iv_share_sina:
                boolean install1 = UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.SINA);
                if (!install1) {
                    ToastUtils.showToast("尚未安装微博,安装后可分享");
                    return;
                }
                boolean shareContentCompleted = isShareContentCompleted();
                if (!shareContentCompleted) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.iv_share_wechat:
                boolean install2 = UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.WEIXIN);
                if (!install2) {
                    ToastUtils.showToast("尚未安装微信,安装后可分享");
                    return;
                }
                boolean shareContentCompleted2 = isShareContentCompleted();
                if (!shareContentCompleted2) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.WEIXIN);
                break;
            // The timeline option checks the same SHARE_MEDIA.WEIXIN install as the chat option,
            // then shares to WEIXIN_CIRCLE.
            case R.id.iv_share_wechat_circle:
                boolean install3 = UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.WEIXIN);
                if (!install3) {
                    ToastUtils.showToast("尚未安装微信,安装后可分享");
                    return;
                }
                boolean isShareContent = isShareContentCompleted();
                if (!isShareContent) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            // SMS needs no install or permission check, only complete content.
            case R.id.iv_share_message:
                boolean shareContentCompleted3 = isShareContentCompleted();
                if (!shareContentCompleted3) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                sendSMS();
                break;
            // Copies the preference value as read now, not mShareModel's URL, and skips the
            // content check.
            case R.id.iv_share_link:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData shareUrl = ClipData.newPlainText(null, "" + SPUtils.getString("shareurl"));
                clipboard.setPrimaryClip(shareUrl);
                showToast("分享链接已复制到剪切板~");
                break;
            case R.id.iv_finish:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Wraps the model's URL, title and description in a UMWeb with the launcher icon as thumbnail
     * and hands it to the SDK for the given platform; despite the parameter name, every platform
     * case uses it.
     */
    private void share(SHARE_MEDIA qq) {
        UMImage thumb = new UMImage(mContext, R.mipmap.ic_launcher_icon);
        UMWeb web = new UMWeb(mShareModel.getUrl());
        web.setTitle(mShareModel.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(mShareModel.getDesc());//描述
        new ShareAction(this).setPlatform(qq)
                .setCallback(mShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * Returns false if the model is null, or if its URL, title or description is null or empty,
     * checked in that order; for example, a model with a URL but an empty title fails.
     */
    private boolean isShareContentCompleted() {
        boolean isShare = true;
        if (mShareModel == null) isShare = false;
        else if (TextUtils.isEmpty(mShareModel.getUrl())) isShare = false;
        else if (TextUtils.isEmpty(mShareModel.getTitle())) isShare = false;
        else if (TextUtils.isEmpty(mShareModel.getDesc())) isShare = false;
        return isShare;
    }

    /**
     * 发送短信
     */
    private void sendSMS() {
        // Opens the SMS composer with no recipient and the URL as EXTRA_TEXT; request code 1002 is
        // checked nowhere here, and its result still passes through onActivityResult.
        Uri uri = Uri.parse("smsto:");
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
        sendIntent.putExtra(Intent.EXTRA_TEXT, mShareModel.getUrl());
        startActivityForResult(sendIntent, 1002);
    }

    /**
     * Forwards every activity result, including the SMS request, to the share SDK so it can report
     * outcomes of the shares it launched to mShareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets the text provider through a static setter, backed by the application context, then
     * builds a helper bound to this activity with fixed dialog texts and colors.
     */
    private void initPermissionUtil() {
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper exists only if QQ was tapped; dropping its listener and the reference keeps
        // the destroyed activity from being held through it.
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
    }

    /**
     * Supplies dialog button and message texts from string resources. It keeps the context it is
     * given, which above is the application context. Both cancel texts use the same resource.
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
