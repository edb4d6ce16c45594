/*
 * Checks the feedback page reached from the user centre against the stub server. openFeedback
 * stores a login for the given fuid and opens the user-centre tab. It then follows the feedback
 * row into a built CommonActivityEx so its FeedbackFragment can be driven. One test sends text and
 * expects a feedbacks record for that user and the page finishing. The other sends nothing and
 * expects a toast, no record and an open page. The two tests use distinct fuids so their server
 * records stay apart, and @After resets the login singletons.
 */
package com.dream.ipm.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.uiframework.MainTabID;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;

/**
 * Feedback as the user centre reaches it: feedback written and sent reaches the server, and the page
 * closes; an empty one is not sent.
 */
public class FeedbackTest extends StubServerTest {

    @After
    public void forgetLogin() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    /**
     * The fragment is returned only after pending work settles. Callers can therefore click at
     * once and read the latest toast as their own.
     */
    private static FeedbackFragment openFeedback(String fuid) throws Exception {
        UserData user = new UserData();
        user.setFuid(fuid);
        LoginInfo.inst().serialize(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.onTabClick(MainTabID.MAIN_TAB_MY_CENTER);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return main.myCenterFragment.isResumed();
        });
        main.myCenterFragment.binding.mycenterViewFeedback.performClick();
        CommonActivityEx page = Robolectric.buildActivity(CommonActivityEx.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        // The user centre's own replies (and their toasts) are in before the page is used.
        waitForPendingWork();
        return (FeedbackFragment) page.getCurContentFragment();
    }

    @Test
    public void feedbackSentReachesTheServer() throws Exception {
        FeedbackFragment feedback = openFeedback("42003");
        feedback.binding.feedbackContent.setText("希望增加续展提醒");
        feedback.binding.btFeedbackNow.performClick();

        // Sending is asynchronous, so the collection is polled before its first record's content
        // is compared with the typed text.
        waitFor(() -> !Data.findAll("feedbacks", "userId", "42003").isEmpty());
        List<JsonObject> saved = Data.findAll("feedbacks", "userId", "42003");
        assertEquals("希望增加续展提醒", Data.text(saved.get(0).get("content")));
        waitFor(() -> feedback.getActivity().isFinishing());
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        FeedbackFragment feedback = openFeedback("42005");
        feedback.binding.btFeedbackNow.performClick();
        // A single drain of the main looper posts the validation toast before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The toast text is read from the android.R.id.message view in the toast's layout.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入反馈内容", toast.getText().toString());
        assertTrue(Data.findAll("feedbacks", "userId", "42005").isEmpty());
        assertFalse(feedback.getActivity().isFinishing());
    }
}
