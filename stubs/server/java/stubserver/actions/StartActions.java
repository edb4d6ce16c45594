package stubserver.actions;

import static stubserver.StubServer.on;
import static stubserver.StubServer.open;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Data;
import stubserver.Fail;
import stubserver.StubServer;
import stubserver.Users;

/**
 * Stand-in server actions of the start, the main screen and the clock; seed data
 * in stubs/server/data/start.json.
 */
public final class StartActions {

    private StartActions() {
    }

    public static void register() {
        // DeepApiHelper.fetchTimeOffset posts this one unsigned.
        open("/common/getTimestamp", c -> map("timestamp", System.currentTimeMillis()));

        on("/common/dicQueryServiceList", c -> map("list", Data.list("dics", c, "serviceName")));
        on("/product/niceNiceList", c -> map("list", Data.list("nices", c, "cgparent", "dirlevel")));
        on("/common/cityCityList", c -> map("list", Data.list("cities", c, "parent", "level")));
        on("/common/queryRegionsMills", c -> map("list", Data.list("warnCities", c, "parent", "level")));
        on("/product/brandGetRegList", c -> map("list", Data.list("businesses", c, "parent", "dirlevel")));
        on("/common/getBrandRegions", c -> Data.list("brandRegions", c, "parent", "level"));

        StubServer.Action ads = c -> map("list", Data.list("ads", c, "platform", "position", "bannerPosition"));
        on("/common/carouselList/V11", ads);
        on("carouselList", ads);

        // The news list, a page of the requested size; the home page's order marquee.
        on("/common/getNewsList", c -> Data.page("news", c));
        on("/common/scrollMsg", c -> Data.all("orderNotices"));

        // type is "<PLATFORM>_<versionName>_<device id>"; the newest version of that platform answers.
        on("/common/queryVersion", c -> {
            String platform = c.str("type").split("_")[0];
            List<JsonObject> versions = Data.findAll("versions", "platform", platform);
            if (versions.isEmpty()) {
                throw new Fail(20001, "没有版本信息");
            }
            return versions.get(versions.size() - 1);
        });

        // For each asked type, its newest agreement: status 1 until the user agreed to it, then 0.
        on("/user/queryAgreementStatus", c -> {
            String user = c.require("userId");
            List<JsonObject> result = new ArrayList<>();
            for (String type : c.str("types").split(",")) {
                List<JsonObject> agreements = Data.findAll("agreements", "type", type.trim());
                if (agreements.isEmpty()) {
                    continue;
                }
                JsonObject latest = agreements.get(agreements.size() - 1);
                String id = Data.text(latest.get("agreementId"));
                boolean agreed = false;
                for (JsonObject a : Data.findAll("agreed", "userId", user)) {
                    agreed |= Data.text(a.get("agreementId")).equals(id);
                }
                latest.addProperty("status", agreed ? 0 : 1);
                result.add(latest);
            }
            return result;
        });

        on("/user/userAgree", c -> {
            String user = c.require("userId");
            for (String id : c.require("agreementIds").split(",")) {
                if (!id.trim().isEmpty()) {
                    JsonObject agreed = new JsonObject();
                    agreed.addProperty("userId", user);
                    agreed.addProperty("agreementId", id.trim());
                    Data.save("agreed", "id", agreed);
                }
            }
            return map("code", 0);
        });

        // The gift shows to agents while a campaign runs.
        on("/legend4/openWorkbench", c -> {
            JsonObject user = Users.byId(c.userId());
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            boolean agent = user != null && Data.text(user.get("is_agent")).matches("1|4");
            for (JsonObject gift : Data.all("workbenchGifts")) {
                String start = Data.text(gift.get("startTime"));
                String end = Data.text(gift.get("endTime"));
                gift.addProperty("show", agent && today.compareTo(start) >= 0 && today.compareTo(end) <= 0);
                if (gift.get("show").getAsBoolean()) {
                    return gift;
                }
            }
            return map("show", false);
        });

        // Opens the account of that type once; asking again changes nothing.
        on("/soraka/newAccount", c -> {
            String user = c.require("userId");
            String type = c.require("accountType");
            for (JsonObject account : Data.findAll("accounts", "userId", user)) {
                if (Data.text(account.get("accountType")).equals(type)) {
                    return null;
                }
            }
            JsonObject account = Data.record(c, "userId", "accountType");
            account.addProperty("balance", 0);
            Data.save("accounts", "accountId", account);
            return null;
        });

        on("/user/hhrInformation", c -> {
            JsonObject partner = Data.find("partners", "userId", c.userId());
            if (partner == null) {
                throw new Fail(20002, "不是合伙人");
            }
            return partner;
        });

        on("/user/updateUserTokenByUserId", c -> {
            JsonObject changes = new JsonObject();
            changes.addProperty("fdrive_token", c.str("userDeviceToken"));
            if (Data.update("users", "fuid", c.userId(), changes) == null) {
                throw new Fail(10005, "用户不存在");
            }
            return null;
        });

    }

    static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
