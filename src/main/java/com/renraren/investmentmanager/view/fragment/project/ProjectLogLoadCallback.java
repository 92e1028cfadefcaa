/*
 * Bound to one ProjectLogFragment, this ActionCallback passes a single result to onFilterResult as
 * a plain Object; the state-and-error form goes, with this callback, to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.project;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ProjectLogLoadCallback implements ActionCallback {
    public final ProjectLogFragment logFragment;

    public ProjectLogLoadCallback(ProjectLogFragment logFragment) {
        this.logFragment = logFragment;
    }

    @Override
    public final void call(Object responseResult) {
        // No cast is applied here, so the result arrives exactly as received.
        this.logFragment.onFilterResult(responseResult);
    }


    @Override
    public void call(Object state, Throwable error) {
        CallbackUtil.invokeCallback(this, state, error);
    }
}
