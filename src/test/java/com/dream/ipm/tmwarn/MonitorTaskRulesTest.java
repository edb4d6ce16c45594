/*
 * Checks the trademark-monitor rules against the stub server through the app's own object and
 * action adapters rather than through its screens. refresh parses a query's answer into a model
 * class, and action returns an action's reply text, which is "ok" on success and a message
 * otherwise. applicantTasks and dynamics build the two list queries that the applicant-task tests
 * repeat. Each test works under its own user ids, and the first one also checks that another
 * user's request is refused.
 */
package com.dream.ipm.tmwarn;

import static com.dream.ipm.testsupport.Reply.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.testsupport.ActionReply;
import com.dream.ipm.testsupport.Reply;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.tmwarn.model.NewWarnListResult;
import com.dream.ipm.tmwarn.model.NewWarnModel;
import com.dream.ipm.tmwarn.model.NewWarnNoticeModel;
import com.dream.ipm.tmwarn.model.NewWarnNoticeResult;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroupResult;
import com.dream.ipm.tmwarn.model.NoticeUnreadCountResult;
import com.dream.ipm.tmwarn.model.WarnListResult;
import com.dream.ipm.tmwarn.model.WarnModel;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The rules the monitoring screens rest on, through the app's adapters and models: a task added
 * for an applicant is listed and brings the announcements of the applicant's marks as its
 * dynamics, a dynamic read or deleted stays so, a task is added once and cancelled by its owner
 * only; an older monitor is saved, listed and deleted by its owner; an agency's own marks come with
 * the marks of others similar to them.
 */
@Config(application = Application.class)
public class MonitorTaskRulesTest extends StubServerTest {

    /**
     * Base address for the task endpoints, whose names are appended to it; the older-monitor and
     * similarity calls use their own full addresses instead.
     */
    private static final String HOST = "https://api.tm-monitor.example/trademarkmonitor/";

    /**
     * Runs a version 1.0 query through an MMObjectAdapter with no context. The returned Reply
     * holds the parsed object in model, or holds null there with the server's text in message, as
     * the empty save in the third test shows.
     */
    private static Reply refresh(String url, HashMap<String, Object> params, Class<?> model) {
        Reply reply = new Reply();
        new MMObjectAdapter(null).refreshDeep("1.0", url, params, model, reply);
        return reply.await();
    }

    /**
     * Returns the action's reply text: ok on success, otherwise the server's message, such as a
     * duplicate or not-found notice.
     */
    private static String action(String url, HashMap<String, Object> params) {
        ActionReply reply = new ActionReply();
        // Unlike the object adapter, the action adapter is given a real activity, so Robolectric
        // builds and sets up a fresh one on every call.
        new MMActionAdapter(Robolectric.buildActivity(Activity.class).setup().get()).actionDeep("1.0", url, params, reply);
        return reply.await();
    }

    /**
     * First page of the user's mixed monitor list, counted from 0 with up to 20 entries, narrowed
     * to applicant tasks.
     */
    private static NewWarnListResult applicantTasks(String userId) {
        return (NewWarnListResult) refresh(HOST + "获取混合的监控列表",
                params("userId", userId, "pageNo", 0, "pageSize", 20, "任务类型", "申请人"), NewWarnListResult.class).model;
    }

    /**
     * First page of up to 20 of the user's dynamics, with 专业版 set to 0.
     */
    private static NewWarnNoticeResult dynamics(String userId) {
        return (NewWarnNoticeResult) refresh(HOST + "获取监控动态",
                params("userId", userId, "pageNo", 0, "pageSize", 20, "专业版", 0), NewWarnNoticeResult.class).model;
    }

    @Test
    public void applicantTaskIsListedWithItsDynamicsOnceAndCancelledByItsOwnerOnly() {
        String userId = "31001";
        // The same name is added twice by the same user. The second call is refused with a message
        // naming the applicant, and the list below still holds just one task.
        assertEquals("ok", action(HOST + "applicantTask", params("name", "北京星辰科技有限公司", "userId", userId)));
        assertEquals("您已监控「北京星辰科技有限公司」",
                action(HOST + "applicantTask", params("name", "北京星辰科技有限公司", "userId", userId)));

        NewWarnModel task = applicantTasks(userId).getList().get(0);
        assertEquals(1, applicantTasks(userId).getList().size());
        assertEquals("北京星辰科技有限公司", task.get名称());
        assertEquals("申请人", task.get监控类型());

        NewWarnNoticeResult notices = dynamics(userId);
        // Five announcements for the applicant's marks, each tied back to the task by both its
        // name and its id.
        assertEquals(5, notices.getTotalElements());
        for (NewWarnNoticeModel notice : notices.getContent()) {
            assertEquals("北京星辰科技有限公司", notice.get监控名称());
            assertEquals(task.getId(), notice.get任务ID());
        }
        // Newest first: 蓝海's 2018 announcement before 星光's of 2011.
        assertTrue(notices.getContent().get(0).get动态时间().compareTo(notices.getContent().get(4).get动态时间()) > 0);

        // Another user cancelling the task is refused, and the task stays in place. Ids go as a
        // comma-ended list for each task kind, with the unused kinds sent empty.
        assertEquals("没有可取消的监控任务", action(HOST + "取消一批任务", params("userId", "31002", "申请人任务", task.getId() + ",")));
        assertEquals("ok", action(HOST + "取消一批任务", params("userId", userId, "申请人任务", task.getId() + ",", "申请号任务", "", "商标名称任务", "")));
        // Cancelling also drops the task's dynamics, so their total falls to 0.
        assertTrue(applicantTasks(userId).getList().isEmpty());
        assertEquals(0, dynamics(userId).getTotalElements());
    }

