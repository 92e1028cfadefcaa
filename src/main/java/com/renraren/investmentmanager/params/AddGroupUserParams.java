/*
 * Request body that pairs a group id with a list of crmId values, built from either of two kinds
 * of user object.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AddGroupUserParams extends BaseParams<AddGroupUserParams.DataBean> {

    /**
     * Collects each selected user's crmId in iteration order, keeping duplicates and null crmIds.
     * An empty list gives an empty crmIdList; a null list throws in the loop.
     */
    public AddGroupUserParams(String groupId, ArrayList<UserInfoBean> selectUser) {
        List<String> crmIdList = new ArrayList<>();
        for (UserInfoBean mSelectUser : selectUser) {
            crmIdList.add(mSelectUser.crmId);
        }
        data = new DataBean(groupId, crmIdList);
    }

    /**
     * The ChatUserInfoBean variant fills the same list in the same way. The overloads are told
     * apart by element type.
     */
    public AddGroupUserParams(String groupId, List<ChatUserInfoBean> wantOutUsers) {
        List<String> crmIdList = new ArrayList<>();
        for (ChatUserInfoBean wantOutUser : wantOutUsers) {
            crmIdList.add(wantOutUser.crmId);
        }
        data = new DataBean(groupId, crmIdList);
    }

    public static class DataBean {
        public String id;
        public List<String> crmIdList;

        public DataBean(String id, List<String> crmIdList) {
            this.id = id;
            this.crmIdList = crmIdList;
        }
    }
}
