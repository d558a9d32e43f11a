/*
 * Shows the details of one practice base activity and lets the user share it, sign up for it or
 * cancel a signup. init reads the intent extras. A serialized bean is drawn at once, and a uuid
 * starts a network fetch that replaces the bean and draws it again. initDataView is the single
 * drawing path: the signup and cancel requests edit the shared mPracticeBaseActivityBean and then
 * call it again, so the button follows the bean's flags and the isMyJoin mode. Sharing first asks
 * for storage permission through a PermissionUtil that is built on first use and released in
 * onDestroy, and signing up goes through a form dialog that can lead to a second, non-cancelable
 * dialog.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.manager.Config;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.PracticeBaseActivityBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.utils.ShareHelper;

import io.reactivex.disposables.Disposable;

import net.arvin.permissionhelper.PermissionUtil;

public class BaseactivityDetailsActivity extends BaseActivity {


    /**
     * The bound views are filled only by initDataView; convenient_banner shows the cover image
     * rather than a banner of several pages.
     */
    @BindView(R.id.convenient_banner)
    ImageView convenient_banner;
    @BindView(R.id.tv_title_base)
    TextView tv_title_base;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_activity_name)
    TextView tv_activity_name;
    @BindView(R.id.ly_activity_info)
    LinearLayout ly_activity_info;
    @BindView(R.id.tv_activity_time)
    TextView tv_activity_time;
    @BindView(R.id.tv_activity_join_stoptime)
    TextView tv_activity_join_stoptime;
    @BindView(R.id.tv_limit_num)
    TextView tv_limit_num;
    @BindView(R.id.tv_join_num)
    TextView tv_join_num;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    /**
     * Serves both as the status label and as the signup or cancel button. Its text, background and
     * text color are always set together in initDataView, and onClick re-checks the bean's flags
     * instead of reading the label.
     */
    @BindView(R.id.tv_nowrigster)
    TextView tv_nowrigster;

    /**
     * The bean on screen, shared by drawing, sharing and signup. It stays null until the intent
     * carries one or getData succeeds, and both click branches that use it return early while it
     * is null.
     */
    PracticeBaseActivityBean mPracticeBaseActivityBean;

    private String uuid;

    /**
     * Comes from the "isMyJoin" extra. When true the button cycles between finished, cancel and
     * sign up; when false it shows signed up, sign up or not open.
     */
    private boolean isMyJoin = false;

    /**
     * Reused on every share click; each path of the permission callback overwrites desc, title,
     * url and image before showing the popup.
     */
    private ShareModel mShareModel = new ShareModel();

    private ShareHelper mShareHelper = new ShareHelper();

    /**
     * Built on the first share click, and null before that and after onDestroy.
     */
    PermissionUtil permissionUtil;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_basedetails;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the listener stops a pending permission result from calling back into this
        // destroyed activity.
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
    }

    private void initPermissionUtil() {
        // The provider is installed on the PermissionUtil class, not on one instance, and it gets
        // the application context, so keeping it does not hold on to this activity.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));

        // Builder values fix the dialog texts and switches; the colors are ARGB, so 0xff000000 is
        // opaque black and 0xff888888 opaque gray.
        permissionUtil = new PermissionUtil.Builder().with(this).setTitleText("提示")
                .setEnsureBtnText("确定").setCancelBtnText("取消").setSettingEnsureText("设置")
                .setSettingCancelText("取消").setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setInstallAppMsg("允许安装来自此来源的应用").setShowRequest(true).setShowSetting(true)
                .setShowInstall(true).setRequestCancelable(true).setSettingCancelable(true)
                .setInstallCancelable(true).setTitleColor(0xff000000).setMsgColor(0xff888888)
                .setEnsureBtnColor(0xff000000).setCancelBtnColor(0xff000000).build();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both extras may be present: the serialized bean is drawn immediately, and the fetch by
        // uuid draws again when it returns. With no extras nothing is drawn, and the clicks that
        // need the bean do nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isMyJoin = bundle.getBoolean("isMyJoin", false);
            mPracticeBaseActivityBean = (PracticeBaseActivityBean) bundle.getSerializable("mPracticeBaseActivityBean");
            if (mPracticeBaseActivityBean != null) {
                initDataView(mPracticeBaseActivityBean);
            }
            // A missing or empty uuid skips the fetch, leaving only the bean that was passed in.
            uuid = bundle.getString("uuid");
            if (!TextUtils.isEmpty(uuid)) {
                getData();
            }
        }
    }

    /**
     * Fetches the bean by uuid on an IO thread and delivers it on the main thread through io_main.
     * The Disposable is registered with addDisposable. A failure is ignored, so whatever was drawn
     * before stays on screen.
     */
    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class).getPracticeBaseActivityeInfoCivi(uuid)
                .compose(RxSchedulersHelper.io_main()).subscribe(new BaseObserver<PracticeBaseActivityBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(PracticeBaseActivityBean mPracticeBaseActivityBean, String msg) {
                // The parameter shadows the field, so the qualified this is needed to store the
                // fresh bean where the click handlers read it.
                BaseactivityDetailsActivity.this.mPracticeBaseActivityBean = mPracticeBaseActivityBean;
                initDataView(mPracticeBaseActivityBean);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Fills every view from the given bean. The activity block is shown only when activity_info is
     * non-null and running is "1". For example, running "0" hides the block, and in browse mode
     * the button then shows the not-open label.
     */
    private void initDataView(PracticeBaseActivityBean mPracticeBaseActivityBean) {
        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(mPracticeBaseActivityBean.getCover()), convenient_banner, true);
        tv_title_base.setText(mPracticeBaseActivityBean.getActivity_name());
        tv_desc.setText(mPracticeBaseActivityBean.getIntroduce());
        tv_address.setText(mPracticeBaseActivityBean.getAddress());
        // Flags are strings compared as "1".equals(...), so a null flag counts as not set instead
        // of throwing.
        if (mPracticeBaseActivityBean.getActivity_info() != null && "1".equals(mPracticeBaseActivityBean.getRunning())) {
            if (!TextUtils.isEmpty(mPracticeBaseActivityBean.getActivity_info().getTitle())) {
                tv_activity_name.setText(mPracticeBaseActivityBean.getActivity_info().getTitle());
            } else {
                tv_activity_name.setText(mPracticeBaseActivityBean.getActivity_name());
            }

            ly_activity_info.setVisibility(View.VISIBLE);
            // Time is written only when both start and end are present, joined by the separator
            // character. Otherwise the view keeps its earlier text.
            if (!TextUtils.isEmpty(mPracticeBaseActivityBean.getActivity_info().getStart_time()) && !TextUtils.isEmpty(mPracticeBaseActivityBean.getActivity_info().getEnd_time())) {
                tv_activity_time.setText(mPracticeBaseActivityBean.getActivity_info().getStart_time() + "至" + mPracticeBaseActivityBean.getActivity_info().getEnd_time());
            }
            tv_activity_join_stoptime.setText(TextUtils.isEmpty(mPracticeBaseActivityBean.getActivity_info().getJoin_end_time()) ? "暂无" : mPracticeBaseActivityBean.getActivity_info().getJoin_end_time());
            // Counts get the person suffix: num_limit "30" becomes "30人", and empty becomes "0人".
            // join_num is read from the bean itself, not from activity_info.
            tv_limit_num.setText(TextUtils.isEmpty(mPracticeBaseActivityBean.getActivity_info().getNum_limit()) ? "0人" : mPracticeBaseActivityBean.getActivity_info().getNum_limit() + "人");
            tv_join_num.setText(!TextUtils.isEmpty(mPracticeBaseActivityBean.getJoin_num()) ? mPracticeBaseActivityBean.getJoin_num() + "人" : "0人");
            tv_phone.setText(mPracticeBaseActivityBean.getActivity_info().getMobile());
            tv_introduction.setText(mPracticeBaseActivityBean.getActivity_info().getArrange());


        } else {
            ly_activity_info.setVisibility(View.GONE);

        }
        // Button state: with isMyJoin, is_finish "1" wins over is_join. For example, is_finish "1"
        // with is_join "1" still shows the finished label.
        if (isMyJoin) {
            if ("1".equals(mPracticeBaseActivityBean.getIs_finish())) {
                tv_nowrigster.setText("已完成");
                tv_nowrigster.setBackgroundResource(R.drawable.bg_78c868_round);
                tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
            } else if ("1".equals(mPracticeBaseActivityBean.getIs_join())) {
                tv_nowrigster.setText("取消报名");
                tv_nowrigster.setBackgroundResource(R.drawable.bg_e3e3e3_round);
                tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_AAAAAA));
            } else {
                tv_nowrigster.setText("立即报名");
                tv_nowrigster.setBackgroundResource(R.drawable.bg_ce262b_round);
                tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
            }
        } else {
            // Browse mode uses the same condition as the info block, so the sign-up label appears
            // only when the activity details are shown.
            if ("1".equals(mPracticeBaseActivityBean.getRunning()) && mPracticeBaseActivityBean.getActivity_info() != null) {
                if ("1".equals(mPracticeBaseActivityBean.getIs_join())) {
                    tv_nowrigster.setText("已报名");
                    tv_nowrigster.setBackgroundResource(R.drawable.bg_e3e3e3_round);
                    tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_AAAAAA));
                } else {
                    tv_nowrigster.setText("立即报名");
                    tv_nowrigster.setBackgroundResource(R.drawable.bg_ce262b_round);
                    tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                }
            } else {
                tv_nowrigster.setText("暂未开放");
                tv_nowrigster.setBackgroundResource(R.drawable.bg_e3e3e3_round);
                tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_AAAAAA));
            }
        }

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_nowrigster})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Sharing needs the bean for its title, image and link.
                if (mPracticeBaseActivityBean == null) return;
                if (permissionUtil == null) {
                    initPermissionUtil();
                }
                // Only storage write permission is requested; the listener receives whether it was
                // granted, and a refusal shows a toast instead of the share popup.
                permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        , new PermissionUtil.RequestPermissionListener() {
                            @Override
                            public void callback(boolean granted, boolean granted_ever) {
                                if (granted) {
                                    // With an activity_info uuid, the link targets that activity,
                                    // for example BASE_H5_civilizationActivityDetaill +
                                    // "?type=1&uuid=abc", and the title is activity_name.
                                    // Otherwise the link uses base_id and the title is base_title.
                                    // The "" + prefix always yields a non-null String.
                                    if (mPracticeBaseActivityBean.getActivity_info() != null && !TextUtils.isEmpty(mPracticeBaseActivityBean.getActivity_info().getUuid())) {
                                        mShareModel.setDesc("聚焦东城 智慧便民");
                                        mShareModel.setTitle("" + mPracticeBaseActivityBean.getActivity_name());
                                        mShareModel.setUrl(Config.BASE_H5_civilizationActivityDetaill + "?type=1&uuid=" + mPracticeBaseActivityBean.getActivity_info().getUuid());
                                        mShareModel.setImage(mPracticeBaseActivityBean.getCover());
                                        mShareHelper.showPopupWindow(mContext, mShareModel);
                                    } else {
                                        mShareModel.setDesc("聚焦东城 智慧便民");
                                        mShareModel.setImage(mPracticeBaseActivityBean.getCover());
                                        mShareModel.setTitle("" + mPracticeBaseActivityBean.getBase_title());
                                        mShareModel.setUrl(Config.BASE_H5_civilizationActivityDetaill + "?type=1&base_id=" + mPracticeBaseActivityBean.getBase_id());
                                        mShareHelper.showPopupWindow(mContext, mShareModel);
                                    }
                                } else {
                                    showToast("您暂无存储权限~");
                                }
                            }
                        });
                break;
            case R.id.tv_nowrigster:
                // Click rules repeat the drawing rules. In isMyJoin mode a finished bean does
                // nothing, a joined one is cancelled, and any other opens the form. In browse mode
                // only a running, not joined activity opens the form.
                if (mPracticeBaseActivityBean == null) return;
                if (isMyJoin) {
                    if (!"1".equals(mPracticeBaseActivityBean.getIs_finish())) {
                        if ("1".equals(mPracticeBaseActivityBean.getIs_join())) {
                            canleJoin();
                        } else {
                            // Login is read from the "islogined" preference. Without it the user
                            // is sent to PwdLoginActivity and the form is not shown.
                            if (!SPUtils.getBoolean("islogined", false)) {
                                showToast("请先登录！");
                                readyGo(PwdLoginActivity.class);
                                return;
                            }
                            showUserNotice();
                        }
                    }
                } else {
                    if ("1".equals(mPracticeBaseActivityBean.getRunning()) && mPracticeBaseActivityBean.getActivity_info() != null) {
                        if (!"1".equals(mPracticeBaseActivityBean.getIs_join())) {
                            if (!SPUtils.getBoolean("islogined", false)) {
                                showToast("请先登录！");
                                readyGo(PwdLoginActivity.class);
                                return;
                            }
                            showUserNotice();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Supplies the permission dialog strings from resources. It holds the Context it is given,
     * which here is the application context.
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
            // Reuses the same cancel string as getCancelBtnText, so both dialogs show identical
            // cancel text.
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getInstallAppMsg() {
            return context.getResources().getString(R.string.permission_install_tips);
        }
    }

    /**
     * Cancels the signup by activity_info uuid. showLoading is matched by dismissLoading on both
     * success and failure. On success is_join is set to "0" on the local bean instead of fetching
     * again, and the redraw turns the button back into the sign-up label.
     */
    private void canleJoin() {
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).baseActivityCancle(mPracticeBaseActivityBean.getActivity_info().getUuid())
                .compose(RxSchedulersHelper.io_main()).subscribe(new BaseObserver<Response>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Response mResponse, String msg) {
                dismissLoading();
                //未报名
                mPracticeBaseActivityBean.setIs_join("0");
                initDataView(mPracticeBaseActivityBean);

            }


            @Override
            public void onFailure(ApiException e) {
                showToast(e.getMsg());
                dismissLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds the full-screen signup form. The mobile field is prefilled from the stored
     * UserInfoBean when the user is logged in, and submitting posts the name, mobile and ID number
     * for the activity_info uuid.
     */
    private void showUserNotice() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View view = View.inflate(this, R.layout.dialog_send_join, null);
        builder.setView(view);
        TextView tv_commit = (TextView) view.findViewById(R.id.tv_commit);
        EditText et_username = (EditText) view.findViewById(R.id.et_username);
        EditText et_mobile = (EditText) view.findViewById(R.id.et_mobile);
        EditText et_idcardnum = (EditText) view.findViewById(R.id.et_idcardnum);
        CheckBox cb_agree = (CheckBox) view.findViewById(R.id.cb_agree);
        TextView tv_book = (TextView) view.findViewById(R.id.tv_book);
        TextView tv_alter_phone = (TextView) view.findViewById(R.id.tv_alter_phone);
        if (SPUtils.getBoolean("islogined", false)) {
            UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
            et_mobile.setText(userInfoBean.getMobile());
        }
        // The change-phone link clears the mobile field, enables it and focuses it, so a prefilled
        // number can be replaced.
        tv_alter_phone.setOnClickListener(view1 -> {
            et_mobile.setText("");
            et_mobile.setEnabled(true);
            et_mobile.requestFocus();
        });
        // Underlines the agreement link, which opens WebShowActivity with a fixed page.
        tv_book.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://web.example/dc_h5/main/undertaking.html");
                readyGo(WebShowActivity.class, bundle);
            }
        });
        // The dialog is created before the listeners below, so they can capture it and dismiss it;
        // tapping rl_first_canvas closes the form.
        final AlertDialog progressDialog = builder.create();
        RelativeLayout rl_first_canvas = (RelativeLayout) view.findViewById(R.id.rl_first_canvas);

        rl_first_canvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.dismiss();

            }
        });

        // Removes the decor padding and stretches the window to match_parent both ways. Together
        // with the transparent background set after show(), the inflated layout fills the whole
        // screen.
        Window window = progressDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: name, mobile, ID number, then the agreement box. The first
                // failure shows a toast and stops. Values are only trimmed and tested for
                // emptiness, with no format checks.
                String name = et_username.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请先输入姓名");
                    return;
                }
                String phone = et_mobile.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请先输入手机");
                    return;
                }
                String numcard = et_idcardnum.getText().toString().trim();
                if (TextUtils.isEmpty(numcard)) {
                    ToastUtils.showToast("请先输入身份证号");
                    return;
                }
                if (!cb_agree.isChecked()) {
                    ToastUtils.showToast("请先阅读并勾选承诺书");
                    return;
                }
                HttpManager.getInstance().createReq(ApiStore.class).baseActivityJoin(mPracticeBaseActivityBean.getActivity_info().getUuid(), name, phone, numcard).compose(RxSchedulersHelper.io_main())
                        .subscribe(new BaseObserver<Response>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                super.onSubscribe(disposable);
                                addDisposable(disposable);
                            }

                            @Override
                            public void onSuccess(Response baseBean, String msg) {
                                showToast("报名成功");
                                // On success is_join becomes "1" locally, the form closes, and the
                                // redraw shows the cancel label in isMyJoin mode or the signed-up
                                // label in browse mode.
                                mPracticeBaseActivityBean.setIs_join("1");
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                initDataView(mPracticeBaseActivityBean);
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onFailure(ApiException e) {

                            }

                            @Override
                            public void onResultCodeWithData(int code, Response data, String message) {
                                super.onResultCodeWithData(code, data, message);
                                // Result code -101 opens the dialog from showFillDialog, and the
                                // form stays open behind it.
                                if (code == -101) {
                                    showFillDialog();
                                }
                            }
                        });
            }
        });
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    /**
     * Shows a notice dialog that back and outside taps cannot close, because the builder is not
     * cancelable. Only its tv_normalupdate button dismisses it.
     */
    private void showFillDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View updateView = View.inflate(this, R.layout.dialog_join_people_fill, null);
        builder.setView(updateView);
        TextView mButtonNormalUpdate = (TextView) updateView.findViewById(R.id.tv_normalupdate);
        final AlertDialog progressDialog = builder.create();
        mButtonNormalUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();

            }
        });
        progressDialog.show();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
