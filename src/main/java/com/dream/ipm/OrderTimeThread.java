/*
 * A daemon thread wakes each second and posts a tick to a Handler, so all view updates run on that
 * handler's thread. Each tick lowers by one the remaining time of every order whose position has a
 * registered pair of remaining time views, then has the adapter redraw that pair.
 */
package com.dream.ipm;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.widget.TextView;

import com.dream.ipm.usercenter.adapter.OrderAllAdapter;
import com.dream.ipm.usercenter.model.OrderData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Counts down, once a second, the remaining time of OrderAllAdapter's rows that show one, until
 * the adapter stops it. The views are updated on the main thread (or the given handler's).
 */
public class OrderTimeThread extends Thread {
    private final OrderAllAdapter adapter;
    private final Handler handler;

    public OrderTimeThread(OrderAllAdapter adapter, Handler handler) {
        this.adapter = adapter;
        // If no handler is given, ticks run on the main looper, the thread where views may be
        // changed.
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!OrderAllAdapter.isStopped(adapter)) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    tick();
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void tick() {
        // A tick posted just before the adapter stopped is checked again here and skipped.
        if (OrderAllAdapter.isStopped(adapter)) {
            return;
        }
        List<OrderData> orders = OrderAllAdapter.getOrderList(adapter);
        Map<Integer, Pair<TextView, TextView>> views = OrderAllAdapter.getRemainTimeViews(adapter);
        // The loop walks a copy of the entries, so the map can change during the loop without a
        // ConcurrentModificationException.
        for (Map.Entry<Integer, Pair<TextView, TextView>> entry : new ArrayList<>(views.entrySet())) {
            int position = entry.getKey();
            if (orders == null || position >= orders.size()) {
                continue;
            }
            OrderData order = orders.get(position);
            // The count stops at zero (for example, 1 becomes 0 and then stays 0), but the views
            // are still redrawn on each tick.
            if (order.getRemained() > 0) {
                order.setRemained(order.getRemained() - 1);
            }
            OrderAllAdapter.updateRemainTime(adapter, order.getRemained(), entry.getValue().first, entry.getValue().second);
        }
    }
}
