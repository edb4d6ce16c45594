package com.dream.ipm;

import java.util.TimerTask;

import android.app.Activity;

import com.dream.ipm.knowledge.QuestionCreateDetailFragment;
import com.dream.ipm.utils.Util;

/**
 * While a new question waits for answers, the count of agents it reached grows by a few every tick
 * (up to 200) and shows under the spinning search icon.
 */
public class AnimationScheduleTask extends TimerTask {
    private final QuestionCreateDetailFragment fragment;

    public AnimationScheduleTask(QuestionCreateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final Activity activity = fragment.getActivity();
        if (activity == null) {
            cancel();
            return;
        }
        final long count = Math.min(200, QuestionCreateDetailFragment.getRandomNum(fragment) + Util.getRandomNum(1, 3));
        QuestionCreateDetailFragment.setRandomNum(fragment, count);
        if (count >= 200) {
            cancel();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.mAgentCounter != null) {
                    fragment.mAgentCounter.setText(String.valueOf(count));
                }
            }
        });
    }
}
