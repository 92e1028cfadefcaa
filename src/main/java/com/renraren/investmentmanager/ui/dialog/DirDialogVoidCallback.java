/*
 * Routes a Void result to dirDialog.onDirVoidResult, pairing it with the view model captured at
 * construction. The two-argument overload goes to CallbackUtil.invokeCallback instead.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class DirDialogVoidCallback implements ActionCallback {
   public final DirDialogActions dirDialog;
   public final XBaseViewModel viewModel;

   public DirDialogVoidCallback(DirDialogActions dirDialog, XBaseViewModel viewModel) {
      this.dirDialog = dirDialog;
      this.viewModel = viewModel;
   }

   @Override
   public final void call(Object value) {
      // Void has no instances, so only null passes this cast. Any non-null value throws
      // ClassCastException.
      dirDialog.onDirVoidResult(this.viewModel, (Void)value);
   }

   @Override
   public void call(Object value, Throwable error) {
      // This instance is passed along so the utility receives the callback itself as well as the
      // value and error.
      CallbackUtil.invokeCallback(this, value, error);
   }
}
