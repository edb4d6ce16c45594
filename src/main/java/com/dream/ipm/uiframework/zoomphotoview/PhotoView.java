/*
 * ImageView that switches to the MATRIX scale type on the first pinch, copying its current image
 * matrix into zoomMatrix. From then on, pinch zoom, drag and fling all edit zoomMatrix, and
 * resetZoom goes back to baseScaleType with scale 1. scale is the zoom relative to the fitted
 * picture and is kept between 1 and MAX_SCALE. Every matrix change goes through applyMatrix, which
 * centres the picture or pins its edges before setting it. A fling moves the scroller one step per
 * animation frame in flingRunnable.
 */
package com.dream.ipm.uiframework.zoomphotoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with two fingers (up to MAX_SCALE times the fitted size), drags and flings
 * while zoomed, and goes back to its scale type on a double tap. A single tap is a click.
 */
public class PhotoView extends AppCompatImageView
{

  public static final float MAX_SCALE = 4f;

  public final Matrix zoomMatrix = new Matrix();
  /**
   * setScaleType records every type except MATRIX here, while the zoom code calls super directly,
   * so MATRIX is never stored as the base.
   */
  public ScaleType baseScaleType;
  public float scale = 1f;
  public ScrollerProxy scroller;
  public ScaleGestureDetector scaleDetector;
  public GestureDetector gestureDetector;

  public PhotoView(Context context)
  {

    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs)
  {

    super(context, attrs);
    baseScaleType = getScaleType();
    scroller = ScrollerProxy.getScroller(context);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener()
    {
      @Override
      public boolean onScale(ScaleGestureDetector detector)
      {

        zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
      }
    });
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
    {
      @Override
      public boolean onDown(MotionEvent e)
      {

        // A new touch stops a running fling, and flingRunnable ends on its next frame.
        scroller.forceFinished(true);
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e)
      {

        return performClick();
      }

      @Override
      public boolean onDoubleTap(MotionEvent e)
      {

        resetZoom();
        return true;
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
      {

        // Dragging works only while zoomed; at scale 1 the base scale type fits the picture.
        if (scale > 1f) {
          zoomMatrix.postTranslate(-distanceX, -distanceY);
          applyMatrix();
        }
        return true;
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
      {

        RectF rect = getDisplayRect();
        if (scale <= 1f || rect == null) {
          return false;
        }
        // Flings over the part of the image that lies outside the view.
        int startX = Math.round(-rect.left);
        int startY = Math.round(-rect.top);
        // The range is the overflow: an image 2000 px wide in a 1000 px view gives maxX 1000, and
        // startX is how far the left edge lies past the view's left.
        int maxX = Math.max(0, Math.round(rect.width() - getWidth()));
        int maxY = Math.max(0, Math.round(rect.height() - getHeight()));
        // The velocities are negated because the scroller position grows as the picture moves left
        // or up, the opposite way to the finger.
        scroller.fling(startX, startY, -Math.round(velocityX), -Math.round(velocityY), 0, maxX, 0, maxY, 0, 0);
        postOnAnimation(flingRunnable);
        return true;
      }
    });
  }

  public final Runnable flingRunnable = new Runnable()
  {
    @Override
    public void run()
    {

      RectF rect = getDisplayRect();
      if (rect != null && scroller.computeScrollOffset()) {
        // Puts the left edge at -currX: with rect.left -300 and currX 350, the translation is -350
        // + 300 = -50.
        zoomMatrix.postTranslate(-scroller.getCurrX() - rect.left, -scroller.getCurrY() - rect.top);
        applyMatrix();
        // Reposts only while computeScrollOffset returns true, so the loop stops once the fling
        // ends or is forced to finish.
        postOnAnimation(this);
      }
    }
  };

  @Override
  public void setScaleType(ScaleType scaleType)
  {

    super.setScaleType(scaleType);
    // A MATRIX set from outside does not become the base type; any other type drops the zoom.
    if (scaleType != ScaleType.MATRIX) {
      baseScaleType = scaleType;
      scale = 1f;
    }
  }

  @Override
  public void setImageDrawable(Drawable drawable)
  {

    super.setImageDrawable(drawable);
    // A new picture starts unzoomed. The constructor of ImageView calls this before scroller is set.
    if (scroller != null && scale != 1f) {
      resetZoom();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {

    // With no picture, touches go to ImageView, so clicks work as usual.
    if (getDrawable() == null) {
      return super.onTouchEvent(event);
    }
    scaleDetector.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    // Always consuming the event keeps the rest of the gesture coming to both detectors.
    return true;
  }

  public final void zoomBy(float factor, float focusX, float focusY)
  {

    if (getDrawable() == null) {
      return;
    }
    if (getScaleType() != ScaleType.MATRIX) {
      // The fitted picture is the starting point of the zoom.
      zoomMatrix.set(getImageMatrix());
      super.setScaleType(ScaleType.MATRIX);
    }
    // Clamps, then recomputes the factor actually applied: scale 3.5 times 1.5 clamps to 4, so
    // factor becomes 4 / 3.5, about 1.14.
    float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
    factor = newScale / scale;
    scale = newScale;
    zoomMatrix.postScale(factor, factor, focusX, focusY);
    // When fully zoomed out, the base scale type takes over again from the matrix.
    if (scale == 1f) {
      resetZoom();
    } else {
      applyMatrix();
    }
  }

  public final void resetZoom()
  {

    scroller.forceFinished(true);
    scale = 1f;
    super.setScaleType(baseScaleType);
  }

  public final RectF getDisplayRect()
  {

    Drawable d = getDrawable();
    if (d == null) {
      return null;
    }
    RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
    // Uses the matrix ImageView draws with, so the rect is right both in the base type and in
    // MATRIX mode.
    getImageMatrix().mapRect(rect);
    return rect;
  }

  /**
   * Keeps the zoomed picture over the view: no empty border is left on a side it covers.
   */
  public final void applyMatrix()
  {

    Drawable d = getDrawable();
    RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
    zoomMatrix.mapRect(rect);
    float dx = 0;
    float dy = 0;
    // A picture narrower than the view is centred: width 600 in a 1000 px view with left 100 moves
    // by 200 - 100 = 100. A wider picture has any edge that came inside the view pulled back to
    // that edge; heights are handled the same way below.
    if (rect.width() <= getWidth()) {
      dx = (getWidth() - rect.width()) / 2 - rect.left;
    } else if (rect.left > 0) {
      dx = -rect.left;
    } else if (rect.right < getWidth()) {
      dx = getWidth() - rect.right;
    }
    if (rect.height() <= getHeight()) {
      dy = (getHeight() - rect.height()) / 2 - rect.top;
    } else if (rect.top > 0) {
      dy = -rect.top;
    } else if (rect.bottom < getHeight()) {
      dy = getHeight() - rect.bottom;
    }
    zoomMatrix.postTranslate(dx, dy);
    setImageMatrix(zoomMatrix);
  }
}
