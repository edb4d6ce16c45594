package stubserver.actions;

import static stubserver.StubServer.on;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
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
 * Stand-in server actions of the products (service products, placing and paying orders,
 * user assets, coupons); seed data in stubs/server/data/product.json.
 * <p>
 * Amounts are kept in fen. An order (collection "orders", key orderNo) holds its userId, total,
 * the payable amount its price check accepted ("payable"), its coupon and status 0 (unpaid) or
 * 1 (paid). A user's balance, "quandou" and points are in "balances"; the pay password is the
 * user's "payPwd" (LoginActions sets it and answers its status). Online payments only record a
 * charge, which the Ping++ stand-in leaves unpaid.
 */
public final class ProductActions {

    /** Extra fee of the warn service per trademark, in fen. */
    private static final long WARN_SERVICE_FEE = 990;
    private static final String[] CHANNELS = {"yes_wx", "yes_zfb", "yes_pyl", "yes_cyl", "yes_xx"};
    private static int orderCount;

    private ProductActions() {
    }

    public static void register() {
        // Products, their detail, placing an order.
        on("/product/queryProductNavigationComplete", c -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject product : Data.list("products", c, "productType")) {
                String name = Data.text(product.get("navigationName"));
                JsonObject group = groups.get(name);
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("navigationName", name);
                    group.add("products", new JsonArray());
                    groups.put(name, group);
                }
                group.getAsJsonArray("products").add(product);
            }
            return new ArrayList<>(groups.values());
        });
        // The product and the others of its team, which the detail page offers to switch to.
        on("/product/queryProductDetail", c -> {
            JsonObject product = product(c.require("productNo"));
            String team = c.has("teamNo") ? c.str("teamNo") : Data.text(product.get("teamNo"));
            if (team.isEmpty()) {
                return Collections.singletonList(product);
            }
            return Data.findAll("products", "teamNo", team);
        });
        on("/product/queryRecProductsApp", c -> {
            Map<String, Object> page = Data.page(Data.findAll("products", "recommend", "true"), c);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("items", page.get("list"));
            result.put("total", page.get("total"));
            result.put("paages", ((int) page.get("total") + c.pageSize(10) - 1) / c.pageSize(10));
            return result;
        });
        on("/common/getCommitment", c -> {
            JsonObject commitment = Data.find("commitments", "templateNum", c.require("templateNum"));
            if (commitment == null) {
                throw new Fail(20001, "没有须知");
            }
            return commitment;
        });
        on("/common/saveCommitment", c -> {
            order(c.require("orderNo"));
            Data.save("commitmentRecords", "id", Data.record(c, "orderNo", "userId", "userNo", "port", "readTime", "agreeTime"));
            return null;
        });
        // Prices come from the catalogue: the chosen option (productBaseId) of the product, times number.
        on("/order/saveNannyOrder", c -> {
            JsonObject product = product(c.require("productNo"));
            JsonObject option = option(product, c.str("productBaseId"));
            return saveOrder("N", c, product, charge(option, "officeCharge") * number(c), charge(option, "serviceCharge") * number(c));
        });
        // The chosen option is threeLevel (0: none); a product the catalogue lacks is priced by the request.
        on("/thirdorder/saveThirdOrder", c -> {
            JsonObject product = Data.find("products", "productNo", c.str("productNo"));
            if (product == null) {
                long office = c.has("officialCharge") ? fen(c.str("officialCharge")) : 0;
                return saveOrder("T", c, null, office, fen(c.require("price")) - office);
            }
            JsonObject option = option(product, c.str("threeLevel"));
            return saveOrder("T", c, product, charge(option, "officeCharge") * number(c), charge(option, "serviceCharge") * number(c));
        });

        // The pay screen.
        on("/pay/payparam/v1", c -> {
            int side = c.integer("receiveSideId", 0);
            JsonObject config = side % 1314 == 0 ? Data.find("payConfigs", "receiveId", String.valueOf(side / 1314)) : null;
            if (side == 0 || config == null) {
                throw new Fail(30001, "收款方不存在");
            }
            return config;
        });
        on("/order/calculatePayOrder", c -> priceResult(order(c.require("orderNo")), false));
        on("/thirdorder/calculateMoney", c -> priceResult(order(c.require("orderNo")), true));
        // The price the app shows must be the order's, or the order's less one of the user's usable coupons.
        on("/order/preCheckPayOrder", c -> {
            JsonObject order = unpaid(c.require("orderNo"));
            long total = total(order);
            long price = fen(c.require("price"));
            String coupon = "";
            if (price != total) {
                for (JsonObject candidate : Data.findAll("coupons", "userId", Data.text(order.get("userId")))) {
                    if (usable(candidate, order) && total - fen(Data.text(candidate.get("money"))) == price) {
                        coupon = Data.text(candidate.get("id"));
                    }
                }
                if (coupon.isEmpty()) {
                    price = total;
                }
            }
            bindCoupon(order, coupon, price);
            JsonObject result = new JsonObject();
            result.addProperty("actualCharge", price);
            return result;
        });
        on("/thirdorder/beforeOrderPayedOperate", c -> {
            JsonObject order = unpaid(c.require("orderNo"));
            long payable = total(order);
            String couponId = c.str("couponId");
            if (!couponId.isEmpty()) {
                JsonObject coupon = Data.find("coupons", "id", couponId);
                if (coupon == null || !Data.text(coupon.get("userId")).equals(Data.text(order.get("userId"))) || !usable(coupon, order)) {
                    throw new Fail(30002, "优惠券不可用");
                }
                payable -= fen(Data.text(coupon.get("money")));
            }
            bindCoupon(order, couponId, payable);
            JsonObject result = new JsonObject();
            result.addProperty("payTypeLine", 1);
            return result;
        });
        // The pay screen's warn service (the user's, WARN_SERVICE_FEE a trademark) is asked for without
        // a product; an agent's order names its monitoring product, which the partner gets at no
        // charge (the services sheet adds nothing for it): kept as the order's monitorStatus.
        on("/order/chooseExtraServiceApi", c -> setOnOrder(c, c.has("productNo") ? "monitorStatus" : "warnService"));
        // An agent's order names its guarantee (a partner product of /product/insuranceProduct, priced a
        // class): the price × the order's classes is kept as its insuranceService, which total() adds once
        // (an agent's order has no number).
        on("/order/chooseInsuranceService", c -> {
            setOnOrder(c, "insurance");
            JsonObject order = Data.find("orders", "orderNo", c.require("orderNo"));
            if (!order.has("brandItems")) {
                return null;
            }
            for (JsonElement tier : Data.all("insuranceProducts").get(0).getAsJsonArray("partner")) {
                if (Data.text(tier.getAsJsonObject().get("productNo")).equals(c.str("productNo"))) {
                    order.addProperty("insuranceService", tier.getAsJsonObject().get("total").getAsLong() * order.getAsJsonArray("brandItems").size());
                    Data.save("orders", "orderNo", order);
                }
            }
            return null;
        });
        on("/order/savePayOrderGroup", c -> {
            List<String> orders = new ArrayList<>();
            for (String orderNoe : c.require("orderNoes").split(",")) {
                JsonObject order = Data.find("orders", "orderNoe", orderNoe.trim());
                if (order == null || !Data.text(order.get("userId")).equals(c.userId())) {
                    throw new Fail(30004, "订单不存在");
                }
                orders.add(Data.text(order.get("orderNo")));
            }
            JsonObject group = new JsonObject();
            group.addProperty("batchNo", "B" + newNumber());
            group.addProperty("userId", c.userId());
            group.addProperty("orderNos", String.join(",", orders));
            return Data.save("payGroups", "batchNo", group);
        });
        on("/coupon/couponUser/findUserCouponOfPay", c -> {
            List<JsonObject> coupons = new ArrayList<>();
            long money = fen(c.require("money"));
            for (JsonObject coupon : Data.findAll("coupons", "userId", c.require("userId"))) {
                String bizType = Data.text(coupon.get("bizType"));
                if (Data.text(coupon.get("status")).equals("1") && fen(Data.text(coupon.get("rule"))) <= money
                        && (bizType.isEmpty() || bizType.equals(c.str("bizType")))) {
                    coupons.add(coupon);
                }
            }
            return coupons;
        });
        on("/account/queryBalanceCount", c -> balances(c.require("userId")));
        on("/pay/unitedPay/v1", ProductActions::unitedPay);
        // Quandou pays part of an order, ten fen a unit; what is left is paid another way.
        on("/complete/userQuandou", c -> {
            JsonObject order = unpaid(c.require("orderNo"));
            JsonObject account = balances(c.require("userId"));
            int units = c.integer("quandouNumber", 0);
            int quandou = account.get("quandou").getAsInt();
            if (units < 0 || units > quandou) {
                throw new Fail(30005, "权豆不足");
            }
            long surplus = Math.max(0, total(order) - units * 10L);
            JsonObject changes = new JsonObject();
            changes.addProperty("quandou", quandou - units);
            Data.update("balances", "userId", c.userId(), changes);
            if (units > 0) {
                history("quandouHistory", c.userId(), "权豆抵扣", Data.text(order.get("productName")), 2, units, quandou - units);
            }
            order.addProperty("payable", surplus);
            if (surplus == 0) {
                order.addProperty("status", 1);
                order.addProperty("payType", "QUANDOU");
            }
            Data.save("orders", "orderNo", order);
            JsonObject result = new JsonObject();
            result.addProperty("surplusMoney", surplus);
            return result;
        });
        on("/legend4/queryOfflinePayInfo", c -> Data.all("offlinePayInfo").get(0));
        on("/crm-support/queryCustomerService", c -> Data.all("customerService").get(0));
        // The order's materials, once it is paid: a text file listing the order, to download.
        on("/legend4/handleMaterial", c -> {
            JsonObject order = order(c.require("orderNo"));
            if (!Data.text(order.get("status")).equals("1")) {
                throw new Fail(30006, "订单未支付");
            }
            String path = "/material/" + Data.text(order.get("orderNo")) + ".txt";
            StubServer.putFile(path, (Data.text(order.get("orderNo")) + " " + Data.text(order.get("productName")) + " "
                    + yuan(total(order))).getBytes(StandardCharsets.UTF_8));
            JsonObject result = new JsonObject();
            result.addProperty("url", StubServer.FILE_HOST + path);
            return result;
        });
        on("/notarization/orderDetails", c -> {
            JsonObject order = order(c.require("orderNo"));
            JsonObject orders = new JsonObject();
            orders.add("orderNo", order.get("orderNo"));
            orders.add("productName", order.get("productName"));
            orders.addProperty("orderActualCharge", total(order));
            orders.add("orderCreateDate", order.get("createTime"));
            orders.addProperty("orderPayState", order.get("status").getAsInt());
            orders.addProperty("orderPayDate", Data.text(order.get("payTime")));
            JsonObject detail = new JsonObject();
            detail.add("orders", orders);
            return detail;
        });

        // Assets. The balance history counts pages from 0, the others from 1.
        on("/account/queryBalanceHistory", c -> {
            List<JsonObject> records = newestFirst(Data.findAll("balanceHistory", "userId", c.require("userId")));
            int size = c.pageSize(20);
            int from = Math.min(c.integer("page", 0) * size, records.size());
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", records.subList(from, Math.min(from + size, records.size())));
            page.put("total", records.size());
            return page;
        });
        on("/account/queryQuanDouCount", c -> count(c, "quandou"));
        on("/account/queryQuanDouHistory", c -> Data.page(newestFirst(Data.findAll("quandouHistory", "userId", c.require("userId"))), c));
        on("/account/queryPointsCount", c -> count(c, "points"));
        on("/account/queryPointsHistory", c -> Data.page(newestFirst(Data.findAll("pointsHistory", "userId", c.require("userId"))), c));

        // All of the user's coupons; the app tells usable (status 1) from the others.
        on("/coupon/couponUser/couponUserFindAllByUserId", c -> Data.findAll("coupons", "userId", c.require("userId")));
    }

    /**
     * Online channels (WX_APP, ALI_APP) get a Ping++ charge to pay, which stays unpaid until the
     * channel reports; QDS_PAY pays from the balance with the RSA-encrypted pay password.
     */
    private static Object unitedPay(Call c) throws Fail {
        JsonObject order = unpaid(c.require("orderNo"));
        JsonObject user = user(c.require("userId"));
        long amount = fen(c.require("totalFee"));
        long payable = order.has("payable") ? order.get("payable").getAsLong() : total(order);
        if (amount != payable) {
            throw new Fail(30007, "支付金额与订单不符");
        }
        String payType = c.require("payType");
        if (payType.equals("QDS_PAY")) {
            String password = Data.text(user.get("payPwd"));
            if (password.isEmpty()) {
                throw new Fail(30008, "请先设置余额支付密码");
            }
            if (!password.equals(Users.decrypt(c.require("payPassword")))) {
                throw new Fail(30009, "支付密码错误");
            }
            JsonObject account = balances(c.userId());
            long balance = account.get("balance").getAsLong();
            if (balance < amount) {
                throw new Fail(30010, "余额不足");
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("balance", balance - amount);
            Data.update("balances", "userId", c.userId(), changes);
            JsonObject record = new JsonObject();
            record.addProperty("userId", c.userId());
            record.addProperty("productName", c.str("orderName"));
            record.addProperty("typeName", "余额支付");
            record.addProperty("balanceState", 1);
            record.addProperty("total", amount);
            record.addProperty("accountBalance", balance - amount);
            record.addProperty("createTime", now());
            Data.save("balanceHistory", "id", record);
            order.addProperty("status", 1);
            order.addProperty("payType", payType);
            order.addProperty("payTime", now());
            Data.save("orders", "orderNo", order);
            if (!Data.text(order.get("couponId")).isEmpty()) {
                JsonObject used = new JsonObject();
                used.addProperty("status", 2);
                Data.update("coupons", "id", Data.text(order.get("couponId")), used);
            }
            return null;
        }
        if (!payType.equals("WX_APP") && !payType.equals("ALI_APP")) {
            throw new Fail(30011, "不支持的支付方式");
        }
        // The charge built here carries only these six fields, with the order under "orderNo",
        // unlike a Ping++ charge, which names its order "order_no" and also carries a "credential"
        // object that the client SDK needs to start the payment in the channel's app.
        JsonObject charge = new JsonObject();
        charge.addProperty("id", "ch_" + newNumber());
        charge.addProperty("orderNo", Data.text(order.get("orderNo")));
        charge.addProperty("amount", amount);
        charge.addProperty("channel", payType.equals("WX_APP") ? "wx" : "alipay");
        charge.addProperty("subject", c.str("orderName"));
        charge.addProperty("paid", false);
        Data.save("charges", "id", charge);
        return charge.toString();
    }

    /** The price breakdown of every pay channel, in yuan for third orders and in fen otherwise. */
    private static JsonObject priceResult(JsonObject order, boolean inYuan) {
        long insurance = Data.text(order.get("insurance")).equals("1") ? insurance(order) : 0;
        long warn = Data.text(order.get("warnService")).equals("1") ? WARN_SERVICE_FEE * number(order) : 0;
        // An order saved with just its total has it all as the official charge; the service
        // charge is then the warn service alone, which is how the pay screen tells it is chosen.
        long base = total(order) - warn - insurance;
        long office = order.has("officeCharge") ? order.get("officeCharge").getAsLong() : base;
        long service = base - office;
        JsonObject money = new JsonObject();
        money.add("orderNo", order.get("orderNo"));
        money.add("productName", order.get("productName"));
        money.add("productBaseId", order.get("productId"));
        money.addProperty("number", number(order));
        money.addProperty("isHaveInsurance", insurance > 0 ? 1 : 0);
        money.addProperty("invoiceFromService", 0);
        amount(money, "insuranceService", order.has("insuranceService") ? order.get("insuranceService").getAsLong() : 0, inYuan);
        amount(money, inYuan ? "officeCharge" : "officialCharge", office, inYuan);
        amount(money, "serviceCharge", service + warn, inYuan);
        amount(money, "baseServiceCharge", service, inYuan);
        amount(money, "invoiceCharge", 0, inYuan);
        amount(money, "meanCharge", 0, inYuan);
        amount(money, inYuan ? "totalCharge" : "total", total(order), inYuan);
        JsonObject result = new JsonObject();
        result.add("orderNo", order.get("orderNo"));
        for (String channel : CHANNELS) {
            result.add(channel, money);
        }
        return result;
    }

    private static void amount(JsonObject money, String field, long fen, boolean inYuan) {
        if (inYuan) {
            money.addProperty(field, fen / 100.0);
        } else {
            money.addProperty(field, fen);
        }
    }

    /** Saves an order of office and service charges in fen, the totals for its number. */
    private static JsonObject saveOrder(String prefix, Call c, JsonObject product, long office, long service) throws Fail {
        String userId = c.require("userIde");
        user(userId);
        int number = number(c);
        if (product != null && c.has("price") && fen(c.str("price")) != office + service) {
            throw new Fail(30012, "订单价格有误");
        }
        JsonObject order = Data.record(c, "productNo", "productName", "contactName", "contactTel", "contactMail", "contactEmail", "message",
                "mainBusiness", "businessTypeId", "services", "user2Ide", "agentName");
        String orderNo = prefix + newNumber();
        order.addProperty("orderNo", orderNo);
        order.addProperty("orderNoe", orderNo + "01");
        order.addProperty("userId", userId);
        if (c.has("user2Ide")) {
            order.add("agentId", c.get("user2Ide"));
        }
        order.addProperty("number", number);
        order.addProperty("officeCharge", office);
        order.addProperty("serviceCharge", service);
        if (product != null) {
            order.add("productId", product.get("productId"));
            order.add("productName", product.get("productName"));
            if (product.has("insuranceService")) {
                order.add("insuranceService", product.get("insuranceService"));
            }
        } else {
            order.addProperty("productId", c.integer("businessTypeId", 0));
            // An agent hired for a business names no product: the order bears the name the business
            // has in the agents' prices, which are what the hire page offers.
            JsonObject price = Data.find("servicePrices", "fbusinessId", c.str("businessTypeId"));
            if (!order.has("productName") && price != null) {
                order.add("productName", price.get("bussinessName"));
            }
        }
        order.addProperty("receiveId", product != null ? product.get("receiveId").getAsInt() : 2);
        order.addProperty("status", 0);
        order.addProperty("couponId", "");
        order.addProperty("createTime", now());
        Data.save("orders", "orderNo", order);
        JsonObject result = new JsonObject();
        result.addProperty("orderNo", orderNo);
        result.addProperty("orderNoe", orderNo + "01");
        result.add("receiveId", order.get("receiveId"));
        return result;
    }

    /** The option of the product with that attribute id (an item or an item's child), or the product. */
    private static JsonObject option(JsonObject product, String attributeId) throws Fail {
        if (attributeId.isEmpty() || attributeId.equals("0") || attributeId.equals(Data.text(product.get("productId")))) {
            return product;
        }
        if (product.has("items")) {
            for (JsonElement item : product.getAsJsonArray("items")) {
                if (Data.text(item.getAsJsonObject().get("attributeId")).equals(attributeId)) {
                    return item.getAsJsonObject();
                }
                if (item.getAsJsonObject().has("child")) {
                    for (JsonElement child : item.getAsJsonObject().getAsJsonArray("child")) {
                        if (Data.text(child.getAsJsonObject().get("attributeId")).equals(attributeId)) {
                            return child.getAsJsonObject();
                        }
                    }
                }
            }
        }
        throw new Fail(20003, "产品规格不存在");
    }

    /**
     * The order's total in fen, with the extras chosen on the pay screen. Orders other parts save
     * for this screen may give just their "total".
     */
    private static long total(JsonObject order) {
        long total = order.has("officeCharge")
                ? order.get("officeCharge").getAsLong() + order.get("serviceCharge").getAsLong()
                : order.get("total").getAsLong();
        if (Data.text(order.get("warnService")).equals("1")) {
            total += WARN_SERVICE_FEE * number(order);
        }
        if (Data.text(order.get("insurance")).equals("1")) {
            total += insurance(order);
        }
        return total;
    }

    private static long insurance(JsonObject order) {
        return order.has("insuranceService") ? order.get("insuranceService").getAsLong() * number(order) : 0;
    }

    /** A coupon of the order's user that is unused, or held for this order, and whose rule the order meets. */
    private static boolean usable(JsonObject coupon, JsonObject order) {
        String status = Data.text(coupon.get("status"));
        boolean held = status.equals("1") || Data.text(coupon.get("orderId")).equals(Data.text(order.get("orderNo")));
        return held && !status.equals("2") && fen(Data.text(coupon.get("rule"))) <= total(order);
    }

    /** Holds the coupon (or none) for the order and keeps the payable amount the check accepted. */
    private static void bindCoupon(JsonObject order, String couponId, long payable) {
        String before = Data.text(order.get("couponId"));
        if (!before.isEmpty() && !before.equals(couponId)) {
            JsonObject release = new JsonObject();
            release.addProperty("status", 1);
            release.addProperty("orderId", "");
            Data.update("coupons", "id", before, release);
        }
        if (!couponId.isEmpty()) {
            JsonObject hold = new JsonObject();
            hold.addProperty("status", 0);
            hold.add("orderId", order.get("orderNo"));
            Data.update("coupons", "id", couponId, hold);
        }
        order.addProperty("couponId", couponId);
        order.addProperty("payable", payable);
        Data.save("orders", "orderNo", order);
    }

    private static Object setOnOrder(Call c, String field) throws Fail {
        JsonObject order = unpaid(c.require("orderNo"));
        if (!Data.text(order.get("userId")).equals(c.require("userId"))) {
            throw new Fail(30004, "订单不存在");
        }
        order.addProperty(field, c.integer("status", 0) == 1 ? 1 : 0);
        order.remove("payable");
        Data.save("orders", "orderNo", order);
        return null;
    }

    private static JsonObject product(String productNo) throws Fail {
        JsonObject product = Data.find("products", "productNo", productNo);
        if (product == null) {
            throw new Fail(20002, "产品不存在");
        }
        return product;
    }

    private static JsonObject order(String orderNo) throws Fail {
        JsonObject order = Data.find("orders", "orderNo", orderNo);
        JsonObject other = order == null ? Data.find("pfbaOrders", "orderNo", orderNo) : null;
        if (other != null) {
            // An order of other businesses (AgentActions) is paid with its batch: unpaid, for the batch's total.
            order = other;
            order.addProperty("status", 0);
            order.addProperty("total", Data.findAll("pfbaOrders", "batchNo", Data.text(other.get("batchNo"))).stream()
                    .mapToLong(item -> item.get("total").getAsLong()).sum());
        }
        if (order == null) {
            throw new Fail(30004, "订单不存在");
        }
        return order;
    }

    private static JsonObject unpaid(String orderNo) throws Fail {
        JsonObject order = order(orderNo);
        if (Data.text(order.get("status")).equals("1")) {
            throw new Fail(30013, "订单已支付");
        }
        return order;
    }

    private static JsonObject user(String userId) throws Fail {
        JsonObject user = Users.byId(userId);
        if (user == null) {
            throw new Fail(10005, "用户不存在");
        }
        return user;
    }

    /** The user's balance, quandou and points; a user without a record has none. */
    private static JsonObject balances(String userId) throws Fail {
        user(userId);
        JsonObject account = Data.find("balances", "userId", userId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", userId);
            account.addProperty("balance", 0);
            account.addProperty("quandou", 0);
            account.addProperty("points", 0);
            Data.save("balances", "userId", account);
        }
        return account;
    }

    private static JsonObject count(Call c, String field) throws Fail {
        JsonObject result = new JsonObject();
        result.add("count", balances(c.require("userId")).get(field));
        return result;
    }

    private static void history(String name, String userId, String operation, String description, int type, int charge, int surplus) {
        JsonObject record = new JsonObject();
        record.addProperty("userId", userId);
        record.addProperty("operationName", operation);
        record.addProperty("operationDescription", description);
        record.addProperty("type", type);
        record.addProperty("quandouCharge", charge);
        record.addProperty("quandouSurplus", surplus);
        record.addProperty("createTime", now());
        Data.save(name, "id", record);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> records) {
        Collections.reverse(records);
        return records;
    }

    private static long charge(JsonObject option, String field) {
        return option.has(field) ? option.get(field).getAsLong() : 0;
    }

    private static int number(Call c) throws Fail {
        int number = c.integer("number", 1);
        if (number < 1) {
            throw new Fail(10001, "数量有误");
        }
        return number;
    }

    private static int number(JsonObject order) {
        return order.has("number") ? order.get("number").getAsInt() : 1;
    }

    /** An amount in yuan ("500", "500.0", "499.50") in fen. */
    private static long fen(String yuan) {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).longValue();
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String yuan(long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).toPlainString();
    }

    private static synchronized String newNumber() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", ++orderCount % 1000);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
