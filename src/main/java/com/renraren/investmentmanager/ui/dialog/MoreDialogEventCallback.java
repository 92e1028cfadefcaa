/*
 * A VoidCallback that ends in moreDialog.onEventTrigger, using the view model and activity
 * captured at construction. The untyped and Void overloads of call hand this instance to
 * CallbackBridge.invokeCall and invokeOnCall. The error-aware overload goes to
 * CallbackUtil.invokeCallback, and onCall is the only method here that touches the dialog.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class MoreDialogEventCallback implements VoidCallback {
   public final MoreDialogActions moreDialog;
   public final XBaseViewModel viewModel;
   public final Activity activity;

   public MoreDialogEventCallback(MoreDialogActions moreDialog, XBaseViewModel viewModel, Activity activity) {
      this.moreDialog = moreDialog;
      this.viewModel = viewModel;
      this.activity = activity;
   }

   @Override
   public void call(Object value) {
      // Hands the raw value and this instance to CallbackBridge.invokeCall without casting, so no
      // type check happens at this point.
      CallbackBridge.invokeCall(this, value);
   }

   @Override
   public void call(Object value, Throwable error) {
      CallbackUtil.invokeCallback(this, value, error);
   }

   @Override
   public void call(Void value) {
      // The typed Void overload goes to CallbackBridge.invokeOnCall; value can only be null, since
      // Void has no instances.
      CallbackBridge.invokeOnCall(this, value);
   }

   @Override
   public final void onCall() {
      // Takes no argument and uses only the constructor's fields, so a trigger carries no data of
      // its own.
      moreDialog.onEventTrigger(this.viewModel, this.activity);
   }
}
