/*
 * Runs after the front-load permission check for one process. If the process already has relyOn 1,
 * it shows a confirmation whose yes button clears the flag through ConfirmClickListener and whose
 * no button only closes the dialog. Otherwise it sets relyOn to 1 straight away through the view
 * model. A failed check does nothing.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.view.View;
import android.widget.TextView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.NoInterceptChecker;
import com.renraren.investmentmanager.viewmodel.RelevanceAuditViewModel;

class FrontLoadPermissionCallback extends NoInterceptChecker {
    final DialogClickListener clickListener;

    FrontLoadPermissionCallback(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void checkSuccess() {
        // A null process skips the confirmation and goes straight to the update with a null
        // process.
        if (clickListener.process != null && clickListener.process.relyOn == 1) {
            //二次确认 取消前置关联
            View view = View.inflate(clickListener.observer.fragment.getActivity(), R.layout.dialog_two_button, null);
            TextView tipContent = view.findViewById(R.id.tv_tip);
            TextView yesBtn = view.findViewById(R.id.tv_yes);
            TextView noBtn = view.findViewById(R.id.tv_no);
            tipContent.setText(ResourceUtils.getStringById(R.string.are_you_sure_to_cancel__task_front_load_));
            yesBtn.setText(ResourceUtils.getStringById(R.string.confirm));
            noBtn.setText(ResourceUtils.getStringById(R.string.cancel));
            view.findViewById(R.id.tv_yes).setOnClickListener(new ConfirmClickListener(this));
            view.findViewById(R.id.tv_no).setOnClickListener(new CancelClickListener(this));
            clickListener.observer.fragment.mBuilder.setView(view);
            // Keeping this dialog in the fragment field lets the yes and no listeners dismiss
            // exactly this one.
            clickListener.observer.fragment.mAlertDialog = clickListener.observer.fragment.mBuilder.create();
            clickListener.observer.fragment.mAlertDialog.show();
            return;
        }

        RelevanceAuditViewModel viewModel = clickListener.observer.fragment.viewModel;
        // Example: a process with relyOn 0 is sent with 1, which the next menu then labels as
        // cancel-front.
        viewModel.updateTaskProcess(clickListener.process, 1, clickListener.observer.fragment.taskId);
    }

    @Override
    public void checkFailure(Throwable e, ProjectPermission... permissons) {

    }
}
