package stubserver.actions;

import static stubserver.StubServer.on;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.UUID;

import stubserver.Call;
import stubserver.Data;
import stubserver.Fail;
import stubserver.StubServer;
import stubserver.Users;

/**
 * Stand-in server actions of the account (log in, register, password, personal info);
 * seed data in stubs/server/data/login.json (collection "users").
 */
public final class LoginActions {

    private LoginActions() {
    }

    public static void register() {
        StubServer.Action sendCode = c -> {
            Users.sendCode(c.require("phone"));
            return null;
        };
        on("/user/tuser/sendCode", sendCode);
        on("sendCode", sendCode);

        // The URL action gets the password RSA-encrypted (RSAUtils), the gateway one as typed.
        on("/user/tuser/login", c -> loginResult(Users.login(c.require("userPhone"), Users.decrypt(c.require("userPwd")))));
        on("login", c -> loginResult(Users.login(c.require("userPhone"), c.require("userPwd"))));

        // Code login: a phone without an account gets one.
        StubServer.Action sendCheck = c -> {
            String phone = c.require("userPhone");
            Users.checkCode(phone, c.require("userPhoneCode"));
            JsonObject user = Users.byPhone(phone);
            return loginResult(user != null ? Users.view(user) : Users.register(phone, ""));
        };
        on("/user/tuser/sendCheck", sendCheck);
        on("sendCheck", sendCheck);

        on("userRegistered", c -> {
            String phone = c.require("userPhone");
            if (Users.byPhone(phone) != null) {
                throw new Fail(10004, "该手机号已注册");
            }
            Users.checkCode(phone, c.require("userPhoneCode"));
            return Users.register(phone, c.require("userPwd"));
        });

        // Succeeds only for a phone that has no account yet.
        on("searchByPhone", c -> {
            if (Users.byPhone(c.require("userPhone")) != null) {
                throw new Fail(10004, "该手机号已注册");
            }
            return null;
        });
        // Personal info: the session's user, and saves of the fields the app sends.
        on("/user/tuser/personInformation", c -> Users.view(user(c.userId())));
        on("/user/tuser/saveOrUpdateUser", c -> {
            JsonObject changes = new JsonObject();
            for (String[] pair : PROFILE_FIELDS) {
                if (c.get(pair[0]) != null) {
                    changes.add(pair[1], c.get(pair[0]));
                }
            }
            Data.update("users", "fuid", user(c.userId()).get("fuid").getAsString(), changes);
            return null;
        });
        on("/user/tuser/resetBindMail", c -> set(user(c.userId()), "userMail", c.require("fmail")));

        // Account security. A validation leaves the code for the change it guards.
        on("/user/tuser/returnValidatorStatus", c -> {
            if (!c.require("userPhoneCode").equals(Users.lastCode(c.require("phone")))) {
                throw new Fail(10003, "验证码错误");
            }
            return null;
        });
        on("/user/tuser/modifyPassword", c -> {
            String phone = c.require("phone");
            JsonObject user = Users.byPhone(phone);
            if (user == null) {
                throw new Fail(10005, "用户不存在");
            }
            Users.checkCode(phone, c.require("userCode"));
            return set(user, "userPwd", Users.decrypt(c.require("password")));
        });
        on("/user/tuser/modifyPhone", c -> {
            String phone = c.require("phone");
            JsonObject user = user(c.userId());
            if (Users.byPhone(phone) != null) {
                throw new Fail(10004, "该手机号已注册");
            }
            Users.checkCode(phone, c.require("userCode"));
            return set(user, "userPhone", phone);
        });
        on("/account/queryPayPasswordStatus", c -> {
            JsonObject status = new JsonObject();
            status.addProperty("payPasswordStatus", !Data.text(user(c.userId()).get("payPwd")).isEmpty());
            return status;
        });
        on("/account/modifyPayPassword", c -> set(user(c.userId()), "payPwd", Users.decrypt(c.require("payPassword"))));
        on("/user/deregister/save", c -> {
            JsonObject user = user(c.userId());
            Users.checkCode(Data.text(user.get("userPhone")), c.require("code"));
            Data.delete("users", "fuid", Data.text(user.get("fuid")));
            return null;
        });

        // Third-party accounts: type 0 WeChat (openIdWX/unionIdWX), 1 QQ (openIdQQ).
        on("/user/queryThirdUser", c -> {
            JsonObject user = Data.find("users", c.integer("type", 0) == 0 ? "openIdWX" : "openIdQQ", c.require("openId"));
            JsonObject result = new JsonObject();
            if (user != null) {
                result.add("user", userModel(user));
            }
            return result;
        });
        on("/user/thirdUserLogin", c -> {
            String phone = c.require("phone");
            Users.checkCode(phone, c.require("userPhoneCode"));
            JsonObject user = Users.byPhone(phone);
            if (user == null) {
                Users.register(phone, "");
                user = Users.byPhone(phone);
            }
            JsonObject result = new JsonObject();
            result.add("user", userModel(bind(user, c, true)));
            return result;
        });
        on("/user/thirdUserUnLocked", c -> bind(user(c.userId()), c, c.integer("lockedFlag", 0) == 0));

        // WeChat's OAuth (api.weixin.qq.com), as the stand-in for the WeChat sign-in: the code the
        // WeChat app hands back names the account, e.g. "wx-42" gives openid "openid-wx-42".
        on("/sns/oauth2/access_token", c -> {
            // Any code is accepted and no appid, secret or grant_type is read here, and the reply
            // holds only access_token and openid; WeChat's own endpoint rejects an invalid or
            // already used code with an errcode and also returns expires_in, refresh_token and
            // scope.
            JsonObject token = new JsonObject();
            token.addProperty("access_token", "token-" + c.require("code"));
            token.addProperty("openid", "openid-" + c.require("code"));
            return token;
        });
        // The access_token parameter is never checked here, so any openid gets a reply; WeChat's
        // own userinfo endpoint requires a valid access_token for that openid.
        on("/sns/userinfo", c -> {
            String id = c.require("openid").replaceFirst("^openid-", "");
            JsonObject info = new JsonObject();
            info.addProperty("openid", c.require("openid"));
            info.addProperty("unionid", "union-" + id);
            info.addProperty("nickname", "微信用户" + id);
            info.addProperty("headimgurl", "");
            return info;
        });

        // The older generation's form posts (mine screens): the session is userID + authKey.
        on("/sms/send", c -> {
            Users.sendCode(c.require("phone"));
            return null;
        });
        on("/app/account/login", c -> {
            String account = c.require("userMail");
            JsonObject user = Users.byPhone(account);
            if (user == null) {
                user = Data.find("users", "userMail", account);
            }
            if (user == null) {
                throw new Fail(10005, "用户不存在");
            }
            // Checked on the user found, so that an account made by mail (no phone) logs in too.
            String stored = Data.text(user.get("userPwd"));
            if (stored.isEmpty() || !stored.equals(c.require("userPwd"))) {
                throw new Fail(10006, "密码错误");
            }
            return legacyUser(user);
        });
        on("/app/account/register", c -> {
            String password = c.require("userPwd");
            if (!password.equals(c.str("userConfirmPwd"))) {
                throw new Fail(10008, "两次输入的密码不一致");
            }
            if (c.has("userMail")) {
                String mail = c.require("userMail");
                if (Data.find("users", "userMail", mail) != null) {
                    throw new Fail(10004, "该邮箱已注册");
                }
                JsonObject user = new JsonObject();
                user.addProperty("userMail", mail);
                user.addProperty("userPwd", password);
                user.addProperty("nickname", mail);
                return legacyUser(Data.save("users", "fuid", user));
            }
            String phone = c.require("userPhone");
            if (Users.byPhone(phone) != null) {
                throw new Fail(10004, "该手机号已注册");
            }
            Users.checkCode(phone, c.require("userCode"));
            Users.register(phone, password);
            return legacyUser(Users.byPhone(phone));
        });
        on("/app/account/forget-pwd", c -> {
            if (Data.find("users", "userMail", c.require("userMail")) == null) {
                throw new Fail(10005, "该邮箱未注册");
            }
            return null;
        });
        on("/app/account/forget-pwd-by-phone", c -> {
            String phone = c.require("userPhone");
            JsonObject user = Users.byPhone(phone);
            if (user == null) {
                throw new Fail(10005, "用户不存在");
            }
            if (!c.require("userPwd").equals(c.str("userConfirmPwd"))) {
                throw new Fail(10008, "两次输入的密码不一致");
            }
            Users.checkCode(phone, c.require("userCode"));
            return set(user, "userPwd", c.require("userPwd"));
        });
        on("/app/account/reset-pwd", c -> {
            JsonObject user = session(c);
            if (!Data.text(user.get("userPwd")).equals(c.str("oldPwd"))) {
                throw new Fail(10006, "原密码错误");
            }
            if (!c.require("userPwd").equals(c.str("userConfirmPwd"))) {
                throw new Fail(10008, "两次输入的密码不一致");
            }
            return set(user, "userPwd", c.require("userPwd"));
        });
        on("/app/tmmanage/get-user-info", c -> legacyUser(session(c)));
        on("/app/account/edit-user-name", c -> set(session(c), "nickname", c.require("userName")));
        on("/app/account/edit-user-mail", c -> set(session(c), "userMail", c.require("userMail")));
        on("/app/account/edit-user-phone", c -> {
            JsonObject user = session(c);
            Users.checkCode(c.require("userPhone"), c.require("userCode"));
            return set(user, "userPhone", c.require("userPhone"));
        });
        on("/app/account/upload-avatar", c -> {
            JsonObject user = session(c);
            if (c.uploads.isEmpty()) {
                throw new Fail(10001, "缺少文件");
            }
            String path = StubServer.keepUpload(c.uploads.values().iterator().next());
            set(user, "avtar", path);
            JsonObject result = new JsonObject();
            result.addProperty("pathName", path);
            return result;
        });

        // The older user centre's other screens (mine): frequent owners, feedback, contact, Q&A,
        // sending the document templates by mail.
        on("/app/account/get-fre-owners", c -> Data.findAll("freOwners", "userID", Data.text(session(c).get("fuid"))));
        on("/app/account/edit-fre-owner", c -> {
            JsonObject owner = JsonParser.parseString(c.require("owner")).getAsJsonObject();
            owner.addProperty("userID", Data.text(session(c).get("fuid")));
            if (Data.text(owner.get("ownerID")).equals("0")) {
                owner.remove("ownerID");
            }
            return Data.save("freOwners", "ownerID", owner);
        });
        on("/app/account/del-fre-owner", c -> {
            session(c);
            if (!Data.delete("freOwners", "ownerID", c.require("ownerID"))) {
                throw new Fail(10011, "申请人不存在");
            }
            return null;
        });
        on("/app/reply/add-feedback", c -> Data.save("feedbacks", "id", Data.record(c, "content", "userID")));
        on("/app/trade/custom-service-detail", c -> Data.all("customService").get(0));
        on("/app/trade/question-and-answer-list", c -> Data.all("qaTypes"));
        on("/app/account/send-attach", c -> {
            JsonObject mail = new JsonObject();
            mail.addProperty("userId", Data.text(session(c).get("fuid")));
            mail.addProperty("userMail", c.require("userMail"));
            Data.save("sentMails", "id", mail);
            return null;
        });
    }

