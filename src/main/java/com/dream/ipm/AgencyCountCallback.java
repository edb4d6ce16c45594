/*
 * Result handler for the client count request; it parses the payload's "data" string with Gson
 * into ClientAreaNew rows, stores them on the fragment and in its area adapter, binds the adapter
 * to the dialog's list and opens the dialog.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.tmwarn.WarnAgencyClientFragment;
import com.dream.ipm.tmwarn.model.ClientAreaNew;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fills WarnAgencyClientFragment's area dialog with the provinces of the agency's clients and how
 * many each has (queryAgencysApplicentCount), then shows it.
 */
public class AgencyCountCallback extends MMDataArrayAdapter.DataHandler {
    private final WarnAgencyClientFragment fragment;

    public AgencyCountCallback(WarnAgencyClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // Starts empty so the dialog still opens, with no rows, when parsing throws or Gson yields
        // null.
        ArrayList<ClientAreaNew> areas = new ArrayList<>();
        try {
            // "data" holds the list as a JSON string; getString throws JSONException when the key
            // is missing, which is logged and leaves the list empty.
            ArrayList<ClientAreaNew> parsed = new Gson().fromJson(((JSONObject) data).getString("data"),
                    new TypeToken<ArrayList<ClientAreaNew>>() {
                    }.getType());
            if (parsed != null) {
                areas = parsed;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The fragment and the adapter get the same list object, and the adapter is set on the
        // list view again before the dialog shows.
        WarnAgencyClientFragment.setAreaList(fragment, areas);
        WarnAgencyClientFragment.getAreaAdapter(fragment).setClientAreas(areas);
        WarnAgencyClientFragment.getAreaListView(fragment).setAdapter(WarnAgencyClientFragment.getAreaAdapter(fragment));
        WarnAgencyClientFragment.getAreaDialog(fragment).show();
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        // Failures only show the message; the dialog is not opened.
        fragment.showToast(msg);
    }
}
