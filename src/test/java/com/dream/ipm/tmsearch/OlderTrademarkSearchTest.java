package com.dream.ipm.tmsearch;

import static org.junit.Assert.assertEquals;
import static com.dream.ipm.testsupport.AppScreens.shownResource;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.dream.ipm.R;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.utils.SharedStorage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The older trademark search, opened as the older home screen opens it.
 */
public class OlderTrademarkSearchTest extends StubServerTest {

    @Test
    public void theOlderSearchListsTheMarksOfTheName() {
        TrademarkSearchTest.logIn();
        SharedStorage.inst().setSearchSequence("");
        TmSearchActivity activity = Robolectric.buildActivity(TmSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TmSearchActivity.class)).setup().get();
        // The user is in the search field (Robolectric keeps the window's focus itself).
        shadowOf(activity).setCurrentFocus(activity.etTmSearchBar);
        activity.etTmSearchBar.setText("星光");
        assertEquals("搜索", activity.tvTmSearchBarText.getText().toString());
        // The search text logs in again with the stored account, then searches the exact name.
        activity.tvTmSearchBarText.performClick();
        waitFor(() -> TmSearchActivity.getAdapter(activity).getCount() == 1);
        assertEquals(View.VISIBLE, activity.lvTmSearchResult.getVisibility());

        // The similar way finds every mark containing the name.
        activity.rbTmSearchSimilar.performClick();
        waitFor(() -> TmSearchActivity.getAdapter(activity).getCount() == 3);
        assertEquals("3", activity.textSearchResultNum.getText().toString());
        // Tapping 近似 again (once the way has settled, 100 ms on) opens its options, each box and button with its words.
        waitFor(() -> {
            activity.rbTmSearchSimilar.performClick();
            return activity.viewSimilarSearchSequence.getVisibility() == View.VISIBLE;
        });
        assertEquals("精准", activity.cbSimilarExact.getText().toString());
        assertEquals("确定", activity.btSimilarSubmit.getText().toString());
        activity.rbTmSearchSimilar.performClick();

        // Sorted by applicant, Z to A: 深圳蓝海's 新星光 comes before 北京星辰's 星光.
        activity.viewTmSearchOrderPop.performClick();
        CheckBox applicantDown = TmSearchActivity.getSortDialog(activity).findViewById(R.id.cb_search_za);
        assertEquals("申请人降序", applicantDown.getText().toString());
        applicantDown.performClick();
        TmSearchActivity.getSortDialog(activity).findViewById(R.id.bt_submit_dialog_search_sequence).performClick();
        waitFor(() -> "新星光".equals(((TmDetailInfo) TmSearchActivity.getAdapter(activity).getItem(0)).getName()));
        // 申请类别 30 leaves the one mark of that class.
        activity.cbSearchSiftType.performClick();
        AppScreens.click(activity.lvSearchSiftContent, "30");
        waitFor(() -> "1".equals(activity.textSearchResultNum.getText().toString()));
        assertEquals("新星光", ((TmDetailInfo) TmSearchActivity.getAdapter(activity).getItem(0)).getName());

        // A number no mark has: the page says nothing was found.
        activity.etTmSearchBar.setText("20007777");
        activity.tvTmSearchBarText.performClick();
        waitFor(() -> activity.ivTmSearchNoResult.getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.image_tm_search_no_result, shownResource(activity.ivTmSearchNoResult));
        // Nothing to filter: the last search's filter bar is gone.
        assertEquals(View.GONE, activity.viewSearchSiftBar.getVisibility());
    }

    @Test
    public void openedWithASearchKeyTheOlderSearchListsItsMarksAtOnce() {
        TrademarkSearchTest.logIn();
        SharedStorage.inst().setSearchSequence("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TmSearchActivity.class).putExtra("searchKey", "星光");
        TmSearchActivity activity = Robolectric.buildActivity(TmSearchActivity.class, intent).setup().get();
        waitFor(() -> TmSearchActivity.getAdapter(activity).getCount() == 1);
        assertEquals(View.VISIBLE, activity.lvTmSearchResult.getVisibility());
    }

    @Test
    public void leavingTheOlderSearchBeforeItsFieldTakesFocusDoesNotCrash() {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // Opened without a key, the field takes focus 666 ms on; the user leaves before that.
            Robolectric.buildActivity(TmSearchActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TmSearchActivity.class)).setup().pause().stop().destroy();
            long end = System.currentTimeMillis() + 1000;
            waitFor(() -> System.currentTimeMillis() > end);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), crashes);
    }
}
