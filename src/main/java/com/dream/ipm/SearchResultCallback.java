/*
 * Receives search replies for two screens, and the constructor used decides which: exactly one of
 * activity and fragment is non-null. For TmSearchActivity, onSuccess gets a parsed TmSearchResult.
 * It copies the total, the items and every facet list into the activity, then shows either the
 * list or the no-result view. For WarnApplicantChooseFragment, the xUtils callback delivers the
 * raw reply as a string, which showApplicants parses before it rebinds the applicant list.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.tmsearch.TmSearchResult;
import com.dream.ipm.tmwarn.WarnApplicantChooseFragment;
import com.dream.ipm.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.xutils.common.Callback;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Shows the first page of a TmSearchActivity search: the rows, the hit count and the facet tags of
 * the sift panels. An empty page shows the no-result picture instead of the list.
 * For WarnApplicantChooseFragment it shows the applicant names that match its search (a JSON list
 * of names), or the empty text when none does: xUtils reads that reply as text (getLoadType).
 */
public class SearchResultCallback extends MMObjectAdapter.DataHandler implements Callback.TypedCallback {
    private final TmSearchActivity activity;
    private final WarnApplicantChooseFragment fragment;

    public SearchResultCallback(TmSearchActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public SearchResultCallback(WarnApplicantChooseFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Gson turns the JSON array of names into a list. A null result, which Gson gives for an empty
     * body, is replaced by an empty list so that the isEmpty check below and the adapter never get
     * null.
     */
    private void showApplicants(String result) {
        ArrayList<String> names = new Gson().fromJson(result, new TypeToken<ArrayList<String>>() {
        }.getType());
        WarnApplicantChooseFragment.setResultNames(fragment, names == null ? new ArrayList<>() : names);
        // The adapter gets the stored list back from the fragment and is set on the list view
        // again so that the rows redraw.
        WarnApplicantChooseFragment.getAdapter(fragment).setTotalApplicants(WarnApplicantChooseFragment.getResultNames(fragment));
        fragment.lvAddWarnApplicant.setAdapter(WarnApplicantChooseFragment.getAdapter(fragment));
        fragment.tvSearchApplicantEmpty.setVisibility(WarnApplicantChooseFragment.getResultNames(fragment).isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public Type getLoadType() {
        return String.class;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        WarnApplicantChooseFragment.toastMessage(fragment, "搜索申请人失败");
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }

    /**
     * The fragment test comes first because the fragment constructor leaves activity null; the
     * rest of the method serves only the activity.
     */
    @Override
    public void onSuccess(Object data) {
        if (fragment != null) {
            showApplicants((String) data);
            return;
        }
        TmSearchResult result = (TmSearchResult) data;
        TmSearchActivity.setResultCount(activity, result.getTotalResults());
        TmSearchActivity.setDetailInfos(activity, result.getItems());
        // Each facet is stored under its server field name (type_code, create_year, process3_code
        // and so on), so the sift panels get their choices even when the item list is empty.
        TmSearchActivity.setTypeCells(activity, result.getFacet("type_code"));
        TmSearchActivity.setYearCells(activity, result.getFacet("create_year"));
        TmSearchActivity.setProcessCells(activity, result.getFacet("process3_code"));
        TmSearchActivity.setInvalidCells(activity, result.getFacet("invalid"));
        TmSearchActivity.setApplicantCells(activity, result.getFacet("applicant"));
        TmSearchActivity.setAgencyCells(activity, result.getFacet("agency"));
        TmSearchActivity.setNonStandardCells(activity, result.getFacet("similar_code"));
        TmSearchActivity.setStandardCells(activity, result.getFacet("standard_code"));
        TmSearchActivity.setGraphCells(activity, result.getFacet("graph_code"));
        activity.ivFirstComeIn.setVisibility(View.GONE);
        // Example: a reply with 20 items shows the list, the count and the sift bar and moves the
        // page on; a reply with 0 items hides the list, the count and the sift bar and leaves the
        // page number as it was.
        if (result.getItems().size() > 0) {
            TmSearchActivity.getAdapter(activity).setDetailInfos(result.getItems());
            activity.lvTmSearchResult.setAdapter(TmSearchActivity.getAdapter(activity));
            activity.lvTmSearchResult.setVisibility(View.VISIBLE);
            activity.ivTmSearchNoResult.setVisibility(View.GONE);
            activity.viewSearchSiftBar.setVisibility(View.VISIBLE);
            TmSearchActivity.callShowResultCount(activity);
            // The next load-more request asks for the page after this one.
            TmSearchActivity.incrementPage(activity);
        } else {
            activity.lvTmSearchResult.setVisibility(View.GONE);
            activity.ivTmSearchNoResult.setVisibility(View.VISIBLE);
            activity.viewSearchResultNum.setVisibility(View.GONE);
            activity.viewSearchSiftBar.setVisibility(View.GONE);
        }
    }

    /**
     * A failed TmSearchActivity request only shows the server's message; the lists and views keep
     * their previous state.
     */
    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(activity, msg);
    }
}
