/*
 * Shows a volunteer team's details and lets the user share the team, apply to join through a form
 * dialog, or leave it. The team bean passed in the intent is drawn first, then getData fetches the
 * current record by its uuid and redraws; mVolunteerteamBean is the shared state every request
 * takes its uuid from and that join and leave update locally. The join button's label, colours and
 * action all come from the user_status string. Sharing first asks for storage permission through a
 * PermissionUtil built on first use and detached in onDestroy.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.Manifest;
import android.content.Context;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.TeamBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.model.bean.VolunteerteamBean;
import com.garlenia.pritalor.ui.home.adapter.VolunteerTeamUserListAdapter;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.utils.ShareHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

public class VolunteerteamDetailsActivity extends BaseActivity {
    @BindView(R.id.rv_teamlist)
    RecyclerView rv_teamlist;
    @BindView(R.id.convenient_banner)
    ImageView convenient_banner;
    @BindView(R.id.tv_title_base)
    TextView tv_title_base;
    @BindView(R.id.tv_service_content)
    TextView tv_service_content;
    @BindView(R.id.tv_service_range)
    TextView tv_service_range;
    @BindView(R.id.tv_charge_user)
    TextView tv_charge_user;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_teamlist_desc)
    TextView tv_teamlist_desc;
    @BindView(R.id.tv_nowrigster)
    TextView tv_nowrigster;
    /**
     * Starts as an empty bean, so with no extras getData still runs using the empty bean's uuid
     * and nothing is drawn until a reply arrives.
     */
    VolunteerteamBean mVolunteerteamBean = new VolunteerteamBean();
    private VolunteerTeamUserListAdapter mAdapter;
    /**
     * Backing list for the member grid; it is cleared and refilled on each redraw that has
     * members, so the adapter always shows the latest team.
     */
    private List<TeamBean> mDatas = new ArrayList<>();
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_volunteerteam_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Draws the passed-in copy immediately so the screen is filled before the network
            // reply replaces it.
            mVolunteerteamBean = (VolunteerteamBean) mBundle.getSerializable("mVolunteerteamBean");
            initDataView(mVolunteerteamBean);
        }
        getData();


    }
    private void getData() {

        // Fetches the current team record; success replaces the shared bean and redraws, while
        // failures are ignored and leave the screen as the last draw left it.
        HttpManager.getInstance().createReq(ApiStore.class).getVolunteerInfoCivi(mVolunteerteamBean.getUuid())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<VolunteerteamBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The disposable is handed to addDisposable after the base observer has
                        // seen it.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VolunteerteamBean mVolunteerteamBean, String msg) {
                        // Qualified with the outer class because the callback parameter shadows
                        // the field.
                        VolunteerteamDetailsActivity.this.mVolunteerteamBean = mVolunteerteamBean;
                        initDataView(VolunteerteamDetailsActivity.this.mVolunteerteamBean);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initDataView(VolunteerteamBean mVolunteerteamBean) {
        GlideImageLoader.loadImage( mContext, OssImageUtils.imageHandle210375(mVolunteerteamBean.getCover()), convenient_banner, true);
        tv_title_base.setText(mVolunteerteamBean.getTitle());
        tv_service_content.setText(mVolunteerteamBean.getService_content());
        tv_service_range.setText(mVolunteerteamBean.getService_range());
        tv_charge_user.setText(mVolunteerteamBean.getCharge_user());
        tv_mobile.setText(mVolunteerteamBean.getMobile());
        // The member grid is rebuilt only for a non-empty team; with a null or empty list, mDatas
        // is not cleared and the list views keep whatever visibility the layout or an earlier
        // redraw gave them.
        if (mVolunteerteamBean.getTeam() != null && mVolunteerteamBean.getTeam().size() != 0) {
            mDatas.clear();
            mDatas.addAll(mVolunteerteamBean.getTeam());
            tv_teamlist_desc.setVisibility(View.VISIBLE);
            rv_teamlist.setVisibility(View.VISIBLE);
            // A new adapter and a four-column vertical grid are made on every such redraw; for
            // example 9 members lay out as rows of 4, 4 and 1.
            mAdapter = new VolunteerTeamUserListAdapter(R.layout.item_team_members, mDatas);
            GridLayoutManager mgr = new GridLayoutManager(mContext, 4);
            mgr.setOrientation(GridLayoutManager.VERTICAL);
            rv_teamlist.setLayoutManager(mgr);
            rv_teamlist.setAdapter(mAdapter);
        }

        // Status "0" shows the apply label in white on one background, "1" the under-review label
        // on another, "2" the leave label in grey. Comparing from the constant side means a null
        // status matches none and leaves the button as it was.
        if ("0".equals(mVolunteerteamBean.getUser_status())) {
            tv_nowrigster.setText("申请加入");
            tv_nowrigster.setBackgroundResource(R.drawable.bg_ce262b_round);
            tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
        } else if ("1".equals(mVolunteerteamBean.getUser_status())) {
            tv_nowrigster.setText("审核中");
            tv_nowrigster.setBackgroundResource(R.drawable.bg_cfa360_round);
            tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
        } else if ("2".equals(mVolunteerteamBean.getUser_status())) {
            tv_nowrigster.setText("退出队伍");
            tv_nowrigster.setBackgroundResource(R.drawable.bg_e3e3e3_round);
            tv_nowrigster.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_AAAAAA));
        }
    }
    /**
     * Back, share and the join button share this handler, which branches on the tapped view's id.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_nowrigster})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://左上角返回
                finish();
                break;
            case R.id.iv_right:
                // The permission helper is built on the first share tap and reused afterwards.
                if (permissionUtil == null) {
                    initPermissionUtil();
                }
                permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionUtil.RequestPermissionListener() {
                    @Override
                    public void callback(boolean isGranted, boolean isAlwaysDenied) {
                        // Only a grant builds the share model from the current bean and opens the
                        // share popup; a refusal just shows a toast.
                        if (isGranted) {
                            mShareModel.setDesc("聚焦东城 智慧便民");
                            mShareModel.setTitle("" + mVolunteerteamBean.getTitle());
                            mShareModel.setImage(mVolunteerteamBean.getCover());
                            // The link is the configured H5 detail page with the team uuid as
                            // query, so a uuid of abc gives that base followed by ?uuid=abc.
                            mShareModel.setUrl(Config.BASE_H5_civilizationTeamDetail + "?uuid=" + mVolunteerteamBean.getUuid());
                            mShareHelper.showPopupWindow(mContext, mShareModel);
                        } else  {
                            showToast("您暂无存储权限~");
                        }
                    }
                });
                break;
            case R.id.tv_nowrigster:
                // Status "0" sends a signed-out user to the password login screen and a signed-in
                // user to the join form; "2" asks the server to remove the user; "1" and any other
                // value do nothing.
                if ("0".equals(mVolunteerteamBean.getUser_status())) {
                    //申请加入
                    if (!(boolean) SPUtils.getBoolean("islogined", false)) {
                        showToast("请先登录！");
                        readyGo(PwdLoginActivity.class);
                    } else {
                        showUserNotice();
                    }
                } else if ("2".equals(mVolunteerteamBean.getUser_status())) {
                    //退出队伍
                    canleJoin();
                }
                break;
        }
    }

    /**
     * Leaves the team. The loading indicator is dismissed on both success and failure; success
     * sets status "0" and redraws at once, then refetches so the screen matches the server.
     */
    private void canleJoin() {
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).volunteerCancle(mVolunteerteamBean.getUuid())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response response, String msg) {
                        dismissLoading();
                        showToast("退出成功");
                        mVolunteerteamBean.setUser_status("0");
                        initDataView(mVolunteerteamBean);
                        getData();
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
     * Builds and shows the full-window join form dialog. The form's inner views close over the
     * local dialog, and a successful submit updates the shared bean and the join button.
     */
    private void showUserNotice() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(true);
        View view = View.inflate(this, R.layout.dialog_send_join_volunteer, null);
        builder.setView(view);
        TextView tvCommit = view.findViewById(R.id.tv_commit);
        EditText et_username = view.findViewById(R.id.et_username);
        EditText et_mobile = view.findViewById(R.id.et_mobile);
        EditText et_idcardnum = view.findViewById(R.id.et_idcardnum);
        EditText et_company = view.findViewById(R.id.et_company);
        EditText et_special = view.findViewById(R.id.et_special);
        // When logged in, the mobile field is prefilled from the stored UserInfoBean, which this
        // line expects to exist whenever the login flag is true.
        if ((boolean) SPUtils.getBoolean("islogined", false)) {
            et_mobile.setText(SPUtils.getObject(UserInfoBean.class).getMobile());
        }
        CheckBox cb_agree = view.findViewById(R.id.cb_agree);
        TextView tv_book = view.findViewById(R.id.tv_book);

        TextView tv_alter_phone = view.findViewById(R.id.tv_alter_phone);


        // Clears, enables and focuses the mobile field so the prefilled number can be replaced.
        tv_alter_phone.setOnClickListener(v -> {
            et_mobile.setText("");
            et_mobile.setEnabled(true);
            et_mobile.requestFocus();
        });
        tv_book.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mbundle = new Bundle();
                mbundle.putString("url", "http://web.example/dc_h5/main/undertaking.html");
                readyGo(WebShowActivity.class, mbundle);
            }
        });
        // The dialog is created before the handlers below so they can dismiss it; a tap on the
        // outer canvas closes the form.
        AlertDialog progressDialog = builder.create();
        RelativeLayout rl_first_canvas = view.findViewById(R.id.rl_first_canvas);
        rl_first_canvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v3) {
                progressDialog.dismiss();
            }
        });


        Window window = progressDialog.getWindow();
        // Zero decor padding plus MATCH_PARENT width and height let the dialog's layout fill the
        // whole window, and the background is made transparent after show.
        window.getDecorView().setPadding(0, 0, 0, 0);//padding

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in order name, mobile, ID number, company, special skill and
                // then the agreement box; each value is trimmed, so whitespace-only input counts
                // as empty, and the first failing check shows a toast and stops.
                String name = et_username.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请先输入姓名");
                    return;
                }
                String mobile = et_mobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showToast("请先输入手机");
                    return;
                }
                String idcardNum = et_idcardnum.getText().toString().trim();
                if (TextUtils.isEmpty(idcardNum)) {
                    ToastUtils.showToast("请先输入身份证号");
                    return;
                }
                String company = et_company.getText().toString().trim();
                if (TextUtils.isEmpty(company)) {
                    ToastUtils.showToast("请先输入公司");
                    return;
                }
                String special = et_special.getText().toString().trim();
                if (TextUtils.isEmpty(special)) {
                    ToastUtils.showToast("请先输入特长");
                    return;
                }

                if (!cb_agree.isChecked()) {
                    ToastUtils.showToast("请先阅读并勾选承诺书");
                    return;
                }
                // The request carries the team uuid and all five trimmed form values.
                HttpManager.getInstance().createReq(ApiStore.class).volunteerJoin(mVolunteerteamBean.getUuid(), name, mobile, idcardNum, company, special)
                        .compose(RxSchedulersHelper.io_main())
                        .subscribe(new BaseObserver<Response>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                addDisposable(d);
                            }

                            @Override
                            public void onSuccess(Response response, String msg) {
                                // The server message is shown; appending an empty string turns a
                                // null message into the text null.
                                showToast(msg + "");
                                // Success marks the application as pending with status "1", closes
                                // the form and redraws the button.
                                mVolunteerteamBean.setUser_status("1");
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                initDataView(mVolunteerteamBean);
                            }

                            @Override
                            public void onResultCodeWithData(int code, Response d, String msg) {
                                super.onResultCodeWithData(code, d, msg);
                                // A -101 result code opens showFillDialog on top of the form,
                                // after the base observer's own handling; the form stays open
                                // because only success dismisses it.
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


        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
        Window dialogWindow = progressDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * Shows a notice dialog that is not cancelable, so back does not close it and only its confirm
     * view dismisses it.
     */
    private void showFillDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_join_people_fill, null);
        builder.setView(view);
        TextView tv_dialogConfirm = view.findViewById(R.id.tv_normalupdate);

        AlertDialog progressDialog = builder.create();


        tv_dialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressDialog.dismiss();

            }
        });
        progressDialog.show();
        Window dialogWindow = progressDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

    }

    /**
     * Null until the first share tap builds it; onDestroy detaches it and nulls it again.
     */
    PermissionUtil permissionUtil;

    /**
     * Configures the permission prompt used by the share button. The text provider is set through
     * a static setter and keeps the application context.
     */
    private void initPermissionUtil() {
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));
        // The helper is tied to this activity, enables the request, settings and install prompts,
        // and makes each of them cancelable.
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
                .setTitleColor(android.graphics.Color.BLACK)
                .setMsgColor(android.graphics.Color.GRAY)
                .setEnsureBtnColor(android.graphics.Color.BLACK)
                .setCancelBtnColor(android.graphics.Color.BLACK)
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener so the helper holds no callback into this destroyed activity.
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
    }

    /**
     * Static nested class, so it holds only the context it is given and not the activity; each
     * getter reads a string resource when called, and both cancel texts come from one resource.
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
