package stubserver.actions;

import static stubserver.StubServer.on;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import stubserver.Call;
import stubserver.Data;
import stubserver.Fail;
import stubserver.Users;

/**
 * Stand-in server actions of the professionals, knowledge Q&A and demand orders; seed data in
 * stubs/server/data/profession.json.
 * <p>
 * Agents ("agents", by fuid, a user of "users") carry their profile, service type (1 trademark, 2
 * patent, 3 copyright), region, sort fields, patent area (businessMin, the seed's service bid: 5 电学,
 * 6 大化学, 7 机械, asked for less 4; "service" holds it as 1 to 3) and businesses; their work
 * history is "agentWorks", their comments "agentComments" (evaltype 1 bad, 2 middling, 3 good) and
 * their prices "servicePrices". Organizations are "organizations" with "orgServices" and
 * "orgComments" (type 1 bad, 2 middling, 3 good); an organization's agents are the agents whose
 * fagencisid is its id. The knowledge Q&A keeps "questions", "answers" and "collections" (userId,
 * questionId). Demand orders are the third orders ("orders", from /thirdorder/saveThirdOrder) with
 * no agent; grabbing one sets its grabbedBy. The older demand orders are "grabOrders" of the
 * business types "grabTypes", placed by the session's user and deleted while unpaid. The older
 * questions are the legacy "askList" with their answers "askDetails" and replies "askReplies".
 */
public final class ProfessionActions {

    private ProfessionActions() {
    }

    public static void register() {
        // An agent's profile, work history, comments and prices.
        on("/agent/agent/agentInfoTlView", ProfessionActions::agentInfo);
        on("agentInfoTlView", ProfessionActions::agentInfo);
        on("/agent/agent/agentWorkView", c -> map("list", Data.findAll("agentWorks", "fuid", agent(c.userId()).get("fuid").getAsString())));
        on("/agent/agent/agentAppraiseSearch", ProfessionActions::comments);
        on("/agent/agent/serviecPriceList", c -> Data.page("servicePrices", c, "fuid:userId"));
        on("/agent/agent/servicePriceSearch", ProfessionActions::professionals);
        on("serviecAgentByPrice", ProfessionActions::agentsByPrice);

        // Organizations.
        on("/agent/agentOrg/orgList", c -> Data.page("organizations", c, "~name"));
        on("/agent/agentOrg/orgDetail", c -> organization(c.require("orgId")));
        on("/agent/agentOrg/orgServiceList", c -> map("list", Data.findAll("orgServices", "orgId", organization(c.require("orgId")).get("id").getAsString())));
        on("/agent/agentOrg/orgCommentList", c -> {
            organization(c.require("orgId"));
            return Data.page(c.integer("type", 0) == 0 ? Data.list("orgComments", c, "orgId")
                    : Data.list("orgComments", c, "orgId", "type"), c);
        });
        on("/agent/agentOrg/orgCommentRate", c -> {
            List<JsonObject> all = Data.findAll("orgComments", "orgId", organization(c.require("orgId")).get("id").getAsString());
            Map<String, Object> rate = new LinkedHashMap<>();
            rate.put("goodPin", percent(all, "type", 3));
            rate.put("midPin", percent(all, "type", 2));
            rate.put("badPin", percent(all, "type", 1));
            return rate;
        });
        on("/agent/agentOrg/orgAgentListIntoOrg", c -> {
            String orgId = organization(c.require("orgId")).get("id").getAsString();
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject a : Data.findAll("agents", "fagencisid", orgId)) {
                JsonObject m = new JsonObject();
                m.add("userId", a.get("fuid"));
                m.add("name", a.get("frealname"));
                m.add("job", a.get("fwork"));
                m.add("pic", a.get("avtar"));
                m.add("fuid", a.get("fuid"));
                m.add("frealname", a.get("frealname"));
                m.add("fwork", a.get("fwork"));
                m.add("avtar", a.get("avtar"));
                members.add(m);
            }
            return Data.page(members, c);
        });
        on("/agent/agentOrg/revokeJoin", c -> {
            JsonObject a = agent(c.require("userId"));
            if (a.get("fagencisstatus").getAsInt() != 2) {
                throw new Fail(10006, "没有待审核的申请");
            }
            setOrganization(a, 0, "", 0);
            return null;
        });
        on("/agent/agentOrg/orgLeave", c -> {
            JsonObject a = agent(c.require("userId"));
            c.require("leaveCertificate");
            if (a.get("fagencisstatus").getAsInt() != 1) {
                throw new Fail(10006, "未加入机构");
            }
            JsonObject leaving = new JsonObject();
            leaving.addProperty("fagencisstatus", 3);
            leaving.add("leaveCertificate", c.get("leaveCertificate"));
            Data.update("agents", "fuid", a.get("fuid").getAsString(), leaving);
            return null;
        });

