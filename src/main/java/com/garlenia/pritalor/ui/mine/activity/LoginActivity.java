/*
 * Logs the user in with a phone number and SMS code, with a third-party account, or by handing off
 * to PwdLoginActivity. The login button is enabled only while an 11-character phone and a
 * non-empty code are entered, and a tap reads both fields and calls codeLogin. The third-party
 * buttons start a UMShareAPI authorization whose listener forwards the returned id and token to
 * otherLogin. Both login paths save the token, the login flag and the user bean through SPUtils,
 * post LoginSuccessEvent and close with RESULT_OK. A RESULT_OK from the password screen closes
 * this one the same way.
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
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.LoginSuccessEvent;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.model.bean.VerifyCodeBean;
import com.garlenia.pritalor.widget.CountDownButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verifycode)
    EditText etVerifycode;
    @BindView(R.id.cdb_send_verifycode)
    CountDownButton mCountDown;
    @BindView(R.id.tv_login)
    TextView tv_login;

    /**
     * Set from the EditTexts just before each request: trimmed for login, raw when sending a code.
     */
    private String phone;
    private String verifycode;

    /**
     * Receives the result of getPlatformInfo for each third-party button. Loading is shown on
     * start and dismissed on error or cancel. On success it stays up until thirdLoginRequest
     * finishes.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            showToast("授权成功");

            if (share_media == SHARE_MEDIA.SINA) {

                //新浪
                String id = map.get("uid");
                String accessToken = map.get("accessToken");

                thirdLoginRequest(id, accessToken, "weibo");
            } else if (share_media == SHARE_MEDIA.WEIXIN) {

                //微信
                String unionId = map.get("unionid");
                // This platform prefers the unionid and falls back to the openid when it is
                // missing or empty. Its token key is "access_token", not the "accessToken" read
                // for the other two.
                if (TextUtils.isEmpty(unionId)) unionId = map.get("openid");
                String accessToken = map.get("access_token");

                thirdLoginRequest(unionId, accessToken, "weixin");

            } else if (share_media == SHARE_MEDIA.QQ) {

                //QQ
                String openId = map.get("openid");
                String accessToken = map.get("accessToken");

                thirdLoginRequest(openId, accessToken, "qq");
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            showToast("授权失败");
            dismissLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

            showToast("授权取消");
            dismissLoading();
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // combineLatest emits only after both fields have emitted, and RxBinding's textChanges
        // emits the current text on subscribe, so the button state is set at once and again on
        // every edit.
        addDisposable(Observable.combineLatest(RxTextView.textChanges(etPhone), RxTextView.textChanges(etVerifycode), new BiFunction<CharSequence, CharSequence, Boolean>() {
            // Returns true only when the phone text is exactly 11 characters and the code is
            // non-empty. For example, 10 digits with any code gives false, and 11 digits with an
            // empty code gives false.
            @Override
            public Boolean apply(CharSequence s, CharSequence charSequence) throws Exception {
                //任意一个EditText输入为空，按钮为不可点击状态
                return !TextUtils.isEmpty(s) && s.length() == 11 ? (TextUtils.isEmpty(charSequence) ? false : true) : false;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                tv_login.setEnabled(aBoolean);
            }
        }));

        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap sends a single login request.
        addDisposable(RxView.clicks(tv_login).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            phone = etPhone.getText().toString().trim();
            verifycode = etVerifycode.getText().toString().trim();
            loginRequest();
        }));

    }

    /**
     * Submits phone and verifycode, which must already be read from the fields, together with the
     * fixed "2" argument. On success it stores the session and closes with RESULT_OK; on failure
     * it shows the server message.
     */
    private void loginRequest() {

        showLoading();

        HttpManager.getInstance().createReq(ApiStore.class)
                .codeLogin(phone, verifycode, "2")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserInfoBean dataBean, String message) {

                        showToast("" + message);

                        //post传递通知消息
                        EventBus.getDefault().post(new LoginSuccessEvent());

                        // Persists the token under "auth-token", the login flag and the user bean.
                        // The bean's care mode is set from App.isCareMode as "1" or "0" before it
                        // is saved.
                        SPUtils.save("auth-token", dataBean.getToken());
                        SPUtils.save("islogined", true);
                        dataBean.setCareMode(App.isCareMode ? "1" : "0");
                        SPUtils.putObject(dataBean);

                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        showToast("" + e.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    @OnClick({R.id.cdb_send_verifycode, R.id.tv_pwdlogin, R.id.iv_left, R.id.iv_weibo_login, R.id.iv_wechat_login, R.id.iv_qq_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cdb_send_verifycode:
                // Uses the raw, untrimmed text, so surrounding spaces count toward the length;
                // only a length of exactly 11 sends the request.
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showToast("请输入11位手机号");
                } else {
                    sendAuthCodeRequest();
                }

                break;
            case R.id.tv_pwdlogin:
                // onActivityResult matches request code 444 and closes this screen when the
                // password login succeeds.
                readyGoForResult(PwdLoginActivity.class, 444);
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_weibo_login:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, umAuthListener);
                break;
            case R.id.iv_wechat_login:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.iv_qq_login:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                break;
        }
    }

    /**
     * 发送验证码请求
     */
    private void sendAuthCodeRequest() {

        showLoading();

        // On success, the countdown on the send button starts; the loading indicator is dismissed
        // in onComplete or onFailure.
        HttpManager.getInstance().createReq(ApiStore.class)
                .sendMobileCode(phone, "login2")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<VerifyCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VerifyCodeBean dataBean, String message) {

                        showToast("" + message);

                        mCountDown.start();// 开始计时
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();

                        showToast("" + e.getMsg());
                    }

                    @Override
                    public void onComplete() {

                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops a countdown that is still running before the activity is torn down.
        if (mCountDown != null && !mCountDown.isFinished()) {
            mCountDown.cancel();
        }
        super.onDestroy();
    }

    /**
     * Exchanges a third-party id and token for a session, sending type as the platform tag
     * ("weibo", "weixin" or "qq") plus the fixed "2". Success is handled the same way as in
     * loginRequest.
     */
    private void thirdLoginRequest(String openid, String access_token, String type) {

        HttpManager.getInstance().createReq(ApiStore.class)
                .otherLogin(openid, access_token, type, "2")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserInfoBean dataBean, String message) {

                        //post传递通知消息
                        EventBus.getDefault().post(new LoginSuccessEvent());

                        showToast("" + message);
                        SPUtils.save("auth-token", dataBean.getToken());
                        SPUtils.save("islogined", true);
                        dataBean.setCareMode(App.isCareMode ? "1" : "0");
                        SPUtils.putObject(dataBean);

                        setResult(RESULT_OK);
                        finish();
                    }

                    // A failure here only dismisses the loading indicator; no message is shown.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the third-party SDK can complete the authorization started by
        // getPlatformInfo and call umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // A successful password login (request 444) passes RESULT_OK on to this screen's caller.
        if (requestCode == 444 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
