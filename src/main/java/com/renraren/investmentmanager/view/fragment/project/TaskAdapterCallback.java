/*
 * Holds a TaskFragmentCallbacks owner and delivers a single result, cast to
 * FragmentPagerListAdapter, to its onAdapterReady; the state-and-error form goes, with this
 * callback, to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.project;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.view.adapter.FragmentPagerListAdapter;

public final class TaskAdapterCallback implements ActionCallback {
    public final TaskFragmentCallbacks owner;

    public TaskAdapterCallback(TaskFragmentCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object responseResult) {
        // A result of any other non-null type fails the cast with ClassCastException.
        this.owner.onAdapterReady((FragmentPagerListAdapter) responseResult);
    }


    @Override
    public void call(Object state, Throwable error) {
        CallbackUtil.invokeCallback(this, state, error);
    }
}
