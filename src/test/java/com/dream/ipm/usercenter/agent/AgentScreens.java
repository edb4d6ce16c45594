package com.dream.ipm.usercenter.agent;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import stubserver.Data;
import stubserver.Users;

/**
 * What the agent part's tests add to the shared screen helpers: the agent logged in as the app
 * keeps it after login and agent mode (its user, and the agent detail and partner detail its main
 * screen loads), and views found by the text they show.
 */
public final class AgentScreens extends AppScreens {

    /** The seeded agent (stubs/server/data/agent.json). */
    public static final String AGENT = "16001";

    private AgentScreens() {
    }

    /**
     * Logs in the stand-in server's user as the login screen leaves it. An agent works from the
     * main screen in agent mode: its workbench loads the agent's detail and its agent centre the
     * partner detail, which the app keeps; that main screen is returned (null for a user).
     */
    public static MainActivity loginInAgentMode(String fuid) throws Exception {
        JsonObject user = Users.byId(fuid);
        UserData data = new UserData();
        data.setFuid(fuid);
        data.setUserPhone(Data.text(user.get("userPhone")));
        data.setNickname(Data.text(user.get("nickname")));
        data.setUserMail(Data.text(user.get("userMail")));
        LoginInfo.inst().serialize(data);
        if (Data.find("agents", "fuid", fuid) == null) {
            return null;
        }
        SharedStorage.inst().setIsAgentUI(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_agent_center).performClick();
        waitUntil(() -> LoginInfo.inst().getAgentDetailData() != null && LoginInfo.inst().getPartnerDetail() != null);
        // The main screen's other replies (and the dialogs they bring) land before the test goes on.
        StubServerTest.waitForPendingWork();
        return main;
    }

    /** The first shown view under root showing exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view (or its nearest ancestor) that takes the click for the view showing this text. */
    public static void click(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Waits until a shown view shows this text. */
    public static void waitForText(Activity activity, String text) {
        waitUntil(() -> withText(root(activity), text) != null);
    }

    /** Waits until the last toast shows this text. */
    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(lastToast()));
    }
}
