/*
 * Handles the org and project check made when the sync dialog's switch row is turned on with an
 * incomplete path. It follows the same two outcomes as the open button: arm a save task and open
 * the org picker, or send the user to create a project group.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.os.Bundle;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.guide.CreateProjectGroupActivity;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;

class SwitchSyncCheckCallback implements ActionCallback<Boolean> {
    final SyncPathCheckCallback callback;

    SwitchSyncCheckCallback(SyncPathCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(Boolean aBoolean) {
        Bundle bundle = new Bundle();
        if (aBoolean) {
            // The activity passes the picked path to this task on the 2048/4096 result and then
            // sets task back to null.
            callback.activity.task = new SwitchSyncSaveTask(this);
            // SURE_NAME stays set until the activity's onResume releases it.
            AppManager.getInstance().set("SURE_NAME", ResourceUtils.getStringById(R.string.confirm_two));
            XResultActivity.addCode(bundle, 2048, 4096);
            callback.activity.startActivityForResults(SelectOrgActivity.class, bundle, 2048);
        } else {
            // A 3030/3030 result from creation saves the returned org and project as the location.
            bundle.putInt("result_code", 3030);
            bundle.putInt("result_theme", 1);
            callback.activity.startActivityForResults(CreateProjectGroupActivity.class, bundle, 3030);
        }
    }

    @Override
    public void call(Boolean value, Throwable throwable) {
        // The two-argument form goes to CallbackUtil.invokeCallback with this callback, the value
        // and the error.
        CallbackUtil.invokeCallback(this, value, throwable);
    }
}
