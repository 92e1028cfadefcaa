/*
 * Holds GetVoteParams and a boolean flag, so that a Boolean permission result can be passed with
 * them to VoteQueryHandler.onPermissionResult.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.params.GetVoteParams;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class VoteQueryCallback implements ActionCallback {
    public final VoteQueryHandler handler;
    public final GetVoteParams params;
    /**
     * Passed through unchanged; what it means is decided by onPermissionResult.
     */
    public final boolean flag;

    public VoteQueryCallback(VoteQueryHandler voteQueryHandler, GetVoteParams getVoteParams, boolean flag) {
        this.handler = voteQueryHandler;
        this.params = getVoteParams;
        this.flag = flag;
    }

    /**
     * The result is cast to Boolean without unboxing, so null reaches the handler as is; any other
     * type throws ClassCastException.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        this.handler.onPermissionResult(this.params, this.flag, (Boolean) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
