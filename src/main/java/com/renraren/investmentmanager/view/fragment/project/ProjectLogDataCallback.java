/*
 * Bound to one ProjectLogFragment, this ActionCallback casts a single result to Intent and hands
 * it to onReadLogsResult; the state-and-error form goes, with this callback, to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.project;

import android.content.Intent;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ProjectLogDataCallback implements ActionCallback {
    public final ProjectLogFragment logFragment;

    public ProjectLogDataCallback(ProjectLogFragment logFragment) {
        this.logFragment = logFragment;
    }

    @Override
    public final void call(Object responseResult) {
        // A null result passes the cast unchanged and reaches the fragment as null.
        this.logFragment.onReadLogsResult((Intent) responseResult);
    }


    @Override
    public void call(Object state, Throwable error) {
        CallbackUtil.invokeCallback(this, state, error);
    }
}
