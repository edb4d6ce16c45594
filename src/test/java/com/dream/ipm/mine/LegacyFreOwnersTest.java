/*
 * Drives the older user centre's frequent applicant screens through Robolectric against the stub
 * server. One test adds a person through the editor, then checks both the stored freOwners record
 * and a freshly reopened list. The other test seeds a record, opens it from the list and deletes
 * it through the editor's confirmation dialog. Both tests run as user 22001, and the After hook
 * clears that user's records and the legacy state between them.
 */
package com.dream.ipm.mine;

import static com.dream.ipm.testsupport.AppScreens.next;
import static com.dream.ipm.testsupport.AppScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.EasyTMActivity;
import com.dream.ipm.R;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.gson.JsonObject;

import stubserver.Data;

/**
 * Frequent applicants in the older user centre: a frequent applicant (a person) added there is kept for the
 * user and listed when the page is opened again; one deleted from its editor is gone.
 */
public class LegacyFreOwnersTest extends StubServerTest {

    @After
    public void forget() throws Exception {
        // Runs after every test, passed or failed; a record left for user 22001 could otherwise
        // change the list counts the other test waits for.
        Data.delete("freOwners", "userID", "22001");
        AppScreens.forgetLegacyState();
    }

    /**
     * Builds a fresh home screen on each call, so the list screen returned is a new instance that
     * loads again rather than one already on screen.
     */
    private static FreOwnerActivity owners() {
        EasyTMActivity home = Robolectric.buildActivity(EasyTMActivity.class).setup().get();
        home.findViewById(R.id.mine_owner).performClick();
        return next(home, FreOwnerActivity.class);
    }

    @Test
    public void anApplicantAddedIsKeptAndListed() throws Exception {
        // Logs in before any screen is built, with the same id the assertions and the After hook
        // use.
        AppScreens.legacyLogin(22001);
        FreOwnerActivity list = owners();
        list.findViewById(R.id.freowner_addperson).performClick();
        EditFreOwnerActivity add = next(list, EditFreOwnerActivity.class);
        ((TextView) add.findViewById(R.id.ed_person_name)).setText("王五");
        ((TextView) add.findViewById(R.id.ed_person_phone)).setText("13900000077");
        ((TextView) add.findViewById(R.id.ed_person_idcard)).setText("110101199001010077");
        ((TextView) add.findViewById(R.id.ed_person_email)).setText("wangwu@example.com");
        // The action bar's right item saves; the test waits for the editor to finish, then reads
        // the stored record directly instead of the screen.
        add.findViewById(R.id.actionbar_tv_right).performClick();
        waitUntil(add::isFinishing);
        // get(0) reads the first record stored for the user, which is the one this test made,
        // since the After hook empties the user's records.
        assertEquals("王五", Data.text(Data.findAll("freOwners", "userID", "22001").get(0).get("ownerName")));

        // A second owners() call builds a new list screen; the wait allows for the adapter being
        // set only after the load, and a count of 1 shows the added person is listed.
        ListView persons = owners().findViewById(R.id.freownerPersonList);
        waitUntil(() -> persons.getAdapter() != null && persons.getAdapter().getCount() == 1);
    }

    @Test
    public void anApplicantDeletedFromItsEditorIsGone() throws Exception {
        // Seeds one person record straight into the stub store, keyed by ownerID and typed with
        // the list screen's own person constant, so the list starts with exactly one row.
        JsonObject owner = new JsonObject();
        owner.addProperty("ownerID", 22099);
        owner.addProperty("userID", "22001");
        owner.addProperty("ownerType", FreOwnerActivity.OWNER_TYPE_PERSON);
        owner.addProperty("ownerName", "赵六");
        Data.save("freOwners", "ownerID", owner);
        AppScreens.legacyLogin(22001);
        FreOwnerActivity list = owners();
        ListView persons = list.findViewById(R.id.freownerPersonList);
        waitUntil(() -> persons.getAdapter() != null && persons.getAdapter().getCount() == 1);

        // Clicks position 0 with no view, which opens that row's record in the editor.
        persons.performItemClick(null, 0, 0);
        EditFreOwnerActivity edit = next(list, EditFreOwnerActivity.class);
        // Delete is not immediate: it raises a confirmation whose positive button, clicked next,
        // confirms it.
        edit.findViewById(R.id.freowner_del_bt).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(edit::isFinishing);
        // An empty result shows the record was removed from the store, not only from the list.
        assertTrue(Data.findAll("freOwners", "userID", "22001").isEmpty());
    }
}
