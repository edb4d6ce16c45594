package com.dream.ipm.order;

import static com.dream.ipm.usercenter.myorder.OrderScreens.idle;
import static com.dream.ipm.usercenter.myorder.OrderScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.EasyTMActivity;
import com.dream.ipm.R;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.tmapply.UploadDataActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.finalteam.galleryfinal.PhotoPickActivity;
import stubserver.Data;

/**
 * The older orders, from the legacy user centre's 我的订单: an order to pay is listed, opens
 * its detail, is paid by transfer and gets its pay slip uploaded (and removed); an unpaid order is
 * cancelled and then deleted.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class OlderOrdersTest extends StubServerTest {

    /** User 22001's legacy session (order.json), as its login leaves it. */
    @Before
    public void logIn() throws Exception {
        AppScreens.legacyLogin(22001);
    }

    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** The order list as the user centre's 我的订单 row opens it, once the orders are in. */
    private static ActivityController<OrderListActivity> openList() {
        EasyTMActivity home = Robolectric.buildActivity(EasyTMActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.mine_order).performClick();
        ActivityController<OrderListActivity> list = started(home, OrderListActivity.class);
        waitUntil(() -> !rowsOf(list.get()).isEmpty());
        return list;
    }

    /** The rows of the list's first page (orders in hand). */
    private static List<OrderListActivity.OrderItem> rowsOf(OrderListActivity list) {
        ListView rows = list.findViewById(R.id.list_order);
        return ((OrderListActivity.OrderListAdapter) rows.getAdapter()).getmInfos();
    }

    private static int rowOf(OrderListActivity list, String orderNumber) {
        List<OrderListActivity.OrderItem> rows = rowsOf(list);
        for (int i = 0; i < rows.size(); i++) {
            if (orderNumber.equals(rows.get(i).getOrderNumber())) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the order's row; its detail, once the order and its log are shown. */
    private static ActivityController<OrderDetailActivity> openDetail(OrderListActivity list, String orderNumber) {
        ListView rows = list.findViewById(R.id.list_order);
        int row = rowOf(list, orderNumber);
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        ActivityController<OrderDetailActivity> detail = started(list, OrderDetailActivity.class);
        waitUntil(() -> detail.get().findViewById(R.id.pd_orecord).getVisibility() == View.GONE);
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject order(String orderID) {
        return Data.find("tradeOrders", "orderID", orderID);
    }

    @Test
    public void orderIsPaidByTransferAndItsPaySlipUploaded() throws Exception {
        ActivityController<OrderListActivity> list = openList();
        assertTrue(rowOf(list.get(), "42001") >= 0);
        ActivityController<OrderDetailActivity> detail = openDetail(list.get(), "42001");
        assertEquals("星辰", text(detail.get(), R.id.tv_orderdetail_TM_name));
        assertEquals("共1大类2项", text(detail.get(), R.id.tv_orderdetail_TM_cgs));
        assertEquals("未支付", text(detail.get(), R.id.tv_orderdetail_status_detail));

        detail.get().findViewById(R.id.bt_orderdetail_pay).performClick();
        ActivityController<ChoosePayWayActivity> pay = started(detail.get(), ChoosePayWayActivity.class);
        // No invoice is asked for, so its address and title fields are hidden.
        assertFalse(pay.get().findViewById(R.id.orderDetail_emailaddress).isShown());
        pay.get().findViewById(R.id.payway_offline_item).performClick();
        pay.get().findViewById(R.id.bt_choosepayway_pay).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.offlinepay_sum_money) != null);
        AlertDialog transfer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1100 元", ((TextView) transfer.findViewById(R.id.offlinepay_sum_money)).getText().toString());
        transfer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> pay.get().isFinishing());
        assertEquals(3, order("42001").get("orderHasPay").getAsInt());
        assertEquals("offline", order("42001").get("orderPayMethod").getAsString());

        // Back on the detail, the slip of the transfer is asked for.
        detail.pause().resume();
        assertEquals(View.VISIBLE, detail.get().findViewById(R.id.orderdetail_zfpz_view).getVisibility());
        detail.get().findViewById(R.id.orderdetail_zfpz).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_usecamera).performClick();
        ActivityController<PhotoPickActivity> camera = started(detail.get(), PhotoPickActivity.class);
        shadowOf(camera.get()).receiveResult(shadowOf(camera.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        waitUntil(() -> order("42001").get("orderPayImg") != null);
        assertTrue(order("42001").get("orderPayImg").getAsString().startsWith("upload/"));

        // The uploaded slip opens full size, where it is removed.
        waitUntil(() -> ShadowAlertDialog.getLatestDialog() == null || !ShadowAlertDialog.getLatestDialog().isShowing());
        detail.get().findViewById(R.id.orderdetail_zfpz).performClick();
        ActivityController<OrderPayImgActivity> slip = started(detail.get(), OrderPayImgActivity.class);
        slip.get().findViewById(R.id.actionbar_tv_right).performClick();
        waitUntil(() -> slip.get().isFinishing());
        assertEquals("", order("42001").get("orderPayImg").getAsString());
    }

    /** The order's materials, from the order's 资料 row: a photo of the qualification is uploaded and kept with the order. */
    @Test
    public void materialsAreUploadedAndKeptWithTheOrder() throws Exception {
        ActivityController<OrderDetailActivity> detail = openDetail(openList().get(), "42001");
        // No materials are in yet, and the detail says so.
        assertEquals("待上传资料", text(detail.get(), R.id.tv_orderdetail_ziliao));
        detail.get().findViewById(R.id.orderdetail_ziliao_view).performClick();
        ActivityController<UploadDataActivity> upload = started(detail.get(), UploadDataActivity.class);
        // Before a photo is picked no 删除 shows; the mark is sent as its text and no priority proof is asked for.
        assertEquals(View.GONE, upload.get().findViewById(R.id.bt_zige_image_cancel).getVisibility());
        assertEquals(View.GONE, upload.get().findViewById(R.id.rl_trademarks_chooseimage).getVisibility());
        assertEquals(View.GONE, upload.get().findViewById(R.id.rl_priority_chooseimage).getVisibility());
        upload.get().findViewById(R.id.bt_zige_chooseimage).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_usecamera).performClick();
        ActivityController<PhotoPickActivity> camera = started(upload.get(), PhotoPickActivity.class);
        shadowOf(camera.get()).receiveResult(shadowOf(camera.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        upload.get().findViewById(R.id.actionbar_tv_right).performClick();
        waitUntil(() -> upload.get().isFinishing());
        JsonObject materials = order("42001").getAsJsonObject("tmAttachment");
        assertTrue(materials.getAsJsonObject("qualification").get("pathName").getAsString().startsWith("upload/"));
        assertEquals("星辰", materials.getAsJsonObject("logo").get("pathName").getAsString());
        // Opened again, the screen's thumbnail is the kept photo (a loaded picture clears the button's background).
        ActivityController<OrderDetailActivity> again = openDetail(openList().get(), "42001");
        again.get().findViewById(R.id.orderdetail_ziliao_view).performClick();
        View thumbnail = started(again.get(), UploadDataActivity.class).get().findViewById(R.id.bt_zige_chooseimage);
        waitUntil(() -> thumbnail.getBackground() == null);
    }

    @Test
    public void unpaidOrderIsCancelledThenDeleted() throws Exception {
        ActivityController<OrderListActivity> list = openList();
        ActivityController<OrderDetailActivity> detail = openDetail(list.get(), "42002");
        detail.get().findViewById(R.id.actionbar_tv_right).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> detail.get().isFinishing());
        assertEquals(7, order("42002").get("orderStatus").getAsInt());

        // Back on the list, the order shows cancelled; its detail now deletes it.
        list.pause().resume();
        waitUntil(() -> rowOf(list.get(), "42002") >= 0 && rowsOf(list.get()).get(rowOf(list.get(), "42002")).getStatus() == 7);
        ActivityController<OrderDetailActivity> cancelled = openDetail(list.get(), "42002");
        assertEquals("订单取消", text(cancelled.get(), R.id.tv_orderdetail_paystatus_detail));
        cancelled.get().findViewById(R.id.actionbar_tv_right).performClick();
        waitUntil(() -> cancelled.get().isFinishing());
        assertNull(order("42002"));
        list.pause().resume();
        waitUntil(() -> rowOf(list.get(), "42002") < 0);
    }
}
