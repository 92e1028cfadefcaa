/*
 * Converts objects to and from JSON with Gson, creating a new Gson for each call. jsonToArrayList
 * turns a JSON array into a list of a class given at run time.
 */
package com.renraren.investmentmanager.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public class JsonUtils {
    public static String toJsonString(Object object) {
        return new Gson().toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        // Parsing to JsonObject first and converting each element with clazz avoids type erasure,
        // since TypeToken<ArrayList<T>> would yield Gson maps instead of T. A null, empty or
        // "null" input gives an empty list.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);

        ArrayList<T> arrayList = new ArrayList<>();
        if (jsonObjects == null) {
            return arrayList;
        }
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, clazz));
        }
        return arrayList;
    }
}
