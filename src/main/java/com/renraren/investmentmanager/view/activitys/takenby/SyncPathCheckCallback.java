/*
 * Decides what the user sees when asking for a voucher group's sync path, once the view model has
 * checked org and project membership. With no org or project and no usable path on the group, a
 * bottom sheet offers to create one. Otherwise a bottom sheet shows the group's path with a sync
 * switch and actions to open, toggle, re-pick the path or change network settings. The switch
 * listener is where the path rows are shown or hidden and the group is saved, and programmatic
 * setChecked calls elsewhere go through it too. The dialog is stored on the activity so later path
 * results can refresh it.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ThreadUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.ClickSetBehavior;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.guide.CreateProjectGroupActivity;

class SyncPathCheckCallback implements ActionCallback<Boolean> {
    final VoucherTakenByListActivity activity;
    final VouchDocGroupBean groupBean;

    SyncPathCheckCallback(VoucherTakenByListActivity activity, VouchDocGroupBean groupBean) {
        this.activity = activity;
        this.groupBean = groupBean;
    }

    /**
     * Writes the view model's answer about the path into errorSwitchState. A null answer leaves
     * the previous value. This one is used when the user turns the switch on.
     */
    static void setErrorSwitchState(VouchDocGroupBean groupBean, Boolean value) {
        if (value == null) {
            return;
        }
        groupBean.errorSwitchState = value;
    }

    /**
     * Same effect as setErrorSwitchState. This one is used for the check that runs when the dialog
     * opens with sync already on.
     */
    static void setErrorSwitchStateAgain(VouchDocGroupBean groupBean, Boolean value) {
        if (value == null) {
            return;
        }
        groupBean.errorSwitchState = value;
    }

    @Override
    public void call(Boolean checkExist) {
        // A false checkExist alone does not show the create sheet. For example, checkExist false
        // with groupBean.checkPath() true skips this branch and builds the full dialog.
        if (!checkExist && (groupBean == null || !groupBean.checkPath())) {
            DialogPlus.newDialog(activity)
                    .setContentHolder(
                            new ViewHolder(View.inflate(activity, R.layout.dialog_sync_empty_org, null)))
                    .setOnClickListener((dialog, v) -> {
                        switch (v.getId()) {
                            case R.id.btn_to_create:
                                // Closes the sheet and opens project group creation. The
                                // activity's 3030/3030 handling saves the org and project that
                                // come back.
                                dialog.dismiss();
                                {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("result_code", 3030);
                                    bundle.putInt("result_theme", 1);
                                    activity.startActivityForResults(CreateProjectGroupActivity.class, bundle, 3030);
                                }
                                break;
                            case R.id.close:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }).setContentBackgroundResource(R.drawable.shape_file_operate_bg)
                    .setGravity(Gravity.BOTTOM).create().show();
            return;
        }
        // The switch listener and the click handler below capture these views, so both update this
        // one dialog instance.
        View contentView = View.inflate(activity, R.layout.dialog_voucher_sync_path, null);
        Switch switchSyncShow = contentView.findViewById(R.id.switchSyncShow);
        TextView vouchLocationPath = contentView.findViewById(R.id.locationPath);
        TextView location_net_hint = contentView.findViewById(R.id.location_net_hint);
        TextView vouchProject = contentView.findViewById(R.id.project);
        TextView vouchOrg = contentView.findViewById(R.id.org);
        Group pg = contentView.findViewById(R.id.remote_path_pg);
        TextView cancle = contentView.findViewById(R.id.cancle);
        TextView open = contentView.findViewById(R.id.open);
        TextView close = contentView.findViewById(R.id.close);
        View switchSync = contentView.findViewById(R.id.switchSync);
        Switch vouchGroupSwitchSyncShow = contentView.findViewById(R.id.switchSyncShow);
        // Off hides the path rows, the toggle row and close, and shows open and cancel. On does
        // the reverse. The switch listener repeats this same mapping, so the two must change
        // together.
        boolean v = groupBean.switchState;
        switchSyncShow.setChecked(v);
        pg.setVisibility(v ? View.VISIBLE : View.GONE);
        switchSync.setVisibility(v ? View.VISIBLE : View.GONE);
        vouchGroupSwitchSyncShow.setVisibility(v ? View.VISIBLE : View.GONE);
        close.setVisibility(v ? View.VISIBLE : View.INVISIBLE);
        open.setVisibility(v ? View.GONE : View.VISIBLE);
        cancle.setVisibility(v ? View.GONE : View.VISIBLE);
        // Same hint choice as NetHintUpdateRunnable makes after the network sheet closes.
        location_net_hint.setText(activity.viewModel.getMobileNetworkCanStartTask()
                ? ResourceUtils.getStringById(R.string.location_net_hint3) : ResourceUtils.getStringById(R.string.location_net_hint2));
        // When sync is already on, opening the dialog re-checks the stored path and saves it as
        // the location. This happens before the listener is attached, so it runs once per dialog
        // build.
        if (switchSyncShow.isChecked()) {
            activity.viewModel.checkSyncPath(this.groupBean.orgId,
                    this.groupBean.projectId, this.groupBean.parentId,
                    value -> setErrorSwitchStateAgain(groupBean, value));
            activity.viewModel.saveLocation(this.groupBean.orgId, this.groupBean.orgName, this.groupBean.projectId,
                    this.groupBean.projectName, this.groupBean.parentId, this.groupBean.parentName, this.groupBean.userId, false);
        }
        // setChecked calls from the open and switchSync buttons and from the activity's
        // updateSingleSyncPathDialog land here whenever the state actually changes. That means
        // every switch change is saved through updateCouchDocGroupBean.
        switchSyncShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            groupBean.switchState = isChecked;
            pg.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            switchSync.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            vouchGroupSwitchSyncShow.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            close.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            open.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            cancle.setVisibility(!isChecked ? View.VISIBLE : View.GONE);
            activity.viewModel.updateCouchDocGroupBean(groupBean);
            // Turning on reports the click, re-checks the path and saves it as the location.
            // Turning off only reports the click and keeps the path fields.
            if (isChecked) {
                BuriedPointReporter.clickSet(ClickSetBehavior.CLICK_DOCUMENT_SYNC_AUTO_OPEN.index);
                activity.viewModel.checkSyncPath(this.groupBean.orgId,
                        this.groupBean.projectId, this.groupBean.parentId,
                        value -> setErrorSwitchState(groupBean, value));
                activity.viewModel.saveLocation(groupBean.orgId, groupBean.orgName, groupBean.projectId,
                        groupBean.projectName, groupBean.parentId, groupBean.parentName, groupBean.userId, false);
            } else {
                BuriedPointReporter.clickSet(ClickSetBehavior.CLICK_DOCUMENT_SYNC_AUTO_CLOSE.index);
            }
        });
        vouchLocationPath.setText(groupBean.getLocationName());
        vouchOrg.setText(groupBean.orgName);
        vouchProject.setText(groupBean.projectName);


        // Inside these lambdas, this is the enclosing callback, so the callbacks and runnables
        // created below reach the activity and group through it.
        DialogPlus syncPathPlus = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(contentView))
                .setOnClickListener((dialog, clickView) -> {
                    switch (clickView.getId()) {
//                        取消
                        case R.id.cancle:
                            dialog.dismiss();
                            break;
//                        打开
                        case R.id.open:
                            // A path counts as complete only when orgId and projectId are above 0
                            // and parentId is at least 0. For example, org 3, project 8, parent 0
                            // passes, while project 0 fails. An incomplete path goes to the org
                            // and project check, and the return skips the save below.
                            if (!switchSyncShow.isChecked()) {
                                if (groupBean.orgId <= 0 || groupBean.projectId <= 0 || groupBean.parentId < 0) {
                                    activity.viewModel.checkOrgAndProject(new OpenSyncCheckCallback(this));
                                    return;
                                }
                                // setChecked(true) runs the switch listener first, which saves,
                                // re-checks and saves the location. Then switchState is set again
                                // and the activity's noSyncBean is uploaded.
                                switchSyncShow.setChecked(true);
                                groupBean.switchState = true;
                                activity.viewModel.pdfUpload(activity.noSyncBean);
                            }
                            // Also reached when the switch was already on, in which case it only
                            // saves the current state again.
                            groupBean.switchState = switchSyncShow.isChecked();
                            activity.viewModel.updateCouchDocGroupBean(groupBean);
                            break;
//                        关闭
                        case R.id.close:
                            dialog.dismiss();
                            break;
//                        同步路径定位到全局同步
                        case R.id.switchSync:
                            // Only turning sync on needs a complete path. Turning it off always
                            // goes through.
                            if (!switchSyncShow.isChecked()) {
                                //                            从远端点击开启 处理路径
                                if (groupBean.orgId <= 0 || groupBean.projectId <= 0 || groupBean.parentId < 0) {
                                    activity.viewModel.checkOrgAndProject(new SwitchSyncCheckCallback(this));
                                    return;
                                }
                                switchSyncShow.setChecked(true);
                            } else {
                                switchSyncShow.setChecked(false);
                            }
                            groupBean.switchState = switchSyncShow.isChecked();
                            activity.viewModel.updateCouchDocGroupBean(groupBean);
                            break;
//                        重新选择,
                        case R.id.reset:
                            // Re-picking uses the activity's quick path lookup, which arms a save
                            // task before any picker opens.
                            activity.getFastPath(groupBean);
                            break;

                        case R.id.location_net_set:
                            // Dismissing also fires SyncPathDismissListener. After 500 ms the
                            // network sheet opens, and NetHintRunnable keeps this dialog and its
                            // hint label so the chain can refresh and reshow them.
                            dialog.dismiss();
                            ThreadUtils.runOnUiThreadDelayed(new NetHintRunnable(this, location_net_hint, dialog), 500);
                            break;
                    }
                }).setOnDismissListener(new SyncPathDismissListener(this))
                .setContentBackgroundResource(R.drawable.shape_file_operate_bg)
                .setGravity(Gravity.BOTTOM).create();
        // Only one sync path dialog is kept. A previous one still showing is dismissed, which runs
        // its dismiss listener, before the new one replaces it.
        if (activity.syncPathDialog != null && activity.syncPathDialog.isShowing()) {
            activity.syncPathDialog.dismiss();
            activity.syncPathDialog = null;
        }
        // Stored on the activity so updateSingleSyncPathDialog can refresh the switch and path
        // labels while the dialog is open.
        activity.syncPathDialog = syncPathPlus;
        syncPathPlus.show();
    }

    @Override
    public void call(Boolean value, Throwable throwable) {
        // The two-argument form goes to CallbackUtil.invokeCallback with this callback, the value
        // and the error.
        CallbackUtil.invokeCallback(this, value, throwable);
    }
}
