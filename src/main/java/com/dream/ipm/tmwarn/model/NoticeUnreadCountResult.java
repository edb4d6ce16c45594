package com.dream.ipm.tmwarn.model;

//未读Model
public class NoticeUnreadCountResult {
    /**
     * Both counts default to 0. Nothing keeps 未读数量 at or below 总数量.
     */
    private int 总数量;
    private int 未读数量;

    public int get总数量() {
        return 总数量;
    }

    public int get未读数量() {
        return 未读数量;
    }

    public void set总数量(int 总数量) {
        this.总数量 = 总数量;
    }

    public void set未读数量(int 未读数量) {
        this.未读数量 = 未读数量;
    }
}
