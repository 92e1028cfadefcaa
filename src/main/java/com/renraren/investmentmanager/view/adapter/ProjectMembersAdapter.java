/*
 * Drives a member picker list with three row types: a search header (1), a member row (2) and a
 * select-all row (3). A member row shows the name (highlighted HTML when present), its role names
 * joined by "、" and an avatar. When showDelete is set, it also shows a checkbox mirroring
 * isSelect, hidden for creators. Selection is kept separately in selectedUsers through
 * addAllUsers, removeUsers and cleanAllUser, while convert reads only each bean's isSelect, so
 * callers must keep the two in step.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MembersPinYinBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.ArrayList;
import java.util.List;

public class ProjectMembersAdapter extends BaseMultiItemQuickAdapter<MembersPinYinBean, BaseViewHolder> {

    private final boolean showDelete;
    /**
     * Null when the two-argument constructor is used.
     */
    private final LinearLayoutManager layoutManager;
    /**
     * Holds chosen members in the order they were added. Only type-2 beans are admitted by
     * addAllUsers.
     */
    private List<MembersPinYinBean> selectedUsers = new ArrayList<>();

    public ProjectMembersAdapter(@Nullable List<MembersPinYinBean> data, LinearLayoutManager layoutManager, boolean isShowDelete) {
        super(data);
        addItemType(1, R.layout.item_header_search);
        addItemType(2, R.layout.item_project_members);
        addItemType(3, R.layout.item_project_selectall);
        this.layoutManager = layoutManager;
        this.showDelete=isShowDelete;
    }

    public ProjectMembersAdapter(@Nullable List<MembersPinYinBean> data, boolean isShowDelete) {
        super(data);
        addItemType(1, R.layout.item_header_search);
        addItemType(2, R.layout.item_project_members);
        addItemType(3, R.layout.item_project_selectall);
        this.showDelete=isShowDelete;
        this.layoutManager=null;
    }

    @Override
    protected void convert(BaseViewHolder helper, MembersPinYinBean item) {

        switch (helper.getItemViewType()) {
            case 1:
                helper.addOnClickListener(R.id.search);
                break;
            case 2:
                // The checkbox is shown only when showDelete is true.
                helper.setGone(R.id.acb_checkbox,showDelete);
                //创建人不能删除，设置为隐藏
                if (showDelete){
                    if (item.roleList!=null){
                        for (int i=0;i<item.roleList.size();i++){
                            String roleName=item.roleList.get(i).roleName;
                            // A creator is recognised by its role name in simplified Chinese,
                            // English or traditional Chinese. A single such role makes the
                            // checkbox INVISIBLE, which keeps the row's alignment.
                            if (TextUtils.equals(roleName,"创建人")||TextUtils.equals(roleName,"Creator")||TextUtils.equals(roleName,"創建人")){
                                helper.getView(R.id.acb_checkbox).setVisibility(View.INVISIBLE);
                            }
                        }

                    }
                    AppCompatCheckBox appCompatCheckBox = helper.getView(R.id.acb_checkbox);
                    // The checked state always follows isSelect, even when the checkbox is hidden.
                    appCompatCheckBox.setChecked(item.isSelect);
                }

                if (TextUtils.isEmpty(item.highLightName)) {
                    helper.setText(R.id.tv_name, item.userName);
                } else {
                    helper.setText(R.id.tv_name, Html.fromHtml(item.highLightName));
                }
                // Role names are joined with "、" and no trailing separator, so roles A and B give
                // "A、B". A null roleList leaves tv_user_ctrl as it was.
                if (item.roleList != null) {
                    StringBuffer roleNameSb = new StringBuffer();
                    for (int j = 0; j < item.roleList.size(); j++) {
                        if (j == item.roleList.size() - 1) {
                            roleNameSb.append(item.roleList.get(j).roleName);
                        } else {
                            roleNameSb.append(item.roleList.get(j).roleName + "、");
                        }
                    }
                    helper.setText(R.id.tv_user_ctrl, roleNameSb.toString());
                }
                HeadPortraitView headPortraitView = helper.getView(R.id.head_view);
                headPortraitView.setHeadSize(32);
                headPortraitView.setHead(item.userImg, item.userName);

                break;
            case 3:
                AppCompatCheckBox appCompatCheckBox = helper.getView(R.id.acb_checkbox1);
                // The select-all checkbox reflects the isSelect of the bean holding that row.
                appCompatCheckBox.setChecked(item.isSelect);
                break;
            default:
                break;
        }

    }

    public void addAllUsers(MembersPinYinBean projectMemberBeans) {
        // contains uses equals, so duplicates and non-member rows are ignored.
        if (!selectedUsers.contains(projectMemberBeans) && projectMemberBeans.getItemType() == 2) {
            selectedUsers.add(projectMemberBeans);
        }
    }

    public void removeUsers(MembersPinYinBean projectMemberBeans) {
        // Removing a bean that is not in the list has no effect.
        selectedUsers.remove(projectMemberBeans);
    }

    public int getSelectNum() {
        return selectedUsers.size();
    }

    public List<MembersPinYinBean> getSelectAllUsers() {
        // Returns the live list, so changes made by the caller show up in getSelectNum.
        return selectedUsers;
    }

    public void cleanAllUser() {
        // Clears the list only. Each bean's isSelect flag is left unchanged.
        selectedUsers.clear();
    }

    public void scrollToSection(String index) {
        // Returns at once when there is no data or no index.
        if (mData == null || mData.isEmpty()) return;
        if (TextUtils.isEmpty(index)) return;
        int size = mData.size();
    }
}
