/*
 * Stand-in for a class of the network channel bundled with Umeng push (anetwork.channel.aidl.adapter):
 * holds the flag that a service binding is under way, which com.dream.imaging.BindTimeoutResetter
 * clears after a timeout. No binding is made here.
 */
package anetwork.channel.aidl.adapter;

public class d {

    public static volatile boolean 连任;
}
