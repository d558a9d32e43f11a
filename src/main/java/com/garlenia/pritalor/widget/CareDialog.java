package com.garlenia.pritalor.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.norrovan.library.utils.SPUtils;

/**
 * Offers to switch the app to the care mode (larger text, simpler pages) when the user searches
 * for it. "开启" saves the choice, as the care switch of the "mine" page does, and starts the main
 * screen afresh in a new task so every page is built again in the care mode; "取消" only closes.
 */
public class CareDialog extends Dialog {

    private final Activity mActivity;
    private final Activity mMainActivity;

    /**
     * @param activity     the screen showing the dialog
     * @param mainActivity the running main screen, started afresh on "开启"
     */
    public CareDialog(Activity activity, Activity mainActivity) {
        super(activity, R.style.WidgetDialog);
        mActivity = activity;
        mMainActivity = mainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_care);
        findViewById(R.id.widget_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.widget_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SPUtils.save("is_care", true);
                App.isCareMode = true;
                Intent intent = new Intent(mActivity, mMainActivity.getClass());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mActivity.startActivity(intent);
                mActivity.finishAffinity();
            }
        });
    }
}
