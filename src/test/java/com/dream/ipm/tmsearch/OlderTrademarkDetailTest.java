/*
 * These tests open the older TmSearchDetailActivity directly through intent extras: either by an
 * id, or by an empty id plus a key and type 1 for a registration number. The page fills in from
 * the stub server, so each test polls until the name field or a toast shows. The first test also
 * follows the notice count to TmGongGaoListActivity. It reads that activity's static gonggaoList
 * without building the activity.
 */
package com.dream.ipm.tmsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The older detail page and its official notices, opened as the older warning list opens
 * it, through the legacy form requests.
 */
public class OlderTrademarkDetailTest extends StubServerTest {

    @Test
    public void theOlderDetailShowsTheMarkAndListsItsNotices() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TmSearchDetailActivity.class);
        intent.putExtra("id", "brand_5001");
        TmSearchDetailActivity activity = Robolectric.buildActivity(TmSearchDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_tmsearch_detail_tmname);
        // The test polls until the loaded name appears.
        waitFor(() -> "星光".equals(name.getText().toString()));
        assertEquals("20000000", ((TextView) activity.findViewById(R.id.tv_tmsearch_detail_regnum)).getText().toString());
        // The status is the last step of the official process.
        assertEquals("商标注册完成", ((TextView) activity.findViewById(R.id.tv_tmsearch_detail_status)).getText().toString());
        // For brand_5001 the count label reads 共有N条公告 with N = 2.
        assertEquals("共有2条公告", ((TextView) activity.findViewById(R.id.tv_tmsearch_detail_gonggao)).getText().toString());

        // Scrolled down to the count, a finger on it opens the notices (its row takes the tap).
        TextView notices = activity.findViewById(R.id.tv_tmsearch_detail_gonggao);
        // The label is scrolled onto the screen first, so the touch lands on a visible spot.
        notices.requestRectangleOnScreen(new Rect(0, 0, notices.getWidth(), notices.getHeight()), true);
        // A real touch is used instead of performClick, because the tap is taken by the label's
        // row, not the label itself.
        AppScreens.touch(activity, notices);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(TmGongGaoListActivity.class.getName(), list.getComponent().getClassName());
        // The first notice's issue number must be 1400.
        assertEquals("1400", TmGongGaoListActivity.gonggaoList.get(0).getQihao());
    }

    @Test
    public void theOlderDetailFindsTheMarkOfARegistrationNumber() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TmSearchDetailActivity.class);
        intent.putExtra("id", "");
        intent.putExtra("key", "20000137");
        // An empty id with a key and type 1 looks the mark up by registration number 20000137.
        intent.putExtra("type", "1");
        TmSearchDetailActivity activity = Robolectric.buildActivity(TmSearchDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_tmsearch_detail_tmname);
        waitFor(() -> "星光大道".equals(name.getText().toString()));
    }

    @Test
    public void anUnknownRegistrationNumberSaysNothingWasFound() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TmSearchDetailActivity.class);
        intent.putExtra("id", "");
        intent.putExtra("key", "29999999");
        intent.putExtra("type", "1");
        Robolectric.buildActivity(TmSearchDetailActivity.class, intent).setup();
        // For a number the stub server has no mark for, only the 未查询到数据！ toast shows, and the test
        // waits for its text.
        waitFor(() -> "未查询到数据！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
