/*
 * Holds one department node with its parent id, child count, selection flag and a display path
 * built by setDeptNamePath.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.utils.StringCutUtils;

public class DeptListBean {

    public String createTime;
    public String delFlag;
    public String orderBy;
    public int parentId;
    public String updateTime;
    public String updateBy;
    public String createBy;
    public String name;
    public int id;
    public String children;
    public String label;
    public int childrenNum;
    public boolean isSelect;
    public String deptPath;

    /**
     * Gets a cut position from StringCutUtils using '/' and the count 2, and only a positive
     * position replaces the path with the cut text. A null or empty result falls back to name.
     * Returns this for chaining.
     */
    public DeptListBean setDeptNamePath(String deptNamePath) {
        int index = StringCutUtils.cutStringByChar(deptNamePath, '/', 2);
        if (index > 0) {
            deptNamePath = StringCutUtils.cutStringByIndex(deptNamePath,index,false);
        }
        if (deptNamePath == null || deptNamePath.isEmpty()){
            this.deptPath = name;
        }else {
            this.deptPath = deptNamePath;
        }
        return this;
    }

}
