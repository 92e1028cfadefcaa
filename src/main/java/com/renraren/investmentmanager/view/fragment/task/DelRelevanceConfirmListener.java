/*
 * Handles the yes button of the cancel-association confirmation: it closes the fragment's current
 * alert dialog, then asks the view model to delete the relevance of the process the menu was
 * opened for.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.view.View;

import com.renraren.investmentmanager.viewmodel.RelevanceAuditViewModel;

class DelRelevanceConfirmListener implements View.OnClickListener {
    final DialogClickListener clickListener;

    DelRelevanceConfirmListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        clickListener.observer.fragment.mAlertDialog.dismiss();
        RelevanceAuditViewModel viewModel = clickListener.observer.fragment.viewModel;
        viewModel.delTaskRelevance(clickListener.process);
    }
}
