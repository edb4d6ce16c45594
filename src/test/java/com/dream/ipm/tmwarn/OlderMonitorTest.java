package com.dream.ipm.tmwarn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.AppState;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.NiceType;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.xutils.x;

import stubserver.Data;

/**
 * Job 16: from the older warning list, a whole-library monitor is saved with its classes and shows
 * in the monitor list.
 */
public class OlderMonitorTest extends StubServerTest {

    @Test
    public void aWholeLibraryMonitorIsSavedAndListed() throws Exception {
        // AppState keeps the context of the first application it saw; each test has its own.
        AppScreens.forgetLegacyState();
        // The user's legacy login session (the warning list's form names no user).
        JsonObject session = new JsonObject();
        session.addProperty("authKey", "warn-key-10001");
        Data.update("users", "fuid", "10001", session);
        AppState.getINSTANCE().setUserId(10001);
        AppState.getINSTANCE().setAuthKey("warn-key-10001");
        UserData user = new UserData();
        user.setFuid("32101");
        LoginInfo.inst().setPersonInfo(user);
        // The class table the program's start leaves (MainActivity fills it from the downloaded classes).
        List<NiceType> types = new ArrayList<>();
        for (String number : new String[] {"09", "25", "29", "30", "35", "43"}) {
            NiceType type = new NiceType();
            type.setTypeNum(number);
            type.setTypeName("第" + number + "类");
            types.add(type);
        }
        x.getDb(App.mAppInst.getDaoConfig()).save(types);

        // The older warning list shows the user's warnings; its add button opens the monitor screen.
        WarnListActivity warnings = Robolectric.buildActivity(WarnListActivity.class).setup().get();
        ListView warningList = warnings.findViewById(R.id.warnlist_list);
        waitFor(() -> warningList.getAdapter().getCount() == 1);
        warnings.findViewById(R.id.warnlist_add).performClick();
        Intent next = shadowOf(warnings).getNextStartedActivity();
        TmWarnActivity activity = Robolectric.buildActivity(TmWarnActivity.class, next).setup().get();

        activity.findViewById(R.id.view_add_warn_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The class picker starts with its five usual classes; back on the form they are counted.
        activity.findViewById(R.id.view_add_warn_all_nice_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView classes = activity.findViewById(R.id.lv_warn_nice_type);
        assertEquals(6, classes.getAdapter().getCount());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已选5个类别", ((TextView) activity.findViewById(R.id.tv_add_warn_all_nice_type)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_add_warn_all_tm_name)).setText("星火");
        activity.findViewById(R.id.bt_add_warn_all).performClick();
        waitFor(() -> activity.findViewById(R.id.lv_warn_list) != null
                && ((ListView) activity.findViewById(R.id.lv_warn_list)).getAdapter() != null);
        ListView list = activity.findViewById(R.id.lv_warn_list);
        assertEquals(1, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_item_lv_warn_list_name);
        assertEquals("星火", name.getText().toString());
        assertEquals("09,25,29,30,35,", Data.text(Data.findAll("monitors", "userId", "32101").get(0).get("category")));
    }
}
