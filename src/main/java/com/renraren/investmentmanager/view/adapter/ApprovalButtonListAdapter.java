/*
 * Shows approval options as check boxes. Each box's label and checked state come directly from its
 * bean, so a selection shows up only after isSelect is updated and the row is bound again.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ApprovalBtnListBean;

import java.util.List;

public class ApprovalButtonListAdapter extends BaseQuickAdapter<ApprovalBtnListBean, BaseViewHolder> {


    public ApprovalButtonListAdapter(int layoutResId, @Nullable List<ApprovalBtnListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalBtnListBean item) {
        AppCompatCheckBox view = helper.getView(R.id.rbBtn);
        view.setText(item.name);
        // The box reflects isSelect on each bind; this method never writes a user's toggle back
        // into the bean.
        view.setChecked(item.isSelect);
    }
}
