/*
 * Binds a department row from DeptListBean with a checkbox and an expand arrow; taps on the arrow
 * reach the adapter's child-click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class DeptListAdapter extends BaseQuickAdapter<DeptListBean, BaseViewHolder> {
    public DeptListAdapter(int layoutResId, @Nullable List<DeptListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptListBean item) {

        // The label is the name, "(", childrenNum, the renraren_temp1 string and ")", so "Sales"
        // with 3 gives "Sales(3", then that string, then ")".
        helper.setText(R.id.tv_dept_name, item.name + "(" + item.childrenNum + ResourceUtils.getStringById(R.string.renraren_temp1) + ")");
        // Passing true to setGone keeps the checkbox visible.
        helper.setGone(R.id.acb_checkbox, true);
        AppCompatCheckBox acbCheckbox = helper.getView(R.id.acb_checkbox);
        acbCheckbox.setChecked(item.isSelect);
        // The arrow image follows isSelect, so selected departments show img_project_no_down and
        // the others img_project_down.
        if (item.isSelect) {
            helper.setImageResource(R.id.iv_go_down, R.mipmap.img_project_no_down);
        } else {
            helper.setImageResource(R.id.iv_go_down, R.mipmap.img_project_down);
        }
        helper.addOnClickListener(R.id.iv_go_down);
    }
}
