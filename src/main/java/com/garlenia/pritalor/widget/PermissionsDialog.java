package com.garlenia.pritalor.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garlenia.pritalor.R;

/**
 * A note at the top of the screen saying why the app asks for a permission, shown while the
 * system's permission prompt is up; the caller dismisses it once the answer is in. The subject is
 * a permission name (the storage permission: saving pictures and posters) or "扫一扫" (the camera,
 * for scanning codes).
 */
public class PermissionsDialog extends Dialog {

    private final String mPermission;

    /**
     * @param permission a permission name such as Manifest.permission.WRITE_EXTERNAL_STORAGE, or
     *                   "扫一扫" for the camera of the code scanner
     */
    public PermissionsDialog(Context context, String permission) {
        super(context, R.style.WidgetDialog);
        mPermission = permission;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_permissions);
        TextView title = findViewById(R.id.widget_dialog_title);
        TextView message = findViewById(R.id.widget_dialog_message);
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(mPermission)
                || Manifest.permission.READ_EXTERNAL_STORAGE.equals(mPermission)) {
            title.setText(R.string.widget_permission_storage_title);
            message.setText(R.string.widget_permission_storage_message);
        } else if (Manifest.permission.CAMERA.equals(mPermission) || "扫一扫".equals(mPermission)) {
            title.setText(R.string.widget_permission_camera_title);
            message.setText(R.string.widget_permission_camera_message);
        } else {
            title.setText(R.string.widget_permission_other_title);
            message.setText(R.string.widget_permission_other_message);
        }
        // A band across the top of the screen, leaving the screen undimmed and its middle free for
        // the system prompt.
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.TOP);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
