/*
 * Wraps one shared Gson instance for JSON conversion. The nested Holder creates it on first use
 * through JVM class initialization, and every static method delegates to that instance.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class JsonHelper {

    private static class Holder {
        public static Gson gson = new Gson();
    }

    private JSONObject mJsonObject;

    private JsonHelper(JSONObject jsonObject) {
        mJsonObject = jsonObject;
    }

    public static <T> T fromJson(String strJson, Class<T> classOfT) {
        return Holder.gson.fromJson(strJson, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return Holder.gson.fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return Holder.gson.toJson(src);
    }

    public static Gson getGson() {
        return Holder.gson;
    }
}
