/*
 * Wraps one project member and its handler as a callback object whose onCall passes that member to
 * the handler's handleMember.
 */
package com.renraren.investmentmanager.view.activitys.search;

import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class ProjectMemberRoleAction implements VoidCallback {
    public final SearchProjectUsersActivity.MemberCallback.ItemHandler handler;
    public final ProjectMemberRoleMemberBean member;

    public ProjectMemberRoleAction(SearchProjectUsersActivity.MemberCallback.ItemHandler handler, ProjectMemberRoleMemberBean member) {
        this.handler = handler;
        this.member = member;
    }

    @Override
    public void call(Object o) {
        CallbackUtil.call(this, o);
    }

    @Override
    public void call(Object o, Throwable e) {
        CallbackBridge.call(this, o, e);
    }

    @Override
    public void call(Void v) {
        CallbackUtil.callVoid(this, v);
    }

    /**
     * This is the only method here that reaches the handler. The three call overloads above hand
     * this instance to the callback utilities instead of touching the handler directly.
     */
    @Override
    public final void onCall() {
        this.handler.handleMember(this.member);
    }
}
