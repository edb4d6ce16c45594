package stubserver.actions;

import static stubserver.StubServer.on;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import stubserver.Call;
import stubserver.Data;
import stubserver.Fail;

/**
 * Stand-in server actions of monitoring (trademark monitoring of a user, the agent's monitoring
 * workbench, the older monitors) and the warning messages; seed data in
 * stubs/server/data/warn.json.
 * <p>
 * The trademark register is the search part's collection "brands". A monitoring task ("warnTasks":
 * id, userId, 名称, 监控类型 申请人/商标名称/申请号/代理公司, 专业版 0 user or 1 agent) watches the marks
 * of its applicant, name, number or agency; its dynamics are, per issue, the announcements of those
 * marks (商标变化) and others' first-review marks similar to them (初审近似), which a user
 * can mark read or delete ("warnNoticeStates"). The lists of a monitor's detail (all marks,
 * renewable, revocable, changes, announcements, similar marks) are worked out from the
 * register on each request; changes come from "warnChanges". The older monitors are "monitors";
 * the older messages "messages". Orders of rights and deposits go to the product part's "orders".
 */
public final class WarnActions {

    private static int orderCount;

    private WarnActions() {
    }

    public static void register() {
        // The user's and the agent's monitoring tasks.
        on("/trademarkmonitor/applicantTask", c -> addTask(c, "申请人", c.require("name")));
        on("/trademarkmonitor/agencyTask", c -> {
            if (c.integer("delete", 0) == 1) {
                return cancel(c, c.str("id"));
            }
            return addTask(c, "代理公司", c.require("name"));
        });
        on("/trademarkmonitor/申请号任务", c -> {
            if (c.integer("delete", 0) == 1) {
                for (JsonObject task : tasksOf(c.userId())) {
                    if (Data.text(task.get("申请号")).equals(c.str("申请号"))) {
                        Data.delete("warnTasks", "id", Data.text(task.get("id")));
                    }
                }
                return null;
            }
            JsonObject task = addTask(c, "申请号", c.require("申请号"));
            // A mark's task is named by the mark (the number stays its 申请号).
            if (!c.str("商标名称").isEmpty()) {
                task.addProperty("名称", c.str("商标名称"));
            }
            task.addProperty("监控类别", c.str("类别"));
            task.addProperty("商标名称", c.str("商标名称"));
            return Data.save("warnTasks", "id", task);
        });
        on("/trademarkmonitor/取消一批任务", c -> {
            if (c.has("delete")) {
                return cancel(c, c.str("id"));
            }
            return cancel(c, c.str("申请号任务") + "," + c.str("商标名称任务") + "," + c.str("申请人任务"));
        });
        on("/trademarkmonitor/获取混合的监控列表", c -> {
            List<String> types = Arrays.asList(c.str("任务类型").split(","));
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject task : tasksOf(c.userId())) {
                if (c.str("任务类型").isEmpty() || types.contains(Data.text(task.get("监控类型")))) {
                    tasks.add(task);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", slice(tasks, c));
            return result;
        });
        on("/trademarkmonitor/taskList", c -> {
            // The workbench names the kind: 申请人, else the agencies (代理公司; its next pages say 代理机构).
            String type = "申请人".equals(c.str("type")) ? "申请人" : "代理公司";
            JsonArray content = new JsonArray();
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject task : tasksOf(c.userId())) {
                if (type.equals(Data.text(task.get("监控类型")))) {
                    tasks.add(task);
                }
            }
            for (JsonObject task : slice(tasks, c)) {
                JsonObject model = new JsonObject();
                model.add("id", task.get("id"));
                model.add("name", task.get("名称"));
                model.addProperty("userId", Integer.parseInt(c.userId()));
                model.add("createTime", task.get("创建时间"));
                model.add("特权到期时间", task.get("特权到期时间"));
                model.addProperty("监测次数", Data.count("warnTasks", "名称", Data.text(task.get("名称"))));
                content.add(model);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("content", content);
            result.put("totalElements", tasks.size());
            return result;
        });

        // The dynamics of the tasks.
        on("/trademarkmonitor/获取监控动态", c -> {
            List<JsonObject> notices = new ArrayList<>();
            for (JsonObject notice : noticesOf(c.userId(), c.str("监控名称"))) {
                if (!c.has("已读") || Data.text(notice.get("已读未读")).equals(c.str("已读"))) {
                    notices.add(notice);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("content", slice(notices, c));
            result.put("totalElements", notices.size());
            return result;
        });
        on("/trademarkmonitor/获取已读未读数量", c -> {
            List<JsonObject> notices = noticesOf(c.userId(), c.str("监控名称"));
            int unread = 0;
            for (JsonObject notice : notices) {
                if (notice.get("已读未读").getAsInt() == 0) {
                    unread++;
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("总数量", notices.size());
            result.put("未读数量", unread);
            return result;
        });
        on("/trademarkmonitor/标记某条动态为已读", c -> {
            // The app sends the dynamic's id alone: it is read for the user of the task it comes from.
            String id = c.require("动态ID");
            for (JsonObject task : Data.all("warnTasks")) {
                String owner = Data.text(task.get("userId"));
                if (hasNotice(owner, Data.text(task.get("名称")), id)) {
                    noticeState(owner, id, "read");
                    return null;
                }
            }
            return null;
        });
        on("/trademarkmonitor/标记全部动态为已读", c -> {
            for (JsonObject notice : noticesOf(c.userId(), c.str("监控名称"))) {
                noticeState(c.userId(), Data.text(notice.get("id")), "read");
            }
            return null;
        });
        on("/trademarkmonitor/删除监控动态", c -> {
            String userId = c.any("userId", "usrId");
            String id = c.require("动态ID");
            if (hasNotice(userId, "", id)) {
                noticeState(userId, id, "deleted");
                return null;
            }
            throw new Fail(10003, "动态不存在");
        });
        on("/trademarkmonitor/获取申请人任务消息设置", c -> {
            JsonObject setting = Data.find("warnNoticeSettings", "任务ID", c.require("任务ID"));
            if (setting == null) {
                // The workbench reads this message as "not set yet" and shows an empty form.
                throw new Fail(10003, "无数据");
            }
            return setting;
        });
        on("/trademarkmonitor/获取申请人任务消息设置的任务ID", c -> {
            JsonArray ids = new JsonArray();
            for (JsonObject setting : Data.findAll("warnNoticeSettings", "用户ID", c.require("userId"))) {
                ids.add(setting.get("任务ID"));
            }
            return ids;
        });
        on("/trademarkmonitor/申请人任务消息设置", c -> {
            JsonObject setting = Data.record(c, "联系人电话", "联系人名字", "邮箱", "电话", "监测消息标志",
                    "监测报告标志", "监测报告发送间隔");
            // The types are kept as the JSON text the setting model reads.
            setting.addProperty("监测消息配置", Data.text(c.get("监测消息配置")));
            // The interval is sent as 监测报告发送间隔 and read back as 监控报告发送间隔.
            setting.add("监控报告发送间隔", c.get("监测报告发送间隔"));
            setting.addProperty("任务ID", Integer.parseInt(c.require("任务ID")));
            JsonObject task = Data.find("warnTasks", "id", c.str("任务ID"));
            if (task == null) {
                throw new Fail(10003, "任务不存在");
            }
            setting.add("用户ID", task.get("userId"));
            JsonObject old = Data.find("warnNoticeSettings", "任务ID", c.str("任务ID"));
            if (old != null) {
                setting.add("id", old.get("id"));
            }
            return Data.save("warnNoticeSettings", "id", setting);
        });

        // Names and addresses to monitor, from the register.
        on("/trademarkmonitor/searchApplicantName", c -> names(c.require("keyword"), "applicant"));
        on("/brand/模糊搜索代理公司", c -> names(c.require("keyword"), "agency"));
        on("/trademarkmonitor/根据申请人名称和模糊地址查找申请地址", c -> {
            JsonArray addresses = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject brand : Data.all("brands")) {
                String address = Data.text(brand.get("address"));
                if (Data.text(brand.get("applicant")).equals(c.str("申请人名称")) && address.contains(c.str("模糊地址"))
                        && seen.add(address)) {
                    addresses.add(address);
                }
            }
            return addresses;
        });

        // The lists of a monitor's detail, worked out from the register.
        on("/trademarkmonitor/全部商标", c -> brandPage(c, marks(c), null));
        on("/trademarkmonitor/可续展宽展", c -> {
            List<JsonObject> renewable = new ArrayList<>();
            for (JsonObject brand : marks(c)) {
                String state = renewState(brand);
                if (state != null && (c.str("可续展或可宽展").isEmpty() || c.str("可续展或可宽展").equals(state))) {
                    brand.addProperty("renewState", state);
                    renewable.add(brand);
                }
            }
            return brandPage(c, renewable, "可续展宽展");
        });
        on("/trademarkmonitor/可撤三", c -> {
            List<JsonObject> revocable = new ArrayList<>();
            for (JsonObject brand : marks(c)) {
                Date reg = date(Data.text(brand.get("regDate")));
                if (reg != null && yearsAfter(reg, 3).before(new Date())) {
                    revocable.add(brand);
                }
            }
            return brandPage(c, revocable, null);
        });
        on("/trademarkmonitor/商标变更", c -> {
            List<JsonObject> changes = new ArrayList<>();
            for (JsonObject brand : marks(c)) {
                for (JsonObject change : Data.findAll("warnChanges", "regNo", Data.text(brand.get("regNo")))) {
                    JsonObject row = markModel(brand);
                    row.add("变更类型", change.get("变更类型"));
                    row.add("变更前", change.get("变更前"));
                    row.add("变更后", change.get("变更后"));
                    row.add("变更日期", change.get("变更日期"));
                    changes.add(row);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", slice(changes, c));
            result.put("stat", stat(changes));
            result.put("count", changes.size());
            return result;
        });
        on("/trademarkmonitor/商标变化即所有类型公告", c -> {
            List<JsonObject> announcements = new ArrayList<>();
            Map<String, Integer> types = new TreeMap<>();
            Map<String, Integer> issues = new TreeMap<>();
            for (JsonObject brand : marks(c)) {
                for (JsonElement n : array(brand, "notices")) {
                    JsonObject notice = n.getAsJsonObject();
                    String type = Data.text(notice.get("noticeName"));
                    String issue = Data.text(notice.get("issue"));
                    if ((!c.str("公告期号").isEmpty() && !c.str("公告期号").equals(issue))
                            || (!c.str("公告类型").isEmpty() && !c.str("公告类型").equals(type))) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.add("tmInfo", markModel(brand));
                    row.add("公告日期", notice.get("noticeDate"));
                    row.add("公告期号", notice.get("issue"));
                    row.addProperty("公告类型", type);
                    announcements.add(row);
                    types.merge(type, 1, Integer::sum);
                    issues.merge(issue, 1, Integer::sum);
                }
            }
            JsonObject stat = new JsonObject();
            stat.add("公告类型", json(types));
            stat.add("公告期号", json(issues));
            stat.add("类别", json(countBy(marks(c), "cls")));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", slice(announcements, c));
            result.put("stat", stat);
            result.put("count", announcements.size());
            return result;
        });
        on("/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似", c -> {
            List<JsonObject> groups = new ArrayList<>();
            Map<String, Integer> levels = new TreeMap<>();
            for (JsonObject own : marks(c)) {
                JsonArray others = new JsonArray();
                for (JsonObject other : similarTo(Data.text(own.get("name")), c.str("类别"), Data.text(own.get("applicant")))) {
                    if (c.has("在我之前申请即我自己可被驳回")
                            && Data.text(other.get("appDate")).compareTo(Data.text(own.get("appDate"))) >= 0) {
                        continue;
                    }
                    String level = similarLevel(Data.text(own.get("name")), Data.text(other.get("name")));
                    if (!c.str("高度或低度近似").isEmpty() && !c.str("高度或低度近似").equals(level)) {
                        continue;
                    }
                    levels.merge(level, 1, Integer::sum);
                    JsonObject row = new JsonObject();
                    row.add("tmInfo", markModel(other));
                    row.addProperty("similarLevel", level);
                    row.addProperty("similarType", Data.text(other.get("cls")).equals(Data.text(own.get("cls"))) ? "同类近似" : "跨类近似");
                    others.add(row);
                }
                if (others.size() > 0) {
                    JsonObject group = new JsonObject();
                    group.add("self", markModel(own));
                    group.add("others", others);
                    groups.add(group);
                }
            }
            JsonObject stat = new JsonObject();
            stat.add("类别", json(countBy(marks(c), "cls")));
            stat.add("年份", json(countBy(marks(c), "year")));
            stat.add("高度或低度近似", json(levels));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", slice(groups, c));
            result.put("stat", stat);
            result.put("count", groups.size());
            return result;
        });
        on("/trademarkmonitor/查询商标名称的近似", c -> {
            String name = c.require("keyword");
            List<JsonObject> similar = new ArrayList<>();
            Map<String, Integer> levels = new TreeMap<>();
            for (JsonObject other : similarTo(name, c.str("类别"), "")) {
                String level = similarLevel(name, Data.text(other.get("name")));
                if (!c.str("近似等级").isEmpty() && !c.str("近似等级").equals(level)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("tminfo", markModel(other));
                row.addProperty("近似等级", level);
                row.addProperty("近似条件", "商标名称近似");
                similar.add(row);
                levels.merge(level, 1, Integer::sum);
            }
            JsonObject stat = new JsonObject();
            stat.add("类别", json(countBy(similarTo(name, c.str("类别"), ""), "cls")));
            stat.add("近似等级", json(levels));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", slice(similar, c));
            result.put("stat", stat);
            result.put("count", similar.size());
            return result;
        });
        on("/trademarkmonitor/两个商标的商品近似解释", c -> {
            // The app names each mark as regNo_class.
            JsonObject self = Data.find("brands", "regNo", c.require("self").split("_")[0]);
            JsonObject other = Data.find("brands", "regNo", c.require("other").split("_")[0]);
            if (self == null || other == null) {
                throw new Fail(10003, "商标不存在");
            }
            return "第" + Data.text(self.get("cls")) + "类「" + Data.text(self.get("name")) + "」与「"
                    + Data.text(other.get("name")) + "」指定商品属同一类别，名称"
                    + similarLevel(Data.text(self.get("name")), Data.text(other.get("name")));
        });

        // An applicant's or agency's figures and contacts.
        on("/trademarkmonitor/查询一批申请人或代理公司的统计数量", c -> {
            String field = "代理公司".equals(c.str("申请人或代理公司")) ? "agency" : "applicant";
            JsonObject counts = new JsonObject();
            for (JsonElement name : c.get("查询列表").getAsJsonArray()) {
                JsonObject number = new JsonObject();
                number.addProperty("商标总数", Data.count("brands", field, name.getAsString()));
                counts.add(name.getAsString(), number);
            }
            return counts;
        });
        on("/trademarkmonitor/一批申请人的数量和申请时间", c -> applyInfo(c.require("keyword"), "applicant"));
        on("/trademarkmonitor/获取代理公司的商标数量", c -> applyInfo(c.require("keyword"), "agency").get(c.str("keyword")));
        on("/trademarkmonitor/获取一批代理公司的客户数和商标数", c -> {
            JsonObject counts = new JsonObject();
            for (String agency : c.require("keyword").split(",")) {
                Set<String> clients = new LinkedHashSet<>();
                List<JsonObject> brands = Data.findAll("brands", "agency", agency);
                for (JsonObject brand : brands) {
                    clients.add(Data.text(brand.get("applicant")));
                }
                JsonObject info = new JsonObject();
                info.addProperty("商标数", brands.size());
                info.addProperty("客户数", clients.size());
                counts.add(agency, info);
            }
            return counts;
        });
        on("/trademarkmonitor/查询这个代理公司的所有客户", c -> {
            Map<String, JsonObject> clients = new LinkedHashMap<>();
            for (JsonObject brand : Data.findAll("brands", "agency", c.require("keyword"))) {
                String applicant = Data.text(brand.get("applicant"));
                if (!c.str("搜索").isEmpty() && !applicant.contains(c.str("搜索"))) {
                    continue;
                }
                JsonObject client = clients.computeIfAbsent(applicant, a -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("名称", a);
                    row.addProperty("主要注册类别", Data.text(brand.get("cls")));
                    row.addProperty("商标总量", Data.count("brands", "applicant", a));
                    row.addProperty("省_市", Data.text(brand.get("address")).length() >= 3
                            ? Data.text(brand.get("address")).substring(0, 3) : "");
                    return row;
                });
                int count = client.has("本代理机构代理此客户商标总量") ? client.get("本代理机构代理此客户商标总量").getAsInt() : 0;
                client.addProperty("本代理机构代理此客户商标总量", count + 1);
            }
            List<JsonObject> list = new ArrayList<>(clients.values());
            JsonObject stat = new JsonObject();
            stat.add("企业或个体", json(Map.of("企业", list.size())));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", slice(list, c));
            result.put("stat", stat);
            result.put("count", list.size());
            return result;
        });
        on("/trademarkmonitor/查询联系方式", c -> {
            JsonObject contacts = new JsonObject();
            String company = c.require("公司名称");
            JsonObject contact = Data.find("warnContacts", "公司名", company);
            if (contact != null) {
                contacts.add(company, contact);
            }
            return contacts;
        });
        on("/trademarkmonitor/纠正工商联系方式", c -> {
            JsonObject contact = Data.record(c, "公司名", "联系人", "联系电话", "联系邮箱");
            contact.addProperty("用户ID", c.require("userId"));
            JsonObject old = Data.find("warnContacts", "公司名", c.require("公司名"));
            if (old != null) {
                contact.add("id", old.get("id"));
            }
            JsonObject saved = Data.save("warnContacts", "id", contact);
            JsonObject contacts = new JsonObject();
            contacts.add(c.str("公司名"), saved);
            return contacts;
        });
        on("/account/queryCompanyInfo", c -> {
            String company = c.any("companyName", "keyword");
            JsonObject info = new JsonObject();
            for (JsonObject brand : Data.findAll("brands", "applicant", company)) {
                info.addProperty("status", "存续");
                info.add("address", brand.get("address"));
            }
            if (!info.has("status")) {
                throw new Fail(10003, "未查询到企业信息");
            }
            info.add("websites", new JsonArray());
            return info;
        });
        on("/trademarkmonitor/商标申请趋势", c -> {
            Map<String, Integer> applied = new TreeMap<>();
            Map<String, Integer> registered = new TreeMap<>();
            for (JsonObject brand : Data.findAll("brands", field(c.str("申请人或代理公司")), c.require("keyword"))) {
                applied.merge(Data.text(brand.get("appDate")).substring(0, 4), 1, Integer::sum);
                if (!Data.text(brand.get("regDate")).isEmpty()) {
                    registered.merge(Data.text(brand.get("regDate")).substring(0, 4), 1, Integer::sum);
                }
            }
            JsonObject trend = new JsonObject();
            trend.add("申请数量", json(applied));
            trend.add("注册数量", json(registered));
            return trend;
        });
        on("/trademarkmonitor/申请人的代理机构统计", c -> {
            JsonObject agencies = new JsonObject();
            for (JsonObject brand : Data.findAll("brands", "applicant", c.require("keyword"))) {
                String agency = Data.text(brand.get("agency"));
                JsonObject row = agencies.has(agency) ? agencies.getAsJsonObject(agency) : new JsonObject();
                row.addProperty("数量", (row.has("数量") ? row.get("数量").getAsInt() : 0) + 1);
                row.addProperty("开始申请时间", min(Data.text(row.get("开始申请时间")), Data.text(brand.get("appDate"))));
                row.addProperty("结束申请时间", max(Data.text(row.get("结束申请时间")), Data.text(brand.get("appDate"))));
                agencies.add(agency, row);
            }
            return agencies;
        });
        on("/brand/获取商标状态字典", c -> {
            JsonObject dict = new JsonObject();
            for (JsonObject brand : Data.all("brands")) {
                dict.add(Data.text(brand.get("statusCode")), brand.get("status"));
            }
            return dict;
        });

        // Rights and deposits: orders the product part's pay screen pays.
        on("/account/getUserRechargeProducts", c -> Data.all("warnRightsProducts"));
        on("/legend4/message/queryProductCategoryInfo", c -> Data.findAll("warnAgentProducts", "depositType", c.str("depositType")));
        on("/account/userRechargeOrder", c -> order(c, c.require("productNo"), c.integer("number", 1)));
        on("/soraka/rechargeOrder", c -> order(c, c.require("productNo"), c.integer("number", 1)));
        on("/legend4/message/createDeposit", c -> {
            JsonObject order = Data.find("orders", "orderNo", c.require("rechargeNo"));
            if (order == null) {
                throw new Fail(10003, "订单不存在");
            }
            JsonObject deposit = Data.record(c, "userId", "type", "productNo", "rechargeNo");
            deposit.addProperty("status", 0);
            Data.save("warnDeposits", "rechargeNo", deposit);
            return answer(order);
        });
        // A deposit of the user's whose order the pay screen has paid is applied, once.
        on("/legend4/message/payWithDeposit", c -> {
            int count = c.integer("count", 1);
            JsonObject account = account(c.require("userId"));
            JsonObject deposit = null;
            for (JsonObject made : Data.findAll("warnDeposits", "userId", c.require("userId"))) {
                JsonObject order = Data.find("orders", "orderNo", Data.text(made.get("rechargeNo")));
                if (Data.text(made.get("type")).equals(c.str("type")) && Data.text(made.get("status")).equals("0")
                        && order != null && Data.text(order.get("status")).equals("1")) {
                    deposit = made;
                }
            }
            if (deposit == null) {
                throw new Fail(10006, "定金未支付");
            }
            if (account.get("monitorCount").getAsInt() < count) {
                throw new Fail(10005, "监测额度不足，请先充值");
            }
            account.addProperty("monitorCount", account.get("monitorCount").getAsInt() - count);
            Data.save("warnAccounts", "userId", account);
            deposit.addProperty("status", 1);
            Data.save("warnDeposits", "rechargeNo", deposit);
            String until = day(yearsAfter(new Date(), 1));
            for (JsonElement info : c.get("taskInfos").getAsJsonArray()) {
                JsonObject changes = new JsonObject();
                changes.addProperty("特权到期时间", until);
                Data.update("warnTasks", "id", Data.text(info.getAsJsonObject().get("taskId")), changes);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("orderNo", "");
            answer.addProperty("actualCharge", 0);
            answer.addProperty("receiveId", 0);
            return answer;
        });
        on("/soraka/getPartnerAccountInfo", c -> {
            JsonArray accounts = new JsonArray();
            accounts.add(account(c.require("userId")));
            return accounts;
        });
        on("/legend4/message/listPrivilegeExpireTime", c -> {
            JsonArray expired = new JsonArray();
            for (JsonElement info : c.get("taskInfos").getAsJsonArray()) {
                JsonObject task = Data.find("warnTasks", "id", Data.text(info.getAsJsonObject().get("taskId")));
                Date until = task == null ? null : date(Data.text(task.get("特权到期时间")));
                if (task != null && (until == null || until.before(new Date()))) {
                    JsonObject row = new JsonObject();
                    row.add("taskId", task.get("id"));
                    row.add("taskName", task.get("名称"));
                    row.add("expireTime", task.get("特权到期时间"));
                    expired.add(row);
                }
            }
            return expired;
        });
        on("/soraka/exportBrand", AgentActions::export);

        // The older monitors.
        on("/monitor/saveMonitor", c -> {
            int type = c.integer("type", 1);
            JsonObject monitor = Data.record(c, "type", "userId", "brandName", "searchType", "applyName", "applyNum",
                    "category", "province", "city", "org");
            String name = type == 4 ? c.require("org") : type == 3 ? "可续展监控-" + c.str("province") + c.str("city")
                    : !c.str("brandName").isEmpty() ? c.str("brandName")
                    : !c.str("applyName").isEmpty() ? c.str("applyName").replaceAll(",$", "") : c.str("applyNum");
            if (name.isEmpty()) {
                throw new Fail(10001, "请填写监控内容");
            }
            monitor.addProperty("taskName", name);
            monitor.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            return Data.save("monitors", "id", monitor);
        });
        on("/monitor/monitorList", c -> {
            List<JsonObject> monitors = new ArrayList<>();
            for (JsonObject monitor : Data.findAll("monitors", "userId", c.require("userId"))) {
                if ((c.integer("type", 0) == 0 || monitor.get("type").getAsInt() == c.integer("type", 0))
                        && Data.text(monitor.get("taskName")).contains(c.str("taskName"))) {
                    monitors.add(monitor);
                }
            }
            return Data.page(monitors, c);
        });
        on("/monitor/deleteMonitor", c -> {
            JsonObject monitor = Data.find("monitors", "id", c.require("taskId"));
            if (monitor == null || !Data.text(monitor.get("userId")).equals(c.require("userId"))) {
                throw new Fail(10003, "监控不存在");
            }
            Data.delete("monitors", "id", c.str("taskId"));
            return null;
        });
        for (String path : new String[]{"/monitor/monitorExamineDataListOfAutonomy", "/monitor/monitorDataListOfExamine",
                "/monitor/monitorDataListOfExtension"}) {
            on(path, WarnActions::monitorData);
        }
        on("/monitor/monitorCustomList", c -> {
            List<JsonObject> clients = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject brand : Data.findAll("brands", "agency", c.require("orgName"))) {
                String city = Data.text(brand.get("address"));
                if (seen.add(Data.text(brand.get("applicant"))) && city.contains(c.str("city"))) {
                    JsonObject client = new JsonObject();
                    client.add("companyName", brand.get("applicant"));
                    client.addProperty("area", city.length() >= 3 ? city.substring(0, 3) : city);
                    client.addProperty("brandNum", Data.count("brands", "applicant", Data.text(brand.get("applicant"))));
                    clients.add(client);
                }
            }
            return Data.page(clients, c);
        });
        on("/monitor/queryAgencysApplicentCount", c -> {
            Map<String, Integer> provinces = new TreeMap<>();
            for (JsonObject brand : Data.findAll("brands", "agency", c.require("orgName"))) {
                String address = Data.text(brand.get("address"));
                provinces.merge(address.length() >= 3 ? address.substring(0, 3) : address, 1, Integer::sum);
            }
            JsonArray areas = new JsonArray();
            for (Map.Entry<String, Integer> e : provinces.entrySet()) {
                JsonObject area = new JsonObject();
                area.addProperty("province", e.getKey());
                area.addProperty("num", e.getValue());
                areas.add(area);
            }
            return areas;
        });
        on("/monitor/monitorOrgInfo", c -> {
            JsonObject org = Data.find("warnOrgs", "name", c.require("orgName"));
            if (org == null) {
                throw new Fail(10003, "未查询到企业信息");
            }
            return org;
        });
        for (String path : new String[]{"/monitor/agentNumSortForOrg", "/monitor/examineNumForOrg",
                "/monitor/registerNumForOrg", "/monitor/rejectNumForOrg"}) {
            on(path, c -> {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject row : Data.findAll("warnAgencyNumbers", "path", c.path.replaceFirst("^/monitor/", ""))) {
                    if (Data.text(row.get("agency_name")).equals(c.str("orgName"))) {
                        rows.add(row);
                    }
                }
                return rows;
            });
        }
        on("/private/searchApplicantName", c -> names(c.require("keyword"), "applicant"));
        on("/private/searchAgentName", c -> names(c.require("keyword"), "agency"));

        // The older warning list and messages (legacy form posts).
        // The warning list's form sends no fields: it is the list of the users whose legacy login
        // session is open (their authKey set).
        on("/app/warning/warning-list", c -> {
            List<JsonObject> warnings = new ArrayList<>();
            for (JsonObject warning : Data.all("warnings")) {
                JsonObject user = Data.find("users", "fuid", Data.text(warning.get("warningUser")));
                if (c.has("userID") ? Data.text(warning.get("warningUser")).equals(c.str("userID"))
                        : user != null && !Data.text(user.get("authKey")).isEmpty()) {
                    warnings.add(warning);
                }
            }
            return warnings;
        });
        on("/app/message/message-list", c -> Data.findAll("messages", "userID", c.str("userID")));
        on("/app/message/has-read", c -> {
            JsonObject changes = new JsonObject();
            changes.addProperty("msgHasread", 1);
            if (Data.update("messages", "msgID", c.require("msgID"), changes) == null) {
                throw new Fail(2, "消息不存在");
            }
            return null;
        });
        on("/app/message/brand-update", c -> {
            JsonObject read = new JsonObject();
            read.addProperty("msgHasread", 1);
            JsonObject message = Data.update("messages", "msgID", c.require("MsgId"), read);
            if (message == null) {
                throw new Fail(2, "消息不存在");
            }
            JsonArray marks = new JsonArray();
            for (JsonElement regNo : array(message, "regNos")) {
                JsonObject brand = Data.find("brands", "regNo", regNo.getAsString());
                if (brand != null) {
                    JsonObject info = new JsonObject();
                    info.add("tm_num", brand.get("regNo"));
                    info.add("tmmiName", brand.get("name"));
                    info.add("tmmiType", brand.get("cls"));
                    info.add("tmmiOwnerName", brand.get("applicant"));
                    info.add("cateGoryName", brand.get("status"));
                    info.add("tmmiShenQingTime", brand.get("appDate"));
                    marks.add(info);
                }
            }
            return marks;
        });
    }

    /** A new task of the requesting user; a user watches a name (a mark by its number) once per kind. */
    private static JsonObject addTask(Call c, String kind, String name) throws Fail {
        String userId = c.userId();
        if (userId.isEmpty()) {
            throw new Fail(10001, "请先登录");
        }
        for (JsonObject task : tasksOf(userId)) {
            if (Data.text(task.get("监控类型")).equals(kind)
                    && Data.text(task.get("申请号".equals(kind) ? "申请号" : "名称")).equals(name)) {
                throw new Fail(20002, "您已监控「" + name + "」");
            }
        }
        JsonObject task = new JsonObject();
        task.addProperty("userId", userId);
        task.addProperty("名称", name);
        task.addProperty("监控类型", kind);
        task.addProperty("添加类型", c.has("添加类型") ? c.str("添加类型") : "手动添加");
        task.addProperty("专业版", c.integer("专业版", 0));
        task.addProperty("创建时间", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        if ("申请号".equals(kind)) {
            task.addProperty("申请号", name);
        }
        return Data.save("warnTasks", "id", task);
    }

    /** Removes the listed tasks (ids, comma separated) of the requesting user. */
    private static Object cancel(Call c, String ids) throws Fail {
        int removed = 0;
        for (String id : ids.split(",")) {
            JsonObject task = id.trim().isEmpty() ? null : Data.find("warnTasks", "id", id.trim());
            if (task != null && Data.text(task.get("userId")).equals(c.userId())) {
                Data.delete("warnTasks", "id", id.trim());
                removed++;
            }
        }
        if (removed == 0) {
            throw new Fail(10003, "没有可取消的监控任务");
        }
        return null;
    }

    private static List<JsonObject> tasksOf(String userId) {
        List<JsonObject> tasks = Data.findAll("warnTasks", "userId", userId);
        tasks.sort((a, b) -> Data.text(b.get("创建时间")).compareTo(Data.text(a.get("创建时间"))));
        return tasks;
    }

    /** The marks a task (or a detail request) watches, by its kind and name (a mark by its number or name). */
    private static List<JsonObject> watched(String kind, String name) {
        List<JsonObject> marks = new ArrayList<>();
        for (JsonObject brand : Data.all("brands")) {
            String value = Data.text(brand.get(field(kind).equals("regNo") ? "regNo"
                    : "商标名称".equals(kind) ? "name" : field(kind)));
            if (value.equals(name) || ("申请号".equals(kind) && Data.text(brand.get("name")).equals(name))) {
                brand.addProperty("year", Data.text(brand.get("appDate")).substring(0, 4));
                marks.add(brand);
            }
        }
        return marks;
    }

    private static String field(String kind) {
        return "代理公司".equals(kind) ? "agency" : "申请号".equals(kind) ? "regNo" : "applicant";
    }

    /** The marks of a detail request (keyword and 申请人或代理公司或申请号), sifted by its filters. */
    private static List<JsonObject> marks(Call c) {
        List<JsonObject> marks = new ArrayList<>();
        List<String> classes = Arrays.asList(c.str("类别").split(","));
        for (JsonObject brand : watched(c.str("申请人或代理公司或申请号"), c.str("keyword"))) {
            if ((c.str("类别").isEmpty() || classes.contains(Data.text(brand.get("cls"))))
                    && (c.str("年份").isEmpty() || c.str("年份").equals(Data.text(brand.get("year"))))
                    && (c.str("申请人").isEmpty() || c.str("申请人").equals(Data.text(brand.get("applicant"))))
                    && (c.str("代理机构").isEmpty() || c.str("代理机构").equals(Data.text(brand.get("agency"))))) {
                marks.add(brand);
            }
        }
        return marks;
    }

    /** A page of marks as the app's NewWarnBrand, with the counts to sift them by. */
    private static Map<String, Object> brandPage(Call c, List<JsonObject> brands, String stateField) {
        JsonArray list = new JsonArray();
        for (JsonObject brand : slice(brands, c)) {
            list.add(markModel(brand));
        }
        JsonObject stat = stat(brands);
        if (stateField != null) {
            stat.add(stateField, json(countBy(brands, "renewState")));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        result.put("stat", stat);
        result.put("count", brands.size());
        return result;
    }

    private static JsonObject stat(List<JsonObject> brands) {
        JsonObject stat = new JsonObject();
        stat.add("类别", json(countBy(brands, "cls")));
        stat.add("年份", json(countBy(brands, "year")));
        stat.add("国家与地区", json(Map.of("中国", brands.size())));
        stat.add("申请人数组", names(brands, "applicant"));
        stat.add("代理机构数组", names(brands, "agency"));
        return stat;
    }

    /** A register record in the fields of the app's NewWarnBrand. */
    private static JsonObject markModel(JsonObject brand) {
        JsonObject mark = new JsonObject();
        mark.add("tmName", brand.get("name"));
        mark.add("regNo", brand.get("regNo"));
        mark.add("detailId", brand.get("detailId"));
        mark.addProperty("intCls", Integer.parseInt(Data.text(brand.get("cls"))));
        mark.add("applicantCn", brand.get("applicant"));
        mark.add("agency", brand.get("agency"));
        mark.add("address", brand.get("address"));
        // An empty date is empty text, which the app's adapters compare with "".
        mark.addProperty("appDate", Data.text(brand.get("appDate")));
        mark.addProperty("regDate", Data.text(brand.get("regDate")));
        mark.add("privateStartDate", brand.get("privateStart"));
        mark.add("privateEndDate", brand.get("privateEnd"));
        mark.add("statusZh", brand.get("status"));
        mark.add("statusName", brand.get("status"));
        mark.add("tmLogoUrl", brand.get("logo"));
        mark.add("imageUrl", brand.get("logo"));
        mark.addProperty("announcementDate", Data.text(brand.get("noticeDate")));
        mark.addProperty("announcementIssue", number(brand.get("noticeIssue")));
        mark.addProperty("regIssue", number(brand.get("regIssue")));
        mark.addProperty("year", Integer.parseInt(Data.text(brand.get("appDate")).substring(0, 4)));
        return mark;
    }

    /** 可续展 within a year before the end of the right, 可宽展 within six months after it, else null. */
    private static String renewState(JsonObject brand) {
        Date end = date(Data.text(brand.get("privateEnd")));
        if (end == null) {
            return null;
        }
        Date now = new Date();
        if (!end.before(now) && end.before(yearsAfter(now, 1))) {
            return "可续展";
        }
        Calendar grace = Calendar.getInstance();
        grace.setTime(end);
        grace.add(Calendar.MONTH, 6);
        return end.before(now) && now.before(grace.getTime()) ? "可宽展" : null;
    }

    /** Marks of other owners in the classes (all when empty) whose names share a character. */
    private static List<JsonObject> similarTo(String name, String cls, String owner) {
        List<JsonObject> similar = new ArrayList<>();
        for (JsonObject brand : Data.all("brands")) {
            String other = Data.text(brand.get("name"));
            if (Data.text(brand.get("applicant")).equals(owner)
                    || (!cls.isEmpty() && !Arrays.asList(cls.split(",")).contains(Data.text(brand.get("cls"))))) {
                continue;
            }
            for (char ch : name.toCharArray()) {
                if (other.indexOf(ch) >= 0) {
                    brand.addProperty("year", Data.text(brand.get("appDate")).substring(0, 4));
                    similar.add(brand);
                    break;
                }
            }
        }
        return similar;
    }

    private static String similarLevel(String name, String other) {
        return name.equals(other) ? "名称相同" : other.contains(name) || name.contains(other) ? "高度近似" : "低度近似";
    }

    /** The dynamics of a user's tasks (of one watched name when given), newest first. */
    private static List<JsonObject> noticesOf(String userId, String name) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject task : tasksOf(userId)) {
            String kind = Data.text(task.get("监控类型"));
            String watchedName = Data.text(task.get("名称"));
            if (!name.isEmpty() && !name.equals(watchedName)) {
                continue;
            }
            List<JsonObject> marks = watched(kind, "申请号".equals(kind) ? Data.text(task.get("申请号")) : watchedName);
            // Per issue, how many of the task's marks it announces, dated and named by the first of them.
            Map<String, JsonObject> perIssue = new TreeMap<>();
            for (JsonObject brand : marks) {
                for (JsonElement n : array(brand, "notices")) {
                    JsonObject notice = n.getAsJsonObject();
                    JsonObject counts = perIssue.computeIfAbsent(Data.text(notice.get("issue")), i -> new JsonObject());
                    if (!counts.has("数量")) {
                        counts.add("date", notice.get("noticeDate"));
                        counts.addProperty("name", Data.text(brand.get("name")) + "_" + Data.text(brand.get("cls")));
                    }
                    counts.addProperty("数量", (counts.has("数量") ? counts.get("数量").getAsInt() : 0) + 1);
                }
            }
            for (Map.Entry<String, JsonObject> issue : perIssue.entrySet()) {
                JsonObject counts = issue.getValue();
                dynamic(notices, userId, task, "商标变化_" + issue.getKey(), counts.remove("date"),
                        counts.remove("name").getAsString(), "商标变化", counts);
            }
            // 初审近似: per issue, the marks of others announced for first review (初步审定公告) that are
            // similar to the task's marks, in the classes the task watches (else the mark's own), by level.
            Set<String> own = new LinkedHashSet<>();
            for (JsonObject brand : marks) {
                own.add(Data.text(brand.get("regNo")));
            }
            Map<String, JsonObject> similar = new TreeMap<>();
            Set<String> counted = new LinkedHashSet<>();
            for (JsonObject brand : marks) {
                String mark = Data.text(brand.get("name"));
                String classes = Data.text(task.get("监控类别")).isEmpty() ? Data.text(brand.get("cls")) : Data.text(task.get("监控类别"));
                for (JsonObject other : similarTo(mark, classes, Data.text(brand.get("applicant")))) {
                    for (JsonElement n : array(other, "notices")) {
                        String issue = Data.text(n.getAsJsonObject().get("issue"));
                        if (own.contains(Data.text(other.get("regNo"))) || !"初步审定公告".equals(Data.text(n.getAsJsonObject().get("noticeName")))
                                || !counted.add(issue + "/" + Data.text(other.get("regNo")))) {
                            continue;
                        }
                        JsonObject counts = similar.computeIfAbsent(issue, i -> new JsonObject());
                        counts.add("date", n.getAsJsonObject().get("noticeDate"));
                        counts.addProperty("name", mark + "_" + Data.text(brand.get("cls")));
                        String level = "低度近似".equals(similarLevel(mark, Data.text(other.get("name")))) ? "一般近似数量" : "精准高度近似数量";
                        for (String field : new String[]{"数量", level}) {
                            counts.addProperty(field, (counts.has(field) ? counts.get(field).getAsInt() : 0) + 1);
                        }
                    }
                }
            }
            for (Map.Entry<String, JsonObject> issue : similar.entrySet()) {
                JsonObject counts = issue.getValue();
                dynamic(notices, userId, task, "初审近似_" + issue.getKey(), counts.remove("date"),
                        counts.remove("name").getAsString(), "初审近似", counts);
            }
        }
        notices.sort((a, b) -> Data.text(b.get("动态时间")).compareTo(Data.text(a.get("动态时间"))));
        return notices;
    }

    /** A dynamic of the task (kept unless the user deleted it), its counts as the JSON text of the app's NewWarnNoticeNum. */
    private static void dynamic(List<JsonObject> notices, String userId, JsonObject task, String key, JsonElement date,
                                String nameAndClass, String type, JsonObject counts) {
        String kind = Data.text(task.get("监控类型"));
        int id = Math.abs((Data.text(task.get("id")) + "/" + key).hashCode());
        String state = state(userId, String.valueOf(id));
        if ("deleted".equals(state)) {
            return;
        }
        JsonObject dynamic = new JsonObject();
        dynamic.addProperty("id", id);
        dynamic.addProperty("任务ID", task.get("id").getAsInt());
        // The task's kind in the app's terms (NewTmWarnDetailFragment's thingType).
        dynamic.addProperty("任务类型", "代理公司".equals(kind) ? "agency" : "申请人".equals(kind) ? "applicant"
                : "申请号".equals(kind) ? "申请号任务" : "tmname");
        dynamic.add("动态时间", date);
        dynamic.addProperty("后端唯一ID", key);
        dynamic.addProperty("商标名称_类别", nameAndClass);
        dynamic.addProperty("已读未读", "read".equals(state) ? 1 : 0);
        dynamic.addProperty("用户ID", Integer.parseInt(userId));
        dynamic.addProperty("监控名称", Data.text(task.get("名称")));
        dynamic.addProperty("监控类型", type);
        dynamic.addProperty("统计信息", counts.toString());
        notices.add(dynamic);
    }

    /** Whether the dynamic is one of the user's (of one watched name when given). */
    private static boolean hasNotice(String userId, String name, String noticeId) {
        for (JsonObject notice : noticesOf(userId, name)) {
            if (Data.text(notice.get("id")).equals(noticeId)) {
                return true;
            }
        }
        return false;
    }

    private static String state(String userId, String noticeId) {
        JsonObject state = Data.find("warnNoticeStates", "key", userId + "/" + noticeId);
        return state == null ? "" : Data.text(state.get("state"));
    }

    private static void noticeState(String userId, String noticeId, String state) {
        if ("deleted".equals(state(userId, noticeId))) {
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("key", userId + "/" + noticeId);
        record.addProperty("state", state);
        Data.save("warnNoticeStates", "key", record);
    }

    /** Per name: how many marks, how many valid, and the first and last application dates. */
    private static JsonObject applyInfo(String names, String field) {
        JsonObject info = new JsonObject();
        for (String name : names.split(",")) {
            List<JsonObject> brands = Data.findAll("brands", field, name);
            JsonObject row = new JsonObject();
            int valid = 0;
            String first = "";
            String last = "";
            for (JsonObject brand : brands) {
                if ("已注册".equals(Data.text(brand.get("status")))) {
                    valid++;
                }
                first = min(first, Data.text(brand.get("appDate")));
                last = max(last, Data.text(brand.get("appDate")));
            }
            row.addProperty("总数量", brands.size());
            row.addProperty("有效数量", valid);
            row.addProperty("开始时间", first);
            row.addProperty("结束时间", last);
            info.add(name, row);
        }
        return info;
    }

    /** The applicant or agency names of the register that contain the keyword. */
    private static JsonArray names(String keyword, String field) {
        JsonArray names = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject brand : Data.all("brands")) {
            String name = Data.text(brand.get(field));
            if (name.contains(keyword) && seen.add(name)) {
                names.add(name);
            }
        }
        return names;
    }

    private static JsonArray names(List<JsonObject> brands, String field) {
        JsonArray names = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject brand : brands) {
            if (seen.add(Data.text(brand.get(field)))) {
                names.add(Data.text(brand.get(field)));
            }
        }
        return names;
    }

    /** The older monitors' results: the register's marks that the monitor's terms match. */
    private static Object monitorData(Call c) throws Fail {
        JsonObject monitor = Data.find("monitors", "id", c.require("taskId"));
        if (monitor == null) {
            throw new Fail(10003, "监控不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        String categories = Data.text(monitor.get("category"));
        for (JsonObject brand : Data.all("brands")) {
            String cls = Data.text(brand.get("cls"));
            boolean inClass = categories.isEmpty() || Arrays.asList(categories.split(",")).contains(cls)
                    || Arrays.asList(categories.split(",")).contains(cls.length() == 1 ? "0" + cls : cls);
            String term = Data.text(monitor.get("taskName"));
            boolean matches = monitor.get("type").getAsInt() == 3 ? renewState(brand) != null
                    : Data.text(brand.get("name")).contains(term) || Data.text(brand.get("applicant")).contains(term)
                    || Data.text(brand.get("agency")).equals(term);
            // A first-notice monitor's results are the marks published in a first notice.
            boolean noticed = !c.path.endsWith("OfExamine") || brand.has("noticeDate");
            if (inClass && matches && noticed && (c.str("category").isEmpty() || c.str("category").equals(cls))
                    && (c.str("createYear").isEmpty() || Data.text(brand.get("appDate")).startsWith(c.str("createYear")))) {
                JsonObject item = new JsonObject();
                item.add("id", brand.get("detailId"));
                item.add("name", brand.get("name"));
                item.add("typeCode", brand.get("cls"));
                item.add("applicant", brand.get("applicant"));
                item.add("processName", brand.get("status"));
                item.add("createDate", brand.get("appDate"));
                item.add("noticeDate", brand.get("noticeDate"));
                item.add("dataId", brand.get("regNo"));
                item.addProperty("logoUrl", brand.has("logo") ? Data.text(brand.get("regNo")) + ".jpg" : "");
                found.add(item);
            }
        }
        Map<String, Integer> classes = countBy(found, "typeCode");
        JsonObject facets = new JsonObject();
        JsonArray cells = new JsonArray();
        for (Map.Entry<String, Integer> e : classes.entrySet()) {
            JsonObject cell = new JsonObject();
            cell.addProperty("name_zh", "第" + e.getKey() + "类");
            cell.addProperty("value", e.getKey());
            cell.addProperty("ticked", true);
            cells.add(cell);
        }
        facets.add("type_code", cells);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalResults", found.size());
        int size = c.pageSize(10);
        int from = Math.min((c.page() - 1) * size, found.size());
        result.put("items", found.subList(from, Math.min(from + size, found.size())));
        result.put("facets", facets);
        return result;
    }

    /** A new unpaid order of a rights, deposit or report product for the requesting user. */
    private static JsonObject order(Call c, String productNo, int number) throws Fail {
        JsonObject product = Data.find("warnRightsProducts", "productNo", productNo);
        if (product == null) {
            product = Data.find("warnAgentProducts", "productNo", productNo);
        }
        if (product == null) {
            product = Data.find("reportProducts", "productNo", productNo);
        }
        if (product == null) {
            throw new Fail(10003, "产品不存在");
        }
        long charge = product.has("charge") ? product.get("charge").getAsLong() : product.get("serviceCharge").getAsLong();
        JsonObject order = new JsonObject();
        synchronized (WarnActions.class) {
            order.addProperty("orderNo", "JC" + System.currentTimeMillis() + (++orderCount));
        }
        order.addProperty("userId", c.require("userId"));
        order.addProperty("total", charge * number);
        order.addProperty("productName", Data.text(product.get("productName")));
        order.addProperty("status", 0);
        return answer(Data.save("orders", "orderNo", order));
    }

    private static JsonObject answer(JsonObject order) {
        JsonObject answer = new JsonObject();
        answer.add("orderNo", order.get("orderNo"));
        answer.add("actualCharge", order.get("total"));
        answer.addProperty("receiveId", 1);
        return answer;
    }

    /** An agent's monitoring account; every agent starts with the quota of the seeded account "0". */
    private static JsonObject account(String userId) {
        JsonObject account = Data.find("warnAccounts", "userId", userId);
        if (account == null) {
            account = Data.find("warnAccounts", "userId", "0");
            account.addProperty("userId", userId);
            account = Data.save("warnAccounts", "userId", account);
        }
        return account;
    }

    /** One page of records; the monitoring actions count pages from 0. */
    private static List<JsonObject> slice(List<JsonObject> records, Call c) {
        int size = c.pageSize(20);
        int from = Math.min(c.integer("pageNo", 0) * size, records.size());
        return records.subList(from, Math.min(from + size, records.size()));
    }

    private static Map<String, Integer> countBy(List<JsonObject> records, String field) {
        Map<String, Integer> counts = new TreeMap<>();
        for (JsonObject record : records) {
            counts.merge(Data.text(record.get(field)), 1, Integer::sum);
        }
        return counts;
    }

    private static JsonObject json(Map<String, Integer> counts) {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            object.addProperty(e.getKey(), e.getValue());
        }
        return object;
    }

    private static JsonArray array(JsonObject record, String field) {
        return record.has(field) && record.get(field).isJsonArray() ? record.getAsJsonArray(field) : new JsonArray();
    }

    private static int number(JsonElement e) {
        try {
            return Integer.parseInt(Data.text(e));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static Date date(String text) {
        try {
            return text.isEmpty() ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    private static Date yearsAfter(Date date, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }

    private static String min(String a, String b) {
        return a.isEmpty() || (!b.isEmpty() && b.compareTo(a) < 0) ? b : a;
    }

    private static String max(String a, String b) {
        return b.compareTo(a) > 0 ? b : a;
    }
}
