/*
 * Sends signed JSON POST requests to the backend and turns each reply into calls on an
 * ApiHelper.DataCallback. Every request method except the null-apiName branch of getList follows
 * the same path. It starts a server-time sync if none is stored, percent-encodes the URL and has
 * MMServerApi.buildSignedJson build the body from apiName, params and the shared timeOffset. It
 * then posts the body and wraps the returned Cancelable. Replies are checked in a fixed order: the
 * body must parse, code must be 9091, and subCode must be 0 or 10002. The methods differ only in
 * what they hand to onSuccess: nothing, a bound object, a wrapped data string, the whole reply, or
 * a page of items with a total.
 */
package com.dream.ipm.config;

import android.util.Log;

import com.dream.ipm.utils.StringNullAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * All members are static, so timeOffset is a single value shared by every request in the process.
 * It is read on the calling thread and written on the sync thread started by ensureTimeSynced.
 */
public class DeepApiHelper {
    // Server time minus local time in ms; 0 means not synced yet, so a real zero offset is stored as 1
    public static Long timeOffset = 0L;

    /**
     * Sends a request whose reply carries nothing the caller needs, so onSuccess is called with no
     * arguments once both checks pass. The reply is read straight into MMDataResult, and code,
     * subCode and their messages come from that class's getters.
     */
    public static ApiHelper.Cancelable doAction(String apiName, String url, Map<String, ?> params, final ApiHelper.DataCallback dataCallback) {
        // Called before the body is built. The sync runs on another thread, so this request is
        // signed with whatever timeOffset holds at this moment, which is 0 on the very first call.
        ensureTimeSynced(true, false);
        // asciiUrl runs before RequestParams sees the URL, so any non-ASCII path characters are
        // already percent-encoded when the request is made.
        RequestParams requestParams = new RequestParams(asciiUrl(url));
        // A fresh empty map is passed as the second argument on every call, so nothing carries
        // over between requests through it; params and the current timeOffset are passed
        // unchanged.
        String json = MMServerApi.buildSignedJson(apiName, new HashMap<>(), params, timeOffset);
        Log.d("MMApi", json);
        // The signed JSON is the whole POST body; params are not added as separate form fields.
        requestParams.setBodyContent(json);

        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // With no callback there is nobody to report to, so parsing and the code checks
                // are skipped entirely.
                if (dataCallback == null) return;

                // The raw reply passes through the callback's onSuccessPreHandle first, and its
                // return value, not result, is what gets parsed and logged from here on.
                String body = dataCallback.onSuccessPreHandle(result);
                GsonBuilder gsonBuilder = new GsonBuilder();
                // A fresh Gson is built for each reply with StringNullAdapter registered for
                // String, so every String member of MMDataResult is read through that adapter.
                gsonBuilder.registerTypeAdapter(String.class, new StringNullAdapter());
                Gson gson = gsonBuilder.create();
                MMDataResult jsonResult;
                try {
                    jsonResult = gson.fromJson(body, MMDataResult.class);
                    // Gson returns null rather than throwing for an empty body, so this check
                    // turns that case into the same parse failure. Any exception here, including
                    // one from a reply that is not a JSON object, ends in the catch below.
                    if (jsonResult == null) throw new JsonSyntaxException("empty body");
                } catch (Exception ex) {
                    Log.d("MMApi", "数据解析错误:" + body);
                    // A parse failure is reported as 80002 with the first argument true.
                    // getObject, getArrayData, getStringArrayData, getList and getStream report
                    // their parse and bind failures the same way.
                    dataCallback.onError(true, 80002, "数据解析错误");
                    return;
                }

                // Only a top-level code of exactly 9091 gets past here. Any other value, including
                // 0, goes to onError with the first argument true and the reply's own message.
                if (jsonResult.getCode() != 9091) {
                    Log.d("MMApi", "接口返回错误:" + jsonResult.getCode() + " " + jsonResult.getMessage());
                    dataCallback.onError(true, jsonResult.getCode(), jsonResult.getMessage());
                    return;
                }

                // subCode 0 and 10002 both pass. Any other value is reported with the first
                // argument false, the only failure in this class reported that way.
                if (jsonResult.getSubCode() != 10002 && jsonResult.getSubCode() != 0) {
                    Log.d("MMApi", "业务层面错误:" + jsonResult.getSubCode() + " " + jsonResult.getSubMessage());
                    dataCallback.onError(false, jsonResult.getSubCode(), jsonResult.getSubMessage());
                    return;
                }

                try {
                    // Exceptions thrown by the caller's onSuccess are caught and only logged, so
                    // they never leave this method.
                    dataCallback.onSuccess();
                } catch (Exception ex) {
                    Log.d("MMApi", "注意：Success 里有异常需要处理");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                int errorCode;
                String errorMsg;

                if (ex instanceof HttpException) {
                    HttpException httpEx = (HttpException) ex;
                    errorCode = httpEx.getCode();
                    // The exception message and the getResult text are joined with a space, so the
                    // callback also sees the error body the server sent.
                    errorMsg = httpEx.getMessage() + " " + httpEx.getResult();
                } else {
                    errorCode = 80001;
                    errorMsg = "网络错误";
                }

                Log.d("MMApi", "网络错误:" + errorCode + " " + errorMsg);
                // When isOnCallback is true, dataCallback.onError is skipped and the exception is
                // only logged below, so the callback is not called again for it.
                if (dataCallback != null && !isOnCallback) {
                    dataCallback.onError(true, errorCode, errorMsg);
                }

                if (isOnCallback) {
                    Log.d("MMApi", "回调里有异常:" + ex.toString());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancellation is forwarded only as onCancel; onError is not called for it here.
                if (dataCallback != null) {
                    dataCallback.onCancel();
                }
            }

            @Override
            public void onFinished() {
                // onFinish takes no arguments, so it cannot tell which of success, error or
                // cancellation came before it.
                if (dataCallback != null) {
                    dataCallback.onFinish();
                }
            }

            // Waiting and progress events are not forwarded, because dataCallback gets no hook for
            // them in this class.
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                if (dataCallback != null) {
                    dataCallback.onStart();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });

        // The library's Callback.Cancelable is wrapped, so callers cancel through
        // ApiHelper.Cancelable rather than holding the library type.
        return new ApiHelper.Cancelable(cancelable);
    }


