/*
 * Custom view that shows the selected co-managing members in a six-column grid and the selected
 * departments in wrapping rows, and turns those selections into a ProjectLogContentBean. The
 * selection lists are handed to the two adapters in initLayout and are only ever changed in place,
 * so each add or remove method mutates a shared list and then notifies the matching adapter.
 * getDeptData, getProjectData and getContent rebuild reusable id lists from the selections.
 * getBusinessData combines those ids with display entries and serializes the result to JSON.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.BlockCoperUserBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.view.adapter.LogCoperAdapter;
import com.renraren.investmentmanager.view.adapter.LogCoperDeptAdapter;
import com.renraren.module_ui.bean.ProjectLogContentBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CoperUserView extends ConstraintLayout {
    private LogCoperAdapter logCoperAdapter;
    private LogCoperDeptAdapter logCoperDeptAdapter;
    private View mInflate;

    public CoperUserView(@NonNull Context context) {
        this(context, null);
    }

    private ArrayList<MemberListBean.DeptsBean> mSelectProjectBeans = new ArrayList<>();//已选协管项目集合
    private ArrayList<MemberListBean.MembersBean> mSelectMembers = new ArrayList<>();//已选协管人集合
    private ArrayList<MemberListBean.DeptsBean> mSelectDepts = new ArrayList<>();//已选协管部门集合
    /**
     * Reused output buffers: each getter clears and refills the same instance, so a list returned
     * earlier changes on the next call.
     */
    private List<Long> coperUserId = new ArrayList<>();
    private List<Long> coperDeptId = new ArrayList<>();
    private List<Long> coperProjectId = new ArrayList<>();

    public CoperUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Replaces both selections at once. Using clear then addAll keeps the list objects the
     * adapters hold, and a null argument throws from addAll.
     */
    public void addCoper(List<MemberListBean.MembersBean> selectUsers, List<MemberListBean.DeptsBean> selectDepts) {
        mSelectMembers.clear();
        mSelectMembers.addAll(selectUsers);
        mSelectDepts.clear();
        mSelectDepts.addAll(selectDepts);
        logCoperAdapter.notifyDataSetChanged();
        logCoperDeptAdapter.notifyDataSetChanged();
    }

    public void addCoperDept(List<MemberListBean.DeptsBean> selectDepts) {
        mSelectDepts.clear();
        mSelectDepts.addAll(selectDepts);
        logCoperDeptAdapter.notifyDataSetChanged();
    }    public CoperUserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public void addCoperUser(List<MemberListBean.MembersBean> selectUsers) {
        mSelectMembers.clear();
        mSelectMembers.addAll(selectUsers);
        logCoperAdapter.notifyDataSetChanged();
    }

    /**
     * True only when the block is required and no member is selected; since getIsRequired returns
     * false here, this returns false unless a subclass overrides it.
     */
    public boolean checkRequired(){
        if (getIsRequired()){
          return  CollectionUtils.isEmpty(this.mSelectMembers);
        }else {
          return  false;
        }
    }

    /**
     * Empties members and departments in place without notifying the adapters; mSelectProjectBeans
     * is left as it is.
     */
    public void cleanAll() {
        mSelectMembers.clear();
        mSelectDepts.clear();
    }

    public ProjectLogContentBean getBusinessData(int orgId) {
        // 未选人、部门和项目时，moduleValue为空列表，其余id列表保持为null
        ProjectLogContentBean logContentBeans = new ProjectLogContentBean();
        logContentBeans.blockOrder = -1;
        List<Long> projectIdList = getProjectData();
        List<Long> deptIdList = getDeptData();
        List<Long> userIds = getContent();
        BlockCoperUserBean businessData = new BlockCoperUserBean();
        // Only depts with item type 1 or 3 and members count toward this check. For example, if
        // every selected dept has item type 2 and no member is chosen, all three lists are empty
        // and no module entries are written.
        if (CollectionUtils.isEmpty(projectIdList) && CollectionUtils.isEmpty(deptIdList) && CollectionUtils.isEmpty(userIds)) {
            businessData.moduleValue = new ArrayList<>();
        } else {
            // These calls refill the same buffers read above, so the stored lists are the same
            // objects as projectIdList, deptIdList and userIds.
            businessData.projectIdList = getProjectData();
            businessData.deptIdList = getDeptData();
            businessData.userIds = getContent();
            businessData.moduleValue = new ArrayList<>();
            for (MemberListBean.DeptsBean deptsBean : mSelectDepts) {
                BlockCoperUserBean.ModuleValueDTO moduleValueDTO = new BlockCoperUserBean.ModuleValueDTO();
                // Every selected dept is listed here whatever its item type, with suffix __3;
                // orgId 5 and deptId 12 give "5__12__3". originData is true when the entry cannot
                // be deleted.
                moduleValueDTO.id = orgId + "__" + deptsBean.deptId + "__3";
                moduleValueDTO.name = deptsBean.deptName;
                moduleValueDTO.originData = !deptsBean.isCanDelete;
                businessData.moduleValue.add(moduleValueDTO);
            }
            for (MemberListBean.DeptsBean selectProjectBean : mSelectProjectBeans) {
                BlockCoperUserBean.ModuleValueDTO moduleValueDTO = new BlockCoperUserBean.ModuleValueDTO();
                // Entries from mSelectProjectBeans use the same pattern with suffix __2, so orgId
                // 5 and deptId 12 give "5__12__2".
                moduleValueDTO.id = orgId + "__" + selectProjectBean.deptId + "__2";
                moduleValueDTO.name = selectProjectBean.deptName;
                moduleValueDTO.originData = !selectProjectBean.isCanDelete;
                businessData.moduleValue.add(moduleValueDTO);
            }
            for (MemberListBean.MembersBean member : mSelectMembers) {
                BlockCoperUserBean.ModuleValueDTO moduleValueDTO = new BlockCoperUserBean.ModuleValueDTO();
                // Member entries use the bare user id as text, with no orgId prefix or suffix.
                moduleValueDTO.id = member.userId + "";
                moduleValueDTO.name = member.name;
                moduleValueDTO.userId = member.userId;
                moduleValueDTO.originData = !member.isCanDelete;
                businessData.moduleValue.add(moduleValueDTO);
            }
        }
        logContentBeans.blockValue = GsonUtils.toJson(businessData);
        return logContentBeans;
    }

    /**
     * Collects ids of selected depts whose item type is 1 and returns the shared coperDeptId
     * buffer.
     */
    public List<Long> getDeptData() {
        coperDeptId.clear();
        for (MemberListBean.DeptsBean deptBean : mSelectDepts) {
            if (deptBean.getItemType() == 1) {
                coperDeptId.add(deptBean.deptId);
            }
        }
        return coperDeptId;
    }

    /**
     * Lists every selected member's userId in selection order, duplicates included.
     */
    public List<Long> getContent() {
        coperUserId.clear();
        for (MemberListBean.MembersBean mSelectMember : mSelectMembers) {
            coperUserId.add(mSelectMember.userId);
        }
        return coperUserId;
    }

    /**
     * This method is public and non-final, so a subclass can make the block required; here
     * checkRequired always yields false.
     */
    public boolean getIsRequired() {
        return false;
    }

    /**
     * Works like getDeptData but takes item type 3 entries of mSelectDepts, which feed
     * projectIdList.
     */
    public List<Long> getProjectData() {
        coperProjectId.clear();
        for (MemberListBean.DeptsBean deptBean : mSelectDepts) {
            if (deptBean.getItemType() == 3) {
                coperProjectId.add(deptBean.deptId);
            }
        }
        return coperProjectId;
    }

    /**
     * Returns the live list shared with the member adapter, not a copy; changes made through it do
     * not notify the adapter.
     */
    public ArrayList<MemberListBean.MembersBean> getSelectUser() {
        return mSelectMembers;
    }

    /**
     * Runs from the constructor and binds the adapters to the selection lists by reference, which
     * is why the other methods never reassign those lists.
     */
    protected void initLayout() {
        mInflate = View.inflate(getContext(), R.layout.view_coperuser, this);
        RecyclerView rvCoperUser = mInflate.findViewById(R.id.rv_coper_user);
        RecyclerView rvCoperDept = mInflate.findViewById(R.id.rv_coper_dept);
        // With nested scrolling off, both lists move with an enclosing scroll container instead of
        // scrolling on their own.
        rvCoperUser.setNestedScrollingEnabled(false);
        rvCoperDept.setNestedScrollingEnabled(false);
        // Members appear in a six-column grid; departments flow left to right in flexbox rows and
        // wrap.
        rvCoperUser.setLayoutManager(new GridLayoutManager(getContext(), 6));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        rvCoperDept.setLayoutManager(flexboxLayoutManager);
        logCoperAdapter = new LogCoperAdapter(mSelectMembers);
        logCoperDeptAdapter = new LogCoperDeptAdapter(mSelectDepts);
        rvCoperUser.setAdapter(logCoperAdapter);
        rvCoperDept.setAdapter(logCoperDeptAdapter);
    }

    public void removeCoper(MemberListBean.MembersBean membersBean) {
        // Iterator.remove avoids ConcurrentModificationException and drops every member with the
        // same userId, not just the first.
        for (Iterator<MemberListBean.MembersBean> iterator = mSelectMembers.iterator(); iterator.hasNext(); ) {
            MemberListBean.MembersBean member = iterator.next();
            if (membersBean.userId == member.userId) {
                iterator.remove();
            }
        }
        this.logCoperAdapter.notifyDataSetChanged();
    }


}
