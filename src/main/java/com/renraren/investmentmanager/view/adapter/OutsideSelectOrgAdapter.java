/*
 * Binds each organization to a single-layout selection row.
 */
package com.renraren.investmentmanager.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.OrgBean;

public class OutsideSelectOrgAdapter extends BaseQuickAdapter<OrgBean, BaseViewHolder> {
    public OutsideSelectOrgAdapter() {
        super(R.layout.item_org_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrgBean item) {
        // The same orgName fills both orgName and orgName_all, and no other field of the bean is
        // shown.
        helper.setText(R.id.orgName, item.orgName);
        helper.setText(R.id.orgName_all, item.orgName);
    }
}
