/*
 * Caches child views and arbitrary values on a view's tag so repeated lookups skip findViewById.
 * Both kinds live in one ViewTag, whose two SparseArrays are each created on first write. A view's
 * tag must be either absent or a ViewTag, because every method casts it.
 */
package com.dream.ipm.uiframework;

import android.util.SparseArray;
import android.view.View;

public class AbViewHolder {

    // Stored as the view's tag: cached child views and attached data, both keyed by int
    public static class ViewTag {
        public SparseArray<Object> data;
        public SparseArray<View> views;

        public ViewTag() {}
    }

    /**
     * Resolves a child through findViewById once and stores it under its id, so later calls read
     * the cache. A missing child is stored as null, so the next call searches again.
     */
    public static <T extends View> T findView(View view, int id) {
        ViewTag viewTag = (ViewTag) view.getTag();
        if (viewTag == null) {
            ViewTag newTag = new ViewTag();
            newTag.views = new SparseArray<>();
            view.setTag(newTag);
            viewTag = newTag;
        } else if (viewTag.views == null) {
            viewTag.views = new SparseArray<>();
        }
        View child = viewTag.views.get(id);
        if (child == null) {
            child = view.findViewById(id);
            viewTag.views.put(id, child);
        }
        return (T) child;
    }

    /**
     * Key 0 is the default slot, so getData(view) reads what setData(view, data) wrote.
     */
    public static <T> T getData(View view) {
        return getData(view, 0);
    }

    public static <T> T setData(View view, T data) {
        return setData(view, 0, data);
    }

    /**
     * Returns null when the view has no tag or no data map yet; it never creates either.
     */
    public static <T> T getData(View view, int key) {
        ViewTag viewTag = (ViewTag) view.getTag();
        if (viewTag == null) {
            return null;
        }
        if (viewTag.data != null) {
            return (T) viewTag.data.get(key);
        }
        return null;
    }

    /**
     * Returns its argument so a caller can assign and store in one expression.
     */
    public static <T> T setData(View view, int key, T data) {
        ViewTag viewTag = (ViewTag) view.getTag();
        if (viewTag == null) {
            viewTag = new ViewTag();
            viewTag.data = new SparseArray<>();
            view.setTag(viewTag);
        } else if (viewTag.data == null) {
            viewTag.data = new SparseArray<>();
        }
        viewTag.data.put(key, data);
        return data;
    }
}
