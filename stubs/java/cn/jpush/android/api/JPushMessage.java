// Stand-in for JPush (JPush/JCore 4.x), which no registry here serves: only the members this app calls.
package cn.jpush.android.api;

import java.io.Serializable;
import java.util.Set;

/**
 * The result of a tag, alias or mobile-number operation.
 */
public class JPushMessage implements Serializable {
    public String alias;
    public Set<String> tags;
    public String mobileNumber;
    public int errorCode;
    public int sequence;

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', tags=" + tags + ", mobileNumber='" + mobileNumber
                + "', errorCode=" + errorCode + ", sequence=" + sequence + "}";
    }
}
