/*
 * Shows a deep-reading item's cover, passed in the launching intent, and lets the user share or
 * save it. init reads the serialized bean, passes a scale factor from its image_type to the
 * ScaleLayout, and loads the cover with Glide, in grayscale when the stored skin is "silent".
 * Tapping the image or the background closes the screen with its exit transition. The WEIXIN
 * button records a pv request and then shares the chosen image through a Umeng ShareAction, whose
 * outcome arrives in mShareListener. The other button asks for storage permission, then downloads
 * the same image on a background thread and writes it to a local folder. mDeepReadingBean and the
 * lazily built permissionUtil are the state shared by these paths.
 */
package com.garlenia.pritalor.ui.deepreading.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.image.BlackWhiteTransformation;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.utils.FileUtils;
import com.garlenia.pritalor.widget.ScaleLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.schedulers.Schedulers;

import java.io.File;

import net.arvin.permissionhelper.PermissionUtil;

/**
 * 深度阅读分享页面
 */
public class DeepReadingShareActivity extends BaseActivity {

    /**
     * Bound from the layout, and also a click target that closes the screen.
     */
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.sl_layout)
    ScaleLayout sl_layout;

    /**
     * Starts as an empty bean, so the field is non-null before init runs. init may replace it with
     * null when the extra is missing, which is why onClick checks it before sharing or saving.
     */
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();


    /**
     * Receives the outcome of the ShareAction started in share. Result, error and cancel each
     * dismiss the loading dialog; only an error also shows a failure toast.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissLoading();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissLoading();
            ToastUtils.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissLoading();
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_deep_reading_share;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // With no extras at all, the bean stays the empty default and no image is loaded.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mDeepReadingBean = (DeepReadingBean) mBundle.getSerializable("mDeepReadingBean");
            // Returning here leaves mDeepReadingBean null, so both share buttons do nothing
            // afterwards.
            if (mDeepReadingBean == null) {
                return;
            }

            String image_type = mDeepReadingBean.getImage_type();

            // A null type is mapped to "" so the string switch does not throw. For example, "1"
            // gives 1.8f and "2" gives 1.4f, while "3", null or any other value gives 1f.
            switch (image_type == null ? "" : image_type) {
                case "1":
                    sl_layout.setScale(1.8f);
                    break;
                case "2":
                    sl_layout.setScale(1.4f);
                    break;
                case "3":
                    sl_layout.setScale(1f);
                    break;
                default:
                    sl_layout.setScale(1f);
                    break;
            }

            // The skin preference defaults to "default"; only the exact value "silent" selects the
            // grayscale path.
            String isNewSkin = SPUtils.getString("is_new_Skin", "default");
            if ("silent".equals(isNewSkin)) {
                BlackWhiteTransformation blackWhiteTransformation = new BlackWhiteTransformation();
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.defult_big);

                // Adds the black-and-white transform on top of the placeholder options. The
                // placeholder shows while loading, and the loaded cover is then drawn in
                // grayscale.
                RequestOptions imageOptions = options
                        .transform(blackWhiteTransformation);
                // Uses the application context, so this request is tied to the application rather
                // than to this activity's lifecycle.
                Glide.with(App.getAppContext())
                        .load(mDeepReadingBean.getCover())
                        .apply(imageOptions)
                        .into(iv_img);

            } else {
                // Without the silent skin, the cover loads with no placeholder or transform.
                Glide.with(App.getAppContext())
                        .load(mDeepReadingBean.getCover())
                        .into(iv_img);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the permission listener and drops the helper so it no longer refers to this
        // activity. It is still null here if the save button was never tapped.
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
    }

    @OnClick({R.id.iv_img, R.id.iv_share_wechat, R.id.iv_share_circleoffriends, R.id.rl_root})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both views finish the activity through ActivityCompat, which runs the exit
            // transition where the platform supports it and otherwise just finishes.
            case R.id.iv_img:
            case R.id.rl_root:
                ActivityCompat.finishAfterTransition(DeepReadingShareActivity.this);
                break;
            case R.id.iv_share_wechat:
                // Checks first whether the WEIXIN client is installed; if it is not, a toast is
                // shown and nothing is shared.
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast("尚未安装微信,安装后可分享");
                    return;
                }
                if (null != mDeepReadingBean) {
                    share(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.iv_share_circleoffriends:
                if (null != mDeepReadingBean) {
                    // The helper is built on the first save tap and reused until onDestroy clears
                    // it.
                    if (permissionUtil == null) {
                        initPermissionUtil();
                    }
                    // Asks for write-external-storage. On a grant, a loading dialog appears and
                    // the download starts; otherwise a toast says storage permission is needed to
                    // save the picture.
                    permissionUtil.request("需要读取手机信息以及文件读写权限",
                            PermissionUtil.asArray
                                    (Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            new PermissionUtil.RequestPermissionListener() {
                                @Override
                                public void callback(boolean success, boolean don) {
                                    if (success) {
                                        showLoading();
                                        downloadImage();
                                    } else {
                                        showToast("需要存储权限，才能保存图片~");
                                    }
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created by initPermissionUtil and cleared in onDestroy.
     */
    PermissionUtil permissionUtil;
    // 自定义提供者
    public static class PermissionTextProviderImpl implements PermissionUtil.IPermissionTextProvider {
        /**
         * Supplies the permission dialog texts from string resources. The same cancel string
         * serves both the request dialog and the settings dialog.
         */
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

    private void initPermissionUtil() {
        // Registered through a static call with the application context. The builder below also
        // sets its own texts directly.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));
        // The builder is bound to this activity and enables the request, settings and install
        // dialogs, each cancelable, with black title and buttons and gray message text.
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

    //保存图片
    public void downloadImage() {
        // Runs on a new thread. The Glide request is started with submit and its future is not
        // waited on, so all saving happens in the listener callbacks below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String qrcodeCover;
                    // Prefers the qrcode cover and falls back to the plain cover when it is null
                    // or empty, the same choice share makes.
                    if (!TextUtils.isEmpty(mDeepReadingBean.getQrcode_cover())) {
                        qrcodeCover = mDeepReadingBean.getQrcode_cover();
                    } else {
                        qrcodeCover = mDeepReadingBean.getCover();
                    }
                    Glide.with((Context) mContext)
                            .asBitmap()
                            .load("" + qrcodeCover)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    // A failed load only dismisses the loading dialog, with no
                                    // toast. Returning false lets Glide carry on with its normal
                                    // failure handling.
                                    dismissLoading();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    dismissLoading();
                                    try {
                                        // Images go into a fixed subfolder of the directory
                                        // returned by FileUtils.getFileDir; mkdirs creates any
                                        // missing parent folders first.
                                        String filePath = FileUtils.getFileDir(mContext) + File.separator + "北京东城";
                                        File file = new File(filePath);
                                        if (!file.exists()) {
                                            file.mkdirs();
                                        }
                                        // The name comes from the plain cover path even when the
                                        // qrcode cover was downloaded. For example, a cover ending
                                        // in img/a.jpg is saved as a.jpg.
                                        String fileName = getFileName(mDeepReadingBean.getCover());
                                        if (FileUtils.saveImg(mContext, resource, filePath, fileName)) {
                                            // Toasts are posted with runOnUiThread so they show on
                                            // the main thread, whichever thread delivers this
                                            // callback.
                                            runOnUiThread(() -> showToast("保存成功！"));
                                        } else {
                                            runOnUiThread(() -> showToast("保存失败！"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Any exception while saving ends here and reports
                                        // failure, including the NullPointerException that
                                        // getFileName throws on a null cover.
                                        runOnUiThread(() -> showToast("保存失败！"));
                                    }
                                    // Returning false lets Glide also deliver the bitmap to its
                                    // target as usual.
                                    return false;
                                }
                            })
                            .submit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns the text after the last slash: "img/p.png" gives "p.png", a string with no slash is
     * returned whole, and a trailing slash gives an empty name.
     */
    public String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1);
        } else {
            return pathandname;
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses the same transition-aware finish as tapping the image.
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * 分享
     */
    private void share(SHARE_MEDIA shareMedia) {
        // Sends a pv record for this item's uuid on an io thread and ignores the response. The
        // share below starts at once without waiting for it.
        HttpManager.getInstance().createReq(ApiStore.class)
                .pv("pritalor", "share", "article_detail", "android", "" + mDeepReadingBean.getUuid())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }
                });

        // Same image choice as downloadImage: the qrcode cover if non-empty, else the cover.
        String qrcodeCover;
        if (!TextUtils.isEmpty(mDeepReadingBean.getQrcode_cover())) {
            qrcodeCover = mDeepReadingBean.getQrcode_cover();
        } else {
            qrcodeCover = mDeepReadingBean.getCover();
        }

        // The one image serves as both the shared media and the extra.
        UMImage image = new UMImage(mContext, "" + qrcodeCover);

        new ShareAction(this).setPlatform(shareMedia)
                .setCallback(mShareListener)
                .withMedia(image)
                .withExtra(image)
                .share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it can receive the outcome from the client
        // app it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
