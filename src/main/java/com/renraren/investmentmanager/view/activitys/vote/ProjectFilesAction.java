/*
 * Wraps VotingActivity.selectProjectFiles as a VoidCallback, so the activity can pass it to
 * viewModel.checkPre. Only onCall reaches the activity. The three call overloads hand this object
 * on to the CallbackBridge and CallbackUtil helpers.
 */
package com.renraren.investmentmanager.view.activitys.vote;

import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

// Callback that forwards to VotingActivity.selectProjectFiles().
public final class ProjectFilesAction implements VoidCallback {
  /**
   * The activity whose project-file selection runs on onCall. It is fixed at construction.
   */
  public final VotingActivity activity;

  public ProjectFilesAction(VotingActivity activity) {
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
    activity.selectProjectFiles();
  }
}
