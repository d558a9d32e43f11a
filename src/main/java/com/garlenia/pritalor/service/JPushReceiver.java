/*
 * Handles push broadcasts by action. A registration broadcast saves a non-empty registration ID
 * under "Device-Token" through SPUtils, and a notification-opened broadcast parses its extra JSON
 * with Gson into a JPushNetBean. From that bean's type, it fills a HandleAwakeEvent with a screen
 * name and a uuid, plus a title, description and URL for links. It then starts MainActivity and
 * posts two sticky EventBus events, JpushIsCommingEvent before the HandleAwakeEvent. Every
 * broadcast is first logged with all its extras.
 */
package com.garlenia.pritalor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.event.HandleAwakeEvent;
import com.garlenia.pritalor.event.JpushIsCommingEvent;
import com.garlenia.pritalor.model.bean.JPushNetBean;
import com.google.gson.Gson;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */

public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        MyLogger.e("--jpush--", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        // Both action checks run on every broadcast, an intent can match at most one of them, and
        // a null bundle skips both.
        if (bundle != null && "cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String mRegistrationID = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            MyLogger.e("--mRegistrationID--", "" + mRegistrationID);
            // A null or empty ID is not saved, so any token stored earlier stays in place.
            if (!TextUtils.isEmpty(mRegistrationID)) {
                SPUtils.save("Device-Token", "" + mRegistrationID);
            }
        }
        if (bundle != null && "cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            String type = bundle.getString("cn.jpush.android.EXTRA");
            // An empty extra or the literal "{}" ends handling here, so no activity is started and
            // no event is posted.
            if (!TextUtils.isEmpty(type) && !"{}".equals(type)) {
                Gson gson = new Gson();
                JPushNetBean netBean = gson.fromJson(type, JPushNetBean.class);
                if (netBean != null) {
                    HandleAwakeEvent event = new HandleAwakeEvent();
                    // A missing type is switched on as the text "null" and matches no case.
                    // An unknown type leaves the event unnamed, but it is still posted.
                    switch ("" + netBean.getType()) {
                        case "1":
                            event.setName("main");
                            // Types 1 and 3 use fixed uuids rather than the id from the payload.
                            event.setUuid("" + "111");
                            break;
                        case "2":
                            event.setName("video");
                            event.setUuid("" + netBean.getId());
                            break;
                        case "3":
                            event.setName("story");
                            event.setUuid("" + "222");
                            break;
                        case "4":
                            // Link pushes read the title and alert text from the notification
                            // itself. The alert becomes the description, and the fixed text below
                            // is used when it is empty.
                            String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                            String alert = bundle.getString("cn.jpush.android.ALERT");
                            event.setName("url");
                            event.setUuid("" + netBean.getId());
                            event.setTitle(title);
                            if (!TextUtils.isEmpty(alert)) {
                                event.setDesc("" + alert);
                            } else {
                                event.setDesc("来自北京东城");
                            }
                            // If getUrl returns null, the string concatenation stores the text
                            // "null" as the URL.
                            event.setUrl("" + netBean.getUrl());
                            break;
                        case "5":
                            event.setName("article");
                            event.setUuid("" + netBean.getId());
                            break;
                        case "6":
                            // A c_type other than 1, 2 or 3 leaves the event unnamed and without a
                            // uuid, yet it is still posted.
                            if ("1".equals(netBean.getC_type())) {
                                event.setName("normalSpecial");
                                event.setUuid("" + netBean.getId());
                            } else if ("2".equals(netBean.getC_type())) {
                                event.setName("timeLineSpecial");
                                event.setUuid("" + netBean.getId());
                            } else if ("3".equals(netBean.getC_type())) {
                                event.setName("newSpecial");
                                event.setUuid("" + netBean.getId());
                            }
                            break;
                        case "8":
                            event.setName("live");
                            event.setUuid(netBean.getId() + "");
                            break;
                        case "2000":
                            event.setName("msgcenter");
                            event.setUuid(netBean.getId() + "");
                            break;
                    }
                    // The activity is started before the events are posted. Because both are
                    // sticky, EventBus keeps the latest event of each class and hands it to
                    // subscribers that register later.
                    readyMain(context);
                    EventBus.getDefault().postSticky(new JpushIsCommingEvent());
                    EventBus.getDefault().postSticky(event);
                }
            }
        }
    }

    /**
     * 打开主界面
     * @param context
     */
    public void readyMain(Context context){
        Intent intent2 = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's non-activity context.
        // CLEAR_TOP, when MainActivity is already in the task, closes the activities above it.
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent2);
    }
    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        if (bundle == null) {
            return sb.toString();
        }
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra adds no line and only logs that it is missing.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    MyLogger.e("--jpush--", "This message has no Extra data");
                    continue;
                }
                try {
                    // Valid JSON is expanded into one line per top-level key. Invalid JSON is
                    // logged and skipped, and the loop goes on with the remaining keys.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    MyLogger.e("--jpush--", "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
