/*
 * Last step of confirming a path: receives the user id looked up for the item's org and, if there
 * is one, stores it on the item, fires pathSavedEvent and has the view model save the directory
 * entries.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

class UserIdCallback implements ActionCallback<Integer> {
    final CheckDirPathObserver observer;

    UserIdCallback(final CheckDirPathObserver observer) {
        this.observer = observer;
    }

    @Override
    public void call(Integer result, Throwable throwable) {
        CallbackUtil.invokeCallback(this, result, throwable);
    }

    @Override
    public void call(Integer userId) {
        // Null is how getUserIdByOrgId reports a failed request; the toast ends the chain with
        // nothing saved.
        if (userId == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.system_exception__please_try_again_later));
            return;
        }
        // Set before the event fires, so its receiver gets the item with the id.
        observer.item.userId = userId;
        observer.viewModel.pathSavedEvent.setValue(observer.item);
        observer.viewModel.saveFastPath(observer.item, userId);
    }
}
