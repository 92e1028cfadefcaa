/*
 * Adapts DirAttributeActivity's updateFileTypeIcon to ActionCallback, passing the incoming flag
 * on; the two-argument form hands this callback to CallbackUtil.
 */
package com.renraren.investmentmanager.view.activitys.file;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class DirAttributeDCallback implements ActionCallback {
  public final DirAttributeActivity activity;

  public DirAttributeDCallback(DirAttributeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object _dummyParam_) {
    // Null passes the cast unchanged, while any argument that is not a Boolean throws
    // ClassCastException.
    activity.updateFileTypeIcon((Boolean) _dummyParam_);
  }

  @Override
  public void call(Object param, Throwable error) {
    CallbackUtil.invokeCallback(this, param, error);
  }
}
