package com.renraren.investmentmanager.base;

import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

/**
 * Captures a view model and a search result. onCall hands exactly that bean to
 * openPaperDir. The fields are final, so the target cannot change after construction.
 */
public final class ProjectSearchCallback implements VoidCallback {
    public final CreateBaseViewModel viewModel;
    public final SearchProjectBean searchProjectBean;

    public ProjectSearchCallback(CreateBaseViewModel createBaseViewModel, SearchProjectBean searchProjectBean) {
        this.viewModel = createBaseViewModel;
        this.searchProjectBean = searchProjectBean;
    }

    @Override
    public void call(Object obj) {
        CallbackBridge.forwardCall(this, obj);
    }

    @Override
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }

    @Override
    public void call(Void v) {
        CallbackBridge.forwardOnCall(this, v);
    }

    @Override
    public final void onCall() {
        this.viewModel.openPaperDir(this.searchProjectBean);
    }
}