    /** Request parameter of saveOrUpdateUser and the user field it sets. */
    private static final String[][] PROFILE_FIELDS = {{"userAvatar", "avtar"}, {"nickname", "nickname"},
            {"userSex", "userSex"}, {"userCity", "userCity"}, {"userMail", "userMail"}, {"userPhone", "userPhone"},
            {"fproId", "proid"}, {"fcityId", "cityid"}, {"fareaId", "areaid"}, {"farea", "userArea"},
            {"fprovince", "userProvince"}, {"realname", "realname"}, {"fwork", "fwork"}, {"fagencies", "fagencies"}};

    /** The user with this id, or a Fail. */
    static JsonObject user(String fuid) throws Fail {
        JsonObject user = Users.byId(fuid);
        if (user == null) {
            throw new Fail(10005, "用户不存在");
        }
        return user;
    }

    /** Sets one field of the user; the reply of a save has no data. */
    static Object set(JsonObject user, String field, String value) {
        JsonObject changes = new JsonObject();
        changes.addProperty(field, value);
        Data.update("users", "fuid", Data.text(user.get("fuid")), changes);
        return null;
    }

    /** Binds (or with bind false unbinds) the request's third-party account to the user. */
    static JsonObject bind(JsonObject user, Call c, boolean bind) throws Fail {
        String fuid = Data.text(user.get("fuid"));
        JsonObject changes = new JsonObject();
        if (c.integer("type", 0) == 0) {
            changes.addProperty("openIdWX", bind ? c.require("openId") : "");
            changes.addProperty("unionIdWX", bind ? c.str("unionId") : "");
        } else {
            changes.addProperty("openIdQQ", bind ? c.require("openId") : "");
        }
        if (bind) {
            JsonObject other = Data.find("users", changes.has("openIdQQ") ? "openIdQQ" : "openIdWX", c.require("openId"));
            if (other != null && !Data.text(other.get("fuid")).equals(fuid)) {
                throw new Fail(10009, "该账号已绑定其它用户");
            }
        }
        return Data.update("users", "fuid", fuid, changes);
    }

