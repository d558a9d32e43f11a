/*
 * Sets a new password for an account identified by the "auth_sign" extra, which init reads from
 * the starting intent. A tap on the finish view requires both password fields to be non-empty
 * after trimming and equal. resetPassword then sends the SHA-512 hashes of both passwords together
 * with the sign. Two eye icons toggle masking of each field independently. On success the server
 * message is shown and the activity closes; on failure only the loading indicator is dismissed.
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
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.widget.PasswordEditText;

import io.reactivex.disposables.Disposable;

public class ResetPwdActivity extends BaseActivity {
    @BindView(R.id.et_login_pwd)
    PasswordEditText etPwd;

    @BindView(R.id.et_login_repwd)
    PasswordEditText etRePwd;

    @BindView(R.id.iv_close_pwd)
    ImageView iv_close_pwd;

    @BindView(R.id.iv_close_repwd)
    ImageView iv_close_repwd;

    /**
     * Each field has its own flag, both start masked, and each flag is flipped only by its own eye
     * icon.
     */
    private boolean isOpenState =false;  // 密码是否可见
    private boolean isreOpenState =false;  // 密码是否可见

    /**
     * pwd and repwd are filled by the finish tap before resetPassword reads them.
     */
    private String pwd,repwd,authSign;


    @Override
    protected int getContentViewId() {
        return App.isCareMode ? R.layout.activity_reset_pwd_care : R.layout.activity_reset_pwd;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setHideAudioWindow();
        // getExtras() is dereferenced directly, so the activity must be started with an extras
        // bundle. If the auth_sign key is absent, authSign stays null and is sent as it is.
        authSign = getIntent().getExtras().getString("auth_sign");
    }

    @OnClick({R.id.iv_left,R.id.tv_finish,R.id.iv_close_pwd,R.id.iv_close_repwd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_close_pwd: //密码可见设置
                isOpenState= !isOpenState;
                if(isOpenState){ //可见
                    iv_close_pwd.setImageResource(R.mipmap.login_icon_eye);
                    iv_close_pwd.setContentDescription("隐藏密码");
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{ //不可见
                    iv_close_pwd.setImageResource(R.mipmap.login_icon_closeeye);
                    iv_close_pwd.setContentDescription("显示密码");
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_close_repwd: //密码可见设置
                isreOpenState= !isreOpenState;
                if(isreOpenState){ //可见
                    iv_close_repwd.setImageResource(R.mipmap.login_icon_eye);
                    iv_close_repwd.setContentDescription("隐藏密码");
                    etRePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{ //不可见
                    iv_close_repwd.setImageResource(R.mipmap.login_icon_closeeye);
                    iv_close_repwd.setContentDescription("显示密码");
                    etRePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            // The checks run in order and stop at the first failure: empty new password, then
            // empty repeat, then mismatch. For example, "abc" and "abc " pass because both are
            // trimmed first.
            case R.id.tv_finish:
                pwd = etPwd.getText().toString().trim();
                repwd = etRePwd.getText().toString().trim();
                if(TextUtils.isEmpty(pwd)){
                    showToast(getString(R.string.s_pwd_no_empty));
                    return;
                }
                if(TextUtils.isEmpty(repwd)){
                    showToast(getString(R.string.s_repwd_no_empty));
                    return;
                }
                if(!pwd.equals(repwd)){
                    showToast(getString(R.string.s_pwd_no_equal_repwd));
                    return;
                }
                resetPassword();
                break;
        }
    }

    private void resetPassword() {
        showLoading();
        // Both the new and the repeated password are hashed and sent, with authSign between them
        // in the argument list.
        HttpManager.getInstance().createReq(ApiStore.class).resetPassword(EncryptUtils.SHA512(pwd)+"", authSign, EncryptUtils.SHA512(repwd)+"").compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response responeData, String msg) {
                        showToast(""+msg);
                        finish();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }
}
