/*
 * Full-screen PopupWindow that puts a caller's layout at the bottom of a transparent
 * RelativeLayout. The constructor dims the host activity's window, setting its alpha to 0.7, and
 * dismissal restores full opacity. Releasing a touch above the content dismisses the popup.
 * popup() shows it over the anchor's window and returns the inflated layout so the caller can fill
 * it. The caller's dismiss listener runs before opacity is restored.
 */
package com.dream.ipm.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dream.ipm.R;

public class PopupWindowFromBottom extends PopupWindow {
    /**
     * 上下文对象
     */
    protected Activity mActivity;

    public View popupView; // Layout for popup from anchor view.

    public PopupWindow.OnDismissListener dismissListener;

    public View anchorView;

    /**
     * The root is sized to the whole window and the caller's layout is pinned to its bottom. The
     * empty area above the layout is what onLayoutTouch treats as outside.
     */
    @SuppressLint("ClickableViewAccessibility")
    public PopupWindowFromBottom(Activity context, int layoutResID) {
        mActivity = context;
        RelativeLayout popupRootView = new RelativeLayout(context);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        popupView = inflater.inflate(layoutResID, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        popupRootView.setLayoutParams(layoutParams);
        popupRootView.addView(popupView, layoutParams);
        setOutsideTouchable(true);
        // The handler always returns true, so the root consumes every touch its children leave
        // unhandled.
        popupRootView.setOnTouchListener((v, event) -> onLayoutTouch(v, event));
        setContentView(popupRootView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The activity dims here, as soon as the popup is built, not when popup() shows it.
        setBackgroundAlpha(0.7f);
        setAnimationStyle(R.style.anim_popupwindow_from_bottom);
        setOnDismissListener(() -> onPopupDismissed());
    }


    /**
     * Replaces any earlier dismiss listener. With MATCH_PARENT size and zero offsets at CENTER,
     * the popup covers the whole window that holds the anchor.
     */
    public View popup(View anchor, PopupWindow.OnDismissListener listener) {
        anchorView = anchor;
        dismissListener = listener;
        showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        return popupView;
    }


    /**
     * Runs the caller's listener first, then returns the activity to alpha 1 and no dim.
     */
    public final void onPopupDismissed() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        setBackgroundAlpha(1);
    }

    /**
     * Event y and popupView.getTop() are both measured in the root's coordinates. For example,
     * with the content top at 1200, a release at y 400 dismisses, while one at 1500 lands on the
     * content and does not.
     */
    public final boolean onLayoutTouch(View v, MotionEvent event) {
        int top = popupView.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * 设置背景透明度
     */
    public final void setBackgroundAlpha(float bgAlpha) {
        // Values above 1 are ignored. Values below 1 fade and dim the activity, and exactly 1
        // restores it. The alpha applies to the activity's whole window, so its content fades too.
        if (bgAlpha > 1) {
            return;
        }
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        if (bgAlpha < 1) {
            lp.alpha = bgAlpha;
            lp.dimAmount = 1f;
            mActivity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            lp.alpha = 1f;
            lp.dimAmount = 0f;
            mActivity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mActivity.getWindow().setAttributes(lp);
    }
}
