/*
 * greenDAO calls convertToDatabaseValue on write and convertToEntityProperty on read. Both pass
 * null straight through as null, so an absent bean is stored as SQL NULL rather than JSON text,
 * and every other value goes through GsonUtils.
 */
package com.renraren.investmentmanager.bean;

import com.blankj.utilcode.util.GsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a whole IndustryBean in one text column as its GsonUtils.toJson string.
 */
public class IndustryBean_Converter implements PropertyConverter<IndustryBean,String> {

    @Override
    public String convertToDatabaseValue(IndustryBean industryBean) {
        if (industryBean == null) {
            return null;
        }
        return GsonUtils.toJson(industryBean);
    }

    @Override
    public IndustryBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return GsonUtils.fromJson(databaseValue, IndustryBean.class);
    }
}
