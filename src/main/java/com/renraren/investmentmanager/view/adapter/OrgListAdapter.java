/*
 * Shows a select-all row (type 0) and department rows (type 1), with both checkboxes set from each
 * item's isSelect. A separate selectedOrgs list is kept, which callers maintain through add,
 * remove and clear. The expand arrow appears only when showDown was true at construction, and its
 * taps go to the item-child click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class OrgListAdapter extends BaseMultiItemQuickAdapter<OrgBean, BaseViewHolder> {

    /**
     * Defaults to false, so the one-argument constructor hides the expand arrow and its divider.
     */
    private boolean showDown;

    //用户选择用户数据集合
    public List<OrgBean> selectedOrgs = new ArrayList<>();

    public OrgListAdapter(List<OrgBean> data, boolean showDown) {
        super(data);
        addItemType(0, R.layout.item_member_selectall);
        addItemType(1, R.layout.item_depts);
        this.showDown = showDown;
    }

    public OrgListAdapter(List<OrgBean> data) {
        super(data);
        addItemType(0, R.layout.item_member_selectall);
        addItemType(1, R.layout.item_depts);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrgBean item) {
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                AppCompatCheckBox acbCheckbox1 = baseViewHolder.getView(R.id.acb_checkbox1);
                acbCheckbox1.setChecked(item.isSelect);
                break;
            case 1:
                AppCompatCheckBox acbCheckbox = baseViewHolder.getView(R.id.acb_checkbox);
                acbCheckbox.setChecked(item.isSelect);
                baseViewHolder.setGone(R.id.acb_checkbox, true);
                // The department title is the name followed by the localized people-count string
                // formatted with nowNum.
                baseViewHolder.setText(R.id.tv_dept_name, item.orgName + ResourceUtils.getStringById(R.string.people, String.valueOf(item.nowNum)));
                baseViewHolder.setGone(R.id.iv_go_down, !showDown);
                baseViewHolder.setGone(R.id.view34, !showDown);
                //判断是否展开条目
                ImageView ivGoDown = baseViewHolder.getView(R.id.iv_go_down);
                // isSelect also picks between the two arrow images, tying the arrow's look to the
                // checkbox state.
                if (item.isSelect) {
                    ivGoDown.setImageResource(R.mipmap.img_project_no_down);
                } else {
                    ivGoDown.setImageResource(R.mipmap.img_project_down);
                }
                baseViewHolder.addOnClickListener(R.id.iv_go_down);
                break;
        }
    }


    /**
     * 列表中添加用户(已存在则不重复添加)
     */
    public void addAllUsers(OrgBean deptsBean) {
        // contains and remove rely on OrgBean.equals, so that method decides what counts as a
        // duplicate; removing an absent entry leaves the list unchanged.
        if (!selectedOrgs.contains(deptsBean)) {
            selectedOrgs.add(deptsBean);
        }
    }

    /**
     * 列表中清空用户
     */
    public void cleanAllUser() {
        selectedOrgs.clear();
    }

    /**
     * 列表中移除用户
     */
    public void removeUsers(OrgBean deptsBean) {
        selectedOrgs.remove(deptsBean);
    }


}
