/*
 * Drives phone-number registration. The phone, password and verification-code fields feed one
 * combined stream, which enables the register button only when all three are filled and the phone
 * has 11 characters. A throttled tap on that button checks the agreement checkbox and the
 * password, then registerRequest sends the phone, the hashed password and the code. On success it
 * stores the token and user object, posts LoginSuccessEvent and closes with RESULT_OK. The
 * send-code button goes through onClick to sendAuthCodeRequest, and every subscription is handed
 * to addDisposable.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.graphics.Paint;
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
import com.garlenia.pritalor.model.bean.VerifyCodeBean;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.widget.AutoLinkStyleTextView;
import com.garlenia.pritalor.widget.CountDownButton;
import com.garlenia.pritalor.widget.PasswordEditText;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {
    /**
     * The countdown button doubles as the send-code trigger; it is started after a code is sent
     * and cancelled in onDestroy if it is still running.
     */
    @BindView(R.id.cdb_send_verifycode)
    CountDownButton mCountDown;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_login_pwd)
    PasswordEditText etPwd;
    @BindView(R.id.et_verifycode)
    EditText etVerifycode;
    /**
     * The tip labels under each field are written only through the set*ErrorMsg helpers, which
     * bracket a message or clear the label.
     */
    @BindView(R.id.tv_verifycodetips)
    TextView tv_verifycodetips;
    @BindView(R.id.tv_pwdtips)
    TextView tv_pwdtips;
    @BindView(R.id.tv_phonetips)
    TextView tv_phonetips;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_user_protocol)
    TextView tv_user_protocol;
    @BindView(R.id.tv_user_privacy)
    TextView tv_user_privacy;
    @BindView(R.id.appCheckBox)
    AppCompatCheckBox appCheckBox;
    @BindView(R.id.tv_checkBoxTip)
    AutoLinkStyleTextView tvCheckBoxTip;

    /**
     * Eye icon whose image and content description follow isOpenState.
     */
    @BindView(R.id.iv_close_pwd)
    ImageView iv_close_pwd;

    private boolean isOpenState =false;  // 密码是否可见

    /**
     * These are filled from the views just before a request, because registerRequest and
     * sendAuthCodeRequest read these fields rather than the views. The send-code path stores phone
     * untrimmed, while the register tap trims it.
     */
    private String phone,password,verifycode;

    @Override
    protected int getContentViewId() {
        // App.isCareMode selects the care layout. Both layouts must contain every id bound for
        // this activity, because each lookup is required and throws if the view is missing.
        return App.isCareMode ? R.layout.activity_register_care : R.layout.activity_register;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setHideAudioWindow();
        tv_user_protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //加下滑线
        tv_user_privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //加下滑线

        // The index reports which link inside the checkbox text was tapped. Index 0 opens the
        // privacy page and index 1 opens the agreement page in WebShowActivity, passed under the
        // "url" key; any other index does nothing.
        tvCheckBoxTip.setOnClickCallBack(new AutoLinkStyleTextView.ClickCallBack() {
            @Override
            public void onClick(int index) {
                switch (index){
                    case 0: //隐私协议
                    { Bundle bundle = new Bundle();
                        bundle.putString("url", "http://web.example/details/proto/privacy.html");
                        RegisterActivity.this.readyGo(WebShowActivity.class, bundle);
                    }
                    break;
                    case 1: //信息发布协议
                    { Bundle bundle = new Bundle();
                        bundle.putString("url", "http://web.example/details/proto/agreement.html");
                        RegisterActivity.this.readyGo(WebShowActivity.class, bundle);
                    }
                    break;
                }
            }
        });

        // combineLatest waits until each of the three fields has emitted once.
        // RxTextView.textChanges emits the current text on subscribe, so the button state is set
        // immediately and then recomputed on every edit.
        addDisposable(Observable.combineLatest(RxTextView.textChanges(etPhone), RxTextView.textChanges(etPwd), RxTextView.textChanges(etVerifycode),
                (CharSequence phone, CharSequence pwd, CharSequence code) -> {
                    // The length check counts raw characters, spaces included. For example, a
                    // 10-character phone keeps the button disabled even when the password and code
                    // are filled.
                    if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                        if (!TextUtils.isEmpty(pwd)) {
                                if (!TextUtils.isEmpty(code)) {
                                    return true;
                                }
                        }
                    }
                    return false;
                }).subscribe(aBoolean -> tv_register.setEnabled(aBoolean))
        );

        appCheckBox.setContentDescription("同意勾选");

        // throttleFirst drops further taps within one second of the first one, so a quick double
        // tap sends only one registration.
        addDisposable(RxView.clicks(tv_register).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // The agreement is checked here rather than in the enabling stream. The button can
            // therefore be enabled while the box is unticked, and a tap then only shows a toast.
            if(!appCheckBox.isChecked()){
                showToast("请阅读并勾选用户使用协议");
                return;
            }
            phone = etPhone.getText().toString().trim();
            password = etPwd.getText().toString().trim();
            verifycode = etVerifycode.getText().toString().trim();
            // The enabling stream checks the untrimmed password. A password made only of spaces
            // enables the button, but it trims to empty here and gets a tip under the password
            // field.
            if(TextUtils.isEmpty(password)){
                setPwdErrorMsg("密码不能为空");
                showToast("密码不能为空");
                return;
            }
            registerRequest();
        }));

        etPhone.setContentDescription("请输入你的手机号");
        etPwd.setContentDescription("请输入你的密码");
        etVerifycode.setContentDescription("请输入验证码");
    }

    /** 注册 */
    private void registerRequest() {
        // The loading indicator is dismissed in onFailure and onComplete; on success the activity
        // finishes.
        showLoading();
        // Only the EncryptUtils.SHA512 result of the trimmed password is sent, turned into a
        // String by the + "" concatenation, along with the trimmed phone and code.
        HttpManager.getInstance().createReq(ApiStore.class).mobileRegister(phone,EncryptUtils.SHA512(password)+"",verifycode,"2").compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserInfoBean responeData, String msg) {
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of passing null to showToast.
                        showToast(""+msg);
                        EventBus.getDefault().post(new LoginSuccessEvent());
                        // The token, login flag and user object are saved after the event is
                        // posted. setResult(RESULT_OK) then tells the caller that registration
                        // completed.
                        SPUtils.save("auth-token",responeData.getToken());
                        SPUtils.save("islogined",true);
                        SPUtils.putObject(responeData);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        showToast(""+e.getMsg());
                        // Codes 101, 502 and 503 put the message under the phone field, and 103
                        // and 104 put it under the code field; any other code only shows the
                        // toast. Earlier tips are not cleared, so an old message stays until it is
                        // overwritten.
                        switch (e.getCode()){
                            case 101:
                                setPhoneErrorMsg(e.getMsg());
                                break;
                            case 103:
                                setVerifycodeErrorMsg(e.getMsg());
                                break;
                            case 104:
                                setVerifycodeErrorMsg(e.getMsg());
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

    /**
     * A non-empty message X is shown as （X） with full-width brackets; a null or empty message
     * clears the label.
     */
    private void setPhoneErrorMsg(String errorMsg){
        if(TextUtils.isEmpty(errorMsg)){
            tv_phonetips.setText("");
        }else{
            tv_phonetips.setText("（"+errorMsg+"）");
        }
    }

    /**
     * This uses the same bracket-or-clear rule for the password tip and is called only from the
     * register tap.
     */
    private void setPwdErrorMsg(String errorMsg){
        if(TextUtils.isEmpty(errorMsg)){
            tv_pwdtips.setText("");
        }else{
            tv_pwdtips.setText("（"+errorMsg+"）");
        }
    }

    /**
     * This uses the same rule for the code tip and is reached only from registration failures with
     * code 103 or 104.
     */
    private void setVerifycodeErrorMsg(String errorMsg){
        if(TextUtils.isEmpty(errorMsg)){
            tv_verifycodetips.setText("");
        }else{
            tv_verifycodetips.setText("（"+errorMsg+"）");
        }
    }

    /**
     * One handler serves all six ids that the binding class wires to onClick; tv_gotologin and
     * iv_left both only call finish().
     */
    @OnClick({R.id.cdb_send_verifycode, R.id.tv_gotologin,R.id.iv_close_pwd, R.id.tv_user_protocol,R.id.tv_user_privacy,R.id.iv_left})
    public void onClick(View v) {
        Bundle bundle = null; // 用于页面跳转传值
        switch (v.getId()) {
            case R.id.tv_gotologin:
                finish();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_close_pwd: //密码可见设置
                // Each tap flips isOpenState. HideReturnsTransformationMethod shows the text and
                // PasswordTransformationMethod masks it, while the content description names the
                // action the next tap will perform.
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
            case R.id.cdb_send_verifycode:
                // This is the same agreement check as the register tap; here return and break have
                // the same effect.
                if(!appCheckBox.isChecked()){
                    showToast("请阅读并勾选用户使用协议");
                    return;
                }
                // This phone is not trimmed, so a number with surrounding spaces fails the
                // 11-character check here, although the register path would trim it.
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showToast("请输入11位手机号");
                    break;
                }
                sendAuthCodeRequest();
                break;
            case R.id.tv_user_protocol: //信息发布协议
                bundle = new Bundle();
                bundle.putString("url","http://web.example/details/proto/agreement.html");
                readyGo(WebShowActivity.class,bundle);
                break;
            case R.id.tv_user_privacy: //隐私协议
                bundle = new Bundle();
                bundle.putString("url","http://web.example/details/proto/privacy.html");
                readyGo(WebShowActivity.class,bundle);
                break;
        }
    }

    private void sendAuthCodeRequest() {
        showLoading();
        // Requests a code for the stored phone with the type "login". On success the countdown
        // starts. Failures with code 101, 502 or 503 put the message under the phone field, and
        // other codes only show the toast.
        HttpManager.getInstance().createReq(ApiStore.class).sendMobileCode(phone, "login").compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<VerifyCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VerifyCodeBean responeData, String msg) {
                        showToast("" + msg);
                        mCountDown.start();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        showToast(""+e.getMsg());
                        switch (e.getCode()){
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
    protected void onDestroy() {
        // A countdown that is still running is cancelled before super.onDestroy(). The null check
        // covers the field having been cleared by the binding's unbind.
        if(mCountDown!=null&&!mCountDown.isFinished()){
            mCountDown.cancel();
        }
        super.onDestroy();
    }
}
