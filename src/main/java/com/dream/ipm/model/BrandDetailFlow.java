package com.dream.ipm.model;

/**
 * One step of a trademark's official process: its name and the date it was last reached.
 */
public class BrandDetailFlow {

    private String name;
    private String lastTime;

    public String getName() {
        return name;
    }

    public String getLastTime() {
        return lastTime;
    }
}
