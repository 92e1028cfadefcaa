/*
 * Handles the answer to whether an organization has room, after the activity's openOrg asks the
 * view model. If there is room, it opens the project picker for that organization. The picker
 * bundle carries the org fields, any quick path and the result code this screen was launched with.
 * If there is no room, it tells the user and reopens the org picker through gotoPickSyncPath.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.os.Bundle;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectActivity;

class OrgSpaceCheckCallback implements ActionCallback<Boolean> {
    final VoucherTakenByListActivity activity;
    final int orgId;
    final String orgName;
    final int userId;
    final FastPathBean fastPathBean;

    OrgSpaceCheckCallback(VoucherTakenByListActivity activity, int orgId, String orgName, int userId, FastPathBean fastPathBean) {
        this.activity = activity;
        this.orgId = orgId;
        this.orgName = orgName;
        this.userId = userId;
        this.fastPathBean = fastPathBean;
    }

    /**
     * Stores the quick path in the picker bundle under the FAST_PATH key.
     */
    static void putFastPathBean(Bundle bundle, FastPathBean fastPathBean) {
        bundle.putSerializable("FAST_PATH", fastPathBean);
    }

    @Override
    public void call(Boolean spaceAllow) {
        // The org id, name and user id come from the openOrg call, not from a group.
        if (spaceAllow) {
            Bundle bundle = new Bundle();
            bundle.putInt("org_id", orgId);
            bundle.putString("org_name", orgName);
            bundle.putInt("org_user_id", userId);
            // Request 2040, result 4096 and the QUICK_PATH_ALWAYS_USE value 10996 are passed to
            // the project picker as given. SURE_NAME stays set until the activity's onResume
            // releases it.
            bundle.putInt("QUICK_PATH_ALWAYS_USE", 10996);
            AppManager.getInstance().set("SURE_NAME", ResourceUtils.getStringById(R.string.confirm_two));
            XResultActivity.addCode(bundle, 2040, 4096);
            // The lambda writes into the same bundle, so the quick path is in place before the
            // picker starts.
            CallbackUtils.invoke(fastPathBean, bean -> putFastPathBean(bundle, bean));
            // The result code in the activity's own launching extras is copied into the picker
            // bundle.
            BundleUtil.putResultCode(bundle, BundleUtil.getResultCode(activity.getIntent().getExtras()));
            activity.startActivityForResults(SelectProjectActivity.class, bundle, 2040);
        } else {
            // With no room, a toast is shown and the org picker opens again so another
            // organization can be picked.
            ToastAndDialogUtils.toast("该组织空间不足,请重新选择");
            activity.gotoPickSyncPath();
        }
    }

    @Override
    public void call(Boolean value, Throwable throwable) {
        CallbackUtil.invokeCallback(this, value, throwable);
    }
}
