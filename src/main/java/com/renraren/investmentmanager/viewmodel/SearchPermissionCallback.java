/*
 * Handles the answer of the project file permission check made by onSearch and either runs the
 * paged file query or shows the no-permission state.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.RxHelper;

import java.util.Collections;

class SearchPermissionCallback implements ActionCallback<Boolean> {
    final PickSearchDirViewModel viewModel;
    final String search;
    final int page;

    SearchPermissionCallback(PickSearchDirViewModel pickSearchDirViewModel, String search, int page) {
        viewModel = pickSearchDirViewModel;
        this.search = search;
        this.page = page;
    }

    @Override
    public void call(Boolean aBoolean) {
        if (aBoolean != null && aBoolean) {
            // userId is set on the params apart from the constructor; the response goes through
            // RxHelper's scheduler transform to FileQuerySubscriber, and the subscription is
            // registered with the view model through addSubscribe.
            QueryFileParams queryFileParams = new QueryFileParams(search, page, viewModel.projectId, null, true, false);
            queryFileParams.userId = viewModel.userId;
            viewModel.addSubscribe(viewModel.getOrgRClient().queryFile(viewModel.orgId, viewModel.userId, queryFileParams).compose(RxHelper.<BaseResponse<FileBean>>rxSchedulerHelper()).
                    subscribeWith(new FileQuerySubscriber(this)));
        } else {
            // Denied or null access: the list is emptied, showNoPreNull gets the adapter, and both
            // done events end whichever request was running.
            viewModel.noDataFlag.set(false);
            viewModel.adapter.replaceData(Collections.<FileBean.ContentBean>emptyList());
            viewModel.showNoPreNull(viewModel.adapter);
            viewModel.searchDoneEvent.call();
            viewModel.loadDoneEvent.call();
        }
    }
}
