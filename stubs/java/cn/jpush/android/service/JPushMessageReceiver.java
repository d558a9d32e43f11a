// Stand-in for JPush (JPush/JCore 4.x), which no registry here serves: only the members this app calls.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Receives the push broadcasts and turns each into the callback subclasses override: a
 * notification opened or received, the registration id, a custom message, or the connection
 * state. Callbacks not overridden do nothing.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_REGISTRATION = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_CONNECTION = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotifyMessageOpened(context, notificationOf(extras));
        } else if (ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            onNotifyMessageArrived(context, notificationOf(extras));
        } else if (ACTION_REGISTRATION.equals(action)) {
            onRegister(context, extras.getString(EXTRA_REGISTRATION_ID));
        } else if (ACTION_MESSAGE_RECEIVED.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = extras.getString(EXTRA_MSG_ID);
            message.title = extras.getString(EXTRA_TITLE);
            message.message = extras.getString(EXTRA_MESSAGE);
            message.contentType = extras.getString(EXTRA_CONTENT_TYPE);
            message.extra = extras.getString(EXTRA_EXTRA);
            onMessage(context, message);
        } else if (ACTION_CONNECTION.equals(action)) {
            onConnected(context, extras.getBoolean(EXTRA_CONNECTION_CHANGE, false));
        }
    }

    private static NotificationMessage notificationOf(Bundle extras) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = extras.getString(EXTRA_MSG_ID);
        message.notificationId = extras.getInt(EXTRA_NOTIFICATION_ID);
        message.notificationTitle = extras.getString(EXTRA_NOTIFICATION_TITLE);
        message.notificationContent = extras.getString(EXTRA_ALERT);
        message.notificationExtras = extras.getString(EXTRA_EXTRA);
        return message;
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    /**
     * onReceive never calls this in this stub, unlike JPush, which calls it when the user clears a
     * notification.
     */
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    /**
     * Never called here, while JPush calls it when one of a notification's action buttons is
     * tapped.
     */
    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    /**
     * Nothing in this stub calls this or the check, alias and mobile-number callbacks below, while
     * JPush reports the result of each such request to them.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
