/*
 * Stand-in for Umeng's old update service (com.umeng.update): receives the outcome of an update
 * check (0 update, 1 none, 2 no Wi-Fi, 3 timeout).
 */
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