        // The knowledge Q&A (gateway actions).
        on("qzdSearchQuestion", c -> {
            List<JsonObject> found = new ArrayList<>();
            int bizType = c.integer("bizType", 0);
            boolean answered = c.integer("type", 1) == 1;
            for (JsonObject q : Data.list("questions", c, "~title")) {
                if ((bizType == 0 || q.get("bizType").getAsInt() == bizType) && (q.get("answers").getAsInt() > 0) == answered) {
                    found.add(q);
                }
            }
            return Data.page(newestFirst(found), c);
        });
        on("qzdQuestion", c -> {
            JsonObject user = user(c.require("userId"));
            if (c.str("title").trim().isEmpty()) {
                throw new Fail(10002, "问题概述不能为空");
            }
            JsonObject q = Data.record(c, "title", "content", "keywords", "categoryId", "bizType");
            q.add("userId", user.get("fuid"));
            q.add("userName", user.get("nickname"));
            q.add("img", user.get("avtar"));
            q.addProperty("categoryName", categoryName(c.str("categoryId")));
            q.addProperty("answers", 0);
            q.addProperty("views", 0);
            q.addProperty("createDate", System.currentTimeMillis());
            q.addProperty("updateDate", System.currentTimeMillis());
            return Data.save("questions", "id", q);
        });
        on("qzdQuestionDetail", c -> {
            JsonObject q = question(c.require("questionId"));
            JsonObject views = new JsonObject();
            views.addProperty("views", q.get("views").getAsInt() + 1);
            q = Data.update("questions", "id", q.get("id").getAsString(), views);
            q.addProperty("collected", collection(c.userId(), q.get("id").getAsString()) == null ? 0 : 1);
            return q;
        });
        on("qzdAnswerList", c -> Data.page("answers", c, "questionId"));
        on("qzdAnswer", c -> {
            JsonObject user = user(c.require("userId"));
            JsonObject q = question(c.require("questionId"));
            if (c.str("content").trim().isEmpty()) {
                throw new Fail(10002, "回答内容不能为空");
            }
            JsonObject a = new JsonObject();
            a.add("questionId", q.get("id"));
            a.add("userId", user.get("fuid"));
            a.add("userName", user.get("nickname"));
            a.add("img", user.get("avtar"));
            a.add("agent", user.get("is_agent"));
            a.addProperty("type", 1);
            a.add("content", c.get("content"));
            a.addProperty("passiveName", "");
            a.addProperty("voteAnsId", 0);
            a.addProperty("praise", 0);
            a.addProperty("createDate", System.currentTimeMillis());
            Data.save("answers", "id", a);
            JsonObject counts = new JsonObject();
            counts.addProperty("answers", Data.count("answers", "questionId", q.get("id").getAsString()));
            counts.addProperty("updateDate", System.currentTimeMillis());
            Data.update("questions", "id", q.get("id").getAsString(), counts);
            return null;
        });
        on("qzdCollectQuestion", c -> {
            String userId = user(c.require("userId")).get("fuid").getAsString();
            String questionId = question(c.require("questionId")).get("id").getAsString();
            if (collection(userId, questionId) != null) {
                throw new Fail(10006, "已收藏");
            }
            JsonObject kept = new JsonObject();
            kept.addProperty("userId", userId);
            kept.addProperty("questionId", Integer.parseInt(questionId));
            Data.save("collections", "id", kept);
            return null;
        });
        on("qzdQuestionList", ProfessionActions::myQuestions);
        on("qzdDeleteCollection", c -> {
            String userId = user(c.require("userId")).get("fuid").getAsString();
            int count = 0;
            for (String questionId : c.require("collectionIds").split(",")) {
                JsonObject kept = collection(userId, questionId.trim());
                if (kept != null && Data.delete("collections", "id", kept.get("id").getAsString())) {
                    count++;
                }
            }
            if (count == 0) {
                throw new Fail(10005, "收藏不存在");
            }
            return map("count", count);
        });

