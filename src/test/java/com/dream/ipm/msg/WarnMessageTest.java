package com.dream.ipm.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.AppState;
import com.dream.ipm.EasyTMActivity;
import com.dream.ipm.R;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.tmsearch.TmSearchDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Data;

/**
 * The warning messages of the older EasyTM home: its message tab lists the user's messages
 * with the unread ones in the badge; a trademark-change warning opens the marks that changed, and a
 * mark there opens its detail; another message opens its own detail and is read.
 */
public class WarnMessageTest extends StubServerTest {

    @Test
    public void aChangeWarningOpensTheMarksThatChanged() throws Exception {
        // AppState keeps the context of the first application it saw; each test has its own.
        AppScreens.forgetLegacyState();
        AppState.getINSTANCE().setUserId(10001);
        // The device is on Wi-Fi (the older screens look for a connected WIFI or MOBILE network by name).
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            boolean wifi = type == ConnectivityManager.TYPE_WIFI;
            NetworkInfo network = ShadowNetworkInfo.newInstance(wifi ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, wifi);
            ReflectionHelpers.setField(network, "mTypeName", wifi ? "WIFI" : "MOBILE");
            shadowOf(connectivity).setNetworkInfo(type, network);
        }
        EasyTMActivity home = Robolectric.buildActivity(EasyTMActivity.class).setup().get();

        home.findViewById(R.id.lin_title_one).performClick();
        ListView messages = home.findViewById(R.id.lv_msg);
        waitFor(() -> messages.getAdapter().getCount() == 2);
        TextView badge = home.findViewById(R.id.msg_count);
        assertEquals("2", badge.getText().toString());
        View warning = messages.getAdapter().getView(0, null, messages);
        assertEquals("商标变更提醒", ((TextView) warning.findViewById(android.R.id.text1)).getText().toString());

        shadowOf(home).clearNextStartedActivities();
        messages.performItemClick(warning, 0, 0);
        assertEquals("1", badge.getText().toString());
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageWarnListActivity.class.getName(), opened.getComponent().getClassName());
        MessageWarnListActivity changed = Robolectric.buildActivity(MessageWarnListActivity.class, opened).setup().get();
        ListView marks = changed.findViewById(R.id.list_sift_result);
        waitFor(() -> marks.getAdapter().getCount() == 2);
        assertEquals(1, Data.find("messages", "msgID", "301").get("msgHasread").getAsInt());
        View first = marks.getAdapter().getView(0, null, marks);
        assertEquals("注册号: 20000000", ((TextView) first.findViewById(R.id.tv_tmsearch_item_tmnum)).getText().toString());

        marks.performItemClick(first, 0, 0);
        Intent detail = shadowOf(changed).getNextStartedActivity();
        assertEquals(TmSearchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("20000000", detail.getStringExtra("key"));

        // Any other message opens its own detail, which the server then holds as read.
        messages.performItemClick(messages.getAdapter().getView(1, null, messages), 1, 1);
        MessageDetailActivity other = Robolectric.buildActivity(MessageDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("订单已受理", ((TextView) other.findViewById(R.id.msg_dialog_title)).getText().toString());
        waitFor(() -> Data.find("messages", "msgID", "302").get("msgHasread").getAsInt() == 1);
    }
}
