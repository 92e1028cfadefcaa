package com.renraren.investmentmanager.utils;

import com.blankj.utilcode.util.SPUtils;

public class CameraSizeConfig {
    private static int otherBaseSize = 15;
    private static int addressBaseSize = 20;

    public static int addressSize(int saveSize) {
        return addressBaseSize + saveSize;
    }

    public static int getWaterTvSize(String crmId) {
        return SPUtils.getInstance("RD_SP_NAME").getInt(crmId + "camera_size", 0);
    }

    public static int otherSize(int saveSize) {
        return otherBaseSize + saveSize;
    }

    public static void saveWaterTvSize(int cameraTvSize, String crmId) {
        SPUtils.getInstance("RD_SP_NAME").put(crmId + "camera_size", cameraTvSize);
    }
}
