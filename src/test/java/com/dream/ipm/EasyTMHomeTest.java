/*
 * Robolectric tests against the stub server of StubServerTest that build EasyTMActivity and drive
 * it through its views. The first test checks the welcome launch, the three-page pager opening on
 * its middle page, the question list filled from the server, and the switch to the mine page. The
 * second logs in through LoginActivity, brings the home back and logs out through the action bar's
 * confirmation dialog. Legacy state is cleared before each test.
 */
package com.dream.ipm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.mine.LoginActivity;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.view.MyViewPage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The older EasyTM home: its three pages with the tab bar, the questions the server lists,
 * the welcome pages on the first start, and the action bar's logout after a login from the mine page.
 */
public class EasyTMHomeTest extends StubServerTest {

    /** AppState keeps the context of the first application it saw; each test has its own. */
    @Before
    public void resetAppState() throws Exception {
        AppScreens.forgetLegacyState();
    }

    @Test
    public void opensWithItsPagesAndTheServersQuestions() {
        EasyTMActivity home = Robolectric.buildActivity(EasyTMActivity.class).setup().get();
        // On a first start the home launches WelcomeActivity; this pops that intent off the queue.
        Intent first = shadowOf(home).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), first.getComponent().getClassName());

        MyViewPage pager = home.findViewById(R.id.Viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The home opens on page 1 of 3, the middle one.
        assertEquals(1, pager.getCurrentItem());
        ListView questions = pager.findViewById(R.id.list_question);
        // The list fills asynchronously from the stub server, so the test polls until all four
        // rows are there before building row index 3.
        waitFor(() -> questions.getAdapter().getCount() == 4);
        TextView row = (TextView) questions.getAdapter().getView(3, null, questions).findViewById(R.id.item_question_title);
        assertEquals("4 商标注册成功后如何使用？", row.getText().toString());

        // The third tab selects page 2 and retitles the action bar; with nobody logged in, the
        // mine page shows 未登陆.
        home.findViewById(R.id.lin_title_three).performClick();
        assertEquals(2, pager.getCurrentItem());
        TextView title = home.getActionbar_view().findViewById(R.id.tv_title);
        assertEquals(home.getString(R.string.actionbar_title_mine), title.getText().toString());
        assertEquals("未登陆", ((TextView) pager.findViewById(R.id.tv_mine_nickname)).getText().toString());
    }

    @Test
    public void aUserLoggedInFromTheMinePageLogsOutThroughTheActionBar() {
        ActivityController<EasyTMActivity> controller = Robolectric.buildActivity(EasyTMActivity.class).setup();
        EasyTMActivity home = controller.get();
        // Discards the welcome intent so that the next started activity read is the login
        // screen's.
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.lin_title_three).performClick();
        home.findViewById(R.id.mine_image_avatar).performClick();
        LoginActivity login = AppScreens.next(home, LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_username)).setText("asker@example.com");
        ((TextView) login.findViewById(R.id.login_password)).setText("123456");
        shadowOf(login).setCurrentFocus(login.findViewById(R.id.login_password));
        login.findViewById(R.id.login_signin).performClick();
        // Login closes its screen once the server answers; waiting on isFinishing keeps the home
        // from being checked too early.
        AppScreens.waitUntil(login::isFinishing);
        // Cycles the home through pause and resume, as returning from the login screen would,
        // before its action bar is read.
        controller.pause().resume();

        TextView logout = AppScreens.actionbarRight(home);
        assertEquals("退出登录", logout.getText().toString());
        logout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppScreens.idle();
        // Confirming the dialog logs out: the user id drops to 0 and the action bar's right text
        // is hidden.
        assertEquals(0, AppState.getINSTANCE().getUserId());
        assertFalse(logout.isShown());
    }
}
