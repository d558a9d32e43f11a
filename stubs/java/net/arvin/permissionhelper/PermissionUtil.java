// Stand-in for PermissionHelper v2 (arvinljw), which no registry here serves: only the members this app calls.
package net.arvin.permissionhelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions on behalf of an activity or a fragment and reports the outcome to a
 * listener. Permissions already granted are reported at once. Otherwise, with showRequest, a
 * dialog first explains why (the message given to request); then the system asks, through a
 * hidden fragment this class adds to the host, so the host need not forward
 * onRequestPermissionsResult. A refusal with "don't ask again" ticked is reported as always
 * banned and, with showSetting, a dialog first offers the app's settings page.
 */
public class PermissionUtil {
    private static final String FRAGMENT_TAG = "net.arvin.permissionhelper.PermissionFragment";
    private static IPermissionTextProvider sTextProvider;

    private final FragmentActivity mActivity;
    private final Fragment mFragment;
    private final Builder mBuilder;
    private RequestPermissionListener mListener;

    private PermissionUtil(Builder builder) {
        mBuilder = builder;
        mActivity = builder.activity;
        mFragment = builder.fragment;
    }

    /** Where the default button and settings texts come from when a Builder leaves them unset. */
    public static void setPermissionTextProvider(IPermissionTextProvider provider) {
        sTextProvider = provider;
    }

    public static String[] asArray(String... permissions) {
        return permissions;
    }

    /** Drops the listener, so a request still running reports to no one. */
    public void removeListener() {
        mListener = null;
    }

    private Activity hostActivity() {
        return mFragment != null ? mFragment.getActivity() : mActivity;
    }

    private FragmentManager hostFragmentManager() {
        return mFragment != null ? mFragment.getChildFragmentManager() : mActivity.getSupportFragmentManager();
    }

