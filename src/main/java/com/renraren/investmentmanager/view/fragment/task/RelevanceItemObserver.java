/*
 * Reacts to each item posted by the view model's item operate event by opening a bottom
 * LikeIOSDialog for that item. It labels the dialog's download row by the item's rely value and
 * passes the dialog's clicks to ItemDialogClickListener.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;

class RelevanceItemObserver implements Observer<TaskContentBean.TaskTaskVo> {
    final RelevanceTaskFragment taskFragment;

    RelevanceItemObserver(RelevanceTaskFragment relevanceTaskFragment) {
        taskFragment = relevanceTaskFragment;
    }

    @Override
    public void onChanged(@Nullable final TaskContentBean.TaskTaskVo vo) {
        LikeIOSDialog iosDialog = new LikeIOSDialog(taskFragment.getActivity(), R.layout.dialog_relevence_task_layout);

        TextView download = iosDialog.getView().findViewById(R.id.tvDownload);
        // Only a non-null item whose rely value is 0 gets the cancel_the_front label. A null item,
        // or one with any other value, gets front_load.
        if (vo != null && vo.relyOn == 0) {
            download.setText(ResourceUtils.getStringById(R.string.cancel_the_front));
        } else {
            download.setText(ResourceUtils.getStringById(R.string.front_load));
        }

        iosDialog.setOnClickListener(new ItemDialogClickListener(this, vo));
        iosDialog.show(Gravity.BOTTOM);
    }
}
