/*
 * A SwipeRefreshLayout that lets horizontal drags pass to its children instead of starting a
 * pull-to-refresh.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * 手指按下X的坐标
     */
    public float downX;
    /**
     * 手指按下Y的坐标
     */
    public float downY;
    /**
     * 用户滑动的最小距离
     */
    public int touchSlop = 20;
    /**
     * 是否是横向滚动
     */
    public boolean isHorizontalSwipe = false;

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isHorizontalSwipe = false;
                downX = event.getX();
                downY = event.getY();
                // Stops ancestors from intercepting this gesture, so the checks below decide who
                // gets the moves.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the horizontal distance passes 20 px the flag stays true until the next
                // down. Example: down at (100,100), move to (125,110) gives dx 25, so the flag is
                // set and false is returned; a move to (110,130) gives dx 10 and dy 30, so the
                // decision goes to the superclass.
                if(Math.abs(event.getX() - downX) > touchSlop){
                    isHorizontalSwipe = true;
                }
                // 横向滑动时不拦截事件
                if(Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY) || isHorizontalSwipe){
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
