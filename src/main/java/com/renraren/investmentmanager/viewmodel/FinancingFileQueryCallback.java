/*
 * Acts on the answer to whether a client's financing files may be read. If allowed, it queries the
 * given page of that client's files, filtered by the view model's docTypeCode, and
 * ClientFileObserver gets this callback to read page and isRef. Otherwise it ends loading.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.params.ClientFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;

class FinancingFileQueryCallback implements ActionCallback<Boolean> {
    final FinancingFileViewModel viewModel;
    final int page;
    final int clientId;
    final boolean isRef;
    FinancingFileQueryCallback(final FinancingFileViewModel viewModel, final int page, final int clientId, final boolean isRef) {
        this.viewModel = viewModel;
        this.page = page;
        this.clientId = clientId;
        this.isRef = isRef;
    }
    @Override
    public void call(Boolean allow) {
        // A null answer is treated the same as a refusal.
        if (allow != null && allow) {
            viewModel.addSubscribe(viewModel.model().queryClientFile(new ClientFileParams(page, clientId, "",viewModel.docTypeCode, 0, "", "")).subscribeWith(new ClientFileObserver(this)));
        } else {
            // Both finish events fire on refusal so refresh and load-more end together; the
            // adapter then shows its empty state.
            viewModel.loadFinishEvent.call();
            viewModel.loadMoreFinishEvent.call();
            viewModel.showNoPreNull(viewModel.adapter);
        }
    }
}
