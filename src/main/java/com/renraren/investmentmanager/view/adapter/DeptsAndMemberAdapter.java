/*
 * Binds a mixed list in which departments and their members share one bean type, choosing the
 * layout by view type. The layouts are 0 for select-all, 1 for a department with a count and
 * expand arrow, 2 for a person with a portrait, and 3 for a divider line. Type 3, like any
 * unlisted type, has nothing bound in convert. The constructor flags control checkbox and arrow
 * visibility on department rows only. A public depts list holds a selection set that is kept apart
 * from the displayed data.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门、人员联动列表的适配器
 */
public class DeptsAndMemberAdapter extends BaseMultiItemQuickAdapter<MemberListBean.DeptsBean, BaseViewHolder> {

    /**
     * Managed only by the add, clear and remove methods below, which never touch the rows shown.
     */
    public List<MemberListBean.DeptsBean> depts = new ArrayList<>();

    /**
     * Applies only to type 1 rows, because member rows in type 2 always keep their checkbox
     * visible.
     */
    private final boolean moreEnabled;

    private final boolean downEnabled;

    public DeptsAndMemberAdapter(List<MemberListBean.DeptsBean> data, boolean isMore, boolean isShowDown) {
        super(data);
        addItemType(0, R.layout.item_member_selectall);
        addItemType(1, R.layout.item_depts);
        addItemType(2, R.layout.item_dept_users);
        // The line layout takes no data, since convert falls through to default for this type.
        addItemType(3, R.layout.item_line);
        moreEnabled = isMore;
        downEnabled = isShowDown;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListBean.DeptsBean item) {
        int type = helper.getItemViewType();
        switch (type) {
            case 0://多选 全选按钮
                AppCompatCheckBox checkBox1 = helper.getView(R.id.acb_checkbox1);
                checkBox1.setChecked(item.isSelect);
                break;
            case 1:
                AppCompatCheckBox checkBox = helper.getView(R.id.acb_checkbox);
                checkBox.setButtonDrawable(item.isCanDelete ? R.drawable.selector_radio_button : R.drawable.selector_radio_button_noselect);
                checkBox.setChecked(item.isSelect);
                helper.setGone(R.id.acb_checkbox, moreEnabled);
                // Unlike DeptsAdapter, the count is always appended. For example, Sales with 0
                // children gets the people string formatted with 0 in brackets.
                helper.setText(R.id.tv_dept_name, item.deptName + "(" + ResourceUtils.getStringById(R.string.people, item.deptChildrenNameNum) + ")");

                helper.setGone(R.id.iv_go_down, downEnabled);
                helper.setGone(R.id.view34, downEnabled);
                ImageView ivDown = helper.getView(R.id.iv_go_down);
                // A department with no children, or one already selected, shows the no-down arrow;
                // only unselected departments with children show the expandable one.
                if (item.deptChildrenNameNum != 0) {
                    if (item.isSelect) {
                        ivDown.setImageResource(R.mipmap.img_project_no_down);
                    } else {
                        ivDown.setImageResource(R.mipmap.img_project_down);
                    }
                } else {
                    ivDown.setImageResource(R.mipmap.img_project_no_down);
                }
                helper.addOnClickListener(R.id.iv_go_down);
                break;
            case 2:
                // Member rows reuse deptName as the person's name, both for the label and as the
                // portrait's fallback text.
                helper.setText(R.id.tv_dept_name, item.deptName);
                AppCompatCheckBox checkBox2 = helper.getView(R.id.acb_checkbox);
                checkBox2.setButtonDrawable(item.isCanDelete ? R.drawable.selector_radio_button : R.drawable.selector_radio_button_noselect);
                checkBox2.setChecked(item.isSelect);

                HeadPortraitView view = helper.getView(R.id.hpv_view);
                // Member portraits are sized 32, smaller than the 36 used by DeptUsersAdapter.
                view.setHeadSize(32);
                view.setHead(item.userImg, item.deptName);
                break;
            default:
        }
    }

    /**
     * The add is skipped when an equal bean is already present, so repeated selection of one row
     * adds it once.
     */
    public void addAllUsers(MemberListBean.DeptsBean deptsBean) {
        if (!depts.contains(deptsBean)) {
            depts.add(deptsBean);
        }
    }

    public void cleanAllUser() {
        depts.clear();
    }

    public void removeUsers(MemberListBean.DeptsBean projectMemberBeans) {
        depts.remove(projectMemberBeans);
    }

}
