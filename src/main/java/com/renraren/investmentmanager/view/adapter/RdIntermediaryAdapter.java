/*
 * Lists intermediary customers with the name, a label mapped from customerType by CUSTOMER_TYPE
 * and a linked-people count formatted into a string resource. The contacts-info button reports
 * clicks through the child click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MyIntermediaryBean;
import com.renraren.investmentmanager.enums.CUSTOMER_TYPE;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class RdIntermediaryAdapter extends BaseQuickAdapter<MyIntermediaryBean, BaseViewHolder> {

    public RdIntermediaryAdapter(int layoutResId, @Nullable List<MyIntermediaryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntermediaryBean item) {
        helper.setText(R.id.tv_title, item.customerName);
        helper.setText(R.id.tv_label, CUSTOMER_TYPE.getTypeByName(item.customerType));
        // num is filled into the people_have_been_linked resource.
        helper.setText(R.id.tv_num, ResourceUtils.getStringById(R.string.people_have_been_linked,item.num));
        helper.addOnClickListener(R.id.tv_contacts_info);
    }
}
