/*
 * Groups selected users by organisation. Each map entry becomes one Data holding the organisation
 * id and the ids of that entry's UserInfoBean list.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectDeptAllUser extends BaseParams<List<SelectDeptAllUser.Data>> {
    /**
     * Every key must map to a non-null list. An empty map gives an empty data list.
     */
    public SelectDeptAllUser(Map<Integer, ArrayList<UserInfoBean>> selectDept) {
        data = new ArrayList<>();
        // The order of the output follows the map's keySet iteration order. For example, {3: [user
        // 7, user 9]} gives [Data(3, [7, 9])].
        for(Integer orgId:selectDept.keySet()){
            ArrayList<UserInfoBean> deptUser = selectDept.get(orgId);
            // Although named deptIds, this collects each UserInfoBean.id from the entry's list.
            ArrayList<Long> deptIds = new ArrayList<>();
            for(UserInfoBean userInfoBean:deptUser){
                deptIds.add(userInfoBean.id);
            }
            data.add(new Data(orgId,deptIds));
        }
    }

    public class Data{
        public Integer orgId;
        public ArrayList<Long> deptIdList;

        public Data(Integer orgId,ArrayList<Long> deptIdList){
            this.orgId = orgId;
            this.deptIdList = deptIdList;
        }
    }
}
