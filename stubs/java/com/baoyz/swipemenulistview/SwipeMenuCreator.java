/*
 * Stand-in for the SwipeMenuListView library (com.baoyz.swipemenulistview): fills the menu of a
 * list row.
 */
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
