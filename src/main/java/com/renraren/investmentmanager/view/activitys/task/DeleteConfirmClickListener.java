/*
 * Handles the confirm button of the delete-tool prompt by closing the prompt held by
 * SurveyToolActivity, then asking the view model to delete the tool that was picked in the bottom
 * sheet.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.view.View;


/**
 * 确定删除监听类
 */

class DeleteConfirmClickListener implements View.OnClickListener {
    final ToolDeleteCheckCallback callback;

    DeleteConfirmClickListener(final ToolDeleteCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The prompt is dismissed before the null check, so it closes even when no tool was
        // attached to the click.
        callback.clickListener.observer.activity.mAlertDialog.dismiss();
        if (callback.clickListener.tool != null) {
            callback.clickListener.observer.activity.viewModel
                    .delTool(
                            callback.clickListener.tool.id,
                            callback.clickListener.observer.activity.taskId,
                            callback.clickListener.tool.postion
                    );
        }


    }
}
