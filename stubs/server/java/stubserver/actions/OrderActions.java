package stubserver.actions;

import static stubserver.StubServer.on;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.Call;
import stubserver.Data;
import stubserver.Fail;
import stubserver.StubServer;

/**
 * Stand-in server actions of the orders (my orders, the in-app browser's image, the older orders,
 * invoices and mailing addresses, common addresses, common applicants); seed data in
 * stubs/server/data/order.json.
 * <p>
 * Orders are the records of "orders", which the product part's actions also place: status 0 is
 * unpaid, 1 paid; charges are in fen. An order of ordertype "intelligent" is a smart
 * (self-submitted) trademark order, with its own user state (0 to pay, 3 under review, 5 done, 7
 * refused) and classes; any other order is a third-party one, whose services are the
 * "childOrders" (userstate 3 and 4: files to confirm, 5: to comment on, 6: done). Invoices
 * ("invoices") belong to paid orders: 10 waiting for review, 15 refused, 20 to issue, 25 issued.
 * Mailing addresses ("mailAddresses") and common addresses ("userAddresses", fstate 1 the default)
 * are the user's own; so are the applicants ("applicants", shared with the apply part).
 * <p>
 * The older orders (legacy form posts) are the trademark orders of the older apply flow
 * ("tradeOrders", by orderID, of their tmUser) with their log ("orderLogs"): orderStatus 1 materials
 * to upload, 2 to pay, 3 under review, 4 in hand, 5 refused, 6 done, 7 cancelled; orderHasPay 1
 * paid, 2 unpaid, 3 paid offline and waiting for the transfer to be confirmed, 4 refunded.
 */
public final class OrderActions {

    /** The user the last order request named (a request that names none is the session's). */
    private static String sessionUser = "";

    private OrderActions() {
    }

    public static void register() {
        registerOrders();
        registerLegacyOrders();
        registerInvoices();
        registerAddresses();
        registerApplicants();
    }

    // ---------------------------------------------------------------- my orders

