package stubserver.actions;

import static stubserver.StubServer.on;

import com.google.gson.JsonObject;

import stubserver.Data;
import stubserver.Fail;
import stubserver.StubServer;
import stubserver.Users;

/**
 * Stand-in server actions of jobs 4, 5, 25 and 26 (log in, register, password, personal info);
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
