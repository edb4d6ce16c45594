package com.dream.ipm.tmsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dream.ipm.testsupport.AppScreens.shownResource;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.tmsearch.model.BrandSearchItem;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The trademark search, opened as the home screen's search box opens it.
 */
public class TrademarkSearchTest extends StubServerTest {

    /** A logged-in user (the demo account of the stand-in), as the app restores it at start. */
    static void logIn() {
        UserData user = new UserData();
        user.setFuid("10001");
        user.setUserPhone("13800000001");
        LoginInfo.inst().setPersonInfo(user);
        SharedStorage.inst().setLoginUserNamePwd("13800000001", "123456");
    }

    static BrandSearchActivity openSearch() {
        return Robolectric.buildActivity(BrandSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrandSearchActivity.class)).setup().get();
    }

    /** Types the keyword and presses the keyboard's search key. */
    static void search(BrandSearchActivity activity, String keyword) {
        activity.binding.etTmSearchBar.setText(keyword);
        activity.binding.etTmSearchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The text of the toast shown last (the app's toasts carry their own view). */
    static String latestToast() {
        return ShadowToast.getLatestToast() == null ? null : textIn(ShadowToast.getLatestToast().getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    @Before
    public void setUp() {
        logIn();
        SharedStorage.inst().setSearchSequence("");
        SharedStorage.inst().setBrandSearchHistory("[]");
    }

    @Test
    public void searchListsTheMarksContainingTheNameAFilterNarrowsThemAndPagingLoadsMore() {
        BrandSearchActivity activity = openSearch();
        search(activity, "星");
        // The first page, with the first mark for sale promoted to the third row.
        waitFor(() -> activity.binding.lvTmSearchResult.getVisibility() == View.VISIBLE
                && activity.resultAdapter.tradePosition == 2);
        assertEquals(25, activity.totalResults);
        assertEquals(21, activity.resultAdapter.getCount());
        for (BrandSearchItem item : activity.resultAdapter.getSearchItems()) {
            assertTrue(item.getTmName(), item.getTmName().contains("星"));
        }
        TextView firstName = activity.binding.lvTmSearchResult.getChildAt(0).findViewById(R.id.tv_tm_search_item_name);
        // The row of the mark for sale shows (its layout starts hidden for the risk report).
        assertEquals(View.VISIBLE, activity.resultAdapter.getView(2, null, activity.binding.lvTmSearchResult).getVisibility());
        // It carries the buy mark, a picture the user taps to buy the mark.
        ImageView buy = activity.resultAdapter.getView(2, null, activity.binding.lvTmSearchResult).findViewById(R.id.iv_tm_search_item_buy);
        assertTrue(buy.getVisibility() == View.VISIBLE && buy.getDrawable() != null);
        assertTrue(firstName.getText().toString().contains("星"));

        // Scrolling to the end loads the second page.
        int shown = activity.resultAdapter.getCount();
        activity.binding.lvTmSearchResult.setSelection(shown - 1);
        shadowOf(activity.getMainLooper()).idle();
        shadowOf(activity.binding.lvTmSearchResult).getOnScrollListener()
                .onScrollStateChanged(activity.binding.lvTmSearchResult, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> activity.resultAdapter.getCount() == shown + 5);

        // The class filter lists the classes found; choosing one searches within it.
        activity.binding.tvBrandSearchSiftType.performClick();
        assertEquals(View.VISIBLE, activity.binding.viewSearchSiftContent.getVisibility());
        assertEquals(5, activity.binding.lvSearchSiftContent.getChildCount());
        activity.binding.lvSearchSiftContent.getChildAt(0).performClick();
        waitFor(() -> activity.totalResults < 25 && activity.resultAdapter.getCount() == activity.totalResults);
        for (BrandSearchItem item : activity.resultAdapter.getSearchItems()) {
            assertEquals(activity.typeCode, item.getIntCls());
        }
        assertEquals(View.GONE, activity.binding.viewSearchSiftContent.getVisibility());
    }

    @Test
    public void tappingTheLoadingRowOfTheNextPageOpensNothing() {
        BrandSearchActivity activity = openSearch();
        search(activity, "星");
        waitFor(() -> activity.resultAdapter.tradePosition == 2);
        int shown = activity.resultAdapter.getCount();
        activity.loadNextPage();
        activity.binding.lvTmSearchResult.performItemClick(activity.footerView, shown, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyKeywordSendsNoSearchAndTheReportAsksForANameAndANumberWithNoMarkSaysSo() {
        BrandSearchActivity activity = openSearch();
        search(activity, "  ");
        shadowOf(activity.getMainLooper()).idle();
        // The page before any search tells how to search.
        assertEquals(View.VISIBLE, activity.binding.ivFirstComeIn.getVisibility());
        assertEquals(R.drawable.image_tm_search_first_come_in, shownResource(activity.binding.ivFirstComeIn));
        assertEquals(0, activity.resultAdapter.getCount());

        activity.binding.viewBrandSearchReport.performClick();
        assertEquals("请输入商标名称", latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A number no mark has: the page says nothing was found.
        search(activity, "20007777");
        waitFor(() -> activity.binding.ivTmSearchNoResult.getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.image_tm_search_no_result, shownResource(activity.binding.ivTmSearchNoResult));
    }

    @Test
    public void searchesPastTheBurstLimitGoOnAfterTheCaptcha() {
        BrandSearchActivity activity = openSearch();
        activity.binding.etTmSearchBar.setText("星光");
        // Each search asks for the results and the promoted mark; the stand-in wants the captcha
        // once a burst of searches passes its limit, and the search goes on after it.
        for (int i = 0; i < 40 && activity.uniqueCode == null; i++) {
            activity.resultAdapter.setTradePosition(-1);
            activity.binding.tvTmSearchBarText.performClick();
            waitFor(() -> activity.resultAdapter.tradePosition == 2);
        }
        assertNotNull(activity.uniqueCode);
        waitFor(() -> activity.resultAdapter.tradePosition == 2 && activity.resultAdapter.getCount() == 4);
        assertEquals("星光", activity.resultAdapter.getSearchItems().get(0).getTmName());
    }

    @Test
    public void aSensitiveNameIsWarnedAbout() {
        BrandSearchActivity activity = openSearch();
        // A word of several kinds shows the dialog listing them.
        search(activity, "中华老字号");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("中华", ((TextView) dialog.findViewById(R.id.tv_dialog_sensitive_word_name)).getText().toString());
        assertEquals("国家名称  夸大宣传", ((TextView) dialog.findViewById(R.id.tv_dialog_sensitive_word_note)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_sensitive_word_know).performClick();
        assertTrue(!dialog.isShowing());

        // A word of one kind that may still be registered only gets a toast.
        search(activity, "特供");
        waitFor(() -> "您搜索的 “特供” 是误导公众，请谨慎申请".equals(latestToast()));
    }

    @Test
    public void theChosenSortOrdersTheResults() {
        BrandSearchActivity activity = openSearch();
        activity.binding.etTmSearchBar.setText("星光");
        activity.binding.viewTmSearchOrderPop.performClick();
        // The options are written in a colour that shows on the dialog's white panel.
        CheckBox applyDown = activity.sortDialog.findViewById(R.id.cb_search_apply_down);
        assertNotEquals(Color.WHITE, applyDown.getCurrentTextColor());
        applyDown.performClick();
        activity.sortDialog.findViewById(R.id.bt_submit_dialog_search_sequence).performClick();
        assertEquals("申请时间:降序", SharedStorage.inst().getSearchSequence());
        waitFor(() -> activity.resultAdapter.tradePosition == 2);
        // Newest application first; the mark for sale is also promoted to the third row.
        assertEquals("新星光", activity.resultAdapter.getSearchItems().get(0).getTmName());
        assertEquals("星光大道", activity.resultAdapter.getSearchItems().get(1).getTmName());
        assertEquals("星光", activity.resultAdapter.getSearchItems().get(3).getTmName());
    }

    @Test
    public void theGoodsWaySearchesTheGoodsItems() {
        BrandSearchActivity activity = openSearch();
        activity.binding.etTmSearchBar.setText("咖啡");
        activity.binding.rbTmSearchGoods.performClick();
        waitFor(() -> activity.resultAdapter.getCount() > 0);
        // Goods pages count from 1; every mark found sells coffee (class 30) or runs a café (43).
        assertEquals("goods", activity.searchWay);
        assertEquals(12, activity.totalResults);
        assertEquals(2, activity.pageNo);
        for (BrandSearchItem item : activity.resultAdapter.getSearchItems()) {
            assertTrue(item.getIntCls(), item.getIntCls().equals("30") || item.getIntCls().equals("43"));
        }

        // Its sort keys order the goods: newest application first, then oldest first.
        activity.binding.viewTmSearchOrderPop.performClick();
        activity.sortDialog.findViewById(R.id.cb_search_apply_down).performClick();
        activity.sortDialog.findViewById(R.id.bt_submit_dialog_search_sequence).performClick();
        waitFor(() -> activity.pageNo == 2 && "星云".equals(activity.resultAdapter.getSearchItems().get(0).getTmName()));
        activity.binding.viewTmSearchOrderPop.performClick();
        activity.sortDialog.findViewById(R.id.cb_search_apply_up).performClick();
        activity.sortDialog.findViewById(R.id.bt_submit_dialog_search_sequence).performClick();
        waitFor(() -> activity.pageNo == 2 && "天成".equals(activity.resultAdapter.getSearchItems().get(0).getTmName()));
    }
}
