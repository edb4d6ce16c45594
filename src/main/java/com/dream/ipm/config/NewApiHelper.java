/*
 * Static gateway that posts every request to one fixed endpoint with xUtils. Each request method
 * first calls ClockCheck. It then has MMServerApi.GenerateParam build the body from the service,
 * the action, an empty string map, the caller's params and the current clock offset. It logs the
 * body, posts it asynchronously and wraps the xUtils handle in ApiHelper.Cancelable so the caller
 * can cancel. The methods differ only in the callback class that handles the response and in
 * paging or timeout settings. clockOffset is the only state shared across calls.
 */
package com.dream.ipm.config;

import android.util.Log;

import com.dream.ipm.ActionResponseCallback;
import com.dream.ipm.ArrayResponseCallback;
import com.dream.ipm.ClockSyncTask;
import com.dream.ipm.ListResponseCallback;
import com.dream.ipm.ObjectResponseCallback;
import com.dream.ipm.TimedObjectCallback;
import com.dream.ipm.config.ApiHelper.Cancelable;
import com.dream.ipm.config.ApiHelper.DataCallback;

import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NewApiHelper {

    /**
     * Starts at 0, which ClockCheck reads as not yet synchronised.
     */
    private static Long clockOffset = 0l;


    public static Long getOffset(){
        return NewApiHelper.clockOffset;
    }

    /**
     * Returns the value just stored.
     */
    public static Long setClockOffset(Long ofs)
    {
        NewApiHelper.clockOffset = ofs;
        return NewApiHelper.clockOffset;
    }

    public static Long getClockOffset(){
        return NewApiHelper.clockOffset;
    }

    public static void ClockCheck(boolean async, boolean sync)
    {
        // Unless sync is true, nothing happens once the offset is nonzero. Request methods pass
        // false, so they start a ClockSyncTask only while the offset is still 0.
        if (!sync && NewApiHelper.clockOffset != 0) {
            return;
        }

        // The sync runs on its own thread and the request is not held back. The calling request
        // builds its body with the offset as it stands at that moment.
        new Thread(new ClockSyncTask()).start();
    }

    public static Cancelable getList(String service, String action, HashMap<String, Object> params, int page, int size, Class<?> ctObject, DataCallback callback)
    {
        NewApiHelper.ClockCheck(true, false);
        RequestParams rp = new RequestParams("https://apix.service.example/api");

        // Writes the page into the caller's own map under pageNo, pageNum and page (the last as a
        // string), and the size under pageSize. These keys overwrite any values the caller already
        // had.
        params.put("pageNo", page);
        params.put("pageNum", page);
        params.put("page", "" + page);
        params.put("pageSize", size);

        HashMap<String, String> param = new HashMap<String,String>();

        // The string map handed over is always empty; everything the caller sends travels in
        // params.
        String data = MMServerApi.GenerateParam(service, action, param, params, NewApiHelper.clockOffset);

        Log.d("MMApi", data);
        rp.setBodyContent(data);
        // post returns at once; ListResponseCallback later receives the reply and reports to
        // callback using ctObject as the element type.
        Callback.Cancelable c = x.http().post(rp,
                new ListResponseCallback(callback, ctObject)
        );

        return new Cancelable(c);
    }

    public static <T> Cancelable getObject(String service, String action, HashMap<String, Object> params, Class<T> object, DataCallback callback)
    {
        NewApiHelper.ClockCheck(true, false);
        RequestParams rp = new RequestParams("https://apix.service.example/api");

        HashMap<String, String> param = new HashMap<String,String>();

        String data = MMServerApi.GenerateParam(service, action, param, params, NewApiHelper.clockOffset);

        Log.d("MMApi", data);
        rp.setBodyContent(data);

        Callback.Cancelable c = x.http().post(rp, new ObjectResponseCallback(callback, object));

        return new Cancelable(c);
    }

    /**
     * timeout is in seconds; 15 sets both the connect and read timeouts to 15000 ms.
     */
    public static <T> Cancelable getObject(String service, String action, HashMap<String, Object> params, int timeout, Class<T> object, DataCallback callback)
    {
        NewApiHelper.ClockCheck(true, false);
        RequestParams rp = new RequestParams("https://apix.service.example/api");

        HashMap<String, String> param = new HashMap<String,String>();

        String data = MMServerApi.GenerateParam(service, action, param, params, NewApiHelper.clockOffset);

        Log.d("MMApi", data);
        rp.setBodyContent(data);

        rp.setConnectTimeout(timeout * 1000);
        rp.setReadTimeout(timeout * 1000);

        Callback.Cancelable c = x.http().post(rp, new TimedObjectCallback(callback, object));

        return new Cancelable(c);
    }

    public static Cancelable getArrayData(String service, String action, HashMap<String, Object> params, DataCallback callback)
    {
        NewApiHelper.ClockCheck(true, false);
        RequestParams rp = new RequestParams("https://apix.service.example/api");

        HashMap<String, String> param = new HashMap<String,String>();

        String data = MMServerApi.GenerateParam(service, action, param, params, NewApiHelper.clockOffset);

        Log.d("MMApi", data);
        rp.setBodyContent(data);

        // Unlike the object variants, no target class is passed; ArrayResponseCallback gets only
        // the DataCallback.
        Callback.Cancelable c = x.http().post(rp, new ArrayResponseCallback(callback));

        return new Cancelable(c);
    }

    public static Cancelable doAction(String service, String action, HashMap<String, Object> params, DataCallback callback)
    {
        NewApiHelper.ClockCheck(true, false);
        RequestParams rp = new RequestParams("https://apix.service.example/api");

        HashMap<String, String> param = new HashMap<String,String>();

        String data = MMServerApi.GenerateParam(service, action, param, params, NewApiHelper.clockOffset);

        Log.d("MMApi", data);
        rp.setBodyContent(data);

        Callback.Cancelable c = x.http().post(rp,
                new ActionResponseCallback(callback)
        );

        return new Cancelable(c);
    }
}
