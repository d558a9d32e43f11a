/*
 * Lets the user set a password after phone binding, using the auth sign that BindPhoneActivity
 * puts in the launch bundle. onClick trims both entries, checks that each is non-empty and that
 * they are equal, stores them, and then calls resetPassword. resetPassword sends the SHA-512
 * hashes of both entries with the auth sign. On a non-null result it stores the token and login
 * flag, posts LoginSuccessEvent and finishes with RESULT_OK, which BindPhoneActivity passes on to
 * its own caller.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.EncryptUtils;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.LoginSuccessEvent;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.widget.PasswordEditText;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class BindPwdActivity extends BaseActivity {

    @BindView(R.id.et_login_pwd)
    PasswordEditText etPwd;
    @BindView(R.id.et_login_repwd)
    PasswordEditText etRePwd;
    private String authSign;
    private String pwd;
    private String repwd;

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Requires the launching intent to carry extras; the "auth_sign" value set by
        // BindPhoneActivity is sent with the password.
        authSign = bundle.getString("auth_sign");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bind_pwd;
    }


    @OnClick({R.id.iv_left, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_finish:
                // Both entries are trimmed, so "  abc " and "abc" count as equal, and leading and
                // trailing spaces never become part of the password.
                pwd = etPwd.getText().toString().trim();
                repwd = etRePwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    showToast(getString(R.string.s_pwd_no_empty));
                    return;
                }
                if (TextUtils.isEmpty(repwd)) {
                    showToast(getString(R.string.s_repwd_no_empty));
                    return;
                }
                // The checks run in order, so the user sees one toast at a time: empty password,
                // then empty repeat, then mismatch.
                if (!pwd.equals(repwd)) {
                    showToast(getString(R.string.s_pwd_no_equal_repwd));
                    return;
                }
                this.resetPassword();
                break;
        }
    }

    private void resetPassword() {
        showLoading();
        // Only hashes leave the device; the argument order is the hash of pwd, the auth sign, then
        // the hash of repwd.
        HttpManager.getInstance().createReq(ApiStore.class)
                .bindPassword(
                        "" + EncryptUtils.SHA512(pwd),
                        authSign,
                        "" + EncryptUtils.SHA512(repwd))
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserInfoBean userInfoBean, String message) {
                        // The message is toasted even when the bean is null, but login state is
                        // saved and the screen closed only for a non-null bean.
                        showToast("" + message);
                        if (userInfoBean != null) {

                            EventBus.getDefault().post(new LoginSuccessEvent());
                            SPUtils.save("auth-token", userInfoBean.getToken());
                            SPUtils.save("islogined", true);
                            SPUtils.putObject(userInfoBean);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Failures only show a toast; this screen has no per-field hints.
                        showToast("" + e.getMsg());
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

}
