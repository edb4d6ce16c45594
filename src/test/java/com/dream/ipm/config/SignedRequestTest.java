/*
 * Sends requests through MMObjectAdapter to the server and records how each ends in a Reply, which
 * each test awaits before checking its model, code, message and server-error flag. The URL-action
 * cases differ only in URL, type parameter and reply handler; the gateway case sends one action
 * twice with different model classes.
 */
package com.dream.ipm.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.data.VersionBean;
import com.dream.ipm.testsupport.Reply;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.BaseResultModel;

import android.app.Application;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A URL action goes out signed through MMObjectAdapter and DeepApiHelper, and each outcome
 * reaches the handler as DeepApiHelper says; a gateway action's failure as NewApiHelper's callbacks
 * say.
 */
@Config(application = Application.class)
public class SignedRequestTest extends StubServerTest {

    /**
     * Sends one request with version 1.0 and the given type, asking for a VersionBean, and blocks
     * until the reply has an outcome; the adapter is built with no context.
     */
    private static Reply refresh(String url, String type, Reply reply) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        new MMObjectAdapter(null).refreshDeep("1.0", url, params, VersionBean.class, reply);
        return reply.await();
    }

    @Test
    public void signedRequestGetsTheReplyAsItsModel() {
        Reply reply = refresh("https://api.example/common/queryVersion", "ANDROID_1.0.0_device", new Reply());

        VersionBean version = (VersionBean) reply.model;
        assertNull(reply.serverError);
        assertEquals("1.0.0", version.getVersionTitle());
        assertEquals("1", version.getNowVersion());
    }

    @Test
    public void codeOtherThan9091IsAServerError() {
        Reply reply = refresh("https://api.example/common/noSuchAction", "ANDROID_1_x", new Reply());

        assertTrue(reply.serverError);
        assertEquals(4004, reply.code);
        assertNull(reply.model);
    }

    /**
     * Code 20001 arrives with its message but with the server-error flag false, so a handler can
     * tell this answer from transport and parse failures.
     */
    @Test
    public void businessSubCodeIsNotAServerError() {
        Reply reply = refresh("https://api.example/common/queryVersion", "IOS_1_x", new Reply());

        assertFalse(reply.serverError);
        assertEquals(20001, reply.code);
        assertEquals("没有版本信息", reply.message);
    }

    @Test
    public void unparseableBodyIsError80002() {
        // A reply cut off after its first bytes.
        Reply reply = refresh("https://api.example/common/queryVersion", "ANDROID_1_x", new Reply() {
            // preHandle sees the raw body before parsing; keeping only 20 characters leaves JSON
            // that cannot be parsed.
            @Override
            public String preHandle(String resultStr) {
                return resultStr.substring(0, 20);
            }
        });

        assertTrue(reply.serverError);
        assertEquals(80002, reply.code);
        assertEquals("数据解析错误", reply.message);
    }

    /**
     * One gateway failure reaches the handler two ways by model class: BaseResultModel carries it
     * as a failed model, while VersionBean gets no model and the message through the error path,
     * with the server-error flag false.
     */
    @Test
    public void gatewayFailureComesInAResultModelElseToOnError() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userPhone", "13800000001");
        Reply asModel = new Reply();
        new MMObjectAdapter(null).refresh("searchByPhone", params, BaseResultModel.class, asModel);
        Reply asError = new Reply();
        new MMObjectAdapter(null).refresh("searchByPhone", params, VersionBean.class, asError);

        BaseResultModel model = (BaseResultModel) asModel.await().model;
        assertFalse(model.isSuccess());
        assertEquals("该手机号已注册", model.getErrorMessage());
        assertNull(asError.await().model);
        assertFalse(asError.serverError);
        assertEquals("该手机号已注册", asError.message);
    }

    @Test
    public void networkFailureIsError80001() {
        // Nothing listens on port 1.
        Reply reply = refresh("https://api.example:1/common/queryVersion", "ANDROID_1_x", new Reply());

        assertTrue(reply.serverError);
        assertEquals(80001, reply.code);
        assertEquals("网络错误", reply.message);
    }
}
