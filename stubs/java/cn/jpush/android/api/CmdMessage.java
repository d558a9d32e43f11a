// Stand-in for JPush (JPush/JCore 4.x), which no registry here serves: only the members this app calls.
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * The result of a command the push service ran: which command, its error code and message.
 */
public class CmdMessage implements Serializable {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
