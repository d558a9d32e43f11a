// Stand-in for JPush (JPush/JCore 4.x), which no registry here serves: only the members this app calls.
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * A custom (in-app, not shown) message: its id, title, text, content type and extras.
 */
public class CustomMessage implements Serializable {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
