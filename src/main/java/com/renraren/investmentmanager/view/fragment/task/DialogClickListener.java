/*
 * Routes taps in the bottom-sheet menu opened for one task process, which may be null because the
 * observer passes its value unchanged. The front-load item closes the menu and runs a permission
 * check on the project, whose callback decides what follows. The delete item replaces the menu
 * with a confirmation built on the fragment's shared builder and dialog field. Cancel only closes
 * the menu.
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

class DialogClickListener implements OnClickListener {
    final ProcessChangeObserver observer;
    final TaskContentBean.TaskProcesss process;

    DialogClickListener(ProcessChangeObserver observer, TaskContentBean.TaskProcesss taskProcesss) {
        this.observer = observer;
        this.process = taskProcesss;
    }

    @Override
    public void onClick(DialogPlus dialog, View v) {
        // Any other view id does nothing, leaving the menu open.
        switch (v.getId()) {
            case R.id.tvDownload:
                dialog.dismiss();
                // The callback keeps this listener so it can reach the process and fragment once
                // the check succeeds.
                observer.fragment.viewModel.checkPermission(observer.fragment.projectId, TaskOperate.RELEVANCE_BEFORE, new FrontLoadPermissionCallback(this));
                break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.tvDel:
                dialog.dismiss();
                //二次确认 取消关联
                View view = View.inflate(observer.fragment.getActivity(), R.layout.dialog_two_button, null);
                TextView tipContent = view.findViewById(R.id.tv_tip);
                tipContent.setText(ResourceUtils.getStringById(R.string.are_you_sure_to_cancel__association_to_this_file_));

                view.findViewById(R.id.tv_yes).setOnClickListener(new DelRelevanceConfirmListener(this));
                view.findViewById(R.id.tv_no).setOnClickListener(v1 -> observer.fragment.mAlertDialog.dismiss());
                observer.fragment.mBuilder.setView(view);
                // The new dialog overwrites the field so the yes and no handlers dismiss this
                // dialog rather than an earlier one.
                observer.fragment.mAlertDialog = observer.fragment.mBuilder.create();
                observer.fragment.mAlertDialog.show();
                break;
        }
    }
}
