/*
 * Stand-in for Umeng push (com.umeng.message): a push message, with the fields the app reads.
 */
package com.umeng.message.entity;

public class UMessage {

    /**
     * Which notification layout the message asks for.
     */
    public int builder_id;
    public String title;
    public String text;
    public String ticker;
    /**
     * The app's own JSON payload.
     */
    public String custom;
}
