/*
 * Passes a Boolean result to moreDialog.handleDeleteResult with the Activity captured at
 * construction. That handler takes no view model, so none is stored.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class MoreDialogDeleteCallback implements ActionCallback {
   public final MoreDialogActions moreDialog;
   public final Activity activity;

   public MoreDialogDeleteCallback(MoreDialogActions moreDialog, Activity activity) {
      this.moreDialog = moreDialog;
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      // A non-Boolean value fails the cast with ClassCastException before handleDeleteResult runs.
      moreDialog.handleDeleteResult(this.activity, (Boolean)value);
   }

   @Override
   public void call(Object value, Throwable error) {
      // Errors go to CallbackUtil.invokeCallback rather than to the delete handler.
      CallbackUtil.invokeCallback(this, value, error);
   }
}
