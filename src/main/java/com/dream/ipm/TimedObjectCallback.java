package com.dream.ipm;

import com.dream.ipm.config.ApiHelper;

/**
 * ObjectResponseCallback for a request posted with its own timeout; a timeout reaches onError as a
 * network error (80001).
 */
public class TimedObjectCallback<T> extends ObjectResponseCallback<T> {

    public TimedObjectCallback(ApiHelper.DataCallback callback, Class<T> object) {
        super(callback, object);
    }
}
