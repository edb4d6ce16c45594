/*
 * Drives the professionals screens end to end under Robolectric against the stub server: the list
 * fragment hosted in CommonActivityEx, an agent's MakeOrderActivity page, an organization's detail
 * page and the service price cards. One screen leads to the next by taking the intent the previous
 * one started and building that activity, because Robolectric does not start activities on its
 * own. waitUntil polls until text loaded in the background appears. Tests that change stub data
 * read the record first and write it back with Data.save in a finally block.
 */
package com.dream.ipm.profession;

import static com.dream.ipm.profession.ProfessionScreens.click;
import static com.dream.ipm.profession.ProfessionScreens.idle;
import static com.dream.ipm.profession.ProfessionScreens.intent;
import static com.dream.ipm.profession.ProfessionScreens.next;
import static com.dream.ipm.profession.ProfessionScreens.root;
import static com.dream.ipm.profession.ProfessionScreens.waitUntil;
import static com.dream.ipm.profession.ProfessionScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.home.view.ProfessionalsFragment;
import com.dream.ipm.home.view.ServicesFragment;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationModel;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Data;

/**
 * The professionals list shows the agents of the chosen kind in the chosen region; a
 * professional's page shows their comments and opens their organization's page, with its services
 * and comments.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class ProfessionalsTest extends StubServerTest {

    /**
     * Each test is bracketed by ProfessionScreens.firstStart here and forgetAppState after it.
     */
    @Before
    public void setUp() {
        ProfessionScreens.firstStart();
    }

    @After
    public void forgetAppState() {
        ProfessionScreens.forgetAppState();
    }

    @Test
    public void theListFollowsKindAndRegionAndOpensAnAgentsComments() {
        // The fragment gets no arguments, so the list opens with its default kind and region. The
        // appearance of 张明 shows that the first page has loaded.
        CommonActivityEx host = Robolectric.buildActivity(CommonActivityEx.class,
                intent(CommonActivityEx.class, ProfessionalsFragment.class, null)).setup().get();
        waitUntil(() -> withText(root(host), "张明") != null);
        // The search bar opens in the filter bar's place, and closes again.
        click(root(host), "搜索");
        // The search field takes the place of the filter bar, so the bar's service_name being
        // shown again after 取消 proves the swap back.
        assertTrue(host.findViewById(R.id.ed_search).isShown());
        click(root(host), "取消");
        assertTrue(host.findViewById(R.id.service_name).isShown());

        // Another kind of agent in the same region.
        host.findViewById(R.id.service_name).performClick();
        // Idling lets the kind menu appear before one of its entries is clicked.
        idle();
        click(root(host), "专利代理人");
        // Patent agents of the area picked in the menu that comes up.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "电学");
        waitUntil(() -> withText(root(host), "王强") != null);
        // The earlier trademark agent is gone, so the list shows only the new kind.
        assertNull(withText(root(host), "张明"));

        // Trademark agents of another region, as the region picker hands them back.
        host.findViewById(R.id.service_name).performClick();
        idle();
        click(root(host), "商标代理人");
        // Switching back brings 张明 in again before the region changes, so his later absence comes
        // from the region alone.
        waitUntil(() -> withText(root(host), "张明") != null);
        // The region label starts the region picker for a result. The test plays the picker's part
        // by answering that intent.
        click(root(host), "北京市");
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        // The extra keys are written exactly as the fragment reads them.
        Intent region = new Intent().putExtra("RegionActivity_PROVICE", "上海市").putExtra("RegionActivity_CITY", "上海市");
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, region);
        waitUntil(() -> withText(root(host), "李华") != null);
        // cityText shows the city the picker returned.
        assertEquals("上海市", ((TextView) host.findViewById(R.id.cityText)).getText().toString());
        assertNull(withText(root(host), "张明"));

        click(root(host), "李华");
        // next builds the MakeOrderActivity the click started from host.
        MakeOrderActivity page = next(host, MakeOrderActivity.class);
        // The page fills in the agent's name after its request returns, so the test waits for it.
        waitUntil(() -> "李华".equals(((TextView) page.findViewById(R.id.username)).getText().toString()));
        // The header's share says what it is; the comment bars belong to the comments tab only.
        assertNotNull(withText(root(page), "好评率："));
        // On the default tab the comment bars are hidden while the header share is shown.
        assertFalse(page.findViewById(R.id.good_progress).isShown());
        page.findViewById(R.id.tab_comment).performClick();
        waitUntil(() -> withText(root(page), "转让办得很快。") != null);
        // The three bars are drawn to one scale.
        assertTrue(page.findViewById(R.id.good_progress).getWidth() > 0);
        assertEquals(page.findViewById(R.id.good_progress).getWidth(), page.findViewById(R.id.mid_progress).getWidth());
        assertEquals(page.findViewById(R.id.good_progress).getWidth(), page.findViewById(R.id.bad_progress).getWidth());

        // The agent's organization, with its services and comments.
        page.findViewById(R.id.organization).performClick();
        CommonActivityEx org = next(page, CommonActivityEx.class);
        // The organization page loads its comments and its services separately, so each is awaited
        // on its own.
        waitUntil(() -> withText(root(org), "很快办好了。") != null);
        waitUntil(() -> withText(root(org), "商标转让") != null);
    }

    /** A province picked without a city is still the region when the list is opened again. */
    @Test
    public void aProvinceAloneIsKeptForTheNextVisit() {
        // This test opens the list, picks 上海市 with no city, then opens the list again in a second
        // activity.
        CommonActivityEx host = Robolectric.buildActivity(CommonActivityEx.class,
                intent(CommonActivityEx.class, ProfessionalsFragment.class, null)).setup().get();
        waitUntil(() -> withText(root(host), "张明") != null);
        click(root(host), "北京市");
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        // An empty city extra means the province was picked alone.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("RegionActivity_PROVICE", "上海市").putExtra("RegionActivity_CITY", ""));
        waitUntil(() -> withText(root(host), "李华") != null);

        // This is a fresh activity and not a recreation of host, so the region it shows must come
        // from state kept outside the activity.
        CommonActivityEx again = Robolectric.buildActivity(CommonActivityEx.class,
                intent(CommonActivityEx.class, ProfessionalsFragment.class, null)).setup().get();
        waitUntil(() -> withText(root(again), "李华") != null);
        // The label falls back to the province when no city was kept.
        assertEquals("上海市", ((TextView) again.findViewById(R.id.cityText)).getText().toString());
    }

    @Test
    public void anOrganizationListsItsAgentsAndOpensTheirPages() {
        CommonActivityEx host = Robolectric.buildActivity(CommonActivityEx.class,
                intent(CommonActivityEx.class, ProfessionalsFragment.class, null)).setup().get();
        waitUntil(() -> withText(root(host), "张明") != null);
        click(root(host), "张明");
        MakeOrderActivity page = next(host, MakeOrderActivity.class);
        waitUntil(() -> "张明".equals(((TextView) page.findViewById(R.id.username)).getText().toString()));
        page.findViewById(R.id.organization).performClick();
        CommonActivityEx org = next(page, CommonActivityEx.class);
        // The organization page lists its own agents in place; both must load.
        waitUntil(() -> withText(root(org), "张明") != null && withText(root(org), "王强") != null);
        click(root(org), "全部代理人");
        // The activity started by 全部代理人 is built from its intent to see the full agent list.
        CommonActivityEx agents = Robolectric.buildActivity(CommonActivityEx.class,
                ProfessionScreens.startedActivity(CommonActivityEx.class)).setup().get();
        waitUntil(() -> withText(root(agents), "王强") != null);
        // The org page is clicked again after another screen opened from it, so it must stay
        // usable behind them.
        click(root(org), "查看全部评价");
        CommonActivityEx comments = Robolectric.buildActivity(CommonActivityEx.class,
                ProfessionScreens.startedActivity(CommonActivityEx.class)).setup().get();
        waitUntil(() -> withText(root(comments), "沟通不够及时。") != null);

        click(root(org), "王强");
        // Clicking an agent on the organization page opens that agent's MakeOrderActivity.
        MakeOrderActivity agent = Robolectric.buildActivity(MakeOrderActivity.class,
                ProfessionScreens.startedActivity(MakeOrderActivity.class)).setup().get();
        waitUntil(() -> "王强".equals(((TextView) agent.findViewById(R.id.username)).getText().toString()));
    }

    /** An organization with no stars yet (a rating of 0) shows all five stars empty. */
    @Test
    public void anOrganizationWithoutStarsShowsNoneFilled() {
        // Organization 3 is read before its starLevel changes, so the finally block can write it
        // back.
        JsonObject unrated = Data.find("organizations", "id", "3");
        try {
            JsonObject changes = new JsonObject();
            changes.addProperty("starLevel", 0);
            Data.update("organizations", "id", "3", changes);
            OrganizationModel organization = new OrganizationModel();
            organization.setId(3);
            Bundle args = new Bundle();
            // Only the id is set, and the fragment finds the model under its TAG key. The name
            // that is awaited therefore comes from the server.
            args.putSerializable(OrganizationDetailFragment.TAG, organization);
            CommonActivityEx org = Robolectric.buildActivity(CommonActivityEx.class,
                    intent(CommonActivityEx.class, OrganizationDetailFragment.class, args)).setup().get();
            waitUntil(() -> withText(root(org), "南方版权服务中心") != null);
            ViewGroup stars = root(org).findViewById(R.id.org_stars);
            // Every star child must show the empty icon when the rating is 0.
            for (int i = 0; i < stars.getChildCount(); i++) {
                assertEquals(R.drawable.icon_star_normal, ProfessionScreens.shownResource((ImageView) stars.getChildAt(i)));
            }
        } finally {
            Data.save("organizations", "id", unrated);
        }
    }

    /**
     * A member leaves the organization: on the organization's page as the agent's own profile opens it
     * (nothing in the app opens that profile), 解除关系 asks for the leaving certificate; the photo taken
     * there is shown, and 上传 sends it, after which the server holds the agent as leaving.
     */
    @Test
    public void aMemberLeavesTheOrganizationWithACertificate() throws Exception {
        // Agent 15003's record is read first, because the upload changes it.
        JsonObject member = Data.find("agents", "fuid", "15003");
        try {
            ProfessionScreens.login("15003");
            // The agent UI flag is set before MainActivity starts.
            SharedStorage.inst().setIsAgentUI(true);
            Robolectric.buildActivity(MainActivity.class).setup().get();
            // The agent's details, which hold the organization id used below, arrive after
            // MainActivity starts.
            waitUntil(() -> LoginInfo.inst().getAgentDetailData() != null);
            OrganizationModel organization = new OrganizationModel();
            organization.setId(LoginInfo.inst().getAgentDetailData().getFagencisid());
            Bundle args = new Bundle();
            args.putSerializable(OrganizationDetailFragment.TAG, organization);
            // CAN_UNBIND_AGENT_KEY true gives the page its 解除关系 action, as the agent's own profile
            // would.
            args.putSerializable(OrganizationDetailFragment.CAN_UNBIND_AGENT_KEY, true);
            CommonActivityEx org = Robolectric.buildActivity(CommonActivityEx.class,
                    intent(CommonActivityEx.class, OrganizationDetailFragment.class, args)).setup().get();
            waitUntil(() -> withText(root(org), "王强") != null);

            click(root(org), "解除关系");
            CommonActivityEx leave = next(org, CommonActivityEx.class);
            ImageView photo = leave.findViewById(R.id.image);
            photo.performClick();
            idle();
            // The photo choices come up in a popup, found the same way as the area menu.
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "拍照");
            ShadowActivity shadow = shadowOf(leave);
            Intent camera = shadow.getNextStartedActivityForResult().intent;
            // The camera is answered with a 40×30 bitmap under "data"; the width of 40 is what the
            // wait below checks.
            shadow.receiveResult(camera, Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
            // The photo taken is shown in the certificate's box.
            waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 40);

            click(root(leave), "上传");
            // The upload ends with the certificate screen finishing.
            waitUntil(leave::isFinishing);
            assertEquals("已提交离职证明", ProfessionScreens.lastToast());
            JsonObject left = Data.find("agents", "fuid", "15003");
            assertEquals(3, left.get("fagencisstatus").getAsInt());
            // A nonempty value shows that the server stored the uploaded certificate.
            assertNotEquals("", Data.text(left.get("leaveCertificate")));
        } finally {
            Data.save("agents", "fuid", member);
        }
    }

    @Test
    public void theCardsPriceEachAgentForTheChosenBusiness() throws Exception {
        // Logged in as 15010, the services tab lists businesses whose cards price each agent.
        ProfessionScreens.login("15010");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openContent(new ServicesFragment());
        waitUntil(() -> withText(root(main), "商标续展") != null);
        // Choosing a business starts the cards screen, which is built from its intent.
        click(root(main), "商标续展");
        CommonActivityEx cards = Robolectric.buildActivity(CommonActivityEx.class,
                ProfessionScreens.startedActivity(CommonActivityEx.class)).setup().get();
        // 张明's renewal price, ￥200, is in the lowest tier.
        waitUntil(() -> withText(root(cards), "￥200.0") != null);
        // Picking the ￥200.0 tier lists the agents priced in it, 张律师 among them.
        click(root(cards), "￥200.0");
        waitUntil(() -> withText(root(cards), "张律师") != null);

        click(root(cards), "找TA服务");
        MakeOrderActivity detail = Robolectric.buildActivity(MakeOrderActivity.class,
                ProfessionScreens.startedActivity(MakeOrderActivity.class)).setup().get();
        // The detail page shows the card's price unchanged, and the ￥500.0 office price beside it.
        assertEquals("200.0", ((TextView) detail.findViewById(R.id.price_service)).getText().toString());
        assertEquals("￥500.0", ((TextView) detail.findViewById(R.id.office_price)).getText().toString());

        // The patent tab lists patent applications, and 王强 (王工) is priced for one.
        click(root(main), "专利");
        waitUntil(() -> withText(root(main), "实用新型专利申请") != null);
        click(root(main), "实用新型专利申请");
        CommonActivityEx patentCards = Robolectric.buildActivity(CommonActivityEx.class,
                ProfessionScreens.startedActivity(CommonActivityEx.class)).setup().get();
        waitUntil(() -> withText(root(patentCards), "王工") != null);
    }
}
