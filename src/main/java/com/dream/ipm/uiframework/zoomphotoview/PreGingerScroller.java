/*
 * Adapts the ScrollerProxy scrolling calls to a plain android.widget.Scroller, passing each call
 * straight through to one wrapped instance that holds all of the scroll state.
 */
package com.dream.ipm.uiframework.zoomphotoview;

import android.content.Context;
import android.widget.Scroller;

public class PreGingerScroller extends ScrollerProxy
{

  /**
   * Holds the position and the animation state that every override below reads or changes.
   */
  public final Scroller mScroller;

  public PreGingerScroller(final Context context)
  {

    mScroller = new Scroller(context);
  }

  /**
   * Advances the animation to the current time and returns false once it has ended; call it each
   * frame before reading getCurrX or getCurrY.
   */
  @Override
  public boolean computeScrollOffset()
  {

    return mScroller.computeScrollOffset();
  }

  /**
   * The fling stays inside the min and max bounds on each axis.
   */
  @Override
  public void fling(final int startX, final int startY, final int velocityX,
      final int velocityY, final int minX, final int maxX, final int minY,
      final int maxY, final int overX, final int overY)
  {

    // overX / overY are not passed on to this Scroller
    mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
  }

  @Override
  public void forceFinished(final boolean finished)
  {

    mScroller.forceFinished(finished);
  }

  @Override
  public int getCurrX()
  {

    return mScroller.getCurrX();
  }

  @Override
  public int getCurrY()
  {

    return mScroller.getCurrY();
  }

  @Override
  public boolean isFinished()
  {

    return mScroller.isFinished();
  }
}
