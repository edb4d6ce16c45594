package com.dream.ipm.tmwarn.model;

//通知中心提醒总数量
public class NewWarnNoticeNum {
    /**
     * The three counts are set independently. Nothing keeps 数量 equal to or above the other two.
     */
    private int 一般近似数量;
    private int 数量;
    private int 精准高度近似数量;

    public int get一般近似数量() {
        return 一般近似数量;
    }

    public int get数量() {
        return 数量;
    }

    public int get精准高度近似数量() {
        return 精准高度近似数量;
    }

    public void set一般近似数量(int 一般近似数量) {
        this.一般近似数量 = 一般近似数量;
    }

    public void set数量(int 数量) {
        this.数量 = 数量;
    }

    public void set精准高度近似数量(int 精准高度近似数量) {
        this.精准高度近似数量 = 精准高度近似数量;
    }
}
