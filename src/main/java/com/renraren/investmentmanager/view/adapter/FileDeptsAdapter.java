/*
 * Binds a list that mixes a select-all row (view type 0) and department rows (view type 1); the
 * multi-item adapter base takes the type from each item. showDown decides whether department rows
 * show the drill-down arrow and its divider. Taps on that arrow go to the child-click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;

import java.util.List;

public class FileDeptsAdapter extends BaseMultiItemQuickAdapter<FileBean.ContentBean, BaseViewHolder> {
    private final boolean showDown;

    public FileDeptsAdapter(List<FileBean.ContentBean> data, boolean showDown) {
        super(data);
        addItemType(0, R.layout.item_member_selectall);
        addItemType(1, R.layout.item_depts);
        this.showDown = showDown;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean.ContentBean item) {
        // View types other than 0 and 1 bind nothing.
        switch (helper.getItemViewType()) {
            case 0:
                AppCompatCheckBox checkBox1 = helper.getView(R.id.acb_checkbox1);
                checkBox1.setChecked(item.isSelect);
                break;
            case 1:
                AppCompatCheckBox checkBox = helper.getView(R.id.acb_checkbox);
                checkBox.setChecked(item.isSelect);
                // The checkbox state is still written, although setGone(..., false) hides the
                // checkbox in department rows.
                helper.setGone(R.id.acb_checkbox, false);
                helper.setText(R.id.tv_dept_name, item.docName);
                helper.setGone(R.id.iv_go_down, showDown);
                helper.setGone(R.id.view34, showDown);

                ImageView iv_go_down = helper.getView(R.id.iv_go_down);
                // The arrow uses the no_down icon when the department isNull or is selected. Only
                // a non-empty, unselected department gets the normal down icon.
                if (!item.isNull) {
                    if (item.isSelect) {
                        iv_go_down.setImageResource(R.mipmap.img_project_no_down);
                    } else {
                        iv_go_down.setImageResource(R.mipmap.img_project_down);

                    }
                } else {
                    iv_go_down.setImageResource(R.mipmap.img_project_no_down);
                }


                helper.addOnClickListener(R.id.iv_go_down);
                break;
        }
    }

}
