/*
 * Binds a FinancingTypeBean into a row with its name and a checkbox whose checked state mirrors
 * isSelect; no other views or click handlers are set.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FinancingTypeBean;

import java.util.List;

public class DeptUserAdapter extends BaseQuickAdapter<FinancingTypeBean, BaseViewHolder> {
    public DeptUserAdapter(int layoutResId, @Nullable List<FinancingTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinancingTypeBean item) {
        helper.setText(R.id.tv_dept_name, item.name);
        AppCompatCheckBox acbCheckbox = helper.getView(R.id.acb_checkbox);
        // The checked state is set on each bind, so reused rows show the current item's isSelect.
        acbCheckbox.setChecked(item.isSelect);
    }
}
