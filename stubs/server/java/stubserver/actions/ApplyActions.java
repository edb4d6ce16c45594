package stubserver.actions;

import static stubserver.StubServer.on;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Call;
import stubserver.Data;
import stubserver.Fail;
import stubserver.Users;

/**
 * Stand-in server actions of jobs 11-13 (self apply, agent apply); seed data in
 * stubs/server/data/apply.json: "recommends" (the classes and goods recommended for an industry),
 * "applicants" (the users' applicants), and the orders placed here, "tmOrders".
 */
public final class ApplyActions {

    private ApplyActions() {
    }

    public static void register() {
        // The trademark image made from a name: a stand-in can't draw, so the image is an address
        // that names the text; generating the same name again gives the same image.
        on("/upload/generateImages", c -> {
            String content = c.require("content").trim();
            if (content.isEmpty()) {
                throw new Fail(30001, "商标名称不能为空");
            }
            String path = "upload/brand/" + Integer.toHexString(content.hashCode()) + ".png";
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
            order.addProperty("orderNo", "ZN" + (20000 + Data.all("tmOrders").size() + 1));
            order.addProperty("orderNoe", order.get("orderNo").getAsString() + "-1");
            order.addProperty("status", "unpaid");
            Data.save("tmOrders", "orderNo", order);
            result.put("status", "000");
            result.put("orderId", order.get("orderNo").getAsString());
            result.put("bookType", c.integer("bookType", 1));
            return result;
        });

        // The classes of a saved order changed by its user, or by the agent that placed it.
        on("/order/editUserDiplomatsCgs", c -> editOrderClasses(c, false));
        on("/order/editAgentDiplomatsCgs", c -> editOrderClasses(c, true));
    }

    private static Object editOrderClasses(Call c, boolean agent) throws Fail {
        JsonObject order = Data.find("tmOrders", "orderNoe", c.require("orderNoe"));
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
        Data.update("tmOrders", "orderNo", Data.text(order.get("orderNo")), changes);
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
