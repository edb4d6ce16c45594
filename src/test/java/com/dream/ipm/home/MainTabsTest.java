package com.dream.ipm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.home.view.AgentMyCenterFragment;
import com.dream.ipm.home.view.AgentOrderFragment;
import com.dream.ipm.home.view.AgentWorkFragment;
import com.dream.ipm.home.view.HomeFragment;
import com.dream.ipm.home.view.HomeServiceFragment;
import com.dream.ipm.home.view.MyCenterFragment;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.usercenter.setting.SettingActivity;
import com.dream.ipm.utils.SharedStorage;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The main screen's navigation bar opens each tab's fragment in content_frame, with the
 * user's three tabs, and the partner's three once the partner switches to agent mode.
 */
public class MainTabsTest extends StubServerTest {

    private static void tap(MainActivity main, int tab, Class<? extends Fragment> expected) {
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment content = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(expected.getSimpleName() + " expected, was " + content, expected.isInstance(content));
    }

    /** The stand-in's partner 10002, logged in as the login screen leaves it. */
    private static void loginPartner() throws Exception {
        UserData partner = new UserData();
        partner.setFuid("10002");
        partner.setIs_agent(1);
        LoginInfo.inst().serialize(partner);
    }

    @Test
    public void userTabsOpenTheirFragments() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
        assertEquals(View.GONE, main.findViewById(R.id.main_tab_work).getVisibility());
        // The head's message icon stands clear of the search types: a tap on 商标 checks it, and
        // one on the icon opens the login first.
        RadioButton brand = main.findViewById(R.id.rb_home_search_brand);
        View message = main.findViewById(R.id.view_home_message);
        assertFalse(Rect.intersects(onScreen(message), onScreen(brand)));
        main.findViewById(R.id.rb_home_search_company).performClick();
        AppScreens.touch(main, brand);
        assertTrue(brand.isChecked());
        AppScreens.touch(main, message);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(main, R.id.main_tab_tools, HomeServiceFragment.class);
        tap(main, R.id.main_tab_my_center, MyCenterFragment.class);
        // A visitor's centre offers no 退出登录 (the code shows it once someone is logged in).
        assertEquals(View.GONE, main.findViewById(R.id.tv_my_center_logout).getVisibility());
        tap(main, R.id.main_tab_home, HomeFragment.class);

        // A user without a head picture sees the default one in the centre's head.
        AppScreens.login("10001");
        MainActivity user = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(user, R.id.main_tab_my_center, MyCenterFragment.class);
        assertEquals(R.drawable.mycenter_icon_morentouxiang, AppScreens.shownResource(user.findViewById(R.id.mycenter_img_head)));
    }

    /** A user who leaves the centre before the details it asked for arrive still has them stored. */
    @Test
    public void detailsArrivingAfterTheCentreIsLeftAreStored() throws Exception {
        UserData user = new UserData();
        user.setFuid("10001");
        LoginInfo.inst().serialize(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.main_tab_my_center).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        main.findViewById(R.id.main_tab_home).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        waitForPendingWork();
        assertEquals("演示用户", LoginInfo.inst().deSerialization(SharedStorage.inst().getStoragePersonInfo()).getNickname());
    }

    /**
     * A partner switches from the user centre to agent mode (the server finds the partner in
     * order), opens the agent tabs, and switches back to the user's tabs from the agent centre.
     */
    @Test
    public void partnerSwitchesToAgentModeAndBack() throws Exception {
        loginPartner();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.main_tab_my_center, MyCenterFragment.class);
        // The head's 设置 opens the account settings.
        AppScreens.touch(main, main.findViewById(R.id.iv_my_center_setting));
        AppScreens.startedActivity(SettingActivity.class);

        main.findViewById(R.id.mycenter_view_authorize_agent).performClick();
        waitFor(() -> main.findViewById(R.id.main_tab_work).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedStorage.inst().getIsAgentUI());
        assertEquals(View.GONE, main.findViewById(R.id.main_tab_home).getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AgentWorkFragment);
        tap(main, R.id.main_tab_agent_order, AgentOrderFragment.class);
        tap(main, R.id.main_tab_agent_center, AgentMyCenterFragment.class);
        // The centre's head names the partner, as the partner record has it.
        TextView name = ((AgentMyCenterFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame)).binding.mycenterTextUsername;
        waitFor(() -> "演示合伙人".equals(name.getText().toString()));
        // The centre's rows lie one below the other, not all drawn at the top over each other.
        View income = main.findViewById(R.id.view_agent_center_income);
        assertTrue(main.findViewById(R.id.view_agent_my_center_to_normal).getTop() >= income.getBottom());

        main.findViewById(R.id.view_agent_my_center_to_normal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.main_tab_work).getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
        assertFalse(SharedStorage.inst().getIsAgentUI());
    }

    /**
     * A partner who left the app in agent mode comes back to the workbench, which shows the two
     * newest dynamics of the partner's monitors with their counts.
     */
    @Test
    public void agentModeIsRestoredOnStart() throws Exception {
        loginPartner();
        SharedStorage.inst().setIsAgentUI(true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LoginInfo.inst().isAgentUI());
        assertEquals(View.GONE, main.findViewById(R.id.main_tab_home).getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AgentWorkFragment);
        // The agency's 2017-05-07 announcement (issue 1418) counts both of its marks in that issue.
        ViewGroup warns = main.findViewById(R.id.view_home_tm_warn);
        waitFor(() -> warns.getChildCount() == 3);
        assertEquals("北京知诚知识产权代理有限公司", text(warns.getChildAt(2), R.id.tv_item_new_warn_notice_name));
        assertEquals("2", text(warns.getChildAt(2), R.id.tv_item_new_warn_notice_data_num));
        assertEquals("1", text(warns.getChildAt(0), R.id.tv_item_new_warn_notice_data_num));
        // The partner added these monitors, so the system-added note stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tv_home_warn_system_add).getVisibility());
    }

    private static Rect onScreen(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
