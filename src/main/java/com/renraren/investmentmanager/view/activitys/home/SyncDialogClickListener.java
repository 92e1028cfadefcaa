/*
 * Builds and shows the bottom sync dialog for WatermarkCameraActivity on each click. It resets
 * stale path state if needed, inflates the layout, and fills the switch, remote-path group,
 * network hint and org and project labels from the view model. It then wires the switch and button
 * handlers. Only one sync dialog is kept: any dialog still showing is dismissed before the new one
 * is stored in activity.syncDialog and shown.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ThreadUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.enums.JUDGE_LOCATION;
import com.renraren.investmentmanager.utils.ResourceUtils;


class SyncDialogClickListener implements View.OnClickListener {
    final WatermarkCameraActivity activity;

    SyncDialogClickListener(final WatermarkCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // When pathHintView.has is false, the stored camera path and sync flag are cleared before
        // the dialog below reads them.
        if (!activity.binding.pathHintView.has) {
            //创建对话框时需要先重置之前数据
            //没有提示

            activity.viewModel.clearCameraPath();
            activity.viewModel.setWaterCameraSync(false);

        }
        final View dialog_content =
                View.inflate(activity, R.layout.dialog_water_sync_path, null);

        Switch switchSySync = dialog_content.findViewById(R.id.switchSyncShow);

        TextView locationPath = dialog_content.findViewById(R.id.locationPath);
        //是否设置了手机流量打卡
        TextView location_net_hint =
                dialog_content.findViewById(R.id.location_net_hint);

        TextView org = dialog_content.findViewById(R.id.org);
        TextView project = dialog_content.findViewById(R.id.project);
        //远程打卡路径
        Group remote_path_pg = dialog_content.findViewById(R.id.remote_path_pg);

        // Read once here: the switch state, the group's visibility and whether the path labels are
        // filled all follow this value.
        final boolean waterCameraSync =
                activity.viewModel.isWaterCameraSync();
        //初始化开启远程打卡
        switchSySync.setChecked(waterCameraSync);
        remote_path_pg.setVisibility(waterCameraSync ? View.VISIBLE : View.GONE);
        location_net_hint.setText(activity.viewModel.getMobileNetworkCanStartTask() ?
                ResourceUtils.getStringById(R.string.location_net_hint3) :
                ResourceUtils.getStringById(R.string.location_net_hint2));

        //开启远程便捷打卡
        switchSySync.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only turning the switch off is handled here; turning it on goes through the
            // switchSync click case. Turning it off clears the path, the sync flag and the cached
            // cameraPath, and resets displayText to the local album label.
            if (!isChecked) {
                //不选择便捷打卡的时候 需要清除选择数据和同步标记
                activity.viewModel.clearCameraPath();
                activity.viewModel.setWaterCameraSync(false);
                remote_path_pg.setVisibility(View.GONE);
                //无缓存的数据置空
                activity.viewModel.cameraPath = null;
                activity.viewModel.displayText.set(ResourceUtils.getStringById(R.string.local_album));
            }
        });

        if (waterCameraSync) {
            //有路径 直接显示
            locationPath.setText(activity.viewModel.displayText.get());
            // displayText is split on '/': for "OrgA/ProjB", org shows OrgA and project shows
            // ProjB; for "OrgA", only org is set and project is left untouched.
            if (!TextUtils.isEmpty(activity.viewModel.displayText.get())) {
                String[] split = activity.viewModel.displayText.get().split("/");
                if (split != null && split.length > 0) {
                    org.setText(split[0]);
                    if (split.length > 1) project.setText(split[1]);
                }
            }

        }

        DialogPlus myDialog = DialogPlus
                .newDialog(activity)
                .setContentHolder(new ViewHolder(dialog_content))
                .setOnClickListener((dialog, v1) -> {
                    switch (v1.getId()) {
                        case R.id.close: {
                            dialog.dismiss();
                        }
                        break;
                        case R.id.reset: {
                            //重置
                            WaterCameraPathBean bean =
                                    activity.viewModel.getCameraPath(0);
                            // Requests the fast path again using the fields of the first stored
                            // camera path.
                            activity.getFastPath(
                                    bean.orgId,
                                    bean.projectId,
                                    bean.userId,
                                    bean.parentId,
                                    bean.orgName,
                                    bean.projectName
                            );

                        }
                        break;
                        case R.id.location_net_set: {
                            //位置服务和网络使能 辅助打卡
                            dialog.dismiss();
                            // Inside this lambda, this still refers to the enclosing
                            // SyncDialogClickListener, which gives the runnable access to the
                            // activity. The dismissed dialog and the hint view are passed along so
                            // they can be refreshed and re-shown later.
                            PopupShowRunnable popup = new PopupShowRunnable(this,
                                    location_net_hint,
                                    dialog);
                            ThreadUtils.runOnUiThreadDelayed(popup, 500);
                        }
                        break;
                        case R.id.switchSync: {
                            //远程打卡
                            if (!switchSySync.isChecked()) {
                                // The condition reads the switch before anything changes it: off
                                // means turn sync on, on means turn it off. Turning on first
                                // records OPEN_SYNC_RESULT as the pending location check. It then
                                // reuses cameraPathTemp if a path was kept from an earlier
                                // turn-off, and otherwise opens the path picker.
                                activity.judgeLocation = JUDGE_LOCATION.OPEN_SYNC_RESULT.id;
                                //打开
                                if (activity.cameraPathTemp != null) {
                                    activity.viewModel.judgeLocation(activity.cameraPathTemp);

                                } else {
                                    activity.gotoPickSyncPath();
                                }
                            } else {
                                //关闭
                                activity.cameraPathTemp = activity.viewModel.getCameraPath(0);
                                // cameraPathTemp is saved just before this line because
                                // setChecked(false) fires the checked-change listener, which
                                // clears the view model's camera path; reading the path after this
                                // call would read the cleared state.
                                switchSySync.setChecked(false);
                                activity.binding.pathHintView.hasPath(false);

                            }
                        }
                        break;
                    }
                })
                .setContentBackgroundResource(R.drawable.shape_file_operate_bg)
                .setGravity(Gravity.BOTTOM)
                .create();
        // Dismisses and drops any sync dialog still showing, so that activity.syncDialog refers
        // only to the new dialog.
        if (activity.syncDialog != null && activity.syncDialog.isShowing()) {
            activity.syncDialog.dismiss();
            activity.syncDialog = null;
        }
        activity.syncDialog = myDialog;
        myDialog.show();
    }
}