    /** A user as the third-party replies give it (usercenter.model.UserModel). */
    static JsonObject userModel(JsonObject user) {
        JsonObject m = new JsonObject();
        String[][] names = {{"fuid", "userIde"}, {"nickname", "userName"}, {"userPhone", "phone"}, {"userMail", "userMail"},
                {"avtar", "userAvatar"}, {"is_agent", "isAgent"}, {"ftype", "type"}, {"userSex", "sex"}, {"proid", "proId"},
                {"cityid", "cityId"}, {"areaid", "areaId"}, {"userProvince", "province"}, {"userCity", "city"},
                {"userArea", "area"}, {"openIdQQ", "openIdQQ"}, {"openIdWX", "openIdWX"}, {"unionIdWX", "unionIdWX"}};
        for (String[] n : names) {
            if (user.has(n[0])) {
                m.add(n[1], user.get(n[0]));
            }
        }
        m.addProperty("easemobUser", "0");
        return m;
    }

    /** The legacy session: the user whose authKey the request carries with its userID. */
    static JsonObject session(Call c) throws Fail {
        JsonObject user = Users.byId(c.str("userID"));
        if (user == null || Data.text(user.get("authKey")).isEmpty() || !Data.text(user.get("authKey")).equals(c.str("authKey"))) {
            throw new Fail(10010, "请先登录");
        }
        return user;
    }

