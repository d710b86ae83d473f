package com.vallator.hotkidclub.ceo.mvp.utils;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies of the JSON API: a map or bean becomes its Gson JSON (null fields left out), a
 * String is sent as it is.
 */
public class OkhttpUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    public static RequestBody objToRequestBody(Object obj) {
        String json = obj instanceof String ? (String) obj : GSON.toJson(obj);
        return RequestBody.create(json, JSON);
    }
}
