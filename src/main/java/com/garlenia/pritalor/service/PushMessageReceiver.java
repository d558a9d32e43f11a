/*
 * Receives push-service callbacks and, in the one with real behaviour, turns a tapped
 * notification's JSON extras into a navigation event for the app. onNotifyMessageOpened parses the
 * extras into a JPushNetBean and maps its type (and, for topics, its c_type) to a HandleAwakeEvent
 * name and uuid. It then brings MainActivity forward through readyMain and posts two sticky
 * EventBus events for the UI to pick up. onRegister stores the registration id in shared
 * preferences, and the remaining callbacks only log or defer to the base class.
 */
package com.garlenia.pritalor.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.event.HandleAwakeEvent;
import com.garlenia.pritalor.event.JpushIsCommingEvent;
import com.garlenia.pritalor.model.bean.JPushNetBean;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
    }

    //点击通知，接收别人传递给你的参数后到这里面处理
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);

        if (null != message) {
            // A notification without extras carries no navigation target, so it is ignored
            // entirely: no event is posted and MainActivity is not opened.
            if (null == message.notificationExtras || TextUtils.isEmpty(message.notificationExtras))
                return;
            String extra = message.notificationExtras;
            String title = message.notificationTitle;
            String content = message.notificationContent;
            Log.e(TAG, "[extra] " + extra);
            Log.e(TAG, "[title] " + title);
            Log.e(TAG, "[content] " + content);

            // An empty JSON object also carries no target, so returning here keeps a bean with
            // only default fields from reaching the switch.
            if (TextUtils.isEmpty(extra) || "{}".equals(extra))
                return;
            Gson gson = new Gson();
            // Gson returns null for empty input, which the check below covers; malformed JSON
            // makes fromJson throw JsonSyntaxException, which this method does not catch.
            JPushNetBean jPushNetBean = gson.fromJson(extra, JPushNetBean.class);
            if (null != jPushNetBean) {
                HandleAwakeEvent handleAwakeEvent = new HandleAwakeEvent();
                //1 首页, 2 视频, 3 故事界面, 4 链接, 5 普通新闻, 6 专题, 8 直播, 2000 消息中心
                switch (jPushNetBean.getType() + "") {
                    case "1":
                        handleAwakeEvent.setName("main");
                        // Home and story targets need no content id, so a fixed uuid is set
                        // instead of the payload's id.
                        handleAwakeEvent.setUuid("111");
                        break;
                    case "2":
                        handleAwakeEvent.setName("video");
                        handleAwakeEvent.setUuid(jPushNetBean.getId() + "");
                        break;
                    case "3":
                        handleAwakeEvent.setName("story");
                        handleAwakeEvent.setUuid("222");
                        break;
                    case "4":
                        // Link targets also carry the notification title and the payload URL. The
                        // description is the content, or a fixed fallback text when the content is
                        // empty. Appending "" turns a null URL into the text "null" rather than
                        // null.
                        handleAwakeEvent.setName("url");
                        handleAwakeEvent.setUuid(jPushNetBean.getId() + "");
                        handleAwakeEvent.setTitle(title);
                        if (!TextUtils.isEmpty(content)) {
                            handleAwakeEvent.setDesc(content + "");
                        } else {
                            handleAwakeEvent.setDesc("来自北京东城");
                        }
                        handleAwakeEvent.setUrl(jPushNetBean.getUrl() + "");
                        break;
                    //普通新闻
                    case "5":
                        handleAwakeEvent.setName("article");
                        handleAwakeEvent.setUuid(jPushNetBean.getId() + "");
                        break;
                    //专题
                    case "6":
                        // The topic variant is chosen by c_type "1", "2" or "3"; any other value
                        // leaves the event without a name or uuid.
                        if ("1".equals(jPushNetBean.getC_type())) {
                            //普通专題
                            handleAwakeEvent.setUuid(jPushNetBean.getId() + "");
                            handleAwakeEvent.setName("normalSpecial");
                        } else if ("2".equals(jPushNetBean.getC_type())) {
                            //时间轴专题
                            handleAwakeEvent.setName("timeLineSpecial");
                            handleAwakeEvent.setUuid(jPushNetBean.getId() + "");
                        } else if ("3".equals(jPushNetBean.getC_type())) {
                            //新版专題
                            handleAwakeEvent.setName("newSpecial");
                            handleAwakeEvent.setUuid(jPushNetBean.getId() + "");
                        }
                        break;
                    //直播
                    case "8":
                        handleAwakeEvent.setName("live");
                        handleAwakeEvent.setUuid(jPushNetBean.getId() + "");
                        break;
                    //消息中心
                    case "2000":
                        handleAwakeEvent.setName("msgcenter");
                        handleAwakeEvent.setUuid(jPushNetBean.getId() + "");
                        break;
                }
                // MainActivity is launched before the events are posted. Because both events are
                // sticky, EventBus keeps them and delivers them when a subscriber registers, even
                // if that happens after this method returns.
                readyMain(context);
                EventBus.getDefault().postSticky(new JpushIsCommingEvent());
                EventBus.getDefault().postSticky(handleAwakeEvent);
            }

        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        MyLogger.e("--mRegistrationID--", registrationId + "");
        if (!TextUtils.isEmpty(registrationId)) {
            // The id is saved only when it is non-empty, so an empty callback does not overwrite a
            // token already stored under the "Device-Token" key.
            SPUtils.save("Device-Token", registrationId + "");
        }
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the context here is not an Activity.
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing MainActivity in the task
     * instead of stacking them under a new copy.
     */
    public void readyMain(Context context) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);
    }

}
