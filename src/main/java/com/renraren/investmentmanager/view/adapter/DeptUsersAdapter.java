/*
 * Binds department members into rows that each show a name, a radio-style checkbox and a head
 * portrait with a completion flag. Items come from the list passed to the base adapter. The
 * separate users list is kept apart from the displayed rows and is changed only through the add,
 * clear and remove methods, not by convert. Which constructor is used decides taskMode, and with
 * it whether every row's checkbox is shown.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.ArrayList;
import java.util.List;

public class DeptUsersAdapter extends BaseQuickAdapter<MemberListBean.MembersBean, BaseViewHolder> {

    private List<MemberListBean.MembersBean> users = new ArrayList<>();
    /**
     * Stays false when the two-argument constructor is used, so the checkbox is visible in that
     * case.
     */
    private boolean taskMode;

    public DeptUsersAdapter(int layoutResId, @Nullable List<MemberListBean.MembersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListBean.MembersBean item) {
        helper.setText(R.id.tv_dept_name, item.name);
        AppCompatCheckBox checkBox = helper.getView(R.id.acb_checkbox);
        // The drawable depends on isCanDelete, so a member who cannot be deleted shows the
        // noselect selector even while checked.
        checkBox.setButtonDrawable(item.isCanDelete ? R.drawable.selector_radio_button : R.drawable.selector_radio_button_noselect);
        // BRVAH setGone(id, false) sets the view to GONE, so in task mode the checkbox is hidden
        // but its checked state is still set below.
        if (taskMode) {
            helper.setGone(R.id.acb_checkbox, false);
        } else {
            helper.setGone(R.id.acb_checkbox, true);
        }
        checkBox.setChecked(item.isSelect);

        HeadPortraitView view = helper.getView(R.id.hpv_view);
        view.setHeadSize(36);
        view.setHead(item.userImg, item.name);
        view.setFlag(item.isComplete);
    }

    public DeptUsersAdapter(int layoutResId, @Nullable List<MemberListBean.MembersBean> data, boolean isTask) {
        super(layoutResId, data);
        this.taskMode = isTask;
    }

    /**
     * Adds to the side list only when no equal element is already there, so calling it twice with
     * the same member keeps one entry; equality is whatever equals the bean defines.
     */
    public void addAllUsers(MemberListBean.MembersBean projectMemberBeans) {
        if (!users.contains(projectMemberBeans)) {
            users.add(projectMemberBeans);
        }
    }

    public void cleanAllUser() {
        users.clear();
    }

    public void removeUsers(MemberListBean.MembersBean projectMemberBeans) {
        users.remove(projectMemberBeans);
    }
}
