/*
 * Binds a SearchLowerAllActViewModel to one ProjectLogBean.ListBean, so that a Boolean result goes
 * with that log to doExportLogToProject.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class SearchLowerAllLogCallback implements ActionCallback {
    public final SearchLowerAllActViewModel viewModel;
    public final ProjectLogBean.ListBean log;

    public SearchLowerAllLogCallback(SearchLowerAllActViewModel searchLowerAllActViewModel, ProjectLogBean.ListBean listBean) {
        this.viewModel = searchLowerAllActViewModel;
        this.log = listBean;
    }

    /**
     * The result is cast to Boolean without unboxing, so null reaches doExportLogToProject as is;
     * any other type throws ClassCastException.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public final void call(Object obj) {
        this.viewModel.doExportLogToProject(this.log, (Boolean) obj);
    }

    /**
     * The result-and-error form goes to CallbackUtil.invokeCallback with this instance.
     */
    @Override // com.renraren.investmentmanager.utils.ActionCallback
    public void call(Object obj, Throwable throwable) {
        CallbackUtil.invokeCallback(this, obj, throwable);
    }
}
