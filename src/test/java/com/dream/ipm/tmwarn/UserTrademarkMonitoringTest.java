/*
 * Drives three trademark-monitoring flows through real activities against the stub server:
 * starting a monitor from a mark's detail, reading the dynamics and analysis, and cancelling it;
 * seeing similar marks from first-review issues as risk dynamics; and buying privileges for a
 * monitored mark up to the payment screen. Each test logs a user in through the LoginInfo
 * singleton, then builds each next activity from the intent the previous one started, since
 * starting an activity here only records the intent. Assertions read rendered views and, where the
 * server changes, the stub server's stored records.
 */
package com.dream.ipm.tmwarn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.dialog.CommonDialog;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.usercenter.model.UserData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import stubserver.Data;

/**
 * On a mark's detail a user starts monitoring it, sees it in the monitor list with its
 * dynamics, opens its analysis and cancels it.
 */
public class UserTrademarkMonitoringTest extends StubServerTest {

    /**
     * Counts data rows only: the adapter's count includes footer views, so they are subtracted (an
     * adapter of 3 with one footer gives 2), and a list with no adapter yet counts as 0.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    @Test
    public void userMonitorsAMarkSeesItsDynamicsOpensItsAnalysisAndCancelsIt() {
        // The user id set here is what the server keys the monitor tasks by, which the final check
        // on warnTasks for 32001 depends on.
        UserData user = new UserData();
        user.setFuid("32001");
        LoginInfo.inst().setPersonInfo(user);
        Intent mark = new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class);
        mark.putExtra("detailId", "brand_5007");
        mark.putExtra("isNew", true);
        SearchDetailActivity detail = Robolectric.buildActivity(SearchDetailActivity.class, mark).setup().get();
        TextView markName = detail.findViewById(R.id.tv_tm_detail_name);
        // The name appears only once the detail has loaded from the server, so clicking the
        // monitor button before this could act on an unloaded mark.
        waitFor(() -> "星火".equals(markName.getText().toString()));

        // The mark's monitor button adds the task and opens the monitor list on its marks' tab.
        detail.findViewById(R.id.iv_brand_detail_brand_warn).performClick();
        // Peeking leaves the started intent in place; the next line consumes it to build the
        // monitor list.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent monitors = shadowOf(detail).getNextStartedActivity();
        // Nothing launches the started activity by itself, so the test builds it from the captured
        // intent, keeping its extras.
        NewTmWarnActivity activity = Robolectric.buildActivity(NewTmWarnActivity.class, monitors).setup().get();
        ListView list = activity.findViewById(R.id.lv_warn_list);
        waitFor(() -> rows(list) == 1);
        // A null convert view makes the adapter inflate and bind a fresh row for position 0, which
        // the test reads directly.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("星火", ((TextView) row.findViewById(R.id.tv_item_new_warn_list_name)).getText().toString());
        assertEquals("25类", ((TextView) row.findViewById(R.id.tv_item_new_warn_list_brand_type)).getText().toString());

        // The dynamics tab lists the mark's two announcements.
        activity.findViewById(R.id.rb_new_warn_notice).performClick();
        ListView notices = activity.findViewById(R.id.lv_warn_notice);
        // The dynamics load separately from the marks, so the test waits for both announcements
        // before reading the first.
        waitFor(() -> rows(notices) == 2);
        // A number task's dynamic names the mark with its class.
        assertEquals("25类", ((TextView) notices.getAdapter().getView(0, null, notices)
                .findViewById(R.id.tv_item_new_warn_brand_type)).getText().toString());

        // Its analysis: the mark's owner, and on the dynamics tab its announcements and changes.
        activity.findViewById(R.id.rb_new_warn_list_brand).performClick();
        // Returning to the marks tab reloads the list, so the test waits for the single row again
        // before clicking it.
        waitFor(() -> rows(list) == 1);
        // The item click goes through the list's listener with position 0; the id argument is not
        // checked here.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent analysis = shadowOf(activity).getNextStartedActivity();
        // The analysis opens in the generic host activity, which picks its content from this
        // fragment-class extra.
        assertEquals(NewTmWarnDetailFragment.class, analysis.getSerializableExtra("intent_fragment_name"));
        CommonActivityEx host = Robolectric.buildActivity(CommonActivityEx.class, analysis).setup().get();
        TextView owner = host.findViewById(R.id.tv_new_warn_detail_applicant);
        waitFor(() -> "上海明远贸易有限公司".equals(owner.getText().toString()));
        // The application number appears with its label in one text view, so the whole string is
        // compared.
        assertEquals("申请号 20000822", ((TextView) host.findViewById(R.id.tv_new_warn_detail_brand_id)).getText().toString());
        // The dynamics tab's sections stay hidden on the similar marks' tab it opens on.
        assertFalse(host.findViewById(R.id.view_warn_detail_right_data).isShown());
        host.findViewById(R.id.rb_new_warn_detail_right).performClick();
        ViewGroup announcements = host.findViewById(R.id.view_warn_detail_announcement_data);
        ViewGroup changes = host.findViewById(R.id.view_warn_detail_change_data);
        // Announcements and changes fill in asynchronously; the test waits until both sections
        // have at least one child view.
        waitFor(() -> announcements.getChildCount() > 0 && changes.getChildCount() > 0);
        assertTrue(host.findViewById(R.id.view_warn_detail_right_data).isShown());
        // The mark's change of applicant name, as the register holds it.
        assertEquals("上海明远贸易有限公司", ((TextView) changes.getChildAt(0)
                .findViewById(R.id.tv_item_new_warn_change_applicant_after)).getText().toString());

        // Selecting the task and confirming the cancel takes it off the list and off the server.
        assertFalse(activity.findViewById(R.id.tv_warn_no_data_content).isShown());
        assertFalse(activity.findViewById(R.id.tv_warn_list_cancel).isShown());
        // The check icon is clicked on a freshly built row, yet the cancel button appears, so the
        // selection reaches the activity through the adapter's listener rather than living in the
        // old row view.
        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_item_new_warn_list_check).performClick();
        assertTrue(activity.findViewById(R.id.tv_warn_list_cancel).isShown());
        activity.findViewById(R.id.tv_warn_list_cancel).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).positiveBtn.performClick();
        waitFor(() -> rows(list) == 0);
        // Checking the stored records as well as the list shows the cancel reached the server and
        // not only the screen.
        assertTrue(Data.findAll("warnTasks", "userId", "32001").isEmpty());
    }

    /** User 32002 watches 星火 in classes 25 and 35: others' similar marks in 35's first-review issues are risks. */
    @Test
    public void similarMarksAnnouncedForFirstReviewAreRiskDynamics() {
        // A different user, 32002, whose monitored mark covers two classes, so these records stay
        // apart from the first test's.
        UserData user = new UserData();
        user.setFuid("32002");
        LoginInfo.inst().setPersonInfo(user);
        Intent marks = new Intent(RuntimeEnvironment.getApplication(), NewTmWarnActivity.class);
        marks.putExtra("listType", 3);
        NewTmWarnActivity activity = Robolectric.buildActivity(NewTmWarnActivity.class, marks).setup().get();
        activity.findViewById(R.id.rb_new_warn_notice).performClick();
        ListView notices = activity.findViewById(R.id.lv_warn_notice);
        // Its two announcements, then 群星, 星月 and 恒星, each in its issue.
        waitFor(() -> rows(notices) == 5);
        // Row 2 is the first similar-mark dynamic, right after the two announcements.
        View risk = notices.getAdapter().getView(2, null, notices);
        assertEquals("初审近似", ((TextView) risk.findViewById(R.id.tv_item_new_warn_notice_data_type)).getText().toString());
        assertEquals("风险预警", ((TextView) risk.findViewById(R.id.tv_item_new_warn_notice_big_type)).getText().toString());
        // The data count on a risk row is read as text, here 1 for this issue.
        assertEquals("1", ((TextView) risk.findViewById(R.id.tv_item_new_warn_notice_data_num)).getText().toString());
    }

