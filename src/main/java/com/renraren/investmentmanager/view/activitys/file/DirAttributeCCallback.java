/*
 * Adapts DirAttributeActivity's setFileInfoBean to ActionCallback, so an incoming FileInfoBean is
 * stored on the activity; the two-argument form hands this callback to CallbackUtil.
 */
package com.renraren.investmentmanager.view.activitys.file;

import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class DirAttributeCCallback implements ActionCallback {
  public final DirAttributeActivity activity;

  public DirAttributeCCallback(DirAttributeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object _dummyParam_) {
    // Null passes the cast unchanged, while any argument that is not a FileInfoBean throws
    // ClassCastException here.
    activity.setFileInfoBean((FileInfoBean) _dummyParam_);
  }

  @Override
  public void call(Object param, Throwable error) {
    CallbackUtil.invokeCallback(this, param, error);
  }
}
