package com.dream.ipm.tmapplyagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dream.ipm.testsupport.AppScreens.idle;
import static com.dream.ipm.testsupport.AppScreens.niceRows;
import static com.dream.ipm.testsupport.AppScreens.startedActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.dialog.AgentApplyAgreementDialog;
import com.dream.ipm.dialog.FillEmailDialog;
import com.dream.ipm.home.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;
import stubserver.Users;

/**
 * An agent places a trademark order for a client.
 */
public class AgentApplyTest extends StubServerTest {

    @Before
    public void agentLogin() throws Exception {
        JsonObject user = Users.byId("10002");
        UserData data = new UserData();
        data.setFuid("10002");
        data.setUserPhone(Data.text(user.get("userPhone")));
        data.setNickname(Data.text(user.get("nickname")));
        data.setIs_agent(1);
        LoginInfo.inst().serialize(data);
        SharedStorage.inst().setIsAgentUI(true);
        SharedStorage.inst().setTmApplyImagePath("");
    }

    @After
    public void forgetAppState() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    private static Fragment content(FragmentActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    private static JsonObject agentOrder() {
        for (JsonObject order : Data.all("orders")) {
            if ("10002".equals(Data.text(order.get("agentIde")))) {
                return order;
            }
        }
        return null;
    }

    /** The last dialog the activity shows and has open (the workbench behind it shows its own). */
    private static Dialog shownBy(Activity activity) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            while (owner != activity && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (owner == activity && dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /**
     * Name 星辰 with a generated image, class 09 with the goods 计算机, the client's applicant 李四
     * (7002): the agent's confirm screen.
     */
    private AgentOrderEditActivity orderForClient() {
        // The workbench, where the agent left the app: it loads the agent's detail, which the order reads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> LoginInfo.inst().getAgentDetailData() != null);
        main.findViewById(R.id.view_work_tools_tm_apply).performClick();
        TmApplyAgentActivity apply = next(main, TmApplyAgentActivity.class);
        TmApplyAgentFragment start = (TmApplyAgentFragment) content(apply);
        // The notice to agree to first.
        waitFor(() -> shownBy(apply) != null);
        Dialog notice = shownBy(apply);
        notice.findViewById(R.id.tv_dialog_user_notify_agree).performClick();
        idle();

        start.binding.etTmApplyName.setText("星辰");
        start.binding.rbTmApplySelf.performClick();
        apply.findViewById(R.id.bt_self_apply_get_goods).performClick();
        idle();
        // No image yet: "create" makes it from the name and goes on to the classes.
        shownBy(apply).findViewById(R.id.common_dialog_btn_ok).performClick();
        waitFor(() -> shadowOf(apply).peekNextStartedActivityForResult() != null);
        assertTrue(SharedStorage.inst().getTmApplyImagePath().length() > 0);
        // The classes the apply screen downloaded into the local table, in class number order.
        waitFor(() -> niceRows() == Data.all("nices").size());
        AgentNiceEditActivity classes = next(apply, AgentNiceEditActivity.class);
        AgentBigProjectFragment classPage = (AgentBigProjectFragment) content(classes);
        assertEquals(45, classPage.binding.lvChooseBigProject.getAdapter().getCount());
        for (int classIndex : new int[] {8, 34}) {
            ((AgentBigProjectFragment) content(classes)).binding.lvChooseBigProject.performItemClick(null, classIndex, 0);
            AgentSmallProjectFragment goodsPage = (AgentSmallProjectFragment) content(classes);
            goodsPage.binding.lvChooseSmallProject.expandGroup(0);
            goodsPage.adapter.getChildView(0, 0, true, null, goodsPage.binding.lvChooseSmallProject).performClick();
            assertEquals("1", goodsPage.binding.tvSmallProjectChooseNum.getText().toString());
            // The no-result line belongs to a search that found nothing.
            assertFalse(goodsPage.binding.tvNoNiceResult.isShown());
            goodsPage.binding.btAgentSmallProjectSubmit.performClick();
        }
        content(classes);
        assertEquals(2, classes.getChooseProjects().size());
        // The chosen panel lists each class with its goods.
        classes.findViewById(R.id.view_big_project_folder).performClick();
        idle();
        assertEquals(2, ((AgentBigProjectFragment) content(classes)).binding.rvAgentChosenProject.getChildCount());
        classes.findViewById(R.id.view_big_project_folder).performClick();
        classes.findViewById(R.id.bt_agent_apply_nice_next_step).performClick();
        idle();
        // Fewer than 10 goods: the app asks, and "next" goes on anyway.
        shownBy(classes).findViewById(R.id.tv_dialog_lack_goods_next).performClick();
        idle();
        CommonApplicantActivity applicants = next(classes, CommonApplicantActivity.class);
        waitFor(() -> applicants.commonFragment.binding.listview.getAdapter() != null);
        assertEquals(1, applicants.commonFragment.adapter.getCount());
        // The client's applicant: "use" loads the details and checks them, then opens the order.
        View row = applicants.commonFragment.adapter.getView(0, null, applicants.commonFragment.binding.listview);
        row.findViewById(R.id.tv_applicant_item_mail_use).performClick();
        waitFor(() -> shadowOf(applicants).peekNextStartedActivityForResult() != null);
        AgentOrderEditActivity order = next(applicants, AgentOrderEditActivity.class);
        AgentOrderConfirmFragment confirm = (AgentOrderConfirmFragment) content(order);
        assertEquals("李四", confirm.binding.tvAgentOrderConfirmApplicantName.getText().toString());
        // Two classes of up to 10 goods: at least 640 yuan.
        assertEquals("640.0", confirm.binding.etConfirmTmOrderTotalPrice.getText().toString());
        // Each chosen class is laid out with its goods.
        RecyclerView goods = confirm.binding.rvAgentOrderConfirmGoods;
        assertEquals(2, goods.getChildCount());
        assertEquals("09 科学仪器", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_item_rv_agent_order_confirm_nice_name)).getText().toString());
        assertEquals("35 广告销售", ((TextView) goods.getChildAt(1).findViewById(R.id.tv_item_rv_agent_order_confirm_nice_name)).getText().toString());
        // 商标图片: the mark's generated picture, which the order keeps as its server path.
        assertTrue(SharedStorage.inst().getTmApplyImagePath().startsWith("upload/brand/"));
        waitFor(() -> confirm.binding.ivAgentOrderConfirmTmImage.getDrawable() != null);
        return order;
    }

    /** Submit and agree to the agent agreement: the value-added services sheet. */
    private static Dialog services(AgentOrderEditActivity order) {
        order.findViewById(R.id.tv_agent_order_confirm_order_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AgentApplyAgreementDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_agent_apply_agreement_agree).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        return ShadowDialog.getLatestDialog();
    }

    /** Submit, agree to the agent agreement, and go on from the value-added services sheet. */
    private static void submit(AgentOrderEditActivity order) {
        services(order).findViewById(R.id.tv_agent_order_service_dialog_next).performClick();
    }

    @Test
    public void agentOrdersForAClientAndPays() {
        AgentOrderEditActivity order = orderForClient();
        AgentOrderConfirmFragment confirm = (AgentOrderConfirmFragment) content(order);
        confirm.binding.etConfirmTmOrderTotalPrice.setText("1388");
        // The submit button shows on the screen, below the scrolling form.
        assertTrue(confirm.binding.tvAgentOrderConfirmOrderSubmit.getGlobalVisibleRect(new Rect()));
        // 安心注册 on and its notice confirmed, no tier tapped: ¥1388 reaches no higher tier's refund for the two
        // classes, so the sheet adds the lowest guarantee, ¥300 a class.
        Dialog sheet = services(order);
        sheet.findViewById(R.id.switch_agent_order_safe_register).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.view_agent_safe_register_confirm_document).performClick();
        notice.findViewById(R.id.tv_agent_safe_register_intro_know).performClick();
        assertEquals("¥1988.00", ((TextView) sheet.findViewById(R.id.tv_agent_order_service_dialog_price)).getText().toString());
        sheet.findViewById(R.id.tv_agent_order_service_dialog_next).performClick();

        waitFor(() -> agentOrder() != null);
        JsonObject stored = agentOrder();
        assertEquals("星辰", Data.text(stored.get("bizName")));
        assertEquals(SharedStorage.inst().getTmApplyImagePath(), Data.text(stored.get("brandLogo")));
        assertEquals("李四", Data.text(stored.get("applicantName")));
        assertEquals("H510002", Data.text(stored.get("productNo")));
        assertEquals(138800, stored.get("total").getAsLong());
        JsonObject classNine = stored.getAsJsonArray("brandItems").get(0).getAsJsonObject();
        assertEquals("09", Data.text(classNine.get("firstCgNo")));
        assertTrue(classNine.get("items").toString().contains("\"cgId\":90001"));

        // The pay screen for the agent's order, paid to the agent receiver.
        Intent pay = startedActivity(OrderPayActivity.class);
        assertEquals(Data.text(stored.get("orderNo")), pay.getStringExtra("orderNo"));
        assertEquals("李四", pay.getStringExtra("orderOwner"));
        assertEquals(2, pay.getIntExtra("receiveId", 0));
        assertEquals(666, shadowOf(order).getResultCode());
        // The agent's own order opens the agent's pay page: the sheet's price (the monitoring kept on in
        // the services sheet costs the partner nothing), the balance and the five pay rows.
        OrderPayActivity payScreen = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get();
        TextView balance = payScreen.findViewById(R.id.tv_agent_order_pay_balance);
        TextView price = payScreen.findViewById(R.id.tv_agent_order_pay_total_price);
        waitFor(() -> balance.getText().toString().startsWith("剩余¥") && price.getText().toString().equals("¥1988.00"));
        assertFalse(payScreen.findViewById(R.id.view_order_page_main).isShown());
        for (int row : new int[] {R.id.view_agent_order_pay_wechat_share, R.id.view_agent_order_pay_qr_code,
                R.id.view_agent_order_pay_wechat, R.id.view_agent_order_pay_alipay, R.id.view_agent_order_pay_balance}) {
            assertTrue(payScreen.findViewById(row).isShown());
        }
    }

