package stubserver.actions;

import static stubserver.StubServer.on;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Call;
import stubserver.Data;
import stubserver.Fail;
import stubserver.StubServer;
import stubserver.Users;

/**
 * Stand-in server actions of the partner's and agent's screens (certification, resume, workbench,
 * income, service prices); seed data in stubs/server/data/agent.json.
 * <p>
 * An agent is a record of "agents" (by fuid, see ProfessionActions): its bank card (fbank,
 * fbankcode, fkbank) and profile live there. Its resume is its record of "partners" (by userId, see
 * StartActions): "agent" holds what was approved, "agentCheck" what was changed and awaits review
 * (with each field's check: 0 under review, 1 passed, 2 refused), the work history "agentWorkList"
 * and, changed, "agentWorkCheckList". Its income and withdrawals are "incomeRecords" (inout 1
 * income, 2 withdrawal; status 1 withdrawable, 2 being withdrawn, 3 withdrawn; price in yuan): the
 * withdrawable amount is the withdrawable income less every withdrawal. Its service prices are
 * "servicePrices" (fpriceid, fuid, fbusinessId, price, bussinessName, the name from "businesses").
 * Its customers are "customers" (by cusNo, of userId, with their province, city and district
 * ids, and cusLevel / cusTraceState in the app's codes 10-40). A partner application
 * (saveAgentAll) is kept in "partnerApplications" by uId, waiting for review (fstatus 0).
 * The income calculator's products are "calculatorProducts" (grouped by groupName; charges in
 * cents), the other-business products "partnerProducts" (grouped by
 * groupName) and their saved orders "pfbaOrders". The workbench's deal notices are
 * "dynamicNotices"; the enterprise report is "reportProducts" (freeExports per user); the exports
 * of reports and monitors are "exports" (by id, of userId, with their file); the partner's files
 * are "agentFileGroups" (fileName, appFiles) and those sent to a mailbox "sentFiles".
 */
public final class AgentActions {

    private AgentActions() {
    }

