package com.renraren.investmentmanager.ui;

import android.view.ViewGroup;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class FileSafetyRecyclerViewAction implements ActionCallback {
    public final FileSafetyRecyclerView recyclerView;

    public FileSafetyRecyclerViewAction(FileSafetyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void call(Object result) {
        // Adds the footer to the ViewGroup passed as result. Any other type fails the cast.
        recyclerView.addFooterToGroup((ViewGroup) result);
    }

    @Override
    public void call(Object result, Throwable e) {
        CallbackUtil.invokeCallback(this, result, e);
    }
}
