/*
 * Runs the phone-check step of password recovery. onClick validates the typed phone (and, for next
 * step, the code), stores them in phone and verifycode, and then calls sendAuthCodeRequest or
 * checkMobileRequest, which read those fields. A successful send starts the button's countdown; a
 * successful check forwards the server's auth_sign to ResetPwdActivity. Both requests show a
 * loading dialog first and put server errors in the tip line under the matching field.
 */
package com.garlenia.pritalor.ui.mine.activity;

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
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CheckMobileBean;
import com.garlenia.pritalor.model.bean.VerifyCodeBean;
import com.garlenia.pritalor.widget.CountDownButton;

import io.reactivex.disposables.Disposable;

/**
 * Forgotten password, first step: sends a code to the phone, checks it, and hands the returned
 * auth_sign on to ResetPwdActivity.
 */
public class VerifyPhoneActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verifycode)
    EditText etVerifycode;
    @BindView(R.id.cdb_send_verifycode)
    CountDownButton mCountDown;
    @BindView(R.id.tv_phonetips)
    TextView tv_phonetips;
    @BindView(R.id.tv_verifycodetips)
    TextView tv_verifycodetips;

    /**
     * Filled by onClick just before each request and read by the request methods, so a request
     * sends what was typed at the tap even if the fields change while it runs.
     */
    private String phone, verifycode;

    @Override
    protected int getContentViewId() {
        // Both layouts must contain every id bound by @BindView and @OnClick, or binding fails.
        return App.isCareMode ? R.layout.activity_verify_phone_care : R.layout.activity_verify_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setHideAudioWindow();
        // Content descriptions let screen readers announce what each field expects.
        etPhone.setContentDescription("请输入你的手机号");
        etVerifycode.setContentDescription("请输入验证码");
    }

    @OnClick({R.id.cdb_send_verifycode, R.id.iv_left, R.id.tv_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.cdb_send_verifycode:
                phone = etPhone.getText().toString().trim();
                // trim removes only outer spaces, so "138 0000 0000" (13 characters) is rejected;
                // only exactly 11 characters pass, with no check that they are digits.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showToast("请输入11位手机号");
                    break;
                }
                sendAuthCodeRequest();
                break;
            case R.id.tv_next_step:
                phone = etPhone.getText().toString().trim();
                verifycode = etVerifycode.getText().toString().trim();
                // The phone is read and checked again because it may have been edited after the
                // code was sent.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showToast("请输入11位手机号");
                    break;
                }
                // Only emptiness is checked for the code; its length and format are left to the
                // server.
                if (TextUtils.isEmpty(verifycode)) {
                    showToast("请输入验证码");
                    break;
                }
                checkMobileRequest();
                break;
        }
    }

    private void sendAuthCodeRequest() {
        showLoading();
        // Sends the phone stored by onClick; the loading dialog shown above is dismissed in
        // onFailure or onComplete.
        HttpManager.getInstance().createReq(ApiStore.class).sendMobileCode(phone, "forget").compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<VerifyCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VerifyCodeBean responeData, String msg) {
                        // Success shows the server message, clears any earlier phone error and
                        // starts the countdown; a failed send leaves the countdown unstarted.
                        showToast("" + msg);
                        setPhoneErrorMsg("");
                        mCountDown.start();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        setPhoneErrorMsg(e.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    private void checkMobileRequest() {
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).checkMobile(phone, verifycode).compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<CheckMobileBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CheckMobileBean responeData, String msg) {
                        // Clears the code tip, then hands auth_sign to ResetPwdActivity through
                        // readyGoThenKill.
                        setVerifycodeErrorMsg("");
                        Bundle bundle = new Bundle();
                        bundle.putString("auth_sign", responeData.getAuth_sign());
                        readyGoThenKill(ResetPwdActivity.class, bundle);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        // Check errors appear under the code field, while send errors appear under
                        // the phone field.
                        setVerifycodeErrorMsg(e.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * An empty message clears the tip; otherwise it is shown in full-width brackets.
     */
    private void setPhoneErrorMsg(String errorMsg) {
        tv_phonetips.setText(TextUtils.isEmpty(errorMsg) ? "" : "（" + errorMsg + "）");
    }

    /**
     * Same format as the phone tip: "expired" becomes "（expired）", and null or empty clears the
     * line.
     */
    private void setVerifycodeErrorMsg(String errorMsg) {
        tv_verifycodetips.setText(TextUtils.isEmpty(errorMsg) ? "" : "（" + errorMsg + "）");
    }
}
