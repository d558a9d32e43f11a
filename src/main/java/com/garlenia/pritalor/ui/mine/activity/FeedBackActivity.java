/*
 * Collects a feedback kind and a text and posts them through ApiStore.feedBack. init looks up the
 * views by id, wires three taps to onClick, and adds a TextWatcher that keeps the length counter
 * in step with the text. onClick either closes the screen, opens FeedBackListActivity, or checks
 * the trimmed text and calls sendFeedback. sendFeedback shows the loading indicator, runs the
 * request with RxSchedulersHelper.io_main and, on success, shows the server message as a toast and
 * moves on through readyGoThenKill.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.Response;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.view.CustomTitlebar;

import io.reactivex.disposables.Disposable;

/**
 * Feedback (意见反馈), opened from Mine for a logged-in user: a kind of feedback and a text, sent
 * with feedBack; once sent, the user's feedback list (FeedBackListActivity) shows it. "我的反馈"
 * opens that list directly.
 */
public class FeedBackActivity extends BaseActivity {

    /** Longest feedback text accepted, as the counter under the text shows. */
    private static final int MAX_LENGTH = 300;

    private CustomTitlebar mCustomTitlebar;
    private RadioGroup rgFeedbackType;
    private EditText etFeedbackContent;
    private TextView tvFeedbackCount;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mCustomTitlebar = findViewById(R.id.custom_titlebar);
        rgFeedbackType = findViewById(R.id.rg_feedback_type);
        etFeedbackContent = findViewById(R.id.et_feedback_content);
        tvFeedbackCount = findViewById(R.id.tv_feedback_count);
        // Views are found with findViewById, so each of these ids must exist in
        // activity_feed_back; a missing one returns null and setOnClickListener throws.
        findViewById(R.id.iv_left).setOnClickListener(this::onClick);
        findViewById(R.id.tv_my_feedback).setOnClickListener(this::onClick);
        findViewById(R.id.tv_commit).setOnClickListener(this::onClick);
        // App.isCareMode is read only here in init, so the title bar keeps the style it got when
        // the screen was set up.
        if (App.isCareMode) {
            mCustomTitlebar.setTitleBold(true);
            mCustomTitlebar.setTitleTextSize(28, true);
            mCustomTitlebar.getLeftImageView().setImageResource(R.mipmap.ic_back_care);
        }
        // afterTextChanged fires only on edits, so the counter is filled once here; it starts with
        // the arguments 0 and 300.
        tvFeedbackCount.setText(getString(R.string.mine_feedback_count, 0, MAX_LENGTH));
        etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the raw length, spaces included: typing "ab " shows 3, while the
                // text sent is trimmed to 2 characters.
                tvFeedbackCount.setText(getString(R.string.mine_feedback_count, s.length(), MAX_LENGTH));
            }
        });
    }

    /** The kind of feedback checked: "1" a fault, "2" about the content, "3" anything else. */
    private String getFeedbackType() {
        // With no button checked the id is -1, which matches neither branch and yields "1".
        int checked = rgFeedbackType.getCheckedRadioButtonId();
        if (checked == R.id.rb_feedback_content) {
            return "2";
        } else if (checked == R.id.rb_feedback_other) {
            return "3";
        }
        return "1";
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_my_feedback:
                readyGo(FeedBackListActivity.class);
                break;
            case R.id.tv_commit:
                // Trimming first means text of only spaces counts as empty and gets the toast,
                // with no request made.
                String content = etFeedbackContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入您的意见或建议");
                    return;
                }
                sendFeedback(content);
                break;
            default:
                break;
        }
    }

    private void sendFeedback(String content) {
        // dismissLoading is called from onFailure and onComplete; onSuccess does not call it.
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).feedBack(getFeedbackType(), content)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription goes to addDisposable after the base class has seen it.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response response, String msg) {
                        showToast("" + msg);
                        // readyGoThenKill is used here, whereas the tap on tv_my_feedback uses
                        // readyGo.
                        readyGoThenKill(FeedBackListActivity.class);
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
