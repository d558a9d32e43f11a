/*
 * Hosts a comment-entry dialog and posts the typed comment for the item given by the uuid extra,
 * with parentuuid as the comment being replied to. init reads the extras and shows CommentDialog.
 * The dialog's send callback checks the login flag and that the text is not empty before it calls
 * commit. Closing the dialog finishes the activity. A successful post sets RESULT_OK, dismisses
 * the dialog and finishes; a failure only hides the loading indicator and leaves the dialog
 * undismissed.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.home.fragment.CommentDialog;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.KeyboardWatcher;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import io.reactivex.disposables.Disposable;

/**
 * 发表评论页面
 *
 */

public class SendCommentActivity extends BaseActivity implements KeyboardWatcher.SoftKeyboardStateListener {


    private String uuid;
    private String parentuuid;
    private String username;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_send_comment;
    }



    @Override
    protected void init(Bundle savedInstanceState) {
        // The launching intent must carry extras, because getExtras returns null otherwise and the
        // next line then throws.
        Bundle extras = getIntent().getExtras();
        uuid = extras.getString("uuid");
        parentuuid = extras.getString("parentuuid");
        username = extras.getString("username");

        // Both keyboard callbacks below are empty, so this watcher has no effect on the screen.
        new KeyboardWatcher(findViewById(android.R.id.content)).addSoftKeyboardStateListener(this);
        if (mCommentDialog == null) {
            mCommentDialog = new CommentDialog();
        }
        mCommentDialog.setUuid(uuid);
        mCommentDialog.setOnSendCommentListener(new CommentDialog.OnSendCommentListener() {
            @Override
            public void sendComment(String commentText) {
                // Reads the "islogined" preference. A user who is not logged in gets paused video
                // playback, a toast and the login screen, and nothing is sent.
                if(!SPUtils.getBoolean("islogined", false)) {// 未登录
                    GSYVideoManager.onPause();
                    ToastUtils.showToast("请先登录！");
                    readyGo(PwdLoginActivity.class);
                    return;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so neither is sent to the
                // server.
                if (!TextUtils.isEmpty(commentText)){
                    commit(commentText);
                }else {
                    showToast("评论内容不能为空！");
                }
            }

            @Override
            public void dismiss() {
                finish();
            }
        });
        mCommentDialog.show(getFragmentManager(), "CommentDialog");

    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    CommentDialog mCommentDialog;

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
    }



    @Override
    public void onSoftKeyboardClosed() {
    }

    private void commit(String comment) {
        // Shows the loading indicator. Both onComplete and onFailure hide it again.
        showLoading();
            HttpManager.getInstance().createReq(ApiStore.class).comment(comment,uuid,parentuuid)
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response bean,String msg) {
                            // The concatenation with "" shows the text "null" when the server
                            // message is null.
                            showToast(""+msg);
                            setResult(RESULT_OK);
                            if (null != mCommentDialog) {
                                mCommentDialog.dismiss();
                            }
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            // The dialog is left undismissed, so the user can send the comment
                            // again.
                            dismissLoading();
                        }
                    });
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
