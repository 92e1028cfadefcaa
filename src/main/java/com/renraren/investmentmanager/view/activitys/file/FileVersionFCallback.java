/*
 * Adapts FileVersionActivity's version-upload handler to ActionCallback: the one-argument call
 * forwards to onUploadVersionEvent, and the two-argument form hands this callback to CallbackUtil.
 */
package com.renraren.investmentmanager.view.activitys.file;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class FileVersionFCallback implements ActionCallback {
  public final FileVersionActivity activity;

  public FileVersionFCallback(FileVersionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object _dummyParam_) {
    // Void has no instances, so this cast lets only null through.
    activity.onUploadVersionEvent((Void) _dummyParam_);
  }

  @Override
  public void call(Object param, Throwable error) {
    CallbackUtil.invokeCallback(this, param, error);
  }
}
