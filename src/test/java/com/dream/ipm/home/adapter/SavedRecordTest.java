/*
 * Checks that a saved agreement shows up in the next status query for the same user. It reads the
 * status of agreements 1 and 2, posts userAgree for both, then reads the statuses again.
 * agreementStatus is called before and after the save, so that order is what the test relies on.
 */
package com.dream.ipm.home.adapter;

import static org.junit.Assert.assertEquals;

import com.dream.ipm.model.BaseModel;
import com.dream.ipm.testsupport.Reply;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import android.app.Application;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * What one request saves, the next list shows: agreeing to the user agreements (MainActivity's
 * userAgree) turns their status in queryAgreementStatus from 1 (to confirm) to 0.
 */
@Config(application = Application.class)
public class SavedRecordTest extends StubServerTest {

    /** A user no other test agrees for. */
    private static final String USER = "29001";

    /**
     * Sends the status query for types 1 and 2 through MMDataArrayAdapter, waits for the reply and
     * returns its "data" string parsed as a JSON array.
     */
    private static JsonArray agreementStatus() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", USER);
        params.put("types", "1,2");
        // The one-slot array lets the anonymous handler pass its reply back to this method.
        final Object[] reply = new Object[1];
        new MMDataArrayAdapter(null).refreshDeep("1.0", "https://api.example/user/queryAgreementStatus", params,
                new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object obj) {
                        reply[0] = obj;
                    }
                });
        // Polls until onSuccess has stored a reply. Only onSuccess fills the slot, and the cast
        // below takes that reply to be a JSONObject.
        waitFor(() -> reply[0] != null);
        return JsonParser.parseString(((JSONObject) reply[0]).getString("data")).getAsJsonArray();
    }

    @Test
    public void agreementSavedComesBackInTheNextStatusList() throws Exception {
        JsonArray before = agreementStatus();
        assertEquals(2, before.size());
        assertEquals(1, before.get(0).getAsJsonObject().get("status").getAsInt());

        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", USER);
        // The list names both agreements queried above, so both statuses are expected to change.
        params.put("agreementIds", "1,2,");
        params.put("terminalType", 2);
        Reply agreed = new Reply();
        new MMObjectAdapter(null).refreshDeep("1.0", "https://api.example/user/userAgree", params, BaseModel.class, agreed);
        // Blocks until the save has replied, so the second status read comes after it.
        agreed.await();

        JsonArray after = agreementStatus();
        assertEquals(0, after.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(0, after.get(1).getAsJsonObject().get("status").getAsInt());
    }
}
