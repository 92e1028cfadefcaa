/*
 * Passes a Boolean result to NewFileDialogAction.onCallResult, together with the VoidCallback
 * captured at construction. The two-argument overload goes to CallbackUtil.invokeCallback instead.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class NewFileDialogResultCallback implements ActionCallback {
   public final VoidCallback callback;

   public NewFileDialogResultCallback(VoidCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void call(Object value) {
      // The callback comes first and the result second. A non-Boolean value throws
      // ClassCastException before onCallResult runs.
      NewFileDialogAction.onCallResult(this.callback, (Boolean)value);
   }

   @Override
   public void call(Object value, Throwable error) {
      CallbackUtil.invokeCallback(this, value, error);
   }
}
