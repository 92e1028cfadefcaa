package com.renraren.investmentmanager.utils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public static boolean checkListIsNull(List list) {
        if (list == null || list.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

     static  <Transform, Value> void addConvertedValues(Converter<Transform,Value> converter,List<Transform> result,List<Value> valueList) {
        for (Value v : valueList) {
            Transform t = converter.invoke(v);
            if (t == null) {
                continue;
            }
            result.add(t);
        }
    }

    public static <Key, Value> Map<Key, Value> toMap(@NonNull Collection<Value> valueList, Converter<Key, Value> converter) {
        Map<Key, Value> map = new HashMap<>(valueList.size());
        for (Value v : valueList) {
            Key key = converter.invoke(v);
            map.put(key, v);
        }
        return map;
    }
    public static <Transform, Value> List<Transform> toTransform(List<Value> valueList, Converter<Transform, Value> converter) {
        List<Transform> result = new ArrayList<>(valueList == null ? 0 : valueList.size());

        CallbackUtils.invoke(valueList,new MergeCallback(converter, result));
        return result;
    }

    public static <Key, Value> Map<Key, Value> toMap( @NonNull Value[] valueList, Converter<Key, Value> converter) {
        Map<Key, Value> map = new HashMap<>(valueList.length);
        for (Value v : valueList) {
            Key key = converter.invoke(v);
            map.put(key, v);
        }
        return map;
    }

}
