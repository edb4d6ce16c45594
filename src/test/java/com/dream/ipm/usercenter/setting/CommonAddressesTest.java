/*
 * Walks stub user 10002 through the common address list hosted in a CommonActivityEx and checks
 * each step against the userAddresses records on the stub server. add opens the address form,
 * fills and saves it, then waits until both the server record and the list row exist. addressAt
 * finds a record by its address text, and row climbs from a shown address to its row, where the
 * edit, default and delete controls live. The After hook resets app state between tests.
 */
package com.dream.ipm.usercenter.setting;

import static com.dream.ipm.usercenter.myorder.OrderScreens.click;
import static com.dream.ipm.usercenter.myorder.OrderScreens.idle;
import static com.dream.ipm.usercenter.myorder.OrderScreens.root;
import static com.dream.ipm.usercenter.myorder.OrderScreens.waitUntil;
import static com.dream.ipm.usercenter.myorder.OrderScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.myorder.OrderScreens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * Common addresses. An address is added (the first becomes the default), edited, another
 * made the default, and deleted: one from its row, one from its editor.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class CommonAddressesTest extends StubServerTest {

    @After
    public void forgetAppState() {
        OrderScreens.forgetAppState();
    }

    /**
     * Scans only user 10002's records and returns null when none has this address, which the
     * delete steps wait for.
     */
    private static JsonObject addressAt(String address) {
        for (JsonObject record : Data.findAll("userAddresses", "uId", "10002")) {
            if (address.equals(Data.text(record.get("userAddress")))) {
                return record;
            }
        }
        return null;
    }

    private static void add(CommonActivityEx host, String address, String person, String phone) {
        // bt_save_agent_head is the list's add button here; the form takes the list's place in the
        // same activity.
        root(host).findViewById(R.id.bt_save_agent_head).performClick();
        idle();
        // The form's fields use these ids as they stand: the receiver email id takes the address,
        // the company id the person and the search id the phone.
        View form = root(host);
        ((EditText) form.findViewById(R.id.et_applicant_edit_domestic_receiver_email)).setText(address);
        ((EditText) form.findViewById(R.id.et_enterprise_analyse_report_produce_company)).setText(person);
        ((EditText) form.findViewById(R.id.et_home_head_search)).setText(phone);
        form.findViewById(R.id.bt_address_save).performClick();
        // Waiting for the record first and then the row makes sure the save finished and the
        // screen went back to the reloaded list before the next add.
        waitUntil(() -> addressAt(address) != null);
        waitUntil(() -> listShows(host, address));
    }

    /** True once the screen is back on the address list and a row there shows the text. */
    private static boolean listShows(CommonActivityEx host, String text) {
        // The fragment check matters because the form may still show a field with the same text.
        return host.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof CommonAddressFragment
                && withText(root(host), text) != null;
    }

    private static View row(CommonActivityEx host, String address) {
        // The shown address's parent view is its row, and the edit, default and delete controls
        // are found inside it.
        return (View) withText(root(host), address).getParent();
    }

    @Test
    public void addressIsAddedEditedMadeDefaultAndDeleted() throws Exception {
        OrderScreens.login("10002");
        // The intent names the fragment the host shows.
        CommonActivityEx host = Robolectric.buildActivity(CommonActivityEx.class,
                new Intent().putExtra("intent_fragment_name", CommonAddressFragment.class)).setup().get();
        idle();

        add(host, "上海市浦东新区世纪大道1号", "李四", "13800000002");
        add(host, "上海市徐汇区漕溪北路2号", "李四", "13800000002");
        // fstate marks the default: the first address saved gets 1, the second 0.
        assertEquals(1, addressAt("上海市浦东新区世纪大道1号").get("fstate").getAsInt());
        assertEquals(0, addressAt("上海市徐汇区漕溪北路2号").get("fstate").getAsInt());

        row(host, "上海市徐汇区漕溪北路2号").findViewById(R.id.address_edit).performClick();
        idle();
        EditText phone = root(host).findViewById(R.id.et_home_head_search);
        // The editor opens filled with the saved phone.
        assertEquals("13800000002", phone.getText().toString());
        phone.setText("13911112222");
        root(host).findViewById(R.id.bt_address_save).performClick();
        waitUntil(() -> "13911112222".equals(Data.text(addressAt("上海市徐汇区漕溪北路2号").get("userPhone"))));

        // The row shows the new phone only after the list has reloaded, so the default button is
        // looked up in the fresh row.
        waitUntil(() -> listShows(host, "13911112222"));
        RadioButton makeDefault = row(host, "上海市徐汇区漕溪北路2号").findViewById(R.id.address_default_checkbox);
        makeDefault.performClick();
        // Making one address the default clears the other's flag, so only one record keeps fstate
        // 1.
        waitUntil(() -> addressAt("上海市徐汇区漕溪北路2号").get("fstate").getAsInt() == 1);
        assertEquals(0, addressAt("上海市浦东新区世纪大道1号").get("fstate").getAsInt());
        assertTrue(makeDefault.isChecked());

        // The first address is deleted straight from its row; the waits cover both the record and
        // the row.
        row(host, "上海市浦东新区世纪大道1号").findViewById(R.id.address_delete).performClick();
        waitUntil(() -> addressAt("上海市浦东新区世纪大道1号") == null);
        waitUntil(() -> withText(root(host), "上海市浦东新区世纪大道1号") == null);

        row(host, "上海市徐汇区漕溪北路2号").findViewById(R.id.address_edit).performClick();
        idle();
        // text_name in the editor is the delete action, and it asks for confirmation in a dialog.
        root(host).findViewById(R.id.text_name).performClick();
        idle();
        // The dialog's button is found by the text of the confirm string.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.getString(R.string.confirm));
        waitUntil(() -> addressAt("上海市徐汇区漕溪北路2号") == null);
        // Deleting from the editor returns to the address list.
        waitUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof CommonAddressFragment);
        assertNull(withText(root(host), "上海市徐汇区漕溪北路2号"));
    }
}
