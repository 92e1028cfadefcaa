/*
 * Converts an ArrayList of strings to and from a JSON text column for greenDAO, using Gson through
 * GsonUtils.
 */
package com.renraren.investmentmanager.bean;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

import com.google.gson.reflect.TypeToken;

public class String_Converter implements PropertyConverter<ArrayList<String>, String> {

    @Override
    public ArrayList<String> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass keeps the String element type, which a plain
        // ArrayList.class would lose.
        return GsonUtils.fromJson(databaseValue, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(ArrayList<String> industryBean) {
        // A null list is stored as null instead of being serialized.
        if (industryBean == null) {
            return null;
        }
        return GsonUtils.toJson(industryBean);
    }
}
