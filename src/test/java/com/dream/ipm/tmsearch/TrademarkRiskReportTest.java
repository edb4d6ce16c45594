package com.dream.ipm.tmsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.AndroidJsBridge;
import com.dream.ipm.R;
import com.dream.ipm.dialog.CustomBaseDialog;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The registration-risk report of a name, opened from the search screen.
 */
public class TrademarkRiskReportTest extends StubServerTest {

    @Test
    public void theReportOfANameShowsItsSimilarMarksByClass() {
        TrademarkSearchTest.logIn();
        BrandSearchActivity search = TrademarkSearchTest.openSearch();
        TrademarkSearchTest.search(search, "星光");
        waitFor(() -> search.resultAdapter.tradePosition == 2);
        search.binding.viewBrandSearchReport.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("星光", next.getStringExtra("keyWord"));

        BrandRiskReportActivity host = Robolectric.buildActivity(BrandRiskReportActivity.class, next).setup().get();
        BrandRiskReportFragment report = (BrandRiskReportFragment) host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitFor(() -> report.riskTypeMap != null);

        // Every class with marks sharing a character with the name is high risk; the rest are low.
        assertEquals("5", report.binding.tvBrandRiskReportHighTypeNum.getText().toString());
        assertEquals("40", report.binding.tvBrandRiskReportLowTypeNum.getText().toString());
        TextView names = report.binding.lvBrandRiskReportHighTypeDetail.getChildAt(0)
                .findViewById(R.id.tv_item_brand_risk_report_type_detail_names);
        assertEquals("星光,星辰,星空,星途,星梦", names.getText().toString());
        // The legal states of the marks found for the name: 星光 is registered, 星光大道 announced.
        waitFor(() -> "1".equals(report.binding.tvReportRegNum.getText().toString()));
        assertEquals("1", report.binding.tvReportAnnouncementNum.getText().toString());
        assertEquals("0", report.binding.tvReportRejectNum.getText().toString());
        // The saved picture's title and code show only while it is being saved.
        assertFalse(report.binding.tvBrandRiskReportSaveTime.isShown());

        // A class opens its similar marks, with a mark for sale of that class recommended.
        report.binding.lvBrandRiskReportHighTypeDetail.getChildAt(4).performClick();
        Intent similarIntent = shadowOf(host).getNextStartedActivity();
        assertEquals("30", similarIntent.getStringExtra("type"));
        CommonActivityEx similarHost = Robolectric.buildActivity(CommonActivityEx.class, similarIntent).setup().get();
        BrandRiskReportSimilarFragment similar = (BrandRiskReportSimilarFragment)
                similarHost.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(5, similar.mBinding.lvBrandRiskReportSimilar.getAdapter().getItemCount());
        // Its rows claim no 驰名/著名/地理标志 mark: this report's rows carry none. The row is bound
        // here, as the list binds it: the test screen may leave the list no room below the card.
        RecyclerView.Adapter adapter = similar.mBinding.lvBrandRiskReportSimilar.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(similar.mBinding.lvBrandRiskReportSimilar, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        View row = holder.itemView;
        assertEquals(View.GONE, row.findViewById(R.id.iv_tm_search_item_chi).getVisibility());
        TextView recommended = similar.mTradeRecommendView.findViewById(R.id.tv_tm_search_item_name);
        waitFor(() -> "新星光".equals(recommended.getText().toString()));
        assertEquals(View.VISIBLE, similar.mTradeRecommendView.getVisibility());
        // The card stands above the class name, not over it.
        AppScreens.idle();
        int[] card = new int[2];
        int[] page = new int[2];
        similar.mTradeRecommendView.getLocationInWindow(card);
        similar.mBinding.tvBrandRiskReportSimilarType.getLocationInWindow(page);
        assertTrue(card[1] + similar.mTradeRecommendView.getHeight() <= page[1]);
        // Made again (as when the phone turns), the frame holds the new page alone: no card of the
        // old page is left behind in it.
        CommonActivityEx turned = Robolectric.buildActivity(CommonActivityEx.class, similarIntent).setup().recreate().get();
        assertEquals(1, ((ViewGroup) turned.findViewById(R.id.content_frame)).getChildCount());

        // Class 09 has none for sale: no recommendation card.
        report.binding.lvBrandRiskReportHighTypeDetail.getChildAt(0).performClick();
        CommonActivityEx noSaleHost = Robolectric.buildActivity(CommonActivityEx.class, shadowOf(host).getNextStartedActivity()).setup().get();
        BrandRiskReportSimilarFragment noSale = (BrandRiskReportSimilarFragment)
                noSaleHost.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitForPendingWork();
        assertFalse(noSale.mTradeRecommendView.findViewById(R.id.tv_brand_trade_recommend_more).isShown());

        // "More" lists every mark for sale of the name in that class.
        similar.mTradeRecommendView.findViewById(R.id.tv_brand_trade_recommend_more).performClick();
        Intent moreIntent = shadowOf(similarHost).getNextStartedActivity();
        CommonActivityEx moreHost = Robolectric.buildActivity(CommonActivityEx.class, moreIntent).setup().get();
        BrandTradeRecommendFragment more = (BrandTradeRecommendFragment)
                moreHost.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitFor(() -> more.searchItems.size() == 1);
        assertEquals("新星光", more.searchItems.get(0).getTmName());
    }

    @Test
    public void theClassesChosenOnTheChoicePageComeBackAndTheReportCoversThem() {
        TrademarkSearchTest.logIn();
        BrandSearchActivity search = TrademarkSearchTest.openSearch();
        TrademarkSearchTest.search(search, "星光");
        search.binding.viewBrandSearchReport.performClick();
        BrandRiskReportActivity host = Robolectric.buildActivity(BrandRiskReportActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        BrandRiskReportFragment report = (BrandRiskReportFragment) host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitFor(() -> "5".equals(report.binding.tvBrandRiskReportHighTypeNum.getText().toString()));

        // 评估类别 选择 opens the choice page, which hands back classes 09 and 30 through the bridge.
        AppScreens.click(AppScreens.root(host), "选择");
        ShadowActivity.IntentForResult choice = shadowOf(host).getNextStartedActivityForResult();
        OrderWebActivity page = Robolectric.buildActivity(OrderWebActivity.class, choice.intent).setup().get();
        AndroidJsBridge bridge = (AndroidJsBridge) shadowOf((WebView) page.findViewById(R.id.web_content)).getJavascriptInterface("Android");
        bridge.chooseReportType("{\"type\":1,\"list\":[{\"cgNum\":\"09\"},{\"cgNum\":\"30\"}]}");
        AppScreens.idle();
        assertTrue(page.isFinishing());
        shadowOf(host).receiveResult(choice.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        // The report is made again for those two classes alone.
        waitFor(() -> "2".equals(report.binding.tvBrandRiskReportHighTypeNum.getText().toString()));
        assertEquals("0", report.binding.tvBrandRiskReportLowTypeNum.getText().toString());
        assertEquals("09、30类", report.binding.tvBrandRiskReportChoseName.getText().toString());
    }

    @Test
    public void aNameWithARiskWordShowsTheNoticeUntilItIsAcknowledged() {
        TrademarkSearchTest.logIn();
        BrandSearchActivity search = TrademarkSearchTest.openSearch();
        TrademarkSearchTest.search(search, "中华星");
        search.binding.viewBrandSearchReport.performClick();
        Robolectric.buildActivity(BrandRiskReportActivity.class, shadowOf(search).getNextStartedActivity()).setup();

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomBaseDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(AppScreens.withText(notice.getWindow().getDecorView(),
                "您的商标名称中含有风险词汇，可能导致商标注册申请被驳回，请谨慎申请。").isShown());
        AppScreens.withText(notice.getWindow().getDecorView(), "我知道了").performClick();
        assertFalse(notice.isShowing());
    }
}