    /** A legacy login reply (mine.LoginActivity.LoginResult), opening a session (new authKey). */
    static JsonObject legacyUser(JsonObject user) {
        if (Data.text(user.get("authKey")).isEmpty()) {
            set(user, "authKey", UUID.randomUUID().toString());
            user = Users.byId(Data.text(user.get("fuid")));
        }
        JsonObject r = new JsonObject();
        r.addProperty("userID", Integer.parseInt(Data.text(user.get("fuid"))));
        r.addProperty("userName", Data.text(user.get("nickname")));
        r.addProperty("userMail", Data.text(user.get("userMail")));
        r.addProperty("userPhone", Data.text(user.get("userPhone")));
        r.addProperty("userAvatar", Data.text(user.get("avtar")));
        r.addProperty("authKey", Data.text(user.get("authKey")));
        r.addProperty("isAgent", user.has("is_agent") ? user.get("is_agent").getAsInt() : 0);
        return r;
    }

    /** The login reply (LoginUserInfoModel): the user, and its id and city at the top. */
    static JsonObject loginResult(JsonObject user) {
        JsonObject result = new JsonObject();
        result.add("user", user);
        result.add("id", user.get("fuid"));
        result.addProperty("cityId", user.has("cityid") ? Data.text(user.get("cityid")) : "0");
        result.addProperty("cityName", Data.text(user.get("userCity")));
        JsonObject stored = Users.byId(Data.text(user.get("fuid")));
        result.addProperty("isSetPwd", stored != null && !Data.text(stored.get("userPwd")).isEmpty());
        result.addProperty("userType", "personal");
        result.addProperty("message", "登录成功");
        return result;
    }
}
