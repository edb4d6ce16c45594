/*
 * Walks the seeded agent through the workbench's enterprise report tool, with w360dp-h1280dp
 * qualifiers. After the agent is logged in through AgentScreens, the income tile is polled until
 * the server's value appears. The test then fills the report form, picks a company from the
 * suggestion popup and produces the free report, which the server records in its exports
 * collection. The records page opened next lists that export and renders it as a PDF, and the
 * row's swipe menu deletes it. Pressing the action again must then create a paid order. The @After
 * hook clears the app state AgentScreens keeps.
 */
package com.dream.ipm.usercenter;

import static com.dream.ipm.usercenter.agent.AgentScreens.click;
import static com.dream.ipm.usercenter.agent.AgentScreens.next;
import static com.dream.ipm.usercenter.agent.AgentScreens.shownPdf;
import static com.dream.ipm.usercenter.agent.AgentScreens.startedActivity;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForText;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.ShowPdfFileFragment;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * The workbench: its overview shows the partner's income; a company's report made with
 * its enterprise report tool and the partner's free export opens the export records, which list
 * it and show it (a PDF of the company's marks); a record deleted there leaves the server; the next
 * report is paid for on the pay screen.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class EnterpriseReportTest extends StubServerTest {

    @After
    public void forget() {
        AgentScreens.forgetAppState();
    }

    @Test
    public void aFreeReportIsShownInTheExportRecordsAndTheNextIsPaid() throws Exception {
        // Storage is mounted before login; ShowPdfFileFragment later reads the report from its
        // localPath.
        AgentScreens.mountStorage();
        MainActivity main = AgentScreens.loginInAgentMode(AgentScreens.AGENT);
        main.findViewById(R.id.main_tab_work).performClick();
        // The overview shows the income the server counts (earned less withdrawn).
        waitUntil(() -> main.findViewById(R.id.tv_work_month_income) != null);
        TextView income = main.findViewById(R.id.tv_work_month_income);
        // The text is polled because a server reply fills it after the view exists. 800.00 is the
        // same withdrawable figure MyIncomeTest derives as 1000 earned less 200 withdrawn.
        waitUntil(() -> "800.00".equals(income.getText().toString()));
        main.findViewById(R.id.view_work_tools_analyse_report).performClick();
        CommonActivityEx report = next(main, CommonActivityEx.class);
        EnterpriseAnalyseReportAgentFragment form = (EnterpriseAnalyseReportAgentFragment) report.getCurContentFragment();
        // Waiting for the free-report label makes sure the form has loaded the agent's free export
        // before any field is filled.
        waitForText(report, "免费生成报告");

        form.binding.etEnterpriseAnalyseReportCompany.setText("北京星辰科技");
        // A partial name opens the suggestion popup. Clicking the full name in the popup chooses
        // the company the report covers, and that name is the title the export is later listed
        // under.
        waitUntil(() -> form.companyPopup != null && form.companyPopup.isShowing());
        click(form.companyPopup.getContentView(), "北京星辰科技有限公司");
        form.binding.etEnterpriseAnalyseReportProduceCompany.setText("示例知识产权代理公司");
        form.binding.etEnterpriseAnalyseReportPerson.setText("李明");
        form.binding.etEnterpriseAnalyseReportPhone.setText("13800001601");
        form.binding.tvEnterpriseAnalyseReportAction.performClick();
        // Production is asynchronous, so the exports collection is polled until a record for the
        // agent appears. Only then is its type field read.
        waitUntil(() -> !Data.findAll("exports", "userId", AgentScreens.AGENT).isEmpty());
        JsonObject made = Data.findAll("exports", "userId", AgentScreens.AGENT).get(0);
        assertEquals("企业报告", Data.text(made.get("导出类型")));

        // The label switching to the paid one shows the free export is used. The records screen is
        // the activity that production started.
        waitForText(report, "付费生成报告");
        CommonActivityEx records = next(report, CommonActivityEx.class);
        waitForText(records, "北京星辰科技有限公司的商标信息");
        SwipeMenuListView list = records.findViewById(R.id.lv_export_records);
        // Position 0 is the only record, the one just made; clicking it starts a CommonActivityEx
        // holding the PDF viewer.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ShowPdfFileFragment file = (ShowPdfFileFragment) next(records, CommonActivityEx.class).getCurContentFragment();
        // The rendered text doubles as the assertion message, so a failure prints what the PDF
        // held.
        String marks = shownPdf(file.binding.pdfFileView, file.localPath);
        assertTrue(marks, marks.contains("20000000 星光 第9类 已注册") && marks.contains("20002740 星梦 第9类 注册申请中"));
        // Tapping the option icon opens the row's swipe menu. The delete item is then reached by
        // its position in the row's view tree.
        list.getChildAt(0).findViewById(R.id.iv_item_export_records_option).performClick();
        ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick();
        // Deletion passes through a confirm dialog, and the record must then disappear from the
        // server's exports.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil(() -> Data.findAll("exports", "userId", AgentScreens.AGENT).isEmpty());

        // The free report used, the next one is an order of the report product (19.90 yuan) to pay.
        form.binding.tvEnterpriseAnalyseReportAction.performClick();
        // The pay intent's orderNo keys the server's orders. Their total is in hundredths of a
        // yuan, so 19.90 yuan is 1990.
        Intent pay = startedActivity(OrderPayActivity.class);
        assertEquals(1990, Data.find("orders", "orderNo", pay.getStringExtra("orderNo")).get("total").getAsLong());
    }
}
