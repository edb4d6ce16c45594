/*
 * Drives the personal info screens under Robolectric against the stub server and checks both the
 * server's user record and what the screen shows afterwards. open starts PersonInfoActivity with
 * the fragment to host named in the intent_fragment_name extra. visitAgain fetches the signed-in
 * user's info from the server into LoginInfo and opens a fresh screen, so a value shows there only
 * if the server kept it. Every test signs in first, and the After hook logs out so no session
 * carries into the next test.
 */
package com.dream.ipm.usercenter.personinfo;

import static com.dream.ipm.login.LoginScreens.click;
import static com.dream.ipm.login.LoginScreens.content;
import static com.dream.ipm.login.LoginScreens.shows;
import static com.dream.ipm.login.LoginScreens.signedIn;
import static com.dream.ipm.login.LoginScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.ListView;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.login.LoginScreens;
import com.dream.ipm.model.City;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

import stubserver.Data;
import stubserver.Users;

/**
 * The personal info screen as MyCenterFragment opens it; a nickname or region edited
 * there is saved on the server and comes back with the user's info on the next visit.
 */
public class PersonInfoTest extends StubServerTest {

    @After
    public void forgetSession() {
        // JUnit runs this after every test, failed ones included, so the next test starts signed
        // out.
        LoginScreens.logOut();
    }

