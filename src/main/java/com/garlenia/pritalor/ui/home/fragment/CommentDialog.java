/*
 * Shows a comment input dialog along the bottom of the screen and keeps a draft for each uuid. On
 * creation it wires the views, restores any stored draft for the current uuid and raises the
 * keyboard. Each text change updates the length counter, the send button background and the
 * in-memory draft. Sending passes the trimmed text to OnSendCommentListener and deletes the draft,
 * while dismissing stores a non-empty draft under the uuid and then calls the listener's dismiss.
 * The uuid, the hint and the listener should all be set before the dialog is shown, since
 * onCreateDialog reads the first two and the send and dismiss paths call the listener directly.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.SendCommentActivity;
import com.garlenia.pritalor.utils.UnSentUtils;

public class CommentDialog extends DialogFragment {

    EditText et_input_content;
    TextView tv_length_info;
    TextView iv_send;
    // 输入法
    private InputMethodManager mInputMethodManager;
    private OnSendCommentListener mOnSendCommentListener;
    TextView tvHinttext;
    private String hint;
    /**
     * Latest text seen by the watcher; onDismiss writes it back as the draft, and
     * clearUnsentContentText empties it after a send.
     */
    private String unsentContentText;

    public void setOnSendCommentListener(OnSendCommentListener onSendCommentListener) {
        mOnSendCommentListener = onSendCommentListener;
    }

    public String getHint() {
        return hint;
    }

    /**
     * Also updates an input field that already exists, so the hint can change after the dialog is
     * built; before that, onCreateDialog applies it.
     */
    public void setHint(String hint) {
        this.hint = hint;
        if (et_input_content != null) {
            et_input_content.setHint(hint);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The BottomDialog style, BOTTOM gravity and MATCH_PARENT width keep the input along the
        // bottom edge across the full width.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_send_comment);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        et_input_content = dialog.findViewById(R.id.et_input_content);
        // An empty hint leaves the hint defined in the layout.
        if (!TextUtils.isEmpty(hint)) {
            et_input_content.setHint(hint);
        }
        tv_length_info = dialog.findViewById(R.id.tv_length_info);
        tvHinttext = dialog.findViewById(R.id.tv_hinttext);
        iv_send = dialog.findViewById(R.id.iv_send);

        // Inside SendCommentActivity, a non-empty username replaces any hint set above with a
        // reply prefix and that name; both branches hide tvHinttext.
        if (getActivity() instanceof SendCommentActivity) {
            String username = ((SendCommentActivity) getActivity()).getUsername();
            if (!TextUtils.isEmpty(username)) {
                et_input_content.setHint("回复" + username);
                tvHinttext.setVisibility(View.GONE);
            } else {
                tvHinttext.setVisibility(View.GONE);
            }
        }
        dialog.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field fires the watcher, which sets the draft to empty, so
                // onDismiss will not save it.
                et_input_content.setText("");
            }
        });
        dialog.findViewById(R.id.iv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, and an empty result is still passed to the listener; the
                // stored draft is deleted afterwards.
                String content = et_input_content.getText().toString().trim();
                mOnSendCommentListener.sendComment(content);
                clearUnsentContentText();
            }
        });
        // The watcher is attached before the draft is restored, so the setText call below runs it
        // and the counter, send button and unsentContentText match the restored text.
        setSoftKeyboard();
        et_input_content.addTextChangedListener(mTextWatcher);
        String newsCommentContent = UnSentUtils.getNewsCommentContent(uuid);
        et_input_content.setText(newsCommentContent);
        // The cursor moves to the end of a restored draft; when there is no draft, setSelection is
        // skipped.
        if (!TextUtils.isEmpty(newsCommentContent))
            et_input_content.setSelection(newsCommentContent.length());

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A draft is saved only when both the text and the uuid are non-empty; an empty text
        // leaves any earlier stored draft as it is.
        if (!TextUtils.isEmpty(unsentContentText)&&!TextUtils.isEmpty(uuid)) {
            UnSentUtils.putNewsCommentContent(uuid, unsentContentText);
        }
        mOnSendCommentListener.dismiss();
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String string = s.toString();
            // The counter shows length out of 200, for example "57/200"; the toast fires only when
            // the length is exactly 200.
            tv_length_info.setText(string.length() + "/200");
            // Both branches hide tvHinttext, so only the send button background differs between
            // empty and non-empty text.
            if (TextUtils.isEmpty(string)) {
                tvHinttext.setVisibility(View.GONE);
                iv_send.setBackgroundResource(R.drawable.bg_theme_tran_round_2dp);
            } else {
                tvHinttext.setVisibility(View.GONE);
                iv_send.setBackgroundResource(R.drawable.bg_theme_round_2dp);
            }
            if (string.length() == 200) {
                ToastUtils.showToast(R.string.comment_content_max_length);
            }
            unsentContentText = string;
        }
    };

    private void setSoftKeyboard() {
        et_input_content.setFocusable(true);
        et_input_content.setFocusableInTouchMode(true);
        et_input_content.requestFocus();
        // On Android 11 (R) and later the keyboard is requested once after 300 ms, on the main
        // thread through the input view, whose context outlives a detached fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            et_input_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mInputMethodManager = (InputMethodManager) et_input_content.getContext().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    if (mInputMethodManager != null) {
                        mInputMethodManager.showSoftInput(et_input_content, 0);
                    }
                }
            }, 300);
        } else {
            // Before Android 11, the keyboard is requested on every global layout until
            // showSoftInput reports success, and then the listener removes itself; getActivity()
            // here needs the fragment to still be attached.
            et_input_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                    .OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    boolean isOpen = false;
                    if (mInputMethodManager != null) {
                        isOpen = mInputMethodManager.showSoftInput(et_input_content, 0);
                    }
                    if (isOpen) {
                        et_input_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }


    public interface OnSendCommentListener {
        void sendComment(String content);

        void dismiss();//窗口关闭时会回调
    }

    /**
     * Empties the in-memory draft and removes the stored one for the current uuid, so neither
     * onDismiss nor the next onCreateDialog brings it back.
     */
    public void clearUnsentContentText() {
        unsentContentText = "";
        UnSentUtils.deleteNewsCommentContent(uuid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {//先请求焦点，此方法在没有焦点的情况下会失败
            view.requestFocus();// 如果获取焦点被拒绝，则弹出键盘也无效
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Key for the stored draft, read when the dialog is created and written on dismiss only when
     * it is non-empty.
     */
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
