/*
 * Adapts a click on one project role member into a VoidCallback, keeping the handler and the
 * member fixed at construction. The three call overloads hand this object to CallbackBridge or
 * CallbackUtil. onCall passes the stored member to owner.handleMember.
 */
package com.renraren.investmentmanager.view.activitys.project;

import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class ProjectMemberCallback implements VoidCallback{
	
	public final MemberClickHandler owner;
	
	public final ProjectMemberRoleMemberBean member;

	public ProjectMemberCallback(MemberClickHandler owner, ProjectMemberRoleMemberBean member) {
		this.owner = owner;
		this.member = member;
	}
	@Override
	public void call(Object o) {
		CallbackBridge.forwardCall(this, o);
	}
	@Override
	public void call(Object o, Throwable t) {
		CallbackUtil.invokeCallback(this, o, t);
	}
	@Override
	public void call(Void o) {
		CallbackBridge.forwardOnCall(this, o);
	}
	@Override
	public final void onCall() {
		owner.handleMember(member);
	}

}
