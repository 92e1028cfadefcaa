package com.renraren.investmentmanager.ui;

import android.view.ViewGroup;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class FileSafetyAdapterAction implements ActionCallback {
    public final FileSafetyAdapter adapter;

    public FileSafetyAdapterAction(FileSafetyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void call(Object result) {
        // Removes the footer from the ViewGroup passed as result. Any other type fails the cast.
        adapter.removeFooterFromGroup((ViewGroup) result);
    }

    @Override
    public void call(Object result, Throwable e) {
        CallbackUtil.invokeCallback(this, result, e);
    }
}
