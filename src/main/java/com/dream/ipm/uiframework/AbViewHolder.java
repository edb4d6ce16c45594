package com.dream.ipm.uiframework;

import android.util.SparseArray;
import android.view.View;

/**
 * Keeps looked-up child views and attached data in a ViewTag stored as the view's tag. The view's
 * tag must be null or a ViewTag, or the cast fails.
 */
public class AbViewHolder {

    // Stored as the view's tag: cached child views and attached data, both keyed by int
    public static class ViewTag {
        public SparseArray<Object> data;
        public SparseArray<View> views;

        public ViewTag() {}
    }

    public static <T extends View> T findView(View view, int i) {
        ViewTag viewTag = (ViewTag) view.getTag();
        if (viewTag == null) {
            ViewTag viewTag2 = new ViewTag();
            viewTag2.views = new SparseArray<>();
            view.setTag(viewTag2);
            viewTag = viewTag2;
        } else if (viewTag.views == null) {
            viewTag.views = new SparseArray<>();
        }
        View view2 = viewTag.views.get(i);
        // A missing id stores null, which reads back as a miss, so findViewById runs again on
        // every call for that id.
        if (view2 == null) {
            view2 = view.findViewById(i);
            viewTag.views.put(i, view2);
        }
        return (T) view2;
    }

    /**
     * The keyless getter and setter share key 0, so setData(view, x) and setData(view, 0, x) write
     * the same slot.
     */
    public static <T> T getData(View view) {
        return getData(view, 0);
    }

    public static <T> T setData(View view, T data) {
        return setData(view, 0, data);
    }

    public static <T> T getData(View view, int i) {
        ViewTag viewTag = (ViewTag) view.getTag();
        if (viewTag == null) {
            return null;
        }
        if (viewTag.data != null) {
            return (T) viewTag.data.get(i);
        }
        return null;
    }

    public static <T> T setData(View view, int i, T t) {
        ViewTag viewTag = (ViewTag) view.getTag();
        if (viewTag == null) {
            viewTag = new ViewTag();
            viewTag.data = new SparseArray<>();
            view.setTag(viewTag);
        } else if (viewTag.data == null) {
            viewTag.data = new SparseArray<>();
        }
        viewTag.data.put(i, t);
        return t;
    }
}
