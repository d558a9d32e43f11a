/*
 * Shows one place activity's details, fetched by uuid, and lets the user register for it, cancel a
 * registration or share it. init reads the uuid and the isMyJoin flag from the intent extras and
 * calls getData. On success, getData stores the bean in mPlaceActivityBean and passes it to
 * initDataView. onClick handles the register button, back and share taps. Registering goes through
 * the showUserNotice form and cancelling through canleJoin; both change the bean's is_join flag
 * locally and re-run initDataView rather than fetching again. The permission helper is built on
 * the first share tap and released in onDestroy.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.garlenia.pritalor.model.bean.PlaceActivityBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.utils.ShareHelper;

import io.reactivex.disposables.Disposable;

import net.arvin.permissionhelper.PermissionUtil;

/**
 * tv_nowrigster is the single action button: initDataView sets its text and colours, and onClick
 * reads the same bean flags again to decide what a tap does.
 */
public class EventdetailsActivity extends BaseActivity {
    @BindView(R.id.convenient_banner)
    ImageView convenient_banner;
    @BindView(R.id.tv_title_base)
    TextView tv_title_base;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_activity_starttime)
    TextView tv_activity_starttime;
    @BindView(R.id.tv_activity_stoptime)
    TextView tv_activity_stoptime;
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
    @BindView(R.id.tv_nowrigster)
    TextView tv_nowrigster;

    /**
     * Starts as an empty, non-null bean and is replaced by the server bean in getData's onSuccess;
     * canleJoin and the join form then change its is_join field in place.
     */
    PlaceActivityBean mPlaceActivityBean = new PlaceActivityBean();
    /**
     * Set from the "isMyJoin" extra. False selects the browsing rules (running, joined, ended) and
     * true the rules for the user's own list (finished, cancel, register), both in initDataView
     * and in onClick.
     */
    private boolean isMyJoin = false;
    /**
     * Taken from the "uuid" extra and read only by getData; the cancel, join and share steps use
     * the loaded bean's own uuid instead.
     */
    private String uuid;

    /**
     * Null until the first share tap, and set back to null in onDestroy after its listener is
     * removed.
     */
    PermissionUtil permissionUtil;
    /**
     * Reused across share taps; each granted request overwrites its description, image, title and
     * url before the popup is shown.
     */
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_eventdetails;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is fetched, so the page keeps the empty bean and the views keep
        // their layout defaults.
        if (bundle != null) {
            uuid = bundle.getString("uuid");
            isMyJoin = bundle.getBoolean("isMyJoin", false);
            getData();
        }
    }

    /**
     * Fills each detail view from bean, then picks the button state from string flags compared
     * with "1".equals, so a null flag counts as not set. With isMyJoin false: running "1" and
     * is_join "0" gives the red register button; running "1" and is_join "1" gives grey
     * registered; any other running value gives grey ended, whatever is_join is. With isMyJoin
     * true, is_finish "1" wins first (green finished); otherwise is_join "1" gives grey cancel and
     * anything else the red register button.
     */
    private void initDataView(PlaceActivityBean bean) {
        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(bean.getCover()), convenient_banner, true);
        tv_title_base.setText(bean.getTitle());
        tv_address.setText(bean.getPlace());
        tv_activity_starttime.setText(bean.getStart_time());
        tv_activity_stoptime.setText(bean.getEnd_time());
        tv_activity_join_stoptime.setText(bean.getJoin_end_time());
        tv_limit_num.setText(bean.getNum_limit() + "人");
        // TextUtils.isEmpty treats null and "" alike, so a missing join count shows as zero people
        // rather than the bare unit.
        tv_join_num.setText(TextUtils.isEmpty(bean.getJoin_num()) ? "0人" : bean.getJoin_num() + "人");
        tv_phone.setText(bean.getMobile());
        tv_introduction.setText(bean.getInfo());

        if (isMyJoin) {//我参与的活动，按钮状态：已完成，取消报名，立即报名
            if ("1".equals(bean.getIs_finish())) {
                tv_nowrigster.setText("已完成");
                tv_nowrigster.setBackgroundResource(R.drawable.bg_78c868_round);
                tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
            } else {
                if ("1".equals(bean.getIs_join())) {
                    tv_nowrigster.setText("取消报名");
                    tv_nowrigster.setBackgroundResource(R.drawable.bg_e3e3e3_round);
                    tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_AAAAAA));
                } else {
                    tv_nowrigster.setText("立即报名");
                    tv_nowrigster.setBackgroundResource(R.drawable.bg_ce262b_round);
                    tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                }
            }
        } else {//未参与活动，按钮状态：立即报名，已报名，已结束
            if ("1".equals(bean.getRunning())) {
                if ("1".equals(bean.getIs_join())) {
                    tv_nowrigster.setText("已报名");
                    tv_nowrigster.setBackgroundResource(R.drawable.bg_e3e3e3_round);
                    tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_AAAAAA));
                } else {
                    tv_nowrigster.setText("立即报名");
                    tv_nowrigster.setBackgroundResource(R.drawable.bg_ce262b_round);
                    tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                }
            } else {
                tv_nowrigster.setText("已结束");
                tv_nowrigster.setBackgroundResource(R.drawable.bg_e3e3e3_round);
                tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_AAAAAA));
            }
        }
    }

    /**
     * 说明：
     * 1：网络数据：活动详情
     */
    private void getData() {
        // Loads the detail for uuid on an IO thread and delivers the result on the main thread
        // through RxSchedulersHelper.io_main, so onSuccess may touch views.
        HttpManager.getInstance().createReq(ApiStore.class).getPracticePlaceInfoCivi(uuid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<PlaceActivityBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is passed to addDisposable here, as in every request of
                        // this class.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PlaceActivityBean mPlaceActivityBean, String msg) {
                        // The parameter has the same name as the field, so the qualified
                        // EventdetailsActivity.this is needed to store it; the stored bean is the
                        // one that cancel and join later change.
                        EventdetailsActivity.this.mPlaceActivityBean = mPlaceActivityBean;
                        initDataView(EventdetailsActivity.this.mPlaceActivityBean);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Opened when a join request reports result code -101. The dialog is not cancelable, so only a
     * tap on tv_normalupdate closes it.
     */
    private void showFillDialog() {
        AlertDialog.Builder landscapeDialog = new AlertDialog.Builder(this);
        landscapeDialog.setCancelable(false);

        //设置对话框布局
        View view = View.inflate(this, R.layout.dialog_join_people_fill, null);
        landscapeDialog.setView(view);
        TextView tv_normalupdate = view.findViewById(R.id.tv_normalupdate);
        AlertDialog progressDialog = landscapeDialog.create();
        tv_normalupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });
        progressDialog.show();
        // A transparent window background leaves only the inflated layout's own drawing visible,
        // without the default dialog frame.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the helper calling back into this finished activity; the
        // null check covers pages where share was never tapped.
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
    }

    /**
     * Built lazily on the first share tap. The text provider is registered through a static
     * setter, with the application context as its context.
     */
    private void initPermissionUtil() {
        // The application context passed here outlives the activity, so the provider set through
        // the static setter holds no reference to this activity.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));

        // Binds the helper to this activity and turns on the request, settings and install
        // prompts, each cancelable, with a black title and buttons and a grey message.
        permissionUtil = new PermissionUtil.Builder()
                .with(this)
                //标题
                .setTitleText("提示")
                //确定按钮文字
                .setEnsureBtnText("确定")
                //取消按钮文字
                .setCancelBtnText("取消")

                //设置提示语
                .setSettingEnsureText("设置")
                .setSettingCancelText("取消")
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setInstallAppMsg("允许安装来自此来源的应用")

                //是否显示
                .setShowRequest(true)
                .setShowSetting(true)
                .setShowInstall(true)

                //是否可点击取消
                .setRequestCancelable(true)
                .setSettingCancelable(true)
                .setInstallCancelable(true)

                //文字颜色
                .setTitleColor(Color.BLACK)
                .setMsgColor(Color.GRAY)

                //按钮颜色
                .setEnsureBtnColor(Color.BLACK)
                .setCancelBtnColor(Color.BLACK)

                .build();
    }

    /**
     * One handler serves the register button, the back arrow and the share icon; the binding class
     * routes all three here.
     */
    @OnClick({R.id.iv_right, R.id.iv_left, R.id.tv_nowrigster})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_nowrigster://立即报名
                // The action is derived from the same flags initDataView used to draw the button.
                // A finished activity, or an ended or already-joined one outside the user's list,
                // makes the tap do nothing.
                if (mPlaceActivityBean == null) return;

                if (isMyJoin) {//我参与的活动，按钮状态：已完成，取消报名，立即报名
                    if (!"1".equals(mPlaceActivityBean.getIs_finish())) {
                        if ("1".equals(mPlaceActivityBean.getIs_join())) {//已报名， 点击去取消
                            canleJoin();
                        } else {//未报名， 点击去报名并填写信息
                            // Registration needs the "islogined" preference set; otherwise a toast
                            // appears, the password login screen opens, and the form is never
                            // shown.
                            if (SPUtils.getBoolean("islogined", false)) {
                                showUserNotice();
                            } else {
                                showToast("请先登录！");
                                readyGo(PwdLoginActivity.class);
                                return;
                            }
                        }
                    }
                } else {//未参与活动，按钮状态：立即报名，已报名，已结束
                    // Only a running activity the user has not joined opens the form; the
                    // registered and ended states fall through to break.
                    if ("1".equals(mPlaceActivityBean.getRunning()) && !"1".equals(mPlaceActivityBean.getIs_join())) {//未参与， 点击立即报名并填写信息
                        if (SPUtils.getBoolean("islogined", false)) {
                            showUserNotice();
                        } else {
                            showToast("请先登录！");
                            readyGo(PwdLoginActivity.class);
                            return;
                        }
                    }
                }

                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right://分享
                // Permission is requested on every tap, but the helper is created only once.
                if (mPlaceActivityBean == null) return;
                if (permissionUtil == null)
                    initPermissionUtil();
                // Sharing asks for external storage write access. The popup opens only when the
                // callback's ensureOrCancel is true; otherwise a toast reports that storage
                // permission is missing.
                permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionUtil.RequestPermissionListener() {

                    @Override
                    public void callback(boolean ensureOrCancel, boolean isNeverAsk) {
                        if (ensureOrCancel) {
                            mShareModel.setDesc("聚焦东城 智慧便民");
                            mShareModel.setImage(mPlaceActivityBean.getCover());
                            mShareModel.setTitle("" + mPlaceActivityBean.getTitle());
                            // The share link is the H5 detail page with the query appended, for
                            // example base + "?type=2&uuid=abc" for a bean whose uuid is abc.
                            mShareModel.setUrl(Config.BASE_H5_civilizationActivityDetaill + "?type=2&uuid=" + mPlaceActivityBean.getUuid());
                            mShareHelper.showPopupWindow(mContext, mShareModel);
                        } else {
                            showToast("您暂无存储权限~");
                        }
                    }

                });
        }
    }

    /**
     * Cancels the user's registration behind a loading indicator, which both outcomes dismiss. On
     * success the bean's is_join is set to "0" and the button redrawn, so with isMyJoin true the
     * cancel button turns back into the red register button. On failure the server message is
     * toasted.
     */
    private void canleJoin() {
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).placeActivityCancle(mPlaceActivityBean.getUuid())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response data, String msg) {
                        dismissLoading();
                        mPlaceActivityBean.setIs_join("0");
                        initDataView(mPlaceActivityBean);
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
     * Opens the full-screen registration form with name, mobile, ID number and a pledge checkbox.
     * When logged in, the mobile is prefilled from the stored UserInfoBean. Submitting validates
     * the fields and calls placeActivityJoin with the trimmed values.
     */
    private void showUserNotice() {
        AlertDialog.Builder landscapeDialog = new AlertDialog.Builder(this);
        boolean showMark = true;
        landscapeDialog.setCancelable(showMark);
        //设置对话框布局
        View view = View.inflate(this, R.layout.dialog_send_join, null);
        landscapeDialog.setView(view);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        EditText et_username = view.findViewById(R.id.et_username);
        EditText et_mobile = view.findViewById(R.id.et_mobile);
        EditText et_idcardnum = view.findViewById(R.id.et_idcardnum);
        CheckBox cb_agree = view.findViewById(R.id.cb_agree);
        TextView tv_book = view.findViewById(R.id.tv_book);
        TextView tv_alter_phone = view.findViewById(R.id.tv_alter_phone);

        if (SPUtils.getBoolean("islogined", false)) {
            UserInfoBean mUserInfoBean = SPUtils.getObject(UserInfoBean.class);
            et_mobile.setText(mUserInfoBean.getMobile());
        }

        // Lets the user replace the prefilled number: the field is cleared, enabled and focused.
        tv_alter_phone.setOnClickListener(v -> {
            et_mobile.setText("");
            et_mobile.setEnabled(true);
            et_mobile.requestFocus();
        });

        // setFlags replaces the paint's whole flag set with the underline flag, rather than adding
        // it to the existing flags.
        tv_book.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Opens the pledge text in WebShowActivity, passed under the "url" key.
                bundle.putString("url", "http://web.news.example/dc_h5/main/undertaking.html");
                readyGo(WebShowActivity.class, bundle);
            }
        });

        AlertDialog progressDialog = landscapeDialog.create();
        RelativeLayout rl_first_canvas = view.findViewById(R.id.rl_first_canvas);
        // A tap on rl_first_canvas closes the form, besides the back key and outside touches.
        rl_first_canvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });

        // Zero decor padding plus MATCH_PARENT width and height stretch the dialog across the
        // whole screen.
        Window window = progressDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in the order name, mobile, ID number, then the pledge checkbox. The
                // first failure shows its toast and returns, so one tap gives at most one message.
                // Only emptiness after trimming is checked.
                String nameTxt = et_username.getText().toString().trim();
                if (TextUtils.isEmpty(nameTxt)) {
                    ToastUtils.showToast("请先输入姓名");
                    return;
                }
                String mobileTxt = et_mobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobileTxt)) {
                    ToastUtils.showToast("请先输入手机");
                    return;
                }
                String idCardNumTxt = et_idcardnum.getText().toString().trim();
                if (TextUtils.isEmpty(idCardNumTxt)) {
                    ToastUtils.showToast("请先输入身份证号");
                    return;
                }
                if (!cb_agree.isChecked()) {
                    ToastUtils.showToast("请先阅读并勾选承诺书");
                    return;
                }
                // Joins with the bean's uuid. On success the local is_join becomes "1", the form
                // closes and the button is redrawn: registered when browsing, or cancel with
                // isMyJoin true.
                HttpManager.getInstance().createReq(ApiStore.class).placeActivityJoin(mPlaceActivityBean.getUuid(), nameTxt, mobileTxt, idCardNumTxt)
                        .compose(RxSchedulersHelper.io_main())
                        .subscribe(new BaseObserver<Response>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                addDisposable(d);
                            }

                            @Override
                            public void onSuccess(Response data, String msg) {
                                showToast("报名成功");
                                mPlaceActivityBean.setIs_join("1");
                                if (progressDialog != null)
                                    progressDialog.dismiss();
                                initDataView(mPlaceActivityBean);
                            }

                            @Override
                            public void onResultCodeWithData(int code, Response data, String msg) {
                                super.onResultCodeWithData(code, data, msg);
                                // After the base handling, a -101 result code opens the dialog
                                // from showFillDialog.
                                if (code == -101) {
                                    showFillDialog();
                                }
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                showToast(e.getMsg());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });

        // Touching outside or pressing back closes the form, since the builder was also made
        // cancelable.
        progressDialog.setCanceledOnTouchOutside(true);

        progressDialog.show();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * Supplies the permission dialogs' button and message texts from string resources, using the
     * context given at construction; the request and settings cancel buttons share
     * permission_cancel.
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
