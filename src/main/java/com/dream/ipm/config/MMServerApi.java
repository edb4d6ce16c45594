package com.dream.ipm.config;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the request bodies of the API servers and the addresses of their images.
 * <p>
 * A body is {"appKey":..., "data":"&lt;payload JSON&gt;", "sign":"&lt;hex HMAC-SHA256 of data&gt;"}.
 * The payload is kept as text so the server checks the signature over exactly the bytes that were
 * signed. It holds "timestamp" (local time plus the server-clock offset, in ms), a fresh "nonce"
 * and "params", plus "version" for the URL actions or "service" and "action" for the gateway.
 */
public class MMServerApi {

    /**
     * Relative image paths are served from here.
     */
    public static final String IMAGE_URL = "http://files.example/";

    public static final String APP_KEY = "ipm-android";
    private static final String APP_SECRET = "9c2f4e1a7b3d48c6a05e8f1d2b7c9a34";

    /**
     * Body for a URL action posted by DeepApiHelper; apiName is the version the caller names.
     */
    public static String buildSignedJson(String apiName, Map<?, ?> common, Map<String, ?> params, Long timeOffset) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("version", apiName);
        return sign(payload, common, params, timeOffset);
    }

    /**
     * Body for an action posted to the gateway by NewApiHelper.
     */
    public static String GenerateParam(String service, String action, Map<String, String> common, Map<String, ?> params, Long timeOffset) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("service", service);
        payload.put("action", action);
        return sign(payload, common, params, timeOffset);
    }

    private static String sign(Map<String, Object> payload, Map<?, ?> common, Map<String, ?> params, Long timeOffset) {
        // The common values go first, so a request parameter of the same name wins.
        Map<Object, Object> all = new HashMap<>();
        if (common != null) {
            all.putAll(common);
        }
        if (params != null) {
            all.putAll(params);
        }
        payload.put("timestamp", System.currentTimeMillis() + (timeOffset == null ? 0 : timeOffset));
        payload.put("nonce", UUID.randomUUID().toString());
        payload.put("params", all);

        Gson gson = new Gson();
        String data = gson.toJson(payload);
        JsonObject body = new JsonObject();
        body.addProperty("appKey", APP_KEY);
        body.addProperty("data", data);
        body.addProperty("sign", hmac(data));
        return body.toString();
    }

    static String hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(APP_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A full URL (any scheme, e.g. a cached file:// copy) is returned as it is; a relative path gets
     * the image host in front.
     */
    public static String getImageUrlPath(String path) {
        if (path == null || path.isEmpty() || path.contains("://")) {
            return path;
        }
        return IMAGE_URL + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * The reverse of getImageUrlPath: the path of a full URL, without host or leading slash.
     */
    public static String getImageUrlPathFromImageUrl(String url) {
        if (url == null) {
            return null;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int slash = url.indexOf('/', scheme + 3);
        return slash < 0 ? "" : url.substring(slash + 1);
    }
}
