package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.RemarkBean;
import com.renraren.investmentmanager.network.ResultObserver;

/**
 * One page of remarks. A refresh (isRef) replaces remarkList, a later page is appended; then the
 * screen is told which of the two finished, and an empty list fires emptyEvent.
 */
class PaperLogObserver extends ResultObserver<BaseResponse<RemarkBean>> {
    final PaperLogListViewModel viewModel;
    final boolean isRef;

    PaperLogObserver(PaperLogListViewModel viewModel, boolean isRef) {
        this.viewModel = viewModel;
        this.isRef = isRef;
    }

    @Override
    public void onResult(BaseResponse<RemarkBean> response) {
        if (isRef) {
            viewModel.remarkList.clear();
        }
        if (response.data != null && response.data.list != null) {
            viewModel.remarkList.addAll(response.data.list);
        }
        if (viewModel.adapter != null) {
            viewModel.adapter.notifyDataSetChanged();
        }
        if (isRef) {
            viewModel.refreshEvent.call();
        } else {
            viewModel.loadMoreEvent.call();
        }
        if (viewModel.remarkList.isEmpty()) {
            viewModel.emptyEvent.call();
        }
    }

    @Override
    public void showErrorView() {
        viewModel.emptyEvent.call();
    }
}
