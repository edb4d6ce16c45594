package stubserver.actions;

import static stubserver.StubServer.on;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.Call;
import stubserver.Data;
import stubserver.Fail;
import stubserver.StubServer;

/**
 * Stand-in server actions of searching (trademark search, image search, detail, risk report, the
 * legacy search); seed data in stubs/server/data/search.json: collection "brands" (one record per
 * trademark, with its goods, process steps, announcements and review documents) and
 * "sensitiveWords".
 * <p>
 * The captcha check: a request made without logging in carries the app's captcha session
 * ("sessionId"), which must be one that validateGeeTest gave out; and more than SEARCH_LIMIT
 * searches within ten seconds (a burst no person types) ask for a check too. Either is refused
 * with 8888 until geeTestClick's challenge comes back solved.
 */
public final class SearchActions {
    /** Searches within ten seconds before the captcha is asked for. */
    static final int SEARCH_LIMIT = 30;

    private static final Map<String, String> challenges = new ConcurrentHashMap<>();
    private static final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private static final List<Long> recentSearches = new ArrayList<>();

    private SearchActions() {
    }

    public static void register() {
        // The review documents download from their addresses, as a one-page PDF (also under the
        // .pdf name the document page derives).
        for (JsonObject b : Data.all("brands")) {
            for (JsonElement r : list(b, "reviews").getAsJsonArray()) {
                String path = Data.text(r.getAsJsonObject().get("tmReviewUrl")).replaceFirst("^https?://[^/]+", "");
                StubServer.putFile(path, onePagePdf());
                StubServer.putFile(path.replace(".jpg", ".pdf"), onePagePdf());
            }
        }
        StubServer.Action brandSearch = c -> {
            checkCaptcha(c, true);
            return searchResult(c, matches(c, c.str("q"), c.str("field")), c.integer("page", 0));
        };
        on("/brand/brandSearch", brandSearch);
        // Goods search: pages from 1.
        on("/brand/queryBrandList", c -> {
            checkCaptcha(c, true);
            return searchResult(c, matches(c, c.str("goods"), "goods"), c.integer("pageNo", 1) - 1);
        });
        on("/brand/brandSearchDetailByDetailId", c -> {
            checkCaptcha(c, false);
            return detail(brand(c.require("detailId")));
        });
        on("/sensitive/matchSensitiveWord", c -> {
            String text = c.require("sensitiveWord");
            Map<String, Object> result = new HashMap<>();
            result.put("sensitiveWord", text);
            result.put("sensitiveWordTypeForMatchVoList", new JsonArray());
            for (JsonObject word : Data.all("sensitiveWords")) {
                if (text.contains(Data.text(word.get("word")))) {
                    result.put("sensitiveWord", Data.text(word.get("word")));
                    result.put("sensitiveWordTypeForMatchVoList", word.get("types"));
                }
            }
            return result;
        });
        on("/shield/geeTestClick", c -> {
            String challenge = UUID.randomUUID().toString().replace("-", "");
            challenges.put(c.require("uniqueCode"), challenge);
            Map<String, Object> result = new HashMap<>();
            result.put("success", 1);
            result.put("gt", "stub-gt");
            result.put("challenge", challenge);
            return result;
        });
        // The solved challenge opens a session; it must answer the challenge given for uniqueCode.
        on("/shield/validateGeeTest", c -> {
            String challenge = challenges.get(c.require("uniqueCode"));
            if (challenge == null || !challenge.equals(c.str("challenge")) || !c.has("validate") || !c.has("seccode")) {
                throw new Fail(8889, "验证未通过");
            }
            challenges.remove(c.str("uniqueCode"));
            String session = UUID.randomUUID().toString();
            sessions.add(session);
            synchronized (recentSearches) {
                recentSearches.clear();
            }
            Map<String, Object> result = new HashMap<>();
            result.put("sessionId", session);
            return result;
        });
        // TmSearchActivity's search (gateway, service "tm"): the same search in the older field names.
        on("brandSearch", c -> {
            String way = c.str("field");
            List<JsonObject> found = matches(c, c.str("q"), way.equals("service_name") ? "goods" : way);
            Map<String, Object> result = new LinkedHashMap<>();
            JsonArray items = new JsonArray();
            int size = c.pageSize(20);
            int page = c.integer("page", 0);
            for (JsonObject b : found.subList(Math.min(page * size, found.size()), Math.min((page + 1) * size, found.size()))) {
                items.add(legacyItem(b));
            }
            result.put("totalResults", found.size());
            result.put("items", items);
            result.put("facets", facets(found, c.str("facetField")));
            return result;
        });
        // A stand-in can't compare pictures: any image finds the trademarks that have a logo, within
        // the class, year and status asked. The reply is the list and the filter counts as text,
        // joined by "###".
        on("/brand/brandImageSearch", c -> {
            c.require("imageData");
            JsonArray list = new JsonArray();
            Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
            for (String key : new String[]{"category2count", "status2count", "year2count"}) {
                counts.put(key, new LinkedHashMap<>());
            }
            for (JsonObject b : Data.all("brands")) {
                if (!b.has("logo") || list.size() >= c.integer("topN", 1000)
                        || c.has("category") && !c.str("category").equals(Data.text(b.get("cls")))
                        || c.has("year") && !c.str("year").equals(year(b))
                        || c.has("status") && !c.str("status").equals(Data.text(b.get("statusCode")))) {
                    continue;
                }
                JsonObject model = new JsonObject();
                model.add("detailID", b.get("detailId"));
                model.add("tmId", b.get("regNo"));
                model.add("tmName", b.get("name"));
                model.add("tmLogoUrl", b.get("logo"));
                model.add("category", b.get("cls"));
                model.add("status", b.get("statusCode"));
                model.add("applicant", b.get("applicant"));
                model.add("year", b.get("appDate"));
                list.add(model);
                count(counts.get("category2count"), Data.text(b.get("cls")));
                count(counts.get("status2count"), Data.text(b.get("statusCode")));
                count(counts.get("year2count"), year(b));
            }
            return list + "###" + new Gson().toJson(counts);
        });
        // The registration-risk report of a name in the asked classes: per class, the trademarks
        // whose names share a character with it; two or more make the class high risk, one
        // middle, none low.
        on("/searchReportNew", c -> {
            String name = c.require("bizName");
            String classes = c.has("cgNum") ? c.str("cgNum") : "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,"
                    + "26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45";
            Map<String, Object> risks = new LinkedHashMap<>();
            int total = 0;
            for (String cls : classes.split(",")) {
                JsonArray similar = new JsonArray();
                Map<String, String> groups = new LinkedHashMap<>();
                for (JsonObject b : Data.findAll("brands", "cls", cls.trim())) {
                    if (!sharesCharacter(name, Data.text(b.get("name")))) {
                        continue;
                    }
                    similar.add(reportItem(b, name));
                    for (JsonElement g : b.getAsJsonArray("goods")) {
                        groups.merge(Data.text(g.getAsJsonObject().get("code")), "中", (a, x) -> "高");
                    }
                }
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("catory", Integer.parseInt(cls.trim()) <= 34 ? "1" : "2");
                type.put("群组风险", groups);
                type.put("近似总数", similar.size());
                type.put("近似数据", similar);
                type.put("风险等级", similar.size() >= 2 ? "高风险" : similar.size() == 1 ? "中风险" : "低风险");
                risks.put(cls.trim(), type);
                total += similar.size();
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("reportHead", total);
            result.put("riskList", risks);
            return result;
        });
        // The sensitive words that the names contain.
        on("/brand/风险词汇检测", c -> {
            JsonArray found = new JsonArray();
            for (JsonObject word : Data.all("sensitiveWords")) {
                if (c.str("名称列表").contains(Data.text(word.get("word")))) {
                    found.add(word.get("word"));
                }
            }
            return found;
        });
        // The older detail page (gateway): the trademark by its number id (the detail id without
        // "brand_") or its registration number.
        on("brandSearchDetailById", c -> {
            JsonObject b = c.has("id") ? Data.find("brands", "detailId", "brand_" + c.str("id")) : null;
            if (b == null) {
                b = Data.find("brands", "regNo", c.require("dataId"));
            }
            if (b == null) {
                throw new Fail(20101, "商标不存在");
            }
            JsonObject brand = legacyItem(b);
            brand.add("registerDate", b.get("regDate"));
            brand.add("registerIssue", b.get("regIssue"));
            brand.add("noticeIssue", b.get("noticeIssue"));
            brand.add("privateStartDate", b.get("privateStart"));
            brand.add("privateEndDate", b.get("privateEnd"));
            JsonArray notices = new JsonArray();
            for (JsonElement n : list(b, "notices").getAsJsonArray()) {
                JsonObject notice = n.getAsJsonObject().deepCopy();
                notice.add("imgUrl", notice.remove("noticeUrl"));
                notices.add(notice);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("brand", brand);
            result.put("flowList", list(b, "flows"));
            result.put("goodsList", list(b, "goods"));
            result.put("noticeList", notices);
            return result;
        });
        // The legacy search (form posts): by name ("param" name, the default) or registration
        // number (data_id), optionally within an applicant ("owner"); 20 a page from page 0.
        on("/app/tradesearch/search", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject b : Data.all("brands")) {
                boolean byNumber = c.str("param").equals("data_id");
                if ((c.str("key").isEmpty() || (byNumber ? Data.text(b.get("regNo")).equals(c.str("key")) : Data.text(b.get("name")).contains(c.str("key"))))
                        && Data.text(b.get("applicant")).contains(c.str("owner"))) {
                    found.add(b);
                }
            }
            int page = c.integer("page", 0);
            JsonArray items = new JsonArray();
            for (JsonObject b : found.subList(Math.min(page * 20, found.size()), Math.min((page + 1) * 20, found.size()))) {
                JsonObject item = legacyItem(b);
                item.addProperty("serviceName", b.getAsJsonArray("goods").get(0).getAsJsonObject().get("name").getAsString());
                items.add(item);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("totalResults", found.size());
            result.put("items", items);
            return result;
        });
        // The legacy detail of a trademark by its number id ("brand", the detail id without
        // "brand_"), in the older field names.
        on("/app/tradesearch/searchdetail", c -> {
            JsonObject b = brand("brand_" + c.require("brand"));
            JsonObject info = new JsonObject();
            info.add("id", b.get("detailId"));
            info.add("reg_no", b.get("regNo"));
            info.add("int_cls", b.get("cls"));
            info.add("tm_name", b.get("name"));
            info.add("app_date", b.get("appDate"));
            info.add("applicant_cn", b.get("applicant"));
            info.add("address_cn", b.get("address"));
            info.add("applicant_en", b.get("applicantEn"));
            info.add("announcemen_issue", b.get("noticeIssue"));
            info.add("announcement_date", b.get("noticeDate"));
            info.add("reg_issue", b.get("regIssue"));
            info.add("reg_date", b.get("regDate"));
            info.add("private_date_start", b.get("privateStart"));
            info.add("private_date_end", b.get("privateEnd"));
            info.add("agent", b.get("agency"));
            info.add("status", b.get("status"));
            JsonArray flows = new JsonArray();
            for (JsonElement f : list(b, "flows").getAsJsonArray()) {
                JsonObject flow = new JsonObject();
                flow.add("TM_ID", b.get("regNo"));
                flow.add("category_name", f.getAsJsonObject().get("name"));
                flow.add("LC_DATE", f.getAsJsonObject().get("lastTime"));
                flows.add(flow);
            }
            JsonArray goods = new JsonArray();
            for (JsonElement g : list(b, "goods").getAsJsonArray()) {
                JsonObject item = new JsonObject();
                item.add("REG_NO", b.get("regNo"));
                item.add("CODE", g.getAsJsonObject().get("code"));
                item.add("TITLE", g.getAsJsonObject().get("name"));
                goods.add(item);
            }
            JsonArray notices = new JsonArray();
            for (JsonElement n : list(b, "notices").getAsJsonArray()) {
                JsonObject notice = new JsonObject();
                notice.add("gonggao_date", n.getAsJsonObject().get("noticeDate"));
                notice.add("qihao", n.getAsJsonObject().get("issue"));
                notice.add("category_name", n.getAsJsonObject().get("noticeName"));
                notice.add("page", n.getAsJsonObject().get("page"));
                notices.add(notice);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("info", info);
            result.put("tximage", new JsonObject());
            result.put("flow", flows);
            result.put("goods", goods);
            result.put("gonggao", notices);
            return result;
        });
        on("/legend4/ipStatistics", c -> {
            c.require("projectCode");
            return null;
        });
    }

    /**
     * Refuses with 8888 a request that needs a passed captcha: one that carries a session which
     * validateGeeTest did not give out, or a search past the limit of the last ten seconds.
     */
    static void checkCaptcha(Call c, boolean counted) throws Fail {
        if (c.get("sessionId") != null && !sessions.contains(c.str("sessionId"))) {
            throw new Fail(8888, "请先完成验证");
        }
        if (!counted) {
            return;
        }
        synchronized (recentSearches) {
            long now = System.currentTimeMillis();
            recentSearches.removeIf(t -> now - t > 10000);
            if (recentSearches.size() >= SEARCH_LIMIT) {
                throw new Fail(8888, "请先完成验证");
            }
            recentSearches.add(now);
        }
    }

    static JsonObject brand(String detailId) throws Fail {
        JsonObject brand = Data.find("brands", "detailId", detailId);
        if (brand == null) {
            throw new Fail(20101, "商标不存在");
        }
        return brand;
    }

    /**
     * The trademarks a keyword finds in the way given: "all" (similar: the name contains it),
     * "name" (the same name), "applicant", "agency", "data_id" (the registration number) or
     * "goods" (a goods item's name contains it); then narrowed by the class, year, status,
     * applicant, agency and for-sale filters of the request, and sorted as asked.
     */
    static List<JsonObject> matches(Call c, String keyword, String way) throws Fail {
        if (keyword.isEmpty()) {
            throw new Fail(10001, "缺少检索词");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : Data.all("brands")) {
            String name = Data.text(b.get("name"));
            boolean hit;
            switch (way) {
                case "name":
                    hit = name.equals(keyword);
                    break;
                case "applicant":
                    hit = Data.text(b.get("applicant")).contains(keyword);
                    break;
                case "agency":
                    hit = Data.text(b.get("agency")).contains(keyword);
                    break;
                case "data_id":
                    hit = Data.text(b.get("regNo")).equals(keyword);
                    break;
                case "goods":
                    hit = b.get("goods").toString().contains(keyword);
                    break;
                default:
                    hit = name.contains(keyword);
            }
            String cls = c.any("typeCode", "intCls");
            String year = c.any("createYear", "appYear");
            String status = c.any("statusName", "processCode3");
            String applicant = c.any("申请人筛选", "applicant");
            String agency = c.str("agency");
            if (hit
                    && (cls.isEmpty() || cls.equals(Data.text(b.get("cls"))))
                    && (year.isEmpty() || year.equals(year(b)))
                    && (status.isEmpty() || status.equals(Data.text(b.get("statusCode"))) || status.equals(Data.text(b.get("status"))))
                    && (applicant.isEmpty() || applicant.equals(Data.text(b.get("applicant"))))
                    && (agency.isEmpty() || agency.equals(Data.text(b.get("agency"))))
                    && (!c.has("标源") && !c.has("isSale") || price(b) > 0)) {
                found.add(b);
            }
        }
        String sort = c.str("sort");
        // The goods search sends a key for each date instead: 1 sorts by that date descending; all
        // three 0 (any 升序 the user chose) by the application date ascending.
        if (c.has("appDateSort")) {
            sort = c.integer("appDateSort", 0) == 1 ? "申请时间:降序" : c.integer("regDateSort", 0) == 1 ? "注册时间:降序"
                    : c.integer("announceDateSort", 0) == 1 ? "初审时间:降序" : "申请时间:升序";
        }
        // The older search (TmSearchActivity) sends create_date, register_date or
        // applicant_letter_s (the applicant's name in pinyin order), then ":asc" or ":desc".
        String field = sort.startsWith("申请") || sort.startsWith("create_date") ? "appDate"
                : sort.startsWith("注册") || sort.startsWith("register_date") ? "regDate"
                : sort.startsWith("初审") ? "noticeDate" : sort.startsWith("applicant_letter_s") ? "applicant" : null;
        if (field != null) {
            Comparator<JsonObject> order = Comparator.comparing(b -> Data.text(b.get(field)), Collator.getInstance(Locale.CHINA));
            found.sort(sort.endsWith("降序") || sort.endsWith(":desc") ? order.reversed() : order);
        }
        return found;
    }

    /** BrandSearchResult: one page (pages counted from 0), the total, and the counts of the filters. */
    static Map<String, Object> searchResult(Call c, List<JsonObject> found, int page) {
        int size = c.pageSize(20);
        JsonArray items = new JsonArray();
        for (JsonObject b : found.subList(Math.min(page * size, found.size()), Math.min((page + 1) * size, found.size()))) {
            items.add(item(b));
        }
        Map<String, Map<String, Integer>> stat = new LinkedHashMap<>();
        for (String key : new String[]{"agency", "applicant", "status", "typeCode", "year"}) {
            stat.put(key, new LinkedHashMap<>());
        }
        for (JsonObject b : found) {
            count(stat.get("agency"), Data.text(b.get("agency")));
            count(stat.get("applicant"), Data.text(b.get("applicant")));
            count(stat.get("status"), Data.text(b.get("statusCode")) + "_" + Data.text(b.get("status")));
            count(stat.get("typeCode"), Data.text(b.get("cls")));
            count(stat.get("year"), year(b).isEmpty() ? "0" : year(b));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("items", items);
        result.put("stat", stat);
        result.put("totalResults", found.size());
        return result;
    }

    private static void count(Map<String, Integer> counts, String key) {
        if (!key.isEmpty()) {
            counts.merge(key, 1, Integer::sum);
        }
    }

    /** BrandSearchItem: a trademark as a result row shows it. */
    static JsonObject item(JsonObject b) {
        JsonObject item = new JsonObject();
        item.add("detailId", b.get("detailId"));
        item.add("tmName", b.get("name"));
        item.addProperty("tmLogoUrl", Data.text(b.get("logo")));
        item.add("regNo", b.get("regNo"));
        item.add("intCls", b.get("cls"));
        item.add("applicantCn", b.get("applicant"));
        item.add("appDate", b.get("appDate"));
        item.addProperty("announcementDate", Data.text(b.get("noticeDate")));
        item.add("statusZh", b.get("status"));
        item.add("标源价格", b.get("price"));
        item.addProperty("评审文书标识", b.has("reviews") ? "1" : "0");
        item.addProperty("驰著地", Data.text(b.get("tmType")).isEmpty() ? "" : Data.text(b.get("tmType")).replaceAll("(.)(?=.)", "$1_"));
        return item;
    }

    /** TmDetailInfo: a trademark as the older search shows it. */
    static JsonObject legacyItem(JsonObject b) {
        JsonObject item = new JsonObject();
        item.add("id", b.get("detailId"));
        item.add("dataId", b.get("regNo"));
        item.add("name", b.get("name"));
        // The older pages put the picture's file name after their own image address.
        item.addProperty("logoUrl", b.has("logo") ? Data.text(b.get("regNo")) + ".jpg" : "");
        item.add("typeCode", b.get("cls"));
        item.add("applicant", b.get("applicant"));
        item.add("agency", b.get("agency"));
        item.add("createDate", b.get("appDate"));
        item.add("noticeDate", b.get("noticeDate"));
        item.add("processName", b.get("status"));
        return item;
    }

    /**
     * The facet tags of the asked fields (type_code, create_year, process3_code, applicant,
     * agency), each value a tag; invalid marks (商标无效) are kept apart under "invalid", whose
     * value is their count.
     */
    static Map<String, List<Map<String, Object>>> facets(List<JsonObject> found, String fields) {
        Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
        for (JsonObject b : found) {
            boolean invalid = Data.text(b.get("statusCode")).equals("900002");
            count(counts.computeIfAbsent("type_code", k -> new LinkedHashMap<>()), Data.text(b.get("cls")));
            count(counts.computeIfAbsent("create_year", k -> new LinkedHashMap<>()), year(b));
            count(counts.computeIfAbsent(invalid ? "invalid" : "process3_code", k -> new LinkedHashMap<>()), Data.text(b.get("status")));
            count(counts.computeIfAbsent("applicant", k -> new LinkedHashMap<>()), Data.text(b.get("applicant")));
            count(counts.computeIfAbsent("agency", k -> new LinkedHashMap<>()), Data.text(b.get("agency")));
        }
        Map<String, List<Map<String, Object>>> facets = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Integer>> e : counts.entrySet()) {
            if (!(fields + ",invalid").contains(e.getKey())) {
                continue;
            }
            List<Map<String, Object>> cells = new ArrayList<>();
            for (Map.Entry<String, Integer> v : e.getValue().entrySet()) {
                Map<String, Object> cell = new LinkedHashMap<>();
                cell.put("name_zh", v.getKey());
                // The invalid entry shows its count beside its name.
                cell.put("value", e.getKey().equals("invalid") ? String.valueOf(v.getValue()) : v.getKey());
                cell.put("ticked", true);
                cells.add(cell);
            }
            facets.put(e.getKey(), cells);
        }
        return facets;
    }

    static boolean sharesCharacter(String a, String b) {
        for (char ch : a.toCharArray()) {
            if (b.indexOf(ch) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** BrandRiskReportSimilar: a similar trademark in the report. */
    static JsonObject reportItem(JsonObject b, String name) {
        JsonObject item = new JsonObject();
        item.add("详情ID", b.get("detailId"));
        item.add("商标名称", b.get("name"));
        item.add("申请号", b.get("regNo"));
        item.add("类别", b.get("cls"));
        item.add("申请人", b.get("applicant"));
        item.add("代理机构", b.get("agency"));
        item.add("申请日期", b.get("appDate"));
        item.add("注册日期", b.get("regDate"));
        item.add("初审期号", b.get("noticeIssue"));
        item.add("商标状态中文", b.get("status"));
        item.add("商标状态码", b.get("statusCode"));
        item.addProperty("tmLogoUrl", Data.text(b.get("logo")));
        item.add("标源", b.get("price"));
        item.addProperty("评审文书标识", b.has("reviews") ? "1" : "0");
        String tmName = Data.text(b.get("name"));
        item.addProperty("近似等级", tmName.equals(name) ? "相同" : tmName.contains(name) ? "高度近似" : "一般近似");
        item.add("群组标识", new JsonObject());
        return item;
    }

    /** BrandDetailResult: the trademark with its process, goods, announcements and review documents. */
    static Map<String, Object> detail(JsonObject b) {
        JsonObject brand = new JsonObject();
        brand.add("id", b.get("detailId"));
        brand.add("dataId", b.get("regNo"));
        brand.add("name", b.get("name"));
        brand.addProperty("tmLogoUrl", Data.text(b.get("logo")));
        brand.add("typeCode", b.get("cls"));
        brand.add("processName", b.get("status"));
        brand.add("applicant", b.get("applicant"));
        brand.add("enApplicant", b.get("applicantEn"));
        brand.add("address", b.get("address"));
        brand.add("agency", b.get("agency"));
        brand.add("createDate", b.get("appDate"));
        brand.add("noticeDate", b.get("noticeDate"));
        brand.add("noticeIssue", b.get("noticeIssue"));
        brand.add("registerDate", b.get("regDate"));
        brand.add("registerIssue", b.get("regIssue"));
        brand.add("privateStartDate", b.get("privateStart"));
        brand.add("privateEndDate", b.get("privateEnd"));
        // The detail reads tmType as 地, 著, 驰; the seed holds 驰, 著, 地 (the rows' order).
        brand.addProperty("tmType", new StringBuilder(Data.text(b.get("tmType"))).reverse().toString());
        brand.add("brandPrice", b.get("price"));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("brand", brand);
        detail.put("flowList", list(b, "flows"));
        detail.put("goodsList", list(b, "goods"));
        detail.put("noticeList", list(b, "notices"));
        detail.put("reviewList", list(b, "reviews"));
        detail.put("graphList", new JsonArray());
        return detail;
    }

    private static JsonElement list(JsonObject b, String name) {
        return b.has(name) ? b.get(name) : new JsonArray();
    }

    /** A blank one-page PDF. */
    static byte[] onePagePdf() {
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    static String year(JsonObject b) {
        String date = Data.text(b.get("appDate"));
        return date.length() >= 4 ? date.substring(0, 4) : "";
    }

    static double price(JsonObject b) {
        try {
            return Double.parseDouble(Data.text(b.get("price")));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
