/*
 * Binds a TextMsgView instance and a chat file group into an ActionCallback. Calling it with an
 * activity casts that activity to ChatActivity and asks the bound view to open the file group in
 * its project.
 */
package com.renraren.investmentmanager.ui.card;

import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;

public final class TextMsgFileAction implements ActionCallback {
   public final TextMsgView textMsgView;
   public final ChatFileGroupBean fileGroup;

   public TextMsgFileAction(TextMsgView textMsgView, ChatFileGroupBean fileGroup) {
      this.textMsgView = textMsgView;
      this.fileGroup = fileGroup;
   }

   @Override
   public final void call(Object activity) {
      // Unlike the static lookup in ChatFileClickAction, this call goes through the bound view
      // instance.
      this.textMsgView.openFileGroupInProject(this.fileGroup, (ChatActivity) activity);
   }

   @Override
   public void call(Object activity, Throwable error) {
      // The error overload passes this callback, the activity and the error to
      // CallbackUtil.invokeCallback.
      CallbackUtil.invokeCallback(this, activity, error);
   }
}
