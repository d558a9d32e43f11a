/*
 * Changes the account password after checking the old password, the new one and its repeat. On the
 * finish action the three trimmed inputs are read into fields. Checking stops with a toast at the
 * first empty input or when the new password and its repeat differ. Only then does modifyPassword
 * run, hashing the old and new values with SHA-512 and posting them through ApiStore. A loading
 * indicator covers the request, and success shows the server message and finishes with RESULT_OK.
 * Three eye icons each toggle masking for one input, each with its own state flag.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.EncryptUtils;
import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.widget.PasswordEditText;

import io.reactivex.disposables.Disposable;

public class AlterpwdActivity extends BaseActivity {

    @BindView(R.id.et_login_oldpwd)
    PasswordEditText et_login_oldpwd;
    @BindView(R.id.et_login_pwd)
    PasswordEditText etPwd;
    @BindView(R.id.et_login_repwd)
    PasswordEditText etRePwd;
    @BindView(R.id.iv_close_oldpwd)
    ImageView iv_close_oldpwd;
    @BindView(R.id.iv_close_pwd)
    ImageView iv_close_pwd;
    @BindView(R.id.iv_close_repwd)
    ImageView iv_close_repwd;
    @BindView(R.id.custom_titlebar)
    CustomTitlebar mCustomTitlebar;

    /**
     * Set on each finish tap and read by modifyPassword, so they hold the values of the latest
     * validated attempt.
     */
    private String pwd;
    private String repwd;
    private String oldpwd;
    /**
     * Each flag starts false, matching masked input; true means the field shows plain text and its
     * icon is the open eye.
     */
    private boolean isoldOpenState = false;
    private boolean isOpenState = false;
    private boolean isreOpenState = false;

    @Override
    protected int getContentViewId() {
        // App.isCareMode picks an alternate layout; init then makes the title bold, sets its size
        // to 28 and swaps the back icon for the same mode.
        if (App.isCareMode) {
            return R.layout.activity_alterpwd_care;
        }
        return R.layout.activity_alterpwd;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (App.isCareMode) {
            mCustomTitlebar.setTitleBold(true);
            mCustomTitlebar.setTitleTextSize(28, true);
            mCustomTitlebar.getLeftImageView().setImageResource(R.mipmap.ic_back_care);
        }
    }

    @OnClick({
            R.id.iv_left,
            R.id.tv_finish,
            R.id.iv_close_oldpwd,
            R.id.iv_close_pwd,
            R.id.iv_close_repwd,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_finish:
                // Trimming means input of spaces only counts as empty, and surrounding spaces are
                // not part of the password that is sent.
                pwd = etPwd.getText().toString().trim();
                repwd = etRePwd.getText().toString().trim();
                oldpwd = et_login_oldpwd.getText().toString().trim();
                // Checks run in field order and stop at the first failure; an empty old password
                // and an empty new password show the same message.
                if (TextUtils.isEmpty(oldpwd)) {
                    showToast(getString(R.string.s_pwd_no_empty));
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    showToast(getString(R.string.s_pwd_no_empty));
                    return;
                }
                if (TextUtils.isEmpty(repwd)) {
                    showToast(getString(R.string.s_repwd_no_empty));
                    return;
                }
                // The new password and its repeat are compared only when all three inputs are
                // non-empty. For example, "abc1" against "abc2" stops here and no request is made.
                if (!pwd.equals(repwd)) {
                    showToast("两次输入的新密码不一致");
                    return;
                }
                modifyPassword();
                break;
            case R.id.iv_close_oldpwd:
                // Flipping the flag first, then setting the icon, description and transformation
                // from it, keeps all three in step; from the starting false, one tap shows plain
                // text.
                isoldOpenState = !isoldOpenState;
                if (isoldOpenState) {
                    iv_close_oldpwd.setImageResource(R.mipmap.login_icon_eye);
                    iv_close_oldpwd.setContentDescription("隐藏密码");
                    // HideReturnsTransformationMethod shows the characters as typed, while
                    // PasswordTransformationMethod masks them.
                    et_login_oldpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_close_oldpwd.setImageResource(R.mipmap.login_icon_closeeye);
                    iv_close_oldpwd.setContentDescription("显示密码");
                    et_login_oldpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_close_pwd:
                isOpenState = !isOpenState;
                if (isOpenState) {
                    iv_close_pwd.setImageResource(R.mipmap.login_icon_eye);
                    iv_close_pwd.setContentDescription("隐藏密码");
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_close_pwd.setImageResource(R.mipmap.login_icon_closeeye);
                    iv_close_pwd.setContentDescription("显示密码");
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_close_repwd:
                isreOpenState = !isreOpenState;
                if (isreOpenState) {
                    iv_close_repwd.setImageResource(R.mipmap.login_icon_eye);
                    iv_close_repwd.setContentDescription("隐藏密码");
                    etRePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_close_repwd.setImageResource(R.mipmap.login_icon_closeeye);
                    iv_close_repwd.setContentDescription("显示密码");
                    etRePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            default:
                break;
        }
    }

    private void modifyPassword() {
        // The loading indicator is dismissed in onFailure and onComplete, not in onSuccess.
        showLoading();
        // repwd is sent as the new password; it equals pwd because onClick calls this only after
        // they match. Both values are hashed with SHA-512, so the plain passwords are not placed
        // in the request.
        HttpManager.getInstance().createReq(ApiStore.class)
                .modifyPassword("" + EncryptUtils.SHA512(oldpwd), "" + EncryptUtils.SHA512(repwd))
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        AlterpwdActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response response, String msg) {
                        AlterpwdActivity.this.showToast("" + msg);
                        AlterpwdActivity.this.setResult(RESULT_OK);
                        AlterpwdActivity.this.finish();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        AlterpwdActivity.this.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        AlterpwdActivity.this.dismissLoading();
                    }
                });
    }
}
