/*
 * Holds the keys, secret and channel that PushHelper passes to the Umeng SDK, the ACCS client and
 * the Xiaomi and OPPO vendor push registrations.
 */
package com.dream.ipm.helper;

public class PushConstants {
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String CHANNEL = "${UMENG_CHANNEL_VALUE}";

    // 小米
    public static final String MI_ID = "YOUR_MI_APP_ID";
    public static final String MI_KEY = "YOUR_MI_APP_KEY";

    // OPPO
    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";


}
