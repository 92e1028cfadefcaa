/*
 * Bridges an ActionCallback to SimpleDirDialog.startPaperAttributeActivity. The view model is
 * fixed at construction and the FileInfoBean arrives with the later single-argument call.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class DirDialogInfoCallback implements ActionCallback {
   public final XBaseViewModel viewModel;

   public DirDialogInfoCallback(XBaseViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void call(Object value) {
      // The cast accepts only a FileInfoBean or null. Any other value throws ClassCastException
      // before startPaperAttributeActivity runs.
      SimpleDirDialog.startPaperAttributeActivity(this.viewModel, (FileInfoBean)value);
   }

   @Override
   public void call(Object value, Throwable error) {
      // The value and error are passed on unchanged, together with this instance.
      CallbackUtil.invokeCallback(this, value, error);
   }
}
