/*
 * Passes a Boolean result to moreDialog.handleShareResult with the Activity captured at
 * construction. That handler takes no view model, so none is stored.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class MoreDialogShareCallback implements ActionCallback {
   public final MoreDialogActions moreDialog;
   public final Activity activity;

   public MoreDialogShareCallback(MoreDialogActions moreDialog, Activity activity) {
      this.moreDialog = moreDialog;
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      // A non-Boolean value fails the cast with ClassCastException before handleShareResult runs.
      moreDialog.handleShareResult(this.activity, (Boolean)value);
   }

   @Override
   public void call(Object value, Throwable error) {
      // Errors go to CallbackUtil.invokeCallback rather than to the share handler.
      CallbackUtil.invokeCallback(this, value, error);
   }
}
