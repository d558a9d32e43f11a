package com.garlenia.pritalor.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.garlenia.pritalor.R;

/**
 * Shown after a permission was refused: it says what the permission is needed for (the text of
 * setTextTipsResource) and offers to open the app's page of the system settings ("去设置"), where
 * the permission can be turned on; "取消" only closes. The note of a {@link PermissionsDialog}
 * handed to setPermissionsDialog stays up with it and goes away with it.
 */
public class PermissionsSetDialog extends Dialog {

    private int mTextTipsResId = R.string.widget_permission_set_message;
    private PermissionsDialog mPermissionsDialog;

    public PermissionsSetDialog(Context context) {
        super(context, R.style.WidgetDialog);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mPermissionsDialog != null && mPermissionsDialog.isShowing()) {
                    mPermissionsDialog.dismiss();
                }
            }
        });
    }

    /** The explanation shown, as a string resource; set it before show(). */
    public void setTextTipsResource(int resId) {
        mTextTipsResId = resId;
    }

    /** The permission note to close with this dialog; null when none is showing. */
    public void setPermissionsDialog(PermissionsDialog permissionsDialog) {
        mPermissionsDialog = permissionsDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_permissions_set);
        TextView message = findViewById(R.id.widget_dialog_message);
        message.setText(mTextTipsResId);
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
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getContext().getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }
}
