/*
 * Calls the app's list and object adapters directly, without any screen, and checks what the stub
 * server's professionals search, agent appraisal search and organization endpoints return. list()
 * hosts a list adapter in a bare activity and blocks until the first onFinish. names() narrows
 * that to the real names found for a region, a service type and extra filter pairs. refresh() goes
 * through the object adapter and waits on a Reply, which carries either a parsed model or a
 * message. Each test compares these results with the stub's data.
 */
package com.dream.ipm.profession;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.adapter.MMListAdapterHelper;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.profession.model.CommentResult;
import com.dream.ipm.profession.model.ProfessionModel;
import com.dream.ipm.testsupport.Reply;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.organization.Model.CommentModel;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationAgents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The rules finding professionals and organizations rests on, through the app's list and object
 * adapters: the professionals list keeps the region, the agent kind, the patent area and the
 * searched name; an agent's comments come with their shares and by kind; an organization's
 * comments by kind and its agents; an unknown agent or organization is refused.
 */
@Config(application = Application.class)
public class ProfessionalsRulesTest extends StubServerTest {

    /**
     * Pairs alternate key and value, and each key is cast to String. For example, params("orgId",
     * 1, "type", 3) gives {orgId=1, type=3}, and no arguments give an empty map. An odd count
     * fails when it reads pairs[i + 1].
     */
    private static HashMap<String, Object> params(Object... pairs) {
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put((String) pairs[i], pairs[i + 1]);
        }
        return params;
    }

    /**
     * Returns the rows of the first load the list adapter reports for url and params, with each
     * row parsed as model.
     */
    private static List<Object> list(String url, HashMap<String, Object> params, Class<?> model) {
        // A set-up activity supplies the context the adapter and the ListView are built with.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView listView = new ListView(activity);
        // The adapter is attached before refreshDataDeep runs, because that call is given the list
        // view and not the adapter.
        MMListAdapterHelper.attach(new MMListAdapter(activity, 20, true), listView);
        // A holder list lets the anonymous handler report back, since a captured local must be
        // effectively final. Being empty also means no load has finished yet.
        final List<List<Object>> got = new ArrayList<>();
        MMListAdapterHelper.refreshDataDeep("1.0", listView, url, params, model, new MMListAdapter.DataHandler() {
            @Override
            public View getView(List<Object> data, int position, View convertView, ViewGroup parent) {
                return convertView;
            }

            @Override
            public void onFinish(MMListAdapter.STATUS status, List<Object> data) {
                // A null result is recorded as an empty list. Otherwise the rows are copied, so
                // the returned list is this test's own.
                got.add(data == null ? new ArrayList<>() : new ArrayList<>(data));
            }
        });
        // Only the first onFinish is returned, even if the adapter reports more than once.
        waitFor(() -> !got.isEmpty());
        return got.get(0);
    }

    private static List<String> names(String province, String city, int serviceType, Object... more) {
        // Results are ordered by fweight, highest first. Pairs given in more are put in
        // afterwards, so they replace any of these keys.
        HashMap<String, Object> params = params("serviceType", serviceType, "province", province, "city", city,
                "orderBy", "fweight", "sort", "desc");
        params.putAll(params(more));
        List<String> names = new ArrayList<>();
        for (Object o : list("https://api.service.example/agent/agent/servicePriceSearch", params, ProfessionModel.class)) {
            // Each row is cast to ProfessionModel, the model class passed to list.
            names.add(((ProfessionModel) o).getFrealname());
        }
        return names;
    }

    private static Reply refresh(String url, HashMap<String, Object> params, Class<?> model) {
        Reply reply = new Reply();
        // The object adapter is built with a null context, which is enough for a plain request.
        new MMObjectAdapter(null).refreshDeep("1.0", url, params, model, reply);
        // await blocks until the adapter answers; model is read on success and message on refusal.
        return reply.await();
    }

    @Test
    public void professionalsAreFilteredByRegionKindAreaAndName() {
        assertEquals("[张明]", names("北京市", "北京市", 1).toString());
        assertEquals("[李华]", names("上海市", "上海市", 1).toString());
        // businessMin 1 keeps 王强 among Beijing's kind-2 agents, and 3 leaves nobody.
        assertEquals("[王强]", names("北京市", "北京市", 2, "businessMin", "1").toString());
        assertEquals("[]", names("北京市", "北京市", 2, "businessMin", "3").toString());
        // 李华 has the name but is listed in 上海市, so a Beijing search for 李 finds nobody: the name
        // and region filters apply together.
        assertEquals("[]", names("北京市", "北京市", 1, "paramname", "李").toString());
        assertEquals("[张明]", names("北京市", "北京市", 1, "businessId", "101").toString());
    }

    @Test
    public void agentCommentsComeWithTheirSharesAndByKind() {
        // type -1 asks for every kind of comment.
        CommentResult all = (CommentResult) refresh("https://api.agency.example/agent/agent/agentAppraiseSearch",
                params("userId", "15001", "type", -1, "pageNo", 1, "pageSize", 20), CommentResult.class).model;
        assertEquals(4, all.getList().size());
        // Four comments split 2, 1 and 1 give 2/4 = 50% and 1/4 = 25% twice.
        assertEquals("50%", all.getGoodPin());
        assertEquals("25%", all.getMidPin());
        assertEquals("25%", all.getBadPin());
        // type 1 returns only the bad comments. That is one, which matches the 25% share of four.
        CommentResult bad = (CommentResult) refresh("https://api.agency.example/agent/agent/agentAppraiseSearch",
                params("userId", "15001", "type", 1, "pageNo", 1, "pageSize", 20), CommentResult.class).model;
        assertEquals("进度比预期慢。", bad.getList().get(0).getFevalcontent());
        assertEquals(1, bad.getList().size());

        Reply unknown = refresh("https://api.agency.example/agent/agent/agentAppraiseSearch",
                params("userId", "99999", "type", -1), CommentResult.class);
        assertEquals("代理人不存在", unknown.message);
    }

    @Test
    public void organizationCommentsByKindAndItsAgents() {
        // For organizations, type 3 keeps one comment and type 0 returns all three.
        List<Object> good = list("https://server.example/agent/agentOrg/orgCommentList", params("orgId", 1, "type", 3), CommentModel.class);
        assertEquals(1, good.size());
        assertEquals("代理人很专业。", ((CommentModel) good.get(0)).getContent());
        assertEquals(3, list("https://server.example/agent/agentOrg/orgCommentList", params("orgId", 1, "type", 0), CommentModel.class).size());

        OrganizationAgents agents = (OrganizationAgents) refresh("https://server.example/agent/agentOrg/orgAgentListIntoOrg",
                params("orgId", 1, "pageNo", 1, "pageSize", 20), OrganizationAgents.class).model;
        assertEquals(2, agents.getList().size());
        assertEquals("张明", agents.getList().get(0).getName());

        // Only the message is read, so Object serves as the model class.
        assertEquals("机构不存在", refresh("https://server.example/agent/agentOrg/orgDetail", params("orgId", 42), Object.class).message);
    }
}
