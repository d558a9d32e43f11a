/*
 * Phone-and-password login screen. init enables the login button only while the phone field holds
 * exactly 11 characters and the password field is not empty. It then throttles button taps,
 * requires the agreement checkbox, and calls loginRequest. loginRequest sends the phone and a
 * SHA-512 hash of the trimmed password. On success it stores the token, a login flag and the user
 * object, returns RESULT_OK, posts LoginSuccessEvent and closes. On failure it maps the error code
 * onto the phone or password hint text. A successful registration started from here also closes
 * this screen with RESULT_OK.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.EncryptUtils;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.LoginSuccessEvent;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.widget.AutoLinkStyleTextView;
import com.garlenia.pritalor.widget.PasswordEditText;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class PwdLoginActivity extends BaseActivity {
    @BindView(R.id.tv_login)
    TextView tv_login;


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_phonetips)
    TextView tv_phonetips;

    @BindView(R.id.et_login_pwd)
    PasswordEditText etPwd;

    @BindView(R.id.tv_pwdtips)
    TextView tv_pwdtips;
    @BindView(R.id.appCheckBox)
    AppCompatCheckBox appCheckBox;
    @BindView(R.id.tv_checkBoxTip)
    AutoLinkStyleTextView tvCheckBoxTip;
    @BindView(R.id.tv_bj_platform)
    TextView tv_bj_platform;
    @BindView(R.id.iv_close_pwd)
    ImageView iv_close_pwd;

    /**
     * Read from the fields when the button is tapped and used by loginRequest.
     */
    private String phone, password;
    /**
     * True while the password is shown as plain text; toggled by iv_close_pwd.
     */
    private boolean isOpenState = false;

    @Override
    protected int getContentViewId() {
        return App.isCareMode?R.layout.activity_pwd_login_care: R.layout.activity_pwd_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setHideAudioWindow();
        // Link positions 0 and 1 each open a web page in WebShowActivity; any other position is
        // ignored.
        tvCheckBoxTip.setOnClickCallBack(new AutoLinkStyleTextView.ClickCallBack() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "http://web.portal.example/details/proto/privacy.html");
                        readyGo(WebShowActivity.class, bundle);
                        break;
                    case 1:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url", "http://web.portal.example/details/proto/agreement.html");
                        readyGo(WebShowActivity.class, bundle1);
                        break;
                    default:
                        break;
                }
            }
        });
        // combineLatest emits only after both fields have produced text. It checks only the
        // phone's length, not its digits: "12345678901" enables the button, and a 10-character
        // phone disables it.
        addDisposable(Observable.combineLatest(RxTextView.textChanges(etPhone), RxTextView.textChanges(etPwd), (phonestr, pwdstr) -> {
            if (TextUtils.isEmpty(phonestr) || phonestr.length() != 11) {
                return false;
            }
            if (TextUtils.isEmpty(pwdstr)) {
                return false;
            }
            return true;
        }).subscribe(b -> tv_login.setEnabled(b)));

        appCheckBox.setContentDescription("同意勾选");
        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so quick repeated taps send a single request.
        addDisposable(RxView.clicks(tv_login).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (!appCheckBox.isChecked()) {
                showToast("请阅读并勾选用户使用协议");
                return;
            }
            // Trimming happens only here, so a password of spaces enables the button but is then
            // rejected as empty.
            phone = etPhone.getText().toString().trim();
            password = etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                setPwdErrorMsg("密码不能为空");
                showToast("密码不能为空");
                return;
            }
            loginRequest();
        }));

        etPhone.setContentDescription("请输入你的手机号");
        etPwd.setContentDescription("请输入你的密码");
    }

    /**
     * Shows the loading indicator before the request. Loading is dismissed in onFailure and
     * onComplete, not in onSuccess.
     */
    private void loginRequest() {
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).login(phone, "" + EncryptUtils.SHA512(password)).compose(RxSchedulersHelper.io_main()).subscribe(new BaseObserver<UserInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(final UserInfoBean data, String msg) {
                showToast("" + msg);
                // Saved before the result and event, so anything that reacts to LoginSuccessEvent
                // can read them.
                SPUtils.save("auth-token", data.getToken());
                SPUtils.save("islogined", true);
                SPUtils.putObject(data);
                PwdLoginActivity.this.setResult(RESULT_OK);
                EventBus.getDefault().post(new LoginSuccessEvent());
                finish();
            }

            @Override
            public void onFailure(ApiException e) {
                dismissLoading();
                showToast("" + e.getMsg());
                // Codes 501, 101 and 502 mark the phone field, 102 the password field, and 106
                // both; other codes only show the toast. Hint text from an earlier attempt stays
                // in place.
                switch (e.getCode()) {
                    case 501:
                        setPhoneErrorMsg(e.getMsg());
                        break;
                    case 101:
                        setPhoneErrorMsg(e.getMsg());
                        break;
                    case 102:
                        setPwdErrorMsg(e.getMsg());
                        break;
                    case 502:
                        setPhoneErrorMsg(e.getMsg());
                        break;
                    case 106:
                        setPhoneErrorMsg(e.getMsg());
                        setPwdErrorMsg(e.getMsg());
                        break;
                }
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }

    private void setPhoneErrorMsg(String msg) {
        // Null or empty clears the hint; otherwise the message is wrapped in full-width brackets,
        // so "x" becomes "（x）".
        if (TextUtils.isEmpty(msg)) {
            tv_phonetips.setText("");
        } else {
            tv_phonetips.setText("（" + msg + "）");
        }
    }

    private void setPwdErrorMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            tv_pwdtips.setText("");
        } else {
            tv_pwdtips.setText("（" + msg + "）");
        }
    }


    @OnClick({R.id.iv_close_pwd, R.id.tv_forgetpwd, R.id.iv_left, R.id.ly_gotoregister})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_pwd:
                // Switches the field between plain and masked text and updates the icon and its
                // accessibility label to match.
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
            case R.id.tv_forgetpwd:
                readyGo(VerifyPhoneActivity.class);
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.ly_gotoregister:
                // Request code 444 is matched in onActivityResult.
                readyGoForResult(RegisterActivity.class,444);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful registration closes the login screen too and passes RESULT_OK up to its
        // caller.
        if (requestCode==444&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
