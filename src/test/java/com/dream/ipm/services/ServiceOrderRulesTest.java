/*
 * Drives the product detail and confirm screens against the stub server to check three ordering
 * rules. openDetail builds the detail screen from the intent its own starter fires, then waits
 * until a price is shown. Each test clicks through the order button, the option sheet and the
 * confirm page, then checks the next started screen, the totals, the last toast and the orders the
 * server stored.
 */
package com.dream.ipm.services;

import static com.dream.ipm.orderpay.Screens.idle;
import static com.dream.ipm.orderpay.Screens.lastToast;
import static com.dream.ipm.orderpay.Screens.text;
import static com.dream.ipm.orderpay.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dream.ipm.R;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.orderpay.Screens;
import com.dream.ipm.testsupport.StubServerTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * The rules ordering rests on: ordering needs a login, a product without options is priced by
 * itself and its count, and the confirm page stores no order for a contact phone that is not a
 * mobile number.
 */
public class ServiceOrderRulesTest extends StubServerTest {

    @After
    public void forgetAppState() {
        // Clears login and storage singletons so one test's login cannot reach the next, whatever
        // order they run in.
        Screens.forgetAppState();
    }

    private static ProductDetailActivity openDetail(String productNo) {
        Bundle args = new Bundle();
        args.putString("productNo", productNo);
        args.putInt("productType", 2);
        args.putString("teamNo", "");
        args.putInt("type", 0);
        ProductDetailActivity.startFragmentActivity(RuntimeEnvironment.getApplication(), args);
        // The starter launches through the application, so its intent is taken from the
        // application's shadow and the activity is built by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // The price is filled in only after the server replies, so waiting for "¥" makes sure the
        // product has loaded before any click.
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_product_detail_prices).startsWith("¥"));
        return detail;
    }

    @Test
    public void orderingWithoutLoginOpensTheLogin() {
        ProductDetailActivity detail = openDetail("AP20101");

        detail.findViewById(R.id.tv_product_detail_order).performClick();
        idle();

        // With no user logged in, the order button opens the login screen instead of the option
        // sheet.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void badContactPhoneStoresNoOrder() throws Exception {
        Screens.login("12003");
        ProductDetailActivity detail = openDetail("AP20101");
        View page = detail.getWindow().getDecorView();
        assertEquals("¥8400", text(page, R.id.tv_product_detail_prices));

        page.findViewById(R.id.tv_product_detail_order).performClick();
        idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The product has no options, so the option list stays hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.view_product_detail_items).getVisibility());
        sheet.findViewById(R.id.tv_product_add_num).performClick();
        // One tap on add raises the count from 1 to 2, so the total is 8400 × 2 = 16800, shown
        // with two decimals.
        assertEquals("￥16800.00", text(sheet, R.id.tv_product_detail_total_price));
        sheet.findViewById(R.id.tv_product_detail_choose_submit).performClick();
        idle();

        assertEquals("￥16800.00", text(page, R.id.tv_product_confirm_total_price));
        ((EditText) page.findViewById(R.id.et_product_contact_tel)).setText("2380000120");
        page.findViewById(R.id.tv_product_confirm_submit).performClick();
        idle();

        assertEquals("手机号格式有误", lastToast());
        // Checks that no order for this product exists under this user, so orders already seeded
        // for the user do not affect the result.
        assertTrue(Data.findAll("orders", "userId", "12003").stream().noneMatch(o -> Data.text(o.get("productNo")).equals("AP20101")));
    }
}
