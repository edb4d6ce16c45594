/*
 * Wraps a single boolean flag, whetherTick, which is false until set.
 */
package com.dream.ipm.model;

public class TickModel {
    private boolean whetherTick;

    public boolean isWhetherTick() {
        return this.whetherTick;
    }

    public void setWhetherTick(boolean whetherTick) {
        this.whetherTick = whetherTick;
    }
}