    public static void register() {
        // Partner certification.
        on("/product/queryCertifiedPartnerProduct", c -> map("list", Data.all("certifiedProducts")));
        on("saveAgentAll", c -> {
            String uId = c.require("uId");
            Users.checkCode(c.require("fphone"), c.require("userPhoneCode"));
            for (String field : new String[] {"realname", "idcard", "fsfproof", "fsfbgproof", "email", "address"}) {
                c.require(field);
            }
            JsonObject application = Data.record(c);
            application.addProperty("fstatus", 0);
            application.add("priceService", JsonParser.parseString(c.str("priceService")));
            if (c.has("work")) {
                application.add("work", JsonParser.parseString(c.str("work")));
            }
            Data.save("partnerApplications", "uId", application);
            return null;
        });

        // The sections of the partner's resume; a change waits for review (its check 0).
        on("/user/editHhrContact", c -> submitForReview(c, "userMail:emailCheck", "mailAddress:mailAddressCheck",
                "qq:qqCheck", "weixin:weixinCheck", "proId:proIdCheck", "cityId:cityIdCheck", "areaId:areaIdCheck",
                "province", "city", "area", "bakPhone"));
        on("/user/editHhrInformation", c -> submitForReview(c, "bodyPic:bodypicCheck", "realName", "phone", "sex",
                "personalitySign:personalitySignCheck"));
        on("/user/editHhrAuth", c -> submitForReview(c, "sfproof", "sfbgproof", "idCard:idCardCheck"));
        on("/user/editHhrIndustry", c -> {
            submitForReview(c, "industry", "businessIds");
            // The resume reads the industry and its chosen works as agentLabelList, under review.
            JsonObject industry = Data.find("agentLabels", "constantNo", c.require("industry"));
            if (industry == null) {
                throw new Fail(20003, "行业不存在");
            }
            List<String> chosen = List.of(c.require("businessIds").split(","));
            JsonArray works = new JsonArray();
            for (JsonElement item : industry.getAsJsonArray("listConstant")) {
                if (chosen.contains(Data.text(item.getAsJsonObject().get("constantNo")))) {
                    item.getAsJsonObject().addProperty("labelCheck", 0);
                    works.add(item);
                }
            }
            industry.remove("listConstant");
            industry.add("agentLabel", works);
            JsonObject changes = new JsonObject();
            changes.add("agentLabelList", industry);
            Data.update("partners", "userId", c.userId(), changes);
            return null;
        });
        on("/user/editHhrSignature", c -> submitForReview(c, "personalitySign:personalitySignCheck"));
        on("/user/editHhrZZ", c -> {
            submitForReview(c, "workyear:workyearCheck", "agentproof:agentproofCheck", "qtproof:qtproofCheck");
            JsonArray works = new JsonArray();
            for (JsonElement item : JsonParser.parseString(c.require("workInfo")).getAsJsonArray()) {
                JsonObject work = item.getAsJsonObject();
                work.add("id", work.remove("workId"));
                works.add(work);
            }
            JsonObject changes = new JsonObject();
            changes.add("agentWorkCheckList", works);
            Data.update("partners", "userId", c.userId(), changes);
            return null;
        });
        on("/user/queryAgentLabel", c -> Data.all("agentLabels"));
        // The agent's detail (agentInfoTlView's "agents" record): basic info and proofs.
        StubServer.Action saveAgentInfo = c -> updateAgent(c, "fagenttype:agenttype", "fagencies:agencies",
                "femail:email", "fname:name", "faddress:address", "fwork:work", "fworkyear:workyear",
                "fbodypic:bodypic", "fzgproof:fzgproof");
        on("/user/tuser/agentInformationSaveOrUpdate", saveAgentInfo);
        on("agentInformationSaveOrUpdate", saveAgentInfo);

        // The workbench: the partner's income overview (in fen), the latest deals of
        // partners, and whether the partner agreement (type 3) is ticked.
        on("/partner/getIncomeOverall", c -> incomeOverall(c.require("userIdStr")));
        on("/user/dynamicNotice", c -> Data.all("dynamicNotices"));
        on("/user/whetherTick", c -> {
            JsonObject agreement = Data.find("agreements", "type", c.require("types"));
            return map("whetherTick", agreement != null && Data.findAll("agreed", "userId", c.require("userId")).stream()
                    .anyMatch(a -> Data.text(a.get("agreementId")).equals(Data.text(agreement.get("agreementId")))));
        });

        // Enterprise analysis reports and the exports the reports and monitors make.
        StubServer.Action report = c -> reportProduct(c.require("userId"));
        on("/product/getProfessionalReportProduct", report);
        on("/account/getUserBusReportByUserId", report);
        on("/account/userExportBrand", AgentActions::export);
        on("/trademarkmonitor/获取导出列表", AgentActions::exports);
        on("/trademarkmonitor/删除一条导出记录", c -> {
            JsonObject export = Data.find("exports", "id", c.require("id"));
            if (export == null || !Data.text(export.get("userId")).equals(c.userId())) {
                throw new Fail(30014, "导出记录不存在");
            }
            Data.delete("exports", "id", c.str("id"));
            return null;
        });

        // The partner's files, sent to a mailbox.
        on("/user/fileList", c -> map("appFile", Data.all("agentFileGroups")));
        on("/user/hhrSendTemplateMail", c -> {
            if (!c.require("email").contains("@")) {
                throw new Fail(10001, "邮箱格式不正确");
            }
            JsonObject mail = Data.record(c, "uId", "email", "fileIds");
            Data.save("sentFiles", "id", mail);
            return null;
        });

        // The income calculator.
        on("/legend4/queryProductList", c -> groups(Data.all("calculatorProducts")));
        on("/legend4/calculateIncome", AgentActions::calculateIncome);

        // The agent's customers.
        on("/legend4/queryCustomer", AgentActions::customers);
        on("/legend4/syncCustomer", c -> {
            String user = agent(c).get("fuid").getAsString();
            List<String> names = new ArrayList<>();
            for (JsonObject order : Data.findAll("orders", "agentId", user)) {
                String name = Data.text(order.get("contactName"));
                if (!name.isEmpty() && Data.list("customers", c, "userId").stream()
                        .noneMatch(r -> Data.text(r.get("cusName")).equals(name))) {
                    JsonObject customer = new JsonObject();
                    customer.addProperty("cusNo", "C" + System.nanoTime());
                    customer.addProperty("userId", user);
                    customer.addProperty("cusName", name);
                    customer.addProperty("cusSource", 2);
                    customer.addProperty("cusLevel", 10);
                    customer.addProperty("cusTraceState", 10);
                    Data.save("customers", "cusId", customer);
                    names.add(name);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", names.size());
            result.put("list", names);
            return result;
        });
        on("/legend4/batchDeleteCustomer", c -> {
            String user = agent(c).get("fuid").getAsString();
            for (String cusNo : c.require("cusNos").split(",")) {
                JsonObject customer = Data.find("customers", "cusNo", cusNo);
                if (customer == null || !Data.text(customer.get("userId")).equals(user)) {
                    throw new Fail(30004, "客户不存在");
                }
                Data.delete("customers", "cusNo", cusNo);
            }
            return null;
        });

        // Orders of other businesses.
        on("/legend4/queryPartnerProduct", c -> groups(Data.all("partnerProducts")));
        on("/legend4/serviceAgreement/addServiceAgreement", c -> {
            String path = "agreement/" + c.require("userId") + "-" + System.nanoTime() + ".pdf";
            // The agreement names its parties and lists the order's items (their prices come in fen).
            List<String> lines = new ArrayList<>(List.of("知识产权服务协议", "甲方：" + c.str("applicantName") + " " + c.str("contactTel")
                    + " " + c.str("contactMail"), "乙方：" + c.str("agencyName") + " 代理人：" + c.str("agentName") + " " + c.str("agentTel")));
            JsonElement items = c.get("serviceContentList");
            for (JsonElement item : items.isJsonArray() ? items.getAsJsonArray() : JsonParser.parseString(items.getAsString()).getAsJsonArray()) {
                JsonObject content = item.getAsJsonObject();
                lines.add(Data.text(content.get("serviceName")) + " " + Data.text(content.get("serviceProject")) + " x"
                        + Data.text(content.get("serviceCount")) + " " + BigDecimal.valueOf(content.get("servicePrice").getAsLong(), 2) + "元");
            }
            lines.add("签订日期：" + c.str("contactDate"));
            StubServer.putFile("/" + path, MessageActions.textPdf(lines));
            return map("serviceAgreementPdf", path);
        });
        on("/legend4/batchSavePFBAOrder", c -> {
            List<String> orderNos = new ArrayList<>();
            for (JsonElement item : JsonParser.parseString(c.require("payOrders")).getAsJsonArray()) {
                JsonObject order = item.getAsJsonObject();
                if (Data.text(order.get("contactName")).isEmpty() || order.get("total").getAsInt() <= 0) {
                    throw new Fail(30005, "订单信息不完整");
                }
                // Numbered "Q…", which the pay screen reads as the agent's other-business order.
                String orderNo = "Q" + System.nanoTime();
                order.addProperty("orderNo", orderNo);
                order.addProperty("status", 1);
                Data.save("pfbaOrders", "orderNo", order);
                orderNos.add(orderNo);
            }
            return map("orders", String.join(",", orderNos));
        });
        // The orders are paid as one batch; the pay screen names it by its first order (see ProductActions).
        on("/legend4/goToPay", c -> {
            long total = 0;
            JsonObject batch = new JsonObject();
            batch.addProperty("batchNo", "B" + System.nanoTime());
            for (String orderNo : c.require("orderNos").split(",")) {
                JsonObject order = Data.update("pfbaOrders", "orderNo", orderNo, batch);
                if (order == null) {
                    throw new Fail(30006, "订单不存在");
                }
                total += order.get("total").getAsLong();
            }
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("batchNo", Data.text(batch.get("batchNo")));
            pay.put("batchNoShow", c.str("orderNos").split(",")[0]);
            pay.put("receiveId", 1);
            pay.put("total", total);
            return pay;
        });

        // Income, bank card and withdrawal.
        on("canWithdrawCash", c -> map("amount", String.format("%.2f", withdrawable(agent(c).get("fuid").getAsString()))));
        on("tradeRecordList", AgentActions::incomeRecords);
        on("agentAppWtdwList", AgentActions::incomeRecords);
        on("agentAccountSavaOrUpdate", c -> {
            JsonObject agent = agent(c);
            Users.checkCode(c.require("phone"), c.require("vidCode"));
            JsonObject card = new JsonObject();
            card.addProperty("fbank", c.require("bank"));
            card.addProperty("fbankcode", c.require("bankcode"));
            card.addProperty("fkbank", c.require("kbank"));
            Data.update("agents", "fuid", agent.get("fuid").getAsString(), card);
            return null;
        });
        on("agentAccountDel", c -> {
            JsonObject card = new JsonObject();
            card.addProperty("fbank", "");
            card.addProperty("fbankcode", "");
            card.addProperty("fkbank", "");
            Data.update("agents", "fuid", agent(c).get("fuid").getAsString(), card);
            return null;
        });
        on("agentDeposit", c -> {
            String user = agent(c).get("fuid").getAsString();
            if (Data.text(agent(c).get("fbankcode")).isEmpty()) {
                throw new Fail(30007, "请先绑定银行卡");
            }
            double price;
            try {
                price = Double.parseDouble(c.require("price"));
            } catch (NumberFormatException e) {
                throw new Fail(30008, "提现金额有误");
            }
            if (price <= 0) {
                throw new Fail(30008, "提现金额有误");
            }
            if (price > withdrawable(user)) {
                throw new Fail(30009, "提现金额不能大于可提现金额");
            }
            JsonObject record = new JsonObject();
            record.addProperty("fuid", user);
            record.addProperty("inout", 2);
            record.addProperty("status", 2);
            record.addProperty("price", String.format("%.2f", price));
            record.addProperty("inoutorders", "W" + System.nanoTime());
            record.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            Data.save("incomeRecords", "recordId", record);
            return null;
        });

        // The agent's service prices.
        on("serviecPriceList", c -> map("list", Data.findAll("servicePrices", "fuid", agent(c).get("fuid").getAsString())));
        on("serviecPriceSaveOrUpdate", c -> {
            String user = agent(c).get("fuid").getAsString();
            JsonObject business = Data.find("serviceBusinesses", "did", c.require("businessId"));
            if (business == null) {
                throw new Fail(30010, "业务不存在");
            }
            double price;
            try {
                price = Double.parseDouble(c.require("price"));
            } catch (NumberFormatException e) {
                throw new Fail(30011, "价格有误");
            }
            if (price <= 0) {
                throw new Fail(30011, "价格有误");
            }
            JsonObject item = new JsonObject();
            int priceId = c.integer("priceId", -1);
            if (priceId > 0) {
                JsonObject old = Data.find("servicePrices", "fpriceid", String.valueOf(priceId));
                if (old == null || !Data.text(old.get("fuid")).equals(user)) {
                    throw new Fail(30012, "价格不存在");
                }
                item.addProperty("fpriceid", priceId);
            } else {
                for (JsonObject other : Data.findAll("servicePrices", "fuid", user)) {
                    if (Data.text(other.get("fbusinessId")).equals(c.str("businessId"))) {
                        throw new Fail(30013, "该服务已设置价格");
                    }
                }
            }
            item.addProperty("fuid", user);
            item.add("fbusinessId", business.get("did"));
            item.add("bussinessName", business.get("dname"));
            item.addProperty("price", price);
            Data.save("servicePrices", "fpriceid", item);
            return null;
        });
        on("serviecPriceDel", c -> {
            if (!Data.delete("servicePrices", "fpriceid", c.require("priceId"))) {
                throw new Fail(30012, "价格不存在");
            }
            return null;
        });
    }

    /** The agent the request speaks for (uId, userId, ...). */
    private static JsonObject agent(Call c) throws Fail {
        String fuid = c.userId();
        JsonObject agent = fuid.isEmpty() ? null : Data.find("agents", "fuid", fuid);
        if (agent == null) {
            throw new Fail(10005, "代理人不存在");
        }
        return agent;
    }

    /**
     * Puts the request's parameters ("field" or "field:checkField") into the partner's agentCheck,
     * those it sent, each field with a check waiting for review (0).
     */
    private static Object submitForReview(Call c, String... fields) throws Fail {
        JsonObject partner = Data.find("partners", "userId", c.userId());
        if (partner == null) {
            throw new Fail(20002, "不是合伙人");
        }
        JsonObject check = partner.has("agentCheck") ? partner.getAsJsonObject("agentCheck") : new JsonObject();
        for (String field : fields) {
            String[] names = field.split(":");
            if (c.get(names[0]) != null) {
                check.add(names[0], c.get(names[0]).deepCopy());
                if (names.length > 1) {
                    check.addProperty(names[1], 0);
                }
            }
        }
        JsonObject changes = new JsonObject();
        changes.add("agentCheck", check);
        Data.update("partners", "userId", c.userId(), changes);
        return null;
    }

    /** Sets the agent's fields from the request's parameters ("field:param"), those it sent. */
    private static Object updateAgent(Call c, String... pairs) throws Fail {
        JsonObject agent = agent(c);
        JsonObject changes = new JsonObject();
        for (String pair : pairs) {
            String[] names = pair.split(":");
            if (c.get(names[1]) != null) {
                changes.add(names[0], c.get(names[1]).deepCopy());
            }
        }
        Data.update("agents", "fuid", agent.get("fuid").getAsString(), changes);
        return null;
    }

    /** Records grouped by their groupName, in order: [{"name", "list": [...]}]. */
    private static List<Map<String, Object>> groups(List<JsonObject> records) {
        Map<String, JsonArray> byName = new LinkedHashMap<>();
        for (JsonObject record : records) {
            byName.computeIfAbsent(Data.text(record.get("groupName")), k -> new JsonArray()).add(record);
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : byName.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", e.getKey());
            group.put("list", e.getValue());
            groups.add(group);
        }
        return groups;
    }

    /**
     * The partner's share of an order of a calculator product: the service charge typed per item
     * (serviceCharge, cents, with the third-party and other charges in it) times the number, less
     * those charges, the platform's share of the minimum service charge (100 - partnerHarvestRate
     * percent) and the tax (invoiceRate percent of the service charge).
     */
    private static Object calculateIncome(Call c) throws Fail {
        JsonObject product = Data.find("calculatorProducts", "productId", c.require("productId"));
        if (product == null) {
            throw new Fail(30001, "产品不存在");
        }
        int number = c.integer("number", 0);
        if (number < 1 || number > 100) {
            throw new Fail(30002, "数量有误");
        }
        long typed = Long.parseLong(c.require("serviceCharge"));
        long third = product.get("thirdServiceCharge").getAsLong();
        long other = product.get("otherCharge").getAsLong();
        long min = product.get("minServiceCharge").getAsLong();
        long service = typed - third - other;
        if (service < min) {
            throw new Fail(30003, "服务费不能低于最低服务费");
        }
        long platform = min * number * (100 - product.get("partnerHarvestRate").getAsLong()) / 100;
        long tax = service * number * product.get("invoiceRate").getAsLong() / 100;
        JsonObject result = product.deepCopy();
        result.addProperty("serviceCharge", service);
        result.addProperty("qdsHarvestCharge", platform);
        result.addProperty("invoiceCharge", tax);
        result.addProperty("partnerHarvestCharge", service * number - platform - tax);
        return result;
    }

    /** One page of the agent's customers, filtered by region, level, state and name, and sorted. */
    private static Object customers(Call c) throws Fail {
        String user = agent(c).get("fuid").getAsString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject customer : Data.findAll("customers", "userId", user)) {
            if (matches(customer, c, "cusProId") && matches(customer, c, "cusCityId") && matches(customer, c, "cusAreaId")
                    && matches(customer, c, "cusLevel") && matches(customer, c, "cusTraceState")
                    && Data.text(customer.get("cusName")).contains(c.str("cusName"))) {
                found.add(customer);
            }
        }
        if (c.has("cusBizNumSort")) {
            Comparator<JsonObject> byCases = Comparator.comparingInt(r -> r.get("cusBizNum").getAsInt());
            found.sort(c.integer("cusBizNumSort", 0) == 1 ? byCases.reversed() : byCases);
        } else if (c.has("recentlyViewedSort")) {
            Comparator<JsonObject> bySeen = Comparator.comparing(r -> Data.text(r.get("viewed")));
            found.sort(c.integer("recentlyViewedSort", 0) == 1 ? bySeen.reversed() : bySeen);
        }
        return Data.page(found, c);
    }

    /** A filter parameter absent or 0 lets every record through. */
    private static boolean matches(JsonObject record, Call c, String field) {
        int wanted = c.integer(field, 0);
        return wanted == 0 || Data.text(record.get(field)).equals(String.valueOf(wanted));
    }

    /** A page of the agent's income records: {"awardList": [...]}, newest first. */
    private static Object incomeRecords(Call c) throws Fail {
        String user = agent(c).get("fuid").getAsString();
        int inout = c.integer("inout", 0);
        int queryType = c.integer("queryType", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : Data.findAll("incomeRecords", "fuid", user)) {
            if ((inout == 0 || record.get("inout").getAsInt() == inout)
                    && (queryType <= 0 || record.get("status").getAsInt() == queryType)
                    && Data.text(record.get("created")).startsWith(c.str("queryDate"))) {
                found.add(record);
            }
        }
        found.sort(Comparator.comparing((JsonObject r) -> Data.text(r.get("created"))).reversed());
        return map("awardList", Data.page(found, c).get("list"));
    }

    /** The partner's income in fen: this month's orders and income, the total, and what can be withdrawn. */
    private static Object incomeOverall(String fuid) {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        long monthIncome = 0;
        long total = 0;
        int orders = 0;
        for (JsonObject record : Data.findAll("incomeRecords", "fuid", fuid)) {
            if (record.get("inout").getAsInt() == 1) {
                long fen = Math.round(Double.parseDouble(Data.text(record.get("price"))) * 100);
                total += fen;
                if (Data.text(record.get("created")).startsWith(month)) {
                    monthIncome += fen;
                    orders++;
                }
            }
        }
        Map<String, Object> income = map("brandNumOfMonth", orders);
        income.put("incomeOfMonth", monthIncome);
        income.put("totalIncome", total);
        income.put("withdrawalAmount", Math.round(withdrawable(fuid) * 100));
        return income;
    }

    /** The report product, with the free reports the user has left (each report made uses one). */
    private static Object reportProduct(String userId) {
        JsonObject product = Data.all("reportProducts").get(0);
        long used = Data.findAll("exports", "userId", userId).stream()
                .filter(e -> Data.text(e.get("导出类型")).equals("企业报告")).count();
        product.addProperty("freeExportNum", Math.max(0, product.get("freeExports").getAsInt() - used));
        return product;
    }

    /**
     * exportBrand, userExportBrand: the export queryParams describes (名称, 导出类型, 邮箱,
     * 导出参数), kept for the user with its file, made at once: a company report as a PDF, a list
     * as a spreadsheet.
     */
    static Object export(Call c) throws Fail {
        JsonObject query = JsonParser.parseString(c.require("queryParams")).getAsJsonObject();
        String user = c.require("userId");
        String email = Data.text(query.get("邮箱"));
        if (!email.isEmpty() && !email.contains("@")) {
            throw new Fail(10001, "邮箱格式不正确");
        }
        String type = Data.text(query.get("导出类型"));
        if (type.equals("企业报告") && ((JsonObject) reportProduct(user)).get("freeExportNum").getAsInt() < 1) {
            throw new Fail(30015, "免费次数已用完");
        }
        String path = "export/" + user + "-" + System.nanoTime() + (type.equals("企业报告") ? ".pdf" : ".xlsx");
        // The file lists the marks of the company named.
        List<String> lines = new ArrayList<>(List.of(Data.text(query.get("名称")) + "的商标"));
        for (JsonObject brand : Data.findAll("brands", "applicant", Data.text(query.get("名称")))) {
            lines.add(Data.text(brand.get("regNo")) + " " + Data.text(brand.get("name")) + " 第" + Data.text(brand.get("cls")) + "类 "
                    + Data.text(brand.get("status")));
        }
        StubServer.putFile("/" + path, MessageActions.textPdf(lines));
        JsonObject export = new JsonObject();
        export.addProperty("userId", user);
        export.addProperty("用户ID", Long.parseLong(user));
        for (String field : new String[] {"名称", "导出类型", "邮箱", "订单号", "导出参数"}) {
            export.addProperty(field, Data.text(query.get(field)));
        }
        export.addProperty("导出时间", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        export.addProperty("导出状态", 1);
        export.addProperty("下载地址", path);
        Data.save("exports", "id", export);
        return null;
    }

    /** 获取导出列表: a page (pageNo from 0) of the user's exports of a type (all when none), newest first. */
    private static Object exports(Call c) throws Fail {
        String type = c.str("导出类型");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject export : Data.findAll("exports", "userId", c.require("userId"))) {
            if (type.isEmpty() || Data.text(export.get("导出类型")).equals(type)) {
                found.add(0, export);
            }
        }
        int size = c.pageSize(20);
        int from = Math.min(found.size(), c.integer("pageNo", 0) * size);
        Map<String, Object> page = map("content", found.subList(from, Math.min(found.size(), from + size)));
        page.put("totalElements", found.size());
        return page;
    }

    /** Withdrawable income less every withdrawal, in yuan. */
    private static double withdrawable(String fuid) {
        double amount = 0;
        for (JsonObject record : Data.findAll("incomeRecords", "fuid", fuid)) {
            int inout = record.get("inout").getAsInt();
            if (inout == 1 && record.get("status").getAsInt() == 1) {
                amount += Double.parseDouble(Data.text(record.get("price")));
            } else if (inout == 2) {
                amount -= Double.parseDouble(Data.text(record.get("price")));
            }
        }
        return amount;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
