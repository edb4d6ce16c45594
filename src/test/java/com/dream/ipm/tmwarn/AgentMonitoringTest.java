package com.dream.ipm.tmwarn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Data;

/**
 * Job 15: an agent adds an applicant monitor on the workbench, sees its notices and, in the
 * monitor's detail, the marks of others similar to the applicant's.
 */
public class AgentMonitoringTest extends StubServerTest {

    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    @Test
    public void agentAddsAnApplicantMonitorAndSeesItsNoticesAndSimilarMarks() {
        UserData agent = new UserData();
        agent.setFuid("32201");
        LoginInfo.inst().setPersonInfo(agent);
        LoginInfo.inst().setAgentUI(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandWarnAgentActivity.class);
        intent.putExtra("listType", 2);
        BrandWarnAgentActivity activity = Robolectric.buildActivity(BrandWarnAgentActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_warn_add_task).performClick();
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        CommonActivityEx addActivity = Robolectric.buildActivity(CommonActivityEx.class, add).setup().get();
        // Typing part of the name brings the applicants' names to pick from.
        ((EditText) addActivity.findViewById(R.id.et_item_add_applicant_warn_company)).setText("明远");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ViewGroup names = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.view_pop_add_applicant_warn_company_list);
        assertEquals("上海明远贸易有限公司", ((TextView) names.getChildAt(0)).getText().toString());
        names.getChildAt(0).performClick();
        addActivity.findViewById(R.id.tv_add_applicant_warn_start).performClick();
        waitFor(addActivity::isFinishing);
        // An agent's task is one of the professional edition.
        assertEquals(1, Data.findAll("warnTasks", "userId", "32201").get(0).get("专业版").getAsInt());
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, null);
        ListView list = activity.findViewById(R.id.lv_warn_list);
        waitFor(() -> rows(list) == 1);
        assertEquals("上海明远贸易有限公司", ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.tv_item_new_warn_list_name)).getText().toString());

        activity.findViewById(R.id.rb_agent_brand_warn_notice).performClick();
        ListView notices = activity.findViewById(R.id.lv_warn_notice);
        waitFor(() -> rows(notices) == 5);

        activity.findViewById(R.id.rb_agent_brand_warn_list_applicant).performClick();
        waitFor(() -> rows(list) == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandWarnAgentDetailFragment.class, detailIntent.getSerializableExtra("intent_fragment_name"));
        CommonActivityEx detail = Robolectric.buildActivity(CommonActivityEx.class, detailIntent).setup().get();
        detail.findViewById(R.id.rb_agent_warn_detail_brand_similar).performClick();
        RecyclerView marks = detail.findViewById(R.id.rv_agent_brand_warn_detail);
        waitFor(() -> marks.getAdapter() != null && marks.getAdapter().getItemCount() > 0);
        assertTrue(((TextView) detail.findViewById(R.id.tv_agent_warn_detail_list_number)).getText().toString().startsWith("共"));
    }

    @After
    public void leaveAgentUI() {
        LoginInfo.inst().setAgentUI(false);
    }
}
