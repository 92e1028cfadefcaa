/*
 * Holds a list position and the paper-pick adapter so that, when a List result arrives, the view
 * model's onPaperQueried receives the position, the adapter and the list together.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.view.adapter.PaperPickAdapter;

import java.util.List;

public final class PaperPickResultCallback implements ActionCallback {
    public final PaperPickViewModel viewModel;
    public final int position;
    public final PaperPickAdapter adapter;

    public PaperPickResultCallback(PaperPickViewModel viewModel, int position, PaperPickAdapter adapter) {
        this.viewModel = viewModel;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void call(Object value) {
        // The List is raw, so its element type is not checked here, and a null result is passed on
        // unchanged.
        this.viewModel.onPaperQueried(this.position, this.adapter, (List)value);
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
