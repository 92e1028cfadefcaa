/*
 * Sends a list of long user ids as the payload, keeping the caller's list reference.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class UserIdsParams extends BaseParams<UserIdsParams.DataBean>{
    public UserIdsParams(List<Long> userIds){
        data = new DataBean(userIds);
    }

    /**
     * A non-static inner class, so each instance needs an enclosing UserIdsParams, which the
     * constructor supplies.
     */
    public class DataBean{
        public List<Long> userIds;

        public DataBean(List<Long> userIds){
            this.userIds = userIds;
        }
    }
}
