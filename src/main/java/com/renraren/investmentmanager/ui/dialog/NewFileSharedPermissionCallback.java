/*
 * Passes a Boolean permission outcome, together with the ActionCallback captured at construction,
 * to NewFileDialog.onFileSharedPermission.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class NewFileSharedPermissionCallback implements ActionCallback {
   public final ActionCallback callback;

   public NewFileSharedPermissionCallback(ActionCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void call(Object value) {
      // A non-Boolean value fails the cast with ClassCastException before onFileSharedPermission
      // runs.
      NewFileDialog.onFileSharedPermission(this.callback, (Boolean)value);
   }

   @Override
   public void call(Object value, Throwable error) {
      // Errors go to CallbackUtil.invokeCallback, not to the permission handler.
      CallbackUtil.invokeCallback(this, value, error);
   }
}
