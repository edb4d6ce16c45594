/*
 * Robolectric tests of the trademark management screens against the stub server, run as user
 * 17001. Each test opens the list with the shared helpers from TmManageTest and drives the action
 * bar's right-button popup, whose entries lead to add, export, company import, mark and delete.
 * Results are checked in three places: toasts, the message of the latest alert dialog, and the
 * rows the stub server keeps in its Data tables. Refusals made on the device show as toasts, while
 * server refusals show as alert dialogs.
 */
package com.dream.ipm.tmmanage;

import static com.dream.ipm.tmmanage.TmManageTest.openDetail;
import static com.dream.ipm.tmmanage.TmManageTest.openList;
import static com.dream.ipm.tmmanage.TmManageTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.dream.ipm.AppState;
import com.dream.ipm.R;
import com.dream.ipm.dialog.CommonDialog;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;

/**
 * The rules trademark management rests on: only numbers the register knows are added, the list
 * needs the user's key, the export goes to the user's mailbox, a company's marks are imported, and a
 * mark is marked and deleted.
 */
public class TmManageRulesTest extends StubServerTest {

    @Before
    public void logIn() throws Exception {
        // The user id matters beyond login: the export test looks up its record under userID
        // "17001" and expects that user's mailbox.
        AppScreens.legacyLogin(17001);
    }

    /**
     * Reads whichever alert was shown last, so callers first wait for one to appear before
     * asserting on its text.
     */
    private static String errorShown() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void addTakesOnlyNumbersTheRegisterKnows() {
        TmManageListActivity list = openList().get();
        ListView rows = list.findViewById(R.id.list_tmmanage);
        // Counted before adding so the end of the test can show that a refused number leaves the
        // list unchanged.
        int before = rows.getAdapter().getCount();
        list.findViewById(R.id.actionbar_tv_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popwin_addtm).performClick();
        CommonDialog add = (CommonDialog) ShadowDialog.getLatestDialog();
        // The add dialog has no named field; the number input is the first child of its content
        // root.
        EditText number = (EditText) add.contentRootView.getChildAt(0);

        // A non-numeric entry is refused on the device: a format toast, and the dialog stays open
        // for another try.
        number.setText("星光");
        add.positiveBtn.performClick();
        assertEquals("注册号/申请号格式错误，请重新输入！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());

        // A well-formed number reaches the server, which does not know it and answers with the
        // alert checked below.
        number.setText("29999999");
        add.positiveBtn.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("未查询到该商标", errorShown());
        assertEquals(before, rows.getAdapter().getCount());
    }

    @Test
    public void exportSendsTheUsersListToTheMailbox() {
        TmManageListActivity list = openList().get();
        // Taken from the rows on screen so the export record's count can be compared with what the
        // user sees.
        int count = ((ListView) list.findViewById(R.id.list_tmmanage)).getAdapter().getCount();
        list.findViewById(R.id.actionbar_tv_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popwin_dataout).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).positiveBtn.performClick();
        waitFor(() -> "请到邮箱查看数据！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject export = Data.find("tmManageExports", "userID", "17001");
        assertEquals("tm17001@mail.example", Data.text(export.get("mail")));
        assertEquals(String.valueOf(count), Data.text(export.get("count")));
    }

    @Test
    public void theListNeedsTheUsersKey() {
        // Set before the activity is built, so the very first list request carries the replaced
        // key; the server refuses it and the list stays empty.
        AppState.getINSTANCE().setAuthKey("expired-key");
        TmManageListActivity list = Robolectric.buildActivity(TmManageListActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("请先登录", errorShown());
        assertEquals(0, ((ListView) list.findViewById(R.id.list_tmmanage)).getAdapter().getCount());
    }

    @Test
    public void importsACompanysMarksThenMarksAndDeletesOne() {
        TmManageListActivity list = openList().get();
        list.findViewById(R.id.actionbar_tv_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popwin_addcompany).performClick();
        AddCompanyActivity company = Robolectric.buildActivity(AddCompanyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        EditText name = company.findViewById(R.id.et_company_search);
        name.setText("金叶");
        // The search runs from the keyboard's search action, not from a button.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = company.findViewById(R.id.lv_company_search);
        waitFor(() -> found.getAdapter().getCount() == 1);
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        company.findViewById(R.id.save_and_putin_company).performClick();
        waitFor(() -> "导入成功".equals(ShadowToast.getTextOfLatestToast()));
        // The company's marks land in the stub table as six items owned by that company name.
        assertEquals(6, Data.findAll("tmManageItems", "tmmiOwnerName", "杭州金叶茶业有限公司").size());

        ListView rows = openList().get().findViewById(R.id.list_tmmanage);
        // A freshly opened list may first show the rows kept from the last load, so the test waits
        // for the imported mark before opening its detail.
        waitFor(() -> rowOf(rows, 20000411) >= 0); // the list kept from before shows first
        TmManageDetailActivity detail = openDetail(openList().get(), 20000411);
        detail.findViewById(R.id.actionbar_tv_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popwin_mark).performClick();
        waitFor(() -> detail.findViewById(R.id.tmmanage_detail_mark).getVisibility() == View.VISIBLE);
        // Marking is stored on the server as "1" in the item's liked flag.
        assertEquals("1", Data.text(Data.find("tmManageItems", "tmmiNum", "20000411").get("tmmiIsLiked")));

        detail.findViewById(R.id.actionbar_tv_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popwin_delete).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).positiveBtn.performClick();
        // A confirmed delete finishes the detail screen, and only then is the item's absence
        // checked.
        waitFor(detail::isFinishing);
        assertNull(Data.find("tmManageItems", "tmmiNum", "20000411"));
    }
}
