/*
 * Checks the message endpoints beneath the screens, calling the app's MMObjectAdapter and
 * MMActionAdapter directly and blocking on Reply and ActionReply for each answer. Messages are
 * seeded into the stub's innerMessages table. personal reads the first page of a user's list and
 * counts reads both unread totals, while action marks a message read or deletes it and returns the
 * server's answer text. A plain Application is configured, so the app's own Application class is
 * not used.
 */
package com.dream.ipm.usercenter.msgcenter;

import static com.dream.ipm.testsupport.Reply.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.testsupport.ActionReply;
import com.dream.ipm.testsupport.Reply;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.MessageCountModel;
import com.dream.ipm.usercenter.model.MessageModel;
import com.dream.ipm.usercenter.model.MessageResult;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubserver.Data;

/**
 * The rules the message centre rests on, through the app's adapters and models: a user gets only
 * their own messages of the tab's kind, newest first, and the unread counts of both kinds; a
 * message read no longer counts, one deleted is gone and can't be deleted twice.
 */
@Config(application = Application.class)
public class MessageRulesTest extends StubServerTest {

    /**
     * Kind 1 feeds the personal list and sysCount, and kind 2 feeds only manaCount. Every message
     * shares one timestamp, so newest first here means saved last.
     */
    private static void message(String userId, int kind, String title, int hasRead) {
        JsonObject message = new JsonObject();
        message.addProperty("userId", userId);
        message.addProperty("kind", kind);
        message.addProperty("type", 1);
        message.addProperty("title", title);
        message.addProperty("content", title);
        message.addProperty("time", "2024-04-01 10:00:00");
        message.addProperty("hasRead", hasRead);
        Data.save("innerMessages", "id", message);
    }

    /**
     * Runs a query through the object adapter with no activity and waits on the reply. The caller
     * casts the returned model to the class it passed in.
     */
    private static Object refresh(String url, HashMap<String, Object> params, Class<?> model) {
        Reply reply = new Reply();
        new MMObjectAdapter(null).refreshDeep("1.0", url, params, model, reply);
        return reply.await().model;
    }

    /**
     * The action adapter gets a freshly built bare activity on every call. The string returned is
     * the one the reply held when it completed, ok on success.
     */
    private static String action(String url, HashMap<String, Object> params) {
        ActionReply reply = new ActionReply();
        new MMActionAdapter(Robolectric.buildActivity(Activity.class).setup().get()).actionDeep("1.0", url, params, reply);
        return reply.await();
    }

    /**
     * One page of 20 covers every case here, since no user is given more than three messages.
     */
    private static ArrayList<MessageModel> personal(String userId) {
        return ((MessageResult) refresh("https://api.example/common/getInnerMsgList",
                params("pageNo", 1, "pageSize", 20, "userId", userId), MessageResult.class)).getList();
    }

    private static MessageCountModel counts(String userId) {
        return (MessageCountModel) refresh("https://api.example/common/getInnerMsgCount", params("userId", userId), MessageCountModel.class);
    }

    @Test
    public void ownMessagesOfTheKindNewestFirstAndReadOnesNoLongerCount() {
        // Two kind-1 messages and one kind-2 for 41001, plus one of 41002's. The list may hold
        // only 41001's two kind-1 messages.
        message("41001", 1, "第一条", 0);
        message("41001", 2, "业务", 0);
        message("41001", 1, "第二条", 0);
        message("41002", 1, "别人的", 0);

        ArrayList<MessageModel> messages = personal("41001");
        assertEquals(2, messages.size());
        // 第二条 was saved after 第一条, so it heads the list.
        assertEquals("第二条", messages.get(0).getTitle());
        assertEquals(2, counts("41001").getSysCount());
        assertEquals(1, counts("41001").getManaCount());

        // Marks the first message read. It still heads the list, now with hasRead 1, and sysCount
        // drops from 2 to 1.
        assertEquals("ok", action("https://service.example/common/updateMsgRead", params("id", messages.get(0).getId())));
        assertEquals(1, personal("41001").get(0).getHasRead());
        assertEquals(1, counts("41001").getSysCount());
        // 41002's count stays at 1, so the read mark touched only the one message.
        assertEquals(1, counts("41002").getSysCount());
    }

    @Test
    public void deletedMessageIsGoneAndCannotBeDeletedAgain() {
        message("41003", 1, "要删的", 0);
        // The id is taken from the list, since the stub assigns it when saving.
        int id = personal("41003").get(0).getId();

        assertEquals("ok", action("https://api.example/common/updateMsgDelete", params("id", id)));
        assertTrue(personal("41003").isEmpty());
        assertEquals(0, counts("41003").getSysCount());
        // A second delete of the same id answers with the server's error text instead of ok.
        assertEquals("消息不存在", action("https://api.example/common/updateMsgDelete", params("id", id)));
    }
}
