/*
 * Edits the user's name, phone and address and sends them to the server with editUserInfo, closing
 * the screen on success. The fields start from the launching intent's extras. An empty name or
 * mobile extra falls back to the user info stored through SPUtils, while the address comes only
 * from the extras. Each field has a clear icon whose visibility follows that field's text through
 * an RxTextView subscription. Clearing or filling a field, by hand or in code, therefore shows or
 * hides its icon.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.UserExtraInfo;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

public class VoteInfoEditActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText name;
    @BindView(R.id.et_phone)
    EditText phone;
    @BindView(R.id.et_address)
    EditText address;
    @BindView(R.id.iv_clear_address)
    ImageView iv_clear_address;
    @BindView(R.id.iv_clear_name)
    ImageView ivClearName;
    @BindView(R.id.iv_clear_phone)
    ImageView iv_clear_phone;
    @BindView(R.id.custom_titlebar)
    CustomTitlebar mCustomTitlebar;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_vote_info_edit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Care mode bolds and enlarges the title and swaps in its own back icon.
        if (App.isCareMode) {
            mCustomTitlebar.setTitleBold(true);
            mCustomTitlebar.setTitleTextSize(28, true);
            mCustomTitlebar.getLeftImageView().setImageResource(R.mipmap.ic_back_care);
        }
        // textChanges emits the current text as soon as it is subscribed, so each icon starts
        // hidden while its field is empty. These subscriptions are made before the fields are
        // filled below, so that filling also updates the icons.
        addDisposable(RxTextView.textChanges(name)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (TextUtils.isEmpty(charSequence.toString())) {
                            ivClearName.setVisibility(View.GONE);
                        } else {
                            ivClearName.setVisibility(View.VISIBLE);
                        }
                    }
                }));
        addDisposable(RxTextView.textChanges(phone)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (TextUtils.isEmpty(charSequence.toString())) {
                            iv_clear_phone.setVisibility(View.GONE);
                        } else {
                            iv_clear_phone.setVisibility(View.VISIBLE);
                        }
                    }
                }));
        addDisposable(RxTextView.textChanges(address)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (TextUtils.isEmpty(charSequence.toString())) {

                            iv_clear_address.setVisibility(View.GONE);
                        } else {
                            iv_clear_address.setVisibility(View.VISIBLE);
                        }
                    }
                }));
        // With no extras at all nothing is filled, not even from the stored user info.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String nameInfo = bundle.getString("name");
            String mobileInfo = bundle.getString("mobile");
            // With a name extra of "" and a stored user name, the stored name is shown; a
            // non-empty extra is always used instead of the stored value.
            if (TextUtils.isEmpty(nameInfo)) {
                UserInfoBean vuserInfoBean = SPUtils.getObject(UserInfoBean.class);
                if (vuserInfoBean != null && !TextUtils.isEmpty(vuserInfoBean.getUser_name())) {
                    name.setText(vuserInfoBean.getUser_name());
                }
            } else {
                name.setText(nameInfo);
            }
            if (TextUtils.isEmpty(mobileInfo)) {
                UserInfoBean vuserInfoBean = SPUtils.getObject(UserInfoBean.class);
                if (vuserInfoBean != null && !TextUtils.isEmpty(vuserInfoBean.getMobile())) {
                    phone.setText(vuserInfoBean.getMobile());
                }
            } else {
                phone.setText(mobileInfo);
            }
            // A missing address extra gives null, which leaves the field empty.
            address.setText(bundle.getString("address"));
        }
    }

    @OnClick({R.id.iv_left, R.id.save, R.id.iv_clear_name, R.id.iv_clear_phone, R.id.iv_clear_address})

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.save:
                // Sends the three fields exactly as typed, empty strings included.
                HttpManager.getInstance().createReq(ApiStore.class)
                        .editUserInfo(name.getText().toString(),
                                phone.getText().toString(),
                                address.getText().toString())
                        .compose(RxSchedulersHelper.io_main())
                        .subscribe(new BaseObserver<UserExtraInfo>() {
                            @Override
                            public void onSuccess(UserExtraInfo info, String msg) {
                                // The screen closes only on success; on failure it stays open with
                                // the input kept.
                                finish();
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                // Failure handling is left entirely to BaseObserver.
                                super.onFailure(e);
                            }
                        });
                break;
            case R.id.iv_clear_name:
                // Setting "" fires that field's text watcher, which hides its clear icon.
                name.setText("");
                break;
            case R.id.iv_clear_phone:
                phone.setText("");
                break;
            case R.id.iv_clear_address:
                address.setText("");
                break;
        }
    }
}
