/*
 * Hands a delivered FileService.FileBinder to the listener fixed at construction, through
 * onFileServiceConnected. Error-aware calls go to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.ui.dialog;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.view.services.FileService;

public final class FileServiceCallback implements ActionCallback {
   public final FileServiceListener listener;

   public FileServiceCallback(FileServiceListener listener) {
      this.listener = listener;
   }

   @Override
   public final void call(Object value) {
      // The cast accepts only a FileService.FileBinder or null. Any other type throws
      // ClassCastException before the listener is told.
      this.listener.onFileServiceConnected((FileService.FileBinder)value);
   }

   @Override
   public void call(Object value, Throwable error) {
      // The listener is not called on this path.
      CallbackUtil.invokeCallback(this, value, error);
   }
}
