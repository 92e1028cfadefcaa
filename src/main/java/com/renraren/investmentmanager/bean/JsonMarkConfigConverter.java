package com.renraren.investmentmanager.bean;

import com.blankj.utilcode.util.e0;

import org.greenrobot.greendao.converter.PropertyConverter;

public class JsonMarkConfigConverter implements PropertyConverter<MaskImageConfig,String> {
  /**
   * The whole MaskImageConfig is one e0.toJson string; null is stored as NULL and read back as
   * null.
   */
  @Override
  public String convertToDatabaseValue(MaskImageConfig list) {
    if (list == null) {
      return null;
    }
    return e0.toJson(list);
  }

  @Override
  public MaskImageConfig convertToEntityProperty(String s) {
    if (s == null) {
      return null;
    }
    return e0.fromJson(s,MaskImageConfig.class);
  }
}
