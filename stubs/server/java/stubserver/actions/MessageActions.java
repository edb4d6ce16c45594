package stubserver.actions;

import static stubserver.StubServer.on;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Call;
import stubserver.Data;
import stubserver.Fail;
import stubserver.StubServer;

/**
 * Stand-in server actions of the message centre, notice settings, feedback and the files to
 * download; seed data in stubs/server/data/message.json.
 * <p>
 * The message centre's messages are "innerMessages" (id, userId, kind 1 personal or 2 business
 * management, type, title, content, time, hasRead), newest first; a read one has hasRead 1 and
 * a deleted one is gone. The notice settings of a user: the message types switched off
 * ("msgTypeOff": userId, messageType), the monitor notice channels (the start part's
 * "noticeConfigs", made from "noticeConfigDefaults"), auto renewal ("autoRenewals") and the trade
 * notices ("tradeNotices": userId, msgType, msgStatus). Feedback goes to "feedbacks". The files
 * of "downloadFiles" (path, pages) are served as PDFs with that many pages.
 */
public final class MessageActions {

    private MessageActions() {
    }

    public static void register() {
        // The message centre.
        on("/common/getInnerMsgList", c -> messages(c, 1));
        on("/common/getInnerOperManaMsg", c -> messages(c, 2));
        on("/common/getInnerMsgCount", c -> {
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("sysCount", unread(c.userId(), 1));
            counts.put("manaCount", unread(c.userId(), 2));
            counts.put("qzdCount", 0);
            return counts;
        });
        on("/common/updateMsgRead", c -> {
            JsonObject read = new JsonObject();
            read.addProperty("hasRead", 1);
            if (Data.update("innerMessages", "id", c.require("id"), read) == null) {
                throw new Fail(10005, "消息不存在");
            }
            return null;
        });
        on("/common/updateMsgDelete", c -> {
            if (!Data.delete("innerMessages", "id", c.require("id"))) {
                throw new Fail(10005, "消息不存在");
            }
            return null;
        });

        // The notice settings.
        on("/user/queryUserMsgType", c -> Data.findAll("msgTypeOff", "userId", c.require("userId")));
        on("/user/updateUserMsgType", c -> {
            String user = c.require("userId");
            String type = c.require("messageType");
            for (JsonObject off : Data.findAll("msgTypeOff", "userId", user)) {
                if (Data.text(off.get("messageType")).equals(type)) {
                    Data.delete("msgTypeOff", "id", Data.text(off.get("id")));
                }
            }
            if (c.integer("switchType", 1) == 0) {
                JsonObject off = new JsonObject();
                off.addProperty("userId", user);
                off.addProperty("messageType", Integer.parseInt(type));
                Data.save("msgTypeOff", "id", off);
            }
            return null;
        });
        // Read as the start part's action does (made with the defaults on first use); a channel
        // sent along (isApp, isPhone, isWeChat, email) is saved first.
        on("/trademarkmonitor/notificationConfig", c -> {
            String user = c.require("userId");
            JsonObject config = Data.find("noticeConfigs", "userId", user);
            if (config == null) {
                config = Data.all("noticeConfigDefaults").get(0);
                config.addProperty("userId", user);
            }
            String[][] channels = {{"isApp", "isApp"}, {"isPhone", "isPhone"}, {"isWeChat", "isWechat"}, {"email", "email"}};
            for (String[] channel : channels) {
                if (c.get(channel[0]) != null) {
                    config.addProperty(channel[1], c.str(channel[0]));
                }
            }
            return Data.save("noticeConfigs", "configId", config);
        });
        on("/soraka/autoRenewal", c -> {
            String user = c.require("userId");
            JsonObject renewal = Data.find("autoRenewals", "userId", user);
            if (renewal == null) {
                renewal = new JsonObject();
                renewal.addProperty("userId", user);
                renewal.addProperty("isAutoRenew", 0);
            }
            if (c.has("state")) {
                renewal.addProperty("isAutoRenew", c.integer("state", 0));
                Data.save("autoRenewals", "userId", renewal);
            }
            return renewal;
        });
        on("/source/sourcebj/queryMsgStatus", c -> Data.findAll("tradeNotices", "userId", c.require("userId")));
        on("/source/sourcebj/updateMsgStatus", c -> {
            String user = c.require("userId");
            JsonElement changes = c.get("updateMsgData");
            if (changes == null || !changes.isJsonArray()) {
                throw new Fail(10001, "缺少参数 updateMsgData");
            }
            for (JsonElement change : changes.getAsJsonArray()) {
                String type = Data.text(change.getAsJsonObject().get("msgType"));
                JsonObject notice = new JsonObject();
                notice.addProperty("id", user + "-" + type);
                notice.addProperty("userId", user);
                notice.addProperty("msgType", Integer.parseInt(type));
                notice.add("msgStatus", change.getAsJsonObject().get("msgStatus"));
                Data.save("tradeNotices", "id", notice);
            }
            return null;
        });

        // Feedback.
        on("/user/tuser/inAgentfacebackSave", c -> {
            JsonObject feedback = Data.record(c, "userId", "content");
            feedback.addProperty("content", c.require("content"));
            feedback.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            return Data.save("feedbacks", "id", feedback);
        });

        // The files to download.
        for (JsonObject file : Data.all("downloadFiles")) {
            StubServer.putFile(Data.text(file.get("path")), pdf(file.get("pages").getAsInt()));
        }
    }

    /** One page of the user's messages of a kind, newest first. */
    private static Map<String, Object> messages(Call c, int kind) throws Fail {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : Data.findAll("innerMessages", "userId", c.require("userId"))) {
            if (message.get("kind").getAsInt() == kind) {
                messages.add(0, message);
            }
        }
        return Data.page(messages, c);
    }

    private static int unread(String userId, int kind) {
        int unread = 0;
        for (JsonObject message : Data.findAll("innerMessages", "userId", userId)) {
            if (message.get("kind").getAsInt() == kind && message.get("hasRead").getAsInt() != 1) {
                unread++;
            }
        }
        return unread;
    }

    /** A PDF of that many A4 pages, each a grey box (shapes only, so no font is needed). */
    static byte[] pdf(int pages) {
        return pdf(Collections.nCopies(pages, "0.5 g 72 72 451 698 re f"));
    }

    /**
     * A PDF of A4 pages showing the lines, forty a page, in the reader's Chinese font (STSong-Light,
     * not embedded; each character its UCS-2 code).
     */
    static byte[] textPdf(List<String> lines) {
        List<String> pages = new ArrayList<>();
        for (int first = 0; first == 0 || first < lines.size(); first += 40) {
            StringBuilder page = new StringBuilder("BT /F1 12 Tf 16 TL 60 790 Td");
            for (String line : lines.subList(first, Math.min(first + 40, lines.size()))) {
                page.append(" <");
                for (char ch : line.toCharArray()) {
                    page.append(String.format(Locale.ROOT, "%04X", (int) ch));
                }
                page.append("> '");
            }
            pages.add(page.append(" ET").toString());
        }
        return pdf(pages);
    }

    /** A PDF of A4 pages drawn by these contents; font F1 is the Chinese one. */
    private static byte[] pdf(List<String> contents) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < contents.size(); i++) {
            kids.append(6 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + contents.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /FontDescriptor 5 0 R"
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> >>");
        objects.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (int i = 0; i < contents.size(); i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (7 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + contents.get(i).length() + " >>\nstream\n" + contents.get(i) + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }
}
