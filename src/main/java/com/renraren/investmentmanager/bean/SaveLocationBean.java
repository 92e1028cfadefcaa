/*
 * Holds a saved location choice: the bind-now-or-next-login flag, the org, project, parent and
 * user ids with their names, and the last configured position. The ids are boxed Integers, so an
 * unset id reads null.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:保存位置bean
 */
public class SaveLocationBean {

    public boolean flag;//是否立即绑定|下次登录绑定

    public Integer orgId;//公司id

    public Integer projectId;//项目id

    public Integer parentId;//上级id

    public Integer userId;//当前用户id
    /**
     * Starts at -1 on each new bean, unlike the id fields, which start null.
     */
    public int positionId = -1;//记录上次配置的位置

    public String orgName;

    public String projectName;

    public String parentName;

    public String locationName;

    /**
     * positionId is not printed.
     */
    @Override
    public String toString() {
        return "SaveLocationBean{" +
                "flag=" + flag +
                ", orgId=" + orgId +
                ", projectId=" + projectId +
                ", parentId=" + parentId +
                ", userId=" + userId +
                ", orgName='" + orgName + '\'' +
                ", projectName='" + projectName + '\'' +
                ", parentName='" + parentName + '\'' +
                ", locationName='" + locationName + '\'' +
                '}';
    }
}
