/*
 * Receives the agency search response as a JSON string and parses it into a list of names. The
 * names are appended to the fragment's results, then the adapter is rebound to the ListView and
 * the empty text is toggled. An error shows a toast; cancel and finish do nothing.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.AddAgencyWarnFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.xutils.common.Callback;

import java.util.ArrayList;

/**
 * The agency names that match AddAgencyWarnFragment's search (a JSON list of names): shown as a
 * single-choice list, or the empty text when none matches.
 */
public class SearchCallback implements Callback.CommonCallback<String> {
    private final AddAgencyWarnFragment fragment;

    public SearchCallback(AddAgencyWarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        // The anonymous TypeToken subclass keeps the generic type ArrayList<String> that Gson
        // needs to build a list of strings.
        ArrayList<String> names = new Gson().fromJson(result, new TypeToken<ArrayList<String>>() {
        }.getType());
        // fromJson can return null, and then nothing is added.
        if (names != null) {
            // Names are appended to whatever the results list already holds.
            AddAgencyWarnFragment.getResults(fragment).addAll(names);
        }
        AddAgencyWarnFragment.getAdapter(fragment).setAgencys(AddAgencyWarnFragment.getResults(fragment));
        fragment.lvAddWarnAgency.setAdapter(AddAgencyWarnFragment.getAdapter(fragment));
        // The empty text depends on the whole results list, not just this response, so it shows
        // only when the list holds no names at all.
        fragment.tvSearchAgencyEmpty.setVisibility(AddAgencyWarnFragment.getResults(fragment).size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        fragment.showToast("搜索代理机构失败");
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
