/*
 * Binds department rows of three view types, picked from each item's view type. Type 0 is a
 * select-all row whose checkbox mirrors isSelect. Types 1 and 3 share the department layout, and
 * only type 1 appends a people count. The two constructor flags decide whether the checkbox and
 * the expand arrow are shown. The public depts list is a separate selection set, changed only
 * through the add, clear and remove methods.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class DeptsAdapter extends BaseMultiItemQuickAdapter<MemberListBean.DeptsBean, BaseViewHolder> {

    /**
     * Public and separate from the adapter data, so callers may read or change it directly as well
     * as through the methods below.
     */
    public List<MemberListBean.DeptsBean> depts = new ArrayList<>();

    /**
     * Passed to setGone for the checkbox, so true shows the checkbox and false removes it from
     * layout.
     */
    private final boolean moreEnabled;

    /**
     * Controls both the expand arrow and view34 together.
     */
    private final boolean downEnabled;

    public DeptsAdapter(List<MemberListBean.DeptsBean> data, boolean isMore, boolean isShowDown) {
        super(data);
        addItemType(0, R.layout.item_member_selectall);
        addItemType(1, R.layout.item_depts);
        // Type 3 reuses the department layout, and convert treats it like type 1 except that no
        // count suffix is added.
        addItemType(3, R.layout.item_depts);
        moreEnabled = isMore;
        downEnabled = isShowDown;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListBean.DeptsBean item) {
        int type = helper.getItemViewType();
        switch (type) {
            case 0:
                AppCompatCheckBox checkBox1 = helper.getView(R.id.acb_checkbox1);
                checkBox1.setChecked(item.isSelect);
                break;
            case 1:
            case 3:
                AppCompatCheckBox checkBox = helper.getView(R.id.acb_checkbox);
                checkBox.setButtonDrawable(item.isCanDelete ? R.drawable.selector_radio_button : R.drawable.selector_radio_button_noselect);
                checkBox.setChecked(item.isSelect);
                helper.setGone(R.id.acb_checkbox, moreEnabled);

                String strDeptName = item.deptName;
                // The count suffix is skipped when the name already contains 人 or people, which
                // avoids doubling it. For a type 1 item named Finance with deptChildrenNameNum 5,
                // the text becomes Finance, an opening bracket, the people string formatted with
                // 5, and a closing bracket.
                if (!strDeptName.contains("人") && !strDeptName.contains("people") && helper.getItemViewType() == 1) {
                    strDeptName = strDeptName + "(" + ResourceUtils.getStringById(R.string.people, item.deptChildrenNameNum) + ")";
                }
                helper.setText(R.id.tv_dept_name, strDeptName);

                helper.setGone(R.id.iv_go_down, downEnabled);
                helper.setGone(R.id.view34, downEnabled);
                ImageView ivDown = helper.getView(R.id.iv_go_down);
                // The arrow shows the expandable image only when the department has children and
                // is not selected. A selected department, or one with a count of 0, gets the
                // no-down image.
                if (item.deptChildrenNameNum != 0) {
                    if (item.isSelect) {
                        ivDown.setImageResource(R.mipmap.img_project_no_down);
                    } else {
                        ivDown.setImageResource(R.mipmap.img_project_down);
                    }
                } else {
                    ivDown.setImageResource(R.mipmap.img_project_no_down);
                }
                // Registers the arrow as a child click target, so taps reach the adapter's
                // item-child click listener instead of the row click.
                helper.addOnClickListener(R.id.iv_go_down);
                break;
            default:
        }
    }

    /**
     * Keeps depts free of duplicates by equals, so adding the same department twice leaves one
     * entry.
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
