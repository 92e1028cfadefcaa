/*
 * Receives a task's content from the bus and mirrors its paper files into the view model's shared
 * list, then asks the adapter to redraw.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.TaskContentBean;

import io.reactivex.functions.Consumer;

/**
 * A task's content posted on the bus: its paper files replace the list shown.
 */
class TaskContentConsumer implements Consumer<TaskContentBean> {
    final RelevanceLogViewModel viewModel;

    TaskContentConsumer(RelevanceLogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(TaskContentBean taskContentBean) throws Exception {
        // Clearing first makes each event replace the list rather than append to it; a null
        // taskPaperFiles leaves the list empty.
        viewModel.paperFiles.clear();
        if (taskContentBean.taskPaperFiles != null) {
            viewModel.paperFiles.addAll(taskContentBean.taskPaperFiles);
        }
        // Before an adapter exists the list is still filled; only the redraw is skipped.
        if (viewModel.adapter != null) {
            viewModel.adapter.notifyDataSetChanged();
        }
    }
}
