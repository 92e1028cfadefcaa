/*
 * Handles clicks inside the bottom item dialog that RelevanceItemObserver opens for one task item.
 * Cancel just closes it. Delete closes it and opens a yes/no confirmation whose yes button removes
 * the relevance. The download row closes it and starts a permission check, and RelyCheckCallback
 * changes the rely value once that check succeeds.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.TaskOperate;

class ItemDialogClickListener implements OnClickListener {
    final RelevanceItemObserver observer;
    final TaskContentBean.TaskTaskVo vo;

    ItemDialogClickListener(RelevanceItemObserver observer, TaskContentBean.TaskTaskVo vo) {
        this.observer = observer;
        this.vo = vo;
    }

    @Override
    public void onClick(DialogPlus iDialog, View view) {
        // Any view id other than the three handled below is ignored and leaves the dialog open.
        int id = view.getId();
        if (id != R.id.btnCancel) {
            if (id != R.id.tvDel) {
                if (id == R.id.tvDownload) {
                    iDialog.dismiss();
                    // The permission check runs on the project id, not the task id, under
                    // TaskOperate.RELEVANCE_BEFORE.
                    observer.taskFragment.viewModel.checkPermission(observer.taskFragment.projectId, TaskOperate.RELEVANCE_BEFORE, new RelyCheckCallback(this));
                }
            } else {
                iDialog.dismiss();
                View inflate = View.inflate(this.observer.taskFragment.getActivity(), R.layout.dialog_two_button, null);
                ((TextView) inflate.findViewById(R.id.tv_tip)).setText(ResourceUtils.getStringById(R.string.are_you_sure_to_cancel_association_to_this_task_));
                inflate.findViewById(R.id.tv_yes).setOnClickListener(new DelRelevanceClickListener(this));
                inflate.findViewById(R.id.tv_no).setOnClickListener(v -> observer.taskFragment.mAlertDialog.dismiss());
                observer.taskFragment.mBuilder.setView(inflate);
                // The new dialog replaces the fragment's shared mAlertDialog, which both buttons
                // of this dialog later dismiss.
                observer.taskFragment.mAlertDialog = observer.taskFragment.mBuilder.create();
                observer.taskFragment.mAlertDialog.show();

            }
        } else {
            iDialog.dismiss();
        }
    }
}
