package com.dream.ipm.tmapply;

import static com.dream.ipm.testsupport.AppScreens.actionbarRight;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import com.dream.ipm.AppState;
import com.dream.ipm.R;
import com.dream.ipm.order.OrderDetailActivity;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import cn.finalteam.galleryfinal.PhotoPickActivity;
import stubserver.Data;

/**
 * The older apply flow. The user names the mark, picks a field, chooses goods from the
 * categories the server lists, and submits with an applicant; the order reaches the server with
 * those goods and the order detail opens.
 */
public class OlderApplyTest extends StubServerTest {

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen started for a result, runs it, then hands its result back. */
    private static <T extends Activity> T forResult(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        lastRequest = started.intent;
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    private static Intent lastRequest;
    /** The applicant screen that submitted the last order. */
    private static OwnerActivity owner;

    private static void login() {
        JsonObject session = new JsonObject();
        session.addProperty("authKey", "older-apply-key");
        Data.update("users", "fuid", "10001", session);
        AppState.getINSTANCE().setUserId(10001);
        AppState.getINSTANCE().setAuthKey("older-apply-key");
    }

    @Test
    public void chosenGoodsReachTheOrder() throws Exception {
        login();
        TMApplyActivity apply = Robolectric.buildActivity(TMApplyActivity.class).setup().get();
        apply.findViewById(R.id.apply_custom_choose).performClick();
        // The two ways are one choice: choosing 自助申请 unchecks 智能申请.
        assertFalse(((RadioButton) apply.findViewById(R.id.apply_smart_choose)).isChecked());
        ((EditText) apply.findViewById(R.id.et_apply_custom_tmname)).setText("星辰");

        // A field: the vocations come from the server.
        apply.findViewById(R.id.view_apply_custom_lingyu).performClick();
        VocationActivity vocations = forResult(apply, VocationActivity.class);
        ListView vocationList = vocations.findViewById(R.id.voca_list);
        waitFor(() -> vocationList.getAdapter().getCount() > 0);
        vocationList.performItemClick(vocationList.getAdapter().getView(1, null, vocationList), 1, 0);
        vocations.findViewById(R.id.actionbar_tv_right).performClick();
        shadowOf(apply).receiveResult(lastRequest, Activity.RESULT_OK, null);

        // Goods: class 09, its first group, its first goods. The categories were loaded and kept
        // the first time the chooser opened.
        loadCategories();
        apply.findViewById(R.id.view_apply_custom_project).performClick();
        ProjectChooseActivity classes = forResult(apply, ProjectChooseActivity.class);
        ListView classList = classes.findViewById(R.id.list_projectchoosed);
        waitFor(() -> classes.findViewById(R.id.tv_loading).getVisibility() == View.GONE);
        // The field's recommended classes (软件: 09 and 42) are listed first.
        ArrayList<ProjectInfo> listed = ((ProjectListAdapter) classList.getAdapter()).getmProjectInfos();
        assertEquals("09", listed.get(0).getCgNum());
        assertEquals("42", listed.get(1).getCgNum());
        // 查看更多 lists the other classes; the list scrolls to its foot, where class 45 shows to a finger.
        AppScreens.click(AppScreens.root(classes), "查看更多");
        classes.findViewById(R.id.project_cg_scrollview).scrollTo(0, classList.getHeight());
        View last = AppScreens.withText(AppScreens.root(classes), "45");
        int[] at = new int[2];
        last.getLocationInWindow(at);
        assertTrue(at[1] + last.getHeight() / 2 < AppScreens.root(classes).getHeight());
        // Class 42 (网站服务) lists its groups as well.
        classList.performItemClick(null, 1, 0);
        ListView webGroups = next(classes, ProjectChooseActivity2.class).findViewById(R.id.project_chooselist2);
        assertTrue(webGroups.getAdapter().getCount() > 0);
        classList.performItemClick(null, 0, 0);
        ProjectChooseActivity2 groups = next(classes, ProjectChooseActivity2.class);
        ListView groupList = groups.findViewById(R.id.project_chooselist2);
        groupList.performItemClick(null, 0, 0);
        Dialog goods = ShadowDialog.getLatestDialog();
        ListView goodsList = goods.findViewById(R.id.project_dial_list);
        goodsList.getAdapter().getView(0, null, goodsList).performClick();
        goods.findViewById(R.id.project_dial_chose_ok).performClick();
        groups.findViewById(R.id.actionbar_tv_right).performClick();
        classes.findViewById(R.id.actionbar_tv_right).performClick();
        shadowOf(apply).receiveResult(lastRequest, Activity.RESULT_OK, null);

        apply.findViewById(R.id.bt_custom_apply_get).performClick();
        BigProjectEditActivity chosen = next(apply, BigProjectEditActivity.class);
        ListView chosenClasses = chosen.findViewById(R.id.lv_big_project_edit);
        assertEquals(1, chosenClasses.getAdapter().getCount());
        // The class's goods take more from its groups (添加商品).
        chosenClasses.performItemClick(null, 0, 0);
        SmallProjectEditActivity goodsOfClass = next(chosen, SmallProjectEditActivity.class);
        AppScreens.click(AppScreens.root(goodsOfClass), "添加商品");
        assertEquals(ProjectChooseActivity2.class.getName(), shadowOf(goodsOfClass).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = submit(chosen);
        assertEquals("星辰", Data.text(order.get("tmName")));
        assertEquals("北京星辰科技有限公司", Data.text(order.get("ownerName")));
        assertTrue(order.get("cgs").toString(), order.get("cgs").toString().contains("90001"));

        // The new order's detail: it waits for its materials and is unpaid; with a photo of the
        // qualification in, it waits for its payment.
        ActivityController<OrderDetailActivity> shown = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(owner).getNextStartedActivity()).setup();
        OrderDetailActivity detail = shown.get();
        waitFor(() -> detail.findViewById(R.id.pd_orecord).getVisibility() == View.GONE);
        assertTrue(text(detail, R.id.tv_orderdetail_submitTime).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertEquals("待上传资料", text(detail, R.id.tv_orderdetail_ziliao));
        assertEquals("待上传资料", text(detail, R.id.tv_orderdetail_paystatus_detail));
        assertEquals("未支付", text(detail, R.id.tv_orderdetail_status_detail));
        detail.findViewById(R.id.orderdetail_ziliao_view).performClick();
        UploadDataActivity upload = forResult(detail, UploadDataActivity.class);
        upload.findViewById(R.id.bt_zige_chooseimage).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_usecamera).performClick();
        PhotoPickActivity camera = next(upload, PhotoPickActivity.class);
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        upload.findViewById(R.id.actionbar_tv_right).performClick();
        waitFor(upload::isFinishing);
        assertEquals(2, Data.find("tradeOrders", "orderID", Data.text(order.get("orderID"))).get("orderStatus").getAsInt());
        shown.pause();
        shadowOf(detail).receiveResult(lastRequest, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        shown.resume();
        assertEquals("资料已上传", text(detail, R.id.tv_orderdetail_ziliao));
        assertEquals("待付款", text(detail, R.id.tv_orderdetail_paystatus_detail));

        // Applying again (once the order's detail is open), the one-key choice offers the goods of
        // that order under their class.
        TMApplyActivity again = Robolectric.buildActivity(TMApplyActivity.class).setup().get();
        waitFor(() -> TMApplyActivity.pastCgs.contains(90001));
        again.findViewById(R.id.apply_custom_choose).performClick();
        again.findViewById(R.id.view_apply_custom_project).performClick();
        ProjectChooseActivity chooser = forResult(again, ProjectChooseActivity.class);
        chooser.findViewById(R.id.project_onekey).performClick();
        ListView history = next(chooser, HistoryCgActivity.class).findViewById(R.id.historycgs_list);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < history.getAdapter().getCount(); i++) {
            rows.append(((TextView) history.getAdapter().getView(i, null, history)
                    .findViewById(R.id.historycgs_name)).getText()).append('|');
        }
        assertTrue(rows.toString(), rows.toString().contains("|090001 计算机|"));
    }

    /** Goes on from the chosen classes to the applicant and submits; the order the server keeps. */
    private static JsonObject submit(BigProjectEditActivity chosen) {
        int before = Data.count("tradeOrders", "tmUser", "10001");
        actionbarRight(chosen).performClick();
        OwnerActivity owner = next(chosen, OwnerActivity.class);
        // A company applicant to begin with: its fields show, a person's do not.
        assertFalse(owner.findViewById(R.id.ed_person_name).isShown());
        fill(owner, R.id.ed_companyname, "北京星辰科技有限公司");
        fill(owner, R.id.ed_com_address, "北京市海淀区中关村大街1号");
        fill(owner, R.id.ed_com_phone, "01062000000");
        fill(owner, R.id.ed_com_email, "star@example.com");
        owner.findViewById(R.id.actionbar_tv_right).performClick();
        waitFor(() -> Data.count("tradeOrders", "tmUser", "10001") > before);
        waitFor(owner::isFinishing);
        OlderApplyTest.owner = owner;
        return Data.findAll("tradeOrders", "tmUser", "10001").get(before);
    }

    /**
     * The smart way: the chosen industry (服装, 女装) brings its classes 25 and 35 with the goods
     * recommended in them to the order; 餐饮, 中餐馆 brings its three.
     */
    @Test
    public void smartWaysIndustryBringsItsClassesAndGoodsToTheOrder() throws Exception {
        login();
        loadCategories();
        TMApplyActivity apply = Robolectric.buildActivity(TMApplyActivity.class).setup().get();
        ((EditText) apply.findViewById(R.id.et_apply_smart_tmname)).setText("云帆");
        apply.findViewById(R.id.view_apply_smart_lingyu).performClick();
        pick(forResult(apply, SmartApplyChooseLingyuActivity.class), R.id.lv_smart_apply_lingyu, 1);
        shadowOf(apply).receiveResult(lastRequest, Activity.RESULT_OK, null);
        apply.findViewById(R.id.view_apply_smart_hangye).performClick();
        pick(forResult(apply, SmartApplyChooseHangyeActivity.class), R.id.lv_smart_apply_hangye, 0);
        shadowOf(apply).receiveResult(lastRequest, Activity.RESULT_OK, null);

        apply.findViewById(R.id.bt_smart_apply_get).performClick();
        BigProjectEditActivity chosen = next(apply, BigProjectEditActivity.class);
        ListView classes = chosen.findViewById(R.id.lv_big_project_edit);
        waitFor(() -> classes.getAdapter().getCount() == 2);
        JsonObject order = submit(chosen);
        assertEquals("云帆", Data.text(order.get("tmName")));
        assertEquals(3, order.getAsJsonArray("cgs").size());
        for (String goods : new String[] {"250001", "250002", "350002"}) {
            assertTrue(order.get("cgs").toString(), order.get("cgs").toString().contains(goods));
        }

        // 餐饮, then its 中餐馆: the classes recommended for a restaurant.
        apply.findViewById(R.id.view_apply_smart_lingyu).performClick();
        pick(forResult(apply, SmartApplyChooseLingyuActivity.class), R.id.lv_smart_apply_lingyu, 0);
        shadowOf(apply).receiveResult(lastRequest, Activity.RESULT_OK, null);
        apply.findViewById(R.id.view_apply_smart_hangye).performClick();
        pick(forResult(apply, SmartApplyChooseHangyeActivity.class), R.id.lv_smart_apply_hangye, 0);
        shadowOf(apply).receiveResult(lastRequest, Activity.RESULT_OK, null);
        apply.findViewById(R.id.bt_smart_apply_get).performClick();
        BigProjectEditActivity restaurant = next(apply, BigProjectEditActivity.class);
        ListView restaurantClasses = restaurant.findViewById(R.id.lv_big_project_edit);
        waitFor(() -> restaurantClasses.getAdapter().getCount() == 3);
        // Each class page reads its price; on 方便食品's the user adds the goods of its first three
        // groups to the recommended ones (14 then). The order is charged what the pages read.
        int pages = 0;
        for (int i = 0; i < 3; i++) {
            restaurantClasses.performItemClick(null, i, 0);
            ActivityController<SmallProjectEditActivity> page = Robolectric.buildActivity(SmallProjectEditActivity.class,
                    shadowOf(restaurant).getNextStartedActivity()).setup();
            if ("方便食品".equals(page.getIntent().getStringExtra("title"))) {
                AppScreens.click(AppScreens.root(page.get()), "添加商品");
                ListView groupList = next(page.get(), ProjectChooseActivity2.class).findViewById(R.id.project_chooselist2);
                for (int group = 0; group < 3; group++) {
                    groupList.performItemClick(null, group, 0);
                    ListView goods = ShadowDialog.getLatestDialog().findViewById(R.id.project_dial_list);
                    for (int row = 0; row < goods.getAdapter().getCount(); row++) {
                        goods.getAdapter().getView(row, null, goods).performClick();
                    }
                }
                page.pause().resume();
            }
            waitForPendingWork();
            pages += (int) Float.parseFloat(text(page.get(), R.id.tv_apply_project_price).replaceAll("[^0-9.]", ""));
        }
        JsonObject meal = submit(restaurant);
        assertEquals(pages, meal.get("orderShouldPay").getAsInt());
        // Only the recommended goods and the user's: not the class's 养老院 or 酱油.
        assertEquals(20, meal.getAsJsonArray("cgs").size());
        assertFalse(meal.get("cgs").toString().contains("430011"));
        assertFalse(meal.get("cgs").toString().contains("300015"));
        ProjectChooseActivity.chosenMap.clear();
    }

    private static void pick(Activity chooser, int list, int row) {
        ListView rows = chooser.findViewById(list);
        waitFor(() -> rows.getAdapter().getCount() > row);
        rows.performItemClick(null, row, 0);
        actionbarRight(chooser).performClick();
    }

    /**
     * A first visit to the category chooser: it downloads the categories and keeps them (list.txt
     * and the shared list) while its worker threads fill them in.
     */
    private static void loadCategories() throws InterruptedException {
        ProjectChooseActivity first = Robolectric.buildActivity(ProjectChooseActivity.class).create().get();
        long end = System.currentTimeMillis() + 10000;
        int settled = 0;
        while (settled < 3 && System.currentTimeMillis() < end) {
            settled = ProjectChooseActivity.ap.size() == 45 ? settled + 1 : 0;
            Thread.sleep(200);
        }
        assertEquals(45, ProjectChooseActivity.ap.size());
        first.finish();
    }

    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
