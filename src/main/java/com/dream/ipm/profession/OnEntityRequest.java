package com.dream.ipm.profession;

import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.home.adapter.MMListAdapter;

import java.util.List;

/**
 * A list request whose caller only hears of the items parsed (as T) or of the failure; the rows
 * themselves stay plain.
 */
public abstract class OnEntityRequest<T> extends MMListAdapter.DataHandler {

    public abstract void getDataListCallBack(List<T> list, boolean isCache, int errorCode, boolean hasMore);

    public abstract void getListCallBackFailed();

    @Override
    public View getView(List<Object> data, int position, View convertView, ViewGroup parent) {
        return convertView != null ? convertView : new View(parent.getContext());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFinish(MMListAdapter.STATUS status, List<Object> data) {
        if (status == MMListAdapter.STATUS.SUCCESS) {
            getDataListCallBack((List<T>) (List<?>) data, false, 0, false);
        } else if (status == MMListAdapter.STATUS.ERROR) {
            getListCallBackFailed();
        }
    }
}
