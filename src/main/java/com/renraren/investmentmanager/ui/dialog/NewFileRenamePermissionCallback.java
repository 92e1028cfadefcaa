/*
 * Passes a Boolean permission outcome, together with the VoidCallback captured at construction, to
 * NewFileDialog.onFileRenamePermission.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.VoidCallback;

public final class NewFileRenamePermissionCallback implements ActionCallback {
   public final VoidCallback callback;

   public NewFileRenamePermissionCallback(VoidCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void call(Object value) {
      // The callback is passed first and the permission result second. A value that is not a
      // Boolean throws ClassCastException before onFileRenamePermission is reached.
      NewFileDialog.onFileRenamePermission(this.callback, (Boolean)value);
   }

   @Override
   public void call(Object value, Throwable error) {
      // Errors go to CallbackUtil.invokeCallback, not to the permission handler.
      CallbackUtil.invokeCallback(this, value, error);
   }
}
