/*
 * A stateless ActionCallback that casts its argument to TextMsgView and triggers a long click on
 * it.
 */
package com.renraren.investmentmanager.ui.card;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;

public final class TextMsgLongClickAction implements ActionCallback {
   /**
    * The constructor is private, so every caller shares this single instance.
    */
   public static final TextMsgLongClickAction INSTANCE = new TextMsgLongClickAction();

   private TextMsgLongClickAction() {
   }

   @Override
   public final void call(Object target) {
      ((TextMsgView) target).performLongClick();
   }

   @Override
   public void call(Object target, Throwable error) {
      // Errors go to CallbackUtil.invokeCallback along with this instance.
      CallbackUtil.invokeCallback(this, target, error);
   }
}
