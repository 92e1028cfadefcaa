/*
 * Opens a bottom-aligned menu each time the fragment's item child click event emits a process. It
 * labels the first item by whether that process is front-loaded and hands taps to a
 * DialogClickListener holding this observer and the process.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;

class ProcessChangeObserver implements Observer<TaskContentBean.TaskProcesss> {
    final RelevanceAuditFragment fragment;

    ProcessChangeObserver(RelevanceAuditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable TaskContentBean.TaskProcesss taskProcesss) {
        // A fresh dialog is built for every event, so nothing from an earlier tap carries over.
        LikeIOSDialog dialog = new LikeIOSDialog(fragment.getActivity(), R.layout.dialog_relevence_audit_layout);
        View pv = dialog.getView();
        TextView tvDownload = pv.findViewById(R.id.tvDownload);
        // Only relyOn 1 gets the cancel label; a null process or any other value gets the
        // front-load label.
        if (taskProcesss != null && taskProcesss.relyOn == 1) {
            tvDownload.setText(ResourceUtils.getStringById(R.string.cancel_the_front));
        } else {
            tvDownload.setText(ResourceUtils.getStringById(R.string.front_load));
        }
        dialog.setOnClickListener(new DialogClickListener(this, taskProcesss));

        dialog.show(Gravity.BOTTOM);
    }
}