    /**
     * Binds the reply's data member to binding and hands the object to onSuccess. Unlike doAction,
     * the body is read twice: once with org.json for code, message, subCode and subMessage, and
     * again with Gson's JsonParser to cut out data.
     */
    public static <T> ApiHelper.Cancelable getObject(String apiName, String url, Map<String, ?> params, final Class<T> binding, final ApiHelper.DataCallback dataCallback) {
        ensureTimeSynced(true, false);
        RequestParams requestParams = new RequestParams(asciiUrl(url));
        String json = MMServerApi.buildSignedJson(apiName, new HashMap<>(), params, timeOffset);
        Log.d("MMApi", json);
        requestParams.setBodyContent(json);

        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (dataCallback == null) return;
                String body = dataCallback.onSuccessPreHandle(result);
                // The defaults apply when a key is absent. A missing code stays 0 and fails the
                // 9091 check, while a missing subCode stays 0 and passes the subCode check.
                int code = 0, subCode = 0;
                String message = "", subMessage = "";
                JSONObject jsonObject;
                try {
                    // A body that is not a JSON object throws JSONException here and is reported
                    // as 80002 before any code is checked.
                    jsonObject = new JSONObject(body);
                    message = jsonObject.optString("message", "");
                    code = jsonObject.optInt("code", 0);
                    subCode = jsonObject.optInt("subCode", 0);
                    subMessage = jsonObject.optString("subMessage");
                    jsonObject.optJSONObject("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("MMApi", "数据解析错误:" + body);
                    dataCallback.onError(true, 80002, "数据解析错误");
                    return;
                }

                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(String.class, new StringNullAdapter());
                Gson gson = gsonBuilder.create();

                // Same order as doAction: code first, then subCode, and only then is data bound.
                if (code != 9091) {
                    Log.d("MMApi", "接口返回错误:" + code + " " + message);
                    dataCallback.onError(true, code, message);
                    return;
                }

                if (subCode != 10002 && subCode != 0) {
                    Log.d("MMApi", "业务层面错误:" + subCode + " " + subMessage);
                    dataCallback.onError(false, subCode, subMessage);
                    return;
                }

                T model;
                try {
                    JsonParser parser = new JsonParser();
                    // The body is parsed again and data is turned back into text before binding.
                    // If data is absent, get returns null and the toString call throws, which the
                    // catch reports as 80002.
                    JsonObject jsonObj = parser.parse(body.toString()).getAsJsonObject();
                    // Example: for data {"id":5} and a binding class with an int id, model gets id
                    // 5. For data null the text is "null", Gson returns null, and the branch below
                    // reports 80002.
                    model = gson.fromJson(jsonObj.get("data").toString(), binding);
                } catch (Exception e) {
                    Log.d("MMApi", "数据解析错误:" + body);
                    dataCallback.onError(true, 80002, "数据解析错误");
                    return;
                }

                // A null model goes to onError with the first argument true instead of onSuccess,
                // so callers never receive a null object here.
                if (model != null) {
                    Log.d("MMApi", model.toString());
                    try {
                        dataCallback.onSuccess(model);
                    } catch (Exception ex) {
                        Log.d("MMApi", "注意：Success 里有异常需要处理 " + ex.toString());
                    }
                } else {
                    dataCallback.onError(true, 80002, "无数据");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                int errorCode;
                String errorMsg;

                if (ex instanceof HttpException) {
                    HttpException httpEx = (HttpException) ex;
                    errorCode = httpEx.getCode();
                    // Only the HttpException message is reported here; the getResult text is not
                    // appended, unlike in doAction and getStream.
                    errorMsg = httpEx.getMessage();
                } else {
                    errorCode = 80001;
                    errorMsg = "网络错误";
                }

                Log.d("MMApi", "网络错误:" + errorCode + " " + errorMsg);

                if (dataCallback != null && !isOnCallback) {
                    dataCallback.onError(true, errorCode, errorMsg);
                }

                if (isOnCallback) {
                    Log.d("MMApi", "回调里有异常:" + ex.toString());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                if (dataCallback != null) {
                    dataCallback.onCancel();
                }
            }

            @Override
            public void onFinished() {
                if (dataCallback != null) {
                    dataCallback.onFinish();
                }
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                if (dataCallback != null) {
                    dataCallback.onStart();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });

        return new ApiHelper.Cancelable(cancelable);
    }


    /**
     * Same flow as the other getObject, but the request also gets connect and read timeouts taken
     * from timeout, which is given in seconds.
     */
    public static <T> ApiHelper.Cancelable getObject(String apiName, String url, Map<String, ?> params, int timeout, final Class<T> binding, final ApiHelper.DataCallback dataCallback) {
        ensureTimeSynced(true, false);
        RequestParams requestParams = new RequestParams(asciiUrl(url));
        String json = MMServerApi.buildSignedJson(apiName, new HashMap<>(), params, timeOffset);
        Log.d("MMApi", json);
        requestParams.setBodyContent(json);
        // Example: timeout 15 becomes 15000 ms, applied separately to the connect and read phases.
        requestParams.setConnectTimeout(1000 * timeout);
        requestParams.setReadTimeout(1000 * timeout);

        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (dataCallback == null) return;
                String body = dataCallback.onSuccessPreHandle(result);
                int code = 0, subCode = 0;
                String message = "", subMessage = "";
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(body);
                    message = jsonObject.optString("message", "");
                    code = jsonObject.optInt("code", 0);
                    subCode = jsonObject.optInt("subCode", 0);
                    subMessage = jsonObject.optString("subMessage");
                    jsonObject.optJSONObject("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("MMApi", "数据解析错误:" + body);
                    dataCallback.onError(true, 80002, "数据解析错误");
                    return;
                }

                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(String.class, new StringNullAdapter());
                Gson gson = gsonBuilder.create();

                if (code != 9091) {
                    Log.d("MMApi", "接口返回错误:" + code + " " + message);
                    dataCallback.onError(true, code, message);
                    return;
                }

                if (subCode != 10002 && subCode != 0) {
                    Log.d("MMApi", "业务层面错误:" + subCode + " " + subMessage);
                    dataCallback.onError(false, subCode, subMessage);
                    return;
                }

                T model;
                try {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObj = parser.parse(body.toString()).getAsJsonObject();
                    model = gson.fromJson(jsonObj.get("data").toString(), binding);
                } catch (Exception e) {
                    Log.d("MMApi", "数据解析错误:" + body);
                    dataCallback.onError(true, 80002, "数据解析错误");
                    return;
                }

                if (model != null) {
                    Log.d("MMApi", model.toString());
                    try {
                        dataCallback.onSuccess(model);
                    } catch (Exception ex) {
                        Log.d("MMApi", "注意：Success 里有异常需要处理 " + ex.toString());
                    }
                } else {
                    dataCallback.onError(true, 80002, "无数据");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                int errorCode;
                String errorMsg;

                if (ex instanceof HttpException) {
                    HttpException httpEx = (HttpException) ex;
                    errorCode = httpEx.getCode();
                    errorMsg = httpEx.getMessage();
                } else {
                    errorCode = 80001;
                    errorMsg = "网络错误";
                }

                Log.d("MMApi", "网络错误:" + errorCode + " " + errorMsg);

                if (dataCallback != null && !isOnCallback) {
                    dataCallback.onError(true, errorCode, errorMsg);
                }

                if (isOnCallback) {
                    Log.d("MMApi", "回调里有异常:" + ex.toString());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                if (dataCallback != null) {
                    dataCallback.onCancel();
                }
            }

            @Override
            public void onFinished() {
                if (dataCallback != null) {
                    dataCallback.onFinish();
                }
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                if (dataCallback != null) {
                    dataCallback.onStart();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });

        return new ApiHelper.Cancelable(cancelable);
    }


    /**
     * Hands data on as text inside a new JSONObject. onSuccess gets {"data": text}, where text is
     * data turned back into JSON by Gson and stored as a String, not as a JSONArray.
     */
    public static ApiHelper.Cancelable getArrayData(String apiName, String url, Map<String, ?> params, final ApiHelper.DataCallback dataCallback) {
        ensureTimeSynced(true, false);
        RequestParams requestParams = new RequestParams(asciiUrl(url));
        String json = MMServerApi.buildSignedJson(apiName, new HashMap<>(), params, timeOffset);
        Log.d("MMApi", json);
        requestParams.setBodyContent(json);

        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (dataCallback == null) return;
                String body = dataCallback.onSuccessPreHandle(result);
                int code = 0, subCode = 0;
                String message = "", subMessage = "";
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(body);
                    message = jsonObject.optString("message", "");
                    code = jsonObject.optInt("code", 0);
                    subCode = jsonObject.optInt("subCode", 0);
                    subMessage = jsonObject.optString("subMessage");
                    jsonObject.optJSONArray("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("MMApi", "数据解析错误:" + body);
                    dataCallback.onError(true, 80002, "数据解析错误");
                    return;
                }

                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(String.class, new StringNullAdapter());
                Gson gson = gsonBuilder.create();

                if (code != 9091) {
                    Log.d("MMApi", "接口返回错误:" + code + " " + message);
                    dataCallback.onError(true, code, message);
                    return;
                }

                if (subCode != 10002 && subCode != 0) {
                    Log.d("MMApi", "业务层面错误:" + subCode + " " + subMessage);
                    dataCallback.onError(false, subCode, subMessage);
                    return;
                }

                JSONObject wrapper = new JSONObject();
                try {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObj = parser.parse(body.toString()).getAsJsonObject();
                    // Example: for data [1,2] the wrapper holds the string "[1,2]" under data. If
                    // data is missing, get returns null and toString throws inside this try, so
                    // the callback sees 80002 rather than an empty wrapper.
                    wrapper.put("data", jsonObj.get("data").toString());
                } catch (Exception e) {
                    Log.d("MMApi", "数据解析错误:" + body);
                    dataCallback.onError(true, 80002, "数据解析错误");
                    return;
                }

                Log.d("MMApi", gson.toJson(wrapper));
                try {
                    dataCallback.onSuccess(wrapper);
                } catch (Exception ex) {
                    Log.d("MMApi", "注意：Success 里有异常需要处理 " + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                int errorCode;
                String errorMsg;

                if (ex instanceof HttpException) {
                    HttpException httpEx = (HttpException) ex;
                    errorCode = httpEx.getCode();
                    errorMsg = httpEx.getMessage();
                } else {
                    errorCode = 80001;
                    errorMsg = "网络错误";
                }

                Log.d("MMApi", "网络错误:" + errorCode + " " + errorMsg);

                if (dataCallback != null && !isOnCallback) {
                    dataCallback.onError(true, errorCode, errorMsg);
                }

                if (isOnCallback) {
                    Log.d("MMApi", "回调里有异常:" + ex.toString());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                if (dataCallback != null) {
                    dataCallback.onCancel();
                }
            }

            @Override
            public void onFinished() {
                if (dataCallback != null) {
                    dataCallback.onFinish();
                }
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                if (dataCallback != null) {
                    dataCallback.onStart();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });

        return new ApiHelper.Cancelable(cancelable);
    }


    /**
     * Hands the whole parsed reply to onSuccess, with code, message, subCode and data, without
     * cutting out data or checking its shape. Only a body that parses as a JSON object and the two
     * code checks are required.
     */
    public static ApiHelper.Cancelable getStringArrayData(String apiName, String url, Map<String, ?> params, final ApiHelper.DataCallback dataCallback) {
        ensureTimeSynced(true, false);
        RequestParams requestParams = new RequestParams(asciiUrl(url));
        String json = MMServerApi.buildSignedJson(apiName, new HashMap<>(), params, timeOffset);
        Log.d("MMApi", json);
        requestParams.setBodyContent(json);

        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (dataCallback == null) return;
                String body = dataCallback.onSuccessPreHandle(result);
                int code = 0, subCode = 0;
                String message = "", subMessage = "";
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(body);
                    message = jsonObject.optString("message", "");
                    code = jsonObject.optInt("code", 0);
                    subCode = jsonObject.optInt("subCode", 0);
                    subMessage = jsonObject.optString("subMessage");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("MMApi", "数据解析错误:" + body);
                    dataCallback.onError(true, 80002, "数据解析错误");
                    return;
                }

                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(String.class, new StringNullAdapter());
                Gson gson = gsonBuilder.create();

                if (code != 9091) {
                    Log.d("MMApi", "接口返回错误:" + code + " " + message);
                    dataCallback.onError(true, code, message);
                    return;
                }

                if (subCode != 10002 && subCode != 0) {
                    Log.d("MMApi", "业务层面错误:" + subCode + " " + subMessage);
                    dataCallback.onError(false, subCode, subMessage);
                    return;
                }

                Log.d("MMApi", gson.toJson(jsonObject));
                try {
                    // The same JSONObject parsed above is passed on, so the callback reads data
                    // and any other keys itself.
                    dataCallback.onSuccess(jsonObject);
                } catch (Exception ex) {
                    Log.d("MMApi", "注意：Success 里有异常需要处理 " + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                int errorCode;
                String errorMsg;

                if (ex instanceof HttpException) {
                    HttpException httpEx = (HttpException) ex;
                    errorCode = httpEx.getCode();
                    errorMsg = httpEx.getMessage();
                } else {
                    errorCode = 80001;
                    errorMsg = "网络错误";
                }

                Log.d("MMApi", "网络错误:" + errorCode + " " + errorMsg);

                if (dataCallback != null && !isOnCallback) {
                    dataCallback.onError(true, errorCode, errorMsg);
                }

                if (isOnCallback) {
                    Log.d("MMApi", "回调里有异常:" + ex.toString());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                if (dataCallback != null) {
                    dataCallback.onCancel();
                }
            }

            @Override
            public void onFinished() {
                if (dataCallback != null) {
                    dataCallback.onFinish();
                }
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                if (dataCallback != null) {
                    dataCallback.onStart();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });

        return new ApiHelper.Cancelable(cancelable);
    }


    /**
     * Loads one page of a list: "data" holds "list" (the items, each deserialized into binding)
     * and "total", and onSuccess(items, total, size) gets them. The page goes out under the keys
     * pageNo, pageNum, page and pageSize. A null apiName marks a gateway action, which
     * NewApiHelper sends with url as the action name.
     */
    public static ApiHelper.Cancelable getList(String apiName, String url, Map<String, ?> params, int page, int size, final Class<?> binding, final ApiHelper.DataCallback dataCallback) {
        // Params are copied into a new map so the page keys added below do not change the caller's
        // map; a null params gives an empty map.
        HashMap<String, Object> pageParams = new HashMap<>();
        if (params != null) {
            pageParams.putAll(params);
        }
        // This branch returns before ensureTimeSynced runs and before any page keys are added.
        // NewApiHelper.getList gets the copied params, page, size and binding, with "1.0" as its
        // first argument.
        if (apiName == null) {
            return NewApiHelper.getList("1.0", url, pageParams, page, size, binding, dataCallback);
        }

        ensureTimeSynced(true, false);
        // pageNo and pageNum are put as Integer and page as a String, so page 3 goes out as 3, 3
        // and "3"; pageSize is the Integer size.
        pageParams.put("pageNo", page);
        pageParams.put("pageNum", page);
        pageParams.put("page", "" + page);
        pageParams.put("pageSize", size);
        RequestParams requestParams = new RequestParams(asciiUrl(url));
        String json = MMServerApi.buildSignedJson(apiName, new HashMap<>(), pageParams, timeOffset);
        Log.d("MMApi", json);
        requestParams.setBodyContent(json);

        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (dataCallback == null) return;
                String body = dataCallback.onSuccessPreHandle(result);
                // total defaults to 0 and list to null when data or its members are missing. A
                // reply with no data but passing codes therefore ends in onSuccess with an empty
                // list and total 0.
                int code = 0, subCode = 0, total = 0;
                String message = "", subMessage = "";
                JSONArray list;
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    message = jsonObject.optString("message", "");
                    code = jsonObject.optInt("code", 0);
                    subCode = jsonObject.optInt("subCode", 0);
                    subMessage = jsonObject.optString("subMessage");
                    JSONObject data = jsonObject.optJSONObject("data");
                    list = data == null ? null : data.optJSONArray("list");
                    total = data == null ? 0 : data.optInt("total", 0);
                } catch (JSONException e) {
                    Log.d("MMApi", "数据解析错误:" + body);
                    dataCallback.onError(true, 80002, "数据解析错误");
                    return;
                }

                // The code checks run after data has been read, but nothing read from data is used
                // unless both checks pass.
                if (code != 9091) {
                    Log.d("MMApi", "接口返回错误:" + code + " " + message);
                    dataCallback.onError(true, code, message);
                    return;
                }

                if (subCode != 10002 && subCode != 0) {
                    Log.d("MMApi", "业务层面错误:" + subCode + " " + subMessage);
                    dataCallback.onError(false, subCode, subMessage);
                    return;
                }

                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(String.class, new StringNullAdapter());
                Gson gson = gsonBuilder.create();
                // Each list element is turned back into text and bound on its own. If any element
                // fails to bind, the whole page is discarded and 80002 is reported.
                List<Object> items = new ArrayList<>();
                try {
                    // Putting list != null in the loop condition lets a missing list run zero
                    // times instead of throwing.
                    for (int i = 0; list != null && i < list.length(); i++) {
                        items.add(gson.fromJson(list.get(i).toString(), binding));
                    }
                } catch (Exception e) {
                    Log.d("MMApi", "数据解析错误:" + body);
                    dataCallback.onError(true, 80002, "数据解析错误");
                    return;
                }

                try {
                    // The size passed back is the requested page size, not the number of items
                    // received: a last page with 4 items out of a size of 10 still gets 10.
                    dataCallback.onSuccess(items, total, size);
                } catch (Exception ex) {
                    Log.d("MMApi", "注意：Success 里有异常需要处理 " + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                int errorCode;
                String errorMsg;

                if (ex instanceof HttpException) {
                    HttpException httpEx = (HttpException) ex;
                    errorCode = httpEx.getCode();
                    errorMsg = httpEx.getMessage();
                } else {
                    errorCode = 80001;
                    errorMsg = "网络错误";
                }

                Log.d("MMApi", "网络错误:" + errorCode + " " + errorMsg);

                // This handler calls onError only when isOnCallback is false and, unlike the other
                // handlers, logs nothing extra for callback exceptions.
                if (dataCallback != null && !isOnCallback) {
                    dataCallback.onError(true, errorCode, errorMsg);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                if (dataCallback != null) {
                    dataCallback.onCancel();
                }
            }

            @Override
            public void onFinished() {
                if (dataCallback != null) {
                    dataCallback.onFinish();
                }
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                if (dataCallback != null) {
                    dataCallback.onStart();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });

        return new ApiHelper.Cancelable(cancelable);
    }


    /**
     * Handles the reply like doAction, but the body is requested as bytes and decoded as UTF-8
     * before Gson reads it; onSuccess gets no arguments.
     */
    public static ApiHelper.Cancelable getStream(String apiName, String url, Map<String, ?> params, final ApiHelper.DataCallback dataCallback) {
        ensureTimeSynced(true, false);
        RequestParams requestParams = new RequestParams(asciiUrl(url));
        String json = MMServerApi.buildSignedJson(apiName, new HashMap<>(), params, timeOffset);
        Log.d("MMApi", json);
        requestParams.setBodyContent(json);

        Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.ProgressCallback<byte[]>() {
            @Override
            public void onSuccess(byte[] result) {
                if (dataCallback == null) return;

                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(String.class, new StringNullAdapter());
                Gson gson = gsonBuilder.create();
                // A null byte array becomes the text "null", which Gson reads as null, so the
                // check below reports it as 80002.
                String body = result == null ? "null" : new String(result, StandardCharsets.UTF_8);
                MMDataResult jsonResult;
                try {
                    // The TypeToken gives the plain MMDataResult type, so this binds the same way
                    // as passing MMDataResult.class.
                    Type typeTest = new TypeToken<MMDataResult>() {
                    }.getType();
                    jsonResult = (MMDataResult) gson.fromJson(body, typeTest);
                    if (jsonResult == null) throw new JsonSyntaxException("empty body");
                } catch (JsonSyntaxException ex) {
                    Log.d("MMApi", "数据解析错误:" + body);
                    dataCallback.onError(true, 80002, "数据解析错误");
                    return;
                }

                if (jsonResult.getCode() != 9091) {
                    Log.d("MMApi", "接口返回错误:" + jsonResult.getCode() + " " + jsonResult.getMessage());
                    dataCallback.onError(true, jsonResult.getCode(), jsonResult.getMessage());
                    return;
                }

                if (jsonResult.getSubCode() != 10002 && jsonResult.getSubCode() != 0) {
                    Log.d("MMApi", "业务层面错误:" + jsonResult.getSubCode() + " " + jsonResult.getSubMessage());
                    dataCallback.onError(false, jsonResult.getSubCode(), jsonResult.getSubMessage());
                    return;
                }

                try {
                    dataCallback.onSuccess();
                } catch (Exception ex) {
                    Log.d("MMApi", "注意：Success 里有异常需要处理");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                int errorCode;
                String errorMsg;

                if (ex instanceof HttpException) {
                    HttpException httpEx = (HttpException) ex;
                    errorCode = httpEx.getCode();
                    errorMsg = httpEx.getMessage() + " " + httpEx.getResult();
                } else {
                    errorCode = 80001;
                    errorMsg = "网络错误";
                }

                Log.d("MMApi", "网络错误:" + errorCode + " " + errorMsg);
                if (dataCallback != null && !isOnCallback) {
                    dataCallback.onError(true, errorCode, errorMsg);
                }

                if (isOnCallback) {
                    Log.d("MMApi", "回调里有异常:" + ex.toString());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                if (dataCallback != null) {
                    dataCallback.onCancel();
                }
            }

            @Override
            public void onFinished() {
                if (dataCallback != null) {
                    dataCallback.onFinish();
                }
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                if (dataCallback != null) {
                    dataCallback.onStart();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });

        return new ApiHelper.Cancelable(cancelable);
    }

    // Starts a background fetch of the server time unless an offset is known already; forced always fetches
    public static void ensureTimeSynced(boolean blocking, boolean forced) {
        // An offset counts as known once it is nonzero. Until one is stored, each request starts
        // another fetch thread, so several fetches can run at the same time.
        if (!forced && timeOffset != 0) return;

        // Each fetch gets its own new Thread because fetchTimeOffset makes a synchronous request,
        // which would otherwise hold up the caller.
        new Thread(() -> fetchTimeOffset()).start();
    }

    /**
     * Fetches the server time with a synchronous POST and stores server time minus local time, in
     * milliseconds, in timeOffset. Any failure along the way leaves timeOffset as it was.
     */
    public static void fetchTimeOffset() {
        String json = "";
        try {
            RequestParams requestParams = new RequestParams("https://api.example/common/getTimestamp");
            // A failed request is printed and swallowed, leaving json empty. The parse below then
            // throws, and the method returns without touching timeOffset.
            json = x.http().postSync(requestParams, String.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            JSONObject jo = new JSONObject(json);
            // Both data and data.timestamp must be present; otherwise the method ends here and
            // timeOffset keeps its value.
            if (jo.has("data") && jo.getJSONObject("data").has("timestamp")) {
                Long timestamp = jo.getJSONObject("data").getLong("timestamp");
                Long now = System.currentTimeMillis();
                // Example: a timestamp of 1000500 with a local time of 1000000 gives an offset of
                // 500, and a server 200 ms behind gives -200.
                timeOffset = timestamp - now;
                if (timeOffset == 0) {
                    timeOffset = 1L;
                }
            }
        } catch (JSONException e) {
            // A JSONException ends the method silently. A timestamp that is not a number makes
            // getLong throw and lands here too.
            return;
        }
    }

    /**
     * The URL with the non-ASCII characters of its path (the Chinese action names) percent-encoded
     * as UTF-8, the form Android's HTTP stack sends them in; the JVM's would send them raw.
     */
    static String asciiUrl(String url) {
        // Each UTF-16 char is handled on its own. Chars below 0x80 are copied as they are, so ?,
        // &, = and % are not escaped and an already-encoded sequence stays unchanged.
        StringBuilder encoded = new StringBuilder();
        for (char ch : url.toCharArray()) {
            if (ch < 0x80) {
                encoded.append(ch);
            } else {
                // Example: U+4E2D encodes to the three UTF-8 bytes E4 B8 AD and is appended as
                // %E4%B8%AD. The & 0xFF turns each signed byte, such as -28 for E4, into the range
                // 0 to 255 before it is formatted as two hex digits.
                for (byte b : String.valueOf(ch).getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
                    encoded.append('%').append(String.format("%02X", b & 0xFF));
                }
            }
        }
        return encoded.toString();
    }
}
