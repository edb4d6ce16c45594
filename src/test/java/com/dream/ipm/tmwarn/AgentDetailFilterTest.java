package com.dream.ipm.tmwarn;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The agent's monitor detail: the choices each filter offers come from the list's statistics, and
 * a chosen one reaches the request, so the list narrows to it.
 */
public class AgentDetailFilterTest extends StubServerTest {

    @After
    public void leaveAgentUI() {
        LoginInfo.inst().setAgentUI(false);
    }

    @Test
    public void aChosenYearAndAgencyNarrowTheApplicantsMarks() {
        UserData agent = new UserData();
        agent.setFuid("10002");
        LoginInfo.inst().setPersonInfo(agent);
        LoginInfo.inst().setAgentUI(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivityEx.class);
        intent.putExtra("intent_fragment_name", BrandWarnAgentDetailFragment.class);
        intent.putExtra("warnType", "applicant");
        intent.putExtra("warnName", "上海明远贸易有限公司");
        intent.putExtra("warnTaskId", 1);
        intent.putExtra("userId", 10002);
        intent.putExtra("haveRights", true);
        CommonActivityEx detail = Robolectric.buildActivity(CommonActivityEx.class, intent).setup().get();
        TextView count = detail.findViewById(R.id.tv_agent_warn_detail_list_number);
        waitFor(() -> "共6件".equals(count.getText().toString()));
        // The first mark, 星光大道, is not registered: its register date shows "-".
        RecyclerView marks = detail.findViewById(R.id.rv_agent_brand_warn_detail);
        RecyclerView.ViewHolder row = marks.getAdapter().createViewHolder(marks, 0);
        marks.getAdapter().bindViewHolder(row, 0);
        TextView announced = row.itemView.findViewById(R.id.tv_tm_search_item_announcement_time);
        assertEquals("初审日期：2012-02-02", announced.getText().toString());
        assertEquals("注册日期：-", ((TextView) row.itemView.findViewById(R.id.tv_tm_search_item_reg_time)).getText().toString());

        // The year menu lists the marks' years, oldest first; one year leaves its one mark.
        detail.findViewById(R.id.bt_agent_warn_detail_brand_year).performClick();
        ViewGroup years = detail.findViewById(R.id.lv_sift_content);
        assertEquals(6, years.getChildCount());
        years.getChildAt(0).performClick();
        waitFor(() -> "共1件".equals(count.getText().toString()));

        // The other filters: with the year reset, an agency leaves the two marks it filed.
        detail.findViewById(R.id.bt_agent_warn_detail_brand_year).performClick();
        detail.findViewById(R.id.tv_sift_reset).performClick();
        waitFor(() -> "共6件".equals(count.getText().toString()));
        detail.findViewById(R.id.bt_agent_warn_detail_brand_other).performClick();
        ViewGroup agencies = ShadowDialog.getLatestDialog().findViewById(R.id.lv_sift_agency);
        for (int i = 0; i < agencies.getChildCount(); i++) {
            if ("北京知诚知识产权代理有限公司".equals(((TextView) agencies.getChildAt(i)
                    .findViewById(R.id.tv_item_agent_warn_other_sift)).getText().toString())) {
                agencies.getChildAt(i).performClick();
            }
        }
        // The section's arrow redraws the dialog with the choice kept.
        int agencyCount = agencies.getChildCount();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_sift_agency_more).performClick();
        assertEquals(agencyCount, agencies.getChildCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_agent_warn_detail_other_sift_submit).performClick();
        waitFor(() -> "共2件".equals(count.getText().toString()));

        // On the similar marks' tab, a similarity level leaves the groups with marks of that level.
        detail.findViewById(R.id.rb_agent_warn_detail_brand_similar).performClick();
        waitFor(() -> !"共0件".equals(count.getText().toString()));
        assertEquals("共5件", count.getText().toString());
        detail.findViewById(R.id.bt_agent_warn_detail_brand_other).performClick();
        ViewGroup levels = ShadowDialog.getLatestDialog().findViewById(R.id.lv_sift_similar_level);
        assertEquals("高度近似", ((TextView) levels.getChildAt(0).findViewById(R.id.tv_item_agent_warn_other_sift)).getText().toString());
        levels.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_agent_warn_detail_other_sift_submit).performClick();
        // 星光大道 against 星光 is the one close pair.
        waitFor(() -> "共1件".equals(count.getText().toString()));
    }
}
