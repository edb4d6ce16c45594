/*
 * Declares the fling, step and position calls that PhotoView uses; getScroller returns a
 * PreGingerScroller for any context.
 */
package com.dream.ipm.uiframework.zoomphotoview;

import android.content.Context;

/**
 * The scroller PhotoView flings with. getScroller gives the one backed by android.widget.Scroller.
 */
public abstract class ScrollerProxy
{

  public static ScrollerProxy getScroller(Context context)
  {

    return new PreGingerScroller(context);
  }

  public abstract boolean computeScrollOffset();

  /**
   * overX and overY give the allowed overscroll; PhotoView passes 0 for both.
   */
  public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX,
      int maxX, int minY, int maxY, int overX, int overY);

  public abstract void forceFinished(boolean finished);

  public abstract boolean isFinished();

  public abstract int getCurrX();

  public abstract int getCurrY();
}
