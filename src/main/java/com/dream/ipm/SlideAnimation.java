package com.dream.ipm;

import com.dream.ipm.services.SlideCard;
import com.dream.ipm.services.SlideCardContainer;

/**
 * Moves the dragged agent card the rest of the way, in steps of 16 ms over the given time: on to
 * the next (left) or previous (right) agent, or back to where it was when the drag is undone.
 */
public class SlideAnimation implements Runnable {
    private static final int STEP = 16;

    private final SlideCardContainer container;
    private final double time;
    private final double targetDistance;
    private final SwipeDirection direction;
    private final boolean reverseDirection;
    private final int offset;
    private double elapsed;

    public SlideAnimation(SlideCardContainer container, double time, double targetDistance, SwipeDirection direction,
                          boolean reverseDirection, int offset) {
        this.container = container;
        this.time = time;
        this.targetDistance = targetDistance;
        this.direction = direction;
        this.reverseDirection = reverseDirection;
        this.offset = offset;
    }

    @Override
    public void run() {
        elapsed += STEP;
        double progress = Math.min(1.0, elapsed / Math.max(time, 1));
        int distance = (int) (targetDistance * progress);
        SlideCard card = direction == SwipeDirection.LEFT ? SlideCardContainer.getTopCard(container) : SlideCardContainer.getPrevCard(container);
        // Undoing a left drag goes back right (to 0), finishing it goes on left; a right drag the
        // other way round.
        boolean towardsRight = (direction == SwipeDirection.LEFT) == reverseDirection;
        card.setOffset(towardsRight ? offset + distance : offset - distance);
        if (progress < 1.0) {
            container.handler.postDelayed(this, STEP);
            return;
        }
        if (reverseDirection) {
            card.setOffset(direction == SwipeDirection.LEFT ? 0 : -SlideCardContainer.getScreenWidth(container));
        } else if (direction == SwipeDirection.LEFT) {
            SlideCardContainer.callShowNextCard(container);
        } else {
            SlideCardContainer.callShowPreviousCard(container);
        }
        SlideCardContainer.setSwipeDirection(container, SwipeDirection.NONE);
        SlideCardContainer.setAnimating(container, false);
    }
}
