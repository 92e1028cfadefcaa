/*
 * Adapts ClientFileActivity's upload handler to ActionCallback: the one-argument call forwards to
 * onUploadEvent, and the two-argument form hands this callback to CallbackUtil.
 */
package com.renraren.investmentmanager.view.activitys.file;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ClientFileGCallback implements ActionCallback {
  public final ClientFileActivity activity;

  public ClientFileGCallback(ClientFileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object _dummyParam_) {
    // Void has no instances, so this cast lets only null through.
    activity.onUploadEvent((Void) _dummyParam_);
  }

  @Override
  public void call(Object param, Throwable error) {
    CallbackUtil.invokeCallback(this, param, error);
  }
}
