/*
 * Drives CommonApplicantActivity for stub user 10002 through the applicant form and checks the
 * applicants records on the stub server. The first test tries an empty save, picks the first book
 * type and a company, fills the form and feeds back a region result. It then edits and deletes
 * that applicant, and saves a foreign one with a country. The second test closes the screen while
 * a typed search is still pending and checks that no error reaches RxJava's error handler.
 */
package com.dream.ipm.usercenter.setting;

import static com.dream.ipm.usercenter.myorder.OrderScreens.click;
import static com.dream.ipm.usercenter.myorder.OrderScreens.idle;
import static com.dream.ipm.usercenter.myorder.OrderScreens.lastToast;
import static com.dream.ipm.usercenter.myorder.OrderScreens.root;
import static com.dream.ipm.usercenter.myorder.OrderScreens.waitUntil;
import static com.dream.ipm.usercenter.myorder.OrderScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dream.ipm.R;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.myorder.OrderScreens;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * A common applicant is created, edited and deleted; saving before the form is filled shows
 * the form's first check.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class CommonApplicantsTest extends StubServerTest {

    @After
    public void forgetAppState() {
        OrderScreens.forgetAppState();
    }

    /**
     * Sets the text directly on the field; no key events are sent.
     */
    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static JsonObject applicantNamed(String name) {
        // Finds the stub server's applicant record by name; the delete checks expect null once it
        // is gone.
        return Data.find("applicants", "applicantName", name);
    }

    /** The text of the form's field, or "" while the form isn't shown. */
    private static String field(CommonApplicantActivity applicants, int id) {
        // findViewById gives null while another screen, such as the list, is shown.
        EditText field = root(applicants).findViewById(id);
        return field == null ? "" : field.getText().toString();
    }

    /** True once the screen is back on the applicant list and a row there shows the name. */
    private static boolean listShows(CommonApplicantActivity applicants, String name) {
        // Both checks are needed: the list fragment must be back in content_frame and must have
        // loaded the row.
        return applicants.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof CommonApplicantFragment
                && withText(root(applicants), name) != null;
    }

    @Test
    public void applicantIsCreatedEditedAndDeleted() throws Exception {
        OrderScreens.login("10002");
        CommonApplicantActivity applicants = Robolectric.buildActivity(CommonApplicantActivity.class,
                new Intent().putExtra("ifCanChoose", false)).setup().get();
        idle();
        // Adding opens the empty form in place of the list.
        root(applicants).findViewById(R.id.btn_add_new_applicant).performClick();
        idle();
        View form = root(applicants);

        // Saving the untouched form stops at its first check, the book type, with a toast.
        form.findViewById(R.id.tv_applicant_edit_save).performClick();
        idle();
        assertEquals("请选择书式类型", lastToast());

        form.findViewById(R.id.tv_applicant_edit_book_type).performClick();
        idle();
        // The book type list is a popup window, so it is taken from the application's latest
        // popup, not from the form.
        ListView bookTypes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        // getView builds a fresh row for entry 0; clicking it selects the first book type.
        bookTypes.getAdapter().getView(0, null, bookTypes).performClick();
        idle();
        // 中国大陆: a person's rows, then a company's, and never the foreign applicant's.
        form.findViewById(R.id.rb_personal).performClick();
        assertTrue(form.findViewById(R.id.person_et_name).isShown());
        assertFalse(form.findViewById(R.id.com_et_name).isShown());
        form.findViewById(R.id.rb_company).performClick();
        assertTrue(form.findViewById(R.id.com_et_name).isShown());
        assertFalse(form.findViewById(R.id.person_et_name).isShown());
        assertFalse(form.findViewById(R.id.et_applicant_edit_foreign_name_en).isShown());
        type(form, R.id.com_et_name, "北京测试科技有限公司");
        type(form, R.id.com_et_address, "北京市海淀区学院路1号");
        type(form, R.id.et_applicant_edit_unified_social_credit_code, "91110108MA01234567");
        type(form, R.id.et_applicant_zip_code, "100083");
        type(form, R.id.et_applicant_edit_domestic_receiver_code, "100083");
        type(form, R.id.et_applicant_edit_domestic_receiver_email, "test@example.com");
        type(form, R.id.et_applicant_edit_domestic_receiver_address, "北京市海淀区学院路1号");
        type(form, R.id.et_contact_person, "王五");
        type(form, R.id.et_contact_phone, "13900000009");
        type(form, R.id.et_contact_email, "wang@example.com");
        // The region comes back from the region chooser.
        form.findViewById(R.id.view_applicant_edit_area_choose).performClick();
        // The chooser is never run: its start intent is taken and answered directly.
        Intent chooser = shadowOf(applicants).getNextStartedActivity();
        // The result arrives under request code 10020, and its extras carry province 1, city 101,
        // area 0 and postcode 100083.
        shadowOf(applicants).receiveResult(chooser, 10020,
                new Intent().putExtra("prov", 1).putExtra("city", 101).putExtra("area", 0).putExtra("code", "100083"));
        idle();

        form.findViewById(R.id.tv_applicant_edit_save).performClick();
        // The save is polled for before the record is read.
        waitUntil(() -> applicantNamed("北京测试科技有限公司") != null);
        JsonObject created = applicantNamed("北京测试科技有限公司");
        // The record belongs to the signed-in user.
        assertEquals("10002", created.get("userIde").getAsString());
        assertEquals("王五", created.get("contactName").getAsString());

        waitUntil(() -> listShows(applicants, "北京测试科技有限公司"));
        // Tapping the name on the list row opens the form for that applicant.
        click(root(applicants), "北京测试科技有限公司");
        // The form fills in from the saved record, so the wait ends once the contact field shows
        // 王五.
        waitUntil(() -> field(applicants, R.id.et_contact_person).equals("王五"));
        type(root(applicants), R.id.et_contact_person, "赵六");
        root(applicants).findViewById(R.id.tv_applicant_edit_save).performClick();
        // The edit changes the existing record, found again by the same name.
        waitUntil(() -> applicantNamed("北京测试科技有限公司").get("contactName").getAsString().equals("赵六"));

        waitUntil(() -> listShows(applicants, "北京测试科技有限公司"));
        click(root(applicants), "北京测试科技有限公司");
        waitUntil(() -> field(applicants, R.id.et_contact_person).equals("赵六"));
        // Deleting asks for confirmation in a dialog, whose confirm button is found by its text.
        root(applicants).findViewById(R.id.tv_applicant_delete).performClick();
        idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), applicants.getString(R.string.common_text_confirm));
        waitUntil(() -> applicantNamed("北京测试科技有限公司") == null);
        assertNull(applicantNamed("北京测试科技有限公司"));

        // A foreign company is saved with the country its page hands back through the bridge.
        waitUntil(() -> root(applicants).findViewById(R.id.btn_add_new_applicant) != null);
        // The list is back once its add button can be found again.
        root(applicants).findViewById(R.id.btn_add_new_applicant).performClick();
        idle();
        View foreign = root(applicants);
        foreign.findViewById(R.id.tv_applicant_edit_book_type).performClick();
        idle();
        // The foreign book type is picked in the same popup by its label 国外.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "国外");
        type(foreign, R.id.et_applicant_edit_foreign_name, "美国测试公司");
        type(foreign, R.id.et_applicant_edit_normal_address, "美国纽约第五大道2号");
        type(foreign, R.id.et_applicant_edit_foreign_name_en, "Test Inc.");
        type(foreign, R.id.et_applicant_edit_en_address, "2 Fifth Avenue, New York");
        type(foreign, R.id.et_applicant_edit_domestic_receiver_address, "北京市海淀区学院路2号");
        type(foreign, R.id.et_contact_person, "王五");
        type(foreign, R.id.et_contact_phone, "13900000009");
        type(foreign, R.id.et_contact_email, "wang@example.com");
        // The second string is the value the saved record is expected to hold.
        OrderScreens.chooseCountry(applicants, foreign, "美国", "United States 美国");
        foreign.findViewById(R.id.tv_applicant_edit_save).performClick();
        waitUntil(() -> applicantNamed("美国测试公司") != null);
        assertEquals("United States 美国", applicantNamed("美国测试公司").get("country").getAsString());
    }

    @Test
    public void aSearchTypedJustBeforeLeavingIsDropped() throws Exception {
        OrderScreens.login("10002");
        // The controller is kept so that the activity can be paused, stopped and destroyed later.
        ActivityController<CommonApplicantActivity> screen = Robolectric.buildActivity(CommonApplicantActivity.class,
                new Intent().putExtra("ifCanChoose", false)).setup();
        // Lets the list's first load finish, so only the search is left pending when the screen
        // closes.
        StubServerTest.waitForPendingWork();
        // Left within the search field's 300 ms pause: the search must not run on the closed list
        // (an error there reaches Rx's handler, which on a device ends the app).
        Throwable[] crash = new Throwable[1];
        // Records any error sent to RxJava's global handler instead of letting it be rethrown.
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        try {
            type(root(screen.get()), R.id.et_common_applicant_bar, "北京");
            // The screen closes right after typing, before the pause runs out.
            screen.pause().stop().destroy();
            // Runs any delayed search work still scheduled.
            StubServerTest.waitForPendingWork();
        } finally {
            // A null handler restores RxJava's default handling for the tests that follow.
            RxJavaPlugins.setErrorHandler(null);
        }
        // No error reached the handler.
        assertNull(crash[0]);
    }
}