    @Test
    public void aPriceBelowTheMinimumIsRefused() {
        AgentOrderEditActivity order = orderForClient();
        AgentOrderConfirmFragment confirm = (AgentOrderConfirmFragment) content(order);
        confirm.binding.etConfirmTmOrderTotalPrice.setText("300");
        submit(order);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The app's toasts show their text in the app's own toast view.
        assertEquals("最低价格不可低于640.0元",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertNull(agentOrder());
    }

    @Test
    public void aClearedPriceIsRefusedOnSaveOnly() {
        AgentOrderEditActivity order = orderForClient();
        AgentOrderConfirmFragment confirm = (AgentOrderConfirmFragment) content(order);
        confirm.binding.etConfirmTmOrderTotalPrice.setText("");
        order.findViewById(R.id.tv_agent_order_confirm_save_order).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AgentApplyAgreementDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_agent_apply_agreement_agree).performClick();
        waitFor(() -> "您输入的价格有误".equals(AppScreens.lastToast()));
        assertNull(agentOrder());
    }
    /** Creates the mark's image the apply screen asks for and starts the screen that follows. */
    private static <T extends Activity> T afterImageCreated(TmApplyAgentActivity apply, Class<T> type) {
        shownBy(apply).findViewById(R.id.common_dialog_btn_ok).performClick();
        waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null
                || shadowOf(apply).peekNextStartedActivityForResult() != null);
        return AppScreens.next(apply, type);
    }

    /** The apply screen as the workbench opens it, its notice agreed to, the name typed. */
    private static TmApplyAgentActivity applyScreen(String name) {
        TmApplyAgentActivity apply = Robolectric.buildActivity(TmApplyAgentActivity.class).setup().get();
        waitFor(() -> shownBy(apply) != null);
        shownBy(apply).findViewById(R.id.tv_dialog_user_notify_agree).performClick();
        ((TmApplyAgentFragment) content(apply)).binding.etTmApplyName.setText(name);
        return apply;
    }

    /** The list's row as its adapter makes and binds it (its clicks go to the screen's listener). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void theIndustryPickedBringsItsRecommendedClasses() {
        TmApplyAgentActivity apply = applyScreen("星辰");
        apply.findViewById(R.id.view_smart_apply_hangye).performClick();
        DirectChooseBusinessFragment industries = (DirectChooseBusinessFragment) content(apply);
        waitFor(() -> industries.rightAdapter != null);
        idle();
        // 服装, then its 女装.
        industries.binding.rvTmApplyLingYu.getChildAt(1).performClick();
        idle();
        industries.binding.rvTmApplyHangYe.getChildAt(0).performClick();
        TmApplyAgentFragment start = (TmApplyAgentFragment) content(apply);
        assertEquals("服装/女装", start.industryText.getText().toString());
        apply.findViewById(R.id.bt_smart_apply_get_goods).performClick();
        AgentNiceEditActivity classes = afterImageCreated(apply, AgentNiceEditActivity.class);
        waitFor(() -> classes.getChooseProjects() != null && !classes.getChooseProjects().isEmpty());
        AgentBigProjectFragment classPage = (AgentBigProjectFragment) content(classes);
        // The two classes recommended for 女装 with their three goods.
        assertEquals("2", classPage.binding.tvAgentApplyTotalProjectNum.getText().toString());
        assertEquals("3", classPage.binding.tvAgentApplyTotalNiceNum.getText().toString());
        assertEquals("25", classes.getChooseProjects().get(0).getCgNum());
        // The overall rule asks for the classes that cover the industry.
        apply.findViewById(R.id.rb_tm_apply_smart_agent_rule_overall).performClick();
        apply.findViewById(R.id.bt_smart_apply_get_goods).performClick();
        AgentNiceEditActivity overall = AppScreens.next(apply, AgentNiceEditActivity.class);
        assertEquals("smart-overall", overall.getIntent().getStringExtra("way"));
        waitFor(() -> overall.getChooseProjects() != null && !overall.getChooseProjects().isEmpty());
        assertEquals(2, overall.getChooseProjects().size());
    }

    @Test
    public void anEarlierOrdersClassesAreTakenIntoTheNewOne() throws Exception {
        // Agent 13001, who ordered 云帆 in classes 25 and 35 before.
        UserData agent = new UserData();
        agent.setFuid("13001");
        agent.setIs_agent(1);
        LoginInfo.inst().serialize(agent);
        TmApplyAgentActivity apply = applyScreen("云帆二代");
        apply.findViewById(R.id.tv_agent_tm_apply_history_order).performClick();
        AgentHistoryOrderActivity history = afterImageCreated(apply, AgentHistoryOrderActivity.class);
        AgentHistoryOrderFragment orders = (AgentHistoryOrderFragment) content(history);
        waitFor(() -> orders.adapter != null);
        idle();
        RecyclerView list = orders.binding.rvAgentHistoryOrder;
        assertEquals(1, orders.adapter.getItemCount());
        assertFalse(orders.binding.viewNoHistoryOrderResult.isShown());
        View order = row(orders.binding.rvAgentHistoryOrder, 0);
        assertEquals("云帆", ((TextView) order.findViewById(R.id.tv_item_agent_history_order_name)).getText().toString());
        assertEquals("2类3项", ((TextView) order.findViewById(R.id.tv_item_agent_history_order_num)).getText().toString());
        order.performClick();
        AgentHistoryOrderNiceFragment niceOrder = (AgentHistoryOrderNiceFragment) content(history);
        assertEquals(2, niceOrder.niceAdapter.getItemCount());
        idle();
        assertEquals(2, niceOrder.binding.rvAgentHistoryOrderNice.getChildCount());
        niceOrder.binding.tvUseAgentHistoryOrderNice.performClick();
        AgentNiceEditActivity classes = next(history, AgentNiceEditActivity.class);
        AgentBigProjectFragment classPage = (AgentBigProjectFragment) content(classes);
        assertEquals(2, classes.getChooseProjects().size());
        assertEquals("35", classes.getChooseProjects().get(1).getCgNum());
        assertEquals("3", classPage.binding.tvAgentApplyTotalNiceNum.getText().toString());
    }

    @Test
    public void thePowerOfAttorneyIsMadeForTheApplicantAndMailed() {
        AgentOrderEditActivity order = orderForClient();
        order.findViewById(R.id.tv_agent_order_confirm_send_file_simple).performClick();
        FillEmailDialog mail = (FillEmailDialog) ShadowDialog.getLatestDialog();
        mail.binding.etPriceValueInput.setText("lisi-attorney@example.com");
        mail.binding.commonDialogBtnOk.performClick();
        waitFor(() -> Data.find("sentMails", "email", "lisi-attorney@example.com") != null);
        JsonObject sent = Data.find("sentMails", "email", "lisi-attorney@example.com");
        JsonObject attorney = Data.find("attorneys", "docUrl", Data.text(sent.get("proxyPic")));
        // 李四 is a mainland person with an ID card: the attorney names him with its number.
        assertEquals("李四440101199001010011", Data.text(attorney.get("agentName")));
        assertEquals("星辰", Data.text(attorney.get("brandName")));
        waitFor(() -> "发送成功！".equals(AppScreens.lastToast()));
    }
}
