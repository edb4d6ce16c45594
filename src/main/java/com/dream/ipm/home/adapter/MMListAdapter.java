/*
 * A paging list adapter that fetches pages of objects through DeepApiHelper.getList and draws them
 * through a pluggable DataHandler. initData stores the api, list key, params, data class and
 * handler, then requests page 1. refresh and refreshWith reuse those stored settings, and loadMore
 * asks for the following page. Every load first cancels the request in flight. Results reach a
 * LoadCallback, which posts its work to the activity's UI thread, where the list is replaced or
 * appended and the handler is told; count, item, view and view-type queries are forwarded to the
 * handler.
 */
package com.dream.ipm.home.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.DeepApiHelper;
import com.dream.ipm.FinishRunnable;
import com.dream.ipm.ErrorRunnable;
import com.dream.ipm.SuccessRunnable;
import com.dream.ipm.ShowProgressRunnable;
import com.dream.ipm.HideProgressRunnable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MMListAdapter extends BaseAdapter {

    /**
     * The outcome passed to DataHandler.onFinish(STATUS, data): it is reset to NONE when a load
     * starts, then set to SUCCESS, ERROR or CANCEL.
     */
    public enum STATUS { NONE, SUCCESS, ERROR, CANCEL }

    private Activity activity;
    private String listKey;

    /**
     * Stays null until the first successful load; loadMore reads null as "ask for page 1 and
     * replace".
     */
    private List<Object> data;

    private int pageSize;
    /**
     * The number of the last page merged into data: a page-1 load sets it to 1 and each appended
     * page adds one.
     */
    private int page;
    /**
     * When true, the progress dialog is never shown.
     */
    private boolean quiet;

    private Class<?> dataClass;
    private String api;
    private Map<String, ?> params;
    private ApiHelper.Cancelable request;
    private DataHandler handler;

    public MMListAdapter(Activity activity, int pageSize)
    {
        this(activity, pageSize, false);
    }

    public MMListAdapter(Activity activity, int pageSize, boolean forceQuiet)
    {
        this.activity = activity;
        this.pageSize = pageSize;
        this.page = 1;
        // Without an activity no dialog can be shown, so quiet is forced on.
        quiet = activity == null || forceQuiet;
    }

    /**
     * This only loads after initData has stored a handler and list key; otherwise startLoad
     * returns without doing anything.
     */
    void refresh()
    {
        startLoad(listKey, params, dataClass, handler);
    }

    void refreshWith(Map<String, ?> p) {
        params = p;
        startLoad(listKey, params, dataClass, handler);
    }

    /**
     * If activity, handler or listKey is null, this returns before cancelling, so the old settings
     * and any pending request stay in place. api may be null, and the helper's gateway methods
     * pass null.
     */
    void initData(String api, String listKey, Map<String, ?> params, Class<?> dataClass, DataHandler dataHandler)
    {
        if (activity == null) {
            return;
        }

        if (dataHandler == null) {
            return;
        }

        if (listKey == null) {
            return;
        }

        // 结束前一次请求
        cancelRequest();

        this.api = api;
        this.listKey = listKey;
        this.params = params;
        this.dataClass = dataClass;
        this.handler = dataHandler;

        // Always page 1 with a replacing callback, so on success the list is swapped rather than
        // appended.
        request = DeepApiHelper.getList(api, listKey, params, 1, pageSize, dataClass, new LoadCallback(false));
    }

    /**
     * Same guards and steps as initData, but the api stored earlier is kept.
     */
    private void startLoad(String listKey, Map<String, ?> params, Class<?> dataClass, DataHandler dataHandler)
    {
        if (activity == null) {
            return;
        }

        if (dataHandler == null) {
            return;
        }

        if (listKey == null) {
            return;
        }

        // 结束前一次请求
        cancelRequest();

        this.listKey = listKey;
        this.params = params;
        this.dataClass = dataClass;
        this.handler = dataHandler;

        request = DeepApiHelper.getList(api, listKey, params, 1, pageSize, dataClass, new LoadCallback(false));
    }

    /**
     * Returns false only when there is no activity; otherwise a request is sent and true is
     * returned.
     */
    boolean loadMore()
    {
        if (activity == null) {
            return false;
        }

        // 结束前一次请求
        cancelRequest();

        // Example: after pages 1 and 2 are loaded (page = 2, data non-null) this asks for page 3
        // and appends. Before any success it asks for page 1 with a replacing callback.
        boolean more = data != null;
        request = DeepApiHelper.getList(api, listKey, params, more ? page + 1 : 1, pageSize, dataClass, new LoadCallback(more));
        return true;
    }

    void clear()
    {
        // Empties the list object in place and keeps it, so later load-more results append to this
        // same list.
        if (data != null)
            data.clear();

        notifyDataSetChanged();
    }

    private void cancelRequest() {
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public int getCount() {

        // Reports 0 until both a handler and a first result exist.
        if (handler == null || data == null) {
            return 0;
        }

        return handler.getCount(data);
    }

    /**
     * The handler's getItemViewType must return values from 0 to this count minus one.
     */
    @Override
    public int getViewTypeCount()
    {
        if (handler != null)
            return handler.getViewTypeCount();
        else
            return super.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position)
    {
        if (handler != null)
            return handler.getItemViewType(position);
        else
            return super.getItemViewType(position);
    }

    @Override
    public Object getItem(int position) {
        if (handler == null || data == null) {
            return null;
        }

        return handler.getItem(data, position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getCount reports 0 in this case, so a list should not ask for a view.
        if (handler == null || data == null) {
            return null;
        }

        return handler.getView(data, position, convertView, parent);
    }

    /**
     * Subclasses must supply getView. The defaults give count = list size, a bounds-checked item,
     * one view type and no-op callbacks. preHandle and the view-type methods are package-private,
     * so only subclasses in this package can override them.
     */
    public abstract static class DataHandler {

        /**
         * A hook to rewrite the raw HTTP response text before it is parsed; the default returns it
         * unchanged.
         */
        String preHandle(String httpRespPlainText) {

            return httpRespPlainText;
        }

        public abstract View getView(List<Object> data, int position, View convertView, ViewGroup parent);

        public int getCount(List<Object> data) {

            return data.size();
        }

        public Object getItem(List<Object> data, int position)
        {
            // A position past the end yields null rather than an exception.
            if (position < data.size())
                return data.get(position);
            else
                return null;
        }

        /**
         * totalCount is the number of items now held (data.size()), not the size of the page just
         * received.
         */
        public void onSuccess(int totalCount) { }

        public void onError(boolean serverError, int errCode, String errMessage) { }

        public void onFinish() { }

        /**
         * deliverFinish calls this before the no-argument onFinish.
         */
        public void onFinish(STATUS status, List<Object> data) { }

        public void onCancel() { }

        int getViewTypeCount() { return 1; }
        int getItemViewType(int position) { return 0; }
    }

    /**
     * One instance is made per request. loadMoreFlag chooses append or replace, and status and
     * finished track the request so the UI-thread steps can act on them.
     */
    public class LoadCallback extends ApiHelper.DataCallback {

        private ProgressDialog progressDialog;
        private STATUS status;
        /**
         * Set when the load ends, so a show-progress step that reaches the UI thread late does not
         * open a dialog that nothing will close.
         */
        private boolean finished;
        private boolean loadMoreFlag;

        LoadCallback(boolean x) {

            loadMoreFlag = x;
        }

        @Override
        public void onStart() {

            finished = false;

            status = STATUS.NONE;

            showProgress();
        }

        @Override
        public void onFinish() {

            // finished is set before the hide is posted, so a show still queued behind it sees the
            // load as done.
            finished = true;

            hideProgress();

            activity.runOnUiThread(new FinishRunnable(this));
        }

        @Override
        public void onCancel() {

            finished = true;

            // Only the progress is hidden here; no handler callback is posted.
            status = STATUS.CANCEL;

            hideProgress();
        }

        @Override
        public void onError(boolean serverError, int code, String msg) {

            // status is set before the UI post, so the finish step reports ERROR.
            status = STATUS.ERROR;

            activity.runOnUiThread(new ErrorRunnable(this, serverError, code, msg));
        }

        @Override
        public String onSuccessPreHandle(String httpRespPlainText)
        {
            // The response is routed through the adapter's current handler, if any.
            if (handler != null)
                return handler.preHandle(httpRespPlainText);
            else
                return httpRespPlainText;
        }

        @Override
        public void onSuccess(List<Object> objects, int page, int count) {

            status = STATUS.SUCCESS;

            activity.runOnUiThread(new SuccessRunnable(this, objects));
        }

        /**
         * The UI-thread halves of the callbacks above, run by the posted runnables.
         */
        public void showProgressNow() {
            // Shows a dialog only when the adapter isn't quiet, the load hasn't finished and no
            // dialog is already open.
            if (!quiet && !finished && progressDialog == null) {
                progressDialog = ProgressDialog.show(activity, "", "加载数据...");
            }
        }

        public void hideProgressNow() {
            if (progressDialog != null) {
                // A dismiss that throws is ignored, and the field is cleared either way so a later
                // show can open a new dialog.
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                }
            }
            progressDialog = null;
        }

        /**
         * A page-1 load replaces the list; a load-more appends and moves page on.
         */
        public void deliverSuccess(List<Object> objects) {
            // Example: with loadMoreFlag set, 40 items held at page 2 and 20 arriving, the list
            // grows to 60 and page becomes 3. Without the flag, or when data is null, the list is
            // replaced and page becomes 1.
            if (loadMoreFlag && data != null) {
                data.addAll(objects);
                page++;
            } else {
                // The list handed over by the callback becomes data itself, and later appends
                // modify it.
                data = objects;
                page = 1;
            }
            notifyDataSetChanged();
            if (handler != null)
                handler.onSuccess(data.size());
        }

        public void deliverError(boolean serverError, int errCode, String errMessage) {
            if (handler != null)
                handler.onError(serverError, errCode, errMessage);
        }

        public void deliverFinish() {
            // The status-and-data form runs first, then the plain onFinish.
            if (handler != null) {
                handler.onFinish(status, data);
                handler.onFinish();
            }
        }

        private void showProgress()
        {

            activity.runOnUiThread(new ShowProgressRunnable(this));
        }

        private void hideProgress()
        {

            activity.runOnUiThread(new HideProgressRunnable(this));
        }
    }
}
