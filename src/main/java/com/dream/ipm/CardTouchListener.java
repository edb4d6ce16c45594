package com.dream.ipm;

import android.view.MotionEvent;
import android.view.View;

import com.dream.ipm.services.SlideCardContainer;

/**
 * The agent cards' gestures: a drag sideways moves the cards (left to the next agent, right to the
 * previous one) and settles them when let go; a tap without a drag opens the agent's page. Touches
 * during the cards' animation are ignored.
 */
public class CardTouchListener implements View.OnTouchListener {
    private static final int SLOP = 10;

    private final SlideCardContainer container;
    private float downX;

    public CardTouchListener(SlideCardContainer container) {
        this.container = container;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (SlideCardContainer.isAnimating(container)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                SlideCardContainer.setSwipeDirection(container, SwipeDirection.NONE);
                SlideCardContainer.callOnTouchDown(container);
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - downX);
                if (SlideCardContainer.getSwipeDirection(container) == SwipeDirection.NONE && Math.abs(dx) > SLOP) {
                    SlideCardContainer.setSwipeDirection(container, dx < 0 ? SwipeDirection.LEFT : SwipeDirection.RIGHT);
                }
                SlideCardContainer.callMoveCards(container, dx);
                break;
            case MotionEvent.ACTION_UP:
                if (SlideCardContainer.getSwipeDirection(container) == SwipeDirection.NONE) {
                    SlideCardContainer.callOnCardTap(container, event);
                } else {
                    SlideCardContainer.callSettleCards(container);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                SlideCardContainer.callSettleCards(container);
                break;
        }
        return true;
    }
}
