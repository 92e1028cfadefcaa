/*
 * greenDAO converter that stores a String-to-Object map as a JSON string column and parses it back
 * into a map on load.
 */
package com.renraren.investmentmanager.bean.wrapper;

import com.blankj.utilcode.util.GsonUtils;

import java.util.Map;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BehaviorExtConverter implements PropertyConverter<Map<String, Object>, String> {

    @Override
    public Map<String,Object> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            // Parses with the raw Map class, so Gson chooses the value types; JSON numbers come
            // back as Double, so a stored 5 reads as 5.0.
            return GsonUtils.fromJson(databaseValue, Map.class);
        }
    }

    @Override
    public String convertToDatabaseValue(Map<String, Object> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
