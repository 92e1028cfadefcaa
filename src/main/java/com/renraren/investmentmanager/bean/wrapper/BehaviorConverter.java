/*
 * greenDAO converter that stores a BehaviorEvaluate property as a JSON string column and rebuilds
 * it from that string on load, using GsonUtils in both directions.
 */
package com.renraren.investmentmanager.bean.wrapper;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.params.BuriedPointAllParams;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BehaviorConverter implements PropertyConverter<BuriedPointAllParams.BehaviorEvaluate, String> {

    @Override
    public BuriedPointAllParams.BehaviorEvaluate convertToEntityProperty(String databaseValue) {
        // A null column value maps straight to a null property without calling Gson.
        if (databaseValue == null) {
            return null;
        } else {
            return GsonUtils.fromJson(databaseValue, BuriedPointAllParams.BehaviorEvaluate.class);
        }
    }

    @Override
    public String convertToDatabaseValue(BuriedPointAllParams.BehaviorEvaluate entityProperty) {
        // There is no null check on this side; the value goes to GsonUtils.toJson as it is.
        return GsonUtils.toJson(entityProperty);
    }
}
