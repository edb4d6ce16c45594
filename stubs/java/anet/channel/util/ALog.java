/*
 * Stand-in for the network log of the channel bundled with Umeng push (anet.channel.util): writes
 * errors to android.util.Log.
 */
package anet.channel.util;

public class ALog {

    public static void e(String tag, String msg, String seqNo, Object... keyValues) {
        android.util.Log.e(tag, seqNo == null ? msg : "[" + seqNo + "] " + msg);
    }
}
