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
    public final void call(Object p0) {
        // Removes the footer from the ViewGroup passed as p0. Any other type fails the cast.
        adapter.removeFooterFromGroup((ViewGroup) p0);
    }

    @Override
    public void call(Object p0, Throwable e) {
        CallbackUtil.invokeCallback(this, p0, e);
    }
}
