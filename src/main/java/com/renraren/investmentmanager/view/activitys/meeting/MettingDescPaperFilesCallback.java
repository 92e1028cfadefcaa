/*
 * Adapts ActionCallback to MettingDescActivity's paper-file selection handler, keeping the
 * activity so a generic call reaches it.
 */
package com.renraren.investmentmanager.view.activitys.meeting;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class MettingDescPaperFilesCallback implements ActionCallback {
   public final MettingDescActivity activity;

   public MettingDescPaperFilesCallback(MettingDescActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object obj) {
      // The cast only accepts null, because Void cannot be instantiated, so callers pass no value.
      activity.onSelectPaperFiles((Void) obj);
   }

   /**
    * The outcome-and-error form goes to CallbackUtil.invokeCallback with this callback.
    */
   @Override
   public void call(Object object, Throwable throwable1) {
      CallbackUtil.invokeCallback(this, object, throwable1);
   }
}
