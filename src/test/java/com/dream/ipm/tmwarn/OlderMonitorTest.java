package com.dream.ipm.tmwarn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.AppState;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.NiceType;
import com.dream.ipm.model.WarnCity;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.xutils.x;

import stubserver.Data;

/**
 * From the older warning list, a whole-library monitor is saved with its classes and shows
 * in the monitor list with the marks it watches; a first-notice monitor of a searched applicant lists its notices;
 * an agency monitor's detail shows the agency's numbers.
 */
public class OlderMonitorTest extends StubServerTest {

    @Test
    public void aWholeLibraryMonitorIsSavedListedAndShowsItsMarks() throws Exception {
        // AppState keeps the context of the first application it saw; each test has its own.
        AppScreens.forgetLegacyState();
        // The user's legacy login session (the warning list's form names no user).
        JsonObject session = new JsonObject();
        session.addProperty("authKey", "warn-key-10001");
        Data.update("users", "fuid", "10001", session);
        AppState.getINSTANCE().setUserId(10001);
        AppState.getINSTANCE().setAuthKey("warn-key-10001");
        UserData user = new UserData();
        user.setFuid("32101");
        LoginInfo.inst().setPersonInfo(user);
        saveClassTable();

        // The older warning list shows the user's warnings; its add button opens the monitor screen.
        WarnListActivity warnings = Robolectric.buildActivity(WarnListActivity.class).setup().get();
        ListView warningList = warnings.findViewById(R.id.warnlist_list);
        waitFor(() -> warningList.getAdapter().getCount() == 1);
        warnings.findViewById(R.id.warnlist_add).performClick();
        Intent next = shadowOf(warnings).getNextStartedActivity();
        TmWarnActivity activity = Robolectric.buildActivity(TmWarnActivity.class, next).setup().get();

        activity.findViewById(R.id.view_add_warn_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("申请人", AppScreens.withText(activity.findViewById(R.id.view_add_warn_all_applicant), "申请人").getText().toString());
        // The class picker starts with its five usual classes; back on the form they are counted.
        activity.findViewById(R.id.view_add_warn_all_nice_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView classes = activity.findViewById(R.id.lv_warn_nice_type);
        assertEquals(6, classes.getAdapter().getCount());
        assertEquals("您已选择5个大类", ((TextView) activity.findViewById(R.id.tv_warn_nice_type_choose_num)).getText().toString());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已选5个类别", ((TextView) activity.findViewById(R.id.tv_add_warn_all_nice_type)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_add_warn_all_tm_name)).setText("星火");
        activity.findViewById(R.id.bt_add_warn_all).performClick();
        waitFor(() -> activity.findViewById(R.id.lv_warn_list) != null
                && ((ListView) activity.findViewById(R.id.lv_warn_list)).getAdapter() != null);
        ListView list = activity.findViewById(R.id.lv_warn_list);
        assertEquals(1, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_item_lv_warn_list_name);
        assertEquals("星火", name.getText().toString());
        assertEquals("09,25,29,30,35,", Data.text(Data.findAll("monitors", "userId", "32101").get(0).get("category")));

        // Its detail lists the register's marks it watches: 星火 of class 25.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        WarnDetailActivity detail = Robolectric.buildActivity(WarnDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView marks = detail.findViewById(R.id.lv_warn_basic_result);
        AppScreens.waitUntil(() -> marks.getAdapter() != null && marks.getAdapter().getCount() > marks.getFooterViewsCount());
        assertEquals(1, marks.getAdapter().getCount() - marks.getFooterViewsCount() - marks.getHeaderViewsCount());
        // The class filter's options show once 申请类别 is tapped.
        assertFalse(detail.findViewById(R.id.lv_warn_sift_content).isShown());
        detail.findViewById(R.id.cb_warn_sift_type).performClick();
        assertTrue(detail.findViewById(R.id.lv_warn_sift_content).isShown());
    }

    @Test
    public void anAgencyFoundByNameIsMonitored() {
        UserData user = new UserData();
        user.setFuid("32103");
        LoginInfo.inst().setPersonInfo(user);
        TmWarnActivity activity = Robolectric.buildActivity(TmWarnActivity.class).setup().get();
        activity.findViewById(R.id.view_add_warn_agency).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The search (backendsearch, port 9999) lists the register's agencies with the typed part.
        EditText search = activity.findViewById(R.id.et_add_warn_agency_search);
        // Nothing searched yet, so nothing is said of an empty result.
        assertFalse(activity.findViewById(R.id.tv_search_agency_empty).isShown());
        search.setText("汇智");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView agencies = activity.findViewById(R.id.lv_add_warn_agency);
        waitFor(() -> agencies.getAdapter() != null && agencies.getAdapter().getCount() == 1);
        agencies.performItemClick(agencies.getAdapter().getView(0, null, agencies), 0, 0);
        activity.findViewById(R.id.bt_add_warn_agency_submit).performClick();
        waitFor(() -> !Data.findAll("monitors", "userId", "32103").isEmpty());
        assertEquals("上海汇智商标事务所有限公司", Data.text(Data.findAll("monitors", "userId", "32103").get(0).get("taskName")));
    }

    @Test
    public void aFirstNoticeMonitorOfASearchedApplicantListsItsNotices() throws Exception {
        saveClassTable();
        UserData user = new UserData();
        user.setFuid("32104");
        LoginInfo.inst().setPersonInfo(user);
        TmWarnActivity activity = Robolectric.buildActivity(TmWarnActivity.class).setup().get();
        activity.findViewById(R.id.view_add_warn_notice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 申请人 opens the search of the register's applicants by a part of the name.
        activity.findViewById(R.id.view_add_warn_first_notice_applicant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText search = activity.findViewById(R.id.et_add_warn_applicant_search);
        search.setText("明远");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView applicants = activity.findViewById(R.id.lv_add_warn_applicant);
        waitFor(() -> applicants.getAdapter() != null && applicants.getAdapter().getCount() == 1);
        applicants.performItemClick(applicants.getAdapter().getView(0, null, applicants), 0, 0);
        activity.findViewById(R.id.bt_add_warn_applicant_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海明远贸易有限公司", text(activity, R.id.tv_add_warn_first_notice_applicant));
        // The class picker's usual classes (25 among them), then the monitor is added and listed.
        activity.findViewById(R.id.view_add_warn_first_notice_nice_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bt_add_warn_first_notice).performClick();
        waitFor(() -> activity.findViewById(R.id.lv_warn_list) != null
                && ((ListView) activity.findViewById(R.id.lv_warn_list)).getAdapter() != null);
        ListView list = activity.findViewById(R.id.lv_warn_list);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        WarnDetailActivity detail = Robolectric.buildActivity(WarnDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();

        // Its detail lists the applicant's marks of a first notice, each with its opposition deadline.
        ListView marks = detail.findViewById(R.id.lv_warn_basic_result);
        AppScreens.waitUntil(() -> marks.getAdapter() != null && marks.getAdapter().getCount() > marks.getFooterViewsCount());
        assertEquals(4, marks.getAdapter().getCount() - marks.getFooterViewsCount() - marks.getHeaderViewsCount());
        View first = marks.getAdapter().getView(marks.getHeaderViewsCount(), null, marks);
        assertEquals("申请日期：2011-02-11", ((TextView) first.findViewById(R.id.tv_tm_search_item_time)).getText().toString());
        assertEquals("异议截止日期：2012-05-02", ((TextView) first.findViewById(R.id.tv_tm_search_item_status)).getText().toString());
        // Its picture is the mark's 80×80 logo from the image host, not the loader's blank.
        ImageView picture = first.findViewById(R.id.iv_tm_search_item_pic);
        AppScreens.waitUntil(() -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 80);
    }

    /** The class table the program's start leaves (MainActivity fills it from the downloaded classes). */
    @Test
    public void aCityPickedAfterTheScreenIsRebuiltKeepsItsProvince() throws Exception {
        // The regions the start screen keeps in the local database.
        for (JsonObject region : Data.all("warnCities")) {
            x.getDb(App.mAppInst.getDaoConfig()).saveOrUpdate(new Gson().fromJson(region, WarnCity.class));
        }
        ActivityController<WarnCityActivity> screen = Robolectric.buildActivity(WarnCityActivity.class).setup();
        ListView provinces = screen.get().findViewById(R.id.lv_warn_province);
        waitFor(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() > 0);
        View province = provinces.getAdapter().getView(1, null, provinces);
        String provinceName = ((TextView) province.findViewById(R.id.tv_item_warn_city_name)).getText().toString();
        provinces.performItemClick(province, 1, 0);
        AppScreens.idle();
        // The screen is rebuilt (a rotation) on the city list; a city picked there names its province.
        screen.recreate();
        AppScreens.idle();
        ListView cities = screen.get().findViewById(R.id.lv_warn_city);
        waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
        cities.performItemClick(cities.getAdapter().getView(0, null, cities), 0, 0);
        assertEquals(provinceName, shadowOf(screen.get()).getResultIntent().getStringExtra("province"));
    }

    private static void saveClassTable() throws Exception {
        List<NiceType> types = new ArrayList<>();
        for (String number : new String[] {"09", "25", "29", "30", "35", "43"}) {
            NiceType type = new NiceType();
            type.setTypeNum(number);
            type.setTypeName("第" + number + "类");
            types.add(type);
        }
        x.getDb(App.mAppInst.getDaoConfig()).save(types);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anAgencyMonitorsDetailShowsTheAgencysNumbers() throws Exception {
        // User 32102 monitors the agency 北京知诚知识产权代理有限公司.
        UserData user = new UserData();
        user.setFuid("32102");
        LoginInfo.inst().setPersonInfo(user);
        TmWarnActivity activity = Robolectric.buildActivity(TmWarnActivity.class).setup().get();
        // The list button turns orange once the user's monitors are in.
        Button monitors = activity.findViewById(R.id.bt_see_warn_list);
        int orange = ContextCompat.getColor(activity, R.color.theme_orange);
        waitFor(() -> monitors.getBackground() instanceof ColorDrawable && ((ColorDrawable) monitors.getBackground()).getColor() == orange);
        monitors.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.lv_warn_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        WarnDetailActivity detail = Robolectric.buildActivity(WarnDetailActivity.class, next).setup().get();

        // Its data: this year's, the quarters' and all years' counts with their ranks.
        AppScreens.click(AppScreens.root(detail), "代理机构代理数据");
        AppScreens.waitUntil(() -> "历年代理商标总数1460件".equals(text(detail, R.id.tv_agency_data_total_num)));
        assertEquals("第58名", text(detail, R.id.tv_agency_data_total_ranking));
        assertEquals("2023年代理商标总数：120件", text(detail, R.id.tv_agency_data_year_num));
        detail.onBackPressed();
        AppScreens.idle();

        // Its state: the notices first, then the registrations tab.
        detail.findViewById(R.id.view_warn_agency_detail_status).performClick();
        AppScreens.waitUntil(() -> "初审公告数据：80件".equals(text(detail, R.id.tv_warn_agency_status_head_num)));
        assertEquals("第41名", text(detail, R.id.tv_warn_agency_status_head_ranking));
        detail.findViewById(R.id.rb_warn_agency_status_reg).performClick();
        AppScreens.waitUntil(() -> "注册成功数据：950件".equals(text(detail, R.id.tv_warn_agency_status_head_num)));
        ViewGroup years = detail.findViewById(R.id.view_warn_agency_status_data_list);
        assertEquals("2023年注册成功数量：110件", ((TextView) years.getChildAt(0).findViewById(R.id.tv_agency_data_quarter_num)).getText().toString());
    }
}