    @Test
    public void privilegesBoughtForAMonitoredMarkAreOrderedAndPaid() {
        // User 32002 monitors 星火 in classes 25 and 35.
        UserData user = new UserData();
        user.setFuid("32002");
        LoginInfo.inst().setPersonInfo(user);
        Intent marks = new Intent(RuntimeEnvironment.getApplication(), NewTmWarnActivity.class);
        marks.putExtra("listType", 3);
        NewTmWarnActivity activity = Robolectric.buildActivity(NewTmWarnActivity.class, marks).setup().get();
        ListView list = activity.findViewById(R.id.lv_warn_list);
        // Two classes of one mark show as a single row; the class count appears later on the
        // purchase sheet as 2.
        waitFor(() -> rows(list) == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_item_new_warn_list_check).performClick();
        activity.findViewById(R.id.tv_warn_list_buy_service).performClick();
        // The purchase sheet opens as a dialog; waiting until it shows keeps its views from being
        // read half-built.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The sheet's views are found through the dialog window's decor view, not the activity.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("共计类别：2类", ((TextView) sheet.findViewById(R.id.tv_dialog_warn_buy_rights_brand_num)).getText().toString());
        // The longest term comes first; one year for the two classes is 19.80 yuan.
        sheet.findViewById(R.id.view_dialog_warn_buy_rights_product_three).performClick();
        assertEquals("¥19.80", ((TextView) sheet.findViewById(R.id.tv_dialog_warn_buy_rights_total_price)).getText().toString());
        sheet.findViewById(R.id.view_dialog_warn_buy_rights_create_order).performClick();

        // Payment is started for a result, so it appears among activities started for result, not
        // among plain starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The order is looked up by the number passed to the payment screen, which ties the intent
        // to the stored record.
        JsonObject order = Data.find("orders", "orderNo", pay.getStringExtra("orderNo"));
        assertEquals("32002", Data.text(order.get("userId")));
        // Amounts are in hundredths of a yuan: 19.80 × 100 = 1980, both in the stored order and in
        // the price extra.
        assertEquals(1980, order.get("total").getAsLong());
        assertEquals(1980, pay.getLongExtra("price", 0));
    }
}
