package stubserver.actions;

import static stubserver.StubServer.on;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * Stand-in server actions of the apply flows (self apply, agent apply); seed data in
 * stubs/server/data/apply.json: "recommends" (the classes and goods recommended for an industry),
 * "applicants" (the users' applicants), "industries", "companies", "blacklist", the value-added
 * products and agreement texts of the agent's order. Orders are kept with the pay screen's
 * ("orders": orderNo, orderNoe, userId, total in fen, receiveId, status 0 unpaid).
 */
public final class ApplyActions {

    private ApplyActions() {
    }

    public static void register() {
        // The trademark image made from a name: the name drawn as a picture, kept as a file of the
        // server; generating the same name again gives the same image.
        on("/upload/generateImages", c -> {
            String content = c.require("content").trim();
            if (content.isEmpty()) {
                throw new Fail(30001, "商标名称不能为空");
            }
            String path = "upload/brand/" + Integer.toHexString(content.hashCode()) + ".png";
            StubServer.putFile("/" + path, OrderActions.drawName(content, c.integer("weight", 800), c.integer("height", 800)));
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("colorPhoto", path);
            image.put("localImgPath", path);
            image.put("totalSize", 1);
            return image;
        });

        // The classes and goods recommended for the industry (cgId), for the name cgName.
        on("/product/getIntelligentRecommendList", c -> {
            c.require("cgName");
            List<JsonObject> found = Data.findAll("recommends", "industry", c.require("cgId"));
            JsonArray data = new JsonArray();
            for (JsonObject recommend : found) {
                recommend.remove("industry");
                data.add(recommend);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", data);
            return result;
        });

        // Per asked class number (cgnum, comma list), the trademarks of that class registered
        // under the same name and those whose name shares a character with it.
        on("brandSearchInfo", c -> {
            String name = c.require("cgsname");
            JsonArray data = new JsonArray();
            for (String cgnum : c.str("cgnum").split(",")) {
                if (cgnum.trim().isEmpty()) {
                    continue;
                }
                int registered = 0;
                int similar = 0;
                for (JsonObject brand : Data.all("brands")) {
                    if (Integer.parseInt(Data.text(brand.get("cls"))) != Integer.parseInt(cgnum.trim())) {
                        continue;
                    }
                    String brandName = Data.text(brand.get("name"));
                    if (brandName.equals(name)) {
                        registered++;
                    } else if (sharesCharacter(brandName, name)) {
                        similar++;
                    }
                }
                JsonObject info = new JsonObject();
                info.addProperty("cgnum", cgnum.trim());
                info.addProperty("registercount", String.valueOf(registered));
                info.addProperty("similarcount", String.valueOf(similar));
                data.add(info);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", data);
            return result;
        });

        // The user's applicants of the book type, filtered by name, paged.
        on("/order/queryUserOwner", c -> {
            String user = user(c);
            List<JsonObject> applicants = new ArrayList<>();
            for (JsonObject applicant : Data.list("applicants", c, "bookType", "~applicantName")) {
                if (Data.text(applicant.get("userIde")).equals(user)) {
                    applicants.add(applicant);
                }
            }
            Map<String, Object> result = Data.page(applicants, c);
            result.put("status", "000");
            result.put("applicants", result.get("list"));
            return result;
        });

        // The self-applied order: its applicant must be one of the user's, it needs goods and a
        // name. A refused order answers status "001" with the reason, as the app shows it.
        on("/order/saveIntelligentOrder", c -> {
            String user = user(c);
            JsonObject applicant = Data.find("applicants", "applicantId", c.str("applicantId"));
            String refused = null;
            if (applicant == null || !Data.text(applicant.get("userIde")).equals(user)) {
                refused = "申请人不存在";
            } else if (c.str("bizName").trim().isEmpty()) {
                refused = "请填写商标名称";
            } else if (goodsCount(c.str("brandItems")) == 0) {
                refused = "请选择商品类别";
            }
            Map<String, Object> result = new LinkedHashMap<>();
            if (refused != null) {
                result.put("status", "001");
                result.put("msg", refused);
                return result;
            }
            JsonObject order = Data.record(c, "userIde", "bizName", "brandLogo", "applicantId", "applicantName",
                    "bookType", "ownerType", "productNo", "contactName", "contactTel", "message", "street");
            order.add("brandItems", JsonParser.parseString(c.str("brandItems")));
            order.add("attachments", JsonParser.parseString(c.str("attachments").isEmpty() ? "[]" : c.str("attachments")));
            order.addProperty("orderNo", "ZN" + (20000 + Data.all("orders").size() + 1));
            order.addProperty("orderNoe", order.get("orderNo").getAsString() + "01");
            order.addProperty("userId", user);
            order.addProperty("total", classesPrice(order.get("brandItems").getAsJsonArray()) * 100L);
            order.addProperty("receiveId", 1);
            order.addProperty("status", 0);
            order.addProperty("couponId", "");
            Data.save("orders", "orderNo", order);
            result.put("status", "000");
            result.put("orderId", order.get("orderNo").getAsString());
            result.put("bookType", c.integer("bookType", 1));
            result.put("receiveId", 1);
            return result;
        });

        // The classes of a saved order changed by its user, or by the agent that placed it.
        on("/order/editUserDiplomatsCgs", c -> editOrderClasses(c, false));
        on("/order/editAgentDiplomatsCgs", c -> editOrderClasses(c, true));

        registerLegacy();

        // The agent orders for a client.
        on("/product/queryIndustryInfo", c -> Data.all("industries"));
        // The classes recommended for the industry (znTypeId) as class / group / goods nodes; the
        // overall rule adds every class that holds goods of the same group names.
        on("/product/queryIntelligenceRecommendInfo", c -> recommendNices(c.require("znTypeId")));
        on("/product/intelligentCgCoverApi", c -> recommendNices(c.require("znTypeId")));
        // Asked with cgId 0: the recommendation for the name without an industry, none; asked
        // with class numbers: those classes with their registered and similar mark counts.
        on("/product/totalCategoryProtected", c -> {
            List<JsonObject> list = new ArrayList<>();
            String name = c.str("bizName");
            for (String cgnum : c.str("cgId").split(",")) {
                if (cgnum.trim().isEmpty() || cgnum.trim().equals("0")) {
                    continue;
                }
                JsonObject niceClass = new JsonObject();
                niceClass.addProperty("cgNum", cgnum.trim());
                niceClass.addProperty("dirLevel", 0);
                int same = 0;
                int similar = 0;
                for (JsonObject brand : Data.all("brands")) {
                    if (Integer.parseInt(Data.text(brand.get("cls"))) == Integer.parseInt(cgnum.trim())) {
                        String brandName = Data.text(brand.get("name"));
                        same += brandName.equals(name) ? 1 : 0;
                        similar += !brandName.equals(name) && sharesCharacter(brandName, name) ? 1 : 0;
                    }
                }
                niceClass.addProperty("sameSum", same);
                niceClass.addProperty("similarSum", similar);
                list.add(niceClass);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", list);
            return result;
        });
        // Companies whose name contains the keyword.
        on("/account/queryCompanyByKeyword", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject company : Data.all("companies")) {
                if (Data.text(company.get("companyName")).contains(c.require("keyword"))) {
                    found.add(company);
                }
            }
            return found.subList(0, Math.min(found.size(), c.integer("size", 20)));
        });
        // 1 when the applicant (by ID number or name) is on the blacklist, else 0.
        on("/common/queryBlackListApi", c -> {
            for (JsonObject entry : Data.all("blacklist")) {
                if (Data.text(entry.get("applicantName")).equals(c.str("applicantName"))
                        || (c.has("identityNo") && Data.text(entry.get("identityNo")).equals(c.str("identityNo")))) {
                    return 1;
                }
            }
            return 0;
        });
        on("/product/monitorProduct", c -> Data.all("monitorProducts").get(0));
        on("/product/insuranceProduct", c -> Data.all("insuranceProducts").get(0));
        on("/user/queryAgreements", c -> {
            JsonObject agreement = Data.find("agreementTexts", "type", c.require("type"));
            if (agreement == null) {
                throw new Fail(30005, "协议不存在");
            }
            return agreement;
        });
        // The power of attorney made from the applicant and mark the confirm screen sends (no
        // order exists yet), kept with its document's address.
        on("/upload/generatePowerAttorney", c -> {
            c.require("agentName");
            JsonObject document = Data.save("attorneys", "id", Data.record(c));
            String file = "proxy-" + Data.text(document.get("id"));
            document.addProperty("docUrl", "http://files.example/docs/" + file + ".pdf");
            document.addProperty("imgURL", "docs/" + file + ".png");
            return Data.save("attorneys", "id", document);
        });
        // Mails the power of attorney: a valid address is needed.
        on("/user/tuser/hhrTemplateSend", c -> {
            if (!c.require("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail(30006, "邮箱格式错误");
            }
            c.require("proxyPic");
            Data.save("sentMails", "id", Data.record(c, "userId", "email", "proxyPic"));
            return null;
        });
        // The agent's order for a client: priced by its classes, payable on the pay screen by the
        // agent (orders of the pay screen: "orders"). It is numbered "H…", which the pay screen
        // reads as the agent's trademark order (OrderPayFragment: the agent's pay page).
        on("/order/saveNannyOrderByAgent", c -> {
            String agent = c.require("agentIde");
            if (Users.byId(agent) == null) {
                throw new Fail(10005, "用户不存在");
            }
            if (c.str("applicantName").trim().isEmpty() || c.str("contactName").trim().isEmpty()) {
                throw new Fail(30007, "申请人信息不全");
            }
            int goods = goodsCount(c.str("brandItems"));
            if (goods == 0) {
                throw new Fail(30004, "请选择商品类别");
            }
            JsonObject order = Data.record(c, "bizName", "brandLogo", "applicantName", "bookType", "ownerType",
                    "productNo", "contactName", "contactTel", "agentName", "monitorStatus", "insuranceStatus", "clueNo");
            String orderNo = "H" + (30000 + Data.all("orders").size() + 1);
            order.addProperty("orderNo", orderNo);
            order.addProperty("orderNoe", orderNo + "01");
            order.addProperty("diplomatNo", "D" + orderNo);
            order.addProperty("diplomatNoe", "D" + orderNo + "01");
            order.addProperty("agentIde", agent);
            order.addProperty("userId", agent);
            order.add("brandItems", JsonParser.parseString(c.str("brandItems")));
            // The agent sets the client's price (customPrice, fen), at least the agent minimum.
            long minimum = agentMinimumPrice(order.get("brandItems").getAsJsonArray()) * 100L;
            long price = c.has("customPrice") ? Math.round(Double.parseDouble(c.str("customPrice"))) : minimum;
            if (price < minimum) {
                throw new Fail(30008, "最低价格不可低于" + minimum / 100 + "元");
            }
            order.addProperty("total", price);
            order.addProperty("receiveId", 2);
            order.addProperty("status", 0);
            order.addProperty("couponId", "");
            Data.save("orders", "orderNo", order);
            Map<String, Object> result = new LinkedHashMap<>();
            for (String field : new String[]{"orderNo", "orderNoe", "diplomatNo", "diplomatNoe"}) {
                result.put(field, order.get(field).getAsString());
            }
            result.put("receiveId", 2);
            result.put("version", 1);
            return result;
        });
        // The agent's earlier orders, those whose diplomat number contains the search.
        on("/order/partnerHistoryOrderList", c -> {
            List<JsonObject> history = new ArrayList<>();
            for (JsonObject order : Data.findAll("orders", "agentIde", c.require("userId"))) {
                if (!Data.text(order.get("diplomatNo")).contains(c.str("diplomatNo"))) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String field : new String[]{"orderNo", "diplomatNo", "bizName", "applicantName"}) {
                    item.add(field, order.get(field));
                }
                item.add("categories", order.get("brandItems"));
                item.addProperty("categoriesNum", order.getAsJsonArray("brandItems").size());
                item.addProperty("itemsAllNum", goodsCount(order.get("brandItems").toString()));
                history.add(item);
            }
            return history;
        });
    }

    /**
     * The older apply flow's form posts (session: userID + authKey). Its categories are
     * the Nice classes as a tree by cgparent; its fields and industries are the smart way's
     * businesses; its orders are kept in "tradeOrders".
     */
    private static void registerLegacy() {
        on("/app/trade/vocation-list", c -> {
            List<JsonObject> vocations = new ArrayList<>();
            for (JsonObject vocation : Data.all("vocations")) {
                vocation.remove("cgs");
                vocations.add(vocation);
            }
            return vocations;
        });
        // The big categories of the chosen vocations (vocationIDs, a JSON list), each once; for the
        // smart way's industry (a business id), the classes recommended for it, each followed by
        // the ids of the groups and goods recommended in it.
        on("/app/trade/get-cgs-by-vocation-id-and-level", c -> {
            List<Integer> cgs = new ArrayList<>();
            for (JsonElement id : JsonParser.parseString(c.require("vocationIDs")).getAsJsonArray()) {
                JsonObject vocation = Data.find("vocations", "vocationID", Data.text(id));
                JsonArray industry = new JsonArray();
                for (JsonObject recommend : Data.findAll("recommends", "industry", Data.text(id))) {
                    industry.add(recommend.get("cgId"));
                    for (JsonElement item : recommend.getAsJsonArray("cg23")) {
                        industry.add(item.getAsJsonObject().get("cgId"));
                    }
                }
                for (JsonElement cg : vocation == null ? industry : vocation.getAsJsonArray("cgs")) {
                    if (!cgs.contains(cg.getAsInt())) {
                        cgs.add(cg.getAsInt());
                    }
                }
            }
            return cgs;
        });
        // The goods of the user's earlier orders (the ids the one-key choice matches), newest
        // first; none without a session.
        on("/app/trade/history-cgs", c -> {
            if (!c.has("authKey")) {
                return new ArrayList<Integer>();
            }
            String user = Data.text(LoginActions.session(c).get("fuid"));
            List<Integer> cgs = new ArrayList<>();
            List<JsonObject> orders = Data.findAll("tradeOrders", "tmUser", user);
            for (int i = orders.size() - 1; i >= 0; i--) {
                for (JsonElement cg : orders.get(i).getAsJsonArray("cgs")) {
                    if (!cgs.contains(cg.getAsInt())) {
                        cgs.add(cg.getAsInt());
                    }
                }
            }
            return cgs;
        });
        on("/app/trade/categories-list", c -> categories());
        // The app keeps the categories reply as it came and sends its MD5: "no" when that is not
        // the current reply.
        on("/app/trade/check-file", c -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("error", -1);
            reply.add("data", new com.google.gson.Gson().toJsonTree(categories()));
            return md5(reply.toString()).equals(c.str("cg")) ? "yes" : "no";
        });
        // Fees per big category (goods: a JSON list of each category's goods ids): the official fee
        // covers ten goods, each further one costs 30 more.
        on("/app/trade/should-pay", c -> {
            List<Map<String, Object>> fees = new ArrayList<>();
            for (JsonElement goods : JsonParser.parseString(c.require("goods")).getAsJsonArray()) {
                Map<String, Object> fee = new LinkedHashMap<>();
                fee.put("official", 300 + Math.max(0, goods.getAsJsonArray().size() - 10) * 30);
                fee.put("service", 0);
                fee.put("tax", "0");
                fees.add(fee);
            }
            return fees;
        });
        on("/app/zntype/get-ling-yu", c -> industries("0"));
        on("/app/zntype/get-zntype", c -> industries(c.require("pid")));
        // The order: its applicant needs a name and a phone, the trademark a name, and goods must be
        // chosen; it is stored with the user's legacy orders.
        on("/app/trade/submit-order-version-second", c -> {
            String user = Data.text(LoginActions.session(c).get("fuid"));
            JsonObject order = JsonParser.parseString(c.require("order")).getAsJsonObject();
            JsonObject owner = order.getAsJsonObject("owner");
            JsonObject tm = order.getAsJsonObject("tm");
            JsonArray cgs = order.getAsJsonArray("cgs");
            if (owner == null || Data.text(owner.get("ownerName")).trim().isEmpty()
                    || Data.text(owner.get("ownerPhone")).trim().isEmpty()) {
                throw new Fail(30008, "请填写申请人信息");
            }
            if (tm == null || Data.text(tm.get("tmName")).trim().isEmpty()) {
                throw new Fail(30009, "请填写商标名称");
            }
            if (cgs == null || cgs.size() == 0) {
                throw new Fail(30004, "请选择商品类别");
            }
            JsonObject saved = owner.deepCopy();
            saved.addProperty("orderID", 40000 + Data.all("tradeOrders").size() + 1);
            saved.addProperty("tmUser", user);
            saved.add("tmName", tm.get("tmName"));
            // A new order, submitted now, waits for its materials (orderStatus 1) and is unpaid
            // (orderHasPay 2), as the order list and detail read them.
            Date now = new Date();
            saved.addProperty("orderPostTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
            saved.addProperty("updated", now.getTime() / 1000);
            saved.addProperty("orderStatus", 1);
            saved.addProperty("orderHasPay", 2);
            JsonArray tmCgs = new JsonArray();
            int pay = 0;
            for (JsonObject big : categories()) {
                JsonObject chosen = big.deepCopy();
                chosen.remove("subCategories");
                int count = 0;
                for (JsonElement small : big.getAsJsonArray("subCategories")) {
                    for (JsonElement item : small.getAsJsonObject().getAsJsonArray("subCategories")) {
                        count += cgs.contains(item.getAsJsonObject().get("cgID")) ? 1 : 0;
                    }
                }
                if (count > 0) {
                    chosen.addProperty("goodsCount", count);
                    tmCgs.add(chosen);
                    pay += 300 + Math.max(0, count - 10) * 30;
                }
            }
            saved.add("tmCgs", tmCgs);
            saved.add("cgs", cgs);
            saved.addProperty("orderShouldPay", pay);
            return Data.save("tradeOrders", "orderID", saved);
        });
    }

    /** The Nice classes as the older flow's tree: big categories, their small ones and goods. */
    private static List<JsonObject> categories() {
        return children("0");
    }

    private static List<JsonObject> children(String parent) {
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject nice : Data.findAll("nices", "cgparent", parent)) {
            JsonObject node = new JsonObject();
            node.add("cgID", nice.get("cgid"));
            node.add("cgParent", nice.get("cgparent"));
            node.add("cgName", nice.get("cgname"));
            node.add("cgNum", nice.get("cgnum"));
            node.add("cgIntro", nice.get("cgintro"));
            JsonArray sub = new JsonArray();
            for (JsonObject child : children(Data.text(nice.get("cgid")))) {
                sub.add(child);
            }
            node.add("subCategories", sub);
            nodes.add(node);
        }
        return nodes;
    }

    /** The fields (parent 0) or the industries of a field, as the older pickers list them. */
    private static List<JsonObject> industries(String parent) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject business : Data.findAll("businesses", "parent", parent)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Data.text(business.get("id")));
            item.addProperty("title", Data.text(business.get("title")));
            item.addProperty("parent", parent);
            items.add(item);
        }
        return items;
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The recommended classes of an industry as class (0) / group (1) / goods (2) nodes. */
    private static Map<String, Object> recommendNices(String industry) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject recommend : Data.findAll("recommends", "industry", industry)) {
            JsonObject niceClass = node(recommend.get("cgId"), recommend.get("title"), recommend.get("cgNum"), 0, 0);
            JsonArray groups = new JsonArray();
            for (JsonElement e : recommend.getAsJsonArray("cg23")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("cgDirLevel").getAsInt() == 1) {
                    JsonObject group = node(item.get("cgId"), item.get("cgName"), item.get("cgNum"), 1, recommend.get("cgId").getAsInt());
                    group.add("list", new JsonArray());
                    groups.add(group);
                }
            }
            for (JsonElement e : recommend.getAsJsonArray("cg23")) {
                JsonObject item = e.getAsJsonObject();
                for (JsonElement g : groups) {
                    if (item.get("cgDirLevel").getAsInt() == 2 && g.getAsJsonObject().get("cgId").equals(item.get("cgParent"))) {
                        g.getAsJsonObject().getAsJsonArray("list").add(node(item.get("cgId"), item.get("cgName"), item.get("cgNum"), 2, item.get("cgParent").getAsInt()));
                    }
                }
            }
            niceClass.add("list", groups);
            list.add(niceClass);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        return result;
    }

    private static JsonObject node(JsonElement id, JsonElement name, JsonElement num, int level, int parent) {
        JsonObject node = new JsonObject();
        node.add("cgId", id);
        node.add("cgName", name);
        node.add("cgNum", num);
        node.addProperty("dirLevel", level);
        node.addProperty("cgParent", parent);
        return node;
    }

    /**
     * The price in yuan of a list of classes: each class 300, and 30 more for each goods item past
     * the tenth (the app's own rule, SharedStorage's base prices).
     */
    static long classesPrice(JsonArray projects) {
        long price = 0;
        for (JsonElement project : projects) {
            JsonArray single = new JsonArray();
            single.add(project);
            int goods = goodsCount(single.toString());
            price += 300 + Math.max(0, goods - 10) * 30;
        }
        return price;
    }

    /** Yuan: 320 a class of up to 10 goods, 32 for each goods beyond (the agent screen's minPrice). */
    static long agentMinimumPrice(JsonArray projects) {
        long price = 0;
        for (JsonElement project : projects) {
            JsonArray single = new JsonArray();
            single.add(project);
            price += 320 + Math.max(0, goodsCount(single.toString()) - 10) * 32;
        }
        return price;
    }

    private static Object editOrderClasses(Call c, boolean agent) throws Fail {
        JsonObject order = Data.find("orders", "orderNoe", c.require("orderNoe"));
        if (order == null) {
            throw new Fail(30002, "订单不存在");
        }
        String owner = Data.text(order.get(agent ? "agentIde" : "userIde"));
        if (!owner.equals(c.str(agent ? "agentIde" : "userIde"))) {
            throw new Fail(30003, "无权修改该订单");
        }
        if (goodsCount(c.str("brandItems")) == 0) {
            throw new Fail(30004, "请选择商品类别");
        }
        JsonObject changes = new JsonObject();
        changes.add("brandItems", JsonParser.parseString(c.str("brandItems")));
        Data.update("orders", "orderNo", Data.text(order.get("orderNo")), changes);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ifPriceSame", goodsCount(c.str("brandItems")) == goodsCount(order.get("brandItems").toString()));
        return result;
    }

    /** The known user the request speaks for (userIde). */
    private static String user(Call c) throws Fail {
        String user = c.require("userIde");
        if (Users.byId(user) == null) {
            throw new Fail(10005, "用户不存在");
        }
        return user;
    }

    /** The goods (dirLevel 2) in a JSON list of classes with their items. */
    static int goodsCount(String brandItems) {
        if (brandItems == null || brandItems.trim().isEmpty()) {
            return 0;
        }
        int count = 0;
        for (JsonElement project : JsonParser.parseString(brandItems).getAsJsonArray()) {
            JsonElement items = project.getAsJsonObject().get("items");
            if (items == null || !items.isJsonArray()) {
                continue;
            }
            for (JsonElement item : items.getAsJsonArray()) {
                if (Data.text(item.getAsJsonObject().get("dirLevel")).equals("2")) {
                    count++;
                }
            }
        }
        return count;
    }

    private static boolean sharesCharacter(String a, String b) {
        for (char ch : b.toCharArray()) {
            if (a.indexOf(ch) >= 0) {
                return true;
            }
        }
        return false;
    }
}
