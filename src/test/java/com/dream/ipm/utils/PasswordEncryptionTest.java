/*
 * Walks one account through the stub server: it sends a code to a phone, registers with that code
 * and a password, then logs in twice through the gateway login call. Each call is given its own
 * Reply, and `await()` returns it once the answer is filled in. The right password gives back the
 * registered user's fuid. The wrong one gives no model and an error message.
 */
package com.dream.ipm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.testsupport.Reply;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.UserResiterModel;
import com.google.gson.JsonObject;

import android.app.Application;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.Users;

/**
 * Passwords travel RSA-encrypted with the app's public key; the server decrypts them to check a
 * login.
 */
@Config(application = Application.class)
public class PasswordEncryptionTest extends StubServerTest {

    @Test
    public void registeredUserLogsInOnlyWithTheRightPassword() {
        String phone = "13912345678";
        HashMap<String, String> code = new HashMap<>();
        code.put("phone", phone);
        Reply sent = new Reply();
        new MMObjectAdapter(null).refresh("sendCode", code, BaseResultModel.class, sent);
        assertTrue(((BaseResultModel) sent.await().model).isSuccess());

        HashMap<String, String> register = new HashMap<>();
        register.put("userPhone", phone);
        // Registration needs the code that `sendCode` produced for this same phone, so the send
        // step must come first.
        register.put("userPhoneCode", Users.lastCode(phone));
        register.put("userPwd", "pw-2024");
        Reply registered = new Reply();
        new MMObjectAdapter(null).refresh("userRegistered", register, UserResiterModel.class, registered);
        UserResiterModel user = (UserResiterModel) registered.await().model;
        assertTrue(user.isSuccess());
        assertFalse(user.getFuid().isEmpty());

        Reply right = login(phone, "pw-2024");
        JsonObject data = (JsonObject) right.model;
        // The fuid from the login must equal the one registration returned, which ties the login
        // to the new account.
        assertEquals(user.getFuid(), data.getAsJsonObject("user").get("fuid").getAsString());

        Reply wrong = login(phone, "pw-2025");
        // A wrong password is a normal failed answer, not a server error: there is no model,
        // `serverError` stays false and the message says why.
        assertNull(wrong.model);
        assertFalse(wrong.serverError);
        assertEquals("密码错误", wrong.message);
    }

    /** As LoginRegisterFragment.loginWithPassword sends it. */
    private static Reply login(String phone, String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userPhone", phone);
        // The password is encrypted before it goes out; the server side has to decrypt it to
        // compare.
        params.put("userPwd", RSAUtils.getRsaPassWord(password));
        Reply reply = new Reply();
        // Login goes through `refreshDeep` with a version and a full URL, unlike the register and
        // code calls, which use `refresh` with an action name.
        new MMObjectAdapter(null).refreshDeep("1.0", "https://gateway.example/user/tuser/login", params, JsonObject.class, reply);
        return reply.await();
    }
}