    /**
     * Each call builds and sets up (create, start, resume) a new PersonInfoActivity; the extra
     * names the fragment class that the activity shows.
     */
    private PersonInfoActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class)
                .putExtra("intent_fragment_name", PersonInfoFragment.class);
        return Robolectric.buildActivity(PersonInfoActivity.class, intent).setup().get();
    }

    /** A later visit: the session's info fetched again from the server, then the screen. */
    private PersonInfoFragment visitAgain() {
        // This first activity serves only as the context for the fetch; its screen is never
        // checked.
        PersonInfoActivity activity = open();
        // A one-slot array because the lambda may only write through an effectively final local;
        // the slot stays null until the callback fires.
        Object[] fetched = new Object[1];
        LoginInfo.inst().requestBasicInfo(activity, (code, msg, obj) -> fetched[0] = obj, 0);
        // Blocks until the server's answer arrives, so the info stored below is the fetched one.
        waitUntil(() -> fetched[0] != null);
        // Storing it in LoginInfo before opening a second screen makes that screen read the
        // server's values.
        LoginInfo.inst().setPersonInfo((UserData) fetched[0]);
        activity = open();
        return shows(activity, PersonInfoFragment.class);
    }

    @Test
    public void anEditedNicknameIsSavedAndShownOnTheNextVisit() throws Exception {
        signedIn("18013");
        PersonInfoActivity activity = open();
        PersonInfoFragment info = shows(activity, PersonInfoFragment.class);
        // The stub server's record for 18013 supplies this nickname.
        assertEquals("资料用户", info.binding.textName.getText().toString());
        // The user has no head picture: the default one shows.
        assertEquals(R.drawable.mycenter_icon_morentouxiang, LoginScreens.shownResource(info.binding.imgHead));

        // Tapping the name row swaps ContentEditFragment into the same activity, which the next
        // line waits for.
        click(info.getView(), R.id.view_personal_info_name);
        ContentEditFragment edit = shows(activity, ContentEditFragment.class);
        // One bar and one field: the agent info page's own field of this layout stays hidden.
        assertFalse(edit.getView().findViewById(R.id.person_info_et_username).isShown());
        edit.binding.etUserName.setText("新的昵称");
        // text_right is the bar's save button; saving returns to the info fragment and writes the
        // server record.
        click(edit.getView(), R.id.text_right);
        shows(activity, PersonInfoFragment.class);
        assertEquals("新的昵称", Data.text(Users.byId("18013").get("nickname")));

        // With the cached nickname blanked, the next visit can show 新的昵称 only if it came back from
        // the server.
        LoginInfo.inst().getPersonInfo().setNickname("");
        assertEquals("新的昵称", visitAgain().binding.textName.getText().toString());
    }

    @Test
    public void savingTheNicknameUntouchedSaysItWasNotEdited() throws Exception {
        signedIn("18013");
        PersonInfoActivity activity = open();
        click(shows(activity, PersonInfoFragment.class).getView(), R.id.view_personal_info_name);
        ContentEditFragment edit = shows(activity, ContentEditFragment.class);
        // The field shows the current nickname; the user saves without typing.
        assertFalse(edit.binding.etUserName.getText().toString().isEmpty());
        // Saving the unchanged field is refused with this toast.
        click(edit.getView(), R.id.text_right);
        assertEquals("您还没有编辑", AppScreens.lastToast());
    }

    @Test
    public void aPickedRegionIsSavedAndShownOnTheNextVisit() throws Exception {
        // The regions the app keeps in its local database (StartupActivity loads them).
        for (JsonObject city : Data.all("cities")) {
            // Each stub city record becomes a City through Gson and is written to the app's local
            // database, which the region lists read from.
            x.getDb(App.getInstance().getDaoConfig()).saveOrUpdate(new Gson().fromJson(city, City.class));
        }
        signedIn("18013");
        PersonInfoActivity activity = open();
        PersonInfoFragment info = shows(activity, PersonInfoFragment.class);
        click(info.getView(), R.id.view_personal_info_city);
        // Province and city are picked on this separate activity, started by the city row.
        RegionActivity region = LoginScreens.next(activity, RegionActivity.class);

        pick(region, ProvinceFragment.class, "浙江省");
        // The city list is added over the provinces; its own opaque page hides them.
        Drawable cities = shows(region, CityFragment.class).getView().getBackground();
        assertTrue(cities != null && cities.getOpacity() == PixelFormat.OPAQUE);
        pick(region, CityFragment.class, "杭州市");
        // The region screen finishes itself after the city is picked; the wait lets that happen
        // before its result is taken.
        waitUntil(region::isFinishing);
        // Robolectric does not deliver activity results by itself, so the result the region screen
        // set is handed to the info screen here, with RESULT_OK.
        shadowOf(activity).receiveResult(new Intent(activity, RegionActivity.class), Activity.RESULT_OK,
                shadowOf(region).getResultIntent());
        // The save is polled for by its city; the province is then checked once.
        waitUntil(() -> "杭州市".equals(Data.text(Users.byId("18013").get("userCity"))));
        assertEquals("浙江省", Data.text(Users.byId("18013").get("userProvince")));

        assertEquals("杭州市", visitAgain().binding.textCity.getText().toString());
    }

    /** A new phone number is saved only with the SMS code sent to it; any other code leaves the number. */
    @Test
    public void aNewPhoneNumberIsSavedOnlyWithTheCodeSentToIt() throws Exception {
        // The record is read before any change so that the finally block can write it back.
        JsonObject user = Users.byId("18013");
        try {
            signedIn("18013");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class)
                    .putExtra("intent_fragment_name", PhoneBindFragment.class);
            PhoneBindFragment bind = shows(Robolectric.buildActivity(PersonInfoActivity.class, intent).setup().get(), PhoneBindFragment.class);
            LoginScreens.type(bind.getView(), R.id.et_input_phone, "13800000113");
            // No code has yet been requested for the new number, so this first submit must leave
            // the phone at 13800000013, both on the server and in LoginInfo.
            LoginScreens.type(bind.getView(), R.id.et_input_checkcode, "123456");
            click(bind.getView(), R.id.btn_ok);
            // The wait ends on any toast, the sign that the refused submit has finished.
            waitUntil(() -> AppScreens.lastToast() != null);
            assertEquals("13800000013", Data.text(Users.byId("18013").get("userPhone")));
            assertEquals("13800000013", LoginInfo.inst().getPersonInfo().getUserPhone());

            // Requesting a code makes the stub server record one for the new number, which
            // Users.lastCode then reads.
            click(bind.getView(), R.id.tv_send_checkcode);
            waitUntil(() -> Users.lastCode("13800000113") != null);
            LoginScreens.type(bind.getView(), R.id.et_input_checkcode, Users.lastCode("13800000113"));
            click(bind.getView(), R.id.btn_ok);
            waitUntil(() -> "13800000113".equals(Data.text(Users.byId("18013").get("userPhone"))));
            assertEquals("13800000113", LoginInfo.inst().getPersonInfo().getUserPhone());
        } finally {
            // Writes the record read at the start back to the users store under the fuid key, even
            // when an assertion failed.
            Data.save("users", "fuid", user);
        }
    }

    /** Taps the region row with this name in the list the region screen shows. */
    private void pick(RegionActivity region, Class<? extends androidx.fragment.app.Fragment> list, String name) {
        // The list's adapter items are City objects, and a row is matched by its name.
        ListView view = (ListView) shows(region, list).getView().findViewById(R.id.listView);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (name.equals(((City) view.getAdapter().getItem(i)).getName())) {
                // getView with no recycled view inflates a new row for position i; clicking its
                // root layout runs that row's click handling.
                view.getAdapter().getView(i, null, view).findViewById(R.id.rootview_layout).performClick();
                waitUntil(() -> true);
                return;
            }
        }
        // Reached only when no item's name matches, so a missing region fails the test with its
        // name.
        throw new AssertionError(name + " is not listed");
    }
}
