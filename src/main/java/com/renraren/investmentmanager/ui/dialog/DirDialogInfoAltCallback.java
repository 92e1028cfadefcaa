/*
 * Bridges an ActionCallback to SimpleDirDialog.startDocAttributeActivity. The view model is fixed
 * at construction and the FileInfoBean arrives with the later single-argument call.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class DirDialogInfoAltCallback implements ActionCallback {
   public final XBaseViewModel viewModel;

   public DirDialogInfoAltCallback(XBaseViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void call(Object value) {
      // The cast accepts only a FileInfoBean or null. Any other value throws ClassCastException
      // before startDocAttributeActivity runs.
      SimpleDirDialog.startDocAttributeActivity(this.viewModel, (FileInfoBean)value);
   }

   @Override
   public void call(Object value, Throwable error) {
      // The error-aware overload does not touch the view model; it hands this instance, the value
      // and the error to CallbackUtil.invokeCallback.
      CallbackUtil.invokeCallback(this, value, error);
   }
}
