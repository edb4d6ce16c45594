/*
 * Calls the adapters directly against the stub server to save a demand order, list the orders open
 * for grabbing and grab one. grabList() loads gradThirdOrderList through a list adapter and
 * collects order numbers. grab() posts gradThirdOrder through the action adapter and returns its
 * answer text. The test saves an order through refreshDeep, then checks the list and grabs in that
 * order: first a non-agent, then an agent, then a second agent.
 */
package com.dream.ipm.publishorder;

import static com.dream.ipm.testsupport.Reply.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dream.ipm.agent.model.AgentModel;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.adapter.MMListAdapterHelper;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.profession.model.OrderResultModel;
import com.dream.ipm.testsupport.ActionReply;
import com.dream.ipm.testsupport.Reply;
import com.dream.ipm.testsupport.StubServerTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The rules grabbing demand orders rests on: a third order placed with no agent is in the grab list
 * until an agent grabs it; only an agent grabs, and only once.
 */
@Config(application = Application.class)
public class GrabOrderRulesTest extends StubServerTest {

    private static List<String> grabList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView listView = new ListView(activity);
        MMListAdapterHelper.attach(new MMListAdapter(activity, 50, true), listView);
        final List<String> orders = new ArrayList<>();
        // A one-element array lets the handler raise the flag. A flag is used instead of a
        // non-empty list, because the list may legitimately be empty.
        final boolean[] done = new boolean[1];
        MMListAdapterHelper.refreshData(listView, "gradThirdOrderList", params("businessId", 1, "services", 0, "sort", "desc"),
                AgentModel.class, new MMListAdapter.DataHandler() {
                    @Override
                    public View getView(List<Object> data, int position, View convertView, ViewGroup parent) {
                        return convertView;
                    }

                    @Override
                    public void onFinish(MMListAdapter.STATUS status, List<Object> data) {
                        // A null page counts as empty, so the flag is still set and waitFor
                        // returns.
                        for (Object o : data == null ? new ArrayList<>() : data) {
                            orders.add(((AgentModel) o).getOrderNo());
                        }
                        done[0] = true;
                    }
                });
        // Only the first onFinish is waited for, and it returns the order numbers of that load.
        waitFor(() -> done[0]);
        return orders;
    }

    private static String grab(String userId, String orderNo) {
        ActionReply reply = new ActionReply();
        // ActionReply.await returns "ok" or the server's refusal message.
        new MMActionAdapter(Robolectric.buildActivity(Activity.class).setup().get(), true).action("gradThirdOrder",
                params("userId", userId, "orderNo", orderNo), reply);
        return reply.await();
    }

    @Test
    public void aDemandOrderIsGrabbedOnce() {
        Reply saved = new Reply();
        // The price of 800.0 is the official charge of 300.0 plus the service charge of 500.0. The
        // empty user2Ide leaves the order with no agent.
        new MMObjectAdapter(null).refreshDeep("1.0", "https://api.ipm.example/thirdorder/saveThirdOrder",
                params("mainBusiness", 1, "businessTypeId", 101, "threeLevel", 0, "services", 0, "price", 800.0,
                        "officialCharge", 300.0, "serviceCharge", 500.0, "number", 1, "productName", "商标注册",
                        "contactName", "提问用户", "contactTel", "13800001510", "contactMail", "asker@example.com",
                        "userIde", "15010", "user2Ide", "", "isInsideOrder", 0), OrderResultModel.class, saved);
        String orderNo = ((OrderResultModel) saved.await().model).getOrderNo();
        assertTrue(grabList().contains(orderNo));

        // 15010 placed the order and is not an agent, so the grab is refused and the order stays
        // listed.
        assertEquals("代理人不存在", grab("15010", orderNo));
        assertEquals("ok", grab("15001", orderNo));
        assertFalse(grabList().contains(orderNo));
        // Once 15001 has grabbed the order it leaves the list, and a second agent is told it is
        // taken.
        assertEquals("订单已被抢", grab("15002", orderNo));
    }
}
