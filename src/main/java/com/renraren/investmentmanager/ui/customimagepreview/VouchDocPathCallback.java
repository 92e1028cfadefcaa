/*
 * Adapts an image download step to ActionCallback: it captures a Context and two LoadCallbacks at
 * construction and, when called with an image URL, hands all four to
 * VouchDocBeanImageProvider.invokeDownloadImageLambda.
 */
package com.renraren.investmentmanager.ui.customimagepreview;

import android.content.Context;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

import unnamed.LoadCallback;

public final class VouchDocPathCallback implements ActionCallback {
   public final Context context;
   public final LoadCallback imageSource;
   public final LoadCallback imageTarget;

   public VouchDocPathCallback(Context context, LoadCallback imageSource, LoadCallback imageTarget) {
      this.context = context;
      this.imageSource = imageSource;
      this.imageTarget = imageTarget;
   }

   @Override
   public final void call(Object imageUrl){
      // The argument must be a String or null; any other type throws ClassCastException at this
      // cast.
      VouchDocBeanImageProvider.invokeDownloadImageLambda(this.context, this.imageSource, this.imageTarget, (String)imageUrl);
   }

   @Override
   public void call(Object value, Throwable error) {
      // The value-and-error form is not handled here but passed to CallbackUtil.invokeCallback
      // together with this instance.
      CallbackUtil.invokeCallback(this, value, error);
   }
}
