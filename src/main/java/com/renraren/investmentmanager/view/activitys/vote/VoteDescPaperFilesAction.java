/*
 * Wraps VoteDescActivity.selectPaperFiles as a VoidCallback, so the activity can be handed to code
 * that expects a callback. Only onCall reaches the activity. The three call overloads hand this
 * object on to the CallbackBridge and CallbackUtil helpers.
 */
package com.renraren.investmentmanager.view.activitys.vote;

import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

// Callback that forwards to VoteDescActivity.selectPaperFiles().
public final class VoteDescPaperFilesAction implements VoidCallback {
  /**
   * The activity whose paper-file selection runs on onCall. It is fixed at construction.
   */
  public final VoteDescActivity activity;

  public VoteDescPaperFilesAction(VoteDescActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Void value) {
    CallbackBridge.forwardOnCall(this, value);
  }

  @Override
  public void call(Object value) {
    CallbackBridge.forwardCall(this, value);
  }

  @Override
  public void call(Object value, Throwable error) {
    CallbackUtil.invokeCallback(this, value, error);
  }

  @Override
  public final void onCall() {
    activity.selectPaperFiles();
  }
}
