/*
 * Stands alone rather than extending BaseParams. At construction it fills token, userId and
 * projectId from the "RD_SP_NAME" SPUtils store, sets loginType to "app", and uses 20 entries per
 * page.
 */
package com.renraren.investmentmanager.params;

import com.blankj.utilcode.util.SPUtils;

public class ProjectMessageParams {

    public String token;
    public int userId;
    public int projectId;
    public int pageNo;
    public int pageSize = 20;
    public String loginType;

    public ProjectMessageParams(int pageNo) {
        token = SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN");
        userId = SPUtils.getInstance("RD_SP_NAME").getInt("USER_ID");
        projectId = SPUtils.getInstance("RD_SP_NAME").getInt("project_id");
        loginType = "app";
        this.pageNo = pageNo;
    }

    public Data data;

    public static class Data{

    }
}
