/*
 * Static helpers that find the MMListAdapter behind a ListView and forward load, refresh,
 * load-more and clear calls to it. Lookup looks through header/footer and swipe-menu wrappers.
 * Every helper does nothing, or returns false, when the list's adapter is not an MMListAdapter, so
 * attach must run before the others. The "Deep" methods pass an api through, while the
 * action-based initData and refreshData pass null as the api and the action as the list key.
 */
package com.dream.ipm.home.adapter;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.baoyz.swipemenulistview.SwipeMenuAdapter;

import java.util.HashMap;
import java.util.Map;

public class MMListAdapterHelper {


    /**
     * The adapter is set only when the list has no MMListAdapter yet; an existing one is kept and
     * the argument is ignored.
     */
    public static void attach(MMListAdapter listAdapter, ListView listView)
    {
        MMListAdapter adapter = getAdapter(listView);
        if (adapter != null) {
            return;
        }

        listView.setAdapter(listAdapter);
    }

    /**
     * Returns false when no MMListAdapter is found, otherwise the result of loadMore.
     */
    public static boolean addData(ListView listView)
    {
        MMListAdapter adapter = getAdapter(listView);
        if (adapter == null) {
            return false;
        }

        return adapter.loadMore();
    }

    // 首次装入
    public static void initDataDeep(String api, ListView listView, String listKey, Map<String, ?> params,
                                    Class<?> dataClass, final MMListAdapter.DataHandler dataHandler) {

        MMListAdapter adapter = getAdapter(listView);

        if (adapter == null) {
            return;
        }

        adapter.initData(api, listKey, params, dataClass, dataHandler);
    }

    public static void refreshData(ListView listView) {

        MMListAdapter adapter = getAdapter(listView);

        if (adapter == null) {
            return;
        }

        adapter.refresh();
    }

    /**
     * Replaces the stored params, then reloads page 1 with the other stored settings.
     */
    public static void refreshData(ListView listView, Map<String, ?> params) {

        MMListAdapter adapter = getAdapter(listView);

        if (adapter == null) {
            return;
        }

        adapter.refreshWith(params);
    }

    // 首次装入
    public static void refreshDataDeep(String api, ListView listView, String listKey, Map<String, ?> params,
                                       Class<?> dataClass, final MMListAdapter.DataHandler dataHandler) {

        MMListAdapter adapter = getAdapter(listView);

        if (adapter == null) {
            return;
        }

        // Does the same as initDataDeep: cancel, store the settings, load page 1.
        adapter.initData(api, listKey, params, dataClass, dataHandler);
    }

    /**
     * 首次装入(网关)：action is a gateway action name, sent through NewApiHelper.
     */
    public static void initData(ListView listView, String action, Map<String, ?> params,
                                Class<?> dataClass, final MMListAdapter.DataHandler dataHandler) {

        MMListAdapter adapter = getAdapter(listView);

        if (adapter == null) {
            return;
        }

        // A null api is passed, and the action is used as the list key.
        adapter.initData(null, action, params, dataClass, dataHandler);
    }

    public static void refreshData(ListView listView, String action, Map<String, ?> params,
                                   Class<?> dataClass, final MMListAdapter.DataHandler dataHandler) {
        // Does the same as initData.
        initData(listView, action, params, dataClass, dataHandler);
    }

    public static void clearData(ListView listView) {

        // This is the only helper that null-checks the list before lookup.
        if (listView == null) {
            return;
        }

        MMListAdapter adapter = getAdapter(listView);

        if (adapter == null) {
            return;
        }

        adapter.clear();
    }

    /**
     * Unwraps a header/footer wrapper, then a SwipeMenuAdapter; returns null for any other
     * adapter or none.
     */
    private static MMListAdapter getAdapter(ListView listView)
    {
        // The header/footer wrapper is unwrapped first, so a SwipeMenuAdapter nested inside it is
        // still found.
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter)adapter).getWrappedAdapter();
        }
        if (adapter instanceof SwipeMenuAdapter) {
            adapter = ((SwipeMenuAdapter)adapter).getWrappedAdapter();
        }

        if (adapter instanceof MMListAdapter == false) {
            return null;
        }

        return (MMListAdapter) adapter;
    }
}
