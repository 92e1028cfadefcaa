/*
 * Yes button of the cancel-association dialog opened by ItemDialogClickListener. It closes the
 * fragment's current alert dialog, then asks the view model to delete the chosen item's relevance
 * under the fragment's task id.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.view.View;


class DelRelevanceClickListener implements View.OnClickListener {
    final ItemDialogClickListener listener;

    DelRelevanceClickListener(ItemDialogClickListener itemDialogClickListener) {
        this.listener = itemDialogClickListener;
    }

    @Override
    public void onClick(View view) {
        // mAlertDialog is read when the button is clicked, so this closes whichever dialog was
        // created last.
        this.listener.observer.taskFragment.mAlertDialog.dismiss();
        this.listener.observer.taskFragment.viewModel.delTaskRelevance(this.listener.vo, this.listener.observer.taskFragment.taskId);
    }
}
