package stubserver.actions;

import static stubserver.StubServer.on;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import stubserver.Call;
import stubserver.Data;
import stubserver.Fail;
import stubserver.StubServer;

/**
 * Stand-in server actions of the older trademark management and EasyTM home,
 * legacy form posts; seed data in stubs/server/data/legacy.json.
 * <p>
 * A managed trademark ("tmManageItems") is a TmBean record of its owner (tmmiUID, a user's fuid).
 * Marks are added by number, or by company, from the trademark register (the search part's
 * "brands"). The list and export name their user by authKey in the URL, the company search by
 * userID and authKey; the other requests name none, and are answered for the user whose key the
 * server last saw, as a session would. Uploaded document images ("tmmiFiles") get a fileID; a
 * mark's attachments are JSON lists as text ("[]" when it has none).
 */
public final class LegacyActions {

	/** How many marks one user may manage. */
	private static final int MAX_MANAGED = 100;

	/** The register's status names as the management list's status codes. */
	private static final String[][] STATUS = {{"注册申请中", "1"}, {"初审公告", "2"}, {"已注册", "3"},
			{"驳回待复审", "4"}, {"驳回复审中", "5"}, {"商标无效", "24"}};

	/** The user of the last request that carried a valid key. */
	private static String sessionUser = "";

	private LegacyActions() {
	}

	public static void register() {
		// Trademark management.
		on("/app/tmmanage/get-tm-manage-item-list", c -> itemsOf(keyUser(c, "authKey")));
		on("/app/tmmanage/export-excel", c -> {
			String user = keyUser(c, "authKey");
			JsonObject export = new JsonObject();
			export.addProperty("userID", user);
			export.addProperty("count", itemsOf(user).size());
			export.addProperty("mail", Data.text(LoginActions.user(user).get("userMail")));
			return Data.save("tmManageExports", "id", export);
		});
		on("/app/tmmanage/add-tm-manage-item", c -> {
			String user = session();
			String code = c.require("code");
			JsonObject brand = Data.find("brands", "regNo", code);
			if (brand == null) {
				throw new Fail(10020, "未查询到该商标");
			}
			if (owned(user, code)) {
				throw new Fail(10021, "该商标已在管理列表中");
			}
			add(user, brand);
			return itemsOf(user);
		});
		on("/app/tmmanage/detail", c -> item(c.require("tmmiID")));
		on("/app/tmmanage/edit-tm-manage-item", c -> {
			JsonObject tmmi = JsonParser.parseString(c.require("tmmi")).getAsJsonObject();
			JsonObject stored = item(Data.text(tmmi.get("tmmiID")));
			tmmi.add("tmmiUID", stored.get("tmmiUID"));
			return Data.save("tmManageItems", "tmmiID", tmmi);
		});
		on("/app/tmmanage/delete-manage-item", c -> {
			if (!Data.delete("tmManageItems", "tmmiID", c.require("tmmiID"))) {
				throw new Fail(10022, "商标不存在");
			}
			return null;
		});
		on("/app/tmmanage/upload-file-for-tmmi", c -> {
			if (c.uploads.isEmpty()) {
				throw new Fail(10001, "缺少文件");
			}
			JsonObject file = new JsonObject();
			file.addProperty("fileID", UUID.randomUUID().toString().substring(0, 12));
			file.addProperty("type", c.str("type"));
			file.addProperty("userID", session());
			file.addProperty("url", StubServer.keepUpload(c.uploads.values().iterator().next()));
			return Data.text(Data.save("tmmiFiles", "fileID", file).get("fileID"));
		});
		on("/app/tmmanage/findcompany", c -> {
			keyUser(c, "autherKey");
			String name = c.require("name");
			Set<String> companies = new LinkedHashSet<>();
			for (JsonObject brand : Data.all("brands")) {
				if (Data.text(brand.get("applicant")).contains(name)) {
					companies.add(Data.text(brand.get("applicant")));
				}
			}
			if (companies.isEmpty()) {
				throw new Fail(10023, "没有相关数据");
			}
			return companies;
		});
		on("/app/tmmanage/addcompany", c -> {
			String user = session();
			int added = 0;
			for (JsonElement company : JsonParser.parseString(c.require("company")).getAsJsonArray()) {
				for (JsonObject brand : Data.findAll("brands", "applicant", company.getAsString())) {
					if (!owned(user, Data.text(brand.get("regNo")))) {
						if (itemsOf(user).size() >= MAX_MANAGED) {
							throw new Fail(10024, "超过可管理数量");
						}
						add(user, brand);
						added++;
					}
				}
			}
			return String.valueOf(added);
		});

		// The EasyTM home's questions and carousel, and the device token of push.
		on("/app/config/asklist", c -> Data.all("askList"));
		on("/app/config/imglist", c -> Data.all("imgList"));
		on("/app/account/update-user", c -> {
			JsonObject token = new JsonObject();
			token.addProperty("userID", session());
			token.addProperty("userDeviceToken", c.require("userDeviceToken"));
			return Data.save("deviceTokens", "userID", token);
		});
	}

