/*
 * These tests open SearchDetailActivity and its BrandDetailFragment against the stub server,
 * either from a search result or directly with detailId and isNew extras. openDetail builds the
 * activity and polls until the fragment's brandDetailResult is set, and the checks then read the
 * fragment's binding. The cases cover a logged-in user, a visitor with no person info and an empty
 * captcha session, and an id the server rejects. In the rejected case the result stays null and
 * the api_error toast shows.
 */
package com.dream.ipm.tmsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.utils.SharedStorage;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A trademark's detail page, opened from a search result.
 */
public class TrademarkDetailTest extends StubServerTest {

    static BrandDetailFragment openDetail(Intent intent) {
        SearchDetailActivity activity = Robolectric.buildActivity(SearchDetailActivity.class, intent).setup().get();
        BrandDetailFragment fragment = activity.brandDetailFragment;
        // brandDetailResult stays null until the detail reply arrives, so callers get the fragment
        // only after it has data.
        waitFor(() -> fragment.brandDetailResult != null);
        return fragment;
    }

    @Test
    public void aResultOpensItsDetailWithGoodsAndAnnouncements() {
        TrademarkSearchTest.logIn();
        BrandSearchActivity search = TrademarkSearchTest.openSearch();
        TrademarkSearchTest.search(search, "星光");
        // The first row is clicked only after the result adapter's tradePosition reaches 2 for 星光.
        waitFor(() -> search.resultAdapter.tradePosition == 2);
        // The first visible child is clicked with position and id both 0. The next started
        // activity must be the detail.
        search.binding.lvTmSearchResult.performItemClick(search.binding.lvTmSearchResult.getChildAt(0), 0, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchDetailActivity.class.getName(), next.getComponent().getClassName());

        BrandDetailFragment detail = openDetail(next);
        assertEquals("星光", detail.binding.tvTmDetailName.getText().toString());
        // The page opens at its head: the name is on screen, not pushed below it.
        waitForPendingWork();
        // After pending work runs, a visible global rectangle for the name shows the page was not
        // scrolled past its head.
        assertTrue(detail.binding.tvTmDetailName.getGlobalVisibleRect(new Rect()));
        assertEquals("20000000", detail.binding.tvTmDetailRegNum.getText().toString());
        // 星光 is 驰名: the detail shows the crown, as its result row does, not the 地理标志 pin.
        assertEquals(View.VISIBLE, detail.binding.ivTmDetailChi.getVisibility());
        assertEquals(View.GONE, detail.binding.ivTmDetailDi.getVisibility());
        // Its English applicant shows; it has no English address and is not for sale.
        assertTrue(detail.binding.tvTmDetailApplicantEn.isShown());
        assertFalse(detail.binding.tvTmDetailApplicantAddressEn.isShown());
        assertFalse(detail.binding.tvSearchDetailTrade.isShown());
        // The goods list holds 3 entries.
        assertEquals(3, detail.binding.rvBrandDetailGoods.getAdapter().getItemCount());
        assertEquals(View.GONE, detail.binding.tvBrandDetailAnnounceEmpty.getVisibility());
        // With 2 announcement rows, the empty-announcement label stays hidden.
        assertEquals(2, detail.binding.lvBrandDetailAnnounce.getChildCount());
        TextView first = detail.binding.lvBrandDetailAnnounce.getChildAt(0).findViewById(R.id.tv_item_evaluation_instruments_name);
        assertEquals("第1400期初步审定公告第100页", first.getText().toString());
        // The official process, newest step last as the reply gives it.
        assertEquals(3, detail.binding.lvBrandDetailProcess.getChildCount());
        TextView step = detail.binding.lvBrandDetailProcess.getChildAt(0).findViewById(R.id.tv_item_brand_process_status_name);
        assertEquals("商标注册申请", step.getText().toString());

        // The evaluation document opens on its own page and is downloaded there.
        assertEquals(1, detail.binding.lvBrandDetailEvaluationInstruments.getChildCount());
        // Both storage permissions are granted before the tap, so the document page's download is
        // not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.binding.lvBrandDetailEvaluationInstruments.getChildAt(0).performClick();
        Intent document = shadowOf(detail.getActivity()).getNextStartedActivity();
        // The document page is a CommonActivity that hosts EvaluationInstrumentsFragment in
        // content_frame.
        CommonActivity host = Robolectric.buildActivity(CommonActivity.class, document).setup().get();
        EvaluationInstrumentsFragment evaluation = (EvaluationInstrumentsFragment)
                host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The progress bar going GONE marks the download as finished.
        waitFor(() -> evaluation.binding.progressBar.getVisibility() == View.GONE);
        // The file at localPdfPath must then be non-empty.
        assertTrue(new File(evaluation.localPdfPath).length() > 0);
    }

    @Test
    public void aMarkForSaleOpenedWithoutItsPriceShowsTheTradeButton() {
        TrademarkSearchTest.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class);
        intent.putExtra("detailId", "brand_5012");
        intent.putExtra("isNew", true);
        // brand_5012 is opened without a price extra, yet its trade button must still show.
        assertTrue(openDetail(intent).binding.tvSearchDetailTrade.isShown());
    }

    @Test
    public void aVisitorPassesTheCaptchaBeforeTheDetailShows() {
        LoginInfo.inst().setPersonInfo(null);
        // No person info and an empty captcha session make this a visitor who has not passed the
        // captcha yet.
        SharedStorage.inst().setGeeTestNoLoginSession("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class);
        intent.putExtra("detailId", "brand_5002");
        intent.putExtra("isNew", true);

        // openDetail's wait on the result covers the captcha step that comes before the detail
        // request.
        BrandDetailFragment detail = openDetail(intent);
        assertEquals("星光大道", detail.binding.tvTmDetailName.getText().toString());
        // The session the passed captcha opened is kept for the visitor's next requests.
        assertFalse(SharedStorage.inst().getGeeTestNoLoginSession().isEmpty());
    }

    @Test
    public void anUnknownTrademarkShowsTheRequestError() {
        TrademarkSearchTest.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class);
        // brand_0 is an id whose request fails on the stub server.
        intent.putExtra("detailId", "brand_0");
        intent.putExtra("isNew", true);
        // openDetail is not used here, because it would wait for a result that never arrives.
        SearchDetailActivity activity = Robolectric.buildActivity(SearchDetailActivity.class, intent).setup().get();
        String failed = activity.getString(R.string.api_error);
        waitFor(() -> failed.equals(TrademarkSearchTest.latestToast()));
        // The failure shows the api_error string as a toast and leaves brandDetailResult null.
        assertEquals(null, activity.brandDetailFragment.brandDetailResult);
    }
}
