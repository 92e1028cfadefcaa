/*
 * Passes a Boolean permission outcome, together with the callback held since construction, to
 * SimpleDirDialog.onRenameFilePermission.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class DirRenamePermissionCallback implements ActionCallback {
   public final ActionCallback callback;

   public DirRenamePermissionCallback(ActionCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void call(Object value) {
      // A non-Boolean value fails the cast with ClassCastException before onRenameFilePermission
      // is reached.
      SimpleDirDialog.onRenameFilePermission(this.callback, (Boolean)value);
   }

   @Override
   public void call(Object value, Throwable error) {
      // Errors take this path rather than the permission handler above.
      CallbackUtil.invokeCallback(this, value, error);
   }
}
