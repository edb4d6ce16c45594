/*
 * Starts CommonActivityEx with AgentReviewNoticeFragment named as the fragment to host, and passes
 * any extra Bundle entries along in the Intent.
 */
package com.dream.ipm.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.framework.CommonActivityEx;

/**
 * Hosts AgentReviewNoticeFragment, whose dialog tells that the advisor application is under review.
 */
public class AgentReviewNoticeActivity extends CommonActivityEx {

    public static void startFragmentActivity(Context context, Bundle extra) {
        Intent intent = new Intent(context, AgentReviewNoticeActivity.class);
        // The fragment class goes in as a Serializable extra under INTENT_FRAGMENT_NAME.
        intent.putExtra(INTENT_FRAGMENT_NAME, AgentReviewNoticeFragment.class);
        // A null extra starts the screen with the fragment name alone.
        if (extra != null) {
            intent.putExtras(extra);
        }
        context.startActivity(intent);
    }
}
