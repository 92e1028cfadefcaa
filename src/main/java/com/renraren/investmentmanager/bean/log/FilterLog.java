/*
 * Immutable snapshot of the chosen log filters: project, title, content, department, state and
 * three people selections. Each people selection is a DeptAndMemberWrapper that holds the picked
 * members, the picked depts and the resolved allMembers list. isHasFilter reports whether any
 * choice actually narrows the search. The wrapper swaps null lists for empty ones, so size() is
 * always callable on them.
 */
package com.renraren.investmentmanager.bean.log;

import android.text.TextUtils;

import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.ui.dialog.LogStateDialog;

import java.util.ArrayList;

public class FilterLog {

    public final SearchProjectBean selectProjectResult;

    public final String selectTitleResult;

    public final String selectContentResult;

    public final DeptListBean selectDepartmentResult;

    /**
     * For sender, receiver and commenter, only allMembers decides whether the filter is active;
     * selectMembers and selectDepts are carried along but never tested.
     */
    public final DeptAndMemberWrapper selectSenderResult;

    public final DeptAndMemberWrapper selectReceiverResult;

    public final DeptAndMemberWrapper selectCommenterResult;

    public final LogStateDialog.LogState selectStateResult;

    /**
     * @param selectStateResult       选择的日志状态
     * @param selectProjectResult     项目
     * @param selectTitleResult       标题
     * @param selectContentResult     内容
     * @param selectDepartmentResult  发送部门
     * @param selectSenderResult      发送人
     * @param selectReceiverResult    接收人
     * @param selectCommenterResult   评论人
     */
    public FilterLog(DeptAndMemberWrapper selectSenderResult, SearchProjectBean selectProjectResult, LogStateDialog.LogState selectStateResult, DeptListBean selectDepartmentResult, DeptAndMemberWrapper selectCommenterResult, DeptAndMemberWrapper selectReceiverResult, String selectTitleResult, String selectContentResult) {
        // The parameter order differs from the field order and puts three DeptAndMemberWrapper and
        // two String arguments side by side, so a swapped argument still compiles; match positions
        // carefully.
        this.selectSenderResult = selectSenderResult;
        this.selectProjectResult = selectProjectResult;
        this.selectStateResult = selectStateResult;
        this.selectDepartmentResult = selectDepartmentResult;
        this.selectCommenterResult = selectCommenterResult;
        this.selectReceiverResult = selectReceiverResult;
        this.selectTitleResult = selectTitleResult;
        this.selectContentResult = selectContentResult;
    }

    /**
     * True when at least one filter is set. A people filter counts only if its wrapper is non-null
     * and allMembers is non-empty, so a wrapper with two picked depts but an empty allMembers
     * counts as no filter. Title and content count only when they are neither null nor empty, and
     * project, state and department count whenever they are non-null.
     */
    public boolean isHasFilter() {
        return (selectSenderResult != null && selectSenderResult.allMembers.size() > 0)
                || selectProjectResult != null
                || selectStateResult != null
                || selectDepartmentResult != null
                || (selectCommenterResult != null && selectCommenterResult.allMembers.size() > 0)
                || (selectReceiverResult != null && selectReceiverResult.allMembers.size() > 0)
                || !TextUtils.isEmpty(selectTitleResult)
                || !TextUtils.isEmpty(selectContentResult);
    }

    public static class DeptAndMemberWrapper {
        public final ArrayList<MemberListBean.MembersBean> selectMembers;
        public final ArrayList<MemberListBean.DeptsBean> selectDepts;
        public final ArrayList<MemberListBean.MembersBean> allMembers;

        public DeptAndMemberWrapper(ArrayList<MemberListBean.MembersBean> selectMembers, ArrayList<MemberListBean.DeptsBean> selectDepts, ArrayList<MemberListBean.MembersBean> allMembers) {
            // Null lists become new empty lists while non-null lists are kept as given, so these
            // fields are never null and the size() calls in isHasFilter and toString cannot throw
            // on them.
            this.selectMembers = selectMembers == null ? new ArrayList<>() : selectMembers;
            this.selectDepts = selectDepts == null ? new ArrayList<>() : selectDepts;
            this.allMembers = allMembers == null ? new ArrayList<>() : allMembers;
        }

        @Override
        public String toString() {
            return "DeptAndMemberWrapper{" +
                    "selectMembers=" + selectMembers.size() +
                    ", selectDepts=" + selectDepts.size() +
                    ", allMembers=" + allMembers.size() +
                    '}';
        }
    }

}
