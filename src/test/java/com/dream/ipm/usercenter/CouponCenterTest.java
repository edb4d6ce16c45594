/*
 * Opens the coupon centre in the generic host activity for a logged-in user and reads its two tabs
 * against the stub server's coupons. The tab titles carry counts, and the list holds only the
 * current tab's coupons, so a coupon shows on exactly one tab. The second test stores its own
 * coupon for a user with no usable ones and removes it afterwards.
 */
package com.dream.ipm.usercenter;

import static com.dream.ipm.orderpay.Screens.idle;
import static com.dream.ipm.orderpay.Screens.rowWithText;
import static com.dream.ipm.orderpay.Screens.text;
import static com.dream.ipm.orderpay.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.orderpay.Screens;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Data;

/**
 * The coupon centre, opened from the user centre as it opens it, lists the user's coupons
 * from the server, the usable ones first and the used or expired ones on the other tab.
 */
public class CouponCenterTest extends StubServerTest {

    @After
    public void forgetAppState() {
        // Resets shared app state so one test's login does not leak into the next.
        Screens.forgetAppState();
    }

    @Test
    public void couponTabsShowTheServersCoupons() throws Exception {
        Screens.login("12001");
        CommonActivityEx.startFragmentActivity(RuntimeEnvironment.getApplication(), CouponCenterFragment.class, null);
        // Starting the fragment activity only records the intent, which the next line uses to
        // build the page.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(CommonActivityEx.class, intent).setup().get().getWindow().getDecorView();
        ListView list = page.findViewById(R.id.lv_coupon_center);

        // The usable tab's title shows its count once the server's coupons load, so it serves as
        // the wait condition.
        waitUntil(() -> text(page, R.id.rb_coupon_can_use).equals("可用优惠券(2)"));
        assertEquals("不可用优惠券(1)", text(page, R.id.rb_coupon_can_not_use));
        // Two rows on the usable tab, matching its title count, with the 30-yuan coupon absent
        // because it belongs to the other tab.
        assertEquals(2, list.getAdapter().getCount());
        assertNotNull(rowWithText(list, "￥100.0"));
        assertNotNull(rowWithText(list, "满300元可用"));
        assertNull(rowWithText(list, "￥30.0"));

        page.findViewById(R.id.rb_coupon_can_not_use).performClick();
        // Switching tabs re-binds the list; idling the main looper lets that finish before the
        // count is read.
        idle();
        assertEquals(1, list.getAdapter().getCount());
        assertNotNull(rowWithText(list, "￥30.0"));
    }

    @Test
    public void aUserWithOnlyUsedCouponsSeesThemOnTheOtherTab() throws Exception {
        // A coupon with status 3 for a user who has no other coupons, so it can only appear on the
        // unusable tab.
        Data.save("coupons", "id", JsonParser.parseString("{\"id\": 7, \"userId\": \"12004\", \"money\": 20.0, \"rule\": \"100\", \"bizName\": \"全部业务\","
                + " \"bizType\": \"\", \"validDate\": \"2023-12-31\", \"status\": 3, \"orderId\": \"\"}").getAsJsonObject());
        // The finally block deletes the saved coupon even if an assertion fails, so other tests
        // don't see it.
        try {
            Screens.login("12004");
            CommonActivityEx.startFragmentActivity(RuntimeEnvironment.getApplication(), CouponCenterFragment.class, null);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            View page = Robolectric.buildActivity(CommonActivityEx.class, intent).setup().get().getWindow().getDecorView();
            ListView list = page.findViewById(R.id.lv_coupon_center);

            waitUntil(() -> text(page, R.id.rb_coupon_can_not_use).equals("不可用优惠券(1)"));
            page.findViewById(R.id.rb_coupon_can_not_use).performClick();
            idle();
            // The adapter must exist even when the default usable tab had nothing to show.
            assertNotNull(list.getAdapter());
            assertNotNull(rowWithText(list, "￥20.0"));
        } finally {
            Data.delete("coupons", "id", "7");
        }
    }
}
