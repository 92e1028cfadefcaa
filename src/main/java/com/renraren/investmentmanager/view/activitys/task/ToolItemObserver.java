/*
 * Reacts to each tool click posted through the view model's clickedTool LiveData by showing a
 * dialog anchored to the bottom. The dialog's button clicks go to a ToolItemClickListener that
 * holds the clicked tool, and the activity reference kept here is what the later listeners use.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskToolBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;

class ToolItemObserver implements Observer<TaskToolBean> {
    final SurveyToolActivity activity;

    ToolItemObserver(final SurveyToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable TaskToolBean mTaskToolBean) {
        LikeIOSDialog dialog = new LikeIOSDialog(activity, R.layout.dialog_task_tool_layout);
        dialog.setOnClickListener(new ToolItemClickListener(this, mTaskToolBean));
        dialog.show(Gravity.BOTTOM);
    }
}
