package com.dream.ipm.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson conversions for the legacy screens.
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static String objectToJson(Object object) {
        return gson.toJson(object);
    }

    public static Object jsonToBean(String json, Class<?> beanClass) {
        return gson.fromJson(json, beanClass);
    }

    /**
     * type is the full list type, e.g. new TypeToken&lt;ArrayList&lt;Integer&gt;&gt;(){}.getType().
     */
    public static Object jsonToList(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
