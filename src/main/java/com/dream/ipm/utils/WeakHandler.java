/*
 * Wraps each runnable in a WeakRunnable before posting it to a main-looper Handler, and keeps that
 * wrapper in a WeakHashMap keyed by the runnable. removeCallbacks can then find the exact object
 * the Handler queued and cancel it.
 */
package com.dream.ipm.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A main-thread handler that holds posted runnables only weakly, so a pending post does not keep
 * the screen that owns the runnable alive.
 */
public class WeakHandler {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both the map key and the wrapper's WeakReference are weak, so an entry disappears once
     * nothing else holds its runnable. The caller must keep the runnable referenced for a post to
     * run at all.
     */
    private final Map<Runnable, WeakRunnable> posted = new WeakHashMap<>();

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        // Posting the same runnable again reuses its one wrapper, so a single removeCallbacks call
        // cancels every pending post of it.
        WeakRunnable weakRunnable = posted.get(runnable);
        if (weakRunnable == null) {
            weakRunnable = new WeakRunnable(runnable);
            posted.put(runnable, weakRunnable);
        }
        return handler.postDelayed(weakRunnable, delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        WeakRunnable weakRunnable = posted.remove(runnable);
        if (weakRunnable != null) {
            handler.removeCallbacks(weakRunnable);
        }
    }

    private static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnable;

        WeakRunnable(Runnable runnable) {
            this.runnable = new WeakReference<>(runnable);
        }

        @Override
        public void run() {
            // Null once the runnable has been collected; the post then does nothing.
            Runnable target = runnable.get();
            if (target != null) {
                target.run();
            }
        }
    }
}
