package com.dream.ipm;

/**
 * The way a card of the agent cards is dragged: not yet, to the left (the next agent) or to the
 * right (the previous one).
 */
public enum SwipeDirection {
    NONE, LEFT, RIGHT
}
