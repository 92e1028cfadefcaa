/*
 * Lists customers with a name and a type label mapped from customerType by CUSTOMER_TYPE.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MyCustomerListBean;
import com.renraren.investmentmanager.enums.CUSTOMER_TYPE;

import java.util.List;

public class RdMineClientAdapter extends BaseQuickAdapter<MyCustomerListBean, BaseViewHolder> {

    public RdMineClientAdapter(int layoutResId, @Nullable List<MyCustomerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCustomerListBean item) {

        // A non-empty highLightCreatorName, parsed as HTML, is shown in the name slot in place of
        // customerName.
        if (TextUtils.isEmpty(item.highLightCreatorName)) {
            helper.setText(R.id.tv_name, item.customerName);
        } else {
            helper.setText(R.id.tv_name, Html.fromHtml(item.highLightCreatorName));
        }
        // The label text comes from CUSTOMER_TYPE.getTypeByName for the item's customerType.
        helper.setText(R.id.tv_content, CUSTOMER_TYPE.getTypeByName(item.customerType));
    }
}
