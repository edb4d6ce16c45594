/*
 * Turns a tab's server reply into WarnAgencyData rows and files them on the fragment. The reply's
 * "data" string is parsed with Gson, and the rows go into the list of the tab that was current
 * when this callback was built. The display is refreshed only if that tab is still selected.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.tmwarn.WarnAgencyStatusFragment;
import com.dream.ipm.tmwarn.model.WarnAgencyData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Keeps the rows of the WarnAgencyStatusFragment tab it was requested for (1 notice, 2 agency,
 * 3 registration, 4 rejection) and shows them while that tab is still chosen.
 */
public class WarnAgencyStatusDataCallback extends MMDataArrayAdapter.DataHandler {
    private final WarnAgencyStatusFragment fragment;
    private final int requestedType;

    public WarnAgencyStatusDataCallback(WarnAgencyStatusFragment fragment) {
        this.fragment = fragment;
        // Captured at construction, so a reply that arrives after a tab switch still goes into the
        // list it was requested for.
        this.requestedType = WarnAgencyStatusFragment.getFilterType(fragment);
    }

    @Override
    public void onSuccess(Object data) {
        // Starts empty, so a JSONException or a null parse stores an empty list, which the checked
        // listener treats as not yet loaded.
        ArrayList<WarnAgencyData> rows = new ArrayList<>();
        try {
            ArrayList<WarnAgencyData> parsed = new Gson().fromJson(((JSONObject) data).getString("data"),
                    new TypeToken<ArrayList<WarnAgencyData>>() {
                    }.getType());
            if (parsed != null) {
                rows = parsed;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int filterType = requestedType;
        if (filterType == 1) {
            WarnAgencyStatusFragment.setNoticeList(fragment, rows);
        } else if (filterType == 2) {
            WarnAgencyStatusFragment.setAgencyList(fragment, rows);
        } else if (filterType == 3) {
            WarnAgencyStatusFragment.setRegList(fragment, rows);
        } else {
            WarnAgencyStatusFragment.setRejectList(fragment, rows);
        }
        // Example: tab 3 is requested, then the user picks tab 2 before the reply comes. The rows
        // land in the registration list, the shown rows stay as they are, and picking tab 3 later
        // uses the cache.
        if (WarnAgencyStatusFragment.getFilterType(fragment) == filterType) {
            WarnAgencyStatusFragment.applyFilter(fragment, filterType);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        // The cached lists are left unchanged, so the tab will be requested again.
        WarnAgencyStatusFragment.showToastMessage(fragment, msg);
    }
}
