/*
 * Captures a MoreDialogActions target, a view model and an Activity. When the single-argument call
 * later delivers a Boolean, it passes all of them to handleRenameResult.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class MoreDialogRenameCallback implements ActionCallback {
   public final MoreDialogActions moreDialog;
   public final XBaseViewModel viewModel;
   public final Activity activity;

   public MoreDialogRenameCallback(MoreDialogActions moreDialog, XBaseViewModel viewModel, Activity activity) {
      this.moreDialog = moreDialog;
      this.viewModel = viewModel;
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      // Arguments are passed in the order view model, activity, result. A value that is not a
      // Boolean throws ClassCastException, so handleRenameResult is skipped.
      moreDialog.handleRenameResult(this.viewModel, this.activity, (Boolean)value);
   }

   @Override
   public void call(Object value, Throwable error) {
      // The error-aware overload ignores the captured dialog, view model and activity; it forwards
      // this instance, the value and the error.
      CallbackUtil.invokeCallback(this, value, error);
   }
}
