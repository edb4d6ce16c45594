/*
 * Turns one page of a gateway list reply into objects. The parent's parse yields the JSON object,
 * Gson maps each entry of its "list" array into ctObject, and the callback gets the items with
 * "total" and "pageSize". A null callback or an unparsed reply ends the call with no result.
 */
package com.dream.ipm;

import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.utils.StringNullAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of a gateway list: the reply's "list" items, each parsed into the item class, and its
 * "total" go to onSuccess(items, total, pageSize).
 */
public class ListResponseCallback extends ActionResponseCallback {
    private final Class<?> ctObject;

    public ListResponseCallback(ApiHelper.DataCallback callback, Class<?> ctObject) {
        super(callback);
        this.ctObject = ctObject;
    }

    @Override
    public void onSuccess(String result) {
        if (callback == null) return;
        JSONObject json = parse(result, true);
        if (json == null) return;

        JSONArray list = json.optJSONArray("list");
        List<Object> items = new ArrayList<>();
        try {
            // The custom String adapter applies to every String field of the item class.
            Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new StringNullAdapter()).create();
            // A missing "list" array gives an empty page rather than an error.
            for (int i = 0; list != null && i < list.length(); i++) {
                items.add(gson.fromJson(list.get(i).toString(), ctObject));
            }
        } catch (Exception e) {
            // Any failure while parsing drops the whole page and reports error code 80002 instead.
            callback.onError(true, 80002, "数据解析错误");
            return;
        }
        // A missing total or pageSize falls back to the item count, so 20 parsed items with no
        // "total" report a total of 20.
        callback.onSuccess(items, json.optInt("total", items.size()), json.optInt("pageSize", items.size()));
    }
}
