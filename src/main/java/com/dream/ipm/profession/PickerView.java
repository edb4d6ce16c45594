/*
 * A vertical wheel picker drawn on a canvas: the selected string sits at the centre between two
 * divider lines, and the other items spread above and below, shrinking and fading with distance.
 * Dragging shifts scrollOffset, and each time the offset passes half a row it rotates the list by
 * one and pulls the offset back, so selectedIndex stays fixed while the items move. On release, a
 * ScrollTask sends a message to a PickerHandler every 10 ms. The static accessors expose
 * scrollOffset, scrollTask and notifySelected to that handler. The timer is cancelled on detach
 * and rebuilt on the next attach.
 */
package com.dream.ipm.profession;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dream.ipm.PickerHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {

    public static final float SPEED = 2;
    /**
     * Row pitch is itemHeight × MARGIN_ALPHA = 30 × 2.8 = 84 px; it is also the gap between the
     * two divider lines.
     */
    public final static float MARGIN_ALPHA = 2.8f;
    public static final String TAG = "PickerView";
    private List<String> items;
    private int viewHeight;
    private int viewWidth;
    /**
     * Pixel displacement of the centre row; a drag pulls it back by one pitch each time it passes
     * ±42.
     */
    private float scrollOffset = 0;
    private float maxTextAlpha = 255;
    private float minTextAlpha = 120;
    /**
     * Text size runs from itemHeight (30) at scale 0 up to this value at scale 1.
     */
    private float maxTextSize = 35;
    private float itemHeight = 30;
    private int textColor = 0x333333;
    private Paint textPaint;
    private Paint dividerPaint;
    private onSelectListener selectListener;
    private ScrollTask scrollTask;
    private boolean measured = false;
    /**
     * Index of the centred item; dragging never changes it and rotates the list instead.
     */
    private int selectedIndex;
    private float lastTouchY;
    private Timer timer;
    public interface onSelectListener {
        void onSelect(String text);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new PickerHandler(this);

    // Accessors used by PickerHandler
    public static ScrollTask getScrollTask(PickerView view) {
        return view.scrollTask;
    }

    public static void dispatchSelected(PickerView view) {
        view.notifySelected();
    }

    public static float getScrollOffset(PickerView view) {
        return view.scrollOffset;
    }

    public static float setScrollOffset(PickerView view, float offset) {
        view.scrollOffset = offset;
        return offset;
    }

    public static ScrollTask setScrollTask(PickerView view, ScrollTask task) {
        view.scrollTask = task;
        return task;
    }

    public PickerView(Context context) {
        super(context);
        initPaints();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public void setOnSelectListener(onSelectListener selectListener){
        this.selectListener = selectListener;
    }

    /**
     * Reports whichever string has been rotated into selectedIndex.
     */
    private void notifySelected() {
        if (selectListener != null) {
            selectListener.onSelect(items.get(selectedIndex));
        }
    }

    public void setData(List<String> items) {
        this.items = items;
        // Centres the middle item; for example, both 5 items and 4 items give index 2.
        selectedIndex = items.size() / 2;
        invalidate();
    }

    public void setSelected(int selected){
        selectedIndex = selected;
    }

    /**
     * Rotation reorders the caller's own list in place, because setData keeps the reference. An
     * empty list is left as is.
     */
    private void rotateForward(){
        if (items.isEmpty()) {
            return;
        }
        String item = items.get(0);
        items.remove(0);
        items.add(item);
    }

    private void rotateBackward() {
        if (items.isEmpty()) {
            return;
        }
        // Moves the last item to the front, so the item that was just above the centre slides into
        // selectedIndex.
        String item = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // onDraw draws nothing until this first measure has stored the size.
        measured = true;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initPaints creates a timer up front, so it is null only after a detach. A fresh timer
        // replaces the cancelled one, and handleActionUp(null) restarts settling if the offset is
        // non-zero.
        if (timer == null) {
            timer = new Timer();
            // Resumes a settle that a detach cut short.
            handleActionUp(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both are cleared so that the next onAttachedToWindow sees a null timer and rebuilds it.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    private void initPaints() {
        timer = new Timer();
        items = new ArrayList<>();

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStrokeWidth(1);
        dividerPaint.setColor(Color.rgb(221, 221, 221));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!measured){
            return;
        }
        drawItems(canvas);
    }

    private void drawItems(Canvas canvas) {
        // Example: viewHeight 400 gives total 100, and scrollOffset 50 gives scale 0.75, text size
        // 33.75 and alpha 221.
        float scale = computeScale(viewHeight / 4F, scrollOffset);
        textPaint.setTextSize((maxTextSize - itemHeight) * scale + itemHeight);
        textPaint.setAlpha((int) ((maxTextAlpha - minTextAlpha) * scale + minTextAlpha));
        float pointX = viewWidth / 2.0f;
        // Subtracting half of (bottom + top) from the font metrics centres the glyphs vertically
        // on viewHeight/2 + scrollOffset.
        float pointY = (float) ((float) ((viewHeight / 2.0) + scrollOffset) - (textPaint.getFontMetricsInt().bottom / 2.0 + textPaint.getFontMetricsInt().top / 2.0));
        // An out-of-range index, as with an empty list, draws nothing, not even the dividers.
        if (selectedIndex >= 0 && selectedIndex < items.size()) {
            canvas.drawText(items.get(selectedIndex), pointX, pointY, textPaint);
            // The dividers sit at centre ± 42 px and stay fixed while the text scrolls.
            canvas.drawLine(0, viewHeight / 2.0f - itemHeight * MARGIN_ALPHA / 2.0f, viewWidth, viewHeight / 2.0f - itemHeight * MARGIN_ALPHA / 2.0f, dividerPaint);
            canvas.drawLine(0, viewHeight / 2.0f + itemHeight * MARGIN_ALPHA / 2.0f, viewWidth, viewHeight / 2.0f+ itemHeight * MARGIN_ALPHA / 2.0f, dividerPaint);
            // Rows above use direction -1 and rows below use +1, each out to the end of the list,
            // with no wrap-around.
            for (int i = 1; (selectedIndex - i) >= 0; i++) {
                drawItem(canvas, i, -1);
            }
            for (int i = 1; (selectedIndex + i) < items.size(); i++) {
                drawItem(canvas, i, 1);
            }
        }
    }

    private void drawItem(Canvas canvas, int rowNumber, int offsetItem) {
        // Rest distance from the centre, e.g. row 2 is 2 × 84 = 168. For row 1 above with
        // scrollOffset 20, offset becomes 84 − 20 = 64, so it is drawn at centre − 64, moving down
        // with the centre row.
        float size = itemHeight * MARGIN_ALPHA * rowNumber;
        float offset = size + scrollOffset * offsetItem;
        float scale = computeScale(viewHeight / 4F, offset);
        textPaint.setTextSize((maxTextSize - itemHeight) * scale + itemHeight);
        textPaint.setAlpha((int) ((maxTextAlpha - minTextAlpha) * scale + minTextAlpha));
        float pointY = (float) ((float) ((viewHeight / 2.0) + offset * offsetItem) - (textPaint.getFontMetricsInt().bottom / 2.0 + textPaint.getFontMetricsInt().top / 2.0));
        canvas.drawText(items.get(selectedIndex + offsetItem * rowNumber), viewWidth / 2.0f, pointY, textPaint);
    }

    /**
     * Parabolic falloff: 1 at current 0 and 0 at |current| ≥ total. For example, total 100 and
     * current 150 give 1 − 2.25, which is clamped to 0.
     */
    private float computeScale(float total, float current) {
        double pow = Math.pow(current / total, 2);
        float result = (float) (1 - pow);
        return result < 0 ? 0 : result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleActionDown(event);
                break;
            case MotionEvent.ACTION_UP:
                handleActionUp(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleActionMove(event);
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    private void handleActionDown(MotionEvent event){
        // A new touch stops any settle in progress, so the finger takes over from the current
        // offset.
        if(scrollTask != null){
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    private void handleActionMove(MotionEvent event){
        // Example with pitch 84: an offset reaching 50 exceeds 42, rotates backward and becomes 50
        // − 84 = −34. The new centre item was already drawn at −34, so nothing jumps on screen.
        float offset = event.getY() - lastTouchY;
        scrollOffset += offset;

        // At most one rotation happens per move event.
        if (scrollOffset > itemHeight * MARGIN_ALPHA / 2.0f) {
            rotateBackward();
            scrollOffset -= itemHeight * MARGIN_ALPHA;
        } else if (scrollOffset < -itemHeight *  MARGIN_ALPHA / 2.0f) {
            rotateForward();
            scrollOffset += itemHeight *  MARGIN_ALPHA;
        }

        lastTouchY = event.getY();
        invalidate();
    }

    private void handleActionUp(MotionEvent event){
        // The event is never read here, so null is accepted; a near-zero offset is simply zeroed
        // and no task starts.
        if (Math.abs(scrollOffset) < 0.0001){
            scrollOffset = 0;
            return;
        }

        if(scrollTask != null){
            scrollTask.cancel();
            scrollTask = null;
        }

        // Replaces any earlier task and fires immediately, then every 10 ms on the timer's thread.
        scrollTask = new ScrollTask(handler);
        timer.schedule(scrollTask, 0, 10);
    }

    /**
     * Each run only sends one message obtained from the handler and changes no picker state
     * itself.
     */
    public class ScrollTask extends TimerTask{

        Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }
}
