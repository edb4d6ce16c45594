/*
 * Handles notification clicks delivered to this UmengNotifyClickActivity subclass and turns each
 * one into a stored flag plus a jump to MainActivity. onMessage takes the "body" extra and, if it
 * is non-empty, runs dispatchMessage on the UI thread, which calls handleMessageBody. That method
 * decodes the body with Gson, decodes its nested custom string a second time into UmengPushCustom,
 * and picks a branch by type and code. A matching branch sets a SharedStorage flag, starts
 * MainActivity, finishes and fades out.
 */
package com.dream.ipm.startup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dream.ipm.R;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.model.UmengPushCustom;
import com.dream.ipm.model.UmengPushModel;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClickActivity;

public class MfrMessageActivity extends UmengNotifyClickActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        Bundle bundle = intent.getExtras();
        // Extras are only logged; the routing below reads just the body string.
        if (bundle != null) {
            Log.d("MfrMessageActivity", "bundle: " + bundle);
        }
        final String body = intent.getStringExtra("body");
        Log.d("MfrMessageActivity", "body: " + body);

        if (!TextUtils.isEmpty(body)) {
            // Starting activities belongs on the main thread; runOnUiThread queues the dispatch
            // there, or runs it at once if already on it.
            runOnUiThread(() -> dispatchMessage(body));
        }
    }

    public final void handleMessageBody(String body) {
        Log.e("MessageBodyActivity",body);

        Gson gson = new Gson();
        UmengPushModel message = gson.fromJson(body,UmengPushModel.class);
        // custom is itself a JSON string, so it is decoded again below into UmengPushCustom.
        String custom = message.getBody().getCustom();

        if (!Util.isNullOrEmpty(custom)) {
            UmengPushCustom customObj = gson.fromJson(custom,UmengPushCustom.class);
            String type = customObj.get$type();
            String code = customObj.getCode();

            // A null code becomes empty so the equals calls in the branches below never throw on
            // it.
            if (code == null) {
                code = "";
            }

            Log.e("MessageType",String.valueOf(type));

            // Every branch checks that type is non-empty before comparing, so a null or empty type
            // falls through to the final else.
            if (!Util.isNullOrEmpty(type) && type.equals("55")) {
                SharedStorage.inst().setClickClueNotice(true);

                Intent intent = new Intent(MfrMessageActivity.this, MainActivity.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
            } else if (!Util.isNullOrEmpty(type) && type.equals("85")) {
                SharedStorage.inst().setClickWarnNotice(true);

                Intent intent = new Intent(MfrMessageActivity.this, MainActivity.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
            } else if (!Util.isNullOrEmpty(type) && type.equals("95")) {
                SharedStorage.inst().setClickMessageNotice(true);

                Intent intent = new Intent(MfrMessageActivity.this, MainActivity.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
            } else if (!Util.isNullOrEmpty(type) && type.equals("90")) {
                SharedStorage.inst().setClickNotarizationNotice(true);

                Intent intent = new Intent(MfrMessageActivity.this, MainActivity.class);
                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
            } else if (!Util.isNullOrEmpty(type) && type.equals("100")) {
                SharedStorage.inst().setClickAssetsNotice(true);

                Intent intent = new Intent(MfrMessageActivity.this, MainActivity.class);

                // For this type one specific code sets an extra flag as well; the intent is built
                // before the check but started after it, so both flags are written before
                // MainActivity starts.
                if (code.equals("BPR20201224141306")) {
                    SharedStorage.inst().setClickAssetsNoticeDou(true);
                }

                startActivity(intent);
                finish();

                overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
            } else if (!Util.isNullOrEmpty(type) && type.equals("45")) {
                // This type acts only for one code, which also stores the article URL from the
                // payload; other codes under it set nothing and start nothing.
                if (code.equals("BPR20201120101437")) {
                    SharedStorage.inst().setClickQuanArticleNotice(true);
                    SharedStorage.inst().setMessageQuanArticleUrl(customObj.getQuanArticleUrl());

                    Intent intent = new Intent(MfrMessageActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();

                    overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
                }
            } else {
                // Reached for any other type, including null or empty; only these two codes set
                // the flag and open MainActivity.
                if (code.equals("BPR20210721114010") || code.equals("BPR20201023145757")) {
                    SharedStorage.inst().setClickClientChangeNotice(true);

                    Intent intent = new Intent(MfrMessageActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();

                    overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
                }
            }
        }
    }

    /**
     * Only forwards to handleMessageBody; onMessage runs this method on the UI thread.
     */
    public final void dispatchMessage(final String body) {
        handleMessageBody(body);
    }
}
