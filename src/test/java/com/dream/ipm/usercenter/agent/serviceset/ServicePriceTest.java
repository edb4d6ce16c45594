/*
 * Drives the service settings screen against the stub server while logged in as the agent. Setup
 * writes the stub's service businesses into the local database and then opens
 * ServiceSettingFragment inside CommonActivityEx. The test sets a price through the business list
 * and its price dialog, then checks the toast, the listed row and the stored record. It then picks
 * the same business again. Teardown deletes the agent's prices, so every run starts with none.
 */
package com.dream.ipm.usercenter.agent.serviceset;

import static com.dream.ipm.usercenter.agent.AgentScreens.click;
import static com.dream.ipm.usercenter.agent.AgentScreens.idle;
import static com.dream.ipm.usercenter.agent.AgentScreens.root;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForText;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForToast;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.model.Business;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.x;

import stubserver.Data;

/**
 * The agent's service prices: a price set for a business of the agent's type is stored and
 * listed on the service settings, and a business priced already is not priced twice.
 */
public class ServicePriceTest extends StubServerTest {

    /**
     * Host of the settings fragment, built in openSettings; settings() finds the fragment inside
     * it.
     */
    private CommonActivityEx activity;

    @Before
    public void openSettings() throws Exception {
        // Login comes before the activity is built, so the screen starts with the agent's session.
        AgentScreens.loginInAgentMode(AgentScreens.AGENT);
        // The trademark businesses the start screen keeps in the local database.
        for (JsonObject record : Data.all("serviceBusinesses")) {
            Business business = new Business();
            business.setDid(record.get("did").getAsInt());
            business.setDname(record.get("dname").getAsString());
            business.setDtype(1);
            business.setDparent(0);
            x.getDb(App.mAppInst.getDaoConfig()).saveOrUpdate(business);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivityEx.class);
        intent.putExtra("intent_fragment_name", ServiceSettingFragment.class);
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // before the title is awaited.
        activity = Robolectric.buildActivity(CommonActivityEx.class, intent).setup().get();
        waitForText(activity, "商标业务服务设置");
    }

    @After
    public void forget() {
        // Each price stored under the agent's fuid is deleted by its fpriceid; a price left from
        // one run would make the next run's first setPrice end on the already-priced toast.
        for (JsonObject price : Data.findAll("servicePrices", "fuid", AgentScreens.AGENT)) {
            Data.delete("servicePrices", "fpriceid", price.get("fpriceid").getAsString());
        }
        AgentScreens.forgetAppState();
    }

    @Test
    public void setsAPriceThatIsListed() {
        setPrice("商标转让", "1200");
        waitForToast("保存成功");
        waitForText(activity, "商标转让");
        // The typed "1200" is listed with one decimal, as ￥1200.0.
        waitForText(activity, "￥1200.0");
        // A delta of 0 requires the stored price to be exactly 1200.0.
        assertEquals(1200.0, Data.findAll("servicePrices", "fuid", AgentScreens.AGENT).get(0).get("price").getAsDouble(), 0);

        // The same business again is refused: it has a price already.
        settings().layoutBusinessPriceSet.performClick();
        // Lets the business list open before its row is clicked.
        idle();
        click(root(activity), "商标转让");
        waitForToast("该服务已设置价格");
        // Still one record: the refused choice stored nothing.
        assertEquals(1, Data.findAll("servicePrices", "fuid", AgentScreens.AGENT).size());
    }

    private ServiceSettingFragment settings() {
        // The fragment sits in content_frame; anything else there makes the cast fail.
        return (ServiceSettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Opens the business list, picks the business by its text, types the price into the dialog
     * that opens and confirms it.
     */
    private void setPrice(String business, String price) {
        settings().layoutBusinessPriceSet.performClick();
        idle();
        click(root(activity), business);
        // The latest dialog is the one the business click opened; if no dialog opened, it is null
        // and the next line throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.price_edit)).setText(price);
        dialog.findViewById(R.id.positive_btn).performClick();
        // Lets the save request start; callers then wait for its toast.
        idle();
    }
}
