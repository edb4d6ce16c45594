package com.dream.ipm.agenttools;

import static com.dream.ipm.usercenter.agent.AgentScreens.click;
import static com.dream.ipm.usercenter.agent.AgentScreens.idle;
import static com.dream.ipm.usercenter.agent.AgentScreens.root;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForText;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForToast;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.AndroidJsBridge;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.model.ClientManageItem;
import com.dream.ipm.model.WarnCity;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.x;

import stubserver.Data;

/**
 * The agent's customers: the list the workbench opens shows the agent's customers, a
 * customer added on the customer page is listed once the page closes itself, the area filter narrows
 * the list to a province, and a customer deleted from its swipe menu leaves the server.
 */
public class ClientManageTest extends StubServerTest {

    private ClientManageActivity activity;
    private JsonObject shanghai;

    @Before
    public void openCustomers() throws Exception {
        AgentScreens.loginInAgentMode(AgentScreens.AGENT);
        shanghai = Data.find("customers", "cusNo", "C002");
        // The regions the start screen keeps in the local database.
        for (JsonObject region : Data.all("warnCities")) {
            x.getDb(App.mAppInst.getDaoConfig()).saveOrUpdate(new Gson().fromJson(region, WarnCity.class));
        }
        activity = Robolectric.buildActivity(ClientManageActivity.class).setup().get();
        waitForText(activity, "共3位客户");
        dismissDialogs();
    }

    @After
    public void forget() {
        Data.delete("customers", "cusNo", "C100");
        Data.save("customers", "cusId", shanghai);
        AgentScreens.forgetAppState();
    }

    @Test
    public void listsAddsFiltersByProvinceAndDeletes() {
        assertEquals("[北京示例科技有限公司, 上海示例贸易有限公司, 广州示例餐饮有限公司]", names());

        // The customer page (a web page) stores a customer and closes itself.
        activity.findViewById(R.id.iv_client_manage_add).performClick();
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        OrderWebActivity page = Robolectric.buildActivity(OrderWebActivity.class, add).setup().get();
        JsonObject added = new JsonObject();
        added.addProperty("cusNo", "C100");
        added.addProperty("userId", AgentScreens.AGENT);
        added.addProperty("cusName", "深圳新增科技有限公司");
        added.addProperty("cusProId", 3);
        added.addProperty("cusCityId", 32);
        added.addProperty("cusAreaId", 0);
        added.addProperty("cusLevel", 10);
        added.addProperty("cusTraceState", 10);
        added.addProperty("cusBizNum", 0);
        Data.save("customers", "cusId", added);
        ((AndroidJsBridge) shadowOf((WebView) page.findViewById(R.id.web_content)).getJavascriptInterface("Android")).closePage();
        idle();
        shadowOf(activity).receiveResult(add, shadowOf(page).getResultCode(), null);
        waitForText(activity, "共4位客户");
        assertEquals("[北京示例科技有限公司, 上海示例贸易有限公司, 广州示例餐饮有限公司, 深圳新增科技有限公司]", names());

        // Area: the province 上海, then the whole province.
        activity.findViewById(R.id.bt_client_manage_area).performClick();
        idle();
        click(root(activity), "上海");
        click(root(activity), "全上海");
        waitForText(activity, "共1位客户");
        assertEquals("[上海示例贸易有限公司]", names());

        // Its row shows its level and state, and the filter by that state still finds it.
        SwipeMenuListView list = activity.findViewById(R.id.lv_client_manage);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("普通客户", ((TextView) row.findViewById(R.id.tv_item_client_manage_level)).getText().toString());
        assertEquals("潜在客户", ((TextView) row.findViewById(R.id.tv_item_client_manage_status)).getText().toString());
        activity.findViewById(R.id.bt_client_manage_status).performClick();
        activity.findViewById(R.id.rb_client_sift_status_potential).performClick();
        waitForPendingWork();
        assertEquals("[上海示例贸易有限公司]", names());

        // Delete the one listed, from its swipe menu.
        list.smoothOpenMenu(0);
        click(list, "删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.getWindow().getDecorView(), "确定");
        waitUntil(() -> Data.find("customers", "cusNo", "C002") == null);
        waitForToast("删除成功");
        assertEquals("[]", names());
        waitForText(activity, "共0位客户");
    }

    /** The names of the customers the list holds. */
    private String names() {
        ListView list = activity.findViewById(R.id.lv_client_manage);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((ClientManageItem) list.getAdapter().getItem(i)).getCusName());
        }
        return names.toString();
    }

    private static void dismissDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        idle();
    }
}