    private static void registerOrders() {
        // The user centre's counts of the user's orders of a product type (an order's productType,
        // 1, trademarks, when it names none): unpaid, in service, a service to comment on, done.
        on("/order/queryOrderStatistics", c -> {
            int[] counts = new int[4];
            for (JsonObject order : Data.findAll("orders", "userId", c.userId())) {
                if (Math.max(1, intOf(order, "productType")) != c.integer("productType", 1)) {
                    continue;
                }
                List<String> states = new ArrayList<>();
                for (JsonObject child : Data.findAll("childOrders", "parentOrderNo", Data.text(order.get("orderNo")))) {
                    states.add(Data.text(child.get("userstate")));
                }
                boolean done = isSmart(order) ? intOf(order, "userstate") >= 5 : !states.isEmpty() && states.stream().allMatch("6"::equals);
                counts[intOf(order, "status") == 0 ? 0 : states.contains("5") ? 2 : done ? 3 : 1]++;
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("notPayCount", counts[0]);
            result.put("inServiceCount", counts[1]);
            result.put("reviewedCount", counts[2]);
            result.put("overCount", counts[3]);
            return result;
        });
        // All orders, or the unpaid ones ("ispayed" 0), newest first.
        on("queryIntelligentAndThirdOrdersByIspay", c -> {
            List<String> payStates = Arrays.asList(c.str("ispayed").split(","));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : userOrders(c)) {
                if (c.str("ispayed").isEmpty() || payStates.contains(Data.text(order.get("status")))) {
                    found.add(listItem(order));
                }
            }
            return page(found, c);
        });
        // Smart orders in the asked user states ("states", a comma list).
        on("queryIntelligentOrderByState", c -> {
            List<String> states = Arrays.asList(c.require("states").split(","));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : userOrders(c)) {
                if (isSmart(order) && states.contains(Data.text(order.get("userstate")))) {
                    found.add(smartItem(order));
                }
            }
            return page(found, c);
        });
        // Child orders of the user's third-party orders in the asked states; for an agent (userType
        // "agent") the child orders it serves, in the asked agent states (user2state).
        on("queryThirdOrderChildByState", c -> {
            List<String> states = Arrays.asList(c.require("states").split(","));
            boolean agent = "agent".equals(c.str("userType"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject child : Data.findAll("childOrders", agent ? "agentId" : "userId", user(c))) {
                if (states.contains(Data.text(child.get(agent ? "user2state" : "userstate")))) {
                    found.add(child);
                }
            }
            return page(found, c);
        });
        on("deleteOrderByOrderNo", c -> {
            deleteOrder(c, c.require("orderNo"));
            return null;
        });
        on("/thirdorder/deleteOrderByOrderNo", c -> {
            deleteOrder(c, c.require("orderNo"));
            return null;
        });
        on("confirmThirdOrderChild", OrderActions::confirmChild);
        on("/thirdorder/confirmThirdOrderChild", OrderActions::confirmChild);
        on("queryThirdOrderInfo", c -> thirdOrderDetail(order(c, c.require("orderNo"))));
        // The child orders of the parent order that orderNo names (or of the child's parent).
        on("queryThirdOrderParentChildDetailsInfo", c -> {
            String orderNo = c.require("orderNo");
            JsonObject child = Data.find("childOrders", "childOrderNo", orderNo);
            JsonObject parent = order(c, child != null ? Data.text(child.get("parentOrderNo")) : orderNo);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", Data.findAll("childOrders", "parentOrderNo", Data.text(parent.get("orderNo"))));
            return result;
        });
        on("/thirdorder/queryThirdOrderChildDetailInfo", c -> {
            JsonObject child = child(c);
            JsonObject detail = child.deepCopy();
            JsonObject parent = Data.find("orders", "orderNo", Data.text(child.get("parentOrderNo")));
            if (parent != null) {
                detail.add("orderNo", parent.get("orderNo"));
                detail.add("contactName", parent.get("contactName"));
                detail.add("contactTel", parent.get("contactTel"));
                detail.add("message", parent.get("message"));
                if (parent.has("tradeNo")) {
                    detail.add("tradeNo", parent.get("tradeNo"));
                }
            }
            // 代理人 (as the order's detail names it) and the 买家 (the buyer's name).
            detail.add("agentName", agentName(parent != null ? parent : detail, child));
            JsonObject buyer = Data.find("users", "fuid", Data.text(child.get("userId")));
            if (buyer != null) {
                detail.add("userName", buyer.get("nickname"));
            }
            return detail;
        });
        // The user's comment on a finished child order; afterwards the order is done (state 6).
        on("/agent/agent/userEvalSave", c -> {
            String user = user(c);
            JsonObject child = Data.find("childOrders", "thirdchildId", c.require("orderId"));
            if (child == null || !Data.text(child.get("userId")).equals(user)) {
                throw new Fail(20004, "订单不存在");
            }
            if (!Data.text(child.get("userstate")).equals("5")) {
                throw new Fail(20005, "该订单不能评价");
            }
            int level = c.integer("flevel", 0);
            if (level < 1 || level > 5 || c.require("content").trim().isEmpty()) {
                throw new Fail(20006, "评价内容或等级有误");
            }
            JsonObject evaluation = Data.record(c, "content", "flevel");
            evaluation.addProperty("thirdchildId", c.str("orderId"));
            evaluation.addProperty("userId", user);
            evaluation.addProperty("created", now());
            Data.save("evaluations", "id", evaluation);
            JsonObject done = new JsonObject();
            done.addProperty("userstate", 6);
            Data.update("childOrders", "thirdchildId", c.str("orderId"), done);
            return null;
        });
        on("queryOrderIntelligentInfo", c -> smartDetail(smartOrder(c)));
        on("getForeignIntelligent", c -> smartDetail(smartOrder(c)));
        on("updateOrderIntelligentBrandPic", c -> updateSmart(c, "brandPic"));
        on("updateOrderIntelligentBrandName", c -> {
            if (c.require("brandName").trim().isEmpty()) {
                throw new Fail(20009, "商标名称不能为空");
            }
            return updateSmart(c, "brandName");
        });
        on("updateOrderIntelligentMaterials", c -> updateSmart(c, "proxyPic", "priorityPic", "licensePic", "idcardPic"));
        on("/order/updateOrderIntelligentMaterials", c -> updateSmart(c, "proxyPic", "priorityPic", "licensePic", "idcardPic"));
        on("updateOrderIntelligentApplicant", c -> updateSmart(c, "ownerType", "contactName", "contactTel", "contactMail",
                "name", "companyAddress", "telephone", "idcard", "prov", "city", "area", "code", "street"));
        on("updateIntelligentCgs", c -> updateSmart(c, "brandPsds"));
        // The trademark's name drawn as a picture, kept as a file of the server.
        on("generateImages", c -> {
            String content = c.require("content").trim();
            if (content.isEmpty()) {
                throw new Fail(30001, "商标名称不能为空");
            }
            String path = "/upload/brand/" + Integer.toHexString(content.hashCode()) + ".png";
            StubServer.putFile(path, drawName(content, c.integer("weight", 800), c.integer("height", 800)));
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("colorPhoto", StubServer.FILE_HOST + path);
            return image;
        });
        // An agent's official file ("diplomats") or receipt for a child order; the order moves on.
        on("/thirdorder/saveOrderAttachment", c -> {
            JsonObject child = Data.find("childOrders", "thirdchildId", c.require("orderId"));
            if (child == null || !Data.text(child.get("agentId")).equals(c.userId())
                    || !Data.text(child.get("childOrderNo")).equals(c.require("childNo"))) {
                throw new Fail(20004, "订单不存在");
            }
            String name = c.require("attachmentName");
            if (!name.equals("diplomats") && !name.equals("receipt")) {
                throw new Fail(10001, "参数attachmentName有误");
            }
            // The official file while it is awaited or to confirm (20, 21); the receipt once the
            // customer has confirmed the official file (22, 23).
            int agentState = intOf(child, "user2state");
            if (name.equals("diplomats") ? agentState != 20 && agentState != 21 : agentState != 22 && agentState != 23) {
                throw new Fail(20007, "订单状态已变化");
            }
            String list = name.equals("receipt") ? "agentTreceipts" : "agentOffices";
            JsonObject attachment = new JsonObject();
            attachment.addProperty("attachmentPic", c.require("attachmentPic"));
            attachment.addProperty("attachmentType", name);
            attachment.addProperty("thirdchildNo", Data.text(child.get("childOrderNo")));
            attachment.addProperty("created", now());
            JsonArray attachments = new JsonArray();
            attachments.add(attachment);
            JsonObject changes = new JsonObject();
            changes.add(list, attachments);
            // Both sides' states move together (see step): the official file waits for the
            // customer's confirmation (3 / 21), the receipt too (4 / 23).
            step(changes, name.equals("diplomats") ? 3 : 4, name.equals("diplomats") ? 21 : 23);
            Data.update("childOrders", "thirdchildId", c.str("orderId"), changes);
            return null;
        });
    }

    /** The requesting user: userId (or userIde), which must be a known user. */
    private static String user(Call c) throws Fail {
        String user = c.userId();
        if (user.isEmpty() || Data.find("users", "fuid", user) == null) {
            throw new Fail(10005, "用户不存在");
        }
        sessionUser = user;
        return user;
    }

    /** The user's orders, newest first. */
    private static List<JsonObject> userOrders(Call c) throws Fail {
        List<JsonObject> orders = Data.findAll("orders", "userId", user(c));
        orders.sort((a, b) -> Data.text(b.get("createTime")).compareTo(Data.text(a.get("createTime"))));
        return orders;
    }

    private static JsonObject order(Call c, String orderNo) throws Fail {
        JsonObject order = Data.find("orders", "orderNo", orderNo);
        if (order == null || !Data.text(order.get("userId")).equals(user(c))) {
            throw new Fail(20001, "订单不存在");
        }
        return order;
    }

