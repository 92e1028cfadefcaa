/*
 * Binds a project's member list: a header row with a search button, and member rows. A member row
 * shows the name (highlighted when searched), a shortened service type, the joined role names, the
 * avatar, and the join and leave dates. The row also has menu and type taps routed to the
 * adapter's child-click listener. While binding, it writes a shortened service type back into each
 * member bean.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectMemberBean;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class SeeProjectUserAdapter extends BaseMultiItemQuickAdapter<ProjectMemberRoleMemberBean, BaseViewHolder> {

    private List<ProjectMemberBean> projectMembers = new ArrayList<>();

    public SeeProjectUserAdapter(@Nullable List<ProjectMemberRoleMemberBean> data) {
        super(data);
        // Both types come from the bean's item type: 1 is the search header and 2 is a member row.
        addItemType(1, R.layout.item_header_search);
        addItemType(2, R.layout.item_project_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectMemberRoleMemberBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // The header's only job here is to pass its search tap to the child-click
                // listener.
                helper.addOnClickListener(R.id.search);
                break;
            case 2:
                if (TextUtils.isEmpty(item.highLightName)) {
                    helper.setText(R.id.tv_name, item.usName);
                } else {
                    helper.setText(R.id.tv_name, Html.fromHtml(item.highLightName));
                }
                // setVisible hides with INVISIBLE, so the type slot keeps its space when the
                // service type is empty.
                helper.setVisible(R.id.tv_user_type, !TextUtils.isEmpty(item.serviceType));

                // Service types longer than 4 characters are cut to 4 plus "...", so "ABCDEFG"
                // becomes "ABCD..."; the result is stored on the bean in simpleServiceType.
                if(!TextUtils.isEmpty(item.serviceType)&&item.serviceType.length()>4){
                    item.simpleServiceType = item.serviceType.substring(0, 4) + "...";
                }else{
                    item.simpleServiceType = item.serviceType;
                }
                helper.setText(R.id.tv_user_type, item.simpleServiceType);
                TextView tv_lable = helper.getView(R.id.tv_label);
                // Only renrarenFlag 0 shows the label.
                tv_lable.setVisibility(item.renrarenFlag == 0 ? View.VISIBLE : View.GONE);
                // Joins the role names with "、" and puts no separator after the last, so roles A,
                // B, C give "A、B、C"; an empty list gives empty text, and a null list falls back to
                // the bean's single roleName.
                StringBuffer stringBuffer = new StringBuffer();
                if (item.memberRoleList != null) {
                    for (int i = 0; i < item.memberRoleList.size(); i++) {
                        if (i == item.memberRoleList.size() - 1) {
                            stringBuffer.append(item.memberRoleList.get(i).roleName);
                        } else {
                            stringBuffer.append(item.memberRoleList.get(i).roleName + "、");
                        }
                    }
                    helper.setText(R.id.tv_user_ctrl, stringBuffer.toString());
                } else {
                    helper.setText(R.id.tv_user_ctrl, item.roleName);
                }
                HeadPortraitView headPortraitView = helper.getView(R.id.head_view);
                // Uses a 30-size avatar; the name passed alongside lets the view draw something
                // when there is no image.
                headPortraitView.setHeadSize(30);
                headPortraitView.setHead(item.userImg, item.usName);
                // Keeps only the text before the first space of createTime, dropping any time
                // part; createTime must not be null.
                helper.setText(R.id.tv_join_time, ResourceUtils.getStringById(R.string.joining_time)+":  " + item.createTime.split(" ")[0]);
                // A member with no outTime shows "-" as the leave date; otherwise outTime is cut
                // at the first space like the join time.
                helper.setText(R.id.tv_leave_time,ResourceUtils.getStringById(R.string.leave_time)+":  " + (TextUtils.isEmpty(item.outTime)?"-":item.outTime.split(" ")[0]));
                // The menu shows only for members with no outTime, that is, members who have not
                // left.
                helper.setGone(R.id.iv_menu, TextUtils.isEmpty(item.outTime));
                helper.addOnClickListener(R.id.iv_menu);
                helper.addOnClickListener(R.id.tv_user_type);
                break;
            default:
                break;
        }
    }


}
