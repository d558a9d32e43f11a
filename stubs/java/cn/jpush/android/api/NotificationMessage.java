// Stand-in for JPush (JPush/JCore 4.x), which no registry here serves: only the members this app calls.
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * A notification as JPushMessageReceiver hands it to the app: its id, title, text and extras (a
 * JSON string).
 */
public class NotificationMessage implements Serializable {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId
                + ", notificationTitle='" + notificationTitle + "', notificationContent='" + notificationContent
                + "', notificationExtras='" + notificationExtras + "'}";
    }
}
