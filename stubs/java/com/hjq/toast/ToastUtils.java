/*
 * Stand-in for the Toast library (com.hjq.toast): shows an android.widget.Toast with the given
 * text, in the view and at the gravity set once at start.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * show may be called from any thread; the toast is shown on the main thread. Each show replaces
 * the toast still on screen.
 */
public final class ToastUtils {

    private static Application application;
    private static int layoutId;
    private static Integer gravity;
    private static int xOffset;
    private static int yOffset;
    private static Toast current;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * The layout of every toast; its TextView (android:id/message, else the first one found)
     * takes the text.
     */
    public static void setView(int id) {
        layoutId = id;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void show(int resId) {
        show(application.getText(resId));
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(text));
        }
    }

    @SuppressWarnings("deprecation")
    private static void showNow(CharSequence text) {
        if (current != null) {
            current.cancel();
        }
        Toast toast;
        TextView message = null;
        if (layoutId != 0) {
            View view = LayoutInflater.from(application).inflate(layoutId, null);
            View found = view.findViewById(android.R.id.message);
            message = found instanceof TextView ? (TextView) found : findText(view);
        }
        if (message != null) {
            message.setText(text);
            toast = new Toast(application);
            toast.setView(message.getRootView());
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        }
        if (gravity != null) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        current = toast;
        toast.show();
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