    private static JsonObject smartOrder(Call c) throws Fail {
        JsonObject order = order(c, c.require("orderNo"));
        if (!isSmart(order)) {
            throw new Fail(20002, "不是智能递交订单");
        }
        return order;
    }

    private static JsonObject child(Call c) throws Fail {
        JsonObject child = Data.find("childOrders", "thirdchildId", c.require("childOrderId"));
        if (child == null) {
            throw new Fail(20004, "订单不存在");
        }
        // The agent's detail screen sends no user (userIde null): the session's user holds it.
        String user = c.userId().isEmpty() ? sessionUser : c.userId();
        if (!user.equals(Data.text(child.get("userId"))) && !user.equals(Data.text(child.get("agentId")))) {
            throw new Fail(20004, "订单不存在");
        }
        return child;
    }

    private static boolean isSmart(JsonObject order) {
        return "intelligent".equals(Data.text(order.get("ordertype")));
    }

    /** Only an unpaid order can be deleted; its child orders go with it. */
    private static void deleteOrder(Call c, String orderNo) throws Fail {
        JsonObject order = order(c, orderNo);
        if (Data.text(order.get("status")).equals("1")) {
            throw new Fail(20003, "已付款的订单不能删除");
        }
        Data.delete("orders", "orderNo", orderNo);
        Data.delete("childOrders", "parentOrderNo", orderNo);
    }

    /** The user confirms the official file (state 3) or the receipt (state 4) of a child order. */
    private static Object confirmChild(Call c) throws Fail {
        JsonObject child = Data.find("childOrders", "thirdchildId", c.require("childOrderId"));
        if (child == null || !Data.text(child.get("userId")).equals(user(c))) {
            throw new Fail(20004, "订单不存在");
        }
        String state = Data.text(child.get("userstate"));
        // Only a file the agent has uploaded (21, 23) is there to confirm.
        String uploaded = state.equals("3") ? "21" : "23";
        if (!state.equals(c.require("state")) || !(state.equals("3") || state.equals("4"))
                || !uploaded.equals(Data.text(child.get("user2state")))) {
            throw new Fail(20007, "订单状态已变化");
        }
        JsonObject changes = new JsonObject();
        step(changes, Integer.parseInt(state) + 1, state.equals("3") ? 22 : 24);
        Data.update("childOrders", "thirdchildId", c.str("childOrderId"), changes);
        return null;
    }

    /**
     * A child order's one state, as each side reads it: the customer's userstate with the agent's
     * user2state (OrderStatusHandler). Paid, the official file awaited: 2 or 3 / 20; uploaded, to
     * confirm: 3 / 21; confirmed, the receipt awaited: 4 / 22; uploaded, to confirm: 4 / 23; done:
     * 5 / 24 (6 once commented on).
     */
    private static void step(JsonObject changes, int userState, int agentState) {
        changes.addProperty("userstate", userState);
        changes.addProperty("user2state", agentState);
    }

    /** An order as the order lists show it (OrderData), charges in yuan. */
    private static JsonObject listItem(JsonObject order) {
        JsonObject item = new JsonObject();
        item.add("orderNo", order.get("orderNo"));
        item.addProperty("ordertype", isSmart(order) ? "intelligent" : "third");
        item.addProperty("ispayed", order.get("status").getAsInt());
        item.addProperty("isgrad", intOf(order, "isgrad"));
        item.addProperty("isowned", intOf(order, "isowned"));
        item.addProperty("bookType", intOf(order, "bookType"));
        item.addProperty("isneedInvoice", intOf(order, "isneedInvoice"));
        item.addProperty("number", intOf(order, "number"));
        // The order's business (the app's business table), as the order request named it.
        item.add("businesstypeId", order.get("businessTypeId"));
        item.add("businesstypeName", order.get("productName"));
        item.add("orderName", isSmart(order) ? order.get("brandName") : order.get("productName"));
        item.add("username", order.get("contactName"));
        item.add("created", order.get("createTime"));
        item.addProperty("officialcharge", yuan(order, "officeCharge"));
        item.addProperty("servicecharge", yuan(order, "serviceCharge"));
        item.addProperty("price", yuan(order, "officeCharge") + yuan(order, "serviceCharge"));
        return item;
    }

    /** A smart order as the smart order list shows it (OrderCheckData). */
    private static JsonObject smartItem(JsonObject order) {
        JsonObject item = listItem(order);
        item.add("brandName", order.get("brandName"));
        item.add("brandPic", order.get("brandPic"));
        item.add("userstate", order.get("userstate"));
        item.add("ispay", order.get("status"));
        item.add("payed", order.get("payTime"));
        return item;
    }

    /** A third-party order's detail with its child orders and their files. */
    private static JsonObject thirdOrderDetail(JsonObject order) {
        JsonObject detail = listItem(order);
        detail.add("contactName", order.get("contactName"));
        detail.add("contactTel", order.get("contactTel"));
        detail.add("message", order.get("message"));
        detail.add("payed", order.get("payTime"));
        detail.add("tradeNo", order.get("tradeNo"));
        detail.add("user2Id", order.get("agentId"));
        detail.addProperty("meancharge", 0);
        JsonArray children = new JsonArray();
        JsonArray offices = new JsonArray();
        JsonArray receipts = new JsonArray();
        for (JsonObject child : Data.findAll("childOrders", "parentOrderNo", Data.text(order.get("orderNo")))) {
            children.add(child);
            addAll(offices, child.get("agentOffices"));
            addAll(receipts, child.get("agentTreceipts"));
        }
        detail.add("list", children);
        detail.add("agentName", agentName(order, children.size() > 0 ? children.get(0).getAsJsonObject() : new JsonObject()));
        detail.add("agentOffices", offices);
        detail.add("agentTreceipts", receipts);
        JsonObject invoice = Data.find("invoices", "orderNo", Data.text(order.get("orderNo")));
        if (invoice != null) {
            detail.addProperty("isneedInvoice", 1);
            for (String field : new String[]{"invoiceHead", "taxidentifier", "promptlyAddress", "promptlyTel",
                    "accountBank", "accountNo"}) {
                detail.add(field, invoice.get(field));
            }
        }
        return detail;
    }

