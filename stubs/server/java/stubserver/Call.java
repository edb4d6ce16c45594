package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

/**
 * Part of the stand-in for the app's API servers (StubServer).
 * One request as an action sees it: its style ("deep" URL action, "gateway", "legacy" form post,
 * "get"), host, path, action key, parameters and uploaded files.
 */
public final class Call {
    public final String style;
    public final String host;
    public final String path;
    public final String key;
    public final JsonObject params;
    public final Map<String, Upload> uploads;

    /** An uploaded file part. */
    public static final class Upload {
        public final String filename;
        public final byte[] bytes;

        public Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    Call(String style, String host, String path, String key, JsonObject params, Map<String, Upload> uploads) {
        this.style = style;
        this.host = host;
        this.path = path;
        this.key = key;
        this.params = params;
        this.uploads = uploads == null ? Collections.<String, Upload>emptyMap() : uploads;
    }

    public boolean has(String name) {
        JsonElement e = params.get(name);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    public JsonElement get(String name) {
        return params.get(name);
    }

    /** The parameter as text ("" when absent); an object or array gives its JSON. */
    public String str(String name) {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first of the names that is present, as text. */
    public String any(String... names) {
        for (String name : names) {
            if (has(name)) {
                return str(name);
            }
        }
        return "";
    }

    public int integer(String name, int def) {
        try {
            return has(name) ? (int) Double.parseDouble(str(name)) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The parameter, or a Fail (10001) naming it when it is missing. */
    public String require(String name) throws Fail {
        if (!has(name)) {
            throw new Fail(10001, "缺少参数 " + name);
        }
        return str(name);
    }

    /** The requested page, from 1 (pageNo, pageNum or page; 0 counts as 1). */
    public int page() {
        int page = integer("pageNo", integer("pageNum", integer("page", 1)));
        return Math.max(page, 1);
    }

    public int pageSize(int def) {
        int size = integer("pageSize", integer("size", def));
        return size > 0 ? size : def;
    }

    /** The user the request speaks for (userId, userIde, uId or fuid). */
    public String userId() {
        return any("userId", "userIde", "uId", "fuid", "userID");
    }
}
