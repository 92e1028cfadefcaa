/*
 * Binds a DeptListBean as a plain row with the department name and a checkbox that reflects
 * isSelect, with hpv_view hidden.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.DeptListBean;

import java.util.List;

public class DeptListUserAdapter extends BaseQuickAdapter<DeptListBean, BaseViewHolder> {
    public DeptListUserAdapter(int layoutResId, @Nullable List<DeptListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptListBean item) {
        helper.setText(R.id.tv_dept_name, item.name);
        // Passing false to setGone hides hpv_view in each row of this adapter.
        helper.setGone(R.id.hpv_view, false);
        AppCompatCheckBox acbCheckbox = helper.getView(R.id.acb_checkbox);
        // The checkbox only mirrors isSelect; no click listener is registered here.
        acbCheckbox.setChecked(item.isSelect);
    }
}
