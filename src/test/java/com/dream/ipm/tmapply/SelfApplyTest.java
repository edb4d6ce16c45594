/*
 * Tests of the self-apply trademark flow, run against the stub server and reading back the orders
 * it stores through Data. Before each test a stub user is logged in and the image path is cleared;
 * after each test the storage and login singletons are reset. namedApply types a name, makes the
 * image and waits for the local Nice table to fill, and openClassEditor builds on it to open the
 * class editor. Robolectric does not start activities itself, so each test takes the recorded
 * intent, builds the next screen from it and hands results back by hand.
 */
package com.dream.ipm.tmapply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.dream.ipm.testsupport.AppScreens.idle;
import static com.dream.ipm.testsupport.AppScreens.niceRows;
import static com.dream.ipm.testsupport.AppScreens.startedActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;
import stubserver.Users;

/**
 * A user applies for a trademark themselves. The name gets an image generated from it,
 * the classes and goods come from the local Nice table, the order screen takes the user's
 * applicant, and the order the server stores carries the name, the applicant and the goods.
 */
public class SelfApplyTest extends StubServerTest {

    @Before
    public void login() throws Exception {
        // The logged-in user is built from stub user 10001's phone and nickname and serialized
        // into LoginInfo, so the app and the server agree on who is applying.
        JsonObject user = Users.byId("10001");
        UserData data = new UserData();
        data.setFuid("10001");
        data.setUserPhone(Data.text(user.get("userPhone")));
        data.setNickname(Data.text(user.get("nickname")));
        LoginInfo.inst().serialize(data);
        // Starting from an empty path means the waits on a non-empty path end only once a new
        // image has been stored in this test.
        SharedStorage.inst().setTmApplyImagePath("");
    }