    /** 代理人: the order's agency (agentName), else the name of the agent serving its (first) service. */
    private static JsonElement agentName(JsonObject order, JsonObject child) {
        JsonObject agent = Data.find("users", "fuid", Data.text(child.get("agentId")));
        if (!Data.text(order.get("agentName")).isEmpty() || agent == null) {
            return order.get("agentName");
        }
        return agent.get(Data.text(agent.get("realname")).isEmpty() ? "nickname" : "realname");
    }

    /** A smart order's detail (ZNengOrderDetailModel, and the foreign order's fields). */
    private static JsonObject smartDetail(JsonObject order) {
        JsonObject detail = order.deepCopy();
        detail.addProperty("ispay", order.get("status").getAsInt());
        detail.addProperty("isPay", order.get("status").getAsInt());
        detail.addProperty("userState", intOf(order, "userstate"));
        detail.add("orderCode", order.get("tradeNo"));
        detail.add("tranNo", order.get("tradeNo"));
        detail.add("addTime", order.get("createTime"));
        detail.add("created", order.get("createTime"));
        detail.add("payTime", order.get("payTime"));
        detail.add("payed", order.get("payTime"));
        detail.addProperty("price", yuan(order, "officeCharge") + yuan(order, "serviceCharge"));
        detail.addProperty("totalRegisterFee", yuan(order, "officeCharge"));
        detail.add("list", order.has("classes") ? order.get("classes") : new JsonArray());
        // The order's files, "" for one not uploaded yet (OrderFileFragment compares it; the foreign
        // detail's file grid calls endsWith on each); the ID card also under the name the foreign detail reads.
        detail.addProperty("idCardPic", Data.text(order.get("idcardPic")));
        for (String file : new String[] {"proxyPic", "priorityPic", "licensePic", "idcardPic", "idCardEnglishPic", "licenseEnglishPic", "notarialPic"}) {
            detail.addProperty(file, Data.text(order.get(file)));
        }
        return detail;
    }

    /** Sets the named fields of the user's smart order, while it may still be changed. */
    private static Object updateSmart(Call c, String... fields) throws Fail {
        JsonObject order = smartOrder(c);
        String state = Data.text(order.get("editState"));
        if (!state.equals("editor") && !state.equals("cgs") && !state.equals("notConIds")) {
            throw new Fail(20008, "订单当前不能修改");
        }
        JsonObject changes = Data.record(c, fields);
        if (changes.has("brandPsds")) {
            changes.add("classes", classes(changes.remove("brandPsds").getAsString()));
        }
        Data.update("orders", "orderNo", Data.text(order.get("orderNo")), changes);
        return null;
    }

    /** The classes as the app edits them (firstCgId, firstCgName, firstCgNo, items) in the detail's shape, goods alone. */
    private static JsonArray classes(String projects) {
        JsonArray classes = new JsonArray();
        for (JsonElement element : JsonParser.parseString(projects).getAsJsonArray()) {
            JsonObject project = element.getAsJsonObject();
            JsonObject niceClass = new JsonObject();
            niceClass.add("flId", project.get("firstCgId"));
            niceClass.add("flName", project.get("firstCgName"));
            niceClass.add("flNum", project.get("firstCgNo"));
            JsonArray cgs = new JsonArray();
            for (JsonElement item : project.getAsJsonArray("items")) {
                JsonObject goods = item.getAsJsonObject();
                if (intOf(goods, "dirLevel") != 1) {
                    JsonObject cg = new JsonObject();
                    cg.add("cgId", goods.get("cgId"));
                    cg.add("cgName", goods.get("cgName"));
                    cg.add("cgNo", goods.get("cgNo"));
                    cgs.add(cg);
                }
            }
            niceClass.add("cgs", cgs);
            classes.add(niceClass);
        }
        return classes;
    }

