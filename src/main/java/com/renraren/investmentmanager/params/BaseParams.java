/*
 * Common request envelope. Every subclass constructor runs this one first, so token, userId and
 * projectId are read from the "RD_SP_NAME" preferences when the object is built. loginType is
 * fixed to "android", and each subclass then assigns data.
 */
package com.renraren.investmentmanager.params;

import com.blankj.utilcode.util.SPUtils;

public class BaseParams<T> {
    public String token;
    public String loginType;
    public T data;
    public int userId;
    public int projectId;

    public BaseParams() {
        token = SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN");
        userId = SPUtils.getInstance("RD_SP_NAME").getInt("USER_ID");
        projectId = SPUtils.getInstance("RD_SP_NAME").getInt("project_id");
        loginType = "android";
    }

}
