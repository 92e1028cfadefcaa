/*
 * Wraps a list of inviter beans together with an organization id, which goes into the inherited
 * defOrgId.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.InviterDataBean;

import java.util.ArrayList;
import java.util.List;

public class InviteUserJoinParams extends BaseOrgParams<List<InviterDataBean>> {
    public InviteUserJoinParams(List<InviterDataBean> mData,int orgId) {
        this.defOrgId = orgId;
        // Copies mData into a new list, so later edits to the caller's list don't reach this one.
        this.data = new ArrayList<>();
        this.data.addAll(mData);
    }
}