    static byte[] drawName(String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, image.getWidth() / Math.max(name.length(), 1) / 2)));
        g.drawString(name, image.getWidth() / 10, image.getHeight() / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- invoices, mailing addresses

    private static void registerInvoices() {
        // Status 0 lists the user's paid orders still without an invoice; -1 every invoice applied
        // for; any other status the invoices in it.
        on("/invoice/invoiceApplyList", c -> {
            String user = c.require("userIdStr");
            int status = c.integer("invoiceFlowStatus", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : Data.findAll("orders", "userId", user)) {
                JsonObject invoice = Data.find("invoices", "orderNo", Data.text(order.get("orderNo")));
                if (!Data.text(order.get("status")).equals("1")) {
                    continue;
                }
                if (status == 0 && invoice == null) {
                    found.add(invoiceItem(order, null));
                } else if (status != 0 && invoice != null
                        && (status == -1 || status == invoice.get("invoiceStatus").getAsInt())) {
                    found.add(invoiceItem(order, invoice));
                }
            }
            return Data.page(found, c);
        });
        on("/invoice/invoiceApply", c -> {
            String user = c.require("userIdStr");
            JsonObject invoice = invoiceFields(c, user);
            List<String> orderNos = new ArrayList<>();
            for (String orderNo : c.require("orderNo").split(",")) {
                if (orderNo.trim().isEmpty()) {
                    continue;
                }
                JsonObject order = Data.find("orders", "orderNo", orderNo.trim());
                if (order == null || !Data.text(order.get("userId")).equals(user) || !Data.text(order.get("status")).equals("1")) {
                    throw new Fail(21002, "订单" + orderNo + "不能开票");
                }
                if (Data.find("invoices", "orderNo", orderNo.trim()) != null) {
                    throw new Fail(21003, "订单" + orderNo + "已申请发票");
                }
                orderNos.add(orderNo.trim());
            }
            if (orderNos.isEmpty()) {
                throw new Fail(21001, "请选择要开票的订单");
            }
            for (String orderNo : orderNos) {
                JsonObject record = invoice.deepCopy();
                record.addProperty("orderNo", orderNo);
                record.addProperty("invoiceStatus", 10);
                // Not mailed yet: no express company or number until the invoice is sent.
                record.addProperty("expressCompany", "");
                record.addProperty("expressNo", "");
                record.addProperty("version", 1);
                record.addProperty("applied", now());
                Data.save("invoices", "invoiceApplyId", record);
            }
            return null;
        });
        // A changed invoice is reviewed again; the version guards against changing a stale copy.
        on("/invoice/updateInvoice", c -> {
            String user = c.require("userIdStr");
            JsonObject old = Data.find("invoices", "orderNo", c.require("orderNo").replace(",", "").trim());
            if (old == null || !Data.text(old.get("userId")).equals(user)) {
                throw new Fail(21004, "发票不存在");
            }
            if (old.get("version").getAsInt() != c.integer("version", -1)) {
                throw new Fail(21005, "发票已被修改，请刷新后重试");
            }
            int status = old.get("invoiceStatus").getAsInt();
            if (status != 10 && status != 15) {
                throw new Fail(21006, "发票当前不能修改");
            }
            JsonObject changes = invoiceFields(c, user);
            changes.addProperty("invoiceStatus", 10);
            changes.addProperty("version", old.get("version").getAsInt() + 1);
            Data.update("invoices", "invoiceApplyId", Data.text(old.get("invoiceApplyId")), changes);
            return null;
        });

        on("/mail/queryMailAddress", c -> Data.findAll("mailAddresses", "userId", user(c)));
        on("/mail/addMailAddress", c -> Data.save("mailAddresses", "sendAddressId", mailAddress(c)));
        on("/mail/editMailAddress", c -> {
            userMailAddress(c, c.require("sendAddressId"));
            JsonObject address = mailAddress(c);
            address.addProperty("sendAddressId", c.integer("sendAddressId", 0));
            return Data.save("mailAddresses", "sendAddressId", address);
        });
        on("/mail/delMailAddress", c -> {
            for (String id : c.require("addressIds").split(",")) {
                if (!id.trim().isEmpty()) {
                    userMailAddress(c, id.trim());
                    Data.delete("mailAddresses", "sendAddressId", id.trim());
                }
            }
            return null;
        });
    }

    /** The invoice's own fields from the request, checked as the server would. */
    private static JsonObject invoiceFields(Call c, String user) throws Fail {
        JsonObject invoice = Data.record(c, "invoiceType", "invoiceHead", "taxIdentifier", "promptlyAddress",
                "promptlyTel", "accountBank", "accountNo", "taxRegistPic", "addressId");
        if (c.require("invoiceHead").trim().isEmpty()) {
            throw new Fail(21007, "请填写发票抬头");
        }
        if (c.integer("invoiceType", 0) == 1) {
            for (String field : new String[]{"taxIdentifier", "promptlyAddress", "promptlyTel", "accountBank", "accountNo"}) {
                c.require(field);
            }
        }
        JsonObject address = Data.find("mailAddresses", "sendAddressId", c.require("addressId"));
        if (address == null || !Data.text(address.get("userId")).equals(user)) {
            throw new Fail(21008, "请选择邮寄地址");
        }
        invoice.add("taxidentifier", invoice.remove("taxIdentifier"));
        invoice.addProperty("userId", user);
        invoice.add("contactName", address.get("receivedName"));
        invoice.add("contactTel", address.get("receivedTel"));
        invoice.add("contactAddress", address.get("address"));
        return invoice;
    }

    /** A paid order and its invoice (if any) as the invoice list shows it; price in fen. */
    private static JsonObject invoiceItem(JsonObject order, JsonObject invoice) {
        JsonObject item = invoice != null ? invoice.deepCopy() : new JsonObject();
        item.add("orderNo", order.get("orderNo"));
        item.add("bizName", order.get("productName"));
        item.add("businessTypeName", order.get("productName"));
        item.addProperty("price", longOf(order, "officeCharge") + longOf(order, "serviceCharge"));
        item.addProperty("payWayName", "在线支付");
        item.add("ordered", order.get("createTime"));
        if (invoice == null) {
            item.addProperty("invoiceStatus", 0);
        } else {
            item.addProperty("invoiceStatusName", statusName(invoice.get("invoiceStatus").getAsInt()));
        }
        return item;
    }

    private static String statusName(int status) {
        switch (status) {
            case 10:
                return "待审核";
            case 15:
                return "审核未通过";
            case 20:
                return "待开票";
            case 25:
                return "已开票";
            default:
                return "已失效";
        }
    }

    private static JsonObject mailAddress(Call c) throws Fail {
        JsonObject address = Data.record(c, "receivedName", "receivedTel", "prov", "city", "area", "street", "address");
        if (c.require("receivedName").trim().isEmpty() || c.require("receivedTel").trim().length() < 8
                || c.require("street").trim().isEmpty() || c.integer("city", 0) <= 0) {
            throw new Fail(22001, "邮寄地址信息不完整");
        }
        address.addProperty("userId", user(c));
        return address;
    }

    private static JsonObject userMailAddress(Call c, String id) throws Fail {
        JsonObject address = Data.find("mailAddresses", "sendAddressId", id);
        if (address == null || !Data.text(address.get("userId")).equals(user(c))) {
            throw new Fail(22002, "地址不存在");
        }
        return address;
    }

    // ---------------------------------------------------------------- common addresses

    private static void registerAddresses() {
        on("userAddressList", c -> {
            List<JsonObject> addresses = Data.findAll("userAddresses", "uId", user(c));
            return page(addresses, c);
        });
        // addressId 0 adds an address; the user's first address becomes the default.
        on("saveOrUpdateAddress", c -> {
            String user = user(c);
            for (String field : new String[]{"userAddress", "userName", "userPhone"}) {
                if (c.require(field).trim().isEmpty()) {
                    throw new Fail(10001, "缺少参数 " + field);
                }
            }
            JsonObject address = Data.record(c, "userName", "userPhone", "userAddress", "userMail", "province", "city");
            address.addProperty("uId", user);
            int id = c.integer("addressId", 0);
            if (id > 0) {
                JsonObject old = userAddress(c, String.valueOf(id));
                address.addProperty("addressid", id);
                address.add("fstate", old.get("fstate"));
            } else {
                address.addProperty("fstate", Data.count("userAddresses", "uId", user) == 0 ? 1 : 0);
            }
            Data.save("userAddresses", "addressid", address);
            return null;
        });
        on("userAddressDel", c -> {
            JsonObject address = Data.find("userAddresses", "addressid", c.require("addressId"));
            if (address == null) {
                throw new Fail(22002, "地址不存在");
            }
            Data.delete("userAddresses", "addressid", c.str("addressId"));
            return null;
        });
        // The address becomes the user's only default one.
        on("userAddressDefault", c -> {
            JsonObject address = Data.find("userAddresses", "addressid", c.require("addressid"));
            if (address == null) {
                throw new Fail(22002, "地址不存在");
            }
            for (JsonObject other : Data.findAll("userAddresses", "uId", Data.text(address.get("uId")))) {
                JsonObject changes = new JsonObject();
                changes.addProperty("fstate", Data.text(other.get("addressid")).equals(c.str("addressid")) ? 1 : 0);
                Data.update("userAddresses", "addressid", Data.text(other.get("addressid")), changes);
            }
            return null;
        });
    }

    private static JsonObject userAddress(Call c, String id) throws Fail {
        JsonObject address = Data.find("userAddresses", "addressid", id);
        if (address == null || !Data.text(address.get("uId")).equals(user(c))) {
            throw new Fail(22002, "地址不存在");
        }
        return address;
    }

    // ---------------------------------------------------------------- common applicants

    private static void registerApplicants() {
        on("/common/applicantList", c -> {
            String user = user(c);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject applicant : Data.list("applicants", c, "~applicantName")) {
                if (Data.text(applicant.get("userIde")).equals(user)) {
                    found.add(applicantView(applicant));
                }
            }
            Map<String, Object> result = Data.page(found, c);
            result.put("status", "000");
            return result;
        });
        on("/common/applicantDetail", c -> applicantView(userApplicant(c, c.require("applicantId"))));
        // Without applicantId a new applicant is made; a name on the black list is refused.
        on("/common/createEditApplicant", c -> {
            String user = user(c);
            if (c.integer("bookType", 0) <= 0) {
                throw new Fail(23001, "请选择书式类型");
            }
            if (c.require("applicantName").trim().isEmpty() || c.require("contactName").trim().isEmpty()
                    || !c.require("contactTel").matches("1\\d{10}")) {
                throw new Fail(23002, "申请人信息不完整");
            }
            if (!blackListed(c.str("applicantName")).isEmpty()) {
                throw new Fail(23003, "该申请人不能使用");
            }
            JsonObject applicant = Data.record(c);
            applicant.remove("userId");
            applicant.remove("roleType");
            applicant.addProperty("userIde", user);
            if (c.has("applicantId")) {
                userApplicant(c, c.str("applicantId"));
            }
            applicant.addProperty("ownerType", c.integer("applicantType", 0));
            applicant.addProperty("created", now());
            Data.save("applicants", "applicantId", applicant);
            return null;
        });
        on("/common/deleteApplicant", c -> {
            userApplicant(c, c.require("applicantId"));
            Data.delete("applicants", "applicantId", c.str("applicantId"));
            return null;
        });
        on("/agent/userOwner/userfreOwnerDel", c -> {
            userApplicant(c, c.require("fownerid"));
            Data.delete("applicants", "applicantId", c.str("fownerid"));
            return null;
        });
        // The applicant templates mailed to the address given (mail, as both callers send it).
        on("/agent/tuser/templateSend", c -> {
            if (!c.require("mail").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail(23004, "邮箱地址格式有误");
            }
            JsonObject mail = Data.record(c, "mail");
            mail.addProperty("userId", c.userId());
            mail.addProperty("sent", now());
            Data.save("sentMails", "id", mail);
            return null;
        });
        // The user's applicants in the older model (ApplicantListModel).
        on("/user/tuser/userFreOwnerList", c -> {
            String user = user(c);
            JsonArray list = new JsonArray();
            for (JsonObject applicant : Data.findAll("applicants", "userIde", user)) {
                JsonObject owner = new JsonObject();
                owner.add("fname", applicant.get("applicantName"));
                owner.add("faddress", applicant.get("applicantAddress"));
                owner.add("fphone", applicant.get("contactFixedTel"));
                owner.add("fusername", applicant.get("contactName"));
                owner.add("fownerphone", applicant.get("contactTel"));
                owner.add("idcard", applicant.get("idCard"));
                owner.add("userMail", applicant.get("contactEmail"));
                owner.addProperty("ftype", intOf(applicant, "applicantType"));
                owner.add("prov", applicant.get("prov"));
                owner.add("city", applicant.get("city"));
                owner.add("area", applicant.get("area"));
                owner.add("code", applicant.get("code"));
                list.add(owner);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", list);
            return result;
        });
    }

    private static JsonObject userApplicant(Call c, String id) throws Fail {
        JsonObject applicant = Data.find("applicants", "applicantId", id);
        if (applicant == null || !Data.text(applicant.get("userIde")).equals(user(c))) {
            throw new Fail(23005, "申请人不存在");
        }
        return applicant;
    }

    /** An applicant as the app reads it: its id also under applicantIde, which the editor keeps. */
    private static JsonObject applicantView(JsonObject applicant) {
        JsonObject view = applicant.deepCopy();
        view.add("applicantIde", applicant.get("applicantId"));
        return view;
    }

    private static JsonArray blackListed(String name) {
        JsonArray hits = new JsonArray();
        for (JsonObject entry : Data.all("blackList")) {
            if (!name.isEmpty() && name.contains(Data.text(entry.get("name")))) {
                hits.add(entry);
            }
        }
        return hits;
    }

    // ---------------------------------------------------------------- the older orders

    private static void registerLegacyOrders() {
        // The list's form names no user: it holds the orders of the users whose legacy session is
        // open (authKey set), trademark orders and the demand orders of "grabOrders".
        on("/app/trade/orders-list", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : Data.all("tradeOrders")) {
                if (sessionOpen(Data.text(order.get("tmUser")))) {
                    rows.add(orderRow(order, "tm", "tmName", "orderID", "orderShouldPay", "orderStatus", "orderHasPay",
                            "updated", "tmUser"));
                }
            }
            for (JsonObject order : Data.all("grabOrders")) {
                if (sessionOpen(Data.text(order.get("uid")))) {
                    rows.add(orderRow(order, "qiangdan", "dtypeName", "orderNumber", "amount", "status", "payStatus",
                            "created", "uid"));
                }
            }
            return rows;
        });
        on("/app/trade/refresh-order-android", c -> tradeDetail(tradeOrder(c.require("orderID"))));
        on("/app/trade/order-log-list", c -> Data.findAll("orderLogs", "orderLogOrderID",
                Data.text(ownTradeOrder(c).get("orderID"))));
        // An order not paid is cancelled; a cancelled one is deleted.
        on("/app/trade/cancel-order", c -> {
            JsonObject order = ownTradeOrder(c);
            if (intOf(order, "orderHasPay") == 1 || intOf(order, "orderHasPay") == 3 || intOf(order, "orderStatus") == 7) {
                throw new Fail(30011, "该订单不能取消");
            }
            updateTrade(order, "orderStatus", 7, "订单已取消");
            return null;
        });
        on("/app/trade/del-order", c -> {
            JsonObject order = ownTradeOrder(c);
            if (intOf(order, "orderStatus") != 7) {
                throw new Fail(30012, "只能删除已取消的订单");
            }
            Data.delete("tradeOrders", "orderID", Data.text(order.get("orderID")));
            return null;
        });
        // What the chosen way pays: the order's fee, with 6% tax when an invoice is asked for.
        on("/app/trade/get-order-detail", c -> {
            JsonObject order = tradeOrder(c.require("orderID"));
            int tax = c.integer("needReceipt", -1) == 1 ? Math.round(intOf(order, "orderShouldPay") * 0.06f) : 0;
            Map<String, Object> fee = new LinkedHashMap<>();
            fee.put("fee", String.valueOf(intOf(order, "orderShouldPay") + tax));
            fee.put("receipt", String.valueOf(c.integer("needReceipt", -1) == 1 ? 1 : 0));
            fee.put("tax", String.valueOf(tax));
            fee.put("url", "http://www.appserver.example/app/trade/notify");
            fee.put("tradeNO", "TM" + Data.text(order.get("orderID")) + "-" + c.require("payMethod"));
            fee.put("productName", "商标注册：" + Data.text(order.get("tmName")));
            return fee;
        });
        // Paid by transfer: the order waits for the transfer to be confirmed (orderHasPay 3).
        on("/app/trade/offline-pay-version-second", c -> {
            JsonObject order = tradeOrder(c.require("orderID"));
            if (intOf(order, "orderHasPay") != 2 || intOf(order, "orderStatus") == 7) {
                throw new Fail(30013, "该订单不需要支付");
            }
            JsonObject changes = payment(c, "offline");
            changes.addProperty("orderHasPay", 3);
            Data.update("tradeOrders", "orderID", Data.text(order.get("orderID")), changes);
            log(order, "线下支付" + c.require("amount") + "元，等待确认到账");
            return null;
        });
        on("/app/trade/pay-for-order-version-second", c -> {
            JsonObject order = ownTradeOrder(c);
            JsonObject changes = payment(c, c.require("payMethod"));
            changes.addProperty("orderHasPay", 1);
            changes.addProperty("orderStatus", intOf(order, "orderStatus") == 2 ? 3 : intOf(order, "orderStatus"));
            Data.update("tradeOrders", "orderID", Data.text(order.get("orderID")), changes);
            log(order, "在线支付" + c.require("amount") + "元");
            return null;
        });
        // The transfer's slip (fileCert): the reply is its path, under which the order keeps it.
        on("/app/trade/upload-cert", c -> {
            JsonObject order = tradeOrder(c.require("orderID"));
            if (!c.uploads.containsKey("fileCert")) {
                throw new Fail(30014, "请选择支付凭证");
            }
            String url = StubServer.keepUpload(c.uploads.get("fileCert"));
            String path = url.substring(url.indexOf("/upload/") + 1);
            updateTrade(order, "orderPayImg", path, "上传支付凭证");
            return path;
        });
        on("/app/trade/remove-cert", c -> {
            updateTrade(tradeOrder(c.require("orderID")), "orderPayImg", "", "删除支付凭证");
            return null;
        });
        // The order's materials: an image (fileData) is kept and answered as the
        // activity's UploadImageResult; the materials (tmAttachment, JSON) are kept with the order
        // whose trademark tmID names, and its detail shows them.
        on("/app/trade/upload-file-tamp", c -> {
            LoginActions.session(c);
            if (!c.uploads.containsKey("fileData")) {
                throw new Fail(30014, "请选择图片");
            }
            String url = StubServer.keepUpload(c.uploads.get("fileData"));
            JsonObject file = new JsonObject();
            file.addProperty("fileType", "img");
            file.addProperty("pathName", url.substring(url.indexOf("/upload/") + 1));
            file.addProperty("postType", "online");
            return file;
        });
        // The materials screen's thumbnails: mini_ and the path upload-file-tamp answered, whose kept picture it is;
        // of type tm, the path is a registration number: the mark's picture in the register (its logo).
        on("/app/trade/get-pic-data", c -> {
            String path = "/" + c.require("pathName").replaceFirst("^mini_", "");
            if (c.str("type").equals("tm")) {
                JsonObject brand = Data.find("brands", "regNo", c.str("pathName"));
                path = brand == null || !brand.has("logo") ? "" : URI.create(Data.text(brand.get("logo"))).getPath();
            }
            byte[] picture = StubServer.file(path);
            if (picture == null) {
                throw new Fail(30010, "图片不存在");
            }
            return picture;
        });
        // With its materials in, an order that waited for them (1) waits for its payment (2) when
        // unpaid, or for review (3) when paid, as does a refused one (5): as the order detail shows it.
        on("/app/tm-apply/save-materials", c -> {
            LoginActions.session(c);
            JsonObject order = tradeOrder(c.require("tmID"));
            int status = intOf(order, "orderStatus");
            JsonObject changes = new JsonObject();
            changes.add("tmAttachment", JsonParser.parseString(c.require("tmAttachment")));
            int paid = intOf(order, "orderHasPay");
            changes.addProperty("orderStatus", status == 5 || status == 1 && paid == 1 ? 3 : status == 1 && paid == 2 ? 2 : status);
            Data.update("tradeOrders", "orderID", Data.text(order.get("orderID")), changes);
            log(order, "上传资料");
            return null;
        });
    }

    private static boolean sessionOpen(String fuid) {
        JsonObject user = Data.find("users", "fuid", fuid);
        return user != null && !Data.text(user.get("authKey")).isEmpty();
    }

    /** A row of the older order list (OrderListActivity.OrderItem) from the record's fields. */
    private static JsonObject orderRow(JsonObject order, String table, String name, String number, String price,
                                       String status, String payStatus, String updated, String uid) {
        JsonObject row = new JsonObject();
        row.add("name", order.get(name));
        row.addProperty("orderNumber", Data.text(order.get(number)));
        row.addProperty("price", intOf(order, price));
        row.addProperty("status", intOf(order, status));
        row.addProperty("payStatus", intOf(order, payStatus));
        row.addProperty("updated", intOf(order, updated));
        row.addProperty("orderTable", table);
        row.addProperty("uid", Data.text(order.get(uid)));
        return row;
    }

    private static JsonObject tradeOrder(String orderID) throws Fail {
        JsonObject order = Data.find("tradeOrders", "orderID", orderID);
        if (order == null) {
            throw new Fail(30010, "订单不存在");
        }
        return order;
    }

    /** The order the request names, of the user its session names. */
    private static JsonObject ownTradeOrder(Call c) throws Fail {
        String user = Data.text(LoginActions.session(c).get("fuid"));
        JsonObject order = tradeOrder(c.require("orderID"));
        if (!Data.text(order.get("tmUser")).equals(user)) {
            throw new Fail(30010, "订单不存在");
        }
        return order;
    }

    /** The order as its detail reads it (OrderResultInfo): each class with the goods chosen in it. */
    private static JsonObject tradeDetail(JsonObject order) {
        JsonObject detail = order.deepCopy();
        detail.add("orderName", order.get("tmName"));
        // The order's one trademark is known by the order's number.
        detail.add("tmID", order.get("orderID"));
        JsonArray classes = new JsonArray();
        for (JsonElement chosen : order.getAsJsonArray("tmCgs")) {
            JsonObject big = new JsonObject();
            big.add("bigName", chosen.getAsJsonObject().get("cgName"));
            JsonArray goods = new JsonArray();
            for (JsonElement id : order.getAsJsonArray("cgs")) {
                JsonObject nice = Data.find("nices", "cgid", Data.text(id));
                JsonObject top = nice;
                while (top != null && !Data.text(top.get("cgparent")).equals("0")) {
                    top = Data.find("nices", "cgid", Data.text(top.get("cgparent")));
                }
                if (top != null && Data.text(top.get("cgid")).equals(Data.text(chosen.getAsJsonObject().get("cgID")))) {
                    JsonObject item = new JsonObject();
                    item.add("cgNum", nice.get("cgnum"));
                    item.add("cgName", nice.get("cgname"));
                    goods.add(item);
                }
            }
            big.add("goods", goods);
            classes.add(big);
        }
        detail.add("tmCgs", classes);
        return detail;
    }

    private static JsonObject payment(Call c, String method) throws Fail {
        JsonObject changes = new JsonObject();
        changes.addProperty("orderPayMethod", method);
        changes.addProperty("orderNeedReceipt", c.integer("needReceipt", -1) == 1 ? 1 : 0);
        changes.addProperty("orderReceiptTitle", c.str("receiptTitle"));
        changes.addProperty("orderReceiptAddr", c.str("receiptAddr"));
        return changes;
    }

    private static void updateTrade(JsonObject order, String field, Object value, String event) {
        JsonObject changes = new JsonObject();
        changes.add(field, new Gson().toJsonTree(value));
        Data.update("tradeOrders", "orderID", Data.text(order.get("orderID")), changes);
        log(order, event);
    }

    /** An entry of the order's log (OrderDetailActivity.OrderLogRequest.LogInfo). */
    private static void log(JsonObject order, String event) {
        JsonObject entry = new JsonObject();
        entry.addProperty("orderLogID", Data.all("orderLogs").size() + 1);
        entry.addProperty("orderLogInfo", event);
        entry.addProperty("orderLogTime", now());
        entry.add("orderLogOrderID", order.get("orderID"));
        entry.addProperty("adminName", "系统");
        Data.save("orderLogs", "orderLogID", entry);
    }

    // ---------------------------------------------------------------- helpers

    /** One page of a gateway list: {"list": [...], "total": n}. */
    private static Map<String, Object> page(List<JsonObject> records, Call c) {
        return Data.page(records, c);
    }

    private static void addAll(JsonArray into, JsonElement list) {
        if (list != null && list.isJsonArray()) {
            into.addAll(list.getAsJsonArray());
        }
    }

    private static int intOf(JsonObject record, String field) {
        String text = Data.text(record.get(field));
        return text.isEmpty() ? 0 : (int) Double.parseDouble(text);
    }

    private static long longOf(JsonObject record, String field) {
        String text = Data.text(record.get(field));
        return text.isEmpty() ? 0 : (long) Double.parseDouble(text);
    }

    private static double yuan(JsonObject record, String field) {
        return longOf(record, field) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