    @Test
    public void dynamicReadOrDeletedStaysSo() {
        String userId = "31003";
        action(HOST + "applicantTask", params("name", "上海明远贸易有限公司", "userId", userId));
        NewWarnNoticeResult before = dynamics(userId);
        int total = before.getTotalElements();
        NewWarnNoticeModel first = before.getContent().get(0);
        NewWarnNoticeModel second = before.getContent().get(1);

        // One dynamic is marked read and another deleted. Deleting the same id a second time is
        // refused with 动态不存在.
        assertEquals("ok", action(HOST + "标记某条动态为已读", params("userId", userId, "动态ID", first.getId())));
        assertEquals("ok", action(HOST + "删除监控动态", params("usrId", userId, "动态ID", second.getId())));
        assertEquals("动态不存在", action(HOST + "删除监控动态", params("usrId", userId, "动态ID", second.getId())));

        NewWarnNoticeResult after = dynamics(userId);
        assertEquals(total - 1, after.getTotalElements());
        // The read item is expected to still come first after the deletion, with its read flag set
        // to 1.
        assertEquals(1, after.getContent().get(0).get已读未读());
        NoticeUnreadCountResult count = (NoticeUnreadCountResult) refresh(HOST + "获取已读未读数量",
                params("userId", userId, "专业版", 0), NoticeUnreadCountResult.class).model;
        // Worked example: if total was 5, the deletion leaves 4 in all, and with one of them read,
        // 3 stay unread.
        assertEquals(total - 1, count.get总数量());
        assertEquals(total - 2, count.get未读数量());
    }

    @Test
    public void olderMonitorIsSavedListedAndDeletedByItsOwner() {
        String userId = "31004";
        // Older-style save: type 1 watches a brand name, classes go as a comma-ended list, and the
        // unused fields are sent empty.
        HashMap<String, Object> save = params("type", 1, "brandName", "星火", "userId", userId, "searchType", 1,
                "applyName", "", "applyNum", "", "category", "25,", "applyNameKeyword", "");
        WarnModel saved = (WarnModel) refresh("https://service.example/monitor/saveMonitor", save, WarnModel.class).model;
        assertEquals("星火", saved.getTaskName());
        assertEquals(1, saved.getType());

        // This list counts its pages from 1, not from 0 as the task queries above do.
        HashMap<String, Object> list = params("type", 0, "taskName", "", "userId", userId, "pageNo", 1, "pageSize", 10);
        WarnListResult listed = (WarnListResult) refresh("https://api.example/monitor/monitorList", list, WarnListResult.class).model;
        assertEquals(1, listed.getTotal());
        assertEquals(saved.getId(), listed.getList().get(0).getId());

        // A delete by another user is answered 监控不存在 and leaves the monitor listed; only the
        // owner's delete empties the list.
        assertEquals("监控不存在", action("https://api.example/monitor/deleteMonitor", params("taskId", saved.getId(), "userId", "31005")));
        assertEquals("ok", action("https://api.example/monitor/deleteMonitor", params("taskId", saved.getId(), "userId", userId)));
        listed = (WarnListResult) refresh("https://api.example/monitor/monitorList", list, WarnListResult.class).model;
        assertEquals(0, listed.getTotal());

        // A save with an empty brand name yields no model, only the prompt to fill in the
        // monitor's content.
        Reply empty = refresh("https://service.example/monitor/saveMonitor",
                params("type", 1, "brandName", "", "userId", userId, "applyName", "", "applyNum", "", "category", "25,"), WarnModel.class);
        assertNull(empty.model);
        assertEquals("请填写监控内容", empty.message);
    }

    @Test
    public void ownMarksComeWithSimilarMarksOfOthers() {
        // Searches by applicant name. Each returned group pairs one of the applicant's own marks
        // (self) with other applicants' marks found similar to it.
        HashMap<String, Object> params = params("pageNo", 0, "pageSize", 20, "keyword", "北京星辰科技有限公司",
                "申请人或代理公司或申请号", "申请人");
        NewWarnSimilarGroupResult groups = (NewWarnSimilarGroupResult) refresh(
                "https://monitor.service.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似", params,
                NewWarnSimilarGroupResult.class).model;
        assertTrue(groups != null && groups.getCount() > 0);
        boolean found = false;
        // Every group's self must belong to the applicant, and none of its others may. found
        // records that the 星光 and 星光大道 pair appears at least once, rated 高度近似.
        for (int i = 0; i < groups.getData().size(); i++) {
            assertEquals("北京星辰科技有限公司", groups.getData().get(i).getSelf().getApplicantCn());
            for (int j = 0; j < groups.getData().get(i).getOthers().size(); j++) {
                assertFalse("北京星辰科技有限公司".equals(groups.getData().get(i).getOthers().get(j).getTmInfo().getApplicantCn()));
                if ("星光".equals(groups.getData().get(i).getSelf().getTmName())
                        && "星光大道".equals(groups.getData().get(i).getOthers().get(j).getTmInfo().getTmName())) {
                    found = true;
                    assertEquals("高度近似", groups.getData().get(i).getOthers().get(j).getSimilarLevel());
                }
            }
        }
        assertTrue(found);
    }
}
