/*
 * Tests the My Orders screens over stub-server rows. placeOrder and placeSmartOrder seed orders of
 * user 10001, and each test logs in and builds MyOrderActivity. Tabs, details and editors are
 * reached through the recorded started intents, and both the views and the rows the server stored
 * are checked. Each third-party order gets one child service whose thirdchildId is derived from
 * the order number, and tests derive it again the same way to find that service. Lists fill from
 * background requests, so checks wait with waitUntil, and OrderScreens clears its state after each
 * test.
 */
package com.dream.ipm.usercenter.myorder;

import static com.dream.ipm.profession.ProfessionScreens.agent;
import static com.dream.ipm.profession.ProfessionScreens.hireFor;
import static com.dream.ipm.testsupport.AppScreens.niceRows;
import static com.dream.ipm.usercenter.myorder.OrderScreens.click;
import static com.dream.ipm.usercenter.myorder.OrderScreens.idle;
import static com.dream.ipm.usercenter.myorder.OrderScreens.list;
import static com.dream.ipm.usercenter.myorder.OrderScreens.root;
import static com.dream.ipm.usercenter.myorder.OrderScreens.row;
import static com.dream.ipm.usercenter.myorder.OrderScreens.started;
import static com.dream.ipm.usercenter.myorder.OrderScreens.textIn;
import static com.dream.ipm.usercenter.myorder.OrderScreens.waitUntil;
import static com.dream.ipm.usercenter.myorder.OrderScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.profession.MakeOrderActivity;
import com.dream.ipm.profession.ProfessionScreens;
import com.dream.ipm.startup.StartupActivity;
import com.dream.ipm.usercenter.OrderFileActivity;
import com.dream.ipm.usercenter.OrderFileFragment;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.tmapply.ApplyGoodsEditActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * My orders. A third-party order placed earlier is listed with its state, opens its detail,
 * where its finished service takes a comment; an unpaid order is cancelled (deleted) from the list;
 * each tab lists the orders in its state, and a service's official files are confirmed from the
 * confirm tab.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class MyOrdersTest extends StubServerTest {

    /**
     * Runs after each test, pass or fail, so the login and screen state OrderScreens keeps reach
     * no later test.
     */
    @After
    public void forgetAppState() {
        OrderScreens.forgetAppState();
    }

    /** A third-party order of user 10001 as the product part's saveThirdOrder stores it, with one service in the given state. */
    private static void placeOrder(String orderNo, int status, int serviceState) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", "10001");
        // Status 0 is shown as 待付款 and 1 as 已付款, as the list tests read them.
        order.addProperty("status", status);
        order.addProperty("productId", 3);
        order.addProperty("businessTypeId", 103);
        order.addProperty("productName", "商标转让");
        order.addProperty("number", 1);
        order.addProperty("officeCharge", 27000);
        order.addProperty("serviceCharge", 80000);
        order.addProperty("contactName", "张三");
        order.addProperty("tradeNo", "PAY-" + orderNo);
        order.addProperty("createTime", "2026-02-0" + status + " 10:00:00");
        Data.save("orders", "orderNo", order);
        JsonObject child = new JsonObject();
        // The order number's hashCode masked to its low 16 bits, giving 0 to 65535; for example a
        // hash of 0x12345678 gives 0x5678. Tests rebuild the id with the same expression to find
        // the service.
        child.addProperty("thirdchildId", orderNo.hashCode() & 0xffff);
        child.addProperty("parentOrderNo", orderNo);
        // The child number is the parent's with -1 appended, and it is the key the 待确认 rows are
        // found by, as in T-TAB-FILES-1.
        child.addProperty("childOrderNo", orderNo + "-1");
        child.addProperty("userId", "10001");
        child.addProperty("agentId", "10002");
        // The user-side service state the tests read: 3 has files to confirm, 5 is finished and
        // open to a comment, confirming gives 4 and commenting gives 6.
        child.addProperty("userstate", serviceState);
        // The agent has uploaded the official files (21) of a service to confirm; else it is done (24).
        child.addProperty("user2state", serviceState == 3 ? 21 : 24);
        child.addProperty("businesstypeName", "商标转让");
        child.addProperty("servicecharge", 800.0);
        child.addProperty("officialcharge", 270.0);
        // An empty agentOffices list means no official file. Some tests replace it through
        // Data.update.
        child.add("agentOffices", new JsonArray());
        Data.save("childOrders", "thirdchildId", child);
    }

    /** A smart trademark order of user 10001 in the given user state (3: under review). */
    private static void placeSmartOrder(String orderNo, int userState) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        // The intelligent ordertype marks a smart order, which gets no child service row.
        order.addProperty("ordertype", "intelligent");
        order.addProperty("userId", "10001");
        order.addProperty("status", 1);
        // userstate 3 puts the order under the 审核中 tab.
        order.addProperty("userstate", userState);
        order.addProperty("editState", "editor");
        // bookType 1 is the domestic case; the abroad test sets 2 to reach the foreign detail.
        order.addProperty("bookType", 1);
        order.addProperty("productName", "智能注册");
        // The brand name is the text tests tap and wait on to reach and recognise the order's
        // detail.
        order.addProperty("brandName", "星光");
        order.addProperty("number", 1);
        order.addProperty("createTime", "2026-02-03 10:00:00");
        Data.save("orders", "orderNo", order);
    }

    /** Taps the tab showing this label; the list of the page it shows. */
    private static ListView tab(MyOrderActivity orders, String label) {
        // The click switches the fragment's current tab before the index is read, so the list
        // returned is that tab's page.
        withText(root(orders), label).performClick();
        // MyOrderFragment keeps one page view per tab, and the current tab's index picks the page
        // whose list is returned.
        MyOrderFragment tabs = (MyOrderFragment) orders.getSupportFragmentManager().findFragmentById(R.id.order_frame);
        return list(MyOrderFragment.getPageViews(tabs)[MyOrderFragment.getCurrentTab(tabs)]);
    }

    @Test
    public void placedOrderIsListedWithItsStateAndItsFinishedServiceTakesAComment() throws Exception {
        // A paid order whose service is finished (state 5), so its detail offers 评价.
        placeOrder("T-MY-PAID", 1, 5);
        // The program's start copies the bundled database, whose business table gives a row its mark.
        ProfessionScreens.firstStart();
        OrderScreens.login("10001");
        // An agent hired from his page for 商标续展: the order, sent with its business and no product, is placed.
        MakeOrderActivity hired = OrderScreens.next(hireFor(agent("15001", "张律师", "张明", 300.0, 1), "商标续展  ￥200.0"), MakeOrderActivity.class);
        // btn_buy leads to the form the order is committed from, and idle lets it show before the
        // email is typed.
        hired.findViewById(R.id.btn_buy).performClick();
        idle();
        ((EditText) hired.findViewById(R.id.et_agent_service_contact_email)).setText("demo@example.com");
        OrderScreens.touch(hired, hired.findViewById(R.id.btn_commit));
        // Committing starts OrderPayActivity with the new order's number, which is how the hired
        // order's row is found later.
        String hiredNo = OrderScreens.startedActivity(OrderPayActivity.class).getStringExtra("orderNo");
        // The list opens only after both orders exist, so a single load must show both rows.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView all = list(root(orders));
        waitUntil(() -> row(all, "T-MY-PAID") != null && row(all, hiredNo) != null);
        // The hired order's row names its business.
        assertNotNull(textIn(row(all, hiredNo), "商标续展"));
        View row = row(all, "T-MY-PAID");
        assertNotNull(textIn(row, "已付款"));
        // The row shows the mark of its business (商标转让 in the app's business table).
        assertNotNull(((ImageView) row.findViewById(R.id.image_order_brand)).getDrawable());

        // The link is searched within this row only, so another row's 查看订单详情 cannot be hit.
        click(row, "查看订单详情");
        OrderDetail3rdActivity detail = started(orders, OrderDetail3rdActivity.class);
        // 评价 appears once the detail has loaded, so waiting for it waits for the load.
        waitUntil(() -> withText(root(detail), "评价") != null);
        assertNotNull(withText(root(detail), "T-MY-PAID"));
        // 代理人: stored without one, the order names the agent serving its service, as the service's detail does.
        assertEquals("演示合伙人", ((TextView) root(detail).findViewById(R.id.text_agent_name)).getText().toString());

        click(root(detail), "评价");
        OrderCommentActivity comment = started(detail, OrderCommentActivity.class);
        View page = root(comment);
        ((EditText) page.findViewById(R.id.order_comment_content)).setText("办理很快");
        ((CheckBox) page.findViewById(R.id.order_comment_img_star_4)).setChecked(true);
        // Checking the fourth star checkbox is what makes the stored flevel 4.
        page.findViewById(R.id.btn_order_comment_send).performClick();

        // Derives the service id the way placeOrder stored it, to find both the evaluation and the
        // service.
        String childId = String.valueOf("T-MY-PAID".hashCode() & 0xffff);
        waitUntil(() -> Data.find("evaluations", "thirdchildId", childId) != null);
        JsonObject saved = Data.find("evaluations", "thirdchildId", childId);
        assertEquals("办理很快", saved.get("content").getAsString());
        assertEquals(4, saved.get("flevel").getAsInt());
        // Commenting moved the service from state 5 to 6.
        assertEquals(6, Data.find("childOrders", "thirdchildId", childId).get("userstate").getAsInt());
    }

    @Test
    public void unpaidOrderIsCancelledFromTheList() throws Exception {
        // Unpaid (status 0), with a row that offers 取消订单. The service state plays no part here.
        placeOrder("T-MY-UNPAID", 0, 3);
        OrderScreens.login("10001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView all = list(root(orders));
        waitUntil(() -> row(all, "T-MY-UNPAID") != null);
        View row = row(all, "T-MY-UNPAID");
        assertNotNull(textIn(row, "待付款"));

        click(row, "取消订单");
        // The order leaves the stub table first, and the list drops its row once it reloads.
        waitUntil(() -> Data.find("orders", "orderNo", "T-MY-UNPAID") == null);
        waitUntil(() -> row(all, "T-MY-UNPAID") == null);
        // Cancelling removed the order's child service as well.
        assertNull(Data.find("childOrders", "parentOrderNo", "T-MY-UNPAID"));
    }

    @Test
    public void eachTabListsTheOrdersInItsStateAndTheConfirmTabConfirmsAService() throws Exception {
        // One unpaid order, one paid with files to confirm, and one smart order under review. Each
        // tab must list only its own.
        placeOrder("T-TAB-UNPAID", 0, 0);
        placeOrder("T-TAB-FILES", 1, 3);
        placeSmartOrder("Z-TAB-CHECK", 3);
        OrderScreens.login("10001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();

        ListView unpaid = tab(orders, "待付款");
        waitUntil(() -> row(unpaid, "T-TAB-UNPAID") != null);
        // The paid order stays out of 待付款.
        assertNull(row(unpaid, "T-TAB-FILES"));

        ListView underReview = tab(orders, "审核中");
        waitUntil(() -> row(underReview, "Z-TAB-CHECK") != null);
        assertNull(row(underReview, "T-TAB-UNPAID"));

        ListView toConfirm = tab(orders, "待确认");
        // The confirm tab lists services by child number, so the parent number would not match a
        // row here.
        waitUntil(() -> row(toConfirm, "T-TAB-FILES-1") != null);
        assertNull(row(toConfirm, "T-TAB-UNPAID-1"));
        // Confirming the files moves the service from state 3 to 4 on the server.
        click(row(toConfirm, "T-TAB-FILES-1"), "确认交官文件");
        String childId = String.valueOf("T-TAB-FILES".hashCode() & 0xffff);
        waitUntil(() -> Data.find("childOrders", "thirdchildId", childId).get("userstate").getAsInt() == 4);

        // 全部 lists all three again by their order numbers.
        ListView all = tab(orders, "全部");
        waitUntil(() -> row(all, "T-TAB-UNPAID") != null && row(all, "T-TAB-FILES") != null && row(all, "Z-TAB-CHECK") != null);
    }

    @Test
    public void aSmartOrderUnderReviewShowsItsNumberInTheOrderNumberField() throws Exception {
        placeSmartOrder("Z-NUMBER", 3);
        OrderScreens.login("10001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView underReview = tab(orders, "审核中");
        waitUntil(() -> row(underReview, "Z-NUMBER") != null);
        // The number field holds the smart order's own number.
        assertEquals("Z-NUMBER", ((TextView) row(underReview, "Z-NUMBER").findViewById(R.id.text_order_no)).getText().toString());
    }

    @Test
    public void smartOrdersTrademarkNameIsEditedFromItsDetail() throws Exception {
        placeSmartOrder("Z-NAME", 3);
        // The order gets a stored brand picture, so the detail has one for 自动生成 to replace.
        JsonObject picture = new JsonObject();
        picture.addProperty("brandPic", "upload/brand/z-name.png");
        Data.update("orders", "orderNo", "Z-NAME", picture);
        OrderScreens.login("10001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView underReview = tab(orders, "审核中");
        waitUntil(() -> row(underReview, "Z-NAME") != null);
        // Tapping the brand name within the row opens the smart order's detail.
        click(row(underReview, "Z-NAME"), "星光");
        OrderDetailZhiNengActivity detail = started(orders, OrderDetailZhiNengActivity.class);
        waitUntil(() -> withText(root(detail), "星光") != null);

        // Opens the name editor over the detail. idle lets it appear before its field is filled.
        root(detail).findViewById(R.id.view_applicant_edit_foreign_name).performClick();
        idle();
        ((EditText) root(detail).findViewById(R.id.et_pwd_5)).setText("星光闪耀");
        // The editor lies over the detail and takes the finger's tap on 保存.
        OrderScreens.touch(detail, root(detail).findViewById(R.id.bt_agent_warn_detail_brand_year));
        // The server row must hold the new name before the screen is checked.
        waitUntil(() -> "星光闪耀".equals(Data.text(Data.find("orders", "orderNo", "Z-NAME").get("brandName"))));
        // Back on the detail, which shows the new name; the picture drawn from the name (自动生成) is of it.
        waitUntil(() -> withText(root(detail), "星光闪耀") != null && withText(root(detail), "星光") == null);
        root(detail).findViewById(R.id.view_applicant_edit_foreign_id_type).performClick();
        idle();
        // 更换图片 is searched within the fragment now in content_frame, the page opened last.
        click(detail.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView(), "更换图片");
        // 自动生成 sits in the popup, so the popup's content view is searched.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "自动生成");
        waitForPendingWork();
        click(root(detail), "修改");
        // The expected path carries the new name's hash in hex, so a picture stored for the old
        // name would not match.
        String drawn = "upload/brand/" + Integer.toHexString("星光闪耀".hashCode()) + ".png";
        waitUntil(() -> drawn.equals(Data.text(Data.find("orders", "orderNo", "Z-NAME").get("brandPic"))));
        // Back on the detail under its own title, without the picture page's 修改 in the bar.
        waitUntil(() -> withText(root(detail), "订单详情") != null && !detail.findViewById(R.id.view_action_bar_right).isShown());
    }

    @Test
    public void aServiceToConfirmOpensItsDetailWhereItsFilesAreConfirmed() throws Exception {
        // State 3 with an uploaded file: one agentOffices entry names the child order and holds a
        // picture path.
        placeOrder("T-CHILD", 1, 3);
        JsonObject files = new JsonObject();
        files.add("agentOffices", JsonParser.parseString("[{\"attachmentPic\":\"upload/office/8002.png\",\"thirdchildNo\":\"T-CHILD-1\"}]"));
        // The service row is found by the same masked hash placeOrder used for thirdchildId.
        Data.update("childOrders", "thirdchildId", String.valueOf("T-CHILD".hashCode() & 0xffff), files);
        OrderScreens.login("10001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView toConfirm = tab(orders, "待确认");
        waitUntil(() -> row(toConfirm, "T-CHILD-1") != null);

        // Tapping the child's group opens the service's own detail in a CommonActivityEx host
        // rather than the order's detail.
        row(toConfirm, "T-CHILD-1").findViewById(R.id.order_child_item_group).performClick();
        CommonActivityEx detail = started(orders, CommonActivityEx.class);
        waitUntil(() -> withText(root(detail), "T-CHILD-1") != null);
        assertEquals("已上传交官文件", ((TextView) root(detail).findViewById(R.id.text_action_status)).getText().toString());
        // 代理人, the agent serving it, and 交易号, the order's payment.
        assertEquals("演示合伙人", ((TextView) root(detail).findViewById(R.id.text_agent_name)).getText().toString());
        // The exchange number is the tradeNo placeOrder built, PAY- followed by the order number.
        assertEquals("PAY-T-CHILD", ((TextView) root(detail).findViewById(R.id.text_order_exchange_no)).getText().toString());
        // The agent's official file (the server's picture) shows, and opens full size.
        ImageView file = root(detail).findViewById(R.id.image_jiaoguan);
        // The picture loads in the background. showsServersPicture checks its 3:4 shape rather
        // than its pixels.
        waitUntil(() -> showsServersPicture(file));
        file.performClick();
        CommonActivityEx scan = started(detail, CommonActivityEx.class);
        waitUntil(() -> showsServersPicture(root(scan).findViewById(R.id.image_scan)));

        click(root(detail), "确认交官文件");
        // Confirmed, the detail waits for the agent's receipt and offers the file no more.
        TextView status = root(detail).findViewById(R.id.text_action_status);
        waitUntil(() -> "等待上传回执".equals(status.getText().toString()));
        // Once confirmed, the confirm action is gone from the detail.
        assertNull(withText(root(detail), "确认交官文件"));
    }

    @Test
    public void aServiceWhoseOfficialFileIsNotUploadedYetOpensItsDetail() throws Exception {
        placeOrder("T-NOFILE", 1, 3);
        // The agent's entry names the service but has no file yet.
        JsonObject files = new JsonObject();
        // An entry without attachmentPic names the service but gives it no file.
        files.add("agentOffices", JsonParser.parseString("[{\"thirdchildNo\":\"T-NOFILE-1\"}]"));
        Data.update("childOrders", "thirdchildId", String.valueOf("T-NOFILE".hashCode() & 0xffff), files);
        OrderScreens.login("10001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView toConfirm = tab(orders, "待确认");
        waitUntil(() -> row(toConfirm, "T-NOFILE-1") != null);

        row(toConfirm, "T-NOFILE-1").findViewById(R.id.order_child_item_group).performClick();
        CommonActivityEx detail = started(orders, CommonActivityEx.class);
        waitUntil(() -> withText(root(detail), "T-NOFILE-1") != null);
        assertEquals("演示合伙人", ((TextView) root(detail).findViewById(R.id.text_agent_name)).getText().toString());
        // No file to show: the official file's section stays hidden.
        assertFalse(root(detail).findViewById(R.id.layout_jiaoguan).isShown());
    }

    @Test
    public void reloadingTheListKeepsOneCountdownRunning() throws Exception {
        // A paid order gives the list a row, so a countdown thread is running after the first
        // load.
        placeOrder("T-COUNT-1", 1, 5);
        OrderScreens.login("10001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView all = list(root(orders));
        waitUntil(() -> row(all, "T-COUNT-1") != null);
        // Countdown threads alive after the first load; the reload must end at this same number.
        long running = countdowns();
        // A second order is saved so that the reload, showing its new row, can be told apart from
        // the first load.
        placeOrder("T-COUNT-2", 1, 5);
        // Switching to 待付款 and back to 全部 makes the all-orders list load again.
        tab(orders, "待付款");
        ListView reloaded = tab(orders, "全部");
        waitUntil(() -> row(reloaded, "T-COUNT-2") != null);
        // The reloaded list's countdown takes the place of the first one.
        waitUntil(() -> countdowns() == running);
    }

    /** The order countdown threads alive in the program. */
    private static long countdowns() {
        // Thread.getAllStackTraces covers every live thread in the JVM, and only the
        // OrderTimeThread instances still alive are counted.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof com.dream.ipm.OrderTimeThread && t.isAlive()).count();
    }

    @Test
    public void anOrderPaidFromTheListOpensItsDetail() throws Exception {
        // An unpaid order, so its row offers 立即付款.
        placeOrder("T-MY-PAY", 0, 0);
        OrderScreens.login("10001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView all = list(root(orders));
        waitUntil(() -> row(all, "T-MY-PAY") != null);
        click(row(all, "T-MY-PAY"), "立即付款");
        // The pay screen reports the payment done.
        shadowOf(orders).receiveResult(shadowOf(orders).getNextStartedActivity(), android.app.Activity.RESULT_OK, null);
        // With the payment reported, the list opens the paid order's detail.
        OrderDetail3rdActivity detail = started(orders, OrderDetail3rdActivity.class);
        waitUntil(() -> withText(root(detail), "T-MY-PAY") != null);
    }

    @Test
    public void aPaymentResultReachingTheListMadeAnewOpensNothing() throws Exception {
        OrderScreens.login("10001");
        // The list was made anew while the payment page was open, so it waits for no order.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().recreate().get();
        // Delivers a RESULT_OK for request code 2 straight to the recreated list.
        orders.onActivityResult(2, android.app.Activity.RESULT_OK, null);
        idle();
        assertFalse(orders.isFinishing());
        // Nothing is started and the list stays open.
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    /**
     * Whether the image view shows the server's 120x160 placeholder picture (or a scaled copy of
     * it), not a fallback.
     */
    private static boolean showsServersPicture(View image) {
        // Anything but a BitmapDrawable counts as a fallback, not the server's picture.
        Drawable shown = ((ImageView) image).getDrawable();
        // Width times 4 equals height times 3 only for a 3:4 bitmap. 120x160 gives 480 on both
        // sides, and a scaled 60x80 passes too. The 40x30 bitmaps these tests make give 160 and 90
        // and fail.
        return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() * 4
                == ((BitmapDrawable) shown).getBitmap().getHeight() * 3;
    }

    @Test
    public void smartOrdersClassesAreEditedFromItsDetail() throws Exception {
        placeSmartOrder("Z-CLASSES", 3);
        JsonObject classes = new JsonObject();
        // Two classes, 09 and 35, each with one goods, so the detail lists two class rows.
        classes.add("classes", JsonParser.parseString("[{\"flId\":9,\"flName\":\"科学仪器\",\"flNum\":\"09\",\"cgs\":[{\"cgId\":90001,\"cgName\":\"计算机\",\"cgNo\":\"090001\"}]},"
                + "{\"flId\":35,\"flName\":\"广告销售\",\"flNum\":\"35\",\"cgs\":[{\"cgId\":350002,\"cgName\":\"替他人推销\",\"cgNo\":\"350002\"}]}]"));
        Data.update("orders", "orderNo", "Z-CLASSES", classes);
        // The app's start downloads the Nice classes that the class chooser lists.
        Robolectric.buildActivity(StartupActivity.class).setup();
        waitUntil(() -> niceRows() == Data.all("nices").size());
        OrderScreens.login("10001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView underReview = tab(orders, "审核中");
        waitUntil(() -> row(underReview, "Z-CLASSES") != null);
        row(underReview, "Z-CLASSES").findViewById(R.id.clickable_layout).performClick();
        OrderDetailZhiNengActivity detail = started(orders, OrderDetailZhiNengActivity.class);
        ListView shown = list(root(detail));
        // Class rows read as the number, a space and then the name.
        waitUntil(() -> row(shown, "09 科学仪器") != null && row(shown, "35 广告销售") != null);

        root(detail).findViewById(R.id.view_applicant_edit_foreign_address).performClick();
        // The editor is started for a result. Its intent is kept so the result can be handed back
        // to the detail.
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        ApplyGoodsEditActivity editor = Robolectric.buildActivity(ApplyGoodsEditActivity.class, edit).setup().get();
        SwipeMenuListView list = root(editor).findViewById(R.id.lv_edit_goods_big_project);
        // The editor lists the order's two classes before any change.
        waitUntil(() -> list.getChildCount() == 2);
        // The first class, 09, is swiped open and deleted.
        list.smoothOpenMenu(0);
        // 删除 is searched within the first row only, which holds the opened swipe menu.
        click(list.getChildAt(0), "删除");
        // The bar's + opens the class chooser; a class opens its goods, where a tapped goods shows its tick.
        editor.findViewById(R.id.imageview_right).performClick();
        idle();
        ListView classRows = root(editor).findViewById(R.id.lv_choose_big_project);
        waitUntil(() -> classRows.getChildCount() > 0);
        View first = classRows.getChildAt(0);
        // The chooser's first class, kept in the detail's number-space-name form, so the saved
        // lists can be searched for it.
        String added = ((TextView) first.findViewById(R.id.tv_project_cg_num)).getText() + " " + ((TextView) first.findViewById(R.id.tv_project_cg_name)).getText();
        classRows.performItemClick(first, 0, 0);
        idle();
        ExpandableListView goods = root(editor).findViewById(R.id.lv_choose_small_project);
        // Expanding group 0 creates its goods rows. Child view 0 is the group header, so child
        // view 1 is its first goods.
        goods.expandGroup(0);
        idle();
        goods.getChildAt(1).performClick();
        idle();
        ImageView tick = goods.getChildAt(1).findViewById(R.id.iv_item_lv_choose_goods_status);
        assertTrue(tick.isShown());
        // A visible tick that has an image means the goods was chosen.
        assertNotNull(tick.getDrawable());
        // 确定 and the chooser's 保存 each go back one page, with no question.
        editor.findViewById(R.id.textview_right).performClick();
        idle();
        // Neither 确定 nor 保存 raises a dialog; each goes straight back one page.
        assertNull(ShadowDialog.getLatestDialog());
        root(editor).findViewById(R.id.bt_save_big_project).performClick();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        ListView edited = root(editor).findViewById(R.id.lv_edit_goods_big_project);
        // The editor's list shows again and holds the added class.
        waitUntil(() -> edited.isShown() && row(edited, added) != null);
        assertNull(row(edited, "09 科学仪器"));
        assertNotNull(row(edited, "35 广告销售"));
        root(editor).findViewById(R.id.bt_edit_goods_project_submit).performClick();
        // Submitting finishes the editor with its result set.
        assertTrue(editor.isFinishing());

        // The editor's code and data are handed back to the detail by hand, with the intent it was
        // started with.
        shadowOf(detail).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The detail shows the order's classes again, 35 and the added class.
        waitUntil(() -> row(shown, "09 科学仪器") == null && row(shown, "35 广告销售") != null && row(shown, added) != null);
    }

    @Test
    public void smartOrdersPowerOfAttorneyIsUploadedFromItsDetail() throws Exception {
        placeSmartOrder("Z-FILES", 3);
        JsonObject proxy = new JsonObject();
        // A stored power of attorney path, so the file page has the server's picture to show
        // first.
        proxy.addProperty("proxyPic", "upload/proxy/z3.png");
        Data.update("orders", "orderNo", "Z-FILES", proxy);
        OrderScreens.login("10001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView underReview = tab(orders, "审核中");
        waitUntil(() -> row(underReview, "Z-FILES") != null);
        row(underReview, "Z-FILES").findViewById(R.id.clickable_layout).performClick();
        OrderDetailZhiNengActivity detail = started(orders, OrderDetailZhiNengActivity.class);
        waitUntil(() -> withText(root(detail), "星光") != null);

        // The power of attorney's picture is named as the file it opens; a tap on the name opens it.
        TextView name = root(detail).findViewById(R.id.textFileName1);
        // The name label reads 委托书 and is itself the tap target.
        assertEquals("委托书", name.getText().toString());
        OrderScreens.touch(detail, name);
        OrderFileActivity files = started(detail, OrderFileActivity.class);
        // The power of attorney the server holds shows first; a new photo replaces it.
        waitUntil(() -> showsServersPicture(root(files).findViewById(R.id.iv_order_file)));
        // Writes a real 40x30 JPEG into the cache directory, so takeSuccess gets a file to upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proxy.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ((OrderFileFragment) files.getSupportFragmentManager().findFragmentById(R.id.content_frame))
                .takeSuccess(new TResult(new TImage(photo.getAbsolutePath())));
        // The photo is uploaded as soon as it is taken, and this toast marks that upload as done,
        // before bt_order_file saves it to the order.
        waitUntil(() -> "上传图片成功".equals(OrderScreens.lastToast()));
        root(files).findViewById(R.id.bt_order_file).performClick();
        // Saving sets the order's proxyPic to the new upload path.
        waitUntil(() -> Data.text(Data.find("orders", "orderNo", "Z-FILES").get("proxyPic")).startsWith("upload/"));
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void aSmartOrderAbroadOpensItsForeignDetail() throws Exception {
        placeSmartOrder("Z-ABROAD", 3);
        JsonObject abroad = new JsonObject();
        // bookType 2 with a country and an English name makes this an order abroad, which opens
        // the foreign detail.
        abroad.addProperty("bookType", 2);
        abroad.addProperty("country", "United States 美国");
        abroad.addProperty("englishName", "Star Light Inc.");
        Data.update("orders", "orderNo", "Z-ABROAD", abroad);
        OrderScreens.login("10001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView underReview = tab(orders, "审核中");
        waitUntil(() -> row(underReview, "Z-ABROAD") != null);

        row(underReview, "Z-ABROAD").findViewById(R.id.clickable_layout).performClick();
        OrderDetailForeignIntelligentActivity detail = started(orders, OrderDetailForeignIntelligentActivity.class);
        waitUntil(() -> withText(root(detail), "星光") != null);
        assertNotNull(withText(root(detail), "海外"));
        assertNotNull(withText(root(detail), "美国"));
        assertNotNull(withText(root(detail), "Star Light Inc."));
        // Paid: its detail offers neither payment nor deletion.
        assertNull(withText(root(detail), "删除订单"));
        // Its files, none sent yet: the proofs, the power of attorney, priority and notarial files.
        assertNotNull(withText(root(detail), "公证文件"));
    }
}
