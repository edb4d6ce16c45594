package com.dream.ipm;

import com.dream.ipm.agent.TimerTextView;
import com.dream.ipm.utils.Util;

/**
 * A TimerTextView's countdown: at each tick it shows the time left (the remaining time less the
 * time since it was set); at zero it stops.
 */
public class RemainTimerListener implements TimerListener {
    private final TimerTextView view;

    public RemainTimerListener(TimerTextView view) {
        this.view = view;
    }

    @Override
    public void onTick() {
        long left = TimerTextView.getRemainMillis(view) - (System.currentTimeMillis() - TimerTextView.getStartTime(view));
        final long seconds = Math.max(0, left / 1000);
        if (seconds == 0) {
            TimerTextView.unbindListener(this);
        }
        if (TimerTextView.getActivity(view) != null) {
            TimerTextView.getActivity(view).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setText(Util.formatLongToTimeStrNew(seconds));
                }
            });
        }
    }
}
