/*
 * Binds a mixed member picker list. Types 0, 3 and 4 are member rows sharing one layout, type 1 is
 * a select-all row, and type 2 is a department header with a member count and an expand arrow. A
 * deletable flag set at construction switches member and department rows from selection to
 * removal: the delete icon shows, and the checkbox is hidden, along with the arrow and view34 on
 * department rows. With this helper class, setGone(id, true) shows a view and false removes it.
 */
package com.renraren.investmentmanager.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class UserInfoAdapter extends BaseMultiItemQuickAdapter<UserInfoBean, BaseViewHolder> {

    /**
     * Fixed per instance; the one-argument constructor leaves it false.
     */
    private boolean deletable;

    public UserInfoAdapter(List<UserInfoBean> data) {
        super(data);
        addItemType(0, R.layout.item_dept_users);
        addItemType(4, R.layout.item_dept_users);
        addItemType(3, R.layout.item_dept_users);
        addItemType(1, R.layout.item_member_selectall);
        addItemType(2, R.layout.item_depts);
        this.deletable = false;
    }

    public UserInfoAdapter(List<UserInfoBean> data, boolean isDel) {
        super(data);
        addItemType(0, R.layout.item_dept_users);
        addItemType(4, R.layout.item_dept_users);
        addItemType(3, R.layout.item_dept_users);
        addItemType(1, R.layout.item_member_selectall);
        addItemType(2, R.layout.item_depts);
        this.deletable = isDel;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserInfoBean item) {
        // Switches on the holder's view type, so each case matches the layout registered for it.
        switch (helper.getItemViewType()) {
            case 0:
            case 4:
            case 3:
                AppCompatCheckBox acb_checkbox = helper.getView(R.id.acb_checkbox);
                // Members that cannot be picked get a different drawable and are forced checked,
                // whatever isSelect says.
                if (item.isCanSelect) {
                    acb_checkbox.setButtonDrawable(R.drawable.selector_radio_button);
                    acb_checkbox.setChecked(item.isSelect);
                } else {
                    acb_checkbox.setButtonDrawable(R.drawable.selector_radio_button_noselect);
                    acb_checkbox.setChecked(true);
                }
                if (deletable) {
                    helper.setGone(R.id.iv_del, true);
                    acb_checkbox.setVisibility(View.GONE);
                } else {
                    helper.setGone(R.id.iv_del, false);
                }
                helper.setText(R.id.tv_dept_name, item.name);
                HeadPortraitView headPortraitView = (HeadPortraitView) helper.getView(R.id.hpv_view);
                headPortraitView.setHeadSize(36);
                headPortraitView.setHead(item.userImg, item.name);
                break;
            case 1:
                // The select-all row uses its own checkbox id.
                helper.setChecked(R.id.acb_checkbox1, item.isSelect);
                break;
            case 2:
                helper.setChecked(R.id.acb_checkbox, item.isSelect);
                // A department named Sales with count 5 reads Sales(5人).
                helper.setText(R.id.tv_dept_name, item.name + "(" + item.count + "人)");

                // The arrow image follows isSelect, but a count of 0 replaces it with the no-down
                // image below.
                if (item.isSelect) {
                    helper.setImageResource(R.id.iv_go_down, R.mipmap.img_project_no_down);
                } else {
                    helper.setImageResource(R.id.iv_go_down, R.mipmap.img_project_down);
                }
                if (deletable) {
                    helper.setGone(R.id.iv_del, true);
                    helper.setGone(R.id.acb_checkbox, false);
                    helper.setGone(R.id.iv_go_down, false);
                    helper.setGone(R.id.view34, false);
                    // The delete click is wired only in deletable mode, while the arrow click is
                    // wired in both modes.
                    helper.addOnClickListener(R.id.iv_del);
                } else {
                    helper.setGone(R.id.iv_del, false);
                    helper.setGone(R.id.acb_checkbox, true);
                    helper.setGone(R.id.iv_go_down, true);
                    helper.setGone(R.id.view34, true);
                }
                if (item.count == 0) {
                    helper.setImageResource(R.id.iv_go_down, R.mipmap.img_project_no_down);
                }
                helper.addOnClickListener(R.id.iv_go_down);
                break;
        }
    }
}
