/*
 * Holds the arguments of one file search page while a permission check runs, then starts the query
 * once the check answers. A true answer sends the client file request, and
 * FileSearchResultObserver reads these same fields back. False or null ends both loading states
 * and shows the no-permission view on the view model's shared adapter.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.params.ClientFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;

class FileSearchPermissionCallback implements ActionCallback<Boolean> {

    final SearchWorkViewModel viewModel;
    final int page;
    final int clientId;
    final String crmType;
    final String keyWord;
    final boolean isRef;

    FileSearchPermissionCallback(final SearchWorkViewModel viewModel, final int page, final int clientId,
                            final String crmType, final String keyWord, final boolean isRef) {
        this.viewModel = viewModel;
        this.page = page;
        this.clientId = clientId;
        this.crmType = crmType;
        this.keyWord = keyWord;
        this.isRef = isRef;
    }

    @Override
    public void call(Boolean successful) {
        // Null counts as denied, and the explicit null test avoids unboxing a null Boolean.
        if (successful != null && successful) {
            viewModel.addSubscribe(viewModel.model.queryClientFile(
                    new ClientFileParams(page, clientId,
                    "", crmType, null, keyWord, "")
            ).subscribeWith(new FileSearchResultObserver(this)));
        } else {
            viewModel.noResultEvent.call();
            viewModel.loadMoreEvent.call();
            viewModel.showNoPreNull(viewModel.adapter);
        }
    }

}
