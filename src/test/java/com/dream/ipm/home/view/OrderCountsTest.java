/*
 * Seeds three orders and one child order for user 42008, logs that user in, opens the user centre
 * and reads its four order counts. The expected 1 unpaid, 0 in service, 1 to comment and 1 done
 * come from the status and userstate values given to these records. forget removes the records and
 * resets the SharedStorage and LoginInfo singletons after each test.
 */
package com.dream.ipm.home.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dream.ipm.home.MainActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.uiframework.MainTabID;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Data;

/**
 * My orders as the user centre shows them: the order counts above its order rows are the user's
 * orders unpaid, in service, waiting for a comment and done.
 */
public class OrderCountsTest extends StubServerTest {

    @After
    public void forget() {
        // Deletes the seeded orders by orderNo, then C3's child order by its parent number.
        for (String orderNo : new String[] {"C1", "C2", "C3"}) {
            Data.delete("orders", "orderNo", orderNo);
        }
        Data.delete("childOrders", "parentOrderNo", "C3");
        // Resetting both singletons keeps this test's login and stored values out of later tests.
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    /**
     * Saves one order for user 42008, keyed by orderNo. status and userstate are the values the
     * centre's counts are expected to follow.
     */
    private static void order(String orderNo, String type, int status, int userstate) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("ordertype", type);
        order.addProperty("userId", "42008");
        order.addProperty("status", status);
        order.addProperty("userstate", userstate);
        Data.save("orders", "orderNo", order);
    }

    @Test
    public void countsAreTheUsersOrdersByState() throws Exception {
        order("C1", "third", 0, 0);
        order("C2", "intelligent", 1, 5);
        order("C3", "third", 1, 0);
        // C3's child order carries its own userstate 5 alongside C3's userstate 0.
        JsonObject child = new JsonObject();
        child.addProperty("parentOrderNo", "C3");
        child.addProperty("userId", "42008");
        child.addProperty("userstate", 5);
        Data.save("childOrders", "thirdchildId", child);
        UserData user = new UserData();
        user.setFuid("42008");
        LoginInfo.inst().serialize(user);

        // visible() makes the activity visible as well as set up, before the tab switch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.onTabClick(MainTabID.MAIN_TAB_MY_CENTER);
        // Each poll first idles the main looper to run posted UI work. The wait ends only when the
        // fragment is resumed and the unpaid count reads 1, and only then are the other counts
        // read.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return main.myCenterFragment.isResumed() && "1".equals(main.myCenterFragment.binding.tvOrderPayNum.getText().toString());
        });
        assertEquals("0", main.myCenterFragment.binding.tvOrderHandlingNum.getText().toString());
        assertEquals("1", main.myCenterFragment.binding.tvOrderJudgeNum.getText().toString());
        assertEquals("1", main.myCenterFragment.binding.tvOrderFinishNum.getText().toString());
    }
}
