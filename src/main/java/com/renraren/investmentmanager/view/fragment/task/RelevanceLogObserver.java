package com.renraren.investmentmanager.view.fragment.task;

import androidx.lifecycle.Observer;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskContentBean;

/**
 * The operation icon of a file was tapped: a dialog named after the file offers to remove its
 * relation to the task.
 */
class RelevanceLogObserver implements Observer<TaskContentBean.TaskPaperFiles> {
    final RelevanceLogFragment fragment;

    RelevanceLogObserver(RelevanceLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(TaskContentBean.TaskPaperFiles file) {
        fragment.mContentBean = file;
        fragment.mAlertDialog = fragment.mBuilder.setTitle(file.name)
                .setPositiveButton(R.string.delete, (dialog, which) -> fragment.viewModel.delTaskRelevance(file))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
