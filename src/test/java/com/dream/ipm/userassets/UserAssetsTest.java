package com.dream.ipm.userassets;

import static com.dream.ipm.orderpay.Screens.rowWithText;
import static com.dream.ipm.orderpay.Screens.rows;
import static com.dream.ipm.orderpay.Screens.text;
import static com.dream.ipm.orderpay.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.orderpay.Screens;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * The user-assets screen, opened from the partner's centre as it opens it, shows the
 * server's balance and balance history, and on the quandou tab the quandou count and history
 * (newest first), each paged down to its oldest row, and 余额说明 says what the balance is for;
 * the points screen shows the points count and history.
 */
public class UserAssetsTest extends StubServerTest {

    @After
    public void forgetAppState() {
        Screens.forgetAppState();
    }

    static View open(Class<? extends BaseFragment> fragment, Bundle args) {
        CommonActivityEx.startFragmentActivity(RuntimeEnvironment.getApplication(), fragment, args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(CommonActivityEx.class, intent).setup().get().getWindow().getDecorView();
    }

    @Test
    public void balanceAndQuandouShowTheServersRecords() throws Exception {
        Screens.login("12001");
        Bundle args = new Bundle();
        args.putInt("assetsNum", 0);
        args.putBoolean("showBalanceTab", true);
        View page = open(AssetsFragment.class, args);
        ListView list = page.findViewById(R.id.lv_my_assets_history);

        waitUntil(() -> text(page, R.id.tv_lv_my_balance_num).equals("3000.00") && rowWithText(list, "余额充值") != null);
        assertEquals(View.GONE, page.findViewById(R.id.view_header_assets_history_balance_warn).getVisibility());
        // The 余额 / 权豆 tabs stand above the list.
        assertTrue(page.findViewById(R.id.rg_assets_tab).getBottom() <= list.getTop());
        // 余额说明 says what the balance is for; 我知道了 closes it.
        page.findViewById(R.id.tv_lv_my_balance_intro).performClick();
        View intro = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Screens.withText(intro, "2. 使用余额支付前，请先设置余额支付密码。"));
        Screens.click(intro, "我知道了");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        page.findViewById(R.id.rb_assets_tab_bean).performClick();
        waitUntil(() -> text(page, R.id.tv_lv_my_assets_num).equals("120") && rowWithText(list, "邀请奖励") != null);
        // The header, then the records newest first.
        View newest = rows(list).get(1);
        assertEquals("邀请奖励", text(newest, R.id.tv_item_lv_assets_history_name));
        assertEquals("+20", text(newest, R.id.tv_item_lv_assets_history_change));
        assertNotNull(rowWithText(list, "注册赠送"));

        // 45 more payments by balance and by 权豆: past the 40th row the older rows page in, down to the first, then 没有更多数据了.
        for (int i = 1; i <= 45; i++) {
            Data.save("balanceHistory", "id", JsonParser.parseString("{userId: '12001', productName: '商标注册', typeName: '余额支付', balanceState: 1,"
                    + " total: 100, accountBalance: " + (300000 - 100 * i) + ", createTime: '2024-04-01 10:00:00'}").getAsJsonObject());
            Data.save("quandouHistory", "id", JsonParser.parseString("{userId: '12001', operationName: '权豆抵扣', operationDescription: '商标注册',"
                    + " type: 2, quandouCharge: 1, quandouSurplus: " + (120 - i) + ", createTime: '2024-04-01 10:00:00'}").getAsJsonObject());
        }
        for (int tab : new int[] {R.id.rb_assets_tab_balance, R.id.rb_assets_tab_bean}) {
            page.findViewById(tab).performClick();
            waitForPendingWork();
            for (int pages = 0; pages < 2; pages++) {
                list.setSelection(list.getCount() - 1);
                Screens.idle();
                shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
                waitForPendingWork();
            }
            assertNotNull(rowWithText(list, tab == R.id.rb_assets_tab_bean ? "注册赠送" : "余额充值"));
            assertNotNull(rowWithText(list, "没有更多数据了"));
        }
    }

    @Test
    public void pointsShowTheServersCountAndHistory() throws Exception {
        Screens.login("12001");
        Bundle args = new Bundle();
        args.putInt("assetsNum", 0);
        View page = open(com.dream.ipm.usercenter.AssetsFragment.class, args);
        ListView list = page.findViewById(R.id.lv_my_assets_history);

        waitUntil(() -> text(page, R.id.tv_lv_my_assets_num).equals("560") && rowWithText(list, "下单奖励") != null);
        assertNotNull(rowWithText(list, "权豆结余 560"));
        assertNotNull(rowWithText(list, "签到"));
        assertEquals(View.GONE, page.findViewById(R.id.view_assets_no_data).getVisibility());
    }
}