    /**
     * @param msg         the reason shown in the dialog before the system asks
     * @param permissions the permissions needed; the listener hears granted only if all are
     */
    public void request(String msg, final String[] permissions, RequestPermissionListener listener) {
        mListener = listener;
        Activity activity = hostActivity();
        final List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            report(true, false);
            return;
        }
        final String[] toRequest = denied.toArray(new String[0]);
        if (!mBuilder.showRequest) {
            requestBySystem(toRequest);
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(colored(mBuilder.titleText, mBuilder.titleColor))
                .setMessage(colored(msg, mBuilder.msgColor))
                .setCancelable(mBuilder.requestCancelable)
                .setPositiveButton(text(mBuilder.ensureBtnText, sTextProvider == null ? null : sTextProvider.getEnsureBtnText()),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestBySystem(toRequest);
                            }
                        })
                .setNegativeButton(text(mBuilder.cancelBtnText, sTextProvider == null ? null : sTextProvider.getCancelBtnText()),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                report(false, false);
                            }
                        })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        report(false, false);
                    }
                })
                .create();
        dialog.show();
        colorButtons(dialog);
    }

    private void requestBySystem(String[] permissions) {
        FragmentManager manager = hostFragmentManager();
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        fragment.request(permissions, this);
    }

    /** The system's answer, from the hidden fragment. */
    void onRequestResult(String[] permissions, int[] grantResults) {
        Activity activity = hostActivity();
        boolean granted = permissions.length > 0;
        boolean alwaysBanned = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults.length <= i || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // Refused with no rationale to show means the user ticked "don't ask again".
                if (activity != null && !shouldShowRationale(permissions[i])) {
                    alwaysBanned = true;
                }
            }
        }
        if (!granted && alwaysBanned && mBuilder.showSetting && activity != null) {
            showSettingDialog(activity);
            return;
        }
        report(granted, alwaysBanned);
    }

    private boolean shouldShowRationale(String permission) {
        if (mFragment != null) {
            return mFragment.shouldShowRequestPermissionRationale(permission);
        }
        return mActivity.shouldShowRequestPermissionRationale(permission);
    }

    private void showSettingDialog(final Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(colored(mBuilder.titleText, mBuilder.titleColor))
                .setMessage(colored(text(mBuilder.settingMsg, sTextProvider == null ? null : sTextProvider.getSettingMsg()),
                        mBuilder.msgColor))
                .setCancelable(mBuilder.settingCancelable)
                .setPositiveButton(text(mBuilder.settingEnsureText, sTextProvider == null ? null : sTextProvider.getSettingEnsureText()),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null));
                                activity.startActivity(intent);
                            }
                        })
                .setNegativeButton(text(mBuilder.settingCancelText, sTextProvider == null ? null : sTextProvider.getSettingCancelText()), null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        report(false, true);
                    }
                })
                .create();
        dialog.show();
        colorButtons(dialog);
    }

    private void report(boolean granted, boolean isAlwaysBanned) {
        if (mListener != null) {
            mListener.callback(granted, isAlwaysBanned);
        }
    }

    private static String text(String set, String fallback) {
        return set != null ? set : fallback;
    }

    private static CharSequence colored(String text, int color) {
        if (text == null || color == 0) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private void colorButtons(AlertDialog dialog) {
        Button ensure = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (ensure != null && mBuilder.ensureBtnColor != 0) {
            ensure.setTextColor(mBuilder.ensureBtnColor);
        }
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancel != null && mBuilder.cancelBtnColor != 0) {
            cancel.setTextColor(mBuilder.cancelBtnColor);
        }
    }

    public interface RequestPermissionListener {
        /**
         * @param granted        all the permissions asked for are granted
         * @param isAlwaysBanned one was refused with "don't ask again", so only the settings page
         *                       can grant it now
         */
        void callback(boolean granted, boolean isAlwaysBanned);
    }

    /** Default texts for the dialogs' buttons and the settings prompt. */
    public interface IPermissionTextProvider {
        String getEnsureBtnText();

        String getCancelBtnText();

        String getSettingEnsureText();

        String getSettingCancelText();

        String getSettingMsg();

        String getInstallAppMsg();
    }

    /**
     * Settings of one PermissionUtil. Texts left unset come from the text provider. Colours of 0
     * leave the dialog's own. The install settings are kept for the unknown-sources prompt, which
     * this app asks for itself.
     */
    public static class Builder {
        private FragmentActivity activity;
        private Fragment fragment;
        private String titleText;
        private String ensureBtnText;
        private String cancelBtnText;
        private String settingEnsureText;
        private String settingCancelText;
        private String settingMsg;
        private String installAppMsg;
        private boolean showRequest;
        private boolean showSetting;
        private boolean showInstall;
        private boolean requestCancelable = true;
        private boolean settingCancelable = true;
        private boolean installCancelable = true;
        private int titleColor;
        private int msgColor;
        private int ensureBtnColor;
        private int cancelBtnColor;

        public Builder with(FragmentActivity activity) {
            this.activity = activity;
            this.fragment = null;
            return this;
        }

        public Builder with(Fragment fragment) {
            this.fragment = fragment;
            this.activity = null;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setEnsureBtnText(String ensureBtnText) {
            this.ensureBtnText = ensureBtnText;
            return this;
        }

        public Builder setCancelBtnText(String cancelBtnText) {
            this.cancelBtnText = cancelBtnText;
            return this;
        }

        public Builder setSettingEnsureText(String settingEnsureText) {
            this.settingEnsureText = settingEnsureText;
            return this;
        }

        public Builder setSettingCancelText(String settingCancelText) {
            this.settingCancelText = settingCancelText;
            return this;
        }

        public Builder setSettingMsg(String settingMsg) {
            this.settingMsg = settingMsg;
            return this;
        }

        public Builder setInstallAppMsg(String installAppMsg) {
            this.installAppMsg = installAppMsg;
            return this;
        }

        /** Whether the dialog explaining the request comes before the system's. */
        public Builder setShowRequest(boolean showRequest) {
            this.showRequest = showRequest;
            return this;
        }

        /** Whether a refusal with "don't ask again" offers the settings page. */
        public Builder setShowSetting(boolean showSetting) {
            this.showSetting = showSetting;
            return this;
        }

        public Builder setShowInstall(boolean showInstall) {
            this.showInstall = showInstall;
            return this;
        }

        public Builder setRequestCancelable(boolean requestCancelable) {
            this.requestCancelable = requestCancelable;
            return this;
        }

        public Builder setSettingCancelable(boolean settingCancelable) {
            this.settingCancelable = settingCancelable;
            return this;
        }

        public Builder setInstallCancelable(boolean installCancelable) {
            this.installCancelable = installCancelable;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setMsgColor(int msgColor) {
            this.msgColor = msgColor;
            return this;
        }

        public Builder setEnsureBtnColor(int ensureBtnColor) {
            this.ensureBtnColor = ensureBtnColor;
            return this;
        }

        public Builder setCancelBtnColor(int cancelBtnColor) {
            this.cancelBtnColor = cancelBtnColor;
            return this;
        }

        public PermissionUtil build() {
            return new PermissionUtil(this);
        }
    }
}
