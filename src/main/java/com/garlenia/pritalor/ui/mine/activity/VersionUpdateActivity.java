/*
 * Shows an update prompt in a centred dialog-style window, built from a VersionInfo passed in the
 * launch extras, and starts the download the user picks. A normal update checks the
 * install-unknown-apps permission and asks for storage access. It then hands the download to
 * UpdateManager.update and closes with result -1. A forced update instead opens a non-cancelable
 * dialog that shows progress from UpdateManager.startDownload and then offers install or retry.
 * The PermissionUtil instance is created lazily on the first update click and released in
 * onDestroy, and installFile is shared between the download callback and the dialog's action
 * button.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.bean.VersionInfo;
import com.garlenia.pritalor.versionupdate.ApkInstallUtils;
import com.garlenia.pritalor.versionupdate.DownloadService;
import com.garlenia.pritalor.versionupdate.OnFileDownloadListener;
import com.garlenia.pritalor.versionupdate.UpdateManager;

import java.io.File;

import net.arvin.permissionhelper.PermissionUtil;

public class VersionUpdateActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_versionname)
    TextView tv_versionname;

    @BindView(R.id.ly_normalupdate)
    LinearLayout ly_normalupdate;

    @BindView(R.id.tv_focusupdate)
    TextView tv_focusupdate;
    /**
     * Starts as an empty VersionInfo so it is non-null when the launch intent has no extras; init
     * replaces it with the serialized extra.
     */
    private VersionInfo mVersionInfo = new VersionInfo();
    /**
     * Set by the download-complete callback and read when the user taps install; stays null until
     * a forced download finishes.
     */
    private File installFile;
    /**
     * Built on first use by initPermissionUtil and cleared in onDestroy.
     */
    PermissionUtil permissionUtil;

    @Override
    protected int getContentViewId() {
        // Window features must be requested before content is set, so the request is made in the
        // method that supplies the layout id rather than in init.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_version_update;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // 获得Window对象，并修改Window的显示效果
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        // 系统版本不低于3.0时，点击Activity范围之外不会关闭Activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Taps outside the window do not close it, so the user must pick one of the buttons.
            setFinishOnTouchOutside(false);
        }
        // Width fills the screen while height follows the content, giving a full-width window
        // centred by the gravity set above.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mVersionInfo = (VersionInfo) mBundle.getSerializable("mVersionInfo");
            tv_versionname.setText("V" + mVersionInfo.getVersion());
            tv_content.setText("" + mVersionInfo.getDesc());

            // The force flag is compared as the string "1"; any other value, null included, shows
            // the normal-update buttons instead.
            if ("1".equals(mVersionInfo.getIs_force_update())) {//"1"为强制升级
                tv_focusupdate.setVisibility(View.VISIBLE);
                ly_normalupdate.setVisibility(View.GONE);
            } else {
                tv_focusupdate.setVisibility(View.GONE);
                ly_normalupdate.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.tv_next_talk, R.id.tv_normalupdate, R.id.tv_focusupdate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next_talk:
                // -1 is Activity.RESULT_OK, so the caller sees the prompt as handled when the user
                // postpones the update.
                setResult(-1);
                finish();
                break;
            case R.id.tv_normalupdate: {
                // From Android 8.0, installing an APK needs the per-app unknown-sources
                // permission. Without it the user is sent to that settings page and the click
                // ends, so they must tap again after granting it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                    MyLogger.e("download apk haveInstallPermission :" + haveInstallPermission);
                    if (!haveInstallPermission) {
                        //打开允许安装未知应用权限
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivity(intent);
                        return;
                    }
                }
                if (permissionUtil == null)
                    initPermissionUtil();

                // The normal path asks for both read and write storage; on grant the download is
                // delegated and this window closes.
                permissionUtil.request("需要读取手机信息以及文件读写权限",
                        PermissionUtil.asArray(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        new PermissionUtil.RequestPermissionListener() {
                            @Override
                            public void callback(boolean granted, boolean showTip) {
                                if (granted) {
                                    downapk(0);//正常更新下载apk
                                } else {
                                    showToast("请先打开应用的存储权限~");
                                }
                            }
                        });
                break;
            }
            case R.id.tv_focusupdate:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                    MyLogger.e("download apk haveInstallPermission :" + haveInstallPermission);
                    if (!haveInstallPermission) {
                        //打开允许安装未知应用权限
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivity(intent);
                        return;
                    }
                }
                if (permissionUtil == null)
                    initPermissionUtil();

                // The forced path asks only for write storage.
                permissionUtil.request("需要读取手机信息以及文件读写权限",
                        PermissionUtil.asArray(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        new PermissionUtil.RequestPermissionListener() {
                            @Override
                            public void callback(boolean granted, boolean showTip) {
                                if (granted) {
                                    showUpdateView();
                                } else {
                                    showToast("请先打开应用的存储权限~");
                                    // A refusal on a forced update sends the user to the home
                                    // screen without finishing this activity, so the prompt is
                                    // still there when the app comes back.
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addCategory(Intent.CATEGORY_HOME);
                                    startActivity(intent);
                                }
                            }
                        });
                break;
        }
    }

    /**
     * 强制更新时显示的下载弹出框
     */
    public void showUpdateView() {
        // The dialog is non-cancelable, so the back key cannot dismiss it, and no call in this
        // class dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        final View view = View.inflate(this, R.layout.dialog_downing, null);
        builder.setView(view);

        final TextView tv_progress = (TextView) view.findViewById(R.id.tv_progress);
        final TextView tv_action = (TextView) view.findViewById(R.id.tv_action);
        final ProgressBar pb_progress = (ProgressBar) view.findViewById(R.id.pb_progress);

        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);

        tv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action label doubles as state. It holds the install text only after
                // onCompleted, so a tap then installs the saved file; after an error the same tap
                // restarts the download.
                if ("点击安装".equals(tv_action.getText().toString()) && installFile != null) {
                    try {
                        ApkInstallUtils.install(VersionUpdateActivity.this, installFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("安装失败,请在应用市场下载");
                    }
                } else {
                    downApk(tv_progress, pb_progress, tv_action);
                }
            }
        });
        // The download starts as soon as the dialog appears; the action button is only for retry
        // and install.
        downApk(tv_progress, pb_progress, tv_action);
    }

    private void downApk(final TextView tv_progress, final ProgressBar pb_progress, final TextView tv_action) {

        // Hidden during a download so the user cannot start a second download or install an
        // unfinished file.
        tv_action.setVisibility(View.GONE);
        UpdateManager.instance().startDownload(mVersionInfo, new OnFileDownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress, long total) {
                // Progress arrives as a fraction: 0.456 becomes 45.6, which rounds to 46, is shown
                // as "46%" and is set as the bar position.
                int progress2 = Math.round(progress * 100);
                MyLogger.e("DownloadManager-->", "progress:" + progress);
                tv_progress.setText(progress2 + "%");
                pb_progress.setProgress(progress2);
            }

            @Override
            public boolean onCompleted(File file) {
                tv_action.setText("点击安装");
                tv_action.setVisibility(View.VISIBLE);
                // Kept in a field so the action button's install branch can reach the file after
                // this callback returns.
                installFile = file;
                return false;
            }

            @Override
            public void onError(Throwable e) {//下载失败
                // This label fails the install-text check, so the next tap goes back into downApk.
                tv_action.setText("点击重新下载");
                tv_action.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Handles the normal update. Type 0 closes this window with result -1 and type 1 goes to the
     * home screen; each of the three outcomes below ends with that same step, and the code shown
     * here passes only 0.
     */
    private void downapk(int type) {
        // With no download URL nothing is started, and the user is told to get the app elsewhere.
        if (!TextUtils.isEmpty(mVersionInfo.getDownload_url())) {
            // While DownloadService is running no new download is queued; the user is only asked
            // to wait.
            if (!DownloadService.isRunning()) {
                UpdateManager.instance().update(mVersionInfo);
                if (type == 0) {
                    setResult(-1);
                    finish();
                } else if (type == 1) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(intent);//返回桌面
                }
            } else {
                showToast("正在下载，请等待...");

                if (type == 0) {
                    setResult(-1);
                    finish();
                } else if (type == 1) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(intent);//返回桌面
                }
            }
        } else {
            ToastUtils.showToast("下载有误，请联系客服或者相关应用市场下载");

            if (type == 0) {
                setResult(-1);
                finish();
            } else if (type == 1) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);//返回桌面
            }
        }
    }

    private void initPermissionUtil() {
        // The text provider is set through a static setter, so it gets the application context
        // rather than this activity, which keeps a shared object from holding a finished screen.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder()
                .with(this)//请求权限申请的容器
                .setTitleText("提示")//权限申请弹框中的标题
                .setEnsureBtnText("确定")//权限申请弹框中的确定按钮的文字提示
                .setCancelBtnText("取消")//权限申请弹框中的取消按钮的文字提示
                .setSettingEnsureText("设置")//设置提示弹框上的确定按钮文字提示
                .setSettingCancelText("取消")//设置提示弹框上的取消按钮文字提示
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")//设置提示弹框的提示文字
                .setInstallAppMsg("允许安装来自此来源的应用")
                .setShowRequest(true)//是否显示权限申请前的提示弹框
                .setShowSetting(true)//是否显示设置提示弹框
                .setShowInstall(true)//是否显示安装未知来源应用权限申请提示
                .setRequestCancelable(true)//权限提示弹框是否可取消
                .setSettingCancelable(true)//设置提示弹框是否可取消
                .setInstallCancelable(true)//安装未知来源应用权限申请提示弹框是否可取消
                .setTitleColor(Color.BLACK)//权限提示弹框中标题的颜色
                .setMsgColor(Color.GRAY)//权限提示弹框中内容的颜色
                .setEnsureBtnColor(Color.BLACK)//权限提示弹框中确定按钮的颜色
                .setCancelBtnColor(Color.BLACK)//权限提示弹框中取消按钮的颜色
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The helper is created lazily, so it is null if no update button was tapped; removing its
        // listener drops the callbacks that capture this activity.
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
    }

    /**
     * Supplies the permission prompts' button and message texts from the string resources of the
     * context it was given, reading each one at call time.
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
            // The cancel label for the settings prompt uses the same string as the request
            // prompt's cancel button.
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getInstallAppMsg() {
            return context.getResources().getString(R.string.permission_install_tips);
        }
    }
}
