/*
 * Result handler for the agency numbers request; it parses the payload's "data" string with Gson,
 * splits the rows by type into a year list, one total and a quarter list, stores all three on the
 * fragment and then asks it to redraw.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.tmwarn.WarnAgencyDataFragment;
import com.dream.ipm.tmwarn.model.WarnAgencyData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Shows an agency's numbers in WarnAgencyDataFragment. The rows (agentNumSortForOrg) are told
 * apart by type: 1 this year's count, 2 the count over all years, 3 one quarter's count.
 */
public class AgencyDataCallback extends MMDataArrayAdapter.DataHandler {
    private final WarnAgencyDataFragment fragment;

    public AgencyDataCallback(WarnAgencyDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // Stays null if "data" is missing; the loop below is then skipped and empty lists with no
        // total are stored.
        ArrayList<WarnAgencyData> rows = null;
        try {
            rows = new Gson().fromJson(((JSONObject) data).getString("data"), new TypeToken<ArrayList<WarnAgencyData>>() {
            }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList<WarnAgencyData> yearList = new ArrayList<>();
        ArrayList<WarnAgencyData> quarterList = new ArrayList<>();
        WarnAgencyData totalData = null;
        if (rows != null) {
            for (WarnAgencyData row : rows) {
                // Example: types 1, 3, 1, 2 put two rows in the year list, one in the quarter list
                // and one as the total.
                if (row.getType() == 1) {
                    yearList.add(row);
                } else if (row.getType() == 2) {
                    // Only one total is kept: if several type-2 rows arrive the last wins, and
                    // with none the total stays null.
                    totalData = row;
                } else if (row.getType() == 3) {
                    // Rows of any other type are dropped.
                    quarterList.add(row);
                }
            }
        }
        // All three results are stored before callUpdateViews, so the redraw reads one consistent
        // set.
        WarnAgencyDataFragment.setYearList(fragment, yearList);
        WarnAgencyDataFragment.setTotalData(fragment, totalData);
        WarnAgencyDataFragment.setQuarterList(fragment, quarterList);
        WarnAgencyDataFragment.callUpdateViews(fragment);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