        // Older generation: a question of the EasyTM home ("askList") with its answer
        // ("askDetails"), and the users' replies ("askReplies"), listed once approved (replyStatus 1).
        on("/app/config/askdetail", c -> {
            JsonObject question = Data.find("askList", "newsID", c.require("newsId"));
            JsonObject detail = Data.find("askDetails", "newsID", c.require("newsId"));
            if (question == null || detail == null) {
                throw new Fail(10005, "问题不存在");
            }
            JsonObject info = detail.deepCopy();
            info.add("newsTitle", question.get("newsTitle"));
            return info;
        });
        on("/app/reply/replylist", c -> {
            List<JsonObject> approved = new ArrayList<>();
            for (JsonObject reply : Data.findAll("askReplies", "replyNewsId", c.require("newsId"))) {
                if (reply.get("replyStatus").getAsInt() == 1) {
                    approved.add(reply);
                }
            }
            return approved;
        });
        on("/app/reply/addreply", c -> {
            JsonObject user = LoginActions.session(c);
            if (Data.find("askDetails", "newsID", c.require("newsID")) == null) {
                throw new Fail(10005, "问题不存在");
            }
            if (c.str("content").trim().isEmpty()) {
                throw new Fail(10002, "回复内容不能为空");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("replyUID", Integer.parseInt(Data.text(user.get("fuid"))));
            reply.add("replyContent", c.get("content"));
            reply.addProperty("replyAddtime", System.currentTimeMillis() / 1000);
            reply.addProperty("replyNewsId", Integer.parseInt(c.require("newsID")));
            reply.addProperty("replyStatus", 0);
            reply.addProperty("replyComment", "");
            Data.save("askReplies", "replyID", reply);
            return null;
        });

        // The demand orders an agent may grab (gateway actions).
        on("gradThirdOrderList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : Data.all("orders")) {
                if (!isDemandOrder(order) || order.has("grabbedBy")
                        || (order.has("mainBusiness") && c.has("businessId") && !Data.text(order.get("mainBusiness")).equals(c.str("businessId")))) {
                    continue;
                }
                JsonObject owner = Users.byId(Data.text(order.get("userId")));
                JsonObject row = new JsonObject();
                row.add("orderNo", order.get("orderNo"));
                row.addProperty("username", owner == null ? "" : Data.text(owner.get("nickname")));
                row.add("businesstypeName", order.get("productName"));
                row.add("number", order.get("number"));
                row.addProperty("servicecharge", order.get("serviceCharge").getAsLong() / 100.0);
                row.addProperty("remained", 3 * 24 * 3600L);
                rows.add(row);
            }
            return Data.page(rows, c);
        });
        on("gradThirdOrder", c -> {
            String userId = agent(c.require("userId")).get("fuid").getAsString();
            JsonObject order = Data.find("orders", "orderNo", c.require("orderNo"));
            if (order == null || !isDemandOrder(order)) {
                throw new Fail(10005, "订单不存在");
            }
            if (order.has("grabbedBy")) {
                throw new Fail(10006, "订单已被抢");
            }
            if (Data.text(order.get("userId")).equals(userId)) {
                throw new Fail(10006, "不能抢自己的订单");
            }
            JsonObject grabbed = new JsonObject();
            grabbed.addProperty("grabbedBy", userId);
            Data.update("orders", "orderNo", order.get("orderNo").getAsString(), grabbed);
            return null;
        });
        // Older generation: demand orders of "grabOrders" (legacy form posts, by session).
        on("/app/graborder/get-all-type", c -> {
            Map<String, Object> types = new LinkedHashMap<>();
            for (String category : new String[] {"1", "2", "3", "4"}) {
                types.put(category, Data.findAll("grabTypes", "dtypetype", category));
            }
            return types;
        });
        on("/app/graborder/create-order", c -> {
            JsonObject user = LoginActions.session(c);
            JsonObject type = Data.find("grabTypes", "dtypeId", c.require("type"));
            if (type == null) {
                throw new Fail(10005, "业务类型不存在");
            }
            int num = c.integer("buyNum", 1);
            double price = Double.parseDouble(c.require("price"));
            if (num < 1 || price < Double.parseDouble(Data.text(type.get("dtypeDaprice"))) * num) {
                throw new Fail(10002, "打赏金额过低");
            }
            double guanfei = Double.parseDouble(Data.text(type.get("dtypePrice"))) * num;
            JsonObject order = new JsonObject();
            order.addProperty("orderNumber", "G" + System.currentTimeMillis());
            order.add("uid", user.get("fuid"));
            order.addProperty("num", num);
            order.addProperty("buyNum", String.valueOf(num));
            order.addProperty("guanfei", String.format(Locale.ROOT, "%.2f", guanfei));
            order.addProperty("price", c.require("price"));
            order.addProperty("servicePrice", c.require("price"));
            order.addProperty("amount", String.format(Locale.ROOT, "%.2f", guanfei + price));
            order.add("type", type.get("dtypeId"));
            order.add("dtypeName", type.get("dtypeName"));
            order.add("typeName", type.get("dtypeName"));
            order.add("dtypetype", type.get("dtypetype"));
            order.addProperty("sertype", c.integer("serviceType", 0));
            order.add("username", c.get("contactName"));
            order.add("phone", c.get("contactTel"));
            order.addProperty("status", "0");
            order.addProperty("payStatus", "0");
            order.addProperty("dataState", "0");
            order.addProperty("isGrab", 0);
            order.addProperty("created", String.valueOf(System.currentTimeMillis() / 1000));
            return Data.save("grabOrders", "orderNumber", order);
        });
        on("/app/graborder/get-method", c -> {
            JsonObject order = grabOrder(c.require("orderNum"));
            Map<String, Object> method = new LinkedHashMap<>();
            method.put("fee", Data.text(order.get("amount")));
            method.put("receipt", String.valueOf(c.integer("isfapiao", 0)));
            method.put("tax", "0");
            method.put("url", "http://www.appserver.example/app/graborder/notify");
            method.put("productName", Data.text(order.get("dtypeName")));
            method.put("tradeNO", Data.text(order.get("orderNumber")));
            return method;
        });
        // The detail shows the pay state in words; an unpaid order ("未支付") may be paid or deleted.
        on("/app/graborder/orderinfo", c -> {
            JsonObject order = grabOrder(c.require("orderNumber")).deepCopy();
            order.addProperty("payStatus", Data.text(order.get("payStatus")).equals("0") ? "未支付" : "已支付");
            // The detail shows these as they come: the time as the order list shows it, the states
            // in the list's words (0 未付款, 1 已付款, 2 已抢单; materials 0 待上传资料).
            SimpleDateFormat time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
            time.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            order.addProperty("created", time.format(new Date(Long.parseLong(Data.text(order.get("created"))) * 1000)));
            String[] states = {"未付款", "已付款", "已抢单"};
            order.addProperty("status", states[Integer.parseInt(Data.text(order.get("status")))]);
            if (Data.text(order.get("dataState")).equals("0")) {
                order.addProperty("dataState", "待上传资料");
            }
            return order;
        });
        on("/app/graborder/order-list", c -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject order : Data.all("grabOrders")) {
                if (order.get("isGrab").getAsInt() == 0) {
                    open.add(order);
                }
            }
            return open;
        });
        // The request is signed over the order number alone (no session): an unpaid order is deleted.
        on("/app/graborder/del-qiang", c -> {
            JsonObject order = grabOrder(c.require("orderNumber"));
            if (!Data.text(order.get("payStatus")).equals("0")) {
                throw new Fail(10006, "只能删除未支付的订单");
            }
            Data.delete("grabOrders", "orderNumber", Data.text(order.get("orderNumber")));
            return null;
        });
    }

    /** agentInfoTlView: the agent's detail, readme and work history. */
    private static Object agentInfo(Call c) throws Fail {
        JsonObject a = agent(c.userId());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("agentDetail", a);
        info.put("agentReadme", map("content", Data.text(a.get("readme"))));
        info.put("agentWorkList", Data.findAll("agentWorks", "fuid", a.get("fuid").getAsString()));
        return info;
    }

    /** servicePriceSearch: the agents of a service type in a region, filtered, searched and sorted. */
    private static Object professionals(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : Data.list("agents", c, "serviceType", "fprovince:province", "fcity:city")) {
            String name = c.str("paramname");
            if (!name.isEmpty() && !Data.text(a.get("frealname")).contains(name) && !Data.text(a.get("fname")).contains(name)) {
                continue;
            }
            if (c.has("businessId") && !a.get("businessIds").getAsJsonArray().contains(new JsonPrimitive(c.integer("businessId", 0)))) {
                continue;
            }
            if (c.has("businessMin") && c.integer("businessMin", 0) + 4 != a.get("businessMin").getAsInt()) {
                continue;
            }
            found.add(a);
        }
        String orderBy = c.has("orderBy") && !c.str("orderBy").isEmpty() ? c.str("orderBy") : "fweight";
        Comparator<JsonObject> order = Comparator.comparingDouble(a -> a.has(orderBy) ? a.get(orderBy).getAsDouble() : 0);
        found.sort("asc".equals(c.str("sort")) ? order : order.reversed());
        return Data.page(found, c);
    }

    /**
     * serviecAgentByPrice: the agents offering the business (bisnesType; 0 any) in a patent area
     * (typezl, 0 any), each priced at their price for that business (servicePrices; their base
     * fprice where they set none), one price tier (priceType: 1 below 250, 2 below 600, 3 from 600)
     * a page, with the tiers that have agents and their middle prices.
     */
    private static Object agentsByPrice(Call c) {
        int business = c.integer("bisnesType", 0);
        int area = c.integer("typezl", 0);
        List<List<JsonObject>> tiers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            tiers.add(new ArrayList<>());
        }
        for (JsonObject a : Data.all("agents")) {
            if ((business == 0 || a.get("businessIds").getAsJsonArray().contains(new JsonPrimitive(business)))
                    && (area == 0 || a.get("businessMin").getAsInt() == area + 4)) {
                for (JsonObject price : Data.findAll("servicePrices", "fuid", a.get("fuid").getAsString())) {
                    if (price.get("fbusinessId").getAsInt() == business) {
                        a.add("fprice", price.get("price"));
                    }
                }
                double price = a.get("fprice").getAsDouble();
                tiers.get(price < 250 ? 0 : price < 600 ? 1 : 2).add(a);
            }
        }
        List<Map<String, Object>> mids = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (!tiers.get(i).isEmpty()) {
                double sum = 0;
                for (JsonObject a : tiers.get(i)) {
                    sum += a.get("fprice").getAsDouble();
                }
                Map<String, Object> mid = new LinkedHashMap<>();
                mid.put("priceType", i + 1);
                mid.put("fpricemid", sum / tiers.get(i).size());
                mids.add(mid);
            }
        }
        int tier = Math.max(1, Math.min(3, c.integer("priceType", 2)));
        Map<String, Object> result = Data.page(tiers.get(tier - 1), c);
        result.put("priceMidList", mids);
        return result;
    }

    /** agentAppraiseSearch: a page of the agent's comments (type -1 all, else the evaltype) and the shares ("50%", as ClientEvaluationFragment reads them). */
    private static Object comments(Call c) throws Fail {
        String fuid = agent(c.userId()).get("fuid").getAsString();
        List<JsonObject> all = Data.findAll("agentComments", "userId", fuid);
        List<JsonObject> selected = new ArrayList<>();
        int type = c.integer("type", -1);
        for (JsonObject comment : all) {
            if (type == -1 || comment.get("evaltype").getAsInt() == type) {
                selected.add(comment);
            }
        }
        Map<String, Object> result = Data.page(selected, c);
        result.put("totalNumber", all.size());
        result.put("goodNumber", count(all, "evaltype", 3));
        result.put("badNumber", count(all, "evaltype", 1));
        result.put("goodPin", percent(all, "evaltype", 3) + "%");
        result.put("midPin", percent(all, "evaltype", 2) + "%");
        result.put("badPin", percent(all, "evaltype", 1) + "%");
        return result;
    }

    /**
     * qzdQuestionList by type: 1 the questions of the agent's business not yet answered by them, 2
     * the user's answered questions, 3 the user's questions waiting for an answer, 4 the questions
     * the user answered, 5 the user's favourites.
     */
    private static Object myQuestions(Call c) throws Fail {
        String userId = user(c.require("userId")).get("fuid").getAsString();
        int type = c.integer("type", 2);
        int bizType = c.integer("bizType", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject q : Data.all("questions")) {
            String id = q.get("id").getAsString();
            boolean mine = Data.text(q.get("userId")).equals(userId);
            boolean answered = q.get("answers").getAsInt() > 0;
            boolean keep;
            switch (type) {
                case 1:
                    keep = !mine && answeredBy(userId, id) == 0 && (bizType <= 0 || q.get("bizType").getAsInt() == bizType);
                    break;
                case 2:
                    keep = mine && answered;
                    break;
                case 3:
                    keep = mine && !answered;
                    break;
                case 4:
                    keep = answeredBy(userId, id) > 0;
                    break;
                case 5:
                    keep = collection(userId, id) != null;
                    break;
                default:
                    throw new Fail(10002, "类型有误");
            }
            if (keep) {
                found.add(q);
            }
        }
        return Data.page(newestFirst(found), c);
    }

    /** A third order placed with no agent (user2Ide sent empty). */
    private static boolean isDemandOrder(JsonObject order) {
        return Data.text(order.get("orderNo")).startsWith("T") && order.has("user2Ide") && Data.text(order.get("user2Ide")).isEmpty();
    }

    private static JsonObject user(String fuid) throws Fail {
        JsonObject user = Users.byId(fuid);
        if (user == null) {
            throw new Fail(10005, "用户不存在");
        }
        return user;
    }

    private static JsonObject agent(String fuid) throws Fail {
        JsonObject a = fuid == null || fuid.isEmpty() ? null : Data.find("agents", "fuid", fuid);
        if (a == null) {
            throw new Fail(10005, "代理人不存在");
        }
        return a;
    }

    private static void setOrganization(JsonObject agent, int orgId, String name, int status) {
        JsonObject changes = new JsonObject();
        changes.addProperty("fagencisid", orgId);
        changes.addProperty("fagencies", name);
        changes.addProperty("fagencisstatus", status);
        Data.update("agents", "fuid", agent.get("fuid").getAsString(), changes);
    }

    private static JsonObject organization(String id) throws Fail {
        JsonObject org = Data.find("organizations", "id", id);
        if (org == null) {
            throw new Fail(10005, "机构不存在");
        }
        return org;
    }

    private static JsonObject grabOrder(String orderNumber) throws Fail {
        JsonObject order = Data.find("grabOrders", "orderNumber", orderNumber);
        if (order == null) {
            throw new Fail(10005, "订单不存在");
        }
        return order;
    }

    private static JsonObject question(String id) throws Fail {
        JsonObject q = Data.find("questions", "id", id);
        if (q == null) {
            throw new Fail(10005, "问题不存在");
        }
        return q;
    }

    private static JsonObject collection(String userId, String questionId) {
        for (JsonObject kept : Data.findAll("collections", "questionId", questionId)) {
            if (Data.text(kept.get("userId")).equals(userId)) {
                return kept;
            }
        }
        return null;
    }

    private static int answeredBy(String userId, String questionId) {
        int n = 0;
        for (JsonObject a : Data.findAll("answers", "questionId", questionId)) {
            if (Data.text(a.get("userId")).equals(userId)) {
                n++;
            }
        }
        return n;
    }

    /** The business a question is asked under: the name of the question form's chosen business. */
    private static String categoryName(String categoryId) {
        for (JsonObject price : Data.all("servicePrices")) {
            if (Data.text(price.get("fbusinessId")).equals(categoryId)) {
                return Data.text(price.get("bussinessName"));
            }
        }
        return "其它";
    }

    private static List<JsonObject> newestFirst(List<JsonObject> questions) {
        questions.sort(Comparator.comparingLong((JsonObject q) -> q.get("updateDate").getAsLong()).reversed());
        return questions;
    }

    private static int count(List<JsonObject> records, String field, int value) {
        int n = 0;
        for (JsonObject r : records) {
            if (r.get(field).getAsInt() == value) {
                n++;
            }
        }
        return n;
    }

    /** The share of the records with that value, in whole percent, as text ("0" with none). */
    private static String percent(List<JsonObject> records, String field, int value) {
        return records.isEmpty() ? "0" : String.valueOf(Math.round(count(records, field, value) * 100.0 / records.size()));
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }
}