	/** The user whose key the request carries (under keyName, with userID when it sends one). */
	private static String keyUser(Call c, String keyName) throws Fail {
		JsonObject user = Data.find("users", "authKey", c.str(keyName));
		if (c.str(keyName).isEmpty() || user == null
				|| (c.has("userID") && !Data.text(user.get("fuid")).equals(c.str("userID")))) {
			throw new Fail(10010, "请先登录");
		}
		sessionUser = Data.text(user.get("fuid"));
		return sessionUser;
	}

	private static String session() throws Fail {
		if (sessionUser.isEmpty()) {
			throw new Fail(10010, "请先登录");
		}
		return sessionUser;
	}

	private static List<JsonObject> itemsOf(String user) {
		return Data.findAll("tmManageItems", "tmmiUID", user);
	}

	private static boolean owned(String user, String regNo) {
		for (JsonObject item : itemsOf(user)) {
			if (Data.text(item.get("tmmiNum")).equals(regNo)) {
				return true;
			}
		}
		return false;
	}

	private static JsonObject item(String tmmiID) throws Fail {
		JsonObject item = Data.find("tmManageItems", "tmmiID", tmmiID);
		if (item == null) {
			throw new Fail(10022, "商标不存在");
		}
		return item;
	}

	/** A managed mark of the user made from a register entry (every text field set, "" if none). */
	private static void add(String user, JsonObject brand) {
		JsonObject item = new JsonObject();
		item.addProperty("tmmiName", Data.text(brand.get("name")));
		item.addProperty("tmmiPic", Data.text(brand.get("logo")));
		item.addProperty("tmmiNum", Integer.parseInt(Data.text(brand.get("regNo"))));
		item.addProperty("tmmiType", Integer.parseInt(Data.text(brand.get("cls"))));
		int status = 25;
		for (String[] s : STATUS) {
			if (s[0].equals(Data.text(brand.get("status")))) {
				status = Integer.parseInt(s[1]);
			}
		}
		item.addProperty("tmmiStatus", status);
		item.addProperty("tmmiShenQingTime", seconds(brand, "appDate"));
		item.addProperty("tmmiGongGaoTime", seconds(brand, "noticeDate"));
		item.addProperty("tmmiYiYiJieZhiTime", 0);
		item.addProperty("tmmiRegTime", seconds(brand, "regDate"));
		item.addProperty("tmmiBoHuiShouWenTime", 0);
		item.addProperty("tmmiBoHuiFuShenJueXianTime", 0);
		item.addProperty("tmmiZhuanYongTime", seconds(brand, "privateEnd"));
		item.addProperty("tmmiOwnerName", Data.text(brand.get("applicant")));
		item.addProperty("tmmiAddress", Data.text(brand.get("address")));
		item.addProperty("tmmiDaiLi", Data.text(brand.get("agency")));
		StringBuilder goods = new StringBuilder();
		JsonArray list = brand.has("goods") ? brand.getAsJsonArray("goods") : new JsonArray();
		for (JsonElement g : list) {
			goods.append(goods.length() == 0 ? "" : "，").append(Data.text(g.getAsJsonObject().get("name")));
		}
		item.addProperty("tmmiFuWu", goods.toString());
		for (String field : new String[] {"tmmiHeZhui", "tmmiBaoHu", "tmmiXiangSi", "tmmiBeiZhu"}) {
			item.addProperty(field, "");
		}
		// No attachment yet: an empty JSON list, as the upload screen parses and adds to it.
		for (String field : new String[] {"tmmiGuanFangFaWenAttachment", "tmmiJiaoGuanWenJianAttachment", "tmmiShiYongJiLuAttachment"}) {
			item.addProperty(field, "[]");
		}
		item.addProperty("tmmiUID", Integer.parseInt(user));
		item.addProperty("tmmiIsLiked", 0);
		Data.save("tmManageItems", "tmmiID", item);
	}

	/** A register date (yyyy-MM-dd) as seconds since the epoch, 0 when it has none. */
	private static int seconds(JsonObject brand, String field) {
		String date = Data.text(brand.get(field));
		if (date.isEmpty()) {
			return 0;
		}
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
			return (int) (format.parse(date).getTime() / 1000);
		} catch (Exception e) {
			return 0;
		}
	}
}
