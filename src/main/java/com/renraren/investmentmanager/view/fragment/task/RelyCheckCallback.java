/*
 * Runs after the permission check started from the item dialog's download row. A null item, or one
 * whose rely value is non-zero, is set to 0 at once. An item whose rely value is 0 first gets a
 * confirm dialog: its confirm button sets the value to 1 and its cancel button just closes the
 * dialog.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.view.View;
import android.widget.TextView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.NoInterceptChecker;

class RelyCheckCallback extends NoInterceptChecker {
    final ItemDialogClickListener listener;

    RelyCheckCallback(ItemDialogClickListener itemDialogClickListener) {
        listener = itemDialogClickListener;
    }

    @Override
    public void checkFailure(Throwable e, ProjectPermission... permissions) {
    }

    @Override
    public void checkSuccess() {
        // The null test comes first, so relyOn is read only on a real item.
        if (listener.vo == null || listener.vo.relyOn != 0) {
            listener.observer.taskFragment.viewModel.updateTaskRely(listener.vo, 0, listener.observer.taskFragment.taskId);
            return;
        }
        View inflate = View.inflate(listener.observer.taskFragment.getActivity(), R.layout.dialog_two_button, null);
        TextView tipView = inflate.findViewById(R.id.tv_tip);
        TextView yesView = inflate.findViewById(R.id.tv_yes);
        TextView noView = inflate.findViewById(R.id.tv_no);
        tipView.setText(ResourceUtils.getStringById(R.string.are_you_sure_to_cancel__task_front_load_));
        yesView.setText(ResourceUtils.getStringById(R.string.confirm));
        noView.setText(ResourceUtils.getStringById(R.string.cancel));
        inflate.findViewById(R.id.tv_yes).setOnClickListener(new ConfirmRelyClickListener(this));
        inflate.findViewById(R.id.tv_no).setOnClickListener(new DismissClickListener(this));
        // Replaces the fragment's shared mAlertDialog, so ConfirmRelyClickListener and
        // DismissClickListener close this dialog.
        listener.observer.taskFragment.mBuilder.setView(inflate);
        listener.observer.taskFragment.mAlertDialog = listener.observer.taskFragment.mBuilder.create();
        listener.observer.taskFragment.mAlertDialog.show();
    }
}
