/*
 * Stand-in for Umeng push (com.umeng.message): the screen a vendor push channel opens for a clicked
 * notification; it hands its starting intent (the message in its "body" extra) to onMessage.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    public void onMessage(Intent intent) {
    }
}
