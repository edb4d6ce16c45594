package com.dream.ipm.tmwarn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.dialog.BalancePasswordDialog;
import com.dream.ipm.dialog.MaskDialog;
import com.dream.ipm.dialog.SimilarDetailInfoDialog;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.tmwarn.adapter.AgentWarnChangeAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnSimilarAdapter;
import com.dream.ipm.usercenter.model.UserData;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * An agent adds an applicant monitor on the workbench, sees its notices and, in the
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

        // The first visit's guide lies over the page: it says what its + adds, and the + opens the add page.
        Dialog mask = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MaskDialog).findFirst().get();
        assertTrue(AppScreens.withText(mask.getWindow().getDecorView(), "点击右上角“+”，添加申请人监测").isShown());
        mask.findViewById(R.id.view_dialog_agent_warn_add_applicant_add).performClick();
        assertFalse(mask.isShowing());
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        CommonActivityEx addActivity = Robolectric.buildActivity(CommonActivityEx.class, add).setup().get();
        // A fresh row has searched nothing, so it says nothing of a match; a person's row asks the name first.
        assertFalse(addActivity.findViewById(R.id.tv_item_add_applicant_warn_mismatch).isShown());
        View personName = addActivity.findViewById(R.id.et_item_add_applicant_warn_name);
        ViewGroup personRow = (ViewGroup) personName.getParent();
        assertTrue(personRow.indexOfChild(personName) < personRow.indexOfChild(personRow.findViewById(R.id.et_item_add_applicant_warn_address)));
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
        // The newest, 星耀's announcement of issue 1416, the applicant's one mark in that issue.
        assertEquals("1", text(notices.getAdapter().getView(0, null, notices), R.id.tv_item_new_warn_notice_data_num));
        // Issue 1406 announces two of its marks, 星火 and 星悦: one row counts both.
        assertEquals("2", text(notices.getAdapter().getView(2, null, notices), R.id.tv_item_new_warn_notice_data_num));

        activity.findViewById(R.id.rb_agent_brand_warn_list_applicant).performClick();
        waitFor(() -> rows(list) == 1);
        AppScreens.idle();
        // Back on the applicants' tab, the listed row is laid out on the screen with a height.
        assertTrue(list.getChildCount() > 0 && list.getChildAt(0).isShown() && list.getChildAt(0).getHeight() > 0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandWarnAgentDetailFragment.class, detailIntent.getSerializableExtra("intent_fragment_name"));
        CommonActivityEx detail = Robolectric.buildActivity(CommonActivityEx.class, detailIntent).setup().get();
        detail.findViewById(R.id.rb_agent_warn_detail_brand_similar).performClick();
        RecyclerView marks = detail.findViewById(R.id.rv_agent_brand_warn_detail);
        waitFor(() -> marks.getAdapter() != null && marks.getAdapter().getItemCount() > 0);
        assertTrue(((TextView) detail.findViewById(R.id.tv_agent_warn_detail_list_number)).getText().toString().startsWith("共"));
        // 近似详情 opens the pair's explanation in the similar-detail dialog.
        waitFor(() -> marks.getAdapter() instanceof AgentWarnSimilarAdapter);
        AppScreens.idle();
        marks.findViewById(R.id.tv_item_new_warn_similar_child_similar_detail).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SimilarDetailInfoDialog && ShadowDialog.getLatestDialog().isShowing());
        WebView explanation = ShadowDialog.getLatestDialog().findViewById(R.id.wv_dialog_similar_detail_info_content);
        assertTrue(shadowOf(explanation).getLastLoadDataWithBaseURL().data.contains("指定商品属同一类别"));
    }

    @Test
    public void aPickedApplicantWhoseFieldIsEmptiedAgainIsNotAdded() {
        UserData agent = new UserData();
        agent.setFuid("32297");
        LoginInfo.inst().setPersonInfo(agent);
        LoginInfo.inst().setAgentUI(true);
        Intent add = new Intent(RuntimeEnvironment.getApplication(), CommonActivityEx.class);
        add.putExtra("intent_fragment_name", AddApplicantWarnFragment.class);
        CommonActivityEx addActivity = Robolectric.buildActivity(CommonActivityEx.class, add).setup().get();
        EditText company = addActivity.findViewById(R.id.et_item_add_applicant_warn_company);
        company.setText("明远");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ViewGroup names = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.view_pop_add_applicant_warn_company_list);
        names.getChildAt(0).performClick();
        waitForPendingWork();
        // The picked name is emptied again: nothing shown is left to add.
        company.setText("");
        waitForPendingWork();
        addActivity.findViewById(R.id.tv_add_applicant_warn_start).performClick();
        waitForPendingWork();
        assertEquals("无可添加申请人", AppScreens.lastToast());
        assertTrue(Data.findAll("warnTasks", "userId", "32297").isEmpty());
    }

    /** The agent's workbench as the agent centre opens it, on the given tab (1 dynamics, 2 applicants, 3 agencies). */
    private static BrandWarnAgentActivity workbench(String agentId, int listType) {
        UserData agent = new UserData();
        agent.setFuid(agentId);
        LoginInfo.inst().setPersonInfo(agent);
        LoginInfo.inst().setAgentUI(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandWarnAgentActivity.class);
        intent.putExtra("listType", listType);
        return Robolectric.buildActivity(BrandWarnAgentActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void anAgencyMonitorIsAddedAndListedWithItsClientsAndMarks() {
        BrandWarnAgentActivity activity = workbench("32203", 3);
        activity.findViewById(R.id.tv_warn_add_task).performClick();
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddOrganizationWarnFragment.class, add.getSerializableExtra("intent_fragment_name"));
        CommonActivityEx addActivity = Robolectric.buildActivity(CommonActivityEx.class, add).setup().get();
        ((EditText) addActivity.findViewById(R.id.et_item_add_applicant_warn_company)).setText("知诚");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ViewGroup names = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.view_pop_add_applicant_warn_company_list);
        assertEquals("北京知诚知识产权代理有限公司", ((TextView) names.getChildAt(0)).getText().toString());
        names.getChildAt(0).performClick();
        addActivity.findViewById(R.id.tv_add_organization_warn_start).performClick();
        waitFor(addActivity::isFinishing);
        assertEquals("代理公司", Data.text(Data.findAll("warnTasks", "userId", "32203").get(0).get("监控类型")));

        // Back on the agencies' tab: the agency with its clients and marks counted from the register.
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, null);
        ListView list = activity.findViewById(R.id.lv_warn_list);
        waitFor(() -> rows(list) == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("北京知诚知识产权代理有限公司", text(row, R.id.tv_item_new_warn_list_name));
        assertEquals("5", text(row, R.id.tv_item_new_warn_list_client_num));
        assertEquals("10", text(row, R.id.tv_item_new_warn_list_brand_num));
    }

    @Test
    public void privilegesOpenOnlyOnceTheirDepositIsPaid() {
        BrandWarnAgentActivity activity = workbench("32202", 2);
        ListView list = activity.findViewById(R.id.lv_warn_list);
        waitFor(() -> rows(list) == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_item_new_warn_list_check).performClick();
        activity.findViewById(R.id.tv_warn_list_buy_service).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // One applicant at the product's 19.90 yuan, the deposit made for its order.
        JsonObject order = Data.find("orders", "orderNo", pay.getStringExtra("orderNo"));
        assertEquals("32202", Data.text(order.get("userId")));
        assertEquals(1990, order.get("total").getAsLong());
        assertEquals(1990, pay.getLongExtra("price", 0));
        assertEquals("YC001", Data.text(Data.find("warnDeposits", "rechargeNo", pay.getStringExtra("orderNo")).get("productNo")));

        // Back from the pay screen unpaid: the server refuses the deposit, nothing is spent or opened.
        shadowOf(activity).receiveResult(pay, Activity.RESULT_CANCELED, null);
        waitForPendingWork();
        assertEquals(3, Data.find("warnAccounts", "userId", "32202").get("monitorCount").getAsInt());
        assertEquals("", Data.text(Data.find("warnTasks", "id", "42").get("特权到期时间")));
        assertEquals("未开通", text(list.getAdapter().getView(0, null, list), R.id.tv_item_new_warn_list_time));

        // Paid from the balance (it covers the price, so it is chosen), the deposit opens the
        // applicant's privilege for a year, once.
        OrderPayActivity payScreen = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get();
        AppScreens.waitUntil(() -> text(payScreen.getWindow().getDecorView(), R.id.tv_mail_order_pay_balance).equals("剩余¥500.00")
                && ((CheckBox) payScreen.findViewById(R.id.cb_mail_order_pay_balance)).isChecked());
        payScreen.findViewById(R.id.bt_mail_order_pay_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BalancePasswordDialog && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd_real)).setText("246802");
        waitFor(payScreen::isFinishing);
        shadowOf(activity).receiveResult(pay, shadowOf(payScreen).getResultCode(), null);
        waitFor(() -> text(list.getAdapter().getView(0, null, list), R.id.tv_item_new_warn_list_time).endsWith(" 已开通"));
        assertEquals(2, Data.find("warnAccounts", "userId", "32202").get("monitorCount").getAsInt());
        // The paid deposit is used up: the same return again opens nothing more.
        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_item_new_warn_list_check).performClick();
        shadowOf(activity).receiveResult(pay, Activity.RESULT_OK, null);
        waitForPendingWork();
        assertEquals(2, Data.find("warnAccounts", "userId", "32202").get("monitorCount").getAsInt());
    }

    @Test
    public void anApplicantsDetailOpensItsAnalysis() {
        BrandWarnAgentActivity activity = workbench("32204", 2);
        ListView list = activity.findViewById(R.id.lv_warn_list);
        waitFor(() -> rows(list) == 1);
        // A listed monitor: no empty-list text, and with nothing selected no 开通特权 or 取消监测.
        assertFalse(activity.findViewById(R.id.tv_warn_no_data_content).isShown());
        assertFalse(activity.findViewById(R.id.tv_warn_list_buy_service).isShown());
        // The head shows the partner's balance.
        AppScreens.waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.tv_agent_warn_head_balance_num).equals("余额：268.00"));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        CommonActivityEx detail = Robolectric.buildActivity(CommonActivityEx.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The head's figures are the applicant's, and so is the analysis it opens.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_warn_detail_head_brand_num).equals("6件商标申请量"));
        // 星火's change of name: its address rows sit in the containers its row hides.
        detail.findViewById(R.id.rb_agent_warn_detail_brand_change).performClick();
        RecyclerView marks = detail.findViewById(R.id.rv_agent_brand_warn_detail);
        AppScreens.waitUntil(() -> marks.getAdapter() instanceof AgentWarnChangeAdapter && marks.getAdapter().getItemCount() > 0);
        AgentWarnChangeAdapter changes = (AgentWarnChangeAdapter) marks.getAdapter();
        RecyclerView.ViewHolder change = changes.createViewHolder(marks, 0);
        changes.bindViewHolder(change, 0);
        assertEquals(View.GONE, ((View) change.itemView.findViewById(R.id.tv_tm_search_item_change_address_before).getParent()).getVisibility());
        detail.findViewById(R.id.iv_warn_detail_head_applicant_analyse).performClick();
        Intent analysis = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApplicantWarnAnalyseFragment.class, analysis.getSerializableExtra("intent_fragment_name"));
        View analyse = Robolectric.buildActivity(CommonActivityEx.class, analysis).setup().get().getWindow().getDecorView();
        assertEquals("上海明远贸易有限公司", text(analyse, R.id.tv_warn_detail_head_name));
        waitFor(() -> text(analyse, R.id.tv_warn_detail_head_brand_num).equals("6件商标申请量"));
        // It opens on the application trend: the class and status pie with its ranking is another tab's.
        assertFalse(analyse.findViewById(R.id.view_applicant_warn_analyse_pie).isShown());
    }

    /** Opens the message setting of the applicant monitor on the first row, as its bell does. */
    private static Dialog messageSetting(BrandWarnAgentActivity activity) {
        ListView list = activity.findViewById(R.id.lv_warn_list);
        waitFor(() -> rows(list) == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_item_new_warn_list_notice).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anApplicantMonitorsMessageSettingIsKept() {
        Dialog setting = messageSetting(workbench("32204", 2));
        ((EditText) setting.findViewById(R.id.et_dialog_warn_notice_contact_name)).setText("王明");
        ((EditText) setting.findViewById(R.id.et_dialog_warn_notice_contact_phone)).setText("13900000000");
        ((EditText) setting.findViewById(R.id.et_dialog_warn_notice_receive_email)).setText("wangming@example.com");
        ((CheckBox) setting.findViewById(R.id.cb_dialog_warn_notice_change)).setChecked(true);
        setting.findViewById(R.id.tv_dialog_warn_notice_save).performClick();
        waitFor(() -> "设置成功".equals(AppScreens.lastToast()));

        // Opened again on a new visit, the form shows what was kept.
        Dialog again = messageSetting(workbench("32204", 2));
        assertEquals("王明", ((EditText) again.findViewById(R.id.et_dialog_warn_notice_contact_name)).getText().toString());
        assertEquals("wangming@example.com", ((EditText) again.findViewById(R.id.et_dialog_warn_notice_receive_email)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_dialog_warn_notice_change)).isChecked());
        assertEquals(false, ((CheckBox) again.findViewById(R.id.cb_dialog_warn_notice_similar)).isChecked());
        // 分析报告 has no message types: their checkboxes sit in the container that mode hides.
        again.findViewById(R.id.rb_dialog_warn_notice_analyse_report).performClick();
        assertFalse(again.findViewById(R.id.cb_dialog_warn_notice_similar).isShown());
    }

    @Test
    public void aTabOpenedWithNoMonitorsShowsItsOwnEmptyState() {
        // Agent 32299 monitors nothing: the dynamics tab says so and offers no add; the applicants' tab offers one.
        BrandWarnAgentActivity dynamics = workbench("32299", 1);
        waitFor(() -> dynamics.findViewById(R.id.view_warn_no_data).isShown());
        assertEquals("暂无监测风险动态哦～", text(AppScreens.root(dynamics), R.id.tv_warn_no_data_content));
        assertFalse(dynamics.findViewById(R.id.tv_warn_add_task).isShown());
        BrandWarnAgentActivity applicants = workbench("32299", 2);
        waitFor(() -> applicants.findViewById(R.id.view_warn_no_data).isShown());
        assertTrue(text(AppScreens.root(applicants), R.id.tv_warn_no_data_content).startsWith("监测企业的商标动态"));
        assertTrue(applicants.findViewById(R.id.tv_warn_add_task).isShown());
        // A new agent has paid nothing in: the balance above the list says 0.
        AppScreens.waitUntil(() -> "余额：0.00".equals(text(AppScreens.root(applicants), R.id.tv_agent_warn_head_balance_num)));
    }

    @Test
    public void allDynamicsAreMarkedRead() {
        BrandWarnAgentActivity activity = workbench("32204", 1);
        TextView unread = activity.findViewById(R.id.tv_agent_brand_warn_notice_num);
        AppScreens.waitUntil(() -> unread.getText().toString().matches("[1-9][0-9]*"));
        // A tapped dynamic stays read: a new visit counts one fewer unread.
        int before = Integer.parseInt(unread.getText().toString());
        ListView notices = activity.findViewById(R.id.lv_warn_notice);
        waitFor(() -> rows(notices) > 0);
        notices.performItemClick(notices.getAdapter().getView(0, null, notices), 0, 0);
        waitForPendingWork();
        BrandWarnAgentActivity next = workbench("32204", 1);
        TextView fewer = next.findViewById(R.id.tv_agent_brand_warn_notice_num);
        AppScreens.waitUntil(() -> String.valueOf(before - 1).equals(fewer.getText().toString()));
        // The dynamics tab has no selection bars.
        assertFalse(activity.findViewById(R.id.tv_agent_warn_task_top_choose_all).isShown());
        assertFalse(activity.findViewById(R.id.tv_warn_list_cancel).isShown());
        activity.findViewById(R.id.tv_agent_brand_warn_notice_read).performClick();
        waitFor(() -> "0".equals(unread.getText().toString()));
        // A new visit counts none unread.
        BrandWarnAgentActivity again = workbench("32204", 1);
        TextView none = again.findViewById(R.id.tv_agent_brand_warn_notice_num);
        AppScreens.waitUntil(() -> "0".equals(none.getText().toString()));
    }

    @After
    public void leaveAgentUI() {
        LoginInfo.inst().setAgentUI(false);
    }
}