    @After
    public void forgetAppState() {
        // The same resets as StubServerTest.freshAppState, repeated after the test so its login
        // and stored choices do not outlive it.
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    private static Fragment content(FragmentActivity activity) {
        // Idling first lets work queued by the last click run, so the fragment found in
        // content_frame is the one that click put there.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The class editor of the self way, opened from the apply screen with a name and an image. */
    private static UserNiceEditActivity openClassEditor(String name) {
        // The class editor is reached through the same name and image steps that namedApply
        // checks.
        TmApplyActivity apply = namedApply(name);
        TmApplyFragment start = (TmApplyFragment) content(apply);
        // The self radio must be chosen before the get-goods button, whose intent is expected to
        // carry way "self".
        start.rbTmApplySelf.performClick();
        apply.findViewById(R.id.bt_self_apply_get_goods).performClick();
        Intent next = shadowOf(apply).getNextStartedActivity();
        assertEquals(UserNiceEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("self", next.getStringExtra("way"));
        // The editor is built from the recorded intent, so it receives the same extras the app
        // sent.
        return Robolectric.buildActivity(UserNiceEditActivity.class, next).setup().get();
    }

    /** The apply screen with a name and the image made from it. */
    private static TmApplyActivity namedApply(String name) {
        TmApplyActivity apply = Robolectric.buildActivity(TmApplyActivity.class).setup().get();
        TmApplyFragment start = (TmApplyFragment) content(apply);
        start.etTmApplyName.setText(name);

        // The image menu's first entry makes the image from the name.
        apply.findViewById(R.id.tv_tm_apply_images).performClick();
        // The image menu is a PopupWindow, not a dialog, so it is found through the application
        // shadow's latest popup window.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = menu.getContentView().findViewById(R.id.list);
        items.getAdapter().getView(0, null, items).performClick();
        // The image is stored off the main thread; waitFor idles the looper until its path is
        // saved.
        waitFor(() -> !SharedStorage.inst().getTmApplyImagePath().isEmpty());
        assertEquals(View.VISIBLE, start.getView().findViewById(R.id.iv_tm_apply_image).getVisibility());

        // The apply screen downloads the Nice classes into the local table when it has none.
        waitFor(() -> niceRows() == Data.all("nices").size());
        return apply;
    }

    @Test
    public void chosenGoodsAndApplicantMakeTheStoredOrder() {
        UserNiceEditActivity classes = openClassEditor("星辰");
        View classPage = content(classes).getView();
        // Classes come from the Nice table in class number order: 09 is the ninth, 35 the 35th.
        for (int classIndex : new int[] {8, 34}) {
            ((ListView) content(classes).getView().findViewById(R.id.lv_choose_big_project)).performItemClick(null, classIndex, 0);
            UserSmallProjectFragment goodsPage = (UserSmallProjectFragment) content(classes);
            ExpandableListView goods = goodsPage.getView().findViewById(R.id.lv_choose_small_project);
            // With group 0 expanded, flat position 0 is that group's header and position 1 its
            // first goods, so one goods is chosen in each class.
            goods.expandGroup(0);
            goods.performItemClick(null, 1, 0);
            // The no-result line belongs to a search that found nothing.
            assertFalse(goodsPage.getView().findViewById(R.id.tv_no_nice_result).isShown());
            // Submitting the goods page returns to the class page for the next class.
            goodsPage.getView().findViewById(R.id.bt_agent_small_project_submit).performClick();
        }
        // The class page view is read again after the goods pages have replaced the content
        // fragment.
        classPage = content(classes).getView();
        // Two classes with one goods each give 2 classes and 2 goods.
        assertEquals("2", text(classPage, R.id.bt_agent_apply_big_num));
        assertEquals("2", text(classPage, R.id.tv_agent_apply_total_nice_num));
        // The chosen goods show once the 已选商品 folder is tapped, each class with its goods.
        assertFalse(classPage.findViewById(R.id.rv_agent_chosen_project).isShown());
        classPage.findViewById(R.id.view_big_project_folder).performClick();
        assertTrue(classPage.findViewById(R.id.rv_agent_chosen_project).isShown());
        // Idling lets the RecyclerView lay out its rows before they are counted: one row per
        // chosen class.
        idle();
        assertEquals(2, ((RecyclerView) classPage.findViewById(R.id.rv_agent_chosen_project)).getChildCount());

        classPage.findViewById(R.id.bt_agent_apply_nice_next_step).performClick();
        Intent next = shadowOf(classes).getNextStartedActivity();
        assertEquals(ApplyOrderEditActivity.class.getName(), next.getComponent().getClassName());
        ApplyOrderEditActivity order = Robolectric.buildActivity(ApplyOrderEditActivity.class, next).setup().get();
        View confirm = content(order).getView();
        // The applicant is fetched from the server, so the test waits for its name to appear.
        waitFor(() -> text(confirm, R.id.tv_confirm_tm_order_applicant_name).equals("北京星辰科技有限公司"));
        assertEquals("共选择2大类2项商品", text(confirm, R.id.tv_confirm_tm_order_goods));
        // A company's files fit one line (licence, power of attorney, priority): the second line's slot is hidden.
        assertEquals("优先权证明", text(confirm, R.id.tv_tm_order_file_three));
        assertFalse(confirm.findViewById(R.id.iv_tm_order_file_four).isShown());
        // The user's own picture, uploaded from the image's menu here, becomes the mark's image.
        String generated = SharedStorage.inst().getTmApplyImagePath();
        confirm.findViewById(R.id.view_confirm_tm_order_icon_status).performClick();
        // The icon opens a dialog whose upload entry opens a second dialog; idling lets that
        // second dialog appear before it is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_tm_template_upload).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_personinfo_img_select_from_gallery).performClick();
        // The gallery result is handed back as a 40×20 bitmap in the "data" extra, as the app
        // reads it.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)));
        waitFor(() -> !SharedStorage.inst().getTmApplyImagePath().equals(generated));

        confirm.findViewById(R.id.bt_confirm_tm_order_submit).performClick();
        // Submitting sends the order to the server off the main thread; the test waits until the
        // stub server holds one for user 10001.
        waitFor(() -> !Data.findAll("orders", "userIde", "10001").isEmpty());
        JsonObject stored = Data.findAll("orders", "userIde", "10001").get(0);
        assertEquals("星辰", Data.text(stored.get("bizName")));
        assertEquals("7001", Data.text(stored.get("applicantId")));
        // The stored logo must be the uploaded picture's path, not the generated image's.
        assertEquals(SharedStorage.inst().getTmApplyImagePath(), Data.text(stored.get("brandLogo")));
        String items = stored.get("brandItems").toString();
        // brandItems is checked as JSON text, so the match is on the serialized "cgId" key and
        // value.
        assertTrue(items, items.contains("\"cgId\":90001") && items.contains("\"cgId\":901"));

        // The documents screen starts only after the server replies; peeking waits without taking
        // the intent, which the next line takes.
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent documents = shadowOf(order).getNextStartedActivity();
        assertEquals(DocumentsTmActivity.class.getName(), documents.getComponent().getClassName());
        // The documents screen gets the stored order's number under the confirm fragment's
        // order-id key.
        assertEquals(Data.text(stored.get("orderNo")), documents.getStringExtra(OrderDetailConfirmFragment.KEY_ORDER_ID));

        // The documents to prepare, then on to paying the order.
        DocumentsTmActivity done = Robolectric.buildActivity(DocumentsTmActivity.class, documents).setup().get();
        View page = content(done).getView();
        assertTrue(text(page, R.id.tv_documents_tm_order).contains(Data.text(stored.get("orderNo"))));
        page.findViewById(R.id.bt_documents_tm_pay).performClick();
        Intent pay = startedActivity(OrderPayActivity.class);
        assertEquals(Data.text(stored.get("orderNo")), pay.getStringExtra("orderNo"));
        assertEquals(1, pay.getIntExtra("receiveId", 0));
        // The documents screen closes itself once it has started the payment.
        assertTrue(done.isFinishing());
    }

    @Test
    public void aPictureFromTheGalleryIsUploadedAsTheImage() {
        TmApplyActivity apply = Robolectric.buildActivity(TmApplyActivity.class).setup().get();
        TmApplyFragment start = (TmApplyFragment) content(apply);
        apply.findViewById(R.id.tv_tm_apply_images).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = menu.getContentView().findViewById(R.id.list);
        // The menu's third entry picks a picture from the gallery.
        items.getAdapter().getView(2, null, items).performClick();
        Intent picker = shadowOf(apply).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        Intent picked = new Intent().putExtra("data", Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        // The picker's own intent is passed back with the result.
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, picked);
        waitFor(() -> !SharedStorage.inst().getTmApplyImagePath().isEmpty());
        // The stored path is the server's upload path, which is expected to begin with "upload/",
        // rather than a local file.
        assertTrue(SharedStorage.inst().getTmApplyImagePath(), SharedStorage.inst().getTmApplyImagePath().startsWith("upload/"));
        assertEquals(View.VISIBLE, start.getView().findViewById(R.id.iv_tm_apply_image).getVisibility());
    }

    @Test
    public void goingOnWithoutGoodsShowsTheCheck() {
        UserNiceEditActivity classes = openClassEditor("星辰");
        // No goods have been chosen, so going on must stop at the check.
        content(classes).getView().findViewById(R.id.bt_agent_apply_nice_next_step).performClick();
        idle();
        assertEquals("请选择商品类别!", ShadowToast.getTextOfLatestToast());
        assertNotNull(classes);
        // A null next intent shows the check kept the editor from starting the order screen.
        assertEquals(null, shadowOf(classes).getNextStartedActivity());
    }

    @Test
    public void theSmartWayTakesTheClassesRecommendedForTheIndustry() {
        // The industry (31, software) chosen on the smart way's pickers.
        SharedStorage.inst().setSmartApplyLingyu(3);
        SharedStorage.inst().setSmartApplyHangye(31);
        TmApplyActivity apply = namedApply("星辰");
        apply.findViewById(R.id.bt_smart_apply_get_goods).performClick();
        Intent next = shadowOf(apply).getNextStartedActivity();
        // The smart button starts the same class editor as the self way, with way "smart".
        assertEquals("smart", next.getStringExtra("way"));

        UserNiceEditActivity classes = Robolectric.buildActivity(UserNiceEditActivity.class, next).setup().get();
        View classPage = content(classes).getView();
        // The recommended classes arrive from the server; the test waits until the class count
        // reads 1.
        waitFor(() -> text(classPage, R.id.bt_agent_apply_big_num).equals("1"));
        // Class 09 with its two recommended goods.
        assertEquals("2", text(classPage, R.id.tv_agent_apply_total_nice_num));
        assertEquals("09", classes.getOrderProjects().get(0).getFirstCgNo());
    }
}
