package com.renraren.investmentmanager.bean;

import com.blankj.utilcode.util.GsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class JsonMarkConfigConverter implements PropertyConverter<MaskImageConfig,String> {
  /**
   * The whole MaskImageConfig is one GsonUtils.toJson string; null is stored as NULL and read back as
   * null.
   */
  @Override
  public String convertToDatabaseValue(MaskImageConfig list) {
    if (list == null) {
      return null;
    }
    return GsonUtils.toJson(list);
  }

  @Override
  public MaskImageConfig convertToEntityProperty(String s) {
    if (s == null) {
      return null;
    }
    return GsonUtils.fromJson(s,MaskImageConfig.class);
  }
}
