/*
 * A VoidCallback that ends in newFileDialog.deleteFileAfterDelay. The untyped and Void overloads
 * of call go to CallbackBridge.forwardCall and forwardOnCall, rather than the invokeCall pair used
 * by the MoreDialog callbacks.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.CallbackBridge;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class NewFileDeleteCallback implements VoidCallback {
   public final NewFileDialog newFileDialog;

   public NewFileDeleteCallback(NewFileDialog newFileDialog) {
      this.newFileDialog = newFileDialog;
   }

   @Override
   public void call(Object value) {
      // Passes this instance and the uncast value, so no type check happens at this point.
      CallbackBridge.forwardCall(this, value);
   }

   @Override
   public void call(Object value, Throwable error) {
      CallbackUtil.invokeCallback(this, value, error);
   }

   @Override
   public void call(Void value) {
      // value can only be null here, since Void has no instances.
      CallbackBridge.forwardOnCall(this, value);
   }

   @Override
   public final void onCall() {
      // No value reaches this method, so the delete depends only on the NewFileDialog captured at
      // construction.
      this.newFileDialog.deleteFileAfterDelay();
   }
}
