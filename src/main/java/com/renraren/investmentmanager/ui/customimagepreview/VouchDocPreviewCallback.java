/*
 * Adapts an image load step to ActionCallback: it captures the provider, the zoomable image view,
 * a PageCallback and a LoadCallback, and when called with an image URL passes them all to
 * VouchDocBeanImageProvider.invokeLoadImageLambda. Nothing is done at construction beyond storing
 * the references.
 */
package com.renraren.investmentmanager.ui.customimagepreview;

import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

import unnamed.LoadCallback;
import unnamed.PageCallback;

public final class VouchDocPreviewCallback implements ActionCallback {
   public final VouchDocBeanImageProvider provider;
   public final SubsamplingScaleImageViewDragClose imageView;
   public final PageCallback pageCallback;
   public final LoadCallback pathCallback;

   public VouchDocPreviewCallback(VouchDocBeanImageProvider provider, SubsamplingScaleImageViewDragClose imageView, PageCallback pageCallback, LoadCallback pathCallback) {
      this.provider = provider;
      this.imageView = imageView;
      this.pageCallback = pageCallback;
      this.pathCallback = pathCallback;
   }

   @Override
   public final void call(Object imageUrl) {
      // The argument must be a String or null; any other type throws ClassCastException at this
      // cast.
      VouchDocBeanImageProvider.invokeLoadImageLambda(this.provider, this.imageView, this.pageCallback, this.pathCallback, (String)imageUrl);
   }

   @Override
   public void call(Object value, Throwable error) {
      // The value-and-error form is delegated to CallbackUtil.invokeCallback with this instance as
      // the target.
      CallbackUtil.invokeCallback(this, value, error);
   }
}
