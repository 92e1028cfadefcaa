/*
 * Adapts ClientFileActivity's new-directory dialog to ActionCallback: the one-argument call opens
 * it through showNewDirDialog, and the two-argument form hands this callback to CallbackUtil.
 */
package com.renraren.investmentmanager.view.activitys.file;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ClientFileICallback implements ActionCallback {
  public final ClientFileActivity activity;

  public ClientFileICallback(ClientFileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object _dummyParam_) {
    // Void has no instances, so this cast lets only null through.
    activity.showNewDirDialog((Void) _dummyParam_);
  }

  @Override
  public void call(Object param, Throwable error) {
    CallbackUtil.invokeCallback(this, param, error);
  }
}
