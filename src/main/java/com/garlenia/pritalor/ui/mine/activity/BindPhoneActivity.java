/*
 * Binds a phone number to the account: the user asks for an SMS verification code, then submits
 * the phone number and the code. onClick checks the input and stores it in the phone and
 * verifycode fields, then calls sendAuthCodeRequest or nextStep, which read those fields to build
 * their requests. A successful bind saves the token and login flag, posts LoginSuccessEvent and
 * finishes with RESULT_OK. A result carrying a non-empty auth sign opens BindPwdActivity with
 * request code 444 instead, and onActivityResult passes its RESULT_OK back to this screen's
 * caller. Server error codes appear as bracketed hints under the phone or code field.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.LoginSuccessEvent;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.model.bean.VerifyCodeBean;
import com.garlenia.pritalor.widget.CountDownButton;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity {


    @BindView(R.id.cdb_send_verifycode)
    CountDownButton mCountDown;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verifycode)
    EditText etVerifycode;
    @BindView(R.id.tv_phonetips)
    TextView tv_phonetips;
    @BindView(R.id.tv_verifycodetips)
    TextView tv_verifycodetips;

    /**
     * Last values read from the inputs in onClick; the request methods read these fields rather
     * than the EditTexts, so they must be set before a request starts.
     */
    private String phone;
    private String verifycode;

    /**
     * Empty: the screen needs no setup beyond its layout and bound views.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bind_phone;
    }

    @OnClick({R.id.iv_left, R.id.cdb_send_verifycode, R.id.tv_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cdb_send_verifycode:
                phone = etPhone.getText().toString();
                // Only the length is checked, so exactly 11 characters passes, while 10 or 12
                // characters (or empty) shows the toast asking for an 11-digit number and stops.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showToast("请输入11位手机号");
                    return;
                }
                // Runs only after the check above, so the request always uses the 11-character
                // phone just stored.
                sendAuthCodeRequest();

                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_next_step:
                phone = etPhone.getText().toString();
                // The number is read and checked again because the user may have edited it after
                // the code was sent; the bind uses the current text.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showToast("请输入11位手机号");
                    return;
                }
                verifycode = etVerifycode.getText().toString();
                // The code is only checked for emptiness; its length and format are left to the
                // server.
                if (TextUtils.isEmpty(verifycode)) {
                    showToast("验证码不能为空");
                    return;
                }
                this.nextStep();
                break;
        }
    }

    private void nextStep() {
        showLoading();
        // Sends the stored phone, the stored code and the literal "2"; the callbacks below update
        // views and the login state.
        HttpManager.getInstance().createReq(ApiStore.class)
                .bindMobile(phone, verifycode, "2")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Besides BaseObserver's own handling, the subscription is passed to the
                        // activity's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserInfoBean userInfoBean, String message) {
                        // With a null bean nothing is saved and the screen stays open.
                        if (userInfoBean != null) {
                            showToast("" + message);

                            // Login state is written after the event is posted: the token under
                            // "auth-token", a true "islogined" flag, and the whole bean through
                            // putObject.
                            EventBus.getDefault().post(new LoginSuccessEvent());
                            SPUtils.save("auth-token", userInfoBean.getToken());
                            SPUtils.save("islogined", true);
                            SPUtils.putObject(userInfoBean);
                            // RESULT_OK tells the caller that the phone was bound and the user is
                            // logged in.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        // Codes 101, 501 and 502 go under the phone field and 103 and 104 under
                        // the code field; any other code leaves both hints unchanged.
                        switch (e.getCode()) {

                            case 101:
                                setPhoneErrorMsg(e.getMsg());
                                break;
                            case 103:
                                setVerifycodeErrorMsg(e.getMsg());
                                break;
                            case 104:
                                setVerifycodeErrorMsg(e.getMsg());
                                break;
                            case 501:
                                setPhoneErrorMsg(e.getMsg());
                                break;
                            case 502:
                                setPhoneErrorMsg(e.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onResultCodeWithData(int code, UserInfoBean userInfoBean, String message) {
                        // The message is toasted in every case, but the next step opens only when
                        // the bean exists and its auth sign is non-empty.
                        showToast("" + message);
                        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getAuth_sign())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("auth_sign", "" + userInfoBean.getAuth_sign());
                            // Request code 444 is the one onActivityResult checks to pass the
                            // password screen's result on.
                            readyGoForResult(BindPwdActivity.class, 444, bundle);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * A null or empty message clears the hint; otherwise it is wrapped in full-width parentheses,
     * so "x" shows as "（x）".
     */
    private void setPhoneErrorMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            tv_phonetips.setText("");
        } else {
            tv_phonetips.setText("（" + msg + "）");
        }
    }

    private void setVerifycodeErrorMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            tv_verifycodetips.setText("");
        } else {
            tv_verifycodetips.setText("（" + msg + "）");
        }
    }

    /**
     * 发送验证码
     */
    private void sendAuthCodeRequest() {
        // Uses the phone stored by onClick; "band_mobile" is sent as the second argument of the
        // code request.
        showLoading();
        // 发送手机验证码
        HttpManager.getInstance().createReq(ApiStore.class)
                .sendMobileCode(phone, "band_mobile")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<VerifyCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VerifyCodeBean verifyCodeBean, String message) {
                        showToast("" + message);
                        // 发送验证码，并控制倒计时按钮一段时间内不可点
                        mCountDown.start();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        // Unlike the bind request, every failure here also shows a toast with the
                        // message.
                        showToast("" + e.getMsg());
                        // 101, 502 and 503 are also shown under the phone field.
                        switch (e.getCode()) {
                            case 101:
                                setPhoneErrorMsg(e.getMsg());
                                break;
                            case 502:
                                setPhoneErrorMsg(e.getMsg());
                                break;
                            case 503:
                                setPhoneErrorMsg(e.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 444 is handled; a cancelled or non-OK result leaves this screen open so the
        // user can try again.
        switch (requestCode) {
            case 444:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // mCountDown can be null once the bindings have been cleared, and a countdown still
        // running is cancelled so it does not outlive the screen.
        if (mCountDown != null && !mCountDown.isFinished()) {
            mCountDown.cancel();
        }
        super.onDestroy();
    }

}
