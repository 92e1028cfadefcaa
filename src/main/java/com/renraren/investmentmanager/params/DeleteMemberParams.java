/*
 * Uses the caller's list of OutUserBean directly as the payload, with no wrapper object.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.OutUserBean;

import java.util.List;

public class DeleteMemberParams extends BaseParams<List<OutUserBean>>{
    public DeleteMemberParams(List<OutUserBean> data) {
        this.data = data;
    }
}
