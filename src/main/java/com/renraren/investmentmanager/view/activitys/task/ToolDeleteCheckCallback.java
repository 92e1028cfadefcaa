/*
 * Runs once the TOOLS_DELETE permission check passes. It inflates a two-button prompt and wires
 * Yes to DeleteConfirmClickListener and No to plain dismissal. It then builds and shows the dialog
 * through the activity's shared builder. A failed check shows nothing.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.view.View;
import android.widget.TextView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.NoInterceptChecker;

class ToolDeleteCheckCallback extends NoInterceptChecker {
    final ToolItemClickListener clickListener;

    ToolDeleteCheckCallback(final ToolItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void checkSuccess() {
        View tipView = View.inflate(clickListener.observer.activity, R.layout.dialog_two_button, null);
        ((TextView) tipView.findViewById(R.id.tv_tip)).setText(
                ResourceUtils.getStringById(R.string.whether_to_delete_the_survey_tool));
        tipView.findViewById(R.id.tv_yes).setOnClickListener(new DeleteConfirmClickListener(this));
        tipView.findViewById(R.id.tv_no).setOnClickListener(v -> {
            clickListener.observer.activity.mAlertDialog.dismiss();
        });
        clickListener.observer.activity.mBuilder.setView(tipView);
        // Each prompt builds a new AlertDialog and stores it in mAlertDialog, so both buttons
        // dismiss the dialog that is showing. The builder keeps the view that was set on it last.
        clickListener.observer.activity.mAlertDialog = clickListener.observer.activity.mBuilder.create();
        clickListener.observer.activity.mAlertDialog.show();
    }

    @Override
    public void checkFailure(Throwable throwable, ProjectPermission... permissions) {
    }
}
