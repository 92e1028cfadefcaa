/*
 * Handles the three buttons of the bottom sheet for one tool. Update opens the edit screen with
 * the tool and the task id under request code 6400. Delete runs a TOOLS_DELETE permission check
 * that leads to the confirm prompt. Cancel only closes the sheet. Every branch dismisses the sheet
 * first.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.os.Bundle;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskToolBean;
import com.renraren.investmentmanager.utils.task.TaskOperate;

class ToolItemClickListener implements OnClickListener {
    final ToolItemObserver observer;
    final TaskToolBean tool;

    ToolItemClickListener(final ToolItemObserver observer, final TaskToolBean tool) {
        this.observer = observer;
        this.tool = tool;
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tvUpdate:
                dialog.dismiss();
                // The tool comes from LiveData and may be null, in which case the sheet closes
                // without opening the editor. The delete branch still runs its check, and the null
                // case is handled when the delete is confirmed.
                if (tool != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tool_data", tool);
                    bundle.putInt("task_id", observer.activity.taskId);
                    observer.activity.startActivityForResults(EditSurveyToolActivity.class, bundle, 6400);
                }
                break;
            case R.id.tvDel:
                dialog.dismiss();
                observer.activity.viewModel.checkPermission(observer.activity.projectId, TaskOperate.TOOLS_DELETE, new ToolDeleteCheckCallback(this));
                break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
        }
    }
}
