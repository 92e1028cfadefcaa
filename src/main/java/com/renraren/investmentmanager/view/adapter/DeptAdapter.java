package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

/**
 * Department row showing the name with a count, e.g. name "Sales" and desceNum 3 give "Sales(3",
 * the renraren_temp1 string, then ")".
 */
public class DeptAdapter extends BaseQuickAdapter<FinancingTypeBean, BaseViewHolder> {
    public DeptAdapter(int layoutResId, @Nullable List<FinancingTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinancingTypeBean item) {

        helper.setText(R.id.tv_dept_name, item.name + "(" + item.desceNum + ResourceUtils.getStringById(R.string.renraren_temp1) + ")");
    }
}
