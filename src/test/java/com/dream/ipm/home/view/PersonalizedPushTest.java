/*
 * Logs in user 42009 and opens the user centre. It turns the personalised recommendations switch
 * off through its confirmation dialog and checks the status text. It then opens a fresh main
 * screen to see that the switch is still off. forget resets the SharedStorage and LoginInfo
 * singletons after each test.
 */
package com.dream.ipm.home.view;

import static com.dream.ipm.usercenter.agent.AgentScreens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dream.ipm.home.MainActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.uiframework.MainTabID;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The personalised recommendations switch in the user centre: turned off after the
 * confirmation, it shows off, and still off at the next visit.
 */
public class PersonalizedPushTest extends StubServerTest {

    @After
    public void forget() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    /**
     * Builds and shows a new main screen and switches to the user-centre tab. It then polls,
     * idling the main looper each time, until the fragment is resumed and its status text has
     * loaded.
     */
    private static MyCenterFragment userCentre() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.onTabClick(MainTabID.MAIN_TAB_MY_CENTER);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return main.myCenterFragment.isResumed() && !status(main.myCenterFragment).isEmpty();
        });
        return main.myCenterFragment;
    }

    /**
     * Returns the text only when it starts with "已", as both 已开启 and 已关闭 do, and "" otherwise.
     * userCentre's wait therefore treats any other text as not yet loaded.
     */
    private static String status(MyCenterFragment centre) {
        String text = centre.binding.tvMyCenterPersonalizedPushStatus.getText().toString();
        return text.startsWith("已") ? text : "";
    }

    @Test
    public void switchedOffItStaysOff() throws Exception {
        UserData user = new UserData();
        user.setFuid("42009");
        LoginInfo.inst().serialize(user);
        MyCenterFragment centre = userCentre();
        assertEquals("已开启", status(centre));

        centre.binding.viewMyCenterPersonalizedPushSetting.performClick();
        // Presses 确认关闭 in the most recently shown dialog, the confirmation that the row opened.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认关闭");
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return "已关闭".equals(status(centre));
        });
        // A second userCentre call builds a new screen, so this reads the status as the next visit
        // loads it.
        assertEquals("已关闭", status(userCentre()));
    }
}
